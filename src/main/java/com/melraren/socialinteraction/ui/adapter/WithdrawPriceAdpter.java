/*
 * Binds withdrawal amount options. Each shows its message with 元 appended. A selected option gets
 * one highlighted background and text colour in both skins, while unselected options follow the
 * skin. Taps on the item go to the owner's item-child click listener; this adapter only reflects
 * isSelect.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class WithdrawPriceAdpter extends BaseQuickAdapter {

    public WithdrawPriceAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPrice(helper, (PriceModel) item);
    }

    protected void bindPrice(BaseViewHolder helper, final PriceModel model) {
        // An amount message of 100 displays as "100元".
        helper.setText(R.id.tv_money,model.getMessage()+"元");
        // Selection is read from the model on each bind. After changing isSelect, the owner must
        // rebind the affected items for the highlight to move.
        if (model.isSelect()) {
            helper.setBackgroundRes(R.id.ll_item_layout,R.drawable.color_efbd59_10dp_solid_shape);
            helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext,R.color.color_623700));
        }else {
            // Skin 0 gives unselected items the night background and text colour; any other value
            // gives the day pair.
            if (GlobalContext.getAppSkin() == 0) {
                //夜间模式
                helper.setBackgroundRes(R.id.ll_item_layout,R.drawable.color_222222_10dp_solid_shape);
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext,R.color.color_EEEEEE));
            }else {
                //白天模式
                helper.setBackgroundRes(R.id.ll_item_layout,R.drawable.color_f7f7f7_10dp_solid_shape);
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext,R.color.color_666666));
            }
        }
        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
