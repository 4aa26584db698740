package com.melraren.socialinteraction.widget.customcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.melraren.socialinteraction.model.UserModel;

/**
 * Stack of cards from an adapter of UserModel items, item 0 on top. The top card follows the
 * finger; let go past a quarter of the width to the left or right it flies off that side
 * (swipeLeft and swipeRight do the same from code), and the listener is asked to remove item 0
 * from the adapter and told which way the user went. A right swipe while right swipes are
 * disabled snaps back and reports rightForbidExit. A tap on the top card reports a click.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {
    private static final int MAX_VISIBLE = 4;
    /** At or below this many items left, each new count is reported to onAdapterAboutToEmpty. */
    private static final int MIN_ADAPTER_STACK = 3;
    private static final long EXIT_DURATION_MS = 250;

    private Adapter adapter;
    private onFlingListener flingListener;
    private OnItemClickListener itemClickListener;
    private boolean isNeedSwipe = true;
    private boolean isRightNeedSwipe = true;
    private View topCard;
    private boolean dataChanged;
    private boolean exiting;
    private int lastReportedCount = -1;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            int count = adapter.getCount();
            if (count <= MIN_ADAPTER_STACK && count != lastReportedCount && flingListener != null) {
                flingListener.onAdapterAboutToEmpty(count);
            }
            lastReportedCount = count;
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        lastReportedCount = -1;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        dataChanged = true;
        requestLayout();
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Whether the top card may be swiped off to the left. */
    public void setIsNeedSwipe(boolean isNeedSwipe) {
        this.isNeedSwipe = isNeedSwipe;
    }

    /** Whether the top card may be swiped off to the right. */
    public void setIsRightNeedSwipe(boolean isRightNeedSwipe) {
        this.isRightNeedSwipe = isRightNeedSwipe;
    }

    /** The top card's view, or null when the stack is empty. */
    @Override
    public View getSelectedView() {
        return topCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    public void swipeLeft() {
        exitTopCard(false);
    }

    public void swipeRight() {
        exitTopCard(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureCard(getChildAt(i));
        }
    }

    private void measureCard(View card) {
        LayoutParams lp = card.getLayoutParams();
        card.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), getPaddingLeft() + getPaddingRight(), lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY), getPaddingTop() + getPaddingBottom(), lp.height));
    }

    /**
     * Rebuilds the stack only after the data changed, so a layout pass during a drag keeps the
     * card under the finger.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dataChanged && !exiting) {
            dataChanged = false;
            removeAllViewsInLayout();
            topCard = null;
            int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_VISIBLE);
            // The deepest card first, so item 0 is drawn last, on top.
            for (int i = count - 1; i >= 0; i--) {
                View card = adapter.getView(i, null, this);
                LayoutParams lp = card.getLayoutParams();
                if (lp == null) {
                    lp = generateDefaultLayoutParams();
                }
                addViewInLayout(card, -1, lp, true);
                measureCard(card);
                // Cards under the top one sit a little smaller and lower, showing the stack.
                float depth = i * 0.04f;
                card.setScaleX(1 - depth);
                card.setScaleY(1 - depth);
                card.setTranslationY(i * card.getMeasuredHeight() * 0.03f);
                topCard = card;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int cardLeft = getPaddingLeft() + (right - left - getPaddingLeft() - getPaddingRight() - card.getMeasuredWidth()) / 2;
            card.layout(cardLeft, getPaddingTop(), cardLeft + card.getMeasuredWidth(), getPaddingTop() + card.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Taken over from the card's own clickable views once the finger really moves.
                return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop && canDrag();
            default:
                return false;
        }
    }

    private boolean canDrag() {
        return topCard != null && !exiting;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return event.getX() >= topCard.getLeft() && event.getX() <= topCard.getRight()
                        && event.getY() >= topCard.getTop() && event.getY() <= topCard.getBottom();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    topCard.setRotation(15f * dx / getWidth());
                    reportScroll(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(event, topCard, (UserModel) adapter.getItem(0));
                    }
                } else if (dx > getWidth() / 4f) {
                    if (isRightNeedSwipe) {
                        exitTopCard(true);
                    } else {
                        resetTopCard();
                        if (flingListener != null) {
                            flingListener.rightForbidExit();
                        }
                    }
                } else if (dx < -getWidth() / 4f && isNeedSwipe) {
                    exitTopCard(false);
                } else {
                    resetTopCard();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetTopCard();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Reports how far the top card has moved: the distance as a fraction of half the width (0 to
     * 1), then the same signed, negative to the left.
     */
    private void reportScroll(float dx) {
        if (flingListener != null) {
            float progress = Math.max(-1f, Math.min(1f, dx / (getWidth() / 2f)));
            flingListener.onScroll(Math.abs(progress), progress);
        }
    }

    private void resetTopCard() {
        topCard.animate().translationX(0).translationY(0).rotation(0).setDuration(EXIT_DURATION_MS).start();
        reportScroll(0);
    }

    private void exitTopCard(final boolean toRight) {
        if (!canDrag() || adapter.getCount() == 0) {
            return;
        }
        exiting = true;
        reportScroll(toRight ? getWidth() / 2f : -getWidth() / 2f);
        final Object item = adapter.getItem(0);
        topCard.animate()
                .translationX(toRight ? getWidth() * 1.5f : -getWidth() * 1.5f)
                .rotation(toRight ? 15f : -15f)
                .setDuration(EXIT_DURATION_MS)
                .withEndAction(() -> {
                    exiting = false;
                    if (flingListener != null) {
                        flingListener.removeFirstObjectInAdapter();
                        if (toRight) {
                            flingListener.onRightCardExit((UserModel) item);
                        } else {
                            flingListener.onLeftCardExit((UserModel) item);
                        }
                    }
                    dataChanged = true;
                    requestLayout();
                })
                .start();
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View itemView, UserModel userModel);
    }

    public interface onFlingListener {
        /** The top card has left the stack: item 0 is to be removed from the adapter. */
        void removeFirstObjectInAdapter();

        void onLeftCardExit(UserModel userModel);

        void onRightCardExit(UserModel userModel);

        /** Called with the number of items left each time it drops to MIN_ADAPTER_STACK or below. */
        void onAdapterAboutToEmpty(int itemsInAdapter);

        /** How far the top card is dragged: (distance fraction 0 to 1, signed fraction -1 to 1). */
        void onScroll(float scrollProgress, float scrollXProgress);

        /** A right swipe was let go while right swipes are disabled. */
        void rightForbidExit();
    }
}
