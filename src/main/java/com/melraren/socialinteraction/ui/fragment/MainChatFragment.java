/*
 * Hosts a three-tab page (聊天, 好友, 同城) backed by MessageFragment, FriendListFragment and
 * CityUserListFragment, which the tab layout swaps inside fl_layout. initView applies the skin
 * colors, registers for events, binds click handling and then builds the tabs; a ChangeSkinEvent
 * repeats the recoloring. onClick routes the search and filter ids to the search screen and a
 * filter dialog.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.MainChatBinding2;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChatFragment extends BaseFragment implements AccountFreezeContract.View2, ClickListener {

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }


    /**
     * Takes no arguments, so no Bundle is set.
     */
    public static MainChatFragment newInstance() {
        MainChatFragment fragment = new MainChatFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Returns null, so createPresenter gives the base class no presenter; nothing in this class
     * calls getPresenter.
     */
    protected PlaceholderPresenter newPresenter() {
        return null;
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_main_chat;
    }


    @Override
    protected void initView() {
        super.initView();

        //初始化皮肤样式
        updateSkinStyle();

        //注册事件监听
        registerEventListener();


        //添加 点击事件
        ((MainChatBinding2)binding).setClickListener(this);

        initTabs();

    }


    /**
     * 初始化 tabs
     */
    private void initTabs() {
        // Each tab returns 0 for both icon ids, so the tabs carry titles only.
        CustomTabEntity tab1 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "聊天";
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

        CustomTabEntity tab2 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "好友";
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

        CustomTabEntity tab3 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "同城";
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


        // Titles and fragments are paired by index: 0 with MessageFragment, 1 with
        // FriendListFragment, 2 with CityUserListFragment; a new tab needs both lists extended in
        // the same order.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(tab1);
        tabEntities.add(tab2);
        tabEntities.add(tab3);


        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MessageFragment.newInstance());
        // Passing 2 hides the friend list's own filter option, so that option does not appear
        // inside this page.
        mFragments.add(FriendListFragment.newInstance(2));
        mFragments.add(CityUserListFragment.newInstance());


        //设置数据源
        ((MainChatBinding2)binding).tabLayout.setTabData(tabEntities, this, R.id.fl_layout, mFragments);
        ((MainChatBinding2)binding).tabLayout.setCurrentTab(0);

        //切换 Tab
        ((MainChatBinding2)binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // imageOne is shown only while tab index 2 (同城) is selected and hidden for the
                // other two.
                if (position == 2) {
                    ((MainChatBinding2)binding).imageOne.setVisibility(View.VISIBLE);
                } else {
                    ((MainChatBinding2)binding).imageOne.setVisibility(View.GONE);
                }
            }

            // Tapping the tab already shown does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Search opens the search screen with 1; FriendListFragment passes 2 from its own search
        // entry.
        switch (v.getId()) {
            case R.id.iv_search:
                ToggleToActivity.toSearchListActivity(mActivity, 1);
                break;
            case R.id.iv_filter_dynamic:
                showFilterDialog();
                break;
        }
    }


    /**
     * 监听更改皮肤事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        // After recoloring, setting the current tab to itself makes the tab layout update its tabs
        // with the colors just assigned.
        updateSkinStyle();
        ((MainChatBinding2)binding).tabLayout.setCurrentTab(((MainChatBinding2)binding).tabLayout.getCurrentTab());
    }


    /**
     * Skin 0 gets the _night images for imageTwo and imageOne with light tab text; the other skin
     * gets the plain images with dark text.
     */
    private void updateSkinStyle() {

        if (GlobalContext.getAppSkin() == 0) {
            ((MainChatBinding2)binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEF));
            ((MainChatBinding2)binding).tabLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((MainChatBinding2)binding).imageTwo.setImageResource(R.mipmap.lt_sousuo_night);
            ((MainChatBinding2)binding).imageOne.setImageResource(R.mipmap.dt_sxaa_night);
        } else {
            ((MainChatBinding2)binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_333334));
            ((MainChatBinding2)binding).tabLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            ((MainChatBinding2)binding).imageTwo.setImageResource(R.mipmap.lt_sousuo);
            ((MainChatBinding2)binding).imageOne.setImageResource(R.mipmap.dt_sxaa);
        }

    }


    /**
     * Uses the activity's platform android.app FragmentManager rather than the androidx one, so
     * the dialog goes through the platform fragment API; it is made cancelable right after show.
     */
    private void showFilterDialog() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        NearbyFilterDialogFragment oneFragment = NearbyFilterDialogFragment.newInstance();
        oneFragment.show(fragmentManager, "nearby_filter_dialog_fragment");
        oneFragment.setCancelable(true);
    }

}
