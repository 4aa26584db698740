/*
 * Lists VIP benefits with a name and an icon for each. Every row's detail link opens the VIP
 * centre directly, through its own listener rather than the adapter's child click mechanism.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.VipRightStatusModel;
import com.melraren.socialinteraction.util.ToggleToActivity;

/**
 * VIP权益适配器
 */
public class TaskVipRightAdapter extends BaseQuickAdapter {

    public TaskVipRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        VipRightStatusModel vipRightStatusModel = (VipRightStatusModel) item;
        bindRight(holder,vipRightStatusModel);
    }

    protected void bindRight(BaseViewHolder holder, VipRightStatusModel vipRightStatusModel){
        holder.setText(R.id.tv_right_name, vipRightStatusModel.getName());
        // getLightImage is used as a drawable resource id, so it must return a valid id and not a
        // URL.
        holder.setImageResource(R.id.iv_right_icon, vipRightStatusModel.getLightImage());
        // A fresh listener is attached on each bind. It does not depend on the row, so every row
        // leads to the same screen.
        holder.getView(R.id.tv_go_vip_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleToActivity.toVipCenterActivity(mContext);
            }
        });
    }
}
