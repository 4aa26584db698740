/*
 * Shows a small drop-down menu with three publish entries (picture, video, audio) and opens the
 * publish-dynamic screen with type code 1, 2 or 3 and the LabelModel given at construction. The
 * constructor inflates the layout, picks text colors and background from the app skin, and wires
 * every entry to this class's onClick. Showing through showAsDropDown passes alpha 0.3 to
 * ViewUtils.backgroundAlpha, and every dismissal goes through the overridden dismiss, which passes
 * 1 back, so show and dismiss must stay paired.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.util.ViewUtils;

/**
 * Entry clicks and touches on the menu background both end in dismiss, so the alpha set when
 * showing is always reset on close.
 */
@SuppressLint("ResourceAsColor")
public class PublishDyTypePopWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private LabelModel mData;

    private Activity mActivity;

    private TextView tv_publish_picture;
    private TextView tv_publish_video;
    private TextView tv_publish_audio;

     private LinearLayout pop_layout;

    /**
     * Builds the whole popup eagerly; data is only stored here and read later when an entry is
     * tapped, so a null LabelModel is passed through unchanged to the publish screen.
     */
    public PublishDyTypePopWindow(Activity activity, LabelModel data) {
        super(activity);
        mActivity = activity;
        mData = data;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_window_publish_dynamic_type, null);
        tv_publish_picture = (TextView) ViewUtils.find(mMenuView, R.id.tv_publish_picture);
        tv_publish_video = (TextView) ViewUtils.find(mMenuView, R.id.tv_publish_video);
        tv_publish_audio = (TextView) ViewUtils.find(mMenuView, R.id.tv_publish_audio);
        pop_layout = (LinearLayout) ViewUtils.find(mMenuView,R.id.pop_layout);
        // Skin value 0 selects the fdt_night background with color_BBBBBB text; any other value
        // selects fdt with color_222222 text, and the check runs once, so a skin change while the
        // popup exists is not picked up.
        if (GlobalContext.getAppSkin() == 0) {
            tv_publish_picture.setTextColor(ContextCompat.getColor(activity, R.color.color_BBBBBB));
            tv_publish_video.setTextColor(ContextCompat.getColor(activity, R.color.color_BBBBBB));
            tv_publish_audio.setTextColor(ContextCompat.getColor(activity, R.color.color_BBBBBB));
            pop_layout.setBackgroundResource(R.mipmap.fdt_night);
        } else {
            tv_publish_picture.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            tv_publish_video.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            tv_publish_audio.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            pop_layout.setBackgroundResource(R.mipmap.fdt);
        }
        // All three entries share this listener; onClick tells them apart by view id.
        tv_publish_picture.setOnClickListener(this);
        tv_publish_video.setOnClickListener(this);
        tv_publish_audio.setOnClickListener(this);


        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //手指抬起时销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the menu background, and lifting the finger
            // there closes the popup; taps on the entries are handled by their own click listeners
            // instead.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /**
     * PopupWindow's shorter showAsDropDown overloads delegate to this four-argument one, so every
     * drop-down show dims through here before the window appears.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        ViewUtils.backgroundAlpha(mActivity, 0.3f);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Restores alpha 1 before the framework dismissal; skipping this call would leave the screen
     * dimmed after the popup closes.
     */
    @Override
    public void dismiss() {
        ViewUtils.backgroundAlpha(mActivity, 1f);
        super.dismiss();
    }


    /**
     * Entry ids map to publish type codes: picture 1, video 2, audio 3; each launches first and
     * then closes the popup, and unknown ids fall through untouched.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_picture:
               ToggleToActivity.toPublishDynamicActivity(mActivity,1,mData);
               dismiss();
                break;
            case R.id.tv_publish_video:
                ToggleToActivity.toPublishDynamicActivity(mActivity,2,mData);
                dismiss();
                break;
            case R.id.tv_publish_audio:
                ToggleToActivity.toPublishDynamicActivity(mActivity,3,mData);
                dismiss();
                break;
        }
    }
}
