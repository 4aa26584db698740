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

import io.reactivex.ai;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.b.a;
import retrofit2.b.f;
import retrofit2.b.i;
import retrofit2.b.l;
import retrofit2.b.o;
import retrofit2.b.q;
import retrofit2.b.t;

public interface ApiService {

    /**
     * ================================== userSet ==================================
     */

    //关注的人
    @o(a = "userSet/getAttentionUserlist")
    ai<BaseListResponse<UserModel>> getCareList(@i(a = "token") String token, @a Map<String, Object> map);

    //关注用户
    @o(a = "userSet/attentionUser")
    ai<BaseResponse<CommonModel>> careUser(@i(a = "token") String token, @a Map<String, Object> map);

    //取消关注用户
    @o(a = "userSet/cancelAttentionUser")
    ai<BaseResponse<CommonModel>> cancelCareUser(@i(a = "token") String token, @a Map<String, Object> map);

    //获取账户管理信息
    @o(a = "userSet/getUserAccountSet")
    ai<BaseResponse<CommonModel>> getAccountManage(@i(a = "token") String token);

    //获取聊天管理信息
    @o(a = "userSet/getUserChatSet")
    ai<BaseResponse<CommonModel>> getChatManage(@i(a = "token") String token);

    //获取隐私管理信息
    @o(a = "userSet/getUserPrivacySet")
    ai<BaseResponse<CommonModel>> getPrivateManage(@i(a = "token") String token);

    //保存聊天管理信息
    @o(a = "userSet/saveUserChatSet")
    ai<BaseResponse<CommonModel>> saveChatManage(@i(a = "token") String token, @a Map<String, Object> map);

    //保存隐私管理信息
    @o(a = "userSet/saveUserPrivacySet")
    ai<BaseResponse<CommonModel>> savePrivateManage(@i(a = "token") String token, @a Map<String, Object> map);

    //移除粉丝记录
    @o(a = "userSet/removeFansRecord")
    ai<BaseResponse<CommonModel>> removeFansRecord(@i(a = "token") String token, @a Map<String, Object> map);

    //移除喜欢记录
    @o(a = "userSet/removeLikeRecord")
    ai<BaseResponse<CommonModel>> removeLikeRecord(@i(a = "token") String token, @a Map<String, Object> map);

    //移除喜欢我记录
    @o(a = "userSet/removeLikeMe")
    ai<BaseResponse<CommonModel>> removeLikeMe(@i(a = "token") String token, @a Map<String, Object> map);

    //注销账号
    @o(a = "userSet/unsubscribeAccount")
    ai<BaseResponse<CommonModel>> logoutAccount(@i(a = "token") String token);

    //修改密码
    @o(a = "userSet/updatePassword")
    ai<BaseResponse<CommonModel>> updatePassword(@i(a = "token") String token, @a Map<String, Object> map);

    //绑定手机号
    @o(a = "userSet/bindMobile")
    ai<BaseResponse<CommonModel>> bindPhone(@i(a = "token") String token, @a Map<String, Object> map);

    //绑定微信
    @o(a = "userSet/bindWC")
    ai<BaseResponse<CommonModel>> bindWeiXin(@i(a = "token") String token, @a Map<String, Object> map);

    //黑名单
    @f(a = "userSet/getBlacklist")
    ai<BaseListResponse<UserModel>> getBlackList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //添加黑名单
    @o(a = "userSet/saveUserBlack")
    ai<BaseResponse<CommonModel>> addBlack(@i(a = "token") String token, @a Map<String, Object> map);

    //移除黑名单
    @o(a = "userSet/removeBlacklist")
    ai<BaseResponse<CommonModel>> removeBlack(@i(a = "token") String token, @a Map<String, Object> map);

    //我的粉丝列表
    @o(a = "userSet/getFanslist")
    ai<BaseListResponse<UserModel>> getFansList(@i(a = "token") String token, @a Map<String, Object> map);

    //移除粉丝
    @o(a = "userSet/removeFan")
    ai<BaseResponse<CommonModel>> removeFans(@i(a = "token") String token, @a Map<String, Object> map);

    //获取好友列表
    @o(a = "userSet/getUserFriendlist")
    ai<BaseListResponse<UserModel>> getFriendList(@i(a = "token") String token, @a Map<String, Object> map);



    /**
     * ================================== dynamic ==================================
     */

    //获取动态列表
    @o(a = "dynamic/getDynamicList")
    ai<BaseListResponse<DynamicModel>> getDynamicList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户的动态列表
    @o(a = "dynamic/getUserDynamicList")
    ai<BaseListResponse<DynamicModel>> getUserDynamicList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取看过的动态列表
    @o(a = "dynamic/getLookDynamicList")
    ai<BaseListResponse<DynamicModel>> getLookDyList(@i(a = "token") String token, @a Map<String, Object> map);

    //发布动态
    @o(a = "dynamic/releaseDynamic")
    ai<BaseResponse<CommonModel>> publishDynamic(@i(a = "token") String token, @a Map<String, Object> map);

    //增加浏览量
    @f(a = "dynamic/setIncreasePageview")
    ai<BaseResponse<CommonModel>> dynamicScanCount(@i(a = "token") String token, @t(a = "id") String id);

    //点赞
    @f(a = "dynamic/praiseDynamic")
    ai<BaseResponse<CommonModel>> praiseDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //取消赞
    @f(a = "dynamic/cancelPraise")
    ai<BaseResponse<CommonModel>> cancelDyPraise(@i(a = "token") String token, @t(a = "id") String id);

    //屏蔽不看他动态
    @f(a = "dynamic/shieldGetDynamic")
    ai<BaseResponse<CommonModel>> blockDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //删除动态
    @f(a = "dynamic/deleteDynamic")
    ai<BaseResponse<CommonModel>> deletelDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //置顶动态
    @f(a = "dynamic/setTop")
    ai<BaseResponse<CommonModel>> toTopDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //取消置顶动态
    @f(a = "dynamic/cancelTop")
    ai<BaseResponse<CommonModel>> cancelTopDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //设为私密动态
    @f(a = "dynamic/setPrivate")
    ai<BaseResponse<CommonModel>> dynamicSetPrivate(@i(a = "token") String token, @t(a = "id") String id);

    //取消私密动态
    @f(a = "dynamic/cancelPrivate")
    ai<BaseResponse<CommonModel>> dynamicSetPublic(@i(a = "token") String token, @t(a = "id") String id);

    //不让TA看我动态
    @f(a = "dynamic/cancelMyself")
    ai<BaseResponse<CommonModel>> otherScanDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //屏蔽TA动态
    @f(a = "dynamic/shieldUser")
    ai<BaseResponse<CommonModel>> blockUser(@i(a = "token") String token, @t(a = "userId") String userId);

    //取消屏蔽TA动态
    @f(a = "dynamic/cancelShieldUser")
    ai<BaseResponse<CommonModel>> cancelBlockUser(@i(a = "token") String token, @t(a = "userId") String userId);

    //允许TA看我动态
    @f(a = "dynamic/setMyself")
    ai<BaseResponse<CommonModel>> selfScanDynamic(@i(a = "token") String token, @t(a = "id") String id);

    //获取互动的动态列表
    @o(a = "dynamic/getInteractionDynamicList")
    ai<BaseListResponse<DynamicModel>> getPraiseDynamicList(@i(a = "token") String token, @a Map<String, Object> map);

    //分享动态
    @o(a = "dynamic/shareDynamic")
    ai<BaseResponse<CommonModel>> shareDynamicCount(@i(a = "token") String token, @a Map<String, Object> map);

    //评论动态
    @o(a = "dynamic/releaseDynamicComment")
    ai<BaseResponse<CommonModel>> publishDyComment(@i(a = "token") String token, @a Map<String, Object> map);

    //删除动态评论
    @f(a = "dynamic/deleteDynamicComment")
    ai<BaseResponse<CommonModel>> deleteDyComment(@i(a = "token") String token, @t(a = "id") String id);

    //获取某条动态评论列表
    @o(a = "dynamic/getDynamicCommentList")
    ai<BaseListResponse<DynamicModel>> getDynamicComment(@i(a = "token") String token, @a Map<String, Object> map);

    //评论点赞
    @f(a = "dynamic/praiseDynamicComment")
    ai<BaseResponse<CommonModel>> praiseDyComment(@i(a = "token") String token, @t(a = "id") String id);

    //评论取消点赞
    @f(a = "dynamic/cancelPraiseDynamicComment")
    ai<BaseResponse<CommonModel>> cancelPraiseDyComment(@i(a = "token") String token, @t(a = "id") String id);

    //获取某条评论的回复列表
    @f(a = "dynamic/getDynamicReplyCommentList")
    ai<BaseListResponse<DynamicModel>> getDyReplyCommentList(@i(a = "token") String token, @t(a = "id") String id, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //回复评论
    @o(a = "dynamic/replyDynamicComment")
    ai<BaseResponse<CommonModel2>> replyDyComment(@i(a = "token") String token, @a Map<String, Object> map);

    //获取一条动态详情
    @o(a = "dynamic/getDynamicById")
    ai<BaseResponse<DynamicModel>> getDynamicDetail(@i(a = "token") String token, @a Map<String, Object> map);

    //清空动态消息记录
    @o(a = "dynamic/cleanAllMessage")
    ai<BaseResponse<CommonModel>> clearDyMessage(@i(a = "token") String token);

    //获取动态消息列表
    @o(a = "dynamic/getDynamicMessageList")
    ai<BaseListResponse<DynamicModel>> getDyMessageList(@i(a = "token") String token, @a Map<String, Object> map);

    //查看全部已读
    @o(a = "dynamic/allReadMessage")
    ai<BaseResponse<CommonModel>> readAllDyMessage(@i(a = "token") String token);

    //获取剩余可发私密动态次数
    @o(a = "dynamic/getResiduePrivateDynamicNum")
    ai<BaseResponse<CommonModel>> publishPrivateDynamicCount(@i(a = "token") String token);


    /**
     * ================================== user ==================================
     */

    //获取用户资料
    @o(a = "user/getUserInfo")
    ai<BaseResponse<UserModel>> getUserInfo(@i(a = "token") String token, @a Map<String, Object> map);

    //编辑用户资料
    @o(a = "login/register")
    ai<BaseResponse<UserModel>> updateUserInfo(@i(a = "token") String token, @a Map<String, Object> map);

    //用户列表
    @o(a = "user/getUserList")
    ai<BaseListResponse<UserModel>> getUserList(@i(a = "token") String token, @a Map<String, Object> map);

    //根据条件查看用户
    @o(a = "user/getUserById")
    ai<BaseResponse<UserModel>> getUserById(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户中心
    @o(a = "user/getUserCenter")
    ai<BaseResponse<UserModel>> getUserCenterInfo(@i(a = "token") String token);

    //更新用户首页信息
    @o(a = "user/updateUserHomepage")
    ai<BaseResponse<CommonModel>> updateUserCenterInfo(@i(a = "token") String token, @a Map<String, Object> map);

    //保存用户头像
    @o(a = "user/saveHeadImagePath")
    ai<BaseResponse<CommonModel>> saveUserPortrait(@i(a = "token") String token, @a Map<String, Object> map);

    //用户图集上传
    @o(a = "user/updateUserImageList")
    ai<BaseResponse<CommonModel>> updateUserCover(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户金币中心信息
    @o(a = "user/getUserGoldPage")
    ai<BaseResponse<CoinModel>> getCoinCenter(@i(a = "token") String token);

    //获取用户魅力中心信息
    @o(a = "user/getUserCharmPage")
    ai<BaseResponse<GlamourModel>> getGlamourCenter(@i(a = "token") String token);

    //获取用户能量中心信息
    @o(a = "user/getUserEnergyPage")
    ai<BaseResponse<VitalityModel>> getVitalityCenter(@i(a = "token") String token);

    //获取会员中心信息
    @o(a = "user/getUserMemberCenterPage")
    ai<BaseResponse<VipDetailModel>> getVipCenter(@i(a = "token") String token);

    //VIP权益对比
    @o(a = "user/getVIPRightsPage")
    ai<BaseResponse<CommonModel>> vipRightContrast(@i(a = "token") String token);

    //清空访问记录
    @o(a = "user/cleanAccessRecord")
    ai<BaseResponse<CommonModel>> cleanAccessRecord(@i(a = "token") String token, @a Map<String, Object> map);

    //举报用户
    @o(a = "user/saveUserReport")
    ai<BaseResponse<CommonModel>> reportUser(@i(a = "token") String token, @a Map<String, Object> map);

    //文件上传
    @l
    @o(a = "common/uploadPic")
    ai<BaseResponse<CommonModel>> singleUploadPhoto(@i(a = "token") String token, @q MultipartBody.Part file);

    /**
     * Posts to the same "common/uploadPic" path as singleUploadPhoto above, so a change to that
     * path must be made in both methods. It takes the files as a list, so several parts go out in
     * one call, and it returns the same CommonModel wrapper as the single-file variant.
     */
    @l
    @o(a = "common/uploadPic")
    ai<BaseResponse<CommonModel>> multiUploadPhoto(@q List<MultipartBody.Part> files);

    /**
     * Video upload returns MaterialModel rather than the CommonModel used by the photo uploads.
     * Callers read the uploaded file's details from that model, so changing the type argument here
     * changes what the response is parsed into for every caller.
     */
    @l
    @o(a = "common/uploadVideo")
    ai<BaseResponse<MaterialModel>> singleUploadVideo(@i(a = "token") String token, @q MultipartBody.Part file);

    /**
     * Voice upload shares the MaterialModel result type with singleUploadVideo, so both upload
     * responses are expected to have the same shape. If the server returns different fields for
     * audio, they are lost unless MaterialModel declares them.
     */
    @l
    @o(a = "common/uploadVoice")
    ai<BaseResponse<MaterialModel>> singleUploadAudio(@i(a = "token") String token, @q MultipartBody.Part file);

    //提交反馈
    @o(a = "user/saveUserFeedback")
    ai<BaseResponse<CommonModel>> submitFeedback(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户成就中心
    @o(a = "user/getUserAchievementPage")
    ai<BaseResponse<CommonModel3>> getAchievementCenter(@i(a = "token") String token);

    //获取用户成就奖励记录
    @f(a = "user/getUserAchievementRewardList")
    ai<BaseListResponse<GainModel>> achievementGainList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //获取喜欢和访客列表
    @o(a = "user/getLikeAndVisitorList")
    ai<BaseResponse<CommonModel>> getVisitorLikeList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户魅力奖励记录
    @f(a = "user/getUserCharmList")
    ai<BaseListResponse<GainModel>> glamourGainList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //获取用户魅力消费记录
    @f(a = "user/getUserCharmExchangelist")
    ai<BaseListResponse<GainModel>> glamourConsumeList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //获取用户金币奖励记录
    @o(a = "user/getUserGoldList")
    ai<BaseListResponse<GainModel>> getCoinAccountList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户能量奖励记录
    @f(a = "user/getUserEnergyList")
    ai<BaseListResponse<GainModel>> vitalityGainList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //魅力兑换收益
    @o(a = "user/charmExchangeEarn")
    ai<BaseResponse<CommonModel>> exchangeGlamour(@i(a = "token") String token, @a Map<String, Object> map);

    //置顶聊天列表
    @o(a = "chat/topChatRoom")
    ai<BaseResponse<CommonModel>> chatToTop(@i(a = "token") String token);

    //获取置顶聊天费用信息
    @o(a = "chat/getTopChatRoomGold")
    ai<BaseResponse<CommonModel3>> getToTopInfo(@i(a = "token") String token);

    //语音一对一聊天初始化
    @o(a = "chat/voiceOneToOneChatInit")
    ai<BaseResponse<CommonModel>> audioInit(@i(a = "token") String token);

    //清空匹配记录
    @f(a = "match/cleanUserMatch")
    ai<BaseResponse<CommonModel>> cleanMatchRecord(@i(a = "token") String token, @t(a = "type") String type, @t(a = "id") String id);

    //清理访客记录和动态
    @f(a = "user/cleanVisitorOrDynamicRecord")
    ai<BaseResponse<CommonModel>> cleanVisitorDynamic(@i(a = "token") String token, @t(a = "type") String type, @t(a = "id") String id);

    //取消喜欢
    @o(a = "match/cancelLike")
    ai<BaseResponse<CommonModel>> cancelLike(@i(a = "token") String token, @a Map<String, Object> map);

    //清空随机聊天记录
    @o(a = "chat/randomChatClean")
    ai<BaseResponse<CommonModel>> cleanChatMatch(@i(a = "token") String token);

    //超出免费聊天次数
    @o(a = "chat/exceedFreeNumber")
    ai<BaseResponse<CommonModel>> exceedFreeNumber(@i(a = "token") String token, @a Map<String, Object> map);

    //获取邀请中心
    @o(a = "invite/getInvitePage")
    ai<BaseResponse<InviteModel>> getInviteCenter(@i(a = "token") String token);

    //获取邀请奖励列表
    @o(a = "invite/getUserInviteRewardRecordList")
    ai<BaseListResponse<GainModel>> getInviteRewardList(@i(a = "token") String token, @a Map<String, Object> map);

    //邀请短信发送
    @o(a = "invite/sendInviteSms")
    ai<BaseResponse<CommonModel>> sendInviteSms(@i(a = "token") String token, @a Map<String, Object> map);

    //根据坐标位置获取附近地址
    @o(a = "common/getNearbyAddress")
    ai<BaseResponse<CommonModel2>> getCurrentPosition(@i(a = "token") String token, @a Map<String, Object> map);

    //系统消息已读数量
    @o(a = "userMessage/getReadMessageNum")
    ai<BaseResponse<CommonModel>> getReadedCount(@i(a = "token") String token);


    /**
     * ================================== login ==================================
     */

    //验证码登录
    @o(a = "login/loginByCode")
    ai<BaseResponse<UserModel>> loginByCode(@a Map<String, Object> map);

    //微信登录
    @o(a = "login/loginByWx")
    ai<BaseResponse<UserModel>> loginByWx(@a Map<String, Object> map);

    //密码登录
    @o(a = "login/loginByPwd")
    ai<BaseResponse<UserModel>> loginByPassword(@a Map<String, Object> map);

    //注册
    @o(a = "login/registerByMobile")
    ai<BaseResponse<UserModel>> register(@a Map<String, Object> map);

    //退出登录
    @o(a = "login/loginOut")
    ai<BaseResponse<CommonModel>> logout(@i(a = "token") String token);

    //人工认证
    @o(a = "common/manualCertification")
    ai<BaseResponse<CommonModel>> manIdentity(@i(a = "token") String token, @a Map<String, Object> map);

    //获取活体检测token
    @o(a = "common/getCheckFaceVerifyToken")
    ai<BaseResponse<CommonModel>> getFaceToken(@i(a = "token") String token);

    //认证结果查询
    @o(a = "common/queryAuthenticationResult")
    ai<BaseResponse<CommonModel>> getIdentityResult(@i(a = "token") String token, @a Map<String, Object> map);

    //获取关于我们
    @f(a = "common/getAboutUs")
    ai<BaseResponse<CommonModel>> getAppInfo(@i(a = "token") String token);

    //获取客服电话
    @f(a = "common/getCustomerServiceMobile")
    ai<BaseResponse<UserModel>> getCustomerMobile(@i(a = "token") String token);

    //获取验证码
    @f(a = "common/sendSMS")
    ai<BaseResponse<CommonModel>> getValidateCode(@t(a = "mobile") String mobile, @t(a = "areaCode") String areaCode);

    //检测验证码是否有效
    @f(a = "common/checkSMS")
    ai<BaseResponse<CommonModel>> checkValidateCode(@i(a = "token") String token, @t(a = "mobile") String mobile, @t(a = "code") String code, @t(a = "areaCode") String areaCode);

    //获取系统问题列表
    @f(a = "common/getSysQuestionList")
    ai<BaseListResponse<LabelModel>> getQuestionList(@t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //查询app版本
    @f(a = "common/queryVersion")
    ai<BaseResponse<CommonModel>> getVersionInfo(@i(a = "token") String token, @t(a = "deviceType") String deviceType, @t(a = "marketType") String marketType);

    //获取随机昵称
    @f(a = "common/getRandomNickName")
    ai<BaseResponse<CommonModel>> getRandomName(@i(a = "token") String token);

    //获取随机语录
    @f(a = "common/getRandomGuotation")
    ai<BaseResponse<CommonModel>> getRandomWords(@i(a = "token") String token);

    //获取随机头像路径
    @f(a = "common/getRandomHeadImagePath")
    ai<BaseResponse<CommonModel>> getRandomPortrait(@i(a = "token") String token);

    //初始化并提交位置
    @o(a = "common/init")
    ai<BaseResponse<CommonModel>> submitPosition(@i(a = "token") String token, @a Map<String, Object> map);

    //语音视频通话匹配
    @o(a = "chat/randomToOneToOne")
    ai<BaseResponse<CommonModel>> randomToOneToOne(@i(a = "token") String token, @a Map<String, Object> map);

    //结束通话并获取费用信息
    @o(a = "chat/endChat")
    ai<BaseResponse<CommonModel3>> getVideoCallCost(@i(a = "token") String token);

    //获取匹配微聊设置信息
    @o(a = "chat/getMatcheSet")
    ai<BaseResponse<CommonModel2>> getMatchSet(@i(a = "token") String token, @a Map<String, Object> map);

    //获取微聊-随机聊天设置
    @o(a = "chat/getChatSet")
    ai<BaseResponse<CommonModel>> getMainChatSet(@i(a = "token") String token);

    //保存微聊-随机聊天设置
    @o(a = "chat/saveChatSet")
    ai<BaseResponse<CommonModel>> saveChatSet(@i(a = "token") String token, @a Map<String, Object> map);

    //微聊保存匹配设置
    @o(a = "chat/saveMatcheSet")
    ai<BaseResponse<CommonModel>> saveMatchSet(@i(a = "token") String token, @a Map<String, Object> map);

    //微聊匹配用户
    @o(a = "chat/randomChatMatch")
    ai<BaseResponse<UserModel>> matchChat(@i(a = "token") String token, @a Map<String, Object> map);

    //微聊初始化
    @o(a = "chat/randomChatInit")
    ai<BaseResponse<CommonModel>> initChat(@i(a = "token") String token, @a Map<String, Object> map);

    //查询是否是人脸图像
    @o(a = "common/getIsPeopleFaceImg")
    ai<BaseResponse<CommonModel3>> isPeopleFace(@i(a = "token") String token, @a Map<String, Object> map);

    //微聊发送邀请
    @o(a = "chat/randomChatInvitation")
    ai<BaseResponse<CommonModel>> sendChatInvite(@i(a = "token") String token, @a Map<String, Object> map);

    //微聊同意邀请
    @o(a = "chat/passChatInvitation")
    ai<BaseResponse<UserModel>> agreeChatInvite(@i(a = "token") String token, @a Map<String, Object> map);

    //获取微聊等待用户发送邀请列表
    @o(a = "chat/getUserChatRoomList")
    ai<BaseListResponse<WaitChatModel>> getWaitChatList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取微聊邀请人列表(等待页面)
    @o(a = "chat/getRandomChatInvitationList")
    ai<BaseListResponse<WaitChatModel>> waitChatList(@i(a = "token") String token, @a Map<String, Object> map);



    /**
     * ================================== withdraw ==================================
     */

    //获取收益中心
    @o(a = "userWithdraw/getUserEarnPage")
    ai<BaseResponse<IncomeModel>> getIncomeCenter(@i(a = "token") String token);

    //保存/修改提现账户
    @o(a = "userWithdraw/saveUserWithdrawAccount")
    ai<BaseResponse<CommonModel>> saveWithdrawAccount(@i(a = "token") String token, @a Map<String, Object> map);

    //提现申请
    @o(a = "userWithdraw/applyWithdraw")
    ai<BaseResponse<CommonModel>> applyWithdraw(@i(a = "token") String token, @a Map<String, Object> map);

    //删除提现账户
    @o(a = "userWithdraw/deleteUserWithdrawAccount")
    ai<BaseResponse<CommonModel>> delWithdrawAccount(@i(a = "token") String token, @a Map<String, Object> map);

    //查询提现账户列表
    @o(a = "userWithdraw/getUserWithdrawAccountList")
    ai<BaseListResponse<WithdrawAccountModel>> getAccountList(@i(a = "token") String token);

    //获取收益奖励列表
    @f(a = "userWithdraw/getUserEarnList")
    ai<BaseListResponse<GainModel>> incomeGainList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);

    //提现记录列表
    @f(a = "userWithdraw/getWithdrawList")
    ai<BaseListResponse<GainModel>> getWithdrawList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize);



    /**
     * ================================== order ==================================
     */

    //创建订单
    @o(a = "order/createOrder")
    ai<BaseResponse<OrderModel>> createOrder(@i(a = "token") String token, @a Map<String, Object> map);

    //支付订单
    @o(a = "order/payOrder")
    ai<BaseResponse<PayModel>> payOrder(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户开通VIP价格列表
    @o(a = "order/getUserMemberPayPage")
    ai<BaseResponse<CommonModel2>> getVipPrice(@i(a = "token") String token, @a Map<String, Object> map);

    //获取当前VIP不同时间差价
    @o(a = "order/getUserMemberPriceDifference")
    ai<BaseResponse<CommonModel>> getVipPriceDiffer(@i(a = "token") String token, @a Map<String, Object> map);


    /**
     * ================================== gift ==================================
     */

    //清除未读礼物
    @o(a = "gift/chatRecordLookGift")
    ai<BaseResponse<CommonModel>> clearUnreadGift(@i(a = "token") String token, @a Map<String, Object> map);

    //获取用户礼物列表
    @o(a = "gift/getUserGiftList")
    ai<BaseResponse<UserGiftModel>> getUserGiftList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取未读礼物用户列表
    @o(a = "gift/getNeverLookGiftUserList")
    ai<BaseListResponse<CommonModel3>> getUnreadGiftList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取所有礼物列表
    @f(a = "gift/getGiftList")
    ai<BaseListResponse<GiftModel>> getGiftList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize, @t(a = "isHello") String isHello);

    //获取用户收到的礼物列表
    @o(a = "gift/getReceiveGiftList")
    ai<BaseListResponse<GiftModel>> getReceiverGiftList(@i(a = "token") String token, @a Map<String, Object> map);

    //赠送礼物
    @o(a = "gift/sendGift")
    ai<BaseResponse<CommonModel>> sendGift(@i(a = "token") String token, @a Map<String, Object> map);



    /**
     * ================================== match ==================================
     */

    //获取匹配卡片列表
    @o(a = "match/getMatchList")
    ai<BaseResponse<CardModel>> getMatchList(@i(a = "token") String token, @a Map<String, Object> map);

    //获取匹配用户记录
    @o(a = "match/getUserMatchList")
    ai<BaseListResponse<UserModel>> getMatchRecord(@i(a = "token") String token, @a Map<String, Object> map);

    //喜欢
    @o(a = "match/like")
    ai<BaseResponse<CommonModel>> likeUser(@i(a = "token") String token, @a Map<String, Object> map);

    //不喜欢
    @o(a = "match/notLike")
    ai<BaseResponse<CommonModel>> noLikeUser(@i(a = "token") String token, @a Map<String, Object> map);

    //快速匹配
    @o(a = "match/getQuickMatchPage")
    ai<BaseResponse<CardModel>> fastMatchList(@i(a = "token") String token, @a Map<String, Object> map);

    //退出卡片匹配
    @o(a = "match/exitSlideCardMatch")
    ai<BaseResponse<CommonModel>> quitCardMatch(@i(a = "token") String token);


    /**
     * ================================== topic ==================================
     */

    //获取热门话题
    @o(a = "topic/getHotTopicList")
    ai<BaseListResponse<LabelModel>> getHotTopicList(@i(a = "token") String token);

    //创建话题
    @o(a = "topic/saveTopic")
    ai<BaseResponse<LabelModel>> createTopic(@i(a = "token") String token, @a Map<String, Object> map);

    //根据名称搜索话题
    @f(a = "topic/getTopicList")
    ai<BaseListResponse<LabelModel>> searchTopicList(@i(a = "token") String token, @t(a = "name") String name);

    //获取话题详情
    @o(a = "topic/getTopicDetail")
    ai<BaseResponse<CommonModel>> getTopicDetail(@i(a = "token") String token, @a Map<String, Object> map);


    /**
     * ================================== message ==================================
     */

    //获取第一条系统消息
    @o(a = "userMessage/getFirstSystem")
    ai<BaseResponse<CommonModel>> getFirstSystemMessage(@i(a = "token") String token);

    //系统消息中心
    @f(a = "userMessage/listUserMessage")
    ai<BaseListResponse<MessageModel>> getSysMessageList(@i(a = "token") String token, @t(a = "currentPage") String currentPage, @t(a = "pageSize") String pageSize, @t(a = "type") String type);

    //类型消息查看全部已读
    @f(a = "userMessage/allRead")
    ai<BaseResponse<CommonModel>> messageAllRead(@i(a = "token") String token, @t(a = "type") String type);

    //系统消息详情
    @f(a = "userMessage/getUserMessageDetail")
    ai<BaseResponse<MessageModel>> getSysMessageDetail(@i(a = "token") String token, @t(a = "id") String id);

    //删除消息
    @f(a = "userMessage/removeUserMessageById")
    ai<BaseResponse<CommonModel>> deleteMessageById(@i(a = "token") String token, @t(a = "id") String id);

    //获取系统广告消息
    @f(a = "common/getSysAdvertise")
    ai<BaseResponse<MessageModel>> getSystemAd();

}
