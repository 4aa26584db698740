/*
 * Shows the photos picked for a new post as a grid of equal square cells, one LocalMedia per cell.
 * An item whose id equals PublishDynamicActivity.ADD_PHOTO_PLACEHOLDER_ID is drawn as the
 * add-photo tile with no delete button. Taps on the photo and on the delete icon are forwarded to
 * the adapter's child click listener, where the owner tells them apart by view id.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SizeUtils;

/**
 * 选择图片适配器
 */
public class SelectPhotoAdapter extends BaseQuickAdapter {

    private int itemSize;

    public SelectPhotoAdapter(int layoutResId) {
        super(layoutResId);
        // Computed once from screen width minus 44dp, and each cell gets a third of it. For
        // example, a 1080px screen at density 3 gives 1080 - 132 = 948, so each cell is 316px
        // square.
        itemSize = SizeUtils.getScreenWidth() - SizeUtils.dp2px(44f);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        LocalMedia localMedia = (LocalMedia) item;
        bindMedia(holder,localMedia);
    }

    protected void bindMedia(BaseViewHolder holder, LocalMedia localMedia){
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
        layoutParams.width = itemSize / 3;
        layoutParams.height = itemSize / 3;
        ivPhoto.setLayoutParams(layoutParams);

        ImageView ivDel = holder.getView(R.id.iv_del);
        // The placeholder id marks the add tile. Its image follows the skin and it never shows the
        // delete icon. Every other item loads its local path.
        if (localMedia.getId() == PublishDynamicActivity.ADD_PHOTO_PLACEHOLDER_ID.intValue()) {
            if ( GlobalContext.getAppSkin() == 0) {
                ivPhoto.setImageResource(R.mipmap.fdt_chuantupian_night);
            } else {
                ivPhoto.setImageResource(R.mipmap.fdt_chuantupian);
            }
            ivDel.setVisibility(View.GONE);
        } else {
            ivDel.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(mContext, ivPhoto, localMedia.getPath());
        }
        holder.addOnClickListener(R.id.iv_del);
        holder.addOnClickListener(R.id.iv_photo);
    }

}
