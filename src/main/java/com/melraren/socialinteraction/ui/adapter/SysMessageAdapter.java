/*
 * Binds system messages, each with a title, short text, time, an optional rounded image and an
 * unread marker. Text colours follow the skin, and 0 selects the night palette. Clicks and long
 * presses on a row are both reported through the adapter's child listeners. setCallbacks stores a
 * presenter and an activity reference on the adapter.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.presenter.MessageListPresenter;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 系统消息列表适配器
 */
public class SysMessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    private Activity activity;
    private MessageListPresenter listener;

    public SysMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageModel item) {
        MessageModel messageModel = (MessageModel) item;
        bindMessage(holder,messageModel);
    }

    public void setCallbacks(MessageListPresenter listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    protected void bindMessage(BaseViewHolder holder, MessageModel messageModel){
        applySkinColors(holder);
        ImageView ivMessage = holder.getView(R.id.iv_message);
        // The image view is collapsed with GONE when there is no image URL, so the text takes its
        // space. Otherwise the image loads with a corner value of 15.
        if (!TextUtils.isEmpty(messageModel.getImg())) {//图像地址存在
            ivMessage.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadCornerImage2(mContext, ivMessage ,messageModel.getImg() ,15);
        } else {
            ivMessage.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, messageModel.getTitle());
        holder.setText(R.id.tv_content, messageModel.getSimpleText());
        holder.setText(R.id.tv_time, messageModel.getCreateTimeStr());
        // Only "0" means unread. Any other value, including null, hides the marker with
        // setVisible(false), which makes it INVISIBLE so the layout keeps its place.
        if ("0".equals(messageModel.getIsRead())) {
            holder.setVisible(R.id.tv_read_status, true);
        } else {
            holder.setVisible(R.id.tv_read_status, false);
        }
        // The same view is registered for both click and long-click, so the owner must handle both
        // through the adapter's child listeners.
        holder.addOnLongClickListener(R.id.item_layout);
        holder.addOnClickListener(R.id.item_layout);
    }

    private void applySkinColors(BaseViewHolder holder) {
        if ( GlobalContext.getAppSkin() == 0) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_444444));
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_232625));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        }
    }
}
