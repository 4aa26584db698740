package com.melraren.socialinteraction.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ViewUtils;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

import java.util.List;

/**
 * Adds a server user lookup, gift-order highlighting, unread badges and skin colors on top of the
 * IM conversation list.
 */
public class ConversationAdapter extends ConversationListAdapter {

    LayoutInflater inflater;

    private Context context;

    /**
     * Gathers the user lookup subscription that every bindView call adds.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    private List<CommonModel3> orders;

    public ConversationAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        disposables = new io.reactivex.disposables.CompositeDisposable();

    }

    /**
     * Stored by reference without a notify, so rows only pick up the new list on their next bind.
     */
    public void setOrders(List<CommonModel3> orders) {
        this.orders = orders;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {

        View result = inflater.inflate(R.layout.adapter_conversation_list_item, group, false);
        ConversationViewHolder holder = new ConversationViewHolder();
        holder.portrait = (ImageView) ViewUtils.find(result, R.id.iv_portrait);
        holder.nameView = (TextView) ViewUtils.find(result, R.id.tv_user_name);
        holder.messageView = (TextView) ViewUtils.find(result, R.id.tv_message);
        holder.timeView = (TextView) ViewUtils.find(result, R.id.tv_time);
        holder.chatLayout = (RelativeLayout) ViewUtils.find(result, R.id.rl_chat_layout);
        holder.unreadCountView = (TextView) ViewUtils.find(result, R.id.tv_unread_count);
        holder.identityIcon = (ImageView) ViewUtils.find(result, R.id.iv_identity);
        holder.chatLayoutOuter = (RelativeLayout) ViewUtils.find(result, R.id.rl_chat_layout);
        result.setTag(holder);
        return result;
    }

    @Override
    protected void bindView(View v, int position, final UIConversation conversation) {

        final ConversationViewHolder holder = (ConversationViewHolder) v.getTag();
        holder.targetId = conversation.getConversationTargetId();
        // Every bind starts a new lookup, so a row bound again by scrolling or a refresh requests
        // its user again. The callback writes into the holder captured at bind time only while that
        // row still shows this conversation: a late answer for a row reused since is dropped.
        disposables.add(MainRepository.getInstance()
                .getUserById(conversation.getConversationTargetId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        bindUser((UserModel) data);
                    }

                    protected void bindUser(UserModel user) {
                        if (user != null) {
                            //更新本地用户信息缓存
                            IMManager.getInstance().updateUserInfoCache(user.getUserId(), user.getNickName(), user.getHeadImagePath() == null ? null : Uri.parse(user.getHeadImagePath()));
                            // A row bound to another conversation since keeps what its own
                            // lookup writes.
                            if (!conversation.getConversationTargetId().equals(holder.targetId)) {
                                return;
                            }
                            // The portrait and title shown here come from the conversation, not
                            // the fetched user. The title only replaces the name when it is
                            // non-empty.
                            if(conversation.getIconUrl()!=null)
                                GlideUtil.getInstance().loadCircleImage(context, holder.portrait, conversation.getIconUrl().toString());
                            if (!TextUtils.isEmpty(conversation.getUIConversationTitle())) {
                                holder.nameView.setText(conversation.getUIConversationTitle());
                            }
                        }
                    }

                    @Override
                    protected void onSafeFailed(String msg, String errorCode) {
                        super.onSafeFailed(msg, errorCode);
                    }
                }));
        // Time and plain content are set first, so rows without a matching order overwrite text
        // left by a recycled row.
        String time = RongDateUtils.getConversationFormatDate(conversation.getUIConversationTime(), context);
        holder.timeView.setText(time);
        String content = conversation.getConversationContent();
        holder.messageView.setText(content);
        // A matching order replaces the plain text with a highlighted prefix and stores the order
        // number in the conversation extra. The loop does not stop at the first match, so with
        // several matches the last one wins.
        if (orders != null && orders.size() > 0) {
            for (int i = 0; i < orders.size(); i++) {
                if (conversation.getConversationTargetId().equals(orders.get(i).getUserId())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("有礼物 · ");
                    builder.append(conversation.getConversationContent());
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_F74C32));
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); // 设置样式为：粗体
                    // Range 0 to 6 covers exactly the six characters of the "有礼物 · " prefix: three
                    // characters, a space, the dot and a space.
                    builder.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(styleSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.messageView.setText(builder);
                    conversation.setExtra(orders.get(i).getOrderNo());
                }
            }
        }
        // The badge only shows when the count is above zero and the remind type is counting.
        // Counts above 99 collapse, so 150 shows "···" and 42 shows "42".
        if (conversation.getUnReadMessageCount() > 0) {
            holder.unreadCountView.setVisibility(View.VISIBLE);
            if (conversation.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                if (conversation.getUnReadMessageCount() > 99) {
                    holder.unreadCountView.setText("···");
                } else {
                    holder.unreadCountView.setText(Integer.toString(conversation.getUnReadMessageCount()));
                }
            } else {
                holder.unreadCountView.setVisibility(View.GONE);
            }
        } else {
            holder.unreadCountView.setVisibility(View.GONE);
        }

        // Colors are applied on every bind so recycled rows follow the current skin.
        if (GlobalContext.getAppSkin() == 0) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
            holder.messageView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color_444444));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_232625));
            holder.messageView.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
            holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
        }
    }

    private static class ConversationViewHolder {
        /** The target id of the conversation the row shows now. */
        String targetId;
        ImageView portrait;
        TextView nameView;
        TextView messageView;
        TextView timeView;
        RelativeLayout chatLayout;
        TextView unreadCountView;
        ImageView identityIcon;
        RelativeLayout chatLayoutOuter;
    }
}
