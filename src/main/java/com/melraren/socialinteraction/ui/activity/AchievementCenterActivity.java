/*
 * Shows the user's achievements in four categories, one per tab, above a vertical list. init
 * styles the views for the current skin and builds the tabs and the adapter. It loads the data
 * through AchievementPresenter only when the network is connected; otherwise it shows a retry
 * header. The answer arrives in showIncome, which fills the four category lists by type and shows
 * the first one. Later tab switches hand the matching stored list to the adapter, so the tab order
 * in setupTabs, the positions in setupTabListener and the types in showIncome must stay in step.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.AchievementCenterBinding;
import com.melraren.socialinteraction.model.AchievementModel;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.presenter.AchievementPresenter;
import com.melraren.socialinteraction.contract.ProfileInfoContract;
import com.melraren.socialinteraction.ui.adapter.AchievementCenterAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：成就中心界面
 */

public class AchievementCenterActivity extends BaseActivity implements ProfileInfoContract.View2, ClickListener {
    //适配器
    private AchievementCenterAdpter adapter;
    //活力成就列表
    private List<AchievementModel> energyList = new ArrayList<>();
    //魅力成就列表
    private List<AchievementModel> charmList = new ArrayList<>();
    //会员成就列表
    private List<AchievementModel> memberList = new ArrayList<>();
    //特殊成就列表
    private List<AchievementModel> specialList = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Protected and typed as AchievementPresenter, so a subclass can override it; every
     * getPresenter() cast in this class relies on this type.
     */
    protected AchievementPresenter buildPresenter() {
        return new AchievementPresenter(this, this);
    }

    /**
     * The adapter is created and attached before the load request, since both showIncome and the
     * tab listener write into it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        //设置界面显示模式
        applySkinColors();


        ((AchievementCenterBinding) binding).setClickListener(this);

        //设置tab
        setupTabs();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((AchievementCenterBinding) binding).recyclerView.setLayoutManager(layoutManager);
        adapter = new AchievementCenterAdpter(R.layout.adapter_achievement_center_item);
        ((AchievementCenterBinding) binding).recyclerView.setAdapter(adapter);

        //设置监听事件
        setupTabListener();

        // When offline, no request is made and showEmptyView offers a retry instead.
        if (NetWorkUtils.isNetConnected(AchievementCenterActivity.this)) {
            //加载成就中心数据
            ((AchievementPresenter) getPresenter()).loadIncomeDetail();
        } else {
            showEmptyView();
        }
    }

    private void setupTabs() {

        // Each tab entity supplies only a title; both icon getters return 0, so no icon resource
        // is given.
        CustomTabEntity tabEntity1 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "活力成就";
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

        CustomTabEntity tabEntity2 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "魅力成就";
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

        CustomTabEntity tabEntity3 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "会员成就";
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

        CustomTabEntity tabEntity4 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "特殊成就";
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

        // Insertion order fixes the tab positions: 0 energy, 1 charm, 2 member, 3 special, the
        // same mapping setupTabListener uses.
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(tabEntity1);
        tabEntities.add(tabEntity2);
        tabEntities.add(tabEntity3);
        tabEntities.add(tabEntity4);
        ((AchievementCenterBinding) binding).tabLayout.setTabData(tabEntities);

        ((AchievementCenterBinding) binding).tabLayout.setCurrentTab(0);
    }

    private void setupTabListener() {

        ((AchievementCenterBinding) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Hands the adapter the stored list for the chosen position; before showIncome
                // runs these are the empty lists the fields start with. Any position outside 0 to
                // 3 leaves the list unchanged.
                switch (position) {
                    case 0:
                        adapter.setNewData(energyList);
                        break;
                    case 1:
                        adapter.setNewData(charmList);
                        break;
                    case 2:
                        adapter.setNewData(memberList);
                        break;
                    case 3:
                        adapter.setNewData(specialList);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left_back:
                finish();
                break;

            // The network check comes before navigation, so an offline tap only shows a toast; the
            // target screen receives the value 1.
            case R.id.tv_right_title:
                //跳转到获得记录界面
                if (NetWorkUtils.isNetConnected(AchievementCenterActivity.this)) {
                    ToggleToActivity.toGainRecordActivity(AchievementCenterActivity.this, 1);
                } else {
                    ToastUtils.showShort("无网络");
                }
                break;

        }
    }

    @Override
    public void showIncome(CommonModel3 data) {
        // A null result leaves the screen as it is, including a visible empty header; non-null
        // data hides the header and sets titleText to "/" plus the total, so a total of 40 shows
        // "/40".
        if (data != null) {
            ((AchievementCenterBinding) binding).headerLayout.setVisibility(View.GONE);

            ((AchievementCenterBinding) binding).titleText.setText("/" + data.getAchievementTotalNum());
            ((AchievementCenterBinding) binding).subtitleText.setText(data.getAchievementNum());

            // A missing or empty group list leaves the category lists, the tab and the adapter as
            // they were.
            if (null != data.getList() && data.getList().size() > 0) {
                for (int i = 0; i < data.getList().size(); i++) {
                    // Each group replaces the category list whose type matches; unknown types are
                    // skipped, a category absent from the response keeps its previous list, and if
                    // a type repeats, the later group wins.
                    switch (data.getList().get(i).getType()) {
                        case "energy":
                            energyList = data.getList().get(i).getList();
                            break;
                        case "charm":
                            charmList = data.getList().get(i).getList();
                            break;
                        case "member":
                            memberList = data.getList().get(i).getList();
                            break;
                        case "special":
                            specialList = data.getList().get(i).getList();
                            break;
                    }
                }

                ((AchievementCenterBinding) binding).tabLayout.setCurrentTab(0);
                // After the lists are filled the first tab is selected and the energy list is set
                // on the adapter directly, so the list shown matches tab 0 even when that tab was
                // already selected.
                adapter.setNewData(energyList);
            }
        }
    }


    /**
     * 设置界面显示模式面
     */
    private void applySkinColors() {
        // Skin 0 selects the _night back icon, light text colours and the color_087AFD indicator;
        // any other value selects the default icon and dark colours.
        if (GlobalContext.getAppSkin() == 0) {

            ((AchievementCenterBinding) binding).imageOne.setImageResource(R.mipmap.dl_fanhui_night);

            ((AchievementCenterBinding) binding).actionText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_EEEEEE));
            ((AchievementCenterBinding) binding).statusText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_EEEEEE));

            ((AchievementCenterBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_EEEEEE));
            ((AchievementCenterBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_EEEEEF));
            ((AchievementCenterBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_087AFD));

        } else {

            ((AchievementCenterBinding) binding).imageOne.setImageResource(R.mipmap.ym_fanhui);

            ((AchievementCenterBinding) binding).actionText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_232625));
            ((AchievementCenterBinding) binding).statusText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_232625));

            ((AchievementCenterBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_222222));
            ((AchievementCenterBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_222221));
            ((AchievementCenterBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color000000_100));
        }
    }

    /**
     * Turns the header into a retry area. Its own click listener is cleared, its colours follow
     * the same skin value as applySkinColors, and only descriptionText triggers a new load.
     * showIncome hides the header again once data arrives.
     */
    public void showEmptyView() {
        ((AchievementCenterBinding) binding).headerLayout.setVisibility(View.VISIBLE);
        ((AchievementCenterBinding) binding).headerLayout.setOnClickListener(null);

        if (GlobalContext.getAppSkin() == 0) {
            ((AchievementCenterBinding) binding).pointsText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_666666));
            ((AchievementCenterBinding) binding).valueText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_EEEEEE));
            ((AchievementCenterBinding) binding).headerLayout.setBackgroundColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_191919));
        } else {
            ((AchievementCenterBinding) binding).pointsText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_BDBDBD));
            ((AchievementCenterBinding) binding).valueText.setTextColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_222222));
            ((AchievementCenterBinding) binding).headerLayout.setBackgroundColor(ContextCompat.getColor(AchievementCenterActivity.this, R.color.color_FFFFFF));
        }

        ((AchievementCenterBinding) binding).descriptionText.setOnClickListener(new View.OnClickListener() {
            // Each tap sends a new load request through the presenter; a successful result lands
            // in showIncome as on the first load.
            @Override
            public void onClick(View v) {
                ((AchievementPresenter) getPresenter()).loadIncomeDetail();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_achievement_center;
    }
}
