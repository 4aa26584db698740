/*
 * Hosts the match screen: a tab layout with a fast-match page and, unless
 * SaveModelToSPUtil.getCheckUpHint() is true, a second wait-chat page, plus filter and
 * match-record buttons in the header. On start, when a token is stored, it asks MatchSetPresenter
 * for a common model, whose isCanLookMatchRecord value gates the record button. Tabs are built
 * only when a HideOperationEvent arrives. Other events switch tabs, reload the common model after
 * an OpenVipResultEvent, or re-color the header for a new skin. Actions that need an account check
 * the stored token and open login when it is empty.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FragmentMainMatchBinding;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.GetFastDataEvent;
import com.melraren.socialinteraction.model.event.HideOperationEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.ToWaitChatEvent;
import com.melraren.socialinteraction.presenter.MatchSetPresenter;
import com.melraren.socialinteraction.contract.CommonListContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchFragment extends BaseFragment implements CommonListContract.View2, ClickListener {


    @Override
    protected BasePresenterImpl createPresenter() {
        return createMatchPresenter();
    }

    public static MatchFragment newInstance() {
        MatchFragment fragment = new MatchFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected MatchSetPresenter createMatchPresenter() {
        return new MatchSetPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_main_match;
    }

    @Override
    protected void initView() {
        super.initView();
        // Colors are applied here, so the header matches the skin even before initTabs runs.
        applySkinColors();
        registerEventListener();
        ((FragmentMainMatchBinding) binding).setClickListener(this);
    }


    private void initTabs() {
        // Tabs show titles only, so both icon getters return 0.
        CustomTabEntity fastMatchTab = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                return "快速匹配";
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        // Stays null when the check-up hint flag is set; it is then never added, so the tab list
        // holds only the fast-match entry.
        CustomTabEntity waitChatTab = null;

        if (!SaveModelToSPUtil.getCheckUpHint()) {
            waitChatTab = new CustomTabEntity() {
                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public String getTabTitle() {
                    return "忐忑畅聊";
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
        }
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(fastMatchTab);
        // The flag is read again for each list, so titles and pages stay paired by index only
        // while it keeps one value during this method.
        if (!SaveModelToSPUtil.getCheckUpHint()) {
            mTabEntities.add(waitChatTab);
        }

        ArrayList<Fragment> fragments = new ArrayList<>();

        // Created even when its tab is left out, because the tab listener below refers to it.
        WaitChatFragment waitChatFg = WaitChatFragment.newInstance();

        FastMatchFragment fastMatchFg = FastMatchFragment.newInstance();
        fragments.add(fastMatchFg);

        if (!SaveModelToSPUtil.getCheckUpHint()) {
            fragments.add(waitChatFg);
        }

        ((FragmentMainMatchBinding) binding).tlLayout.setTabData(mTabEntities, this, R.id.fl_layout, fragments);
        ((FragmentMainMatchBinding) binding).tlLayout.setCurrentTab(0);
        ((FragmentMainMatchBinding) binding).tlLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab after the first requires a logged-in user
                if (position > 0) {
                    // With a single tab, position is never above 0 and this branch is not taken.
                    // Without a token, the selection returns to 0 before login opens; a logged-in
                    // user gets the wait-chat page's hint instead.
                    if (TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                        ((FragmentMainMatchBinding) binding).tlLayout.setCurrentTab(0);
                        ToggleToActivity.toLoginActivity(mActivity);
                    } else {
                        waitChatFg.showGoTopOrMatchHint();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Without a token the load is skipped, so canLookMatchRecord stays null and the record
        // button falls through to the VIP dialog.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            ((MatchSetPresenter) getPresenter()).loadCommonList();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_match_record:
                // Only the exact string "1" opens match records; null or any other value shows VIP
                // dialog type 6. Calling equals on the literal keeps a null flag from throwing.
                if ("1".equals(canLookMatchRecord)) {
                    ToggleToActivity.toMatchRecord(mActivity, 1);
                } else {
                    showVipDialog(6);
                }
                break;
            case R.id.iv_filter:
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    showFilterDialog();
                } else {
                    ToggleToActivity.toLoginActivity(mActivity);
                }
                break;
        }
    }

    /**
     * 匹配筛选弹窗
     */
    private void showFilterDialog() {
        FragmentManager fm = mActivity.getFragmentManager();
        // Passes the current tab index, 0 for fast match or 1 for wait chat, so the dialog knows
        // which page it filters.
        MatchFilterDialogFragment dialogFragment = MatchFilterDialogFragment.newInstance(((FragmentMainMatchBinding) binding).tlLayout.getCurrentTab());
        dialogFragment.show(fm, "match_filter_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * POSTING runs this handler on the thread that posts ToWaitChatEvent rather than on the main
     * thread; index 1 is the wait-chat tab.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventToWaitChat(ToWaitChatEvent event) {
        ((FragmentMainMatchBinding) binding).tlLayout.setCurrentTab(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        applySkinColors();

        // Re-selecting the same tab makes the layout repaint its titles with the new colors,
        // without changing the shown page.
        int currentPosition = ((FragmentMainMatchBinding) binding).tlLayout.getCurrentTab();
        ((FragmentMainMatchBinding) binding).tlLayout.setCurrentTab(currentPosition);
    }

    /**
     * vipType is forwarded to VipDialogFragment; the only shown caller passes 6 from the
     * match-record button.
     */
    private void showVipDialog(int vipType) {
        FragmentManager fm = mActivity.getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(vipType);
        dialogFragment.show(fm, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void applySkinColors() {
        // Skin value 0 picks the night variants of both header icons and their paired text colors;
        // any other value picks the default ones.
        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMainMatchBinding) binding).tlLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEF));
            ((FragmentMainMatchBinding) binding).tlLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMainMatchBinding) binding).ivFilter.setImageResource(R.mipmap.dt_sxaa_night);
            ((FragmentMainMatchBinding) binding).ivMatchRecord.setImageResource(R.mipmap.pppipeijilu_night);
        } else {
            ((FragmentMainMatchBinding) binding).tlLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_333334));
            ((FragmentMainMatchBinding) binding).tlLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            ((FragmentMainMatchBinding) binding).ivFilter.setImageResource(R.mipmap.dt_sxaa);
            ((FragmentMainMatchBinding) binding).ivMatchRecord.setImageResource(R.mipmap.pppipeijilu);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((MatchSetPresenter) getPresenter()).loadCommonList();
    }


    /**
     * Set from the presenter's common model. It is null until the first model arrives and is left
     * unchanged when a null model is passed.
     */
    private String canLookMatchRecord;

    /**
     * Nothing is done on completion; the value this screen needs arrives through showCommonItem.
     */
    @Override
    public void onCommonListLoaded() {

    }

    @Override
    public void showCommonItem(CommonModel2 commonModel) {
        if (commonModel != null) {
            canLookMatchRecord = commonModel.getIsCanLookMatchRecord();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetFastData(GetFastDataEvent event) {
        // Moves back to fast match at 0 only when the wait-chat tab exists.
        if (!SaveModelToSPUtil.getCheckUpHint()) {
            ((FragmentMainMatchBinding) binding).tlLayout.setCurrentTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHideOperation(HideOperationEvent event) {
        // This is the only caller of initTabs, so the tabs appear, and are rebuilt, only on this
        // event.
        initTabs();
    }
}
