/*
 * Hosts the dynamic feed screen: a tab layout that switches among four DynamicListFragment pages,
 * with publish and filter buttons in the header. initView only sets the click listener and the
 * event hookup. The tabs and their child pages are built by initTabs, which runs only when a
 * HideOperationEvent arrives and rebuilds them on each such event. A ChangeSkinEvent re-colors the
 * header through applySkinColors. Actions that need an account check the stored user token and
 * open the login screen when it is empty.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FragmentMainDynamicBinding;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.HideOperationEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.ImageTabEntity;
import com.melraren.socialinteraction.widget.PublishDyTypePopWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements AccountFreezeContract.View2, ClickListener {

    /**
     * Child pages in tab order. The list starts empty so onHiddenChanged can run before initTabs,
     * and initTabs replaces the whole list on each rebuild.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        return createDynamicPresenter();
    }

    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        return fragment;
    }

    /**
     * createPresenter delegates here; the presenter receives the host activity and this fragment
     * as its view.
     */
    protected PlaceholderPresenter createDynamicPresenter() {
        return new PlaceholderPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_main_dynamic;
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        ((FragmentMainDynamicBinding) binding).setClickListener(this);
    }


    private ImageTabEntity hotTab;
    private ImageTabEntity nearbyTab;
    private ImageTabEntity followTab;
    private ImageTabEntity latestTab;

    /**
     * Colors are applied first so the tab layout already holds the current skin's text colors when
     * setTabData lays out the titles.
     */
    private void initTabs() {

        applySkinColors();

        hotTab = new ImageTabEntity("热门", R.drawable.color_087afd_circle_shape, 0);
        nearbyTab = new ImageTabEntity("附近", R.drawable.color_087afd_circle_shape, 0);
        followTab = new ImageTabEntity("关注", R.drawable.color_087afd_circle_shape, 0);
        latestTab = new ImageTabEntity("最新", R.drawable.color_087afd_circle_shape, 0);

        // Titles are added in the order hot, latest, nearby, follow. This must match the order of
        // fragments below, because setTabData pairs titles and pages by index.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(hotTab);
        mTabEntities.add(latestTab);

        mTabEntities.add(nearbyTab);
        mTabEntities.add(followTab);

        fragments = new ArrayList<>();

        // Each list page gets its tab position plus one, from 1 for hot up to 4 for follow.
        Fragment hotFg = DynamicListFragment.newInstance(1);
        fragments.add(hotFg);

        Fragment latestFg = DynamicListFragment.newInstance(2);
        fragments.add(latestFg);

        Fragment nearbyFg = DynamicListFragment.newInstance(3);
        fragments.add(nearbyFg);

        Fragment followFg = DynamicListFragment.newInstance(4);
        fragments.add(followFg);


        ((FragmentMainDynamicBinding) binding).tlLayout.setTabData(mTabEntities, this, R.id.fl_layout, fragments);
        ((FragmentMainDynamicBinding) binding).tlLayout.setCurrentTab(0);
        ((FragmentMainDynamicBinding) binding).tlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only position 3, the follow tab, is checked; every other tab opens without a
                // token.
                switch (position) {
                    case 3:
                        // The follow tab requires a logged-in user
                        if (TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                            // After login is started, the selection is reset to position 0 so the
                            // follow page is not left selected for a user without a token.
                            ToggleToActivity.toLoginActivity(mActivity);
                            ((FragmentMainDynamicBinding) binding).tlLayout.setCurrentTab(0);
                        }
                        break;

                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Both header buttons open their popup or dialog only when the stored token is non-empty;
        // otherwise they start the login screen instead.
        switch (view.getId()) {
            case R.id.iv_publish_dynamic:
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    showPublishPopup();
                } else {
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
            case R.id.iv_filter_dynamic:
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    showFilterDialog();
                } else {
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
        }
    }

    /**
     * 动态筛选弹窗
     */
    private void showFilterDialog() {
        FragmentManager fm = mActivity.getFragmentManager();
        // The current tab index is passed in so the dialog opens for the list being viewed, for
        // example 1 while the latest tab is selected.
        DynamicFilterDialogFragment dialogFragment = DynamicFilterDialogFragment.newInstance(((FragmentMainDynamicBinding) binding).tlLayout.getCurrentTab());
        dialogFragment.show(fm, "dynamic_filter_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void showPublishPopup() {
        PublishDyTypePopWindow popupWindow = new PublishDyTypePopWindow(mActivity, null);
        // The x offset is minus the button width minus 4dp, which shifts the popup left of the
        // publish button. With a 96px button and 4dp equal to 12px, the offset is -108px.
        popupWindow.showAsDropDown(((FragmentMainDynamicBinding) binding).ivPublishDynamic, -((FragmentMainDynamicBinding) binding).ivPublishDynamic.getWidth() - SizeUtils.dp2px(4.0F), 0, Gravity.BOTTOM);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hiding transition is handled: the visible child's onPause is called by hand,
        // since hiding is not a lifecycle pause. The size check covers the time before initTabs
        // has filled the list.
        if (hidden) {
            if (fragments != null && fragments.size() > 0) {
                fragments.get(((FragmentMainDynamicBinding) binding).tlLayout.getCurrentTab()).onPause();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {

        applySkinColors();

        // Re-selecting the same tab makes the layout repaint its titles with the colors just set,
        // without changing which page is shown.
        int currentPosition = ((FragmentMainDynamicBinding) binding).tlLayout.getCurrentTab();
        ((FragmentMainDynamicBinding) binding).tlLayout.setCurrentTab(currentPosition);
    }


    private void applySkinColors() {
        // Skin value 0 gets the night filter icon and its paired text colors; any other value gets
        // the default icon and colors.
        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMainDynamicBinding) binding).tlLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEF));
            ((FragmentMainDynamicBinding) binding).tlLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMainDynamicBinding) binding).ivFilterDynamic.setImageResource(R.mipmap.dt_sxaa_night);
        } else {
            ((FragmentMainDynamicBinding) binding).tlLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_333334));
            ((FragmentMainDynamicBinding) binding).tlLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            ((FragmentMainDynamicBinding) binding).ivFilterDynamic.setImageResource(R.mipmap.dt_sxaa);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHideOperation(HideOperationEvent event) {
        // This is the only caller of initTabs, so the tabs and list pages appear, and are rebuilt,
        // only on this event.
        initTabs();
    }

}
