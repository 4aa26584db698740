/*
 * Renders selectable tags as text chips whose background and text colour depend on both the item's
 * select flag and the app skin, and makes each chip a child click target for the owner.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 标签选择
 */
public class ChatLabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {


    public ChatLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定标签信息
     */
    protected void bindLabel(BaseViewHolder helper, LabelModel item) {
        helper.setText(R.id.item_layout, item.getName());
        // Selected chips look the same in both skins (087afd background, white text); only
        // unselected chips differ: 141414 with 999999 text on skin 0, f7f7f7 with 3D4145 text
        // otherwise.
        if (GlobalContext.getAppSkin() == 0) {
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.item_layout, R.drawable.color_087afd_10dp_solid_shape);
                helper.setTextColor((R.id.item_layout), ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            } else {
                helper.setBackgroundRes(R.id.item_layout, R.drawable.color_141414_10dp_solid_shape);
                helper.setTextColor((R.id.item_layout), ContextCompat.getColor(mContext, R.color.color_999999));
            }
        } else {
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.item_layout, R.drawable.color_087afd_10dp_solid_shape);
                helper.setTextColor((R.id.item_layout), ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            } else {
                helper.setBackgroundRes(R.id.item_layout, R.drawable.color_f7f7f7_10dp_solid_shape);
                helper.setTextColor((R.id.item_layout), ContextCompat.getColor(mContext, R.color.color_3D4145));
            }

        }
        // This adapter never changes isSelect itself; a chip's look changes only when its item is
        // rebound.
        helper.addOnClickListener(R.id.item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, LabelModel item) {
        bindLabel(helper, item);
    }
}
