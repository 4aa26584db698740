/*
 * Fills each list row with one post's data: the author's avatar, badges, name, sex, age and VIP
 * level, then the text, topic tags, image, video or voice preview behind privacy checks, the
 * counters, and optional interaction hints. The host screen must call one of the two presenter
 * setters first. These setters store the presenter, the Activity and fromPage, which the click
 * handlers and dialogs later use. For each row, convert hands off to bindDynamicItem. That method
 * resets the skin colors, applies the item's values, and then attaches click handlers. A praise
 * tap updates the model and the row right away and reports the change through the presenter that
 * listType selects.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.app.Activity;
import android.app.FragmentManager;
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
import com.melraren.socialinteraction.presenter.DynamicPresenter2;
import com.melraren.socialinteraction.presenter.DynamicListPresenter2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

/**
 * Each row is built from the single layout given to the constructor, and each binding rewrites
 * every view it touches, because BaseQuickAdapter reuses holders across items.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    private CommonDialog realPortraitDialog;
    /**
     * The value stays 0 until a presenter setter runs; at 0, every presenter call in the click
     * handlers is skipped and only local changes happen.
     */
    private int listType = 0;   //1、2 决定调用哪个presenter
    /**
     * This presenter is used only when listType is 1; it receives praise, unpraise and photo-range
     * calls.
     */
    private DynamicListPresenter2 dynamicPresenter;
    /**
     * This presenter is used only when listType is 2; it receives the same three kinds of calls
     * through different method names.
     */
    private DynamicPresenter2 socialPresenter;
    /**
     * Only the presenter setters assign this field, so showVipDialog and showTaskDialog need one
     * of those setters to have run first.
     */
    private Activity activity;
    /**
     * The value is passed unchanged to the photo slide screen when a grid image is opened.
     */
    private int fromPage;
    /**
     * showTaskDialog does nothing while this field is null, so a normal user tapping a locked
     * photo sees no dialog until it is set.
     */
    private InviteModel inviteModel;    //邀请数据类
    /**
     * When true, the bottom action row is hidden and one of the like or comment hint views is
     * shown, based on the item's behavior.
     */
    private boolean showInteractionHint = false;  //是否展示互动提示

    public DynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The cast is a no-op because BaseQuickAdapter already types the item as DynamicModel; all
     * binding work happens in bindDynamicItem.
     */
    @Override
    protected void convert(BaseViewHolder holder, DynamicModel item) {
        DynamicModel model = (DynamicModel) item;
        bindDynamicItem(holder, model);
    }

    /**
     * This setter selects list mode 1. Calling setSocialPresenter afterwards switches listType to
     * 2 and overwrites the Activity and fromPage stored here.
     */
    public void setDynamicPresenter(DynamicListPresenter2 presenter, Activity activity, int fromPage) {
        this.dynamicPresenter = presenter;
        this.listType = 1;
        this.activity = activity;
        this.fromPage = fromPage;
    }

    /**
     * This setter selects list mode 2. It replaces the Activity and fromPage stored by any earlier
     * setter call.
     */
    public void setSocialPresenter(DynamicPresenter2 presenter, Activity activity, int fromPage) {
        this.socialPresenter = presenter;
        this.listType = 2;
        this.activity = activity;
        this.fromPage = fromPage;
    }

    /**
     * Rows already on screen only pick up the new value when they are bound again.
     */
    public void setShowInteractionHint(boolean showInteractionHint) {
        this.showInteractionHint = showInteractionHint;
    }

    /**
     * This model feeds TaskDialogFragment.newInstance when a normal user taps a locked grid photo.
     */
    public void setInviteModel(InviteModel inviteModel) {
        this.inviteModel = inviteModel;
    }

    //绑定动态item
    protected void bindDynamicItem(BaseViewHolder holder, DynamicModel model) {

        // The skin defaults must come first, because later steps in this method replace some of
        // the same views, such as iv_identity and tv_content's text, with item-specific values.
        applySkinColors(holder);

        ImageView ivPortrait = holder.getView(R.id.iv_portrait);
        //注意：加载circle图
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, model.getHeadImagePath());
        // For authenticated users, iv_identity is made VISIBLE and iv_real_portrait is shown.
        // Otherwise iv_identity becomes INVISIBLE, keeping its space, while iv_real_portrait
        // becomes GONE. BRVAH's setVisible toggles INVISIBLE, whereas setGone toggles GONE.
        if ("AUTHENTICATED".equals(model.getAuthenticationState())) {
            holder.setVisible(R.id.iv_identity, true);
            holder.setGone(R.id.iv_real_portrait, true);
            // The user id "M80081" gets its own pair of badge images instead of the skin-dependent
            // ones.
            if ("M80081".equals(model.getUserId())) {
                holder.setImageResource(R.id.iv_identity, R.mipmap.dt_guanfangrenzheng);
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.guanfangrenzheng);
            } else {
                // A skin value of 0 picks the night resources throughout this adapter; any other
                // value picks the day set.
                if (GlobalContext.getAppSkin() == 0) {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
                } else {
                    holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
                }
                holder.setImageResource(R.id.iv_real_portrait, R.mipmap.zhenshitouxiang);
            }
        } else {
            holder.setVisible(R.id.iv_identity, false);
            holder.setGone(R.id.iv_real_portrait, false);
        }

        holder.setText(R.id.tv_user_name, model.getNickName());
        // When isRedName is "1", the name color overrides the skin color. The check at the next
        // step can still override it again for "M80081".
        if ("1".equals(model.getIsRedName())) {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_D3B376));
        } else {
            if (GlobalContext.getAppSkin() == 0) {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }

        // This check runs after the color choice above, so for this user id its color wins over
        // both red-name and skin colors.
        if("M80081".equals(model.getUserId())){
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_087AFD));
        }

        // Any sex value other than MALE or FEMALE clears the icon and resets the age color.
        if ("MALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nan);
            }
            holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_0084FF));
        } else if ("FEMALE".equals(model.getSex())) {
            if (GlobalContext.getAppSkin() == 0) {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv_night);
            } else {
                holder.setImageResource(R.id.iv_sex, R.mipmap.dt_xbnl_nv);
            }
            holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_FE5850));
        } else {
            holder.setImageResource(R.id.iv_sex, 0);
            if (GlobalContext.getAppSkin() == 0) {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            } else {
                holder.setTextColor(R.id.tv_age, ContextCompat.getColor(mContext, R.color.color_222222));
            }
        }
        // The birthday value is shown as is in the age field; no age is computed from it here.
        holder.setText(R.id.tv_age, model.getBirthday());

        // When userType is "NORMAL", the badge is hidden. Any other value shows it, and the switch
        // below picks the image for the four listed VIP types.
        ImageView ivVip = holder.getView(R.id.iv_vip);
        if ("NORMAL".equals(model.getUserType())) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
            switch (model.getUserType()) {
                case "PLATINUM_VIP":
                    ivVip.setImageResource(R.mipmap.vip_2);
                    break;
                case "GOLD_VIP":
                    ivVip.setImageResource(R.mipmap.vip_1);
                    break;
                case "DIAMOND_VIP":
                    ivVip.setImageResource(R.mipmap.vip_3);
                    break;
                case "BLACKGOLD_VIP":
                    ivVip.setImageResource(R.mipmap.vip_4);
                    break;
            }
        }

        // The distance and the active time are joined with "·" when both are present. If only one
        // is present, it is shown alone. If neither is present, the text is set to empty so that a
        // reused row does not keep the previous item's text.
        if (!TextUtils.isEmpty(model.getDistanceStr()) && !TextUtils.isEmpty(model.getActiveTimeStr())) {
            holder.setText(R.id.tv_distance_status, model.getDistanceStr() + "·" + model.getActiveTimeStr());
        } else if (!TextUtils.isEmpty(model.getDistanceStr())) {
            holder.setText(R.id.tv_distance_status, model.getDistanceStr());
        } else if (!TextUtils.isEmpty(model.getActiveTimeStr())) {
            holder.setText(R.id.tv_distance_status, model.getActiveTimeStr());
        } else {
            holder.setText(R.id.tv_distance_status, "");
        }

        // The tag is shown as a plain label; its color comes from applySkinColors.
        holder.setText(R.id.tv_dy_source, model.getTag());

        TextView tvContent = holder.getView(R.id.tv_content);
        if (TextUtils.isEmpty(model.getMessage())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // Up to 39 characters are shown as they are. Longer text keeps the first 39 characters
            // and gets "..." plus a colored "全文". For example, a 50-character message becomes 39
            // characters + "..." (42 characters), and "全文" fills indices 42 to 44.
            if (model.getMessage().length() <= 39) {
                tvContent.setText(model.getMessage());
            } else {
                //限制字数展示
                String preStr = model.getMessage().substring(0, 39) + "...";
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(preStr).append("全文");
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_576B95)), preStr.length(), preStr.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(builder);
            }
        }

        // A null or empty topic list hides the row. Otherwise a new horizontal TopicLabelAdapter
        // in click mode 1 is built on every bind.
        RecyclerView rvTopic = holder.getView(R.id.rv_topic);
        if (model.getTopic() != null && model.getTopic().size() > 0) {
            rvTopic.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTopic.setLayoutManager(linearLayoutManager);

            // The click mode is set after the adapter is attached but before setNewData, so the
            // mode is in place when the tags are drawn.
            TopicLabelAdapter adapter = new TopicLabelAdapter(R.layout.adapter_topic_label_item);
            rvTopic.setAdapter(adapter);
            adapter.setClickMode(1);
            adapter.setNewData(model.getTopic());
        } else {
            rvTopic.setVisibility(View.GONE);
        }

        // The result is the creation-time string, " · ", the page-view count and a fixed suffix.
        // For example, a creation time of "3分钟前" with 12 views shows "3分钟前 · 12人看过".
        holder.setText(R.id.tv_time_scan_count, model.getCreateTimeStr() + " · " + model.getPageview() + "人看过");
        // The praise count is a String in the model; the praise click handler below parses it as
        // an int to add or subtract one.
        holder.setText(R.id.tv_praise_count, model.getPraise());

        // The praise icon and the count color depend on both the skin and isPraise. Only "0" (not
        // praised) and "1" (praised) are handled.
        if (GlobalContext.getAppSkin() == 0) {
            if ("0".equals(model.getIsPraise())) {
                holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            } else if ("1".equals(model.getIsPraise())) {
                holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
            }
        } else {
            if ("0".equals(model.getIsPraise())) {
                holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            } else if ("1".equals(model.getIsPraise())) {
                holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
            }
        }

        holder.setText(R.id.tv_comment_count, model.getReply());

        // These four containers are mutually exclusive. Each media branch below shows at most one
        // of them and hides the rest, so a reused row does not show an old item's media.
        RelativeLayout rlOnePicture = holder.getView(R.id.rl_one_picture);
        RelativeLayout rlVideoLayout = holder.getView(R.id.rl_video_layout);
        LinearLayout llAudioLayout = holder.getView(R.id.ll_audio_layout);
        RecyclerView rvPicture = holder.getView(R.id.rv_picture);

        // Media is bound only when the content list has at least one entry. An empty or null list
        // hides all four containers in the else branch.
        if (model.getDynamicContentList() != null && model.getDynamicContentList().size() > 0) {
            if ("IMG".equals(model.getType())) {
                rlVideoLayout.setVisibility(View.GONE);
                llAudioLayout.setVisibility(View.GONE);
                // A single image uses the large one-picture view. Two or more images use a
                // three-column grid.
                if (model.getDynamicContentList().size() == 1) {
                    ImageView imageView = holder.getView(R.id.iv_one_picture);
                    rlOnePicture.setVisibility(View.VISIBLE);
                    rvPicture.setVisibility(View.GONE);
                    // When isPrivate is "0", the image is public: a clear thumbnail and no lock
                    // badges. When it is private and isLook is "1", the thumbnail is clear with
                    // the second badge. When it is private and not yet viewable, the thumbnail is
                    // blurred with radius 25 and the first badge is shown.
                    if ("0".equals(model.getIsPrivate())) {
                        GlideUtil.getInstance().loadImage(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl());
                        holder.setGone(R.id.iv_picture_authority, false);
                        holder.setGone(R.id.iv_picture_authority2, false);
                    } else {
                        if ("1".equals(model.getIsLook())) {
                            holder.setGone(R.id.iv_picture_authority, false);
                            holder.setGone(R.id.iv_picture_authority2, true);
                            GlideUtil.getInstance().loadImage(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl());
                        } else {
                            holder.setGone(R.id.iv_picture_authority, true);
                            holder.setGone(R.id.iv_picture_authority2, false);
                            GlideUtil.getInstance().loadBlurImage(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl(), 25);
                        }
                    }
                } else {
                    rvPicture.setVisibility(View.VISIBLE);
                    rlOnePicture.setVisibility(View.GONE);
                    // A new SinglePhotoAdapter is built on each bind and takes the privacy flags
                    // from the model. setAuthInfo is called before setNewData so that those flags
                    // are in place when the photos bind.
                    SinglePhotoAdapter photoAdapter = new SinglePhotoAdapter(R.layout.adapter_single_photo_item);
                    rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rvPicture.setAdapter(photoAdapter);
                    photoAdapter.setAuthInfo(model.getIsPrivate(), model.getIsLook());
                    photoAdapter.setNewData(model.getDynamicContentList());

                    // Child clicks inside the grid go through this listener. Here, position is the
                    // tapped photo's index within the post, not the row's position in the outer
                    // list.
                    photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            //跳转图片滑动查看页面
                            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                                //判断动态可见范围
                                UserModel userModel = SaveModelToSPUtil.getUserInfo();

                                // The slide viewer opens under any of four conditions: the post is
                                // public, the viewer is "BLACKGOLD_VIP", the viewer is the author
                                // of a private post, or the post is private but isLook is "1".
                                if ("0".equals(model.getIsPrivate()) || "BLACKGOLD_VIP".equals(userModel.getUserType()) || ("1".equals(model.getIsPrivate()) && model.getUserId().equals(userModel.getUserId())) || ("1".equals(model.getIsPrivate()) && "1".equals(model.getIsLook()))) {
                                    ToggleToActivity.toDyPhotoSlideActivity((Activity) mContext, model, position, fromPage);
                                    // In list mode 1, the presenter gets the row's layout position
                                    // minus one. In list mode 2, it gets the layout position
                                    // itself. Both calls pass the post id, the literal 4 and the
                                    // photo index.
                                    if (listType == 1) {
                                        dynamicPresenter.loadNoticeRange(model.getId(), holder.getLayoutPosition() - 1, 4, position);
                                    } else if (listType == 2) {
                                        socialPresenter.loadDynamicsRange(model.getId(), holder.getLayoutPosition(), 4, position);
                                    }
                                } else {
                                    // A "NORMAL" viewer who may not see the photo gets the task
                                    // dialog with position 1. Any other user type does not open
                                    // the viewer, but the same range request as above is still
                                    // sent.
                                    if ("NORMAL".equals(userModel.getUserType())) {
                                        showTaskDialog(1);
                                    } else {
                                        if (listType == 1) {
                                            dynamicPresenter.loadNoticeRange(model.getId(), holder.getLayoutPosition() - 1, 4, position);
                                        } else if (listType == 2) {
                                            socialPresenter.loadDynamicsRange(model.getId(), holder.getLayoutPosition(), 4, position);
                                        }
                                    }
                                }
                            } else {
                                // A missing login token sends the user to the login screen before
                                // any privacy check is made.
                                ToggleToActivity.toLoginActivity(mContext);
                            }
                        }
                    });
                }
            } else if ("VIDEO".equals(model.getType())) {
                rlVideoLayout.setVisibility(View.VISIBLE);
                rlOnePicture.setVisibility(View.GONE);
                llAudioLayout.setVisibility(View.GONE);
                rvPicture.setVisibility(View.GONE);
                ImageView imageView = holder.getView(R.id.iv_video_cover);
                holder.setText(R.id.tv_video_duration, model.getDynamicContentList().get(0).getDuration() + "s");
                //添加权限
                if ("0".equals(model.getIsPrivate())) {
                    // The video cover follows the same three privacy cases as a single image, but
                    // uses rounded corners of 5. The blurred version uses blur 25 with corner 5.
                    GlideUtil.getInstance().loadCornerImage(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                    holder.setGone(R.id.iv_video_authority, false);
                    holder.setGone(R.id.iv_video_authority2, false);
                } else {
                    if ("1".equals(model.getIsLook())) {
                        GlideUtil.getInstance().loadCornerImage(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl(), 5);
                        holder.setGone(R.id.iv_video_authority, false);
                        holder.setGone(R.id.iv_video_authority2, true);
                    } else {
                        GlideUtil.getInstance().loadBlurCornerImage2(mContext, imageView, model.getDynamicContentList().get(0).getThumbnailUrl(), 25, 5);
                        holder.setGone(R.id.iv_video_authority, true);
                        holder.setGone(R.id.iv_video_authority2, false);
                    }
                }
            } else if ("VOICE".equals(model.getType())) {
                //语音
                llAudioLayout.setVisibility(View.VISIBLE);
                // Voice posts have no image to load. Only the two lock badges follow the three
                // privacy cases.
                rlOnePicture.setVisibility(View.GONE);
                rlVideoLayout.setVisibility(View.GONE);
                rvPicture.setVisibility(View.GONE);
                holder.setText(R.id.tv_audio_duration, model.getDynamicContentList().get(0).getDuration() + "s");
                //添加权限
                if ("0".equals(model.getIsPrivate())) {
                    holder.setGone(R.id.iv_audio_authority, false);
                    holder.setGone(R.id.iv_audio_authority2, false);
                } else {
                    if ("1".equals(model.getIsLook())) {
                        holder.setGone(R.id.iv_audio_authority, false);
                        holder.setGone(R.id.iv_audio_authority2, true);
                    } else {
                        holder.setGone(R.id.iv_audio_authority, true);
                        holder.setGone(R.id.iv_audio_authority2, false);
                    }
                }
            }
        } else {
            // Without media content, all four containers are hidden, whatever the type field says.
            rlOnePicture.setVisibility(View.GONE);
            rlVideoLayout.setVisibility(View.GONE);
            llAudioLayout.setVisibility(View.GONE);
            rvPicture.setVisibility(View.GONE);
        }

        // These ids are sent to the host's item-child click listener. The listeners set directly
        // below on iv_praise, iv_real_portrait and iv_vip handle those views inside the adapter
        // instead.
        holder.addOnClickListener(R.id.rl_portrait_layout);
        holder.addOnClickListener(R.id.rl_user_info_layout);
        holder.addOnClickListener(R.id.iv_right_more);
        holder.addOnClickListener(R.id.item_layout);
        holder.addOnClickListener(R.id.iv_praise);
        holder.addOnClickListener(R.id.iv_comment);
        holder.addOnClickListener(R.id.iv_share);
        holder.addOnClickListener(R.id.ll_go_chat);
        holder.addOnClickListener(R.id.rl_video_layout);
        holder.addOnClickListener(R.id.rl_one_picture);
        holder.addOnClickListener(R.id.ll_audio_layout);

        // A View keeps only one click listener, so this listener, set after addOnClickListener, is
        // the one that handles taps on the praise icon.
        holder.getView(R.id.iv_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    // Any isPraise value other than "0" is treated as praised, so a tap takes the
                    // unpraise branch.
                    if ("0".equals(model.getIsPraise())) {
                        //点赞
                        if (listType == 1) {
                            dynamicPresenter.readNotice(model.getId());
                        } else if (listType == 2) {
                            socialPresenter.loadDynamicsOf(model.getId());
                        }
                        // The model and the row are updated right away without waiting for the
                        // presenter. For example, a praise count of "12" becomes "13", and a later
                        // rebind of this row shows the stored value.
                        model.setIsPraise("1");
                        model.setPraise(String.valueOf(Integer.parseInt(model.getPraise()) + 1));
                        if (GlobalContext.getAppSkin() == 0) {
                            holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre_night);
                            holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FF5634));
                        } else {
                            holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_pre);
                            holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_FD2B55));
                        }
                    } else {
                        //取消点赞
                        if (listType == 1) {
                            // For unpraising, list mode 1 calls deleteNotice and list mode 2 calls
                            // deleteDynamic. The count then drops by one, for example from "13" to
                            // "12".
                            dynamicPresenter.deleteNotice(model.getId());
                        } else if (listType == 2) {
                            socialPresenter.deleteDynamic(model.getId());
                        }
                        model.setIsPraise("0");
                        model.setPraise(String.valueOf(Integer.parseInt(model.getPraise()) - 1));
                        if (GlobalContext.getAppSkin() == 0) {
                            holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan_night);
                            holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
                        } else {
                            holder.setImageResource(R.id.iv_praise, R.mipmap.dt_dianzan);
                            holder.setTextColor(R.id.tv_praise_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
                        }
                    }
                    // Only the count text is updated here; the icon and color were set in the
                    // branch above.
                    holder.setText(R.id.tv_praise_count, model.getPraise());
                } else {
                    ToggleToActivity.toLoginActivity(mContext);
                }
            }
        });
        // The chat entry is hidden on the viewer's own posts and shown on other users' posts. When
        // no user info is stored, its visibility is left as it was.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            if (model.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                holder.setGone(R.id.ll_go_chat, false);
            } else {
                holder.setGone(R.id.ll_go_chat, true);
            }
        }

        // The dialog shows the poster's avatar and id, but its text and button depend on the
        // logged-in viewer's authentication state.
        holder.getView(R.id.iv_real_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗提示
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(model.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState(), model.getUserId());
                }
            }
        });
        // This listener opens the VIP center only when user info is stored. Otherwise the tap does
        // nothing.
        holder.getView(R.id.iv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    ToggleToActivity.toVipCenterActivity(mContext);
                }
            }
        });

        // For each handled behavior, one hint is shown and the other is hidden. "praise" and
        // "praiseComment" both use the like hint with different text, and "comment" shows the
        // comment hint along with the comment text.
        if (showInteractionHint) {
            holder.setGone(R.id.rl_bottom_layout, false);
            if ("praise".equals(model.getBehavior())) {
                holder.setGone(R.id.ll_like_hint, true);
                holder.setGone(R.id.ll_comment_hint, false);
                holder.setGone(R.id.tv_comment_content, false);
                holder.setText(R.id.tv_like_hint, "你赞了TA");
            } else if ("comment".equals(model.getBehavior())) {
                holder.setGone(R.id.ll_like_hint, false);
                holder.setGone(R.id.ll_comment_hint, true);
                holder.setGone(R.id.tv_comment_content, true);
                holder.setText(R.id.tv_comment_content, model.getInteractionMessage());
            } else if ("praiseComment".equals(model.getBehavior())) {
                holder.setGone(R.id.ll_like_hint, true);
                holder.setGone(R.id.ll_comment_hint, false);
                holder.setGone(R.id.tv_comment_content, false);
                holder.setText(R.id.tv_like_hint, "你赞了一条评论");
            }
        } else {
            holder.setGone(R.id.ll_like_hint, false);
            holder.setGone(R.id.ll_comment_hint, false);
            holder.setGone(R.id.tv_comment_content, false);
            holder.setGone(R.id.rl_bottom_layout, true);
        }

        //是否是好友 1是
        if ("1".equals(model.getIsFriend())) {
            // When isFriend is "1", the button shows the message label. Any other value, including
            // null, shows the greeting label.
            holder.setText(R.id.tv_go_chat, "发消息");
        } else {
            holder.setText(R.id.tv_go_chat, "打个招呼");
        }
    }

    /**
     * The position value is only passed on to VipDialogFragment.newInstance. The dialog is shown
     * on the Activity saved by a presenter setter and can be dismissed.
     */
    public void showVipDialog(int position) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        VipDialogFragment taskDialogFragment = VipDialogFragment.newInstance(position);
        taskDialogFragment.show(fragmentManager, "vip_price_dialog_fragment");
        taskDialogFragment.setCancelable(true);
    }

    /**
     * Every view listed here is reset on each bind to the night or day look, so a reused holder
     * always starts from the current skin. Night is used when the skin value is 0.
     */
    private void applySkinColors(BaseViewHolder holder) {
        if (GlobalContext.getAppSkin() == 0) {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng_night);
            holder.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_1f1f1f_161616_solid_shape);
            holder.setImageResource(R.id.iv_right_more, R.mipmap.dt_gengduo_night);
            holder.setTextColor(R.id.tv_dy_source, ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            holder.setTextColor(R.id.tv_time_scan_count, ContextCompat.getColor(mContext, R.color.color_666666));
            holder.setImageResource(R.id.iv_comment, R.mipmap.dt_pinglun_night);
            holder.setTextColor(R.id.tv_comment_count, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            // This call sets a text color on the iv_share view with BRVAH's setTextColor, so it
            // relies on that view being usable as a TextView.
            holder.setTextColor(R.id.iv_share, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            holder.setImageResource(R.id.iv_chat, R.mipmap.dt_dazhaohu_night);
            holder.setTextColor(R.id.tv_go_chat, ContextCompat.getColor(mContext, R.color.color_BDBDBD));

            holder.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_222222_18dp_stroke_shape);
            holder.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_EEEEEE));

            holder.setImageResource(R.id.iv_comment_hint, R.mipmap.dt_pinglun_night);
            holder.setImageResource(R.id.iv_like_hint, R.mipmap.dt_dianzan_night);
            holder.setTextColor(R.id.tv_comment_hint, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            holder.setTextColor(R.id.tv_like_hint, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
            holder.setTextColor(R.id.tv_comment_content, ContextCompat.getColor(mContext, R.color.color_BDBDBD));
        } else {
            holder.setImageResource(R.id.iv_identity, R.mipmap.dt_renzheng);
            holder.setTextColor(R.id.tv_distance_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            holder.setBackgroundRes(R.id.ll_sex_age, R.drawable.color_f7f7f7_eeeff1_solid_shape);
            holder.setImageResource(R.id.iv_right_more, R.mipmap.dt_gengduo);
            holder.setTextColor(R.id.tv_dy_source, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setTextColor(R.id.tv_time_scan_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setImageResource(R.id.iv_comment, R.mipmap.dt_pinglun);
            holder.setTextColor(R.id.tv_comment_count, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setTextColor(R.id.iv_share, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setImageResource(R.id.iv_chat, R.mipmap.dt_dazhaohu);
            holder.setTextColor(R.id.tv_go_chat, ContextCompat.getColor(mContext, R.color.color_C0C5CE));

            holder.setBackgroundRes(R.id.ll_audio_layout, R.drawable.color_eeeeee_18dp_stroke_shape);
            holder.setTextColor(R.id.tv_audio_duration, ContextCompat.getColor(mContext, R.color.color_333333));

            holder.setImageResource(R.id.iv_comment_hint, R.mipmap.dt_pinglun);
            holder.setImageResource(R.id.iv_like_hint, R.mipmap.dt_dianzan);
            holder.setTextColor(R.id.tv_comment_hint, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setTextColor(R.id.tv_like_hint, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
            holder.setTextColor(R.id.tv_comment_content, ContextCompat.getColor(mContext, R.color.color_C0C5CE));
        }
    }

    /**
     * When inviteModel is null, the call does nothing. Otherwise the task dialog is shown on the
     * stored Activity's fragment manager and can be dismissed.
     */
    private void showTaskDialog(int position) {
        if (null != inviteModel) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            TaskDialogFragment taskDialogFragment = TaskDialogFragment.newInstance(inviteModel, position);
            taskDialogFragment.show(fragmentManager, "task_dialog_fragment");
            taskDialogFragment.setCancelable(true);
        }
    }

    //弹出真实头像dialog
    private void showRealPortraitDialog(String headImagePath, final String authenticationState, String userId) {
        // Each call builds a new dialog and replaces the field. onRealPortraitConfirm dismisses
        // whatever dialog the field holds at that moment.
        realPortraitDialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, view -> onRealPortraitConfirm(authenticationState, view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKeyEvent(dialog, keyCode, event))
                .create();
        ImageView ivPortrait = realPortraitDialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = realPortraitDialog.findViewById(R.id.tv_title);
        TextView tvOk = realPortraitDialog.findViewById(R.id.tv_ok);
        TextView tvContent = realPortraitDialog.findViewById(R.id.tv_content);
        ImageView ivOne = realPortraitDialog.findViewById(R.id.iv_one);
        ImageView ivIdentity = realPortraitDialog.findViewById(R.id.iv_identity);
        // The user id "M80081" gets a fixed title, body, badge images and button text, whatever
        // the viewer's state. All other ids use the viewer's authentication state.
        if("M80081".equals(userId)){
            tvTitle.setText("忐忑官方认证客服");
            tvContent.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            ivOne.setImageResource(R.mipmap.guanfangrenzheng);
            ivIdentity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tvOk.setText("OK！");
        }else {
            if ("AUTHENTICATED".equals(authenticationState)) {
                tvTitle.setText("你已完成真实头像认证");
                tvOk.setText("OK！");
            } else {
                tvTitle.setText("真实头像认证");
                tvOk.setText("我也要认证");
            }
        }

        // The avatar is loaded after the texts are set and just before the dialog is shown.
        GlideUtil.getInstance().loadCircleImage(mContext, ivPortrait, headImagePath);
        realPortraitDialog.show();
    }

    /**
     * Only viewers who are not "AUTHENTICATED" are sent to the identity center. The dialog closes
     * in every case, including when the poster is "M80081".
     */
    private void onRealPortraitConfirm(final String authenticationState, View v) {
        if (!"AUTHENTICATED".equals(authenticationState)) {
            ToggleToActivity.toIdentityCenterActivity(mContext, null, null);
        }
        realPortraitDialog.dismiss();
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog's default handling, such as
     * back-key cancelling, still works.
     */
    private static boolean onDialogKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

}
