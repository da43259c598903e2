/*
 * Holds the settings that govern applying for an official car: the daily window for applying, the
 * cancellation lead time, the regions involved, switches for carpool, urgent and trip features,
 * the driver confirmation steps and the refusal feedback type. Values are stored exactly as set
 * and nothing here enforces them; callers read the flags and times to decide what to allow.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;

public class OfficialCarRule extends BaseBean {

    /**
     * is_del is a String here, not a boolean, so any test on it has to be done as text.
     */
    private String is_del;//是否提醒更新

    /**
     * preset_time is a plain int that reads 0 when never set.
     */
    private int preset_time;//申请取消预定时间
    /**
     * Both window bounds stay as text and are never parsed here, so checking the current time
     * against them needs a conversion elsewhere. Plain string comparison orders them correctly
     * only while every value keeps the two-digit padding that the format shows.
     */
    private String before_apply_time;//可申请时间。格式：小时：分钟 如：08:00
    private String end_apply_time;//可申请最晚时间。格式：小时：分钟 如：08:00
    private String province;//省份
    private String city;//城市
    private String approval_province;//审核省份
    private String approval_city;//审核城市

    /**
     * Every boolean switch reads false when unset, so a missing flag reads as not allowed or not
     * required.
     */
    private boolean can_apply;//是否可申请
    private boolean driver_confim_receipt;//司机确认出行
    private boolean driver_confim_go_on;//司机确认上车
    private boolean driver_confim_go_off;//司机确认下车
    private boolean can_carpool;//是否能拼车
    private boolean can_urgent;//是否能加急
    private boolean can_trip;

    /**
     * refuse_type is an int code that reads 0 when unset, and this class gives no mapping from
     * code to meaning.
     */
    private int refuse_type;//拒绝反馈类型

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public int getPreset_time() {
        return preset_time;
    }

    public void setPreset_time(int preset_time) {
        this.preset_time = preset_time;
    }

    public String getBefore_apply_time() {
        return before_apply_time;
    }

    public void setBefore_apply_time(String before_apply_time) {
        this.before_apply_time = before_apply_time;
    }

    public String getEnd_apply_time() {
        return end_apply_time;
    }

    public void setEnd_apply_time(String end_apply_time) {
        this.end_apply_time = end_apply_time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getApproval_province() {
        return approval_province;
    }

    public void setApproval_province(String approval_province) {
        this.approval_province = approval_province;
    }

    public String getApproval_city() {
        return approval_city;
    }

    public void setApproval_city(String approval_city) {
        this.approval_city = approval_city;
    }

    public boolean isCan_apply() {
        return can_apply;
    }

    public void setCan_apply(boolean can_apply) {
        this.can_apply = can_apply;
    }

    public boolean isDriver_confim_receipt() {
        return driver_confim_receipt;
    }

    public void setDriver_confim_receipt(boolean driver_confim_receipt) {
        this.driver_confim_receipt = driver_confim_receipt;
    }

    public boolean isDriver_confim_go_on() {
        return driver_confim_go_on;
    }

    public void setDriver_confim_go_on(boolean driver_confim_go_on) {
        this.driver_confim_go_on = driver_confim_go_on;
    }

    public boolean isDriver_confim_go_off() {
        return driver_confim_go_off;
    }

    public void setDriver_confim_go_off(boolean driver_confim_go_off) {
        this.driver_confim_go_off = driver_confim_go_off;
    }

    public boolean isCan_carpool() {
        return can_carpool;
    }

    public void setCan_carpool(boolean can_carpool) {
        this.can_carpool = can_carpool;
    }

    public boolean isCan_urgent() {
        return can_urgent;
    }

    public void setCan_urgent(boolean can_urgent) {
        this.can_urgent = can_urgent;
    }

    public boolean isCan_trip() {
        return can_trip;
    }

    public void setCan_trip(boolean can_trip) {
        this.can_trip = can_trip;
    }

    public int getRefuse_type() {
        return refuse_type;
    }

    public void setRefuse_type(int refuse_type) {
        this.refuse_type = refuse_type;
    }
}
