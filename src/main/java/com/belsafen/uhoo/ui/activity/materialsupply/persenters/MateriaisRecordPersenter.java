/*
 * Connects the application-record screen to a MateriaisRecordMoudule: it starts loads of the first
 * page, loads of further pages and cancellations of an application, passing itself as the
 * listener, and forwards each answer to the attached view. All callbacks skip the view when mView
 * is null, so a late answer has no effect. The next-page callback receives a bare list without the
 * page-count wrapper, unlike the first-page one, so only the first load can update the page total.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.persenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisRecoedActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisRecordDataListener;
import com.belsafen.uhoo.ui.activity.materialsupply.modules.MateriaisRecordMoudule;

import java.util.List;

/**
 * Description： 物料申请-记录Persenter
 */

public class MateriaisRecordPersenter extends BasePersenter<IMateriaisRecoedActivtyView>
        implements MateriaisRecordDataListener {

    private MateriaisRecordMoudule materiaisRecordMoudule = new MateriaisRecordMoudule();

    /**
     * Description： 获取物料申请-记录数据
     */
    public void getMateruaisRecordData() {
        materiaisRecordMoudule.getMateriaisRecordData(this);
    }

    /**
     * Description： 上拉加载获取物料申请-记录数据
     */
    public void loadMoreMateruaisRecordData(int page) {

        // page is forwarded unchecked; MaterialRecordActivity only asks for pages above one and
        // not beyond the known total.
        materiaisRecordMoudule.loadMoreMateriaisRecordData(page,this);

    }

    /**
     * Description： 取消申请
     */
    public void cancelMateriaisApplyOrder(String orderId){

        // orderId is the record's id, which the screen reads from its adapter before it removes
        // that row.
        materiaisRecordMoudule.cancelMateriaisApply(orderId,this);

    }

    /**
     * Description： 返回获取物料申请-记录数据回调
     */
    @Override
    public void returnMateriaisRecordData(Code<List<MaterialRecordBean>> materialRecordData) {

        if (mView != null) {
            mView.setMateriaisRecordData(materialRecordData);
        }

    }

    /**
     * Description： 返回上拉加载获取物料申请-记录数据回调
     */
    @Override
    public void returnMoreMateriaisRecordData(List<MaterialRecordBean> materialRecordData) {

        if (mView != null) {
            mView.setMoreMateriaisRecordData(materialRecordData);
        }

    }

    /**
     * Description： 返回取消申请成功回调
     */
    @Override
    public void showSucceedToCancel(String msg) {

        if (mView != null){
            mView.succeedToCancel(msg);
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
