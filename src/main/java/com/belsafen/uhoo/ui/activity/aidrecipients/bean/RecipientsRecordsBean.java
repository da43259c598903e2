/*
 * A page of goods applications from /api/v1/staff/goodsapplyorders/ (also the saved cart, asked
 * for with shoppingcar=1): each with its time, use, status name and goods lines.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

import java.util.List;

public class RecipientsRecordsBean {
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
        private String ctime;
        private String goods_use;
        private String status_name;
        private List<ShoppingBean> goods_list;

        public String getId() {
            return id;
        }

        public String getCtime() {
            return ctime;
        }

        public String getGoods_use() {
            return goods_use;
        }

        public String getStatus_name() {
            return status_name;
        }

        public List<ShoppingBean> getGoods_list() {
            return goods_list;
        }
    }
}
