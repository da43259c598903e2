/*
 * One electronic voucher record (privatecarvoucher/).
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import java.io.Serializable;

/**
 * Serializable, getter-only record; String fields default to null and the numeric ones to zero
 * when the source leaves them out.
 */
public class VoucherHistoryListBean implements Serializable {

    private String id;
    private String open_time;
    /**
     * order_cnt and status are primitive ints, so a missing value becomes 0 and cannot be told
     * apart from a real 0.
     */
    private int order_cnt;
    private double money;
    private int status;
    private String email;
    private String department;
    private String remark;

    public String getId() {
        return id;
    }

    public String getOpen_time() {
        return open_time;
    }

    public int getOrder_cnt() {
        return order_cnt;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }

    public String getDepartment() {
        return department;
    }

    public String getRemark() {
        return remark;
    }
}
