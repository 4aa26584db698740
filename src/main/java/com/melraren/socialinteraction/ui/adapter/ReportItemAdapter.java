/*
 * Binds MaterialModel rows as selectable text options. The name goes in tv_title, which is bold
 * and skin-coloured when selected and plain grey otherwise, and tv_title itself is the click
 * target.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class ReportItemAdapter extends BaseQuickAdapter {
    public ReportItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every data item must be a MaterialModel.
        bindMaterial(helper, (MaterialModel) item);
    }

    protected void bindMaterial(BaseViewHolder helper, MaterialModel item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getName());
        // Both branches set fake-bold and colour, because a recycled TextView keeps its paint
        // flags. Selected rows use EEEEEE on skin 0 and 222222 otherwise; unselected rows use
        // 999999 on every skin.
        if (item.isSelect()){
            textView.getPaint().setFakeBoldText(true);
            if (GlobalContext.getAppSkin() == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }else {
            textView.getPaint().setFakeBoldText(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        helper.addOnClickListener(R.id.tv_title);

    }
}
