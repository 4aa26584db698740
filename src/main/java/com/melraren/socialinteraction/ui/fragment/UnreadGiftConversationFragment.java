/*
 * Shows the IM kit's conversation list through a custom adapter that is also given a list of order
 * records. The list's URI is set when the view is created and again on each ToTopHintEvent. Orders
 * are loaded through UnreadGiftPresenter in onStart when a user token is saved, and on each
 * GetWaitChatEvent or SendGiftEvent. ClearUnreadGiftEvent loads for one order number.
 * showRecommend passes each answer to the adapter and saves it; event-bus registration lasts from
 * onAttach to onDestroy.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melraren.socialinteraction.contract.RecommendContract;
import com.melraren.socialinteraction.presenter.UnreadGiftPresenter;
import io.rong.imkit.fragment.ConversationListFragment;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.event.ClearUnreadGiftEvent;
import com.melraren.socialinteraction.model.event.GetWaitChatEvent;
import com.melraren.socialinteraction.model.event.SendGiftEvent;
import com.melraren.socialinteraction.model.event.ToTopHintEvent;
import com.melraren.socialinteraction.ui.adapter.ConversationAdapter;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnreadGiftConversationFragment extends ConversationListFragment implements RecommendContract.View2 {
    private Activity activity;
    private UnreadGiftPresenter presenter = new UnreadGiftPresenter(activity, this);

    public static UnreadGiftConversationFragment newInstance() {
        return new UnreadGiftConversationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity or this cast throws ClassCastException; the
        // event-bus registration that follows is undone in onDestroy, not onDetach.
        activity = (Activity) context;
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureUri();
    }

    private void configureUri() {
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false").build();
        setUri(uri);
    }

    /**
     * Created lazily in onResolveAdapter; refreshAdapter and showRecommend read it without a null
     * check, so they rely on that call having happened.
     */
    public ConversationAdapter adapter;

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        // Built once and reused, so orders already set stay on the adapter that is returned.
        if (adapter == null) {
            adapter = new ConversationAdapter(context);
        }
        return adapter;
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToTopHintEvent event) {
        configureUri();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetWaitChatEvent event) {
        presenter.loadRecommend();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendGiftEvent event) {
        presenter.loadRecommend();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearUnreadGiftEvent event) {
        // Only events with a non-empty orderNo reach the presenter.
        if (event != null && !TextUtils.isEmpty(event.orderNo)) {
            presenter.loadRecommendOf(event.orderNo);
        }
    }

    @Override
    public void showRecommend(List<CommonModel3> results) {
        // Orders go to the adapter first and the whole list is redrawn, then the same list is
        // saved through SaveModelToSPUtil.
        adapter.setOrders(results);
        adapter.notifyDataSetChanged();
        SaveModelToSPUtil.saveUnreadGiftList(results);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips loading when no user token is saved; this runs on every start, so returning to the
        // screen reloads the orders.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            presenter.loadRecommend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
