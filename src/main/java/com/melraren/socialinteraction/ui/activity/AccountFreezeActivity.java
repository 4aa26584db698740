/*
 * Screen shown when an account, or an account and its device, is frozen. The intent gives the
 * message to display and dial, and a fromWhere code that picks the title and description. Code 2
 * also hides the back button and ignores the back key, so the user cannot leave by either. Theme
 * colors follow the global skin, with skin 0 being dark.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.AccountFreezeBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 账号冻结界面
 */
public class AccountFreezeActivity extends BaseActivity<AccountFreezeBinding, PlaceholderPresenter> implements AccountFreezeContract.View2 {

    //展示的内容
    public static final String TAG_SHOW_MESSAGE = "AccountFreezeActivity.tag_show_message";
    //来自哪里 0默认 1账号冻结 2当前设备被冻结
    public static final String TAG_FROM_WHERE = "AccountFreezeActivity.tag_from_where";
    /**
     * Kept in a field so that onBackPressed can read the same code that init read from the intent.
     */
    private int fromWhere;

    @Override
    protected PlaceholderPresenter createPresenter() {
        return createAccountFreezePresenter();
    }

    protected PlaceholderPresenter createAccountFreezePresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applyThemeColors();
        binding.titleBar.setLeftBackFinish(this);
        String showMessage = getIntent().getStringExtra(TAG_SHOW_MESSAGE);
        // Code 0, the default when the extra is absent, matches neither branch below and keeps the
        // layout's own texts.
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE,0);
        // The same string is both shown as the contact number and dialed by the button.
        binding.tvContactPhone.setText(showMessage);
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer prefilled with the number and places no call,
                // so no call permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + showMessage));
                startActivity(intent);
            }
        });
        if(fromWhere == 1){
            binding.tvTitle.setText("抱歉，此账号已被冻结");
            binding.tvDescription.setText("你的帐号可能进行了违规操作或由于其他原因导致被冻结。");
        }else if(fromWhere == 2){
            binding.tvTitle.setText("抱歉，此账号和当前设备已被冻结");
            binding.tvDescription.setText("你的账号和当前设备可能进行了违规操作或由于其他原因导致被冻结。");
            // Code 2 also hides the back button; onBackPressed blocks the back key for this code
            // too.
            binding.titleBar.hideLeftImgBtn(true);
        }
    }

    private void applyThemeColors() {
        // Skin 0 gets the night back icon and a light title color.
        if (GlobalContext.getAppSkin() == 0) {
            binding.titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            binding.titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    @Override
    public void onBackPressed() {
        if(fromWhere == 2){
            // Code 2 ignores back presses; every other code finishes normally.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_account_freeze;
    }
}
