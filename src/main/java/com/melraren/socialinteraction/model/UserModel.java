/*
 * Holds one user's profile, relationship flags, counters, chat settings and session values as
 * plain fields. Each field is read and written through a getter/setter pair, and the setters do no
 * validation. Almost every value, including counts and 0/1 flags, is kept as a String, so callers
 * compare text and parse numbers themselves. The only getter with logic is getSignature: when the
 * stored signature is null or empty, it puts placeholder text into the field. The class extends
 * SortBaseModel and is Serializable, so an instance can be passed whole through Java
 * serialization.
 */
package com.melraren.socialinteraction.model;

import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实体
 */

public class UserModel extends SortBaseModel implements ProguardKeep, Serializable {

    /**
     * Kept apart from userId. Both are plain strings from whatever fills this object, and neither
     * is checked against or derived from the other.
     */
    private String id;

    private String userId;//用户id

    /**
     * Stored separately from mobile. Nothing here joins the two, so a caller that needs the full
     * number must combine them itself.
     */
    private String areaCode;
    private String mobile;//电话
    private String sex;//性别
    private String nickName;//昵称
    private String signature;//签名
    private String headImagePath;//头像
    private String address;//地址
    private String birthday;//生日
    private String openId;//第三方开放Id
    private String isPeopleFaceImg;//真人是否上传证件照   0没有上传 1上传
    private String isShieldUser;//1是 0否
    /**
     * isBlack and isBeBlack hold the two directions of the relation as separate fields. This class
     * never keeps them consistent with each other or with isShieldUser.
     */
    private String isBlack;
    private String isBeBlack;

    /**
     * Like every flag here, notFaze is a String with no default, so an unset value reads as null
     * rather than "0". "1".equals(notFaze) works even when it is null, while notFaze.equals("1")
     * would throw.
     */
    private String notFaze;
    private String isNewVisit;
    /**
     * Counts such as this one, fansNum and attentionNum are text. Integer.parseInt("12") gives 12,
     * but parseInt on null or "" throws NumberFormatException, so callers must check before doing
     * arithmetic.
     */
    private String dynamicMessageNum;//动态评论消息数量
    /**
     * A countdown held as text. No unit is given here, and the class does not tick or decrement
     * it.
     */
    private String randomChatTime;//随聊匹配倒计时
    private String fansNum;//粉丝数量
    /**
     * VipDetailModel carries its own userType with the same codes. The two are separate fields,
     * and nothing in these classes keeps them equal.
     */
    private String userType;//用户类型用户 1：普通用户 2:  vip特权 3：高级vip
    private String activeTimeStr;
    private String attentionNum;//关注数量
    private String inviterId;
    /**
     * These per-user flags mirror isLookLikeVisitor, isLookMatchRecord and isCleanAccessRecord in
     * VipRightModel. Nothing in these classes copies one set into the other.
     */
    private String isCanLookLikeVisitor;// is_can_look_like_visitor 是否可以查看点赞访客 0：否 1：是
    private String isCanLookMatchRecord;//is_can_look_match_record 是否可以查看匹配记录 0：否 1：是
    private String isCanCleanAccessRecord;//is_can_clean_access_record 是否可以清除访问记录 0：否 1：是
    private String authenticationState;//认证状态 0初始状态 1认证中 2已经认证
    private String isAttention;//是否关注    1是
    private String isBeAttention;//是否被关注    1是
    /**
     * isFriend and isLoveEachOther are stored as delivered, not computed from
     * isAttention/isBeAttention or isLike/isBeLike. Changing one side locally leaves the combined
     * flag as it was until that flag is set too.
     */
    private String isFriend;//是否互关   1是
    private String isLike;//是否喜欢    1是
    private String isBeLike;//是否被喜欢    1是
    private String isLoveEachOther;//是否互相喜欢   1是
    private String isRedName;    //是否是红名  0不是    1是
    private String isCancelLike;    //是否取消喜欢  0不是    1是
    private String distanceStr;//距离
    /**
     * Paired with videoFees, which is declared further down. Both hold coin amounts as text and
     * are not checked for being numeric.
     */
    private String voiceFees;//语音匹配通话金币数量
    private String videoCallFunction;
    private String isFirst;

    /**
     * Per their comments, the ...ChatRoom switches cover matching and the ...Chat switches cover
     * direct calls. isOpenChatRoom, between them, has no documented values.
     */
    private String isOpenVideoChatRoom;//视频开关 1：开启匹配 0：关闭匹配
    private String isOpenVoiceChatRoom;//语音开关 1：开启匹配 0：关闭匹配
    private String isOpenChatRoom;
    private String isOpenVideoChat;//视频聊天是否开启  0 关闭 1 开启
    private String isOpenVoiceChat;//语音聊天是否开启 0 关闭 1 开启

    public String getIsCancelLike() {
        return isCancelLike;
    }

    public void setIsCancelLike(String isCancelLike) {
        this.isCancelLike = isCancelLike;
    }

    public String getIsBeAttention() {
        return isBeAttention;
    }

    public void setIsBeAttention(String isBeAttention) {
        this.isBeAttention = isBeAttention;
    }

    public String getIsBeLike() {
        return isBeLike;
    }

    public void setIsBeLike(String isBeLike) {
        this.isBeLike = isBeLike;
    }

    public String getIsOpenChatRoom() {
        return isOpenChatRoom;
    }

    public void setIsOpenChatRoom(String isOpenChatRoom) {
        this.isOpenChatRoom = isOpenChatRoom;
    }

    public String getNewDynamicNum() {
        return newDynamicNum;
    }

    public void setNewDynamicNum(String newDynamicNum) {
        this.newDynamicNum = newDynamicNum;
    }

    /**
     * Fields here and below sit next to or after their accessors. Java resolves members regardless
     * of declaration order, so moving these declarations does not affect the accessors.
     */
    private String newDynamicNum;
    private String newVisitNum;

    public String getNewVisitNum() {
        return newVisitNum;
    }

    public void setNewVisitNum(String newVisitNum) {
        this.newVisitNum = newVisitNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRandomChatTime() {
        return randomChatTime;
    }

    public void setRandomChatTime(String randomChatTime) {
        this.randomChatTime = randomChatTime;
    }

    public String getIsPeopleFaceImg() {
        return isPeopleFaceImg;
    }

    public void setIsPeopleFaceImg(String isPeopleFaceImg) {
        this.isPeopleFaceImg = isPeopleFaceImg;
    }

    public String getIsBeBlack() {
        return isBeBlack;
    }

    public void setIsBeBlack(String isBeBlack) {
        this.isBeBlack = isBeBlack;
    }

    public String getIsGift() {
        return isGift;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    private String isGift;//是否是礼物 0 不是 1 是给我发的


    public String getIsLoveEachOther() {
        return isLoveEachOther;
    }

    public void setIsLoveEachOther(String isLoveEachOther) {
        this.isLoveEachOther = isLoveEachOther;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    /**
     * Independent of headImagePath; neither getter falls back to the other when one is null.
     */
    private String img;
    /**
     * The list is stored and returned by reference, so a caller that edits the list it got back
     * also edits this object's contents. The same holds for achievementList and imageList.
     */
    private List<CommonModel3> inviteDynamicList;
    private String likeNum;//获得喜欢数量
    private String newUserLikeNum; // new_user_like_num 新喜欢用户数量


    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getNewUserLikeNum() {
        return newUserLikeNum;
    }

    public void setNewUserLikeNum(String newUserLikeNum) {
        this.newUserLikeNum = newUserLikeNum;
    }


    /**
     * Returns null until setInviteDynamicList is called, so loops over it need a null check first.
     */
    public List<CommonModel3> getInviteDynamicList() {
        return inviteDynamicList;
    }

    public void setInviteDynamicList(List<CommonModel3> inviteDynamicList) {
        this.inviteDynamicList = inviteDynamicList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsOpenVoiceChat() {
        return isOpenVoiceChat;
    }

    public void setIsOpenVoiceChat(String isOpenVoiceChat) {
        this.isOpenVoiceChat = isOpenVoiceChat;
    }

    public String getIsOpenVideoChatRoom() {
        return isOpenVideoChatRoom;
    }

    public void setIsOpenVideoChatRoom(String isOpenVideoChatRoom) {
        this.isOpenVideoChatRoom = isOpenVideoChatRoom;
    }

    public String getIsOpenVoiceChatRoom() {
        return isOpenVoiceChatRoom;
    }

    public void setIsOpenVoiceChatRoom(String isOpenVoiceChatRoom) {
        this.isOpenVoiceChatRoom = isOpenVoiceChatRoom;
    }

    public String getNotFaze() {
        return notFaze;
    }

    public void setNotFaze(String notFaze) {
        this.notFaze = notFaze;
    }

    public String getVoiceFees() {
        return voiceFees;
    }

    public void setVoiceFees(String voiceFees) {
        this.voiceFees = voiceFees;
    }

    public String getIsOpenVideoChat() {
        return isOpenVideoChat;
    }

    public void setIsOpenVideoChat(String isOpenVideoChat) {
        this.isOpenVideoChat = isOpenVideoChat;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;//系统消息内容


    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Times such as this one, activeTimeStr and birthday are kept as ready text. The class does no
     * date parsing or formatting.
     */
    private String createTimeStr;


    public String getIsCanCleanAccessRecord() {
        return isCanCleanAccessRecord;
    }

    public void setIsCanCleanAccessRecord(String isCanCleanAccessRecord) {
        this.isCanCleanAccessRecord = isCanCleanAccessRecord;
    }

    public String getIsCanLookLikeVisitor() {
        return isCanLookLikeVisitor;
    }

    public void setIsCanLookLikeVisitor(String isCanLookLikeVisitor) {
        this.isCanLookLikeVisitor = isCanLookLikeVisitor;
    }

    public String getIsCanLookMatchRecord() {
        return isCanLookMatchRecord;
    }

    public void setIsCanLookMatchRecord(String isCanLookMatchRecord) {
        this.isCanLookMatchRecord = isCanLookMatchRecord;
    }

    public String getChatIntent() {
        return chatIntent;
    }

    public void setChatIntent(String chatIntent) {
        this.chatIntent = chatIntent;
    }

    private String chatIntent; //聊天意图 0：娱乐 1：社交 2：社交的尽头是爱情


    public List<PriceModel> getList() {
        return list;
    }

    public void setList(List<PriceModel> list) {
        this.list = list;
    }

    /**
     * list holds PriceModel entries and is unrelated to imageList and inviteDynamicList.
     */
    private List<PriceModel> list;

    public String getIsImageList() {
        return isImageList;
    }

    public void setIsImageList(String isImageList) {
        this.isImageList = isImageList;
    }

    private String isImageList; // 0 不免费 1 解锁   不解锁就开会员免费看

    public String getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(String isUnlock) {
        this.isUnlock = isUnlock;
    }

    private String isUnlock;  // is_unlock  0不免费看 1免费看


    public GiftModel getUnlockGift() {
        return unlockGift;
    }

    public void setUnlockGift(GiftModel unlockGift) {
        this.unlockGift = unlockGift;
    }

    /**
     * An object rather than a 0/1 flag. It is null when not supplied, independent of isUnlock.
     */
    private GiftModel unlockGift;



    public String getIsShieldUser() {
        return isShieldUser;
    }

    public void setIsShieldUser(String isShieldUser) {
        this.isShieldUser = isShieldUser;
    }

    public String getIsNewVisit() {
        return isNewVisit;
    }

    public void setIsNewVisit(String isNewVisit) {
        this.isNewVisit = isNewVisit;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    private List<String> achievementList;//成就列表
    private String constellation;//星座
    private String hobby;//兴趣爱好
    private String imageNum;//相册数量
    private String industry;//行业
    private String school;//学校
    private String tikTok;//抖音
    /**
     * A single MaterialModel, while imageList below holds many. Both are stored as given, without
     * copying.
     */
    private MaterialModel voice;//个人语音
    private String achievementNum;//成就数量
    private String achievementTotalNum;//成就总数量
    /**
     * charm, earn, energy and gold are numbers kept as text. Changing one means parsing, computing
     * and calling the setter with the new string; for example, "30" plus 5 is stored back as "35".
     */
    private String charm;//魅力值
    private String earn;//待兑换金币数量
    private String energy;//体力值
    private String gold;//金币数量
    private String visitorNum;//访客数量

    /**
     * The class is Serializable and these fields are not transient, so token and imToken are
     * written out with everything else whenever an instance is serialized.
     */
    private String token;//token
    private String imToken;//imToken
    private String roomNo;//聊天室id
    private String friendNum;//好友数量

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getTikTok() {
        return tikTok;
    }

    public void setTikTok(String tikTok) {
        this.tikTok = tikTok;
    }

    public MaterialModel getVoice() {
        return voice;
    }

    public void setVoice(MaterialModel voice) {
        this.voice = voice;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public String getAchievementTotalNum() {
        return achievementTotalNum;
    }

    public void setAchievementTotalNum(String achievementTotalNum) {
        this.achievementTotalNum = achievementTotalNum;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getDynamicMessageNum() {
        return dynamicMessageNum;
    }

    public void setDynamicMessageNum(String dynamicMessageNum) {
        this.dynamicMessageNum = dynamicMessageNum;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public List<MaterialModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<MaterialModel> imageList) {
        this.imageList = imageList;
    }

    private List<MaterialModel> imageList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getActiveTimeStr() {
        return activeTimeStr;
    }

    public void setActiveTimeStr(String activeTimeStr) {
        this.activeTimeStr = activeTimeStr;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    /**
     * Reads videoFees, declared after these accessors. It stays null until setVideoFees is called.
     */
    public String getVideoFees() {
        return videoFees;
    }

    public void setVideoFees(String videoFees) {
        this.videoFees = videoFees;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getVideoCallFunction() {
        return videoCallFunction;
    }

    public void setVideoCallFunction(String videoCallFunction) {
        this.videoCallFunction = videoCallFunction;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    private String videoFees;//视频匹配通话金币数量

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(String authenticationState) {
        this.authenticationState = authenticationState;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImagePath() {
        return headImagePath;
    }

    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * When the stored signature is null or empty (TextUtils.isEmpty covers both), this getter
     * replaces the field with fixed placeholder text and returns that.
     */
    public String getSignature() {
        if(TextUtils.isEmpty(signature)){
            // The placeholder is written into the field, not just returned. After setSignature("")
            // and one getSignature() call, the field holds the placeholder, later reads return it,
            // and serializing the object carries it as if the user had entered it.
            signature = "TA还没有填写个人签名…";
        }
        return signature;
    }

    /**
     * Stores any value, including null or empty. The placeholder appears only on the next
     * getSignature(), so setSignature(null) makes that call apply it again.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(String friendNum) {
        this.friendNum = friendNum;
    }

    /**
     * Holds whether the user is red-named now. VipRightModel.isRedName holds whether the right
     * allows it, and the two are not linked in code.
     */
    public String getIsRedName() {
        return isRedName;
    }

    public void setIsRedName(String isRedName) {
        this.isRedName = isRedName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Takes the code as text with no check against the 1, 2 and 3 values listed at the field, so
     * any string is accepted.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }
}
