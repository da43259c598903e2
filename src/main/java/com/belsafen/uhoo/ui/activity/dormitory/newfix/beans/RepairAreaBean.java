/*
 * Describes one repair area, read from JSON into fields of the same names. It carries the area's
 * name and company, a deletion marker, and three flags for approval, online order taking and
 * payment.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.entity.BaseBean;

/**
 * 维修区域格式Bean
 *
 * area_name	维修地点名字
 * is_del		是否删除
 * company			公司
 * need_approval	是否需要主管审批
 * need_autosend	是否可以让商家在线接单
 * need_pay		是否需要费用结算
 */

public class RepairAreaBean extends BaseBean {

    private String area_name;
    private String company;
    /**
     * Unlike the need_* flags, this is kept as a String. Compare it as text, not as a boolean.
     */
    private String is_del;
    /**
     * These primitive booleans stay false when their key is absent. A missing flag therefore means
     * "not needed".
     */
    private boolean need_approval;
    private boolean need_autosend;
    private boolean need_pay;

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public boolean isNeed_approval() {
        return need_approval;
    }

    public void setNeed_approval(boolean need_approval) {
        this.need_approval = need_approval;
    }

    public boolean isNeed_autosend() {
        return need_autosend;
    }

    public void setNeed_autosend(boolean need_autosend) {
        this.need_autosend = need_autosend;
    }

    public boolean isNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(boolean need_pay) {
        this.need_pay = need_pay;
    }
}
