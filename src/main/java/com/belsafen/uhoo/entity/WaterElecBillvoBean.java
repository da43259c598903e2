/*
 * Holds one water and electricity bill period: a bill name, the previous bill amount, and start
 * and end dates, all kept as strings in the sample's formats. No parsing happens here, so
 * comparing dates or adding amounts needs a conversion first. toString prints only bill_name and
 * previous_bill and leaves out both dates.
 */
package com.belsafen.uhoo.entity;

public class WaterElecBillvoBean {

    /**
     * bill_name : 2018.04 水电费账单
     * previous_bill : 102.00
     * end_date : 2018-04-30
     * start_date : 2018-04-01
     */

    private String bill_name;
    /**
     * A string, not a number, so a value such as 102.00 keeps both decimals as sent.
     */
    private String previous_bill;
    private String end_date;
    private String start_date;

    @Override
    public String toString() {
        return "WaterElecBillvoBean{" +
                "bill_name='" + bill_name + '\'' +
                ", previous_bill='" + previous_bill + '\'' +
                '}';
    }

    public String getBill_name() {
        return bill_name;
    }

    public void setBill_name(String bill_name) {
        this.bill_name = bill_name;
    }

    public String getPrevious_bill() {
        return previous_bill;
    }

    public void setPrevious_bill(String previous_bill) {
        this.previous_bill = previous_bill;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
