/*
 * Binds each MessageModel row of the message list: title, summary text, time and a read-status
 * view, then picks an image layout from the item's type and its comma-separated img list. For
 * "likeNotice" and "userAttentionNotice" items, the number of image URLs (one to six) chooses
 * between a single cover and one of several portrait groups. Like notices load blurred circles and
 * attention notices load plain circles. Any other type shows only the cover with the item's head
 * image. Rows are recycled, so each branch first sets the visibility of the view groups it uses
 * and only then loads images.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 描述：消息列表
 */
public class InteractionMessageAdpter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {
    /**
     * layoutResId is the row layout. It must contain every view id looked up in bindMessage and
     * applyTextColors, because all of them are fetched by id from the holder.
     */
    public InteractionMessageAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. It hands the item to bindMessage, which
     * is protected so a subclass can change the row binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        bindMessage(helper, (MessageModel) item);
    }

    /**
     * Steps run in order: colours, texts, read status, image layout, then click targets. Each call
     * overwrites whatever the recycled holder showed for the previous item.
     */
    protected void bindMessage(BaseViewHolder helper, MessageModel item) {
        applyTextColors(helper);
        ImageView img_cover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getSimpleText());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        // Only the exact string "0" shows view_read_status. Any other value, including null, hides
        // it, because setGone with false sets GONE.
        if ("0".equals(item.getIsRead())) {
            helper.setGone(R.id.view_read_status, true);
        } else {
            helper.setGone(R.id.view_read_status, false);
        }
        // imgUrlArr stays null when img is null or empty, and both notice branches treat that like
        // having no images. String.split drops trailing empty entries, so "a,b," yields two URLs
        // and lands in case 2.
        String[] imgUrlArr = null;
        if (!TextUtils.isEmpty(item.getImg())) imgUrlArr = item.getImg().split(",");
        // Like notices start by hiding the single cover and showing the portrait group. The URL
        // count below may override that.
        if ("likeNotice".equals(item.getType())) {
            img_cover.setVisibility(View.GONE);
            helper.setGone(R.id.rl_portrait_layout, true);
            // The count picks the layout. One URL uses the cover alone; two or three use iv_one
            // and iv_two (plus iv_three_one for three). Four switch on rl_portrait_four, five
            // rl_portrait_five and six rl_portrait_six. A count above six matches no case, so only
            // the two defaults above apply and no image is loaded.
            if (null != imgUrlArr && imgUrlArr.length > 0) {
                switch (imgUrlArr.length) {
                    // With a single image the cover comes back and the whole portrait group is
                    // hidden. The last argument to loadBlurCircleImage is 25 here, 13 for two to
                    // four images and 10 for five or six.
                    case 1:
                        img_cover.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.rl_portrait_layout, false);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, img_cover, imgUrlArr[0], 25);
                        break;
                    // Each multi-image case sets all six toggles (rl_portrait_four/five/six,
                    // iv_three_one, iv_one, iv_two), so no view from a previously bound count
                    // stays visible. For example, "u1,u2" shows only iv_one and iv_two.
                    case 2:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1], 13);
                        break;
                    case 3:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, true);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_three_one), imgUrlArr[2], 13);
                        break;
                    // Four images keep iv_one and iv_two for the first two URLs. The third and
                    // fourth URLs go to iv_three and iv_four, and among the groups only
                    // rl_portrait_four is switched on.
                    case 4:
                        helper.setGone(R.id.rl_portrait_four, true);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_three), imgUrlArr[2], 13);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_four), imgUrlArr[3], 13);
                        break;
                    // Five and six images hide iv_one and iv_two and load into their own view
                    // sets: iv_5_1 to iv_5_5 for five, and iv_1 to iv_6 for six.
                    case 5:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, true);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, false);
                        helper.setGone(R.id.iv_two, false);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5_1), imgUrlArr[0], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5_2), imgUrlArr[1], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5_3), imgUrlArr[2], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5_4), imgUrlArr[3], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5_5), imgUrlArr[4], 10);
                        break;
                    case 6:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, true);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, false);
                        helper.setGone(R.id.iv_two, false);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_1), imgUrlArr[0], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_2), imgUrlArr[1], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_3), imgUrlArr[2], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_4), imgUrlArr[3], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_5), imgUrlArr[4], 10);
                        GlideUtil.getInstance().loadBlurCircleImage(mContext, helper.getView(R.id.iv_6), imgUrlArr[5], 10);
                        break;
                }
            }
        } else if ("userAttentionNotice".equals(item.getType())) {
            // Attention notices use the same count-to-layout mapping as like notices. They load
            // through loadCircleImage, which takes no numeric argument.
            img_cover.setVisibility(View.GONE);
            helper.setGone(R.id.rl_portrait_layout, true);
            if (null != imgUrlArr && imgUrlArr.length > 0) {
                switch (imgUrlArr.length) {
                    case 1:
                        img_cover.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.rl_portrait_layout, false);
                        GlideUtil.getInstance().loadCircleImage(mContext, img_cover, imgUrlArr[0]);
                        break;
                    case 2:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1]);
                        break;
                    case 3:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, true);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_three_one), imgUrlArr[2]);
                        break;
                    case 4:
                        helper.setGone(R.id.rl_portrait_four, true);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, true);
                        helper.setGone(R.id.iv_two, true);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_one), imgUrlArr[0]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_two), imgUrlArr[1]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_three), imgUrlArr[2]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_four), imgUrlArr[3]);
                        break;
                    case 5:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, true);
                        helper.setGone(R.id.rl_portrait_six, false);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, false);
                        helper.setGone(R.id.iv_two, false);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5_1), imgUrlArr[0]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5_2), imgUrlArr[1]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5_3), imgUrlArr[2]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5_4), imgUrlArr[3]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5_5), imgUrlArr[4]);
                        break;
                    case 6:
                        helper.setGone(R.id.rl_portrait_four, false);
                        helper.setGone(R.id.rl_portrait_five, false);
                        helper.setGone(R.id.rl_portrait_six, true);
                        helper.setGone(R.id.iv_three_one, false);
                        helper.setGone(R.id.iv_one, false);
                        helper.setGone(R.id.iv_two, false);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_1), imgUrlArr[0]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_2), imgUrlArr[1]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_3), imgUrlArr[2]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_4), imgUrlArr[3]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_5), imgUrlArr[4]);
                        GlideUtil.getInstance().loadCircleImage(mContext, helper.getView(R.id.iv_6), imgUrlArr[5]);
                        break;
                }
            }
        } else {
            // Any other type shows only the cover. Every portrait group and toggle is hidden
            // explicitly, because the recycled holder may have last shown a notice row.
            helper.setGone(R.id.rl_portrait_layout, false);
            helper.setGone(R.id.rl_portrait_four, false);
            helper.setGone(R.id.rl_portrait_five, false);
            helper.setGone(R.id.rl_portrait_six, false);
            helper.setGone(R.id.iv_three_one, false);
            helper.setGone(R.id.iv_one, false);
            helper.setGone(R.id.iv_two, false);
            img_cover.setVisibility(View.VISIBLE);
            // Here the cover image comes from getHeadImagePath, not from the img list.
            GlideUtil.getInstance().loadCircleImage(mContext, img_cover, item.getHeadImagePath());
        }

        // rl_item_layout is registered for both click and long click, and iv_cover for click.
        // BaseQuickAdapter reports these to its item-child listeners together with the row
        // position.
        helper.addOnLongClickListener(R.id.rl_item_layout);
        helper.addOnClickListener(R.id.rl_item_layout);
        helper.addOnClickListener(R.id.iv_cover);
    }

    /**
     * Skin value 0 selects title EEEEEE, content 666666 and time 444444; any other value selects
     * title 232625 with BDBDBD for content and time. The skin is read on every bind, so a change
     * only shows on rows bound afterwards.
     */
    private void applyTextColors(BaseViewHolder helper) {
        // 黑白背景的切换
        if (GlobalContext.getAppSkin() == 0) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_444444));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_232625));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        }
    }
}
