/*
 * Shows the user's friends in one of three orders: by name, grouped under pinyin initials with a
 * letter bar for jumping, or by time or distance in a second, shared list. onStart asks
 * FriendPresenter for the friends, and onClick switches orders, requesting the time or distance
 * order through addFriendWithMessage unless a cached list can be reused. showFriends and
 * showFollowers are the View2 callbacks: the first tags, sorts and fills the name list, the second
 * fills the shared list. selectedTab, set by onClick, decides which option updateSkinStyle
 * highlights, and a ChangeSkinEvent reruns that recoloring. Offline, showNetworkError shows an
 * overlay whose retry button repeats the first request.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserListContract;
import com.melraren.socialinteraction.databinding.FriendListFragmentBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.presenter.FriendPresenter;
import com.melraren.socialinteraction.ui.adapter.FriendListAdapter;
import com.melraren.socialinteraction.ui.adapter.SearchUserAdapter;
import com.melraren.socialinteraction.util.CharacterParser;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.PinyinComparator;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.QuickLocationBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListFragment extends BaseFragment implements UserListContract.View2, ClickListener {


    /**
     * Bundle key for fromWhere; newInstance writes it and onCreate reads it back, so both must use
     * this same key.
     */
    private static final String TAG_FROM_WHERE = "FriendListFragment.tag_from_where";


    /**
     * 来源,为2时隐藏筛选入口
     */
    private int fromWhere;


    /**
     * Orders UserModels for the name list; used only in showFriends, after annotateSortLetters has
     * set each sort letter.
     */
    private PinyinComparator pinyinComparator;


    /**
     * Turns nicknames into pinyin so annotateSortLetters can take the first letter; obtained as a
     * shared instance in initView.
     */
    private CharacterParser characterParser;


    /**
     * Paging values sent with every friend request as strings; nothing in this class changes them,
     * so each request sends "-1" for both.
     */
    private int page = -1;
    private String lastId = "-1";


    /**
     * Also read by updateSkinStyle to pick which header option gets the highlight color; it starts
     * at 0, so the name option is highlighted first.
     */
    private int selectedTab;  //0:姓名,1:时间,2:距离

    /**
     * Sent to addFriendWithMessage; onClick sets it to "time" or "distance" just before the
     * request, and it stays null until one of those options is tapped.
     */
    private String sortType;


    /**
     * After showFriends this is the same list object the name adapter shows, tagged and
     * pinyin-sorted; its size is compared with the time and distance lists to decide whether to
     * refetch.
     */
    private List<UserModel> userList = new ArrayList<>();


    /**
     * 用于存放时间排序的集合数据
     */
    private List<UserModel> sortedByTimeList = new ArrayList<>();

    /**
     * Distance counterpart of sortedByTimeList; onClick shows it directly only when it is
     * non-empty and as long as userList.
     */
    private List<UserModel> sortedByDistanceList = new ArrayList<>();


    /**
     * 用于存放姓名排序的数据
     */
    private FriendListAdapter friendAdapter;


    /**
     * 用于存放非姓名排序的数据
     */
    private SearchUserAdapter searchAdapter;


    /**
     * Delegates to newPresenter, so a subclass can supply a different presenter by overriding that
     * one method.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }


    /**
     * Stores fromWhere in the arguments Bundle rather than only a field, so the value is still
     * there when the system recreates the fragment.
     */
    public static FriendListFragment newInstance(int fromWhere) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_FROM_WHERE, fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments fromWhere keeps its default 0, so the filter option stays visible.
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
        }
    }

    /**
     * The casts of getPresenter() to FriendPresenter in onStart, onClick and the retry button rely
     * on this type.
     */
    protected FriendPresenter newPresenter() {
        return new FriendPresenter(mActivity, this);
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_friend_list;
    }

    /**
     * Skin colors are applied before the adapters exist; updateSkinStyle touches only header views
     * and selectedTab, so it needs no adapter.
     */
    @Override
    protected void initView() {
        super.initView();


        //更新选中文字颜色
        updateSkinStyle();

        registerEventListener();

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        ((FriendListFragmentBinding)binding).setClickListener(this);


        //姓名排序的用这个Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FriendListFragmentBinding)binding).rvBaseName.setLayoutManager(layoutManager);
        // The name-sorted list; the letter bar also asks this adapter for section positions.
        friendAdapter = new FriendListAdapter(R.layout.adapter_friend_list_item);
        ((FriendListFragmentBinding)binding).rvBaseName.setAdapter(friendAdapter);

        //按照距离或者时间排序的用这个Adapter
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        // Each RecyclerView gets its own LayoutManager, since one LayoutManager can be attached to
        // only one RecyclerView at a time.
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        ((FriendListFragmentBinding)binding).rvBaseOther.setLayoutManager(layoutManager1);
        // Shared by the time and distance orders; switching between them replaces this adapter's
        // data rather than adding another list.
        searchAdapter = new SearchUserAdapter(R.layout.adapter_search_user_item);
        ((FriendListFragmentBinding)binding).rvBaseOther.setAdapter(searchAdapter);


        setupQuickLocationBar();

        // fromWhere 2 hides the filter option; MainChatFragment creates this fragment with 2.
        if (fromWhere == 2) {
            ((FriendListFragmentBinding)binding).tvOptionFour.setVisibility(View.GONE);
        } else {
            ((FriendListFragmentBinding)binding).tvOptionFour.setVisibility(View.VISIBLE);
        }


        ((FriendListFragmentBinding)binding).tvOptionTwo.getPaint().setFakeBoldText(true);  //姓名是加粗的


    }

    /**
     * Runs on every start, not only the first, so the friends are requested again each time the
     * fragment returns to view. With a network but no token nothing is requested and no error is
     * shown; with no network the overlay appears instead.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (NetWorkUtils.isNetConnected(mActivity)) {
            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                ((FriendPresenter) getPresenter()).addFriend(lastId, String.valueOf(page));
            }
        } else {
            showNetworkError();
        }
    }

    /**
     * 快速定位
     */
    private void setupQuickLocationBar() {

        //快速定位条的监听事件
        ((FriendListFragmentBinding)binding).quickLocationBar.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            // Only the first character of the touched label is used; e.g. touching "B" asks for
            // the position of 'B', and -1, meaning no friend under that letter, leaves the scroll
            // where it is.
            @Override
            public void touchLetterChanged(String s) {
                //该字母首次出现的位置
                int position = friendAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    ((FriendListFragmentBinding)binding).rvBaseName.scrollToPosition(position);
                }
            }
        });
        ((FriendListFragmentBinding)binding).quickLocationBar.setTextDialog(((FriendListFragmentBinding)binding).tvCatelogHint);
    }

    @Override
    public void onClick(View v) {
        // The search entry is handled before the switch and returns early; this screen passes 2 to
        // the search screen, while MainChatFragment passes 1.
        if (v.getId() == R.id.tv_search) {
            ToggleToActivity.toSearchListActivity(mActivity, 2);
            return;
        }
        switch (v.getId()) {
            // Name order: highlight and bold only the name option, show the name container with
            // its letter bar and hide the shared list. This branch makes no request; it shows
            // whatever showFriends last put in the name list.
            case R.id.tv_base_name:
                if (GlobalContext.getAppSkin() == 0) {
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                ((FriendListFragmentBinding)binding).tvOptionTwo.getPaint().setFakeBoldText(true);
                ((FriendListFragmentBinding)binding).tvOptionThree.getPaint().setFakeBoldText(false);
                ((FriendListFragmentBinding)binding).tvOptionOne.getPaint().setFakeBoldText(false);

                ((FriendListFragmentBinding)binding).rlBaseName.setVisibility(View.VISIBLE);
                ((FriendListFragmentBinding)binding).rvBaseOther.setVisibility(View.GONE);
                // Recorded so updateSkinStyle keeps this highlight if the skin changes later.
                selectedTab = 0;
                break;
            // Time order: the same header update for the time option, then the shared list
            // replaces the name container.
            case R.id.tv_base_time:
                if (GlobalContext.getAppSkin() == 0) {
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                ((FriendListFragmentBinding)binding).tvOptionTwo.getPaint().setFakeBoldText(false);
                ((FriendListFragmentBinding)binding).tvOptionThree.getPaint().setFakeBoldText(true);
                ((FriendListFragmentBinding)binding).tvOptionOne.getPaint().setFakeBoldText(false);

                ((FriendListFragmentBinding)binding).rlBaseName.setVisibility(View.GONE);
                ((FriendListFragmentBinding)binding).rvBaseOther.setVisibility(View.VISIBLE);
                sortType = "time";
                // Refetch when nothing is cached or the cache size differs from userList; e.g. 12
                // friends and 12 cached rows reuse the cache, while 12 friends and 10 cached rows
                // ask the presenter again.
                if (sortedByTimeList.size() == 0 || userList.size() != sortedByTimeList.size()) {
                    ((FriendPresenter) getPresenter()).addFriendWithMessage(sortType, lastId, String.valueOf(page));
                } else {
                    searchAdapter.setNewData(sortedByTimeList);
                }
                selectedTab = 1;
                break;
            // Distance order: highlights the distance option, then follows the same cache-or-fetch
            // path as the time order, against sortedByDistanceList.
            case R.id.tv_base_distance:
                if (GlobalContext.getAppSkin() == 0) {
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                } else {
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                }
                ((FriendListFragmentBinding)binding).tvOptionTwo.getPaint().setFakeBoldText(false);
                ((FriendListFragmentBinding)binding).tvOptionThree.getPaint().setFakeBoldText(false);
                ((FriendListFragmentBinding)binding).tvOptionOne.getPaint().setFakeBoldText(true);


                ((FriendListFragmentBinding)binding).rlBaseName.setVisibility(View.GONE);
                ((FriendListFragmentBinding)binding).rvBaseOther.setVisibility(View.VISIBLE);
                sortType = "distance";
                if (sortedByDistanceList.size() == 0 || userList.size() != sortedByDistanceList.size()) {
                    ((FriendPresenter) getPresenter()).addFriendWithMessage(sortType, lastId, String.valueOf(page));
                } else {
                    searchAdapter.setNewData(sortedByDistanceList);
                }
                selectedTab = 2;

                break;
        }
    }


    /**
     * Hides the network-error overlay first, so a successful retry clears it.
     */
    @Override
    public void showFriends(List<UserModel> userArr) {
        ((FriendListFragmentBinding)binding).layoutLfBg.setVisibility(View.GONE);
        //隐藏的就显示出来
        if (userArr != null && userArr.size() > 0) {
            ((FriendListFragmentBinding)binding).tvOptionTwo.setVisibility(View.VISIBLE);
            ((FriendListFragmentBinding)binding).tvOptionThree.setVisibility(View.VISIBLE);
            ((FriendListFragmentBinding)binding).tvOptionOne.setVisibility(View.VISIBLE);
            ((FriendListFragmentBinding)binding).quickLocationBar.setVisibility(View.VISIBLE);


            // annotateSortLetters edits and returns the list it is given, so userList and userArr
            // are the same object; sorting userList therefore also sorts what both adapter calls
            // receive.
            userList = annotateSortLetters(userArr);
            Collections.sort(userList, pinyinComparator);
            friendAdapter.setFriends(userArr);
            friendAdapter.setNewData(userArr);

        } else {
            // Empty or null result: clear the name list, hide the sort options and letter bar, and
            // show a no-friends placeholder instead.
            friendAdapter.setFriends(null);
            friendAdapter.setNewData(null);
            ((FriendListFragmentBinding)binding).tvOptionTwo.setVisibility(View.GONE);
            ((FriendListFragmentBinding)binding).tvOptionThree.setVisibility(View.GONE);
            ((FriendListFragmentBinding)binding).tvOptionOne.setVisibility(View.GONE);
            ((FriendListFragmentBinding)binding).quickLocationBar.setVisibility(View.GONE);

            ImageView ivHint;
            TextView tvTitle, tvHint;
            // Inflated with no parent and attachToRoot false, then handed to the adapter as its
            // empty view; a new placeholder is built on each empty result.
            View notDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
            ivHint = notDataView.findViewById(R.id.iv_hint);
            tvHint = notDataView.findViewById(R.id.tv_hint);
            tvTitle = notDataView.findViewById(R.id.tv_title);
            ivHint.setImageResource(R.mipmap.zw_wudongtai);
            tvTitle.setText("你还没有好友哦");
            tvHint.setText("去动态转转或者去进行匹配\n寻找你的新朋友吧");
            // Skin 0 gets light text (EEEEEE title) and the other skin dark text (222222 title),
            // the same pair the header uses for its selected option.
            if (GlobalContext.getAppSkin() == 0) {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            } else {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            }
            friendAdapter.setEmptyView(notDataView);
        }
    }


    @Override
    public void showFollowers(List<UserModel> follwersArr) {
        // As in showFriends, an empty or null result clears the adapter's data and sets the
        // empty view.
        if (follwersArr != null && follwersArr.size() > 0) {
            // Fills the shared list used by the time and distance orders; unlike showFriends it
            // neither hides the error overlay nor changes the header.
            searchAdapter.setNewData(follwersArr);

        } else {
            searchAdapter.setNewData(null);
            ImageView ivHint;
            TextView tvTitle, tvHint;
            View notDataView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
            ivHint = notDataView.findViewById(R.id.iv_hint);
            tvHint = notDataView.findViewById(R.id.tv_hint);
            tvTitle = notDataView.findViewById(R.id.tv_title);
            ivHint.setImageResource(R.mipmap.zw_wudongtai);
            tvTitle.setText("你还没有好友哦");
            tvHint.setText("去动态转转或者去进行匹配\n寻找你的新朋友吧");
            if (GlobalContext.getAppSkin() == 0) {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            } else {
                tvHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
                tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            }
            searchAdapter.setEmptyView(notDataView);
        }
    }


    /**
     * 为UserModel填充SortLetters的数据
     */
    private List<UserModel> annotateSortLetters(List<UserModel> userList) {

        // For each user, the upper-cased first character of the nickname's pinyin becomes the sort
        // letter; e.g. pinyin starting "li" gives "L", while one starting with a digit or symbol
        // fails [A-Z] and gets "#". The list is changed in place and the same object is returned.
        // The pinyin text must be non-empty, since substring(0, 1) throws on an empty string.
        for (int i = 0; i < userList.size(); i++) {
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(userList.get(i).getNickName()).substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (pinyin.matches("[A-Z]")) {
                userList.get(i).setSortLetters(pinyin.toUpperCase());
            } else {
                userList.get(i).setSortLetters("#");
            }
        }
        return userList;
    }


    /**
     * Resets all three options to the unselected color for the current skin, then gives the
     * selectedTab option the highlight; e.g. skin 0 with selectedTab 1 leaves name and distance at
     * 666666 and turns time EEEEEE. A selectedTab outside 0 to 2 leaves no option highlighted. The
     * filter option gets a skin-specific background and left icon.
     */
    private void updateSkinStyle() {
        Drawable nightDrawable;

        if (GlobalContext.getAppSkin() == 0) {
            nightDrawable = getResources().getDrawable(R.mipmap.dt_sx_night, null);
            ((FriendListFragmentBinding)binding).tvOptionFour.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);

            ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            switch (selectedTab) {
                case 0:
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                    break;
                case 1:
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                    break;
                case 2:
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
                    break;
            }

        } else {
            nightDrawable = getResources().getDrawable(R.mipmap.dt_sx, null);

            ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
            ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
            ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_CCCCCC));
            ((FriendListFragmentBinding)binding).tvOptionFour.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
            switch (selectedTab) {
                case 0:
                    ((FriendListFragmentBinding)binding).tvOptionTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                    break;
                case 1:
                    ((FriendListFragmentBinding)binding).tvOptionThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                    break;
                case 2:
                    ((FriendListFragmentBinding)binding).tvOptionOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));

                    break;
            }
        }
        // 这一步必须要做,否则不会显示.
        nightDrawable.setBounds(0, 0, nightDrawable.getMinimumWidth(), nightDrawable.getMinimumHeight());
        ((FriendListFragmentBinding)binding).tvOptionFour.setCompoundDrawables(nightDrawable, null, null, null);
    }


    /**
     * 监听更改皮肤事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, which these view changes require;
        // after the header is recolored, both adapters rebind every visible row under the new
        // skin.
        updateSkinStyle();
        friendAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
    }


    /**
     * Shows the full overlay and clears any click listener on its background; only showFriends
     * hides it again.
     */
    public void showNetworkError() {
        ((FriendListFragmentBinding)binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((FriendListFragmentBinding)binding).layoutLfBg.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            ((FriendListFragmentBinding)binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FriendListFragmentBinding)binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FriendListFragmentBinding)binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((FriendListFragmentBinding)binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FriendListFragmentBinding)binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((FriendListFragmentBinding)binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }
        ((FriendListFragmentBinding)binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry repeats onStart's request without checking the network again; with no
                // token the tap does nothing.
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ((FriendPresenter) getPresenter()).addFriend(lastId, String.valueOf(page));
                }
            }
        });
    }
}
