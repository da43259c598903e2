/*
 * One page of the user's move-out orders.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * One page of move-out orders. num_pages tells a caller when to stop asking for further pages, and
 * results holds only this page.
 */
public class DormitoryOrderRetireListBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One move-out order. Apart from status, every field is a String passed through unchanged,
     * with no parsing of ctime or checkout_pre.
     */
    public static class ResultsBean {
        private String id;
        private String ctime;
        private int status;
        private String status_name;
        /**
         * apply_reason and remark are free text and may be null when unset.
         */
        private String apply_reason;
        private String checkout_pre;
        private String remark;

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

        public String getApply_reason() {
            return apply_reason;
        }

        public String getCheckout_pre() {
            return checkout_pre;
        }

        public String getRemark() {
            return remark;
        }
    }
}
