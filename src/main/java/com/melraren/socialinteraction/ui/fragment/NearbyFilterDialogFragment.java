/*
 * Shows a bottom sheet that filters nearby users by sex, an 18 to 80 age range and three on/off
 * switches, then saves the choice. initView binds the seek bar and switch listeners first. It then
 * calls restoreFilter, which loads the saved filter, repaints the sex options, sets the switches
 * and replays the saved ages on the seek bar. The listeners and selectSex keep the fields below in
 * step with the views. saveFilter turns those fields into a new filter, copies its sex into the
 * other stored filters, posts it on EventBus and closes the sheet.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.guyj.BidirectionalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.NearbyFilterDialogBinding;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.event.NearbyFilterEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * DESC：
 * 附近用户筛选弹窗
 */
public class NearbyFilterDialogFragment extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener, AccountFreezeContract.View2, ClickListener {

    /**
     * One of "ALL", "MALE" or "FEMALE", written only by selectSex; saveFilter also copies it into
     * the dynamic, match and chat-match settings.
     */
    private String sex = "ALL";
    /**
     * Switch states are kept as the strings "0" for off and "1" for on, set by onCheckedChanged
     * and restoreFilter and saved as they are.
     */
    private String isOnline = "0";
    private String isVip = "0";
    private String isIdentity = "0";
    /**
     * Holds the filter read back by restoreFilter, or null when none is saved; saveFilter builds
     * its own fresh model instead of updating this one.
     */
    private FilterModel filterModel;
    /**
     * Both ages hold the full range 18 to 80 until the seek bar reports values or restoreFilter
     * copies them from a saved filter. Confirming before either happens saves the full range.
     */
    private int leftAge = 18;
    private int rightAge = 80;
    /**
     * Screen width in pixels, read in initView and used by animateSeekBar to turn ages into touch
     * positions.
     */
    private int screenWidth;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static NearbyFilterDialogFragment newInstance() {
        return new NearbyFilterDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * used to set window gravity
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the dialog window, so it runs once the dialog exists: it sets the animation style,
        // stretches the window to the full screen width while keeping its current height, and pins
        // it to the bottom.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }


    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((NearbyFilterDialogBinding) binding).setClickListener(this);
        screenWidth = SizeUtils.getScreenWidth();
        // Listeners are bound before restoreFilter, so any switch state that setChecked changes
        // while restoring also passes through onCheckedChanged.
        bindListeners();
        restoreFilter();
    }

    private void bindListeners() {
        ((NearbyFilterDialogBinding) binding).seekBar.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int leftNum, int rightNum) {
                // Each move of either thumb updates both ages and the label, e.g. 25 and 40 shows
                // "25岁-40岁".
                leftAge = leftNum;
                rightAge = rightNum;
                ((NearbyFilterDialogBinding) binding).textViewOne.setText(leftAge + "岁-" + rightAge + "岁");
            }
        });
        ((NearbyFilterDialogBinding) binding).switchTwo.setOnCheckedChangeListener(this);
        ((NearbyFilterDialogBinding) binding).switchOne.setOnCheckedChangeListener(this);
        ((NearbyFilterDialogBinding) binding).switchThree.setOnCheckedChangeListener(this);
    }

    /**
     * 恢复筛选条件
     */
    private void restoreFilter() {
        filterModel = SaveModelToSPUtil.getNearbyFilterInfo();
        if (filterModel != null) {
            // A saved sex outside the three known values leaves the options as laid out and leaves
            // sex at its default "ALL".
            switch (filterModel.getSex()) {
                case "ALL":
                    selectSex("ALL");
                    break;
                case "MALE":
                    selectSex("MALE");
                    break;
                case "FEMALE":
                    selectSex("FEMALE");
                    break;
            }
            // Ages are copied into the fields at once, so confirming before the delayed animation
            // runs still saves the restored range.
            leftAge = filterModel.getLeftNum();
            rightAge = filterModel.getRightNum();
            ((NearbyFilterDialogBinding) binding).textViewOne.setText(filterModel.getLeftNum() + "岁-" + filterModel.getRightNum() + "岁");
            // Replays the saved range on the seek bar 1000 ms later, starting from the full range
            // 18 to 80.
            animateSeekBar(((NearbyFilterDialogBinding) binding).seekBar, 18, 80, filterModel.getLeftNum(), filterModel.getRightNum(), 1000);

            isOnline = filterModel.getIsOnline();
            // Values other than "0" and "1" keep the field as read but leave the switch untouched.
            switch (isOnline) {
                case "0":
                    ((NearbyFilterDialogBinding) binding).switchTwo.setChecked(false);
                    break;
                case "1":
                    ((NearbyFilterDialogBinding) binding).switchTwo.setChecked(true);
                    break;
            }

            isVip = filterModel.getIsVip();
            switch (isVip) {
                case "0":
                    ((NearbyFilterDialogBinding) binding).switchThree.setChecked(false);
                    break;
                case "1":
                    ((NearbyFilterDialogBinding) binding).switchThree.setChecked(true);
                    break;
            }

            isIdentity = filterModel.getIsIdentity();
            switch (isIdentity) {
                case "0":
                    ((NearbyFilterDialogBinding) binding).switchOne.setChecked(false);
                    break;
                case "1":
                    ((NearbyFilterDialogBinding) binding).switchOne.setChecked(true);
                    break;
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_nearby_filter_dialog;
    }

    @Override
    public void onClick(View v) {
        // Close drops unsaved changes, confirm saves and closes, and the three sex rows only
        // change the highlighted option until confirm.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                saveFilter();
                break;
            case R.id.ll_sex_all:
                selectSex("ALL");
                break;
            case R.id.ll_sex_male:
                selectSex("MALE");
                break;
            case R.id.ll_sex_female:
                selectSex("FEMALE");
                break;
        }
    }

    private void saveFilter() {
        // A new model is filled from the current fields, so every setting is saved together,
        // including ones the user did not touch.
        FilterModel filterModel = new FilterModel();
        filterModel.setSex(sex);
        filterModel.setLeftNum(leftAge);
        filterModel.setRightNum(rightAge);
        filterModel.setIsOnline(isOnline);
        filterModel.setIsVip(isVip);
        filterModel.setIsIdentity(isIdentity);

        SaveModelToSPUtil.saveNearbyFilterInfo(filterModel);

        //附近筛选修改性别，动态、匹配的性别也修改
        FilterModel dynamicFilterModel = SaveModelToSPUtil.getDynamicFilterInfo();
        if (dynamicFilterModel != null) {
            dynamicFilterModel.setSex(sex);
            SaveModelToSPUtil.saveDynamicFilterInfo(dynamicFilterModel);
        }

        FilterModel matchFilterModel = SaveModelToSPUtil.getMatchFilterInfo();
        if (matchFilterModel != null) {
            matchFilterModel.setSex(sex);
            SaveModelToSPUtil.saveMatchFilterInfo(matchFilterModel);
        }

        SaveModelToSPUtil.saveChatMatchSex(sex);

        // Subscribers to NearbyFilterEvent receive the same model that was just saved.
        EventBus.getDefault().post(new NearbyFilterEvent(filterModel));

        dismiss();
    }

    private void selectSex(String sexValue) {
        // Highlights one option: its label turns color000000_100 and its icon becomes the _pre
        // image, while the other two labels turn color_C0C5CE with plain icons. textViewFour and
        // imageViewOne go with ALL, textViewSix and imageViewThree with MALE, and textViewFive and
        // imageViewTwo with FEMALE.
        switch (sexValue) {
            case "ALL":
                ((NearbyFilterDialogBinding) binding).textViewFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                ((NearbyFilterDialogBinding) binding).textViewSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).textViewFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).imageViewOne.setImageResource(R.mipmap.pp_nannv_pre);
                ((NearbyFilterDialogBinding) binding).imageViewThree.setImageResource(R.mipmap.dl_nan);
                ((NearbyFilterDialogBinding) binding).imageViewTwo.setImageResource(R.mipmap.dl_nv);
                break;
            case "FEMALE":
                ((NearbyFilterDialogBinding) binding).textViewFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).textViewSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).textViewFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                ((NearbyFilterDialogBinding) binding).imageViewOne.setImageResource(R.mipmap.pp_nannv);
                ((NearbyFilterDialogBinding) binding).imageViewThree.setImageResource(R.mipmap.dl_nan);
                ((NearbyFilterDialogBinding) binding).imageViewTwo.setImageResource(R.mipmap.dl_nv_pre);
                break;
            case "MALE":
                ((NearbyFilterDialogBinding) binding).textViewFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).textViewSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                ((NearbyFilterDialogBinding) binding).textViewFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                ((NearbyFilterDialogBinding) binding).imageViewOne.setImageResource(R.mipmap.pp_nannv);
                ((NearbyFilterDialogBinding) binding).imageViewThree.setImageResource(R.mipmap.dl_nan_pre);
                ((NearbyFilterDialogBinding) binding).imageViewTwo.setImageResource(R.mipmap.dl_nv);
                break;
        }
        // Stored after the switch, so even an unknown value is kept although no view changed.
        this.sex = sexValue;
    }

    /**
     * 执行数字滑动动画
     *
     * @param seekBar  SeekBar控件
     * @param minAge   最小年龄
     * @param maxAge   最大年龄
     * @param leftAge  左边滑块对应年龄
     * @param rightAge 右边滑块对应年龄
     * @param delay    滑动延时
     */
    private void animateSeekBar(com.melraren.socialinteraction.widget.BidirectionalSeekBar seekBar, int minAge, int maxAge, final int leftAge, final int rightAge, int delay) {
        // Offsets from the low end: with minAge 18, age 25 gives leftX 7, and age 80 gives rightX
        // 62, which equals maxAge - minAge.
        final int leftX = leftAge - minAge;
        final int rightX = rightAge - minAge;

        seekBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                //左滑块滑动
                if (leftX > 0) {
                    seekBar.onTouchEvent(SizeUtils.dp2px(20.0F), 0, 16);
                    // The position is the offset times whole pixels per year. For example, a width
                    // of 990 px (screenWidth minus 30 dp) over 62 years gives 990 / 62 = 15 by
                    // integer division, so age 25 goes to 7 * 15 = 105 px.
                    seekBar.onTouchEvent(leftX * ((screenWidth - SizeUtils.dp2px(30.0F)) / (maxAge - minAge)), 2, 16);
                }

                //右滑块滑动
                if (rightX < maxAge - minAge) {
                    seekBar.onTouchEvent(screenWidth - SizeUtils.dp2px(10.0F), 0, 17);
                    seekBar.onTouchEvent(rightX * ((screenWidth - SizeUtils.dp2px(30.0F)) / (maxAge - minAge)), 2, 17);
                }

                // If either thumb was moved, the listener is then given the exact saved ages, so
                // the fields and label end on those values.
                if (leftX > 0 || rightX < maxAge - minAge) {
                    seekBar.seekBarChangeListener.onProgressChanged(leftAge, rightAge);
                }

                // With a zero delay the listener is then given the full range 18 to 80;
                // restoreFilter passes 1000, so that branch is not reached from here.
                if (delay == 0) {
                    seekBar.seekBarChangeListener.onProgressChanged(minAge, maxAge);
                }
            }
        }, delay);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each switch id to its field, storing "1" when checked and "0" when not; other ids
        // are ignored.
        switch (buttonView.getId()) {
            case R.id.sw_online:
                if (isChecked) {
                    isOnline = "1";
                } else {
                    isOnline = "0";
                }
                break;
            case R.id.sw_vip:
                if (isChecked) {
                    isVip = "1";
                } else {
                    isVip = "0";
                }
                break;
            case R.id.sw_identity:
                if (isChecked) {
                    isIdentity = "1";
                } else {
                    isIdentity = "0";
                }
                break;
        }
    }
}
