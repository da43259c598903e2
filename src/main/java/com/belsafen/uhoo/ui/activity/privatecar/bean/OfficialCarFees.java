/*
 * Mutable holder for one vehicle fee record: id, receipt image and its id, fee type code and name,
 * order, amount, occurrence date, and an OilFeeBean with fuel details. Several accessor pairs
 * alias a single field. getFee and setFee work on money, and getFee_date and setFee_date work on
 * fs_date. A value set through either name is therefore seen through both.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

/**
 * 车辆费用Bean
 */
public class OfficialCarFees {

    private String id;//费用编号
    private String img;//费用凭证图片地址
    private String imgid;//费用项对应的imgid

    /**
     * Starts at 0 and changes only through setIsgson.
     */
    private int isgson = 0;
    /**
     * Defaults to false, so a new record does not allow its image to be removed until
     * setCanDeleteImg(true) is called.
     */
    private boolean canDeleteImg = false;//是否支持图片删除


    private String feetype;//费用类型编号
    private String feetype_name;//费用类型名称
    private String order;//订单编号
    private double money;//费用金额
    private String fs_date;//费用发生时间

    public OfficialCarFees() {
    }


    /**
     * Money arrives as an int and is widened to double, so 35 is stored as 35.0; id, img and imgid
     * stay null and isgson stays 0.
     */
    public OfficialCarFees(String feetype, int money, String order, String fs_date,
                           String feetype_name, OilFeeBean extra) {
        this.feetype = feetype;
        this.money = money;
        this.order = order;
        this.fs_date = fs_date;
        this.feetype_name = feetype_name;
        this.extra = extra;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public int getIsgson() {
        return isgson;
    }

    public void setIsgson(int isgson) {
        this.isgson = isgson;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getFs_date() {
        return fs_date;
    }

    public void setFs_date(String fs_date) {
        this.fs_date = fs_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCanDeleteImg() {
        return canDeleteImg;
    }

    public void setCanDeleteImg(boolean canDeleteImg) {
        this.canDeleteImg = canDeleteImg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Declared below the constructor that assigns it, which Java allows; it stays null when the
     * no-argument constructor is used.
     */
    private OilFeeBean extra;//补充信息

    public OilFeeBean getExtra() {
        return extra;
    }

    public void setExtra(OilFeeBean extra) {
        this.extra = extra;
    }

    public String getFeetype_name() {
        return feetype_name;
    }

    public void setFeetype_name(String feetype_name) {
        this.feetype_name = feetype_name;
    }

    public String getFeetype() {
        return feetype;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public double getFee() {
        return money;
    }

    /**
     * The float is widened to double on assignment, so 0.1f is stored as 0.10000000149011612
     * rather than 0.1.
     */
    public void setFee(float fee) {
        this.money = fee;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Returns the same fs_date field as getFs_date.
     */
    public String getFee_date() {
        return fs_date;
    }

    public void setFee_date(String fee_date) {
        this.fs_date = fee_date;
    }
}
