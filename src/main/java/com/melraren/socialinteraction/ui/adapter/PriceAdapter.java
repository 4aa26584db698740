/*
 * Binds PriceModel rows as coin packages: the gold amount followed by "金币", the price as "¥…元",
 * and a stroke background that marks the selected row.
 */
package com.melraren.socialinteraction.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.PriceModel;

public class PriceAdapter extends BaseQuickAdapter {
    public PriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every data item must be a PriceModel.
        bindPrice(helper, (PriceModel) item);
    }

    protected void bindPrice(BaseViewHolder helper, PriceModel item) {
        helper.setText(R.id.tv_month, item.getGold() + "金币");
        helper.setText(R.id.tv_money, "¥" + item.getYuan() + "元");
        // Selection is read only from the model, so the row must be rebound to update. isSelect
        // true gives the f2c46a stroke shape and false gives the f7f7f7 one.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.rl_layout,R.drawable.color_f2c46a_12dp_stroke_shape);
        }else {
            helper.setBackgroundRes(R.id.rl_layout,R.drawable.color_f7f7f7_12dp_stroke_shape);
        }
        helper.addOnClickListener(R.id.rl_layout);
    }
}
