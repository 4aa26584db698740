/*
 * Builds request arguments for the app's HTTP endpoints and hands them to a single ApiService
 * instance, returning each call's RxJava Single to the caller unchanged. Nearly every method first
 * reads the stored user token from SaveModelToSPUtil. It then fills a HashMap with the caller's
 * arguments plus values pulled from that same store, such as latitude, longitude, device id and
 * saved filter settings, and passes token and map to the matching ApiService method. The sign-in
 * and registration calls, plus getValidateCode, getQuestionList and getSystemAd, send no token.
 * Upload methods wrap local files into OkHttp multipart parts instead of a map. The class is a
 * process-wide singleton reached through getInstance, so every caller shares the same ApiService.
 */
package com.melraren.socialinteraction.network;

import android.os.Build;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CoinModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.model.CreateOrderModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.GlamourModel;
import com.melraren.socialinteraction.model.IncomeModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.MessageModel;
import com.melraren.socialinteraction.model.OrderModel;
import com.melraren.socialinteraction.model.PayModel;
import com.melraren.socialinteraction.model.PublishDyModel;
import com.melraren.socialinteraction.model.UpdateUserInfoModel;
import com.melraren.socialinteraction.model.UserGiftModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.VipDetailModel;
import com.melraren.socialinteraction.model.VitalityModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.WithdrawAccountModel;
import com.melraren.socialinteraction.network.response.BaseListResponse;
import com.melraren.socialinteraction.network.response.BaseResponse;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-user state of its own. Each request re-reads token, location and filters from
 * SaveModelToSPUtil when the method runs, so anything saved there takes effect on the next call
 * without touching this object.
 */
public class MainRepository {

    /**
     * Assigned once in the private constructor and never reassigned by this class. Every method
     * below delegates to it, so changing how requests are executed means changing
     * ApiServiceFactory or ApiService, not these methods.
     */
    private ApiService apiService;

    /**
     * The first call triggers loading of SingletonHelper, which runs the constructor once; every
     * later call returns that same object.
     */
    public static MainRepository getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Initialization-on-demand holder. The JVM initializes this nested class only on first access
     * and runs that initialization once under its class-init lock, so concurrent first calls to
     * getInstance need no synchronized block.
     */
    private static class SingletonHelper {
        private static final MainRepository INSTANCE = new MainRepository();
    }

    /**
     * Private so that getInstance is the only way to obtain the repository. If
     * createApiServiceImpl throws here, the holder's static initialization fails: the first
     * getInstance call gets an ExceptionInInitializerError and later calls a NoClassDefFoundError.
     */
    private MainRepository() {
        apiService = ApiServiceFactory.createApiServiceImpl(ApiService.class);
    }

    /**
     * 获取验证码
     */
    public Single<BaseResponse<CommonModel>> getValidateCode(String mobile, String areaCode) {
        // Sent without a user token. Mobile and areaCode go through as separate arguments rather
        // than in a map, unlike the login calls that follow.
        return apiService.getValidateCode(mobile, areaCode);
    }

    /**
     * 根据验证码登录
     */
    public Single<BaseResponse<UserModel>> loginByCode(String mobile, String code, String areaCode) {

        // Login body. equipmentInformation joins the device brand, the literal Android and the OS
        // release with hyphens; for example, brand Pixel on release 12 gives Pixel-Android-12.
        Map params = new HashMap<>();
        params.put("equipmentInformation", Build.BRAND + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备信息
        params.put("code", code);  //验证码
        params.put("mobile", mobile);
        params.put("areaCode", areaCode);
        // Device id rule shared by the sign-in, registration, profile and guest-feed calls: the
        // stored id is used when present, and only a null result switches to
        // CommonUtil.getUniqueIdentify(). An empty stored string is therefore still sent as is.
        // The stored value is fetched again inside the else branch rather than kept in a local.
        if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
            params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
        } else {
            params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
        }
        // No token is passed here. The response is typed as UserModel, which is the shape the
        // sign-in flows return.
        return apiService.loginByCode(params);
    }

    /**
     * 根据密码登录
     */
    public Single<BaseResponse<UserModel>> loginByPassword(String mobile, String password, String areaCode) {

        Map params = new HashMap<>();
        params.put("equipmentInformation", Build.BRAND + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备信息
        // The typed password never enters the map; it is replaced by the result of CommonUtil.MD5.
        // updatePassword applies the same transform, so both paths must keep using the same
        // function or values submitted at login and at password change will no longer line up.
        params.put("loginPwd", CommonUtil.MD5(password));
        params.put("mobile", mobile);
        params.put("areaCode", areaCode);
        // Same null-only fallback to a generated device id as in loginByCode.
        if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
            params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
        } else {
            params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
        }

        return apiService.loginByPassword(params);
    }

    /**
     * 注册
     */
    public Single<BaseResponse<UserModel>> register(String code, String mobile, String inviterId, String areaCode) {

        // Same body shape as loginByCode plus inviterId. HashMap accepts null values, so inviterId
        // is present as a key even when the caller passes null.
        Map params = new HashMap<>();
        params.put("equipmentInformation", Build.BRAND + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备信息
        params.put("code", code);
        params.put("mobile", mobile);
        params.put("inviterId", inviterId);
        params.put("areaCode", areaCode);
        if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
            params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
        } else {
            params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
        }

        return apiService.register(params);
    }

    /**
     * 退出登录
     */
    public Single<BaseResponse<CommonModel>> logout() {
        // Only reads and forwards the current token. Nothing is cleared locally here, so any local
        // sign-out cleanup has to happen in the caller.
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.logout(userToken);
    }

    /**
     * 微信登录
     */
    public Single<BaseResponse<UserModel>> loginByWx(String openId, String inviterId) {

        // Identifies the user by openId instead of mobile and code. There is no areaCode key,
        // unlike the mobile-based flows, and inviterId is put even when null.
        Map params = new HashMap<>();
        params.put("equipmentInformation", Build.BRAND + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备信息
        params.put("openId", openId);
        params.put("inviterId", inviterId);
        if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
            params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
        } else {
            params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
        }

        return apiService.loginByWx(params);
    }

    /**
     * 生成随机头像
     */
    public Single<BaseResponse<CommonModel>> getRandomPortrait() {
        // Token-only request with no parameter map. A missing token is forwarded as whatever
        // getUserToken returns; no check is made here.
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.getRandomPortrait(userToken);
    }

    /**
     * 生成随机昵称
     */
    public Single<BaseResponse<CommonModel>> getRandomName() {
        // Same token-only shape as getRandomPortrait.
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.getRandomName(userToken);
    }

    /**
     * 更新用户信息
     */
    public Single<BaseResponse<UserModel>> updateUserInfo(String birthday, String sex, String headImagePath, String nickName, UserModel model) {
        // model must be non-null. Its getters are called unconditionally, so a null UserModel
        // throws NullPointerException before any request is built.
        String userToken = SaveModelToSPUtil.getUserToken();

        // Merges the four edited fields with identity data copied from the existing UserModel
        // (openId, mobile, inviterId, areaCode) and the device fields, so one request carries both
        // the profile edit and the account it belongs to.
        Map params = new HashMap<>();
        params.put("birthday", birthday);
        params.put("headImagePath", headImagePath);
        params.put("sex", sex);
        params.put("nickName", nickName);
        params.put("equipmentInformation", Build.BRAND + "-" + "Android" + "-" + Build.VERSION.RELEASE); //设备信息
        params.put("openId", model.getOpenId());
        params.put("mobile", model.getMobile());
        params.put("inviterId", model.getInviterId());
        params.put("areaCode", model.getAreaCode());
        // Device id again uses the stored value, falling back to a generated one only on null.
        if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
            params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
        } else {
            params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
        }

        // Unlike the sign-in calls, this one sends the token alongside the body.
        return apiService.updateUserInfo(userToken, params);
    }

    /**
     * 单文件上传
     */
    public Single<BaseResponse<CommonModel>> singleUploadPhoto(String filePath) {
        // The path is not checked for existence. Building the File and the OkHttp RequestBody does
        // not read the file, so a missing or unreadable file only fails when the body is written
        // during the call, and it surfaces as an error on the returned Single.
        String userToken = SaveModelToSPUtil.getUserToken();
        File file = new File(filePath);
        // 创建RequestBody，表示表单中的一项数据，第一个参数是 Content-Type，第二个参数是文件
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建MultipartBody.Part，表示表单中的一项数据
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The form field name is file, shared with singleUploadVideo and singleUploadAudio.
        // multiUploadPhoto uses fileArr instead, so the two upload shapes are not interchangeable.
        return apiService.singleUploadPhoto(userToken, body);
    }

    /**
     * 多文件上传
     */
    public Single<BaseResponse<CommonModel>> multiUploadPhoto(List<String> filePathList) {
        // Each path becomes its own part, all under the same field name and in list order. An
        // empty list yields an empty parts list, and a null list throws NullPointerException at
        // the for-each loop.
        String userToken = SaveModelToSPUtil.getUserToken();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String filePath : filePathList) {
            File file = new File(filePath);
            // 创建RequestBody，表示表单中的一项数据，第一个参数是 Content-Type，第二个参数是文件
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //创建MultipartBody.Part，表示表单中的一项数据，多张图片，这里每次只会生成一个图片的part,最后会组成一个列表
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileArr", file.getName(), requestBody);
            // For example, paths a.jpg and b.jpg produce two fileArr parts whose filenames are
            // a.jpg and b.jpg, taken from File.getName rather than the full path.
            parts.add(part);
        }

        // The token is read before the loop, so a slow loop does not change which token is sent.
        return apiService.multiUploadPhoto(userToken, parts);
    }

    /**
     * 举报
     */
    public Single<BaseResponse<CommonModel>> reportUser(String id, String reportReason, List<MaterialModel> materialInfo, int type, String message) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // type decides which key carries id: 1 puts it under beReportedId, 2 under
        // beReportedDynamicId. Any other value drops id entirely, while reason and message are
        // still sent.
        if (type == 1) {//用户
            params.put("beReportedId", id);
        } else if (type == 2) {//动态
            params.put("beReportedDynamicId", id);
        }
        params.put("reportReason", reportReason);
        // Only each MaterialModel's URL is sent. A null or empty list leaves imgs out of the map
        // rather than sending an empty array.
        if (materialInfo != null && materialInfo.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (MaterialModel materialModel : materialInfo) {
                strings.add(materialModel.getUrl());
            }
            // toArray() produces an Object[] of the URL strings, so imgs is stored as an array
            // value, not as a List.
            params.put("imgs", strings.toArray());
        }
        // message is put even when null, so the key is always present.
        params.put("message", message);
        return apiService.reportUser(userToken, params);
    }

    /**
     * 视频文件上传
     */
    public Single<BaseResponse<MaterialModel>> singleUploadVideo(String filePath) {
        // Same multipart shape and field name as singleUploadPhoto, but the response is typed as
        // MaterialModel instead of CommonModel.
        String userToken = SaveModelToSPUtil.getUserToken();
        File file = new File(filePath);
        // 创建RequestBody，表示表单中的一项数据，第一个参数是 Content-Type，第二个参数是文件
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建MultipartBody.Part，表示表单中的一项数据
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return apiService.singleUploadVideo(userToken, body);
    }

    /**
     * 音频文件上传
     */
    public Single<BaseResponse<MaterialModel>> singleUploadAudio(String filePath) {
        // Built exactly like singleUploadVideo; only the ApiService endpoint differs.
        String userToken = SaveModelToSPUtil.getUserToken();
        File file = new File(filePath);
        // 创建RequestBody，表示表单中的一项数据，第一个参数是 Content-Type，第二个参数是文件
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建MultipartBody.Part，表示表单中的一项数据
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return apiService.singleUploadAudio(userToken, body);
    }

    /**
     * 发布动态
     */
    public Single<BaseResponse<CommonModel>> publishDynamic(PublishDyModel dyModel) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // A null dyModel leaves the map empty, and the request is still sent with just the token.
        if (dyModel != null) {
            // dynamicContentList is turned into an array only when it is non-null and non-empty;
            // otherwise the key is absent.
            if (dyModel.getDynamicContentList() != null && dyModel.getDynamicContentList().size() > 0) {
                params.put("dynamicContentList", dyModel.getDynamicContentList().toArray());
            }
            // The remaining four fields are put unconditionally, so null getters still create keys
            // with null values.
            params.put("isPrivate", dyModel.getIsPrivate());
            params.put("message", dyModel.getMessage());
            params.put("topicId", dyModel.getTopicId());
            params.put("type", dyModel.getType());
        }
        return apiService.publishDynamic(userToken, params);
    }

    /**
     * 获取话题列表
     */
    public Single<BaseListResponse<LabelModel>> getHotTopicList() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only list request typed as BaseListResponse of LabelModel, the same element type
        // searchTopicList returns.
        return apiService.getHotTopicList(userToken);
    }

    /**
     * 搜索话题
     */
    public Single<BaseListResponse<LabelModel>> searchTopicList(String name) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // name is forwarded as its own argument, not inside a map.
        return apiService.searchTopicList(userToken, name);
    }

    /**
     * 创建话题
     */
    public Single<BaseResponse<LabelModel>> createTopic(String name) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Single-key body. The response is typed as one LabelModel, matching the element type of
        // the topic lists above.
        params.put("name", name);
        return apiService.createTopic(userToken, params);
    }

    /**
     * 获取动态列表
     */
    public Single<BaseListResponse<DynamicModel>> getDynamicList(String type, String dynamicIds, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // This is the saved dynamic-feed filter, separate from the nearby-user and match filters
        // used further down. When nothing is saved (null), no filter keys are sent.
        FilterModel filterModel = SaveModelToSPUtil.getDynamicFilterInfo();
        if (filterModel != null) {
            // The filter's right number becomes ageEnd and its left number ageStart, both as
            // strings. For example, a saved range 18 to 30 sends ageStart 18 and ageEnd 30.
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("dynamicType", filterModel.getType());
            params.put("isPrivate", filterModel.getAuthority());
            params.put("sex", filterModel.getSex());
        }

        // equipmentId is added only when all three conditions hold: no token, type HOT and page 1.
        // For example, a guest loading page 2 of HOT, or a signed-in user on page 1, sends no
        // device id.
        if (TextUtils.isEmpty(userToken) && "HOT".equals(type) && "1".equals(currentPage)) {  //游客
            if (null == SaveModelToSPUtil.getDeviceIdInfo()) {
                params.put("equipmentId", CommonUtil.getUniqueIdentify());   //设备id
            } else {
                params.put("equipmentId", SaveModelToSPUtil.getDeviceIdInfo());   //设备id
            }
        }

        // dynamicIds is forwarded only for the HOT feed and only when non-empty. For other types
        // it is dropped even if the caller passes it.
        if (!TextUtils.isEmpty(dynamicIds) && "HOT".equals(type)) {
            params.put("dynamicIds", dynamicIds);
        }

        // Paging, type and stored location are always sent. They are put after the optional keys,
        // which a HashMap ignores, so ordering here carries no meaning.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("type", type);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());

        return apiService.getDynamicList(userToken, params);
    }

    /**
     * 获取动态列表2
     */
    public Single<BaseListResponse<DynamicModel>> getDynamicList2(String attention, String message, String pageSize, String currentPage) {
        // Uses the same getDynamicList endpoint but skips the saved filter, the device id and
        // dynamicIds, and adds a message field. The attention argument is sent as type.
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("type", attention);
        params.put("message", message);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());

        return apiService.getDynamicList(userToken, params);
    }

    /**
     * 获取附近列表
     */
    public Single<BaseListResponse<DynamicModel>> getNearbyDynamic(String distance, String lat, String lng, String dynamicIds, String pageSize, String currentPage) {
        // Nearby feed on the shared getDynamicList endpoint, with the same saved dynamic filter as
        // getDynamicList.
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        FilterModel filterModel = SaveModelToSPUtil.getDynamicFilterInfo();
        if (filterModel != null) {
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("dynamicType", filterModel.getType());
            params.put("isPrivate", filterModel.getAuthority());
            params.put("sex", filterModel.getSex());
        }
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        // type is fixed to NEARBY regardless of the caller, and distance is forwarded as given.
        params.put("type", "NEARBY");
        params.put("distance", distance);
        // The caller's coordinates win when non-empty; null or empty falls back to the stored
        // location. For example, an empty lat with a given lng sends the stored lat together with
        // the caller's lng.
        if (TextUtils.isEmpty(lat)) {
            params.put("lat", SaveModelToSPUtil.getUserLAT());
        } else {
            params.put("lat", lat);
        }

        if (TextUtils.isEmpty(lng)) {
            params.put("lng", SaveModelToSPUtil.getUserLNG());
        } else {
            params.put("lng", lng);
        }

        // Unlike getDynamicList, dynamicIds here is not tied to a type check; it is sent whenever
        // it is non-empty.
        if (!TextUtils.isEmpty(dynamicIds)) {
            params.put("dynamicIds", dynamicIds);
        }

        return apiService.getDynamicList(userToken, params);
    }

    /**
     * 获取版本信息
     */
    public Single<BaseResponse<CommonModel>> getVersionInfo() {
        String userToken = SaveModelToSPUtil.getUserToken();
        //没有配置的情况默认为应用宝
        String channel = TextUtils.isEmpty(WalleChannelReader.getChannel(GlobalContext.getAppContext())) ? "yingyongbao"
                : WalleChannelReader.getChannel(GlobalContext.getAppContext());

        // The channel comes from the Walle channel reader on the application context and is read
        // twice above. A null or empty result is replaced by a fixed fallback channel name, and
        // the platform string ANDROID is fixed.
        return apiService.getVersionInfo(userToken, "ANDROID", channel);
    }

    /**
     * 提交经纬度
     */
    public Single<BaseResponse<CommonModel>> submitPosition(String lat, String lng) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Coordinates are sent as given. Nothing here writes them into the stored location that
        // getUserLAT and getUserLNG return to the other methods.
        params.put("lat", lat);
        params.put("lng", lng);
        return apiService.submitPosition(userToken, params);
    }

    /**
     * 点赞
     */
    public Single<BaseResponse<CommonModel>> praiseDynamic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // The id is passed directly as an argument. cancelDyPraise below has the same shape and
        // calls the opposite endpoint.
        return apiService.praiseDynamic(userToken, dynamicId);
    }

    /**
     * 取消点赞
     */
    public Single<BaseResponse<CommonModel>> cancelDyPraise(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Mirror of praiseDynamic; the two must receive the same dynamicId for a like to be
        // undone.
        return apiService.cancelDyPraise(userToken, dynamicId);
    }

    /**
     * 删除动态
     */
    public Single<BaseResponse<CommonModel>> deletelDynamic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token plus id with no map, the same pattern used by the visibility, block and scan-count
        // calls that follow.
        return apiService.deletelDynamic(userToken, dynamicId);
    }

    /**
     * 公开动态
     */
    public Single<BaseResponse<CommonModel>> dynamicSetPublic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Together with dynamicSetPrivate, switches a dynamic's visibility. Each direction is a
        // separate endpoint, so there is no flag argument to pass.
        return apiService.dynamicSetPublic(userToken, dynamicId);
    }

    /**
     * 私密动态
     */
    public Single<BaseResponse<CommonModel>> dynamicSetPrivate(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Counterpart of dynamicSetPublic, with the same token plus id arguments.
        return apiService.dynamicSetPrivate(userToken, dynamicId);
    }

    /**
     * 拉黑动态
     */
    public Single<BaseResponse<CommonModel>> blockDynamic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Blocks a single dynamic by id. blockUser below takes a user id instead.
        return apiService.blockDynamic(userToken, dynamicId);
    }

    /**
     * 拉黑用户
     */
    public Single<BaseResponse<CommonModel>> blockUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Passes userId directly. addBlack further down sends blackedUserId in a map to a
        // different ApiService method.
        return apiService.blockUser(userToken, userId);
    }

    /**
     * 查看本人动态接口
     */
    public Single<BaseResponse<CommonModel>> selfScanDynamic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Together with otherScanDynamic and dynamicScanCount, forms three separate scan endpoints
        // for the same dynamicId. The caller picks between self and other views, since nothing
        // here checks ownership.
        return apiService.selfScanDynamic(userToken, dynamicId);
    }

    /**
     * 查看他人动态接口
     */
    public Single<BaseResponse<CommonModel>> otherScanDynamic(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Same token plus id shape as selfScanDynamic.
        return apiService.otherScanDynamic(userToken, dynamicId);
    }

    /**
     * 用于记录动态查看数量接口
     */
    public Single<BaseResponse<CommonModel>> dynamicScanCount(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token plus id only; no count or increment value is sent from here.
        return apiService.dynamicScanCount(userToken, dynamicId);
    }

    /**
     * 获取动态详情
     */
    public Single<BaseResponse<DynamicModel>> getDynamicDetail(String id, String messageId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // id is always sent. messageId is added only when non-empty, so opening a dynamic without
        // a message context sends just id and the stored location.
        params.put("id", id);
        if (!TextUtils.isEmpty(messageId)) {
            params.put("messageId", messageId);
        }
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getDynamicDetail(userToken, params);
    }

    /**
     * 获取动态的评论列表
     */
    public Single<BaseListResponse<DynamicModel>> getDynamicComment(String id, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The dynamic id goes under id here but under dynamicId in publishDyComment. Paging and
        // stored location are sent on every page.
        params.put("id", id);
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getDynamicComment(userToken, params);
    }

    /**
     * 删除动态评论
     */
    public Single<BaseResponse<CommonModel>> deleteDyComment(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Comment id is passed directly as an argument, not in a map.
        return apiService.deleteDyComment(userToken, id);
    }

    /**
     * 发布动态评论
     */
    public Single<BaseResponse<CommonModel>> publishDyComment(String id, String message) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The dynamic id is keyed dynamicId, and the comment text goes under message as given.
        params.put("dynamicId", id);
        params.put("message", message);
        return apiService.publishDyComment(userToken, params);
    }

    /**
     * 获取话题详情
     */
    public Single<BaseResponse<CommonModel>> getTopicDetail(String topicId, String dyType, String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Two type arguments map to crossed keys: dyType becomes type and type becomes
        // dynamicType. For example, dyType HOT and type VIDEO sends type HOT and dynamicType
        // VIDEO.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("type", dyType);
        params.put("id", topicId);
        params.put("dynamicType", type);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getTopicDetail(userToken, params);
    }

    /**
     * 获取用户列表
     */
    public Single<BaseListResponse<UserModel>> getUserList(String distance, String lat, String lng, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // This is the nearby-user filter, separate from the dynamic filter. When saved, it adds
        // sex, the age range, and the identity, online and vip flags, with the identity flag sent
        // as isAuthentication.
        FilterModel filterModel = SaveModelToSPUtil.getNearbyFilterInfo();
        if (filterModel != null) {
            params.put("sex", filterModel.getSex());
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("isAuthentication", filterModel.getIsIdentity());
            params.put("isOnline", filterModel.getIsOnline());
            params.put("isVip", filterModel.getIsVip());
        }
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("distance", distance);
        // Same coordinate fallback as getNearbyDynamic: an empty argument means the stored
        // coordinate is used.
        if (TextUtils.isEmpty(lat)) {
            params.put("lat", SaveModelToSPUtil.getUserLAT());
        } else {
            params.put("lat", lat);
        }

        if (TextUtils.isEmpty(lng)) {
            params.put("lng", SaveModelToSPUtil.getUserLNG());
        } else {
            params.put("lng", lng);
        }

        return apiService.getUserList(userToken, params);
    }

    /**
     * 获取用户列表2
     */
    public Single<BaseListResponse<UserModel>> getUserList2(String message, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Search variant on the same getUserList endpoint: only message and paging, with no
        // filter, distance or location.
        params.put("message", message);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        return apiService.getUserList(userToken, params);
    }

    /**
     * 获取用户列表3
     */
    public Single<BaseListResponse<UserModel>> getUserList3(String distance, String lat, String lng, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Builds the same keys as getUserList, only inserted in a different order. For equal
        // inputs and stored state the two maps are equal.
        params.put("distance", distance);
        if (TextUtils.isEmpty(lat)) {
            params.put("lat", SaveModelToSPUtil.getUserLAT());
        } else {
            params.put("lat", lat);
        }

        if (TextUtils.isEmpty(lng)) {
            params.put("lng", SaveModelToSPUtil.getUserLNG());
        } else {
            params.put("lng", lng);
        }

        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);

        FilterModel filterModel = SaveModelToSPUtil.getNearbyFilterInfo();
        if (filterModel != null) {
            params.put("sex", filterModel.getSex());
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("isAuthentication", filterModel.getIsIdentity());
            params.put("isOnline", filterModel.getIsOnline());
            params.put("isVip", filterModel.getIsVip());
        }

        return apiService.getUserList(userToken, params);
    }

    /**
     * 申请男性认证
     */
    public Single<BaseResponse<CommonModel>> applyManIdentity(String bizId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Calls the ApiService method manIdentity with bizId as the only body field.
        // getIdentityResult sends that same bizId to read the result.
        params.put("bizId", bizId);
        return apiService.manIdentity(userToken, params);
    }

    /**
     * 获取认证结果
     */
    public Single<BaseResponse<CommonModel>> getIdentityResult(String bizId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same single-key body as applyManIdentity but sent to a different endpoint; the caller
        // must reuse the bizId it applied with.
        params.put("bizId", bizId);
        return apiService.getIdentityResult(userToken, params);
    }

    /**
     * 提交反馈
     */
    public Single<BaseResponse<CommonModel>> submitFeedback(String feedback, List<MaterialModel> strings) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The feedback text is always sent under content, even when null.
        params.put("content", feedback);
        // Images reuse reportUser's conversion: URLs only, and no imgs key at all when the list is
        // null or empty.
        if (strings != null && strings.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (MaterialModel materialModel : strings) {
                stringList.add(materialModel.getUrl());
            }
            params.put("imgs", stringList.toArray());
        }
        return apiService.submitFeedback(userToken, params);
    }

    /**
     * 获取关于信息
     */
    public Single<BaseResponse<CommonModel>> getAppInfo() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.getAppInfo(userToken);
    }

    /**
     * 获取问题列表
     */
    public Single<BaseListResponse<LabelModel>> getQuestionList(String type, String source) {
        // Sent without a token; type and source are forwarded as separate arguments.
        return apiService.getQuestionList(type, source);
    }

    /**
     * 获取客服电话
     */
    public Single<BaseResponse<UserModel>> getCustomerMobile() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call whose response is typed as UserModel.
        return apiService.getCustomerMobile(userToken);
    }

    /**
     * 添加或修改提现账户
     */
    public Single<BaseResponse<CommonModel>> submitWithdrawAccount(String accountNo, String idNumber, String name) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Calls saveWithdrawAccount. No id key is sent, so nothing in this map tells an existing
        // account apart from a new one.
        params.put("accountNo", accountNo);
        params.put("idNumber", idNumber);
        params.put("name", name);
        return apiService.saveWithdrawAccount(userToken, params);
    }

    /**
     * 删除提现账户
     */
    public Single<BaseResponse<CommonModel>> delWithdrawAccount(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The account id goes under the key id. That id comes from the entries returned by
        // getAccountList.
        params.put("id", id);
        return apiService.delWithdrawAccount(userToken, params);
    }

    /**
     * 获取提现账户列表
     */
    public Single<BaseListResponse<WithdrawAccountModel>> getAccountList() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only list request typed as WithdrawAccountModel.
        return apiService.getAccountList(userToken);
    }

    /**
     * 获取活体检测的随机数
     */
    public Single<BaseResponse<CommonModel>> getRandomWords() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call. getFaceToken below is a separate token-only call, and nothing here ties
        // the two together.
        return apiService.getRandomWords(userToken);
    }

    /**
     * 获取活体检测的Token
     */
    public Single<BaseResponse<CommonModel>> getFaceToken() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call with the same shape as getRandomWords.
        return apiService.getFaceToken(userToken);
    }

    /**
     * 获取账户管理信息
     */
    public Single<BaseResponse<CommonModel>> getAccountManage() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.getAccountManage(userToken);
    }

    /**
     * 绑定微信
     */
    public Single<BaseResponse<CommonModel>> bindWeiXin(String openId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // openId is the only body field.
        params.put("openId", openId);
        return apiService.bindWeiXin(userToken, params);
    }

    /**
     * 注销账户
     */
    public Single<BaseResponse<CommonModel>> logoutAccount() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call to a different endpoint from logout above. As with logout, no local
        // state is cleared here.
        return apiService.logoutAccount(userToken);
    }

    /**
     * 获取聊天管理信息
     */
    public Single<BaseResponse<CommonModel>> getChatManage() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call. Its settings are written by saveChatManage below.
        return apiService.getChatManage(userToken);
    }

    /**
     * 获取隐私管理信息
     */
    public Single<BaseResponse<CommonModel>> getPrivateManage() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call. Its values are written by savePrivateManage below.
        return apiService.getPrivateManage(userToken);
    }

    /**
     * 保存隐私管理信息
     */
    public Single<BaseResponse<CommonModel>> savePrivateManage(String isHideLocation, String isHideState, String isShieldContact, List<ContactsModel> privateModelList) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The two hide flags are always sent, nulls included.
        params.put("isHideLocation", isHideLocation);
        params.put("isHideState", isHideState);

        // isShieldContact is optional: null or empty leaves the key out of the request entirely.
        if (!TextUtils.isEmpty(isShieldContact)) {
            params.put("isShieldContact", isShieldContact);
        }

        if (privateModelList != null && privateModelList.size() > 0) {

            // contactList holds the ContactsModel objects themselves as an array, not fields
            // extracted from them, and is omitted when the list is null or empty.
            params.put("contactList", privateModelList.toArray());
        }

        return apiService.savePrivateManage(userToken, params);
    }

    /**
     * 保存聊天管理信息
     */
    public Single<BaseResponse<CommonModel>> saveChatManage(String chatIntent, String strangeVideoNotFaze,
                                                                String strangeVoiceNotFaze, String notFaze,
                                                                String videoFees, String voiceFees) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // All six settings are sent every time exactly as given, nulls included; no key is skipped
        // here.
        params.put("chatIntent", chatIntent);
        params.put("strangeVideoNotFaze", strangeVideoNotFaze);
        params.put("strangeVoiceNotFaze", strangeVoiceNotFaze);
        params.put("notFaze", notFaze);
        params.put("videoFees", videoFees);
        params.put("voiceFees", voiceFees);
        return apiService.saveChatManage(userToken, params);
    }

    /**
     * 搜索好友列表（根据ID或者昵称）
     */
    public Single<BaseListResponse<UserModel>> getFriendByName(String idOrNickName, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Uses the same getFriendList endpoint as getFriendByOther. This variant searches by
        // idOrNickName and sends no location.
        params.put("idOrNickName", idOrNickName);
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getFriendList(userToken, params);
    }

    /**
     * 搜索好友列表（按类型）
     */
    public Single<BaseListResponse<UserModel>> getFriendByOther(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Category variant of getFriendList: it sends type and the stored coordinates instead of a
        // search term.
        params.put("type", type);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getFriendList(userToken, params);
    }

    /**
     * 获取关注列表
     */
    public Single<BaseListResponse<UserModel>> getCareList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Stored coordinates are sent with every page of the follow list.
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getCareList(userToken, params);
    }

    /**
     * 获取粉丝列表
     */
    public Single<BaseListResponse<UserModel>> getFansList(String pageSize, String currentPage, String isRecord) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        // isRecord is passed through unchanged along with paging and stored location.
        params.put("isRecord", isRecord);
        return apiService.getFansList(userToken, params);
    }

    /**
     * 获取访客、喜欢的记录
     */
    public Single<BaseResponse<CommonModel>> getVisitorLikeList(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paged request whose response is typed as a single CommonModel, not a list response like
        // most paged calls here.
        params.put("type", type);
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getVisitorLikeList(userToken, params);
    }

    /**
     * 获取个人中心信息
     */
    public Single<BaseResponse<UserModel>> getUserCenterInfo() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call for the signed-in user's own data, typed as UserModel.
        return apiService.getUserCenterInfo(userToken);
    }

    /**
     * 获取其他用户信息
     */
    public Single<BaseResponse<UserModel>> getUserInfo(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Sends userId with the stored location. getUserById further down builds the same three
        // keys for a different endpoint.
        params.put("userId", userId);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getUserInfo(userToken, params);
    }

    /**
     * 解除拉黑其他用户
     */
    public Single<BaseResponse<CommonModel>> removeBlack(String blackedUserId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // removeBlack and addBlack use the same blackedUserId key and differ only in the endpoint.
        params.put("blackedUserId", blackedUserId);
        return apiService.removeBlack(userToken, params);
    }

    /**
     * 拉黑其他用户
     */
    public Single<BaseResponse<CommonModel>> addBlack(String blackedUserId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Map-based counterpart of blockUser; both take a user id, but they reach different
        // ApiService methods.
        params.put("blackedUserId", blackedUserId);
        return apiService.addBlack(userToken, params);
    }

    /**
     * 清空访问记录
     */
    public Single<BaseResponse<CommonModel>> cleanAccessRecord(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // userId is the only field.
        params.put("userId", userId);
        return apiService.cleanAccessRecord(userToken, params);
    }

    /**
     * 更新用户个人中心信息
     */
    public Single<BaseResponse<CommonModel>> updateUserCenterInfo(UpdateUserInfoModel model) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // A null model sends an empty map. Otherwise every field is put, nulls included, except
        // imageList.
        if (model != null) {
            params.put("address", model.getAddress());
            params.put("birthday", model.getBirthday());
            params.put("constellation", model.getConstellation());
            params.put("headImagePath", model.getHeadImagePath());
            params.put("hobby", model.getHobby());
            // imageList is added only when it is non-empty, and it is sent as an array of its
            // elements.
            if (model.getImageList() != null && model.getImageList().size() > 0) {
                params.put("imageList", model.getImageList().toArray());
            }
            params.put("industry", model.getIndustry());
            params.put("nickName", model.getNickName());
            params.put("school", model.getSchool());
            params.put("sex", model.getSex());
            params.put("signature", model.getSignature());
            params.put("tikTok", model.getTikTok());
            params.put("voice", model.getVoice());
        }
        return apiService.updateUserCenterInfo(userToken, params);
    }

    /**
     * 关注用户
     */
    public Single<BaseResponse<CommonModel>> careUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The target user goes under attentionUserId, the same key cancelCareUser uses.
        params.put("attentionUserId", userId);
        return apiService.careUser(userToken, params);
    }

    /**
     * 取消关注用户
     */
    public Single<BaseResponse<CommonModel>> cancelCareUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Mirror of careUser with the same key.
        params.put("attentionUserId", userId);
        return apiService.cancelCareUser(userToken, params);
    }

    /**
     * 喜欢用户
     */
    public Single<BaseResponse<CommonModel>> likeUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // likeUser, noLikeUser and cancelLike all send the target under userId, each to its own
        // endpoint.
        params.put("userId", userId);
        return apiService.likeUser(userToken, params);
    }

    /**
     * 取消喜欢用户
     */
    public Single<BaseResponse<CommonModel>> noLikeUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same shape as likeUser.
        params.put("userId", userId);
        return apiService.noLikeUser(userToken, params);
    }

    /**
     * 获取用户动态列表
     */
    public Single<BaseListResponse<DynamicModel>> getUserDynamicList(String userId, String dyType, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // dyType is sent as dynamicType together with userId and paging; no location is sent.
        params.put("userId", userId);
        params.put("dynamicType", dyType);
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getUserDynamicList(userToken, params);
    }

    /**
     * 根据手机号和验证码验证验证码
     */
    public Single<BaseResponse<CommonModel>> checkValidateCode(String mobile, String code, String areaCode) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Unlike getValidateCode, this check sends the token along with mobile, code and areaCode
        // as separate arguments.
        return apiService.checkValidateCode(userToken, mobile, code, areaCode);
    }

    /**
     * 修改密码
     */
    public Single<BaseResponse<CommonModel>> updatePassword(String mobile, String password, String areaCode) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Applies the same CommonUtil.MD5 transform as loginByPassword before the value leaves
        // this method.
        params.put("loginPwd", CommonUtil.MD5(password));
        params.put("mobile", mobile);
        params.put("areaCode", areaCode);
        return apiService.updatePassword(userToken, params);
    }

    /**
     * 绑定手机号
     */
    public Single<BaseResponse<CommonModel>> bindPhone(String mobile, String code, String areaCode) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same three keys as the code login, minus the device fields, plus the token.
        params.put("code", code);
        params.put("mobile", mobile);
        params.put("areaCode", areaCode);
        return apiService.bindPhone(userToken, params);
    }

    /**
     * 获取动态中的消息列表
     */
    public Single<BaseListResponse<DynamicModel>> getDyMessageList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paging only; no location is sent.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getDyMessageList(userToken, params);
    }

    /**
     * 动态消息全部已读
     */
    public Single<BaseResponse<CommonModel>> readAllDyMessage() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call; clearDyMessage below is a separate endpoint.
        return apiService.readAllDyMessage(userToken);
    }

    /**
     * 清空动态消息
     */
    public Single<BaseResponse<CommonModel>> clearDyMessage() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call, like readAllDyMessage.
        return apiService.clearDyMessage(userToken);
    }

    /**
     * 获取点赞的动态列表
     */
    public Single<BaseListResponse<DynamicModel>> getPraiseDynamicList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paging plus stored location.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getPraiseDynamicList(userToken, params);
    }

    /**
     * 解除屏蔽用户
     */
    public Single<BaseResponse<CommonModel>> cancelBlockUser(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Undoes blockUser, with the same token plus id shape.
        return apiService.cancelBlockUser(userToken, userId);
    }

    /**
     * 获取普通vip权益对比
     */
    public Single<BaseResponse<CommonModel>> vipRightContrast() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.vipRightContrast(userToken);
    }

    /**
     * 获取vip中心信息
     */
    public Single<BaseResponse<VipDetailModel>> getVipCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as VipDetailModel.
        return apiService.getVipCenter(userToken);
    }

    /**
     * 置顶(指定)动态
     */
    public Single<BaseResponse<CommonModel>> toTopDynamic(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // toTopDynamic and cancelTopDynamic take the same id and differ only in endpoint.
        return apiService.toTopDynamic(userToken, id);
    }

    /**
     * 取消置顶(指定)动态
     */
    public Single<BaseResponse<CommonModel>> cancelTopDynamic(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Mirror of toTopDynamic.
        return apiService.cancelTopDynamic(userToken, id);
    }

    /**
     * 获取对应功能需要开通Vip的费用
     */
    public Single<BaseResponse<CommonModel2>> getVipPrice(int type) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // type picks exactly one flag, set to the string 1: 1 isChangeLocation, 2
        // isCleanAccessRecord, 3 isHideLocation, 4 isHideState, 5 isLookLikeVisitor, 6
        // isLookMatchRecord. Any other value matches no case, so the map stays empty and the
        // request carries only the token.
        switch (type) {
            case 1:
                params.put("isChangeLocation", "1");
                break;

            case 2:
                params.put("isCleanAccessRecord", "1");
                break;

            case 3:
                params.put("isHideLocation", "1");
                break;

            case 4:
                params.put("isHideState", "1");
                break;

            case 5:
                params.put("isLookLikeVisitor", "1");
                break;

            case 6:
                params.put("isLookMatchRecord", "1");
                break;
        }

        return apiService.getVipPrice(userToken, params);
    }

    /**
     * 获取VIP升级差价
     */
    public Single<BaseResponse<CommonModel>> getVipPriceDiffer(String price, String vipType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The price argument is sent under the key type, and vipType under its own name.
        params.put("type", price);
        params.put("vipType", vipType);
        return apiService.getVipPriceDiffer(userToken, params);
    }

    /**
     * 获取成就中心信息
     */
    public Single<BaseResponse<CommonModel3>> getAchievementCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as CommonModel3.
        return apiService.getAchievementCenter(userToken);
    }

    /**
     * 活力中心
     */
    public Single<BaseResponse<VitalityModel>> getVitalityCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as VitalityModel.
        return apiService.getVitalityCenter(userToken);
    }

    /**
     * 活力获取(明细)列表
     */
    public Single<BaseListResponse<GainModel>> vitalityGainList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // The arguments reach the service in the order currentPage, pageSize, the reverse of this
        // method's own parameters. The same order is used by the four other gain lists below.
        return apiService.vitalityGainList(userToken, currentPage, pageSize);
    }

    /**
     * 成就获取(明细)列表
     */
    public Single<BaseListResponse<GainModel>> achievementGainList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Same argument order to the service as vitalityGainList.
        return apiService.achievementGainList(userToken, currentPage, pageSize);
    }

    /**
     * 魅力获取(明细)列表
     */
    public Single<BaseListResponse<GainModel>> glamourGainList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Same argument order to the service as vitalityGainList.
        return apiService.glamourGainList(userToken, currentPage, pageSize);
    }

    /**
     * 魅力消耗(明细)列表
     */
    public Single<BaseListResponse<GainModel>> glamourConsumeList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Same argument order as the other gain lists; only the endpoint differs from
        // glamourGainList.
        return apiService.glamourConsumeList(userToken, currentPage, pageSize);
    }

    /**
     * 获取魅力中心数据
     */
    public Single<BaseResponse<GlamourModel>> getGlamourCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as GlamourModel.
        return apiService.getGlamourCenter(userToken);
    }

    /**
     * 魅力兑换
     */
    public Single<BaseResponse<CommonModel>> exchangeGlamour(String charm) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // charm is forwarded as the given string, with no numeric parsing or range check here.
        params.put("charm", charm);
        return apiService.exchangeGlamour(userToken, params);
    }

    /**
     * 收益获取(明细)列表
     */
    public Single<BaseListResponse<GainModel>> incomeGainList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Again passes currentPage before pageSize to the service.
        return apiService.incomeGainList(userToken, currentPage, pageSize);
    }

    /**
     * 获取收益中心数据
     */
    public Single<BaseResponse<IncomeModel>> getIncomeCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as IncomeModel.
        return apiService.getIncomeCenter(userToken);
    }

    /**
     * 获取金币中心数据
     */
    public Single<BaseResponse<CoinModel>> getCoinCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as CoinModel.
        return apiService.getCoinCenter(userToken);
    }

    /**
     * 申请提现
     */
    public Single<BaseResponse<CommonModel>> applyWithdraw(String accountId, String withdrawMoneyId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Two ids are sent, accountId and withdrawMoneyId; no amount value is built here.
        params.put("accountId", accountId);
        params.put("withdrawMoneyId", withdrawMoneyId);
        return apiService.applyWithdraw(userToken, params);
    }

    /**
     * 获取黑名单列表
     */
    public Single<BaseListResponse<UserModel>> getBlackList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Unlike the gain lists, pageSize reaches the service before currentPage here.
        return apiService.getBlackList(userToken, pageSize, currentPage);
    }

    /**
     * 提现记录
     */
    public Single<BaseListResponse<GainModel>> getWithdrawList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Same pageSize-first order as getBlackList.
        return apiService.getWithdrawList(userToken, pageSize, currentPage);
    }

    /**
     * 创建订单
     */
    public Single<BaseResponse<OrderModel>> createOrder(CreateOrderModel model) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // model must be non-null. Its five getters are read unconditionally, and their values are
        // sent as returned, nulls included.
        params.put("id", model.getId());
        params.put("orderType", model.getOrderType());
        params.put("type", model.getType());
        params.put("upgradeMoney", model.getUpgradeMoney());
        params.put("vipType", model.getVipType());
        return apiService.createOrder(userToken, params);
    }

    /**
     * 支付订单
     */
    public Single<BaseResponse<PayModel>> payOrder(String orderNo, String payType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // orderNo and payType are the only fields; the response is typed as PayModel.
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        return apiService.payOrder(userToken, params);
    }

    /**
     * 金币获取和消耗账户
     */
    public Single<BaseListResponse<GainModel>> getCoinAccountList(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // type is passed through unchanged along with paging.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("type", type);
        return apiService.getCoinAccountList(userToken, params);
    }

    /**
     * 邀请奖励获取和提现账户
     */
    public Single<BaseListResponse<GainModel>> getInviteAwardList(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("type", type);
        // Calls getInviteRewardList on ApiService, a different name from this method's.
        return apiService.getInviteRewardList(userToken, params);
    }

    /**
     * 获取邀请中心信息
     */
    public Single<BaseResponse<InviteModel>> getInviteCenter() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as InviteModel.
        return apiService.getInviteCenter(userToken);
    }

    /**
     * 获取礼物列表
     */
    public Single<BaseListResponse<GiftModel>> getGiftList(String pageSize, String currentPage, String typeId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // A typeId of "0" is replaced with null before the call. Any other value, including an
        // empty string, passes through unchanged.
        if ("0".equals(typeId)) {
            typeId = null;
        }
        return apiService.getGiftList(userToken, pageSize, currentPage, typeId);
    }

    /**
     * 用户发送礼物
     */
    public Single<BaseResponse<CommonModel>> sendGift(String id, String num, String userId, int chatType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("num", num);
        params.put("userId", userId);
        // isChat is "0" only for chatType 2 or 6, and "1" for every other value. For example,
        // chatType 1 sends isChat 1, while chatType 6 sends isChat 0.
        if (chatType == 2 || chatType == 6) {
            params.put("isChat", "0");
        } else {
            params.put("isChat", "1");
        }
        return apiService.sendGift(userToken, params);
    }

    /**
     * 查询用户收到的礼物列表
     */
    public Single<BaseResponse<UserGiftModel>> getUserGiftList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paged request, but typed as a single UserGiftModel response rather than a list response.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getUserGiftList(userToken, params);
    }

    /**
     * 用于获取第一条系统消息
     */
    public Single<BaseResponse<CommonModel>> getFirstSystemInvite() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Calls getFirstSystemMessage on ApiService, despite this method's name.
        return apiService.getFirstSystemMessage(userToken);
    }

    /**
     * 用于消息列表
     */
    public Single<BaseListResponse<MessageModel>> getSysMessageList(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // type, pageSize and currentPage are forwarded as separate arguments, in that order.
        return apiService.getSysMessageList(userToken, type, pageSize, currentPage);
    }

    /**
     * 用于消息详情
     */
    public Single<BaseResponse<MessageModel>> getSysMessageDetail(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Message id is passed directly as an argument.
        return apiService.getSysMessageDetail(userToken, id);
    }

    /**
     * 用于卡片匹配记录
     */
    public Single<BaseListResponse<UserModel>> getMatchRecord(String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paging plus type; no location is sent.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("type", type);
        return apiService.getMatchRecord(userToken, params);
    }

    /**
     * 获取卡片匹配列表
     */
    public Single<BaseResponse<CardModel>> getMatchList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // This is the match filter, shared with fastMatchList, getWaitChatList and waitChatList.
        // It contributes only the age range and sex, not the extra flags of the nearby filter.
        FilterModel filterModel = SaveModelToSPUtil.getMatchFilterInfo();
        Map<String, Object> params = new HashMap<>();
        if (filterModel != null) {
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("sex", filterModel.getSex());
        }
        // Stored coordinates and paging are always sent, whether or not a filter is saved.
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getMatchList(userToken, params);
    }

    /**
     * 清空匹配记录
     */
    public Single<BaseResponse<CommonModel>> cleanMatchRecord(String type, String matchType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.cleanMatchRecord(userToken, type, matchType);
    }

    /**
     * 修改用户封面
     */
    public Single<BaseResponse<CommonModel>> updateUserCover(List<MaterialModel> materialModelList) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // No null check: a null list throws NullPointerException here. An empty list sends an
        // empty array under imageList, which differs from the calls that omit the key.
        params.put("imageList", materialModelList.toArray());
        return apiService.updateUserCover(userToken, params);
    }

    /**
     * 快速匹配列表
     */
    public Single<BaseResponse<CardModel>> fastMatchList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Builds exactly the same keys as getMatchList but targets fastMatchList.
        FilterModel filterModel = SaveModelToSPUtil.getMatchFilterInfo();
        Map<String, Object> params = new HashMap<>();
        if (filterModel != null) {
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("sex", filterModel.getSex());
        }
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.fastMatchList(userToken, params);
    }

    /**
     * 等待聊天列表
     */
    public Single<BaseListResponse<WaitChatModel>> getWaitChatList(String isFree, String label, String type, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        FilterModel filterModel = SaveModelToSPUtil.getMatchFilterInfo();
        Map<String, Object> params = new HashMap<>();
        // Unlike getMatchList, this call sends no location, only the filter, the optional keys and
        // paging.
        if (filterModel != null) {
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("sex", filterModel.getSex());
        }
        // isFree, label and type are each sent only when non-empty. waitChatList below instead
        // fixes isFree and the paging values.
        if (!TextUtils.isEmpty(isFree)) {
            params.put("isFree", isFree);
        }
        if (!TextUtils.isEmpty(label)) {
            params.put("label", label);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getWaitChatList(userToken, params);
    }

    /**
     * 获取匹配设置
     */
    public Single<BaseResponse<CommonModel2>> getMatchSet(String chatType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // chatType is the only field; the response is typed as CommonModel2.
        params.put("chatType", chatType);
        return apiService.getMatchSet(userToken, params);
    }

    /**
     * 获取聊天主页信息
     */
    public Single<BaseResponse<CommonModel>> getMainChatSet() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.getMainChatSet(userToken);
    }

    /**
     * 保存匹配设置
     */
    public Single<BaseResponse<CommonModel>> saveMatchSet(String isOpenVideoChat) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // isOpenVideoChat is sent exactly as the given string.
        params.put("isOpenVideoChat", isOpenVideoChat);
        return apiService.saveMatchSet(userToken, params);
    }

    /**
     * 保存聊天设置
     */
    public Single<BaseResponse<CommonModel>> saveChatSet(String disturbFree, String label, String type, String money, MaterialModel materialModel) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The disturbFree argument is sent under the key title.
        params.put("title", disturbFree);
        params.put("label", label);
        params.put("type", type);
        // The fee key depends on an exact, case-sensitive type: VOICE puts money under voiceFees,
        // VIDEO puts it under videoFees, and any other type sends no fee at all while still
        // sending type.
        if ("VOICE".equals(type)) {   //VOICE语音,VIDEO视频
            params.put("voiceFees", money);
        } else if ("VIDEO".equals(type)) {
            params.put("videoFees", money);
        }

        // The MaterialModel object itself is sent as videoContentDTO, even when it is null.
        params.put("videoContentDTO", materialModel);

        return apiService.saveChatSet(userToken, params);
    }

    /**
     * 根据id获取用户信息
     */
    public Single<BaseResponse<UserModel>> getUserById(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same keys as getUserInfo, sent to a different endpoint.
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("userId", id);
        return apiService.getUserById(userToken, params);
    }

    /**
     * 获取视频聊天费用
     */
    public Single<BaseResponse<CommonModel3>> getVideoCallCost() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as CommonModel3.
        return apiService.getVideoCallCost(userToken);
    }

    /**
     * 获取聊天的实时位置(分享位置)
     */
    public Single<BaseResponse<CommonModel2>> getCurrentPosition() {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Sends the stored coordinates rather than fresh ones, so the stored location must be
        // updated beforehand for the shared position to be current.
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.getCurrentPosition(userToken, params);
    }

    /**
     * 清理卡片聊天匹配次数
     */
    public Single<BaseResponse<CommonModel>> cleanChatMatch() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.cleanChatMatch(userToken);
    }

    /**
     * 超出免费次数
     */
    public Single<BaseResponse<CommonModel>> exceedFreeNumber(String chatType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // chatType is the only field.
        params.put("chatType", chatType);
        return apiService.exceedFreeNumber(userToken, params);
    }

    /**
     * 初始化聊天
     */
    public Single<BaseResponse<CommonModel>> initChat(String chatType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("chatType", chatType);
        // type comes from the stored chat-match sex. matchChat sends the same value as type, and
        // sendChatInvite sends it as sex.
        params.put("type", SaveModelToSPUtil.getChatMatchSex());
        return apiService.initChat(userToken, params);
    }

    /**
     * 聊天匹配
     */
    public Single<BaseResponse<UserModel>> matchChat(String chatType) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same chatType and stored-sex pair as initChat, plus the stored coordinates.
        params.put("chatType", chatType);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        params.put("type", SaveModelToSPUtil.getChatMatchSex());
        return apiService.matchChat(userToken, params);
    }

    /**
     * Sends only the target userId, and the response is a CommonModel.
     */
    public Single<BaseResponse<CommonModel>> randomToOneToOne(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);   //用户Id
        return apiService.randomToOneToOne(userToken, params);
    }

    /**
     * 发布仅自己可见动态的次数
     */
    public Single<BaseResponse<CommonModel>> publishPrivateDynamicCount() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.publishPrivateDynamicCount(userToken);
    }

    /**
     * 邀请好友送会员
     */
    public Single<BaseResponse<CommonModel>> sendInviteSms(List<ContactsModel> contactModelList, String message, String countryCode) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // countryCode and message are always sent. mobileList carries the ContactsModel objects as
        // an array and is omitted when the list is null or empty.
        params.put("countryCode", countryCode);
        params.put("message", message);
        if (contactModelList != null && contactModelList.size() > 0) {
            params.put("mobileList", contactModelList.toArray());
        }
        return apiService.sendInviteSms(userToken, params);
    }

    /**
     * The message id is passed directly as an argument, with no map.
     */
    public Single<BaseResponse<CommonModel>> deleteMessageById(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.deleteMessageById(userToken, id);
    }

    /**
     * 结束匹配
     */
    public Single<BaseResponse<CommonModel>> quitCardMatch() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.quitCardMatch(userToken);
    }

    /**
     * 获取消息已读和未读数量
     */
    public Single<BaseResponse<CommonModel>> getReadedCount() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.getReadedCount(userToken);
    }

    /**
     * 一键已读
     */
    public Single<BaseResponse<CommonModel>> messageAllRead(String type) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // type is passed as its own argument rather than in a map.
        return apiService.messageAllRead(userToken, type);
    }

    /**
     * 不需要登录，获取系统广告
     */
    public Single<BaseResponse<MessageModel>> getSystemAd() {
        // Reads and sends no token, so it needs no stored session.
        return apiService.getSystemAd();
    }

    /**
     * 用于分享次数
     */
    public Single<BaseResponse<CommonModel>> shareDynamicCount(String dynamicId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The dynamic id goes under dynamicId, as in publishDyComment.
        params.put("dynamicId", dynamicId);
        return apiService.shareDynamicCount(userToken, params);
    }

    /**
     * 音频初始化
     */
    public Single<BaseResponse<CommonModel>> audioInit() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.audioInit(userToken);
    }

    /**
     * 根据订单号查询收到的礼物记录
     */
    public Single<BaseListResponse<GiftModel>> getReceiverGiftList(String orderNo) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // orderNo is the only field; the response is a list of GiftModel.
        params.put("orderNo", orderNo);
        return apiService.getReceiverGiftList(userToken, params);
    }

    /**
     * 获取查看过自己动态的用户列表
     */
    public Single<BaseListResponse<DynamicModel>> getLookDyList(String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Paging only, with no location.
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        return apiService.getLookDyList(userToken, params);
    }

    /**
     * 获取未读礼物榜单数据
     */
    public Single<BaseListResponse<CommonModel3>> getUnreadGiftList() {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // An empty map is passed, so no filter or paging values are added.
        return apiService.getUnreadGiftList(userToken, params);
    }

    /**
     * 清空未读礼物记录
     */
    public Single<BaseResponse<CommonModel>> clearUnreadGift(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // userId is the only field.
        params.put("userId", userId);
        return apiService.clearUnreadGift(userToken, params);
    }

    /**
     * 发送聊天邀请
     */
    public Single<BaseResponse<CommonModel>> sendChatInvite(String type) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The stored chat-match sex is sent under sex here, while initChat and matchChat send the
        // same value under type.
        params.put("chatType", type);
        params.put("sex", SaveModelToSPUtil.getChatMatchSex());
        return apiService.sendChatInvite(userToken, params);
    }

    /**
     * 接受聊天邀请
     */
    public Single<BaseResponse<UserModel>> agreeChatInvite(String type, String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Sends the inviter's userId and chatType plus stored coordinates; the response is typed
        // as UserModel.
        params.put("chatType", type);
        params.put("userId", userId);
        params.put("lat", SaveModelToSPUtil.getUserLAT());
        params.put("lng", SaveModelToSPUtil.getUserLNG());
        return apiService.agreeChatInvite(userToken, params);
    }

    /**
     * 用于更换头像判断是否是人脸
     */
    public Single<BaseResponse<CommonModel3>> isPeopleFace(String url) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Takes a URL rather than a local path, and sends it under url. saveUserPortrait sends the
        // same kind of value under headImagePath.
        params.put("url", url);
        return apiService.isPeopleFace(userToken, params);
    }

    /**
     * 保存用户头像
     */
    public Single<BaseResponse<CommonModel>> saveUserPortrait(String url) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The URL goes under headImagePath, the same key updateUserInfo and updateUserCenterInfo
        // use for the portrait.
        params.put("headImagePath", url);
        return apiService.saveUserPortrait(userToken, params);
    }

    /**
     * 动态消息评论点赞
     */
    public Single<BaseResponse<CommonModel>> praiseDyComment(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Comment id is passed directly as an argument. cancelPraiseDyComment below has the same
        // shape.
        return apiService.praiseDyComment(userToken, id);
    }

    /**
     * Mirror of praiseDyComment, taking the same id.
     */
    public Single<BaseResponse<CommonModel>> cancelPraiseDyComment(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        return apiService.cancelPraiseDyComment(userToken, id);
    }

    /**
     * 动态评论回复列表
     */
    public Single<BaseListResponse<DynamicModel>> getDyReplyCommentList(String id, String pageSize, String currentPage) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // id, pageSize and currentPage are forwarded as separate arguments, in that order.
        return apiService.getDyReplyCommentList(userToken, id, pageSize, currentPage);
    }

    /**
     * The target comment goes under id and the reply text under message; the response is typed as
     * CommonModel2.
     */
    public Single<BaseResponse<CommonModel2>> replyDyComment(String id, String message) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("message", message);
        return apiService.replyDyComment(userToken, params);
    }

    /**
     * 删除喜欢记录
     */
    public Single<BaseResponse<CommonModel>> removeLikeRecord(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The record id goes under id, not userId, unlike removeLikeMe further down.
        params.put("id", id);
        return apiService.removeLikeRecord(userToken, params);
    }

    /**
     * 移除粉丝记录
     */
    public Single<BaseResponse<CommonModel>> removeFansRecord(String id) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Keyed by record id, unlike removeFans, which sends userId.
        params.put("id", id);
        return apiService.removeFansRecord(userToken, params);
    }

    /**
     * 取消喜欢
     */
    public Single<BaseResponse<CommonModel>> cancelLike(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // userId is the only field, sent to an endpoint separate from noLikeUser.
        params.put("userId", userId);
        return apiService.cancelLike(userToken, params);
    }

    /**
     * 获取免费等待聊天列表（第一页，每页2条）
     */
    public Single<BaseListResponse<WaitChatModel>> waitChatList(String type) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // Same match filter and keys as getWaitChatList, but it calls waitChatList on ApiService.
        FilterModel filterModel = SaveModelToSPUtil.getMatchFilterInfo();
        if (filterModel != null) {
            params.put("ageEnd", String.valueOf(filterModel.getRightNum()));
            params.put("ageStart", String.valueOf(filterModel.getLeftNum()));
            params.put("sex", filterModel.getSex());
        }
        // Paging is fixed to page 1 with 2 entries, and isFree to 1, so the caller chooses only
        // type.
        params.put("isFree", "1");
        params.put("type", type);
        params.put("pageSize", "2");
        params.put("currentPage", "1");
        return apiService.waitChatList(userToken, params);
    }

    /**
     * 清空访客动态
     */
    public Single<BaseResponse<CommonModel>> cleanVisitorDynamic(String id, String type) {
        String userToken = SaveModelToSPUtil.getUserToken();
        // id and type are forwarded as separate arguments.
        return apiService.cleanVisitorDynamic(userToken, id, type);
    }

    /**
     * 聊天置顶
     */
    public Single<BaseResponse<CommonModel>> chatToTop() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call returning a CommonModel.
        return apiService.chatToTop(userToken);
    }

    /**
     * 获取置顶信息
     */
    public Single<BaseResponse<CommonModel3>> getToTopInfo() {
        String userToken = SaveModelToSPUtil.getUserToken();
        // Token-only call typed as CommonModel3.
        return apiService.getToTopInfo(userToken);
    }

    /**
     * 移除粉丝
     */
    public Single<BaseResponse<CommonModel>> removeFans(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The target goes under userId; removeFansRecord above sends a record id instead.
        params.put("userId", userId);
        return apiService.removeFans(userToken, params);
    }

    /**
     * 移除喜欢我的用户
     */
    public Single<BaseResponse<CommonModel>> removeLikeMe(String userId) {
        String userToken = SaveModelToSPUtil.getUserToken();
        Map<String, Object> params = new HashMap<>();
        // The target goes under userId; removeLikeRecord above sends a record id instead.
        params.put("userId", userId);
        return apiService.removeLikeMe(userToken, params);
    }
}
