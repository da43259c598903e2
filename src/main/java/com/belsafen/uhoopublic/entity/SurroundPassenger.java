/*
 * Groups a list of OrderDetails under one order type code and master id. The accessors store and
 * return the list reference as given.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;
import java.util.List;

public class SurroundPassenger implements Serializable {
    private static final long serialVersionUID = 1L;
    private int order_type;
    private String master_id = "";
    /**
     * This is null until set rather than an empty list, so callers that iterate it must check
     * first.
     */
    private List<OrderDetails> order_lists;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public List<OrderDetails> getOrder_lists() {
        return order_lists;
    }

    public void setOrder_lists(List<OrderDetails> order_lists) {
        this.order_lists = order_lists;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }
}
