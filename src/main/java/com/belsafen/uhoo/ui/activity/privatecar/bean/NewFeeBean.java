/*
 * One fee as privatecarorder/bulk_fee/ takes it in its data list.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

/**
 * Only setters exist, so Java code builds one fee and hands it on but cannot read its values back
 * from this object.
 */
public class NewFeeBean {

    private String id;
    private String feetype;
    private String fs_date;
    /**
     * money is a double; a fee that is never set goes out as 0.0.
     */
    private double money;
    private String img;
    private OilFeeBean extra;

    public void setId(String id) {
        this.id = id;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public void setFs_date(String fs_date) {
        this.fs_date = fs_date;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * extra holds fuel-fee details; it stays null unless this is called.
     */
    public void setExtra(OilFeeBean extra) {
        this.extra = extra;
    }
}
