/*
 * Pairs an id string with a StaffBean and prints both in toString.
 */
package com.belsafen.uhoo.entity;

/**
 * 报修审批
 */

public class CommonalityApproverBean {
    private String id;
    private StaffBean staff_vo;

    /**
     * Prints staff_vo through its own toString, or "null" when unset, so output depends on
     * StaffBean.
     */
    @Override
    public String toString() {
        return "CommonalityApproverBean{" +
                "id='" + id + '\'' +
                ", staff_vo=" + staff_vo +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }
}
