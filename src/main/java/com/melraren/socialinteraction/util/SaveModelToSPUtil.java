/*
 * Stores session data and settings in Android SharedPreferences: the login token, the signed-in
 * user, device latitude and longitude, three filter models, chat and audio match rule values, a
 * fee, a skin index, a device id, a display strategy index, an unread gift list and several
 * boolean flags. Every value has its own private preferences file and key. Each save method writes
 * synchronously with commit(), and each get method reopens the same file, reads the same key and
 * falls back to a default. Model objects pass through JsonUtil as JSON strings, and the gift list
 * goes through Gson. All methods are static and share one application Context.
 */
package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs of static save/get methods; a getter only sees what its matching saver wrote when both use
 * the same file name and key string, so rename them together or older stored values become
 * unreachable.
 */
public class SaveModelToSPUtil {
    /**
     * Assigned once, when the class is initialised, and never reassigned, so GlobalContext must
     * already hold the application context by the first call into this class. Holding the
     * application Context rather than an Activity keeps no screen alive through this static field.
     */
    private static Context mContext = GlobalContext.getAppContext();

    public static void saveUserToken(String token) {
        // Activity.MODE_PRIVATE is the constant inherited from Context, so the file is readable
        // only by this app.
        SharedPreferences prefs = mContext.getSharedPreferences("save_token_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPUserToken", token);
        // commit() writes to disk on the calling thread before returning, so a get call made
        // straight afterwards sees the new value.
        editor.commit();
    }

    public static String getUserToken() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_token_info", Activity.MODE_PRIVATE);
        // Returns an empty string, not null, when no token has been saved.
        String token = prefs.getString("SPUserToken", "");
        return token;
    }

    public static void saveUserInfo(UserModel infoModel) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The model is stored as a JSON string, so only what JsonUtil serialises for UserModel
        // survives a save and load.
        editor.putString("SPUSERInfo", JsonUtil.toJsonObj(infoModel));
        editor.commit();
    }

    public static UserModel getUserInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_info", Activity.MODE_PRIVATE);
        String user = prefs.getString("SPUSERInfo", "");
        // When nothing is stored, the empty-string default is handed to JsonUtil.jsonToObj, so
        // what comes back in that case depends on that helper.
        return JsonUtil.jsonToObj(user, UserModel.class);
    }

    //相对于设备的纬度
    public static void saveUserLAT(String userLAT) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_lat_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPUserLAT", userLAT);
        editor.commit();
    }

    //相对于设备的纬度
    public static String getUserLAT() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_lat_info", Activity.MODE_PRIVATE);
        // Unlike the token, the default here is null, so callers must check for null before using
        // a coordinate that was never saved.
        String latLon = prefs.getString("SPUserLAT", null);
        return latLon;
    }

    //相对于设备的经度
    public static void saveUserLNG(String userLNG) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_lng_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPUserLNG", userLNG);
        editor.commit();
    }

    //相对于设备的经度
    public static String getUserLNG() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_user_lng_info", Activity.MODE_PRIVATE);
        // Shares the null default of the latitude getter; a saved latitude does not imply a saved
        // longitude, because the two live in separate files.
        String latLon = prefs.getString("SPUserLNG", null);
        return latLon;
    }

    /**
     * Derives the user id from the stored user JSON instead of keeping a separate key.
     */
    public static String getUserId() {
        String userId = null;
        // Each of the two getUserInfo calls reopens the file and parses the JSON again; the second
        // runs only after the first returned non-null, and null is returned when no user is
        // stored.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            userId = SaveModelToSPUtil.getUserInfo().getUserId();
        }
        return userId;
    }

    /**
     * The dynamic, match and nearby filters share the FilterModel type but use separate files, so
     * changing one filter leaves the other two as they were.
     */
    public static void saveDynamicFilterInfo(FilterModel model) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_dynamic_filter_data_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPDynamicFilterInfo", JsonUtil.toJsonObj(model));
        editor.commit();
    }

    public static FilterModel getDynamicFilterInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_dynamic_filter_data_info", Activity.MODE_PRIVATE);
        String result = prefs.getString("SPDynamicFilterInfo", "");
        return JsonUtil.jsonToObj(result, FilterModel.class);
    }

    public static void saveMatchFilterInfo(FilterModel model) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_match_filter_data_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPMatchFilterInfo", JsonUtil.toJsonObj(model));
        editor.commit();
    }

    public static FilterModel getMatchFilterInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_match_filter_data_info", Activity.MODE_PRIVATE);
        String result = prefs.getString("SPMatchFilterInfo", "");
        return JsonUtil.jsonToObj(result, FilterModel.class);
    }

    public static void saveNearbyFilterInfo(FilterModel model) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_nearby_filter_data_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPNearbyFilterInfo", JsonUtil.toJsonObj(model));
        editor.commit();
    }

    public static FilterModel getNearbyFilterInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_nearby_filter_data_info", Activity.MODE_PRIVATE);
        String result = prefs.getString("SPNearbyFilterInfo", "");
        return JsonUtil.jsonToObj(result, FilterModel.class);
    }

    //保存匹配设置匹配异性别类型信息
    public static void saveChatMatchSex(String result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_sex", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPChatMatchSex", result);
        editor.commit();
    }

    //保存匹配设置匹配异性别类型信息
    public static String getChatMatchSex() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_sex", Activity.MODE_PRIVATE);
        // Returns an empty string when no sex type has been chosen.
        String sexType = prefs.getString("SPChatMatchSex", "");
        return sexType;
    }

    //获取聊天震动设置
    public static boolean getChatVibrate() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_vibrate", Activity.MODE_PRIVATE);
        // Reads false when the key has never been written to this file.
        boolean isVibrate = prefs.getBoolean("SPChatVibrate", false);
        return isVibrate;
    }

    //保存聊天匹配规则提示
    public static void saveChatRuleHint(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_rule_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored with putLong, so it must be read back with getLong; SharedPreferences throws
        // ClassCastException when a key is read as a different type than it was written.
        editor.putLong("SPChatMatchRuleHint", result);
        editor.commit();
    }

    //保存聊天匹配规则提示
    public static long getChatRuleHint() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_rule_hint", Activity.MODE_PRIVATE);
        // A value of 0 means either that nothing was saved or that 0 was saved; the two cases
        // cannot be told apart here.
        long result = prefs.getLong("SPChatMatchRuleHint", 0);
        return result;
    }

    //保存充值成就页面信息
    public static void saveRechargeAchievement(String result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_recharge_achievement_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPRechargeAchievement", result);
        editor.commit();
    }

    //保存充值成就页面信息
    public static String getRechargeAchievement() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_recharge_achievement_info", Activity.MODE_PRIVATE);
        String result = prefs.getString("SPRechargeAchievement", "");
        return result;
    }

    //保存聊天时长规则
    public static void saveChatTimeRule(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_time_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SPChatTimeRule", result);
        editor.commit();
    }

    //保存聊天时长规则
    public static long getChatTimeRule() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_match_time_hint", Activity.MODE_PRIVATE);
        long result = prefs.getLong("SPChatTimeRule", 0);
        return result;
    }

    //保存迷你模式开通费用
    public static void saveChatFees(int result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_fees_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as an int, so getChatFees must keep using getInt for this key.
        editor.putInt("SPMiniChatFees", result);
        editor.commit();
    }

    //保存迷你模式开通费用
    public static int getChatFees() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_fees_info", Activity.MODE_PRIVATE);
        // Returns 0 until a fee has been saved.
        int result = prefs.getInt("SPMiniChatFees", 0);
        return result;
    }

    //保存语音匹配规则
    public static void saveAudioChatRule(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_audio_match_rule_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SPAudioChatRule", result);
        editor.commit();
    }

    //保存语音匹配规则
    public static long getAudioChatRule() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_audio_match_rule_hint", Activity.MODE_PRIVATE);
        long result = prefs.getLong("SPAudioChatRule", 0);
        return result;
    }

    //保存语音匹配时长规则
    public static void saveAudioChatTimeRule(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_audio_match_time_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SPAudioChatTimeRule", result);
        editor.commit();
    }

    //保存语音匹配时长规则
    public static long getAudioChatTimeRule() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_audio_match_time_hint", Activity.MODE_PRIVATE);
        long result = prefs.getLong("SPAudioChatTimeRule", 0);
        return result;
    }

    //保存换肤样式信息
    public static void saveAppSkinInfo(int index) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_app_skin_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("SPAppSkinInfo", index);
        editor.commit();
    }

    //保存换肤样式信息
    public static int getAppSkinInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_app_skin_info", Activity.MODE_PRIVATE);
        // Index 0 is what a fresh install sees before any skin has been chosen.
        int index = prefs.getInt("SPAppSkinInfo", 0);
        return index;
    }

    //保存随机设备id
    public static void saveDeviceIdInfo(String id) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_random_device_id_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SPDeviceIdInfo", id);
        editor.commit();
    }

    //保存随机设备id
    public static String getDeviceIdInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_random_device_id_info", Activity.MODE_PRIVATE);
        // Null when no id has been saved yet, so a caller can tell that it still has to create and
        // save one.
        String id = prefs.getString("SPDeviceIdInfo", null);
        return id;
    }

    /**
     * 保存列表显示策略信息
     */
    public static void saveStrategyInfo(int strategyIndex) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_strategy_display_info", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("SPStrategyInfo", strategyIndex);
        editor.commit();
    }

    /**
     * 获取列表显示策略信息
     */
    public static int getStrategyInfo() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_strategy_display_info", Activity.MODE_PRIVATE);
        // Returns 0 until a strategy index has been saved.
        return prefs.getInt("SPStrategyInfo", 0);
    }

    /**
     * 保存未读礼物列表
     */
    public static void saveUnreadGiftList(List<CommonModel3> unReadList) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_unread_gift_list_info", Activity.MODE_PRIVATE);
        // A default Gson instance serialises CommonModel3 field by field; the reading side uses
        // the same default settings so the two stay compatible.
        Gson gson = new Gson();
        SharedPreferences.Editor editor = prefs.edit();
        // Only a non-empty list is written; both null and an empty list go to the else branch.
        if (unReadList != null && unReadList.size() > 0) {
            editor.putString("SPUnreadGiftListInfo", gson.toJson(unReadList));
        } else {
            // Passing null to putString removes the key, so a later read finds nothing and
            // getUnreadGiftList returns an empty list.
            editor.putString("SPUnreadGiftListInfo", null);
        }
        editor.commit();
    }

    /**
     * 获取未读礼物列表
     */
    public static List<CommonModel3> getUnreadGiftList() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_unread_gift_list_info", Activity.MODE_PRIVATE);
        // Starts as an empty list so that an absent key yields an empty list rather than null.
        List<CommonModel3> favorList = new ArrayList<>();
        String json = prefs.getString("SPUnreadGiftListInfo", null);
        // The key is absent either because nothing was ever saved or because the last save got an
        // empty or null list.
        if (json == null) {
            return favorList;
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // Gson needs to build CommonModel3 objects instead of plain maps.
            Gson gson = new Gson();
            //请注意 json为Gson字符串
            favorList = gson.fromJson(json, new TypeToken<List<CommonModel3>>() {
            }.getType());
        }
        // Round trip example: saving two items and reading them back gives a two-item list, while
        // saving an empty list gives an empty list back.
        return favorList;
    }

    //保存设置匹配规则
    public static void saveMatchSetRuleHint(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_match_set_rule_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SPMatchSetRuleHint", result);
        editor.commit();
    }

    //保存设置匹配规则
    public static long getMatchSetRuleHint() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_match_set_rule_hint", Activity.MODE_PRIVATE);
        long result = prefs.getLong("SPMatchSetRuleHint", 0);
        return result;
    }

    //保存聊天置顶规则
    public static void saveChatGoTopHint(long result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_go_top_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Another long-typed key, read with the default 0 by getChatGoTopHint.
        editor.putLong("SPChatGoTopHint", result);
        editor.commit();
    }

    //保存聊天置顶规则
    public static long getChatGoTopHint() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_chat_go_top_hint", Activity.MODE_PRIVATE);
        long result = prefs.getLong("SPChatGoTopHint", 0);
        return result;
    }


    //保存检查提示状态
    public static void saveCheckUpHint(boolean result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_check_up_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Written as a boolean; getCheckUpHint reads false until this has been called with true.
        editor.putBoolean("SPCheckUpHint", result);
        editor.commit();
    }

    //保存检查提示状态
    public static boolean getCheckUpHint() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_check_up_hint", Activity.MODE_PRIVATE);
        boolean result = prefs.getBoolean("SPCheckUpHint", false);
        return result;
    }

    //保存同意政策状态
    public static void saveAgreePolicyHint(boolean result) {
        SharedPreferences prefs = mContext.getSharedPreferences("save_agree_policy_hint", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Written as a boolean; getAgreePolicyHint reads false until this has been called with
        // true.
        editor.putBoolean("SPAgreePolicyHint", result);
        editor.commit();
    }

    //保存同意政策状态
    public static boolean getAgreePolicyHint() {
        SharedPreferences prefs = mContext.getSharedPreferences("save_agree_policy_hint", Activity.MODE_PRIVATE);
        boolean result = prefs.getBoolean("SPAgreePolicyHint", false);
        return result;
    }
}
