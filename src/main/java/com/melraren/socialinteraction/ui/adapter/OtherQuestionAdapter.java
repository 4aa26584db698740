/*
 * Binds LabelModel rows for the other-questions list: the title text, two icons and a title colour
 * chosen by the app skin. item_layout is registered as the click target.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 描述：其他问题
 */
public class OtherQuestionAdapter extends BaseQuickAdapter {
    public OtherQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every data item must be a LabelModel or this cast throws
        // ClassCastException.
        bindLabel(helper, (LabelModel) item);
    }

    protected void bindLabel(BaseViewHolder helper, LabelModel item) {
        applySkinStyle(helper);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.item_layout);
    }

    /**
     * Skin 0 sets title EEEEEE and the _night icons on other_two and other_one; any other value
     * uses title 232625 and the plain icons. Both branches set all three views, so a recycled row
     * never keeps the other skin's images.
     */
    private void applySkinStyle(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0){
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            helper.setImageResource(R.id.other_two, R.mipmap.wd_wenti1_night);
            helper.setImageResource(R.id.other_one, R.mipmap.dl_more2_night);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_232625));
            helper.setImageResource(R.id.other_two, R.mipmap.wd_wenti1);
            helper.setImageResource(R.id.other_one, R.mipmap.dl_more2);
        }
    }

}
