/*
 * Shows a paged list of dynamic messages with pull-to-refresh and load-more. Every load goes
 * through MessagePresenter2.joinActivity(pageSize, page, flag). Results come back in
 * showActivityList, which uses the page field to choose between replacing and appending. A bottom
 * menu offers read-all and clear-all; clear-all first asks for confirmation in a centered dialog.
 * The back icon and text colors follow the app skin.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityDynamicMessageBinding;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.presenter.MessagePresenter2;
import com.melraren.socialinteraction.contract.ActivityContract;
import com.melraren.socialinteraction.ui.adapter.DynamicMessageAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 动态消息界面
 */

public class DynamicMessageActivity extends BaseActivity implements ActivityContract.View2, ClickListener {

    private DynamicMessageAdpter messageAdapter;
    private CommonDialog menuDialog;
    private CommonDialog confirmDialog;
    /**
     * 1-based page, reset to 1 on refresh and on the loading and empty callbacks and raised by
     * load-more; showActivityList reads it, so it must match the request in flight.
     */
    private int page = 1;
    /**
     * Kept as a string because joinActivity takes its paging arguments as strings.
     */
    private String pageSize = "20";


    @Override
    public int initContentView() {
        return R.layout.activity_dynamic_message;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected MessagePresenter2 buildPresenter() {
        return new MessagePresenter2(this,
                this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Skin colors are applied before the list is set up.
        applySkin();
        ((ActivityDynamicMessageBinding) binding).setClickListener(DynamicMessageActivity.this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityDynamicMessageBinding) binding).recyclerView.setLayoutManager(manager1);
        messageAdapter = new DynamicMessageAdpter(R.layout.adapter_dynamic_message_item);
        ((ActivityDynamicMessageBinding) binding).recyclerView.setAdapter(messageAdapter);

        ((ActivityDynamicMessageBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((ActivityDynamicMessageBinding) binding).refreshLayout.setEnableRefresh(true);
        // Listeners are attached before the first request; that request passes true as the third
        // argument, while every later call in this class passes false.
        bindRefreshListeners();
        ((MessagePresenter2) getPresenter()).joinActivity(pageSize, page + "", true);
    }

    private void bindRefreshListeners() {

        ((ActivityDynamicMessageBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //在这里下拉刷新的逻辑
                page = 1;
                ((MessagePresenter2) getPresenter()).joinActivity(pageSize, page + "", false);
            }
        });

        ((ActivityDynamicMessageBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // The page is raised before the request, so after page 1 the next load-more asks for
            // "2".
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多的逻辑
                ++page;
                ((MessagePresenter2) getPresenter()).joinActivity(pageSize, page + "", false);
            }
        });
    }


    /**
     * Stops both the refresh and the load-more indicators, whichever one started this load.
     */
    @Override
    public void showActivityList(List<DynamicModel> data) {
        ((ActivityDynamicMessageBinding) binding).refreshLayout.finishRefresh();
        ((ActivityDynamicMessageBinding) binding).refreshLayout.finishLoadMore();
        if (data != null && data.size() > 0) {
            ((ActivityDynamicMessageBinding) binding).tvTitle.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; any later page is appended.
            if (page == 1) {
                messageAdapter.setNewData(data);
            } else {
                messageAdapter.addData(data);
            }
        } else {
            // An empty first page clears the list, shows the no-data view and hides the title. An
            // empty later page changes nothing, and page keeps its raised value.
            if (page == 1) {
                messageAdapter.setNewData(null);
                View view = LayoutInflater.from(DynamicMessageActivity.this).inflate(R.layout.layout_no_data2, null, false);
                messageAdapter.setEmptyView(view);
                ((ActivityDynamicMessageBinding) binding).tvTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showActivityLoading() {
        // Reloads from the first page, so showActivityList replaces the list.
        page = 1;
        ((MessagePresenter2) getPresenter()).joinActivity(pageSize, page + "", false);
    }

    @Override
    public void showActivityEmpty() {
        // Same reload from page 1 as showActivityLoading.
        page = 1;
        ((MessagePresenter2) getPresenter()).joinActivity(pageSize, page + "", false);
    }


    private void showOperationMenu() {
        // Bottom full-width menu; setCancelable(false) stops back or an outside tap from closing
        // it, so only its buttons dismiss it.
        menuDialog = CommonDialog.Builder.with(DynamicMessageActivity.this)
                .setContentView(R.layout.dialog_dynamic_message_operation)
                .setOnClickListener(R.id.tv_cancel, v -> onMenuCancel(v))
                .setOnClickListener(R.id.tv_read_all, v -> onReadAllClick(v))
                .setOnClickListener(R.id.tv_clear_all, v -> onClearAllClick(v))
                .forGravity(Gravity.BOTTOM)
                .fullWidth()
                .formBottom(true)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, key) -> onMenuDialogKey(dialog, keyCode, key))
                .create();
        menuDialog.show();
    }

    private void onMenuCancel(View view) {
        menuDialog.dismiss();
    }

    private void onReadAllClick(View view) {
        ((MessagePresenter2) getPresenter()).loadActivity();
        menuDialog.dismiss();
    }

    private void onClearAllClick(View view) {
        // Clear-all only opens the confirmation here; the presenter is called only if OK is
        // pressed there.
        showConfirmDialog("清空所有的动态消息？", "清空动态消息不会影响你收到的赞和评论\n但动态消息不可找回");
        menuDialog.dismiss();
    }

    private void showConfirmDialog(String title, String content) {
        // The hint image is set on the created dialog before it is shown; like the menu, it can
        // only be closed with its buttons.
        confirmDialog = CommonDialog.Builder.with(DynamicMessageActivity.this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, v -> onConfirmClearClick(v))
                .setOnClickListener(R.id.tv_cancel, v -> onConfirmCancelClick(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, key) -> onConfirmDialogKey(dialog, keyCode, key))
                .create();
        ((ImageView) confirmDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_shanchu);
        confirmDialog.show();
    }

    private void onConfirmClearClick(View view) {
        ((MessagePresenter2) getPresenter()).leaveActivity();
        confirmDialog.dismiss();
    }

    private void onConfirmCancelClick(View view) {
        confirmDialog.dismiss();
    }

    /**
     * 按皮肤设置返回图标和文字颜色
     */
    private void applySkin() {
        // Skin 0 uses the _night back icon and light text; any other value uses the other icon and
        // dark text.
        if (GlobalContext.getAppSkin() == 0) {
            ((ActivityDynamicMessageBinding) binding).ivAction.setImageResource(R.mipmap.dl_fanhui_night);
            ((ActivityDynamicMessageBinding) binding).tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityDynamicMessageBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((ActivityDynamicMessageBinding) binding).ivAction.setImageResource(R.mipmap.ym_fanhui);
            ((ActivityDynamicMessageBinding) binding).tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityDynamicMessageBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_left_back:
                finish();
                break;
            // The right title opens the operation menu.
            case R.id.tv_right_title:
                showOperationMenu();
                break;
            default:
                break;
        }
    }

    // 弹窗按键不做拦截
    private static boolean onConfirmDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key unconsumed, so the dialog's default handling runs; with
        // cancelable off, back does not close it.
        return false;
    }

    private static boolean onMenuDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Same pass-through for the menu dialog.
        return false;
    }
}
