/*
 * Binds topic names into list rows, colouring the text by app skin and wiring taps by the mode set
 * through setClickMode. Mode 1 opens the topic detail page directly, with no login check. Mode 2
 * hands taps to the owner's item-child click listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class TopicLabelListAdapter extends BaseQuickAdapter {

    /**
     * 1:跳转到话题详情,2:点击交由外部处理
     */
    private int clickMode;

    public TopicLabelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setClickMode(int clickMode){
        this.clickMode = clickMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLabel(helper, (LabelModel) item);
    }

    protected void bindLabel(BaseViewHolder helper, final LabelModel model) {
        // Skin 0 selects the night text colour; every other value uses the day colour.
        if (GlobalContext.getAppSkin() == 0) {
            helper.setTextColor(R.id.tv_label_name, ContextCompat.getColor(mContext,R.color.color_EEEEEE));
        }else {
            helper.setTextColor(R.id.tv_label_name, ContextCompat.getColor(mContext,R.color.color_222222));
        }
        helper.setText(R.id.tv_label_name,model.getName());
        if (clickMode == 2){
            helper.addOnClickListener(R.id.tv_label_name);
        }else if (clickMode == 1){
            // A new listener is made on each bind, so a recycled row opens the topic of the item
            // it now shows.
            helper.getView(R.id.tv_label_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleToActivity.toTopicDetailActivity(mContext,model);
                }
            });
        }
    }
}
