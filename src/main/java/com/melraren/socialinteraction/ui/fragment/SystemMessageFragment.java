/*
 * Shows one notice feed, chosen by fromWhere: 1 for system notices and 2 for achievement notices,
 * loaded page by page through MessageListPresenter. initView makes the first request when the
 * network is up and otherwise shows a retry panel. Pages come back through showChatHistory or
 * appendChatHistory, which behave the same way. Tapping a row marks it read and opens a screen
 * chosen by its type. Long-pressing a non-topic row asks for confirmation, deletes it through the
 * presenter, and showUnreadCount then drops the row. A ReadAllMessageEvent for this tab and a
 * failed load both send new requests to the presenter.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FragmentSystemMessageBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ChatHistoryContract;
import com.melraren.socialinteraction.presenter.MessageListPresenter;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.model.event.DelMessSuccessEvent;
import com.melraren.socialinteraction.model.event.ReadAllMessageEvent;
import com.melraren.socialinteraction.ui.adapter.SysMessageAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemMessageFragment extends BaseFragment implements ChatHistoryContract.View2 {
    /**
     * Bundle key for fromWhere, written by newInstance and read in onCreate.
     */
    private static final String TAG_FROM_WHERE = "SystemMessageFragment.tag_from_where";
    private SysMessageAdapter adapter;
    private CommonDialog dialog;
    /**
     * 1 selects the "systemNotice" feed and 2 the "achievementNotice" feed; any other value,
     * including the default 0, sends no requests.
     */
    private int fromWhere;
    /**
     * Page currently requested; 1 means the next answer replaces the list, and anything larger
     * appends to it.
     */
    private int pageNum = 1;
    private String pageSize = "20";

    @Override
    protected BasePresenterImpl createPresenter() {
        return createMessagePresenter();
    }

    public static SystemMessageFragment newInstance(int fromWhere) {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle args = new Bundle();
        args.putInt(TAG_FROM_WHERE, fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
        }
    }

    protected MessageListPresenter createMessagePresenter() {
        return new MessageListPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentSystemMessageBinding) binding).recyclerView.setLayoutManager(mLayoutManager);
        adapter = new SysMessageAdapter(R.layout.adapter_system_message_item);
        ((FragmentSystemMessageBinding) binding).recyclerView.setAdapter(adapter);
        // getPresenter() must already return the MessageListPresenter at this point, since the
        // adapter is given it for its callbacks.
        adapter.setCallbacks((MessageListPresenter) getPresenter(), mActivity);

        ((FragmentSystemMessageBinding) binding).refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        ((FragmentSystemMessageBinding) binding).refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        setRefreshListeners();

        // The first load picks the call by feed: sendChatText with "systemNotice" for 1 and
        // sendChatMedia with "achievementNotice" for 2, both with true as last argument. Refresh,
        // load-more and error reloads pass false instead.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            if (fromWhere == 1) {
                ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "systemNotice", true);
            } else if (fromWhere == 2) {
                ((MessageListPresenter) getPresenter()).sendChatMedia(String.valueOf(pageNum), pageSize, "achievementNotice", true);
            }
        } else {
            // Without a connection nothing is requested; tapping the retry panel's text starts the
            // same first load.
            showRetryView();
        }
    }

    private void setRefreshListeners() {
        ((FragmentSystemMessageBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh and load-more both go through sendChatText, with the type string
                // matching fromWhere.
                pageNum = 1;
                if (fromWhere == 1) {
                    ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "systemNotice", false);
                } else if (fromWhere == 2) {
                    ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "achievementNotice", false);
                }
            }
        });
        ((FragmentSystemMessageBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Example: with pageNum at 1, load-more requests page "2" of "20" and the answer
                // is appended.
                pageNum++;
                if (fromWhere == 1) {
                    ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "systemNotice", false);
                } else if (fromWhere == 2) {
                    ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "achievementNotice", false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public  void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked first because every step below reads the row at position again.
                if (SystemMessageFragment.this.adapter.getData().size() > position && SystemMessageFragment.this.adapter.getData().get(position) != null) {
                    // Marks the row read locally with "1" and redraws only that row, whatever
                    // screen is opened below.
                    SystemMessageFragment.this.adapter.getData().get(position).setIsRead("1");
                    SystemMessageFragment.this.adapter.notifyItemChanged(position);

                    // Topic, certification success and failure, and membership expiry notices open
                    // their screen and also call loadChatHistory with the message id. System and
                    // achievement notices open the detail screen with 1 or 2, the same numbering
                    // as fromWhere. Any other type only gets the read mark.
                    switch (SystemMessageFragment.this.adapter.getData().get(position).getType()) {
                        case "topicNotice":
                            // The topic screen is given a LabelModel built from the notice's
                            // content name and id rather than a loaded label.
                            LabelModel label = new LabelModel();
                            label.setName(SystemMessageFragment.this.adapter.getData().get(position).getContentName());
                            label.setId(SystemMessageFragment.this.adapter.getData().get(position).getContentId());
                            ToggleToActivity.toTopicDetailActivity(mActivity, label);
                            ((MessageListPresenter) getPresenter()).loadChatHistory(SystemMessageFragment.this.adapter.getData().get(position).getId());
                            break;
                        case "certificationSuccessNotice":
                            ToggleToActivity.toIdentityCenterActivity(mActivity,null,null);
                            ((MessageListPresenter) getPresenter()).loadChatHistory(SystemMessageFragment.this.adapter.getData().get(position).getId());
                            break;
                        case "memberExpiryNotice":
                            ToggleToActivity.toVipCenterActivity(mActivity);
                            ((MessageListPresenter) getPresenter()).loadChatHistory(SystemMessageFragment.this.adapter.getData().get(position).getId());
                            break;
                        case "certificationFailNotice":
                            ToggleToActivity.toIdentityCenterActivity(mActivity,null,null);
                            ((MessageListPresenter) getPresenter()).loadChatHistory(SystemMessageFragment.this.adapter.getData().get(position).getId());
                            break;
                        case "systemNotice":
                            ToggleToActivity.toSystemMessageDetailActivity(mActivity, SystemMessageFragment.this.adapter.getData().get(position).getId(), 1);
                            break;
                        case "achievementNotice":
                            ToggleToActivity.toSystemMessageDetailActivity(mActivity, SystemMessageFragment.this.adapter.getData().get(position).getId(), 2);
                            break;
                    }
                }
            }
        });
        // Returns true only when the delete dialog is shown, which consumes the long press; topic
        // notices and out-of-range positions return false.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (SystemMessageFragment.this.adapter.getData().size() > position && SystemMessageFragment.this.adapter.getData().get(position) != null) {
                    if (!"topicNotice".equals(SystemMessageFragment.this.adapter.getData().get(position).getType())) {
                        showDeleteDialog(SystemMessageFragment.this.adapter.getData().get(position).getId(), position);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Ends both refresh animations, then replaces the list on page 1 or appends later pages. An
     * empty page 1 only sets the no-data view without removing rows already in the adapter, and an
     * empty later page changes nothing.
     */
    @Override
    public void showChatHistory(List<MessageModel> results) {
        ((FragmentSystemMessageBinding) binding).refreshLayout.finishLoadMore();
        ((FragmentSystemMessageBinding) binding).refreshLayout.finishRefresh();

        if (results != null && results.size() > 0) {
            if (pageNum == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        } else {
            if (pageNum == 1) {
                View noDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data2, null, false);
                adapter.setEmptyView(noDataView);
            }
        }
    }

    /**
     * Handles results exactly as showChatHistory does.
     */
    @Override
    public void appendChatHistory(List<MessageModel> results) {
        ((FragmentSystemMessageBinding) binding).refreshLayout.finishLoadMore();
        ((FragmentSystemMessageBinding) binding).refreshLayout.finishRefresh();

        if (results != null && results.size() > 0) {
            if (pageNum == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        } else {
            if (pageNum == 1) {
                View noDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data2, null, false);
                adapter.setEmptyView(noDataView);
            }
        }
    }

    /**
     * The notice string names the feed that failed, and only a match with this fragment's
     * fromWhere reloads page 1. For example, with fromWhere 2 a "systemNotice" error is ignored.
     */
    @Override
    public void showChatError(String notice) {
        if ("systemNotice".equals(notice) && fromWhere == 1) {
            pageNum = 1;
            ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "systemNotice", false);
        } else if ("achievementNotice".equals(notice) && fromWhere == 2) {
            pageNum = 1;
            ((MessageListPresenter) getPresenter()).sendChatMedia(String.valueOf(pageNum), pageSize, "achievementNotice", false);
        }
    }

    @Override
    public void showUnreadCount(int position) {
        // position is the one passed to loadChatPage from the delete dialog; the row is removed
        // locally, and DelMessSuccessEvent tells other listeners that a message was deleted.
        adapter.remove(position);
        EventBus.getDefault().post(new DelMessSuccessEvent());
    }

    /**
     * Shows the retry overlay and colours it by skin: 0 gets the first palette and any other value
     * gets the second. The overlay's own click listener is cleared, and taps on contentText repeat
     * the first load for the current pageNum with true.
     */
    public void showRetryView() {
        ((FragmentSystemMessageBinding) binding).linearLayout.setVisibility(View.VISIBLE);
        ((FragmentSystemMessageBinding) binding).linearLayout.setOnClickListener(null);

        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentSystemMessageBinding) binding).titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentSystemMessageBinding) binding).actionText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentSystemMessageBinding) binding).linearLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((FragmentSystemMessageBinding) binding).titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentSystemMessageBinding) binding).actionText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((FragmentSystemMessageBinding) binding).linearLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }

        ((FragmentSystemMessageBinding) binding).contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromWhere == 1) {
                    ((MessageListPresenter) getPresenter()).sendChatText(String.valueOf(pageNum), pageSize, "systemNotice", true);
                } else if (fromWhere == 2) {
                    ((MessageListPresenter) getPresenter()).sendChatMedia(String.valueOf(pageNum), pageSize, "achievementNotice", true);
                }
            }
        });
    }

    /**
     * event.position counts from 0 while fromWhere counts from 1, so position 0 matches fromWhere
     * 1 and position 1 matches fromWhere 2. Events with a null or empty type are ignored, and
     * matching ones pass their type to deleteChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReadAllMessage(ReadAllMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.type) && event.position == fromWhere - 1) {
            ((MessageListPresenter) getPresenter()).deleteChat(event.type);
        }
    }

    /**
     * The dialog is kept in a field so the button lambdas can dismiss it. Confirming passes both
     * id and position to loadChatPage, and position comes back through showUnreadCount to remove
     * the row.
     */
    private void showDeleteDialog(String id, int position) {
        dialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_hint, "确认删除所选的消息吗？")
                .setOnClickListener(R.id.tv_cancel, v -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_ok, v -> {
                    ((MessageListPresenter) getPresenter()).loadChatPage(id, position);
                    dialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(((dialog, keyCode, event) -> {
                    // Returning false leaves key handling to the dialog, so back still cancels it
                    // as setCancelable(true) allows.
                    return false;
                }))
                .create();
        dialog.show();
    }
}
