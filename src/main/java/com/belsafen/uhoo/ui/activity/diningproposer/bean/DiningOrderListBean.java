/*
 * A page of the user's dining applications from /api/v1/staff/diningapplyorder/.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.bean;

import java.util.List;

/**
 * One page of the user's dining applications plus the page count; read through getters only.
 */
public class DiningOrderListBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One application; every field, dining time and creation time included, is a string, so values
     * are shown as they arrive.
     */
    public static class ResultsBean {
        private String id;
        private String diningtype;
        private String ctime;
        private String diningroom;
        private String dining_time;
        private String reason;
        /**
         * Text of the application's state for display; no numeric status is carried in this bean.
         */
        private String status_name;

        public String getId() {
            return id;
        }

        public String getDiningtype() {
            return diningtype;
        }

        public String getCtime() {
            return ctime;
        }

        public String getDiningroom() {
            return diningroom;
        }

        public String getDining_time() {
            return dining_time;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
