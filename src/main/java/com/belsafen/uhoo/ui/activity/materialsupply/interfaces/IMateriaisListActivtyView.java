/*
 * View contract for the goods list screen, pairing the requests it starts (fetch, load more,
 * apply) with setters that receive the parsed results.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;

import java.util.List;

public interface IMateriaisListActivtyView extends BaseView{
    void getMateriaisListData(String type);
    void loadMoreMateriaisListData(String type,int number);
    void addApplyMaterialOrder(String goods,int number);
    /**
     * Receives the whole Code wrapper, not just its results list.
     */
    void setMateriaisListData(Code<List<MaterialBean>> results);
    void setMoreMateriaisListData(Code<List<MaterialBean>> results);
    void showSucceedToApply(String msg);
}
