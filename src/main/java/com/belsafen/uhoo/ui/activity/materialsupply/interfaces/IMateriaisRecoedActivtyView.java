/*
 * View contract for the application record screen, covering fetching, paging and cancelling
 * records and receiving their results.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;

import java.util.List;

public interface IMateriaisRecoedActivtyView extends BaseView{
    void getMateriaisRecordData();
    void loadMoreMateriaisRecordData(int page);
    void cancelMateriaisApplyOrder(String order);
    void setMateriaisRecordData(Code<List<MaterialRecordBean>> results);
    /**
     * Takes a bare list, unlike setMateriaisRecordData, because the load-more path unwraps
     * getResults() before delivery.
     */
    void setMoreMateriaisRecordData(List<MaterialRecordBean> results);
    void succeedToCancel(String msg);
}
