/*
 * Each static method here builds an explicit Intent for one screen, puts that screen's arguments
 * into it as extras, and starts it from the caller's Activity or Context. Every extra key is a
 * literal string prefixed with the target class name, and the receiving screen must read it back
 * with exactly the same spelling and value type. A mismatch gives no error; the typed getter just
 * returns its default or null. The class keeps no state, so calls are independent and can be made
 * in any order. A few methods add task flags so they can start from a non-Activity Context, and
 * some set a transition animation, which needs an Activity and must follow startActivity.
 */
package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.ui.activity.AboutAppActivity;
import com.melraren.socialinteraction.ui.activity.AccountFreezeActivity;
import com.melraren.socialinteraction.ui.activity.AccountManageActivity;
import com.melraren.socialinteraction.ui.activity.AchievementCenterActivity;
import com.melraren.socialinteraction.ui.activity.AddTopicActivity;
import com.melraren.socialinteraction.ui.activity.AreaCodeListActivity;
import com.melraren.socialinteraction.ui.activity.AudioChatActivity;
import com.melraren.socialinteraction.ui.activity.AudioIntroduceActivity;
import com.melraren.socialinteraction.ui.activity.BeautyActivity;
import com.melraren.socialinteraction.ui.activity.BindCashAccountActivity;
import com.melraren.socialinteraction.ui.activity.BindPhoneActivity;
import com.melraren.socialinteraction.ui.activity.BlackListActivity;
import com.melraren.socialinteraction.ui.activity.CallBillActivity;
import com.melraren.socialinteraction.ui.activity.CardMatchActivity;
import com.melraren.socialinteraction.ui.activity.ChatInviteActivity;
import com.melraren.socialinteraction.ui.activity.ChatManageActivity;
import com.melraren.socialinteraction.ui.activity.CoinCenterActivity;
import com.melraren.socialinteraction.ui.activity.CoinRecordActivity;
import com.melraren.socialinteraction.ui.activity.CommonWebviewActivity;
import com.melraren.socialinteraction.ui.activity.CutVideoActivity;
import com.melraren.socialinteraction.ui.activity.DyPhotoSlideActivity;
import com.melraren.socialinteraction.ui.activity.DyPhotoSlideActivity2;
import com.melraren.socialinteraction.ui.activity.DynamicCommentDetailActivity;
import com.melraren.socialinteraction.ui.activity.DynamicDetailActivity;
import com.melraren.socialinteraction.ui.activity.DynamicMessageActivity;
import com.melraren.socialinteraction.ui.activity.DynamicVideoActivity;
import com.melraren.socialinteraction.ui.activity.ExchangeGlamourActivity;
import com.melraren.socialinteraction.ui.activity.FeedbackActivity;
import com.melraren.socialinteraction.ui.activity.FriendListActivity;
import com.melraren.socialinteraction.ui.activity.GainRecordActivity;
import com.melraren.socialinteraction.ui.activity.GlamourCenterActivity;
import com.melraren.socialinteraction.ui.activity.GlamourConsumeActivity;
import com.melraren.socialinteraction.ui.activity.IdentityCenterActivity;
import com.melraren.socialinteraction.ui.activity.IncomeCenterActivity;
import com.melraren.socialinteraction.ui.activity.IntenseChatActivity;
import com.melraren.socialinteraction.ui.activity.InteractionMessageActivity;
import com.melraren.socialinteraction.ui.activity.InviteIncomeActivity;
import com.melraren.socialinteraction.ui.activity.LocationActivity;
import com.melraren.socialinteraction.ui.activity.LoginActivity;
import com.melraren.socialinteraction.ui.activity.LogoutAccountActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.MainChatActivity;
import com.melraren.socialinteraction.ui.activity.MatchRecordActivity;
import com.melraren.socialinteraction.ui.activity.MatchSetActivity;
import com.melraren.socialinteraction.ui.activity.MatchSuccessActivity;
import com.melraren.socialinteraction.ui.activity.MoreOperationActivity;
import com.melraren.socialinteraction.ui.activity.NearbyUserListActivity;
import com.melraren.socialinteraction.ui.activity.OtherQuestionActivity;
import com.melraren.socialinteraction.ui.activity.OtherUserListActivity;
import com.melraren.socialinteraction.ui.activity.PasswordLoginActivity;
import com.melraren.socialinteraction.ui.activity.PerfectUserInfoActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.PlayVideoActivity;
import com.melraren.socialinteraction.ui.activity.PlayVideoActivity2;
import com.melraren.socialinteraction.ui.activity.PraiseDynamicActivity;
import com.melraren.socialinteraction.ui.activity.PrivateManageActivity;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;
import com.melraren.socialinteraction.ui.activity.ReportActivity;
import com.melraren.socialinteraction.ui.activity.SearchActivity;
import com.melraren.socialinteraction.ui.activity.SearchListActivity;
import com.melraren.socialinteraction.ui.activity.SelfDynamicActivity;
import com.melraren.socialinteraction.ui.activity.SetChatInfoActivity;
import com.melraren.socialinteraction.ui.activity.SetingActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageDetailActivity;
import com.melraren.socialinteraction.ui.activity.SystemMessageListActivity;
import com.melraren.socialinteraction.ui.activity.TelephoneListActivity;
import com.melraren.socialinteraction.ui.activity.TopicDetailActivity;
import com.melraren.socialinteraction.ui.activity.UpdatePasswordActivity;
import com.melraren.socialinteraction.ui.activity.UpdateUserInfoActivity;
import com.melraren.socialinteraction.ui.activity.UserCoverPhotoActivity;
import com.melraren.socialinteraction.ui.activity.UserGiftListActivity;
import com.melraren.socialinteraction.ui.activity.ValidateCodeActivity;
import com.melraren.socialinteraction.ui.activity.VipCenterActivity;
import com.melraren.socialinteraction.ui.activity.VipRightContrastActivity;
import com.melraren.socialinteraction.ui.activity.VisitLookActivity;
import com.melraren.socialinteraction.ui.activity.VitalityCenterActivity;
import com.melraren.socialinteraction.ui.activity.WithdrawActivity;
import com.melraren.socialinteraction.ui.activity.WithdrawRecordActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 注释：跳转页面
 */
public class ToggleToActivity {

    /**
     * 首页
     *
     * @param activity
     */
    public static void toMainActivity(Activity activity) {
        // Starts MainActivity with no extras, so any from_where read on the other side falls back
        // to the getter's default. The overload below is the way to pass one.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Same target as the no-argument version. Here the caller's int origin code is stored so
     * MainActivity can branch on how it was reached.
     */
    public static void toMainActivity(Activity activity, int from_where) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("MainActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 登录
     *
     * @param context
     */
    public static void toLoginActivity(Context context) {
        // Can be called with any Context, including an application or service Context, because of
        // the flags added next.
        Intent intent = new Intent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity Context.
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing LoginActivity in the task come forward and
        // finishes the activities above it, instead of stacking a second login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 验证码
     *
     * @param context
     * @param phone_code
     */
    public static void toValidateCodeActivity(Context context, String phone_code, String user_id, String area_code) {
        // This is the first of three overloads aimed at ValidateCodeActivity, and Java picks one
        // by the type of the third argument. For example, ("138...", "u1", "86") reaches this
        // String user_id version, ("138...", 2, "86") reaches the int from_where version, and a
        // literal null third argument can only match this one because an int cannot be null.
        Intent intent = new Intent(context, ValidateCodeActivity.class);
        intent.putExtra("ValidateCodeActivity.tag_phone_code", phone_code);
        intent.putExtra("ValidateCodeActivity.tag_user_id", user_id);
        intent.putExtra("ValidateCodeActivity.tag_area_code", area_code);
        context.startActivity(intent);
    }

    /**
     * Stores from_where instead of user_id, so the receiver must check which of the two extras is
     * present to know which entry path it is on.
     */
    public static void toValidateCodeActivity(Context context, String phone_code, int from_where, String area_code) {
        Intent intent = new Intent(context, ValidateCodeActivity.class);
        intent.putExtra("ValidateCodeActivity.tag_phone_code", phone_code);
        intent.putExtra("ValidateCodeActivity.tag_from_where", from_where);
        intent.putExtra("ValidateCodeActivity.tag_area_code", area_code);
        context.startActivity(intent);
    }

    /**
     * Carries the whole UserModel instead of separate phone and area strings. The putExtra call
     * compiles only because UserModel is Serializable or Parcelable, so it must stay one of them.
     */
    public static void toValidateCodeActivity(Context context, UserModel userModel, int from_where) {
        Intent intent = new Intent(context, ValidateCodeActivity.class);
        intent.putExtra("ValidateCodeActivity.tag_user_data", userModel);
        intent.putExtra("ValidateCodeActivity.tag_from_where", from_where);
        context.startActivity(intent);
    }

    /**
     * 密码登录
     *
     * @param context
     */
    public static void toPasswordLoginActivity(Context context) {
        // Plain launch with no extras.
        context.startActivity(new Intent(context, PasswordLoginActivity.class));
    }

    public static void toPerfectUserInfoActivity(Context context, UserModel userModel) {
        // PerfectUserInfoActivity receives the user model under its tag_user_data key. The model
        // type carries the same Serializable or Parcelable requirement as the other UserModel
        // extras here.
        Intent intent = new Intent(context, PerfectUserInfoActivity.class);
        intent.putExtra("PerfectUserInfoActivity.tag_user_data", userModel);
        context.startActivity(intent);
    }

    /**
     * 个人中心
     *
     * @param context
     */
    public static void toPersonalCenterActivity(Context context, String userId) {
        // Builds the PersonalCenterActivity intent. The String user id is the only extra, so the
        // receiver must read it with getStringExtra.
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra("PersonalCenterActivity.tag_user_id", userId);
        context.startActivity(intent);
    }

    /**
     * 美颜
     *
     * @param context
     * @param userId
     */
    public static void toBeautyActivity(Context context, String userId, int from_where) {
        // Takes a Context rather than an Activity, which the flags below make possible.
        Intent intent = new Intent(context, BeautyActivity.class);
        intent.putExtra("BeautyActivity.tag_user_id", userId);
        intent.putExtra("BeautyActivity.tag_from_where", from_where);
        // NEW_TASK lets this start from a non-Activity Context. CLEAR_TOP reuses an existing
        // BeautyActivity in the task and finishes whatever sits above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 密聊
     *
     * @param activity
     * @param receiveSign
     * @param eventFrom
     * @param roomId
     */
    public static void toIntenseChatActivity(Activity activity, String receiveSign, String eventFrom, String roomId) {
        // Three Strings go in under the keys shown below. The receiver finds each value by its
        // key, not by the parameter name or its position.
        Intent intent = new Intent(activity, IntenseChatActivity.class);
        intent.putExtra("IntenseChatActivity.tag_room_id", receiveSign);
        intent.putExtra("IntenseChatActivity.tag_user_id", eventFrom);
        intent.putExtra("IntenseChatActivity.tag_chat_time", roomId);
        activity.startActivity(intent);
    }

    /**
     * 定位
     *
     * @param activity
     */
    public static void toLocationActivity(Activity activity, int from_where) {
        // Builds the LocationActivity intent. The caller's origin code goes in as an int.
        Intent intent = new Intent(activity, LocationActivity.class);
        // This key spells Where with a capital W, unlike the other from_where keys here. Extra
        // keys are case-sensitive, so the receiver must use this exact spelling.
        intent.putExtra("LocationActivity.tag_from_Where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 视频剪切
     *
     * @param activity
     * @param videoPath
     * @param videoDuration
     */
    public static void toCutVideoActivity(Activity activity, String videoPath, long videoDuration) {
        // Builds the CutVideoActivity intent from the caller's video path and duration.
        Intent intent = new Intent(activity, CutVideoActivity.class);
        intent.putExtra("CutVideoActivity.tag_video_url", videoPath);
        // The duration is stored as a long, so the receiver must read it with getLongExtra.
        // Reading it as an int would get the default instead of the value.
        intent.putExtra("CutVideoActivity.tag_video_duration", videoDuration);
        activity.startActivity(intent);
    }

    /**
     * 发布动态
     *
     * @param activity
     * @param from_where
     * @param materialModel
     */
    public static void toPublishDynamicActivity(Activity activity, int from_where, LabelModel materialModel) {
        // Builds the PublishDynamicActivity intent. It carries the int origin code and the passed
        // model object.
        Intent intent = new Intent(activity, PublishDynamicActivity.class);
        intent.putExtra("PublishDynamicActivity.tag_from_where", from_where);
        // The model goes in as an object extra, so its type must remain Serializable or Parcelable
        // for this putExtra overload to compile.
        intent.putExtra("PublishDynamicActivity.tag_material_data", materialModel);
        activity.startActivity(intent);
    }

    /**
     * 通用webview
     *
     * @param activity
     * @param webviewUrl
     * @param title
     */
    public static void toCommonWebviewActivity(Activity activity, String webviewUrl, String title) {
        // Builds the CommonWebviewActivity intent from a URL and a page title.
        Intent intent = new Intent(activity, CommonWebviewActivity.class);
        // Both the URL and the title are Strings, so CommonWebviewActivity reads them with
        // getStringExtra.
        intent.putExtra("CommonWebviewActivity.tag_url", webviewUrl);
        intent.putExtra("CommonWebviewActivity.tag_title", title);
        activity.startActivity(intent);
    }

    /**
     * 搜索
     *
     * @param activity
     */
    public static void toSearchActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * 添加话题
     *
     * @param activity
     */
    public static void toAddTopicActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, AddTopicActivity.class));
    }

    /**
     * 动态详情
     *
     * @param activity
     * @param dynamic_id
     * @param dialog_page
     */
    public static void toDynamicDetailActivity(Activity activity, String dynamic_id, int dialog_page) {
        // There are two overloads for DynamicDetailActivity. This one takes an Activity and an
        // int, and the other takes a Context and a String. A call like (activity, "d1", 3) comes
        // here, while (activity, "d1", "m9") goes to the second because its third argument is a
        // String.
        Intent intent = new Intent(activity, DynamicDetailActivity.class);
        intent.putExtra("DynamicDetailActivity.tag_dynamic_id", dynamic_id);
        // The int parameter named dialog_page is stored under the tag_from_where key, which is the
        // name the receiver must use.
        intent.putExtra("DynamicDetailActivity.tag_from_where", dialog_page);
        activity.startActivity(intent);
    }

    /**
     * Only the dynamic id key is shared with the first overload. The receiver sees either a
     * from_where int or a message_id String, depending on which overload started it.
     */
    public static void toDynamicDetailActivity(Context context, String dynamic_id, String message_id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("DynamicDetailActivity.tag_dynamic_id", dynamic_id);
        intent.putExtra("DynamicDetailActivity.tag_message_id", message_id);
        context.startActivity(intent);
    }

    /**
     * 附近的人
     *
     * @param activity
     * @param distance
     * @param lat
     * @param lng
     */
    public static void toNearbyUserListActivity(Activity activity, String distance, String lat, String lng) {
        // Builds the NearbyUserListActivity intent from distance, latitude and longitude.
        Intent intent = new Intent(activity, NearbyUserListActivity.class);
        // Distance, latitude and longitude all travel as Strings. Any numeric use on the other
        // side needs its own parsing.
        intent.putExtra("NearbyUserListActivity.tag_distance", distance);
        intent.putExtra("NearbyUserListActivity.tag_lat", lat);
        intent.putExtra("NearbyUserListActivity.tag_lng", lng);
        activity.startActivity(intent);
    }

    /**
     * 播放视频
     *
     * @param activity
     * @param videoPath
     */
    public static void toPlayerVideoActivity(Activity activity, String videoPath) {
        // Builds the PlayVideoActivity intent. The video path is the only extra.
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        intent.putExtra("PlayVideoActivity.tag_video_url", videoPath);
        activity.startActivity(intent);
    }

    /**
     * 播放动态视频
     *
     * @param activity
     * @param dynamic_id
     * @param materialModel
     * @param from_where
     */
    public static void toDynamicVideoActivity(Activity activity, String dynamic_id, MaterialModel materialModel, int from_where) {
        // The dynamic id, a media model and an int origin code go in under three separate keys.
        // This lets the player show the video and still refer back to its dynamic.
        Intent intent = new Intent(activity, DynamicVideoActivity.class);
        intent.putExtra("DynamicVideoActivity.tag_dynamic_id", dynamic_id);
        intent.putExtra("DynamicVideoActivity.tag_video_data", materialModel);
        intent.putExtra("DynamicVideoActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 话题详情
     *
     * @param activity
     * @param labelModel
     */
    public static void toTopicDetailActivity(Context activity, LabelModel labelModel) {
        // The parameter is a Context, but no NEW_TASK flag is added. Starting from an application
        // Context here can therefore fail on Android, so callers pass an Activity in practice.
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra("TopicDetailActivity.tag_topic_data", labelModel);
        activity.startActivity(intent);
    }

    /**
     * 举报
     *
     * @param activity
     * @param userId
     * @param category
     */
    public static void toReportActivity(Activity activity, String userId, int category) {
        // Builds the ReportActivity intent. It carries a String id and an int category.
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("ReportActivity.tag_report_id", userId);
        // The int category is stored under the tag_from_where key, so the receiver reads it by
        // that name.
        intent.putExtra("ReportActivity.tag_from_where", category);
        activity.startActivity(intent);

    }

    /**
     * 图片预览
     *
     * @param activity
     * @param imageUrlList
     */
    public static void toDyPhotoSlideActivity2(Activity activity, List<String> imageUrlList, int current_position, int from_where) {
        // Previews a list of image URLs starting at a given index. For example, with three URLs
        // and current_position 1, the viewer opens on the second image.
        Intent intent = new Intent(activity, DyPhotoSlideActivity2.class);
        Bundle bundle = new Bundle();
        // The URL list is wrapped in an outer ArrayList so a single Serializable object carries
        // it. With urls [a, b, c], the bundle holds [[a, b, c]], and the receiver takes element 0.
        List<List<String>> photoDataList = new ArrayList<>();
        photoDataList.add(imageUrlList);
        // The Serializable cast holds for the outer ArrayList, but the inner list must also be
        // serializable when the Bundle is marshalled. A List implementation that is not
        // Serializable would fail at that point, not here.
        bundle.putSerializable("DyPhotoSlideActivity2.tag_photo_data", (Serializable) photoDataList);
        // Puts the bundle's contents into the intent's extras. The two int extras are then added
        // directly on the intent.
        intent.putExtras(bundle);
        intent.putExtra("DyPhotoSlideActivity2.tag_current_position", current_position);
        intent.putExtra("DyPhotoSlideActivity2.tag_from_where", from_where);
        activity.startActivity(intent);
        // This must run right after startActivity to take effect. It plays the zoom-in animation
        // for the new screen, and 0 means no exit animation for the current one.
        activity.overridePendingTransition(R.anim.single_info_zoom_in, 0);
    }

    /**
     * 动态图片
     *
     * @param activity
     * @param dynamic_data
     */
    public static void toDyPhotoSlideActivity(Activity activity, DynamicModel dynamic_data, int current_position, int from_where) {
        // Same layout as the URL preview above, but the whole DynamicModel is passed. The viewer
        // can then take its images from the model.
        Intent intent = new Intent(activity, DyPhotoSlideActivity.class);
        intent.putExtra("DyPhotoSlideActivity.tag_dynamic_data", dynamic_data);
        intent.putExtra("DyPhotoSlideActivity.tag_current_position", current_position);
        intent.putExtra("DyPhotoSlideActivity.tag_from_where", from_where);
        activity.startActivity(intent);
        // Uses the same zoom-in entry animation as the URL preview. It must likewise directly
        // follow startActivity.
        activity.overridePendingTransition(R.anim.single_info_zoom_in, 0);
    }

    /**
     * 音频介绍
     *
     * @param activity
     */
    public static void toAudioIntroduceActivity(Context activity) {
        // The Context parameter is named activity, and the same NEW_TASK caveat as the topic
        // detail method applies.
        activity.startActivity(new Intent(activity, AudioIntroduceActivity.class));
    }

    /**
     * 修改个人信息
     *
     * @param activity
     * @param userModel
     */
    public static void toUpdateUserInfoActivity(Context activity, UserModel userModel) {
        // Passes the full user model so the edit screen can pre-fill its fields.
        Intent intent = new Intent(activity, UpdateUserInfoActivity.class);
        intent.putExtra("UpdateUserInfoActivity.tag_user_data", userModel);
        activity.startActivity(intent);
    }

    /**
     * 更多操作
     *
     * @param activity
     * @param userModel
     */
    public static void toMoreOperationActivity(Context activity, UserModel userModel) {
        // Builds the MoreOperationActivity intent. It carries the user model in one object extra.
        Intent intent = new Intent(activity, MoreOperationActivity.class);
        intent.putExtra("MoreOperationActivity.tag_user_data", userModel);
        activity.startActivity(intent);
    }

    /**
     * 用户封面事件
     *
     * @param context
     * @param photoList
     * @param from_where
     */
    public static void toUserCoverPhotoActivity(Context context, List<MaterialModel> photoList, int from_where) {
        // Uses the same outer-list wrapping as the image preview. Here the elements are
        // MaterialModel, which must be Serializable for the Bundle to marshal.
        Intent intent = new Intent(context, UserCoverPhotoActivity.class);
        Bundle bundle = new Bundle();
        List<List<MaterialModel>> photoDataList = new ArrayList<>();
        photoDataList.add(photoList);
        // The receiver reads this with getSerializableExtra under this key and unwraps element 0
        // to get the photo list.
        bundle.putSerializable("UserCoverPhotoActivity.tag_photo_data", (Serializable) photoDataList);
        intent.putExtras(bundle);
        intent.putExtra("UserCoverPhotoActivity.tag_from_where", from_where);
        context.startActivity(intent);
    }

    /**
     * 其他用户列表
     *
     * @param context
     * @param from_where
     * @param userID
     */
    public static void toOtherUserListActivity(Context context, int from_where, String userID) {
        // Builds the OtherUserListActivity intent. It carries an int origin code and a String, and
        // the receiver reads the String under the key given below.
        Intent intent = new Intent(context, OtherUserListActivity.class);
        intent.putExtra("OtherUserListActivity.tag_from_where", from_where);
        intent.putExtra("OtherUserListActivity.tag_fans_care_count", userID);
        context.startActivity(intent);
    }

    /**
     * 身份中心
     *
     * @param context
     * @param portraitUrl
     * @param identityStatus
     */
    public static void toIdentityCenterActivity(Context context, String portraitUrl, String identityStatus) {
        // Passes the portrait URL and the identity status, both as Strings.
        Intent intent = new Intent(context, IdentityCenterActivity.class);
        intent.putExtra("IdentityCenterActivity.tag_portrait_url", portraitUrl);
        intent.putExtra("IdentityCenterActivity.tag_identity_status", identityStatus);
        context.startActivity(intent);
    }

    /**
     * 设置
     *
     * @param activity
     */
    public static void toSetingActivity(Context activity) {
        // No extras. The same non-Activity Context caveat applies because no flags are added.
        activity.startActivity(new Intent(activity, SetingActivity.class));
    }

    /**
     * 匹配记录
     *
     * @param activity
     */
    public static void toMatchRecord(Context activity, int from_where) {
        // The method name lacks the Activity suffix used elsewhere, but it still targets
        // MatchRecordActivity with an int origin code.
        Intent intent = new Intent(activity, MatchRecordActivity.class);
        intent.putExtra("MatchRecordActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 黑名单
     *
     * @param activity
     */
    public static void toBlackListActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, BlackListActivity.class));
    }

    /**
     * 关于app
     *
     * @param activity
     */
    public static void toAboutAppActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, AboutAppActivity.class));
    }

    /**
     * 获利记录/本月记录
     *
     * @param activity
     * @param from_where
     */
    public static void toGainRecordActivity(Activity activity, int from_where) {
        // One screen serves more than one record list, and the int from_where tells
        // GainRecordActivity which one to show.
        Intent intent = new Intent(activity, GainRecordActivity.class);
        intent.putExtra("GainRecordActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 魅力中心
     *
     * @param activity
     */
    public static void toGlamourCenterActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, GlamourCenterActivity.class));
    }

    /**
     * 活力中心
     *
     * @param activity
     */
    public static void toVitalityCenterActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, VitalityCenterActivity.class));
    }

    /**
     * 账号管理
     *
     * @param activity
     */
    public static void toAccountManageActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, AccountManageActivity.class));
    }

    /**
     * 隐私管理
     *
     * @param activity
     */
    public static void toPrivateManageActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, PrivateManageActivity.class));
    }

    /**
     * 聊天管理
     *
     * @param activity
     */
    public static void toChatManageActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, ChatManageActivity.class));
    }

    /**
     * 注销账号
     *
     * @param activity
     */
    public static void toLogoutAccountActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, LogoutAccountActivity.class));
    }

    /**
     * 好友列表
     *
     * @param activity
     */
    public static void toFriendListActivity(Activity activity, String friend_count) {
        // The friend count is passed as a String, not an int. The receiver must therefore read it
        // with getStringExtra.
        Intent intent = new Intent(activity, FriendListActivity.class);
        intent.putExtra("FriendListActivity.tag_friend_count", friend_count);
        activity.startActivity(intent);
    }

    /**
     * 搜索列表
     *
     * @param activity
     * @param from_where
     */
    public static void toSearchListActivity(Activity activity, int from_where) {
        // Builds the SearchListActivity intent. It carries one int origin code.
        Intent intent = new Intent(activity, SearchListActivity.class);
        intent.putExtra("SearchListActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }

    /**
     * 兑换魅力
     *
     * @param activity
     */
    public static void toExchangeGlamourActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, ExchangeGlamourActivity.class));
    }

    /**
     * vip中心
     *
     * @param activity
     */
    public static void toVipCenterActivity(Context activity) {
        // Takes a Context and adds no flags, so an Activity Context is needed for the start to
        // succeed.
        activity.startActivity(new Intent(activity, VipCenterActivity.class));
    }

    /**
     * 充值中心
     *
     * @param activity
     */
    public static void toCoinCenterActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, CoinCenterActivity.class));
    }

    /**
     * 成就中心
     *
     * @param activity
     */
    public static void toAchievementCenterActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, AchievementCenterActivity.class));
    }

    /**
     * 其他问题
     *
     * @param activity
     */
    public static void toOtherQuestionActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, OtherQuestionActivity.class));
    }

    /**
     * 反馈
     *
     * @param activity
     */
    public static void toFeedbackActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    /**
     * 收益中心
     *
     * @param activity
     */
    public static void toIncomeCenterActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, IncomeCenterActivity.class));
    }

    /**
     * 修改密码
     *
     * @param activity
     * @param phone_code
     * @param areaCode
     */
    public static void toUpdatePasswordActivity(Activity activity, String phone_code, String areaCode) {
        // Passes the phone number and area code as separate Strings. This matches how the
        // validate-code overloads keep them apart.
        Intent intent = new Intent(activity, UpdatePasswordActivity.class);
        intent.putExtra("UpdatePasswordActivity.tag_phone_code", phone_code);
        intent.putExtra("UpdatePasswordActivity.tag_area_code", areaCode);
        activity.startActivity(intent);
    }

    /**
     * 绑定手机
     *
     * @param activity
     */
    public static void toBindPhoneActivity(Activity activity) {
        // There are two BindPhoneActivity overloads. This one sends no user data, so the
        // receiver's lookup of tag_user_data returns null.
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }

    /**
     * Sends the user model under tag_user_data. BindPhoneActivity can tell the two entry paths
     * apart by whether that extra is present.
     */
    public static void toBindPhoneActivity(Activity activity, UserModel userModel) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("BindPhoneActivity.tag_user_data", userModel);
        activity.startActivity(intent);
    }

    /**
     * 绑定收款账户
     *
     * @param activity
     */
    public static void toBindCashAccountActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, BindCashAccountActivity.class));
    }

    /**
     * 提现
     *
     * @param activity
     */
    public static void toWithdrawActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    /**
     * 邀请收益
     *
     * @param activity
     */
    public static void toInviteIncomeActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, InviteIncomeActivity.class));
    }

    /**
     * 个人动态消息
     *
     * @param activity
     */
    public static void toSelfDynamicActivity(Activity activity, String message_count) {
        // The message count travels as a String under tag_message_count.
        Intent intent = new Intent(activity, SelfDynamicActivity.class);
        intent.putExtra("SelfDynamicActivity.tag_message_count", message_count);
        activity.startActivity(intent);
    }

    /**
     * 动态消息
     *
     * @param activity
     */
    public static void toDynamicMessageActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, DynamicMessageActivity.class));
    }

    /**
     * 点赞消息
     *
     * @param activity
     */
    public static void toPraiseDynamicActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, PraiseDynamicActivity.class));
    }

    /**
     * 金币明细
     *
     * @param activity
     * @param from_where
     */
    public static void toCoinRecordActivity(Activity activity, int from_where) {
        // Builds the CoinRecordActivity intent. An int origin code selects which record view to
        // show.
        Intent intent = new Intent(activity, CoinRecordActivity.class);
        intent.putExtra("CoinRecordActivity.tag_from_where", from_where);
        activity.startActivity(intent);
    }


    /**
     * vip权益对比
     *
     * @param activity
     */
    public static void toVipRightContrastActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, VipRightContrastActivity.class));
    }

    /**
     * 系统消息
     *
     * @param activity
     * @param type
     */
    public static void toSystemMessageListActivity(Activity activity, int type) {
        // Builds the SystemMessageListActivity intent. It carries one int.
        Intent intent = new Intent(activity, SystemMessageListActivity.class);
        // The int parameter named type is stored under the from_where key, so that is the name the
        // list screen must read.
        intent.putExtra("SystemMessageListActivity.tag_from_where", type);
        activity.startActivity(intent);
    }

    /**
     * 设置聊天信息
     *
     * @param activity
     */
    public static void toSetChatInfoActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, SetChatInfoActivity.class));
    }

    /**
     * 魅力消费
     *
     * @param activity
     */
    public static void toGlamourConsumeActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, GlamourConsumeActivity.class));
    }

    /**
     * 卡片匹配
     *
     * @param activity
     */
    public static void toCardMatchActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, CardMatchActivity.class));
    }

    /**
     * 提现记录
     *
     * @param activity
     */
    public static void toWithdrawRecordActivity(Activity activity, String type) {
        // Builds the WithdrawRecordActivity intent. It carries one String.
        Intent intent = new Intent(activity, WithdrawRecordActivity.class);
        // The String parameter named type goes under tag_history_withdraw, so the receiver reads a
        // String there, not an int.
        intent.putExtra("WithdrawRecordActivity.tag_history_withdraw", type);
        activity.startActivity(intent);
    }

    /**
     * 播放视频
     *
     * @param activity
     * @param userData
     */
    public static void toPlayVideoActivity2(Context activity, WaitChatModel userData) {
        // Takes a Context and no task flags, and sends a WaitChatModel, which must be Serializable
        // or Parcelable.
        Intent intent = new Intent(activity, PlayVideoActivity2.class);
        intent.putExtra("PlayVideoActivity2.tag_user_data", userData);
        activity.startActivity(intent);
    }

    /**
     * 聊天中心
     *
     * @param activity
     */
    public static void toMainChatActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, MainChatActivity.class));
    }

    /**
     * 匹配成功
     *
     * @param activity
     * @param otherAvatar
     * @param myAvatar
     * @param otherId
     */
    public static void toMatchSuccessActivity(Activity activity, String otherAvatar, String myAvatar, String otherId) {
        // Sends three Strings and then sets both enter and exit animations.
        Intent intent = new Intent(activity, MatchSuccessActivity.class);
        intent.putExtra("MatchSuccessActivity.tag_other_portrait", otherAvatar);
        intent.putExtra("MatchSuccessActivity.tag_other_name", myAvatar);
        // The other user's id is the last of the three String extras.
        intent.putExtra("MatchSuccessActivity.tag_other_user_id", otherId);
        activity.startActivity(intent);
        // Unlike the image previews, both animations are set here: zoom-in for the new screen and
        // zoom-out for the one being covered. The call must follow startActivity.
        activity.overridePendingTransition(R.anim.single_info_zoom_in, R.anim.single_info_zoom_out);
    }

    /**
     * 用户的礼物列表
     *
     * @param activity
     */
    public static void toUserGiftListActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, UserGiftListActivity.class));
    }

    /**
     * 聊天邀请
     *
     * @param context
     */
    public static void toChatInviteActivity(Context context, String user_id, int from_where) {
        // Passes a user id and an int origin, and can start from any Context because of the flags
        // below.
        Intent intent = new Intent(context, ChatInviteActivity.class);
        intent.putExtra("ChatInviteActivity.tag_user_id", user_id);
        intent.putExtra("ChatInviteActivity.tag_from_where", from_where);
        // NEW_TASK allows a start from a non-Activity Context. CLEAR_TOP reuses an existing
        // ChatInviteActivity in the task and finishes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 系统消息详情
     *
     * @param context
     * @param message_id
     * @param from_where
     */
    public static void toSystemMessageDetailActivity(Context context, String message_id, int from_where) {
        // Builds the SystemMessageDetailActivity intent. It carries a String message id and an int
        // origin code.
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        intent.putExtra("SystemMessageDetailActivity.tag_message_id", message_id);
        intent.putExtra("SystemMessageDetailActivity.tag_from_where", from_where);
        context.startActivity(intent);
    }

    /**
     * 账号冻结
     *
     * @param context
     * @param freeze_message
     * @param freeze_status
     */
    public static void toAccountFreezeActivity(Context context, String freeze_message, int freeze_status) {
        // Can start from any Context, since the flags below include NEW_TASK.
        Intent intent = new Intent(context, AccountFreezeActivity.class);
        intent.putExtra("AccountFreezeActivity.tag_show_message", freeze_message);
        // The int freeze_status is stored under the from_where key, which is the name
        // AccountFreezeActivity reads.
        intent.putExtra("AccountFreezeActivity.tag_from_where", freeze_status);
        // CLEAR_TOP finishes any screens above an existing AccountFreezeActivity in the task and
        // brings it forward. NEW_TASK permits the non-Activity start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 语音聊天
     *
     * @param activity
     */
    public static void toAudioChatActivity(Activity activity) {
        // There are two AudioChatActivity overloads. This one sends no user data.
        activity.startActivity(new Intent(activity, AudioChatActivity.class));
    }

    /**
     * 语音聊天
     *
     * @param activity
     */
    public static void toAudioChatActivity(Activity activity, UserModel userModel) {
        // Sends the user model under tag_user_data. A receiver that finds no such extra knows it
        // came through the no-argument version.
        Intent intent = new Intent(activity, AudioChatActivity.class);
        intent.putExtra("AudioChatActivity.tag_user_data", userModel);
        activity.startActivity(intent);
    }

    /**
     * 区号列表
     *
     * @param activity
     */
    public static void toAreaCodeListActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, AreaCodeListActivity.class));
    }

    /**
     * 电话列表
     *
     * @param activity
     */
    public static void toTelephoneListActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, TelephoneListActivity.class));
    }

    /**
     * 访问我的人数
     *
     * @param activity
     * @param visit_count
     * @param dynamic_count
     */
    public static void toVisitLookActivityy(Activity activity, String visit_count, String dynamic_count) {
        // Both the visitor count and the dynamic count are Strings and are read with
        // getStringExtra.
        Intent intent = new Intent(activity, VisitLookActivity.class);
        intent.putExtra("VisitLookActivity.tag_visitor_count", visit_count);
        intent.putExtra("VisitLookActivity.tag_dynamic_count", dynamic_count);
        activity.startActivity(intent);
    }

    /**
     * 互动消息列表
     *
     * @param activity
     */
    public static void toInteractionMessageActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InteractionMessageActivity.class));
    }

    /**
     * 动态评论详情
     *
     * @param activity
     * @param commentModel
     * @param dynamicId
     * @param dynamicPosition
     */
    public static void toDynamicCommentDetailActivityy(Context activity, DynamicModel commentModel, String dynamicId, int dynamicPosition) {
        // Sends a DynamicModel, a String id and an int list position. The position is an index
        // into the caller's list, such as 4 for the fifth item.
        Intent intent = new Intent(activity, DynamicCommentDetailActivity.class);
        intent.putExtra("DynamicCommentDetailActivity.tag_comment_data", commentModel);
        intent.putExtra("DynamicCommentDetailActivity.tag_dynamic_user_id", dynamicId);
        // The position is an int, so the detail screen must read it with getIntExtra.
        intent.putExtra("DynamicCommentDetailActivity.tag_dynamic_position", dynamicPosition);
        activity.startActivity(intent);
    }

    /**
     * 匹配设置
     *
     * @param activity
     */
    public static void toMatchSetActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, MatchSetActivity.class));
    }

    /**
     * 语音聊天账单信息
     *
     * @param activity
     */
    public static void toCallBillActivity(Activity activity) {
        // Plain launch with no extras.
        activity.startActivity(new Intent(activity, CallBillActivity.class));
    }
}
