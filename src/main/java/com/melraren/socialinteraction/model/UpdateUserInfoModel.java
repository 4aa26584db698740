/*
 * Gathers the edited profile field by field through setters, with local files marked for upload
 * before the form goes to the server; the class holds no logic and is not Serializable.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

/**
 * The edited profile sent to the server. localPortrait is true when headImagePath is a local
 * file still to be uploaded; selectAudioUrl is a local voice file still to be uploaded into voice.
 */
public class UpdateUserInfoModel implements ProguardKeep {
    /**
     * headImagePath and localPortrait are set separately and the class never derives the flag from
     * the path, so whoever replaces the portrait must set both together.
     */
    private String headImagePath;
    private boolean localPortrait;
    private String nickName;
    /**
     * sex, birthday and constellation are all text; nothing here derives one from another or
     * checks their format.
     */
    private String sex;
    private String birthday;
    private String constellation;
    private String address;
    private String industry;
    private String school;
    private String hobby;
    private String signature;
    private String tikTok;
    /**
     * setImageList keeps the caller's list, not a copy, so adding or removing photos in that list
     * later changes what this model holds.
     */
    private List<MaterialModel> imageList;
    /**
     * voice holds the uploaded audio as a MaterialModel while selectAudioUrl holds a local file
     * not yet uploaded; both can be set at once, so the caller decides which one counts and must
     * fill voice itself once the upload is done.
     */
    private MaterialModel voice;
    private String selectAudioUrl;

    public String getHeadImagePath() {
        return headImagePath;
    }

    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
    }

    public boolean isLocalPortrait() {
        return localPortrait;
    }

    public void setLocalPortrait(boolean localPortrait) {
        this.localPortrait = localPortrait;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTikTok() {
        return tikTok;
    }

    public void setTikTok(String tikTok) {
        this.tikTok = tikTok;
    }

    public List<MaterialModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<MaterialModel> imageList) {
        this.imageList = imageList;
    }

    public MaterialModel getVoice() {
        return voice;
    }

    public void setVoice(MaterialModel voice) {
        this.voice = voice;
    }

    public String getSelectAudioUrl() {
        return selectAudioUrl;
    }

    public void setSelectAudioUrl(String selectAudioUrl) {
        this.selectAudioUrl = selectAudioUrl;
    }
}
