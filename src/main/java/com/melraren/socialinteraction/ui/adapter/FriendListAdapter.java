/*
 * Binds each UserModel row of a sectioned friend list. A row shows a letter header only on the
 * first row of its group, plus the avatar, authentication badges, a coloured name, a sex and age
 * pill, a VIP badge, a distance and activity line, and a signature. Header grouping reads the
 * separate `friends` list given to setFriends, not the adapter's own data, so that list must match
 * the displayed rows in order and length. Colours follow GlobalContext.getAppSkin():
 * applyThemeColors sets the baseline first, then the per-item branches override it. Tapping the
 * real-portrait badge opens a dialog whose OK button may route to the identity center before
 * closing.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;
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

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> implements SectionIndexer {
    /**
     * Only the two section lookups read this list. It starts empty and is replaced by setFriends;
     * when it is null, both lookups return their fallback values.
     */
    private List<UserModel> friends = new ArrayList<>();
    /**
     * Keeps the latest real-portrait dialog so the OK handler can dismiss it; each call to
     * showRealPortraitDialog overwrites it.
     */
    private CommonDialog dialog;

    public FriendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setFriends(List<UserModel> friends) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up in header lookups.
        this.friends = friends;
    }

    /**
     * Rows are recycled, so most branches below set both states of a view (shown and hidden, text
     * and empty text); a row would otherwise keep content from the item it showed before.
     */
    protected void bindFriend(BaseViewHolder helper, UserModel item) {
        applyThemeColors(helper);

        // Example with sort letters A, A, B at rows 0 to 2: row 2 has section 66 ('B') and the
        // first 'B' is at 2, so its header shows; row 1 has section 65 and the first 'A' is at 0,
        // so its header is hidden.
        TextView tv_catalog = helper.getView(R.id.tv_catalog);
        //根据position的坐标，来获取它的组
        int section = getSectionForPosition(helper.getLayoutPosition());
        //判断是否是某一组的第一个元素
        if (helper.getLayoutPosition() ==
                getPositionForSection(section)) {
            tv_catalog.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_catalog, item.getSortLetters());
        } else {
            tv_catalog.setVisibility(View.GONE);
        }

        ImageView iv_portrait = helper.getView(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(mContext, iv_portrait, item.getHeadImagePath());

        // BaseViewHolder.setVisible toggles between VISIBLE and INVISIBLE, so iv_identity keeps
        // its space when hidden; setGone toggles between VISIBLE and GONE, so iv_real_portrait
        // frees its space.
        if ("AUTHENTICATED".equals(item.getAuthenticationState())) {
            helper.setVisible(R.id.iv_identity, true);
            helper.setGone(R.id.iv_real_portrait, true);
            // The fixed user id gets a dedicated badge pair. Every other authenticated user gets
            // the real-portrait badge and a skin-dependent identity icon, which re-sets what
            // applyThemeColors already chose.
            if ("M80081".equals(item.getUserId())) {//官方认证客服
                helper.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                helper.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);//官方认证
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

        // The red-name flag "1" picks color_D3B376; other users get a skin colour.
        if ("1".equals(item.getIsRedName())) {//1红名
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // This check runs after the red-name branch, so for this id the blue colour always wins
        // over both earlier choices.
        if ("M80081".equals(item.getUserId())) {//官方认证客服
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_087AFD));//蓝名
        }

        // Sex picks the icon and the colour of the age text. An unknown or null sex clears the
        // icon with resource 0 and greys the text, so no icon carries over from a recycled row.
        if ("MALE".equals(item.getSex())) { //性别： MALE.男；FEMALE.女；其他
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
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_999999));
        }
        // The age view displays the birthday string exactly as the model supplies it.
        helper.setText(R.id.tv_age, item.getBirthday());
        //会员类型 NORMAL.普通会员 GOLD_VIP.黄金VIP PLATINUM_VIP.铂金VIP DIAMOND_VIP.钻石VIP BLACKGOLD_VIP 黑金VIP
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // NORMAL hides the badge; any other value shows it. Only the four listed types assign an
        // image here; other values make the view visible without setting an image.
        if ("NORMAL".equals(item.getUserType())) {
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.VISIBLE);
            switch (item.getUserType()) {
                case "GOLD_VIP":
                    iv_vip.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":
                    iv_vip.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":
                    iv_vip.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    iv_vip.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }

        // Joins the two parts with a middle dot, e.g. "1.2km" and "online" give "1.2km·online".
        // Either part alone is shown by itself, and when both are empty the text is cleared so a
        // reused row drops its old text.
        if (!TextUtils.isEmpty(item.getDistanceStr()) && !TextUtils.isEmpty(item.getActiveTimeStr())) {
            helper.setText(R.id.tv_distance_status, item.getDistanceStr() + "·" + item.getActiveTimeStr());
        } else if (!TextUtils.isEmpty(item.getDistanceStr())) {
            helper.setText(R.id.tv_distance_status, item.getDistanceStr());
        } else if (!TextUtils.isEmpty(item.getActiveTimeStr())) {
            helper.setText(R.id.tv_distance_status, item.getActiveTimeStr());
        } else {
            helper.setText(R.id.tv_distance_status, "");
        }

        if (!TextUtils.isEmpty(item.getSignature())) {
            helper.setText(R.id.tv_sign, item.getSignature());
        } else {
            helper.setText(R.id.tv_sign, "TA还没有写个人签名…");
        }

        // Listeners are set again on every bind, replacing the previous ones, so each click
        // handler captures the item currently bound to this holder.
        helper.getView(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toPersonalCenterActivity(mContext, item.getUserId());
            }
        });
        helper.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text depends on the viewer's own authentication state from stored
                // user info, not the tapped friend's; without stored info the tap does nothing.
                if (SaveModelToSPUtil.getUserInfo() == null) {
                    return;
                }
                showRealPortraitDialog(item.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState(), item.getUserId());
            }
        });
        helper.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP badge opens the VIP center whatever the badge level.
                ToggleToActivity.toVipCenterActivity(mContext);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        bindFriend(helper, item);
    }

    @Override
    public Object[] getSections() {
        // No section array is supplied; bindFriend uses the two methods below directly.
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // The section is the character code of the first sort letter, taken as it is without
        // uppercasing, e.g. "Bob" gives 66. A null list gives 0.
        if (friends != null) {
            return friends.get(position).getSortLetters().charAt(0);
        } else {
            return 0;
        }
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that returns the first index whose uppercased first sort letter equals the
        // section code. It returns -1 when nothing matches or the list is null or empty. Each bind
        // calls it once, so the cost grows with list size.
        if (friends != null && friends.size() > 0) {
            for (int i = 0; i < friends.size(); i++) {
                String sortStr = friends.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getIndexLetter(String str) {
        // Trims, then uppercases the first character: " bob" gives "B", while a digit or a
        // non-Latin character gives "#".
        String index = str.trim().substring(0, 1).toUpperCase();
        if (index.matches("[A-Z]")) {
            return index;
        } else {
            return "#";
        }
    }

    /**
     * Sets skin-based baseline colours and backgrounds before any item-specific values, so the
     * later per-item calls can override them.
     */
    private void applyThemeColors(BaseViewHolder helper) {
        if (GlobalContext.getAppSkin() == 0) {
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
            helper.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_666666));
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            helper.setTextColor(R.id.tv_catalog, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
            helper.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            helper.setTextColor(R.id.tv_catalog, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        }
    }

    /**
     * @param state（是否认证）
     */
    private void showRealPortraitDialog(String pic, String state, String userId) {
        // Builds a centred, cancelable dialog; the OK handler captures the viewer's state as it
        // was when the dialog opened.
        dialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, v -> onRealPortraitDialogOk(state, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .create();
        // Views are looked up after create() so they exist in the inflated content, and they are
        // filled in before show().
        ImageView iv_portrait = dialog.findViewById(R.id.iv_portrait);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        ImageView iv_one = dialog.findViewById(R.id.iv_one);
        ImageView iv_identity = dialog.findViewById(R.id.iv_identity);
        // The fixed id gets a fixed title, body and icons. For everyone else only the title and
        // button text change with the viewer's state, and the body and icons stay as the layout
        // defines them.
        if ("M80081".equals(userId)) {//官方认证客服
            tv_title.setText("忐忑官方认证客服");
            tv_content.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            iv_one.setImageResource(R.mipmap.guanfangrenzheng);//官方认证
            iv_identity.setImageResource(R.mipmap.wd_guanfangrenzheng);//官方认证
            tv_ok.setText("OK！");
        } else {
            if ("AUTHENTICATED".equals(state)) {
                tv_title.setText("你已完成真实头像认证");
                tv_ok.setText("OK！");
            } else {
                tv_title.setText("真实头像认证");
                tv_ok.setText("我也要认证");
            }
        }
        // The avatar shown is the tapped friend's, loaded as a circle like the list row.
        GlideUtil.getInstance().loadCircleImage(mContext, iv_portrait, pic);

        dialog.show();
    }

    private void onRealPortraitDialogOk(String state, View v) {
        // A viewer who is not authenticated is sent to the identity center with null arguments;
        // the dialog is dismissed in both cases.
        if (!"AUTHENTICATED".equals(state)) {
            ToggleToActivity.toIdentityCenterActivity(mContext, null, null);
        }
        dialog.dismiss();
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed, so default handling such as Back
        // cancelling the cancelable dialog still runs.
        return false;
    }
}
