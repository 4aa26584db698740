/*
 * Unbound service that, from creation until destruction, calls ReceiverGiftPresenter.refresh on a
 * Timer's background thread.
 */
package com.melraren.socialinteraction.serivice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melraren.socialinteraction.presenter.ReceiverGiftPresenter;

import java.util.Timer;
import java.util.TimerTask;

public class GiftService extends Service {

    private Timer timer = new Timer();
    private ReceiverGiftPresenter giftSender;

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        return super.onStartCommand(intent, flag, startId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        giftSender = new ReceiverGiftPresenter(getApplicationContext());
        // The first run comes 5000 ms after creation and then repeats every 3000 ms, off the main
        // thread.
        timer.schedule(giftTask, 5000, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Once cancelled the Timer stops all future runs and cannot be rescheduled.
            timer.cancel();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    TimerTask giftTask = new TimerTask() {
        @Override
        public void run() {
            giftSender.refresh();
        }
    };

}
