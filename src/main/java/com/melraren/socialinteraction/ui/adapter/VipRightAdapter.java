/*
 * Binds VIP privilege rows. Each row shows its name and one of two image resources from the model:
 * the light one when status is "1", and the dark one for any other status, including null.
 */
package com.melraren.socialinteraction.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.VipRightStatusModel;

public class VipRightAdapter extends BaseQuickAdapter {

    public VipRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRight(helper, (VipRightStatusModel) item);
    }

    protected void bindRight(BaseViewHolder helper, final VipRightStatusModel model) {
        helper.setText(R.id.tv_right_name,model.getName());
        if ("1".equals(model.getStatus())){
            helper.setImageResource(R.id.iv_right,model.getLightImage());
        }else {
            helper.setImageResource(R.id.iv_right,model.getDarkImage());
        }
    }
}
