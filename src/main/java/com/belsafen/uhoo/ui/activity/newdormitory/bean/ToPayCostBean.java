/*
 * One page of fees (to pay or paid): each with its id, kind (order_type), amount and pay time.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

public class ToPayCostBean {
    private int num_pages;
    private List<ResultsBean> results;

    public int getNum_pages() {
        return num_pages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String id;
        private String order_type;
        private String amount;
        private String pay_time;

        public String getId() {
            return id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
