/*
 * Implements the activity_dynamic_video binding. It sorts the found views into the fields of
 * ActivityDynamicVideoBinding, attaches click callbacks to nine of them, and forwards every click
 * to one shared ClickListener. The constructors have mapBindings fill 42 slots and pass them to
 * the superclass in parameter order, then create nine PositionClickListener objects numbered 1 to
 * 9 and call invalidateAll. The next executeBindings sees bit 0x2 and sets the callbacks on their
 * views. onItemClick reads the listener field each time it runs, so replacing the listener needs
 * no rebinding of the views.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import android.widget.RelativeLayout;

public class ActivityDynamicVideoBindingImpl extends ActivityDynamicVideoBinding implements PositionClickListener.ClickCallback {

    /*
    include
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so a rebind counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    /**
     * Each clickCallbackN goes on the view in slot N and is numbered N to match a case in
     * onItemClick; for example, clickCallback3 goes on ivPraise in slot 3.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback5;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback6;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback9;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback7;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback8;

    public ActivityDynamicVideoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // There are 42 slots. Slots 0 to 9 are views found by binding tag, with 0 being the root
        // rlOption0, and slots 10 to 41 come from sViewsWithIds. The two ranges must not overlap
        // and must stay below 42.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private ActivityDynamicVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityDynamicVideoBinding's constructor parameters, not slot order.
        // For example, the first argument, etComment, is slot 35, and the twenty-first, rlOption0,
        // is slot 0.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[35],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[30],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[29],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[36],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[25],
                (androidx.core.widget.NestedScrollView) bindings[10],
                (com.google.android.exoplayer2.ui.PlayerView) bindings[1],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[33],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[28],
                (androidx.recyclerview.widget.RecyclerView) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[38],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[27],
                (android.view.View) bindings[21],
                (android.view.View) bindings[34],
                (RelativeLayout) bindings[41]
        );
        // Clears the binding tags that mapBindings used to find slots 0 to 9, which leaves those
        // views' tags free after mapping.
        this.ivPraise.setTag(null);
        this.ivOption6.setTag(null);
        this.ivLeftBack.setTag(null);
        this.ivRightMore.setTag(null);
        this.tvSend.setTag(null);
        this.llGoChat.setTag(null);
        this.playerView.setTag(null);
        this.rlOption0.setTag(null);
        this.rlOption7.setTag(null);
        this.tvOption9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback5 = new PositionClickListener(this, 5);
        clickCallback3 = new PositionClickListener(this, 3);
        clickCallback6 = new PositionClickListener(this, 6);
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback9 = new PositionClickListener(this, 9);
        clickCallback4 = new PositionClickListener(this, 4);
        clickCallback7 = new PositionClickListener(this, 7);
        clickCallback8 = new PositionClickListener(this, 8);
        // invalidate all
        invalidateAll();
    }

    /**
     * 通知更新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1. Bit 0x2 alone makes
            // executeBindings set every callback.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the listener variable, the same id setListener raises as a property change. A
        // value that is not a ClickListener throws ClassCastException; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit leaves the attached callbacks as they
            // are; they read the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the @Bindable listener, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // All nine cases do the same thing: take the current listener and pass it the clicked
        // view, so the listener tells the buttons apart by the view. A number without a case, such
        // as 0, does nothing.
        switch (viewId) {
            case 2:
                // Reading into a local means the null check and the call use the same value even
                // if setListener runs in between.
                com.melraren.socialinteraction.widget.ClickListener Listener = listener;
                boolean listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 5:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 3:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 6:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 1:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 9:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 4:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 7:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
            case 8:
                Listener = listener;
                listenerJavaLangObjectNull = (Listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {
                    Listener.onClick(view);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock pairs with invalidateAll and
            // setListener, so a change made during this pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener Listener = listener;
        // Only a full invalidation attaches the callbacks, so this runs after construction and
        // after each invalidateAll. Each callback number equals its view's slot; for example,
        // clickCallback1 goes on playerView in slot 1. Slot 0 gets none.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPraise.setOnClickListener(this.clickCallback3);
            this.ivOption6.setOnClickListener(this.clickCallback6);
            this.ivLeftBack.setOnClickListener(this.clickCallback2);
            this.ivRightMore.setOnClickListener(this.clickCallback8);
            this.tvSend.setOnClickListener(this.clickCallback4);
            this.llGoChat.setOnClickListener(this.clickCallback5);
            this.playerView.setOnClickListener(this.clickCallback1);
            this.rlOption7.setOnClickListener(this.clickCallback7);
            this.tvOption9.setOnClickListener(this.clickCallback9);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Runs when the class is first loaded, so the table is ready before any constructor calls
        // mapBindings. Slots 10 to 41 are the views found by id; slots 0 to 9 are taken by tagged
        // views, so a new id needs slot 42 and a larger count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_layout, 10);
        sViewsWithIds.put(R.id.fl_video_container, 11);
        sViewsWithIds.put(R.id.iv_play_status, 12);
        sViewsWithIds.put(R.id.rl_bottom_layout, 13);
        sViewsWithIds.put(R.id.tv_praise_count, 14);
        sViewsWithIds.put(R.id.tv_comment_count, 15);
        sViewsWithIds.put(R.id.iv_chat, 16);
        sViewsWithIds.put(R.id.tv_go_chat, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.rv_topic, 19);
        sViewsWithIds.put(R.id.tv_time_scan_count, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.tv_dy_comment_count, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.rv_dynamic_comment, 24);
        sViewsWithIds.put(R.id.ll_no_comment, 25);
        sViewsWithIds.put(R.id.tv_one, 26);
        sViewsWithIds.put(R.id.tv_two, 27);
        sViewsWithIds.put(R.id.rl_top_title, 28);
        sViewsWithIds.put(R.id.iv_portrait, 29);
        sViewsWithIds.put(R.id.iv_identity, 30);
        sViewsWithIds.put(R.id.tv_nickname, 31);
        sViewsWithIds.put(R.id.tv_distance_status, 32);
        sViewsWithIds.put(R.id.rl_comment_layout, 33);
        sViewsWithIds.put(R.id.view_two, 34);
        sViewsWithIds.put(R.id.et_input_content, 35);
        sViewsWithIds.put(R.id.layout_lf_bg, 36);
        sViewsWithIds.put(R.id.iv_lf_hint, 37);
        sViewsWithIds.put(R.id.tv_lf_title, 38);
        sViewsWithIds.put(R.id.tv_lf_hint, 39);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 40);
        sViewsWithIds.put(R.id.title_bar, 41);
    }
}
