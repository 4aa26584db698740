/*
 * Binds user rows with avatar, certification marks, name, sex and age badge, VIP tier and time,
 * and wires their taps. The row opens that user's personal center, the VIP badge opens the VIP
 * center, and a long press goes to the owner's item-child long-click listener. The real-portrait
 * mark opens a dialog built by showRealPortraitDialog. Styling depends on the app skin, where 0
 * means night, and on the user id M80081, which gets its own certification images, name colour and
 * dialog text.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.Gravity;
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

public class VisitorLikeUserAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    /**
     * Holds the dialog most recently built by showRealPortraitDialog. The OK handler dismisses
     * through this field, so the field is assigned before the dialog is shown.
     */
    private CommonDialog authDialog;

    public VisitorLikeUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        bindUser(helper, (UserModel) item);
    }

    protected void bindUser(BaseViewHolder helper, final UserModel model) {
        // applySkinStyle gives iv_identity the skin's default certification icon; the
        // certification branch below may replace it.
        applySkinStyle(helper);
        ImageView iv_portrait = (ImageView) helper.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(
                mContext, iv_portrait, model.getHeadImagePath());

        // For uncertified users, setVisible(false) makes the identity icon invisible but keeps its
        // space, while setGone(false) removes the real-portrait mark from the layout.
        if ("AUTHENTICATED".equals(model.getAuthenticationState())) {
            //已认证
            helper.setVisible(R.id.iv_identity,true);
            helper.setGone(R.id.iv_real_portrait,true);
            // M80081 gets separate certification images here, a distinct name colour below, and
            // its own dialog text.
            if ("M80081".equals(model.getUserId())){
                //官方认证客服
                helper.setImageResource(R.id.iv_identity,R.mipmap.dt_guanfangrenzheng);
                helper.setImageResource(R.id.iv_real_portrait,R.mipmap.guanfangrenzheng);
            }else {
                //普通用户
                if (GlobalContext.getAppSkin() == 0) {
                    //夜间模式
                    helper.setImageResource(R.id.iv_identity,R.mipmap.dt_renzheng_night);
                }else {
                    //白天模式
                    helper.setImageResource(R.id.iv_identity,R.mipmap.dt_renzheng);
                }

                helper.setImageResource(R.id.iv_real_portrait,R.mipmap.zhenshitouxiang);
            }
        }else {
            //未认证
            helper.setVisible(R.id.iv_identity,false);
            helper.setGone(R.id.iv_real_portrait,false);
        }
        helper.setText(R.id.tv_user_name, model.getNickName());
        // An isRedName of "1" picks a fixed highlight colour in both skins; otherwise the name
        // colour follows the skin.
        if ("1".equals(model.getIsRedName())){
            helper.setTextColor(R.id.tv_user_name,ContextCompat.getColor(mContext,R.color.color_D3B376));
        }else {
            if (GlobalContext.getAppSkin() == 0) {
                //夜间模式
                helper.setTextColor(R.id.tv_user_name,ContextCompat.getColor(mContext,R.color.color_CCCCCC));
            }else {
                //白天模式
                helper.setTextColor(R.id.tv_user_name,ContextCompat.getColor(mContext,R.color.color_222222));
            }
        }
        // This check comes after the red-name colouring, so its colour overrides both earlier
        // choices for M80081.
        if ("M80081".equals(model.getUserId())){
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext,R.color.color_087AFD));
        }
        // A sex other than "MALE" or "FEMALE" clears the icon and resets the age colour.
        if ("MALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                //夜间模式
                helper.setImageResource(R.id.iv_sex,R.mipmap.dt_xbnl_nan_night);
            }else {
                //白天模式
                helper.setImageResource(R.id.iv_sex,R.mipmap.dt_xbnl_nan);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext,R.color.color_0084FF));
        } else if ("FEMALE".equals(model.getSex())){
            if (GlobalContext.getAppSkin() == 0) {
                //夜间模式
                helper.setImageResource(R.id.iv_sex,R.mipmap.dt_xbnl_nv_night);
            }else {
                //白天模式
                helper.setImageResource(R.id.iv_sex,R.mipmap.dt_xbnl_nv);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext,R.color.color_FE5850));
        }else {
            // Views are recycled, so without this reset a row for a user of any other sex would
            // keep the previous row's icon and age colour.
            helper.setImageResource(R.id.iv_sex,0);
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_age,ContextCompat.getColor(mContext,R.color.color_CCCCCC));
            }else {
                helper.setTextColor(R.id.tv_age,ContextCompat.getColor(mContext,R.color.color_222222));
            }
        }
        // The age field is filled from getBirthday as returned; no date arithmetic is done here.
        helper.setText(R.id.tv_age, model.getBirthday());

        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        // NORMAL hides the badge. Each of the four tier strings shows the badge with its own
        // image.
        if ("NORMAL".equals(model.getUserType())) {
            iv_vip.setVisibility(View.GONE);
        }else {
            iv_vip.setVisibility(View.VISIBLE);
            switch (model.getUserType()) {
                case "GOLD_VIP":
                    //黄金VIP
                    iv_vip.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    //铂金VIP
                    iv_vip.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    //钻石VIP
                    iv_vip.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    //黑金VIP
                    iv_vip.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }
        helper.setText(R.id.tv_time, model.getCreateTimeStr());
        // Listeners are set on every bind so that recycled rows act on their current model, not
        // the one they showed before.
        helper.getView(R.id.rl_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toPersonalCenterActivity(mContext,model.getUserId());
            }
        });
        helper.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no local user info is stored. Otherwise the dialog gets the
                // row user's avatar and id, but the logged-in user's own certification state.
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(model.getHeadImagePath(),SaveModelToSPUtil.getUserInfo().getAuthenticationState(),model.getUserId());
                }
            }
        });
        helper.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toVipCenterActivity(mContext);
            }
        });
        // Long presses on the row are not handled here; they are passed to the owner's item-child
        // long-click listener.
        helper.addOnLongClickListener(R.id.rl_item_layout);
    }

    private void applySkinStyle(BaseViewHolder helper){
        // Sets the default certification icon, sex/age background and time colour for the skin.
        // Skin 0 is night and any other value day.
        if (GlobalContext.getAppSkin() == 0) {
            //夜间模式
            helper.setImageResource(R.id.iv_identity,R.mipmap.dt_renzheng_night);
            helper.setBackgroundRes(R.id.ll_sex_age,R.drawable.color_1f1f1f_161616_solid_shape);
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.color_666666));
        }else {
            //白天模式
            helper.setImageResource(R.id.iv_identity,R.mipmap.dt_renzheng);
            helper.setBackgroundRes(R.id.ll_sex_age,R.drawable.color_f7f7f7_eeeff1_solid_shape);
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.color_CCCCCC));
        }
    }

    private void showRealPortraitDialog(String imgUrl, String authenticationState, String userId){
        // OK sends a user who is not yet certified to the identity center before closing; a
        // certified user just closes the dialog. The key listener returns false, so keys such as
        // back keep their default handling, and setCancelable lets back or an outside touch
        // dismiss it.
        authDialog = CommonDialog.Builder.with(mContext).setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok,(v) -> {
                    if (!"AUTHENTICATED".equals(authenticationState)){
                        ToggleToActivity.toIdentityCenterActivity(mContext,null,null);
                    }
                    authDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        // Views are looked up after create, because the content layout exists only on the built
        // dialog.
        ImageView iv_portrait = (ImageView) authDialog.findViewById(R.id.iv_portrait);
        TextView tv_title = (TextView) authDialog.findViewById(R.id.tv_title);
        TextView tv_ok = (TextView) authDialog.findViewById(R.id.tv_ok);
        TextView tv_content = (TextView) authDialog.findViewById(R.id.tv_content);
        ImageView iv_one = (ImageView) authDialog.findViewById(R.id.iv_one);
        ImageView iv_identity = (ImageView) authDialog.findViewById(R.id.iv_identity);
        // For M80081 the text and images are fixed whatever the viewer's state. Otherwise the
        // title and button reflect whether the logged-in user is certified.
        if ("M80081".equals(userId)){
            tv_title.setText("示例官方认证客服");
            tv_content.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            iv_one.setImageResource(R.mipmap.guanfangrenzheng);
            iv_identity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tv_ok.setText("OK！");
        }else {
            if ("AUTHENTICATED".equals(authenticationState)) {
                tv_title.setText("你已完成真实头像认证");
                tv_ok.setText("OK！");
            }else {
                tv_title.setText("真实头像认证");
                tv_ok.setText("我也要认证");
            }
        }
        // The dialog shows the tapped row's avatar, not the logged-in user's.
        GlideUtil.getInstance().loadCircleImage(mContext,iv_portrait,imgUrl);
        authDialog.show();
    }
}
