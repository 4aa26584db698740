/*
 * Fills card views from a list of user models, showing each user's portrait, VIP badge,
 * authentication marks, name, age, sex and distance or activity text, styled by the global app
 * skin value. Callers change the list through updateUsers, removeUser or clearUsers, and each of
 * these calls notifyDataSetChanged so the hosting view asks getCount and getView again. getView
 * reuses inflated views through a holder kept in the view tag and binds every field on each call.
 * Tapping the real-portrait mark opens a dialog built by showRealPortraitDialog, which is kept in
 * a field so the OK handler can dismiss it.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.melraren.socialinteraction.widget.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCardAdapter extends BaseAdapter {
    /**
     * Serves as the context for Glide loads, color lookups, navigation calls and the dialog
     * builder.
     */
    private Activity activity;
    /**
     * Starts empty and is package-private; after updateUsers with replace it is the very list the
     * caller passed, so removeUser and clearUsers then change that caller's list as well.
     */
    List<UserModel> users = new ArrayList<>();
    /**
     * Holds the most recently built portrait dialog; onOkClicked dismisses whatever this refers to
     * when OK is pressed.
     */
    private CommonDialog dialog;

    public UserCardAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With replace true, or a null list, the given list becomes the data; otherwise each incoming
     * item is appended unless contains, using UserModel's equals, already finds it. For example,
     * current [A, B] merged with [B, C] becomes [A, B, C].
     */
    public void updateUsers(List<UserModel> latest, boolean replace) {
        if (users == null || replace) {
            users = latest;
        } else {
            for (UserModel l : latest) {
                if (!users.contains(l)) {
                    users.add(l);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place rather than replacing it, and notifies even when the list was
     * null.
     */
    public void clearUsers() {
        if (users != null) {
            users.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return users.isEmpty();
    }

    /**
     * Indices outside 0 to size minus one are ignored without notifying; a valid removal shifts
     * every later card down by one position.
     */
    public void removeUser(int index) {
        if (index > -1 && index < users.size()) {
            users.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero cards.
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return getUserAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids move on removal: after removing index 0, the former card
        // 1 reports id 0.
        return position;
    }

    /**
     * Returns null only for a null or empty list; any other index must lie in range or List.get
     * throws.
     */
    public UserModel getUserAt(int index) {
        if (users == null || users.size() == 0) {
            return null;
        }
        return users.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardViewHolder cardViewHolder;
        final UserModel model = getUserAt(position);
        // On the first use of a row view the layout is inflated with attachToRoot false, since the
        // parent adds the view itself, and every child lookup is cached in the holder so recycled
        // views skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_match_card_item, parent, false);
            cardViewHolder = new CardViewHolder();
            convertView.setTag(cardViewHolder);
            cardViewHolder.portrait = convertView.findViewById(R.id.iv_user_portrait);
            cardViewHolder.like = convertView.findViewById(R.id.iv_like);
            cardViewHolder.noLike = convertView.findViewById(R.id.iv_no_like);
            cardViewHolder.portraitImage = convertView.findViewById(R.id.iv_portrait);
            cardViewHolder.vip = convertView.findViewById(R.id.iv_vip);
            cardViewHolder.identity = convertView.findViewById(R.id.iv_identity);
            cardViewHolder.name = convertView.findViewById(R.id.tv_user_name);
            cardViewHolder.age = convertView.findViewById(R.id.tv_age);
            cardViewHolder.distanceStatus = convertView.findViewById(R.id.tv_distance_status);
            cardViewHolder.sex = convertView.findViewById(R.id.iv_sex);
            cardViewHolder.itemLayout = convertView.findViewById(R.id.rl_item_layout);
            cardViewHolder.userInfoLayout = convertView.findViewById(R.id.rl_user_info);
            cardViewHolder.sexAgeLayout = convertView.findViewById(R.id.ll_sex_age);
            cardViewHolder.identity2 = convertView.findViewById(R.id.iv_identity2);
            cardViewHolder.realPortrait = convertView.findViewById(R.id.iv_real_portrait);
        } else {
            // A recycled view still shows the card it last held, so the code below sets each field
            // in every branch, for example hiding the VIP badge again for a NORMAL user.
            cardViewHolder = (CardViewHolder) convertView.getTag();
        }

        // One head image path feeds both the large rounded portrait and the small circular one;
        // DATA disk caching stores the fetched source data.
        Glide.with(activity).load(model.getHeadImagePath()).diskCacheStrategy(DiskCacheStrategy.DATA).into(cardViewHolder.portrait);

        GlideUtil.getInstance().loadCircleImage(activity, cardViewHolder.portraitImage, model.getHeadImagePath());

        // NORMAL hides the badge; each of the four listed VIP types maps to its own badge image.
        if ("NORMAL".equals(model.getUserType())) { //设置vip图标
            cardViewHolder.vip.setVisibility(View.GONE);
        } else {
            cardViewHolder.vip.setVisibility(View.VISIBLE);
            switch (model.getUserType()) {
                case "GOLD_VIP":
                    cardViewHolder.vip.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    cardViewHolder.vip.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    cardViewHolder.vip.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    cardViewHolder.vip.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }

        // Authentication shows three marks together; the fixed user id compared here gets its own
        // pair of images in place of the skin-dependent ones.
        if ("AUTHENTICATED".equals(model.getAuthenticationState())) { //设置认证图标
            cardViewHolder.identity.setVisibility(View.VISIBLE);
            cardViewHolder.identity2.setVisibility(View.VISIBLE);
            cardViewHolder.realPortrait.setVisibility(View.VISIBLE);
            if ("M80081".equals(model.getUserId())) {
                cardViewHolder.identity.setImageResource(R.mipmap.dt_guanfangrenzheng);
                cardViewHolder.realPortrait.setImageResource(R.mipmap.guanfangrenzheng);
            } else {
                // Skin 0 picks the resources whose names end in night; any other value picks the
                // plain ones.
                if (GlobalContext.getAppSkin() == 0) {
                    cardViewHolder.identity.setImageResource(R.mipmap.dt_renzheng_night);
                } else {
                    cardViewHolder.identity.setImageResource(R.mipmap.dt_renzheng);
                }
                cardViewHolder.realPortrait.setImageResource(R.mipmap.zhenshitouxiang);
            }
        } else {
            cardViewHolder.identity.setVisibility(View.GONE); //设置认证图标
            cardViewHolder.identity2.setVisibility(View.GONE);
            cardViewHolder.realPortrait.setVisibility(View.GONE);
        }

        cardViewHolder.name.setText(model.getNickName());

        // A value of "1" gives the gold color; otherwise the skin picks the default text color.
        if ("1".equals(model.getIsRedName())) { //设置姓名颜色
            cardViewHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                cardViewHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            } else {
                cardViewHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            }
        }
        // Must stay after the branch above, or that branch would overwrite this color for the
        // fixed id.
        if ("M80081".equals(model.getUserId())) {
            cardViewHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_087AFD));
        }

        // Both texts present are joined with a middle dot, so "2km" and "5min" give "2km·5min"; a
        // single one is shown alone, and neither clears the view so a recycled card shows no stale
        // text.
        if (!TextUtils.isEmpty(model.getDistanceStr()) && !TextUtils.isEmpty(model.getActiveTimeStr())) {
            cardViewHolder.distanceStatus.setText(model.getDistanceStr() + "·" + model.getActiveTimeStr()); //设置距离和活跃时间
        } else if (!TextUtils.isEmpty(model.getDistanceStr())) {
            cardViewHolder.distanceStatus.setText(model.getDistanceStr());
        } else if (!TextUtils.isEmpty(model.getActiveTimeStr())) {
            cardViewHolder.distanceStatus.setText(model.getActiveTimeStr());
        } else {
            cardViewHolder.distanceStatus.setText("");
        }

        // The sex icon and the age text color are set together; any value other than MALE or
        // FEMALE clears the icon and uses the skin's neutral text color.
        if ("MALE".equals(model.getSex())) { //设置性别图标
            if (GlobalContext.getAppSkin() == 0) {
                cardViewHolder.sex.setImageResource(R.mipmap.dt_xbnl_nan_night);
            } else {
                cardViewHolder.sex.setImageResource(R.mipmap.dt_xbnl_nan);
            }
            cardViewHolder.age.setTextColor(ContextCompat.getColor(activity, R.color.color_0084FF));
        } else if ("FEMALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                cardViewHolder.sex.setImageResource(R.mipmap.dt_xbnl_nv_night);
            } else {
                cardViewHolder.sex.setImageResource(R.mipmap.dt_xbnl_nv);
            }
            cardViewHolder.age.setTextColor(ContextCompat.getColor(activity, R.color.color_FE5850));
        } else {
            cardViewHolder.sex.setImageDrawable(null);
            if (GlobalContext.getAppSkin() == 0) {
                cardViewHolder.age.setTextColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            } else {
                cardViewHolder.age.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
            }
        }
        // Shows the birthday string as the model supplies it, with no calculation here.
        cardViewHolder.age.setText(model.getBirthday());

        // Sets the identity image a second time for every user except the fixed id, visible or
        // not, so this skin choice is what such a user finally gets.
        if (GlobalContext.getAppSkin() == 0) {
            cardViewHolder.distanceStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            if (!"M80081".equals(model.getUserId())) {
                cardViewHolder.identity.setImageResource(R.mipmap.dt_renzheng_night);
            }
            cardViewHolder.itemLayout.setBackgroundResource(R.drawable.color_191919_24dp_solid_shape);
            cardViewHolder.userInfoLayout.setBackgroundResource(R.drawable.color_191919_24dp_half_solid_shape);
            cardViewHolder.sexAgeLayout.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
        } else {
            cardViewHolder.distanceStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            if (!"M80081".equals(model.getUserId())) {
                cardViewHolder.identity.setImageResource(R.mipmap.dt_renzheng);
            }
            cardViewHolder.itemLayout.setBackgroundResource(R.drawable.color_ffffff_24dp_solid_shape);
            cardViewHolder.userInfoLayout.setBackgroundResource(R.drawable.color_ffffff_24dp_half_solid_shape);
            cardViewHolder.sexAgeLayout.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
        }

        // A fresh listener on each bind captures this position's model rather than one from an
        // earlier use of the view.
        cardViewHolder.realPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when stored user info exists; the state passed is the
                // viewer's own authentication state, while the image and id come from the card's
                // user.
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(model.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState(), model.getUserId());
                }
            }
        });


        // Any tap on the badge opens the VIP center, whatever the badge level.
        cardViewHolder.vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toVipCenterActivity(activity);
            }
        });
        return convertView;
    }

    /**
     * 弹出显示真实头像认证对话框
     */
    private void showRealPortraitDialog(String url, String authenticationState, String userId) {
        // Each call builds a new dialog from the hint layout and overwrites the field; OK goes to
        // onOkClicked with the state captured here, and the key listener leaves key handling to
        // the dialog.
        dialog = CommonDialog.Builder
                .with(activity)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, v ->
                        UserCardAdapter.this.onOkClicked(authenticationState, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(UserCardAdapter::onDialogKey).create();

        // The views are read from the created dialog, so its layout must contain all six ids.
        ImageView portraitImg = dialog.findViewById(R.id.iv_portrait);
        TextView titleTv = dialog.findViewById(R.id.tv_title);
        TextView okTv = dialog.findViewById(R.id.tv_ok);
        TextView contentTv = dialog.findViewById(R.id.tv_content);
        ImageView oneImage = dialog.findViewById(R.id.iv_one);
        ImageView twoImage = dialog.findViewById(R.id.iv_identity);
        // The fixed id gets its own texts and both images; for everyone else only the title and
        // button text change, keeping the layout's default images.
        if ("M80081".equals(userId)) {
            titleTv.setText("忐忑官方认证客服");
            contentTv.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            oneImage.setImageResource(R.mipmap.guanfangrenzheng);
            twoImage.setImageResource(R.mipmap.wd_guanfangrenzheng);
            okTv.setText("OK！");
        } else {
            // An authenticated viewer gets a plain acknowledgement; otherwise the button invites
            // authentication, and onOkClicked opens the identity center.
            if ("AUTHENTICATED".equals(authenticationState)) {
                titleTv.setText("你已完成真实头像认证");
                okTv.setText("OK！");
            } else {
                titleTv.setText("真实头像认证");
                okTv.setText("我也要认证");
            }
        }
        // The card user's image is loaded only after the texts are set, just before the dialog is
        // shown.
        GlideUtil.getInstance().loadCircleImage(activity, portraitImg, url);
        dialog.show();
    }

    /**
     * For a viewer who is not authenticated, OK first opens the identity center with no extra
     * arguments; the dialog is dismissed in either case.
     */
    private void onOkClicked(String authenticationState, View v) {
        if (!"AUTHENTICATED".equals(authenticationState)) {
            // 跳转到个人认证页面
            ToggleToActivity.toIdentityCenterActivity(activity, null, null);
        }
        dialog.dismiss();
    }

    /**
     * Returning false consumes no key, so the dialog's default handling, such as back cancelling
     * it since it is cancelable, still applies.
     */
    private static boolean onDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }

    /**
     * Stored as the view tag, one holder per inflated card, so a recycled view keeps its looked-up
     * children.
     */
    static class CardViewHolder {
        public RoundedImageView portrait;
        public ImageView like;
        public ImageView noLike;
        public ImageView portraitImage;
        public ImageView vip;
        public ImageView identity;
        public ImageView identity2;
        public ImageView realPortrait;
        public TextView name;
        public TextView age;
        public TextView distanceStatus;
        public ImageView sex;
        public RelativeLayout itemLayout;
        public RelativeLayout userInfoLayout;
        public LinearLayout sexAgeLayout;
    }

}
