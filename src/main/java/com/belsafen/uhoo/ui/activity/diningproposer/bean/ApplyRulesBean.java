/*
 * Holds five string values: abort_time, company, diningroom_starttime, diningroom_endtime and
 * close_time. Each one has a plain getter and setter. The bean keeps every value exactly as it was
 * set and does no parsing, validation or default filling, so a field that is never set stays null.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.bean;

public class ApplyRulesBean {

    /**
     * All time values stay plain strings here, so any comparison or date math must parse them
     * first.
     */
    private String abort_time;
    private String company;
    private String diningroom_endtime;
    private String close_time;
    private String diningroom_starttime;

    public String getAbort_time() {
        return abort_time;
    }

    public void setAbort_time(String abort_time) {
        this.abort_time = abort_time;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDiningroom_endtime() {
        return diningroom_endtime;
    }

    public void setDiningroom_endtime(String diningroom_endtime) {
        this.diningroom_endtime = diningroom_endtime;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getDiningroom_starttime() {
        return diningroom_starttime;
    }

    public void setDiningroom_starttime(String diningroom_starttime) {
        this.diningroom_starttime = diningroom_starttime;
    }
}
