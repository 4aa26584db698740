/*
 * Shows one system message fetched by id. It renders the message either as a web page or as plain
 * text with a link to the achievement centre, depending on an int extra. init reads the extras,
 * themes the views and sets up the WebView before asking the presenter for the message. The
 * presenter's answer arrives in showMessageItem, which picks the branch and, for web content,
 * picks a URL based on the skin. onKeyUp uses the WebView's back history before leaving the
 * screen, and onDestroy tears the WebView down.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.SystemMessageDetailBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MessageContract2;
import com.melraren.socialinteraction.presenter.SystemMessagePresenter;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class SystemMessageDetailActivity extends BaseActivity implements MessageContract2.View2 {

    /**
     * Intent extra keys that callers use to pass the message id and the display mode.
     */
    public static final String messageIdExtra = "SystemMessageDetailActivity.tag_message_id";
    public static final String fromWhereExtra = "SystemMessageDetailActivity.tag_from_where";
    private String messageId;
    /**
     * The value 1 selects web rendering, and any other value, including the default 0 when the
     * extra is missing, selects plain text.
     */
    private int fromWhere;

    @Override
    public int initContentView() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createMessagePresenter();
    }

    protected SystemMessagePresenter createMessagePresenter() {
        return new SystemMessagePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinTheme();
        messageId = getIntent().getStringExtra(messageIdExtra);
        // If the extra is absent, 0 is used, which leads to the plain-text branch in
        // showMessageItem.
        fromWhere = getIntent().getIntExtra(fromWhereExtra, 0);
        ((SystemMessageDetailBinding)binding).topTitle.setLeftBackFinish(this);
        ((SystemMessageDetailBinding)binding).topTitle.setTitleContent("消息详情");

        // The WebView is set up before the presenter is asked for the message, so a URL loaded
        // from the response already uses these settings and the client below.
        configureWebView();
        ((SystemMessagePresenter) getPresenter()).sendMessage(messageId, true);
    }

    private void configureWebView() {
        ((SystemMessageDetailBinding)binding).webView.getSettings().setDefaultTextEncodingName("utf8");
        ((SystemMessageDetailBinding)binding).webView.getSettings().setJavaScriptEnabled(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setLoadWithOverviewMode(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setBlockNetworkImage(false);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setLoadsImagesAutomatically(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setDomStorageEnabled(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setUseWideViewPort(true);
        ((SystemMessageDetailBinding)binding).webView.getSettings().setAllowFileAccess(true);

        ((SystemMessageDetailBinding)binding).webView.setWebViewClient(new WebViewClient() {
            //每次页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            /**
             * 证书校验失败时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued, so the
                // page stays blank.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the navigation itself, so tapped links and
                // redirects open in place and add to the back history.
                return false;
            }
        });
    }

    @Override
    public void showMessageItem(MessageModel messageItem) {
        // A null item leaves the title, time and body empty; neither branch below runs.
        if (messageItem != null) {
            ((SystemMessageDetailBinding)binding).tvTitle.setText(messageItem.getTitle());
            ((SystemMessageDetailBinding)binding).tvTime.setText(messageItem.getCreateTimeDetailStr());

            if (fromWhere == 1) {
                ((SystemMessageDetailBinding)binding).webView.setVisibility(View.VISIBLE);
                // Nothing is loaded when the normal content URL is empty, whichever skin is
                // active. With skin 0 the dark URL is loaded in its place when it is set.
                if (!TextUtils.isEmpty(messageItem.getContentUrl())) {
                    // Example: with skin 0 and both URLs set, the dark URL loads. With skin 0 and
                    // no dark URL, or with any other skin, the normal URL loads.
                    if (GlobalContext.getAppSkin() == 0 && !TextUtils.isEmpty(messageItem.getContentBlackUrl())) {
                         // 深夜模式加载深夜版的URL
                        ((SystemMessageDetailBinding)binding).webView.loadUrl(messageItem.getContentBlackUrl());
                    } else {
                         // 日间模式加载普通的URL
                       ((SystemMessageDetailBinding)binding).webView.loadUrl(messageItem.getContentUrl());
                    }
                }

            } else {
                ((SystemMessageDetailBinding)binding).tvContent.setVisibility(View.VISIBLE);
                ((SystemMessageDetailBinding)binding).tvMoreAchievement.setVisibility(View.VISIBLE);
                ((SystemMessageDetailBinding)binding).tvMoreAchievement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((SystemMessageDetailBinding)binding).tvMoreAchievement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToggleToActivity.toAchievementCenterActivity(SystemMessageDetailActivity.this);
                    }
                });
                ((SystemMessageDetailBinding)binding).tvContent.setText(messageItem.getContent());
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The key-up of back goes through the WebView's history first, so pages reached by links
        // are left one at a time before the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((SystemMessageDetailBinding)binding).webView.canGoBack()) {
                ((SystemMessageDetailBinding)binding).webView.goBack();
                return true;
            }
            // With no history left, back falls through to the default handling.
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * This activity does not use the shared contract's common-result callback.
     */
    @Override
    public void showCommonResult(CommonModel commonModel) {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still references it.
        if (((SystemMessageDetailBinding)binding).webView != null) {
            ((SystemMessageDetailBinding)binding).webView.destroy();
        }
        super.onDestroy();
    }

    private void applySkinTheme() {
        // Skin 0 sets a dark WebView background and light title text, and every other skin uses a
        // white background. The background is set before any URL loads.
        if (GlobalContext.getAppSkin() == 0) {
            // 暗色皮肤
            ((SystemMessageDetailBinding)binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((SystemMessageDetailBinding)binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((SystemMessageDetailBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SystemMessageDetailBinding)binding).tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((SystemMessageDetailBinding)binding).webView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            ((SystemMessageDetailBinding)binding).tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((SystemMessageDetailBinding)binding).tvMoreAchievement.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            // 默认皮肤或浅色皮肤
            ((SystemMessageDetailBinding)binding).topTitle.setTitleColor(R.color.color_232625);
            ((SystemMessageDetailBinding)binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((SystemMessageDetailBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SystemMessageDetailBinding)binding).tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((SystemMessageDetailBinding)binding).webView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            ((SystemMessageDetailBinding)binding).tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((SystemMessageDetailBinding)binding).tvMoreAchievement.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }
}
