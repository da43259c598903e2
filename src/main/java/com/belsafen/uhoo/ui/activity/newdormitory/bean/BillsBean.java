/*
 * A periodic fee of a room order, with its items and how it was paid.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * The amounts and dates are Strings, so any sum or comparison needs parsing by the caller; only
 * status is an int.
 */
public class BillsBean {
    private String amount;
    private String payment;
    private String order_name;
    private String start_date;
    private String end_date;
    /**
     * pay_amount is kept apart from amount, so the amount paid can differ from the amount billed.
     */
    private String pay_amount;
    private String pay_time;
    /**
     * This is a String, while each item's pay_type in CostNumberBean is an int, so the two cannot
     * be compared directly.
     */
    private String pay_type;
    private String ctime;
    private int status;
    /**
     * The items use the same CostNumberBean as the deposit's deposit_vo. The list is null when the
     * response sends none.
     */
    private List<CostNumberBean> items;

    public String getAmount() {
        return amount;
    }

    public String getPayment() {
        return payment;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }

    public List<CostNumberBean> getItems() {
        return items;
    }
}
