/*
 * Runs a swipe-card matching screen: user cards are fetched page by page through
 * CardMatchPresenterImpl, shown in a SwipeFlingAdapterView, and each left or right exit goes back
 * to the presenter as a dislike or like. The presenter answers through showCard, showCardResult
 * and showCardInvite, which fill the fields that the click handlers and checkLikeLimit later read,
 * such as residueLikeCount, likeNum and inviteModel. pageIndex is advanced by
 * onAdapterAboutToEmpty and reset by the filter event or on reaching the last page. Requests with
 * isHide true refresh only the like counters and leave the card list alone.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityCardMatchBinding;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.MatchFilterEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.CardMatchPresenterImpl;
import com.melraren.socialinteraction.contract.CardContract;
import com.melraren.socialinteraction.ui.adapter.UserCardAdapter;
import com.melraren.socialinteraction.ui.fragment.MatchFilterDialogFragment;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.customcard.SwipeFlingAdapterView;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardMatchActivity extends BaseActivity implements CardContract.View2, ClickListener,
        SwipeFlingAdapterView.OnItemClickListener, SwipeFlingAdapterView.onFlingListener {

    /**
     * Page number of the next list request; starts at 1 in the constructor, is incremented before
     * each prefetch in onAdapterAboutToEmpty, and goes back to 1 on a filter change or once a
     * response reaches the last page.
     */
    private int pageIndex; // 页码
    private String pageSize; // 每页大小
    /**
     * Likes left today as parsed from the server; Integer.MAX_VALUE stands for the unlimited case,
     * so the single check residueLikeCount > 0 in onClick covers both limited and unlimited users.
     */
    private int residueLikeCount;
    private UserCardAdapter cardAdapter; // 卡片适配器
    private CommonDialog messageDialog; // 滑卡匹配说明弹窗
    private String hintMessage; // 说明文字
    private CommonDialog likeLimitDialog; // 喜欢数使用完弹窗
    private String likeNum; // 免费喜欢次数
    private String canLookLikeVisitor; // 可以查看喜欢我的人
    /**
     * Lets onStart skip its refresh on the first start, since init already requests the first page
     * itself.
     */
    private boolean hasStarted; // 是否已调用过onStart生命周期
    /**
     * Kept from the last non-null loadCardInvite answer; its presence decides whether a normal
     * user tapping the like-me entry gets the task dialog instead of the VIP dialog.
     */
    private InviteModel inviteModel; // 邀请信息

    public CardMatchActivity() {
        pageIndex = 1;
        pageSize = "20";
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected CardMatchPresenterImpl newPresenter() {
        return new CardMatchPresenterImpl(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Order matters: initCardView creates cardAdapter and attaches the fling listeners before
        // sendCard is issued, because showCard writes the returned list into that adapter; the
        // page request uses isHide false so the list is filled, and the invite query follows it.
        applySkinColors();
        // 注册Eventbus
        registerEventListener();
        // 设置布局点击事件监听者
        ((ActivityCardMatchBinding) binding).setClickListener(this);
        // 初始化滑卡
        initCardView();
        // 查询首页列表
        ((CardMatchPresenterImpl) getPresenter()).sendCard(pageSize, String.valueOf(pageIndex), false);
        // 查询邀请信息
        ((CardMatchPresenterImpl) getPresenter()).loadCardInvite();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart only sets the flag; every later one, such as after coming back from
        // another activity, asks for page "1" of size "1" with isHide true, so showCard refreshes
        // the like counters and the like-me permission without touching the cards on screen.
        if (hasStarted) {
            ((CardMatchPresenterImpl) getPresenter()).sendCard("1", "1", true);
        } else {
            hasStarted = true;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_card_match;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 剩余喜欢次数
            case R.id.tv_residue_count:
                // The explanation text comes from the last showCard answer; until one with a
                // non-empty message arrives, tapping the counter does nothing.
                if (!TextUtils.isEmpty(hintMessage)) {
                    showMessageDialog("滑卡匹配说明", hintMessage);
                }
                break;
            // 谁喜欢我
            case R.id.tv_like_me:
                // Three outcomes: permission "1" from showCard opens the user list with type 4;
                // otherwise a stored NORMAL user with loaded invite info gets the task dialog, and
                // everyone else (paid tiers, no stored user, or no invite yet) gets the VIP
                // dialog, both tagged with source 5.
                if ("1".equals(canLookLikeVisitor)) { // 可以查看喜欢我的人
                    ToggleToActivity.toOtherUserListActivity(this, 4, null);
                } else {
                    // 普通用户且有邀请信息时显示每日任务弹窗，否则显示会员弹窗
                    if (SaveModelToSPUtil.getUserInfo() != null
                            && "NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType())
                            && inviteModel != null) {
                        showTaskDialog(5);
                    } else {
                        showVipDialog(5);
                    }
                }
                break;
            case R.id.iv_filter:
            case R.id.iv_filter_other:
                showFilterDialog();
                break;
            // 不喜欢
            case R.id.card_left_btn:
                ((ActivityCardMatchBinding) binding).swipeCardView.swipeLeft();
                break;
            // 喜欢
            case R.id.card_right_btn:
                // The button path checks the counter itself; an unlimited user holds
                // Integer.MAX_VALUE and always passes, while 0 goes straight to the limit prompt
                // instead of starting a swipe.
                if (residueLikeCount > 0) {
                    ((ActivityCardMatchBinding) binding).swipeCardView.swipeRight();
                } else {
                    checkLikeLimit();
                }
                break;
            case R.id.iv_close:
            case R.id.iv_close_other:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化卡片
     */
    private void initCardView() {
        // 重置UI
        ((ActivityCardMatchBinding) binding).layoutEmpty.setVisibility(View.VISIBLE);
        ((ActivityCardMatchBinding) binding).animationView.setVisibility(View.VISIBLE);
        ((ActivityCardMatchBinding) binding).animationView.resumeAnimation();

        // 设置是否需要左滑
        ((ActivityCardMatchBinding) binding).swipeCardView.setIsNeedSwipe(true);
        ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(true);

        // 设置监听事件
        ((ActivityCardMatchBinding) binding).swipeCardView.setFlingListener(this);
        // 设置点击事件
        ((ActivityCardMatchBinding) binding).swipeCardView.setOnItemClickListener(this);

        //加载用户卡片列表
        cardAdapter = new UserCardAdapter(this);
        ((ActivityCardMatchBinding) binding).swipeCardView.setAdapter(cardAdapter);
    }

    /**
     * 点击卡片事件
     *
     * @param event
     * @param itemView
     * @param userModel
     */
    @Override
    public void onItemClicked(MotionEvent event, View itemView, UserModel userModel) {
        // Tapping a card opens that user's profile, identified by the card's user id.
        ToggleToActivity.toPersonalCenterActivity(this, userModel.getUserId());
    }

    @Override
    public void removeFirstObjectInAdapter() {
        // Drops position 0 so the adapter stays in step with the card view after the top card
        // leaves by either side.
        cardAdapter.removeUser(0);
    }

    /**
     * 向左侧划出最上面的卡片
     *
     * @param userModel
     */
    @Override
    public void onLeftCardExit(UserModel userModel) {
        ((CardMatchPresenterImpl) getPresenter()).dislikeCardUser(userModel);
    }

    /**
     * 向右侧划出最上面的卡片
     *
     * @param userModel
     */
    @Override
    public void onRightCardExit(UserModel userModel) {
        ((CardMatchPresenterImpl) getPresenter()).likeCardUser(userModel);
    }

    @Override
    public void onAdapterAboutToEmpty(int i) {
        // Prefetch: when the card view reports 3 the next page is requested with isHide false, and
        // showCard hands it to the adapter with the flag false; at 0 the empty layout replaces the
        // card layout. For example, while showing page 1, the report of 3 bumps pageIndex to 2 and
        // requests page 2 of size 20.
        if (i == 3) {
            pageIndex++;
            ((CardMatchPresenterImpl) getPresenter()).sendCard(pageSize, String.valueOf(pageIndex), false);
        } else if (i == 0) {
            ((ActivityCardMatchBinding) binding).layoutEmpty.setVisibility(View.VISIBLE);
            ((ActivityCardMatchBinding) binding).layoutCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScroll(float v, final float v1) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the sign of v1 matters: negative shows the dislike badge on the top card,
                // positive the like badge, and exactly zero hides both; the view changes are
                // posted through runOnUiThread.
                if (v1 < 0) {
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_no_like).setAlpha(1);
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_like).setAlpha(0);
                } else if (v1 > 0) {
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_like).setAlpha(1);
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_no_like).setAlpha(0);
                } else {
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_like).setAlpha(0);
                    ((ActivityCardMatchBinding) binding).swipeCardView.getSelectedView().findViewById(R.id.iv_no_like).setAlpha(0);
                }
            }
        });
    }

    @Override
    public void rightForbidExit() { // 右滑禁用则弹出喜欢次数超限弹窗
        // Uses the same prompt as the like button does when residueLikeCount is 0, so a blocked
        // right swipe and a button tap end the same way.
        checkLikeLimit();
    }

    /**
     * 显示卡片列表
     *
     * @param cardModel
     * @param isHide
     */
    @Override
    public void showCard(CardModel cardModel, boolean isHide) {

        if (null != cardModel) {

            // Stored for the limit dialog text in checkLikeLimit; canLookLikeVisitor drives the
            // like-me entry in onClick.
            likeNum = cardModel.getLikeNum();
            canLookLikeVisitor = cardModel.getIsCanLookLikeVisitor();

            // The literal "infinite" marks unlimited likes: right swipes stay on and the counter
            // becomes Integer.MAX_VALUE so later > 0 checks pass.
            if ("infinite".equals(cardModel.getResidueLikeNum())) {
                ((ActivityCardMatchBinding) binding).tvResidueCount.setText("黑金会员可无限次右滑喜欢");
                ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(true);
                residueLikeCount = Integer.MAX_VALUE;
            } else {
                if (!TextUtils.isEmpty(cardModel.getResidueLikeNum())) {
                    // Empty or null counts as 0, which turns right swipe off; any other
                    // non-numeric text makes Integer.parseInt throw NumberFormatException.
                    residueLikeCount = Integer.parseInt(cardModel.getResidueLikeNum());
                } else {
                    residueLikeCount = 0;
                }
                // 控制右滑动画及右滑次数
                if (residueLikeCount > 0) {
                    ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(true);
                } else {
                    ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(false);
                }
                // 显示剩余喜欢次数
                ((ActivityCardMatchBinding) binding).tvResidueCount.setText("今日剩余喜欢次数 " + residueLikeCount);
            }
            // Hidden refreshes stop here, so they only update counters and the hint message; list
            // and paging are left as they were.
            if (!isHide) {
                // The list belongs to the page that was asked for; the reset only sets the next request.
                int page = pageIndex;
                // 已到最后一页时重置页码，以便重新加载列表
                if (pageIndex >= Integer.parseInt(cardModel.getTotalPages())) {
                    // With getTotalPages of "3", a response to page 3 sets pageIndex to 1 while
                    // page keeps 3, so this list still goes to the adapter with the flag false;
                    // the next prefetch then increments pageIndex to 2. Integer.parseInt throws
                    // here if the total is not a number.
                    pageIndex = 1;
                }
                // An empty later page changes nothing, so cards already loaded stay visible; only
                // an empty first page switches to the empty layout and restarts the animation.
                if (null != cardModel.getList() && cardModel.getList().size() > 0) {
                    ((ActivityCardMatchBinding) binding).layoutCard.setVisibility(View.VISIBLE);
                    ((ActivityCardMatchBinding) binding).layoutEmpty.setVisibility(View.GONE);
                    ((ActivityCardMatchBinding) binding).animationView.setVisibility(View.GONE);
                    ((ActivityCardMatchBinding) binding).animationView.pauseAnimation();
                    // The first page, including the reload after a filter change, calls
                    // updateUsers with true; later pages call it with false.
                    if (page == 1) {
                        cardAdapter.updateUsers(cardModel.getList(), true);
                    } else {
                        cardAdapter.updateUsers(cardModel.getList(), false);
                    }
                } else if (page == 1) {
                    ((ActivityCardMatchBinding) binding).layoutEmpty.setVisibility(View.VISIBLE);
                    ((ActivityCardMatchBinding) binding).layoutCard.setVisibility(View.GONE);
                    ((ActivityCardMatchBinding) binding).animationView.setVisibility(View.VISIBLE);
                    ((ActivityCardMatchBinding) binding).animationView.resumeAnimation();
                }
            }
            // Overwritten on every answer, hidden or not, even with null; a null or empty message
            // silences the counter tap.
            hintMessage = cardModel.getMessage();
        }
    }

    /**
     * 显示卡片结果
     *
     * @param commonModel
     * @param userModel
     */
    @Override
    public void showCardResult(CommonModel commonModel, UserModel userModel) {
        // Handles the answer to a like or dislike: the counter is rebuilt the same way as in
        // showCard, but reaching 0 here also opens the limit prompt at once, and a mutual like
        // opens the match screen for the user just swiped.
        if (commonModel != null) {
            if ("infinite".equals(commonModel.getResidueLikeNum())) {
                ((ActivityCardMatchBinding) binding).tvResidueCount.setText("黑金会员可无限次右滑喜欢");
                ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(true);
                residueLikeCount = Integer.MAX_VALUE;
            } else {
                if (!TextUtils.isEmpty(commonModel.getResidueLikeNum())) {
                    residueLikeCount = Integer.parseInt(commonModel.getResidueLikeNum());
                } else {
                    residueLikeCount = 0;
                }
                // 控制右滑动画及右滑次数
                if (residueLikeCount > 0) {
                    ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(true);
                } else {
                    ((ActivityCardMatchBinding) binding).swipeCardView.setIsRightNeedSwipe(false);
                    // 弹出喜欢数用完弹窗
                    checkLikeLimit();
                }
                // 显示剩余喜欢次数
                ((ActivityCardMatchBinding) binding).tvResidueCount.setText("今日剩余喜欢次数 " + residueLikeCount);
            }
            // Needs both the "1" flag and the swiped user, whose avatar, nickname and id are
            // passed to the match screen.
            if ("1".equals(commonModel.getIsLoveEachOther()) && null != userModel) {
                ToggleToActivity.toMatchSuccessActivity(this, userModel.getHeadImagePath(), userModel.getNickName(), userModel.getUserId());
            }
        }
    }

    /**
     * 检测喜欢次数是否用完
     */
    private void checkLikeLimit() {
        // Chooses the prompt from the stored user type: NORMAL gets the task dialog with source 2,
        // the three paid tiers listed get the upgrade dialog quoting likeNum, and any other type,
        // or no stored user, shows nothing.
        UserModel userModel = SaveModelToSPUtil.getUserInfo();
        if (null != userModel) {
            switch (userModel.getUserType()) {
                // 普通会员
                case "NORMAL":
                    showTaskDialog(2);
                    break;
                // 金牌会员
                case "GOLD_VIP":
                // 白金会员
                case "PLATINUM_VIP":
                // 钻石会员
                case "DIAMOND_VIP":
                    showLikeLimitDialog("你的今日免费喜欢次数" + likeNum + "次已用完\n升级会员可增加每日喜欢次数", "升级会员");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 喜欢次数超限弹窗
     */
    private void showLikeLimitDialog(String hint, String okText) {
        // The dialog is kept in likeLimitDialog so the two button handlers can dismiss it; the key
        // listener returns false, so keys keep their default handling and back can cancel it
        // because it is cancelable.
        likeLimitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_match_like_count_hint_layout)
                .setText(R.id.tv_title, "糟糕…喜欢次数已用完")
                .setText(R.id.tv_hint, hint)
                .setText(R.id.tv_ok, okText)
                .setOnClickListener(R.id.tv_cancel, this::dismissLikeDialog)
                .setOnClickListener(R.id.tv_ok, this::confirmLikeDialog)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        // The image is set after create() and before show(), on the view built from the content
        // layout.
        ImageView smileImage = likeLimitDialog.findViewById(R.id.iv_hint);
        smileImage.setImageResource(R.mipmap.zw_xihuanyongwan);
        likeLimitDialog.show();
    }

    private void dismissLikeDialog(View view) {
        likeLimitDialog.dismiss();
    }

    /**
     * Upgrade opens the VIP dialog with source 0, then closes this prompt.
     */
    private void confirmLikeDialog(View view) {
        showVipDialog(0);
        likeLimitDialog.dismiss();
    }

    /**
     * 显示过滤弹窗
     */
    private void showFilterDialog() {
        FragmentManager fm = getFragmentManager();
        MatchFilterDialogFragment dialogFragment = MatchFilterDialogFragment.newInstance(3);
        dialogFragment.show(fm, "match_filter_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * 重新加载列表
     *
     * @param matchFilter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMatchFilter(MatchFilterEvent matchFilter) {
        // A filter change restarts paging at 1, so showCard treats the answer as a first page.
        pageIndex = 1;
        ((CardMatchPresenterImpl) getPresenter()).sendCard(pageSize, String.valueOf(pageIndex), false);
    }

    /**
     * 显示解释弹窗
     */
    private void showMessageDialog(String title, String content) {
        // Not cancelable, so back and outside taps leave it open; only the OK button closes it
        // through dismissMessageDialog.
        messageDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_four)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::dismissMessageDialog)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        messageDialog.show();
    }

    private void dismissMessageDialog(View view) {
        messageDialog.dismiss();
    }

    /**
     * 显示VIP价格列表弹窗
     */
    private void showVipDialog(int from) {
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(from);
        dialogFragment.show(fm, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    @Override
    public void onBackPressed() {
        ((CardMatchPresenterImpl) getPresenter()).loadCard();
        // loadCard is sent to the presenter before super closes the activity; both close buttons
        // also go through here.
        super.onBackPressed();
    }

    @Override
    public void showCardInvite(InviteModel inviteModel) {
        // A null answer is ignored, so an earlier invite stays stored.
        if (null != inviteModel) {
            this.inviteModel = inviteModel;
        }
    }

    /**
     * 显示每日任务弹窗
     */
    private void showTaskDialog(int fromWhere) {
        FragmentManager fm = getFragmentManager();
        // inviteModel is passed as stored; the NORMAL branch of checkLikeLimit calls this without
        // checking it, so it can be null there.
        TaskDialogFragment dialogFragment = TaskDialogFragment.newInstance(inviteModel, fromWhere);
        dialogFragment.show(fm, "task_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void applySkinColors() {
        Drawable countDrawable;
        // Skin 0 uses light text and the night icon; any other value uses dark text and the
        // regular icon.
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityCardMatchBinding) binding).tvLikeMe.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityCardMatchBinding) binding).tvResidueCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityCardMatchBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            countDrawable = getResources().getDrawable(R.mipmap.pp_shuoming_night, null);
        } else {
            ((ActivityCardMatchBinding) binding).tvLikeMe.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityCardMatchBinding) binding).tvResidueCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityCardMatchBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            countDrawable = getResources().getDrawable(R.mipmap.pp_shuoming, null);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would have no size.
        countDrawable.setBounds(0, 0, countDrawable.getMinimumWidth(), countDrawable.getMinimumHeight());
        ((ActivityCardMatchBinding) binding).tvResidueCount.setCompoundDrawables(countDrawable, null, null, null);
    }

    /**
     * Vip弹窗支付成功后返回的结果
     * @param openVipResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent openVipResult) {
        // 重新查询卡片数据
        ((CardMatchPresenterImpl) getPresenter()).sendCard("1", "1", true);
    }
}
