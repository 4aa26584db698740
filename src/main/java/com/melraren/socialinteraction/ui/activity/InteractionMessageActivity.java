/*
 * Shows a paged list of interaction messages with pull-to-refresh, load-more, long-press delete
 * and navigation chosen by message type. Pages are requested from MessagePresenter through
 * sendInvite with the category "interaction" and come back through showInviteMessages, which
 * replaces or appends rows depending on the shared page counter. The presenter also supplies an
 * InviteModel through showInvite; whether one has arrived decides if a locked like notice opens
 * the task dialog or the VIP dialog. Deletion goes through a confirm dialog, and showUnreadCount
 * removes the row at the index it is given.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.InteractionMessageBinding;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.presenter.MessagePresenter;
import com.melraren.socialinteraction.contract.InviteMessageContract;
import com.melraren.socialinteraction.ui.adapter.InteractionMessageAdpter;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InteractionMessageActivity extends BaseActivity<InteractionMessageBinding, MessagePresenter> implements InviteMessageContract.View2, ClickListener {


    /**
     * One-based page number shared by refresh, load-more, retry, onInviteDone and
     * showInviteMessages; page 1 means a result replaces the list, any higher page means it is
     * appended.
     */
    private int page = 1;

    /**
     * Page size kept as a string because sendInvite takes it in that form.
     */
    private String pageSize = "20";

    private InteractionMessageAdpter adapter;

    /**
     * Holds only the most recent confirm dialog; both of its button handlers dismiss this field.
     */
    private CommonDialog dialog;

    /**
     * Stays null until showInvite gets a non-null model; while null, a NORMAL user tapping a
     * locked like notice sees the VIP dialog.
     */
    private InviteModel invite;

    @Override
    protected MessagePresenter createPresenter() {
        return buildPresenter();
    }

    protected MessagePresenter buildPresenter() {
        return new MessagePresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {
        applySkinColors();
        binding.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMessages.setLayoutManager(layoutManager);
        adapter = new InteractionMessageAdpter(R.layout.adapter_interaction_message_list_item);
        binding.rvMessages.setAdapter(adapter);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        setupListeners();

        if (NetWorkUtils.isNetConnected(this)) {
            // The initial load and the retry pass true as the last sendInvite argument, while
            // refresh, load-more and onInviteDone pass false.
            getPresenter().sendInvite(String.valueOf(page), pageSize, "interaction", true);
            getPresenter().loadInviteMessages();
        } else {
            showNoNetwork();
        }
    }

    // 刷新、加载更多、长按删除、条目点击
    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that showInviteMessages replaces the rows instead of appending
                // them.
                page = 1;
                getPresenter().sendInvite(String.valueOf(page), pageSize, "interaction", false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request, so from page 2 this asks for page 3 and
                // its rows are appended.
                page++;
                getPresenter().sendInvite(String.valueOf(page), pageSize, "interaction", false);
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, so the field is read through
                // the outer instance; the index is checked against the current data before any
                // item is used.
                if (InteractionMessageActivity.this.adapter.getData().size() > position) {
                    if (InteractionMessageActivity.this.adapter.getData().get(position) != null) {
                        showDeleteConfirm(InteractionMessageActivity.this.adapter.getData().get(position).getId(), position);
                        // Consuming the long press keeps it from also being handled as a click.
                        return true;
                    }
                }
                // With no dialog shown, returning false leaves the long press unconsumed.
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (InteractionMessageActivity.this.adapter.getData().size() > position) {
                    if (InteractionMessageActivity.this.adapter.getData().get(position) != null) {
                        // likeNotice is routed by the viewer's permission, dynamicNotice by which
                        // child view was tapped, and userAttentionNotice always opens the user
                        // list with mode 6; any other type does nothing.
                        if ("likeNotice".equals(InteractionMessageActivity.this.adapter.getData().get(position).getType())) {
                            if ("1".equals(InteractionMessageActivity.this.adapter.getData().get(position).getIsCanLookLikeVisitor())) {
                                getPresenter().markMessageRead(InteractionMessageActivity.this.adapter.getData().get(position).getId());
                                ToggleToActivity.toOtherUserListActivity(InteractionMessageActivity.this, 5, null);
                            } else {
                                if (SaveModelToSPUtil.getUserInfo() != null) {
                                    if ("NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType())) {
                                        if (invite != null) {
                                            showTaskDialog(5);
                                        } else {
                                            showVipDialog(5);
                                        }
                                    } else {
                                        showVipDialog(5);
                                    }
                                } else {
                                    showVipDialog(5);
                                }
                            }
                        } else if ("dynamicNotice".equals(InteractionMessageActivity.this.adapter.getData().get(position).getType())) {
                            getPresenter().markMessageRead(InteractionMessageActivity.this.adapter.getData().get(position).getId());
                            // The message is marked read before this switch, so a tap on any other
                            // child view marks it without navigating.
                            switch (view.getId()) {
                                case R.id.iv_cover:// 别人动态的头像
                                    ToggleToActivity.toPersonalCenterActivity(InteractionMessageActivity.this, InteractionMessageActivity.this.adapter.getData().get(position).getUserId());
                                    break;
                                case R.id.rl_item_layout: // 面板
                                    ToggleToActivity.toDynamicDetailActivity(InteractionMessageActivity.this, InteractionMessageActivity.this.adapter.getData().get(position).getContentId(), 100);
                                    break;
                            }
                        } else if ("userAttentionNotice".equals(InteractionMessageActivity.this.adapter.getData().get(position).getType())) {
                            getPresenter().markMessageRead(InteractionMessageActivity.this.adapter.getData().get(position).getId());
                            // The item's num travels with mode 6 to the user list screen.
                            ToggleToActivity.toOtherUserListActivity(InteractionMessageActivity.this, 6, InteractionMessageActivity.this.adapter.getData().get(position).getNum());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_interaction_message;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            // Sends the same "interaction" category that every page request uses.
            getPresenter().deleteInviteMessage("interaction");
        }
    }

    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) { // 夜间模式
            binding.ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            binding.ivBack.setImageResource(R.mipmap.ym_fanhui);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    @Override
    public void onInviteDone() {
        // Reloads from page 1, so the whole list is replaced rather than extended.
        page = 1;
        getPresenter().sendInvite(String.valueOf(page), pageSize, "interaction", false);
    }

    @Override
    public void showUnreadCount(int position) {
        // Removes only the row at that index locally; no page is fetched again.
        adapter.remove(position);
    }

    @Override
    public void showInviteMessages(List<MessageModel> msgs) {
        // Refresh and load-more share this callback, so both indicators are stopped whichever one
        // started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (msgs != null && msgs.size() > 0) {
            if (page == 1) {
                adapter.setNewData(msgs);
            } else {
                adapter.addData(msgs);
            }
        } else {
            // An empty later page leaves the existing rows in place; only an empty first page
            // clears the list and shows the empty view.
            if (page == 1) {
                adapter.setNewData(null);
                // Inflated with no parent because the adapter attaches it itself as the view shown
                // while its data is empty.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
                adapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * 加载数据的View
     */
    public void showNoNetwork() {
        binding.layoutLfBg.setVisibility(View.VISIBLE);
        // setOnClickListener makes the overlay clickable even with a null listener, so it absorbs
        // taps instead of passing them to the list beneath.
        binding.layoutLfBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.layoutLfBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }

        // 下一步操作
        binding.tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing while still offline; once connected it hides the overlay and
                // repeats the init requests with the current page value.
                if (NetWorkUtils.isNetConnected(InteractionMessageActivity.this)) {
                    binding.layoutLfBg.setVisibility(View.GONE);
                    getPresenter().sendInvite(String.valueOf(page), pageSize, "interaction", true);
                    getPresenter().loadInviteMessages();
                }
            }
        });
    }

    private void showDeleteConfirm(String messageId, int position) {
        // messageId and position are captured by the OK handler, so each dialog acts on the row
        // that was long-pressed.
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_hint, "确认删除所选的消息吗？")
                .setOnClickListener(R.id.tv_cancel, v -> onDeleteCancel(v))
                .setOnClickListener(R.id.tv_ok, v -> confirmDelete(messageId, position, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .create();
        dialog.show();
    }

    private void onDeleteCancel(View v) {
        dialog.dismiss();
    }

    private void confirmDelete(String messageId, int position, View v) {
        // The row's position goes to the presenter together with its id; the dialog closes right
        // after the request is sent, without waiting for a result.
        getPresenter().loadInviteMessagesPage(messageId, position);
        dialog.dismiss();
    }


    /**
     * Called only with 5, the same mode that toOtherUserListActivity receives for an unlocked like
     * notice.
     */
    private void showTaskDialog(int position) {
        // Both dialog fragments are shown through the platform FragmentManager from
        // getFragmentManager.
        FragmentManager fragmentManager = getFragmentManager();
        TaskDialogFragment taskDialogFragment = TaskDialogFragment.newInstance(invite, position);
        taskDialogFragment.show(fragmentManager, "task_dialog_fragment");
        taskDialogFragment.setCancelable(true);
    }

    private void showVipDialog(int position) {
        FragmentManager fragmentManager = getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(position);
        vipDialogFragment.show(fragmentManager, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    @Override
    public void showInvite(InviteModel invite) {
        // A null result keeps any invite that arrived earlier.
        if (invite != null) {
            this.invite = invite;
        }
    }

    /**
     * Returning false leaves every key to default handling, so with setCancelable(true) the back
     * key still closes the dialog.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
