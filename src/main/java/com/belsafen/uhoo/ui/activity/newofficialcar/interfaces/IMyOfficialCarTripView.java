/*
 * View contract for the trip list screen; it receives the whole Code<List<OfficialCarOrderBean>>
 * wrapper, the same type MyOfficialCarTripModel parses and hands to its listener.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

import java.util.List;

public interface IMyOfficialCarTripView extends BaseView {

    /**
     * 获取我的公出申请单列表
     * @param code
     */
    abstract void setMyRepairList(Code<List<OfficialCarOrderBean>> code);

}
