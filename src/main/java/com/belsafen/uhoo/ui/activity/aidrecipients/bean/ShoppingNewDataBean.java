/*
 * One cart line as the server answers a saved cart: the goods, its type, the number, the
 * application's drawing number and order id, and whether the goods need approval. Passed to
 * OfApplicationActivity in an ArrayList extra, hence Serializable.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.bean;

import java.io.Serializable;

public class ShoppingNewDataBean implements Serializable {
    private boolean approver_on;
    private String goods_id;
    private String goods_name;
    private String goodstype_name;
    private String number;
    private String drawing_number;
    private String order_id;

    public boolean isApprover_on() {
        return approver_on;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoodstype_name() {
        return goodstype_name;
    }

    public String getNumber() {
        return number;
    }

    public String getDrawing_number() {
        return drawing_number;
    }

    public String getOrder_id() {
        return order_id;
    }
}
