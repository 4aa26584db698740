/*
 * Shows a two-step guide dialog. Tapping the first image hides it and reveals the second one, each
 * with its own animation. Tapping the second image closes the dialog. Which image is visible is
 * the only thing that changes while the dialog is open, and clicks on any other view are ignored.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FragmentStrategyDialogBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * DESC：
 * 攻略弹窗
 */
public class StrategyDialogFragment extends BaseDialogFragment implements AccountFreezeContract.View2, ClickListener {

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static StrategyDialogFragment newInstance() {
        return new StrategyDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((FragmentStrategyDialogBinding) binding).setClickListener(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_strategy_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // imageFirst is hidden and given gift_out, then imageSecond is shown and given
            // gift_in, so the step swaps in one tap.
            case R.id.iv_strategy_one:
                ((FragmentStrategyDialogBinding) binding).imageFirst.setVisibility(View.GONE);
                ((FragmentStrategyDialogBinding) binding).imageFirst.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.gift_out));

                ((FragmentStrategyDialogBinding) binding).imageSecond.setVisibility(View.VISIBLE);
                ((FragmentStrategyDialogBinding) binding).imageSecond.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.gift_in));
                break;
            // A tap on the second step closes the guide.
            case R.id.iv_strategy_two:
                dismiss();
                break;
        }
    }
}
