/*
 * Carries one page of UserModel cards together with counters and totals: remaining chats, likes
 * and voice chats, like, match and online totals, and a visitor flag. Every scalar is a String,
 * counts and the page total included, so callers parse them. The class only stores and returns
 * values, and anything never set is null.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class CardModel implements ProguardKeep {
    /**
     * The page's users, held by reference: the setter keeps the caller's list and the getter hands
     * back that same list.
     */
    private List<UserModel> list;
    private String message;
    /**
     * Any loop bound taken from this needs Integer.parseInt, which throws NumberFormatException on
     * null or non-numeric text.
     */
    private String totalPages;
    private String residueChatNum;
    private String residueLikeNum;
    private String residueVoiceChatNum;
    /**
     * Flag held as a String, not a boolean; the reader of this field decides which text values
     * count as true.
     */
    private String isCanLookLikeVisitor;
    private String likeNum;
    private String totalMatchNum;
    private String totalOnlineNum;
    private String totalLikeNum;

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getResidueVoiceChatNum() {
        return residueVoiceChatNum;
    }

    public void setResidueVoiceChatNum(String residueVoiceChatNum) {
        this.residueVoiceChatNum = residueVoiceChatNum;
    }

    public String getIsCanLookLikeVisitor() {
        return isCanLookLikeVisitor;
    }

    public void setIsCanLookLikeVisitor(String isCanLookLikeVisitor) {
        this.isCanLookLikeVisitor = isCanLookLikeVisitor;
    }

    public String getResidueChatNum() {
        return residueChatNum;
    }

    public void setResidueChatNum(String residueChatNum) {
        this.residueChatNum = residueChatNum;
    }

    public String getTotalLikeNum() {
        return totalLikeNum;
    }

    public void setTotalLikeNum(String totalLikeNum) {
        this.totalLikeNum = totalLikeNum;
    }

    public String getTotalMatchNum() {
        return totalMatchNum;
    }

    public void setTotalMatchNum(String totalMatchNum) {
        this.totalMatchNum = totalMatchNum;
    }

    public String getTotalOnlineNum() {
        return totalOnlineNum;
    }

    public void setTotalOnlineNum(String totalOnlineNum) {
        this.totalOnlineNum = totalOnlineNum;
    }

    public List<UserModel> getList() {
        return list;
    }

    public void setList(List<UserModel> list) {
        this.list = list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResidueLikeNum() {
        return residueLikeNum;
    }

    public void setResidueLikeNum(String residueLikeNum) {
        this.residueLikeNum = residueLikeNum;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}
