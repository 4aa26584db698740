/*
 * Shows two message tabs, system and achievement, each backed by a SystemMessageFragment. The tabs
 * share one presenter that reports whether each kind has unread messages. init themes the views,
 * binds clicks and registers for events, then builds the tabs and selects the one given by an
 * intent extra. The presenter is asked for unread flags every time the screen starts, after "mark
 * all read" and after a delete event. Its answer arrives in showCommonResult, which toggles one
 * unread dot per tab.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.SystemMessageListBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.MessageContract2;
import com.melraren.socialinteraction.presenter.SystemMessagePresenter;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.model.event.DelMessSuccessEvent;
import com.melraren.socialinteraction.model.event.ReadAllMessageEvent;
import com.melraren.socialinteraction.ui.fragment.SystemMessageFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemMessageListActivity extends BaseActivity implements MessageContract2.View2, ClickListener {

    /**
     * Despite its name, this extra carries the index of the tab to open: 0 is the system tab and 1
     * is the achievement tab.
     */
    public static final String fromWhereExtra = "SystemMessageListActivity.tag_from_where";
    private int tabIndex;

    @Override
    public int initContentView() {
        return R.layout.activity_system_message_list;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createMessagePresenter();
    }

    protected SystemMessagePresenter createMessagePresenter() {
        return new SystemMessagePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinTheme();
        ((SystemMessageListBinding)binding).setClickListener(this);
        registerEventListener();
        // A missing extra gives 0, the system tab.
        tabIndex = getIntent().getIntExtra(fromWhereExtra, 0);

        // setupTabs selects tab 0 itself, so the setCurrentTab(tabIndex) call that follows must
        // come after it to take effect.
        setupTabs();
        ((SystemMessageListBinding)binding).tabLayout.setCurrentTab(tabIndex);
    }

    private void setupTabs() {
        // The two entries return 0 for both icons and differ only by their titles.
        CustomTabEntity tabEntityOne = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "系统消息";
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

        CustomTabEntity tabEntityTwo = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "成就消息";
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

        // The tab entries and the fragments are matched by list position, so entry i shows
        // fragment i.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(tabEntityOne);
        tabEntities.add(tabEntityTwo);

        // 创建fragment
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Tab 0 gets a fragment made with 1 and tab 1 gets one made with 2.
        mFragments.add(SystemMessageFragment.newInstance(1));
        mFragments.add(SystemMessageFragment.newInstance(2));
        ((SystemMessageListBinding)binding).tabLayout.setTabData(tabEntities, this, R.id.fl_layout, mFragments);
        ((SystemMessageListBinding)binding).tabLayout.setCurrentTab(0);
    }

    @Override
    protected void onStart() {
        // The unread flags are reloaded on every start, including when the user comes back from a
        // detail screen.
        super.onStart();
        ((SystemMessagePresenter) getPresenter()).loadMessages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;

            case R.id.tv_right_title:
                // 全部标为已读
                String noticeTitle = ((SystemMessageListBinding)binding).tabLayout.getCurrentTab() == 0 ? "systemNotice" : "achievementNotice";
                EventBus.getDefault().post(new ReadAllMessageEvent(noticeTitle, ((SystemMessageListBinding)binding).tabLayout.getCurrentTab()));
                ((SystemMessagePresenter) getPresenter()).loadMessages();
                break;
        }
    }

    @Override
    public void showCommonResult(CommonModel commonModel) {
        if (commonModel != null) {
            // Only the exact string "1" shows a dot; null or any other value hides it, since the
            // comparison starts from the constant.
            if ("1".equals(commonModel.getIsMessageNew())) {
                ((SystemMessageListBinding)binding).viewUnreadOne.setVisibility(View.VISIBLE);
            } else {
                ((SystemMessageListBinding)binding).viewUnreadOne.setVisibility(View.GONE);
            }

            if ("1".equals(commonModel.getIsAchievementMessageNew())) {
                ((SystemMessageListBinding)binding).viewUnreadTwo.setVisibility(View.VISIBLE);
            } else {
                ((SystemMessageListBinding)binding).viewUnreadTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This screen only uses the unread flags; single-message results are ignored.
     */
    @Override
    public void showMessageItem(MessageModel messageItem) {

    }

    /**
     * This is delivered on the main thread while the activity is registered with EventBus. It
     * refreshes the dots after a message is deleted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelMessSuccess(DelMessSuccessEvent event) {
        ((SystemMessagePresenter) getPresenter()).loadMessages();
    }

    private void applySkinTheme() {
        // Skin 0 selects the night back icon, light text and a blue indicator, and every other
        // value gets the default colours.
        if (GlobalContext.getAppSkin() == 0) {
            ((SystemMessageListBinding)binding).ivIcon.setImageResource(R.mipmap.dl_fanhui_night);
            ((SystemMessageListBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SystemMessageListBinding)binding).tvOneSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SystemMessageListBinding)binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SystemMessageListBinding)binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_EEEEEF));
            ((SystemMessageListBinding)binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_087AFD));
        } else {
            ((SystemMessageListBinding)binding).ivIcon.setImageResource(R.mipmap.ym_fanhui);
            ((SystemMessageListBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SystemMessageListBinding)binding).tvOneSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SystemMessageListBinding)binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_222222));
            ((SystemMessageListBinding)binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_222221));
            ((SystemMessageListBinding)binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_222222));
        }
    }
}
