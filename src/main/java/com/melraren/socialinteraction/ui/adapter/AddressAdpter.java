/*
 * Lists address names, colouring each one 222222 when the item is checked and BDBDBD otherwise,
 * and registers the row layout as a child click target so the owning screen handles selection
 * through its item-child listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.AddressModel;

public class AddressAdpter extends BaseQuickAdapter<AddressModel,BaseViewHolder> {


    public AddressAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定地址
     */
    protected void bindAddress(BaseViewHolder helper, AddressModel item) {
        helper.setText(R.id.tv_address,item.getName());
        // Both branches set a colour so a recycled row never keeps the previous item's checked
        // look.
        if(item.isCheck()){
            helper.setTextColor(R.id.tv_address, ContextCompat.getColor(mContext,R.color.color_222222));
        }else {
            helper.setTextColor(R.id.tv_address, ContextCompat.getColor(mContext,R.color.color_BDBDBD));
        }

        helper.addOnClickListener(R.id.rl_layout);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressModel item) {
        bindAddress(baseViewHolder,item);
    }
}
