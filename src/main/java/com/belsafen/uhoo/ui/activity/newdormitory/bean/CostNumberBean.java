/*
 * One item of a fee: its amount, name (deposit_name for a deposit), period and pay type.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class CostNumberBean {
    private String amount;
    private String deposit_name;
    private String name;
    private String start_date;
    private String end_date;
    private int pay_type;

    public String getAmount() {
        return amount;
    }

    public String getDeposit_name() {
        return deposit_name;
    }

    public String getName() {
        return name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getPay_type() {
        return pay_type;
    }
}
