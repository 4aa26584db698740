/*
 * Shows the vitality screen. init applies a day or night colour scheme, makes this activity the
 * click handler and sets up a six-column achievement grid. It then either asks the presenter to
 * load data or shows the network-error layer. The presenter returns results through showVitality,
 * which hides that layer and fills in the total, the remaining amount, today's gain, the
 * achievement icons and the description text. The error layer's retry button calls loadVitality
 * again, and in this class only showVitality hides the layer. The binding comes from BaseActivity
 * and is cast to VitalityCenterBinding at each use.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.VitalityContract;
import com.melraren.socialinteraction.databinding.VitalityCenterBinding;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.VitalityModel;
import com.melraren.socialinteraction.presenter.VitalityPresenter;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 活力中心
 */
public class VitalityCenterActivity extends BaseActivity implements VitalityContract.View2, ClickListener{
    /**
     * Created in init and filled by showVitality, so data must not arrive before init has run.
     */
    private AchievementAdpter achievementAdapter;     //活力成就
    /**
     * Always prints exactly one decimal digit; it is used for totals shown in units of ten
     * thousand, where 12345 becomes 1.2345 and prints as "1.2".
     */
    public NumberFormat decimalFormat = new DecimalFormat("0.0");

    @Override
    public int initContentView() {
        return R.layout.activity_vitality_center;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to a separate protected factory, so a subclass can supply a different
        // VitalityPresenter without overriding createPresenter.
        return createVitalityPresenter();
    }

    protected VitalityPresenter createVitalityPresenter(){
        return new VitalityPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colours are set first so the page is themed before any data or error layer appears.
        applySkin();
        ((VitalityCenterBinding)binding).setClickListener(this);
        //活力成就
        GridLayoutManager layoutManager = new GridLayoutManager(this,6);
        ((VitalityCenterBinding)binding).rvAchievement.setLayoutManager(layoutManager);
        // Each grid cell uses the single-achievement item layout, with six cells per row from the
        // GridLayoutManager above.
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((VitalityCenterBinding)binding).rvAchievement.setAdapter(achievementAdapter);

        //第一次进入页面，需要判断网络状态
        if(NetWorkUtils.isNetConnected(this)){
            ((VitalityPresenter)getPresenter()).loadVitality();
        } else {
            // No request is made while offline; after this, only the retry button on the error
            // layer starts a load.
            showNetworkError();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_right_title:       //跳转到赚取记录（收益记录）
                // Connectivity is checked again on each tap, because the state may have changed
                // since init.
                if(NetWorkUtils.isNetConnected(this)){
                    ToggleToActivity.toGainRecordActivity(this,3);
                } else {
                    ToastUtils.showShort("无网络");
                }
                break;
        }
    }

    @Override
    public void showVitality(VitalityModel vitalityModel) {
        // A null model is ignored, so the error layer and any earlier values stay as they were.
        // Otherwise an empty next-achievement value is read as all achievements unlocked: the
        // remaining count is hidden and tvTwo gets the completion message.
        if(vitalityModel!=null){
            //隐藏网络异常界面
            ((VitalityCenterBinding)binding).layoutLfBg.setVisibility(View.GONE);
            // The total arrives as a string and is parsed here, so an empty or non-numeric value
            // throws NumberFormatException. Above 9999 it is scaled by 0.0001 and given a "w"
            // suffix, so "25600" becomes 2.56, shown as "2.6w". Values up to 9999 are shown as
            // received.
            if(Integer.parseInt(vitalityModel.getEnergyTotalNum())>9999){
                ((VitalityCenterBinding)binding).tvVitalityCount.setText(decimalFormat.format(Integer.parseInt(vitalityModel.getEnergyTotalNum())*0.0001)+ "w");
            }else{
                ((VitalityCenterBinding)binding).tvVitalityCount.setText(vitalityModel.getEnergyTotalNum());
            }
            //还差多少活力值
            if(TextUtils.isEmpty(vitalityModel.getNextAchievementNum())){
                ((VitalityCenterBinding)binding).tvNeedCount.setVisibility(View.GONE);
                ((VitalityCenterBinding)binding).tvTwo.setText("你已解锁全部活力成就！");
            }else{
                ((VitalityCenterBinding)binding).tvNeedCount.setText("还差 "+vitalityModel.getNextAchievementNum()+" 值");
            }

            //今日获得
            ((VitalityCenterBinding)binding).tvTodayCount.setText("今日获得 "+vitalityModel.getEnergyNowNum());
            //活力成就
            if(vitalityModel.getAchievementList()!=null&&vitalityModel.getAchievementList().size()>0){
                ((VitalityCenterBinding)binding).tvAchievementCount.setText("你解锁了"+vitalityModel.getAchievementNum()+"项活力成就！");
                // Each image URL is wrapped in a PriceModel with isComplete "1", so every entry
                // built here is marked complete. The header count comes from getAchievementNum,
                // not from the list size.
                List<PriceModel> list = new ArrayList<>();
                for(String url:vitalityModel.getAchievementList()){
                    PriceModel priceModel = new PriceModel();
                    priceModel.setImg(url);
                    priceModel.setIsComplete("1");
                    list.add(priceModel);
                }
                // This replaces the adapter's items; when the list is null or empty the adapter is
                // left untouched, so icons from an earlier load remain.
                achievementAdapter.setNewData(list);
            } else {
                ((VitalityCenterBinding)binding).tvAchievementCount.setText("你还没有解锁过活力成就");
            }

            ((VitalityCenterBinding)binding).tvIntroduce.setText(vitalityModel.getMessage());
        }
    }

    private void applySkin(){
        // An app skin of 0 selects night colours and any other value selects day colours. The
        // method runs only from init, so a skin change while the screen is open is not applied.
        if(GlobalContext.getAppSkin()==0){  //夜间模式
            ((VitalityCenterBinding)binding).ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((VitalityCenterBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvHeader.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvTodayCount.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvOne.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvTwo.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            ((VitalityCenterBinding)binding).tvThree.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvAchievementCount.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((VitalityCenterBinding)binding).tvFour.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).tvIntroduce.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
        } else {
            ((VitalityCenterBinding)binding).ivBack.setImageResource(R.mipmap.ym_fanhui);
            ((VitalityCenterBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((VitalityCenterBinding)binding).tvHeader.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((VitalityCenterBinding)binding).tvTodayCount.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((VitalityCenterBinding)binding).tvOne.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((VitalityCenterBinding)binding).tvTwo.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((VitalityCenterBinding)binding).tvThree.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VitalityCenterBinding)binding).tvAchievementCount.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
            ((VitalityCenterBinding)binding).tvFour.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VitalityCenterBinding)binding).tvIntroduce.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
        }
    }

    /**
     * Shows the full-screen error layer and colours it by skin. Setting a null click listener
     * still marks the layer clickable in Android's View, so taps are absorbed instead of reaching
     * the content beneath. Each call installs a new retry listener that replaces the previous one.
     */
    public void showNetworkError(){
        ((VitalityCenterBinding)binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((VitalityCenterBinding)binding).layoutLfBg.setOnClickListener(null);
        //显示按天夜间模式
        if(GlobalContext.getAppSkin()==0){  //夜间模式
            ((VitalityCenterBinding)binding).tvLfHint.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((VitalityCenterBinding)binding).tvLfTitle.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VitalityCenterBinding)binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_191919));
        }else{      //白天模式
            ((VitalityCenterBinding)binding).tvLfHint.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
            ((VitalityCenterBinding)binding).tvLfTitle.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VitalityCenterBinding)binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        }

        ((VitalityCenterBinding)binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            // The retry does not check connectivity or hide the layer; the layer is hidden only
            // when showVitality receives a non-null model.
            @Override
            public void onClick(View view) {
                ((VitalityPresenter)getPresenter()).loadVitality();
            }
        });
    }
}
