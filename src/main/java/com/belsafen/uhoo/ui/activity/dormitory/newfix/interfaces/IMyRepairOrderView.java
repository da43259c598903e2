/*
 * View contract for showing the repair-order list.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces;

import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;

import java.util.List;

public interface IMyRepairOrderView extends BaseView {

    /**
     * Receives the whole Code response wrapper, not just the bare list.
     */
    void setMyRepairList(Code<List<RepairOrderBean>> code);

}
