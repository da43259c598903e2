/*
 * Describes one fault category with its name, parent name, company and creation time, and holds
 * its selectable FailtItemBean entries in items. isNoOpen is a separate flag, false by default,
 * that toString leaves out. Nothing is derived: each accessor stores or returns its field as
 * given.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

/**
 * 公寓报修bean
 */


public class DormitoryFaultItemBean {
    private String company;
    private String ctime;
    private String fault_name;
    private String id;
    private String father_item_name;
    /**
     * Declared as ArrayList, so the setter accepts only an ArrayList and not any List.
     */
    private ArrayList<FailtItemBean> items;
    /**
     * Package-private, so code in this package can change it directly as well as through
     * setNoOpen.
     */
    boolean isNoOpen = false;

    @Override
    public String toString() {
        return "DormitoryFaultItemBean{" +
                "company='" + company + '\'' +
                ", ctime='" + ctime + '\'' +
                ", fault_name='" + fault_name + '\'' +
                ", id='" + id + '\'' +
                ", father_item_name='" + father_item_name + '\'' +
                ", items=" + items +
                '}';
    }

    public boolean isNoOpen() {
        return isNoOpen;
    }

    /**
     * The setter's name drops the "is" prefix of the field.
     */
    public void setNoOpen(boolean noOpen) {
        isNoOpen = noOpen;
    }

    public String getFather_item_name() {
        return father_item_name;
    }

    public void setFather_item_name(String father_item_name) {
        this.father_item_name = father_item_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getFault_name() {
        return fault_name;
    }

    public void setFault_name(String fault_name) {
        this.fault_name = fault_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so callers that change it change this bean.
     */
    public ArrayList<FailtItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<FailtItemBean> items) {
        this.items = items;
    }

}
