/*
 * Drives a screen of waiting chat rooms, with a horizontal row of filter labels above a
 * two-column, paged grid of rooms. Every list request goes through startWaitChat and carries the
 * shared filter fields (onlineStatus, labelName, chatType) plus pageSize and pageIndex.
 * Pull-to-refresh, load-more, label taps, a filter event, a retry tap and a successful pin all
 * update these fields and re-request. Responses come back through the WaitChatContract2.View2
 * callbacks. A pin-to-top flow compares the user's gold with a price, then either opens a recharge
 * dialog or calls cancelWaitChat. Methods marked @Subscribe take EventBus events on the main
 * thread.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.WaitChatPresenter2;
import com.melraren.socialinteraction.contract.WaitChatContract2;
import com.melraren.socialinteraction.databinding.WaitChatBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.basedata.SPApi;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.MatchFilterEvent;
import com.melraren.socialinteraction.model.event.OpenChatEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.ui.adapter.ChatLabelAdapter;
import com.melraren.socialinteraction.ui.adapter.WaitChatAdapter;
import com.melraren.socialinteraction.util.DateUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitChatFragment extends BaseFragment implements WaitChatContract2.View2, ClickListener {

    private ChatLabelAdapter chatLabelAdapter;
    private WaitChatAdapter waitChatAdapter;
    /**
     * Page number, sent as a string. A value of 1 marks a fresh list: showWaitChatList then
     * replaces the data instead of appending, and hides the no-network overlay.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size, kept as a string because startWaitChat takes every paging value as a
     * String.
     */
    private String pageSize = "20";
    /**
     * The three filter fields below are null for the "All" label. Any other label tap sets exactly
     * one of them, and every request path reuses their current values.
     */
    private String onlineStatus;
    private List<LabelModel> labels = new ArrayList<>();
    /**
     * Filled only by showWaitChatUser. While it is null, the pin confirmation button just
     * dismisses its dialog.
     */
    private UserModel user;
    /**
     * Holds the most recently built tip dialog so onTopConfirmClick can dismiss it. Each
     * showTopTipDialog call replaces it.
     */
    private CommonDialog tipDialog;
    private CommonDialog topDialog;
    /**
     * Stays "0" until an OpenChatEvent arrives. The value "1" switches both the header images and
     * the daily hint in showGoTopOrMatchHint.
     */
    private String openChatRoom = "0";
    private String labelName;
    private String chatType;


    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static WaitChatFragment newInstance() {
        WaitChatFragment fragment = new WaitChatFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected WaitChatPresenter2 newPresenter() {
        return new WaitChatPresenter2(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_wait_chat;
    }

    @Override
    protected void initView() {
        super.initView();

        // Routes the layout's clickable views to onClick below.
        registerEventListener();
        ((WaitChatBinding) binding).setListener((ClickListener) this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((WaitChatBinding) binding).rvLabel.setLayoutManager(layoutManager);
        chatLabelAdapter = new ChatLabelAdapter(R.layout.adapter_chat_label_item);
        ((WaitChatBinding) binding).rvLabel.setAdapter(chatLabelAdapter);

        // Rooms are shown two per row, with 8dp of spacing between grid cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        ((WaitChatBinding) binding).rvWaitList.setLayoutManager(gridLayoutManager);
        ((WaitChatBinding) binding).rvWaitList.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(8.0F), false));
        waitChatAdapter = new WaitChatAdapter(R.layout.adapter_wait_chat_item);
        ((WaitChatBinding) binding).rvWaitList.setAdapter(waitChatAdapter);

        ((WaitChatBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((WaitChatBinding) binding).refreshLayout.setEnableRefresh(true);

        // Must run after both adapters exist, because it attaches the label click listener to
        // chatLabelAdapter.
        initRefreshAndListeners();

        // Marks "All" as selected, which matches the all-null filter fields used by the first
        // request.
        initLabels();

        // The first list request is sent only with a network connection and a stored token, three
        // seconds after setup, with the filter of the selected "All" label.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            String token = SaveModelToSPUtil.getUserToken();
            if (!TextUtils.isEmpty(token)) {
                // first load is delayed by three seconds
                ((WaitChatBinding) binding).rvLabel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
                    }
                }, 3000);
            }
        } else {
            // Without a network connection no request is sent here. Loading starts only when the
            // retry text in the overlay is tapped.
            showNoNetworkView();
        }
    }

    private void initRefreshAndListeners() {
        //设置刷新了那里
        ((WaitChatBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the grid rather than append to it.
                pageIndex = 1;
                ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
            }
        });
        //设置加载了那里
        ((WaitChatBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The index is advanced before the request. For example, after the first page, a
                // load-more asks for page "2", and its result is appended because pageIndex is no
                // longer 1.
                pageIndex += 1;
                ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
            }
        });

        //标签的点击事件
        chatLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Leaves exactly one label selected: the one that was tapped.
                for (int i = 0; i < labels.size(); i++) {
                    if (i == position) {
                        labels.get(i).setSelect(true);
                    } else {
                        labels.get(i).setSelect(false);
                    }
                }
                chatLabelAdapter.notifyDataSetChanged();
                pageIndex = 1;
                // Clears the grid at once so rooms from the previous filter are not shown while
                // the new page-1 request is pending.
                waitChatAdapter.setNewData(null);
                // Positions 0 to 3 are the fixed labels built by initLabels: "All", "Currently
                // idle" (online status "1"), "Video" and "Voice". Each branch clears the other two
                // filter fields so the filters never combine.
                if (position == 0) {
                    onlineStatus = null;
                    labelName = null;
                    chatType = null;
                } else if (position == 1) {
                    onlineStatus = "1";
                    labelName = null;
                    chatType = null;
                } else if (position == 2) {
                    labelName = null;
                    onlineStatus = null;
                    chatType = "VIDEO";
                } else if (position == 3) {
                    labelName = null;
                    onlineStatus = null;
                    chatType = "VOICE";
                } else {
                    onlineStatus = null;
                    chatType = null;
                    // Positions from 4 upward map to SPApi.CHAT_STYLE shifted by four. For
                    // example, position 4 sends CHAT_STYLE[0] as labelName.
                    labelName = labels.get(position).getName();
                }
                ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMatchFilter(MatchFilterEvent matchFilterEvent) {
        // The event's contents are not read. The list simply reloads from page 1 with the current
        // label filter.
        pageIndex = 1;
        ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
    }


    @Override
    public void showWaitChatList(List<WaitChatModel> list) {
        ((WaitChatBinding) binding).refreshLayout.finishRefresh();
        ((WaitChatBinding) binding).refreshLayout.finishLoadMore();
        // A first-page response hides the no-network overlay. This is how the overlay goes away
        // after a successful retry.
        if (pageIndex == 1) {
            ((WaitChatBinding) binding).layoutBg.setVisibility(View.GONE);
        }
        // A non-empty page replaces or appends depending on pageIndex. An empty or null later page
        // adds nothing, and only the refresh and load-more spinners are stopped.
        if (list != null && list.size() > 0) {
            if (pageIndex == 1) {
                waitChatAdapter.setNewData(list);
            } else {
                waitChatAdapter.addData(list);
            }
        } else if (pageIndex == 1) {
            // An empty first page clears the grid and shows a "no matching users" empty view. Its
            // action text opens the match filter dialog so the user can widen the filter.
            waitChatAdapter.setNewData(null);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
            ImageView imageView = view.findViewById(R.id.iv_hint);
            TextView tvHint = view.findViewById(R.id.tv_hint);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvOperation = view.findViewById(R.id.tv_next_operation);
            imageView.setImageResource(R.mipmap.zw_wudongtai);
            tvTitle.setText("没有发现符合条件的TA哦");
            tvHint.setText("你可以扩大筛选范围试试");
            tvOperation.setText("重新筛选");
            tvOperation.setVisibility(View.VISIBLE);
            // Skin 0 and any other skin value pick different hint and title colours. The same
            // split is used in showNoNetworkView.
            if (GlobalContext.getAppSkin() == 0) {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            } else {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            }
            tvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMatchFilterDialog();
                }
            });
            waitChatAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showWaitChatStatus(CommonModel3 commonModel3) {
        // A null status is ignored. When isFirst is "1", the "already first" dialog is shown.
        // Otherwise the message field is used both as the displayed gold price and as the price
        // checked in onTopConfirmClick.
        if (commonModel3 != null) {
            String isFirst = commonModel3.getIsFirst();
            if ("1".equals(isFirst)) {
                showFirstPlaceDialog();
            } else {
                showTopTipDialog("置顶你的房间～获得更大曝光率", "花费" + commonModel3.getMessage() + "金币将你的聊天房间置顶，在下一位用\n户置顶之前，你会一直是列表的第一位！", 1, commonModel3.getMessage());
            }
        }
    }

    @Override
    public void showWaitChatStart() {
        // Type 2 builds a plain confirmation dialog whose button only dismisses it. The list then
        // reloads from page 1.
        showTopTipDialog("已置顶", "你现在是第一名啦！", 2, null);
        pageIndex = 1;
        ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
    }

    @Override
    public void showWaitChatUser(UserModel userModel) {
        // Stored for the gold check in onTopConfirmClick and for the recharge options passed by
        // showRechargeDialog.
        user = userModel;
    }

    private void initLabels() {
        // The CHAT_STYLE names are added first. The four fixed labels are then inserted at indices
        // 0 to 3, which shifts every style label up by four.
        for (int i = 0; i < SPApi.CHAT_STYLE.length; i++) {
            LabelModel model = new LabelModel();
            model.setName(SPApi.CHAT_STYLE[i]);
            labels.add(model);
        }

        LabelModel labelModel = new LabelModel();
        labelModel.setName("全部");
        labelModel.setSelect(true);
        labels.add(0, labelModel);

        LabelModel idleModel = new LabelModel();
        idleModel.setName("当前空闲");
        labels.add(1, idleModel);

        LabelModel videoModel = new LabelModel();
        videoModel.setName("视频");
        labels.add(2, videoModel);

        LabelModel voiceModel = new LabelModel();
        voiceModel.setName("语音");
        labels.add(3, voiceModel);


        // Must run after chatLabelAdapter is created in initView.
        chatLabelAdapter.setNewData(labels);
    }

    private void showMatchFilterDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        MatchFilterDialogFragment matchFilterDialogFragment = MatchFilterDialogFragment.newInstance(1);
        matchFilterDialogFragment.show(fragmentManager, "match_filter_dialog_fragment");
        // Cancelable is set after show, so the dialog can be dismissed by tapping outside or
        // pressing back.
        matchFilterDialogFragment.setCancelable(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent changeSkinEvent) {
        // Only the label row is redrawn for the new skin. The grid and the empty view keep their
        // current colours.
        chatLabelAdapter.notifyDataSetChanged();
    }


    /**
     * Shows the full-screen overlay with colours for the current skin. Tapping its hint text
     * retries page 1 with the current filter.
     */
    public void showNoNetworkView() {
        ((WaitChatBinding) binding).layoutBg.setVisibility(View.VISIBLE);
        ((WaitChatBinding) binding).layoutBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            ((WaitChatBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((WaitChatBinding) binding).tvLfNextOperation.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((WaitChatBinding) binding).layoutBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((WaitChatBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((WaitChatBinding) binding).tvLfNextOperation.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((WaitChatBinding) binding).layoutBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }

        ((WaitChatBinding) binding).tvLfHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging so the retry is treated as a fresh list. A successful response
                // then hides the overlay through showWaitChatList.
                pageIndex = 1;
                ((WaitChatPresenter2) getPresenter()).startWaitChat(onlineStatus, labelName, chatType, pageSize, String.valueOf(pageIndex));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Receives clicks from the data-bound layout. Each pair of ids, a hint image and its
        // button, shares one action.
        switch (view.getId()) {
            case R.id.iv_set_hint:
            case R.id.iv_go_set:
                ToggleToActivity.toMatchSetActivity(mActivity);
                break;
            // Calls refreshWaitChat and then loadWaitChat, in that order. The order and outcome of
            // their responses are decided by the presenter.
            case R.id.iv_top_hint:
            case R.id.iv_go_top:
                ((WaitChatPresenter2) getPresenter()).refreshWaitChat();
                ((WaitChatPresenter2) getPresenter()).loadWaitChat();
                break;
        }
    }

    /**
     * Type 1 builds the pin offer, with a "Pin now" button and the price. Any other type builds a
     * success notice with an OK button. The price is only used when type is 1.
     */
    private void showTopTipDialog(String title, String content, int type, String price) {
        tipDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, v -> onTopConfirmClick(type, price, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(WaitChatFragment::onTopTipKey)
                .create();
        // Views are looked up after create() so the icon and button text can be set per type
        // before the dialog is shown.
        ImageView ivHint = tipDialog.findViewById(R.id.iv_hint);
        TextView tvHint = tipDialog.findViewById(R.id.tv_ok);
        if (type == 1) {
            ivHint.setImageResource(R.mipmap.yizhidding);
            tvHint.setText("立即置顶");
        } else {
            ivHint.setImageResource(R.mipmap.zw_chenggong);
            tvHint.setText("确定");
        }

        tipDialog.show();
    }

    private void onTopConfirmClick(int type, String price, View v) {
        // Only the pin offer checks gold. For example, with price "50", gold "30" opens the
        // recharge dialog, while gold "80" calls cancelWaitChat. An empty price also leads to
        // recharge.
        if (type == 1) {
            if (user != null && !TextUtils.isEmpty(user.getGold())) {
                int gold = Integer.parseInt(user.getGold());
                if (TextUtils.isEmpty(price) || gold < Integer.parseInt(price)) {
                    showRechargeDialog();
                } else {
                    ((WaitChatPresenter2) getPresenter()).cancelWaitChat();
                }
            }
        }
        // The dialog is dismissed in every case, including when user is null or has no gold value.
        tipDialog.dismiss();
    }

    private void showFirstPlaceDialog() {
        // Kept in topDialog so dismissTopDialog can close it from the button listener.
        topDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, "你现在已经是第一位啦")
                .setText(R.id.tv_content, "等一等再来吧～")
                .setOnClickListener(R.id.tv_ok, v -> dismissTopDialog(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(WaitChatFragment::onFirstDialogKey)
                .create();

        topDialog.show();
    }

    private void dismissTopDialog(View v) {
        topDialog.dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenChat(OpenChatEvent openChatEvent) {
        if (openChatEvent != null) {
            openChatRoom = openChatEvent.isOpenChatRoom;
            if ("1".equals(openChatRoom)) {
                ((WaitChatBinding) binding).imageViewTwo.setVisibility(View.VISIBLE);
                ((WaitChatBinding) binding).imageViewOne.setImageResource(R.mipmap.kaiqishezhi1);
            } else {
                ((WaitChatBinding) binding).imageViewOne.setImageResource(R.mipmap.kaiqishezhi);
                ((WaitChatBinding) binding).imageViewTwo.setVisibility(View.GONE);
                ((WaitChatBinding) binding).imageViewFive.setVisibility(View.GONE);
            }
        }
    }

    // shows the hint at most once a day and hides it again after five seconds
    public void showGoTopOrMatchHint() {
        // An open chat room shows the pin hint (imageViewFive). Otherwise the match-rule hint
        // (imageViewFour) is shown. Each hint has its own stored timestamp.
        if ("1".equals(openChatRoom)) {
            long chatGoTopHint = SaveModelToSPUtil.getChatGoTopHint();
            Boolean isSame = DateUtil.isSameDay(new Date(chatGoTopHint), new Date());
            if (!isSame) {
                ((WaitChatBinding) binding).imageViewFive.setVisibility(View.VISIBLE);
                // The time is saved when the hint appears, so a second call on the same day finds
                // the same day and skips it.
                SaveModelToSPUtil.saveChatGoTopHint(System.currentTimeMillis());
                ((WaitChatBinding) binding).imageViewFive.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((WaitChatBinding) binding).imageViewFive.setVisibility(View.GONE);
                    }
                }, 5000);
            }
        } else {
            long matchSetRuleHint = SaveModelToSPUtil.getMatchSetRuleHint();
            Boolean isSame = DateUtil.isSameDay(new Date(matchSetRuleHint), new Date());
            if (!isSame) {
                ((WaitChatBinding) binding).imageViewFour.setVisibility(View.VISIBLE);
                SaveModelToSPUtil.saveMatchSetRuleHint(System.currentTimeMillis());
                ((WaitChatBinding) binding).imageViewFour.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((WaitChatBinding) binding).imageViewFour.setVisibility(View.GONE);
                    }
                }, 5000);
            }
        }
    }

    /**
     * After a recharge result, the same refreshWaitChat call used by the pin buttons is repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent rechargeResultEvent) {
        ((WaitChatPresenter2) getPresenter()).refreshWaitChat();
    }

    private void showRechargeDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // Reached only from onTopConfirmClick after user was checked to be non-null, so
        // user.getList() has a user to read.
        RechargeDialogFragment rechargeDialogFragment = RechargeDialogFragment.newInstance(user.getList(), 2);
        rechargeDialogFragment.show(fragmentManager, "coin_price_dialog_fragment");
        rechargeDialogFragment.setCancelable(true);
    }

    /**
     * Returning false leaves key events unhandled, so the dialog's default key handling still
     * applies. The same holds for onFirstDialogKey below.
     */
    private static boolean onTopTipKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private static boolean onFirstDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
