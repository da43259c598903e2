/*
 * Holds one set of official-car rules as plain fields with getters and setters, doing no checks or
 * conversion of its own. The open and can_ flags and the driver_ switches default to false when
 * unset, and preset_time defaults to 0. The limits before_apply_time and end_apply_time and the
 * timestamps ctime and mtime stay strings, in whatever format was stored.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

import java.util.List;

public class OfficialCarThreeRuleBean {

    private String id;
    private String ctime;
    private String mtime;
    /**
     * is_del is a String, not a boolean, so callers compare its text instead of testing it as a
     * flag.
     */
    private String is_del;
    private boolean open;
    private String company;
    /**
     * preset_time is a plain int with no unit given here; 0 is both its default and a possible
     * real value.
     */
    private int preset_time;
    private String before_apply_time;
    private String end_apply_time;
    private boolean driver_confim;
    private boolean driver_go_on;
    private boolean driver_go_off;
    private boolean can_urgent;
    private boolean can_trip;
    private boolean driver_feedback;
    /**
     * The five list fields use the wildcard List<?>, so through these references elements can only
     * be read as Object and only null can be added; callers cast each element to the type they
     * expect.
     */
    private List<?> city;
    private List<?> province;
    private List<?> approval_province;
    private List<?> approval_city;
    private List<?> notice_json;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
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

    /**
     * The accessor names keep the driver_confim form, so callers must use isDriver_confim and
     * setDriver_confim exactly.
     */
    public boolean isDriver_confim() {
        return driver_confim;
    }

    public void setDriver_confim(boolean driver_confim) {
        this.driver_confim = driver_confim;
    }

    public boolean isDriver_go_on() {
        return driver_go_on;
    }

    public void setDriver_go_on(boolean driver_go_on) {
        this.driver_go_on = driver_go_on;
    }

    public boolean isDriver_go_off() {
        return driver_go_off;
    }

    public void setDriver_go_off(boolean driver_go_off) {
        this.driver_go_off = driver_go_off;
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

    public boolean isDriver_feedback() {
        return driver_feedback;
    }

    public void setDriver_feedback(boolean driver_feedback) {
        this.driver_feedback = driver_feedback;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns the stored list itself, which is null until setCity is called; the other list
     * getters below behave the same way.
     */
    public List<?> getCity() {
        return city;
    }

    public void setCity(List<?> city) {
        this.city = city;
    }

    public List<?> getProvince() {
        return province;
    }

    public void setProvince(List<?> province) {
        this.province = province;
    }

    public List<?> getApproval_province() {
        return approval_province;
    }

    public void setApproval_province(List<?> approval_province) {
        this.approval_province = approval_province;
    }

    public List<?> getApproval_city() {
        return approval_city;
    }

    public void setApproval_city(List<?> approval_city) {
        this.approval_city = approval_city;
    }

    public List<?> getNotice_json() {
        return notice_json;
    }

    public void setNotice_json(List<?> notice_json) {
        this.notice_json = notice_json;
    }
}
