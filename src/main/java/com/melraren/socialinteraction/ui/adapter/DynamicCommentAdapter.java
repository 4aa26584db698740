/*
 * Binds each comment (a DynamicModel) to a list row: the avatar, the name colour, the sex and age
 * badge, the VIP badge, the praise state and a nested list of replies. A skin value of 0 from
 * GlobalContext picks one set of images and colours, and any other value picks the other set.
 * Tapping praise changes the model in place and reports the change to the presenter. Tapping a
 * reply or the total-count text opens the comment detail screen with dynamicId and the row
 * position. setCallback should run before rows are bound, because each bind passes callback to the
 * reply adapter it creates.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.DynamicDetailPresenter;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {
    /**
     * Presenter that receives praise toggles. It is read when a row is bound, where it becomes the
     * reply adapter's praise listener, and again when praise is clicked.
     */
    private DynamicDetailPresenter callback;
    /**
     * Holds the most recently built real-portrait dialog so the OK handler can dismiss it. Each
     * new dialog replaces the reference.
     */
    private CommonDialog dialog;

    /**
     * Passed unchanged to the comment detail screen. It stays null if setDynamicId is never
     * called.
     */
    private String dynamicId;

    /**
     * The row layout must contain every view id that convert and applyThemeStyle look up.
     */
    public DynamicCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setCallback(DynamicDetailPresenter callback) {
        this.callback = callback;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicModel item) {
        // Skin defaults are applied first. For authenticated authors the iv_identity image set
        // there is then replaced below.
        applyThemeStyle(helper);

        ImageView iv_portrait = helper.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(mContext, iv_portrait, item.getHeadImagePath());
        // setVisible(false) only makes the identity icon invisible and keeps its space, while
        // setGone(false) removes the real-portrait badge from the layout.
        if ("AUTHENTICATED".equals(item.getAuthenticationState())) {//真实认证
            helper.setVisible(R.id.iv_identity, true);
            helper.setGone(R.id.iv_real_portrait, true);

            // Author id M80081 gets its own pair of badge images whatever the skin.
            if ("M80081".equals(item.getUserId())) {
                helper.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                helper.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
                } else {
                    helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
                }
                helper.setImageResource(R.id.iv_real_portrait, R.mipmap.zhenshitouxiang);
            }
        } else {
            helper.setVisible(R.id.iv_identity, false);
            helper.setGone(R.id.iv_real_portrait, false);
        }

        helper.setText(R.id.tv_user_name, item.getNickName());

        // The red-name flag "1" picks the gold colour over the skin colours. The M80081 check
        // below runs afterwards, so its blue colour wins over both.
        if ("1".equals(item.getIsRedName())) {
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_777777));
            }
        }

        if ("M80081".equals(item.getUserId())) {
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_087AFD));
        }

        helper.setText(R.id.tv_comment, item.getMessage());
        helper.setText(R.id.tv_age, item.getBirthday());
        // MALE and FEMALE pick a skin-specific icon and an age colour. Any other sex value,
        // including null, clears the icon with resource 0 and uses a neutral skin colour.
        if ("MALE".equals(item.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan_night);
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_0084FF));
        } else if ("FEMALE".equals(item.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv_night);
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_FE5850));
        } else {
            helper.setImageResource(R.id.iv_sex, 0);
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }

        ImageView vipView = helper.getView(R.id.iv_vip);
        // Only the exact value NORMAL hides the badge. The four VIP types map to vip_1 through
        // vip_4.
        if ("NORMAL".equals(item.getUserType())) {//普通用户
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);

            switch (item.getUserType()) {
                case "GOLD_VIP":
                    vipView.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    vipView.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    vipView.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    vipView.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }

        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        // A count of "0" is shown as blank text, and any other string is shown as it is.
        if ("0".equals(item.getPraise())) {
            helper.setText(R.id.tv_praise_count, "");
        } else {
            helper.setText(R.id.tv_praise_count, item.getPraise());
        }
        // An isPraise value other than "0" or "1" leaves the praise icon and colour as they were.
        if (GlobalContext.getAppSkin() == 0) {
            if ("0".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            } else if ("1".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
            }
        } else {
            if ("0".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            } else if ("1".equals(item.getIsPraise())) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
            }
        }

        // These child clicks and the long click are passed to whatever OnItemChildClickListener or
        // OnItemChildLongClickListener the owner registers on this adapter.
        helper.addOnClickListener(R.id.iv_portrait);
        helper.addOnClickListener(R.id.tv_user_name);
        helper.addOnClickListener(R.id.ll_sex_age);

        helper.addOnClickListener(R.id.rl_item_layout);
        helper.addOnLongClickListener(R.id.rl_item_layout);

        // Praise is toggled locally before any result comes back. Example: praise "3" with
        // isPraise "0" calls callback.hideDynamic(id), then sets isPraise to "1" and praise to "4"
        // and shows the pressed icon. A second tap calls pinDynamic and returns the count to "3".
        // Any isPraise other than "0" takes the second branch. The model object itself is changed,
        // so a later rebind shows the new state.
        helper.getView(R.id.ll_praise_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(item.getIsPraise())) {
                    callback.hideDynamic(item.getId());

                    item.setIsPraise("1");
                    item.setPraise(String.valueOf(Integer.parseInt(item.getPraise()) + 1));
                    if (GlobalContext.getAppSkin() == 0) {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
                    } else {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
                    }
                } else {
                    callback.pinDynamic(item.getId());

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

                // Applies the same blank-for-zero rule as the bind. Example: unpraising a count of
                // "1" gives "0", which shows as blank.
                if ("0".equals(item.getPraise())) {
                    helper.setText(R.id.tv_praise_count, "");
                } else {
                    helper.setText(R.id.tv_praise_count, item.getPraise());
                }
            }
        });

        // A new layout manager and a new CommentReplyAdapter are created on every bind because the
        // row view is reused for other comments.
        RecyclerView rv_reply_comment = helper.getView(R.id.rv_reply_comment);
        if (item.getReplyDynamicCommentDTOList() != null && item.getReplyDynamicCommentDTOList().size() > 0) {
            rv_reply_comment.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_reply_comment.setLayoutManager(layoutManager);
            final CommentReplyAdapter replyAdapter = new CommentReplyAdapter(R.layout.adapter_comment_reply_item);
            rv_reply_comment.setAdapter(replyAdapter);
            replyAdapter.setReplyPraiseListener(callback);

            replyAdapter.setNewData(item.getReplyDynamicCommentDTOList());

            // The total comes from the reply string, not from the size of the shown list, and an
            // empty or null string counts as 0. Example: reply "5" passes the threshold of 4, so
            // the view-all text shows 5.
            int replyCount = 0;
            if (!TextUtils.isEmpty(item.getReply())) {
                replyCount = Integer.parseInt(item.getReply());
            }
            if (replyCount < 4) {
                helper.setGone(R.id.tv_total_count, false);
            } else {
                helper.setGone(R.id.tv_total_count, true);
                helper.setText(R.id.tv_total_count, "查看全部" + replyCount + "条回复");
            }

            // A portrait tap opens the profile of that reply's author, looked up by position in
            // the reply adapter's data. A tap on the whole reply item opens the parent comment's
            // detail, using this row's current layout position.
            replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch(view.getId()){
                        case R.id.iv_user_portrait://用户头像
                            ToggleToActivity.toPersonalCenterActivity(mContext, ((DynamicModel) replyAdapter.getData().get(position)).getUserId());
                            break;
                        case R.id.item_layout://整个item布局
                            ToggleToActivity.toDynamicCommentDetailActivityy(mContext, item, dynamicId, helper.getLayoutPosition());
                            break;
                    }
                }
            });
        } else {
            // With no replies, both the nested list and the total text are hidden.
            rv_reply_comment.setVisibility(View.GONE);
            helper.setGone(R.id.tv_total_count, false);
        }
        // The listener is attached even when the text is gone, and a gone view receives no taps.
        helper.getView(R.id.tv_total_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toDynamicCommentDetailActivityy(mContext, item, dynamicId, helper.getLayoutPosition());
            }
        });

        // Nothing happens while no user info is stored. The dialog gets the viewing user's
        // authentication state, not the comment author's.
        helper.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(item.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState(), item.getUserId());
                }
            }
        });

        // Attached on every bind, but it only takes effect while the badge is visible.
        helper.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toVipCenterActivity(mContext);
            }
        });
    }

    /**
     * Runs at the start of each bind so that a reused row takes the current skin: skin 0 gets one
     * image, background and colour set, and other values get the other set.
     */
    private void applyThemeStyle(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0) {
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_pinglun_night);
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setTextColor(R.id.tv_comment, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_total_count, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_pinglun);
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_comment, ContextCompat.getColor(mContext, R.color.color_444444));
            helper.setTextColor(R.id.tv_total_count, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        }
    }

    /**
     * Builds a centred, cancelable dialog on every tap, stores it in the field, fills its text
     * from the author id and the viewer's state, loads the author's portrait into it and shows it.
     */
    private void showRealPortraitDialog(String headImagePath, String authenticationState, String userId) {
        dialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, v -> onRealPortraitDialogOk(authenticationState, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(DynamicCommentAdapter::onDialogKey)
                .create();

        ImageView iv_portrait = (ImageView) dialog.findViewById(R.id.iv_portrait);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        ImageView iv_one = (ImageView) dialog.findViewById(R.id.iv_one);
        ImageView iv_identity = (ImageView) dialog.findViewById(R.id.iv_identity);

        // The M80081 branch ignores the viewer's authentication state. Otherwise the title and
        // button text depend on whether the viewer is authenticated.
        if ("M80081".equals(userId)) {
            tv_title.setText("忐忑官方认证客服");
            tv_content.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            iv_one.setImageResource(R.mipmap.guanfangrenzheng);
            iv_identity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tv_ok.setText("OK！");
        } else {
            if ("AUTHENTICATED".equals(authenticationState)) {
                tv_title.setText("你已完成真实头像认证");
                tv_ok.setText("OK！");
            } else {
                tv_title.setText("真实头像认证");
                tv_ok.setText("我也要认证");
            }
        }

        GlideUtil.getInstance().loadCircleImage(mContext, iv_portrait, headImagePath);
        dialog.show();
    }

    /**
     * A viewer who is not authenticated is sent to the identity center with two null arguments
     * first. The dialog in the field is dismissed in every case.
     */
    private void onRealPortraitDialogOk(String authenticationState, View v) {
        if (!"AUTHENTICATED".equals(authenticationState)) {
            ToggleToActivity.toIdentityCenterActivity(mContext, null, null);
        }
        dialog.dismiss();
    }

    /**
     * Returning false consumes no key, so the back key keeps its normal cancel behaviour on this
     * cancelable dialog.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
