/*
 * Shows a dynamic's voice clip as a duration badge and hides the whole audio block when the
 * dynamic has no content entries. Private dynamics get a lock icon, swapped for the unlocked icon
 * when getIsLook is "1". The audio block is a child click target, so the owning screen receives
 * taps on it.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.util.GlobalContext;

public class AudioDynamicAdapter extends BaseQuickAdapter<DynamicModel,BaseViewHolder> {


    public AudioDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定音频信息
     */
    protected void bindAudio(BaseViewHolder helper, DynamicModel item) {
        // setGone(id, true) makes the view visible and false hides it; a null or empty content
        // list hides the block.
        if (item.getDynamicContentList() != null && item.getDynamicContentList().size() > 0) {
            helper.setGone(R.id.ll_audio_layout, true);
            applyAudioSkin(helper);
            // Only the first content entry is read, cast to MaterialModel; a duration of 15 shows
            // as "15s".
            helper.setText(R.id.tv_audio_duration, ((MaterialModel) item.getDynamicContentList().get(0)).getDuration() + "s");
            // An isPrivate value other than "0" or "1" leaves the lock icon as the recycled row
            // had it.
            if ("0".equals(item.getIsPrivate())) {
                helper.setGone(R.id.iv_audio_authority, false);
            } else if ("1".equals(item.getIsPrivate())) {
                helper.setGone(R.id.iv_audio_authority, true);
                if ("1".equals(item.getIsLook())) {
                    helper.setImageResource(R.id.iv_audio_authority, R.mipmap.dt_mm_yuyin_jiesuo);
                } else {
                    helper.setImageResource(R.id.iv_audio_authority, R.mipmap.dt_mm_yuyin);
                }
            }
            helper.addOnClickListener(R.id.ll_audio_layout);
        } else {
            helper.setGone(R.id.ll_audio_layout, false);
        }

    }

    private void applyAudioSkin(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0) {
            helper.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_222222_18dp_stroke_shape);
            helper.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
        } else {
            helper.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_eeeeee_18dp_stroke_shape);
            helper.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_333333));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindAudio(helper,item);
    }
}
