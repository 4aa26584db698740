/*
 * Shows a charm summary screen and reloads it on every start. When online it asks the presenter to
 * load the data, and the presenter answers through showGlamour; when offline it shows a failure
 * overlay whose retry button asks the presenter again. showGlamour hides that overlay and fills in
 * the totals, the achievement grid and the introduction text. init applies the skin colours,
 * routes data-binding clicks to onClick, and attaches the six-column grid adapter that showGlamour
 * later fills. Every view is reached by casting the shared binding to
 * ActivityGlamourCenterBinding.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.contract.GlamourContract;
import com.melraren.socialinteraction.databinding.ActivityGlamourCenterBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.GlamourModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.presenter.GlamourPresenter;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class GlamourCenterActivity extends BaseActivity implements GlamourContract.View2, ClickListener {
    private AchievementAdpter achievementAdapter;

    /**
     * Delegates to createGlamourPresenter, so overriding that one method changes the presenter the
     * base class keeps. Every later cast of getPresenter() to GlamourPresenter assumes it returns
     * that type.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return createGlamourPresenter();
    }

    protected GlamourPresenter createGlamourPresenter() {
        return new GlamourPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colours are set once here, before any data arrives, so the texts showGlamour fills later
        // keep them; the skin is not read again by this screen's text views.
        applySkinColors();
        ((ActivityGlamourCenterBinding) binding).setClickListener((ClickListener) this);
        // Six columns per row, so the achievement icons wrap after every sixth item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        ((ActivityGlamourCenterBinding) binding).rvAchievement.setLayoutManager(gridLayoutManager);
        // The adapter starts empty; only showGlamour gives it items.
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((ActivityGlamourCenterBinding) binding).rvAchievement.setAdapter(achievementAdapter);
    }

    /**
     * onStart also runs when the user returns from the record or exchange screens, so the figures
     * are fetched again each time the screen becomes visible. When offline, no request is made and
     * the failure overlay is shown instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (NetWorkUtils.isNetConnected(this)) {
            ((GlamourPresenter) getPresenter()).loadGlamour();
        } else {
            showLoadFailure();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_glamour_center;
    }

    @Override
    public void onClick(View v) {
        // Only these three view ids are handled; clicks from any other bound view fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;

            case R.id.tv_right_title:
                //点击数据记录
                if (NetWorkUtils.isNetConnected(this)) {
                    // Opens the record screen with the argument 2. When offline it only shows a
                    // short "no network" toast and stays on this screen, as the exchange button
                    // below does too.
                    ToggleToActivity.toGainRecordActivity(this, 2);
                } else {
                    ToastUtils.showShort("无网络");
                }
                break;

            case R.id.tv_go_exchange:
                //去兑换
                if (NetWorkUtils.isNetConnected(this)) {
                    ToggleToActivity.toExchangeGlamourActivity(this);
                } else {
                    ToastUtils.showShort("无网络");
                }
                break;
        }
    }

    @Override
    public void showGlamour(GlamourModel glamourModel) {
        // A null model changes nothing, so an overlay that is already visible stays up.
        if (glamourModel != null) {
            //关闭无网页面
            ((ActivityGlamourCenterBinding) binding).layoutLfBg.setVisibility(View.GONE);
            //界面数据赋值
            ((ActivityGlamourCenterBinding) binding).tvGlamourCount.setText(glamourModel.getCharmTotalNum());
            ((ActivityGlamourCenterBinding) binding).tvTodayCount.setText("今日获得 " + glamourModel.getCharmNowNum());
            ((ActivityGlamourCenterBinding) binding).tvExchangedCount.setText("已兑换 " + glamourModel.getExchangeCharm());
            // The headline number comes from getAchievementNum rather than from the list size. A
            // null or empty list shows the "none unlocked yet" text and does not touch the
            // adapter.
            if (glamourModel.getAchievementList() != null && glamourModel.getAchievementList().size() > 0) {
                ((ActivityGlamourCenterBinding) binding).tvAchievementCount.setText("你解锁了" + glamourModel.getAchievementNum() + "项魅力成就！");
                List<PriceModel> achievementModels = new ArrayList<>();
                // Each string becomes one grid item: the string is set as its image and the item
                // is marked complete with "1". No item is ever marked otherwise.
                for (String modelStr : glamourModel.getAchievementList()) {
                    PriceModel priceModel = new PriceModel();
                    priceModel.setImg(modelStr);
                    priceModel.setIsComplete("1");
                    achievementModels.add(priceModel);
                }
                // setNewData replaces the items rather than appending them, so reloading on each
                // onStart does not duplicate the grid.
                achievementAdapter.setNewData(achievementModels);
            } else {
                ((ActivityGlamourCenterBinding) binding).tvAchievementCount.setText("你还没有解锁过魅力成就");
            }
            ((ActivityGlamourCenterBinding) binding).tvIntroduce.setText(glamourModel.getMessage());
        }
    }

    /**
     * Skin value 0 selects one set of back icon and text colours, and any other value selects the
     * second set. Both branches colour the same eleven views, so a view added to one branch must
     * also be added to the other.
     */
    private void applySkinColors() {
        //切换皮肤
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityGlamourCenterBinding) binding).ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((ActivityGlamourCenterBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvCountHint.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvTodayCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityGlamourCenterBinding) binding).tvOther.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityGlamourCenterBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvAchievementCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityGlamourCenterBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            ((ActivityGlamourCenterBinding) binding).ivBack.setImageResource(R.mipmap.ym_fanhui);
            ((ActivityGlamourCenterBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityGlamourCenterBinding) binding).tvCountHint.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityGlamourCenterBinding) binding).tvTodayCount.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityGlamourCenterBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityGlamourCenterBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityGlamourCenterBinding) binding).tvOther.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((ActivityGlamourCenterBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityGlamourCenterBinding) binding).tvAchievementCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityGlamourCenterBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityGlamourCenterBinding) binding).tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }

    /**
     * setOnClickListener with null still marks the overlay clickable in Android. The overlay
     * therefore consumes taps instead of passing them to the content beneath it.
     */
    public void showLoadFailure() {
        ((ActivityGlamourCenterBinding) binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((ActivityGlamourCenterBinding) binding).layoutLfBg.setOnClickListener(null);
        // The overlay's texts and background follow the same skin value 0 / other split as
        // applySkinColors.
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityGlamourCenterBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityGlamourCenterBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityGlamourCenterBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((ActivityGlamourCenterBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityGlamourCenterBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityGlamourCenterBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((ActivityGlamourCenterBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            // Retry calls loadGlamour without checking connectivity again. Only a non-null result
            // that reaches showGlamour hides the overlay.
            @Override
            public void onClick(View v) {
                ((GlamourPresenter) getPresenter()).loadGlamour();
            }
        });
    }
}
