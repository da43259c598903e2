/*
 * Loads material types for the type screen through a MateriaisTypeMoudule and passes each answer
 * to the attached view as a first page, a further page, or a message. Both data callbacks receive
 * plain lists with no page-count wrapper, so any paging total has to be tracked by the caller.
 * When mView is null the answer is dropped.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.persenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisTypeActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisTypeDataListener;
import com.belsafen.uhoo.ui.activity.materialsupply.modules.MateriaisTypeMoudule;

import java.util.List;

/**
 * Description： 获取物料申请-物料类型数据Persenter
 */

public class MateriaisTypePersenter extends BasePersenter<IMateriaisTypeActivtyView>
        implements MateriaisTypeDataListener {

    private MateriaisTypeMoudule materiaisTypeMoudule = new MateriaisTypeMoudule();

    /**
     * Description： 获取物料申请-物料类型数据
     */
    public void getMateruaisTypeData() {
        materiaisTypeMoudule.getMateriaisTypeData(this);
    }

    /**
     * Description： 上拉加载获取物料申请-物料类型数据
     */
    public void loadMoreMateruaisTypeData(int page) {

        // page is passed straight to the module; any lower or upper bound on it is left to the
        // caller.
        materiaisTypeMoudule.loadMoreMateriaisTypeData(page,this);

    }

    /**
     * Description： 返回获取物料申请-物料类型数据回调
     */
    @Override
    public void returnMateriaisTypeData(List<MaterialTypeBean> materialTypeData) {

        if (mView != null) {
            mView.setMateriaisType(materialTypeData);
        }

    }

    /**
     * Description： 返回上拉加载获取物料申请-物料类型数据回调
     */
    @Override
    public void returnMoreMateriaisTypeData(List<MaterialTypeBean> materialTypeData) {

        if (mView != null) {
            mView.setMoreMateriaisType(materialTypeData);
        }

    }

    /**
     * Description： 返回通用回调
     */
    @Override
    public void returnMsg(String msg) {

        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
