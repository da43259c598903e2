/*
 * Forwards material-list requests from the view to a MateriaisListMoudule and passes the module's
 * answers back to the attached view. Each request method passes this presenter as the listener, so
 * every answer arrives later through one of the four callbacks: first page, next page, successful
 * application, or a plain message. Every callback checks mView first and drops the result without
 * effect when it is null.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.persenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisListActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisListDataListener;
import com.belsafen.uhoo.ui.activity.materialsupply.modules.MateriaisListMoudule;

import java.util.List;

/**
 * Description： 获取物料申请-物料列表数据Persenter
 */

public class MateriaisListPersenter extends BasePersenter<IMateriaisListActivtyView>
        implements MateriaisListDataListener {

    /**
     * One module instance per presenter; every request and every answer for this screen goes
     * through it.
     */
    private MateriaisListMoudule materiaisListMoudule = new MateriaisListMoudule();

    /**
     * Description： 获取物料申请-物料列表数据
     */
    public void getMateruaisListData(String type) {
        materiaisListMoudule.getMateriaisListData(type, this);
    }

    /**
     * Description： 上拉加载获取物料申请-物料列表数据
     */
    public void loadMoreMateruaisListData(String type,int page) {

        // page is the one-based page number chosen by the caller and is forwarded without any
        // check here.
        materiaisListMoudule.loadMoreMateriaisListData(type,page,this);

    }

    /**
     * Description： 申请物料
     */
    public void addApplyMaterialOrder(String goodsId, int number){

        // number is passed as given; MaterialNumberPopupWindow already keeps it between one and
        // the cap set for the tapped item.
        materiaisListMoudule.addApplyMaterialOrder(goodsId,number,this);

    }

    /**
     * Description： 返回获取物料申请-物料列表数据回调
     */
    @Override
    public void returnMateriaisListData(Code<List<MaterialBean>> materialsListData) {

        if (mView != null) {
            mView.setMateriaisListData(materialsListData);
        }

    }

    /**
     * Description： 返回上拉加载获取物料申请-物料列表数据回调
     */
    @Override
    public void returnMoreMateriaisListData(Code<List<MaterialBean>> materialsListData) {

        if (mView != null) {
            mView.setMoreMateriaisListData(materialsListData);
        }

    }

    /**
     * Description： 返回申请物料成功回调
     */
    @Override
    public void succeedToApply(String msg) {

        if (mView != null) {
            mView.showSucceedToApply(msg);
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
