/*
 * View contract for the goods type screen; type results arrive as a bare list with no Code
 * wrapper.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;

import java.util.List;

public interface IMateriaisTypeActivtyView extends BaseView{
    void getMateriaisType();
    void loadMoreMateriaisType(int number);
    void setMateriaisType(List<MaterialTypeBean> results);
    void setMoreMateriaisType(List<MaterialTypeBean> results);
}
