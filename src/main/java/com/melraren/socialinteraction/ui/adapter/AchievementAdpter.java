/*
 * Shows one achievement per row as a single image: the completed artwork when the item's
 * completion flag is "1", otherwise the unfinished artwork. The image is registered as a child
 * click target, so taps reach whatever OnItemChildClickListener the owner sets;
 * AchievementCenterAdpter uses that to open a detail dialog.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.util.GlideUtil;

/**
 * 成就列表
 */
public class AchievementAdpter extends BaseQuickAdapter<PriceModel,BaseViewHolder> {


    public AchievementAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定成就列表
     */
    protected void bindAchievement(BaseViewHolder helper, PriceModel item) {
        ImageView ivCover = helper.getView(R.id.iv_achievement);
        // Any other value, including null, falls through to the unfinished image.
        if ("1".equals(item.getIsComplete())) {
            GlideUtil.getInstance().loadImage2(mContext, ivCover, item.getImg());
        } else {
            GlideUtil.getInstance().loadImage2(mContext, ivCover, item.getUnfinishImg());
        }
        helper.addOnClickListener(R.id.iv_achievement);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceModel item) {
        bindAchievement(helper,item);
    }
}
