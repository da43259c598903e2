/*
 * One page of drinking water orders: the total count and this page's results.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RReserveWaterApplyRecordBean {
    private int count;
    private ArrayList<ReserveWaterApplyRecordBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<ReserveWaterApplyRecordBean> getResults() {
        return results;
    }
}
