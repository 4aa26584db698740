/*
 * Shows a user's profile in a bound layout. If another user's tikTok value is locked, it offers a
 * gift dialog that sends through a GiftPresenter. The host calls bindUserInfo with a UserModel
 * after initView has built the achievement grid. bindUserInfo fills the text views and achievement
 * cells, asks the presenter for gift detail, and wires the click listeners. The presenter's View2
 * callbacks then update shared fields: showGiftUser stores priceList, onGiftSent reveals the
 * stored tikTok, and onGiftFailed opens a recharge dialog built from priceList. On the viewer's
 * own profile, the ID row copies the ID and opens a dialog that launches one of two external apps.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.UserInfoBinding;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.GiftPresenter;
import com.melraren.socialinteraction.contract.GiftContract;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GiftContract.View2 so the presenter built in buildPresenter has this fragment as the
 * target of its results.
 */
public class UserInfoFragment extends BaseFragment implements GiftContract.View2 {

    /**
     * Created in initView and refilled by bindUserInfo, so it is null until initView has run.
     */
    private AchievementAdpter achievementAdapter;
    /**
     * Replaced by each showGiftDialog call, so sendGift always dismisses the most recently built
     * gift dialog.
     */
    private CommonDialog giftDialog;
    /**
     * Built lazily on the first showShareIdDialog call and reused after that.
     */
    private CommonDialog shareDialog;
    /**
     * Set only when a bound profile has a non-empty tikTok value; onGiftSent writes it back into
     * tvDouyin once the unlock succeeds.
     */
    private String tikTok;
    /**
     * Filled by showGiftUser after loadGiftDetail and passed unchanged to RechargeDialogFragment;
     * it stays null until that callback arrives with a non-null user.
     */
    private List<PriceModel> priceList;

    /**
     * Delegates to the protected buildPresenter so a subclass can supply its own GiftPresenter;
     * the GiftPresenter casts elsewhere in this class depend on that type.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_user_info;
    }

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes this fragment as the view, so results arrive at showGiftUser, onGiftSent and
     * onGiftFailed.
     */
    protected GiftPresenter buildPresenter() {
        return new GiftPresenter(mActivity, this);
    }

    /**
     * Both applySkinTextColors and the adapter setup read binding. bindUserInfo uses
     * achievementAdapter, so initView must run before bindUserInfo.
     */
    @Override
    protected void initView() {
        super.initView();
        applySkinTextColors();
        ((UserInfoBinding) binding).rvAchievement.setLayoutManager(new GridLayoutManager(mActivity, 6));
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((UserInfoBinding) binding).rvAchievement.setAdapter(achievementAdapter);
    }

    /**
     * A null model leaves the views untouched. Otherwise each optional text field shows its label
     * plus its value, or a fallback text when the value is null or empty. Age and the achievement
     * count are concatenated with no such check.
     */
    public void bindUserInfo(UserModel userModel) {
        if (userModel != null) {
            ((UserInfoBinding) binding).tvAge.setText("年龄：" + userModel.getBirthday());
            if (!TextUtils.isEmpty(userModel.getConstellation())) {
                ((UserInfoBinding) binding).tvConstellation.setVisibility(View.VISIBLE);
                ((UserInfoBinding) binding).tvConstellation.setText("星座：" + userModel.getConstellation());
            } else {
                ((UserInfoBinding) binding).tvConstellation.setVisibility(View.GONE);
            }
            // Only the exact string MALE selects the male label. Any other value, null included,
            // falls to the other label.
            if ("MALE".equals(userModel.getSex())) {
                ((UserInfoBinding) binding).tvSex.setText("性别：男");
            } else {
                ((UserInfoBinding) binding).tvSex.setText("性别：女");
            }
            if (!TextUtils.isEmpty(userModel.getAddress())) {
                ((UserInfoBinding) binding).tvAddress.setText("居住地：" + userModel.getAddress());
            } else {
                ((UserInfoBinding) binding).tvAddress.setText("居住地：TA还未填写");
            }
            if (!TextUtils.isEmpty(userModel.getIndustry())) {
                ((UserInfoBinding) binding).tvProfession.setText("行业：" + userModel.getIndustry());
            } else {
                ((UserInfoBinding) binding).tvProfession.setText("行业：TA还未填写");
            }
            if (!TextUtils.isEmpty(userModel.getSchool())) {
                ((UserInfoBinding) binding).tvSchool.setText("学校：" + userModel.getSchool());
            } else {
                ((UserInfoBinding) binding).tvSchool.setText("学校：TA还未填写");
            }
            if (!TextUtils.isEmpty(userModel.getHobby())) {
                ((UserInfoBinding) binding).tvInterest.setText(userModel.getHobby());
            } else {
                ((UserInfoBinding) binding).tvInterest.setText("TA还未填写");
            }
            // The value is shown in full when getIsUnlock is "1" or the profile belongs to the
            // stored user. Otherwise it is hidden behind a lock image, and both tvDouyin and
            // llSendGift open the gift dialog.
            if (!TextUtils.isEmpty(userModel.getTikTok())) {
                tikTok = userModel.getTikTok();
                // The own-profile test uses SaveModelToSPUtil.getUserInfo().getUserId(), while the
                // ID row further down uses SaveModelToSPUtil.getUserId().
                if ("1".equals(userModel.getIsUnlock()) || userModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    ((UserInfoBinding) binding).tvDouyin.setText("抖音：" + userModel.getTikTok());
                } else {
                    // Locked for other users: hide the account until the unlock gift is sent
                    ((UserInfoBinding) binding).tvDouyin.setText("抖音：");
                    Drawable drawable;
                    // Skin 0 takes the _night lock image; any other skin value takes the plain
                    // one.
                    if (GlobalContext.getAppSkin() == 0) {
                        drawable=getResources().getDrawable(R.mipmap.yijiami_night, null);
                    }else{
                        drawable=getResources().getDrawable(R.mipmap.yijiami, null);
                    }
                    // setCompoundDrawables draws a drawable only inside its bounds, so they are
                    // set first. For example, an image with a 40 by 40 minimum size gets bounds 0,
                    // 0, 40, 40.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((UserInfoBinding) binding).tvDouyin.setCompoundDrawables(null, null, drawable, null);
                    ((UserInfoBinding) binding).tvDouyin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The unlock gift is read when the click happens. If the model has
                            // none, the lock still shows but clicking does nothing.
                            if (userModel.getUnlockGift() != null) {
                                showGiftDialog("送TA" + userModel.getUnlockGift().getGiftName() + "～",
                                        "花费" + userModel.getUnlockGift().getMoneyStr() + "金币赠送对方" + userModel.getUnlockGift().getGiftName() + "\n就可以查看TA的社交信息！",
                                        userModel.getUnlockGift().getImg(), userModel.getUnlockGift().getId(), userModel.getUserId());
                            }
                        }
                    });
                    ((UserInfoBinding) binding).llSendGift.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) binding).llSendGift.setOnClickListener(new View.OnClickListener() {
                        // Opens the same dialog as the tvDouyin click, giving a second way in from
                        // llSendGift.
                        @Override
                        public void onClick(View v) {
                            if (userModel.getUnlockGift() != null) {
                                showGiftDialog("送TA" + userModel.getUnlockGift().getGiftName() + "～",
                                        "花费" + userModel.getUnlockGift().getMoneyStr() + "金币赠送对方" + userModel.getUnlockGift().getGiftName() + "\n就可以查看TA的社交信息！",
                                        userModel.getUnlockGift().getImg(), userModel.getUnlockGift().getId(), userModel.getUserId());
                            }
                        }
                    });
                    // With no unlock gift, tvGiftName keeps its previous text.
                    if (userModel.getUnlockGift() != null) {
                        ((UserInfoBinding) binding).tvGiftName.setText(userModel.getUnlockGift().getGiftName());
                    }
                }
            } else {
                ((UserInfoBinding) binding).tvDouyin.setText("抖音：TA还未填写");
            }
            ((UserInfoBinding) binding).tvAchievementCount.setText("TA共解锁了" + userModel.getAchievementNum() + "项成就！");
            // Each achievement string becomes a PriceModel that holds only an image and is marked
            // complete with "1". For example, three strings give three complete cells. A null or
            // empty list leaves the adapter's earlier data in place.
            if (userModel.getAchievementList() != null && userModel.getAchievementList().size() > 0) {
                List<PriceModel> achievement = new ArrayList<>();
                for (String s : userModel.getAchievementList()) {
                    PriceModel priceModel = new PriceModel();
                    priceModel.setImg(s);
                    priceModel.setIsComplete("1");
                    achievement.add(priceModel);
                }
                achievementAdapter.setNewData(achievement);
            }
            // The ID row is visible only on the viewer's own profile. The click listener is set in
            // both cases, but a GONE row receives no clicks.
            if (userModel.getUserId().equals(SaveModelToSPUtil.getUserId())) {
                ((UserInfoBinding) binding).rlCopyId.setVisibility(View.VISIBLE);
                ((UserInfoBinding) binding).tvUserId.setText("ID号码：" + userModel.getUserId());
            } else {
                ((UserInfoBinding) binding).rlCopyId.setVisibility(View.GONE);
            }
            ((GiftPresenter) getPresenter()).loadGiftDetail(userModel.getUserId());
            ((UserInfoBinding) binding).rlCopyId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copied text is a fixed prefix followed by the id. The share dialog opens
                    // only after the copy.
                    if (!TextUtils.isEmpty(userModel.getUserId())) {
                        copyToClipboard(mActivity, "我的忐忑ID号码:" + userModel.getUserId());
                        showShareIdDialog();
                    }
                }
            });
        }
    }

    /**
     * Builds a fresh dialog on every call. The tv_ok lambda captures giftId and userId, so each
     * dialog sends to the profile it was opened for.
     */
    private void showGiftDialog(String title, String content, String url, String giftId, String userId) {
        giftDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two2)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "送TA！")

                .setOnClickListener(R.id.tv_ok, (view) -> sendGift(giftId, userId, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) ->
                        onGiftDialogKey(dialog, keyCode, event))
                .create();

        // The gift image is loaded into the dialog's iv_hint after create and before show.
        ImageView imageView = (ImageView) giftDialog.findViewById(R.id.iv_hint);
        GlideUtil.getInstance().loadImage(mActivity, imageView, url);
        giftDialog.show();
    }

    /**
     * Returning false passes every key, back included, to the dialog's default handling, so
     * setCancelable(true) still lets back close it.
     */
    private static boolean onGiftDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Requests a gift count of "1" and dismisses the dialog as soon as the request call returns,
     * without waiting for onGiftSent or onGiftFailed.
     */
    private void sendGift(String giftId, String userId, View view) {
        ((GiftPresenter) getPresenter()).sendGiftWithCount(giftId, "1", userId, 0);
        giftDialog.dismiss();
    }

    @Override
    public void showGifts(List<GiftModel> gifts) {

    }

    /**
     * A null user keeps any earlier priceList.
     */
    @Override
    public void showGiftUser(UserModel user) {
        if (user != null) {
            priceList = user.getList();
        }
    }

    /**
     * Undoes the locked state from bindUserInfo: shows the stored tikTok, removes the lock image
     * and click listener, and hides llSendGift.
     */
    @Override
    public void onGiftSent() {
        ((UserInfoBinding) binding).tvDouyin.setText("抖音：" + tikTok);
        ((UserInfoBinding) binding).tvDouyin.setCompoundDrawables(null, null, null, null);
        ((UserInfoBinding) binding).tvDouyin.setOnClickListener(null);
        ((UserInfoBinding) binding).llSendGift.setVisibility(View.GONE);
    }

    /**
     * Opens the recharge dialog at position 2 with whatever priceList holds at that moment.
     */
    @Override
    public void onGiftFailed() {
        showCoinPriceDialog(2);
    }

    /**
     * Uses mActivity's platform FragmentManager, as RechargeDialogFragment.show expects. The fixed
     * tag lets that fragment be looked up later.
     */
    private void showCoinPriceDialog(int position) {
        FragmentManager fm = mActivity.getFragmentManager();
        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance(priceList, position);
        dialogFragment.show(fm, "coin_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Skin 0 colors headings and the id EEEEEE and values 999999. Any other skin uses 222222 and
     * BDBDBD. This runs once from initView, before any profile is bound.
     */
    private void applySkinTextColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((UserInfoBinding) binding).tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((UserInfoBinding) binding).tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((UserInfoBinding) binding).tv3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((UserInfoBinding) binding).tv4.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((UserInfoBinding) binding).tvAge.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvConstellation.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvSex.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvAddress.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvProfession.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvSchool.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvInterest.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvDouyin.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            ((UserInfoBinding) binding).tvAchievementCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));

            ((UserInfoBinding) binding).tvUserId.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((UserInfoBinding) binding).tvIdHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
        } else {
            ((UserInfoBinding) binding).tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((UserInfoBinding) binding).tv2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((UserInfoBinding) binding).tv3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((UserInfoBinding) binding).tv4.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((UserInfoBinding) binding).tvAge.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvConstellation.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvSex.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvAddress.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvProfession.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvSchool.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvInterest.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvDouyin.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((UserInfoBinding) binding).tvAchievementCount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));

            ((UserInfoBinding) binding).tvUserId.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((UserInfoBinding) binding).tvIdHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        }
    }

    /**
     * Trims the text, then places it as a plain-text clip. The first argument to newPlainText is
     * the clip's label, not copied content.
     */
    private void copyToClipboard(Activity activity, String str) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("mojieshejiao", str.trim()));
    }

    /**
     * Later calls skip the builder and show the cached dialog, whose listeners were set on the
     * first call.
     */
    private void showShareIdDialog() {
        if (shareDialog == null) {
            shareDialog = CommonDialog.Builder.with(mActivity)
                    .setContentView(R.layout.dialog_share_id_layout)
                    .setOnClickListener(R.id.tv_qq, (view) -> openQq(view))
                    .setOnClickListener(R.id.tv_wx, (view) -> openWeChat(view))
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) ->
                            onShareDialogKey(dialog, keyCode, event))
                    .create();
        }
        shareDialog.show();
    }

    /**
     * Starts an explicit component in another app's package. FLAG_ACTIVITY_NEW_TASK places that
     * activity in a task of its own. The share dialog closes only after startActivity returns.
     */
    private void openQq(View view) {
        ComponentName componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        shareDialog.dismiss();
    }

    /**
     * Same steps as openQq with a different package and activity class.
     */
    private void openWeChat(View view) {
        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        shareDialog.dismiss();
    }

    /**
     * Like onGiftDialogKey, returning false leaves every key to the dialog, so back still cancels
     * the share dialog.
     */
    private static boolean onShareDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

}
