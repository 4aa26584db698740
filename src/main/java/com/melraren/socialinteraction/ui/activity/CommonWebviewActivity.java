/*
 * Shows one web page, given by the TAG_URL and TAG_TITLE intent extras, in a WebView under a title
 * bar. setupWebView configures the view and installs a client. That client's page-start and
 * page-finish callbacks show and hide one shared loading dialog, and fill the bar with the page
 * title when no title was passed. The back key walks the WebView history before falling through,
 * and onDestroy releases the dialog and the WebView.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.CommonWebviewBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.dialog.LoadingDialog;

public class CommonWebviewActivity extends BaseActivity implements AccountFreezeContract.View2 {

    public static final String TAG_URL = "CommonWebviewActivity.tag_url";

    /**
     * Optional title extra; when it is null or empty, the bar takes the page's own title after
     * each page finishes.
     */
    public static final String TAG_TITLE = "CommonWebviewActivity.tag_title";

    private String url;

    private String title;

    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected PlaceholderPresenter buildPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkin();
        url = getIntent().getStringExtra(TAG_URL);
        title = getIntent().getStringExtra(TAG_TITLE);
        ((CommonWebviewBinding) binding).topTitle.setLeftBackFinish(this);
        ((CommonWebviewBinding) binding).topTitle.setTitleContent(title);
        // The WebView is configured before loadUrl, so the first load already uses these settings;
        // a null or empty url leaves the view blank.
        setupWebView();
        if (!TextUtils.isEmpty(url)) {
            ((CommonWebviewBinding) binding).webView.loadUrl(url);
        }
    }

    /**
     * Turns on JavaScript, DOM storage and file access and loads images automatically. A wide
     * viewport with overview mode fits pages to the screen width, and caching is switched off.
     */
    private void setupWebView() {
        ((CommonWebviewBinding) binding).webView.getSettings().setDefaultTextEncodingName("utf8");
        ((CommonWebviewBinding) binding).webView.getSettings().setJavaScriptEnabled(true);//允许使用js
        ((CommonWebviewBinding) binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((CommonWebviewBinding) binding).webView.getSettings().setLoadWithOverviewMode(true);
        ((CommonWebviewBinding) binding).webView.getSettings().setBlockNetworkImage(false);
        ((CommonWebviewBinding) binding).webView.getSettings().setLoadsImagesAutomatically(true);
        ((CommonWebviewBinding) binding).webView.getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        ((CommonWebviewBinding) binding).webView.getSettings().setUseWideViewPort(true);
        ((CommonWebviewBinding) binding).webView.getSettings().setAllowFileAccess(true);

        ((CommonWebviewBinding) binding).webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不缓存
        ((CommonWebviewBinding) binding).webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every navigation, including redirects and in-place link loads;
                // showLoading reuses one dialog, so repeated starts do not stack dialogs.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked on every finished page, so with no title extra the bar follows the
                // current page as the user navigates.
                if (TextUtils.isEmpty(title)) {
                    ((CommonWebviewBinding) binding).topTitle.setTitleContent(view.getTitle());
                }
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops any load whose certificate check fails instead of
                // continuing past the error.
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

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // The dialog is built on the first page start and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        loadingDialog.show();
    }


    /**
     * 隐藏加载对话框
     */
    public void hideLoading() {
        // The null check lets this run even if no page ever started, as onDestroy may call it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history and returns true. Only when there is no
        // history left does the key fall through to the inherited handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((CommonWebviewBinding) binding).webView.canGoBack()) {
                ((CommonWebviewBinding) binding).webView.goBack();
                return true;
            }
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The dialog and the WebView are released before the activity's own teardown runs.
        hideLoading();
        if (((CommonWebviewBinding) binding).webView != null) {
            ((CommonWebviewBinding) binding).webView.destroy();
        }
        super.onDestroy();
    }

    private void applySkin() {
        // A skin of 0 uses dl_fanhui_night, a color_EEEEEE title and a color_191919 page
        // background; otherwise ym_fanhui, color_232625 and color_FFFFFF.
        if (GlobalContext.getAppSkin() == 0) {
            ((CommonWebviewBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((CommonWebviewBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((CommonWebviewBinding) binding).webView.setBackgroundColor(ContextCompat.getColor(this,R.color.color_191919));
        } else {
            ((CommonWebviewBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((CommonWebviewBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((CommonWebviewBinding) binding).webView.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_common_webview;
    }
}
