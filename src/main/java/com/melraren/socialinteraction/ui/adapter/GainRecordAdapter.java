/*
 * Binds GainModel records into rows of title, time and detail, applying skin colours before the
 * text. Mode 1 wraps the name in an achievement-unlocked title. Any other mode, including the
 * default 0 before setMode is called, shows the name with backslashes removed.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class GainRecordAdapter extends BaseQuickAdapter<GainModel, BaseViewHolder> {
    /**
     * 1成就
     */
    private int mode;

    public GainRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    protected void bindRecord(BaseViewHolder helper, GainModel item) {
        applyThemeColors(helper);
        if (mode == 1) {
            helper.setText(R.id.tv_title, "解锁成就“" + item.getName() + "”");
        } else {
            // Removes every literal backslash character, e.g. a\b becomes ab.
            helper.setText(R.id.tv_title, item.getName().replace("\\", ""));
        }
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        helper.setText(R.id.tv_detail, item.getMessage());
    }

    @Override
    protected void convert(BaseViewHolder helper, GainModel item) {
        bindRecord(helper, item);
    }

    /**
     * Skin 0 uses the brighter title colour color_EEEEEE, and other skins use a muted set; the
     * values are set on every bind because holders are reused.
     */
    private void applyThemeColors(BaseViewHolder helper) {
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
