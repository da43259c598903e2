/*
 * A page of goods from /api/v1/staff/goods/: each item with its format, unit, picture and the
 * claim rule (period code, target, number per period) and what the user may still claim.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

import java.util.List;

/**
 * Exposes its values through getters only; nothing here sets them after the instance is filled.
 */
public class AidRecipientsContentBean {
    /**
     * The page count, separate from results, which holds only this page's items.
     */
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
        private String name;
        private String format;
        private String unit;
        private String url;
        /**
         * A period code rather than a readable label; together with target_name and period_number
         * it forms the claim rule.
         */
        private String period;
        private String target_name;
        /**
         * The per-period number is text while the remaining claim count below is an int, so
         * compare them only after parsing this one.
         */
        private String period_number;
        /**
         * What the user may still claim, kept as an int unlike the other numeric-looking fields
         * here.
         */
        private int can_rest_apply_num;
        private String goodstype_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getUnit() {
            return unit;
        }

        public String getUrl() {
            return url;
        }

        public String getPeriod() {
            return period;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getPeriod_number() {
            return period_number;
        }

        public int getCan_rest_apply_num() {
            return can_rest_apply_num;
        }

        public String getGoodstype_name() {
            return goodstype_name;
        }
    }
}
