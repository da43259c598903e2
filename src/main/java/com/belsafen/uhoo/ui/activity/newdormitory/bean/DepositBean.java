/*
 * The deposit of a room order, with its items and how it was paid.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import java.util.List;

/**
 * This has the same payment fields as BillsBean but no period or order name, and its items come
 * under deposit_vo instead of items.
 */
public class DepositBean {
    private String amount;
    private String pay_amount;
    private String pay_time;
    private String pay_type;
    private String ctime;
    private int status;
    private List<CostNumberBean> deposit_vo;

    public String getAmount() {
        return amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    /**
     * This is a String, while CostNumberBean's pay_type is an int, so a caller must convert one
     * side before comparing.
     */
    public String getPay_type() {
        return pay_type;
    }

    public String getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }

    public List<CostNumberBean> getDeposit_vo() {
        return deposit_vo;
    }
}
