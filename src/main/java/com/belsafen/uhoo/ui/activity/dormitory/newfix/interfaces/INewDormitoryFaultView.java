/*
 * View contract for loading dormitory fault items. onSucceed gets the loaded list, and showMsg is
 * redeclared from BaseView for messages.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces;

import com.belsafen.uhoo.entity.DormitoryFaultItemBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;

import java.util.List;

public interface INewDormitoryFaultView extends BaseView{

    /**
     * 数据加载成功
     * @param dormitoryFaultItems
     */
    void onSucceed(List<DormitoryFaultItemBean> dormitoryFaultItems);

    /**
     * 显示信息
     * @param msg
     */
     @Override
     void showMsg(String msg);
}
