/*
 * Binds each GainModel to a row with its name, creation time text and message, coloring those
 * three texts by the app skin. convert hands off to the protected bindRecord, which a subclass can
 * override.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class WithdrawRecordAdapter extends BaseQuickAdapter<GainModel, BaseViewHolder> {

    public WithdrawRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GainModel item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(final BaseViewHolder helper, final GainModel item) {
        // Colors are set again on every bind, so recycled rows always follow the skin value at
        // bind time.
        applyTextColors(helper);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        helper.setText(R.id.tv_detail, item.getMessage());
    }

    private void applyTextColors(BaseViewHolder helper) {
        // A skin value of 0 selects the first palette, and any other value selects the second;
        // mContext is the context field inherited from BaseQuickAdapter.
        if (GlobalContext.getAppSkin() == 0) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextColor(R.id.tv_detail, ContextCompat.getColor(mContext, R.color.color_999999));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            helper.setTextColor(R.id.tv_detail, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        }
    }
}
