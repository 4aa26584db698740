/*
 * Builds a shared title bar with a left icon, a centre title and a right icon, then exposes
 * setters for them. The three child views are only looked up in onFinishInflate after the common
 * layout is inflated into this bar. So the setters need the bar to have been inflated from XML
 * first; until then the fields are null.
 */
package com.melraren.socialinteraction.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.util.KeyboardUtil;

/**
 * @Notes App公共标题栏
 */

public class TitleView extends RelativeLayout {

    /**
     * Kept for inflating the layout and for resolving color resources in setTitleColor.
     */
    private Context context;
    private ImageView mLeftBack;
    public TextView mContentTitle;
    private ImageView mIvRightMore;

    public TitleView(Context context) {
        super(context);
        this.context = context;
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void hideLeftImgBtn(boolean hide) {
        if (hide) {
            mLeftBack.setVisibility(View.GONE);
        } else {
            mLeftBack.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleContent(CharSequence title) {
        mContentTitle.setText(title);
    }

    /**
     * Takes a color resource id and resolves it through the context, not a raw color value.
     */
    public void setTitleColor(int colorId) {
        mContentTitle.setTextColor(ContextCompat.getColor(context, colorId));
    }

    /**
     * Also makes the icon visible, so it still shows after an earlier hideRightImgBtn(true).
     */
    public void setRightImage(int drawbleId) {
        mIvRightMore.setVisibility(VISIBLE);
        mIvRightMore.setImageResource(drawbleId);
    }

    public void hideRightImgBtn(boolean hide) {
        if (hide) {
            mIvRightMore.setVisibility(View.GONE);
        } else {
            mIvRightMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the left icon close the given activity, hiding the soft keyboard first.
     */
    public void setLeftBackFinish(final Activity activity) {
        mLeftBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(activity);
                activity.finish();
            }
        });
    }

    public void setLeftImgBtn(int drawableId) {
        mLeftBack.setImageResource(drawableId);
    }

    /**
     * Replaces any listener set by setLeftBackFinish, because a view holds only one click
     * listener.
     */
    public void setLeftBtnListener(OnClickListener listener) {
        mLeftBack.setOnClickListener(listener);
    }

    public void setRightBtnListener(OnClickListener listener) {
        mIvRightMore.setOnClickListener(listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot set to true the call returns this bar itself, so the lookups below
        // search the children just added.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        mLeftBack = layout.findViewById(R.id.iv_left_back);
        mContentTitle = layout.findViewById(R.id.content_title);
        mIvRightMore = layout.findViewById(R.id.iv_right_more);
    }
}
