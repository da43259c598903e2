/*
 * Describes one recorded expense of a car order: ids, fee type code and name, receipt image and
 * its id, occurrence and accounting dates, amount and a nested ExtraBean. It is carried between
 * Android components as a Parcelable. jz_date has no accessor here, so it is filled only by the
 * Parcel constructor, and the only declared constructor is that private one.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeListBean implements Parcelable {

    private String id;//费用编号
    private String order;//订单编号
    private String feetype;//费用类型编号
    private String img;//费用凭证图片地址
    private String fs_date;//费用发生时间
    private String jz_date;//记账期
    /**
     * Sent with writeDouble and readDouble, so the amount crosses the Parcel without conversion.
     */
    private double money;//费用金额

    /**
     * May be null; writeParcelable records a null marker and readParcelable then returns null.
     */
    private ExtraBean extra;//补充信息
    private String feetype_name;
    private String imgid;


    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getFeetype_name() {
        return feetype_name;
    }

    public void setFeetype_name(String feetype_name) {
        this.feetype_name = feetype_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getFeetype() {
        return feetype;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFs_date() {
        return fs_date;
    }

    public void setFs_date(String fs_date) {
        this.fs_date = fs_date;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static final Creator<FeeListBean> CREATOR = new Creator<FeeListBean>() {
        @Override
        public FeeListBean createFromParcel(Parcel in) {
            return new FeeListBean(in);
        }

        @Override
        public FeeListBean[] newArray(int size) {
            return new FeeListBean[size];
        }
    };

    /**
     * The order is id, fs_date, jz_date, imgid, img, feetype, feetype_name, order, money, extra,
     * the same as writeToParcel; a field added on one side only would misalign everything after
     * it.
     */
    private FeeListBean(Parcel in) {
        id = in.readString();

        fs_date = in.readString();
        jz_date = in.readString();
        imgid = in.readString();
        img = in.readString();
        feetype = in.readString();
        feetype_name = in.readString();
        order = in.readString();
        money = in.readDouble();
        // ExtraBean's class loader is passed so the framework can find the nested type and build
        // it through ExtraBean.CREATOR.
        extra = in.readParcelable(ExtraBean.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fs_date);
        dest.writeString(jz_date);
        dest.writeString(imgid);
        dest.writeString(img);
        dest.writeString(feetype);
        dest.writeString(feetype_name);
        dest.writeString(order);
        dest.writeDouble(money);
        // Forwards flags so the nested ExtraBean writes under the same context as its parent.
        dest.writeParcelable(extra,flags);
    }
}
