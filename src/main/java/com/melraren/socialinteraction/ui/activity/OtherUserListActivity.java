/*
 * Shows one paged list of users, picking the list, adapter and presenter request from the int
 * extra under fromWhereKey: modes 1, 2 and 6 fill rvLayout through a SearchUserAdapter inside
 * refreshLayout, while modes 4 and 5 hide that layout and fill rvLayoutTwo through a
 * VisitorLikeUserAdapter inside refreshLayoutTwo. init sets up the views, binds the listeners and,
 * when the network is up, asks FansListPresenterImpl for page 1; each load-more gesture raises
 * page or likePage and asks again. Results come back through the UserStatusContract.View2
 * callbacks, which replace the list on page 1 and append on later pages. A long press opens a
 * confirm dialog whose OK sends a removal request chosen by a type code, and the matching callback
 * removes that row and lowers the shown count.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserStatusContract;
import com.melraren.socialinteraction.databinding.OtherUserListBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.FansListPresenterImpl;
import com.melraren.socialinteraction.ui.adapter.SearchUserAdapter;
import com.melraren.socialinteraction.ui.adapter.VisitorLikeUserAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Acts both as the view handed to FansListPresenterImpl and as the ClickListener set on the
 * binding, so onClick receives the layout's click events.
 */
public class OtherUserListActivity extends BaseActivity implements UserStatusContract.View2, ClickListener {

    /**
     * Intent extra key for the mode; a missing extra reads as 0, which matches no case, so no
     * adapter is built and no request is made.
     */
    public static final String fromWhereKey = "OtherUserListActivity.tag_from_where";
    /**
     * Intent extra key for the count, read as a String; showStatus later parses it as an int.
     */
    public static final String fansCareCountKey = "OtherUserListActivity.tag_fans_care_count";

    /**
     * Mode code; 1, 2, 4, 5 and 6 are handled, and it picks the layout in init as well as the
     * branch in every request, long press and result callback.
     */
    private int fromWhere;
    /**
     * Built only in modes 1, 2 and 6 and null otherwise, which is why bindListeners checks it
     * before attaching a listener.
     */
    private SearchUserAdapter searchUserAdapter;
    /**
     * likeOrDislikeAdapter is built only in modes 4 and 5 and stays null in the other modes.
     */
    private VisitorLikeUserAdapter visitorLikeAdapter, likeOrDislikeAdapter;
    private String fansCareCount;
    /**
     * 1-based page for the rvLayout modes; load more increments it before the request, so the
     * callbacks compare against the page just asked for.
     */
    private int page = 1;
    /**
     * Sent as the keyword in every request; nothing in this class changes it from the empty
     * string.
     */
    private String searchKeyword = "";
    /**
     * 1-based page for modes 4 and 5, kept apart from page because those modes use the second
     * refresh layout.
     */
    private int likePage = 1;
    private String targetUserId = "";
    private boolean hasMore = true;
    private String likeTotalNum = "0";
    /**
     * Total from the first page of showRankResult; showRank and showLevel count it down as rows
     * are removed.
     */
    private String likeOrDislikeTotal = "0";
    /**
     * Holds the most recently built confirm dialog, so dismissDialog and onDialogConfirm close the
     * one on screen.
     */
    private CommonDialog dialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to a protected factory that a subclass may override; because that factory
        // returns FansListPresenterImpl, the casts to that type in the request calls hold.
        return createOtherUserListPresenter();
    }

    protected FansListPresenterImpl createOtherUserListPresenter() {
        // Passes this activity, which implements UserStatusContract.View2, whose show* methods are
        // overridden below.
        return new FansListPresenterImpl(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs before the mode is read, because the skin colours apply to the header views in
        // every mode.
        applySkinColors();
        fromWhere = getIntent().getIntExtra(fromWhereKey, 0);
        fansCareCount = getIntent().getStringExtra(fansCareCountKey);
        ((OtherUserListBinding) binding).setClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((OtherUserListBinding) binding).rvLayout.setLayoutManager(linearLayoutManager);
        switch (fromWhere) {
            case 1:
                // A count of "0" leaves the title empty; any other value, such as "12", is shown
                // as given.
                if ("0".equals(fansCareCount)) {
                    ((OtherUserListBinding) binding).tvTitle.setText("");
                } else {
                    ((OtherUserListBinding) binding).tvTitle.setText("" + fansCareCount);
                }
                searchUserAdapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
                ((OtherUserListBinding) binding).rvLayout.setAdapter(searchUserAdapter);
                break;
            case 2:
                if ("0".equals(fansCareCount)) {
                    ((OtherUserListBinding) binding).tvTitle.setText("");
                } else {
                    ((OtherUserListBinding) binding).tvTitle.setText("" + fansCareCount);
                }
                searchUserAdapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
                ((OtherUserListBinding) binding).rvLayout.setAdapter(searchUserAdapter);
                break;
            // Modes 4 and 5 switch to the second refresh layout with its own layout manager and
            // adapter; both allow load more but not pull to refresh.
            case 4:
                ((OtherUserListBinding) binding).tvTitle.setText("喜欢我的/右滑我的");
                ((OtherUserListBinding) binding).refreshLayoutTwo.setVisibility(View.VISIBLE);
                ((OtherUserListBinding) binding).refreshLayout.setVisibility(View.GONE);
                targetUserId = "";
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
                linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                ((OtherUserListBinding) binding).rvLayoutTwo.setLayoutManager(linearLayoutManager2);
                likeOrDislikeAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item);
                ((OtherUserListBinding) binding).rvLayoutTwo.setAdapter(likeOrDislikeAdapter);
                ((OtherUserListBinding) binding).refreshLayoutTwo.setEnableLoadMore(true);
                ((OtherUserListBinding) binding).refreshLayoutTwo.setEnableRefresh(false);
                break;
            case 5:
                ((OtherUserListBinding) binding).tvTitle.setText("");
                ((OtherUserListBinding) binding).refreshLayoutTwo.setVisibility(View.VISIBLE);
                ((OtherUserListBinding) binding).refreshLayout.setVisibility(View.GONE);
                targetUserId = "";
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
                linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
                ((OtherUserListBinding) binding).rvLayoutTwo.setLayoutManager(linearLayoutManager3);
                // Apart from this second item layout and the empty title, mode 5 is set up exactly
                // like mode 4.
                likeOrDislikeAdapter = new VisitorLikeUserAdapter(R.layout.adapter_visitor_like_user_item2);
                ((OtherUserListBinding) binding).rvLayoutTwo.setAdapter(likeOrDislikeAdapter);
                ((OtherUserListBinding) binding).refreshLayoutTwo.setEnableLoadMore(true);
                ((OtherUserListBinding) binding).refreshLayoutTwo.setEnableRefresh(false);
                break;
            case 6:
                if ("0".equals(fansCareCount)) {
                    ((OtherUserListBinding) binding).tvTitle.setText("");
                } else {
                    ((OtherUserListBinding) binding).tvTitle.setText("" + fansCareCount);
                }
                searchUserAdapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
                ((OtherUserListBinding) binding).rvLayout.setAdapter(searchUserAdapter);
                // Mode 6 differs from modes 1 and 2 by this adapter mode, the "1" argument in its
                // requests and its own long-press action.
                searchUserAdapter.setMode(1);
            default:
                break;
        }
        ((OtherUserListBinding) binding).refreshLayout.setEnableLoadMore(true);
        ((OtherUserListBinding) binding).refreshLayout.setEnableRefresh(false);
        // Must follow the switch, because it attaches long-press listeners only to the adapters
        // the switch created.
        bindListeners();
        // Only this first request checks connectivity; with no network the error overlay is shown
        // and its retry button sends the same request.
        if (NetWorkUtils.isNetConnected(this)) {
            switch (fromWhere) {
                case 1:
                    ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "0", true);
                    break;
                case 2:
                    ((FansListPresenterImpl) getPresenter()).updateStatusFlag(searchKeyword, String.valueOf(page), true);
                    break;
                case 4:
                case 5:
                    ((FansListPresenterImpl) getPresenter()).setLevelWithNote(targetUserId, searchKeyword, String.valueOf(likePage), true);
                    break;
                case 6:
                    ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "1", true);
                    break;
            }
        } else {
            showNetworkError();
        }
    }

    private void bindListeners() {
        ((OtherUserListBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the call, so the first load more asks for page 2 and
                // showStatusUsers then appends instead of replacing. Modes 4 and 5 need no branch
                // here, because their list lives in refreshLayoutTwo.
                page++;
                switch (fromWhere) {
                    case 1:
                        ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "0", false);
                        break;
                    case 2:
                        ((FansListPresenterImpl) getPresenter()).updateStatusFlag(searchKeyword, String.valueOf(page), false);
                        break;
                    case 6:
                        ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "1", false);
                        break;
                }
            }
        });
        ((OtherUserListBinding) binding).refreshLayoutTwo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same pattern for the second list: the first load more asks for likePage 2, and
                // showRankResult appends that page.
                likePage++;
                ((FansListPresenterImpl) getPresenter()).setLevelWithNote(targetUserId, searchKeyword, String.valueOf(likePage), false);
            }
        });
        if (searchUserAdapter != null) {
            searchUserAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // Checks the position against the current data size and skips null rows, so a
                    // stale position cannot index past the list.
                    if (searchUserAdapter.getData().size() > position && searchUserAdapter.getData().get(position) != null) {
                        // Mode 1 removes a fan by getUserId with type 1 and mode 6 deletes a
                        // record by getId with type 4; a long press in mode 2 does nothing.
                        if (fromWhere == 1) {
                            showConfirmDialog("", "移除粉丝，意味着从粉丝列表中删除该用户\n对方将不再关注你", searchUserAdapter.getData().get(position).getUserId(), position, 1);
                        } else if (fromWhere == 6) {
                            showConfirmDialog("确认要删除该用户记录吗？", "删除记录，意味着从关注过我的列表中删除该\n用户的关注记录，对方仍然存在于我的-粉丝\n列表中", searchUserAdapter.getData().get(position).getId(), position, 4);
                        }
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
        if (likeOrDislikeAdapter != null) {
            likeOrDislikeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                    if (likeOrDislikeAdapter.getData().size() > position && likeOrDislikeAdapter.getData().get(position) != null) {
                        // Mode 4 sends getUserId with type 2 and mode 5 sends getId with type 3;
                        // the type decides the presenter call in onDialogConfirm.
                        if (fromWhere == 4) {
                            showConfirmDialog("确认要移除该用户吗？", "移除用户，意味着从喜欢我的/右滑我的列表\n中移除该用户，对方将不再是喜欢你的用户", likeOrDislikeAdapter.getData().get(position).getUserId(), position, 2);
                        } else if (fromWhere == 5) {
                            showConfirmDialog("确认要删除该用户记录吗？", "删除记录，意味着从喜欢过我的列表中删除该\n用户的喜欢记录，对方仍然存在我的-喜欢我\n的/右滑我的用户列表中", likeOrDislikeAdapter.getData().get(position).getId(), position, 3);
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
        }
    }

    /**
     * Fills the rvLayout list for modes 1, 2 and 6, with page deciding replace or append. Page 1
     * hides the network-error overlay and replaces the data, or shows the no-data view when the
     * list is empty; an empty later page only stops the load-more spinner.
     */
    @Override
    public void showStatusUsers(List<UserModel> userModelArrayList) {
        ((OtherUserListBinding) binding).refreshLayout.finishLoadMore();
        if (page == 1) {
            ((OtherUserListBinding) binding).lfBackground.setVisibility(View.GONE);
        }
        if (userModelArrayList != null && userModelArrayList.size() > 0) {
            if (page == 1) {
                searchUserAdapter.setNewData(userModelArrayList);
            } else {
                searchUserAdapter.addData(userModelArrayList);
            }
        } else {
            if (page == 1) {
                View view = LayoutInflater.from(OtherUserListActivity.this).inflate(R.layout.layout_no_data2, null, false);
                searchUserAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void showStatusResult(CommonModel commonModel) {
        ((OtherUserListBinding) binding).refreshLayout.finishLoadMore();
        if (page == 1) {
            ((OtherUserListBinding) binding).lfBackground.setVisibility(View.GONE);
        }
        if (commonModel != null) {
            if (commonModel.getGetLikeListDetailList() != null && commonModel.getGetLikeListDetailList().size() > 0) {
                if (page == 1) {
                    likeTotalNum = commonModel.getTotalNum();
                    ((OtherUserListBinding) binding).visitorLikeLayout.setVisibility(View.VISIBLE);
                    ((OtherUserListBinding) binding).tvCount.setText(likeTotalNum);
                    ((OtherUserListBinding) binding).tvHint.setText("");
                    visitorLikeAdapter.setNewData(commonModel.getGetLikeListDetailList());
                } else {
                    visitorLikeAdapter.addData(commonModel.getGetLikeListDetailList());
                }
            } else {
                if (page == 1) {
                    View view = LayoutInflater.from(OtherUserListActivity.this).inflate(R.layout.layout_no_data2, null, false);
                    visitorLikeAdapter.setEmptyView(view);
                }
            }
        }
    }

    /**
     * Fills the modes 4 and 5 list, keyed on likePage. The first non-empty page stores
     * getTotalNum, reveals the count header and replaces the data, later pages append, and an
     * empty first page shows the no-data view; a null model only stops the spinner and may hide
     * the overlay.
     */
    @Override
    public void showRankResult(CommonModel commonModel) {
        ((OtherUserListBinding) binding).refreshLayoutTwo.finishLoadMore();
        if (likePage == 1) {
            ((OtherUserListBinding) binding).lfBackground.setVisibility(View.GONE);
        }
        if (commonModel != null) {
            if (commonModel.getGetLikeListDetailList() != null && commonModel.getGetLikeListDetailList().size() > 0) {
                if (likePage == 1) {
                    // This total is the starting value that showRank and showLevel count down
                    // from.
                    likeOrDislikeTotal = commonModel.getTotalNum();
                    ((OtherUserListBinding) binding).visitorLikeLayout.setVisibility(View.VISIBLE);
                    ((OtherUserListBinding) binding).tvCount.setText(likeOrDislikeTotal);
                    if (fromWhere == 4) {
                        ((OtherUserListBinding) binding).tvHint.setText("");
                    } else if (fromWhere == 5) {
                        ((OtherUserListBinding) binding).tvHint.setText("");
                    }
                    likeOrDislikeAdapter.setNewData(commonModel.getGetLikeListDetailList());
                } else {
                    likeOrDislikeAdapter.addData(commonModel.getGetLikeListDetailList());
                }
            } else {
                if (likePage == 1) {
                    View view = LayoutInflater.from(OtherUserListActivity.this).inflate(R.layout.layout_no_data2, null, false);
                    likeOrDislikeAdapter.setEmptyView(view);
                }
            }
        }
    }

    /**
     * Treats flag as the adapter position to remove, then lowers the title count by one, never
     * below 0. For example, "3" becomes 2 and is shown, while "1" becomes 0 and clears the title,
     * matching how init shows a count of "0".
     */
    @Override
    public void showStatus(int flag) {
        searchUserAdapter.remove(flag);
        if (!TextUtils.isEmpty(fansCareCount)) {
            // Integer.parseInt throws NumberFormatException unless fansCareCount is a decimal
            // integer, so the count extra must be numeric whenever it is not empty.
            int fansCount = Integer.parseInt(fansCareCount);
            fansCount = fansCount - 1;
            if (fansCount <= 0) {
                fansCount = 0;
                ((OtherUserListBinding) binding).tvTitle.setText("");
            } else {
                ((OtherUserListBinding) binding).tvTitle.setText("" + fansCount);
            }
            // Stored back so the next removal counts down from the new value.
            fansCareCount = String.valueOf(fansCount);
        }
    }

    /**
     * Removes the row at position flag from the modes 4 and 5 list and lowers likeOrDislikeTotal
     * by one, clamped at 0, so "7" becomes "6"; unlike showStatus, the count stays visible when it
     * reaches 0.
     */
    @Override
    public void showRank(int flag) {
        likeOrDislikeAdapter.remove(flag);
        if (!TextUtils.isEmpty(likeOrDislikeTotal)) {
            int num = Integer.parseInt(likeOrDislikeTotal);
            num = num - 1;
            if (num <= 0) {
                num = 0;
            }
            ((OtherUserListBinding) binding).tvCount.setText(String.valueOf(num));
            likeOrDislikeTotal = String.valueOf(num);
        }
    }

    /**
     * Does exactly what showRank does, on the same list and the same total.
     */
    @Override
    public void showLevel(int flag) {
        likeOrDislikeAdapter.remove(flag);
        if (!TextUtils.isEmpty(likeOrDislikeTotal)) {
            int num = Integer.parseInt(likeOrDislikeTotal);
            num = num - 1;
            if (num <= 0) {
                num = 0;
            }
            ((OtherUserListBinding) binding).tvCount.setText(String.valueOf(num));
            likeOrDislikeTotal = String.valueOf(num);
        }
    }

    /**
     * Removes a row from the rvLayout list but leaves the title count as it is, unlike showStatus.
     */
    @Override
    public void showScore(int flag) {
        searchUserAdapter.remove(flag);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_other_user_list;
    }

    /**
     * Skin 0 selects the dl_fanhui_night back icon with color_EEEEEE text; any other skin value
     * selects ym_fanhui with darker text. The same views are coloured in every mode.
     */
    private void applySkinColors() {
        if (GlobalContext.getAppSkin() == 0) {
            ((OtherUserListBinding) binding).backImage.setImageResource(R.mipmap.dl_fanhui_night);
            ((OtherUserListBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherUserListBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherUserListBinding) binding).tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherUserListBinding) binding).tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((OtherUserListBinding) binding).backImage.setImageResource(R.mipmap.ym_fanhui);
            ((OtherUserListBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((OtherUserListBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((OtherUserListBinding) binding).tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((OtherUserListBinding) binding).tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        }
    }

    /**
     * Shows the full-screen error overlay coloured for the current skin; it stays up until a
     * page-1 result callback hides it.
     */
    public void showNetworkError() {
        ((OtherUserListBinding) binding).lfBackground.setVisibility(View.VISIBLE);
        ((OtherUserListBinding) binding).lfBackground.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            ((OtherUserListBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((OtherUserListBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherUserListBinding) binding).lfBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((OtherUserListBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((OtherUserListBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((OtherUserListBinding) binding).lfBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((OtherUserListBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (fromWhere) {
                    case 1:
                        ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "0", true);
                        break;
                    case 2:
                        ((FansListPresenterImpl) getPresenter()).updateStatusFlag(searchKeyword, String.valueOf(page), true);
                        break;
                    case 4:
                    case 5:
                        ((FansListPresenterImpl) getPresenter()).setLevelWithNote(targetUserId, searchKeyword, String.valueOf(likePage), true);
                        break;
                    case 6:
                        ((FansListPresenterImpl) getPresenter()).updateStatusWithNote(searchKeyword, String.valueOf(page), "1", true);
                        break;
                }
            }
        });
    }

    /**
     * Builds a centred, cancelable dialog from dialog_common_type_one with the given title and
     * hint. Cancel only dismisses it, while OK passes type, id and position to onDialogConfirm;
     * the type is 1 to 4, as chosen by the long-press listeners.
     */
    private void showConfirmDialog(String title, String hint, String currentId, int position, int type) {
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_hint, hint)
                .setOnClickListener(R.id.tv_cancel, this::dismissDialog)
                .setOnClickListener(R.id.tv_ok, v -> onDialogConfirm(type, currentId, position, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true).setOnKeyListener(OtherUserListActivity::onDialogKey)
                .create();
        dialog.show();
    }

    /**
     * Closes the dialog held in the field, which is the one showConfirmDialog created last.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Maps the type code to a presenter call: 1 updateStatus, 2 setRank, 3 setLevel and 4
     * setScore, and any other value sends nothing. The position goes along with the id, and the
     * show* callbacks treat their flag as the adapter position to remove.
     */
    private void onDialogConfirm(int type, String currentId, int position, View v) {
        if (type == 1) {
            //走删除接口
            ((FansListPresenterImpl) getPresenter()).updateStatus(currentId, position);
        } else if (type == 2) {
            ((FansListPresenterImpl) getPresenter()).setRank(currentId, position);
        } else if (type == 3) {
            ((FansListPresenterImpl) getPresenter()).setLevel(currentId, position);
        } else if (type == 4) {
            ((FansListPresenterImpl) getPresenter()).setScore(currentId, position);
        }
        // Dismissed in every case, after any request has been sent.
        dialog.dismiss();
    }

    /**
     * Returns false so no key is consumed; with setCancelable(true), the back key still cancels
     * the dialog.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
