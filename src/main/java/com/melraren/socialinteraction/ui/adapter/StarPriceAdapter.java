/*
 * Shows a pack of star currency per row, with its count and its price in yuan, and marks the
 * selected pack with a stroked background instead of a solid one. Taps on a row go to the child
 * click listener, which must update isSelect on the models and refresh the list for the highlight
 * to move.
 */
package com.melraren.socialinteraction.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.PriceModel;

/**
 * 星星价格适配器
 */
public class StarPriceAdapter extends BaseQuickAdapter {


    public StarPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        PriceModel priceModel = (PriceModel) item;
        bindPrice(holder,priceModel);
    }

    protected void bindPrice(BaseViewHolder holder, PriceModel priceModel){
        // For example, message "60" and money "6" show "60颗星星" and "¥6". Both values are
        // concatenated as returned, without any formatting.
        holder.setText(R.id.tv_star_count, priceModel.getMessage() + "颗星星");
        holder.setText(R.id.tv_money, "¥" + priceModel.getMoney());
        if (priceModel.isSelect()) {
            holder.setBackgroundRes(R.id.item_layout, R.drawable.color_232625_10dp_stroke_shape);
        } else {
            holder.setBackgroundRes(R.id.item_layout, R.drawable.color_f7f7f7_10dp_solid_shape);
        }
        holder.addOnClickListener(R.id.item_layout);
    }

}
