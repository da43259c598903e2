/*
 * Free beds counted for a building and room model.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

public class BebsBean {
    private int counts;

    public int getCounts() {
        return counts;
    }
}
