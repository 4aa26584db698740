/*
 * Turns an Android layout resource id and its inflated root view into that layout's data-binding
 * object, and turns a layout tag string back into its resource id. getDataBinder translates the
 * resource id into a dense internal id from 1 to 114 through INTERNAL_LAYOUT_ID_LOOKUP, requires a
 * tag on the root view, and hands off to one of three createBindingGroup methods picked from the
 * internal id; that method checks the exact tag text before constructing the binding. getLayoutId
 * and convertBrIdToString read LayoutTagMap and BindingKeys. Every table is filled in a static
 * initializer and only read afterwards.
 */
package com.melraren.socialinteraction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.melraren.socialinteraction.databinding.AboutBinding;
import com.melraren.socialinteraction.databinding.TelephoneBindingImpl;
import com.melraren.socialinteraction.databinding.AccountSettingsBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentTabListBindingImpl;
import com.melraren.socialinteraction.databinding.SearchLayoutBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityAudioChatBindingImpl;
import com.melraren.socialinteraction.databinding.AudioIntroduceBindingImpl;
import com.melraren.socialinteraction.databinding.BeautyBindingImpl;
import com.melraren.socialinteraction.databinding.BindCashAccountBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityBindPhoneBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityBlackListBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityCallBillBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityCardMatchBinding2;
import com.melraren.socialinteraction.databinding.ActivityChatInviteBinding2;
import com.melraren.socialinteraction.databinding.ChatManageBindingImpl;
import com.melraren.socialinteraction.databinding.CoinCenterBindingImpl;
import com.melraren.socialinteraction.databinding.CoinRecordBindingImpl;
import com.melraren.socialinteraction.databinding.CommonWebviewBindingImpl;
import com.melraren.socialinteraction.databinding.CutVideoBindingImpl;
import com.melraren.socialinteraction.databinding.DyPhotoSlide2BindingImpl;
import com.melraren.socialinteraction.databinding.ItemPhotoDetailBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityDynamicCommentDetailBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityDynamicDetailBindingImpl;
import com.melraren.socialinteraction.databinding.MessageListBinding;
import com.melraren.socialinteraction.databinding.ActivityDynamicVideoBindingImpl;
import com.melraren.socialinteraction.databinding.ExchangeGlamourBindingImpl;
import com.melraren.socialinteraction.databinding.FeedbackBindingImpl;
import com.melraren.socialinteraction.databinding.FriendListBindingImpl;
import com.melraren.socialinteraction.databinding.GainRecordBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityGlamourCenterBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityGlamourConsumeBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityIdentityCenterBindingImpl;
import com.melraren.socialinteraction.databinding.IncomeCenterBindingImpl;
import com.melraren.socialinteraction.databinding.IntenseChatBindingImpl;
import com.melraren.socialinteraction.databinding.MessageBindingImpl;
import com.melraren.socialinteraction.databinding.InviteIncomeBindingImpl;
import com.melraren.socialinteraction.databinding.LaunchBindingImpl;
import com.melraren.socialinteraction.databinding.NearbyBindingImpl;
import com.melraren.socialinteraction.databinding.LoginBindingImpl;
import com.melraren.socialinteraction.databinding.LogoutAccountBindingImpl;
import com.melraren.socialinteraction.databinding.MainBindingImpl;
import com.melraren.socialinteraction.databinding.MainChatBindingImpl;
import com.melraren.socialinteraction.databinding.MatchRecordBindingImpl;
import com.melraren.socialinteraction.databinding.MatchSetBindingImpl;
import com.melraren.socialinteraction.databinding.MatchSuccessBindingImpl;
import com.melraren.socialinteraction.databinding.MoreOperationBindingImpl;
import com.melraren.socialinteraction.databinding.NearbyUserListBindingImpl;
import com.melraren.socialinteraction.databinding.CustomerServiceBindingImpl;
import com.melraren.socialinteraction.databinding.OtherUserListBindingImpl;
import com.melraren.socialinteraction.databinding.PasswordLoginBindingImpl;
import com.melraren.socialinteraction.databinding.PerfectUserInfoBindingImpl;
import com.melraren.socialinteraction.databinding.UserProfileBinding;
import com.melraren.socialinteraction.databinding.PlayVideoBindingImpl;
import com.melraren.socialinteraction.databinding.PlayVideo2BindingImpl;
import com.melraren.socialinteraction.databinding.ActivityPraiseDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityPrivateManageBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityPublishDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityReportBindingImpl;
import com.melraren.socialinteraction.databinding.ActivitySearchBindingImpl;
import com.melraren.socialinteraction.databinding.SearchBarBindingImpl;
import com.melraren.socialinteraction.databinding.SearchLocationBindingImpl;
import com.melraren.socialinteraction.databinding.SelfDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.PublishActivityBinding;
import com.melraren.socialinteraction.databinding.SettingMoreBinding;
import com.melraren.socialinteraction.databinding.SystemMessageDetailBindingImpl;
import com.melraren.socialinteraction.databinding.SystemMessageListBindingImpl;
import com.melraren.socialinteraction.databinding.TelephoneListBindingImpl;
import com.melraren.socialinteraction.databinding.TopicBindingImpl;
import com.melraren.socialinteraction.databinding.UpdatePasswordBindingImpl;
import com.melraren.socialinteraction.databinding.UserProfileBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityUserCoverPhotoBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityUserGiftListBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityValidateCodeBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityVipCenterBinding;
import com.melraren.socialinteraction.databinding.ActivityVipRightContrastBinding;
import com.melraren.socialinteraction.databinding.VisitorListBindingImpl;
import com.melraren.socialinteraction.databinding.VitalityCenterBindingImpl;
import com.melraren.socialinteraction.databinding.BindAccountBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityWithdrawRecordBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentAudioDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.CityUserItemBinding;
import com.melraren.socialinteraction.databinding.CityUserListLocationBinding;
import com.melraren.socialinteraction.databinding.DistanceDialogSeekBarBinding;
import com.melraren.socialinteraction.databinding.DyPhotoSlideBindingImpl;
import com.melraren.socialinteraction.databinding.DynamicFilterDialogBindingImpl;
import com.melraren.socialinteraction.databinding.NearbyRefreshBinding;
import com.melraren.socialinteraction.databinding.FastMatchFragmentBindingImpl;
import com.melraren.socialinteraction.databinding.FriendListFragmentBindingImpl;
import com.melraren.socialinteraction.databinding.GiftDialogBindingImpl;
import com.melraren.socialinteraction.databinding.InviteDialogBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentMainBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentMainDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentMainMatchBindingImpl;
import com.melraren.socialinteraction.databinding.ProfileBindingImpl;
import com.melraren.socialinteraction.databinding.SexAgeFilterBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentMatchSetBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentMessageBindingImpl;
import com.melraren.socialinteraction.databinding.MoreOperationDialogBindingImpl;
import com.melraren.socialinteraction.databinding.MoreOperationDialog2BindingImpl;
import com.melraren.socialinteraction.databinding.SearchFilterBindingImpl;
import com.melraren.socialinteraction.databinding.RechargeDialogBindingImpl;
import com.melraren.socialinteraction.databinding.SearchDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.SearchTopicBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentSearchUserBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentStrategyDialogBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentSystemMessageBindingImpl;
import com.melraren.socialinteraction.databinding.FragmentTaskDialogBindingImpl;
import com.melraren.socialinteraction.databinding.UserInfoBindingImpl;
import com.melraren.socialinteraction.databinding.VideoCallCostDialogBindingImpl;
import com.melraren.socialinteraction.databinding.VideoDynamicBindingImpl;
import com.melraren.socialinteraction.databinding.VipUpgradeBinding;
import com.melraren.socialinteraction.databinding.WaitChatBindingImpl;
import com.melraren.socialinteraction.databinding.LoadFailureBindingImpl;
import com.melraren.socialinteraction.databinding.ActivityAreaCodeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass it answers the data-binding library's lookups by layout id and by
 * tag. Each layout it knows is recorded in four places that have to agree: an internal id
 * constant, a pair in INTERNAL_LAYOUT_ID_LOOKUP, a case in the createBindingGroup method that
 * covers that id, and a tag in LayoutTagMap. Without the lookup pair, getDataBinder returns null
 * for the layout. Without the case, the group method returns null. Without the LayoutTagMap entry,
 * getLayoutId returns 0 for its tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Internal ids start at 1, never 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id
     * it does not hold, and getDataBinder treats any value that is not above 0 as an unknown
     * layout. Id 1 is handled by createBindingGroup1, because (1 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITY_ABOUT_APP = 1;

    /**
     * Ids 54 to 78 are declared ahead of the lower ids. Declaration order has no effect; only the
     * values matter. Every id in this block is handled by createBindingGroup2. For example, 54
     * gives (54 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITY_PLAY_VIDEO = 54;
    private static final int LAYOUT_ACTIVITY_PLAY_VIDEO2 = 55;
    private static final int LAYOUT_ACTIVITY_PRAISE_DYNAMIC = 56;
    private static final int LAYOUT_ACTIVITY_PRIVATE_MANAGE = 57;
    private static final int LAYOUT_ACTIVITY_PUBLISH_DYNAMIC = 58;
    private static final int LAYOUT_ACTIVITY_REPORT = 59;
    private static final int LAYOUT_ACTIVITY_SEARCH = 60;
    private static final int LAYOUT_ACTIVITY_SEARCH_LIST = 61;
    private static final int LAYOUT_ACTIVITY_SEARCH_LOCATION = 62;
    private static final int LAYOUT_ACTIVITY_SELF_DYNAMIC = 63;
    private static final int LAYOUT_ACTIVITY_SET_CHAT_INFO = 64;
    /**
     * This is the key for the layout spelled activity_seting. The same spelling appears in its tag
     * 'layout/activity_seting_0', and the lookup and the tag check match only on that exact
     * spelling.
     */
    private static final int LAYOUT_ACTIVITY_SETING = 65;
    private static final int LAYOUT_ACTIVITY_SYSTEM_MESSAGE_DETAIL = 66;
    private static final int LAYOUT_ACTIVITY_SYSTEM_MESSAGE_LIST = 67;
    private static final int LAYOUT_ACTIVITY_TELEPHONE_LIST = 68;
    private static final int LAYOUT_ACTIVITY_TOPIC_DETAIL = 69;
    private static final int LAYOUT_ACTIVITY_UPDATE_PASSWORD = 70;
    private static final int LAYOUT_ACTIVITY_UPDATE_USER_INFO = 71;
    private static final int LAYOUT_ACTIVITY_USER_COVER_PHOTO = 72;
    private static final int LAYOUT_ACTIVITY_USER_GIFT_LIST = 73;
    private static final int LAYOUT_ACTIVITY_VALIDATE_CODE = 74;
    private static final int LAYOUT_ACTIVITY_VIP_CENTER = 75;
    private static final int LAYOUT_ACTIVITY_VIP_RIGHT_CONTRAST = 76;
    private static final int LAYOUT_ACTIVITY_VISIT_LOOK = 77;
    private static final int LAYOUT_ACTIVITY_VITALITY_CENTER = 78;
    /**
     * Value 2 comes right after LAYOUT_ACTIVITY_ABOUT_APP even though it is declared after the
     * 54–78 block. Taken together, the constants cover 1 through 114 exactly once, so no two
     * layouts share a switch case.
     */
    private static final int LAYOUT_ACCOUNT_FREEZE = 2;

    private static final int LAYOUT_ACTIVITY_ACCOUNT_MANAGE = 3;

    /**
     * Ids 4 through 53 run in declaration order and cross the boundary between the first two
     * groups. Ids 4–50 are handled by createBindingGroup1 and ids 51–53 by createBindingGroup2.
     */
    private static final int LAYOUT_ACTIVITY_ACHIEVEMENT_CENTER = 4;
    private static final int LAYOUT_ACTIVITY_ADD_TOPIC = 5;
    private static final int LAYOUT_ACTIVITY_AREA_CODE_LIST = 6;
    private static final int LAYOUT_ACTIVITY_AUDIO_CHAT = 7;
    private static final int LAYOUT_ACTIVITY_AUDIO_INTRODUCE = 8;
    private static final int LAYOUT_ACTIVITY_BEAUTY = 9;
    private static final int LAYOUT_ACTIVITY_BIND_CASH_ACCOUNT = 10;
    private static final int LAYOUT_ACTIVITY_BIND_PHONE = 11;
    private static final int LAYOUT_ACTIVITY_BLACK_LIST = 12;
    private static final int LAYOUT_ACTIVITY_CALL_BILL = 13;
    private static final int LAYOUT_ACTIVITY_CARD_MATCH = 14;
    private static final int LAYOUT_ACTIVITY_CHAT_INVITE = 15;
    private static final int LAYOUT_ACTIVITY_CHAT_MANAGE = 16;
    private static final int LAYOUT_ACTIVITY_COIN_CENTER = 17;
    private static final int LAYOUT_ACTIVITY_COIN_RECORD = 18;
    private static final int LAYOUT_ACTIVITY_COMMON_WEBVIEW = 19;
    private static final int LAYOUT_ACTIVITY_CUT_VIDEO = 20;
    private static final int LAYOUT_ACTIVITY_DY_PHOTO_SLIDE = 21;
    private static final int LAYOUT_ACTIVITY_DY_PHOTO_SLIDE2 = 22;
    private static final int LAYOUT_ACTIVITY_DYNAMIC_COMMENT_DETAIL = 23;
    private static final int LAYOUT_ACTIVITY_DYNAMIC_DETAIL = 24;
    private static final int LAYOUT_ACTIVITY_DYNAMIC_MESSAGE = 25;
    private static final int LAYOUT_ACTIVITY_DYNAMIC_VIDEO = 26;
    private static final int LAYOUT_ACTIVITY_EXCHANGE_GLAMOUR = 27;
    private static final int LAYOUT_ACTIVITY_FEEDBACK = 28;
    private static final int LAYOUT_ACTIVITY_FRIEND_LIST = 29;
    private static final int LAYOUT_ACTIVITY_GAIN_RECORD = 30;
    private static final int LAYOUT_ACTIVITY_GLAMOUR_CENTER = 31;
    private static final int LAYOUT_ACTIVITY_GLAMOUR_CONSUME = 32;
    private static final int LAYOUT_ACTIVITY_IDENTITY_CENTER = 33;
    private static final int LAYOUT_ACTIVITY_INCOME_CENTER = 34;
    private static final int LAYOUT_ACTIVITY_INTENSE_CHAT = 35;
    private static final int LAYOUT_ACTIVITY_INTERACTION_MESSAGE = 36;
    private static final int LAYOUT_ACTIVITY_INVITE_INCOME = 37;
    private static final int LAYOUT_ACTIVITY_LAUNCH = 38;
    private static final int LAYOUT_ACTIVITY_LOCATION = 39;
    private static final int LAYOUT_ACTIVITY_LOGIN = 40;
    private static final int LAYOUT_ACTIVITY_LOGOUT_ACCOUNT = 41;
    private static final int LAYOUT_ACTIVITY_MAIN = 42;
    private static final int LAYOUT_ACTIVITY_MAIN_CHAT = 43;
    private static final int LAYOUT_ACTIVITY_MATCH_RECORD = 44;
    private static final int LAYOUT_ACTIVITY_MATCH_SET = 45;
    private static final int LAYOUT_ACTIVITY_MATCH_SUCCESS = 46;
    private static final int LAYOUT_ACTIVITY_MORE_OPERATION = 47;
    private static final int LAYOUT_ACTIVITY_NEARBY_USER_LIST = 48;
    /**
     * Ids 49 and 50 are the last ids of the first group. Because (50 - 1) / 50 = 0,
     * LAYOUT_ACTIVITY_OTHER_USER_LIST is still a case of createBindingGroup1.
     */
    private static final int LAYOUT_ACTIVITY_OTHER_QUESTION = 49;
    private static final int LAYOUT_ACTIVITY_OTHER_USER_LIST = 50;
    /**
     * Id 51 opens the second group, because (51 - 1) / 50 = 1. If this value changes, its case has
     * to move to whichever group method the new value selects.
     */
    private static final int LAYOUT_ACTIVITY_PASSWORD_LOGIN = 51;
    private static final int LAYOUT_ACTIVITY_PERFECT_USER_INFO = 52;
    private static final int LAYOUT_ACTIVITY_PERSONAL_CENTER = 53;

    /**
     * Ids 79 to 114 finish the numbering. Ids up to 100 belong to createBindingGroup2, and ids
     * from 101 onward belong to createBindingGroup3.
     */
    private static final int LAYOUT_ACTIVITY_WITHDRAW = 79;
    private static final int LAYOUT_ACTIVITY_WITHDRAW_RECORD = 80;
    /**
     * Id 81 starts the fragment_ constants. The numbering just continues from the activity ids,
     * and nothing in the dispatch treats fragment layouts differently from activity layouts.
     */
    private static final int LAYOUT_FRAGMENT_AUDIO_DYNAMIC = 81;
    private static final int LAYOUT_FRAGMENT_CALL_LIST_DIALOG = 82;
    private static final int LAYOUT_FRAGMENT_CITY_USER_LIST = 83;
    private static final int LAYOUT_FRAGMENT_DISTANCE_DIALOG = 84;
    private static final int LAYOUT_FRAGMENT_DY_PHOTO_SLIDE = 85;
    private static final int LAYOUT_FRAGMENT_DYNAMIC_FILTER_DIALOG = 86;
    private static final int LAYOUT_FRAGMENT_DYNAMIC_LIST = 87;
    private static final int LAYOUT_FRAGMENT_FAST_MATCH = 88;
    private static final int LAYOUT_FRAGMENT_FRIEND_LIST = 89;
    private static final int LAYOUT_FRAGMENT_GIFT_DIALOG = 90;
    private static final int LAYOUT_FRAGMENT_INVITE_DIALOG = 91;
    private static final int LAYOUT_FRAGMENT_MAIN_CHAT = 92;
    private static final int LAYOUT_FRAGMENT_MAIN_DYNAMIC = 93;
    private static final int LAYOUT_FRAGMENT_MAIN_MATCH = 94;
    private static final int LAYOUT_FRAGMENT_MAIN_MY = 95;
    private static final int LAYOUT_FRAGMENT_MATCH_FILTER_DIALOG = 96;
    private static final int LAYOUT_FRAGMENT_MATCH_SET = 97;
    private static final int LAYOUT_FRAGMENT_MESSAGE = 98;
    private static final int LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG = 99;
    /**
     * 100 is the highest id the second group holds, since (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG2 = 100;
    /**
     * 101 is the first id of createBindingGroup3, since (101 - 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENT_NEARBY_FILTER_DIALOG = 101;
    private static final int LAYOUT_FRAGMENT_RECHARGE_DIALOG = 102;
    private static final int LAYOUT_FRAGMENT_SEARCH_DYNAMIC = 103;
    private static final int LAYOUT_FRAGMENT_SEARCH_TOPIC = 104;
    private static final int LAYOUT_FRAGMENT_SEARCH_USER = 105;
    private static final int LAYOUT_FRAGMENT_STRATEGY_DIALOG = 106;
    private static final int LAYOUT_FRAGMENT_SYSTEM_MESSAGE = 107;
    private static final int LAYOUT_FRAGMENT_TASK_DIALOG = 108;
    private static final int LAYOUT_FRAGMENT_USER_INFO = 109;
    private static final int LAYOUT_FRAGMENT_VIDEO_CALL_COST_DIALOG = 110;
    private static final int LAYOUT_FRAGMENT_VIDEO_DYNAMIC = 111;
    private static final int LAYOUT_FRAGMENT_VIP_DIALOG = 112;
    private static final int LAYOUT_FRAGMENT_WAIT_CHAT = 113;
    /**
     * 114 is the highest internal id. A next layout given 115 would still land in group index 2
     * and belong in createBindingGroup3. An id above 150 would compute index 3, for which
     * getDataBinder has no case, so it would return null.
     */
    private static final int LAYOUT_LAYOUT_LOAD_FAILURE = 114;
    /**
     * Keys are R.layout resource ids and values are the internal ids above. The constructor
     * argument 114 is only a starting capacity; the array grows if more pairs are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);
    static {
        // The static block runs once, when the class is initialized, and it is the only place this
        // array is written, so getDataBinder always reads a finished table. This first pair sends
        // activity_about_app's resource id to internal id 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITY_ABOUT_APP);
        // LAYOUT_ACCOUNT_FREEZE holds 2, so this pair keeps the internal ids consecutive even
        // though the constant is declared further down among the fields.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_freeze, LAYOUT_ACCOUNT_FREEZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITY_ACCOUNT_MANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_center, LAYOUT_ACTIVITY_ACHIEVEMENT_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_topic, LAYOUT_ACTIVITY_ADD_TOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_code_list, LAYOUT_ACTIVITY_AREA_CODE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_chat, LAYOUT_ACTIVITY_AUDIO_CHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_introduce, LAYOUT_ACTIVITY_AUDIO_INTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITY_BEAUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_cash_account, LAYOUT_ACTIVITY_BIND_CASH_ACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITY_BIND_PHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITY_BLACK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_bill, LAYOUT_ACTIVITY_CALL_BILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_match, LAYOUT_ACTIVITY_CARD_MATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_invite, LAYOUT_ACTIVITY_CHAT_INVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_manage, LAYOUT_ACTIVITY_CHAT_MANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_center, LAYOUT_ACTIVITY_COIN_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_record, LAYOUT_ACTIVITY_COIN_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITY_COMMON_WEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_video, LAYOUT_ACTIVITY_CUT_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dy_photo_slide, LAYOUT_ACTIVITY_DY_PHOTO_SLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dy_photo_slide2, LAYOUT_ACTIVITY_DY_PHOTO_SLIDE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_comment_detail, LAYOUT_ACTIVITY_DYNAMIC_COMMENT_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITY_DYNAMIC_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_message, LAYOUT_ACTIVITY_DYNAMIC_MESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_video, LAYOUT_ACTIVITY_DYNAMIC_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_glamour, LAYOUT_ACTIVITY_EXCHANGE_GLAMOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITY_FRIEND_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gain_record, LAYOUT_ACTIVITY_GAIN_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glamour_center, LAYOUT_ACTIVITY_GLAMOUR_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glamour_consume, LAYOUT_ACTIVITY_GLAMOUR_CONSUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_center, LAYOUT_ACTIVITY_IDENTITY_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_center, LAYOUT_ACTIVITY_INCOME_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intense_chat, LAYOUT_ACTIVITY_INTENSE_CHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction_message, LAYOUT_ACTIVITY_INTERACTION_MESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_income, LAYOUT_ACTIVITY_INVITE_INCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITY_LAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITY_LOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_account, LAYOUT_ACTIVITY_LOGOUT_ACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_chat, LAYOUT_ACTIVITY_MAIN_CHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_record, LAYOUT_ACTIVITY_MATCH_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_set, LAYOUT_ACTIVITY_MATCH_SET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_success, LAYOUT_ACTIVITY_MATCH_SUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_operation, LAYOUT_ACTIVITY_MORE_OPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_user_list, LAYOUT_ACTIVITY_NEARBY_USER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_question, LAYOUT_ACTIVITY_OTHER_QUESTION);
        // activity_other_user_list maps to 50, the last id served by createBindingGroup1. The next
        // pair starts the second group.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_list, LAYOUT_ACTIVITY_OTHER_USER_LIST);
        // activity_password_login maps to 51, the first id served by createBindingGroup2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITY_PASSWORD_LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_user_info, LAYOUT_ACTIVITY_PERFECT_USER_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITY_PERSONAL_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITY_PLAY_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video2, LAYOUT_ACTIVITY_PLAY_VIDEO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_praise_dynamic, LAYOUT_ACTIVITY_PRAISE_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_manage, LAYOUT_ACTIVITY_PRIVATE_MANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITY_PUBLISH_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITY_REPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITY_SEARCH_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITY_SEARCH_LOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_dynamic, LAYOUT_ACTIVITY_SELF_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_chat_info, LAYOUT_ACTIVITY_SET_CHAT_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seting, LAYOUT_ACTIVITY_SETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITY_SYSTEM_MESSAGE_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_list, LAYOUT_ACTIVITY_SYSTEM_MESSAGE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephone_list, LAYOUT_ACTIVITY_TELEPHONE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITY_TOPIC_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITY_UPDATE_PASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_info, LAYOUT_ACTIVITY_UPDATE_USER_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_cover_photo, LAYOUT_ACTIVITY_USER_COVER_PHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_gift_list, LAYOUT_ACTIVITY_USER_GIFT_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_code, LAYOUT_ACTIVITY_VALIDATE_CODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITY_VIP_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_right_contrast, LAYOUT_ACTIVITY_VIP_RIGHT_CONTRAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_look, LAYOUT_ACTIVITY_VISIT_LOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vitality_center, LAYOUT_ACTIVITY_VITALITY_CENTER);
        // activity_withdraw maps to 79. This picks up where the 54–78 block, declared earlier in
        // the fields, stops.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITY_WITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITY_WITHDRAW_RECORD);
        // fragment_audio_dynamic maps to 81. Activity and fragment layouts share one numbering,
        // and the grouping by 50 ignores the prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_dynamic, LAYOUT_FRAGMENT_AUDIO_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_list_dialog, LAYOUT_FRAGMENT_CALL_LIST_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_user_list, LAYOUT_FRAGMENT_CITY_USER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_dialog, LAYOUT_FRAGMENT_DISTANCE_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dy_photo_slide, LAYOUT_FRAGMENT_DY_PHOTO_SLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_filter_dialog, LAYOUT_FRAGMENT_DYNAMIC_FILTER_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_list, LAYOUT_FRAGMENT_DYNAMIC_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_match, LAYOUT_FRAGMENT_FAST_MATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENT_FRIEND_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_dialog, LAYOUT_FRAGMENT_GIFT_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_dialog, LAYOUT_FRAGMENT_INVITE_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_chat, LAYOUT_FRAGMENT_MAIN_CHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dynamic, LAYOUT_FRAGMENT_MAIN_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_match, LAYOUT_FRAGMENT_MAIN_MATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my, LAYOUT_FRAGMENT_MAIN_MY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_filter_dialog, LAYOUT_FRAGMENT_MATCH_FILTER_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_set, LAYOUT_FRAGMENT_MATCH_SET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENT_MESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_operation_dialog, LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG);
        // fragment_more_operation_dialog2 maps to 100, the last entry the second group serves.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_operation_dialog2, LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG2);
        // fragment_nearby_filter_dialog maps to 101, so its binding is built in
        // createBindingGroup3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_filter_dialog, LAYOUT_FRAGMENT_NEARBY_FILTER_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_dialog, LAYOUT_FRAGMENT_RECHARGE_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dynamic, LAYOUT_FRAGMENT_SEARCH_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_topic, LAYOUT_FRAGMENT_SEARCH_TOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENT_SEARCH_USER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_dialog, LAYOUT_FRAGMENT_STRATEGY_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENT_SYSTEM_MESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_dialog, LAYOUT_FRAGMENT_TASK_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENT_USER_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_cost_dialog, LAYOUT_FRAGMENT_VIDEO_CALL_COST_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dynamic, LAYOUT_FRAGMENT_VIDEO_DYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_dialog, LAYOUT_FRAGMENT_VIP_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_chat, LAYOUT_FRAGMENT_WAIT_CHAT);
        // layout_load_failure maps to 114, the highest internal id. A layout added after it needs
        // a pair here, plus a case in the matching group method and a tag in LayoutTagMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_failure, LAYOUT_LAYOUT_LOAD_FAILURE);
    }
    /**
     * Builds the binding for internal ids 1 to 50. The caller passes the internal id, not the
     * resource id, together with a tag already known to be non-null. Each case accepts exactly one
     * tag string of the form 'layout/<layout name>_0' and constructs the binding from the given
     * component and root view. Any other tag value, including a non-String object, ends in
     * IllegalArgumentException. An id with no case here leaves the switch and gets null.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        // Every case in this switch either returns or throws, so no case falls through into the
        // next one.
        switch(layoutId) {
            case  LAYOUT_ACTIVITY_ABOUT_APP: {
                // The string literal is the receiver of equals, so a tag of any type can be
                // compared without a cast. A tag that is not a String simply compares false and
                // reaches the throw below.
                if ("layout/activity_about_app_0".equals(tag)) {
                    return new AboutBinding(bindingComponent, view);
                }
                // This is reached when the layout is known but its root view holds some other tag,
                // for example 'layout/activity_login_0' on a view inflated for activity_about_app.
                // The message names the expected layout and prints the tag actually received.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            // Internal id 2 builds TelephoneBindingImpl for activity_account_freeze. The binding
            // class for each layout is fixed by its case alone, so changing which binding a layout
            // gets means editing the class in that case, not the constant or the tag.
            case  LAYOUT_ACCOUNT_FREEZE: {
                if ("layout/activity_account_freeze_0".equals(tag)) {
                    return new TelephoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_freeze is invalid. Received: " + tag);
            }
            // Id 3 builds AccountSettingsBindingImpl. Each successful call constructs a new
            // binding object, and nothing in this class keeps or reuses an earlier one.
            case  LAYOUT_ACTIVITY_ACCOUNT_MANAGE: {
                if ("layout/activity_account_manage_0".equals(tag)) {
                    return new AccountSettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
            }
            // Id 4, activity_achievement_center, builds FragmentTabListBindingImpl. The case label
            // is the internal constant, so reordering cases inside the switch changes nothing.
            case  LAYOUT_ACTIVITY_ACHIEVEMENT_CENTER: {
                if ("layout/activity_achievement_center_0".equals(tag)) {
                    return new FragmentTabListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_achievement_center is invalid. Received: " + tag);
            }
            // Id 5, activity_add_topic, builds SearchLayoutBindingImpl. The
            // IllegalArgumentException below is unchecked, so it passes up through getDataBinder
            // to whoever asked for the binding.
            case  LAYOUT_ACTIVITY_ADD_TOPIC: {
                if ("layout/activity_add_topic_0".equals(tag)) {
                    return new SearchLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_topic is invalid. Received: " + tag);
            }
            // Id 6 trace: activity_area_code_list's resource id looks up to 6, (6 - 1) / 50 = 0
            // picks this method, and the tag 'layout/activity_area_code_list_0' yields
            // ActivityAreaCodeListBindingImpl.
            case  LAYOUT_ACTIVITY_AREA_CODE_LIST: {
                if ("layout/activity_area_code_list_0".equals(tag)) {
                    return new ActivityAreaCodeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_code_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_AUDIO_CHAT: {
                if ("layout/activity_audio_chat_0".equals(tag)) {
                    return new ActivityAudioChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_AUDIO_INTRODUCE: {
                if ("layout/activity_audio_introduce_0".equals(tag)) {
                    return new AudioIntroduceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_introduce is invalid. Received: " + tag);
            }
            // Id 9, activity_beauty, builds BeautyBindingImpl. A view tagged for any other layout
            // throws here instead of being rerouted, even if that other layout is handled in this
            // same method.
            case  LAYOUT_ACTIVITY_BEAUTY: {
                if ("layout/activity_beauty_0".equals(tag)) {
                    return new BeautyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_BIND_CASH_ACCOUNT: {
                if ("layout/activity_bind_cash_account_0".equals(tag)) {
                    return new BindCashAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_cash_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_BIND_PHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_BLACK_LIST: {
                if ("layout/activity_black_list_0".equals(tag)) {
                    return new ActivityBlackListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CALL_BILL: {
                if ("layout/activity_call_bill_0".equals(tag)) {
                    return new ActivityCallBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_bill is invalid. Received: " + tag);
            }
            // Ids 14 and 15 construct ActivityCardMatchBinding2 and ActivityChatInviteBinding2. As
            // in every case, the constructor receives the same bindingComponent and view that this
            // method was given.
            case  LAYOUT_ACTIVITY_CARD_MATCH: {
                if ("layout/activity_card_match_0".equals(tag)) {
                    return new ActivityCardMatchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_match is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CHAT_INVITE: {
                if ("layout/activity_chat_invite_0".equals(tag)) {
                    return new ActivityChatInviteBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_invite is invalid. Received: " + tag);
            }
            // Id 16 builds ChatManageBindingImpl. The tag test is case-sensitive: String.equals
            // treats 'Layout/activity_chat_manage_0' as a mismatch.
            case  LAYOUT_ACTIVITY_CHAT_MANAGE: {
                if ("layout/activity_chat_manage_0".equals(tag)) {
                    return new ChatManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_COIN_CENTER: {
                if ("layout/activity_coin_center_0".equals(tag)) {
                    return new CoinCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_COIN_RECORD: {
                if ("layout/activity_coin_record_0".equals(tag)) {
                    return new CoinRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_COMMON_WEBVIEW: {
                if ("layout/activity_common_webview_0".equals(tag)) {
                    return new CommonWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CUT_VIDEO: {
                if ("layout/activity_cut_video_0".equals(tag)) {
                    return new CutVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cut_video is invalid. Received: " + tag);
            }
            // Layouts with close names map to different classes. Id 21 builds
            // ItemPhotoDetailBindingImpl, id 22 builds DyPhotoSlide2BindingImpl, and the fragment
            // layout at id 85 builds DyPhotoSlideBindingImpl. Only the exact tag decides which one
            // is accepted.
            case  LAYOUT_ACTIVITY_DY_PHOTO_SLIDE: {
                if ("layout/activity_dy_photo_slide_0".equals(tag)) {
                    return new ItemPhotoDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dy_photo_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DY_PHOTO_SLIDE2: {
                if ("layout/activity_dy_photo_slide2_0".equals(tag)) {
                    return new DyPhotoSlide2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dy_photo_slide2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DYNAMIC_COMMENT_DETAIL: {
                if ("layout/activity_dynamic_comment_detail_0".equals(tag)) {
                    return new ActivityDynamicCommentDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_comment_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DYNAMIC_DETAIL: {
                if ("layout/activity_dynamic_detail_0".equals(tag)) {
                    return new ActivityDynamicDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
            }
            // Id 25, activity_dynamic_message, builds MessageListBinding, while id 36,
            // activity_interaction_message, builds MessageBindingImpl. The two tags differ, so a
            // view from one layout cannot be bound as the other.
            case  LAYOUT_ACTIVITY_DYNAMIC_MESSAGE: {
                if ("layout/activity_dynamic_message_0".equals(tag)) {
                    return new MessageListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DYNAMIC_VIDEO: {
                if ("layout/activity_dynamic_video_0".equals(tag)) {
                    return new ActivityDynamicVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_EXCHANGE_GLAMOUR: {
                if ("layout/activity_exchange_glamour_0".equals(tag)) {
                    return new ExchangeGlamourBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_glamour is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_FEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_FRIEND_LIST: {
                if ("layout/activity_friend_list_0".equals(tag)) {
                    return new FriendListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_GAIN_RECORD: {
                if ("layout/activity_gain_record_0".equals(tag)) {
                    return new GainRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gain_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_GLAMOUR_CENTER: {
                if ("layout/activity_glamour_center_0".equals(tag)) {
                    return new ActivityGlamourCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_glamour_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_GLAMOUR_CONSUME: {
                if ("layout/activity_glamour_consume_0".equals(tag)) {
                    return new ActivityGlamourConsumeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_glamour_consume is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_IDENTITY_CENTER: {
                if ("layout/activity_identity_center_0".equals(tag)) {
                    return new ActivityIdentityCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_identity_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INCOME_CENTER: {
                if ("layout/activity_income_center_0".equals(tag)) {
                    return new IncomeCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_income_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INTENSE_CHAT: {
                if ("layout/activity_intense_chat_0".equals(tag)) {
                    return new IntenseChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_intense_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INTERACTION_MESSAGE: {
                if ("layout/activity_interaction_message_0".equals(tag)) {
                    return new MessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_interaction_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INVITE_INCOME: {
                if ("layout/activity_invite_income_0".equals(tag)) {
                    return new InviteIncomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_income is invalid. Received: " + tag);
            }
            // Id 38 trace: (38 - 1) / 50 = 0 selects this method, the case matches 38, and the tag
            // must read 'layout/activity_launch_0' for LaunchBindingImpl to be returned.
            case  LAYOUT_ACTIVITY_LAUNCH: {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new LaunchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            // Id 39, activity_location, builds NearbyBindingImpl. The pairing is set by this case
            // and nowhere else.
            case  LAYOUT_ACTIVITY_LOCATION: {
                if ("layout/activity_location_0".equals(tag)) {
                    return new NearbyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOGOUT_ACCOUNT: {
                if ("layout/activity_logout_account_0".equals(tag)) {
                    return new LogoutAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
            }
            // Id 42 trace: R.layout.activity_main looks up to 42, (42 - 1) / 50 = 0, and the tag
            // 'layout/activity_main_0' gives MainBindingImpl. A null tag would already have thrown
            // in getDataBinder with 'view must have a tag'.
            case  LAYOUT_ACTIVITY_MAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MAIN_CHAT: {
                if ("layout/activity_main_chat_0".equals(tag)) {
                    return new MainChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MATCH_RECORD: {
                if ("layout/activity_match_record_0".equals(tag)) {
                    return new MatchRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MATCH_SET: {
                if ("layout/activity_match_set_0".equals(tag)) {
                    return new MatchSetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_set is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MATCH_SUCCESS: {
                if ("layout/activity_match_success_0".equals(tag)) {
                    return new MatchSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MORE_OPERATION: {
                if ("layout/activity_more_operation_0".equals(tag)) {
                    return new MoreOperationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_operation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEARBY_USER_LIST: {
                if ("layout/activity_nearby_user_list_0".equals(tag)) {
                    return new NearbyUserListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nearby_user_list is invalid. Received: " + tag);
            }
            // Id 49, activity_other_question, builds CustomerServiceBindingImpl.
            case  LAYOUT_ACTIVITY_OTHER_QUESTION: {
                if ("layout/activity_other_question_0".equals(tag)) {
                    return new CustomerServiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_question is invalid. Received: " + tag);
            }
            // Id 50 is the final case of this group. A case added here for an id above 50 would
            // never be reached, because getDataBinder sends such ids to a later group.
            case  LAYOUT_ACTIVITY_OTHER_USER_LIST: {
                if ("layout/activity_other_user_list_0".equals(tag)) {
                    return new OtherUserListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_user_list is invalid. Received: " + tag);
            }
        }
        // This is reached only for an id with no case in this switch. With the current constants
        // getDataBinder never passes one, since ids 1–50 each have a case.
        return null;
    }
    /**
     * Builds the binding for internal ids 51 to 100 in the same way as createBindingGroup1. Each
     * case accepts one tag string, any other tag throws IllegalArgumentException, and null comes
     * back only for an id with no case.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        switch(layoutId) {
            // Id 51 is routed here because (51 - 1) / 50 = 1. The view must be tagged
            // 'layout/activity_password_login_0'.
            case  LAYOUT_ACTIVITY_PASSWORD_LOGIN: {
                if ("layout/activity_password_login_0".equals(tag)) {
                    return new PasswordLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PERFECT_USER_INFO: {
                if ("layout/activity_perfect_user_info_0".equals(tag)) {
                    return new PerfectUserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_user_info is invalid. Received: " + tag);
            }
            // Id 53, activity_personal_center, builds UserProfileBinding, while id 71,
            // activity_update_user_info, builds UserProfileBindingImpl further down. Each class is
            // reached only through its own tag.
            case  LAYOUT_ACTIVITY_PERSONAL_CENTER: {
                if ("layout/activity_personal_center_0".equals(tag)) {
                    return new UserProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PLAY_VIDEO: {
                if ("layout/activity_play_video_0".equals(tag)) {
                    return new PlayVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PLAY_VIDEO2: {
                if ("layout/activity_play_video2_0".equals(tag)) {
                    return new PlayVideo2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_video2 is invalid. Received: " + tag);
            }
            // Id 56 gives (56 - 1) / 50 = 1. Although activity_praise_dynamic sits among the
            // activity layouts, it is handled in this group along with the rest of 51–100.
            case  LAYOUT_ACTIVITY_PRAISE_DYNAMIC: {
                if ("layout/activity_praise_dynamic_0".equals(tag)) {
                    return new ActivityPraiseDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_praise_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PRIVATE_MANAGE: {
                if ("layout/activity_private_manage_0".equals(tag)) {
                    return new ActivityPrivateManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PUBLISH_DYNAMIC: {
                if ("layout/activity_publish_dynamic_0".equals(tag)) {
                    return new ActivityPublishDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_REPORT: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            // Id 61, activity_search_list, builds SearchBarBindingImpl, which is separate from id
            // 60's ActivitySearchBindingImpl just above. The two tags differ only in '_list'.
            case  LAYOUT_ACTIVITY_SEARCH_LIST: {
                if ("layout/activity_search_list_0".equals(tag)) {
                    return new SearchBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SEARCH_LOCATION: {
                if ("layout/activity_search_location_0".equals(tag)) {
                    return new SearchLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SELF_DYNAMIC: {
                if ("layout/activity_self_dynamic_0".equals(tag)) {
                    return new SelfDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_self_dynamic is invalid. Received: " + tag);
            }
            // Id 64, activity_set_chat_info, builds PublishActivityBinding, while id 58,
            // activity_publish_dynamic, builds ActivityPublishDynamicBindingImpl. Renaming either
            // layout or class means updating its own case, since neither pairing follows from the
            // other.
            case  LAYOUT_ACTIVITY_SET_CHAT_INFO: {
                if ("layout/activity_set_chat_info_0".equals(tag)) {
                    return new PublishActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_chat_info is invalid. Received: " + tag);
            }
            // Id 65 checks the tag 'layout/activity_seting_0', spelled as the layout resource is.
            // A tag spelled any other way throws here.
            case  LAYOUT_ACTIVITY_SETING: {
                if ("layout/activity_seting_0".equals(tag)) {
                    return new SettingMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_seting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SYSTEM_MESSAGE_DETAIL: {
                if ("layout/activity_system_message_detail_0".equals(tag)) {
                    return new SystemMessageDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SYSTEM_MESSAGE_LIST: {
                if ("layout/activity_system_message_list_0".equals(tag)) {
                    return new SystemMessageListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_message_list is invalid. Received: " + tag);
            }
            // Id 68, activity_telephone_list, builds TelephoneListBindingImpl, while id 2 in
            // createBindingGroup1 builds TelephoneBindingImpl for activity_account_freeze.
            case  LAYOUT_ACTIVITY_TELEPHONE_LIST: {
                if ("layout/activity_telephone_list_0".equals(tag)) {
                    return new TelephoneListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_telephone_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_TOPIC_DETAIL: {
                if ("layout/activity_topic_detail_0".equals(tag)) {
                    return new TopicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_UPDATE_PASSWORD: {
                if ("layout/activity_update_password_0".equals(tag)) {
                    return new UpdatePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_UPDATE_USER_INFO: {
                if ("layout/activity_update_user_info_0".equals(tag)) {
                    return new UserProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_USER_COVER_PHOTO: {
                if ("layout/activity_user_cover_photo_0".equals(tag)) {
                    return new ActivityUserCoverPhotoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_cover_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_USER_GIFT_LIST: {
                if ("layout/activity_user_gift_list_0".equals(tag)) {
                    return new ActivityUserGiftListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_gift_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VALIDATE_CODE: {
                if ("layout/activity_validate_code_0".equals(tag)) {
                    return new ActivityValidateCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_validate_code is invalid. Received: " + tag);
            }
            // Ids 75 and 76 build ActivityVipCenterBinding and ActivityVipRightContrastBinding,
            // with the same two constructor arguments as every other case.
            case  LAYOUT_ACTIVITY_VIP_CENTER: {
                if ("layout/activity_vip_center_0".equals(tag)) {
                    return new ActivityVipCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VIP_RIGHT_CONTRAST: {
                if ("layout/activity_vip_right_contrast_0".equals(tag)) {
                    return new ActivityVipRightContrastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_right_contrast is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VISIT_LOOK: {
                if ("layout/activity_visit_look_0".equals(tag)) {
                    return new VisitorListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_visit_look is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VITALITY_CENTER: {
                if ("layout/activity_vitality_center_0".equals(tag)) {
                    return new VitalityCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vitality_center is invalid. Received: " + tag);
            }
            // Id 79, activity_withdraw, builds BindAccountBindingImpl. It sits in this group
            // rather than the first, since (79 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITY_WITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new BindAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_WITHDRAW_RECORD: {
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new ActivityWithdrawRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            }
            // Id 81 is the first fragment layout, and (81 - 1) / 50 = 1 keeps it in this group.
            // Activity and fragment layouts share groups by number only.
            case  LAYOUT_FRAGMENT_AUDIO_DYNAMIC: {
                if ("layout/fragment_audio_dynamic_0".equals(tag)) {
                    return new FragmentAudioDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_dynamic is invalid. Received: " + tag);
            }
            // Id 82, fragment_call_list_dialog, builds CityUserItemBinding. Id 83,
            // fragment_city_user_list, builds CityUserListLocationBinding.
            case  LAYOUT_FRAGMENT_CALL_LIST_DIALOG: {
                if ("layout/fragment_call_list_dialog_0".equals(tag)) {
                    return new CityUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_call_list_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_CITY_USER_LIST: {
                if ("layout/fragment_city_user_list_0".equals(tag)) {
                    return new CityUserListLocationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_city_user_list is invalid. Received: " + tag);
            }
            // Id 84, fragment_distance_dialog, builds DistanceDialogSeekBarBinding.
            case  LAYOUT_FRAGMENT_DISTANCE_DIALOG: {
                if ("layout/fragment_distance_dialog_0".equals(tag)) {
                    return new DistanceDialogSeekBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_distance_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_DY_PHOTO_SLIDE: {
                if ("layout/fragment_dy_photo_slide_0".equals(tag)) {
                    return new DyPhotoSlideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dy_photo_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_DYNAMIC_FILTER_DIALOG: {
                if ("layout/fragment_dynamic_filter_dialog_0".equals(tag)) {
                    return new DynamicFilterDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_filter_dialog is invalid. Received: " + tag);
            }
            // Id 87, fragment_dynamic_list, builds NearbyRefreshBinding.
            case  LAYOUT_FRAGMENT_DYNAMIC_LIST: {
                if ("layout/fragment_dynamic_list_0".equals(tag)) {
                    return new NearbyRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_FAST_MATCH: {
                if ("layout/fragment_fast_match_0".equals(tag)) {
                    return new FastMatchFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_match is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_FRIEND_LIST: {
                if ("layout/fragment_friend_list_0".equals(tag)) {
                    return new FriendListFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_GIFT_DIALOG: {
                if ("layout/fragment_gift_dialog_0".equals(tag)) {
                    return new GiftDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_INVITE_DIALOG: {
                if ("layout/fragment_invite_dialog_0".equals(tag)) {
                    return new InviteDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_dialog is invalid. Received: " + tag);
            }
            // Id 92, fragment_main_chat, builds FragmentMainBindingImpl. Ids 93 and 94 right after
            // it build the classes named in their own cases.
            case  LAYOUT_FRAGMENT_MAIN_CHAT: {
                if ("layout/fragment_main_chat_0".equals(tag)) {
                    return new FragmentMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MAIN_DYNAMIC: {
                if ("layout/fragment_main_dynamic_0".equals(tag)) {
                    return new FragmentMainDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MAIN_MATCH: {
                if ("layout/fragment_main_match_0".equals(tag)) {
                    return new FragmentMainMatchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_match is invalid. Received: " + tag);
            }
            // Id 95 trace: (95 - 1) / 50 = 1, the case matches 95, and with the tag
            // 'layout/fragment_main_my_0' the result is a ProfileBindingImpl.
            case  LAYOUT_FRAGMENT_MAIN_MY: {
                if ("layout/fragment_main_my_0".equals(tag)) {
                    return new ProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
            }
            // Id 96, fragment_match_filter_dialog, builds SexAgeFilterBindingImpl. Id 97 below
            // builds FragmentMatchSetBindingImpl for fragment_match_set, which is separate from id
            // 45's MatchSetBindingImpl for activity_match_set.
            case  LAYOUT_FRAGMENT_MATCH_FILTER_DIALOG: {
                if ("layout/fragment_match_filter_dialog_0".equals(tag)) {
                    return new SexAgeFilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_filter_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MATCH_SET: {
                if ("layout/fragment_match_set_0".equals(tag)) {
                    return new FragmentMatchSetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_set is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG: {
                if ("layout/fragment_more_operation_dialog_0".equals(tag)) {
                    return new MoreOperationDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_operation_dialog is invalid. Received: " + tag);
            }
            // Id 100 is the last case this method serves. Ids from 101 up belong to
            // createBindingGroup3.
            case  LAYOUT_FRAGMENT_MORE_OPERATION_DIALOG2: {
                if ("layout/fragment_more_operation_dialog2_0".equals(tag)) {
                    return new MoreOperationDialog2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_operation_dialog2 is invalid. Received: " + tag);
            }
        }
        // This is reached only for an id without a case here, and ids 51–100 are all covered.
        return null;
    }
    /**
     * Builds the binding for internal ids 101 to 114, with the same tag rule as the other two
     * groups. getDataBinder sends every id from 101 to 150 here, so a new layout numbered 115 gets
     * its case in this switch.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        switch(layoutId) {
            // Id 101 gives (101 - 1) / 50 = 2. fragment_nearby_filter_dialog builds
            // SearchFilterBindingImpl.
            case  LAYOUT_FRAGMENT_NEARBY_FILTER_DIALOG: {
                if ("layout/fragment_nearby_filter_dialog_0".equals(tag)) {
                    return new SearchFilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby_filter_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_RECHARGE_DIALOG: {
                if ("layout/fragment_recharge_dialog_0".equals(tag)) {
                    return new RechargeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_dialog is invalid. Received: " + tag);
            }
            // Ids 103 and 104 build SearchDynamicBindingImpl and SearchTopicBindingImpl, and id
            // 105 below builds FragmentSearchUserBindingImpl.
            case  LAYOUT_FRAGMENT_SEARCH_DYNAMIC: {
                if ("layout/fragment_search_dynamic_0".equals(tag)) {
                    return new SearchDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_SEARCH_TOPIC: {
                if ("layout/fragment_search_topic_0".equals(tag)) {
                    return new SearchTopicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_SEARCH_USER: {
                if ("layout/fragment_search_user_0".equals(tag)) {
                    return new FragmentSearchUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
            }
            // Id 106 trace: (106 - 1) / 50 = 2 reaches this method, and
            // 'layout/fragment_strategy_dialog_0' then yields FragmentStrategyDialogBindingImpl.
            case  LAYOUT_FRAGMENT_STRATEGY_DIALOG: {
                if ("layout/fragment_strategy_dialog_0".equals(tag)) {
                    return new FragmentStrategyDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strategy_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_SYSTEM_MESSAGE: {
                if ("layout/fragment_system_message_0".equals(tag)) {
                    return new FragmentSystemMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
            }
            // Id 108, fragment_task_dialog, builds FragmentTaskDialogBindingImpl.
            case  LAYOUT_FRAGMENT_TASK_DIALOG: {
                if ("layout/fragment_task_dialog_0".equals(tag)) {
                    return new FragmentTaskDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task_dialog is invalid. Received: " + tag);
            }
            // Id 109, fragment_user_info, builds UserInfoBindingImpl.
            case  LAYOUT_FRAGMENT_USER_INFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new UserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_VIDEO_CALL_COST_DIALOG: {
                if ("layout/fragment_video_call_cost_dialog_0".equals(tag)) {
                    return new VideoCallCostDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_call_cost_dialog is invalid. Received: " + tag);
            }
            // Id 111 builds VideoDynamicBindingImpl, and id 110 just above builds
            // VideoCallCostDialogBindingImpl.
            case  LAYOUT_FRAGMENT_VIDEO_DYNAMIC: {
                if ("layout/fragment_video_dynamic_0".equals(tag)) {
                    return new VideoDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_dynamic is invalid. Received: " + tag);
            }
            // Id 112, fragment_vip_dialog, builds VipUpgradeBinding.
            case  LAYOUT_FRAGMENT_VIP_DIALOG: {
                if ("layout/fragment_vip_dialog_0".equals(tag)) {
                    return new VipUpgradeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_dialog is invalid. Received: " + tag);
            }
            // Id 113 trace: R.layout.fragment_wait_chat looks up to 113, (113 - 1) / 50 = 2
            // selects this method, and the tag 'layout/fragment_wait_chat_0' yields
            // WaitChatBindingImpl.
            case  LAYOUT_FRAGMENT_WAIT_CHAT: {
                if ("layout/fragment_wait_chat_0".equals(tag)) {
                    return new WaitChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wait_chat is invalid. Received: " + tag);
            }
            // Id 114 is the highest internal id. It is the only layout here whose name starts with
            // layout_, so its tag reads 'layout/layout_load_failure_0'.
            case  LAYOUT_LAYOUT_LOAD_FAILURE: {
                if ("layout/layout_load_failure_0".equals(tag)) {
                    return new LoadFailureBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_load_failure is invalid. Received: " + tag);
            }
        }
        // This is reached only by an id in 101–150 that has no case. The lookup holds no internal
        // id above 114.
        return null;
    }
    /**
     * Entry point for a single root view, where layoutId is an R.layout resource id. An unknown id
     * returns null rather than throwing. A known id requires a tagged view, then either returns a
     * new binding or throws when the tag does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no internal id is 0, so a result of
        // 0 means the layout is not one of the 114 this class handles.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive ids are handled. Any other id falls to the final return null without
        // reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the group methods compare exactly the value
            // checked for null here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag counts as an error, not a miss, so this
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are dispatched in groups of 50.
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1–50 give 0. For example, internal id 38 computes (38 - 1) / 50 = 0.
                case 0: {
                    return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
                }
                // Ids 51–100 give 1. For example, 79 computes 78 / 50 = 1.
                case 1: {
                    return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
                }
                // Ids 101–150 give 2. For example, 114 computes 113 / 50 = 2.
                case 2: {
                    return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // This is reached for unknown layout ids. It would also be reached for an internal id
        // above 150, whose quotient has no case.
        return null;
    }
    /**
     * Overload for a layout given as several root views. It checks the array and the first view's
     * tag the way the single-view form does, but no branch constructs a binding, so it returns
     * null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before anything is indexed, which keeps views[0]
        // below within bounds.
        if (views == null || views.length == 0) {
            return null;
        }

        // This is the same lookup as in the single-view overload, where 0 means the layout is not
        // handled.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            // Only the first view's tag is checked, and the other views are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here.
        return null;
    }
    /**
     * Reverse lookup from a view tag string to its R.layout resource id, using LayoutTagMap. It
     * returns 0 for a null tag or for any tag not in the table. For example,
     * 'layout/fragment_wait_chat_0' returns R.layout.fragment_wait_chat.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once and does not cause LayoutTagMap to be initialized.
        if (tag == null) {
            return 0;
        }
        // The first call that gets here initializes LayoutTagMap and runs its static block; later
        // calls only read the filled map.
        final Integer tmpVal = LayoutTagMap.LAYOUT_TAG_TO_ID.get(tag);
        // The map holds boxed Integers. A miss gives null, which becomes 0 here, so the unboxing
        // never meets null.
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Returns the name BindingKeys stores for the given number, or null when there is none, since
     * SparseArray.get returns null on a miss. The argument is used only as a BindingKeys key: 0
     * gives '_all', 1 gives 'onClick', and 2 gives null.
     */
    @Override
    public String convertBrIdToString(int layoutId) {
        // The first call here initializes BindingKeys.
        return BindingKeys.KEY_NAMES.get(layoutId);
    }
    /**
     * Returns a list holding one DataBinderMapperImpl from the androidx.databinding base adapters
     * package. Each call builds a fresh list and a fresh instance, and nothing is cached in this
     * class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from numbers to names, read by convertBrIdToString. As a nested class it is
     * initialized on first use, not when LayoutBinderMapper loads.
     */
    private static class BindingKeys {
        /**
         * 3 is only a starting capacity; two keys are put below.
         */
        static final SparseArray<String> KEY_NAMES = new SparseArray<String>(3);
        static {
            // Keys 0 and 1 are the only ones stored, so any other key reads as null through
            // convertBrIdToString.
            KEY_NAMES.put(0, "_all");
            KEY_NAMES.put(1, "onClick");
        }
    }

    /**
     * Map from tag string to R.layout resource id, read only by getLayoutId. It holds one entry
     * for each of the 114 layouts in INTERNAL_LAYOUT_ID_LOOKUP, and each key is the same string
     * that a createBindingGroup case compares against.
     */
    private static class LayoutTagMap {
        /**
         * 114 is the starting capacity. The HashMap grows as entries are put, so this number does
         * not cap how many tags it holds.
         */
        static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<String, Integer>(114);
        static {
            // Each key has the form 'layout/' + layout name + '_0'. For example,
            // 'layout/activity_about_app_0' leads to R.layout.activity_about_app, which
            // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1.
            LAYOUT_TAG_TO_ID.put("layout/activity_about_app_0", R.layout.activity_about_app);
            // This tag leads to activity_account_freeze, whose internal id 2 comes from
            // LAYOUT_ACCOUNT_FREEZE and whose binding is built in createBindingGroup1.
            LAYOUT_TAG_TO_ID.put("layout/activity_account_freeze_0", R.layout.activity_account_freeze);
            LAYOUT_TAG_TO_ID.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
            LAYOUT_TAG_TO_ID.put("layout/activity_achievement_center_0", R.layout.activity_achievement_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_add_topic_0", R.layout.activity_add_topic);
            LAYOUT_TAG_TO_ID.put("layout/activity_area_code_list_0", R.layout.activity_area_code_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_audio_chat_0", R.layout.activity_audio_chat);
            LAYOUT_TAG_TO_ID.put("layout/activity_audio_introduce_0", R.layout.activity_audio_introduce);
            LAYOUT_TAG_TO_ID.put("layout/activity_beauty_0", R.layout.activity_beauty);
            LAYOUT_TAG_TO_ID.put("layout/activity_bind_cash_account_0", R.layout.activity_bind_cash_account);
            LAYOUT_TAG_TO_ID.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            LAYOUT_TAG_TO_ID.put("layout/activity_black_list_0", R.layout.activity_black_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_call_bill_0", R.layout.activity_call_bill);
            LAYOUT_TAG_TO_ID.put("layout/activity_card_match_0", R.layout.activity_card_match);
            LAYOUT_TAG_TO_ID.put("layout/activity_chat_invite_0", R.layout.activity_chat_invite);
            LAYOUT_TAG_TO_ID.put("layout/activity_chat_manage_0", R.layout.activity_chat_manage);
            LAYOUT_TAG_TO_ID.put("layout/activity_coin_center_0", R.layout.activity_coin_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_coin_record_0", R.layout.activity_coin_record);
            LAYOUT_TAG_TO_ID.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
            LAYOUT_TAG_TO_ID.put("layout/activity_cut_video_0", R.layout.activity_cut_video);
            LAYOUT_TAG_TO_ID.put("layout/activity_dy_photo_slide_0", R.layout.activity_dy_photo_slide);
            LAYOUT_TAG_TO_ID.put("layout/activity_dy_photo_slide2_0", R.layout.activity_dy_photo_slide2);
            LAYOUT_TAG_TO_ID.put("layout/activity_dynamic_comment_detail_0", R.layout.activity_dynamic_comment_detail);
            LAYOUT_TAG_TO_ID.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
            LAYOUT_TAG_TO_ID.put("layout/activity_dynamic_message_0", R.layout.activity_dynamic_message);
            LAYOUT_TAG_TO_ID.put("layout/activity_dynamic_video_0", R.layout.activity_dynamic_video);
            LAYOUT_TAG_TO_ID.put("layout/activity_exchange_glamour_0", R.layout.activity_exchange_glamour);
            LAYOUT_TAG_TO_ID.put("layout/activity_feedback_0", R.layout.activity_feedback);
            LAYOUT_TAG_TO_ID.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_gain_record_0", R.layout.activity_gain_record);
            LAYOUT_TAG_TO_ID.put("layout/activity_glamour_center_0", R.layout.activity_glamour_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_glamour_consume_0", R.layout.activity_glamour_consume);
            LAYOUT_TAG_TO_ID.put("layout/activity_identity_center_0", R.layout.activity_identity_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_income_center_0", R.layout.activity_income_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_intense_chat_0", R.layout.activity_intense_chat);
            LAYOUT_TAG_TO_ID.put("layout/activity_interaction_message_0", R.layout.activity_interaction_message);
            LAYOUT_TAG_TO_ID.put("layout/activity_invite_income_0", R.layout.activity_invite_income);
            LAYOUT_TAG_TO_ID.put("layout/activity_launch_0", R.layout.activity_launch);
            LAYOUT_TAG_TO_ID.put("layout/activity_location_0", R.layout.activity_location);
            LAYOUT_TAG_TO_ID.put("layout/activity_login_0", R.layout.activity_login);
            LAYOUT_TAG_TO_ID.put("layout/activity_logout_account_0", R.layout.activity_logout_account);
            LAYOUT_TAG_TO_ID.put("layout/activity_main_0", R.layout.activity_main);
            LAYOUT_TAG_TO_ID.put("layout/activity_main_chat_0", R.layout.activity_main_chat);
            LAYOUT_TAG_TO_ID.put("layout/activity_match_record_0", R.layout.activity_match_record);
            LAYOUT_TAG_TO_ID.put("layout/activity_match_set_0", R.layout.activity_match_set);
            LAYOUT_TAG_TO_ID.put("layout/activity_match_success_0", R.layout.activity_match_success);
            LAYOUT_TAG_TO_ID.put("layout/activity_more_operation_0", R.layout.activity_more_operation);
            LAYOUT_TAG_TO_ID.put("layout/activity_nearby_user_list_0", R.layout.activity_nearby_user_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_other_question_0", R.layout.activity_other_question);
            LAYOUT_TAG_TO_ID.put("layout/activity_other_user_list_0", R.layout.activity_other_user_list);
            // From here on, the entries are layouts served by createBindingGroup2, beginning with
            // activity_password_login at internal id 51. The map itself has no grouping.
            LAYOUT_TAG_TO_ID.put("layout/activity_password_login_0", R.layout.activity_password_login);
            LAYOUT_TAG_TO_ID.put("layout/activity_perfect_user_info_0", R.layout.activity_perfect_user_info);
            LAYOUT_TAG_TO_ID.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_play_video_0", R.layout.activity_play_video);
            LAYOUT_TAG_TO_ID.put("layout/activity_play_video2_0", R.layout.activity_play_video2);
            LAYOUT_TAG_TO_ID.put("layout/activity_praise_dynamic_0", R.layout.activity_praise_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/activity_private_manage_0", R.layout.activity_private_manage);
            LAYOUT_TAG_TO_ID.put("layout/activity_publish_dynamic_0", R.layout.activity_publish_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/activity_report_0", R.layout.activity_report);
            LAYOUT_TAG_TO_ID.put("layout/activity_search_0", R.layout.activity_search);
            LAYOUT_TAG_TO_ID.put("layout/activity_search_list_0", R.layout.activity_search_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_search_location_0", R.layout.activity_search_location);
            LAYOUT_TAG_TO_ID.put("layout/activity_self_dynamic_0", R.layout.activity_self_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/activity_set_chat_info_0", R.layout.activity_set_chat_info);
            LAYOUT_TAG_TO_ID.put("layout/activity_seting_0", R.layout.activity_seting);
            LAYOUT_TAG_TO_ID.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
            LAYOUT_TAG_TO_ID.put("layout/activity_system_message_list_0", R.layout.activity_system_message_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_telephone_list_0", R.layout.activity_telephone_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
            LAYOUT_TAG_TO_ID.put("layout/activity_update_password_0", R.layout.activity_update_password);
            LAYOUT_TAG_TO_ID.put("layout/activity_update_user_info_0", R.layout.activity_update_user_info);
            LAYOUT_TAG_TO_ID.put("layout/activity_user_cover_photo_0", R.layout.activity_user_cover_photo);
            LAYOUT_TAG_TO_ID.put("layout/activity_user_gift_list_0", R.layout.activity_user_gift_list);
            LAYOUT_TAG_TO_ID.put("layout/activity_validate_code_0", R.layout.activity_validate_code);
            LAYOUT_TAG_TO_ID.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_vip_right_contrast_0", R.layout.activity_vip_right_contrast);
            LAYOUT_TAG_TO_ID.put("layout/activity_visit_look_0", R.layout.activity_visit_look);
            LAYOUT_TAG_TO_ID.put("layout/activity_vitality_center_0", R.layout.activity_vitality_center);
            LAYOUT_TAG_TO_ID.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            LAYOUT_TAG_TO_ID.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            LAYOUT_TAG_TO_ID.put("layout/fragment_audio_dynamic_0", R.layout.fragment_audio_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/fragment_call_list_dialog_0", R.layout.fragment_call_list_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_city_user_list_0", R.layout.fragment_city_user_list);
            LAYOUT_TAG_TO_ID.put("layout/fragment_distance_dialog_0", R.layout.fragment_distance_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_dy_photo_slide_0", R.layout.fragment_dy_photo_slide);
            LAYOUT_TAG_TO_ID.put("layout/fragment_dynamic_filter_dialog_0", R.layout.fragment_dynamic_filter_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
            LAYOUT_TAG_TO_ID.put("layout/fragment_fast_match_0", R.layout.fragment_fast_match);
            LAYOUT_TAG_TO_ID.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
            LAYOUT_TAG_TO_ID.put("layout/fragment_gift_dialog_0", R.layout.fragment_gift_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_invite_dialog_0", R.layout.fragment_invite_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_main_chat_0", R.layout.fragment_main_chat);
            LAYOUT_TAG_TO_ID.put("layout/fragment_main_dynamic_0", R.layout.fragment_main_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/fragment_main_match_0", R.layout.fragment_main_match);
            LAYOUT_TAG_TO_ID.put("layout/fragment_main_my_0", R.layout.fragment_main_my);
            LAYOUT_TAG_TO_ID.put("layout/fragment_match_filter_dialog_0", R.layout.fragment_match_filter_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_match_set_0", R.layout.fragment_match_set);
            LAYOUT_TAG_TO_ID.put("layout/fragment_message_0", R.layout.fragment_message);
            LAYOUT_TAG_TO_ID.put("layout/fragment_more_operation_dialog_0", R.layout.fragment_more_operation_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_more_operation_dialog2_0", R.layout.fragment_more_operation_dialog2);
            // fragment_nearby_filter_dialog begins the layouts served by createBindingGroup3,
            // which are internal ids 101 to 114.
            LAYOUT_TAG_TO_ID.put("layout/fragment_nearby_filter_dialog_0", R.layout.fragment_nearby_filter_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_recharge_dialog_0", R.layout.fragment_recharge_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_search_dynamic_0", R.layout.fragment_search_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/fragment_search_topic_0", R.layout.fragment_search_topic);
            LAYOUT_TAG_TO_ID.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
            LAYOUT_TAG_TO_ID.put("layout/fragment_strategy_dialog_0", R.layout.fragment_strategy_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
            LAYOUT_TAG_TO_ID.put("layout/fragment_task_dialog_0", R.layout.fragment_task_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            LAYOUT_TAG_TO_ID.put("layout/fragment_video_call_cost_dialog_0", R.layout.fragment_video_call_cost_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_video_dynamic_0", R.layout.fragment_video_dynamic);
            LAYOUT_TAG_TO_ID.put("layout/fragment_vip_dialog_0", R.layout.fragment_vip_dialog);
            LAYOUT_TAG_TO_ID.put("layout/fragment_wait_chat_0", R.layout.fragment_wait_chat);
            // This is the last entry. A new layout's tag belongs here as well; without it
            // getLayoutId returns 0 for that tag even though getDataBinder can still bind the
            // layout.
            LAYOUT_TAG_TO_ID.put("layout/layout_load_failure_0", R.layout.layout_load_failure);
        }
    }
}
