/*
 * Shows an invitation-earnings screen. On every onStart it asks the InvitePresenter to load data
 * when the network is up, or shows an error overlay with a retry button instead; the presenter
 * answers through showInviteInfo, which caches the InviteModel and fills counters, an achievement
 * grid, four highlighted reward paragraphs and a flipping notice list. The handlers in onClick
 * read that cached model and do nothing until it has arrived; they open web pages, copy the user
 * ID, or open dialogs whose buttons launch other apps or share an invite link through ShareUtils.
 * Contacts access goes through a runtime permission request, answered in
 * onRequestPermissionsResult. Colors follow GlobalContext.getAppSkin(), which applySkinToViews,
 * the rule link and the error overlay each read.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.InviteIncomeBinding;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.presenter.InvitePresenter;
import com.melraren.socialinteraction.contract.InviteContract;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.ui.fragment.InviteDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请赚钱
 */
public class InviteIncomeActivity extends BaseActivity implements InviteContract.View2, ClickListener {

    /**
     * Result of the last non-null showInviteInfo call; it stays null until data first arrives, so
     * onClick checks it before opening anything that reads it.
     */
    private InviteModel                  inviteModel;
    /**
     * Adapter for the six-column achievement grid; it starts empty and showInviteInfo hands it one
     * entry per achievement image.
     */
    private AchievementAdpter            achievementAdapter;
    /**
     * Built on first use in showShareIdDialog and then reused, so its button listeners are bound
     * only once.
     */
    private CommonDialog                 shareIdDialog;
    /**
     * Replaced on every showInviteFriendDialog call; the share handlers dismiss whichever instance
     * is current, which is the one whose button was tapped.
     */
    private CommonDialog                 inviteFriendDialog;
    /**
     * Request code for the contacts plus phone-state request; onRequestPermissionsResult matches
     * on it to open the contact list.
     */
    private final int                    contactsRequestCode = 124;

    /**
     * Second request code recognised by onRequestPermissionsResult; when its result is all
     * granted, the invite link is shared with SHARE_MEDIA.QQ.
     */
    private         static final int                    shareRequestCode    = 136;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegating to buildPresenter keeps the concrete InvitePresenter type, which onStart and
        // the retry listener rely on when they cast getPresenter().
        return buildPresenter();
    }

    protected InvitePresenter buildPresenter() {
        // Passes this activity for both constructor arguments; because the class implements
        // InviteContract.View2 it can receive the presenter's showInviteInfo callback.
        return new InvitePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin colors depend only on GlobalContext.getAppSkin(), not on loaded data, so they are
        // applied once here before any content arrives.
        applySkinToViews();
        ((InviteIncomeBinding) binding).setListener(this);
        // Six columns, one cell per achievement image.
        GridLayoutManager gm = new GridLayoutManager(this, 6);
        ((InviteIncomeBinding) binding).rvMessage.setLayoutManager(gm);
        // The adapter gets its rows later, in showInviteInfo.
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((InviteIncomeBinding) binding).rvMessage.setAdapter(achievementAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than init refreshes the numbers each time the screen becomes
        // visible again, for example after returning from the coin record page. When offline, only
        // the overlay is shown and any content already displayed stays underneath.
        if (NetWorkUtils.isNetConnected(this)) {
            ((InvitePresenter) getPresenter()).loadInvite();
        } else {
            showNetworkError();
        }
    }

    @Override
    public void onClick(View v) {
        // Every case that reads inviteModel is skipped until data has loaded, so taps made before
        // the first response do nothing.
        switch (v.getId()) {
            case R.id.ll_all_income:
            // The value 2 is passed unchanged to the coin record screen.
            ToggleToActivity.toCoinRecordActivity(this, 2);
                break;
            case R.id.tv_invite_picture:
                if (inviteModel != null) {
                    showInviteDialog();
                }
                break;
            case R.id.rl_copy_id:
                // Copies only when a user ID is present; the copied text is a fixed label followed
                // by the ID, and the dialog that follows offers to open another app where it can
                // be pasted.
                if (inviteModel != null && !TextUtils.isEmpty(inviteModel.getUserId())) {
                    copyToClipboard(this, "我的忐忑ID号码:" + inviteModel.getUserId());
                    showShareIdDialog();
                }
                break;
            case R.id.tv_right_title:
                if (inviteModel != null) {
                    // Skin 0 selects the getInviteRuleBlack page, matching the palette
                    // applySkinToViews uses for skin 0, which is the branch with the _night back
                    // icon.
                    if (GlobalContext.getAppSkin() == 0) {
                        ToggleToActivity.toCommonWebviewActivity(this, inviteModel.getInviteRuleBlack(), "邀请规则");
                    } else {
                        ToggleToActivity.toCommonWebviewActivity(this, inviteModel.getInviteRule(), "邀请规则");
                    }
                }
                break;
            case R.id.tv_invite_link:
                if (inviteModel != null) {
                    showInviteFriendDialog();
                }
                break;
            case R.id.iv_left_back:
                finish();
                break;
        }
    }

    @Override
    public void showInviteInfo(InviteModel inviteModel) {
        // A null model is ignored, leaving the previous content and any visible error overlay as
        // they were.
        if (inviteModel != null) {
            // Caching the model here is what enables the click handlers in onClick.
            this.inviteModel = inviteModel;
            ((InviteIncomeBinding) binding).networkErrorLayout.setVisibility(View.GONE);
            ((InviteIncomeBinding) binding).tvInviteNum.setText(inviteModel.getInviteNum());
            ((InviteIncomeBinding) binding).tvEarnTotalNum.setText(inviteModel.getEarnTotalNum());
            ((InviteIncomeBinding) binding).tvEarnNowNum.setText(inviteModel.getEarnNowNum());
            ((InviteIncomeBinding) binding).tvSpreadNum.setText(inviteModel.getSpreadNum());
            // The tip text uses getAchievementNum, not the list size; each image URL becomes a
            // PriceModel flagged complete with "1".
            if (inviteModel.getAchievementList() != null && inviteModel.getAchievementList().size() > 0) {
                ((InviteIncomeBinding) binding).tvAchievementTip.setText("你解锁了" + inviteModel.getAchievementNum() + "项特殊成就！");
                List<PriceModel> data = new ArrayList<>();
                for (String imageUrl : inviteModel.getAchievementList()) {
                    PriceModel priceModel = new PriceModel();
                    priceModel.setImg(imageUrl);
                    priceModel.setIsComplete("1");
                    data.add(priceModel);
                }
                // Only a non-empty list reaches the adapter; when the list is missing or empty,
                // just the tip text changes.
                achievementAdapter.setNewData(data);
            } else {
                ((InviteIncomeBinding) binding).tvAchievementTip.setText("你还没有解锁过特殊成就");
            }

            // Two color and bold pairs are needed because calling setSpan with a span already
            // attached to the same builder moves it rather than adding a second range; builder1
            // and builder2 each highlight two ranges, so their second range uses colorSpan1 and
            // boldSpan1.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FE5850));
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FE5850));
            StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);

            // nameTemp is held in a variable because its length is where the highlighted amount
            // starts.
            String nameTemp = "好友通过你的专属链接或扫码邀请图片下载APP并成功注册新账号，即为邀请成功，你将解锁一次“"
                    + inviteModel.getInviteAchievement() + "”成就，获得";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(nameTemp);
            builder.append(inviteModel.getInviteAmount());
            builder.append("奖励！可无限次重复获得；");
            // Worked example: if nameTemp has N characters and getInviteAmount() returns "5元", the
            // red bold span covers [N, N+2). With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
            // start of a range takes the style and text inserted at its end does not.
            builder.setSpan(colorSpan, nameTemp.length(), nameTemp.length() + inviteModel
                    .getInviteAmount().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(boldSpan, nameTemp.length(), nameTemp.length() + inviteModel
                    .getInviteAmount().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((InviteIncomeBinding) binding).tvInviteReward.setText(builder);

            // deal and income are built whole so each can be highlighted as one segment, number
            // and suffix included.
            String deal = "消费金额" + inviteModel.getInviteConsumptionCommission() + "%的分成奖励";
            String income = "收益金" + inviteModel.getInviteIncomeCommission() + "%的分成奖励";
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            builder1.append("好友进行消费（包括充值金币和开通会员），你将获得");
            builder1.append(deal);
            builder1.append("；好友获得收益金时，你将获得");
            builder1.append(income);
            builder1.append("；");
            // Worked example: the fixed prefix is 24 characters; if the consumption commission
            // renders as "10", deal is 4+2+6 = 12 characters, so the first span covers [24, 36).
            builder1.setSpan(colorSpan, "好友进行消费（包括充值金币和开通会员），你将获得".length(),
                    "好友进行消费（包括充值金币和开通会员），你将获得".length() + deal.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            builder1.setSpan(boldSpan, "好友进行消费（包括充值金币和开通会员），你将获得".length(),
                    "好友进行消费（包括充值金币和开通会员），你将获得".length() + deal.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            // The second range starts after the prefix, deal and the 14-character separator;
            // continuing the example, it starts at 36+14 = 50, and with an income commission of
            // "5" income has 10 characters, giving [50, 60).
            builder1.setSpan(colorSpan1, "好友进行消费（包括充值金币和开通会员），你将获得".length() + deal.length()
                    + "；好友获得收益金时，你将获得".length(), "好友进行消费（包括充值金币和开通会员），你将获得".length()
                    + deal.length() + "；好友获得收益金时，你将获得".length() + income.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder1.setSpan(boldSpan1, "好友进行消费（包括充值金币和开通会员），你将获得".length() + deal.length()
                    + "；好友获得收益金时，你将获得".length(), "好友进行消费（包括充值金币和开通会员），你将获得".length()
                    + deal.length() + "；好友获得收益金时，你将获得".length() + income.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((InviteIncomeBinding) binding).tvInviteCommission.setText(builder1);

            // Same two-highlight pattern for spread friends: the prefix here is 27 characters, so
            // with deal1 at 12 characters the first span is [27, 39).
            String deal1 = "消费金额" + inviteModel.getSpreadInviteConsumptionCommission() + "%的分成奖励";
            String income1 = "收益金" + inviteModel.getSpreadInviteIncomeCommission() + "%的分成奖励";
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            builder2.append("好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友");
            builder2.append(deal1);
            builder2.append("以及");
            builder2.append(income1);
            builder2.append("；");
            builder2.setSpan(colorSpan, "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length(),
                    "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length() + deal1.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            builder2.setSpan(boldSpan, "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length(), "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length()
                    + deal1.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            // The second highlight skips deal1 and the 2-character "以及"; continuing the example,
            // it begins at 41.
            builder2.setSpan(colorSpan1, "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length()
                    + deal1.length()
                    + "以及".length(), "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length()
                    + deal1.length() + "以及".length() + income1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder2.setSpan(boldSpan1, "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length() + deal1.length()
                    + "以及".length(), "好友所邀请的好友，会成为你的扩散好友，你会获得扩散好友".length()
                    + deal1.length() + "以及".length() + income1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((InviteIncomeBinding) binding).tvSpreadCommission.setText(builder2);

            // Only income2 is highlighted. With an invite VIP count of 3, deal2 is 5+1+7 = 13
            // characters, so the span runs from 13 to 13 + income2.length().
            String deal2 = "每成功邀请" + inviteModel.getInviteVipNum() + "位好友即可获得";
            String income2 = inviteModel.getInviteVipDay() + "天VIP" + inviteModel.getInviteVip() +
                    "奖励";
            SpannableStringBuilder builder3 = new SpannableStringBuilder();
            builder3.append(deal2);
            builder3.append(income2);
            builder3.append("；");
            builder3.setSpan(colorSpan, deal2.length(), deal2.length() + income2.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder3.setSpan(boldSpan, deal2.length(), deal2.length() + income2.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((InviteIncomeBinding) binding).tvVipReward.setText(builder3);

            // The flipper's children are removed before new ones are added because this runs on
            // every load from onStart; a missing or empty list leaves the earlier notices
            // flipping.
            if (inviteModel.getInviteDynamicList() != null && inviteModel.getInviteDynamicList()
                    .size() > 0) {
                ((InviteIncomeBinding) binding).vfInviteNotice.removeAllViews();
                for (int i = 0; i < inviteModel.getInviteDynamicList().size(); i++) {
                    // Inflated with a null parent, so the layout's root layout_* attributes are
                    // not applied; the flipper supplies its own parameters in addView.
                    View view = LayoutInflater.from(this).inflate(R.layout
                            .invite_income_notice_layout, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_user_portrait);
                    TextView textView = (TextView) view.findViewById(R.id.tv_notice);
                    // Each notice shows a circle-cropped avatar and its message, read from the
                    // same list index.
                    GlideUtil.getInstance().loadCircleImage(this, imageView, inviteModel
                            .getInviteDynamicList().get(i).getHeadImagePath());
                    textView.setText(inviteModel.getInviteDynamicList().get(i).getMessage());
                    ((InviteIncomeBinding) binding).vfInviteNotice.addView(view);
                }
                ((InviteIncomeBinding) binding).vfInviteNotice.startFlipping();
            }
        }
    }


    /**
     * 复制某段文字到剪切板
     */
    private void copyToClipboard(Activity activity, String content) {
        // The content is trimmed before it is put on the system clipboard as plain text with a
        // fixed label.
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity
                .CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        //noinspection ConstantConditions
        clipboard.setPrimaryClip(ClipData.newPlainText("mojieshejiao", content.trim()));
    }

    private void showShareIdDialog() {
        // Built lazily and kept, so later copies reuse the same dialog and its listeners.
        if (shareIdDialog == null) {
            shareIdDialog = CommonDialog.Builder.with(this)
                    .setContentView(R.layout.dialog_share_id_layout)
                    .setOnClickListener(R.id.tv_qq, this::openQq)
                    .setOnClickListener(R.id.tv_wx, this::openWeChat)
                    .forGravity(Gravity.CENTER).setCancelable(true).setOnKeyListener((dialog, keyCode, event) -> {
                        // Returning false leaves key handling to the dialog, so with
                        // setCancelable(true) the back key still dismisses it.
                        return false;
                    }).create();
        }
        shareIdDialog.show();
    }

    private void openQq(View view) {
        // An explicit component opens that package's named activity directly;
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        ComponentName cn = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq" +
                ".activity.SplashActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // shareIdDialog is non-null here because this handler is bound only to that dialog's
        // button.
        shareIdDialog.dismiss();
    }

    private void openWeChat(View view) {
        // Same launch pattern as openQq, for a different package and activity.
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        Intent intent = new Intent();
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        shareIdDialog.dismiss();
    }

    private void showInviteDialog() {
        // Uses the platform android.app FragmentManager and builds a new fragment for every tap,
        // tagged "invite_dialog_fragment".
        FragmentManager fm = getFragmentManager();
        InviteDialogFragment inviteDialogFragment = InviteDialogFragment.newInstance(inviteModel);
        inviteDialogFragment.show(fm, "invite_dialog_fragment");
        // Calling setCancelable after show still takes effect, because show only commits a
        // transaction and the stored flag is applied when the dialog is created.
        inviteDialogFragment.setCancelable(true);
    }

    private void applySkinToViews() {
        // Skin 0 uses the dark palette. Each view is colored in both branches, so a view added to
        // one branch needs a matching line in the other.
        if (GlobalContext.getAppSkin() == 0) {
            ((InviteIncomeBinding) binding).ivLeftBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((InviteIncomeBinding) binding).tvIncomeTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).tvRuleTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).tvRuleDesc.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvInviteReward.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvInviteCommission.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvSpreadCommission.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvVipReward.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvInviteNumLabel.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvEarnTotalLabel.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvEarnNowLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).tvSpreadNumLabel.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvInviteUnit.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvEarnTotalUnit.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvEarnNowUnit.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).tvSpreadNumUnit.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((InviteIncomeBinding) binding).tvAchievementTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).tvAchievementTip.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            ((InviteIncomeBinding) binding).ivLeftBack.setImageResource(R.mipmap.ym_fanhui);
            ((InviteIncomeBinding) binding).tvIncomeTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvRuleTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvRuleDesc.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvInviteReward.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvInviteCommission.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvSpreadCommission.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvVipReward.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvInviteNumLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvEarnTotalLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvEarnNowLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvSpreadNumLabel.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvInviteUnit.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvEarnTotalUnit.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvEarnNowUnit.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvSpreadNumUnit.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((InviteIncomeBinding) binding).tvAchievementTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).tvAchievementTip.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }

    /**
     * Makes the error overlay visible. setOnClickListener(null) still marks the overlay clickable,
     * so taps do not reach the content beneath it.
     */
    public void showNetworkError() {
        ((InviteIncomeBinding) binding).networkErrorLayout.setVisibility(View.VISIBLE);
        ((InviteIncomeBinding) binding).networkErrorLayout.setOnClickListener(null);
        // The overlay background is set in code because its colors follow the skin, like the rest
        // of the screen.
        if (GlobalContext.getAppSkin() == 0) {
            ((InviteIncomeBinding) binding).tvNetworkErrorTip.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((InviteIncomeBinding) binding).tvNetworkErrorTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((InviteIncomeBinding) binding).networkErrorLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((InviteIncomeBinding) binding).tvNetworkErrorTip.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((InviteIncomeBinding) binding).tvNetworkErrorTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((InviteIncomeBinding) binding).networkErrorLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((InviteIncomeBinding) binding).tvNetworkRetry.setOnClickListener(new View.OnClickListener() {
            // Retry calls loadInvite directly, without the connectivity check in onStart; when
            // data arrives, showInviteInfo hides the overlay.
            @Override
            public void onClick(View v) {
                ((InvitePresenter) getPresenter()).loadInvite();
            }
        });
    }

    @Override
    public int initContentView() {
        // Every binding access in this class casts to InviteIncomeBinding, so this must stay the
        // layout that generates that binding class.
        return R.layout.activity_invite_income;
    }


    @Override
    protected void onDestroy() {
        ((InviteIncomeBinding) binding).vfInviteNotice.stopFlipping();
        // The flipper is stopped before super.onDestroy(), while the binding is still in use, so
        // its timed view changes end with the screen.
        super.onDestroy();
    }

    private void showInviteFriendDialog() {
        // The share link is the invite URL plus "?uid=" and the user ID; for invite URL U and ID
        // 42 it is U?uid=42.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle("找朋友，用忐忑！");
        shareModel.setContent("在忐忑上，邂逅爱情！还能边玩边赚钱！快来下载一起玩吧~");
        shareModel.setUrl(inviteModel.getInviteUrl() + "?uid=" + inviteModel.getUserId());
        // Rebuilt on every call because the share lambdas capture this call's shareModel.
        inviteFriendDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_invite_friend_layout)
                .setOnClickListener(R.id.tv_share_qq, (view) -> {
                    shareQq(shareModel, view);
                })
                .setOnClickListener(R.id.tv_share_wx, (view) -> {
                    shareWeChat(shareModel, view);
                })
                .setOnClickListener(R.id.tv_go_contact, this::goToContacts)
                .setOnClickListener(R.id.tv_share_pyq, (view) -> {
                    shareWeChatCircle(shareModel, view);
                })
                .forGravity(Gravity.BOTTOM)
                .formBottom(true)
                .fullWidth()
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    // Returning false keeps the dialog's own key handling, so back still dismisses
                    // it.
                    return false;
                })
                .create();
        inviteFriendDialog.show();
    }

    private void shareQq(ShareModel shareModel, View view) {
        // Passes null as the third argument, then closes the dialog once the share has been
        // started.
        ShareUtils.setContentShow(InviteIncomeActivity.this, shareModel, null, SHARE_MEDIA
                .QQ);
        inviteFriendDialog.dismiss();
    }

    private void shareWeChat(ShareModel shareModel, View view) {
        ShareUtils.setContentShow(InviteIncomeActivity.this, shareModel, null, SHARE_MEDIA
                .WEIXIN);
        inviteFriendDialog.dismiss();
    }

    private void goToContacts(View view) {
        // The permission request is asynchronous, so the dialog closes right away and the answer
        // arrives in onRequestPermissionsResult.
        requestContactsPermission();
        inviteFriendDialog.dismiss();
    }

    private void shareWeChatCircle(ShareModel shareModel, View view) {
        ShareUtils.setContentShow(InviteIncomeActivity.this, shareModel, null, SHARE_MEDIA
                .WEIXIN_CIRCLE);
        inviteFriendDialog.dismiss();
    }

    private void requestContactsPermission() {
        // Both permissions must already be granted to go straight to the contact list; if either
        // is missing, both are requested together.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            ToggleToActivity.toTelephoneListActivity(this);
            return;
        }
        // requestPermissions exists on Activity only from API 23, so on older versions nothing
        // further happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions( new String[]{Manifest.permission.READ_CONTACTS, Manifest
                    .permission.READ_PHONE_STATE}, contactsRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty grantResults array, which occurs when a request is interrupted, leads to no
        // action in either branch.
        if (requestCode == contactsRequestCode) {
            if (grantResults != null && grantResults.length > 0) {
                boolean hasRight = true;
                for (int i = 0; i < grantResults.length; i++) {
                    // A single denial is enough to treat the whole request as refused.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasRight = false;
                    }
                }
                // Opens the contact list on full grant; otherwise a short toast asks the user to
                // enable contacts access.
                if (hasRight) {
                    ToggleToActivity.toTelephoneListActivity(this);
                } else {
                    ToastUtils.showShort("请开启访问通讯录权限！");
                }
            }
        } else if (requestCode == shareRequestCode) {
            if (grantResults != null && grantResults.length > 0) {
                boolean hasRight = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasRight = false;
                    }
                }
                if (hasRight) {
                    // Builds the same title, content and uid-suffixed link as
                    // showInviteFriendDialog and shares it with SHARE_MEDIA.QQ.
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle("找朋友，用忐忑！");
                    shareModel.setContent("在忐忑上，邂逅爱情！还能边玩边赚钱！快来下载一起玩吧~");
                    shareModel.setUrl(inviteModel.getInviteUrl() + "?uid=" + inviteModel.getUserId());
                    ShareUtils.setContentShow(InviteIncomeActivity.this, shareModel, null, SHARE_MEDIA .QQ);
                } else {
                    // On refusal, the IM kit library's PermissionCheckUtil shows an alert asking
                    // the user to enable storage access in settings.
                    PermissionCheckUtil.showRequestPermissionFailedAlter(this, "您需要在设置中打开（读写手机存储）权限");
                }
            }
        }
        // super is called for every request code, so the base classes still receive results this
        // method does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
