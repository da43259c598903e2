/*
 * A way to pay (pay_type 1 to 4) and its name.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * Serializable, unlike the RPayTypeLists wrapper that holds it, so a single chosen pay type can be
 * passed on its own; pay_type defaults to 0, outside 1 to 4, when never set.
 */
public class PayTypeBean implements Serializable {
    private int pay_type;
    private String pay_type_name;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }
}
