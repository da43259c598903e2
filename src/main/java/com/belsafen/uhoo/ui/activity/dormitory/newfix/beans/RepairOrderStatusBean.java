/*
 * A repair order status that the status filter shows and ticks: the status bean of the official
 * car filters.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;

public class RepairOrderStatusBean extends StatusBean {
    public RepairOrderStatusBean(String statusNum, String statusName) {
        super(statusNum, statusName);
    }
}
