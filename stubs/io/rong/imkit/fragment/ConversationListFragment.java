// Stand-in for RongCloud IMKit 2.x (not served here): the conversation list of the connected user, a
// ListView built in code over onResolveAdapter(). setUri takes the list URI
// rong://<package>/conversationlist?<type name>=false&...; the named types are listed (PRIVATE until
// a URI is set). A tap opens the conversation, a long press removes it; the list follows new messages.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE};
    private ListView listView;
    private ConversationListAdapter adapter;
    private final RongIMClient.OnReceiveMessageListener refresher = (message, left) -> {
        if (listView != null) listView.post(this::refresh);
        return false;
    };

    public void setUri(Uri uri) {
        List<Conversation.ConversationType> listed = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            // Only the parameter's presence counts here, so "private=true" lists private
            // conversations just as "private=false" does; IMKit reads true as a request to fold
            // that type into one aggregated row.
            if (uri.getQueryParameter(type.getName()) != null) listed.add(type);
        }
        types = listed.toArray(new Conversation.ConversationType[0]);
        refresh();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** Scrolls to the first conversation with unread messages. */
    public void focusUnreadItem() {
        if (listView == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getUnReadMessageCount() > 0) {
                listView.setSelection(i);
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        adapter = onResolveAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                    item.getConversationTargetId(), item.getUIConversationTitle());
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            // The row is removed at once, where IMKit's long press opens a menu with options such
            // as pinning and deleting.
            RongIMClient.getInstance().removeConversation(item.getConversationType(), item.getConversationTargetId());
            refresh();
            return true;
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addOnReceiveMessageListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.removeOnReceiveMessageListener(refresher);
    }

    private void refresh() {
        if (adapter == null) return;
        adapter.removeAll();
        List<UIConversation> items = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types)) {
            items.add(new UIConversation(conversation));
        }
        adapter.addCollection(items);
        adapter.notifyDataSetChanged();
    }
}
