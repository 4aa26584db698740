/*
 * Groups text fields, a list of PriceModel entries, one nested WithdrawAccountModel and a list of
 * strings, all set and read through get/set pairs that store and return values unchanged. Two
 * static nested classes, AchievementDetail and NameValuePair, are separate string holders that no
 * field of the outer class refers to, so they are filled and passed around on their own.
 * Money-looking fields such as earn, withdrawMoney and yuan are text, so sums need parsing.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

import java.util.List;

public class IncomeModel implements ProguardKeep {
    private String achievementNum;
    private String earn;
    private String message;
    private String withdrawMessage;
    private String withdrawMoney;
    private String yuan;

    private List<PriceModel> list;
    /**
     * Holds one nested object rather than a list. It stays null until set, so reading its members
     * needs a null check first.
     */
    private WithdrawAccountModel userWithdrawAccountDTO;

    private List<String> achievementList;

    public WithdrawAccountModel getUserWithdrawAccountDTO() {
        return userWithdrawAccountDTO;
    }

    public void setUserWithdrawAccountDTO(WithdrawAccountModel userWithdrawAccountDTO) {
        this.userWithdrawAccountDTO = userWithdrawAccountDTO;
    }

    public List<PriceModel> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference directly, so the caller and this object share any later
     * changes.
     */
    public void setList(List<PriceModel> list) {
        this.list = list;
    }

    public String getAchievementNum() {
        return achievementNum;
    }

    public void setAchievementNum(String achievementNum) {
        this.achievementNum = achievementNum;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWithdrawMessage() {
        return withdrawMessage;
    }

    public void setWithdrawMessage(String withdrawMessage) {
        this.withdrawMessage = withdrawMessage;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public List<String> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<String> achievementList) {
        this.achievementList = achievementList;
    }

    /**
     * Being static and nested, it needs no outer IncomeModel instance. Unlike the outer class it
     * does not implement ProguardKeep, and amount is text that must be parsed for arithmetic.
     */
    public static class AchievementDetail {
        private String code;
        private String label;
        private String amount;
        private String remark;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }


    /**
     * Holds a single name and value pair of strings. Neither setter checks for null, since each
     * instance holds just one pair.
     */
    public static class NameValuePair {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
