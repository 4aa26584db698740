/*
 * Binds received-gift rows. After setting skin-dependent text colours, it loads the gift image
 * with rounded corners and fills the gift name, message and time. Tapping anywhere on the row
 * opens the personal center for the user id carried by the gift model.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class UserGiftAdapter extends BaseQuickAdapter {

    public UserGiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGift(helper, (GiftModel) item);
    }

    protected void bindGift(BaseViewHolder helper, final GiftModel model) {
        // Colours are applied on every bind, before the texts, because a recycled row may have
        // been styled under the other skin.
        applySkinStyle(helper);
        ImageView iv_gift = (ImageView) helper.getView(R.id.iv_gift);
        GlideUtil.getInstance().loadCornerImage2(
                mContext,iv_gift,model.getImg(), 12);
        helper.setText(R.id.tv_gift_name,model.getGiftName());
        // The sender line shows the model's message field as is; no name formatting is done here.
        helper.setText(R.id.tv_send_name,model.getMessage());
        helper.setText(R.id.tv_time,model.getCreateTimeStr());
        // The listener is replaced on each bind, so a recycled row always opens the user of the
        // gift it now shows.
        helper.getView(R.id.rl_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toPersonalCenterActivity(mContext,model.getUserId());
            }
        });
    }

    private void applySkinStyle(BaseViewHolder helper){
        // Skin 0 selects the night colours for all three texts; any other value gets the day set.
        if (GlobalContext.getAppSkin() == 0) {
            //夜间模式
            helper.setTextColor(R.id.tv_gift_name,ContextCompat.getColor(mContext,R.color.color_EEEEEE));
            helper.setTextColor(R.id.tv_send_name,ContextCompat.getColor(mContext,R.color.color_666666));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.color_666666));
        }else {
            //白天模式
            helper.setTextColor(R.id.tv_gift_name,ContextCompat.getColor(mContext,R.color.color_222222));
            helper.setTextColor(R.id.tv_send_name,ContextCompat.getColor(mContext,R.color.color_C0C5CE));
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.color_BDBDBD));
        }
    }
}
