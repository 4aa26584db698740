/*
 * Launch screen that waits splashDelayMs, then either shows an ad image for adDisplayMs or goes
 * straight to the main screen. init starts the first timer and asks SystemAdPresenter for the ad.
 * showMessageDetail stores the ad and loads its image, or leaves at once for the main screen when
 * there is no image. Timer callbacks run off the UI thread and post their work back with
 * runOnUiThread, and onDestroy cancels both timers.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.LaunchBinding;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.presenter.SystemAdPresenter;
import com.melraren.socialinteraction.contract.MessageContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页，有广告时展示广告
 */
public class LaunchActivity extends BaseActivity2<LaunchBinding, SystemAdPresenter> implements MessageContract.View2, ClickListener {

    /**
     * With an ad the screen lasts about 2000 + 3000 = 5000 ms, unless the ad is tapped first.
     */
    private static long splashDelayMs = 2000;
    private static long adDisplayMs = 3000;

    private Timer splashTimer;
    private Timer adTimer;
    private TimerTask skipTask;

    private MessageModel adMessage;

    @Override
    protected SystemAdPresenter createPresenter() {
        return buildPresenter();
    }

    protected SystemAdPresenter buildPresenter() {
        return new SystemAdPresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {

        binding.setListener(this);
        // 延时处理广告请求
        TimerTask showAdTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's background thread, so view changes and navigation
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // adMessage is set only by showMessageDetail; if no usable ad has arrived
                        // by the end of the delay, the app moves on without one.
                        if (adMessage != null && !TextUtils.isEmpty(adMessage.getImg())) {
                            binding.ivLogo.setVisibility(View.VISIBLE);
                            adTimer = new Timer();
                            // skipTask is read when this task runs, not when it is built, so it
                            // refers to the task assigned further down in init.
                            adTimer.schedule(skipTask, adDisplayMs);
                        } else {
                            ToggleToActivity.toMainActivity(LaunchActivity.this);
                            finish();
                        }
                    }
                });
            }
        };
        splashTimer = new Timer();
        splashTimer.schedule(showAdTask, splashDelayMs);

        // Fires on the timer's thread and hands navigation to the UI thread.
        skipTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips navigation when the activity is already finishing, for instance
                        // after an ad tap or an early exit from showMessageDetail.
                        if (!LaunchActivity.this.isFinishing()) {
                            ToggleToActivity.toMainActivity(LaunchActivity.this);
                            finish();
                        }
                    }
                });
            }
        };
        getPresenter().loadMessage();
    }


    @Override
    public void onBackPressed() {
        // 重写返回键，没有任何行为
    }

    @Override
    public int initContentView() {
        return R.layout.activity_launch;
    }

    @Override
    public void showMessageDetail(MessageModel message) {
        if (message != null && !TextUtils.isEmpty(message.getImg())) {
            adMessage = message;
            // The image loads into ivLogo now but is shown only when the splash delay ends.
            GlideUtil.getInstance().loadImage(this, binding.ivLogo, message.getImg());
        } else {
            ToggleToActivity.toMainActivity(this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel drops any scheduled tasks, so no navigation fires after the activity is
        // gone.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_ad) {
            if (adMessage != null && !TextUtils.isEmpty(adMessage.getUrl())) {
                // Main is started before the web page so that closing the page returns to main and
                // not to this screen, which finishes below.
                ToggleToActivity.toMainActivity(this);
                ToggleToActivity.toCommonWebviewActivity(this, adMessage.getUrl(), "");
                if (adTimer != null) {
                    adTimer.cancel();
                }
                finish();
            }
        }
    }
}
