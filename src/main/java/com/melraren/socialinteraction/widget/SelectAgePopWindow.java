/*
 * Bottom popup holding a non-cyclic wheel of ages from 18 to 80, each shown with the suffix 岁. The
 * constructor inflates the layout, configures the window and then fills and styles the wheel
 * through initData. OK posts the wheel's current string as a PerfectInfoEvent and closes; Cancel
 * just closes. showAtLocation passes alpha 0.7 to ViewUtils.backgroundAlpha and the overridden
 * dismiss passes 1 back, so every close path resets it.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.event.PerfectInfoEvent;
import com.melraren.socialinteraction.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ResourceAsColor")
public class SelectAgePopWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private Activity mActivity;
    private WheelView wv_age;
    private TextView tv_ok;
    private TextView tv_cancel;
    /**
     * Holds the wheel labels in display order; index i stands for age 18 + i.
     */
    private List<String> mAges = new ArrayList<>();

    public SelectAgePopWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_age_info, null);
        tv_ok = (TextView) ViewUtils.find(mMenuView, R.id.tv_ok);
        tv_cancel = (TextView) ViewUtils.find(mMenuView, R.id.tv_cancel);
        wv_age = (WheelView) ViewUtils.find(mMenuView, R.id.wv_age);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //手指抬起时销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        // Runs after the views are bound, since initData styles wv_age and fills it.
        initData();
    }

    private void initData() {
        // The loop bound 81 is exclusive, giving 63 labels from "18岁" to "80岁".
        for (int i = 18; i < 81; i++) {
            mAges.add(i + "岁");
        }

        wv_age.setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_222222));
        wv_age.setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        wv_age.setDividerColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
        wv_age.setDividerType(WheelView.DividerType.FILL);
        wv_age.setGravity(Gravity.CENTER);
        // Tall line spacing with five visible rows and no wrap-around, so scrolling stops at 18
        // and at 80.
        wv_age.setLineSpacingMultiplier((float) 3.0);
        wv_age.setTextSize(15);
        wv_age.setCyclic(false);
        wv_age.setItemsVisibleCount(5);
        wv_age.setAdapter(new ArrayWheelAdapter<>(mAges));
        // Starts on index 13, which is 18 + 13 = 31, shown as "31岁".
        wv_age.setCurrentItem(13);
    }


    /**
     * Lowers the passed alpha to 0.7 right before the window appears.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ViewUtils.backgroundAlpha(mActivity, 0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        ViewUtils.backgroundAlpha(mActivity, 1f);
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Sends the full label including the suffix, e.g. "31岁", not a bare number.
                EventBus.getDefault().post(new PerfectInfoEvent(String.valueOf(mAges.get(wv_age.getCurrentItem()))));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }

    }

}
