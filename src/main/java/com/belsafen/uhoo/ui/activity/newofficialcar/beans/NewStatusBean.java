/*
 * Groups a list of StatusBean entries under one startYuan string. The constructor stores its year
 * argument into startYuan and keeps the given list reference, so later changes to that list show
 * through getmMonthList.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import java.util.List;

public class NewStatusBean {
    private String startYuan;
    private List<StatusBean> mMonthList;

    public String getStartYuan() {
        return startYuan;
    }

    public List<StatusBean> getmMonthList() {
        return mMonthList;
    }

    public void setmMonthList(List<StatusBean> mMonthList) {
        this.mMonthList = mMonthList;
    }

    public void setStartYuan(String startYuan) {
        this.startYuan = startYuan;
    }

    public NewStatusBean(String year, List<StatusBean> mMonthList) {
        this.startYuan = year;
        this.mMonthList = mMonthList;
    }
}
