/*
 * One page of public-area repair orders: the total count and this page's results.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RCommnalityRepairsBean {
    private int count;
    private ArrayList<CommonalityRepairsBean> results;

    public int getCount() {
        return count;
    }

    public ArrayList<CommonalityRepairsBean> getResults() {
        return results;
    }
}
