/*
 * About screen that styles itself for the current skin and shows the app version. It opens the
 * agreement and behavior-standard pages in a web view, picking a dark or light page by skin. It
 * also asks AppInfoPresenter for app info, which fills the logo and introduction. The presenter is
 * built with this activity as its view, so loadShare's result arrives through showShare.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.AboutAppBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.presenter.AppInfoPresenter;
import com.melraren.socialinteraction.contract.ShareContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.TipHelperUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class AboutAppActivity extends BaseActivity<AboutAppBinding, AppInfoPresenter> implements ShareContract.View2 {

    @Override
    protected AppInfoPresenter createPresenter() {
        // Creation is routed through a separate protected factory so a subclass can supply another
        // presenter without overriding createPresenter itself.
        return createAboutAppPresenter();
    }

    protected AppInfoPresenter createAboutAppPresenter() {
        return new AppInfoPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin 0 selects the dark variant: a night back icon, light text and the dark versions of
        // the web pages.
        applyThemeColors();
        binding.titleBar.setLeftBackFinish(this);
        binding.titleBar.setTitleContent("");
        // The version name is shown with a "v" prefix, for example "v1.2.0".
        binding.tvVersion.setText("v" + TipHelperUtil.getVersionName(this));
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalContext.getAppSkin() == 0) {
                    // The page title is "User Agreement and Privacy Policy"; only the page address
                    // changes with the skin.
                    ToggleToActivity.toCommonWebviewActivity(AboutAppActivity.this, "http://app.company.example/uagreementBlack.html", "用户协议和隐私政策");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(AboutAppActivity.this, "http://app.company.example/uagreement.html", "用户协议和隐私政策");
                }
            }
        });
        binding.tvBehaviorStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalContext.getAppSkin() == 0) {
                    // The behavior-standard page gets an empty title.
                    ToggleToActivity.toCommonWebviewActivity(AboutAppActivity.this, "http://app.company.example/behaviorStandardBlack.html", "");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(AboutAppActivity.this, "http://app.company.example/behaviorStandard.html", "");
                }
            }
        });
        // The introduction and logo stay as laid out until the presenter calls showShare.
        getPresenter().loadShare();
    }

    @Override
    public void showShare(CommonModel commonModel) {
        // A null model leaves the logo and introduction unchanged.
        if (null != commonModel) {
            GlideUtil.getInstance().loadImage2(AboutAppActivity.this,binding.ivLogo, commonModel.getLog());
            binding.tvIntroduce.setText(commonModel.getIntroduce());
        }
    }

    private void applyThemeColors() {
        if (GlobalContext.getAppSkin() == 0) {
            // The dark skin uses a light-on-dark palette; the else branch below uses darker text
            // for the light skin.
            binding.titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.tvPrimaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvSecondaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvVersion.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            binding.titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.tvPrimaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvSecondaryLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvVersion.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvIntroduce.setTextColor(ContextCompat.getColor(this, R.color.color_86898D));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_about_app;
    }
}
