/*
 * Shows a user's photo thumbnails in three equal square columns. How each is drawn depends on the
 * authority type and unlock flag that setAuthInfo sets for the whole list. Type "0" shows plain
 * thumbnails. Type "1" adds a lock badge and blurs the thumbnail until the flag is "1". Taps on a
 * cell go to the adapter's child click listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SizeUtils;

/**
 * 照片适配器
 */
public class SinglePhotoAdapter extends BaseQuickAdapter {

    private int itemSize;
    /**
     * Shared by every row, so setAuthInfo must run before the rows are bound, or be followed by a
     * refresh, for a change to appear.
     */
    private String authorityType;
    private String unlockedFlag;

    public SinglePhotoAdapter(int layoutResId) {
        super(layoutResId);
        // Screen width minus 46dp, split in three per cell. For example, a 1080px screen at
        // density 3 gives 1080 - 138 = 942, so each cell is 314px square.
        itemSize = SizeUtils.getScreenWidth() - SizeUtils.dp2px(46f);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        MaterialModel materialModel = (MaterialModel) item;
        bindMaterial(holder,materialModel);
    }

    public void setAuthInfo(String authorityType,String unlockedFlag) {
        this.authorityType = authorityType;
        this.unlockedFlag = unlockedFlag;
    }

    protected void bindMaterial(BaseViewHolder holder, MaterialModel materialModel){
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
        layoutParams.width = itemSize / 3;
        layoutParams.height = itemSize / 3;
        ivPhoto.setLayoutParams(layoutParams);
        ImageView ivPictureAuthority = holder.getView(R.id.iv_picture_authority);
        //0 直接显示，1 未解锁时显示模糊图
        if ("0".equals(authorityType)) {
            GlideUtil.getInstance().loadImage(mContext ,ivPhoto ,materialModel.getThumbnailUrl());
            ivPictureAuthority.setVisibility(View.GONE);
        } else if ("1".equals(authorityType)) {
            ivPictureAuthority.setVisibility(View.VISIBLE);
            //是否已解锁 0 否 1 是
            if ("1".equals(unlockedFlag)) {
                ivPictureAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin_jiesuo);
                GlideUtil.getInstance().loadImage(mContext ,ivPhoto ,materialModel.getThumbnailUrl());
            } else {
                ivPictureAuthority.setImageResource(R.mipmap.dt_mm_tupianshipin);
                // An unlocked flag other than "1" counts as locked. The thumbnail is loaded with a
                // blur level of 25 and the closed-lock badge is shown.
                GlideUtil.getInstance().loadBlurImage(mContext ,ivPhoto ,materialModel.getThumbnailUrl() ,25);
            }
        }
        holder.addOnClickListener(R.id.rl_photo_layout);
    }
}
