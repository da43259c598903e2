/*
 * How long a user must still wait before applying: days left of limit_days.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class ApplyLimitBean {
    private int days;
    private int limit_days;

    public int getDays() {
        return days;
    }

    public int getLimit_days() {
        return limit_days;
    }
}
