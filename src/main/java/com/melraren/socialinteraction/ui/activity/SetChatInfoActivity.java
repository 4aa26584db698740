/*
 * Runs a form for setting up a chat offer: a title, up to three style labels, a per-minute price
 * on a slider, video or voice mode, and an optional intro video. On start the presenter loads
 * stored settings and hands them to showChatInfo, which fills every field and builds the label
 * grid. The mode buttons, the slider listener and the video steps all write to the same fields:
 * chatType, pricePerMinute, priceRule, videoPath, videoMaterial and selectedLabels. The confirm
 * button reads those fields and passes them to the presenter's saveMaterial, which answers through
 * onSaveSuccess or onSaveFailed. A picked video is either re-encoded here with FFmpeg or, if
 * longer than 30 seconds, sent to a cutting screen whose result comes back as a
 * CutVideoSuccessEvent.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guyj.BidirectionalSeekBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.basedata.SPApi;
import com.melraren.socialinteraction.databinding.SetChatInfoBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.event.CutVideoSuccessEvent;
import com.melraren.socialinteraction.model.event.SaveOneToOneSetEvent;
import com.melraren.socialinteraction.presenter.ChatSetPresenter;
import com.melraren.socialinteraction.contract.MaterialContract;
import com.melraren.socialinteraction.ui.adapter.ChatLabelAdapter;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through MaterialContract.View2 and as the data-binding click
 * handler through ClickListener, so one onClick switch covers every bound button.
 */
public class SetChatInfoActivity extends BaseActivity implements MaterialContract.View2, ClickListener {

    /**
     * Rebuilt on each save failure and kept in a field only so onSaveFailConfirm can dismiss it.
     */
    private CommonDialog saveFailDialog;
    private CommonDialog discardDialog;
    private CommonDialog ruleDialog;
    /**
     * Local path or remote URL of the current intro video; an empty value means no video, which
     * handleExit and onBackPressed read as nothing to lose.
     */
    private String videoPath;
    /**
     * Price as the text of an integer; null until chat info arrives or the slider moves, and
     * passed to saveMaterial unchanged.
     */
    private String pricePerMinute;
    /**
     * Rule text for the current mode, copied from chatInfo whenever the mode is set, and shown by
     * the rule dialog.
     */
    private String priceRule = "";
    /**
     * Stays null until showChatInfo receives data; the mode buttons do nothing while it is null
     * because they need its price bounds.
     */
    private CommonModel chatInfo;
    /**
     * Holds the same LabelModel instances as allLabels, so remove() by reference and the select
     * flag stay in step; taps cap it at three entries.
     */
    private List<LabelModel> selectedLabels = new ArrayList<>();
    private ChatLabelAdapter labelAdapter;
    /**
     * One entry per SPApi.CHAT_STYLE name, in that order; this exact list is the adapter's data,
     * so grid positions index straight into it.
     */
    private List<LabelModel> allLabels = new ArrayList<>();
    /**
     * Sent with every save; an empty model means no video, its URL is set only after encoding or
     * cutting finishes, and stored data may replace it.
     */
    private MaterialModel videoMaterial = new MaterialModel();
    /**
     * Either "VIDEO" or "VOICE"; it picks the fee, bounds and rule text used, and is sent as the
     * chat type on save.
     */
    private String chatType = "VIDEO";

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to the protected buildPresenter, so a subclass can override that method to
        // supply a different ChatSetPresenter.
        return buildPresenter();
    }

    protected ChatSetPresenter buildPresenter() {
        return new ChatSetPresenter(this, this);
    }

    @Override
    public int initContentView() {
        // Supplies the layout that the base class inflates into the binding cast throughout this
        // class.
        return R.layout.activity_set_chat_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colors are applied before anything else, so the base skin is in place before
        // showChatInfo later swaps mode-specific icons and colors.
        applySkinColors();
        ((SetChatInfoBinding) binding).setClickListener(this);
        ((SetChatInfoBinding) binding).headerView.setTitleContent("设置忐忑畅聊信息");

        // Lays the style labels out five to a row.
        GridLayoutManager labelRecycleManager = new GridLayoutManager(this, 5);
        ((SetChatInfoBinding) binding).memberList.setLayoutManager(labelRecycleManager);
        // The adapter must exist before initListeners attaches its child-click handler and before
        // the presenter's data reaches setLabels.
        labelAdapter = new ChatLabelAdapter(R.layout.adapter_chat_label_item);
        ((SetChatInfoBinding) binding).memberList.setAdapter(labelAdapter);

        // Listeners are wired before loading starts so the slider listener is in place when
        // showChatInfo's delayed slider animation calls it.
        initListeners();
        // 加载数据
        ((ChatSetPresenter) getPresenter()).loadMaterials();
    }

    /**
     * Wires the back button, the price slider and label taps; it must run after labelAdapter is
     * created.
     */
    private void initListeners() {
        ((SetChatInfoBinding) binding).titleBar.setOnClickListener(null);

        // 返回按钮
        ((SetChatInfoBinding) binding).headerView.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the header goes through the same unsaved-changes check as handleExit,
                // without the compression guard used by onBackPressed.
                handleExit();
            }
        });
        // 定价
        ((SetChatInfoBinding) binding).volumeSeekBar.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(int min, int max) {
                // Only the left value is kept as the price; the right value is ignored, so a thumb
                // at 30 gives "30" and the label "30金币/分钟".
                pricePerMinute = min + "";
                ((SetChatInfoBinding) binding).versionLabel.setText(pricePerMinute + "金币/分钟");
            }
        });

        // 标签事件
        labelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a selected label always deselects it, even when three are already
                // chosen.
                if (allLabels.get(position).isSelect()) {
                    allLabels.get(position).setSelect(false);
                    selectedLabels.remove(allLabels.get(position));
                } else {
                    // Selection is refused once three labels are chosen; a fourth tap only shows a
                    // toast and changes nothing.
                    if (selectedLabels.size() < 3) {
                        allLabels.get(position).setSelect(true);
                        selectedLabels.add(allLabels.get(position));
                    } else {
                        ToastUtils.showShort("最多选三个标签");
                    }
                }
                // Redraws the whole grid so the tapped item's selected look matches its model.
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // 完成按钮
                String chatName = ((SetChatInfoBinding) binding).nameInput.getText().toString().trim();
                // The title is trimmed first, so input made only of spaces is rejected as empty.
                if (TextUtils.isEmpty(chatName)) {
                    ToastUtils.showShort("请输入待聊标题");
                    return;
                }

                // Labels are joined with commas and the trailing comma is cut off; for example,
                // names A and B give "A,B," and then "A,B". With no labels, null is sent instead.
                if (selectedLabels != null && selectedLabels.size() > 0) {
                    String labels = "";
                    for (LabelModel labelModel :
                            selectedLabels) {
                        labels += labelModel.getName() + ",";
                    }
                    ((ChatSetPresenter) getPresenter()).saveMaterial(chatName, labels.substring(0, labels.length() - 1),
                            chatType, pricePerMinute, videoMaterial);
                } else {
                    ((ChatSetPresenter) getPresenter()).saveMaterial(chatName, null, chatType,
                            pricePerMinute, videoMaterial);
                }
                break;
            // The dialog title follows the current mode; the body is whichever rule text the last
            // mode switch or load stored.
            case R.id.tv_rule:
                // 规则
                if ("VIDEO".equals(chatType)) {
                    showRuleDialog("视频聊天价格规则说明", priceRule);
                } else {
                    showRuleDialog("语音聊天价格规则说明", priceRule);
                }
                break;
            case R.id.iv_add_video:
                // 选择视频
                openVideoPicker();
                break;
            // Plays videoPath, which is the local encoded file or cut result after a new pick, or
            // the stored URL after a load.
            case R.id.rl_selected_video:
                // 播放视频
                ToggleToActivity.toPlayerVideoActivity(SetChatInfoActivity.this, videoPath);
                break;
            case R.id.iv_delete_video:
                // 删除视频
                videoPath = null;
                // A new empty model replaces the old one so a later save does not resend the
                // deleted video's URL.
                videoMaterial = new MaterialModel();
                ((SetChatInfoBinding) binding).mediaLayout.setVisibility(View.GONE);
                ((SetChatInfoBinding) binding).mutedLabel.setText("");
                ((SetChatInfoBinding) binding).memberLayout.setVisibility(View.VISIBLE);
                break;
            // Switches to video mode; the voice icon is drawn in its unselected state and the
            // video icon in its selected state, in night or day colors by skin.
            case R.id.iv_video:
                if (chatInfo != null) {
                    chatType = "VIDEO";
                    if (GlobalContext.getAppSkin() == 0) {
                        ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin_night);
                        ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
                        ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
                    } else {
                        ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin);
                        ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_C0C5CE));
                        ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
                    }
                    ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin_pre);
                    ((SetChatInfoBinding) binding).mediaLabel.setText("视频聊天每分钟价格");
                    // Switching mode resets the price to the stored video fee, dropping any value
                    // chosen on the slider in the other mode.
                    pricePerMinute = chatInfo.getVideoFees();
                    priceRule = chatInfo.getChatPriceRule();
                    ((SetChatInfoBinding) binding).versionLabel.setText(chatInfo.getVideoFees() + "金币/分钟");

                    // Bounds come from chatInfo as text; a value that is not a number makes
                    // Integer.valueOf throw NumberFormatException here.
                    int max = Integer.valueOf(chatInfo.getVideoMax());
                    int min = Integer.valueOf(chatInfo.getVideoMin());
                    ((SetChatInfoBinding) binding).volumeSeekBar.setText_left_num(min);
                    ((SetChatInfoBinding) binding).volumeSeekBar.setText_right_num(max);
                    // Moves the thumb to the stored fee; passing max as the last value only feeds
                    // the listener's ignored right value.
                    animateSeekBar(((SetChatInfoBinding) binding).volumeSeekBar, min, max,
                            Integer.parseInt(chatInfo.getVideoFees()), max, 1000);
                }
                break;
            // Mirror of the video case for voice mode, with the icon states reversed and the voice
            // fee, bounds and rule text.
            case R.id.iv_audio:
                if (chatInfo != null) {
                    chatType = "VOICE";
                    if (GlobalContext.getAppSkin() == 0) {
                        ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin_night);
                        ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
                        ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
                    } else {
                        ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin);
                        ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
                        ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_C0C5CE));
                    }
                    ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin_pre);
                    // As in video mode, the price is reset to the stored voice fee when the mode
                    // changes.
                    pricePerMinute = chatInfo.getVoiceFees();
                    ((SetChatInfoBinding) binding).mediaLabel.setText("语音聊天每分钟价格");
                    priceRule = chatInfo.getVoiceChatPriceRule();
                    ((SetChatInfoBinding) binding).versionLabel.setText(chatInfo.getVoiceFees() + "金币/分钟");

                    // Parsed the same way as the video bounds, so non-numeric text throws here
                    // too.
                    int max = Integer.valueOf(chatInfo.getVoiceMax());
                    int min = Integer.valueOf(chatInfo.getVoiceMin());
                    ((SetChatInfoBinding) binding).volumeSeekBar.setText_left_num(min);
                    ((SetChatInfoBinding) binding).volumeSeekBar.setText_right_num(max);
                    // Animates the thumb to the stored voice fee within the voice bounds.
                    animateSeekBar(((SetChatInfoBinding) binding).volumeSeekBar, min, max,
                            Integer.parseInt(chatInfo.getVoiceFees()), max, 1000);
                }
                break;
        }
    }

    /**
     * Opens a gallery of videos only, with no camera button, in single-selection mode, and handles
     * the picked clip in the callback.
     */
    private void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)// 是否使用微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机样式
                .maxVideoSelectNum(1)// 设置视频最多张数
                .minVideoSelectNum(1)// 至少多少张
                .imageSpanCount(4)// 每行显示个数
                .previewVideo(true)// 是否可预览视频
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.SINGLE)// 多选或单选 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .openClickSound(false)// 是否开启点击声音
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or null result does nothing, so leaving the picker without a
                        // choice keeps the current video.
                        if (result != null && result.size() > 0) {
                            String videoPath;
                            // Before Android Q the file path is used directly; from Q on, the path
                            // from getAndroidQToPath is used, since scoped storage can block
                            // direct path access.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                videoPath = result.get(0).getPath();
                            } else {
                                videoPath = result.get(0).getAndroidQToPath();
                            }
                            // Duration is in milliseconds and is truncated to whole seconds: 30999
                            // ms gives 30 and is encoded here, while 31000 ms gives 31 and goes to
                            // cutting, whose result arrives as CutVideoSuccessEvent.
                            if (result.get(0).getDuration() / 1000 > 30) {
                                ToggleToActivity.toCutVideoActivity(SetChatInfoActivity.this, videoPath,
                                        result.get(0).getDuration());
                            } else {
                                compressVideo(videoPath, result.get(0).getDuration());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Re-encodes the picked clip into one fixed file and shows it as the intro video once FFmpeg
     * finishes; duration is the source length in milliseconds.
     */
    private void compressVideo(String videoPath, long duration) {
        ((SetChatInfoBinding) binding).titleBar.setVisibility(View.VISIBLE);
        // The output name is fixed in the public DCIM folder, so each compression writes to the
        // same file.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "sj_temp_cut_video.mp4");
        // The field is set to the output path before encoding starts, while the parameter still
        // holds the source path used as input below.
        this.videoPath = outputFile.toString();
        // Builds "-i source -b 2097k -r 30 -vcodec libx264 -preset superfast output": about 2097
        // kbit/s, 30 frames per second, H.264, with a preset that favors speed over size.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(videoPath);
        cmdlist.append("-b");
        cmdlist.append("2097k");
        cmdlist.append("-r");
        cmdlist.append("30");
        cmdlist.append("-vcodec");
        cmdlist.append("libx264");
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(this.videoPath);
        // FFmpeg's callbacks can arrive off the main thread, so each one moves its view work onto
        // the UI thread.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdlist.build()).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                // 压缩完毕
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The material gets its URL only on success, so a save made during
                        // encoding carries no new video.
                        videoMaterial.setUrl(SetChatInfoActivity.this.videoPath);
                        // The cover is the first frame of the encoded file, drawn with a corner
                        // radius of 5.
                        GlideUtil.getInstance().loadCornerImage2(SetChatInfoActivity.this,
                                ((SetChatInfoBinding) binding).videoCoverImage,
                                CommonUtil.getVideoFirstBitmap(SetChatInfoActivity.this.videoPath), 5);
                        ((SetChatInfoBinding) binding).memberCount.setText("0");
                        ((SetChatInfoBinding) binding).titleBar.setVisibility(View.GONE);
                        ((SetChatInfoBinding) binding).memberLayout.setVisibility(View.GONE);
                        ((SetChatInfoBinding) binding).mediaLayout.setVisibility(View.VISIBLE);
                        ((SetChatInfoBinding) binding).mutedLabel.setText(duration / 1000 + "s");
                    }
                });
            }

            @Override
            public void onProgress(final int progress, final long progressTime) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Negative progress values are skipped, so the label never shows a
                        // negative percentage.
                        if (progress >= 0) {
                            ((SetChatInfoBinding) binding).memberCount.setText(progress + "%");
                        }
                    }
                });
            }

            // On cancel the progress bar is hidden and the count reset, but the video area stays
            // hidden, so no video appears picked.
            @Override
            public void onCancel() {
                // 压缩取消
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((SetChatInfoBinding) binding).memberCount.setText("0");
                        ((SetChatInfoBinding) binding).titleBar.setVisibility(View.GONE);
                    }
                });
            }

            // Handled the same way as cancel; the message is not shown to the user.
            @Override
            public void onError(String message) {
                // 压缩失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((SetChatInfoBinding) binding).memberCount.setText("0");
                        ((SetChatInfoBinding) binding).titleBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Takes the cutting screen's result on the main thread; the cut file is used as is, without
     * the FFmpeg step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCutVideoSuccess(CutVideoSuccessEvent event) {
        if (event != null) {
            // 裁剪成功,加载视频,生成封面,设置时长
            videoPath = event.videoUrl;
            // The same path is stored for playback and for saving.
            videoMaterial.setUrl(videoPath);
            // As after compression, the cover is the first frame and the duration is converted
            // from milliseconds to whole seconds.
            GlideUtil.getInstance().loadCornerImage2(SetChatInfoActivity.this,
                    ((SetChatInfoBinding) binding).videoCoverImage,
                    CommonUtil.getVideoFirstBitmap(videoPath), 5);
            ((SetChatInfoBinding) binding).memberLayout.setVisibility(View.GONE);
            ((SetChatInfoBinding) binding).mediaLayout.setVisibility(View.VISIBLE);
            ((SetChatInfoBinding) binding).mutedLabel.setText(event.duration / 1000 + "s");
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; the confirm button is the only way to
     * close it.
     */
    private void showRuleDialog(String title, String content) {
        ruleDialog = CommonDialog.Builder
                .with(this)
                .setContentView(R.layout.dialog_common_type_four)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::dismissRuleDialog)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(SetChatInfoActivity::onRuleKey)
                .create();
        ruleDialog.show();
    }

    /**
     * Returning false leaves every key event unconsumed, so keys get the dialog's default
     * handling.
     */
    private static boolean onRuleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Closes the dialog most recently built by showRuleDialog.
     */
    private void dismissRuleDialog(View view) {
        ruleDialog.dismiss();
    }

    /**
     * Moves the slider thumb to current with two synthetic touches, the first at 10dp and the
     * second at the computed x, after delay ms. When max equals min the thumb stays at the left
     * edge.
     */
    private void animateSeekBar(SingleRectionalSeekBar seekBar, int min, int max, int current, int limit,
                                int delay) {
        // Offset of the target fee from the slider's minimum; a fee below the minimum makes it
        // negative, and then no touches are sent.
        int progress = current - min;
        // The x offset uses the screen width minus 20dp as the track length, multiplied before it
        // is divided. For example, a 1080 px screen at 3x density gives 1080 - 60 = 1020 px; with
        // min 10, max 110 and current 60 that is 50 * 1020 / 100 = 510 px.
        int pixel = SizeUtils.getScreenWidth();
        // Sends the touches on the main thread after delay ms, which is 1000 at every call site.
        seekBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progress >= 0) {
                    // First touch at 10dp, near the left edge, before the second touch moves to
                    // the target x.
                    seekBar.onTouchEvent(SizeUtils.dp2px(10f), 0, 16);
                    // Equal bounds give an x of 0 instead of dividing by zero.
                    seekBar.onTouchEvent(
                            max > min ? progress * (pixel - SizeUtils.dp2px(20f)) / (max - min) : 0,
                            2, 16);
                    // Calls the listener directly with the target fee, so pricePerMinute and the
                    // label end up as current even if the touch lands on a slightly different
                    // value.
                    seekBar.seekBarChangeListener.onProgressChanged(current, limit);
                }
            }
        }, delay);
    }

    /**
     * Two-button dialog: "继续编辑" only closes it, "放弃修改" closes it and finishes the activity; its
     * hint icon is hidden.
     */
    private void showDiscardDialog(String title, String content) {
        discardDialog = CommonDialog.Builder
                .with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_cancel, "放弃修改")
                .setText(R.id.tv_ok, "继续编辑")
                .setOnClickListener(R.id.tv_ok, this::onDiscardContinue)
                .setOnClickListener(R.id.tv_cancel, this::onDiscardGiveUp)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(SetChatInfoActivity::onDiscardKey)
                .create();
        ((ImageView) discardDialog.findViewById(R.id.iv_hint)).setVisibility(View.GONE);
        discardDialog.show();
    }

    /**
     * Does not consume keys; with cancelable off, back does not close the dialog.
     */
    private static boolean onDiscardKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onDiscardContinue(View view) {
        discardDialog.dismiss();
    }

    /**
     * The dialog is dismissed before finish so it is not left attached to a finishing activity.
     */
    private void onDiscardGiveUp(View view) {
        discardDialog.dismiss();
        finish();
    }

    /**
     * Closes at once only when the title is empty, there is no video and no label is chosen;
     * otherwise it asks first. After a load fills the title, it always asks.
     */
    private void handleExit() {
        // The keyboard is hidden before a dialog may open or the screen closes.
        KeyboardUtil.hideKeyboard(this); // 关闭键盘操作
        if (TextUtils.isEmpty(((SetChatInfoBinding) binding).nameInput.getText().toString()) &&
                TextUtils.isEmpty(videoPath) && selectedLabels.size() <= 0) {
            finish();
        } else {
            showDiscardDialog("是否放弃编辑？", "你修改的内容将消失");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the progress bar is visible, which is during compression, or if
        // the bar is missing.
        if (((SetChatInfoBinding) binding).titleBar == null ||
                ((SetChatInfoBinding) binding).titleBar.getVisibility() != View.GONE) {
            return;
        }
        KeyboardUtil.hideKeyboard(this); // 关闭键盘操作
        if (TextUtils.isEmpty(((SetChatInfoBinding) binding).nameInput.getText().toString()) &&
                TextUtils.isEmpty(videoPath) && selectedLabels.size() <= 0) {
            // Uses the default back handling, where handleExit calls finish directly.
            super.onBackPressed();
        } else {
            showDiscardDialog("是否放弃编辑？", "你修改的内容将消失");
        }
    }

    /**
     * Fills the whole form from stored settings and keeps them for later mode switches; a null
     * info leaves the form as it is and chatInfo null.
     */
    @Override
    public void showChatInfo(CommonModel info) {
        if (info != null) {
            chatInfo = info;
            ((SetChatInfoBinding) binding).nameInput.setText(info.getTitle());
            GlideUtil.getInstance().loadCornerImage2(SetChatInfoActivity.this,
                    ((SetChatInfoBinding) binding).avatarImage,
                    info.getHeadImagePath(), 6);
            // An empty type falls back to video mode, matching the field's default.
            if (TextUtils.isEmpty(info.getType())) {
                chatType = "VIDEO";
            } else {
                chatType = info.getType();
            }
            // Only "VIDEO" and "VOICE" set up icons, price, bounds and slider; any other type
            // leaves that section in its initial state but is still sent on save.
            if ("VIDEO".equals(chatType)) {
                if (GlobalContext.getAppSkin() == 0) {
                    ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin_night);
                    ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
                    ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
                } else {
                    ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin);
                    ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_C0C5CE));
                    ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
                }
                ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin_pre);
                ((SetChatInfoBinding) binding).mediaLabel.setText("视频聊天每分钟价格");
                // Sets the initial price from the stored video fee; Integer.parseInt below throws
                // if that fee is not a number.
                pricePerMinute = info.getVideoFees();
                priceRule = info.getChatPriceRule();
                ((SetChatInfoBinding) binding).versionLabel.setText(info.getVideoFees() + "金币/分钟");

                // Bounds arrive as text and are parsed here; the slider's end labels show them
                // directly.
                int max = Integer.valueOf(info.getVideoMax());
                int min = Integer.valueOf(info.getVideoMin());
                ((SetChatInfoBinding) binding).volumeSeekBar.setText_left_num(min);
                ((SetChatInfoBinding) binding).volumeSeekBar.setText_right_num(max);
                // Places the thumb at the stored video fee after a delay, which also sets
                // pricePerMinute through the listener.
                animateSeekBar(((SetChatInfoBinding) binding).volumeSeekBar, min, max,
                        Integer.parseInt(info.getVideoFees()), max, 1000);
            } else if ("VOICE".equals(chatType)) {
                if (GlobalContext.getAppSkin() == 0) {
                    ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin_night);
                    ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
                    ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
                } else {
                    ((SetChatInfoBinding) binding).clearImage.setImageResource(R.mipmap.lt_shezhishipin);
                    ((SetChatInfoBinding) binding).searchLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
                    ((SetChatInfoBinding) binding).sizeLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_C0C5CE));
                }
                ((SetChatInfoBinding) binding).qrImage.setImageResource(R.mipmap.lt_shezhiyuyin_pre);
                ((SetChatInfoBinding) binding).mediaLabel.setText("语音聊天每分钟价格");
                // Voice counterpart: price, rule and bounds come from the voice fields.
                pricePerMinute = info.getVoiceFees();
                priceRule = info.getVoiceChatPriceRule();
                ((SetChatInfoBinding) binding).versionLabel.setText(info.getVoiceFees() + "金币/分钟");

                int max = Integer.valueOf(info.getVoiceMax());
                int min = Integer.valueOf(info.getVoiceMin());
                ((SetChatInfoBinding) binding).volumeSeekBar.setText_left_num(min);
                ((SetChatInfoBinding) binding).volumeSeekBar.setText_right_num(max);
                // Places the thumb at the stored voice fee, with the same delay and parsing as
                // video mode.
                animateSeekBar(((SetChatInfoBinding) binding).volumeSeekBar, min, max,
                        Integer.parseInt(info.getVoiceFees()), max, 1000);
            }
            // Shown only when the stored video has a non-empty URL; otherwise the add button stays
            // visible.
            if (info.getVideoContentDTO() != null &&
                    !TextUtils.isEmpty(info.getVideoContentDTO().getUrl())) {
                videoPath = info.getVideoContentDTO().getUrl();
                // Stored videos use their saved cover image URL rather than a first-frame bitmap.
                GlideUtil.getInstance().loadCornerImage(SetChatInfoActivity.this,
                        ((SetChatInfoBinding) binding).videoCoverImage,
                        info.getVideoContentDTO().getImgUrl(), 5);
                ((SetChatInfoBinding) binding).memberLayout.setVisibility(View.GONE);
                ((SetChatInfoBinding) binding).mediaLayout.setVisibility(View.VISIBLE);
                ((SetChatInfoBinding) binding).mutedLabel.setText(info.getVideoContentDTO().getDuration() + "s");
                // Keeping the stored model means an unchanged video is sent back as-is on save.
                videoMaterial = info.getVideoContentDTO();
            }
            // Labels are built last, after the mode and video parts are filled in.
            setLabels(info);
        }
    }

    @Override
    public void onSaveSuccess() {
        // Tells other subscribers the settings changed before this screen closes.
        EventBus.getDefault().post(new SaveOneToOneSetEvent());
        finish();
    }

    @Override
    public void onSaveFailed() {
        // The form stays open and filled, so the user can edit and save again.
        showSaveFailDialog("糟糕…保存设置失败了", "上传的内容可能涉嫌违规", "重新修改");
    }

    /**
     * Builds one model per SPApi.CHAT_STYLE name and marks those found in the stored
     * comma-separated string. For example, "A,C" with styles A, B, C selects A and C and leaves B
     * clear.
     */
    private void setLabels(CommonModel info) {
        if (!TextUtils.isEmpty(info.getLabel())) {
            // Stored names not in SPApi.CHAT_STYLE are dropped, since only style names get models.
            String[] labelArray = info.getLabel().split(",");
            if (labelArray != null && labelArray.length > 0) {
                for (int i = 0; i < SPApi.CHAT_STYLE.length; i++) {
                    LabelModel labelModel = new LabelModel();
                    labelModel.setName(SPApi.CHAT_STYLE[i]);

                    // Each matching occurrence adds the model again, so a name repeated in the
                    // stored string appears twice in selectedLabels, and more than three matches
                    // exceed the tap limit.
                    for (int j = 0; j < labelArray.length; j++) {
                        if (labelArray[j].equals(SPApi.CHAT_STYLE[i])) {
                            labelModel.setSelect(true);
                            selectedLabels.add(labelModel);
                        }
                    }

                    allLabels.add(labelModel);
                }
            }
        } else {
            // With no stored labels every style is shown and none is selected.
            for (int i = 0; i < SPApi.CHAT_STYLE.length; i++) {
                LabelModel labelModel = new LabelModel();
                labelModel.setName(SPApi.CHAT_STYLE[i]);
                allLabels.add(labelModel);
            }
        }

        // Gives the adapter this very list, so the click handler's allLabels.get(position) matches
        // what the grid shows.
        labelAdapter.setNewData(allLabels);
    }

    /**
     * One-button dialog with a failure icon; its button only closes it.
     */
    private void showSaveFailDialog(String title, String content, String ok) {
        saveFailDialog = CommonDialog.Builder
                .with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, ok)
                .setOnClickListener(R.id.tv_ok, this::onSaveFailConfirm)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(SetChatInfoActivity::onSaveFailKey)
                .create();
        ((ImageView) saveFailDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_shibai);
        saveFailDialog.show();
    }

    /**
     * Does not consume keys, so the back key falls through to the non-cancelable dialog, which
     * stays open.
     */
    private static boolean onSaveFailKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Only closes the dialog; the form keeps its values.
     */
    private void onSaveFailConfirm(View view) {
        saveFailDialog.dismiss();
    }

    /**
     * Skin 0 applies the night palette and icons, and any other value the day ones. Only the
     * slider's inner color and thumb differ between them, while its outer color is the same blue
     * in both.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((SetChatInfoBinding) binding).headerView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((SetChatInfoBinding) binding).headerView.setTitleColor(R.color.color_EEEEEE);
            ((SetChatInfoBinding) binding).nicknameLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_999999));
            ((SetChatInfoBinding) binding).notifyLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).nameInput.setHintTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_999999));
            ((SetChatInfoBinding) binding).nameInput.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).topLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).mediaLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).versionLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).fileLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
            ((SetChatInfoBinding) binding).pinLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).voiceLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
            ((SetChatInfoBinding) binding).linkLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_999999));
            ((SetChatInfoBinding) binding).addVideoImage.setImageResource(R.mipmap.shangchuanshipin_night);
            ((SetChatInfoBinding) binding).addVideoImage.setBackgroundResource(R.drawable.color_222222_5dp_solid_shape);
            ((SetChatInfoBinding) binding).reportLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_999999));
            ((SetChatInfoBinding) binding).clearLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_EEEEEE));
            ((SetChatInfoBinding) binding).backgroundLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_666666));
            ((SetChatInfoBinding) binding).volumeSeekBar.setWithOutColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_087AFD));
            ((SetChatInfoBinding) binding).volumeSeekBar.setWithInColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_111111));
            ((SetChatInfoBinding) binding).volumeSeekBar.setLeftBitmapResID(R.mipmap.huaniu_night);
        } else {
            ((SetChatInfoBinding) binding).headerView.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((SetChatInfoBinding) binding).headerView.setTitleColor(R.color.color_232625);
            ((SetChatInfoBinding) binding).nicknameLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).notifyLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).nameInput.setHintTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_D3D4D3));
            ((SetChatInfoBinding) binding).nameInput.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
            ((SetChatInfoBinding) binding).topLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).mediaLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).versionLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_222222));
            ((SetChatInfoBinding) binding).fileLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_CCCCCC));
            ((SetChatInfoBinding) binding).pinLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).voiceLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_BDBDBD));
            ((SetChatInfoBinding) binding).linkLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_BDBDBD));
            ((SetChatInfoBinding) binding).addVideoImage.setImageResource(R.mipmap.shangchuanshipin);
            ((SetChatInfoBinding) binding).addVideoImage.setBackgroundResource(R.drawable.color_f7f7f7_5dp_solid_shape);
            ((SetChatInfoBinding) binding).reportLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_BDBDBD));
            ((SetChatInfoBinding) binding).clearLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_232625));
            ((SetChatInfoBinding) binding).backgroundLabel.setTextColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_BDBDBD));
            ((SetChatInfoBinding) binding).volumeSeekBar.setWithInColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_F0F0F0));
            ((SetChatInfoBinding) binding).volumeSeekBar.setWithOutColor(ContextCompat.getColor(SetChatInfoActivity.this, R.color.color_087AFD));
            ((SetChatInfoBinding) binding).volumeSeekBar.setLeftBitmapResID(R.mipmap.huaniu);
        }
    }
}
