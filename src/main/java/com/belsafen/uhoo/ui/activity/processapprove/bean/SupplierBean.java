/*
 * A supplier's quote on a vehicle repair order (price_info_vo, selected_price_info_vo): its id, the
 * supplier's name and the amount. A new quote is made from what the user typed, without an id.
 */
package com.belsafen.uhoo.ui.activity.processapprove.bean;

import com.belsafen.uhoo.entity.BaseBean;

public class SupplierBean extends BaseBean {

    private Double amount;
    private String supplier;

    public SupplierBean(Double amount, String supplier) {
        this.amount = amount;
        this.supplier = supplier;
    }

    public Double getAmount() {
        return amount;
    }

    public String getSupplier() {
        return supplier;
    }
}
