/*
 * Binds WaitChatModel rows for a recommended-user list: a circular portrait, the nickname with a
 * colour rule, a portrait background chosen by call type, and rl_layout as the click target.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;

public class RecommendUserAdapter extends BaseQuickAdapter {

    public RecommendUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every data item must be a WaitChatModel.
        bindUser(helper, (WaitChatModel) item);
    }

    protected void bindUser(BaseViewHolder helper, WaitChatModel item) {
        ImageView imageView = helper.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage2(mContext, imageView, item.getHeadImagePath());
        helper.setText(R.id.tv_user_name, item.getNickName());

        // isRedName "1" takes priority and gives D3B376 regardless of skin. Otherwise skin 0 gives
        // 999999 and any other skin gives 222222; null and other values fall through to that skin
        // rule.
        if ("1".equals(item.getIsRedName())) {
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }

        // Only the exact type "VOICE" gets dailiao_yuyin. Every other value, including null, gets
        // dailiao_shipin.
        if ("VOICE".equals(item.getType())) {
            helper.setBackgroundRes(R.id.rl_portrait_bg, R.mipmap.dailiao_yuyin);
        } else {
            helper.setBackgroundRes(R.id.rl_portrait_bg, R.mipmap.dailiao_shipin);
        }

        helper.addOnClickListener(R.id.rl_layout);
    }

}
