/*
 * Hosts a SearchDynamicFragment, created with the argument 11 and a null second argument, in the
 * fl_layout container below a title bar styled for the app skin. If there is no network at start,
 * a full-screen error layout is shown instead, and its retry button adds the fragment once
 * connectivity returns. The skin value is read in two places: the title bar styling and the error
 * layout colours both branch on whether it equals 0.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.databinding.ActivityPraiseDynamicBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.ui.fragment.SearchDynamicFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;

/**
 * @描述:  点赞过的动态
 */
public class PraiseDynamicActivity extends BaseActivity<ActivityPraiseDynamicBinding, PlaceholderPresenter> implements AccountFreezeContract.View2 {


    @Override
    protected PlaceholderPresenter createPresenter() {
        // No presenter is created, and this activity makes no presenter calls.
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_praise_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Styled before the title text is set, so the title colour and back icon match the skin
        // from the first draw.
        applySkinStyle();
        binding.titleBar.setLeftBackFinish(this);
        binding.titleBar.setTitleContent("我的互动");
        if (NetWorkUtils.isNetConnected(this)) {
            // After recreation, the fragment manager restores any fragment already in fl_layout,
            // so this check keeps a second copy from being added.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_layout) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_layout, SearchDynamicFragment.newInstance(11,null)).commit();
            }
        }else {
            showNetworkError();
        }

    }


    /**
     * 皮肤设置
     */
    private void applySkinStyle() {
        // Any skin value other than 0 falls through to the light styling.
        if (GlobalContext.getAppSkin() == 0) { //夜间模式
            binding.titleBar.setTitleColor(R.color.color_EEEEEE);
            binding.titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);

        } else {
            binding.titleBar.setTitleColor(R.color.color_232625);
            binding.titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
        }
    }

    /**
     * Shows the error overlay, colours it to match the skin and wires the retry button.
     */
    public void showNetworkError(){
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        // In Android, setting even a null click listener makes the view clickable, so the overlay
        // absorbs taps instead of passing them to the views beneath.
        binding.noNetworkLayout.setOnClickListener(null);

        // Uses the same 0 test as applySkinStyle, picking dark text and a dark background for that
        // skin.
        if (GlobalContext.getAppSkin() == 0) {
            binding.noNetworkSecondaryText.setTextColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_666666));
            binding.noNetworkPrimaryText.setTextColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_EEEEEE));
            binding.noNetworkLayout.setBackgroundColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_191919));

        } else {
            binding.noNetworkSecondaryText.setTextColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_BDBDBD));
            binding.noNetworkPrimaryText.setTextColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_222222));
            binding.noNetworkLayout.setBackgroundColor(ContextCompat.getColor(PraiseDynamicActivity.this,R.color.color_FFFFFF));
        }

        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again on each tap. Only a connected check adds the
                // fragment and hides the overlay; otherwise the overlay stays up and a short toast
                // is shown.
                if (NetWorkUtils.isNetConnected(PraiseDynamicActivity.this)) {
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_layout, SearchDynamicFragment.newInstance(11,null)).commit();

                    binding.noNetworkLayout.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("无网络");
                }
            }
        });
    }

}
