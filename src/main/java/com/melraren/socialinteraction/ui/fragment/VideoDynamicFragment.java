/*
 * Shows one user's video posts in a three-column grid, fetched a page at a time through
 * DynamicPresenter2 and extended by load-more. The page counter is shared state. Load-more
 * advances it, a publish-success event resets it to 1, and showDynamics reads it to choose between
 * replacing the list, appending to it or showing the empty view. Tapping a post either opens the
 * player at once or asks the presenter for a viewing quota; the answer arrives in
 * showDynamicAction, which looks the post up again by adapter position. NORMAL users are sent to a
 * task dialog instead, and an exhausted quota leads to an upgrade dialog and then a VIP dialog.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.VideoDynamicBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.DynamicContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.PublishDySuccessEvent;
import com.melraren.socialinteraction.presenter.DynamicPresenter2;
import com.melraren.socialinteraction.ui.adapter.VideoDynamicAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDynamicFragment extends BaseFragment implements DynamicContract.View2 {

    /**
     * Argument key written by newInstance and read back in onCreate; the two must use the same
     * constant.
     */
    private static final String USER_ID_KEY = "AudioDynamicFragment.tag_user_id";
    private VideoDynamicAdapter adapter;
    /**
     * One-based page number; the value 1 means the next result replaces the adapter data or shows
     * the empty view.
     */
    private int page = 1;
    private String userId;
    /**
     * Passed unchanged as the type argument of every replyDynamic call.
     */
    private String dynamicType = "21";
    /**
     * Set by showDynamicInvite and handed to the task dialog; it is still null if no invite result
     * has arrived yet.
     */
    private InviteModel inviteModel;
    /**
     * Kept in a field so the dialog's button handlers can dismiss it; each showUpgradeDialog call
     * replaces it.
     */
    private CommonDialog upgradeDialog;
    /**
     * Kept in a field for the same reason, so the three publish handlers can dismiss it.
     */
    private CommonDialog publishDialog;

    @Override
    protected int initContentView() {
        return R.layout.fragment_video_dynamic;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to the protected buildPresenter, so a subclass can supply its own presenter
        // without overriding this method.
        return buildPresenter();
    }

    public static VideoDynamicFragment newInstance(String userId) {
        VideoDynamicFragment fragment = new VideoDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment comes from newInstance; otherwise userId stays
        // null.
        if (getArguments() != null) {
            userId = getArguments().getString(USER_ID_KEY);
        }
    }

    protected DynamicPresenter2 buildPresenter() {
        return new DynamicPresenter2(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        // The span count of 3 must match the column count given to the spacing decoration below,
        // or the gaps will not line up with the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        ((VideoDynamicBinding) binding).rvLayout.setLayoutManager(layoutManager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, SizeUtils.dp2px(3.0F), false);
        ((VideoDynamicBinding) binding).rvLayout.addItemDecoration(decoration);
        adapter = new VideoDynamicAdapter(R.layout.adapter_video_dynamic_item);
        ((VideoDynamicBinding) binding).rvLayout.setAdapter(adapter);
        ((VideoDynamicBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((VideoDynamicBinding) binding).refreshLayout.setEnableRefresh(false);
        // Has to run after the adapter is created, because it attaches the item-child click
        // listener to that adapter.
        setListeners();
        ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VIDEO", dynamicType,
                String.valueOf(page));
        ((DynamicPresenter2) getPresenter()).loadDynamics();
    }

    private void setListeners() {
        ((VideoDynamicBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page number is raised before the request, so when the result arrives page is
                // above 1 and showDynamics appends it rather than replacing the list.
                page++;
                ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VIDEO",
                        dynamicType, String.valueOf(page));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored user is read on every tap; if it is null, the tap does nothing.
                UserModel userModel = SaveModelToSPUtil.getUserInfo();
                if (userModel != null) {
                    // A non-public dynamic the user neither owns nor has seen needs a quota check first,
                    // unless the user is a black-gold VIP
                    if (!"0".equals(VideoDynamicFragment.this.adapter.getData().get(position).getIsPrivate())
                            && !"BLACKGOLD_VIP".equals(userModel.getUserType())
                            && (!"1".equals(VideoDynamicFragment.this.adapter.getData().get(position).getIsPrivate())
                            || !VideoDynamicFragment.this.adapter.getData().get(position).getUserId()
                            .equals(userModel.getUserId()))
                            && (!"1".equals(VideoDynamicFragment.this.adapter.getData().get(position).getIsPrivate())
                            || !"1".equals(VideoDynamicFragment.this.adapter.getData().get(position).getIsLook()))) {
                        // Example: a post with isPrivate "1" by another user, isLook "0", viewer
                        // of type NORMAL gets task dialog 1 and no request. The same post viewed
                        // by any other non-VIP type calls loadDynamicsPage, and showDynamicAction
                        // decides what happens next.
                        if ("NORMAL".equals(userModel.getUserType())) {
                            showTaskDialog(1);
                        } else {
                            ((DynamicPresenter2) getPresenter()).loadDynamicsPage(VideoDynamicFragment.this.adapter.getData().get(position)
                                    .getId(), position, 1);
                        }
                    } else {
                        // The post is marked as seen before the player opens. The loadDynamicsPage
                        // call below therefore finds isLook "1" in showDynamicAction, which then
                        // does nothing.
                        VideoDynamicFragment.this.adapter.getData().get(position).setIsLook("1");
                        VideoDynamicFragment.this.adapter.notifyItemChanged(position);
                        // Opens the first entry of the content list with request code 100, so the
                        // list must hold at least one item.
                        ToggleToActivity.toDynamicVideoActivity(mActivity, VideoDynamicFragment.this.adapter.getData().get(position)
                                .getId(), VideoDynamicFragment.this.adapter.getData().get(position).getDynamicContentList()
                                .get(0), 100);
                        ((DynamicPresenter2) getPresenter()).loadDynamicsPage(VideoDynamicFragment.this.adapter.getData().get(position)
                                .getId(), position, 1);
                    }
                }
            }
        });
    }

    @Override
    public void showDynamicInvite(InviteModel model) {
        // A null result is ignored, so any invite model received earlier is kept.
        if (model != null) {
            inviteModel = model;
        }
    }

    @Override
    public void showDynamicUser(UserModel model) {

    }

    @Override
    public void showDynamics(List<DynamicModel> list) {
        ((VideoDynamicBinding) binding).refreshLayout.finishLoadMore();
        if (list == null || list.size() <= 0) {
            // An empty result counts only on the first page; an empty later page leaves the loaded
            // items untouched.
            if (page == 1) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ImageView iv_hint = view.findViewById(R.id.iv_hint);
                TextView tv_hint = view.findViewById(R.id.tv_hint);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_next_operation = view.findViewById(R.id.tv_next_operation);
                tv_title.setText("无内容");
                // Compares the viewed user with the logged-in user. Someone else's empty list gets
                // a prompt to ask that user to post. The user's own empty list also shows a
                // publish button.
                if (!userId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    tv_hint.setText("去喊TA发一条吧～");
                    iv_hint.setImageResource(R.mipmap.zw_wudongtai);
                } else {
                    iv_hint.setImageResource(R.mipmap.zw_wudongtai2);
                    tv_hint.setText("你还没有发布视频动态哦，好的动态会吸引\n更多的用户喜欢，快去发布吧～");
                    tv_next_operation.setText("发动态");
                    tv_next_operation.setVisibility(View.VISIBLE);
                    tv_next_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPublishDialog();
                        }
                    });
                }
                // Skin 0 uses one text-color pair and any other skin value uses the other, so the
                // title and hint stay readable on either background.
                if (GlobalContext.getAppSkin() == 0) {
                    tv_hint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    tv_hint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                    tv_title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                // The adapter shows this view only while its data list is empty.
                adapter.setEmptyView(view);
            }
        } else {
            if (page == 1) {
                // For example, after a publish event resets page to 1, the fresh first page
                // replaces the old items instead of being appended.
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }

    }

    @Override
    public void showDynamicAction(CommonModel model, int position, int type, int flag) {
        UserModel userModel = SaveModelToSPUtil.getUserInfo();
        if (model != null && userModel != null) {
            // The position check guards against the list having changed between the request and
            // this reply. The action runs only for a post with isPrivate "1", by another user, not
            // yet seen, viewed by a non-black-gold user; any other post is left alone.
            if (position < adapter.getData().size() && "1".equals(adapter.getData().get(position).getIsPrivate()) && !"BLACKGOLD_VIP".equals(userModel.getUserType())
                    && !adapter.getData().get(position).getUserId().equals(userModel.getUserId()) &&
                    "0".equals(adapter.getData().get(position).getIsLook())) {
                // The remaining count is parsed as a number and must be above -1, so "0" still
                // opens the video and "-1" leads to the upgrade dialog.
                if (!TextUtils.isEmpty(model.getLookSecretDynamicNum()) &&
                        Integer.parseInt(model.getLookSecretDynamicNum()) > -1) {
                    ToggleToActivity.toDynamicVideoActivity(mActivity, adapter.getData().get(position).getId(),
                            adapter.getData().get(position).getDynamicContentList().get(0), 100);
                    adapter.getData().get(position).setIsLook("1");
                    adapter.notifyItemChanged(position);
                } else {
                    // The message quotes the daily total, not the remaining count.
                    showUpgradeDialog("今日查看秘密动态次数已用完", "你的今日查看秘密动态次数"
                            + model.getLookSecretDynamicTotalNum() + "次已用完\n升级会员可增加查看次数");
                }
            }
        }
    }

    public void showVipDialog(int type) {
        FragmentManager ft = mActivity.getFragmentManager();
        VipDialogFragment fragment = VipDialogFragment.newInstance(type);
        // Cancelable is set only after show has been called.
        fragment.show(ft, "vip_price_dialog_fragment");
        fragment.setCancelable(true);
    }

    private void showTaskDialog(int type) {
        FragmentManager ft = mActivity.getFragmentManager();
        // inviteModel may still be null here if the invite result has not arrived.
        TaskDialogFragment fragment = TaskDialogFragment.newInstance(inviteModel, type);
        fragment.show(ft, "task_dialog_fragment");
        fragment.setCancelable(true);
    }

    private void showPublishDialog() {
        // Bottom sheet offering three kinds of post; picture, video and audio map to publish modes
        // 1, 2 and 3 in the handlers below.
        publishDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_publish_dynamic_type)
                .setOnClickListener(R.id.tv_publish_picture, (View.OnClickListener) this::onPublishPictureClick)
                .setOnClickListener(R.id.tv_publish_video, (View.OnClickListener) this::onPublishVideoClick)
                .setOnClickListener(R.id.tv_publish_audio, (View.OnClickListener) this::onPublishAudioClick)
                .fullWidth()
                .forGravity(Gravity.BOTTOM)
                .formBottom(true)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onPublishDialogKey(dialog, keyCode, event))
                .create();
        publishDialog.show();
    }

    private void onPublishPictureClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 1, null);
        publishDialog.dismiss();
    }

    private void onPublishVideoClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 2, null);
        publishDialog.dismiss();
    }

    private void onPublishAudioClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(mActivity, 3, null);
        publishDialog.dismiss();
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog's default key handling
     * still applies.
     */
    private static boolean onPublishDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Delivered on the main thread because it calls into the presenter and leads to adapter
     * updates. Resetting page to 1 makes the reply replace the list so the new post appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishDySuccess(PublishDySuccessEvent event) {
        page = 1;
        ((DynamicPresenter2) getPresenter()).replyDynamic(userId, "VIDEO",
                dynamicType, String.valueOf(page));
    }

    private void showUpgradeDialog(String title, String content) {
        // Not cancelable, so the only ways to close it are the two buttons, and both of them
        // dismiss it.
        upgradeDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, (View.OnClickListener) this::onUpgradeClick)
                .setOnClickListener(R.id.tv_cancel, (View.OnClickListener) this::onCancelClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onUpgradeDialogKey(dialog, keyCode, event))
                .create();
        // The views are found after create but before show, so the confirm button can be restyled
        // as an upgrade action before it becomes visible.
        ImageView iv_hint = upgradeDialog.findViewById(R.id.iv_hint);
        TextView tv_ok = upgradeDialog.findViewById(R.id.tv_ok);
        iv_hint.setImageResource(R.mipmap.zw_shibai);
        tv_ok.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tv_ok.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        tv_ok.setText("升级会员");
        upgradeDialog.show();
    }

    private void onUpgradeClick(View v) {
        upgradeDialog.dismiss();
        // The upgrade prompt is dismissed first, then the VIP dialog opens with type 7.
        showVipDialog(7);
    }

    private void onCancelClick(View v) {
        upgradeDialog.dismiss();
    }

    /**
     * Same as the publish dialog: key events are never consumed here.
     */
    private static boolean onUpgradeDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
