/*
 * Binds feed message rows to a RecyclerView through BaseQuickAdapter, one DynamicModel per row.
 * For each row, convert hands off to bindItem. bindItem first applies the skin-dependent base
 * styling, then sets the author's portrait, badges, name colour, sex and age, VIP icon, time and
 * message, and picks a media preview by content type. It also wires click targets to detail,
 * profile, VIP and authentication screens. Tapping the real-portrait badge builds a CommonDialog,
 * kept in a field so the confirm handler can dismiss it.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

public class DynamicMessageAdpter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * layoutResId is the row layout. It must contain every view id that bindItem and
     * applySkinStyle look up.
     */
    public DynamicMessageAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicModel chatDynamicModel) {
        bindItem(baseViewHolder, chatDynamicModel);
    }

    /**
     * Rows are recycled, so each branch below sets both the shown and the hidden state of a view.
     * Otherwise the state from a previous model would stay on the reused row.
     */
    protected void bindItem(BaseViewHolder holder, final DynamicModel model) {
        // Runs first because later steps override some of what it sets, such as the iv_identity
        // image for authenticated users.
        applySkinStyle(holder);

        ImageView iv_prori = holder.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(mContext, iv_prori, model.getHeadImagePath());
        // In BaseQuickAdapter, setVisible(false) makes a view INVISIBLE and keeps its space, while
        // setGone(false) makes it GONE. So an unauthenticated row keeps room for iv_identity but
        // drops iv_real_portrait.
        if ("AUTHENTICATED".equals(model.getAuthenticationState())) {
            holder.setVisible(R.id.iv_identity, true);
            holder.setGone(R.id.iv_real_portrait, true);
            // The user id M80081 gets its own badge pair in place of the skin-dependent one. It is
            // also special-cased for the name colour and in the dialog.
            if ("M80081".equals(model.getUserId())) {
                holder.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);
            }else {
                if (GlobalContext.getAppSkin()!=0) {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
                } else {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
                }
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.zhenshitouxiang);
            }
        } else {
            holder.setVisible(R.id.iv_identity, false);
            holder.setGone(R.id.iv_real_portrait, false);
        }
        holder.setText(R.id.tv_user_name, model.getNickName());
        // The red-name colour only applies when getIsRedName is exactly "1". Any other value,
        // including null, falls through to the skin colour.
        if ("1".equals(model.getIsRedName())) {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                holder.setTextColor(R.id.tv_user_name,ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            }else {
                holder.setTextColor(R.id.tv_user_name,ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // Runs after the red-name check, so for M80081 this colour wins even when the red-name
        // flag is "1".
        if ("M80081".equals(model.getUserId())) {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_087AFD));
        }
        // Sex picks both the icon and the age text colour. An unknown or null sex clears the icon
        // with resource 0 and uses a neutral, skin-dependent colour.
        if ("MALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin()!=0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan_night);
            }
            holder.setTextColor(R.id.tv_age,ContextCompat.getColor(mContext, R.color.color_0084FF));
        } else if ("FEMALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin()!=0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv_night);
            }
            holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_FE5850));
        } else {
            holder.setImageResource(R.id.iv_sex, 0);
            if (GlobalContext.getAppSkin()!=0) {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_333333));
            } else {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_999999));
            }
        }
        // tv_age is filled from getBirthday as given, with no conversion in this class.
        holder.setText(R.id.tv_age, model.getBirthday());


        ImageView vipView = holder.getView(R.id.iv_vip);
        // Only the four listed VIP types set an icon. Any other non-NORMAL value shows the view
        // with whatever image it last held.
        if ("NORMAL".equals(model.getUserType())) {
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);
            switch (model.getUserType()) {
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
        holder.setText(R.id.tv_time, model.getCreateTimeStr());

        holder.setText(R.id.tv_message,model.getMessage());

        // The listeners capture this row's model as a final variable. Setting them again on each
        // bind replaces the listener left by the row's previous model.
        holder.getView(R.id.rl_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleToActivity.toDynamicDetailActivity(mContext, model.getDynamicId(), model.getId());
            }
        });

        holder.getView(R.id.iv_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleToActivity.toPersonalCenterActivity(mContext, model.getUserId());
            }
        });

        // A non-empty content list selects a preview by type, using the first entry only. For
        // example, a VOICE item with duration 12 shows "12s". Types other than IMG, VIDEO and
        // VOICE change no views here. A null or empty list shows the text content instead.
        if (model.getDynamicContentList()!=null&&model.getDynamicContentList().size()>0) {
            if ("IMG".equals(model.getType())) {
                holder.setGone(R.id.iv_cover, true);
                holder.setGone(R.id.iv_video_status, false);
                holder.setGone(R.id.ll_audio_layout, false);
                holder.setGone(R.id.tv_dy_content, false);
                GlideUtil.getInstance().loadImage(mContext, holder.getView(R.id.iv_cover), model.getDynamicContentList().get(0).getThumbnailUrl());
            } else if ("VIDEO".equals(model.getType())) {
                holder.setGone(R.id.iv_cover, true);
                holder.setGone(R.id.iv_video_status, true);
                holder.setGone(R.id.ll_audio_layout, false);
                holder.setGone(R.id.tv_dy_content, false);
                GlideUtil.getInstance().loadImage(mContext, holder.getView(R.id.iv_cover), model.getDynamicContentList().get(0).getThumbnailUrl());
            } else if ("VOICE".equals(model.getType())) {
                holder.setGone(R.id.iv_cover, false);
                holder.setGone(R.id.iv_video_status, false);
                holder.setGone(R.id.ll_audio_layout, true);
                holder.setGone(R.id.tv_dy_content, false);
                holder.setText(R.id.tv_audio_duration, model.getDynamicContentList().get(0).getDuration() + "s");
            }
        }else {
            holder.setGone(R.id.iv_cover, false);
            holder.setGone(R.id.iv_video_status, false);
            holder.setGone(R.id.ll_audio_layout, false);
            holder.setGone(R.id.tv_dy_content, true);

            holder.setText(R.id.tv_dy_content, model.getDynamicMessage());
        }

        // The dialog receives the viewer's own stored authentication state, not the row author's,
        // along with the author's portrait and id. Nothing opens if no user info is saved.
        holder.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(model.getHeadImagePath(),SaveModelToSPUtil.getUserInfo().getAuthenticationState(),model.getUserId());
                }
            }
        });

        holder.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleToActivity.toVipCenterActivity(mContext);
            }
        });

        // Long clicks are not handled here. They are reported through the adapter's item-child
        // long-click listener, which a caller must set.
        holder.addOnLongClickListener(R.id.rl_item_layout);
    }

    /**
     * A skin value of 0 selects the *_night and darker resources. Any non-zero value selects the
     * light set. Every view touched here is set in both branches, so a recycled row never keeps
     * the other skin's styling.
     */
    private void applySkinStyle(BaseViewHolder holder) {
        if (GlobalContext.getAppSkin()!=0) {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            holder.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setTextColor(R.id.tv_message,ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setTextColor(R.id.tv_dy_content,ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setTextColor(R.id.tv_audio_duration,ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_eeeeee_18dp_stroke_shape);
        }else {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            holder.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setTextColor(R.id.tv_message,ContextCompat.getColor(mContext, R.color.color_999999));
            holder.setTextColor(R.id.tv_dy_content,ContextCompat.getColor(mContext, R.color.color_999999));
            holder.setTextColor(R.id.tv_audio_duration,ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            holder.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_222222_18dp_stroke_shape);
        }
    }

    /**
     * Holds only the most recently shown dialog, so onDialogConfirm dismisses that one.
     */
    private CommonDialog dialog;
    /**
     * Branch order matters: user id M80081 is checked before state, so that user always gets the
     * special text and images regardless of the viewer's authentication state.
     */
    private void showRealPortraitDialog(String headImgPath, String state, String userId) {
        this.dialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok,view -> onDialogConfirm(state, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dg, keyCode, event) -> onDialogKey(dg, keyCode, event))
                .create();
        // The views are looked up after create(), because the content layout is inflated while the
        // dialog is built.
        ImageView iv_portrait = dialog.findViewById(R.id.iv_portrait);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        ImageView iv_one = dialog.findViewById(R.id.iv_one);
        ImageView iv_identity = dialog.findViewById(R.id.iv_identity);
        if ("M80081".equals(userId)) {
            tv_title.setText("忐忑官方认证客服");
            tv_content.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            iv_one.setImageResource(R.mipmap.guanfangrenzheng);
            iv_identity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tv_ok.setText("OK！");
        }else if ("AUTHENTICATED".equals(state)) {
            tv_title.setText("你已完成真实头像认证");
            tv_ok.setText("OK！");
        } else {
            tv_title.setText("真实头像认证");
            tv_ok.setText("我也要认证");
        }
        GlideUtil.getInstance().loadCircleImage(mContext, iv_portrait, headImgPath);
        dialog.show();
    }

    /**
     * Opens the identity centre only when the viewer is not yet authenticated, which matches the
     * button text set for that case. The dialog is dismissed in every case.
     */
    private void onDialogConfirm(String state, View v) {
        if (!"AUTHENTICATED".equals(state)) {
            ToggleToActivity.toIdentityCenterActivity(mContext, null, null);
        }
        dialog.dismiss();
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog keeps its default handling.
     * Because it is cancelable, Back still closes it.
     */
    private static boolean onDialogKey(DialogInterface dg, int keyCode, KeyEvent event) {
        return false;
    }
}
