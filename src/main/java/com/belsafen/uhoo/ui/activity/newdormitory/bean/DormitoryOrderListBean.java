/*
 * One page of the user's check-in and room-change orders.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * One page of orders. num_pages bounds the page requests a caller should make, and results covers
 * this page alone, so a full list has to be gathered across calls.
 */
public class DormitoryOrderListBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One order. status and source_type are plain ints with no mapping here, so any meaning of
     * their values lives in the code that reads them. status_name is kept separately as text.
     */
    public static class ResultsBean {
        private String id;
        /**
         * ctime and checkin_pre are kept as unparsed strings. This class does no date parsing or
         * validation, and either may be null.
         */
        private String ctime;
        private int status;
        private String status_name;
        private int source_type;
        private String dormitory_area_name;
        private String building_name;
        private String room_model;
        private String checkin_pre;

        public String getId() {
            return id;
        }

        public String getCtime() {
            return ctime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getDormitory_area_name() {
            return dormitory_area_name;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getRoom_model() {
            return room_model;
        }

        public String getCheckin_pre() {
            return checkin_pre;
        }
    }
}
