/*
 * One page of room repair orders: the total count and this page's results.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RDormitoryRepairsBean {
    private int count;
    private ArrayList<RepairOrderBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<RepairOrderBean> getResults() {
        return results;
    }
}
