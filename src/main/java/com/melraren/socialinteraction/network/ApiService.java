/*
 * Declares the HTTP contract between the app and its backend. Retrofit turns each abstract method
 * into a request: the verb and relative path come from the annotation, and the headers, query
 * string, JSON body or multipart parts come from the parameters. The reply is decoded into a
 * BaseResponse holding one model, or a BaseListResponse holding a list of models. Most methods
 * carry the session token in a "token" header; the login, registration, SMS-code, question-list
 * and advertisement calls have none. Every method returns an RxJava Single, so a call sends
 * nothing until it is subscribed and yields exactly one result or one error.
 */
package com.melraren.socialinteraction.network;

import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CoinModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.DynamicModel;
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
import com.melraren.socialinteraction.model.UserGiftModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.VipDetailModel;
import com.melraren.socialinteraction.model.VitalityModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.WithdrawAccountModel;
import com.melraren.socialinteraction.network.response.BaseListResponse;
import com.melraren.socialinteraction.network.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation, and the paths are resolved against the base URL of
 * that Retrofit instance. The methods follow two shapes. POST methods send their Map as the
 * request body, so the map keys become the JSON field names the server reads; a null map is
 * rejected rather than sent empty. GET methods pass plain string query values, and Retrofit drops
 * a null header or query value. For example, getBlackList(token, "1", "20") requests
 * userSet/getBlacklist?currentPage=1&pageSize=20 with the token header attached. Paging values are
 * strings here, so callers convert page numbers themselves.
 */
public interface ApiService {

    /**
     * ================================== userSet ==================================
     */

    //关注的人
    @POST("userSet/getAttentionUserlist")
    Single<BaseListResponse<UserModel>> getCareList(@Header("token") String token, @Body Map<String, Object> map);

    //关注用户
    @POST("userSet/attentionUser")
    Single<BaseResponse<CommonModel>> careUser(@Header("token") String token, @Body Map<String, Object> map);

    //取消关注用户
    @POST("userSet/cancelAttentionUser")
    Single<BaseResponse<CommonModel>> cancelCareUser(@Header("token") String token, @Body Map<String, Object> map);

    //获取账户管理信息
    @POST("userSet/getUserAccountSet")
    Single<BaseResponse<CommonModel>> getAccountManage(@Header("token") String token);

    //获取聊天管理信息
    @POST("userSet/getUserChatSet")
    Single<BaseResponse<CommonModel>> getChatManage(@Header("token") String token);

    //获取隐私管理信息
    @POST("userSet/getUserPrivacySet")
    Single<BaseResponse<CommonModel>> getPrivateManage(@Header("token") String token);

    //保存聊天管理信息
    @POST("userSet/saveUserChatSet")
    Single<BaseResponse<CommonModel>> saveChatManage(@Header("token") String token, @Body Map<String, Object> map);

    //保存隐私管理信息
    @POST("userSet/saveUserPrivacySet")
    Single<BaseResponse<CommonModel>> savePrivateManage(@Header("token") String token, @Body Map<String, Object> map);

    //移除粉丝记录
    @POST("userSet/removeFansRecord")
    Single<BaseResponse<CommonModel>> removeFansRecord(@Header("token") String token, @Body Map<String, Object> map);

    //移除喜欢记录
    @POST("userSet/removeLikeRecord")
    Single<BaseResponse<CommonModel>> removeLikeRecord(@Header("token") String token, @Body Map<String, Object> map);

    //移除喜欢我记录
    @POST("userSet/removeLikeMe")
    Single<BaseResponse<CommonModel>> removeLikeMe(@Header("token") String token, @Body Map<String, Object> map);

    //注销账号
    @POST("userSet/unsubscribeAccount")
    Single<BaseResponse<CommonModel>> logoutAccount(@Header("token") String token);

    //修改密码
    @POST("userSet/updatePassword")
    Single<BaseResponse<CommonModel>> updatePassword(@Header("token") String token, @Body Map<String, Object> map);

    //绑定手机号
    @POST("userSet/bindMobile")
    Single<BaseResponse<CommonModel>> bindPhone(@Header("token") String token, @Body Map<String, Object> map);

    //绑定微信
    @POST("userSet/bindWC")
    Single<BaseResponse<CommonModel>> bindWeiXin(@Header("token") String token, @Body Map<String, Object> map);

    //黑名单
    @GET("userSet/getBlacklist")
    Single<BaseListResponse<UserModel>> getBlackList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //添加黑名单
    @POST("userSet/saveUserBlack")
    Single<BaseResponse<CommonModel>> addBlack(@Header("token") String token, @Body Map<String, Object> map);

    //移除黑名单
    @POST("userSet/removeBlacklist")
    Single<BaseResponse<CommonModel>> removeBlack(@Header("token") String token, @Body Map<String, Object> map);

    //我的粉丝列表
    @POST("userSet/getFanslist")
    Single<BaseListResponse<UserModel>> getFansList(@Header("token") String token, @Body Map<String, Object> map);

    //移除粉丝
    @POST("userSet/removeFan")
    Single<BaseResponse<CommonModel>> removeFans(@Header("token") String token, @Body Map<String, Object> map);

    //获取好友列表
    @POST("userSet/getUserFriendlist")
    Single<BaseListResponse<UserModel>> getFriendList(@Header("token") String token, @Body Map<String, Object> map);



    /**
     * ================================== dynamic ==================================
     */

    //获取动态列表
    @POST("dynamic/getDynamicList")
    Single<BaseListResponse<DynamicModel>> getDynamicList(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户的动态列表
    @POST("dynamic/getUserDynamicList")
    Single<BaseListResponse<DynamicModel>> getUserDynamicList(@Header("token") String token, @Body Map<String, Object> map);

    //获取看过的动态列表
    @POST("dynamic/getLookDynamicList")
    Single<BaseListResponse<DynamicModel>> getLookDyList(@Header("token") String token, @Body Map<String, Object> map);

    //发布动态
    @POST("dynamic/releaseDynamic")
    Single<BaseResponse<CommonModel>> publishDynamic(@Header("token") String token, @Body Map<String, Object> map);

    //增加浏览量
    @GET("dynamic/setIncreasePageview")
    Single<BaseResponse<CommonModel>> dynamicScanCount(@Header("token") String token, @Query("id") String id);

    //点赞
    @GET("dynamic/praiseDynamic")
    Single<BaseResponse<CommonModel>> praiseDynamic(@Header("token") String token, @Query("id") String id);

    //取消赞
    @GET("dynamic/cancelPraise")
    Single<BaseResponse<CommonModel>> cancelDyPraise(@Header("token") String token, @Query("id") String id);

    //屏蔽不看他动态
    @GET("dynamic/shieldGetDynamic")
    Single<BaseResponse<CommonModel>> blockDynamic(@Header("token") String token, @Query("id") String id);

    //删除动态
    @GET("dynamic/deleteDynamic")
    Single<BaseResponse<CommonModel>> deletelDynamic(@Header("token") String token, @Query("id") String id);

    //置顶动态
    @GET("dynamic/setTop")
    Single<BaseResponse<CommonModel>> toTopDynamic(@Header("token") String token, @Query("id") String id);

    //取消置顶动态
    @GET("dynamic/cancelTop")
    Single<BaseResponse<CommonModel>> cancelTopDynamic(@Header("token") String token, @Query("id") String id);

    //设为私密动态
    @GET("dynamic/setPrivate")
    Single<BaseResponse<CommonModel>> dynamicSetPrivate(@Header("token") String token, @Query("id") String id);

    //取消私密动态
    @GET("dynamic/cancelPrivate")
    Single<BaseResponse<CommonModel>> dynamicSetPublic(@Header("token") String token, @Query("id") String id);

    //不让TA看我动态
    @GET("dynamic/cancelMyself")
    Single<BaseResponse<CommonModel>> otherScanDynamic(@Header("token") String token, @Query("id") String id);

    //屏蔽TA动态
    @GET("dynamic/shieldUser")
    Single<BaseResponse<CommonModel>> blockUser(@Header("token") String token, @Query("userId") String userId);

    //取消屏蔽TA动态
    @GET("dynamic/cancelShieldUser")
    Single<BaseResponse<CommonModel>> cancelBlockUser(@Header("token") String token, @Query("userId") String userId);

    //允许TA看我动态
    @GET("dynamic/setMyself")
    Single<BaseResponse<CommonModel>> selfScanDynamic(@Header("token") String token, @Query("id") String id);

    //获取互动的动态列表
    @POST("dynamic/getInteractionDynamicList")
    Single<BaseListResponse<DynamicModel>> getPraiseDynamicList(@Header("token") String token, @Body Map<String, Object> map);

    //分享动态
    @POST("dynamic/shareDynamic")
    Single<BaseResponse<CommonModel>> shareDynamicCount(@Header("token") String token, @Body Map<String, Object> map);

    //评论动态
    @POST("dynamic/releaseDynamicComment")
    Single<BaseResponse<CommonModel>> publishDyComment(@Header("token") String token, @Body Map<String, Object> map);

    //删除动态评论
    @GET("dynamic/deleteDynamicComment")
    Single<BaseResponse<CommonModel>> deleteDyComment(@Header("token") String token, @Query("id") String id);

    //获取某条动态评论列表
    @POST("dynamic/getDynamicCommentList")
    Single<BaseListResponse<DynamicModel>> getDynamicComment(@Header("token") String token, @Body Map<String, Object> map);

    //评论点赞
    @GET("dynamic/praiseDynamicComment")
    Single<BaseResponse<CommonModel>> praiseDyComment(@Header("token") String token, @Query("id") String id);

    //评论取消点赞
    @GET("dynamic/cancelPraiseDynamicComment")
    Single<BaseResponse<CommonModel>> cancelPraiseDyComment(@Header("token") String token, @Query("id") String id);

    //获取某条评论的回复列表
    @GET("dynamic/getDynamicReplyCommentList")
    Single<BaseListResponse<DynamicModel>> getDyReplyCommentList(@Header("token") String token, @Query("id") String id, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //回复评论
    @POST("dynamic/replyDynamicComment")
    Single<BaseResponse<CommonModel2>> replyDyComment(@Header("token") String token, @Body Map<String, Object> map);

    //获取一条动态详情
    @POST("dynamic/getDynamicById")
    Single<BaseResponse<DynamicModel>> getDynamicDetail(@Header("token") String token, @Body Map<String, Object> map);

    //清空动态消息记录
    @POST("dynamic/cleanAllMessage")
    Single<BaseResponse<CommonModel>> clearDyMessage(@Header("token") String token);

    //获取动态消息列表
    @POST("dynamic/getDynamicMessageList")
    Single<BaseListResponse<DynamicModel>> getDyMessageList(@Header("token") String token, @Body Map<String, Object> map);

    //查看全部已读
    @POST("dynamic/allReadMessage")
    Single<BaseResponse<CommonModel>> readAllDyMessage(@Header("token") String token);

    //获取剩余可发私密动态次数
    @POST("dynamic/getResiduePrivateDynamicNum")
    Single<BaseResponse<CommonModel>> publishPrivateDynamicCount(@Header("token") String token);


    /**
     * ================================== user ==================================
     */

    //获取用户资料
    @POST("user/getUserInfo")
    Single<BaseResponse<UserModel>> getUserInfo(@Header("token") String token, @Body Map<String, Object> map);

    //编辑用户资料
    @POST("login/register")
    Single<BaseResponse<UserModel>> updateUserInfo(@Header("token") String token, @Body Map<String, Object> map);

    //用户列表
    @POST("user/getUserList")
    Single<BaseListResponse<UserModel>> getUserList(@Header("token") String token, @Body Map<String, Object> map);

    //根据条件查看用户
    @POST("user/getUserById")
    Single<BaseResponse<UserModel>> getUserById(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户中心
    @POST("user/getUserCenter")
    Single<BaseResponse<UserModel>> getUserCenterInfo(@Header("token") String token);

    //更新用户首页信息
    @POST("user/updateUserHomepage")
    Single<BaseResponse<CommonModel>> updateUserCenterInfo(@Header("token") String token, @Body Map<String, Object> map);

    //保存用户头像
    @POST("user/saveHeadImagePath")
    Single<BaseResponse<CommonModel>> saveUserPortrait(@Header("token") String token, @Body Map<String, Object> map);

    //用户图集上传
    @POST("user/updateUserImageList")
    Single<BaseResponse<CommonModel>> updateUserCover(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户金币中心信息
    @POST("user/getUserGoldPage")
    Single<BaseResponse<CoinModel>> getCoinCenter(@Header("token") String token);

    //获取用户魅力中心信息
    @POST("user/getUserCharmPage")
    Single<BaseResponse<GlamourModel>> getGlamourCenter(@Header("token") String token);

    //获取用户能量中心信息
    @POST("user/getUserEnergyPage")
    Single<BaseResponse<VitalityModel>> getVitalityCenter(@Header("token") String token);

    //获取会员中心信息
    @POST("user/getUserMemberCenterPage")
    Single<BaseResponse<VipDetailModel>> getVipCenter(@Header("token") String token);

    //VIP权益对比
    @POST("user/getVIPRightsPage")
    Single<BaseResponse<CommonModel>> vipRightContrast(@Header("token") String token);

    //清空访问记录
    @POST("user/cleanAccessRecord")
    Single<BaseResponse<CommonModel>> cleanAccessRecord(@Header("token") String token, @Body Map<String, Object> map);

    //举报用户
    @POST("user/saveUserReport")
    Single<BaseResponse<CommonModel>> reportUser(@Header("token") String token, @Body Map<String, Object> map);

    //文件上传
    @Multipart
    @POST("common/uploadPic")
    Single<BaseResponse<CommonModel>> singleUploadPhoto(@Header("token") String token, @Part MultipartBody.Part file);

    @Multipart
    @POST("common/uploadPic")
    Single<BaseResponse<CommonModel>> multiUploadPhoto(@Header("token") String token, @Part List<MultipartBody.Part> files);

    /**
     * Uploads one video file as a single prebuilt multipart part, the same way the photo upload
     * does. The difference is that the reply decodes into a MaterialModel rather than a
     * CommonModel. So whatever the server sends back about the stored video is read through that
     * model's fields. Callers must subscribe on a background scheduler if the file is large,
     * because the Single performs the whole transfer when subscribed.
     */
    @Multipart
    @POST("common/uploadVideo")
    Single<BaseResponse<MaterialModel>> singleUploadVideo(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * Uploads one voice recording through the common/uploadVoice endpoint. Like the video upload,
     * it decodes the reply into a MaterialModel. The part passed in must already carry its field
     * name and media type, because Retrofit adds it to the multipart body unchanged.
     */
    @Multipart
    @POST("common/uploadVoice")
    Single<BaseResponse<MaterialModel>> singleUploadAudio(@Header("token") String token, @Part MultipartBody.Part file);

    //提交反馈
    @POST("user/saveUserFeedback")
    Single<BaseResponse<CommonModel>> submitFeedback(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户成就中心
    @POST("user/getUserAchievementPage")
    Single<BaseResponse<CommonModel3>> getAchievementCenter(@Header("token") String token);

    //获取用户成就奖励记录
    @GET("user/getUserAchievementRewardList")
    Single<BaseListResponse<GainModel>> achievementGainList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //获取喜欢和访客列表
    @POST("user/getLikeAndVisitorList")
    Single<BaseResponse<CommonModel>> getVisitorLikeList(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户魅力奖励记录
    @GET("user/getUserCharmList")
    Single<BaseListResponse<GainModel>> glamourGainList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //获取用户魅力消费记录
    @GET("user/getUserCharmExchangelist")
    Single<BaseListResponse<GainModel>> glamourConsumeList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //获取用户金币奖励记录
    @POST("user/getUserGoldList")
    Single<BaseListResponse<GainModel>> getCoinAccountList(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户能量奖励记录
    @GET("user/getUserEnergyList")
    Single<BaseListResponse<GainModel>> vitalityGainList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //魅力兑换收益
    @POST("user/charmExchangeEarn")
    Single<BaseResponse<CommonModel>> exchangeGlamour(@Header("token") String token, @Body Map<String, Object> map);

    //置顶聊天列表
    @POST("chat/topChatRoom")
    Single<BaseResponse<CommonModel>> chatToTop(@Header("token") String token);

    //获取置顶聊天费用信息
    @POST("chat/getTopChatRoomGold")
    Single<BaseResponse<CommonModel3>> getToTopInfo(@Header("token") String token);

    //语音一对一聊天初始化
    @POST("chat/voiceOneToOneChatInit")
    Single<BaseResponse<CommonModel>> audioInit(@Header("token") String token);

    //清空匹配记录
    @GET("match/cleanUserMatch")
    Single<BaseResponse<CommonModel>> cleanMatchRecord(@Header("token") String token, @Query("type") String type, @Query("id") String id);

    //清理访客记录和动态
    @GET("user/cleanVisitorOrDynamicRecord")
    Single<BaseResponse<CommonModel>> cleanVisitorDynamic(@Header("token") String token, @Query("type") String type, @Query("id") String id);

    //取消喜欢
    @POST("match/cancelLike")
    Single<BaseResponse<CommonModel>> cancelLike(@Header("token") String token, @Body Map<String, Object> map);

    //清空随机聊天记录
    @POST("chat/randomChatClean")
    Single<BaseResponse<CommonModel>> cleanChatMatch(@Header("token") String token);

    //超出免费聊天次数
    @POST("chat/exceedFreeNumber")
    Single<BaseResponse<CommonModel>> exceedFreeNumber(@Header("token") String token, @Body Map<String, Object> map);

    //获取邀请中心
    @POST("invite/getInvitePage")
    Single<BaseResponse<InviteModel>> getInviteCenter(@Header("token") String token);

    //获取邀请奖励列表
    @POST("invite/getUserInviteRewardRecordList")
    Single<BaseListResponse<GainModel>> getInviteRewardList(@Header("token") String token, @Body Map<String, Object> map);

    //邀请短信发送
    @POST("invite/sendInviteSms")
    Single<BaseResponse<CommonModel>> sendInviteSms(@Header("token") String token, @Body Map<String, Object> map);

    //根据坐标位置获取附近地址
    @POST("common/getNearbyAddress")
    Single<BaseResponse<CommonModel2>> getCurrentPosition(@Header("token") String token, @Body Map<String, Object> map);

    //系统消息已读数量
    @POST("userMessage/getReadMessageNum")
    Single<BaseResponse<CommonModel>> getReadedCount(@Header("token") String token);


    /**
     * ================================== login ==================================
     */

    //验证码登录
    @POST("login/loginByCode")
    Single<BaseResponse<UserModel>> loginByCode(@Body Map<String, Object> map);

    //微信登录
    @POST("login/loginByWx")
    Single<BaseResponse<UserModel>> loginByWx(@Body Map<String, Object> map);

    //密码登录
    @POST("login/loginByPwd")
    Single<BaseResponse<UserModel>> loginByPassword(@Body Map<String, Object> map);

    //注册
    @POST("login/registerByMobile")
    Single<BaseResponse<UserModel>> register(@Body Map<String, Object> map);

    //退出登录
    @POST("login/loginOut")
    Single<BaseResponse<CommonModel>> logout(@Header("token") String token);

    //人工认证
    @POST("common/manualCertification")
    Single<BaseResponse<CommonModel>> manIdentity(@Header("token") String token, @Body Map<String, Object> map);

    //获取活体检测token
    @POST("common/getCheckFaceVerifyToken")
    Single<BaseResponse<CommonModel>> getFaceToken(@Header("token") String token);

    //认证结果查询
    @POST("common/queryAuthenticationResult")
    Single<BaseResponse<CommonModel>> getIdentityResult(@Header("token") String token, @Body Map<String, Object> map);

    //获取关于我们
    @GET("common/getAboutUs")
    Single<BaseResponse<CommonModel>> getAppInfo(@Header("token") String token);

    //获取客服电话
    @GET("common/getCustomerServiceMobile")
    Single<BaseResponse<UserModel>> getCustomerMobile(@Header("token") String token);

    //获取验证码
    @GET("common/sendSMS")
    Single<BaseResponse<CommonModel>> getValidateCode(@Query("mobile") String mobile, @Query("areaCode") String areaCode);

    //检测验证码是否有效
    @GET("common/checkSMS")
    Single<BaseResponse<CommonModel>> checkValidateCode(@Header("token") String token, @Query("mobile") String mobile, @Query("code") String code, @Query("areaCode") String areaCode);

    //获取系统问题列表
    @GET("common/getSysQuestionList")
    Single<BaseListResponse<LabelModel>> getQuestionList(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //查询app版本
    @GET("common/queryVersion")
    Single<BaseResponse<CommonModel>> getVersionInfo(@Header("token") String token, @Query("deviceType") String deviceType, @Query("marketType") String marketType);

    //获取随机昵称
    @GET("common/getRandomNickName")
    Single<BaseResponse<CommonModel>> getRandomName(@Header("token") String token);

    //获取随机语录
    @GET("common/getRandomGuotation")
    Single<BaseResponse<CommonModel>> getRandomWords(@Header("token") String token);

    //获取随机头像路径
    @GET("common/getRandomHeadImagePath")
    Single<BaseResponse<CommonModel>> getRandomPortrait(@Header("token") String token);

    //初始化并提交位置
    @POST("common/init")
    Single<BaseResponse<CommonModel>> submitPosition(@Header("token") String token, @Body Map<String, Object> map);

    //语音视频通话匹配
    @POST("chat/randomToOneToOne")
    Single<BaseResponse<CommonModel>> randomToOneToOne(@Header("token") String token, @Body Map<String, Object> map);

    //结束通话并获取费用信息
    @POST("chat/endChat")
    Single<BaseResponse<CommonModel3>> getVideoCallCost(@Header("token") String token);

    //获取匹配微聊设置信息
    @POST("chat/getMatcheSet")
    Single<BaseResponse<CommonModel2>> getMatchSet(@Header("token") String token, @Body Map<String, Object> map);

    //获取微聊-随机聊天设置
    @POST("chat/getChatSet")
    Single<BaseResponse<CommonModel>> getMainChatSet(@Header("token") String token);

    //保存微聊-随机聊天设置
    @POST("chat/saveChatSet")
    Single<BaseResponse<CommonModel>> saveChatSet(@Header("token") String token, @Body Map<String, Object> map);

    //微聊保存匹配设置
    @POST("chat/saveMatcheSet")
    Single<BaseResponse<CommonModel>> saveMatchSet(@Header("token") String token, @Body Map<String, Object> map);

    //微聊匹配用户
    @POST("chat/randomChatMatch")
    Single<BaseResponse<UserModel>> matchChat(@Header("token") String token, @Body Map<String, Object> map);

    //微聊初始化
    @POST("chat/randomChatInit")
    Single<BaseResponse<CommonModel>> initChat(@Header("token") String token, @Body Map<String, Object> map);

    //查询是否是人脸图像
    @POST("common/getIsPeopleFaceImg")
    Single<BaseResponse<CommonModel3>> isPeopleFace(@Header("token") String token, @Body Map<String, Object> map);

    //微聊发送邀请
    @POST("chat/randomChatInvitation")
    Single<BaseResponse<CommonModel>> sendChatInvite(@Header("token") String token, @Body Map<String, Object> map);

    //微聊同意邀请
    @POST("chat/passChatInvitation")
    Single<BaseResponse<UserModel>> agreeChatInvite(@Header("token") String token, @Body Map<String, Object> map);

    //获取微聊等待用户发送邀请列表
    @POST("chat/getUserChatRoomList")
    Single<BaseListResponse<WaitChatModel>> getWaitChatList(@Header("token") String token, @Body Map<String, Object> map);

    //获取微聊邀请人列表(等待页面)
    @POST("chat/getRandomChatInvitationList")
    Single<BaseListResponse<WaitChatModel>> waitChatList(@Header("token") String token, @Body Map<String, Object> map);



    /**
     * ================================== withdraw ==================================
     */

    //获取收益中心
    @POST("userWithdraw/getUserEarnPage")
    Single<BaseResponse<IncomeModel>> getIncomeCenter(@Header("token") String token);

    //保存/修改提现账户
    @POST("userWithdraw/saveUserWithdrawAccount")
    Single<BaseResponse<CommonModel>> saveWithdrawAccount(@Header("token") String token, @Body Map<String, Object> map);

    //提现申请
    @POST("userWithdraw/applyWithdraw")
    Single<BaseResponse<CommonModel>> applyWithdraw(@Header("token") String token, @Body Map<String, Object> map);

    //删除提现账户
    @POST("userWithdraw/deleteUserWithdrawAccount")
    Single<BaseResponse<CommonModel>> delWithdrawAccount(@Header("token") String token, @Body Map<String, Object> map);

    //查询提现账户列表
    @POST("userWithdraw/getUserWithdrawAccountList")
    Single<BaseListResponse<WithdrawAccountModel>> getAccountList(@Header("token") String token);

    //获取收益奖励列表
    @GET("userWithdraw/getUserEarnList")
    Single<BaseListResponse<GainModel>> incomeGainList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    //提现记录列表
    @GET("userWithdraw/getWithdrawList")
    Single<BaseListResponse<GainModel>> getWithdrawList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);



    /**
     * ================================== order ==================================
     */

    //创建订单
    @POST("order/createOrder")
    Single<BaseResponse<OrderModel>> createOrder(@Header("token") String token, @Body Map<String, Object> map);

    //支付订单
    @POST("order/payOrder")
    Single<BaseResponse<PayModel>> payOrder(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户开通VIP价格列表
    @POST("order/getUserMemberPayPage")
    Single<BaseResponse<CommonModel2>> getVipPrice(@Header("token") String token, @Body Map<String, Object> map);

    //获取当前VIP不同时间差价
    @POST("order/getUserMemberPriceDifference")
    Single<BaseResponse<CommonModel>> getVipPriceDiffer(@Header("token") String token, @Body Map<String, Object> map);


    /**
     * ================================== gift ==================================
     */

    //清除未读礼物
    @POST("gift/chatRecordLookGift")
    Single<BaseResponse<CommonModel>> clearUnreadGift(@Header("token") String token, @Body Map<String, Object> map);

    //获取用户礼物列表
    @POST("gift/getUserGiftList")
    Single<BaseResponse<UserGiftModel>> getUserGiftList(@Header("token") String token, @Body Map<String, Object> map);

    //获取未读礼物用户列表
    @POST("gift/getNeverLookGiftUserList")
    Single<BaseListResponse<CommonModel3>> getUnreadGiftList(@Header("token") String token, @Body Map<String, Object> map);

    //获取所有礼物列表
    @GET("gift/getGiftList")
    Single<BaseListResponse<GiftModel>> getGiftList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("isHello") String isHello);

    //获取用户收到的礼物列表
    @POST("gift/getReceiveGiftList")
    Single<BaseListResponse<GiftModel>> getReceiverGiftList(@Header("token") String token, @Body Map<String, Object> map);

    //赠送礼物
    @POST("gift/sendGift")
    Single<BaseResponse<CommonModel>> sendGift(@Header("token") String token, @Body Map<String, Object> map);



    /**
     * ================================== match ==================================
     */

    //获取匹配卡片列表
    @POST("match/getMatchList")
    Single<BaseResponse<CardModel>> getMatchList(@Header("token") String token, @Body Map<String, Object> map);

    //获取匹配用户记录
    @POST("match/getUserMatchList")
    Single<BaseListResponse<UserModel>> getMatchRecord(@Header("token") String token, @Body Map<String, Object> map);

    //喜欢
    @POST("match/like")
    Single<BaseResponse<CommonModel>> likeUser(@Header("token") String token, @Body Map<String, Object> map);

    //不喜欢
    @POST("match/notLike")
    Single<BaseResponse<CommonModel>> noLikeUser(@Header("token") String token, @Body Map<String, Object> map);

    //快速匹配
    @POST("match/getQuickMatchPage")
    Single<BaseResponse<CardModel>> fastMatchList(@Header("token") String token, @Body Map<String, Object> map);

    //退出卡片匹配
    @POST("match/exitSlideCardMatch")
    Single<BaseResponse<CommonModel>> quitCardMatch(@Header("token") String token);


    /**
     * ================================== topic ==================================
     */

    //获取热门话题
    @POST("topic/getHotTopicList")
    Single<BaseListResponse<LabelModel>> getHotTopicList(@Header("token") String token);

    //创建话题
    @POST("topic/saveTopic")
    Single<BaseResponse<LabelModel>> createTopic(@Header("token") String token, @Body Map<String, Object> map);

    //根据名称搜索话题
    @GET("topic/getTopicList")
    Single<BaseListResponse<LabelModel>> searchTopicList(@Header("token") String token, @Query("name") String name);

    //获取话题详情
    @POST("topic/getTopicDetail")
    Single<BaseResponse<CommonModel>> getTopicDetail(@Header("token") String token, @Body Map<String, Object> map);


    /**
     * ================================== message ==================================
     */

    //获取第一条系统消息
    @POST("userMessage/getFirstSystem")
    Single<BaseResponse<CommonModel>> getFirstSystemMessage(@Header("token") String token);

    //系统消息中心
    @GET("userMessage/listUserMessage")
    Single<BaseListResponse<MessageModel>> getSysMessageList(@Header("token") String token, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("type") String type);

    //类型消息查看全部已读
    @GET("userMessage/allRead")
    Single<BaseResponse<CommonModel>> messageAllRead(@Header("token") String token, @Query("type") String type);

    //系统消息详情
    @GET("userMessage/getUserMessageDetail")
    Single<BaseResponse<MessageModel>> getSysMessageDetail(@Header("token") String token, @Query("id") String id);

    //删除消息
    @GET("userMessage/removeUserMessageById")
    Single<BaseResponse<CommonModel>> deleteMessageById(@Header("token") String token, @Query("id") String id);

    //获取系统广告消息
    @GET("common/getSysAdvertise")
    Single<BaseResponse<MessageModel>> getSystemAd();

}
