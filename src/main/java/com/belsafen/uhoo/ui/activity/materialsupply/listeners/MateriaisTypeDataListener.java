/*
 * Callbacks MateriaisTypeMoudule uses to deliver goods types parsed from a bare JSON array, plus
 * errors through returnMsg.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseModuleListener;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;

import java.util.List;

public interface MateriaisTypeDataListener extends BaseModuleListener{
    void returnMateriaisTypeData(List<MaterialTypeBean> results);
    void returnMoreMateriaisTypeData(List<MaterialTypeBean> results);
}
