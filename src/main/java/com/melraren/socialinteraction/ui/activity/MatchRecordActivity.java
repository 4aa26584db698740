/*
 * Shows three pageable lists of user records, named video, card and voice, each in its own
 * RecyclerView inside a load-more refresh layout, and lets the user clear a whole list or delete
 * one row. The int extra under TAG_FROM_WHERE picks the screen: 1 shows a tab bar, 2 the video
 * list alone, 3 the voice list alone. Requests go through MatchRecordPresenter, and the View2
 * callbacks showRankList, showRankFans and showRankFriends fill the video, card and voice
 * adapters, each using its own page counter to choose between replacing and appending. Clearing
 * and deleting ask for confirmation in a CommonDialog first, and the two paths use different
 * numeric codes for the same lists.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.MatchRecordBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.RankContract;
import com.melraren.socialinteraction.presenter.MatchRecordPresenter;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.ui.adapter.VisitorLikeUserAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through RankContract.View2 and as the data-binding click handler
 * for the back and clear buttons, so each of these callbacks can change the visible lists.
 */
public class MatchRecordActivity extends BaseActivity implements RankContract.View2, ClickListener {

    /**
     * 来源：1、2、3
     */
    public static final String TAG_FROM_WHERE = "MatchRecordActivity.tag_from_where";
    /**
     * Read once in init; values other than 1, 2 or 3 leave the title and tabs untouched, start no
     * request, and make the clear button do nothing.
     */
    private int fromWhere;//来源

    private VisitorLikeUserAdapter videoAdapter;//对视频频道
    /**
     * One-based page for the video list; each load-more pull raises it before the request, and it
     * returns to 1 on a tab switch or after a clear.
     */
    private int videoPage = 1;
    /**
     * No code in this class reassigns this, so every request sends the same query id.
     */
    private String queryId = "";

    private VisitorLikeUserAdapter cardAdapter;//名片
    /**
     * Page counter for the card list, following the same rules as videoPage.
     */
    private int cardPage = 1;

    private VisitorLikeUserAdapter voiceAdapter;//音频
    /**
     * Page counter for the voice list, following the same rules as videoPage.
     */
    private int voicePage = 1;

    /**
     * Holds the most recent clear dialog so its confirm and cancel handlers can dismiss it; a new
     * dialog replaces the reference each time one is shown.
     */
    private CommonDialog clearDialog;//清空匹配记录
    /**
     * Holds the most recent delete dialog; onDeleteConfirm and onDeleteCancel dismiss whatever
     * instance is stored here.
     */
    private CommonDialog deleteDialog;//删除

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter so the typed MatchRecordPresenter is built in one place; the
        // rest of the class casts getPresenter() back to that type.
        return newPresenter();
    }

    protected MatchRecordPresenter newPresenter() {
        return new MatchRecordPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_match_record;
    }

    /**
     * Sets up the screen in this order: skin colours, reading the source extra, the three lists,
     * the title and tabs, the listeners, and finally the first request. The listeners must exist
     * before any data arrives.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //皮肤
        applySkinColors();

        //获取数据
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);

        ((MatchRecordBinding) binding).setClickListener(this);//监听

        //1.视频
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(this);
        // All three lists use the same vertical layout and item layout; only the adapter and the
        // page counter used for paging differ.
        videoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MatchRecordBinding) binding).rvVideo.setLayoutManager(videoLayoutManager);
        // Each list has its own adapter instance, so deleting or appending in one list never
        // touches the others.
        videoAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
        ((MatchRecordBinding) binding).rvVideo.setAdapter(videoAdapter);
        ((MatchRecordBinding) binding).refreshVideo.setEnableLoadMore(true);
        ((MatchRecordBinding) binding).refreshVideo.setEnableRefresh(false);

        //1.名片
        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(this);
        cardLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MatchRecordBinding) binding).rvCard.setLayoutManager(cardLayoutManager);
        cardAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
        ((MatchRecordBinding) binding).rvCard.setAdapter(cardAdapter);
        ((MatchRecordBinding) binding).refreshCard.setEnableLoadMore(true);
        ((MatchRecordBinding) binding).refreshCard.setEnableRefresh(false);

        //2.音频
        LinearLayoutManager voiceLayoutManager = new LinearLayoutManager(this);
        voiceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MatchRecordBinding) binding).rvVoice.setLayoutManager(voiceLayoutManager);
        voiceAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
        ((MatchRecordBinding) binding).rvVoice.setAdapter(voiceAdapter);
        ((MatchRecordBinding) binding).refreshVoice.setEnableLoadMore(true);
        ((MatchRecordBinding) binding).refreshVoice.setEnableRefresh(false);

        // Only source 1 shows and fills the tab bar; sources 2 and 3 hide it. Source 3 also swaps
        // the visible container from video to voice.
        if(fromWhere == 1){
            ((MatchRecordBinding) binding).tvTitle.setText("");
            ((MatchRecordBinding) binding).tabLayout.setVisibility(View.VISIBLE);
            setupTabs();
        } else if(fromWhere == 2){
            ((MatchRecordBinding) binding).tvTitle.setText("");
            ((MatchRecordBinding) binding).tabLayout.setVisibility(View.GONE);
        } else if(fromWhere == 3){
            ((MatchRecordBinding) binding).tvTitle.setText("");
            ((MatchRecordBinding) binding).tabLayout.setVisibility(View.GONE);

            //音频
            ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.GONE);
            ((MatchRecordBinding) binding).refreshVoice.setVisibility(View.VISIBLE);
        }

        // Registered for every source, although the tab listener can only fire when the tab bar is
        // visible, which is source 1.
        setupTabListeners();

        //拉去数据
        if (NetWorkUtils.isNetConnected(this)){
            // With no network nothing is requested; showEmptyState shows the overlay and its
            // reload button instead.
            switch (fromWhere){
                case 1://视频
                    // When this flag is true, setupTabs builds only the card tab, so the card list
                    // is shown and loaded instead of the video list.
                    if (SaveModelToSPUtil.getCheckUpHint()) {//只有名片
                        ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.GONE);
                        ((MatchRecordBinding) binding).refreshCard.setVisibility(View.VISIBLE);
                        ((MatchRecordPresenter)getPresenter()).loadRankFollow(queryId,String.valueOf(cardPage),true);
                        break;
                    }
                    ((MatchRecordPresenter)getPresenter()).loadRankFans(queryId,String.valueOf(videoPage),true);
                    break;
                case 2://视频
                    ((MatchRecordPresenter)getPresenter()).loadRankFans(queryId,String.valueOf(videoPage),true);
                    break;
                // Source 3 starts on the voice list, matching the containers made visible above.
                case 3://音频
                    ((MatchRecordPresenter)getPresenter()).loadRankFriends(queryId,String.valueOf(voicePage),true);
                    break;
            }
        } else {
            showEmptyState();
        }

    }

    // 设置标签
    private void setupTabs() {
        // These two tabs stay null unless the flag is false; they are added to the list only under
        // that same condition, so no null reaches setTabData.
        CustomTabEntity tabEntity = null;
        CustomTabEntity tabEntity1 = null;
        if(!SaveModelToSPUtil.getCheckUpHint()) {
            tabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "";
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            tabEntity1 = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "";
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
        }

        CustomTabEntity tabEntity2 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        // With the flag false the tab order is video, voice, card (indices 0, 1, 2). With it true
        // only the card tab exists, at index 0. onTabSelect and onClick both depend on this order.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        if(!SaveModelToSPUtil.getCheckUpHint()) {
            mTabEntities.add(tabEntity);
            mTabEntities.add(tabEntity1);
        }
        mTabEntities.add(tabEntity2);

        ((MatchRecordBinding) binding).tabLayout.setTabData(mTabEntities);
        ((MatchRecordBinding) binding).tabLayout.setCurrentTab(0);
    }

    // 设置标签切换监听
    private void setupTabListeners() {
        ((MatchRecordBinding) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The flag is read again on each selection instead of being cached, so it must
                // match the value setupTabs used, or indices would map to the wrong list.
                if(!SaveModelToSPUtil.getCheckUpHint()) {
                    switch (i) {
                        // Every switch shows exactly one container, resets that list to page 1 and
                        // reloads it with the replace flag set to true.
                        case 0://视频
                            ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.VISIBLE);
                            ((MatchRecordBinding) binding).refreshCard.setVisibility(View.GONE);
                            ((MatchRecordBinding) binding).refreshVoice.setVisibility(View.GONE);
                            //拉去数据视频
                            videoPage = 1;
                            ((MatchRecordPresenter) getPresenter()).loadRankFans(queryId, String.valueOf(videoPage), true);
                            break;
                        case 1://音频
                            ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.GONE);
                            ((MatchRecordBinding) binding).refreshCard.setVisibility(View.GONE);
                            ((MatchRecordBinding) binding).refreshVoice.setVisibility(View.VISIBLE);
                            //音频
                            voicePage = 1;
                            ((MatchRecordPresenter) getPresenter()).loadRankFriends(queryId, String.valueOf(voicePage), true);
                            break;
                        case 2://名片
                            ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.GONE);
                            ((MatchRecordBinding) binding).refreshCard.setVisibility(View.VISIBLE);
                            ((MatchRecordBinding) binding).refreshVoice.setVisibility(View.GONE);
                            //拉去数据名片
                            cardPage = 1;
                            ((MatchRecordPresenter) getPresenter()).loadRankFollow(queryId, String.valueOf(cardPage), true);
                            break;
                    }
                } else {
                    ((MatchRecordBinding) binding).refreshVideo.setVisibility(View.GONE);
                    ((MatchRecordBinding) binding).refreshCard.setVisibility(View.VISIBLE);
                    ((MatchRecordBinding) binding).refreshVoice.setVisibility(View.GONE);
                    //拉去数据名片
                    cardPage = 1;
                    ((MatchRecordPresenter) getPresenter()).loadRankFollow(queryId, String.valueOf(cardPage), true);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        //视频拉加载更多
        ((MatchRecordBinding) binding).refreshVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request and is not rolled back if the page
                // comes back empty, so the next pull asks for the page after that. For example,
                // pages 1 and 2 loaded, 3 empty, the next pull asks for 4.
                videoPage++;
                ((MatchRecordPresenter) getPresenter()).loadRankFans(queryId, String.valueOf(videoPage), false);
            }
        });

        //名片拉加载更多
        ((MatchRecordBinding) binding).refreshCard.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same pre-increment paging as the video list, applied to the card counter.
                cardPage++;
                ((MatchRecordPresenter) getPresenter()).loadRankFollow(queryId, String.valueOf(cardPage), false);
            }
        });

        //音频拉加载更多
        ((MatchRecordBinding) binding).refreshVoice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same pre-increment paging as the video list, applied to the voice counter.
                voicePage++;
                ((MatchRecordPresenter) getPresenter()).loadRankFriends(queryId, String.valueOf(voicePage), false);
            }
        });

        // Long-pressing a child view in a row offers deletion. The numeric code passed last (1
        // video, 2 voice, 3 card) is the one showRankCounts later uses to pick the adapter.
        videoAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that no longer exists in the data, for example after
                // rows were removed; the null check skips empty slots.
                if(videoAdapter.getData().size() > position) {
                    if(videoAdapter.getData().get(position) != null){
                        showDeleteDialog("","删除后不可找回","video",videoAdapter.getData().get(position).getId(),position,1);
                    }
                }
                // Returning false leaves the long click unconsumed, so other handlers can still
                // react to it.
                return false;
            }
        });
        voiceAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if(voiceAdapter.getData().size() > position) {
                    if(voiceAdapter.getData().get(position) != null){
                        showDeleteDialog("","删除后不可找回","voice",voiceAdapter.getData().get(position).getId(),position,2);
                    }
                }
                return false;
            }
        });
        // The card list uses delete code 3, whereas the clear path uses 2 for card; keep the two
        // mappings separate when changing either.
        cardAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if(cardAdapter.getData().size() > position) {
                    if(cardAdapter.getData().get(position) != null){
                        showDeleteDialog("","删除后不可找回","card",cardAdapter.getData().get(position).getId(),position,3);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids other than back and clear are ignored.
        switch (view.getId()) {
            case R.id.iv_left_back://返回
                finish();
                break;
            // Clear codes are 1 for video, 2 for card and 3 for voice. The current tab index is
            // mapped through the tab order that setupTabs builds.
            case R.id.tv_right_title://清空
                if (NetWorkUtils.isNetConnected(this)) {
                    if (fromWhere == 1) {//视频
                        // When the card-only flag is set, tab index 0 is the card tab, so it must
                        // be checked before the tab indices below, which assume three tabs.
                        if (SaveModelToSPUtil.getCheckUpHint()) {//只有名片
                            showClearDialog("", "清空匹配记录后不可找回", 2);
                        } else if (((MatchRecordBinding) binding).tabLayout.getCurrentTab() == 0) {//视频
                            showClearDialog("", "清空匹配记录后不可找回", 1);
                        } else if (((MatchRecordBinding) binding).tabLayout.getCurrentTab() == 1) {//音频
                            showClearDialog("", "清空匹配记录后不可找回", 3);
                        } else if (((MatchRecordBinding) binding).tabLayout.getCurrentTab() == 2) {//名片
                            showClearDialog("", "清空匹配记录后不可找回", 2);
                        }
                    } else if (fromWhere == 2) {//视频
                        showClearDialog("", "清空匹配记录后不可找回", 1);
                    } else if (fromWhere == 3) {//音频
                        showClearDialog("", "清空匹配记录后不可找回", 3);
                    }
                } else {
                    // Shows a short toast instead of the dialog when there is no network, so no
                    // clear request is made offline.
                    ToastUtils.showShort("");
                }
                break;
        }
    }

    /**
     * 显示清空对话框
     */
    private void showClearDialog(String title, String conttent, int type){
        // Builds a new centred dialog on each call and keeps it in clearDialog. The confirm lambda
        // captures the clear code, so the list that gets cleared is fixed when the dialog opens.
        clearDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, conttent)
                .setText(R.id.tv_ok, "")
                .setOnClickListener(R.id.tv_ok,click -> onClearConfirm(type,click))
                .setOnClickListener(R.id.tv_cancel,click -> onClearCancel(click))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onClearKey(dialog,keyCode,event))
                .create();
        // Assumes the layout dialog_common_type_five contains iv_hint; findViewById would return
        // null otherwise and the next line would throw.
        ImageView sex_icon = clearDialog.findViewById(R.id.iv_hint);
        sex_icon.setImageResource(R.mipmap.zw_shanchu);
        clearDialog.show();
    }

    private static boolean onClearKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed, so the dialog's default key handling
        // still applies.
        return false;
    }

    /**
     * Turns the clear code into the list-name string the presenter expects: 1 becomes video, 2
     * card, 3 voice. These are the same strings showRankTitle switches on. Any other code sends
     * nothing but still closes the dialog.
     */
    private void onClearConfirm(int type, View click) {
        if(type==1){
            ((MatchRecordPresenter)getPresenter()).loadRank("video");
        } else if(type==2){
            ((MatchRecordPresenter)getPresenter()).loadRank("card");
        } else if(type==3){
            ((MatchRecordPresenter)getPresenter()).loadRank("voice");
        }
        clearDialog.dismiss();
    }

    private void onClearCancel(View click) {
        clearDialog.dismiss();
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog(String title, String content, String type, String id, int position, int adapterType){
        // Like the clear dialog, but the confirm lambda captures the record id, row position and
        // adapter code at the moment the dialog opens.
        deleteDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "")
                .setOnClickListener(R.id.tv_ok,click -> onDeleteConfirm(type, id, position, adapterType, click))
                .setOnClickListener(R.id.tv_cancel,click -> onDeleteCancel(click))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDeleteKey(dialog,keyCode,event))
                .create();
        ImageView sex_icon = deleteDialog.findViewById(R.id.iv_hint);
        sex_icon.setImageResource(R.mipmap.zw_shanchu);
        deleteDialog.show();
    }

    private static boolean onDeleteKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Passes the list name, record id, row position and adapter code on to the presenter. The row
     * is not removed here; showRankCounts removes it by position and code.
     */
    private void onDeleteConfirm(String type, String id, int position, int adapterType, View click) {
        ((MatchRecordPresenter)getPresenter()).loadRankPage(type, id, position, adapterType);
        deleteDialog.dismiss();
    }

    private void onDeleteCancel(View click) {
        deleteDialog.dismiss();
    }

    /**
     * Fills the video list. On page 1 it hides the no-network overlay and replaces the data; on
     * later pages it appends. For example, 10 rows on page 1 are shown, then 10 more on page 2
     * make 20.
     */
    @Override
    public void showRankList(List<UserModel> list) {
        ((MatchRecordBinding) binding).refreshVideo.finishLoadMore();
        if(videoPage==1){
            ((MatchRecordBinding) binding).layoutNoNetwork.setVisibility(View.GONE);
        }
        if(list != null && list.size() > 0) {
            if(videoPage==1){
                videoAdapter.setNewData(list);
            }else{
                videoAdapter.addData(list);
            }
        } else {
            // An empty or null page 1 clears the list and shows a newly inflated empty view; an
            // empty later page adds nothing, which leaves the rows already shown in place.
            if(videoPage==1){
                //无数据
                videoAdapter.setNewData(null);
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2,null,false);
                videoAdapter.setEmptyView(view);
            }
        }
    }

    /**
     * Same replace-or-append logic as showRankList, applied to the card adapter and keyed on
     * cardPage.
     */
    @Override
    public void showRankFans(List<UserModel> list) {
        ((MatchRecordBinding) binding).refreshCard.finishLoadMore();
        if(cardPage==1){
            ((MatchRecordBinding) binding).layoutNoNetwork.setVisibility(View.GONE);
        }
        if(list != null && list.size() > 0) {
            if(cardPage==1){
                cardAdapter.setNewData(list);
            }else{
                cardAdapter.addData(list);
            }
        } else {
            if(cardPage==1){
                //无数据
                cardAdapter.setNewData(null);
                View view2 = LayoutInflater.from(this).inflate(R.layout.layout_no_data2,null,false);
                cardAdapter.setEmptyView(view2);
            }
        }
    }

    /**
     * Same replace-or-append logic as showRankList, applied to the voice adapter and keyed on
     * voicePage.
     */
    @Override
    public void showRankFriends(List<UserModel> list) {
        ((MatchRecordBinding) binding).refreshVoice.finishLoadMore();
        if(voicePage==1){
            ((MatchRecordBinding) binding).layoutNoNetwork.setVisibility(View.GONE);
        }
        if(list != null && list.size() > 0) {
            if(voicePage==1){
                voiceAdapter.setNewData(list);
            }else{
                voiceAdapter.addData(list);
            }
        } else {
            if(voicePage==1){
                //无数据
                voiceAdapter.setNewData(null);
                View view3 = LayoutInflater.from(this).inflate(R.layout.layout_no_data2,null,false);
                voiceAdapter.setEmptyView(view3);
            }
        }
    }

    /**
     * Reloads the named list from page 1 with the replace flag set. It takes the same video, card
     * or voice strings that onClearConfirm passes to loadRank; unknown names are ignored.
     */
    @Override
    public void showRankTitle(String title) {
        switch (title){
            case "video":
                videoPage=1;
                ((MatchRecordPresenter)getPresenter()).loadRankFans(queryId,String.valueOf(videoPage),true);
                break;
            case "card":
                cardPage=1;
                ((MatchRecordPresenter)getPresenter()).loadRankFollow(queryId,String.valueOf(cardPage),true);
                break;
            case "voice":
                voicePage=1;
                ((MatchRecordPresenter)getPresenter()).loadRankFriends(queryId,String.valueOf(voicePage),true);
                break;
        }
    }

    /**
     * Removes one row by position using the delete codes 1 video, 2 voice and 3 card. The size
     * check skips positions already past the end, for example when the list was reloaded in the
     * meantime.
     */
    @Override
    public void showRankCounts(int position, int type) {
        switch (type){
            case 1:
                if(videoAdapter.getData().size() > position) {
                    videoAdapter.remove(position);
                }
                break;
            case 2:
                if(voiceAdapter.getData().size() > position) {
                    voiceAdapter.remove(position);
                }
                break;
            case 3:
                if(cardAdapter.getData().size() > position) {
                    cardAdapter.remove(position);
                }
                break;
        }
    }

    private void applySkinColors() {
        // A skin value of 0 selects the first set of icon and colours; every other value falls to
        // the second set.
        if(GlobalContext.getAppSkin()==0) {
            ((MatchRecordBinding) binding).ivLeftBack.setImageResource(R.mipmap. dl_fanhui_night);
            ((MatchRecordBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((MatchRecordBinding) binding).tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((MatchRecordBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((MatchRecordBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_EEEEEF));
            ((MatchRecordBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_087AFD));
        } else {
            ((MatchRecordBinding) binding).ivLeftBack.setImageResource(R.mipmap. ym_fanhui);
            ((MatchRecordBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((MatchRecordBinding) binding).tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((MatchRecordBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_222222));
            ((MatchRecordBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_222221));
            ((MatchRecordBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color000000_100));
        }
    }

    //拉去失败
    public void showEmptyState(){
        ((MatchRecordBinding) binding).layoutNoNetwork.setVisibility(View.VISIBLE);
        ((MatchRecordBinding) binding).layoutNoNetwork.setOnClickListener(null);
        // Uses the same skin test as applySkinColors so the overlay matches the rest of the
        // screen.
        if(GlobalContext.getAppSkin()==0) {
            ((MatchRecordBinding) binding).tvNoNetworkHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((MatchRecordBinding) binding).tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((MatchRecordBinding) binding).layoutNoNetwork.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        }else{
            ((MatchRecordBinding) binding).tvNoNetworkHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((MatchRecordBinding) binding).tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((MatchRecordBinding) binding).layoutNoNetwork.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((MatchRecordBinding) binding).tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current page counters and the replace flag set, choosing the
                // request by fromWhere as init does. Source 1 always retries the video request
                // here, and the overlay itself is hidden only when a page-1 result reaches one of
                // the show callbacks.
                switch (fromWhere){
                    case 1://视频
                        ((MatchRecordPresenter)getPresenter()).loadRankFans(queryId,String.valueOf(videoPage),true);
                        break;
                    case 2://视频
                        ((MatchRecordPresenter)getPresenter()).loadRankFans(queryId,String.valueOf(videoPage),true);
                        break;
                    case 3://音频
                        ((MatchRecordPresenter)getPresenter()).loadRankFriends(queryId,String.valueOf(voicePage),true);
                        break;
                }
            }
        });
    }
}
