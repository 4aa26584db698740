/*
 * Binds comment rows: avatar, nickname, time, text, an optional reply-to nickname and a like
 * toggle, with colours chosen by the app skin. The like button updates the item and the row's
 * views in place and forwards the change to one of two presenters, chosen by whichever setter was
 * called last. applyCommentSkin sets base colours first, and later steps in bindComment override
 * them, so the red-name and specific-user highlights depend on running after it.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.DynamicCommentPresenter;
import com.melraren.socialinteraction.presenter.DynamicDetailPresenter;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 评论和详情
 */
public class CommentReplyAdapter extends BaseQuickAdapter<DynamicModel,BaseViewHolder> {


    public CommentReplyAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Receives like toggles only when listenerType is 1.
     */
    private DynamicCommentPresenter praiseListener;

    /**
     * Receives like toggles whenever listenerType is not 1.
     */
    private DynamicDetailPresenter replyPraiseListener;

    /**
     * 0 until a setter runs, 1 after setPraiseListener, 2 after setReplyPraiseListener; the last
     * setter called decides which presenter gets like toggles.
     */
    private int listenerType;

    /**
     * 设置点赞监听
     */
    public void setPraiseListener(DynamicCommentPresenter praiseListener) {
        this.praiseListener = praiseListener;
        listenerType = 1;
    }

    /**
     * 设置点赞监听
     */
    public void setReplyPraiseListener(DynamicDetailPresenter replyPraiseListener) {
        this.replyPraiseListener = replyPraiseListener;
        listenerType = 2;
    }

    /**
     * 绑定评论信息
     */
    protected void bindComment(BaseViewHolder helper, DynamicModel item) {
        // Runs first so the base skin colours are in place before the name colour logic below
        // overrides the nickname.
        applyCommentSkin(helper);
        ImageView ivPortrait = helper.getView(R.id.iv_user_portrait);
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, item.getHeadImagePath());
        helper.setText(R.id.tv_nickname, item.getNickName());
        // A "1" red-name flag wins over the skin colour; the user-id check at the end of this
        // method overrides both.
        if ("1".equals(item.getIsRedName())) {
            helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
//      点赞显示
        if ("0".equals(item.getPraise())){
            // A count of "0" is blanked so no number shows beside the icon; any other string, e.g.
            // "7", is shown as is.
            helper.setText(R.id.tv_praise_count, "");
        }else {
            helper.setText(R.id.tv_praise_count, item.getPraise());
        }

        // An isPraise value other than "0" or "1" leaves the icon and count colour from the
        // recycled row.
        if (GlobalContext.getAppSkin() == 0) {
            //        设置点赞
            if ("0".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            } else if ("1".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
            }
        } else {
            //        设置点赞
            if ("0".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            } else if ("1".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
            }

        }
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        helper.setText(R.id.tv_content, item.getMessage());
        // The reply nickname and its hint show only for a non-empty reply nickname; setGone true
        // means visible.
        if(!TextUtils.isEmpty(item.getReplyNickName())){
            helper.setGone(R.id.tv_reply_nickname,true);
            helper.setGone(R.id.tv_reply_hint,true);
            helper.setText(R.id.tv_reply_nickname,item.getReplyNickName());
            if ("1".equals(item.getIsReplyRedName())) {
                helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_D3B376));
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                } else {
                    helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_333333));
                }
            }
            //      特定账号昵称高亮
            if ("M80081".equals(item.getUserId())) {
                // Keyed on the commenter's user id, not the reply target's, and set after the
                // red-name colour so it overrides it.
                helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_087AFD));
            }
        }else {
            helper.setGone(R.id.tv_reply_nickname,false);
            helper.setGone(R.id.tv_reply_hint,false);
        }


        // A plain click listener is set on every bind, replacing the previous one, so the recycled
        // view acts on the current item and holder rather than going through the adapter's
        // child-click callbacks.
        helper.getView(R.id.ll_praise_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is called first, then the item's flag and count change locally and
                // only this row's views are repainted, without notifying the adapter. getPraise
                // must parse as a decimal integer.
                if ("0".equals(item.getIsPraise())) {
                    // Type 1 calls praiseListener; any other type, including the default 0, calls
                    // replyPraiseListener.
                    if (listenerType == 1){
                        praiseListener.loadTopic(item.getId());
                    }else {
                        replyPraiseListener.hideDynamic(item.getId());
                    }

                    item.setIsPraise("1");
                    // A count of "4" becomes "5" when liking; unliking at "1" gives "0", which the
                    // block below shows as blank.
                    item.setPraise(String.valueOf(Integer.parseInt(item.getPraise()) + 1));
                    if (GlobalContext.getAppSkin() == 0) {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
                    } else {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
                    }


                } else {
                    if (listenerType == 1){
                        praiseListener.unfollowTopic(item.getId());
                    }else {
                        replyPraiseListener.pinDynamic(item.getId());
                    }
                    item.setIsPraise("0");
                    item.setPraise(String.valueOf(Integer.parseInt(item.getPraise()) - 1));
                    if (GlobalContext.getAppSkin() == 0) {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
                    } else {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
                    }

                }
                // Re-applies the blank-for-zero rule from bindComment to the updated count.
                if ("0".equals(item.getPraise())){
                    helper.setText(R.id.tv_praise_count, "");
                }else {
                    helper.setText(R.id.tv_praise_count, item.getPraise());
                }

            }
        });

        // The row and avatar report clicks, and the row reports long clicks, through the adapter's
        // child listeners set by the owner.
        helper.addOnClickListener(R.id.item_layout);
        helper.addOnClickListener(R.id.iv_user_portrait);
        helper.addOnLongClickListener(R.id.item_layout);
        //      特定账号昵称高亮
        if ("M80081".equals(item.getUserId())) {
            helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_087AFD));
        }
    }

    /**
     * Skin 0 uses CCCCCC for names and content and 666666 for count, time and hint; any other skin
     * uses 333333 names, 777777 content and hint, and CCCCCC count and time.
     */
    private void applyCommentSkin(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0) {
            helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextColor(R.id.tv_reply_hint, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setTextColor(R.id.tv_nickname, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setTextColor(R.id.tv_reply_nickname, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_777777));
            helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_reply_hint, ContextCompat.getColor(mContext, R.color.color_777777));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindComment(helper,item);
    }
}
