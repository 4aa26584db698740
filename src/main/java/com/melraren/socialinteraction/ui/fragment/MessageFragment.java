package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FragmentMessageBinding;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.WaitChatListContract;
import com.melraren.socialinteraction.presenter.WaitChatPresenter;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.GetWaitChatEvent;
import com.melraren.socialinteraction.model.event.NewMessageEvent;
import com.melraren.socialinteraction.model.event.ToWaitChatEvent;
import com.melraren.socialinteraction.ui.adapter.RecommendUserAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab: system and interaction message summaries with unread badges, a recommended-user
 * row, and a nested unread-gift conversation list.
 */
public class MessageFragment extends BaseFragment implements WaitChatListContract.View2, ClickListener {

    private RecommendUserAdapter recommendAdapter;
    /**
     * Created in initView; onEventChangeSki calls into it, so skin events expect initView to have
     * run.
     */
    private UnreadGiftConversationFragment unreadFragment;

    /**
     * Last system message type from showWaitChatResult; null until then, which opens the system
     * list with 0.
     */
    private String systemMessageType;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createMessagePresenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_message;
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected WaitChatPresenter createMessagePresenter() {
        return new WaitChatPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        applySkin();
        registerEventListener();
        ((FragmentMessageBinding) binding).setClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // Recommended users scroll as one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentMessageBinding) binding).rvRecommendUser.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendUserAdapter(R.layout.adapter_recommend_user_item);
        ((FragmentMessageBinding) binding).rvRecommendUser.setAdapter(recommendAdapter);

        unreadFragment = UnreadGiftConversationFragment.newInstance();
        unreadFragment.focusUnreadItem();
        // The child manager ties the nested list to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fl_container, unreadFragment).commit();
        fragmentManager.beginTransaction().show(unreadFragment);

        // Every child click has the same effect as tapping ll_wait_chat, whatever the position.
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new ToWaitChatEvent());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both loads run together. Offline shows the overlay; online with no token loads nothing.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                ((WaitChatPresenter) getPresenter()).loadWaitChatList();
                ((WaitChatPresenter) getPresenter()).loadWaitChatListFor("7", "1");
            }
        } else {
            showNetErrorView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_system_message:
                // Only "achievementNotice" opens the list at 1. Every other value, null included,
                // opens it at 0.
                if ("achievementNotice".equals(systemMessageType)) {
                    ToggleToActivity.toSystemMessageListActivity(mActivity, 1);
                } else {
                    ToggleToActivity.toSystemMessageListActivity(mActivity, 0);
                }
                break;
            case R.id.rl_dynamic_message:
                ToggleToActivity.toInteractionMessageActivity(mActivity);
                break;
            case R.id.ll_wait_chat:
                EventBus.getDefault().post(new ToWaitChatEvent());
                break;
        }
    }

    /**
     * The overlay is hidden even when the model is null, and the rows then keep their old text.
     */
    @Override
    public void showWaitChatResult(CommonModel commonModel) {
        ((FragmentMessageBinding) binding).layoutLfBg.setVisibility(View.GONE);
        if (commonModel != null) {
            if (!TextUtils.isEmpty(commonModel.getSystemMessage())) {
                ((FragmentMessageBinding) binding).tvSysContent.setText(commonModel.getSystemMessage());
            } else {
                ((FragmentMessageBinding) binding).tvSysContent.setText("暂无新消息");
            }
            if (!TextUtils.isEmpty(commonModel.getInteractionMessage())) {
                ((FragmentMessageBinding) binding).tvDynamicContent.setText(commonModel.getInteractionMessage());
            } else {
                ((FragmentMessageBinding) binding).tvDynamicContent.setText("暂无新互动");
            }
            // Empty or "0" hides the badge. Counts above 99 collapse to an ellipsis, e.g. "120"
            // shows "···" while "42" shows "42".
            if (!TextUtils.isEmpty(commonModel.getMessageNewNum()) && !"0".equals(commonModel.getMessageNewNum())) {
                ((FragmentMessageBinding) binding).tvSysNewMessage.setVisibility(View.VISIBLE);
                if (Integer.parseInt(commonModel.getMessageNewNum()) > 99) {
                    ((FragmentMessageBinding) binding).tvSysNewMessage.setText("···");
                } else {
                    ((FragmentMessageBinding) binding).tvSysNewMessage.setText(commonModel.getMessageNewNum());
                }
            } else {
                ((FragmentMessageBinding) binding).tvSysNewMessage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(commonModel.getInteractionMessageNewNum()) && !"0".equals(commonModel.getInteractionMessageNewNum())) {
                ((FragmentMessageBinding) binding).tvDyNewMessage.setVisibility(View.VISIBLE);
                if (Integer.parseInt(commonModel.getInteractionMessageNewNum()) > 99) {
                    ((FragmentMessageBinding) binding).tvDyNewMessage.setText("···");
                } else {
                    ((FragmentMessageBinding) binding).tvDyNewMessage.setText(commonModel.getInteractionMessageNewNum());
                }
            } else {
                ((FragmentMessageBinding) binding).tvDyNewMessage.setVisibility(View.GONE);
            }
            ((FragmentMessageBinding) binding).tvSysTime.setText(commonModel.getSystemMessageCreateTimeStr());
            ((FragmentMessageBinding) binding).tvDyTime.setText(commonModel.getInteractionMessageCreateTimeStr());
            // Read later by onClick to pick the system list tab.
            systemMessageType = commonModel.getSystemMessageType();
        }
    }

    @Override
    public void showWaitChatList(List<WaitChatModel> datas) {
        ((FragmentMessageBinding) binding).layoutLfBg.setVisibility(View.GONE);
        // While getCheckUpHint is true the recommend row stays hidden, whatever the data.
        if (!SaveModelToSPUtil.getCheckUpHint()) {
            if (datas != null && datas.size() > 0) {
                ((FragmentMessageBinding) binding).layoutSysMessage.setVisibility(View.VISIBLE);
                // setNewData replaces the list rather than appending.
                recommendAdapter.setNewData(datas);
            } else {
                ((FragmentMessageBinding) binding).layoutSysMessage.setVisibility(View.GONE);
            }
        } else {
            ((FragmentMessageBinding) binding).layoutSysMessage.setVisibility(View.GONE);
        }
    }

    /**
     * POSTING runs on the posting thread and issues the same two loads as onStart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventGetWaitChat(GetWaitChatEvent event) {
        ((WaitChatPresenter) getPresenter()).loadWaitChatListFor("7", "1");
        ((WaitChatPresenter) getPresenter()).loadWaitChatList();
    }

    /**
     * A new message refreshes only the summaries and badges, not the recommend row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewMessage(NewMessageEvent event) {
        ((WaitChatPresenter) getPresenter()).loadWaitChatList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        applySkin();
        // The nested list is refreshed too, so its items follow the new skin.
        unreadFragment.refreshAdapter();
    }

    private void applySkin() {
        // Skin 0 is the night palette; any other value uses the day colours.
        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMessageBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
            ((FragmentMessageBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMessageBinding) binding).tvSysContent.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMessageBinding) binding).tvSysTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_444444));
            ((FragmentMessageBinding) binding).layoutSysMessage.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_161616));
            ((FragmentMessageBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMessageBinding) binding).tvDynamicContent.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMessageBinding) binding).tvDyTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_444444));
        } else {
            ((FragmentMessageBinding) binding).tvOne.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF4069));
            ((FragmentMessageBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.color_232625));
            ((FragmentMessageBinding) binding).tvSysContent.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMessageBinding) binding).tvSysTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMessageBinding) binding).layoutSysMessage.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FCFBFB));
            ((FragmentMessageBinding) binding).tvThree.setTextColor(ContextCompat.getColor(mActivity, R.color.color_232625));
            ((FragmentMessageBinding) binding).tvDynamicContent.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMessageBinding) binding).tvDyTime.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
        }
    }

    /**
     * Giving the overlay a click listener, even null, makes it clickable, so it blocks taps on the
     * content beneath.
     */
    public void showNetErrorView() {
        ((FragmentMessageBinding) binding).layoutLfBg.setVisibility(View.VISIBLE);
        ((FragmentMessageBinding) binding).layoutLfBg.setOnClickListener(null);

        if (GlobalContext.getAppSkin() == 0) {
            ((FragmentMessageBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            ((FragmentMessageBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            ((FragmentMessageBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {
            ((FragmentMessageBinding) binding).tvLfHint.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            ((FragmentMessageBinding) binding).tvLfTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            ((FragmentMessageBinding) binding).layoutLfBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }

        ((FragmentMessageBinding) binding).tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats both loads. The overlay hides once either result callback arrives.
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ((WaitChatPresenter) getPresenter()).loadWaitChatList();
                    ((WaitChatPresenter) getPresenter()).loadWaitChatListFor("7", "1");
                }
            }
        });
    }
}
