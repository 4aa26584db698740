/*
 * Gathers chat and voice/video pricing settings, many string lists, new-message counters, account
 * details, tokens, update information, media and a list of DynamicModel entries into one object.
 * Every member is a private field with a plain getter and setter that store and return values as
 * given, with no validation, copying or links between fields, so any field never set stays null.
 * Almost all scalars are Strings, counts, prices and flags included, leaving parsing and null
 * handling to callers. Field declarations are scattered among the accessors, which Java allows and
 * which changes nothing at run time.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or changing fields alters it, and bytes written under an earlier shape then fail to
 * read with InvalidClassException. Serializing also requires every non-null MaterialModel,
 * DynamicModel and UserModel reached from the fields, and the List objects holding them, to be
 * Serializable, or writing throws NotSerializableException.
 */
public class CommonModel implements ProguardKeep, Serializable {
    private String lookSecretDynamicNum;
    private String lookSecretDynamicTotalNum;
    /**
     * The video fee and min and max bounds are plain Strings; nothing here keeps videoMin at or
     * below videoMax or checks they are numbers, so callers comparing them must parse first, since
     * a String compare puts "10" before "9".
     */
    private String strangeVideoNotFaze;
    private String videoFees;
    private String videoMin;
    private String videoMax;
    private String chatPriceRule;
    private String chatIntent;
    /**
     * The voice settings mirror the video ones field for field (NotFaze flag, price rule, fees,
     * max, min), but they are separate fields, so setting one kind never changes the other.
     */
    private String strangeVoiceNotFaze;
    private String voiceChatPriceRule;
    private String voiceFees;
    private String voiceMax;
    private String voiceMin;
    /**
     * A third NotFaze field, independent of the video and voice ones; none is derived from
     * another.
     */
    private String notFaze;
    private String type;
    /**
     * The String lists are held by reference: the setter stores the caller's list and the getter
     * returns that same list, so edits on either side show in this object, and a list never set is
     * null rather than empty.
     */
    private List<String> isLookMatchRecordList;
    private List<String> isChangeLocationList;
    private List<String> randomVideoMatchList;
    private List<String> isCleanAccessRecordList;
    private String areaCode;
    private String isShieldContact;
    private List<String> randomVoiceMatchList;
    /**
     * The new-message counters are Strings; Integer.parseInt turns "5" into 5 but throws
     * NumberFormatException on null, so a counter left unset must be checked before parsing.
     */
    private String messageNewNum;
    private String interactionMessageNewNum;
    private String isAchievementMessageNew;
    /**
     * The creation time is kept as already formatted text; this class neither parses nor orders
     * it.
     */
    private String interactionMessageCreateTimeStr;
    private String interactionMessage;
    private String isPeopleFaceImg;
    private String systemMessageType;
    private String updateContent;
    /**
     * CardModel has a field of the same name, but the two classes hold separate values and nothing
     * here keeps them in step.
     */
    private String residueLikeNum;
    private String totalNum;

    public String getSystemMessageType() {
        return systemMessageType;
    }

    public void setSystemMessageType(String systemMessageType) {
        this.systemMessageType = systemMessageType;
    }

    public String getIsPeopleFaceImg() {
        return isPeopleFaceImg;
    }

    public void setIsPeopleFaceImg(String isPeopleFaceImg) {
        this.isPeopleFaceImg = isPeopleFaceImg;
    }

    public String getInteractionMessage() {
        return interactionMessage;
    }

    public void setInteractionMessage(String interactionMessage) {
        this.interactionMessage = interactionMessage;
    }

    public String getInteractionMessageCreateTimeStr() {
        return interactionMessageCreateTimeStr;
    }

    public void setInteractionMessageCreateTimeStr(String interactionMessageCreateTimeStr) {
        this.interactionMessageCreateTimeStr = interactionMessageCreateTimeStr;
    }

    public String getIsAchievementMessageNew() {
        return isAchievementMessageNew;
    }

    public void setIsAchievementMessageNew(String isAchievementMessageNew) {
        this.isAchievementMessageNew = isAchievementMessageNew;
    }

    public String getInteractionMessageNewNum() {
        return interactionMessageNewNum;
    }

    public void setInteractionMessageNewNum(String interactionMessageNewNum) {
        this.interactionMessageNewNum = interactionMessageNewNum;
    }

    public String getMessageNewNum() {
        return messageNewNum;
    }

    public void setMessageNewNum(String messageNewNum) {
        this.messageNewNum = messageNewNum;
    }

    public String getIsShieldContact() {
        return isShieldContact;
    }

    public void setIsShieldContact(String isShieldContact) {
        this.isShieldContact = isShieldContact;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<String> getRandomVoiceMatchList() {
        return randomVoiceMatchList;
    }

    public void setRandomVoiceMatchList(List<String> randomVoiceMatchList) {
        this.randomVoiceMatchList = randomVoiceMatchList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getVoiceMax() {
        return voiceMax;
    }

    public void setVoiceMax(String voiceMax) {
        this.voiceMax = voiceMax;
    }

    public String getVoiceMin() {
        return voiceMin;
    }

    public void setVoiceMin(String voiceMin) {
        this.voiceMin = voiceMin;
    }

    public String getVoiceChatPriceRule() {
        return voiceChatPriceRule;
    }

    public void setVoiceChatPriceRule(String voiceChatPriceRule) {
        this.voiceChatPriceRule = voiceChatPriceRule;
    }

    public String getStrangeVoiceNotFaze() {
        return strangeVoiceNotFaze;
    }

    public void setStrangeVoiceNotFaze(String strangeVoiceNotFaze) {
        this.strangeVoiceNotFaze = strangeVoiceNotFaze;
    }

    public String getLookSecretDynamicNum() {
        return lookSecretDynamicNum;
    }

    public void setLookSecretDynamicNum(String lookSecretDynamicNum) {
        this.lookSecretDynamicNum = lookSecretDynamicNum;
    }

    public String getLookSecretDynamicTotalNum() {
        return lookSecretDynamicTotalNum;
    }

    public void setLookSecretDynamicTotalNum(String lookSecretDynamicTotalNum) {
        this.lookSecretDynamicTotalNum = lookSecretDynamicTotalNum;
    }

    /**
     * likeNum also exists in CardModel; the values are unrelated, and declaring it mid-class has
     * no effect on its accessors.
     */
    private String likeNum;

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getResidueChatNum() {
        return residueChatNum;
    }

    public void setResidueChatNum(String residueChatNum) {
        this.residueChatNum = residueChatNum;
    }

    public String getIsCanHideLocation() {
        return isCanHideLocation;
    }

    public void setIsCanHideLocation(String isCanHideLocation) {
        this.isCanHideLocation = isCanHideLocation;
    }

    public String getIsCanHideState() {
        return isCanHideState;
    }

    public void setIsCanHideState(String isCanHideState) {
        this.isCanHideState = isCanHideState;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same MaterialModel instance that was set, so changes made through it affect this
     * object too.
     */
    public MaterialModel getVideoContentDTO() {
        return videoContentDTO;
    }

    public void setVideoContentDTO(MaterialModel videoContentDTO) {
        this.videoContentDTO = videoContentDTO;
    }

    private String log;
    private String introduce;
    //剩余聊天次数
    private String residueChatNum;
    /**
     * The isCanHide pair is distinct from isHideLocation and isHideState further down; each has
     * its own accessors, and setting one never updates the other.
     */
    private String isCanHideLocation;
    private String isCanHideState;
    private String isFriend;
    private String title;//文字
    private MaterialModel videoContentDTO;//视频

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private String label;//标签

    /**
     * imToken is an ordinary non-transient field, so it is written along with everything else
     * whenever this object goes through Java serialization.
     */
    private String imToken;
    private String isMessageNew;

    public String getIsMessageNew() {
        return isMessageNew;
    }

    public void setIsMessageNew(String isMessageNew) {
        this.isMessageNew = isMessageNew;
    }

    /**
     * Because the field name itself starts with get, its bean accessors become
     * getGetLikeListDetailList and setGetLikeListDetailList; renaming the field or the accessors
     * changes the property name any name-based mapper sees.
     */
    private List<UserModel> getLikeListDetailList;

    /**
     * Amounts keep whatever text form they arrive in; arithmetic needs parsing, for example new
     * BigDecimal("12.50"), and that constructor throws on null.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getChatIntent() {
        return chatIntent;
    }

    public void setChatIntent(String chatIntent) {
        this.chatIntent = chatIntent;
    }

    public String getChatPriceRule() {
        return chatPriceRule;
    }

    public void setChatPriceRule(String chatPriceRule) {
        this.chatPriceRule = chatPriceRule;
    }

    public String getStrangeVideoNotFaze() {
        return strangeVideoNotFaze;
    }

    public void setStrangeVideoNotFaze(String strangeVideoNotFaze) {
        this.strangeVideoNotFaze = strangeVideoNotFaze;
    }

    public String getVideoFees() {
        return videoFees;
    }

    public void setVideoFees(String videoFees) {
        this.videoFees = videoFees;
    }

    public String getVideoMax() {
        return videoMax;
    }

    public void setVideoMax(String videoMax) {
        this.videoMax = videoMax;
    }

    public String getVideoMin() {
        return videoMin;
    }

    public void setVideoMin(String videoMin) {
        this.videoMin = videoMin;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<UserModel> getGetLikeListDetailList() {
        return getLikeListDetailList;
    }

    public void setGetLikeListDetailList(List<UserModel> getLikeListDetailList) {
        this.getLikeListDetailList = getLikeListDetailList;
    }

    public String getIsHideLocation() {
        return isHideLocation;
    }

    public void setIsHideLocation(String isHideLocation) {
        this.isHideLocation = isHideLocation;
    }

    public String getIsHideState() {
        return isHideState;
    }

    public void setIsHideState(String isHideState) {
        this.isHideState = isHideState;
    }

    public String getIsSetPassWord() {
        return isSetPassWord;
    }

    public void setIsSetPassWord(String isSetPassWord) {
        this.isSetPassWord = isSetPassWord;
    }

    public String getIsBindWc() {
        return isBindWc;
    }

    public void setIsBindWc(String isBindWc) {
        this.isBindWc = isBindWc;
    }

    /**
     * These state flags sit beside the isCanHide pair and the isHideLocationList and
     * isHideStateList lists; all six are independent fields.
     */
    private String isHideLocation;
    private String isHideState;
    private String isSetPassWord;
    private String url;
    private String isBindWc;

    /**
     * mobileHide is its own field and is never derived from mobile; each must be set on its own.
     */
    private String mobileHide;

    public String getMobileHide() {
        return mobileHide;
    }

    public void setMobileHide(String mobileHide) {
        this.mobileHide = mobileHide;
    }

    private String message;
    /**
     * imageList holds any number of MaterialModel items while img holds one; they are independent,
     * and getImageList returns the stored list itself.
     */
    private List<MaterialModel> imageList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MaterialModel> getImageList() {
        return imageList;
    }

    public MaterialModel getImg() {
        return img;
    }

    public void setImg(MaterialModel img) {
        this.img = img;
    }

    public void setImageList(List<MaterialModel> imageList) {
        this.imageList = imageList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    /**
     * This list holds DynamicModel items, unlike CardModel's list of UserModel, so the same
     * property name carries a different element type in each class.
     */
    private List<DynamicModel> list;

    public List<DynamicModel> getList() {
        return list;
    }

    public void setList(List<DynamicModel> list) {
        this.list = list;
    }

    /**
     * forceUpdate, updateContent and versionNumber are Strings; comparing versionNumber as text
     * misorders releases, since "1.10" sorts before "1.9", so callers must split it and compare
     * the parts as numbers.
     */
    private String forceUpdate;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    private String versionNumber;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * num has no link to totalNum, likeNum or the other counters; each is set on its own.
     */
    private String num;


    public String getResidueLikeNum() {
        return residueLikeNum;
    }

    public void setResidueLikeNum(String residueLikeNum) {
        this.residueLikeNum = residueLikeNum;
    }

    public String getIsLoveEachOther() {
        return isLoveEachOther;
    }

    public void setIsLoveEachOther(String isLoveEachOther) {
        this.isLoveEachOther = isLoveEachOther;
    }

    /**
     * A String flag with no boolean view, so callers compare its text.
     */
    private String isLoveEachOther;

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Like CardModel's field of the same name, any loop bound taken from this needs a null check
     * and Integer.parseInt first.
     */
    private String totalPages;

    /**
     * The system message time and text pair with systemMessageType near the top of the class; the
     * three are stored separately, and nothing keeps them consistent.
     */
    private String systemMessageCreateTimeStr;
    private String systemMessage;

    public String getSystemMessageCreateTimeStr() {
        return systemMessageCreateTimeStr;
    }

    public void setSystemMessageCreateTimeStr(String systemMessageCreateTimeStr) {
        this.systemMessageCreateTimeStr = systemMessageCreateTimeStr;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }


    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    /**
     * bizId and verifyToken are returned unchanged; like imToken they are non-transient and travel
     * with any serialized copy.
     */
    private String bizId;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    private String verifyToken;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String userId;//用户ID

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;//手机号

    public String getHeadImagePath() {
        return headImagePath;
    }

    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
    }

    private String headImagePath;

    public List<String> getIsChangeLocationList() {
        return isChangeLocationList;
    }

    public void setIsChangeLocationList(List<String> isChangeLocationList) {
        this.isChangeLocationList = isChangeLocationList;
    }

    public List<String> getIsCleanAccessRecordList() {
        return isCleanAccessRecordList;
    }

    public void setIsCleanAccessRecordList(List<String> isCleanAccessRecordList) {
        this.isCleanAccessRecordList = isCleanAccessRecordList;
    }

    public List<String> getIsHideLocationList() {
        return isHideLocationList;
    }

    public void setIsHideLocationList(List<String> isHideLocationList) {
        this.isHideLocationList = isHideLocationList;
    }

    public List<String> getIsHideStateList() {
        return isHideStateList;
    }

    public void setIsHideStateList(List<String> isHideStateList) {
        this.isHideStateList = isHideStateList;
    }

    public List<String> getIsLikeList() {
        return isLikeList;
    }

    public void setIsLikeList(List<String> isLikeList) {
        this.isLikeList = isLikeList;
    }

    public List<String> getIsLookList() {
        return isLookList;
    }

    public void setIsLookList(List<String> isLookList) {
        this.isLookList = isLookList;
    }

    public List<String> getIsLookMatchRecordList() {
        return isLookMatchRecordList;
    }

    public void setIsLookMatchRecordList(List<String> isLookMatchRecordList) {
        this.isLookMatchRecordList = isLookMatchRecordList;
    }

    public List<String> getIsRedNameList() {
        return isRedNameList;
    }

    public void setIsRedNameList(List<String> isRedNameList) {
        this.isRedNameList = isRedNameList;
    }

    public List<String> getLookSecretDynamicList() {
        return lookSecretDynamicList;
    }

    public void setLookSecretDynamicList(List<String> lookSecretDynamicList) {
        this.lookSecretDynamicList = lookSecretDynamicList;
    }

    public List<String> getOneMonthMoneyList() {
        return oneMonthMoneyList;
    }

    public void setOneMonthMoneyList(List<String> oneMonthMoneyList) {
        this.oneMonthMoneyList = oneMonthMoneyList;
    }

    public List<String> getRandomVideoMatchList() {
        return randomVideoMatchList;
    }

    public void setRandomVideoMatchList(List<String> randomVideoMatchList) {
        this.randomVideoMatchList = randomVideoMatchList;
    }

    public List<String> getSendSecretDynamicList() {
        return sendSecretDynamicList;
    }

    public void setSendSecretDynamicList(List<String> sendSecretDynamicList) {
        this.sendSecretDynamicList = sendSecretDynamicList;
    }

    public List<String> getSlideCardMatchList() {
        return slideCardMatchList;
    }

    public void setSlideCardMatchList(List<String> slideCardMatchList) {
        this.slideCardMatchList = slideCardMatchList;
    }

    /**
     * These String lists join the ones declared near the top; all are held by reference and start
     * as null, so callers must check for null before iterating, and an empty list and a missing
     * one are different states.
     */
    private List<String> isLookList;
    private List<String> isLikeList;
    private List<String> lookSecretDynamicList;
    private List<String> sendSecretDynamicList;
    private List<String> isRedNameList;
    private List<String> slideCardMatchList;
    private List<String> oneMonthMoneyList;
    private List<String> isHideStateList;
    private List<String> isHideLocationList;
    /**
     * img is declared last but read by getImg higher up; for this object to serialize, it must be
     * null or a Serializable MaterialModel.
     */
    private MaterialModel img;
}
