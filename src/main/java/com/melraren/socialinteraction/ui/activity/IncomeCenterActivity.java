/*
 * Shows the user's earnings summary and unlocked achievement icons, with links to a gain-record
 * list and to withdrawal. init applies the day or night palette and sets up a six-column
 * achievement grid. onStart asks IncomePresenter for data each time the screen becomes visible, or
 * raises a no-network overlay instead. The presenter answers through showIncome, which hides that
 * overlay and fills the text views and the adapter that init created.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.IncomeCenterBinding;
import com.melraren.socialinteraction.model.IncomeModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.presenter.IncomePresenter;
import com.melraren.socialinteraction.contract.IncomeContract;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeCenterActivity extends BaseActivity<IncomeCenterBinding, IncomePresenter> implements IncomeContract.View2, ClickListener {

    /**
     * Created in init and filled only by showIncome, with one PriceModel per achievement image.
     */
    private AchievementAdpter achievementAdapter;

    @Override
    protected IncomePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept apart from createPresenter so a subclass can supply its own presenter; the activity is
     * passed as both constructor arguments.
     */
    protected IncomePresenter buildPresenter() {
        return new IncomePresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {
        applySkinColors();
        binding.setListener(this);
        // Six columns per row, so for example twelve achievement icons fill exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.rvAchievement.setLayoutManager(layoutManager);
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        binding.rvAchievement.setAdapter(achievementAdapter);
    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground, for instance back from the withdraw screen, so
        // the figures are fetched again each time rather than once in init.
        super.onStart();
        if (NetWorkUtils.isNetConnected(this)) {
            getPresenter().loadIncome();
        } else {
            showNoNetwork();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_income_center;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            if (NetWorkUtils.isNetConnected(this)) {
                // The connection check only gates navigation, with a toast when offline; 4 is
                // passed unchanged to the gain-record screen.
                ToggleToActivity.toGainRecordActivity(IncomeCenterActivity.this, 4);
            } else {
                ToastUtils.showShort("无网络");
            }
        } else if (id == R.id.tv_go_withdraw) {
            if (NetWorkUtils.isNetConnected(this)) {
                ToggleToActivity.toWithdrawActivity(this);
            } else {
                ToastUtils.showShort("无网络");
            }
        }
    }

    @Override
    public void showIncome(IncomeModel income) {
        // A null model leaves the screen as it was, including any no-network overlay.
        if (income != null) {
            // Data has arrived, so the overlay raised by showNoNetwork is taken down here.
            binding.layoutLfBg.setVisibility(View.GONE);
            binding.tvIncomeCount.setText(income.getEarn());
            binding.tvCashCount.setText("折合现金" + income.getYuan() + "元");
            binding.tvHistoryCrash.setText("历史已提现" + income.getWithdrawMoney() + "元");

            // The heading count comes from getAchievementNum, not from the list size; with a null
            // or empty list only the text changes and the adapter keeps whatever it held.
            if (income.getAchievementList() != null && income.getAchievementList().size() > 0 ) {
                binding.tvAchievementCount.setText("你解锁了" + income.getAchievementNum() + "项特殊成就！");
                List<PriceModel> achievements = new ArrayList<>();
                // Each image string becomes one completed entry: three images give three
                // PriceModel items, each with isComplete "1".
                for (String image : income.getAchievementList()) {
                    PriceModel price = new PriceModel();
                    price.setImg(image);
                    price.setIsComplete("1");
                    achievements.add(price);
                }
                achievementAdapter.setNewData(achievements);
            } else {
                binding.tvAchievementCount.setText("你还没有解锁过特殊成就");
            }

            binding.tvIntroduce.setText(income.getMessage());

        }
    }

    /**
     * Any skin value other than 0 takes the day palette in the else branch.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) { // 夜间模式
            binding.ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvHistoryCrash.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvAchievementCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            binding.ivBack.setImageResource(R.mipmap.ym_fanhui);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvWithdraw.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvHistoryCrash.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            binding.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvAchievementCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }


    /**
     * 加载数据的View
     */
    public void showNoNetwork() {
        // setOnClickListener makes the overlay clickable even with a null listener, so it absorbs
        // taps instead of passing them to the page beneath.
        binding.layoutLfBg.setVisibility(View.VISIBLE);
        binding.layoutLfBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }

        // 下一步操作
        binding.tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadIncome();
            }
        });
    }

}
