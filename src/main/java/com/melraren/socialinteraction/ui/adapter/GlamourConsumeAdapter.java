/*
 * Binds GainModel records as two-line rows showing the record message as the title and its
 * creation time. Skin colours are applied before the text on every bind.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class GlamourConsumeAdapter extends BaseQuickAdapter<GainModel, BaseViewHolder> {

    public GlamourConsumeAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindRecord(BaseViewHolder helper, GainModel item) {
        applyThemeColors(helper);
        // Uses the message, not the name, as the title.
        helper.setText(R.id.tv_title, item.getMessage());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
    }

    @Override
    protected void convert(BaseViewHolder helper, GainModel item) {
        bindRecord(helper, item);
    }

    /**
     * Skin 0 gets a lighter title and a darker time colour; any other skin value uses the muted
     * pair.
     */
    private void applyThemeColors(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        }
    }
}
