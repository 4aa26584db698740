/*
 * Binds rows of users available for one-to-one calls: cover image, title, sex icon, age text, idle
 * or busy status, and a voice or video type icon. A tap plays the user's video when the model
 * carries one with a non-empty URL. Otherwise it opens the user's personal center.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class WaitChatAdapter extends BaseQuickAdapter {

    public WaitChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChat(helper, (WaitChatModel) item);
    }

    protected void bindChat(BaseViewHolder helper, final WaitChatModel model) {
        // The cover comes from the user's head image path with rounded corners, whatever the chat
        // type.
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        GlideUtil.getInstance().loadCornerImage2(
                mContext, iv_cover, model.getHeadImagePath(), 6);
        // A missing video object and an empty or null URL are treated the same; either one opens
        // the personal center.
        if (model.getVideoContentDTO() == null || TextUtils.isEmpty(model.getVideoContentDTO().getUrl())) {
            //没有视频
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleToActivity.toPersonalCenterActivity(mContext,model.getUserId());
                }
            });
        }else {
            //有视频
            helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleToActivity.toPlayVideoActivity2(mContext,model);
                }
            });
        }
        helper.setText(R.id.tv_title,model.getTitle());
        // A sex other than these two clears the icon.
        if ("MALE".equals(model.getSex())){
            helper.setImageResource(R.id.iv_sex,R.mipmap.pp_nan);
        }else if ("FEMALE".equals(model.getSex())) {
            helper.setImageResource(R.id.iv_sex,R.mipmap.pp_nv);
        }else {
            helper.setImageResource(R.id.iv_sex,0);
        }
        // tv_age shows getBirthday as returned.
        helper.setText(R.id.tv_age, model.getBirthday());

        //1空闲中，其他忙碌中
        if ("1".equals(model.getIsFree())) {
            helper.setText(R.id.tv_status, "空闲中");
            // The status text and indicator drawable change together, so a recycled row never
            // pairs one state's label with the other state's dot.
            helper.setBackgroundRes(R.id.iv_status,R.drawable.color_27e08b_circle_shape);
        } else {
            helper.setText(R.id.tv_status, "忙碌中");
            helper.setBackgroundRes(R.id.iv_status,R.drawable.color_fd2b55_circle_shape);
        }

        // Only the exact strings VOICE and VIDEO set the type icon.
        if ("VOICE".equals(model.getType())){
            helper.setImageResource(R.id.iv_chat_type,R.mipmap.oneduioneyuyin);
        }else if ("VIDEO".equals(model.getType())){
            helper.setImageResource(R.id.iv_chat_type,R.mipmap.oneduioneshipin);
        }
    }
}
