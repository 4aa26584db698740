/*
 * Binds video posts as a grid of cover thumbnails, each sized to a third of the usable width and a
 * fixed 160dp height. Only a post's first material is shown. Its cover loads plainly when the post
 * is public or unlocked, and blurred when it is private and locked. Private posts also get a lock
 * badge, and taps on the video area go to the owner's item-child click listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SizeUtils;

public class VideoDynamicAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    public VideoDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Computed once when the adapter is created: screen width minus 46dp. On a 1080px screen at
     * density 3 this is 1080 − 138 = 942px, so each cover is 314px wide.
     */
    private int contentWidth = SizeUtils.getScreenWidth() - SizeUtils.dp2px(46.0F);

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindDynamic(helper, (DynamicModel) item);
    }

    protected void bindDynamic(BaseViewHolder helper, DynamicModel model) {
        // Posts with no materials are skipped. Otherwise element 0 is cast to MaterialModel to
        // read its thumbnail and duration.
        if (model.getDynamicContentList() != null && model.getDynamicContentList().size() > 0) {
            ImageView iv_video_cover = (ImageView) helper.getView(R.id.iv_video_cover);
            ViewGroup.LayoutParams params = iv_video_cover.getLayoutParams();
            // Width and height are set on every bind before loading, so the image loader gets a
            // view already at its grid size.
            params.width = contentWidth / 3;
            params.height = SizeUtils.dp2px(mContext, 160.0F);
            iv_video_cover.setLayoutParams(params);
            if ("0".equals(model.getIsPrivate())) {
                //公开状态
                GlideUtil.getInstance().loadCornerImage2(
                        mContext,iv_video_cover,((MaterialModel) model.getDynamicContentList().get(0)).getThumbnailUrl(), 5);
                helper.setVisible(R.id.iv_video_authority, false);
            }else if ("1".equals(model.getIsPrivate())){
                //私密状态
                helper.setVisible(R.id.iv_video_authority, true);
                // An isLook of "1" shows the unlocked badge and the clear thumbnail. Any other
                // value keeps the locked badge and loads a blurred thumbnail instead.
                if ("1".equals(model.getIsLook())){
                    //已解锁
                    helper.setImageResource(R.id.iv_video_authority, R.mipmap.dt_mm_tupianshipin_jiesuo);
                    GlideUtil.getInstance().loadCornerImage2(
                            mContext,iv_video_cover,((MaterialModel) model.getDynamicContentList().get(0)).getThumbnailUrl(), 5);
                }else {
                    //未解锁
                    helper.setImageResource(R.id.iv_video_authority, R.mipmap.dt_mm_tupianshipin);
                    GlideUtil.getInstance().loadBlurCornerImage2(
                            mContext,iv_video_cover,((MaterialModel) model.getDynamicContentList().get(0)).getThumbnailUrl(),25, 5);
                }
            }
            // The duration is shown with an s appended, so 15 displays as "15s".
            helper.setText(R.id.tv_video_duration,((MaterialModel) model.getDynamicContentList().get(0)).getDuration() + "s");
            helper.addOnClickListener(R.id.rl_video_layout);
        }
    }
}
