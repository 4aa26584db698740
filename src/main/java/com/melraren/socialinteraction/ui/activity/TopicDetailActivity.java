/*
 * Shows the dynamics of one topic, passed in the launch intent, split into six tabs. Each tab
 * hosts a SearchDynamicFragment created with a source code from 4 to 9 and the topic id; that code
 * comes back in TopicDynamicCountEvent, where the activity stores the count for that tab and
 * writes it to the title when the event's tab is the current one. Switching tabs reads the stored
 * count, and a button opens a popup for publishing to the topic.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity;
import com.melraren.socialinteraction.databinding.TopicDetailBinding;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.event.TopicDynamicCountEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.ui.fragment.SearchDynamicFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.PublishDyTypePopWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseFragmentActivity<TopicDetailBinding, PlaceholderPresenter> implements AccountFreezeContract.View2, ClickListener {

    /**
     * Intent extra key under which the launcher puts the serializable LabelModel topic.
     */
    public static final String TAG_TOPIC_DATA = "TopicDetailActivity.tag_topic_data";

    private LabelModel topic;

    @Override
    protected PlaceholderPresenter createPresenter() {
        return newPresenter();
    }

    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkin();
        // Null if the extra is absent; then no tabs are built and only the click handlers act.
        topic = (LabelModel) getIntent().getSerializableExtra(TAG_TOPIC_DATA);
        binding.setClickListener(this);
        // Called before setupTabs creates the fragments that post the count events.
        registerEventListener();
        if (topic != null) {
            setupTabs();
            binding.tvCount.setText(topic.getName());
        }
    }

    /**
     * Tab order and fragment order must line up: tab index i shows the fragment created with code
     * i + 4, the offset the count handler subtracts.
     */
    private void setupTabs() {
        // The six entities differ only in title; both icon methods return 0.
        CustomTabEntity tabEntity1 = new CustomTabEntity() {//实时
            @Override
            public String getTabTitle() {
                return "实时";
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
        CustomTabEntity tabEntity2 = new CustomTabEntity() {//热门
            @Override
            public String getTabTitle() {
                return "热门";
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
        CustomTabEntity tabEntity3 = new CustomTabEntity() {//附近
            @Override
            public String getTabTitle() {
                return "附近";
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
        CustomTabEntity tabEntity4 = new CustomTabEntity() {//关注
            @Override
            public String getTabTitle() {
                return "关注";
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
        CustomTabEntity tabEntity5 = new CustomTabEntity() {//视频
            @Override
            public String getTabTitle() {
                return "视频";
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
        CustomTabEntity tabEntity6 = new CustomTabEntity() {//语音
            @Override
            public String getTabTitle() {
                return "语音";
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
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(tabEntity1);
        tabs.add(tabEntity2);
        tabs.add(tabEntity3);
        tabs.add(tabEntity4);
        tabs.add(tabEntity5);
        tabs.add(tabEntity6);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The second argument ties each fragment to this topic; the first is the source code
        // echoed back as event.fromWhere.
        fragments.add(SearchDynamicFragment.newInstance(4, topic.getId()));
        fragments.add(SearchDynamicFragment.newInstance(5, topic.getId()));
        fragments.add(SearchDynamicFragment.newInstance(6, topic.getId()));
        fragments.add(SearchDynamicFragment.newInstance(7, topic.getId()));
        fragments.add(SearchDynamicFragment.newInstance(8, topic.getId()));
        fragments.add(SearchDynamicFragment.newInstance(9, topic.getId()));
        // The tab layout hosts the fragments in fl_layout and swaps them as tabs change, starting
        // on the first tab.
        binding.tabLayout.setTabData(tabs, this, R.id.fl_layout, fragments);
        binding.tabLayout.setCurrentTab(0);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // Counts come from the stored fields, so a tab whose fragment has not
                        // reported yet shows 0.
                        binding.tvTitle.setText(realtimeCount + "条动态");
                        break;
                    case 1:
                        binding.tvTitle.setText(hotCount + "条动态");
                        break;
                    case 2:
                        binding.tvTitle.setText(nearbyCount + "条动态");
                        break;
                    case 3:
                        binding.tvTitle.setText(followCount + "条动态");
                        break;
                    case 4:
                        binding.tvTitle.setText(videoCount + "条动态");
                        break;
                    case 5:
                        binding.tvTitle.setText(voiceCount + "条动态");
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
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_publish_dynamic:
                showPublishPopup();
                break;
        }
    }

    private void showPublishPopup() {
        PublishDyTypePopWindow popWindow = new PublishDyTypePopWindow(this, topic);
        // The x offset moves the popup left by the cover's width plus 20dp; with a 120px cover and
        // 20dp equal to 60px it is -180px.
        popWindow.showAsDropDown(binding.ivCover, -binding.ivCover.getWidth() - SizeUtils.dp2px(20.0F), 0, Gravity.BOTTOM);
    }

    /**
     * Count text for each tab, written only by onEventTopicDynamicCount.
     */
    private String realtimeCount = "0";
    private String hotCount = "0";
    private String nearbyCount = "0";
    private String followCount = "0";
    private String videoCount = "0";
    private String voiceCount = "0";

    /**
     * Delivered on the main thread because the handler writes to views. Counts stay "0" until the
     * matching fragment posts its event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTopicDynamicCount(TopicDynamicCountEvent event) {
        if (event != null) {
            if (TextUtils.isEmpty(event.count)) {
                // An empty count is replaced on the event itself, so both the stored field and the
                // title show 0 rather than a blank.
                event.count = "0";
            }
            // Codes outside 4 to 9 change no field.
            switch (event.fromWhere) {
                case 4:
                    realtimeCount = event.count;
                    break;
                case 5:
                    hotCount = event.count;
                    break;
                case 6:
                    nearbyCount = event.count;
                    break;
                case 7:
                    followCount = event.count;
                    break;
                case 8:
                    videoCount = event.count;
                    break;
                case 9:
                    voiceCount = event.count;
                    break;
            }
            // Maps the code back to a tab index: code 7 gives 3, so the follow tab's title changes
            // only while that tab is selected; other counts wait in their fields until their tab
            // is chosen.
            if (binding.tabLayout.getCurrentTab() == event.fromWhere - 4) {
                binding.tvTitle.setText(event.count + "条动态");
            }
        }
    }

    private void applySkin() {
        // Skin 0 selects the dark palette and night back icon; any other value selects the light
        // set.
        if (GlobalContext.getAppSkin() == 0) {
            binding.ivAvatar.setImageResource(R.mipmap.dl_fanhui_night);
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_087AFD));
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_EEEEEF));
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ym_fanhui);
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_CCD5D9));
            binding.tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color000000_100));
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_222221));
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_222222));
        }
    }
}
