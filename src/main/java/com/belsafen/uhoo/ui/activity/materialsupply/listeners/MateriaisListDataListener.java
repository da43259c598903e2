/*
 * Callbacks MateriaisListMoudule fires when its requests finish: parsed first or later pages of
 * goods, or a fixed message after an order is submitted.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseModuleListener;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;

import java.util.List;

public interface MateriaisListDataListener extends BaseModuleListener{
    void returnMateriaisListData(Code<List<MaterialBean>> results);

    void returnMoreMateriaisListData(Code<List<MaterialBean>> results);

    void succeedToApply(String msg);
}
