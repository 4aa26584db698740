package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FragmentMatchSetBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.CommonListContract;
import com.melraren.socialinteraction.presenter.MatchSetPresenter;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.SaveOneToOneSetEvent;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Match settings screen: a video-chat switch, links to chat and info settings, and a match-record
 * entry gated by VIP access.
 */
public class MatchSetFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, CommonListContract.View2, ClickListener {

    /**
     * Server flags kept as strings: "1"/"0" for the flags, "ON" for notDisturbState. All stay null
     * until showCommonItem runs.
     */
    private String videoChatOpen;
    private String notDisturbState;
    private String chatInfoSet;
    private String canViewMatchRecord;

    /**
     * Holds whichever CommonDialog was shown last; both dismiss paths close this reference.
     */
    private CommonDialog dialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createMatchSetPresenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_match_set;
    }

    public static MatchSetFragment newInstance() {
        return new MatchSetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected MatchSetPresenter createMatchSetPresenter() {
        return new MatchSetPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        applySkin();
        registerEventListener();
        ((FragmentMatchSetBinding) binding).setClickListener(this);
        ((FragmentMatchSetBinding) binding).switchOne.setOnCheckedChangeListener(this);
    }

    /**
     * Reloads on every start so the switch follows server state after returning from the settings
     * screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Offline shows the retry overlay. Online with no token loads nothing and leaves the
        // screen as it is.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                ((MatchSetPresenter) getPresenter()).loadCommonList();
            }
        } else {
            showNetErrorView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chat_set:
                ToggleToActivity.toChatManageActivity(mActivity);
                break;
            case R.id.tv_go_set_info:
                ToggleToActivity.toSetChatInfoActivity(mActivity);
                break;
            case R.id.ll_match_record:
                // Only the literal "1" opens the record. Null, which is the value before the first
                // load, goes to the VIP dialog.
                if ("1".equals(canViewMatchRecord)) {
                    ToggleToActivity.toMatchRecord(mActivity, 1);
                } else {
                    showVipPriceDialog(6);
                }
                break;
        }
    }

    /**
     * Validates a switch change. Whatever branch runs, the current videoChatOpen is passed to
     * loadCommonListOf afterwards.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isOpen) {
        switch (button.getId()) {
            case R.id.sw_one_to_one:
                if (isOpen) {
                    // With no stored user info this test is false, so the authentication check is
                    // skipped and only chatInfoSet gates the switch.
                    if (SaveModelToSPUtil.getUserInfo() != null
                            && !"AUTHENTICATED".equals(SaveModelToSPUtil.getUserInfo().getAuthenticationState())) {
                        // Unchecking below re-enters this listener with isOpen false, which sets
                        // videoChatOpen to "0" before the outer call sends it.
                        showHintDialog("先去完成真人头像认证吧～", "真人头像认证用户才可以开启忐忑畅聊", "这就去认证", 1);
                        ((FragmentMatchSetBinding) binding).switchOne.setChecked(false);
                    } else {
                        // Only the literal "0" blocks; a null chatInfoSet, as before the first
                        // load, lets the switch turn on.
                        if ("0".equals(chatInfoSet)) {
                            showHintDialog("先设置一下你的忐忑畅聊信息吧～", "你是第一次开启忐忑畅聊\n需先设置一下聊天必要信息～", "去设置", 2);
                            ((FragmentMatchSetBinding) binding).switchOne.setChecked(false);
                        } else {
                            videoChatOpen = "1";
                        }
                    }
                } else {
                    videoChatOpen = "0";
                }
                break;
        }
        ((MatchSetPresenter) getPresenter()).loadCommonListOf(videoChatOpen);
    }

    /**
     * Fields are assigned before setChecked so that onCheckedChanged, which setChecked can
     * trigger, reads the new values.
     */
    @Override
    public void showCommonItem(CommonModel2 commonModel) {
        // A null model changes nothing and leaves the net-error overlay as it was.
        if (commonModel != null) {
            ((FragmentMatchSetBinding) binding).layoutOne.setVisibility(View.GONE);
            videoChatOpen = commonModel.getIsOpenVideoChat();
            notDisturbState = commonModel.getNotFaze();
            chatInfoSet = commonModel.getIsSetVideoChat();
            canViewMatchRecord = commonModel.getIsCanLookMatchRecord();
            // The server saying "1" is not enough. The switch shows on only when stored user info
            // exists and is AUTHENTICATED.
            if ("1".equals(commonModel.getIsOpenVideoChat())) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    if (!"AUTHENTICATED".equals(SaveModelToSPUtil.getUserInfo().getAuthenticationState())) {
                        ((FragmentMatchSetBinding) binding).switchOne.setChecked(false);
                    } else {
                        ((FragmentMatchSetBinding) binding).switchOne.setChecked(true);
                    }
                } else {
                    ((FragmentMatchSetBinding) binding).switchOne.setChecked(false);
                }
            } else {
                ((FragmentMatchSetBinding) binding).switchOne.setChecked(false);
            }
        }
    }

    @Override
    public void onCommonListLoaded() {
        // Shown only when the server reports both do-not-disturb "ON" and the chat "1" at the same
        // time.
        if ("ON".equals(notDisturbState) && "1".equals(videoChatOpen)) {
            showInfoDialog("你开启了勿扰模式，已为你自动关闭", "你可以随时再开启勿扰模式\n开启勿扰模式会自动关闭你的忐忑畅聊");
        }
    }

    /**
     * POSTING runs on the thread that posted the event, so the reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventSaveOneToOneSet(SaveOneToOneSetEvent event) {
        ((MatchSetPresenter) getPresenter()).loadCommonList();
    }

    /**
     * type 1 leads to identity verification, type 2 to chat info setup. Any other type keeps the
     * layout's default image and closes on confirm without navigating.
     */
    private void showHintDialog(String title, String content, String okText, int type) {
        dialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, okText)
                .setOnClickListener(R.id.tv_ok, view -> onHintDialogConfirmed(type, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> consumeKeyEventForHintDialog(dialog, keyCode, event))
                .create();
        // Looked up after create() and before show(), so the image is set before the dialog
        // appears.
        ImageView ivHint = dialog.findViewById(R.id.iv_hint);
        if (type == 1) {
            ivHint.setImageResource(R.mipmap.zw_renzheng);
        } else if (type == 2) {
            ivHint.setImageResource(R.mipmap.zw_bianji);
        }
        dialog.show();
    }

    /**
     * Returning false leaves every key unconsumed, so Back still follows setCancelable(true) here.
     */
    private static boolean consumeKeyEventForHintDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onHintDialogConfirmed(int type, View view) {
        switch (type) {
            case 1:
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    ToggleToActivity.toIdentityCenterActivity(mActivity, SaveModelToSPUtil.getUserInfo().getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                }
                break;
            case 2:
                ToggleToActivity.toSetChatInfoActivity(mActivity);
                break;
        }
        // Closes whatever the dialog field holds now, which is the last dialog built.
        dialog.dismiss();
    }

    private void showVipPriceDialog(int index) {
        // Uses the platform android.app.FragmentManager, not the androidx one.
        FragmentManager ft = mActivity.getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(index);
        vipDialogFragment.show(ft, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    private void showInfoDialog(String title, String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, view -> dismissInfoDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> consumeKeyEventForInfoDialog(dialog, keyCode, event))
                .create();
        dialog.show();
    }

    /**
     * Returns false, so Back is not consumed. With setCancelable(false) the dialog still stays
     * open until tv_ok.
     */
    private static boolean consumeKeyEventForInfoDialog(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void dismissInfoDialog(View view) {
        dialog.dismiss();
    }

    private void applySkin() {
        // Skin 0 is the night palette (night switch drawables, light text); any other value gets
        // the day palette.
        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMatchSetBinding) binding).textSixteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMatchSetBinding) binding).switchOne.setThumbResource(R.drawable.switch_thumb_night);
            ((FragmentMatchSetBinding) binding).switchOne.setTrackResource(R.drawable.switch_track_night);
            ((FragmentMatchSetBinding) binding).textEight.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textSeven.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textFourteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textFifteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMatchSetBinding) binding).textThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMatchSetBinding) binding).textFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        } else {
            ((FragmentMatchSetBinding) binding).textSixteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_232625));
            ((FragmentMatchSetBinding) binding).switchOne.setThumbResource(R.drawable.switch_thumb);
            ((FragmentMatchSetBinding) binding).switchOne.setTrackResource(R.drawable.switch_track);
            ((FragmentMatchSetBinding) binding).textEight.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textSeven.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textFourteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textFifteen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_232625));
            ((FragmentMatchSetBinding) binding).textThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_232625));
            ((FragmentMatchSetBinding) binding).textFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        }
    }

    /**
     * MAIN delivery is needed because applySkin touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        applySkin();
    }

    /**
     * setOnClickListener, even with null, makes the overlay clickable, so taps do not fall through
     * to the settings beneath.
     */
    public void showNetErrorView() {
        ((FragmentMatchSetBinding) binding).layoutOne.setVisibility(View.VISIBLE);
        ((FragmentMatchSetBinding) binding).layoutOne.setOnClickListener(null);

        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMatchSetBinding) binding).textTen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMatchSetBinding) binding).textTwelve.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMatchSetBinding) binding).layoutOne.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((FragmentMatchSetBinding) binding).textTen.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMatchSetBinding) binding).textTwelve.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((FragmentMatchSetBinding) binding).layoutOne.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }

        ((FragmentMatchSetBinding) binding).textEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing without a token. The overlay hides only when showCommonItem
                // receives a non-null model.
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ((MatchSetPresenter) getPresenter()).loadCommonList();
                }
            }
        });
    }

    /**
     * Reloads after a VIP purchase so canViewMatchRecord picks up the new access.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((MatchSetPresenter) getPresenter()).loadCommonList();
    }
}
