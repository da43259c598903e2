/*
 * A visit request (/api/v1/staff/visitrecordes/{id}/): the visitor, the visit, the colleague who
 * receives them, its status (10 waiting for approval) and the people who come along (retinue).
 */
package com.belsafen.uhoo.ui.activity.messagecenter.bean;

import java.util.ArrayList;

/**
 * No setters or constructor exist, so every value comes from the filled response. The strings
 * default to null, and visitor_num and status default to 0 when their keys are missing.
 */
public class VisitorsDetailsBean {

    private String visit_time;
    private String vistor_company;
    private String visitor_name;
    private String visitor_phone;
    private String visitor_idcard;
    private String visit_reason;
    /**
     * This is an int count, so a missing value reads as 0, not as absent.
     */
    private int visitor_num;
    private String personal_effects;
    private String car_no;
    private String staff_name;
    private String staff_phone;
    /**
     * Unlike the String status of the material records, this is an int. An absent value reads as
     * 0.
     */
    private int status;
    /**
     * This is declared as ArrayList rather than List. It is null when the response has no retinue,
     * so check it before iterating.
     */
    private ArrayList<RetinueBean> retinue;

    public String getVisit_time() {
        return visit_time;
    }

    public String getVistor_company() {
        return vistor_company;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public String getVisitor_idcard() {
        return visitor_idcard;
    }

    public String getVisit_reason() {
        return visit_reason;
    }

    public int getVisitor_num() {
        return visitor_num;
    }

    public String getPersonal_effects() {
        return personal_effects;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_phone() {
        return staff_phone;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<RetinueBean> getRetinue() {
        return retinue;
    }

    /**
     * 随行人员
     */
    public static class RetinueBean {

        /**
         * Each companion keeps only the name, phone and ID card fields, under the same keys as the
         * main visitor's, and none of the visit data.
         */
        private String visitor_name;
        private String visitor_phone;
        private String visitor_idcard;

        public String getVisitor_name() {
            return visitor_name;
        }

        public String getVisitor_phone() {
            return visitor_phone;
        }

        public String getVisitor_idcard() {
            return visitor_idcard;
        }
    }
}
