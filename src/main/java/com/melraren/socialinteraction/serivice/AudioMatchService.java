/*
 * Unbound service that, from creation until destruction, calls ChatPresenterImpl.refreshInvite on
 * a Timer's background thread.
 */
package com.melraren.socialinteraction.serivice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melraren.socialinteraction.presenter.ChatPresenterImpl;

import java.util.Timer;
import java.util.TimerTask;

public class AudioMatchService extends Service {

    private Timer timer = new Timer();
    private ChatPresenterImpl audioMatcher;

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        return super.onStartCommand(intent, flag, startId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        audioMatcher = new ChatPresenterImpl(getApplicationContext(), null);
        // The first run comes 2000 ms after creation and then repeats every 2000 ms, off the main
        // thread.
        timer.schedule(matchTask, 2000, 2000);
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

    TimerTask matchTask = new TimerTask() {
        @Override
        public void run() {
            audioMatcher.refreshInvite();
        }
    };

}
