/*
 * Records, replays and hands over a short voice clip. A tap on the record controls starts a
 * MediaRecorder into a fixed cache file, and a main-thread Runnable counts seconds and stops at
 * the upper limit. Stopping keeps the take only if it lasted long enough, then switches from the
 * record panel to the play panel. A MediaPlayer replays the file. The recorder, player and tick
 * are released on reset, on completion or in onDestroy, and the event carries the file path and
 * length in seconds.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.AudioIntroduceBinding;
import com.melraren.socialinteraction.model.event.AudioIntroduceEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * 语音介绍: records a 5–20 s voice introduction (record button or icon starts and stops), plays it
 * back (play icon), records again (tvRecord) or hands it to the profile editor (tvPlay) through
 * AudioIntroduceEvent. The editor uploads the file when the profile is saved.
 */
public class AudioIntroduceActivity extends BaseActivity<AudioIntroduceBinding, PlaceholderPresenter> implements AccountFreezeContract.View2, ClickListener {
    /**
     * Only this code is handled in onRequestPermissionsResult; others are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int MIN_SECONDS = 5;
    /**
     * Also the scale of the progress bar: seconds * 100 / MAX_SECONDS fills the bar at this value.
     */
    private static final int MAX_SECONDS = 20;

    /**
     * Bound to the main looper, so the tick runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null exactly while recording, which is how onClick tells start from stop.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * One fixed file in the cache dir; each new recording overwrites the previous take.
     */
    private File audioFile;
    /**
     * Whole seconds counted by tick, reset on each start and on reset, and sent as the clip
     * length.
     */
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            binding.tvRecordTime.setText(seconds + "s");
            // Integer math, for example 7 s gives 7 * 100 / 20 = 35.
            binding.recordProgress.setProgress(seconds * 100 / MAX_SECONDS);
            // At 20 s the tick stops recording itself and does not post again, so a take cannot
            // run past the limit.
            if (seconds >= MAX_SECONDS) {
                stopRecording();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_audio_introduce;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setClickListener(this);
        binding.topTitle.setLeftBackFinish(this);
        binding.topTitle.setTitleContent("语音介绍");
        // Set before resetRecording, because playback and the event both read this path.
        audioFile = new File(getCacheDir(), "audio_introduce.aac");
        resetRecording();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llRecordButton || view == binding.ivAudioRecord) {
            // While recording, a tap stops; otherwise recording starts only if the microphone
            // permission is held, and if not it is requested and started from the result callback.
            if (recorder != null) {
                stopRecording();
            } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
            }
        } else if (view == binding.ivPlayIcon) {
            togglePlayback();
        } else if (view == binding.tvRecord) {
            resetRecording();
        } else if (view == binding.tvPlay) {
            stopPlayback();
            // Hands the path and seconds to the listener and closes; the file is left in the cache
            // for the editor to read.
            EventBus.getDefault().post(new AudioIntroduceEvent(audioFile.getAbsolutePath(), String.valueOf(seconds)));
            finish();
        }
    }

    private void startRecording() {
        try {
            recorder = new MediaRecorder();
            // Source, format and encoder must be set in this order before prepare, as
            // MediaRecorder requires.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            ToastUtils.showShort("录音失败");
            return;
        }
        // The count starts only after recording has started, so a failed start leaves the previous
        // state alone.
        seconds = 0;
        binding.tvAudioHint.setText("再点一下即可停止录制");
        // The first tick comes one second after starting, so the display jumps from empty to 1s.
        handler.postDelayed(tick, 1000);
    }

    /**
     * A recording shorter than MIN_SECONDS is dropped; a long enough one shows the play panel.
     */
    private void stopRecording() {
        // Removed first, so a pending tick cannot call stopRecording a second time.
        handler.removeCallbacks(tick);
        try {
            // A stop() that throws also resets seconds, so the following length check drops the
            // take.
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured; the take is dropped below.
            seconds = 0;
        }
        releaseRecorder();
        // For example a 3 s take shows the too-short toast and returns to the record panel; 5 s or
        // more is kept.
        if (seconds < MIN_SECONDS) {
            ToastUtils.showShort("录制时间太短，不可少于" + MIN_SECONDS + "s");
            resetRecording();
        } else {
            binding.rlAudioRecord.setVisibility(View.GONE);
            binding.rlAudioPlay.setVisibility(View.VISIBLE);
            binding.tvAudioDuration.setText(seconds + "s");
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void resetRecording() {
        // Playback is stopped first, so an old clip does not keep playing over the fresh record
        // panel.
        stopPlayback();
        seconds = 0;
        binding.tvRecordTime.setText("");
        binding.recordProgress.setProgress(0);
        binding.tvAudioHint.setText("点一下开始录制 最长可录制" + MAX_SECONDS + "s");
        binding.rlAudioRecord.setVisibility(View.VISIBLE);
        binding.rlAudioPlay.setVisibility(View.GONE);
    }

    private void togglePlayback() {
        // A non-null player means the clip is playing, so a second tap stops it.
        if (player != null) {
            stopPlayback();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(audioFile.getAbsolutePath());
            player.prepare();
        } catch (IOException e) {
            // On a prepare failure the new player is released and nothing plays.
            stopPlayback();
            return;
        }
        // When playback finishes, the player is released and the animation hidden, so the next tap
        // starts over.
        player.setOnCompletionListener(mp -> stopPlayback());
        player.start();
        binding.ivPlayAnim.setVisibility(View.VISIBLE);
    }

    private void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
        // INVISIBLE rather than GONE keeps the animation's space in the layout.
        binding.ivPlayAnim.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as after a cancelled dialog, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                ToastUtils.showShort("使用录音的权限未开启");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The tick is removed before the recorder is released, so it cannot act on a recorder that
        // is gone.
        handler.removeCallbacks(tick);
        releaseRecorder();
        stopPlayback();
        super.onDestroy();
    }
}
