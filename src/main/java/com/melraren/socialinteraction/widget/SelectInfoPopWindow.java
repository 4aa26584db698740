/*
 * Shows a full-width popup with one wheel picker and posts the chosen entry to the default
 * EventBus. The constructor inflates the layout, wires the buttons and fills the wheel: code 1
 * loads SPApi.CONSTELLATION_DATA, 2 loads PROFESSION_DATA and 5 loads CHAT_INTENTATION; any other
 * code leaves the list empty. Showing dims the activity to 0.7 alpha. Confirm sends an
 * UpdateUserInfoEvent with the selected string and the same code, and every close path goes
 * through the overridden dismiss, which restores full alpha.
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
import com.melraren.socialinteraction.basedata.SPApi;
import com.melraren.socialinteraction.model.event.UpdateUserInfoEvent;
import com.melraren.socialinteraction.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ResourceAsColor")
public class SelectInfoPopWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private TextView tv_ok, tv_cancel, tv_hint;
    private WheelView wv_age; //自定义WheelView控件
    private Activity mActivity;
    /**
     * Backs the wheel adapter; onClick reads the chosen string from here by the wheel's current
     * index.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Picks the data set and hint, and goes back out with the event so receivers know which field
     * was chosen.
     */
    private int mFromWhere;

    public SelectInfoPopWindow(Activity activity,int fromWhere) {
        super(activity);
        this.mActivity = activity;
        this.mFromWhere=fromWhere;
        LayoutInflater mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.select_age_info, null);
        tv_ok = ViewUtils.find(mMenuView, R.id.tv_ok);
        tv_cancel = ViewUtils.find(mMenuView, R.id.tv_cancel);
        wv_age = ViewUtils.find(mMenuView, R.id.wv_age);
        tv_hint=ViewUtils.find(mMenuView,R.id.tv_hint);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // Zero is a fully transparent color, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        // A touch released anywhere on the content that the buttons do not take closes the popup,
        // and returning true consumes every touch that reaches this view.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        // Runs last because it needs tv_hint and wv_age found above.
        initData();
    }

    private void initData() {
        if (mFromWhere==1){
            tv_hint.setText("选择星座");
            for (int i=0;i<SPApi.CONSTELLATION_DATA.length;i++){
                mDatas.add(SPApi.CONSTELLATION_DATA[i]);
            }
        }else if (mFromWhere==2){
            tv_hint.setText("选择行业");
            for (int i=0;i<SPApi.PROFESSION_DATA.length;i++){
                mDatas.add(SPApi.PROFESSION_DATA[i]);
            }
        } else if (mFromWhere==5){
            tv_hint.setText("请选择你的聊天意向");
            for (int i=0;i<SPApi.CHAT_INTENTATION.length;i++){
                mDatas.add(SPApi.CHAT_INTENTATION[i]);
            }
        }
        wv_age.setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_222222));
        wv_age.setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        wv_age.setDividerColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
        wv_age.setDividerType(WheelView.DividerType.FILL);
        wv_age.setGravity(Gravity.CENTER);
        wv_age.setLineSpacingMultiplier(3);
        wv_age.setTextSize(15);
        wv_age.setCyclic(false);
        wv_age.setItemsVisibleCount(5); //WheelView中可见item的数目
        wv_age.setAdapter(new ArrayWheelAdapter<>(mDatas));
        // Starts the wheel on index 1, the second entry, not the first.
        wv_age.setCurrentItem(1);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before the window appears; the dismiss override undoes it.
        ViewUtils.backgroundAlpha(mActivity, 0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Cancel, confirm and the touch listener all call this, so each of them restores full
        // brightness.
        ViewUtils.backgroundAlpha(mActivity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The wheel index maps straight into mDatas, so a pick of index 3 posts
                // mDatas.get(3) together with mFromWhere.
                EventBus.getDefault().post(new UpdateUserInfoEvent(String.valueOf(mDatas.get(wv_age.getCurrentItem())),mFromWhere));
                dismiss();
                break;
        }
    }
}
