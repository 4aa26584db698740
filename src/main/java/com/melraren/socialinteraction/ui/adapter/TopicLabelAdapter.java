/*
 * Binds topic label chips, styling each for the app skin and then wiring clicks by a mode the
 * owner sets through setClickMode before items are bound. In mode 1 a tap opens the topic detail
 * page when a user token is stored, and the login page when it is not. In mode 2 the label gets a
 * trailing cross, and its taps go to the adapter's item-child click listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;

public class TopicLabelAdapter extends BaseQuickAdapter {

    /**
     * 1:跳转到话题详情,2:显示删除标记，点击交由外部处理
     */
    private int clickMode;

    public TopicLabelAdapter(int layoutResId) {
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
        // Styling runs before the mode branches on every bind, so a recycled chip drawn under the
        // other skin is recoloured.
        applySkinStyle(helper);
        // Mode 2 appends a cross, so a label named Travel shows as "Travel ×". addOnClickListener
        // hands the tap to the owner's item-child click listener instead of handling it here.
        if (clickMode == 2){
            helper.setText(R.id.tv_label_name,model.getName() +" ×");
            helper.addOnClickListener(R.id.tv_label_name);
        }else if (clickMode == 1){
            helper.setText(R.id.tv_label_name,model.getName());
            helper.getView(R.id.tv_label_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is read when the tap happens, not at bind time, so a user who logs
                    // in after the row was drawn goes straight to the detail page.
                    if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())){
                        ToggleToActivity.toTopicDetailActivity(mContext,model);
                    }else {
                        ToggleToActivity.toLoginActivity(mContext);
                    }
                }
            });
        }
    }

    private void applySkinStyle(BaseViewHolder helper){
        // Skin 0 is night and any other value is treated as day. At night the text colour also
        // depends on clickMode: mode 1 gets a different colour from the other modes.
        if (GlobalContext.getAppSkin() == 0) {
            //夜间模式
            if (clickMode == 1){
                helper.setTextColor(R.id.tv_label_name, ContextCompat.getColor(mContext,R.color.color_666666));
            }else {
                helper.setTextColor(R.id.tv_label_name, ContextCompat.getColor(mContext,R.color.color_EEEEEE));
            }
            helper.setBackgroundRes(R.id.tv_label_name,R.drawable.color_141414_10dp_solid_shape);
        }else {
            //白天模式
            helper.setTextColor(R.id.tv_label_name, ContextCompat.getColor(mContext,R.color.color_C0C5CE));
            helper.setBackgroundRes(R.id.tv_label_name,R.drawable.color_f7f7f7_10dp_solid_shape);
        }
    }
}
