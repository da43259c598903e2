/*
 * A material from /api/v1/staff/goods/: stock, what the user may still apply for, and its claim
 * rule (number per period, period and target names).
 */
package com.belsafen.uhoo.ui.activity.materialsupply.bean;

/**
 * No setter or constructor assigns these fields, so each keeps its Java default (null for the
 * strings and rule_vo, 0 for can_rest_apply_num) unless it is filled from the response.
 */
public class MaterialBean {
    private String id;
    private String name;
    private String format;
    private String unit;
    private String url;
    private String stock;
    /**
     * This is an int while stock stays a String. A missing key reads as 0, which looks the same as
     * nothing left to apply for.
     */
    private int can_rest_apply_num;
    private RuleVoBean rule_vo;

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

    public String getStock() {
        return stock;
    }

    public int getCan_rest_apply_num() {
        return can_rest_apply_num;
    }

    public RuleVoBean getRule_vo() {
        return rule_vo;
    }

    /**
     * This nested claim rule is returned by getRule_vo, which gives null when the response has no
     * rule_vo, so check it before reading the period or target.
     */
    public static class RuleVoBean {
        private String period_number;
        private String period_name;
        private String target_name;

        public String getPeriod_number() {
            return period_number;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public String getTarget_name() {
            return target_name;
        }
    }
}
