/*
 * The list of pay types the server offers.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RPayTypeLists {
    private ArrayList<PayTypeBean> results;

    public ArrayList<PayTypeBean> getResults() {
        return results;
    }

    public void setResults(ArrayList<PayTypeBean> results) {
        this.results = results;
    }
}
