/*
 * Shows and edits a user's chat settings: a chat intent, per-minute video and voice prices set
 * with two seek bars, and three on/off switches. init applies the skin, wires the listeners and
 * asks the presenter to load settings. showSettingsResult then copies the loaded model into the
 * string fields and the views. Later user actions (switch toggles, seek bar progress, intent picks
 * that arrive as events) overwrite those same fields. The six fields are what leaves the screen:
 * onBackPressed hands them to the presenter's saveSettings before the activity closes.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.guyj.BidirectionalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ChatManageBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.event.UpdateUserInfoEvent;
import com.melraren.socialinteraction.presenter.ChatManagePresenter;
import com.melraren.socialinteraction.contract.SettingsContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SelectInfoPopWindow;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatManageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SettingsContract.View2, ClickListener {
    /**
     * Rule texts from the loaded model, shown unchanged in the two rule dialogs; they stay null
     * until showSettingsResult runs with a non-null model.
     */
    private String chatPriceRule;
    private String voiceChatPriceRule;
    /**
     * Intent text exactly as received from the model or the picker event; it is stored raw even
     * when the label shows a substitute text.
     */
    private String chatIntent;
    /**
     * Each flag holds the model's raw value after a load, and the string ON or OFF once its switch
     * fires onCheckedChanged.
     */
    private String strangeVideoNotFaze;
    private String strangeVoiceNotFaze;
    private String notFaze;

    /**
     * Prices in coins as decimal strings, seeded from the model and then overwritten by every
     * progress callback of the matching seek bar.
     */
    private String videoFees;
    private String voiceFees;

    /**
     * Most recent rule dialog, kept so the OK handler can dismiss it; opening another dialog
     * replaces the reference.
     */
    private CommonDialog dialog;

    @Override
    public int initContentView() {
        return R.layout.activity_chat_manage;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createChatManagePresenter();
    }

    /**
     * Builds the presenter that the later casts of getPresenter() to ChatManagePresenter rely on;
     * the activity fills both constructor arguments.
     */
    protected ChatManagePresenter createChatManagePresenter() {
        return new ChatManagePresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {
        applySkinTheme();
        registerEventListener();
        ((ChatManageBinding) binding).setClickListener(this);
        ((ChatManageBinding) binding).titleView.setLeftBtnListener(new View.OnClickListener() {
            // Routing the title's back button through onBackPressed means it saves the settings
            // the same way the system back key does.
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((ChatManageBinding) binding).titleView.setTitleContent("聊天设置");
        ((ChatManageBinding) binding).strangeAudioSwitch.setOnCheckedChangeListener(this);
        ((ChatManageBinding) binding).strangerVideoSwitch.setOnCheckedChangeListener(this);
        ((ChatManageBinding) binding).notFazeSwitch.setOnCheckedChangeListener(this);

        ((ChatManageBinding) binding).videoPriceSeekBar.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int i, int i1) {
                // The first argument is the price in coins and the second is unused; for example,
                // progress 30 stores "30" and shows 30 followed by the per-minute suffix.
                videoFees = String.valueOf(i);
                ((ChatManageBinding) binding).videoPriceLabel.setText(i + "金币/分钟");
            }
        });

        ((ChatManageBinding) binding).audioPriceSeekBar.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int i, int i1) {
                // Same handling as the video bar, writing to voiceFees and the audio price label.
                voiceFees = String.valueOf(i);
                ((ChatManageBinding) binding).audioPriceLabel.setText(i + "金币/分钟");
            }
        });

        ((ChatManagePresenter) getPresenter()).loadSettings();
    }

    /**
     * Presenter callback with the loaded settings; a null model leaves every field and view
     * untouched.
     */
    @Override
    public void showSettingsResult(CommonModel model) {
        if (model != null) {
            chatPriceRule = model.getChatPriceRule();
            voiceChatPriceRule = model.getVoiceChatPriceRule();
            chatIntent = model.getChatIntent();
            // One specific intent value is replaced by a fixed label text; any other value is
            // shown as received.
            if ("暂不设置".equals(model.getChatIntent())) {
                ((ChatManageBinding) binding).chatIntentionLabel.setText("未设置");
            } else {
                ((ChatManageBinding) binding).chatIntentionLabel.setText(model.getChatIntent());
            }

            // Seeded here because the delayed seek bar setup skips its listener call when the fee
            // is below the minimum, and then this value is what a save sends.
            videoFees = model.getVideoFees();

            ((ChatManageBinding) binding).videoPriceLabel.setText(model.getVideoFees() + "金币/分钟");
            // The limits arrive as strings, and Integer.valueOf throws NumberFormatException for
            // null or non-numeric text, which would stop the rest of this method.
            int videoMax = Integer.valueOf(model.getVideoMax());
            int videoMin = Integer.valueOf(model.getVideoMin());
            ((ChatManageBinding) binding).videoPriceSeekBar.setText_left_num(videoMin);
            ((ChatManageBinding) binding).videoPriceSeekBar.setText_right_num(videoMax);
            // When max equals min the drag offset is zero, so the thumb stays at the left edge.
            setupSeekBar(((ChatManageBinding) binding).videoPriceSeekBar, videoMin,
                    videoMax, Integer.parseInt(model.getVideoFees()), videoMax, 1000);

            // Same sequence as the video price: seed the field, label the price, set the end
            // labels, then schedule the thumb placement.
            voiceFees = model.getVoiceFees();
            ((ChatManageBinding) binding).audioPriceLabel.setText(model.getVoiceFees() + "金币/分钟");
            int voiceMax = Integer.valueOf(model.getVoiceMax());
            int voiceMin = Integer.valueOf(model.getVoiceMin());
            ((ChatManageBinding) binding).audioPriceSeekBar.setText_left_num(voiceMin);
            ((ChatManageBinding) binding).audioPriceSeekBar.setText_right_num(voiceMax);
            setupSeekBar(((ChatManageBinding) binding).audioPriceSeekBar, voiceMin,
                    voiceMax, Integer.parseInt(model.getVoiceFees()), voiceMax, 1000);

            // Only the exact string ON turns a switch on; OFF, null or anything else shows it off.
            // setChecked calls onCheckedChanged only when the state actually changes, and that
            // rewrites the field as ON or OFF.
            strangeVideoNotFaze = model.getStrangeVideoNotFaze();
            if ("ON".equals(model.getStrangeVideoNotFaze())) {
                ((ChatManageBinding) binding).strangerVideoSwitch.setChecked(true);
            } else {
                ((ChatManageBinding) binding).strangerVideoSwitch.setChecked(false);
            }
            strangeVoiceNotFaze = model.getStrangeVoiceNotFaze();
            if ("ON".equals(model.getStrangeVoiceNotFaze())) {
                ((ChatManageBinding) binding).strangeAudioSwitch.setChecked(true);
            } else {
                ((ChatManageBinding) binding).strangeAudioSwitch.setChecked(false);
            }
            notFaze = model.getNotFaze();
            if ("ON".equals(model.getNotFaze())) {
                ((ChatManageBinding) binding).notFazeSwitch.setChecked(true);
            } else {
                ((ChatManageBinding) binding).notFazeSwitch.setChecked(false);
            }
        }
    }

    /**
     * Dispatches clicks from the data-bound layout by view id; any other id is ignored. The rule
     * dialogs show the texts from the last loaded model.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_audio_rule:
                showRuleDialog("语音聊天价格规则说明", voiceChatPriceRule);
                break;
            case R.id.rl_chat_intention:
                showIntentPopup();
                break;
            case R.id.tv_rule:
                showRuleDialog("视频聊天价格规则说明", chatPriceRule);
                break;
        }
    }

    /**
     * Converts switch states to the ON/OFF strings; nothing is saved here, and the values wait for
     * onBackPressed.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sw_stranger_video:
                if (isChecked) {
                    strangeVideoNotFaze = "ON";
                } else {
                    strangeVideoNotFaze = "OFF";
                }
                break;
            case R.id.sw_strange_audio:
                if (isChecked) {
                    strangeVoiceNotFaze = "ON";
                } else {
                    strangeVoiceNotFaze = "OFF";
                }
                break;
            case R.id.sw_not_faze:
                if (isChecked) {
                    notFaze = "ON";
                } else {
                    notFaze = "OFF";
                }
                break;
        }
    }

    // Simulates a drag after a delay so the thumb ends up at the current fee.
    private void setupSeekBar(final SingleRectionalSeekBar seekBar, final int min, final int max, final int fees, final int maxValue, int delay) {
        // Distance of the fee above the minimum in coins; for example, min 10 and fee 50 give 40.
        // A negative span means the fee lies below the range, and the runnable returns without
        // touching the bar or calling its listener.
        final int span = fees - min;
        // Read when the task is posted, not when it runs; the drag width used below is this width
        // minus 20 dp.
        final int screenWidth = SizeUtils.getScreenWidth();
        // The fake touches run on the view's thread after the given delay, which is 1000 ms from
        // both callers.
        seekBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (span < 0) {
                    return;
                }
                // A press 10 dp from the left edge starts the drag; the last argument is passed
                // unchanged in both touch calls.
                seekBar.onTouchEvent(SizeUtils.dp2px(10.0F), MotionEvent.ACTION_DOWN, 16);
                // The coin offset is multiplied by the drag width before dividing by the range. For
                // example, 1020 px over a range of 90 puts fee 50 with min 10 at about 453 px.
                seekBar.onTouchEvent(max > min ? span * (screenWidth - SizeUtils.dp2px(20.0F)) / (max - min) : 0, MotionEvent.ACTION_MOVE, 16);
                // Calling the listener directly with the fee makes the field and label end at the
                // exact fee, whatever the pixel move produced; the second argument is ignored by
                // both listeners set in init.
                seekBar.seekBarChangeListener.onProgressChanged(fees, maxValue);
            }
        }, delay);
    }

    /**
     * The value 5 passed to the picker is the same value onEventUpdateUserInfo requires in
     * fromWhere before it accepts an event.
     */
    private void showIntentPopup() {
        SelectInfoPopWindow popupWindow = new SelectInfoPopWindow(this, 5);
        popupWindow.showAtLocation(((ChatManageBinding) binding).containerLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Delivered on the main thread, so the label can be set directly. Null events and any
     * fromWhere other than 5 are ignored; the raw content goes to chatIntent and is saved on back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfo(UpdateUserInfoEvent event) {
        if (event != null && event.fromWhere == 5) {
            chatIntent = event.content;
            if ("暂不设置".equals(event.content)) {
                ((ChatManageBinding) binding).chatIntentionLabel.setText("未设置");
            } else {
                ((ChatManageBinding) binding).chatIntentionLabel.setText(chatIntent);
            }
        }
    }

    /**
     * Builds a centered, non-cancelable dialog with the given title and rule text; the OK button
     * closes it through dismissDialog.
     */
    private void showRuleDialog(String title, String content) {
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_four)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, view -> dismissDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialogInterface, keyCode, event) -> ignoreKeyEvent(dialogInterface, keyCode, event))
                .create();
        dialog.show();
    }

    /**
     * Dismisses the dialog held in the field, which is the last one shown.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Saves before super finishes the activity, so an exit through either the back key or the
     * title button sends the six current field values.
     */
    @Override
    public void onBackPressed() {
        ((ChatManagePresenter) getPresenter()).saveSettings(chatIntent, strangeVideoNotFaze, strangeVoiceNotFaze, notFaze, videoFees, voiceFees);
        super.onBackPressed();
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog's own key handling still
     * runs.
     */
    private static boolean ignoreKeyEvent(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Skin value 0 selects the night resources, and any other value selects the day set; both
     * branches also pick the arrow drawable that is attached at the end.
     */
    private void applySkinTheme() {
        Drawable drawable;
        if (GlobalContext.getAppSkin() == 0) {
            ((ChatManageBinding) binding).titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ChatManageBinding) binding).titleView.setTitleColor(R.color.color_EEEEEE);
            ((ChatManageBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ChatManageBinding) binding).chatIntentionLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            drawable = getResources().getDrawable(R.mipmap.dl_more2_night, null);

            ((ChatManageBinding) binding).oneLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).videoPriceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).hintLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ChatManageBinding) binding).twoLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).audioPriceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).sideLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ChatManageBinding) binding).tv3.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ChatManageBinding) binding).tv4.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ChatManageBinding) binding).notFazeSwitch.setThumbResource(R.drawable.switch_thumb_night);
            ((ChatManageBinding) binding).notFazeSwitch.setTrackResource(R.drawable.switch_track_night);
            ((ChatManageBinding) binding).videoPriceSeekBar.setWithOutColor(ContextCompat.getColor(this, R.color.color_087AFD));
            ((ChatManageBinding) binding).videoPriceSeekBar.setWithInColor(ContextCompat.getColor(this, R.color.color_111111));
            ((ChatManageBinding) binding).videoPriceSeekBar.setLeftBitmapResID(R.mipmap.huaniu_night);
            ((ChatManageBinding) binding).audioPriceSeekBar.setWithOutColor(ContextCompat.getColor(this, R.color.color_087AFD));
            ((ChatManageBinding) binding).audioPriceSeekBar.setWithInColor(ContextCompat.getColor(this, R.color.color_111111));
            ((ChatManageBinding) binding).audioPriceSeekBar.setLeftBitmapResID(R.mipmap.huaniu_night);
        } else {
            ((ChatManageBinding) binding).titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ChatManageBinding) binding).titleView.setTitleColor(R.color.color_232625);
            ((ChatManageBinding) binding).tv1.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ChatManageBinding) binding).tv2.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ChatManageBinding) binding).chatIntentionLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            drawable = getResources().getDrawable(R.mipmap.dl_more2, null);

            ((ChatManageBinding) binding).oneLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ChatManageBinding) binding).videoPriceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ChatManageBinding) binding).hintLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ChatManageBinding) binding).twoLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ChatManageBinding) binding).audioPriceLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ChatManageBinding) binding).sideLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ChatManageBinding) binding).tv3.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ChatManageBinding) binding).tv4.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ChatManageBinding) binding).notFazeSwitch.setThumbResource(R.drawable.switch_thumb);
            ((ChatManageBinding) binding).notFazeSwitch.setTrackResource(R.drawable.switch_track);
            ((ChatManageBinding) binding).videoPriceSeekBar.setWithInColor(ContextCompat.getColor(this, R.color.color_F0F0F0));
            ((ChatManageBinding) binding).videoPriceSeekBar.setWithOutColor(ContextCompat.getColor(this, R.color.color_087AFD));
            ((ChatManageBinding) binding).videoPriceSeekBar.setLeftBitmapResID(R.mipmap.huaniu);
            ((ChatManageBinding) binding).audioPriceSeekBar.setWithInColor(ContextCompat.getColor(this, R.color.color_F0F0F0));
            ((ChatManageBinding) binding).audioPriceSeekBar.setWithOutColor(ContextCompat.getColor(this, R.color.color_087AFD));
            ((ChatManageBinding) binding).audioPriceSeekBar.setLeftBitmapResID(R.mipmap.huaniu);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set from its minimum width and height, which places the arrow to the right of the
        // intention label.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ChatManageBinding) binding).chatIntentionLabel.setCompoundDrawables(null, null, drawable, null);
    }
}
