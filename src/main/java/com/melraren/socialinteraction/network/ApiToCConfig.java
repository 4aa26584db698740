package com.melraren.socialinteraction.network;

/**
 * @Description: C 端API接口 api 定义各个接口变量
 */
public class ApiToCConfig {

    /**
     * 密码登录
     */
    public static final String URL_LOGIN_BY_PASSWORD = "login/loginByPwd";


    /**
     * 验证码登录
     */
    public static final String URL_LOGIN_BY_CODE = "login/loginByCode";


    /**
     * 微信登录
     */
    public static final String URL_LOGIN_LOGINBYWX= "login/loginByWx";

    /**
     * 手机号注册
     */
    public static final String URL_REGISTER = "login/registerByMobile";

    /**
     * 绑定手机号
     */
    public static final String URL_BIND_PHONE = "userSet/bindMobile";

    /**
     * 退出登录
     */
    public static final String URL_LOGOUT = "login/loginOut";


    /**
     * 获取手机验证码
     */
    public static final String URL_SEND_CODE = "common/sendSMS";

    /**
     * 验证手机验证码
     */
    public static final String URL_CHECK_VALIDATE_CODE = "common/checkSMS";
    /**
     * 判断图片是否为人像
     */
    public static final String URL_IS_PEOPLE_FACE = "common/getIsPeopleFaceImg";
    /**
     * 人工身份认证
     */
    public static final String URL_MAN_IDENTITY = "common/manualCertification";
    /**
     * 查询认证结果
     */
    public static final String URL_QUERY_IDENTITY_RESULT = "common/queryAuthenticationResult";
    /**
     * 上报位置
     */
    public static final String URL_SUBMIT_POSITION = "common/init";
    /**
     * 查询版本更新
     */
    public static final String URL_QUERY_VERSION = "common/queryVersion";
    /**
     * 获取身份认证token
     */
    public static final String URL_GET_FACE_TOKEN = "common/getCheckFaceVerifyToken";
    /**
     * 获取客服电话
     */
    public static final String URL_GET_CUSTOMER_MOBILE = "common/getCustomerServiceMobile";

    /**
     * 更新用户资料
     */
    public static final String URL_UPDATE_USER_INFO = "login/register";
    /**
     * 获取系统随机头像
     */
    public static final String URL_GET_RANDOM_PORTRAIT = "common/getRandomHeadImagePath";

    /**
     * 获取系统随机昵称
     */
    public static final String URL_GET_RANDOM_NAME = "common/getRandomNickName";
    /**
     * 获取个人信息
     */
    public static final String URL_GET_USER_INFO = "user/getUserInfo";
    /**
     * 上传头像
     */
    public static final String URL_SAVE_USER_PORTRAIT = "user/saveHeadImagePath";

    /**
     * 获取当前位置
     */
    public static final String URL_GET_CURRENT_POSITION = "common/getNearbyAddress";
    /**
     * 快速匹配列表
     */
    public static final String URL_FAST_MATCH_PAGE = "match/getQuickMatchPage";
    /**
     * 喜欢用户
     */
    public static final String URL_LIKE_USER = "match/like";
    /**
     * 不喜欢
     */
    public static final String URL_NOT_LIKE_USER = "match/notLike";

    /**
     * 结束聊天，获取通话费用
     */
    public static final String URL_GET_VIDEO_CALL_COST = "chat/endChat";

    /**
     * 随机聊天匹配
     */
    public static final String URL_MATCH_CHAT = "chat/randomChatMatch";
    /**
     * 发送私聊邀请
     */
    public static final String URL_SEND_CHAT_INVITE = "chat/randomChatInvitation";
    /**
     * 同意私聊邀请
     */
    public static final String URL_AGREE_CHAT_INVITE = "chat/passChatInvitation";
    /**
     * 上传语音
     */
    public static final String URL_UPLOAD_VOICE = "common/uploadVoice";
    /**
     * 上传视频
     */
    public static final String URL_UPLOAD_VIDEO = "common/uploadVideo";
    /**
     * 上传图片
     */
    public static final String URL_UPLOAD_PHOTO = "common/uploadPic";

    /**
     * 初始化匹配会话
     */
    public static final String URL_INIT_CHAT = "chat/randomChatInit";
    /**
     * 获取语音聊天匹配设置
     */
    public static final String URL_GET_MATCH_SET = "chat/getMatcheSet";
    /**
     * 获取语音聊天主界面设置
     */
    public static final String URL_GET_MAIN_CHAT_SET = "chat/getChatSet";
    /**
     * 保存语音聊天界面设置
     */
    public static final String URL_SAVE_CHAT_SET = "chat/saveChatSet";
    /**
     * 保存语音聊天匹配界面设置
     */
    public static final String URL_SAVE_MATCH_SET = "chat/saveMatcheSet";

    /**
     * 退出滑动卡片
     */
    public static final String URL_QUIT_CARD_MATCH = "match/exitSlideCardMatch";
    /**
     * 获取固定匹配用户列表
     */
    public static final String URL_GET_MATCH_LIST = "match/getMatchList";
    /**
     * 获取用户匹配列表
     */
    public static final String URL_GET_USER_MATCH_LIST = "match/getUserMatchList";
    /**
     * 取消喜欢
     */
    public static final String URL_CANCEL_LIKE = "match/cancelLike";

    /**
     * 获取随机一句话
     */
    public static final String URL_GET_RANDOM_WORDS = "common/getRandomGuotation";

    /**
     * 超出免费次数
     */
    public static final String URL_EXCEED_FREE_NUMBER = "chat/exceedFreeNumber";
    /**
     * 随机聊天转一对一
     */
    public static final String URL_RANDOM_TO_ONE_TO_ONE = "chat/randomToOneToOne";
    /**
     * 一对一语音聊天初始化
     */
    public static final String URL_ONE_TO_ONE_AUDIO_INIT = "chat/voiceOneToOneChatInit";
    /**
     * 待聊用户列表
     */
    public static final String URL_WAIT_CHAT_LIST = "chat/getRandomChatInvitationList";
    /**
     * 获取用户聊天室列表
     */
    public static final String URL_GET_WAIT_CHAT_LIST = "chat/getUserChatRoomList";
    /**
     * 获取系统广告
     */
    public static final String URL_GET_SYSTEM_AD = "common/getSysAdvertise";
    /**
     * 创建订单
     */
    public static final String URL_CREATE_ORDER = "order/createOrder";
    /**
     * 支付订单
     */
    public static final String URL_PAY_ORDER = "order/payOrder";
    /**
     * 其他人浏览动态
     */
    public static final String URL_OTHER_SCAN_DYNAMIC = "dynamic/cancelMyself";
    /**
     * 自己浏览动态
     */
    public static final String URL_SELF_SCAN_DYNAMIC = "dynamic/setMyself";
    /**
     * 分享动态次数
     */
    public static final String URL_SHARE_DYNAMIC_COUNT = "dynamic/shareDynamic";

    /**
     * 获取会员价格
     */
    public static final String URL_GET_VIP_PRICE = "order/getUserMemberPayPage";

    /**
     * 发布动态
     */
    public static final String URL_PUBLISH_DYNAMIC = "dynamic/releaseDynamic";
    /**
     * 发布评论
     */
    public static final String URL_PUBLISH_DYNAMIC_COMMENT = "dynamic/releaseDynamicComment";

    /**
     * 用户动态列表
     */
    public static final String URL_USER_DYNAMIC_LIST = "dynamic/getUserDynamicList";

    /**
     * 动态列表
     */
    public static final String URL_GET_DYNAMIC_LIST = "dynamic/getDynamicList";

    /**
     * 删除动态
     */
    public static final String URL_DELETE_DYNAMIC = "dynamic/deleteDynamic";

    /**
     * 点赞动态
     */
    public static final String URL_PRAISE_DYNAMIC = "dynamic/praiseDynamic";
    /**
     * 取消点赞动态
     */
    public static final String URL_CANCEL_DYNAMIC_PRAISE = "dynamic/cancelPraise";

    /**
     * 点赞评论
     */
    public static final String URL_PRAISE_DYNAMIC_COMMENT = "dynamic/praiseDynamicComment";
    /**
     * 取消点赞评论
     */
    public static final String URL_CANCEL_PRAISE_DYNAMIC_COMMENT = "dynamic/cancelPraiseDynamicComment";

    /**
     * 动态信息列表
     */
    public static final String URL_GET_DYNAMIC_MESSAGE_LIST = "dynamic/getDynamicMessageList";
    /**
     * 回复用户评论
     */
    public static final String URL_REPLY_DYNAMIC_COMMENT = "dynamic/replyDynamicComment";

    /**
     * 设置动态仅自己可见
     */
    public static final String URL_DYNAMIC_SET_PRIVATE = "dynamic/setPrivate";
    /**
     * 取消动态仅自己可见
     */
    public static final String URL_DYNAMIC_CANCEL_PRIVATE = "dynamic/cancelPrivate";
    /**
     * 动态互动信息列表
     */
    public static final String URL_GET_PRAISE_DYNAMIC_LIST = "dynamic/getInteractionDynamicList";
    /**
     * 发布一个仅自己可见的动态，允许次数
     */
    public static final String URL_PUBLISH_PRIVATE_DYNAMIC_COUNT = "dynamic/getResiduePrivateDynamicNum";

    /**
     * 设置置顶
     */
    public static final String URL_DYNAMIC_TO_TOP = "dynamic/setTop";
    /**
     * 取消置顶
     */
    public static final String URL_DYNAMIC_CANCEL_TOP = "dynamic/cancelTop";


    /**
     * 动态评论回复列表
     */
    public static final String URL_DYNAMIC_REPLY_COMMENT_LIST = "dynamic/getDynamicReplyCommentList";

    /**
     * 用户金币页面
     */
    public static final String URL_GET_COIN_CENTER = "user/getUserGoldPage";
    /**
     * 用户魅力值查看
     */
    public static final String URL_GET_GLAMOUR_CENTER = "user/getUserCharmPage";
    /**
     * 用户活力值查看
     */
    public static final String URL_GET_VITALITY_CENTER = "user/getUserEnergyPage";
    /**
     * 会员中心页面
     */
    public static final String URL_GET_VIP_CENTER = "user/getUserMemberCenterPage";
    /**
     * 获取用户中心信息
     */
    public static final String URL_GET_USER_CENTER_INFO = "user/getUserCenter";
    /**
     * 我的收入界面接口
     */
    public static final String URL_GET_INCOME_CENTER = "userWithdraw/getUserEarnPage";
    /**
     * 金币记录列表
     */
    public static final String URL_GET_COIN_ACCOUNT_LIST = "user/getUserGoldList";
    /**
     * 活力值记录列表
     */
    public static final String URL_VITALITY_GAIN_LIST = "user/getUserEnergyList";
    /**
     * 收入记录列表
     */
    public static final String URL_INCOME_GAIN_LIST = "userWithdraw/getUserEarnList";
    /**
     * 用户反馈
     */
    public static final String URL_USER_FEEDBACK = "user/saveUserFeedback";
    /**
     * 举报用户
     */
    public static final String URL_REPORT_USER = "user/saveUserReport";
    /**
     * 保存用户提现账号
     */
    public static final String URL_SAVE_WITHDRAW_ACCOUNT = "userWithdraw/saveUserWithdrawAccount";
    /**
     * 删除用户提现账号
     */
    public static final String URL_DELETE_WITHDRAW_ACCOUNT = "userWithdraw/deleteUserWithdrawAccount";
    /**
     * 用户提现账号列表
     */
    public static final String URL_USER_ACCOUNT_LIST = "userWithdraw/getUserWithdrawAccountList";
    /**
     * 提现额度列表
     */
    public static final String URL_GET_WITHDRAW_LIST = "userWithdraw/getWithdrawList";
    /**
     * 用户申请提现
     */
    public static final String URL_USER_APPLY_WITHDRAW= "userWithdraw/applyWithdraw";

    /**
     * 获取动态详情
     */
    public static final String URL_GET_DYNAMIC_DETAIL = "dynamic/getDynamicById";
    /**
     * 获取动态评论列表
     */
    public static final String URL_GET_DYNAMIC_COMMENT = "dynamic/getDynamicCommentList";
    /**
     * 删除动态评论
     */
    public static final String URL_DELETE_DYNAMIC_COMMENT = "dynamic/deleteDynamicComment";
    /**
     * 增加动态浏览量
     */
    public static final String URL_DYNAMIC_SCAN_COUNT = "dynamic/setIncreasePageview";

    /**
     * 本系统热门话题
     */
    public static final String URL_GET_HOT_TOPIC = "topic/getHotTopicList";
    /**
     * 本系统搜索话题
     */
    public static final String URL_SEARCH_TOPIC_LIST = "topic/getTopicList";
    /**
     * 创建话题
     */
    public static final String URL_CREATE_TOPIC = "topic/saveTopic";
    /**
     * 话题详情
     */
    public static final String URL_GET_TOPIC_DETAIL = "topic/getTopicDetail";
    /**
     * 喜欢与访客列表
     */
    public static final String URL_GET_VISITOR_LIKE_LIST = "user/getLikeAndVisitorList";
    /**
     * 查看其他用户信息
     */
    public static final String URL_GET_USER_BY_ID = "user/getUserById";

    /**
     * 更新用户首页信息
     */
    public static final String URL_UPDATE_USER_CENTER_INFO = "user/updateUserHomepage";

    /**
     * 清理聊天匹配记录
     */
    public static final String URL_CLEAN_CHAT_MATCH = "chat/randomChatClean";

    /**
     * 获取会员对比页面
     */
    public static final String URL_VIP_RIGHT_CONTRAST = "user/getVIPRightsPage";

    /**
     * 获取会员升级差价
     */
    public static final String URL_GET_VIP_PRICE_DIFFER = "order/getUserMemberPriceDifference";
    /**
     * 更新用户相册
     */
    public static final String URL_UPDATE_USER_COVER = "user/updateUserImageList";
    /**
     * 清理访客与动态权限红点
     */
    public static final String URL_CLEAN_VISITOR_DYNAMIC = "user/cleanVisitorOrDynamicRecord";

    /**
     * 获取礼物列表
     */
    public static final String URL_GET_GIFT_LIST = "gift/getGiftList";
    /**
     * 获取用户礼物列表
     */
    public static final String URL_GET_USER_GIFT_LIST = "gift/getUserGiftList";
    /**
     * 送礼物
     */
    public static final String URL_SEND_GIFT = "gift/sendGift";
    /**
     * 收到礼物列表
     */
    public static final String URL_GET_RECEIVER_GIFE_LIST = "gift/getReceiveGiftList";
    /**
     * 魅力值列表
     */
    public static final String URL_GLAMOUR_GAIN_LIST = "user/getUserCharmList";
    /**
     * 魅力值兑换记录
     */
    public static final String URL_GLAMOUR_CONSUME_LIST = "user/getUserCharmExchangelist";
    /**
     * 魅力兑换金币
     */
    public static final String URL_GLAMOUR_EXCHANGE_COIN ="user/charmExchangeEarn";

    /**
     * 清除最近访客记录
     */
    public static final String URL_CLEAN_ACCESS_RECORD ="user/cleanAccessRecord";

    /**
     * 清除匹配记录
     */
    public static final String URL_CLEAN_MATCH_RECORD ="match/cleanUserMatch";

    /**
     * 获取聊天管理设置
     */
    public static final String URL_GET_CHAT_MANAGE ="userSet/getUserChatSet";
    /**
     * 保存聊天管理
     */
    public static final String URL_SAVE_CHAT_MANAGE ="userSet/saveUserChatSet";
    /**
     * 邀请列表
     */
    public static final String URL_INVITE_REWARD_LIST ="invite/getUserInviteRewardRecordList";
    /**
     * 发送短信邀请
     */
    public static final String URL_SEND_INVITE_SMS ="invite/sendInviteSms";
    /**
     * 邀请码页面
     */
    public static final String URL_GET_INVITE_PAGE ="invite/getInvitePage";
    /**
     * 清空动态消息提醒
     */
    public static final String URL_DYNAMIC_MESSAGE_READ ="dynamic/allReadMessage";
    /**
     * 清空动态所有消息
     */
    public static final String URL_CLEAN_DYNAMIC_MESSAGE ="dynamic/cleanAllMessage";

    /**
     * 获取查看动态列表
     */
    public static final String URL_GET_LOOK_DYNAMIC_LIST ="dynamic/getLookDynamicList";

    /**
     * 获取用户列表
     */
    public static final String URL_GET_USER_LIST ="user/getUserList";

    /**
     * 屏蔽动态
     */
    public static final String URL_BLOCK_DYNAMIC ="dynamic/shieldGetDynamic";
    /**
     * 屏蔽用户动态
     */
    public static final String URL_BLOCK_USER ="dynamic/shieldUser";
    /**
     * 解除屏蔽用户动态
     */
    public static final String URL_CANCEL_BLOCK_USER ="dynamic/cancelShieldUser";

    /**
     * 获取私密管理
     */
    public static final String URL_GET_PRIVATE_MANAGE ="userSet/getUserPrivacySet";

    /**
     * 储存私密管理
     */
    public static final String URL_SAVE_PRIVATE_MANAGE ="userSet/saveUserPrivacySet";

    /**
     * 系统消息列表
     */
    public static final String URL_GET_SYSTEM_MESSAGE_LIST ="userMessage/listUserMessage";
    /**
     * 系统消息详情
     */
    public static final String URL_GET_SYSTEM_MESSAGE_DETAIL ="userMessage/getUserMessageDetail";

    /**
     * 删除单条消息
     */
    public static final String URL_DELETE_MESSAGE_BY_ID ="userMessage/removeUserMessageById";
    /**
     * 全部消息标为已读
     */
    public static final String URL_MESSAGE_ALL_READ ="userMessage/allRead";

    /**
     * 取消关注用户
     */
    public static final String URL_CANCEL_CARE_USER ="userSet/cancelAttentionUser";

    /**
     * 移除粉丝列表
     */
    public static final String URL_REMOVE_FANS ="userSet/removeFan";

    /**
     * 关注用户
     */
    public static final String URL_CARE_USER ="userSet/attentionUser";
    /**
     * 获取黑名单列表
     */
    public static final String URL_GET_BLACK_LIST ="userSet/getBlacklist";
    /**
     * 获取好友列表
     */
    public static final String URL_GET_FRIEND_LIST ="userSet/getUserFriendlist";
    /**
     * 获取关注列表
     */
    public static final String URL_GET_CARE_LIST ="userSet/getAttentionUserlist";
    /**
     * 获取粉丝列表
     */
    public static final String URL_GET_FANS_LIST ="userSet/getFanslist";
    /**
     * 删除粉丝记录
     */
    public static final String URL_REMOVE_FANS_RECORD ="userSet/removeFansRecord";

    /**
     * 移除喜欢我的记录
     */
    public static final String URL_REMOVE_LIKE_ME ="userSet/removeLikeMe";
    /**
     * 删除喜欢记录
     */
    public static final String URL_REMOVE_LIKE_RECORD ="userSet/removeLikeRecord";
    /**
     * 添加黑名单列表
     */
    public static final String URL_ADD_BLACK_LIST="userSet/saveUserBlack";
    /**
     * 移除黑名单
     */
    public static final String URL_REMOVE_BLACK_LIST="userSet/removeBlacklist";
    /**
     * 获取用户账户管理
     */
    public static final String URL_GET_ACCOUNT_MANAGE ="userSet/getUserAccountSet";
    /**
     * 获取客服附加问题
     */
    public static final String URL_OTHER_QUESTION_LIST ="common/getSysQuestionList";
    /**
     * 获取关于我们信息
     */
    public static final String URL_GET_APP_INFO ="common/getAboutUs";
    /**
     * 获取第一条系统信息
     */
    public static final String URL_FIRST_SYSTEM_MESSAGE ="userMessage/getFirstSystem";
    /**
     * 用户注销账号
     */
    public static final String URL_LOGOUT_ACCOUNT ="userSet/unsubscribeAccount";

    /**
     * 用户更改密码
     */
    public static final String URL_UPDATE_PASSWORD ="userSet/updatePassword";

    /**
     * 读取消息数量
     */
    public static final String URL_GET_READED_COUNT ="userMessage/getReadMessageNum";

    /**
     * 绑定微信
     */
    public static final String URL_BIND_WEIXIN ="userSet/bindWC";
    /**
     * 获取成就中心数据
     */
    public static final String URL_GET_ACHIEVEMENT_CENTER ="user/getUserAchievementPage";

    /**
     * 获取成就中心列表
     */
    public static final String URL_ACHIEVEMENT_GAIN_LIST ="user/getUserAchievementRewardList";
    /**
     * 清除未读礼物记录
     */
    public static final String URL_CLEAR_UNREAD_GIFT_RECORD ="gift/chatRecordLookGift";
    /**
     * 获取未读礼物列表
     */
    public static final String URL_GET_UNREAD_GIFT_LIST ="gift/getNeverLookGiftUserList";

    /**
     * 聊天室置顶
     */
    public static final String URL_CHAT_TO_TOP ="chat/topChatRoom";
    /**
     * 获取聊天室置顶所需金币
     */
    public static final String URL_CHAT_TO_TOP_INFO ="chat/getTopChatRoomGold";


}
