/*
 * Shows contact search results as plain rows without letter headers. Each row shows the name in a
 * skin-dependent colour and a selection icon driven by isSelect, and row taps go to the adapter's
 * child click listener. The name colour and icon rules match the grouped contact list, so both
 * lists look the same for a contact.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 联系人搜索结果列表适配器
 */
public class TelephoneSearchAdpter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> {

    public TelephoneSearchAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactsModel item) {
        ContactsModel contactsModel = (ContactsModel) item;
        bindContact(holder,contactsModel);
    }

    protected void bindContact(BaseViewHolder holder, ContactsModel contactsModel){
        // A skin value of 0 selects the lighter name colour used on the dark background. Any other
        // value selects the dark colour.
        if ( GlobalContext.getAppSkin() == 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_222222));
        }
        holder.setText(R.id.tv_name, contactsModel.getName());
        // A selected contact shows yaoqing_xiang and an unselected one shows yaoqing_xiang_pre.
        // The click handler must flip isSelect and refresh the row to change the icon.
        if (contactsModel.isSelect()) {
            holder.setImageResource(R.id.iv_select_status, R.mipmap.yaoqing_xiang);
        } else {
            holder.setImageResource(R.id.iv_select_status, R.mipmap.yaoqing_xiang_pre);
        }
        holder.addOnClickListener(R.id.ll_item_layout);
    }
}
