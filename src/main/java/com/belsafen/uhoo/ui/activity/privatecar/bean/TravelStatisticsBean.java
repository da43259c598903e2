/*
 * Holds one travel statistics entry: a mileage value kept as a string, an integer count and a
 * datetime string. The count reads 0 until set, and no field is parsed or checked.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class TravelStatisticsBean {

    private String order_mileage;
    private int counts ;
    private String datetime ;

    public String getOrder_mileage() {
        return order_mileage;
    }

    public void setOrder_mileage(String order_mileage) {
        this.order_mileage = order_mileage;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
