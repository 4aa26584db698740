/*
 * Shows a bottom-anchored gift picker for sending gifts to the user named in the arguments,
 * splitting the gift list into grid pages of eight inside a ViewPager with dot indicators. The
 * presenter loads the gift list from initView, and loads the sender's balance and recharge options
 * from onStart and after each RechargeResultEvent; showGifts and showGiftUser store the results in
 * fields. Tapping a grid item copies that gift's details into the selected-gift fields, which the
 * send button reads. When the host screen is a paid call or chat, sending first checks the balance
 * against the charge so far, plus one more minute, plus the gift cost, and opens a recharge dialog
 * if it falls short. After a successful send, onGiftSent either posts a GiveGiftEvent or, for
 * fromWhere 3, opens a private conversation and posts a SendGiftEvent one second later.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.GiftDialogBinding;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GiftContract;
import com.melraren.socialinteraction.presenter.GiftPresenter;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.GiveGiftEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.model.event.SendGiftEvent;
import com.melraren.socialinteraction.ui.activity.AudioChatActivity;
import com.melraren.socialinteraction.ui.activity.IntenseChatActivity;
import com.melraren.socialinteraction.ui.activity.SingleAudioCallActivity;
import com.melraren.socialinteraction.ui.activity.SingleCallActivity;
import com.melraren.socialinteraction.ui.adapter.GiftGridAdapter;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GiftViewPagerAdapter;

import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener, GiftContract.View2, ClickListener {

    /**
     * One GridView per page, in page order, handed to the pager adapter once all pages are built.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Kept in the same order as pageViews; every adapter is refreshed on each selection so that a
     * highlight on another page is cleared too.
     */
    private List<GiftGridAdapter> gridAdapters = new ArrayList<>();
    /**
     * One dot per page, but views are only created when there are at least two pages.
     */
    private ImageView[] pageIndicators;
    private String userId;
    /**
     * Sender's balance from showGiftUser; it stays 0 until that runs, so an early balance check
     * counts the sender as having nothing.
     */
    private int gold;
    /**
     * Host screen code: 1, 2, 5 and 6 decide which activity class mActivity is cast to in the
     * balance check, 3 and 4 read the live call session, and 3 also changes what happens after a
     * send.
     */
    private int fromWhere;
    /**
     * "1" and "2" change the header texts, and "2" is rewritten to "1" before the gift list is
     * requested.
     */
    private String isHello;
    /**
     * Recharge options from the user detail; the recharge button and onGiftFailed open a dialog
     * only when this is non-empty.
     */
    private List<PriceModel> priceList;
    private List<GiftModel> giftList;
    private int pageCount;
    /**
     * Gifts per grid page, used both to count pages and to turn a grid position into a list index.
     */
    private int pageSize = 8;
    /**
     * Last page reported by onPageSelected, 0 until the user swipes.
     */
    private int currentPage;
    /**
     * Starts at 1; the minus button can lower it to 0, which the send button rejects.
     */
    private int giftCount = 1;
    /**
     * Selected-gift fields: filled from the first gift in showGifts and replaced on each grid tap.
     */
    private String giftId;
    private String giftMoneyStr;
    private String giftImg;
    private String giftAnimation;
    private String giftPrefix;
    private String giftSound;
    private String giftName;

    private static final String USER_ID_KEY = "GiftDialogFragment.tag_user_id";
    private static final String FROM_WHERE_KEY = "GiftDialogFragment.tag_from_where";
    private static final String IS_HELLO_KEY = "GiftDialogFragment.tag_is_hello";
    private String extraText;

    @Override
    protected BasePresenterImpl createPresenter() {
        // newPresenter is protected, so a subclass can override it to supply a different
        // presenter.
        return newPresenter();
    }

    /**
     * Arguments go into a Bundle so they survive fragment recreation, and onCreate reads them
     * back.
     */
    public static GiftDialogFragment newInstance(String userId, int fromWhere, String isHello){
        GiftDialogFragment fragment = new GiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userId);
        bundle.putInt(FROM_WHERE_KEY, fromWhere);
        bundle.putString(IS_HELLO_KEY, isHello);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userId stays null and fromWhere stays 0, so a send click stops after
        // the selection checks.
        if(getArguments() != null){
            userId = getArguments().getString(USER_ID_KEY);
            fromWhere = getArguments().getInt(FROM_WHERE_KEY);
            isHello = getArguments().getString(IS_HELLO_KEY);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window tweaks happen here, once the dialog exists: full screen width, unchanged height,
        // bottom gravity and the FragmentDialogAnimation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_gift_dialog;
    }

    protected GiftPresenter newPresenter() {
        return new GiftPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        ((GiftDialogBinding) binding).setClickListener(this);
        ((GiftDialogBinding) binding).viewPager.addOnPageChangeListener(this);

        // Both "1" and "2" show the name, hint and send text and hide the bottom layout; any other
        // value keeps the layout defaults.
        if("1".equals(isHello)) {
            ((GiftDialogBinding) binding).valueText.setText("为了表达诚意，先给TA送个小礼物吧～");
            ((GiftDialogBinding) binding).pointsText.setText("送TA！开启聊天");
            ((GiftDialogBinding) binding).nameText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).hintText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).pointsText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).bottomLayout.setVisibility(View.GONE);
        } else if("2".equals(isHello)) {
            ((GiftDialogBinding) binding).valueText.setText("送TA个小礼物～");
            ((GiftDialogBinding) binding).pointsText.setText("送给TA");
            ((GiftDialogBinding) binding).nameText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).hintText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).pointsText.setVisibility(View.VISIBLE);
            ((GiftDialogBinding) binding).bottomLayout.setVisibility(View.GONE);
            // After the "2" texts are set, the value becomes "1", so loadGiftList receives "1" in
            // both cases.
            isHello = "1";
        }

        ((GiftPresenter) getPresenter()).loadGiftList("-1", "-1", isHello);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The balance reloads on every start, so gold is refreshed when the dialog becomes visible
        // again; this needs stored user info.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            ((GiftPresenter) getPresenter()).loadGiftDetail(SaveModelToSPUtil.getUserInfo().getUserId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                dismiss();
                break;
            case R.id.tv_ok:
            case R.id.tv_send_gift:
                // giftId is empty only if no gifts have loaded, because showGifts preselects the
                // first one.
                if (TextUtils.isEmpty(giftId)) {
                    ToastUtils.showShort("请选择礼物！");
                    return;
                }
                if (giftCount <= 0) {
                    ToastUtils.showShort("请选择礼物的数量！");
                    return;
                }

                // With no target user, the click does nothing further.
                if (!TextUtils.isEmpty(userId)) {
                    // For host 1, the balance is checked only when the call action is outgoing.
                    if (fromWhere == 1 && RongCallAction.ACTION_OUTGOING_CALL.equals(((SingleCallActivity) mActivity).getCallAction())) {
                        long seconds = ((SingleCallActivity) mActivity).getCallDurationSeconds();
                        int singleCallChatFees = ((SingleCallActivity) mActivity).getChatFees();
                        // Example: gold 100, 150 s elapsed, fee 20: 150/60 is 2 in integer
                        // division, so 2*20+20 = 60 counts the started minute; 3 gifts at 10 cost
                        // 30, and 100-60-30 = 10 lets the send go ahead, while 4 gifts give -30
                        // and open the recharge dialog.
                        long singleCallValue = gold - (seconds / 60 * singleCallChatFees + singleCallChatFees) - giftCount * Integer.parseInt(giftMoneyStr);
                        if (singleCallValue < 0) {
                            showRechargeDialog(2);
                            return;
                        }
                    } else if (fromWhere == 2) {
                        // For host 2, the balance is checked only for a video chat that is marked
                        // paid.
                        boolean video = ((IntenseChatActivity) mActivity).isVideoChat();
                        boolean isPaid = ((IntenseChatActivity) mActivity).isPaidVideo();
                        if (video && isPaid) {
                            long seconds = ((IntenseChatActivity) mActivity).getElapsedSeconds();
                            int intenseChatFees = ((IntenseChatActivity) mActivity).getVideoFee();
                            long singleCallValue = gold - (
                                    seconds / 60 * intenseChatFees + intenseChatFees) - giftCount * Integer.parseInt(giftMoneyStr);
                            if (singleCallValue < 0) {
                                showRechargeDialog(2);
                                return;
                            }
                        }
                    } else if (
                            fromWhere == 5 && RongCallAction.ACTION_OUTGOING_CALL.equals(((SingleAudioCallActivity) mActivity).getCallAction())) {
                        // Same formula as host 1, using elapsed seconds and the voice fee.
                        long seconds = ((SingleAudioCallActivity) mActivity).getElapsedSeconds();
                        int singleCallChatFees = ((SingleAudioCallActivity) mActivity).getVoiceFees();
                        long singleCallValue = gold - (seconds / 60 * singleCallChatFees + singleCallChatFees) - giftCount * Integer.parseInt(giftMoneyStr);
                        if (singleCallValue < 0) {
                            showRechargeDialog(2);
                            return;
                        }
                    } else if (fromWhere == 6) {
                        // For host 6, the balance is checked only for a one-to-one voice chat that
                        // has started.
                        boolean voice = ((AudioChatActivity) mActivity).isOneToOne();
                        boolean isPaid = ((AudioChatActivity) mActivity).isVoiceChatStarted();
                        if (voice && isPaid) {
                            long seconds = ((AudioChatActivity) mActivity).getCallSeconds();
                            int intenseChatFees = ((AudioChatActivity) mActivity).getPerMinuteFee();
                            long singleCallValue = gold - (
                                    seconds / 60 * intenseChatFees + intenseChatFees) - giftCount * Integer.parseInt(giftMoneyStr);
                            if (singleCallValue < 0) {
                                showRechargeDialog(2);
                                return;
                            }
                        }
                    } else {
                        if (fromWhere == 3 || fromWhere == 4) {
                            // Elapsed time comes from the current call session's active time; with
                            // no session, or an active time of 0, seconds is 0 and the check is
                            // skipped.
                            RongCallSession session = RongCallClient.getInstance().getCallSession();
                            long connectTime = session != null ? session.getActiveTime() : 0;
                            // Example: active time 90,000 ms ago gives 90 s, so the charge is
                            // 1*fee+fee with the fee read from stored preferences.
                            long seconds = connectTime == 0 ? 0 : (System.currentTimeMillis() - connectTime) / 1000;
                            if (seconds > 0) {
                                int singleCallChatFees = SaveModelToSPUtil.getChatFees();
                                long singleCallValue = gold - (seconds / 60 * singleCallChatFees + singleCallChatFees) - giftCount * Integer.parseInt(giftMoneyStr);
                                if (singleCallValue < 0) {
                                    showRechargeDialog(2);
                                    return;
                                }
                            }
                        }
                    }
                    ((GiftPresenter) getPresenter()).sendGiftWithCount(giftId, String.valueOf(giftCount), userId, fromWhere);
                }
                break;
            case R.id.tv_go_recharge: //去充值
                // Tag 1 marks a recharge opened by the user, while tag 2 is used when the balance
                // is short.
                if (priceList != null && priceList.size() > 0) {
                    showRechargeDialog(1);
                }
                break;
            case R.id.iv_plus: //加
                // No upper limit; titleText shows the current count.
                giftCount++;
                ((GiftDialogBinding) binding).titleText.setText(String.valueOf(giftCount));
                break;
            case R.id.iv_minus: //减
                // Stops at 0, which the send button then rejects.
                if (giftCount > 0) {
                    giftCount--;
                }
                ((GiftDialogBinding) binding).titleText.setText(String.valueOf(giftCount));
                break;
        }
    }

    @Override
    public void showGifts(List<GiftModel> giftModels) {
        // A null or empty list leaves the earlier state alone; otherwise the first gift is
        // preselected so sending works without a tap.
        if (giftModels != null && giftModels.size() > 0) {
            giftModels.get(0).setSelect(true);
            giftId = giftModels.get(0).getId();
            giftMoneyStr = giftModels.get(0).getMoneyStr();
            giftImg = giftModels.get(0).getImg();
            giftName = giftModels.get(0).getGiftName();
            giftAnimation = giftModels.get(0).getAnimation();
            giftPrefix = giftModels.get(0).getPrefix();
            giftSound = giftModels.get(0).getSound();
            this.giftList = giftModels;
            initGiftPages();
        }
    }

    private void initGiftPages() {
        // Example: 17 gifts / 8 = 2.125, rounded up to 3 pages, with 1 gift on the last page.
        pageCount = (int) Math.ceil(giftList.size() * 1.0 / pageSize);
        // 循环往viewpager中添加每个设置完的gridView
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) LayoutInflater.from(mActivity).inflate(R.layout.adapter_gift_gridview_layout, ((GiftDialogBinding) binding).viewPager, false);
            // Each adapter receives the whole list along with its own page index and pageSize.
            GiftGridAdapter adapter = new GiftGridAdapter(mActivity, giftList, i, pageSize);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Turns a position within the page into a list index using currentPage, e.g.
                    // page 2 position 3 gives 19.
                    int index = position + currentPage * pageSize;
                    if (giftList != null && giftList.size() > index) {
                        // 选中
                        giftList.get(index).setSelect(true);
                        giftId = giftList.get(index).getId();
                        giftMoneyStr = giftList.get(index).getMoneyStr();
                        giftImg = giftList.get(index).getImg();
                        giftAnimation = giftList.get(index).getAnimation();
                        giftName = giftList.get(index).getGiftName();
                        giftPrefix = giftList.get(index).getPrefix();
                        giftSound = giftList.get(index).getSound();
                        // 取消其它选中
                        for (int i1 = 0; i1 < giftList.size(); i1++) {
                            if (i1 == index) {
                                continue;
                            }
                            if (giftList.get(i1).isSelect()) {
                                giftList.get(i1).setSelect(false);
                            }
                        }

                        // Every page's adapter is redrawn, not just the tapped one, because the
                        // previous selection may sit on another page.
                        for (int i1 = 0; i1 < gridAdapters.size(); i1++) {
                            gridAdapters.get(i1).disableImages();
                            gridAdapters.get(i1).notifyDataSetChanged();
                        }
                    }
                }
            });
            // A transparent selector hides the grid's default press highlight.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            pageViews.add(gridView);
            gridAdapters.add(adapter);
        }

        ((GiftDialogBinding) binding).viewPager.setAdapter(new GiftViewPagerAdapter(pageViews));

        // 添加页卡指示图标
        pageIndicators = new ImageView[pageCount];
        if (pageIndicators.length > 1) {
            for (int i = 0; i < pageIndicators.length; i++) {
                ImageView ivPoint = new ImageView(mActivity);
                ViewGroup.LayoutParams pageParams = new ViewGroup.LayoutParams(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f));
                ivPoint.setLayoutParams(pageParams);
                // The first dot starts dark because page 0 is shown first.
                if (i == 0) {
                    ivPoint.setBackgroundResource(R.drawable.color_000000_circle_5dp_shape);
                } else {
                    ivPoint.setBackgroundResource(R.drawable.color_232625_10_circle_shape);
                }
                pageIndicators[i] = ivPoint;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // These margins are raw pixels, unlike the dot size, which is converted from dp.
                params.leftMargin = 15;
                params.rightMargin = 15;
                ((GiftDialogBinding) binding).headerLayout.addView(ivPoint, params);
            }
        }
    }

    @Override
    public void showGiftUser(UserModel user) {
        if (user != null) {
            // Stores both values used later: gold for the send checks and priceList for recharge
            // dialogs.
            gold = Integer.parseInt(user.getGold());
            priceList = user.getList();
        }
    }

    @Override
    public void onGiftSent() {
        // Every host except 3 gets a GiveGiftEvent carrying the gift details, count and host code.
        if (fromWhere != 3) {
            GiftModel giftModel = new GiftModel();
            giftModel.setGiftName(giftName);
            giftModel.setImg(giftImg);
            giftModel.setNum(String.valueOf(giftCount));
            giftModel.setFromWhere(fromWhere);
            giftModel.setAnimation(giftAnimation);
            giftModel.setPrefix(giftPrefix);
            giftModel.setSound(giftSound);
            EventBus.getDefault().post(new GiveGiftEvent(giftModel));
        } else {
            //送礼物打开聊天界面，request回来之后把礼物效果消息发送出去
            RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.PRIVATE, userId, "");
            ((GiftDialogBinding) binding).pointsText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SendGiftEvent sendGiftEvent = new SendGiftEvent(giftAnimation, String.valueOf(giftCount), giftPrefix, userId, giftSound);
                    EventBus.getDefault().post(sendGiftEvent);
                }
            }, 1000);
            dismiss();
        }
    }

    @Override
    public void onGiftFailed() {
        // A failed send opens the recharge dialog with tag 2, but only once recharge options are
        // known.
        if (priceList != null && priceList.size() > 0) {
            showRechargeDialog(2);
        }
    }

    /**
     * Uses the activity's platform FragmentManager; the tag is 1 for a user-opened recharge and 2
     * when the balance is short.
     */
    private void showRechargeDialog(int tag) {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RechargeDialogFragment priceDialogFragment = RechargeDialogFragment.newInstance(priceList, tag);
        priceDialogFragment.show(fragmentManager, "coin_price_dialog_fragment");
        priceDialogFragment.setCancelable(true);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Indicators update before currentPage changes, so later taps map positions against the
        // newly shown page.
        updateIndicators(i);
        currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void updateIndicators(int page) {
        // The dot at page is drawn dark and all the others light.
        for (int i = 0; i < pageIndicators.length; i++) {
            if (i == page) {
                pageIndicators[i].setBackgroundResource(R.drawable.color_000000_circle_5dp_shape);
            } else {
                pageIndicators[i].setBackgroundResource(R.drawable.color_232625_10_circle_shape);
            }
        }
    }

    /**
     * Runs on the main thread; reloading the detail after a recharge refreshes gold and priceList
     * for the next send check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent event) {
        if (SaveModelToSPUtil.getUserInfo() != null) {
            ((GiftPresenter) getPresenter()).loadGiftDetail(SaveModelToSPUtil.getUserInfo().getUserId());
        }
    }
}
