/*
 * Holds two time strings and two lists, one of UserModel and one of DynamicModel, behind get/set
 * pairs that store and return values unchanged. The lists are kept by reference and read as null
 * until set.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class UserDynamicList implements ProguardKeep {
    private String createTimeStr;
    private List<UserModel> getLikeListDetailList;
    private String createTimeListStr;
    private List<DynamicModel> imgList;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Because the field name itself starts with get, the bean accessor becomes
     * getGetLikeListDetailList, and its property name is still getLikeListDetailList.
     */
    public List<UserModel> getGetLikeListDetailList() {
        return getLikeListDetailList;
    }

    public void setGetLikeListDetailList(List<UserModel> getLikeListDetailList) {
        this.getLikeListDetailList = getLikeListDetailList;
    }

    public String getCreateTimeListStr() {
        return createTimeListStr;
    }

    public void setCreateTimeListStr(String createTimeListStr) {
        this.createTimeListStr = createTimeListStr;
    }

    public List<DynamicModel> getImgList() {
        return imgList;
    }

    public void setImgList(List<DynamicModel> imgList) {
        this.imgList = imgList;
    }
}
