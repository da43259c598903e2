/*
 * A repair quote: the supplier and the amount it quoted, as text.
 */
package com.belsafen.uhoo.entity;

public class QuotesBean {

    private String supplier;
    private String amount;

    public String getSupplier() {
        return supplier;
    }

    public String getAmount() {
        return amount;
    }
}
