/*
 * Binds one searched user per row. It shows the avatar, the certification badges, a nickname
 * colour, the sex and age chip, the VIP icon, a distance and activity line, the signature and,
 * when mode is 1, the creation time. The row click opens the personal centre, the VIP icon opens
 * the VIP centre, and long presses go to the adapter's child long-click listener. The
 * real-portrait icon opens a dialog kept in the dialog field, and onRealPortraitConfirm later
 * dismisses that same dialog, so the two share that field. Skin-dependent colours come from
 * GlobalContext.getAppSkin(), where 0 selects the night resources.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

/**
 * 搜索用户列表适配器
 */
public class SearchUserAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    /**
     * Holds the real-portrait dialog most recently built by showRealPortraitDialog, so that
     * onRealPortraitConfirm can dismiss it.
     */
    private CommonDialog dialog;
    //为1时显示创建时间
    private int mode;

    public SearchUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Changes only what later binds do, so rows already on screen keep their old time text until
     * they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserModel item) {
        UserModel userModel = (UserModel) item;
        bindUser(holder,userModel);
    }

    /**
     * The order of steps matters here. applySkinStyle sets skin defaults first, and later steps
     * override some of them, such as the iv_identity image and the nickname colour.
     */
    protected void bindUser(BaseViewHolder holder, UserModel userModel) {
        applySkinStyle(holder);
        ImageView ivPortrait = holder.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, userModel.getHeadImagePath());
        // For a certified user, iv_identity is shown with setVisible, which makes it VISIBLE.
        // iv_real_portrait is shown with setGone(true); in this adapter library, false removes it
        // from layout. Uncertified users get INVISIBLE and GONE.
        if ("AUTHENTICATED".equals(userModel.getAuthenticationState())) {
            holder.setVisible(R.id.iv_identity,true);
            holder.setGone(R.id.iv_real_portrait,true);
            // This user id gets the official badge pair in both image views regardless of skin.
            // All other certified users get a skin-specific identity badge.
            if ("M80081".equals(userModel.getUserId())) {
                holder.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
                } else {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
                }
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.zhenshitouxiang);
            }
        } else {
            holder.setVisible(R.id.iv_identity,false);
            holder.setGone(R.id.iv_real_portrait,false);
        }
        //设置昵称
        holder.setText(R.id.tv_user_name, userModel.getNickName());
        //1为红标用户
        if ("1".equals(userModel.getIsRedName())) {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // This check runs after the red-name and skin colours, so for this user id the colour set
        // here always wins.
        if( "M80081".equals(userModel.getUserId())){
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext,R.color.color_087AFD));
        }
        //性别年龄
        if ("MALE".equals(userModel.getSex())) {//男性用户
            if (GlobalContext.getAppSkin() == 0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan);
            }
            holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_0084FF));
        } else if ("FEMALE".equals(userModel.getSex())) {//女性用户
            if (GlobalContext.getAppSkin() == 0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv);
            }
            holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_FE5850));
        } else {
            // A resource id of 0 leaves the sex icon with no drawable, which clears any icon a
            // recycled row still carried. Only the age colour then follows the skin.
            holder.setImageResource(R.id.iv_sex, 0);
            if (GlobalContext.getAppSkin() == 0) {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // The age chip shows the birthday string exactly as the model supplies it.
        holder.setText(R.id.tv_age, userModel.getBirthday());
        //vip图标
        ImageView ivVip = holder.getView(R.id.iv_vip);
        // An empty or null type and NORMAL both hide the icon. Any other type makes it visible,
        // but only the four listed types set a new image, so an unlisted type shows whatever
        // drawable the view already held.
        if (!TextUtils.isEmpty(userModel.getUserType())) {//不为空
            if ("NORMAL".equals(userModel.getUserType())) {//非会员
                ivVip.setVisibility(View.GONE);
            } else {
                //vip
                ivVip.setVisibility(View.VISIBLE);
                switch (userModel.getUserType()) {
                    case "GOLD_VIP"://黄金VIP
                        ivVip.setImageResource(R.mipmap.vip_1);
                        break;
                    case "PLATINUM_VIP"://白金VIP
                        ivVip.setImageResource(R.mipmap.vip_2);
                        break;
                    case "DIAMOND_VIP"://钻石VIP
                        ivVip.setImageResource(R.mipmap.vip_3);
                        break;
                    case "BLACKGOLD_VIP"://黑金VIP
                        ivVip.setImageResource(R.mipmap.vip_4);
                        break;
                }
            }
        } else {//空
            ivVip.setVisibility(View.GONE);
        }
        //处理距离及活跃时间
        if (!TextUtils.isEmpty(userModel.getDistanceStr()) && !TextUtils.isEmpty(userModel.getActiveTimeStr())) {
            holder.setText(R.id.tv_distance_status, userModel.getDistanceStr() + "·" + userModel.getActiveTimeStr());
        } else if (!TextUtils.isEmpty(userModel.getDistanceStr())) {
            holder.setText(R.id.tv_distance_status, userModel.getDistanceStr());
        } else if (!TextUtils.isEmpty(userModel.getActiveTimeStr())) {
            holder.setText(R.id.tv_distance_status, userModel.getActiveTimeStr());
        } else {
            holder.setText(R.id.tv_distance_status, "");
        }
        if (!TextUtils.isEmpty(userModel.getSignature())) {
            holder.setText(R.id.tv_sign, userModel.getSignature());
        } else {
            holder.setText(R.id.tv_sign, "TA还没有写个人签名…");
        }
        // tv_time is written only in mode 1, and its colour is set in applySkinStyle for every
        // mode.
        if (mode == 1) {
            holder.setText(R.id.tv_time, userModel.getCreateTimeStr());
        }
        // Listeners are re-created on every bind, and each captures this row's userModel, so a
        // recycled view always acts on its current user.
        holder.getView(R.id.rl_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toPersonalCenterActivity(mContext, userModel.getUserId());
            }
        });
        // The dialog is chosen from the signed-in user's own certification state, read from saved
        // user info, and not from the listed user's state. The click does nothing while no user
        // info is saved.
        holder.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(userModel.getHeadImagePath(),SaveModelToSPUtil.getUserInfo().getAuthenticationState(),userModel.getUserId());
                }
            }
        });
        holder.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    ToggleToActivity.toVipCenterActivity(mContext);
                }
            }
        });
        // Long presses are not handled here. They are reported through the adapter's child
        // long-click listener, which the owning screen must set.
        holder.addOnLongClickListener(R.id.rl_item_layout);
    }

    /**
     * Sets the skin colours for the signature, the distance line, the time text and the sex-age
     * background, plus a default identity badge that bindUser may replace.
     */
    private void applySkinStyle(BaseViewHolder holder) {
        if (GlobalContext.getAppSkin() == 0) {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
            holder.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext, R.color.color_999999));
            holder.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
            holder.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            holder.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        }
    }

    /**
     * Builds the dialog first, then looks up its views, so the layout must contain every id used
     * here or the later setText calls get null. For the special user id the text is fixed.
     * Otherwise a certified viewer sees a confirmation, and an uncertified viewer sees a title and
     * a button inviting them to get certified.
     */
    private void showRealPortraitDialog(String headImagePath,String authenticationState,String userId){
        dialog =  CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok,
                        view -> onRealPortraitConfirm(authenticationState , view))
                .forGravity(Gravity.CENTER).setCancelable(true)
                .setOnKeyListener(SearchUserAdapter::onDialogKey)
                .create();
        ImageView ivPortrait = dialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        TextView tvHint = dialog.findViewById(R.id.tv_content);
        ImageView ivOne = dialog.findViewById(R.id.iv_one);
        ImageView ivIdentity = dialog.findViewById(R.id.iv_identity);
        if ("M80081".equals(userId)) {
            tvTitle.setText("忐忑官方认证客服");
            tvHint.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            ivOne.setImageResource(R.mipmap.guanfangrenzheng);
            ivIdentity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tvOk.setText("OK！");
        } else {
            if ("AUTHENTICATED".equals(authenticationState)) {
                tvTitle.setText("你已完成真实头像认证");
                tvOk.setText("OK！");
            } else {
                tvTitle.setText("真实头像认证");
                tvOk.setText("我也要认证");
            }
        }
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, headImagePath);
        dialog.show();
    }

    /**
     * Uses the viewer state captured when the dialog was built. An uncertified viewer is sent to
     * the identity centre with two null arguments. Either way the dialog held in the field is
     * dismissed.
     */
    private void onRealPortraitConfirm(String authenticationState,View view) {
        if (!"AUTHENTICATED".equals(authenticationState)) {
            ToggleToActivity.toIdentityCenterActivity(mContext,null,null);
        }
        dialog.dismiss();
    }

    /**
     * Returning false consumes no key, so back and other keys keep the dialog's default handling,
     * and with cancelable set, back closes it.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

}
