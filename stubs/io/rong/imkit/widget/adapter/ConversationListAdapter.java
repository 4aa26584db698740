// Stand-in for RongCloud IMKit 2.x (not served here): the conversation-list adapter. Its own rows are
// plain text views built in code ("title: last message (unread)"); subclasses give their own
// newView/bindView.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final List<UIConversation> items = new ArrayList<>();

    /**
     * The context is dropped in this stub; rows take the parent's context in getView instead.
     */
    public ConversationListAdapter(Context context) {
    }

    public void removeAll() {
        items.clear();
    }

    public void addCollection(Collection<UIConversation> collection) {
        items.addAll(collection);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(parent.getContext(), position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        // This stub builds a plain text row, not IMKit's inflated row with portrait, time and
        // unread badge.
        TextView row = new TextView(context);
        row.setPadding(32, 24, 32, 24);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        int unread = data.getUnReadMessageCount();
        ((TextView) v).setText(data.getUIConversationTitle() + ": " + data.getConversationContent() + (unread > 0 ? " (" + unread + ")" : ""));
    }
}
