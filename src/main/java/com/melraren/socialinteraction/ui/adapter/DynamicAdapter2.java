/*
 * Binds one feed post (a DynamicModel) into a recycled list row: the author's avatar, badges, name
 * colour, sex and age, VIP icon, status text, message, topics, counts, and a media area chosen by
 * post type and privacy flags. convert hands each row to bindDynamic, which first applies the skin
 * colours through applySkinStyle and then overrides some of those same views for the post. Praise
 * taps update the model and the row in place and also call the presenter set through
 * setActionListener, which must be set before a praise or multi-photo tap. The real-portrait badge
 * opens a dialog that is kept in a field so its OK handler can dismiss it.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.DynamicListPresenter;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

/**
 * Adapter for feed rows backed by DynamicModel items; views are reused across posts, so every
 * branch below must set each view it touches or the previous post's state stays visible.
 */
public class DynamicAdapter2 extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Presenter called from the praise toggle and the multi-photo click; stays null until
     * setActionListener is called, and those handlers dereference it without a check.
     */
    private DynamicListPresenter actionListener;
    /**
     * Holds the most recently built real-portrait dialog so onOkClick can dismiss it; replaced on
     * every badge tap.
     */
    private CommonDialog realPortraitDialog;  // 真人头像弹窗

    public void setActionListener(DynamicListPresenter actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The layout id goes to the base adapter, which inflates it for every row handed to convert.
     */
    public DynamicAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        // The base adapter calls convert once per row it binds, so all per-row work lives in
        // bindDynamic.
        bindDynamic(helper, item);
    }

    /**
     * 赋值
     * @param helper
     * @param model
     */
    protected void bindDynamic(BaseViewHolder helper, DynamicModel model) {
        //皮肤样式
        applySkinStyle(helper);
        //头像
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        // applySkinStyle has already set iv_identity to the skin's default icon; the
        // authentication block below replaces that icon for authenticated users.
        GlideUtil.getInstance().loadCircleImage(mContext,ivPortrait, model.getHeadImagePath());
        // 是否认证
        if ("AUTHENTICATED".equals(model.getAuthenticationState())) {
            // In this holder, setVisible(id, false) makes a view INVISIBLE so it keeps its space,
            // while setGone(id, true) shows it and setGone(id, false) removes it from layout, so
            // true here shows the real-portrait badge.
            helper.setVisible(R.id.iv_identity, true);  // 图标
            helper.setGone(R.id.iv_real_portrait, true);  // 标志
            // One fixed user id gets the guanfangrenzheng images for both badges, whatever the
            // skin; every other authenticated user gets a skin-dependent identity icon and the
            // zhenshitouxiang badge.
            if ("M80081".equals(model.getUserId())) {  // 官方
                helper.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                helper.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);
            } else {
                // Skin value 0 selects the night resources throughout this adapter, matching the
                // night branch in applySkinStyle.
                if (GlobalContext.getAppSkin() == 0) {
                    helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
                } else {
                    helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
                }
                helper.setImageResource(R.id.iv_real_portrait, R.mipmap.zhenshitouxiang);
            }
        } else {
            // Unauthenticated rows hide both badges, so a recycled row that showed badges for an
            // earlier post does not keep them.
            helper.setVisible(R.id.iv_identity, false);  // 认证图标
            helper.setGone(R.id.iv_real_portrait, false);  // 真人头像标志
        }
        // 用户昵称
        helper.setText(R.id.tv_user_name, model.getNickName());
        // Name colour is chosen in steps: red-name flag first, otherwise a skin-dependent neutral
        // colour.
        if ("1".equals(model.getIsRedName())) {  // 红名
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // This check runs after the red-name check and overrides it, so the fixed user id always
        // shows the color_087AFD name even when its red-name flag is "1".
        if ("M80081".equals(model.getUserId())) {
            helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_087AFD));
        }
        // 性别和年龄
        if ("MALE".equals(model.getSex())) {
            // Sex picks both the icon and the age text colour; the age colour does not depend on
            // the skin for MALE or FEMALE.
            if (GlobalContext.getAppSkin() == 0) {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan_night);
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_0084FF));
        } else if("FEMALE".equals(model.getSex())){
            if (GlobalContext.getAppSkin() == 0) {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv_night);
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv);
            }
            helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_FE5850));
        } else {
            // Any sex other than MALE or FEMALE, including null, clears the icon with resource 0
            // and falls back to the same neutral skin colours used for names.
            helper.setImageResource(R.id.iv_sex, 0);
            if (GlobalContext.getAppSkin() == 0) {
                helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                helper.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // The age label shows the birthday value exactly as the model supplies it.
        helper.setText(R.id.tv_age, model.getBirthday());
        // VIP
        ImageView ivVip = helper.getView(R.id.iv_vip);
        // Only the exact text NORMAL hides the VIP icon; any other type shows it.
        if ("NORMAL".equals(model.getUserType())) {  // 普通会员
            ivVip.setVisibility(View.GONE);
        } else {  // VIP
            ivVip.setVisibility(View.VISIBLE);
            // Each of the four listed types sets its own icon; a type matched by no case leaves
            // whatever image the reused view already held.
            switch (model.getUserType()) {
                case "GOLD_VIP":  // VIP-Gold
                    ivVip.setImageResource(R.mipmap.vip_1);
                    break;
                case "PLATINUM_VIP":  // VIP-Platinum
                    ivVip.setImageResource(R.mipmap.vip_2);
                    break;
                case "DIAMOND_VIP":  // VIP-Diamond
                    ivVip.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":  // VIP-BlackGold
                    ivVip.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }
        //置顶 / 仅自己可见
        if ("1".equals(model.getIsTop())) {
            // A pinned post shows the pinned label even if it is also self-only; when neither flag
            // is "1" the text is cleared for the reused row.
            helper.setText(R.id.tv_distance_status, "置顶");
        } else if ("1".equals(model.getIsMyself())) {
            helper.setText(R.id.tv_distance_status, "仅自己可见");
        } else {
            helper.setText(R.id.tv_distance_status, "");
        }
        //收获魅力值
        helper.setText(R.id.tv_dy_source, "收获魅力值 " + model.getCharm());
        //文本内容
        TextView tvContent = helper.getView(R.id.tv_content);
        // TextUtils.isEmpty treats both null and an empty message as no text, so the content view
        // is removed from layout.
        if (TextUtils.isEmpty(model.getMessage())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // Messages of up to 39 characters are shown whole.
            if (model.getMessage().length() <= 39) {
                tvContent.setText(model.getMessage());
            } else {
                // Messages longer than 39 characters keep their first 39, then get "..." and a
                // "全文" link. For a 50-character message, str is 39 + 3 = 42 characters, so the
                // link colour spans indices 42 to 44, which is exactly the two characters of "全文".
                String str = model.getMessage().substring(0, 39) + "...";
                SpannableStringBuilder string = new SpannableStringBuilder();
                string.append(str);
                string.append("全文");
                // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the link
                // colour while text appended after its end does not.
                string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_576B95)), str.length(),
                        (str.length() + 2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(string);
            }
        }
        //话题
        RecyclerView rvTopic = helper.getView(R.id.rv_topic);
        // A null or empty topic list hides the topic strip; otherwise a new horizontal layout
        // manager and TopicLabelAdapter are created on every bind.
        if (model.getTopic() != null && model.getTopic().size() > 0) {
            rvTopic.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTopic.setLayoutManager(manager);
            TopicLabelAdapter adapter = new TopicLabelAdapter(R.layout.adapter_topic_label_item);
            rvTopic.setAdapter(adapter);
            // Click mode is set before the data so the labels are bound with mode 1 already in
            // place.
            adapter.setClickMode(1);
            adapter.setNewData(model.getTopic());
        } else {
            rvTopic.setVisibility(View.GONE);
        }
        //发布时间
        helper.setText(R.id.tv_time_scan_count, model.getCreateTimeStr() + " · " + model.getPageview() + "人看过");
        //点赞量
        helper.setText(R.id.tv_praise_count, model.getPraise());
        // Only isPraise values "0" and "1" set the praise icon and count colour; any other value
        // leaves the reused row's previous look.
        if (GlobalContext.getAppSkin() == 0) {
            if ("0".equals(model.getIsPraise())) {  // 否
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            } else if ("1".equals(model.getIsPraise())) {  // 是
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
            }
        } else {
            if ("0".equals(model.getIsPraise())) {  // 否
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            } else if ("1".equals(model.getIsPraise())) {  // 是
                helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
            }
        }
        //评论量
        helper.setText(R.id.tv_comment_count, model.getReply());

        //单张图片
        RelativeLayout rlOnePicture = helper.getView(R.id.rl_one_picture);
        //视频
        RelativeLayout rlVideo = helper.getView(R.id.rl_video_layout);
        //音频
        LinearLayout llAudio = helper.getView(R.id.ll_audio_layout);
        //多张图片
        RecyclerView rvPicture = helper.getView(R.id.rv_picture);
        // The media area shows at most one of four containers: a single picture, a grid, video or
        // audio. A null or empty content list hides all four, and a type other than IMG, VIDEO or
        // VOICE leaves their visibility unchanged.
        if (model.getDynamicContentList() != null && model.getDynamicContentList().size() > 0) {
            if ("IMG".equals(model.getType())) {  // 图片
                // 图片数量
                if (model.getDynamicContentList().size() == 1) {  // 1张
                    ImageView ivOnePicture = helper.getView(R.id.iv_one_picture);
                    rlOnePicture.setVisibility(View.VISIBLE);
                    rlVideo.setVisibility(View.GONE);
                    llAudio.setVisibility(View.GONE);
                    rvPicture.setVisibility(View.GONE);
                    // Privacy rule for the single picture: isPrivate "0" loads the thumbnail and
                    // hides both lock icons. Any other value checks isLook: "1" shows
                    // iv_picture_authority2 over a clear thumbnail, otherwise iv_picture_authority
                    // over a blurred one.
                    if (("0".equals(model.getIsPrivate()))) {  // 公开（不设权限）
                        GlideUtil.getInstance().loadImage(mContext, ivOnePicture, model.getDynamicContentList().get(0).getThumbnailUrl());
                        helper.setGone(R.id.iv_picture_authority, false);
                        helper.setGone(R.id.iv_picture_authority2, false);
                    } else {  // 权限
                        if ("1".equals(model.getIsLook())) {  // 是否查看本动态
                            helper.setGone(R.id.iv_picture_authority, false);
                            helper.setGone(R.id.iv_picture_authority2, true);
                            GlideUtil.getInstance().loadImage(mContext, ivOnePicture, model.getDynamicContentList().get(0).getThumbnailUrl());
                        } else {
                            helper.setGone(R.id.iv_picture_authority, true);
                            helper.setGone(R.id.iv_picture_authority2, false);
                            // The last argument, 25, is passed to loadBlurImage as the blur
                            // amount, so posts the viewer has not unlocked show only a blurred
                            // thumbnail.
                            GlideUtil.getInstance().loadBlurImage(mContext, ivOnePicture, model.getDynamicContentList().get(0).getThumbnailUrl(), 25);
                        }
                    }
                } else {  // 多张
                    rvPicture.setVisibility(View.VISIBLE);
                    rlOnePicture.setVisibility(View.GONE);
                    rlVideo.setVisibility(View.GONE);
                    llAudio.setVisibility(View.GONE);

                    // Two or more items go to a fresh SinglePhotoAdapter in a three-column grid on
                    // every bind.
                    SinglePhotoAdapter adapter = new SinglePhotoAdapter(R.layout.adapter_single_photo_item);

                    rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rvPicture.setAdapter(adapter);
                    // The privacy flags are passed before setNewData so each grid cell is bound
                    // knowing whether to lock or blur.
                    adapter.setAuthInfo(model.getIsPrivate(), model.getIsLook());
                    adapter.setNewData(model.getDynamicContentList());
                    // Tapping a grid cell's child view opens the photo slider at that position and
                    // then calls loadDynamicList with the post id on the presenter.
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The cast requires the adapter's context to be an Activity; the
                            // model, the tapped index and 20 are passed to the slider launcher.
                            ToggleToActivity.toDyPhotoSlideActivity((Activity) mContext, model, position, 20);
                            actionListener.loadDynamicList(model.getId());
                        }
                    });
                }
            } else if ("VIDEO".equals(model.getType())) {  // 视频
                rlVideo.setVisibility(View.VISIBLE);
                rlOnePicture.setVisibility(View.GONE);
                llAudio.setVisibility(View.GONE);
                rvPicture.setVisibility(View.GONE);

                ImageView ivVideoCover = helper.getView(R.id.iv_video_cover);  // 视频封面
                // Duration comes from the first content item with "s" appended, for example 15
                // becomes "15s".
                helper.setText(R.id.tv_video_duration, (model.getDynamicContentList().get(0).getDuration() + "s"));  // 视频时长
                if (("0".equals(model.getIsPrivate()))) {  // 公开（不设权限）
                    // Public videos load the cover with corner radius 5; the privacy rule mirrors
                    // the single-picture case with the video lock icons.
                    GlideUtil.getInstance().loadCornerImage(mContext, ivVideoCover, model.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                    helper.setGone(R.id.iv_video_authority, false);
                    helper.setGone(R.id.iv_video_authority2, false);
                } else {  // 权限
                    if ("1".equals(model.getIsLook())) {  // 是否查看本动态
                        helper.setGone(R.id.iv_video_authority, false);
                        helper.setGone(R.id.iv_video_authority2, true);
                        GlideUtil.getInstance().loadCornerImage(mContext, ivVideoCover, model.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                    } else {
                        helper.setGone(R.id.iv_video_authority, true);
                        helper.setGone(R.id.iv_video_authority2, false);
                        // Locked videos get a blurred cover, with 25 and corner 5 passed to the
                        // blur loader.
                        GlideUtil.getInstance().loadBlurCornerImage2(mContext, ivVideoCover, model.getDynamicContentList().get(0).getThumbnailUrl(), 25, 5);
                    }
                }
            } else if ("VOICE".equals(model.getType())) {  // 语音
                llAudio.setVisibility(View.VISIBLE);
                rlOnePicture.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                rvPicture.setVisibility(View.GONE);

                // Voice posts load no image. Unlike the picture and video branches, the lock icons
                // change only for isPrivate "0" or "1", and any other value leaves them as the
                // reused row had them.
                helper.setText(R.id.tv_audio_duration, ((model.getDynamicContentList().get(0).getDuration()) + "s"));  // 音频时长
                if (("0".equals(model.getIsPrivate()))) {  // 公开（不设权限）
                    helper.setGone(R.id.iv_audio_authority, false);
                    helper.setGone(R.id.iv_audio_authority2, false);
                } else if ("1".equals(model.getIsPrivate())) {  // 权限
                    if ("1".equals(model.getIsLook())) {  // 是否查看本动态
                        helper.setGone(R.id.iv_audio_authority, false);
                        helper.setGone(R.id.iv_audio_authority2, true);
                    } else {
                        helper.setGone(R.id.iv_audio_authority, true);
                        helper.setGone(R.id.iv_audio_authority2, false);
                    }
                }
            }
        } else {
            // With no content items, all four media containers are hidden so the row shows only
            // text.
            rlOnePicture.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            llAudio.setVisibility(View.GONE);
            rvPicture.setVisibility(View.GONE);
        }

        // Registered ids forward their clicks to the adapter's item-child-click listener, which
        // the screen owning the adapter handles.
        helper.addOnClickListener(R.id.rl_portrait_layout);  // 头像信息区
        helper.addOnClickListener(R.id.rl_user_info_layout);  // 昵称和认证信息区
        helper.addOnClickListener(R.id.iv_right_more);  // 右上角
        helper.addOnClickListener(R.id.item_layout);   // 布局
        helper.addOnClickListener(R.id.iv_praise);   // 点赞
        helper.addOnClickListener(R.id.iv_comment);   // 评论
        helper.addOnClickListener(R.id.iv_share);  // 分享
        helper.addOnClickListener(R.id.rl_video_layout);  // 视频
        helper.addOnClickListener(R.id.rl_one_picture);   // 单张图片
        helper.addOnClickListener(R.id.ll_audio_layout);  // 音频
        // This replaces the click listener that addOnClickListener put on iv_praise, so praise
        // taps run this handler instead of the adapter's child-click listener.
        helper.getView(R.id.iv_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle updates the row at once without waiting for a reply: an unpraised
                // post calls refreshDynamicList, while a praised post calls loadMoreDynamic, each
                // with the post id.
                if("0".equals(model.getIsPraise())){  // 未点赞
                    actionListener.refreshDynamicList(model.getId());
                    model.setIsPraise("1");
                    // The count must be decimal integer text for parseInt; for example "12"
                    // becomes "13" when praising and back to "12" when unpraising.
                    model.setPraise(String.valueOf((Integer.parseInt(model.getPraise()) + 1)));
                    if (GlobalContext.getAppSkin() == 0) {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
                    } else {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
                    }
                }else{  // 点过赞
                    actionListener.loadMoreDynamic(model.getId());
                    model.setIsPraise("0");
                    model.setPraise(String.valueOf((Integer.parseInt(model.getPraise()) - 1)));
                    if (GlobalContext.getAppSkin() == 0) {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
                    } else {
                        helper.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                        helper.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
                    }
                }
                // The new count is written once after either branch, from the model just updated.
                helper.setText(R.id.tv_praise_count, model.getPraise());
            }
        });
        // The go-chat area is always removed from layout, although its label text is still set at
        // the end of this method.
        helper.setGone(R.id.ll_go_chat, false);   // 发消息
        // The dialog receives the post author's avatar and id but the logged-in user's own
        // authentication state; nothing happens when no user info is stored.
        helper.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {  // 真实头像认证
            @Override
            public void onClick(View view) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(model.getHeadImagePath(),
                            SaveModelToSPUtil.getUserInfo().getAuthenticationState(), model.getUserId());
                }
            }
        });
        // The VIP icon opens the VIP center only when stored user info exists.
        helper.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    //去VIP中心
                    ToggleToActivity.toVipCenterActivity(mContext);
                }
            }
        });
        // The label reads "发消息" for friends and "打个招呼" otherwise.
        if ("1".equals(model.getIsFriend())) {
            helper.setText(R.id.tv_go_chat, "发消息");
        } else {
            helper.setText(R.id.tv_go_chat, "打个招呼");
        }
    }

    /**
     * 更新皮肤样式
     * @param helper
     */
    private void applySkinStyle(BaseViewHolder helper) {
        // Sets the skin's default colours, backgrounds and icons for one row; bindDynamic calls it
        // first, so later per-post settings such as the identity icon and the name colour win.
        if (GlobalContext.getAppSkin() == 0) { // 夜间
            //是否认证
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
            //仅自己可见
            helper.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_666666));
            //性别和年龄布局
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            //更多
            helper.setImageResource(R.id.iv_right_more, R.mipmap.dt_gengduo_night);
            //收获魅力值
            helper.setTextColor(R.id.tv_dy_source, ContextCompat.getColor(mContext, R.color.color_666666));
            //文本内容
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            //发布时间
            helper.setTextColor(R.id.tv_time_scan_count, ContextCompat.getColor(mContext, R.color.color_666666));
            //评论图标
            helper.setImageResource(R.id.iv_comment, R.mipmap.dt_pinglun_night);
            //评论量
            helper.setTextColor(R.id.tv_comment_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            //分享量
            helper.setTextColor(R.id.iv_share, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            //音频布局
            helper.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_222222_18dp_stroke_shape);
            //音频时长
            helper.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
        } else { // 日间
            //是否认证
            helper.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
            //仅自己可见
            helper.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            //性别和年龄布局
            helper.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            //更多
            helper.setImageResource(R.id.iv_right_more, R.mipmap.dt_gengduo);
            //收获魅力值
            helper.setTextColor(R.id.tv_dy_source, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            //文本内容
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_333333));
            //发布时间
            helper.setTextColor(R.id.tv_time_scan_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            //评论图标
            helper.setImageResource(R.id.iv_comment, R.mipmap.dt_pinglun);
            //评论量
            helper.setTextColor(R.id.tv_comment_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            //分享量
            helper.setTextColor(R.id.iv_share, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            //音频布局
            helper.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_eeeeee_18dp_stroke_shape);
            //音频时长
            helper.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    /**
     * 真实头像弹窗
     * @param headImagePath
     * @param authenticationState
     * @param userId
     */
    private void showRealPortraitDialog(String headImagePath, String authenticationState, String userId) {
        // A new dialog is built on every tap and stored in the field before any click can reach
        // onOkClick. The OK button passes the captured authentication state, and the dialog can be
        // cancelled.
        realPortraitDialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, view -> onOkClick(authenticationState, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(onKeyListener)
                .create();
        // The dialog's views are looked up after create, which builds them from
        // dialog_real_portrait_hint.
        ImageView ivPortrait = realPortraitDialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = realPortraitDialog.findViewById(R.id.tv_title);
        TextView tvOk = realPortraitDialog.findViewById(R.id.tv_ok);
        TextView tvContent = realPortraitDialog.findViewById(R.id.tv_content);
        ImageView ivOne = realPortraitDialog.findViewById(R.id.iv_one);
        ImageView ivIdentity = realPortraitDialog.findViewById(R.id.iv_identity);
        // 官方
        if ("M80081".equals(userId)) {
            tvTitle.setText("忐忑官方认证客服");
            tvContent.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            ivOne.setImageResource(R.mipmap.guanfangrenzheng);
            ivIdentity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tvOk.setText("OK！");
        } else {
            if ("AUTHENTICATED".equals(authenticationState)) {  // 已认证
                tvTitle.setText("你已完成真实头像认证");
                tvOk.setText("OK！");
            } else {  // 未认证
                tvTitle.setText("真实头像认证");
                tvOk.setText("我也要认证");
            }
        }
        // The avatar is loaded in every case just before showing, so all three variants display
        // the author's picture.
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, headImagePath);
        realPortraitDialog.show();
    }

    // 确定：未认证时去认证中心
    private void onOkClick(String authenticationState, View view) {
        // Only viewers who are not authenticated are sent to the identity center; both cases
        // dismiss the dialog held in the field, which is the most recently built one.
        if (!"AUTHENTICATED".equals(authenticationState)) {
            ToggleToActivity.toIdentityCenterActivity(mContext, null, null);
        }
        realPortraitDialog.dismiss();
    }

    /**
     * One listener shared by all dialogs; returning false leaves every key event unhandled, so
     * back-key cancellation follows the dialog's cancelable setting.
     */
    private static DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int code, KeyEvent event) {
            return false;
        }
    };
}
