/*
 * Composes and publishes a post in one of three modes chosen by an intent extra: photos, one
 * video, or a short voice clip, each with optional text, topic labels and a private flag. Taps,
 * adapter listeners and the private switch fill fields such as selectedMedia, videoPath, audioPath
 * and selectedLabels. publish() copies those fields into a single PublishDyModel and hands it to
 * the presenter. Picked photos return through onActivityResult, while trimmed videos and added
 * topics arrive as EventBus events; video conversion runs through RxFFmpeg with its callbacks
 * moved to the UI thread. Voice recording is paced by a Timer whose ticks pass through a
 * main-thread Handler that counts seconds and stops at the limit, and presenter callbacks update
 * the remaining private-post count or open result dialogs that may close the screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityPublishDynamicBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.PublishDynamicContract;
import com.melraren.socialinteraction.presenter.PublishDynamicPresenter;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.PublishDyModel;
import com.melraren.socialinteraction.model.event.AddTopicLabelEvent;
import com.melraren.socialinteraction.model.event.CutVideoSuccessEvent;
import com.melraren.socialinteraction.model.event.PublishDySuccessEvent;
import com.melraren.socialinteraction.ui.adapter.SelectPhotoAdapter;
import com.melraren.socialinteraction.ui.adapter.TopicLabelAdapter;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布动态
 */

public class PublishDynamicActivity extends BaseActivity implements PublishDynamicContract.View2, ClickListener{

    /**
     * Intent extra read in init: 1 selects photo mode, 2 video mode and 3 voice mode. Any other
     * value, including the default 0, sets no post type and skips all mode-specific setup.
     */
    public static final String TAG_FROM_WHERE = "PublishDynamicActivity.tag_from_where";
    /**
     * Intent extra holding a serialized LabelModel; when it is present and its name is non-empty
     * it becomes the first selected topic.
     */
    public static final String TAG_MATERIAL_DATA = "PublishDynamicActivity.tag_material_data";

    /**
     * Request code passed to requestPermissions in toggleRecording and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 111;
    /**
     * Id given to the add tile in the photo grid; item clicks and publish() compare against it to
     * tell the tile apart from real photos.
     */
    public static final Integer ADD_PHOTO_PLACEHOLDER_ID = -111;

    /**
     * Each show call replaces the stored dialog with a new one, and the click handlers dismiss
     * whichever dialog is stored at that moment.
     */
    private CommonDialog hintDialog, confirmDialog;

    /**
     * Mode taken from TAG_FROM_WHERE; publish() switches on it to decide which attachment to
     * check.
     */
    private int fromWhere;

    //选择的照片
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Created only in photo mode, so the photo paths that use it, including onActivityResult for
     * request 188, rely on the screen being in mode 1.
     */
    private SelectPhotoAdapter photoAdapter;
    /**
     * Limit given to the picker and the rule for the add tile: with fewer than 9 real photos the
     * tile is appended at the end, and with exactly 9 it is left out.
     */
    private int maxPhotoCount = 9;

    /**
     * A single shared instance, so contains() and the removals in the grid code find the same tile
     * object that was appended.
     */
    private LocalMedia addPhotoMedia;       //添加颗粒图

    //录音功能
    private MediaPlayer audioPlayer = null;
    /**
     * Path of the finished recording; an empty or null value means there is no usable clip, which
     * publish() and the exit checks read through TextUtils.isEmpty.
     */
    private String audioPath = "";
    /**
     * Non-null only from a successful prepareRecorder until stopRecording releases it.
     */
    private MediaRecorder audioRecorder;
    /**
     * File the recorder writes to and that preparePlayer later reads back.
     */
    private File audioFile;
    /**
     * Seconds counted by timerHandler ticks, not read from the recorder, so the shown length
     * follows the one-second timer.
     */
    private int recordSeconds = 0;
    /**
     * Clips with fewer counted seconds than this are thrown away by stopRecording.
     */
    private int minRecordSeconds = 5;
    private int maxRecordSeconds = 20;
    /**
     * Created once and reused; between recordings only its task is cancelled and replaced.
     */
    private Timer timer;
    /**
     * Non-null while a recording is running; startRecording does nothing while it is set.
     */
    private TimerTask timerTask;
    /**
     * Checked by publish() so a post cannot be sent while the microphone is still recording.
     */
    private boolean recording;

    /**
     * Path of the video to upload: the FFmpeg output file or the trimmed file from the cut screen,
     * and null after the user deletes it.
     */
    private String videoPath;               //选择的视频

    /**
     * "1" marks the post private and "0" public; only the private switch listener changes it.
     */
    private String privateFlag = "0";
    private TopicLabelAdapter topicLabelAdapter;
    /**
     * Topics attached to the post in the order they were added; publish() joins their ids and the
     * exit checks test whether it is empty.
     */
    private List<LabelModel> selectedLabels = new ArrayList<>();
    /**
     * Topic passed in through TAG_MATERIAL_DATA, added to selectedLabels by setupTopicLabels.
     */
    private LabelModel selectedLabel;

    /**
     * Created once in init and reused by every publish attempt, so fields set by an earlier
     * attempt stay in it.
     */
    private PublishDyModel publishModel;

    //发布个数
    private String publishNum;
    /**
     * publishNum is the remaining count of private posts and totalPublishNum the daily total, both
     * strings stored by showPublishResult; the switch parses publishNum and the limit dialogs
     * quote totalPublishNum.
     */
    private String totalPublishNum;
    /**
     * Set by showPublishInvite and passed to the task dialog for normal users; it is still null if
     * that callback has not run yet.
     */
    private InviteModel inviteModel;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage runs there even though the TimerTask sends from
     * the timer thread.
     */
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only tick messages with what equal to 1 are counted, and only while the progress
            // view exists.
            if (msg.what == 1 && ((ActivityPublishDynamicBinding) binding).dpProgressTwo != null) {
                recordSeconds++;
                // Ticks 1 to 20 update the counter text and the progress ring; the 21st tick falls
                // to the else branch and ends the recording.
                if (recordSeconds <= maxRecordSeconds) {
                    // handleMessage already runs on the main thread, so this Runnable executes at
                    // once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ActivityPublishDynamicBinding) binding).tvSeven.setText(recordSeconds + "");
                            ((ActivityPublishDynamicBinding) binding).dpProgressTwo.setProgress(recordSeconds);
                        }
                    });
                } else {
                    // The task is cancelled first so no further ticks are queued, then the
                    // recorder is stopped before stopRecording releases it.
                    if (null != timerTask) {
                        timerTask.cancel();
                    }
                    if (audioRecorder != null) {
                        audioRecorder.stop();
                    }
                    recording = false;
                    // stopRecording is reached here with recordSeconds at 21, which it pulls back
                    // to 20 for display.
                    stopRecording();
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Layout inflated by the base class and reached through the binding field.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Every getPresenter() call in this class casts to PublishDynamicPresenter, so this
        // factory must return that type.
        return createPublishPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin colours go on before the mode-specific views are shown; the recording methods read
        // the same skin flag again when they swap the record button image.
        applySkinColors();
        // An extra that is missing gives 0, which matches none of the mode cases.
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        //添加话题==发布
        selectedLabel = (LabelModel) getIntent().getSerializableExtra(TAG_MATERIAL_DATA);
        ((ActivityPublishDynamicBinding) binding).setClickListener(this);
        // Called before any tap can open the add-topic or cut screens whose results come back to
        // the @Subscribe methods of this class.
        registerEventListener();

        // Filled step by step by publish() from the current screen state.
        publishModel = new PublishDyModel();        //发布动态用

        //动态内容
        switch (fromWhere) {
            // Photo mode: a three-column grid that starts with only the add tile, so the tile
            // alone shows until photos are picked.
            case 1:
                //照片
                publishModel.setType("IMG");
                ((ActivityPublishDynamicBinding) binding).tvPublish.setText("发布图文动态");
                ((ActivityPublishDynamicBinding) binding).rvImages.setVisibility(View.VISIBLE);
                // Three columns, matched by the span count given to GridSpaceItemDecoration on the
                // next line.
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                ((ActivityPublishDynamicBinding) binding).rvImages.setLayoutManager(manager);
                ((ActivityPublishDynamicBinding) binding).rvImages.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(2), false));
                photoAdapter = new SelectPhotoAdapter(R.layout.adapter_select_photo);
                ((ActivityPublishDynamicBinding) binding).rvImages.setAdapter(photoAdapter);

                // The tile is a LocalMedia marked only by its placeholder id, and it carries no
                // file path.
                addPhotoMedia = new LocalMedia();       //添加颗粒图
                addPhotoMedia.setId(ADD_PHOTO_PLACEHOLDER_ID);
                selectedMedia.add(addPhotoMedia);
                photoAdapter.setNewData(selectedMedia);
                // The private switch is wired in each of the three modes, so a mode outside 1 to 3
                // has no switch handling.
                setupPhotoItemClicks();
                setupPrivateSwitch();
                break;
            // Video mode shows the picker button; passing a null listener to rlRoot still makes
            // the view clickable in the Android View API, so the conversion overlay swallows
            // touches meant for the views under it.
            case 2:
                //视频
                publishModel.setType("VIDEO");
                ((ActivityPublishDynamicBinding) binding).tvPublish.setText("发布视频动态");
                ((ActivityPublishDynamicBinding) binding).ivImageOne.setVisibility(View.VISIBLE);
                ((ActivityPublishDynamicBinding) binding).tvEleven.setVisibility(View.VISIBLE);
                ((ActivityPublishDynamicBinding) binding).rlRoot.setOnClickListener(null);
                setupPrivateSwitch();
                break;
            // Voice mode shows the recording panel; audioPath stays empty until a clip of at least
            // minRecordSeconds is kept.
            case 3:
                //音频
                publishModel.setType("VOICE");
                ((ActivityPublishDynamicBinding) binding).tvPublish.setText("发布语音动态");
                ((ActivityPublishDynamicBinding) binding).rlItemOne.setVisibility(View.VISIBLE);
                setupPrivateSwitch();
                break;
        }

        //TOPIC选择
        setupTopicLabels();
        //发布个数
        ((PublishDynamicPresenter) getPresenter()).loadPublish();

        ((PublishDynamicPresenter) getPresenter()).cancelPublish();

        //未显示过提示时显示提示
        if (!SaveModelToSPUtil.getCheckUpHint()) {
            ((ActivityPublishDynamicBinding) binding).rlItemTwo.setVisibility(View.VISIBLE);
            ((ActivityPublishDynamicBinding) binding).ivImageFour.setVisibility(View.VISIBLE);
            ((ActivityPublishDynamicBinding) binding).tvNine.setVisibility(View.VISIBLE);

        } else {
            ((ActivityPublishDynamicBinding) binding).rlItemTwo.setVisibility(View.INVISIBLE);
            ((ActivityPublishDynamicBinding) binding).ivImageFour.setVisibility(View.INVISIBLE);
            ((ActivityPublishDynamicBinding) binding).tvNine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the presenter with this activity passed both as context and as the view that receives
     * the callbacks.
     */
    protected PublishDynamicPresenter createPublishPresenter() {
        return new PublishDynamicPresenter(this, this);
    }

    ///////////////////// 话题标签


    private void setupTopicLabels() {

        ((ActivityPublishDynamicBinding) binding).flImage.post(new Runnable() {
            // Runs after layout, when flImage has a measured height to subtract.
            @Override
            public void run() {
                // The bar's top edge is placed at screen height minus bar height, minus the
                // navigation bar when the device has one; with a 2340 px screen, a 200 px bar and
                // a 126 px navigation bar, topMargin is 2014.
                int height = SizeUtils.getScreenHeight();
                // Fresh params carry no layout rules from the XML, so only the top margin decides
                // the bar's position.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //将底部栏定位到屏幕底部
                if (CommonUtil.checkDeviceHasNavigationBar(PublishDynamicActivity.this)) {
                    params.topMargin = height - ((ActivityPublishDynamicBinding) binding).flImage.getHeight() - CommonUtil.getNavigationBarHeight(PublishDynamicActivity.this);
                } else {
                    params.topMargin = height - ((ActivityPublishDynamicBinding) binding).flImage.getHeight();
                }
                ((ActivityPublishDynamicBinding) binding).flImage.setLayoutParams(params);
            }
        });

        // Selected topics scroll in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ActivityPublishDynamicBinding) binding).rvTopics.setLayoutManager(manager);

        topicLabelAdapter = new TopicLabelAdapter(R.layout.adapter_topic_label_item);
        ((ActivityPublishDynamicBinding) binding).rvTopics.setAdapter(topicLabelAdapter);

        topicLabelAdapter.setClickMode(2);
        // Child clicks on a topic item remove that topic.
        topicLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After removal, tvFive is shown while selectedLabels holds fewer than two labels
                // and hidden at two or more, the same rule onEventFinish applies.
                topicLabelAdapter.remove(position);
                if (selectedLabels.size() >= 2) {
                    ((ActivityPublishDynamicBinding) binding).tvFive.setVisibility(View.GONE);
                } else {
                    ((ActivityPublishDynamicBinding) binding).tvFive.setVisibility(View.VISIBLE);
                }

            }
        });


        //话题
        if (null != selectedLabel && !TextUtils.isEmpty(selectedLabel.getName())) {
            // The passed-in topic goes in first; without one the adapter gets no data until
            // onEventFinish adds a topic.
            selectedLabels.add(selectedLabel);
            topicLabelAdapter.setNewData(selectedLabels);
        }


    }

    /**
     * Grid child clicks: tapping the add tile opens the picker, tapping a real photo does nothing,
     * and the delete icon removes that item.
     */
    private void setupPhotoItemClicks() {

        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        // Real photos pass this test without effect; only the tile, found by its
                        // id, opens the picker.
                        if (selectedMedia.get(position).getId() == ADD_PHOTO_PLACEHOLDER_ID) {
                            choosePhotosForAdd();
                        }
                        break;
                    case R.id.iv_del:
                        // When the grid was full, with 9 photos and no tile, deleting one leaves
                        // 8, so the tile is appended and the whole grid is refreshed.
                        selectedMedia.remove(position);
                        if (!selectedMedia.contains(addPhotoMedia)) {
                            selectedMedia.add(addPhotoMedia);
                            photoAdapter.notifyDataSetChanged();
                            break;
                        }
                        // Otherwise the item is animated out and the following items are rebound
                        // so their positions match the shortened list.
                        photoAdapter.notifyItemRemoved(position);
                        photoAdapter.notifyItemRangeChanged(position, selectedMedia.size());
                        break;
                }
            }
        });
    }

    /**
     * The switch turns the post private only while private posts are left, and otherwise flips
     * itself back and explains the limit by account type.
     */
    private void setupPrivateSwitch() {

        ((ActivityPublishDynamicBinding) binding).swSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //判断发布次数
                    if (!TextUtils.isEmpty(publishNum) && Integer.parseInt(publishNum) > 0) {
                        privateFlag = "1";
                    } else {
                        //次数不足
                        ((ActivityPublishDynamicBinding) binding).swSync.setChecked(false);
                        // Account types missing from the switch get no dialog, and without stored
                        // user info the switch just flips back.
                        if (null != SaveModelToSPUtil.getUserInfo()) {
                            switch (SaveModelToSPUtil.getUserInfo().getUserType()) {
                                case "NORMAL":
                                    //普通
                                    showTaskDialog(0);
                                    break;
                                case "GOLD_VIP":
                                case "PLATINUM_VIP":
                                case "DIAMOND_VIP":
                                    // Type 3 shows the failure icon and a highlighted OK button
                                    // that opens the VIP dialog through onConfirmOk.
                                    showConfirmDialog("今日发布秘密动态次数已用完", "你的今日发布秘密动态次数" + totalPublishNum + "次已用完\n" +
                                            "升级会员可增加发布次数", 3);
                                    break;
                                case "BLACKGOLD_VIP":
                                    // The top tier is told to come back tomorrow; type 3 here
                                    // shows the failure icon and OK only dismisses.
                                    showHintDialog("今日发布秘密动态次数已用完", "你的今日发布秘密动态次数" + totalPublishNum + "次已用完\n" +
                                            "明天再来吧～", "", 3);
                                    break;
                            }
                        }

                    }

                } else {
                    // Switching off always makes the post public, whatever the remaining count.
                    privateFlag = "0";
                }
            }
        });
    }

    ///////////////////// Events

    @Override
    public void onClick(View view) {
        // Receives the clicks of the layout views, wired through setClickListener in init.
        switch (view.getId()) {
            case R.id.left_img_btn:
                exitWithConfirm();
                break;
            // The chosen topic comes back later as an AddTopicLabelEvent handled by onEventFinish.
            case R.id.tv_add_label:
                ToggleToActivity.toAddTopicActivity(this);
                break;
            case R.id.iv_add_video:
                //视频
                chooseVideo();
                break;
            // Runs publish(), which may stop early with a toast before anything reaches the
            // presenter.
            case R.id.tv_publish:
                publish();
                break;
            // Starts or stops recording, first asking for the permissions it needs.
            case R.id.iv_record_status:     // 录音按钮
                toggleRecording();
                break;
            case R.id.ll_audio_layout:      // 播放录音
                toggleAudioPlayback();
                break;
            case R.id.iv_delete_audio:      // 删除录音
                deleteAudio();
                break;
            // Opens playback of the current videoPath.
            case R.id.rl_selected_video:    //所选视频
                ToggleToActivity.toPlayerVideoActivity(this, videoPath);
                break;
            // Deleting the video clears videoPath, which publish() and the exit checks then read
            // as no video, and shows the picker button again.
            case R.id.iv_delete_video:
                videoPath = null;
                ((ActivityPublishDynamicBinding) binding).rlItemFour.setVisibility(View.GONE);
                ((ActivityPublishDynamicBinding) binding).tvTen.setText("");
                ((ActivityPublishDynamicBinding) binding).ivImageOne.setVisibility(View.VISIBLE);
                ((ActivityPublishDynamicBinding) binding).tvEleven.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the private flag, topics and text into publishModel, then checks the mode's
     * attachment; a post with text but no attachment is allowed only when public, and a mode
     * outside 1 to 3 goes straight to the presenter.
     */
    private void publish() {
        publishModel.setIsPrivate(privateFlag);
        // Topic ids are joined with commas and the trailing comma cut off: ids 3 and 7 give "3,7,"
        // and then "3,7".
        if (null != selectedLabels && selectedLabels.size() > 0) {
            String labelsId = "";
            for (int i = 0; i < selectedLabels.size(); i++) {
                labelsId += selectedLabels.get(i).getId() + ",";
            }
            publishModel.setTopicId(labelsId.substring(0, labelsId.length() - 1));
        }
        // The text is stored even when empty, since an attachment alone is enough to publish.
        String content = ((ActivityPublishDynamicBinding) binding).etContent.getText().toString();
        publishModel.setMessage(content);
        //动态内容
        switch (fromWhere) {
            case 1:
                // In photo mode a size of one is the add tile alone, so this branch is the
                // no-photo case.
                if (selectedMedia.size() == 1) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("你还没有要发布的内容");
                        return;
                    } else {
                        //不为空
                        if ("1".equals(privateFlag)) {
                            ToastUtils.showShort("纯文字动态不可设为秘密动态");
                            return;
                        }
                    }
                } else {
                    // The trailing tile is removed so the model gets only real photos;
                    // showPublishProgress appends it again after a failed attempt.
                    if (selectedMedia.size() > 1) {
                        if (selectedMedia.get(selectedMedia.size() - 1).getId() == ADD_PHOTO_PLACEHOLDER_ID) {
                            selectedMedia.remove(selectedMedia.size() - 1);
                        }
                        publishModel.setSelectPhotos(selectedMedia);
                    }
                }
                break;
            case 2:
                // Without a video the same text-only rules as photo mode apply.
                if (TextUtils.isEmpty(videoPath)) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("你还没有要发布的内容");
                        return;
                    } else {
                        //不为空
                        if ("1".equals(privateFlag)) {
                            ToastUtils.showShort("纯文字动态不可设为秘密动态");
                            return;
                        }
                    }
                } else {
                    //视频
                    publishModel.setSelectVideoUrl(videoPath);
                }
                break;
            case 3:
                // A tap during recording is ignored without a message.
                if (recording) {
                    return;
                }
                // Empty or null audioPath, as left by deleteAudio or a too-short clip, means no
                // voice clip.
                if (TextUtils.isEmpty(audioPath)) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("你还没有要发布的内容");
                        return;
                    } else {
                        //不为空
                        if ("1".equals(privateFlag)) {
                            ToastUtils.showShort("纯文字动态不可设为秘密动态");
                            return;
                        }
                    }
                } else {
                    //音频
                    publishModel.setSelectAudioUrl(audioPath);
                }
                break;

        }
        //发布--提交接口
        ((PublishDynamicPresenter) getPresenter()).publishDynamic2(publishModel);
    }

    /**
     * Leaves at once when nothing has been entered, and otherwise asks before discarding; a
     * selectedMedia size of one or less is the add tile alone.
     */
    private void exitWithConfirm() {
        KeyboardUtil.hideKeyboard(this);
        if (TextUtils.isEmpty(((ActivityPublishDynamicBinding) binding).etContent.getText().toString()) && selectedMedia.size() <= 1
                && TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(audioPath) && selectedLabels.size() <= 0) {
            // Nothing to lose, so the screen closes without a dialog.
            finish();
        } else {
            showConfirmDialog("是否放弃发布内容？", "当前的内容将消失", 1);
        }
    }

    /**
     * Clears the recording and restores the panel to its not-yet-recorded state; audioFile still
     * points at the old file, which the next recording overwrites.
     */
    private void deleteAudio() {
        audioPath = null;
        // Playback is halted and rewound so it does not continue after the clip is removed.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
            audioPlayer.seekTo(0);
        }
        ((ActivityPublishDynamicBinding) binding).llVideo.setVisibility(View.GONE);

        ((ActivityPublishDynamicBinding) binding).ivImageTwo.setVisibility(View.GONE);
        ((ActivityPublishDynamicBinding) binding).tvTwo.setText("");
        ((ActivityPublishDynamicBinding) binding).ivImageSix.setImageResource(R.mipmap.dt_yuyinbofang_night);
        // Skin 0 uses the night record icon, any other value the day icon.
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin_night);

        } else {
            ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin);
        }
        ((ActivityPublishDynamicBinding) binding).rlItemOne.setVisibility(View.VISIBLE);
        ((ActivityPublishDynamicBinding) binding).tvSeven.setText("");
        // The counter and ring restart from zero for the next recording.
        recordSeconds = 0;
        ((ActivityPublishDynamicBinding) binding).dpProgressTwo.setProgress(0);
        ((ActivityPublishDynamicBinding) binding).tvThree.setText("点一下开始录制 最长可录制" + maxRecordSeconds + "");
    }

    ////////////////////  发布后回调

    /**
     * 发布动态
     *
     * @param data
     */
    @Override
    public void showPublishError(String data) {
        // PublishDySuccessEvent is posted before data is examined, so subscribers are told
        // whichever path follows.
        EventBus.getDefault().post(new PublishDySuccessEvent());
        // Empty data closes the screen after a short toast; otherwise data is shown in a type 1
        // dialog whose OK button finishes the activity.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showShort("");
            finish();
        } else {
            showHintDialog("", "" + data, "", 1);
        }
    }

    @Override
    public void showPublishProgress(int progress) {
        // The progress argument is not used; a type 2 failure dialog opens and its OK only
        // dismisses, so the screen stays open for another try.
        showHintDialog("糟糕…发布失败了", "发布内容可能涉嫌违规", "", 2);
        // Puts back the tile that publish() removed: 3 photos published leave size 3, which is in
        // 1 to 8, so the tile is appended and the size becomes 4.
        if (fromWhere == 1) {
            //照片
            if (selectedMedia.size() > 0 && selectedMedia.size() < 9) {
                selectedMedia.add(addPhotoMedia);
            }
        }
    }

    @Override
    public void showPublishResult(CommonModel commonModel) {
        // A null model leaves the stored counts unchanged; otherwise tvFour shows the remaining
        // count.
        if (null != commonModel) {
            publishNum = commonModel.getNum();
            totalPublishNum = commonModel.getTotalNum();
            ((ActivityPublishDynamicBinding) binding).tvFour.setText("" + publishNum + "");
        }
    }


    ////////////////////  选择视频

    private void chooseVideo() {
        // Single-video picker without camera, crop or compression; the chosen file goes either to
        // the cut screen or straight to conversion.
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxVideoSelectNum(1)   //选择视频张数
                .minVideoSelectNum(1)
                .imageSpanCount(4)
                .previewVideo(true)
                .isReturnEmpty(true) // 未选择视频时 点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .openClickSound(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .selectionMedia(null)// 是否传入已选图片
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        if (null != result && result.size() > 0) {
                            // The path comes from the first and only selected item.
                            String path = null;
                            // From API 29 the path from getAndroidQToPath is used instead of
                            // getPath.
                            if (Build.VERSION.SDK_INT < 29) {
                                path = result.get(0).getPath();
                            } else {
                                path = result.get(0).getAndroidQToPath();
                            }
                            //超过30秒需剪辑
                            if (result.get(0).getDuration() / 1000 > 30) {
                                // The trimmed result comes back as a CutVideoSuccessEvent handled
                                // by onEventCutVideoSuccess.
                                ToggleToActivity.toCutVideoActivity(PublishDynamicActivity.this, path, result.get(0).getDuration());
                            } else {
                                //无需剪辑
                                convertVideo(path, result.get(0).getDuration());
                            }

                        }
                    }

                    // Closing the picker leaves the current video unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }
/**
 * 转码视频
 */

    private void convertVideo(String path, long pTime) {
        ((ActivityPublishDynamicBinding) binding).rlRoot.setVisibility(View.VISIBLE);
        // The output file is placed under the public DCIM directory, and videoPath is set to it
        // before FFmpeg starts.
        File vFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        videoPath = new File(vFile, "").toString();
        // Each append adds one argument in order: the source path comes after the first argument,
        // and videoPath is the last argument, as the output.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("");
        cmdList.append(path);
        cmdList.append("");
        cmdList.append("");
        cmdList.append("");
        cmdList.append("30");
        cmdList.append("-vcodec");
        cmdList.append("");
        cmdList.append("-preset");
        cmdList.append("superfast");
        cmdList.append(videoPath);
        // Conversion runs asynchronously; every callback wraps its view work in runOnUiThread so
        // it runs on the main thread whichever thread delivers it.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdList.build())
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The preview shows the first frame of the output with corner
                                // radius 5, and the shown length is the picker's duration in whole
                                // seconds, not one read from the output file.
                                GlideUtil.getInstance().loadCornerImage2(PublishDynamicActivity.this,
                                        ((ActivityPublishDynamicBinding) binding).ivImageEight, CommonUtil.getVideoFirstBitmap(videoPath),
                                        5);
                                ((ActivityPublishDynamicBinding) binding).tvTitle.setText("0");
                                ((ActivityPublishDynamicBinding) binding).rlRoot.setVisibility(View.GONE);
                                ((ActivityPublishDynamicBinding) binding).ivImageOne.setVisibility(View.GONE);
                                ((ActivityPublishDynamicBinding) binding).tvEleven.setVisibility(View.GONE);
                                ((ActivityPublishDynamicBinding) binding).rlItemFour.setVisibility(View.VISIBLE);
                                ((ActivityPublishDynamicBinding) binding).tvTen.setText(pTime / 1000 + "");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Negative progress values are skipped, so the text keeps its last
                                // percentage.
                                if (progress >= 0) {
                                    ((ActivityPublishDynamicBinding) binding).tvTitle.setText(progress + "%");
                                }
                            }
                        });
                    }

                    // Cancel and error both reset the percent text and hide the overlay, which
                    // lets onBackPressed work again.
                    @Override
                    public void onCancel() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityPublishDynamicBinding) binding).tvTitle.setText("0");
                                ((ActivityPublishDynamicBinding) binding).rlRoot.setVisibility(View.GONE);
                            }
                        });
                    }

                    // Same reset as onCancel.
                    @Override
                    public void onError(String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityPublishDynamicBinding) binding).tvTitle.setText("0");
                                ((ActivityPublishDynamicBinding) binding).rlRoot.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    ////////////////////  选择照片

    private void choosePhotosForAdd() {
        // This runs only from a tap on the tile, so the last element is the tile; it is removed so
        // the picker is preselected with real photos only.
        if (selectedMedia.size() <= maxPhotoCount) {
            selectedMedia.remove(selectedMedia.size() - 1);
        }

        // Request code 188 is matched in onActivityResult, where the result replaces
        // selectedMedia.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(maxPhotoCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true) // 未选择照片时 点击按钮提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .openClickSound(false)
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .isAndroidQTransform(true) // 是否需要处理Android Q 拷贝至应用沙盒的操作
                .forResult(188);
    }

    /**
     * Handles the photo picker's result and puts the add tile back in the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with request code 188 changes the photo list on success.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // The picker's result replaces the list; earlier photos stay only because they
                // were passed in as preselection.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Choosing 9 photos leaves no tile; fewer gets the tile appended so more can be
                // added.
                if (selectedMedia.size() < maxPhotoCount) {
                    selectedMedia.add(addPhotoMedia);
                }
                photoAdapter.setNewData(selectedMedia);
                photoAdapter.notifyDataSetChanged();
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel restores the tile removed before the picker opened; this branch checks no
            // request code.
            if (selectedMedia.size() < maxPhotoCount) {
                selectedMedia.add(addPhotoMedia);
            }
        }
    }

    ////////////////////  语音

    private void toggleRecording() {
        //权限
        if (ActivityCompat.checkSelfPermission(PublishDynamicActivity.this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(PublishDynamicActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(PublishDynamicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // All three permissions are granted, so the tap toggles recording.
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else {
            // Runtime requests exist only from API 23; on older versions these permissions are
            // granted at install, so the check above passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Starts the one-second tick timer, prepares the recorder and begins recording, and swaps the
     * button text and image into the stop state.
     */
    private void startRecording() {
        // A running recording already has a task, so a repeated start does nothing.
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    timerHandler.sendMessage(msg);
                }
            };
            if (null == timer) {
                timer = new Timer();
            }
            // First tick after one second, then one every second.
            timer.schedule(timerTask, 1000, 1000);

            // The timer is scheduled before the recorder is prepared, so a failed preparation has
            // to cancel it again.
            prepareRecorder();
            if (audioRecorder == null) {//准备失败
                timerTask.cancel();
                timerTask = null;
                return;
            }
            // Recording starts only after prepare() succeeded, as MediaRecorder requires.
            audioRecorder.start();
            recording = true;
            ((ActivityPublishDynamicBinding) binding).tvSeven.setText("");
            ((ActivityPublishDynamicBinding) binding).tvThree.setText("再点一下即可停止录制 最长可录制" + maxRecordSeconds + "");
            if (GlobalContext.getAppSkin() == 0) {
                ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyintingzhi_night);
            } else {
                ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyintingzhi);
            }
        }
    }

    /**
     * Pauses and rewinds when playing, otherwise builds a new player from audioFile and starts it,
     * so each play starts from the beginning.
     */
    private void toggleAudioPlayback() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            ((ActivityPublishDynamicBinding) binding).ivImageSix.setImageResource(R.mipmap.dt_yuyinbofang_night);
            audioPlayer.pause();
            audioPlayer.seekTo(0);
        } else {
            // A new MediaPlayer is created on every play.
            preparePlayer();
            audioPlayer.start();
            ((ActivityPublishDynamicBinding) binding).ivImageSix.setImageResource(R.mipmap.dt_yuyinzanting_night);
        }
    }

    /**
     * Records from the microphone into one fixed file under DCIM, so each recording overwrites the
     * last; the setters are called in the order MediaRecorder requires, with output format before
     * encoder and prepare() last.
     */
    private void prepareRecorder() {
        try {
            File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            audioFile = new File(musicDir, "sj_temp_audio.mp3");
            // audioPath is set before prepare(), so the catch block has to clear it again on
            // failure.
            audioPath = audioFile.toString();

            audioRecorder = new MediaRecorder();
            audioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            audioRecorder.setOutputFile(audioFile.getAbsolutePath());
            audioRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled, which startRecording reads as failed
            // preparation.
            audioRecorder.release();
            audioRecorder = null;
            audioPath = "";
            ToastUtils.showShort("录音失败");
        }
    }

    /**
     * Errors from setDataSource or prepare() are only logged, and playback is still attempted
     * afterwards.
     */
    private void preparePlayer() {
        audioPlayer = new MediaPlayer();
        try {
            audioPlayer.setDataSource(audioFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            audioPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the clip ends by itself, the icon goes back to the play image.
        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ((ActivityPublishDynamicBinding) binding).ivImageSix.setImageResource(R.mipmap.dt_yuyinbofang_night);
            }
        });
    }

    /**
     * Releases the recorder and cancels the tick task, then either discards a too-short clip or
     * shows the kept clip with its length.
     */
    private void stopRecording() {
        recording = false;
        if (audioRecorder != null) {
            audioRecorder.release();
            audioRecorder = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // A clip stopped after 3 counted seconds is below minRecordSeconds of 5, so the too-short
        // text appears and the panel resets.
        if (recordSeconds < minRecordSeconds) {
            ((ActivityPublishDynamicBinding) binding).tvSeven.setText("录制时间太短，不可少于" + minRecordSeconds + "s");
            if (GlobalContext.getAppSkin() == 0) {
                ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin_night);

            } else {
                ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin);
            }
            ((ActivityPublishDynamicBinding) binding).tvThree.setText("点一下开始录制 最长可录制" + maxRecordSeconds + "");
            ((ActivityPublishDynamicBinding) binding).dpProgressTwo.setProgress(0);
            recordSeconds = 0;
            // Clearing the path makes publish() and the exit checks treat the discarded clip as
            // absent.
            audioPath = "";
        } else {
            ((ActivityPublishDynamicBinding) binding).rlItemOne.setVisibility(View.GONE);
            ((ActivityPublishDynamicBinding) binding).llVideo.setVisibility(View.VISIBLE);
            ((ActivityPublishDynamicBinding) binding).ivImageTwo.setVisibility(View.VISIBLE);
            // The auto-stop path arrives with 21, one tick past the limit, so the shown length is
            // capped at 20.
            if (recordSeconds > 20) {
                recordSeconds = 20;
            }
            ((ActivityPublishDynamicBinding) binding).tvTwo.setText(recordSeconds + "");
        }

    }

    /**
     * Handles the answer to the recording permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, as delivered when the request is interrupted, is ignored.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults != null && grantResults.length > 0) {
            // Any single denial among the three permissions blocks recording.
            boolean result = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    result = false;
                }
            }
            if (result) {
                // Calls startRecording directly, since nothing is recording when permission was
                // missing.
                startRecording();
            } else {
                ToastUtils.showShort("使用录音的权限未开启");
            }
        }
        // The base class still receives every result, including other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    ////////////////////  event

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(AddTopicLabelEvent msg) {

        // A topic whose name matches one already selected is ignored, so the same topic is never
        // listed twice.
        if (null != msg && null != msg.labelModel) {

            for (int i = 0; i < selectedLabels.size(); i++) {
                if (selectedLabels.get(i).getName().equals(msg.labelModel.getName())) {
                    return;
                }
            }
            // tvFive is then hidden at two or more topics and shown below that.
            selectedLabels.add(msg.labelModel);
            topicLabelAdapter.setNewData(selectedLabels);
            if (selectedLabels.size() >= 2) {
                ((ActivityPublishDynamicBinding) binding).tvFive.setVisibility(View.GONE);
            } else {
                ((ActivityPublishDynamicBinding) binding).tvFive.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Takes the trimmed video from the cut screen and shows its preview without running
     * convertVideo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCutVideoSuccess(CutVideoSuccessEvent msg) {
        if (null != msg) {
            // The trimmed path replaces any earlier video, and its duration in milliseconds is
            // shown in whole seconds.
            videoPath = msg.videoUrl;
            GlideUtil.getInstance().loadCornerImage2(PublishDynamicActivity.this,
                    ((ActivityPublishDynamicBinding) binding).ivImageEight, CommonUtil.getVideoFirstBitmap(videoPath),
                    5);
            ((ActivityPublishDynamicBinding) binding).ivImageOne.setVisibility(View.GONE);
            ((ActivityPublishDynamicBinding) binding).tvEleven.setVisibility(View.GONE);
            ((ActivityPublishDynamicBinding) binding).rlItemFour.setVisibility(View.VISIBLE);
            ((ActivityPublishDynamicBinding) binding).tvTen.setText(msg.duration / 1000 + "");

        }
    }

    /**
     * 结果弹窗
     */
    private void showHintDialog(String title, String content, String ok, int type) {

        // Non-cancelable dialog; type 1 shows the success icon and its OK finishes the screen,
        // while types 2 and 3 show the failure icon and OK only dismisses.
        hintDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, ok)
                .setOnClickListener(R.id.tv_ok, view1 -> onHintConfirmed(type, view1))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialo, keyCode, event) -> ignoreConfirmKey(dialo, keyCode, event))
                .create();
        // Other type values leave the layout's default image.
        ImageView ivHint = hintDialog.findViewById(R.id.iv_hint);
        if (type == 1) {
            //成功
            ivHint.setImageResource(R.mipmap.zw_chenggong);

        } else if (type == 2 || type == 3) {
            //失败
            ivHint.setImageResource(R.mipmap.zw_shibai);
        }
        // Shown right away, and stored in hintDialog so onHintConfirmed can dismiss it.
        hintDialog.show();
    }

    /**
     * ok点击close弹窗
     */
    private void onHintConfirmed(int type, View view) {
        // Dismisses first, so finishing for type 1 does not leave the dialog attached.
        hintDialog.dismiss();
        if (type == 1) {
            finish();
        }
    }

    /**
     * 确认弹窗--1 退出页面，其他 开通会员提醒
     */
    private void showConfirmDialog(String title, String content, int type) {

        // Two-button dialog; type 1 is the discard question, with no icon and OK finishing the
        // screen, while other types show the failure icon and a highlighted OK that opens the VIP
        // dialog.
        confirmDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, view1 -> onConfirmOk(type, view1))
                .setOnClickListener(R.id.tv_cancel, view1 -> onConfirmCancel(view1))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialo, keyCode, event) -> ignoreHintKey(dialo, keyCode, event))
                .create();
        ImageView ivHint = confirmDialog.findViewById(R.id.iv_hint);
        TextView tvOk = confirmDialog.findViewById(R.id.tv_ok);
        // Type 1 hides the icon; every other type gets the failure image and the highlighted
        // button style.
        if (type == 1) {
            ivHint.setVisibility(View.GONE);

        } else {
            ivHint.setImageResource(R.mipmap.zw_shibai);
            tvOk.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
            tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_623700));
            if (type == 2) {
                tvOk.setText("");
            } else {
                tvOk.setText("");
            }
        }

        confirmDialog.show();
    }

    /**
     * 确认--点击
     *
     * @param view
     */
    private void onConfirmOk(int type, View view) {
        // Dismissing happens before either outcome so the stored dialog is closed.
        confirmDialog.dismiss();
        if (type == 1) {
            finish();
        } else {
            showVipDialog();
        }
    }

    /**
     * 取消--点击
     *
     * @param view
     */
    private void onConfirmCancel(View view) {
        // Cancel only dismisses and leaves the entered content in place.
        confirmDialog.dismiss();
    }

    @Override
    public void onBackPressed() {

        // Back does nothing while the conversion overlay rlRoot is visible; otherwise it follows
        // the same emptiness rule as exitWithConfirm.
        if (null != ((ActivityPublishDynamicBinding) binding).rlRoot && ((ActivityPublishDynamicBinding) binding).rlRoot.getVisibility() == View.GONE) {
            KeyboardUtil.hideKeyboard(this);
            // A selectedMedia size of one or less is the add tile alone, so photo mode with no
            // photos counts as empty.
            if (TextUtils.isEmpty(((ActivityPublishDynamicBinding) binding).etContent.getText().toString()) && selectedMedia.size() <= 1
                    && TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(audioPath) && selectedLabels.size() <= 0) {
                super.onBackPressed();
            } else {
                showConfirmDialog("是否放弃发布内容？", "当前的内容将消失", 1);
            }
        }
    }


    private void showVipDialog() {
        // Uses the framework android.app.FragmentManager, so both dialog fragments are framework
        // fragments.
        FragmentManager fm = getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(0);
        vipDialogFragment.show(fm, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    private void showTaskDialog(int type) {
        // Create and show the dialog.
        FragmentManager fm = getFragmentManager();
        // inviteModel is null when showPublishInvite has not stored one yet.
        TaskDialogFragment newFragment = TaskDialogFragment.newInstance(inviteModel, type);
        newFragment.show(fm, "task_dialog_fragment");
        newFragment.setCancelable(true);
    }

    /**
     * Returning false leaves every key unconsumed, so default handling applies and back still does
     * not close the non-cancelable dialog.
     */
    private static boolean ignoreHintKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        return false;
    }

    /**
     * Same as ignoreHintKey: no key is consumed.
     */
    private static boolean ignoreConfirmKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        return false;
    }

    /**
     * Skin 0 selects the night colours and images, and any other value the day set.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            //夜间
            ((ActivityPublishDynamicBinding) binding).ibAdd.setImageResource(R.mipmap.dl_fanhui_night);
            ((ActivityPublishDynamicBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));

            ((ActivityPublishDynamicBinding) binding).etContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityPublishDynamicBinding) binding).etContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPublishDynamicBinding) binding).ivImageOne.setImageResource(R.mipmap.shangchuanshipin_night);
            ((ActivityPublishDynamicBinding) binding).ivImageOne.setBackgroundResource(R.drawable.color_222222_5dp_solid_shape);
            ((ActivityPublishDynamicBinding) binding).tvEleven.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            ((ActivityPublishDynamicBinding) binding).tvSeven.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPublishDynamicBinding) binding).dpProgressTwo.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin_night);
            ((ActivityPublishDynamicBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityPublishDynamicBinding) binding).llVideo.setBackgroundResource(R.drawable.color_222222_18dp_stroke_shape);

            ((ActivityPublishDynamicBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPublishDynamicBinding) binding).ivImageTwo.setImageResource(R.mipmap.shanchuyuyin_night);
            ((ActivityPublishDynamicBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((ActivityPublishDynamicBinding) binding).tvFive.setBackgroundResource(R.drawable.color_141414_10dp_solid_shape);
            ((ActivityPublishDynamicBinding) binding).tvEight.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPublishDynamicBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityPublishDynamicBinding) binding).tvSix.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityPublishDynamicBinding) binding).flImage.setBackgroundResource(R.mipmap.dibumengban_night);
            ((ActivityPublishDynamicBinding) binding).swSync.setThumbResource(R.drawable.switch_thumb_night);
            ((ActivityPublishDynamicBinding) binding).swSync.setTrackResource(R.drawable.switch_track_night);


        } else {
            //普通
            ((ActivityPublishDynamicBinding) binding).ibAdd.setImageResource(R.mipmap.ym_fanhui);
            ((ActivityPublishDynamicBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_232625));

            ((ActivityPublishDynamicBinding) binding).etContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_D3D4D3));
            ((ActivityPublishDynamicBinding) binding).etContent.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityPublishDynamicBinding) binding).ivImageOne.setImageResource(R.mipmap.shangchuanshipin);
            ((ActivityPublishDynamicBinding) binding).ivImageOne.setBackgroundResource(R.drawable.color_f7f7f7_5dp_solid_shape);
            ((ActivityPublishDynamicBinding) binding).tvEleven.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));

            ((ActivityPublishDynamicBinding) binding).tvSeven.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityPublishDynamicBinding) binding).dpProgressTwo.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityPublishDynamicBinding) binding).ivImageSeven.setImageResource(R.mipmap.fdt_luzhiyuyin);
            ((ActivityPublishDynamicBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((ActivityPublishDynamicBinding) binding).llVideo.setBackgroundResource(R.drawable.color_eeeeee_18dp_stroke_shape);

            ((ActivityPublishDynamicBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            ((ActivityPublishDynamicBinding) binding).ivImageTwo.setImageResource(R.mipmap.shanchuyuyin);
            ((ActivityPublishDynamicBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityPublishDynamicBinding) binding).tvFive.setBackgroundResource(R.drawable.color_f7f7f7_10dp_solid_shape);
            ((ActivityPublishDynamicBinding) binding).tvEight.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityPublishDynamicBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityPublishDynamicBinding) binding).tvSix.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityPublishDynamicBinding) binding).flImage.setBackgroundResource(R.mipmap.dibumengban);
            ((ActivityPublishDynamicBinding) binding).swSync.setThumbResource(R.drawable.switch_thumb);
            ((ActivityPublishDynamicBinding) binding).swSync.setTrackResource(R.drawable.switch_track);
        }

    }


    /**
     * 获取邀请信息成功
     */
    @Override
    public void showPublishInvite(InviteModel model) {
        // A null model keeps any invite information stored earlier.
        if (null != model) {
            this.inviteModel = model;
        }
    }
}
