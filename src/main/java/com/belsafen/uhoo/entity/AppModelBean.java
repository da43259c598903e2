/*
 * Models one module entry: an icon, id, permission flag, keyword, parent id and name, plus a list
 * of child entries of the same type. A whole module tree can therefore be held and passed as one
 * Parcelable. Writing recurses through the child list, and the Parcel constructor rebuilds each
 * child through the same class loader. The CREATOR routes incoming parcels to that constructor.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 模块实体类
 */
public class AppModelBean implements Parcelable {

    /**
     * id : 10
     * is_allow : 1
     * keyword : hrManage
     * parent_id : 0
     * name : 人事管理
     * child :
     */

    private String ico;
    private String id;
    private String is_allow;
    private String keyword;
    private String parent_id;
    private String name;
    /**
     * Nested entries of the same type; when a tree is parcelled, writeList writes each child in
     * turn, however deep the nesting goes.
     */
    private ArrayList<AppModelBean> child;
    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_allow() {
        return is_allow;
    }

    public void setIs_allow(String is_allow) {
        this.is_allow = is_allow;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AppModelBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<AppModelBean> child) {
        this.child = child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ico);
        dest.writeString(this.id);
        dest.writeString(this.is_allow);
        dest.writeString(this.keyword);
        dest.writeString(this.parent_id);
        dest.writeString(this.name);
        // writeList writes each child together with its class name, so readList later needs a
        // class loader that can find AppModelBean.
        dest.writeList(this.child);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public AppModelBean() {
    }

    /**
     * Must read in the same order writeToParcel writes: the six strings, then the list.
     */
    protected AppModelBean(Parcel in) {
        this.ico = in.readString();
        this.id = in.readString();
        this.is_allow = in.readString();
        this.keyword = in.readString();
        this.parent_id = in.readString();
        this.name = in.readString();
        // The list is created first because readList only fills an existing list. A child list
        // that was null when written therefore comes back as an empty list, not null.
        this.child = new ArrayList<AppModelBean>();
        in.readList(this.child, AppModelBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppModelBean> CREATOR = new Parcelable.Creator<AppModelBean>() {
        @Override
        public AppModelBean createFromParcel(Parcel source) {
            return new AppModelBean(source);
        }

        @Override
        public AppModelBean[] newArray(int size) {
            return new AppModelBean[size];
        }
    };
}
