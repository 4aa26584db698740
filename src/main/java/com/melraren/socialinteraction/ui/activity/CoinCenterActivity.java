/*
 * Shows the user's coin balance, unlocked achievement icons and an intro text, and opens a
 * recharge dialog with the price list from the last load. Each onStart loads the data through the
 * presenter when a network is connected; otherwise it shows an error layer whose retry label loads
 * it again. showCoinInfo is the presenter's callback: it hides that layer, fills the views and
 * keeps the model's price list for the dialog. A recharge result event triggers a load with false
 * instead of true.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.CoinCenterBinding;
import com.melraren.socialinteraction.model.CoinModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.presenter.CoinCenterPresenter;
import com.melraren.socialinteraction.contract.CoinContract;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinCenterActivity extends BaseActivity implements CoinContract.View2, ClickListener {
    /**
     * Starts empty and is replaced by each loaded model's list, so a recharge dialog opened before
     * any load receives the empty list.
     */
    private List<PriceModel> priceList = new ArrayList<>();
    private AchievementAdpter achievementAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_coin_center;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createCoinCenterPresenter();
    }

    protected CoinCenterPresenter createCoinCenterPresenter() {
        return new CoinCenterPresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {
        applySkinTheme();
        registerEventListener();
        ((CoinCenterBinding) binding).setClickListener(this);
        // Six achievement icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        ((CoinCenterBinding) binding).achievementList.setLayoutManager(layoutManager);
        // One adapter serves the activity's lifetime; each load with achievements replaces its
        // data through setNewData.
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((CoinCenterBinding) binding).achievementList.setAdapter(achievementAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (NetWorkUtils.isNetConnected(this)) {
            ((CoinCenterPresenter) getPresenter()).loadCoinRecord(true);
        } else {
            showLoadError();
        }
    }

    /**
     * The record screen opens with the value 1 and only while a network is connected; otherwise a
     * short toast appears instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                if (NetWorkUtils.isNetConnected(this)) {
                    ToggleToActivity.toCoinRecordActivity(this, 1);
                } else {
                    ToastUtils.showShort("无网络");
                }
                break;
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_recharge:
                showRechargeDialog();
                break;
        }
    }

    /**
     * Passes the list held at click time, so the dialog gets the prices from the most recent load
     * that delivered a model.
     */
    private void showRechargeDialog() {
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance(priceList, 1);
        dialogFragment.show(fm, "coin_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * A null model changes nothing, so an error layer already shown stays visible.
     */
    @Override
    public void showCoinInfo(CoinModel coinModel) {
        if (coinModel != null) {
            ((CoinCenterBinding) binding).layoutLfBg.setVisibility(View.GONE);
            ((CoinCenterBinding) binding).coinCountLabel.setText(coinModel.getGold());
            // Each icon string is wrapped in a PriceModel flagged with "1". With a null or empty
            // list, the adapter keeps whatever it showed before and only the count text changes.
            if (coinModel.getAchievementList() != null && coinModel.getAchievementList().size() > 0) {
                ((CoinCenterBinding) binding).achievementCountLabel.setText("你解锁了" + coinModel.getAchievementNum() + "项特殊成就！");
                List<PriceModel> myAchievementList = new ArrayList<>();
                for (String image : coinModel.getAchievementList()) {
                    PriceModel model = new PriceModel();
                    model.setImg(image);
                    model.setIsComplete("1");
                    myAchievementList.add(model);
                }
                achievementAdapter.setNewData(myAchievementList);
            } else {
                ((CoinCenterBinding) binding).achievementCountLabel.setText("你还没有解锁过特殊成就");
            }
            ((CoinCenterBinding) binding).introduceLabel.setText(coinModel.getMessage());
            // Kept for the next recharge dialog; see showRechargeDialog.
            priceList = coinModel.getList();
        }
    }

    /**
     * Reloads with false after a recharge result, unlike the true used by onStart and the retry
     * label; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent event) {
        ((CoinCenterPresenter) getPresenter()).loadCoinRecord(false);
    }

    /**
     * Skin value 0 selects the night arrow and colors, and any other value selects the day set.
     */
    private void applySkinTheme() {
        if (GlobalContext.getAppSkin() == 0) {
            ((CoinCenterBinding) binding).imageViewTop.setImageResource(R.mipmap.dl_fanhui_night);
            ((CoinCenterBinding) binding).titleLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinCenterBinding) binding).extraLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinCenterBinding) binding).oneLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinCenterBinding) binding).achievementCountLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((CoinCenterBinding) binding).twoLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinCenterBinding) binding).introduceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            ((CoinCenterBinding) binding).imageViewTop.setImageResource(R.mipmap.ym_fanhui);
            ((CoinCenterBinding) binding).titleLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((CoinCenterBinding) binding).extraLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((CoinCenterBinding) binding).oneLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((CoinCenterBinding) binding).achievementCountLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((CoinCenterBinding) binding).twoLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((CoinCenterBinding) binding).introduceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }

    /**
     * Shows the error layer in skin colors and clears the layer's own click listener, so only the
     * retry label reacts; that retry reloads without checking the network again.
     */
    public void showLoadError() {
        ((CoinCenterBinding) binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((CoinCenterBinding) binding).layoutLfBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            ((CoinCenterBinding) binding).lfHintLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((CoinCenterBinding) binding).lfTitleLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((CoinCenterBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((CoinCenterBinding) binding).lfHintLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((CoinCenterBinding) binding).lfTitleLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((CoinCenterBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((CoinCenterBinding) binding).lfNextOperationLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CoinCenterPresenter) getPresenter()).loadCoinRecord(true);
            }
        });
    }
}
