/*
 * Groups the VIP price options for one purchase kind. For each term (first month, one month, three
 * months, twelve months) it holds one PriceModel for money and one for achievement. type says
 * which of the four purchase kinds the prices belong to. There is no logic beyond plain accessors,
 * so a term that was never filled reads as null.
 */
package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

public class VipPriceModel implements ProguardKeep {


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compared as text. There is no default, so an unset type is null rather than any of the four
     * listed values.
     */
    private String type;//1：开通特权 2：开通高级 3：续费特权  4：续费高级

    public PriceModel getFirstOneMonthMoneyObj() {
        return firstOneMonthMoneyObj;
    }

    public void setFirstOneMonthMoneyObj(PriceModel firstOneMonthMoneyObj) {
        this.firstOneMonthMoneyObj = firstOneMonthMoneyObj;
    }

    public PriceModel getFirstOneMonthAchievementobj() {
        return firstOneMonthAchievementobj;
    }

    public void setFirstOneMonthAchievementobj(PriceModel firstOneMonthAchievementobj) {
        this.firstOneMonthAchievementobj = firstOneMonthAchievementobj;
    }

    public PriceModel getOneMonthMoneyObj() {
        return oneMonthMoneyObj;
    }

    public void setOneMonthMoneyObj(PriceModel oneMonthMoneyObj) {
        this.oneMonthMoneyObj = oneMonthMoneyObj;
    }

    public PriceModel getOneMonthMoneyAchievementobj() {
        return oneMonthMoneyAchievementobj;
    }

    public void setOneMonthMoneyAchievementobj(PriceModel oneMonthMoneyAchievementobj) {
        this.oneMonthMoneyAchievementobj = oneMonthMoneyAchievementobj;
    }

    public PriceModel getThreeMonthMoneyObj() {
        return threeMonthMoneyObj;
    }

    public void setThreeMonthMoneyObj(PriceModel threeMonthMoneyObj) {
        this.threeMonthMoneyObj = threeMonthMoneyObj;
    }

    public PriceModel getThreeMonthMoneyAchievementobj() {
        return threeMonthMoneyAchievementobj;
    }

    public void setThreeMonthMoneyAchievementobj(PriceModel threeMonthMoneyAchievementobj) {
        this.threeMonthMoneyAchievementobj = threeMonthMoneyAchievementobj;
    }

    /**
     * Returns the stored PriceModel reference itself, so changes made through it show up in this
     * object.
     */
    public PriceModel getTwelevenMonthMoneyObj() {
        return twelevenMonthMoneyObj;
    }

    public void setTwelevenMonthMoneyObj(PriceModel twelevenMonthMoneyObj) {
        this.twelevenMonthMoneyObj = twelevenMonthMoneyObj;
    }

    public PriceModel getTwelevenMonthMoneyAchievementobj() {
        return twelevenMonthMoneyAchievementobj;
    }

    public void setTwelevenMonthMoneyAchievementobj(PriceModel twelevenMonthMoneyAchievementobj) {
        this.twelevenMonthMoneyAchievementobj = twelevenMonthMoneyAchievementobj;
    }

    /**
     * Each term pairs a money object with an achievement object. Code choosing a price must
     * null-check both, since nothing here guarantees either is present.
     */
    private PriceModel firstOneMonthMoneyObj;//first_one_month_money_obj 首次开通一个月金额obj

    private PriceModel firstOneMonthAchievementobj;

    private PriceModel oneMonthMoneyObj;//one_month_money_obj 一个月金额obj

    private PriceModel oneMonthMoneyAchievementobj;//one_month_money_achievementobj 一个月成就obj
    private PriceModel threeMonthMoneyObj;//three_month_money_obj 三个月金额obj
    private PriceModel threeMonthMoneyAchievementobj;//three_month_money_achievementobj 三个月成就obj
    private PriceModel twelevenMonthMoneyObj;
    private PriceModel twelevenMonthMoneyAchievementobj;



}
