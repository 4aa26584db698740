/*
 * Lets the user choose a sub-range of a video with a two-thumb seek bar, loops a preview of that
 * range on a TextureView, then trims it with FFmpeg into a file under the public DCIM directory.
 * When the trim succeeds, it posts the file path and the selected length over EventBus and closes.
 * A MediaPlayer is built when the texture's surface becomes available and released when the
 * surface is destroyed, and pendingResume carries the paused state across that cycle. A Handler
 * ticks every 100 ms and advances an estimated position (playbackBase + elapsed) instead of asking
 * the player, then restarts from selectStart on reaching selectEnd. The cutting flag stops a
 * second trim and locks the seek bar while FFmpeg runs.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.CutVideoBinding;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.model.event.CutVideoSuccessEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.DateUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.changestatusBarcolor.Eyes;
import com.melraren.socialinteraction.widget.customcutvideo.CutVideoImageAdapter;
import com.melraren.socialinteraction.widget.customcutvideo.FrameExtractor;
import com.melraren.socialinteraction.widget.customcutvideo.HorizontalListView;
import com.melraren.socialinteraction.widget.customcutvideo.VideoSliceSeekBar;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 视频剪切页面
 */
public class CutVideoActivity extends BaseActivity2 implements MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener, AccountFreezeContract.View2, ClickListener, HorizontalListView.OnScrollCallBack, VideoSliceSeekBar.SeekBarChangeListener {

    /**
     * Intent extra keys; the duration extra is read as a long in milliseconds and defaults to 0
     * when absent.
     */
    public static final String TAG_VIDEO_URL = "CutVideoActivity.tag_video_url";
    public static final String TAG_VIDEO_DURATION = "CutVideoActivity.tag_video_duration";


    private String videoUrl;
    /**
     * Selection bounds in milliseconds, updated by the seek bar; selectEnd starts at the full
     * duration, so the initial selection is the whole video.
     */
    private long selectStart;
    private long selectEnd;
    private Surface surface;
    private MediaPlayer player;
    private long videoDuration;
    /**
     * Estimated playback position in milliseconds, also used to restore the frame after the
     * surface is recreated.
     */
    private int currentPosition;
    private CutVideoImageAdapter frameAdapter;
    private FrameExtractor extractor;
    /**
     * The two message codes double as playback states (playing and paused) alongside STATE_INIT in
     * the state field.
     */
    private static final int MSG_PROGRESS = 1000;
    private static final int MSG_PAUSE = 1001;
    private static final int STATE_INIT = 1003;
    private static final int MIN_CLIP_DURATION = 2000;
    private int state = STATE_INIT;
    private String outputPath;
    /**
     * Bounds checked when the next button is pressed; the upper bound gets an extra second of
     * tolerance.
     */
    private int maxClipMs = 30000;
    private int minClipMs = 2000;
    /**
     * True from the start of an FFmpeg run until resetCutUi clears it on the UI thread.
     */
    private boolean cutting = false;


    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to buildPresenter so a subclass can supply a different presenter.
        return buildPresenter();
    }

    protected PlaceholderPresenter buildPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_cut_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Eyes.setStatusBarColor2(this, getResources().getColor(R.color.color000000_100), getResources().getColor(R.color.color000000_100));
        ((CutVideoBinding) binding).setClickListener((ClickListener) this);
        // The same duration drives the frame adapter, the seek bar minimum gap and the label, so a
        // missing extra affects all three.
        videoUrl = getIntent().getStringExtra(TAG_VIDEO_URL);
        videoDuration = getIntent().getLongExtra(TAG_VIDEO_DURATION, 0);
        selectEnd = videoDuration;
        extractor = new FrameExtractor();
        extractor.setDataSource(videoUrl);
        frameAdapter = new CutVideoImageAdapter(this, videoDuration, Integer.MAX_VALUE, extractor);
        ((CutVideoBinding) binding).coverImageList.setAdapter(frameAdapter);

        //最短2秒对应的进度百分比
        int progressMinDiff = (int) (2000 / (float) videoDuration * 100) + 1;
        ((CutVideoBinding) binding).videoSeekBar.setProgressMinDiff(progressMinDiff > 100 ? 100 : progressMinDiff);

        // The label is "已选取" + seconds + "s"; the prefix is three characters, so the span from 3
        // to 3 + s.length() colours only the digits, e.g. 15800 ms gives "15" coloured at 3 to 5
        // (whole seconds, truncated).
        String s = String.valueOf(videoDuration / 1000);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已选取");
        builder.append(s);
        builder.append("s");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD2B55)), 3, s.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((CutVideoBinding) binding).selectedTimeText.setText(builder);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((CutVideoBinding) binding).topBarLayout.getLayoutParams();
        // The top bar sits just under the status bar; if the reported height minus 6 is not
        // positive, it falls back to 28 dp.
        int h = SizeUtils.getStatusBarHeight(this) - 6;
        params.setMargins(0, h <= 0 ? SizeUtils.dp2px(this, 28) : h, 0, 0);
        ((CutVideoBinding) binding).topBarLayout.setLayoutParams(params);
        ((CutVideoBinding) binding).videoSeekBar.setSeekBarChangeListener(this);
        ((CutVideoBinding) binding).coverImageList.setOnScrollCallBack(this);
        ((CutVideoBinding) binding).composeProgressLayout.setOnClickListener(null);

        ((CutVideoBinding) binding).videoTexture.setSurfaceTextureListener(this);
    }

    /**
     * 视频的宽高改变后调用
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Fits the texture into the frame: landscape and squarer portrait videos fill the width,
        // portraits taller than 16:9 fill the height, and exactly 16:9 portrait fills both.
        int maxWidth = ((CutVideoBinding) binding).videoFrame.getWidth();
        int maxHeight = ((CutVideoBinding) binding).videoFrame.getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((CutVideoBinding) binding).videoTexture.getLayoutParams();
        int minL = Math.min(width, height);
        int maxL = Math.max(width, height);
        float scale = maxL / (float) minL;
        if (width > height) {
            // 以宽度为基准，计算高度
            params.width = maxWidth;
            // Example: a 1920x1080 video in a 1080 px wide frame gives a height of 1080*1080/1920
            // = 607 px.
            params.height = maxWidth * height / width;
        } else if (scale > 1.7777778f) {
            // 视频宽高比大于 16/ 9的
            params.height = maxHeight;
            // Example: 720x1600 (scale about 2.22) in a frame 1500 px high gives a width of
            // 1500*720/1600 = 675 px.
            params.width = maxHeight * width / height;
        } else if (scale < 1.7777778f) {
            // 以宽度为基准，计算高度
            params.width = maxWidth;
            // A square video lands here (scale 1), so its height equals the frame width.
            params.height = maxWidth * height / width;
        } else {
            params.width = maxWidth;
            params.height = maxHeight;
        }
        params.setMargins(0, 0, 0, 0);
        ((CutVideoBinding) binding).videoTexture.setLayoutParams(params);
    }

    /**
     * SurfaceTexture 可用时创建播放器
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Creates a player only when none exists, so repeated availability callbacks don't stack
        // players.
        if (player == null) {
            this.surface = new Surface(surface);
            player = new MediaPlayer();
            player.setSurface(this.surface);
            player.setOnVideoSizeChangedListener(this);
            try {
                player.setDataSource(videoUrl);

                // The listener is set before prepare() so that it is in place when preparation
                // completes.
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // With pendingResume false, playback starts from selectStart. Otherwise
                        // the saved position is restored and paused 100 ms later, so a frame is
                        // shown instead of a black surface.
                        if (!pendingResume) {
                            //初始播放
                            startPlayback();
                            state = MSG_PROGRESS;
                        } else {
                            //恢复到暂停前的位置后再暂停
                            pendingResume = false;
                            player.start();
                            player.seekTo(currentPosition);
                            handler.sendEmptyMessageDelayed(MSG_PAUSE, 100);
                        }
                    }
                });
                player.prepare();
            } catch (IOException e) {
                // On a failed data source, both the player and the Surface are released and
                // nulled, so every later playback call returns early.
                e.printStackTrace();
                player.release();
                player = null;
                this.surface.release();
                this.surface = null;
                ToastUtils.showShort("视频格式不支持");
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (player != null) {
            // Remembers whether the user had paused; if playback was running, the next surface
            // starts playing again from selectStart.
            pendingResume = state == MSG_PAUSE;
            player.stop();
            player.release();
            player = null;
            this.surface = null;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 进度条回调
     */
    @Override
    public void SeekBarValueChanged(float from, float to, int tag) {
        long duration;
        if (tag == 0) {
            // from and to are percentages from 0 to 100; e.g. with a 60000 ms video, from = 25
            // gives selectStart = 15000.
            duration = (long) (videoDuration * from / 100);
            selectStart = duration;
        } else if (tag == 1) {
            duration = (long) (videoDuration * to / 100);
            selectEnd = duration;
        } else {
            // Any other tag leaves both bounds unchanged but still seeks the preview to 0.
            duration = 0;
        }

        // The label is rebuilt from the current bounds, with the same three-character prefix and
        // span rule as in init.
        String s = String.valueOf((selectEnd - selectStart) / 1000);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已选取");
        builder.append(s);
        builder.append("s");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FD2B55)), 3, s.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((CutVideoBinding) binding).selectedTimeText.setText(builder);

        if (player != null) {
            // The preview jumps to the thumb that moved, so the user sees the new start or end
            // frame.
            player.seekTo((int) duration);
        }
    }

    /**
     * Created as a field initializer, so it is bound to the thread that constructs the activity
     * and runs its callbacks there.
     */
    public class PlaybackHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS: {
                    if (player != null) {
                        //获取当前进度
                        currentPosition = (int) (playbackBase + elapsed);
                        if (currentPosition < selectEnd) {
                            ((CutVideoBinding) binding).videoSeekBar.showFrameProgress(true);
                            ((CutVideoBinding) binding).videoSeekBar.setFrameProgress((float) currentPosition / videoDuration);
                            elapsed += 100;
                            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 100);
                        } else {
                            // Reaching selectEnd restarts from selectStart, which loops the
                            // selected range.
                            startPlayback();
                        }
                    }
                    break;
                }
                case MSG_PAUSE: {
                    //视频暂停
                    pausePlayback();
                    state = MSG_PAUSE;
                    break;
                }
            }
        }
    }

    private long playbackBase;
    private long elapsed;
    /**
     * Shared by the play, pause and resume paths; the loop keeps going only while MSG_PROGRESS
     * messages are queued.
     */
    private PlaybackHandler handler = new PlaybackHandler();

    /**
     * Set when the surface is destroyed while paused; read and cleared in onPrepared.
     */
    private boolean pendingResume = false;

    /**
     * Resets the position estimate to selectStart and sends an immediate tick, which then keeps
     * itself going every 100 ms.
     */
    private void startPlayback() {
        if (player == null) {
            return;
        }
        player.seekTo((int) selectStart);
        player.start();
        playbackBase = selectStart;
        elapsed = 0;
        handler.sendEmptyMessage(MSG_PROGRESS);
        ((CutVideoBinding) binding).playStatusIcon.setVisibility(View.GONE);
    }

    /**
     * Removing queued ticks freezes the estimate; elapsed is kept, so a plain resume continues
     * from the same point.
     */
    private void pausePlayback() {
        if (player == null) {
            return;
        }
        player.pause();
        handler.removeMessages(MSG_PROGRESS);
        ((CutVideoBinding) binding).videoSeekBar.invalidate();
        ((CutVideoBinding) binding).playStatusIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Set by onSeekEnd so that a resume after dragging a thumb restarts at the new selectStart
     * instead of the old position.
     */
    private boolean seekEnded = false;

    private void resumePlayback() {
        if (player == null) {
            return;
        }
        if (seekEnded) {
            startPlayback();
            seekEnded = false;
        } else {
            //接着播放
            player.start();
            // Picks up the tick loop from the retained playbackBase and elapsed values.
            handler.sendEmptyMessage(MSG_PROGRESS);
            ((CutVideoBinding) binding).playStatusIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSeekStart() {
        // Pauses without changing state, so onSeekEnd can tell whether playback was running before
        // the drag.
        pausePlayback();
    }

    @Override
    public void onSeekEnd() {
        seekEnded = true;
        // If playback was running, it restarts at the new start; if paused, seekEnded stays set
        // until the next resume.
        if (state == MSG_PROGRESS) {
            startPlayback();
            seekEnded = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_image:  //返回
                onBackPressed();
                break;
            case R.id.play_view: //播放暂停
                // Play button cycle: initial to playing, playing to paused, paused to playing.
                if (state == STATE_INIT) {
                    startPlayback();
                    state = MSG_PROGRESS;
                } else if (state == MSG_PROGRESS) {
                    pausePlayback();
                    state = MSG_PAUSE;
                } else if (state == MSG_PAUSE) {
                    resumePlayback();
                    state = MSG_PROGRESS;
                }

                break;
            case R.id.next_text:   //下一步
                // Example: a 1500 ms selection is rejected; 30900 ms passes the upper check, but
                // 31500 ms is rejected.
                if (selectEnd - selectStart < minClipMs) {
                    ToastUtils.showShort("亲，视频的长度不能小于" + (minClipMs / (1000)) + "秒！");
                    return;
                }
                if (selectEnd - selectStart > maxClipMs + 1000) {
                    ToastUtils.showShort("最长" + (maxClipMs / 1000) + "秒");
                    return;
                }
                // Start and length are passed in whole seconds, truncated, e.g. selectStart 4700
                // becomes 4 s before DateUtil formats it.
                cutVideo(videoUrl, DateUtil.calculationsTime(selectStart / 1000), DateUtil.calculationsTime((selectEnd - selectStart) / 1000));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the cut progress overlay is showing, so the screen can't be left
        // during a trim.
        if (((CutVideoBinding) binding).composeProgressLayout != null) {
            if (((CutVideoBinding) binding).composeProgressLayout.getVisibility() == View.GONE) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the frame extractor created in init before the base teardown.
        extractor.release();
        super.onDestroy();
    }

    /**
     * 缩略图列表滚动回调
     */
    @Override
    public void onScrollDistance(Long offset, int sequence) {

    }


    /**
     * 视频剪切
     *
     * @param fileName 源视频路径
     * @param start    起始时间
     * @param end      剪切时长
     */
    private void cutVideo(String fileName, String start, String end) {
        // Ignores presses while a trim is running.
        if(cutting){
            return;
        }
        ((CutVideoBinding) binding).composeProgressLayout.setVisibility(View.VISIBLE);
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The output name is fixed, so each trim overwrites the previous result.
        File file = new File(appDir, "sj_temp_cut_video.mp4");
        outputPath = file.toString();
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // Placing -ss and -t before -i seeks the input and limits the read length. Then the video
        // is re-encoded with libx264 at about 2 Mbit/s, 30 fps and the superfast preset, and the
        // output path comes last.
        cmdList.append("-ss");
        cmdList.append(start);
        cmdList.append("-t");
        cmdList.append(end);
        cmdList.append("-i");
        cmdList.append(fileName);
        cmdList.append("-b");
        cmdList.append("2097k");
        cmdList.append("-r");
        cmdList.append("30");
        cmdList.append("-vcodec");
        cmdList.append("libx264");
        cmdList.append("-preset");
        cmdList.append("superfast");
        cmdList.append(file.toString());
        // Set before the command starts and cleared only through resetCutUi, which every terminal
        // callback calls.
        cutting = true;
        ((CutVideoBinding) binding).videoSeekBar.setSliceBlocked(true);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdList.build())
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // Posts the output path and the selected length in milliseconds for the
                        // previous screen, then closes this one.
                        resetCutUi();
                        EventBus.getDefault().post(new CutVideoSuccessEvent(outputPath, selectEnd - selectStart));
                        finish();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Progress is posted to the UI thread before touching views, and negative
                        // values are skipped.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progress >= 0) {
                                    ((CutVideoBinding) binding).progressText.setText(progress + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error both restore the UI; only an error shows the
                        // unsupported-format toast.
                        resetCutUi();
                    }

                    @Override
                    public void onError(String message) {
                        resetCutUi();
                        ToastUtils.showShort("视频格式不支持");
                    }
                });
    }

    /**
     * Runs on the UI thread because the FFmpeg callbacks may arrive on other threads; it also
     * re-enables the seek bar and clears the cutting flag.
     */
    private void resetCutUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cutting = false;
                ((CutVideoBinding) binding).progressText.setText("0");
                ((CutVideoBinding) binding).composeProgressLayout.setVisibility(View.GONE);
                ((CutVideoBinding) binding).videoSeekBar.setSliceBlocked(false);
            }
        });
    }
}
