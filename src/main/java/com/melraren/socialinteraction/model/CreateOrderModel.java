package com.melraren.socialinteraction.model;

import com.melraren.socialinteraction.basedata.ProguardKeep;

/**
 * Request for order/createOrder. orderType is RECHARGE, VIP or Upgrade; payType is ALIPAY or
 * WECHART; id is the recharge price id; type, vipType and upgradeMoney describe a VIP order.
 */
public class CreateOrderModel implements ProguardKeep {
    private String id;
    private String orderType;
    private String payType;
    private String type;
    private String vipType;
    private String upgradeMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getUpgradeMoney() {
        return upgradeMoney;
    }

    public void setUpgradeMoney(String upgradeMoney) {
        this.upgradeMoney = upgradeMoney;
    }
}
