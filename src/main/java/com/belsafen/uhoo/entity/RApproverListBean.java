/*
 * One page of approvers that an accommodation application can go to: the total count and this page's results.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RApproverListBean {
    private int count;
    private ArrayList<StaffBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<StaffBean> getResults() {
        return results;
    }
}
