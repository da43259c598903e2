/*
 * Callbacks MateriaisRecordMoudule fires for application records: the first page wrapped in Code,
 * later pages as a plain list, and a fixed message on cancel.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseModuleListener;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;

import java.util.List;

public interface MateriaisRecordDataListener extends BaseModuleListener{
    void returnMateriaisRecordData(Code<List<MaterialRecordBean>> results);
    void returnMoreMateriaisRecordData(List<MaterialRecordBean> results);
    void showSucceedToCancel(String msg);
}
