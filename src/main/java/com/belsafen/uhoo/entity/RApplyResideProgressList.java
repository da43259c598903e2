/*
 * Wraps a list of ApplyResideProgressBean items behind a getter and setter. The setter stores the
 * list reference it is given, so the list is null until set, and toString prints it through the
 * list's own toString.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class RApplyResideProgressList extends BaseBean {

    private  ArrayList<ApplyResideProgressBean> progressBeanArrayList;

    @Override
    public String toString() {
        return "RApplyResideProgressList{" +
                "progressBeanArrayList=" + progressBeanArrayList +
                '}';
    }

    public ArrayList<ApplyResideProgressBean> getProgressBeanArrayList() {
        return progressBeanArrayList;
    }

    public void setProgressBeanArrayList(ArrayList<ApplyResideProgressBean> progressBeanArrayList) {
        this.progressBeanArrayList = progressBeanArrayList;
    }
}
