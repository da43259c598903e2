/*
 * One page of water and electricity bills: the total count and this page's results.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RWaterElectricityFeesBean {
    private int count;
    private ArrayList<WaterElectricityFeesBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<WaterElectricityFeesBean> getResults() {
        return results;
    }
}
