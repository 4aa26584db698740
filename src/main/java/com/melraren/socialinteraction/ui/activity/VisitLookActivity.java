/*
 * Shows two paged lists, visitors and dynamics, as tabs that toggle which refresh layout is
 * visible. Each list has its own adapter and page counter: load-more increments the counter and
 * asks VisitorPresenter for the next page. Results come back through showDynamicResult (visitors)
 * and showDynamicList (dynamics), where page 1 replaces the data and later pages append.
 * Long-pressing an item opens a confirmation dialog whose OK button asks the presenter to delete
 * it, and showDynamicPosition removes the row locally. A no-network overlay with a retry button
 * appears when the device is offline at start.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ListBindingBase;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.VisitorPresenter;
import com.melraren.socialinteraction.contract.DynamicListContract2;
import com.melraren.socialinteraction.ui.adapter.DynamicMessageAdpter;
import com.melraren.socialinteraction.ui.adapter.VisitorLikeUserAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class VisitLookActivity extends BaseActivity implements DynamicListContract2.View2, ClickListener {

    /**
     * Intent extra keys; only DYNAMIC_COUNT_TAG is read here, as a string holding the dynamic
     * badge count.
     */
    public static final String VISITOR_COUNT_TAG = "VisitLookActivity.tag_visitor_count";
    public static final String DYNAMIC_COUNT_TAG = "VisitLookActivity.tag_dynamic_count";

    /**
     * 访客用户列表适配器
     */
    private VisitorLikeUserAdapter visitorAdapter;

    /**
     * 动态列表适配器
     */
    private DynamicMessageAdpter dynamicAdapter;

    /**
     * 访客列表页数
     */
    private int visitorPage=1;

    /**
     * 动态列表页数
     */
    private int dynamicPage=1;

    /**
     * 删除确认对话框
     */
    private CommonDialog dialog;

    /**
     * Sent with every presenter request in this class; nothing here assigns it after construction.
     */
    private String userId = "";

    @Override
    protected BasePresenterImpl createPresenter() {
        // Routing through newPresenter lets a subclass supply a different VisitorPresenter.
        return newPresenter();
    }

    protected VisitorPresenter newPresenter() {
        return new VisitorPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initSkin();
        ((ListBindingBase) binding).setClickListener(this);
        // A missing, empty or "0" count hides the badge; any other string, e.g. "12", is shown
        // as-is without parsing.
        String count = getIntent().getStringExtra(DYNAMIC_COUNT_TAG);
        if(TextUtils.isEmpty(count)||"0".equals(count)){
            ((ListBindingBase) binding).tvDynamicCount.setVisibility(View.GONE);
        }else {
            ((ListBindingBase) binding).tvDynamicCount.setVisibility(View.VISIBLE);
            ((ListBindingBase) binding).tvDynamicCount.setText(count);
        }
        // Both lists only page forward: pull-to-refresh is disabled and load-more is enabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ListBindingBase) binding).rvVisitor.setLayoutManager(linearLayoutManager);
        ((ListBindingBase) binding).refreshVisitor.setEnableLoadMore(true);
        ((ListBindingBase) binding).refreshVisitor.setEnableRefresh(false);
        // The visitor tab starts selected, so its title is made bold here to match the styling
        // onClick applies for that tab.
        visitorAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
        ((ListBindingBase) binding).rvVisitor.setAdapter(visitorAdapter);
        ((ListBindingBase) binding).tvLookCenter.getPaint().setFakeBoldText(true);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        ((ListBindingBase) binding).rvDynamic.setLayoutManager(linearLayoutManager1);
        ((ListBindingBase) binding).refreshDynamic.setEnableLoadMore(true);
        ((ListBindingBase) binding).refreshDynamic.setEnableRefresh(false);
        dynamicAdapter = new DynamicMessageAdpter(R.layout.adapter_dynamic_message_item2);
        ((ListBindingBase) binding).rvDynamic.setAdapter(dynamicAdapter);

        // The listeners need both adapters, so this runs after they are created; calling it
        // earlier would hit null adapters.
        setListeners();

        // Only the visitor tab loads at start; the dynamic list stays empty until its tab is
        // clicked. When offline, the overlay is shown instead of sending the request.
        if(NetWorkUtils.isNetConnected(this)){
            ((VisitorPresenter) getPresenter()).likeDynamic(userId, String.valueOf(visitorPage),true);
        }else {
            showNoNetwork();
        }
    }

    private void setListeners(){
        // 加载下一页访客
        ((ListBindingBase) binding).refreshVisitor.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is bumped before the request, and showDynamicResult reads it to tell
                // an appended page from a first page.
                visitorPage++;
                ((VisitorPresenter) getPresenter()).likeDynamic(userId, String.valueOf(visitorPage),false);
            }
        });
        // 加载下一页动态
        ((ListBindingBase) binding).refreshDynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same pattern for dynamics; showDynamicList reads dynamicPage the same way.
                dynamicPage++;
                ((VisitorPresenter) getPresenter()).favoriteDynamic(userId, String.valueOf(dynamicPage),false);
            }
        });

        // 长按删除
        visitorAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds and null check guard against a position that no longer matches the
                // adapter data. Index 1 marks a visitor, the same code showDynamicPosition
                // switches on.
                if(visitorAdapter.getData().size()>position&&visitorAdapter.getData().get(position)!=null){
                    showDeleteDialog("","删除后不可找回","Visitor",((UserModel) visitorAdapter.getData().get(position)).getId(),position,1);
                }
                return false;
            }
        });

        // 长按删除
        dynamicAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if(dynamicAdapter.getData().size()>position&&dynamicAdapter.getData().get(position)!=null){
                    // Index 2 marks a dynamic item, matching case 2 of showDynamicPosition.
                    showDeleteDialog("","删除后不可找回","Dynamic",((DynamicModel) dynamicAdapter.getData().get(position)).getId(),position,2);
                }
                return false;
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:{ // 返回
                finish();
            }break;
            // Switching to visitors resets to page 1 and re-requests without a connectivity check;
            // the result replaces the list through the page-1 branch.
            case R.id.tv_look_center:{ // 访客列表

                ((ListBindingBase) binding).tvLookCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                ((ListBindingBase) binding).tvLookDynamic.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                ((ListBindingBase) binding).tvLookCenter.getPaint().setFakeBoldText(true);
                ((ListBindingBase) binding).tvLookDynamic.getPaint().setFakeBoldText(false);
                visitorPage =1;
                if(GlobalContext.getAppSkin()==0){
                    ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
                    ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
                }else {
                    ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
                    ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
                }
                ((ListBindingBase) binding).refreshVisitor.setVisibility(View.VISIBLE);
                ((ListBindingBase) binding).refreshDynamic.setVisibility(View.GONE);

                ((VisitorPresenter) getPresenter()).likeDynamic(userId, String.valueOf(visitorPage),true);
            }break;
            // Unlike the visitor tab, this one does nothing when offline: style, visibility and
            // page stay as they were. Selecting it also hides the count badge, and no code here
            // shows it again.
            case R.id.tv_look_dynamic:{ // 动态列表

                if(NetWorkUtils.isNetConnected(this)){
                    ((ListBindingBase) binding).tvLookDynamic.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                    ((ListBindingBase) binding).tvLookCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    ((ListBindingBase) binding).tvLookDynamic.getPaint().setFakeBoldText(true);
                    ((ListBindingBase) binding).tvLookCenter.getPaint().setFakeBoldText(false);
                    dynamicPage =1;
                    if(GlobalContext.getAppSkin()==0){
                        ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
                        ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
                    }else {
                        ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
                        ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
                    }
                    ((ListBindingBase) binding).refreshVisitor.setVisibility(View.GONE);
                    ((ListBindingBase) binding).refreshDynamic.setVisibility(View.VISIBLE);
                    ((ListBindingBase) binding).tvDynamicCount.setVisibility(View.GONE);
                    ((VisitorPresenter) getPresenter()).favoriteDynamic(userId, String.valueOf(dynamicPage),true);
                }
            }break;
        }
    }

    /**
     * Load-more is finished first so the footer stops even when the model is null; apart from
     * that, a null model changes nothing.
     */
    @Override
    public void showDynamicResult(CommonModel commonModel) {
        ((ListBindingBase) binding).refreshVisitor.finishLoadMore();
        if(commonModel!=null){

            // A page-1 answer hides the no-network overlay, which is how a successful retry clears
            // it.
            if(visitorPage==1){
                ((ListBindingBase) binding).layoutNoNetwork.setVisibility(View.GONE);
            }
            if(commonModel.getGetLikeListDetailList()!=null&&commonModel.getGetLikeListDetailList().size()>0){
                if(visitorPage==1){
                    visitorAdapter.setNewData(commonModel.getGetLikeListDetailList());
                }else {
                    visitorAdapter.addData(commonModel.getGetLikeListDetailList());
                }
            }else {
                // An empty later page leaves the loaded items alone; only an empty first page
                // swaps in the no-data view.
                if (visitorPage==1){
                    // 没数据显示
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2,null,false);
                    visitorAdapter.setEmptyView(view);
                }
            }
        }
    }

    /**
     * Mirrors showDynamicResult for the dynamic tab, reading dynamicPage; a null list is handled
     * like an empty one.
     */
    @Override
    public void showDynamicList(List<DynamicModel> dynamicModels) {
        ((ListBindingBase) binding).refreshDynamic.finishLoadMore();
        if(dynamicPage==1){
            ((ListBindingBase) binding).layoutNoNetwork.setVisibility(View.GONE);
        }
        if(dynamicModels!=null&&dynamicModels.size()>0){
            if(dynamicPage==1){
                dynamicAdapter.setNewData(dynamicModels);
            }else {
                dynamicAdapter.addData(dynamicModels);
            }
        }else {
            if (dynamicPage==1){
                // 没数据显示
                View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2,null,false);
                dynamicAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void showDynamicPosition(int position, int type) {
        // Type 1 removes from the visitor adapter and type 2 from the dynamic adapter. The size
        // check skips a position past the end, e.g. position 5 in a 5-item list.
        switch (type){
            case 1:
                if(visitorAdapter.getData().size()>position){
                    visitorAdapter.remove(position);
                }
                break;
            case 2:
                if(dynamicAdapter.getData().size()>position){
                    dynamicAdapter.remove(position);
                }
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_visit_look;
    }

    /**
     * Passing null as the overlay's click listener still makes the overlay clickable, so taps on
     * it do not reach the lists beneath.
     */
    public void showNoNetwork(){
        ((ListBindingBase) binding).layoutNoNetwork.setVisibility(View.VISIBLE);
        ((ListBindingBase) binding).layoutNoNetwork.setOnClickListener(null);
        // Skin 0 uses an EEEEEE title and a 666666 hint on a 191919 background; other skins use
        // 222222 and BDBDBD on FFFFFF.
        if(GlobalContext.getAppSkin()==0){
            ((ListBindingBase) binding).tvNoNetworkHint.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((ListBindingBase) binding).tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((ListBindingBase) binding).layoutNoNetwork.setBackgroundColor(ContextCompat.getColor(this,R.color.color_191919));
        }else {
            ((ListBindingBase) binding).tvNoNetworkHint.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
            ((ListBindingBase) binding).tvNoNetworkTitle.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((ListBindingBase) binding).layoutNoNetwork.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        }
        ((ListBindingBase) binding).retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts the visitor list at page 1, whichever tab was last chosen.
                visitorPage=1;
                ((VisitorPresenter) getPresenter()).likeDynamic(userId, String.valueOf(visitorPage),true);
            }
        });
    }

    private void initSkin(){
        // The initial colors mark the visitor tab as selected: EEEEEE or 232625 for it, and 999999
        // or BDBDBD for the dynamic tab. These are the same pairs onClick uses.
        if(GlobalContext.getAppSkin()==0){
            ((ListBindingBase) binding).ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
        }else {
            ((ListBindingBase) binding).ivBack.setImageResource(R.mipmap.ym_fanhui);
            ((ListBindingBase) binding).tvLookCenter.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((ListBindingBase) binding).tvLookDynamic.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
        }
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteDialog(String title, String content,String type,String deleteId,int position,int index) {
        // The dialog is kept in a field so the button lambdas can dismiss it; each call replaces
        // the previous reference.
        dialog = CommonDialog.Builder.with(this).setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok,"").setOnClickListener(R.id.tv_ok, v -> {
                    ((VisitorPresenter) getPresenter()).loadDynamicPage(type,deleteId,position,index);
                    // Dismissal does not wait for the deletion; the adapter row is removed only
                    // later, in showDynamicPosition.
                    dialog.dismiss();
                }).setOnClickListener(R.id.tv_cancel, v -> {
                    dialog.dismiss();
                }).forGravity(Gravity.CENTER).setCancelable(false).setOnKeyListener((dialog1, keyCode, event) -> {
                    // Returning false leaves key events unconsumed. With setCancelable(false) the
                    // back key does not close the dialog, so only the two buttons do.
                    return false;
                }).create();
        // iv_hint is looked up after create() and before show(); the cast assumes the layout's
        // view is an ImageView.
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_hint);
        imageView.setImageResource(R.mipmap.zw_shanchu);
        dialog.show();
    }
}
