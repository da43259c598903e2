/*
 * One cart line as the server takes it: {goods, number}.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

public class SelectShoppingBean {
    private String goods;
    private String number;

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
