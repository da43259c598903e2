/*
 * One page of the third-generation official-car order list: the page count and the orders.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

import java.util.List;

/**
 * Only getters exist and nothing in this class writes a field, so a page holds whatever its values
 * were filled with.
 */
public class OrderListBean {
    /**
     * An int that reads 0 when never filled.
     */
    private int num_pages;
    /**
     * Null when never filled, so callers must check before iterating.
     */
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /** One order of the list. */
    public static class ResultsBean {
        private String id;
        private String ride_time;
        private String source_name;
        private String source_remark;
        private String destination_name;
        private String destination_remark;
        private String status_name;
        /**
         * Like every other field here, it reads null when the order carried no value.
         */
        private String carpool_id;

        public String getId() {
            return id;
        }

        public String getRide_time() {
            return ride_time;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getSource_remark() {
            return source_remark;
        }

        public String getDestination_name() {
            return destination_name;
        }

        public String getDestination_remark() {
            return destination_remark;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCarpool_id() {
            return carpool_id;
        }
    }
}
