/*
 * Sends electronic voucher requests for a set of journeys, resends an existing one, and loads the
 * department list. All three go through ElectronicCartificatesModule with this presenter as the
 * listener. Parameters sit in a map of Objects so the journey id list can travel beside the string
 * fields. Results return through onElectronicCartificates, onOnceAgainSendDate and
 * onDdepartmentlist, and errors through showMsg. Each is forwarded to the
 * IElectronicCertificatesView only while mView is set.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IElectronicCertificatesView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnElectronicCartificatesListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.ElectronicCartificatesModule;

import java.util.HashMap;
import java.util.List;

public class ElectronicCartificatesPresenter extends BasePersenter<IElectronicCertificatesView> implements OnElectronicCartificatesListener {

    private ElectronicCartificatesModule privateCarMainModule = new ElectronicCartificatesModule();

    /**
     * 电子凭证
     * @param department 部门名称发票抬头
     * @param content  凭证抬头
     * @param remark  后可补充问题描述
     * @param email 接收邮箱地址
     * @param order_list 行程列表
     */
    public void setSend(String department, String content, String  remark, String email, List<String> order_list) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(department))
            paramsMap.put("department", department);
        paramsMap.put("content", content);
        paramsMap.put("email", email);
        // remark is optional, and null or empty leaves the key out. content, email and order_list
        // are always put, even when null.
        if (!TextUtils.isEmpty(remark))
            paramsMap.put("remark", remark);
        paramsMap.put("order_list", order_list);
        privateCarMainModule.setCompile(paramsMap, this);
    }

    /**
     * 电子凭证
     * @param department 部门名称发票抬头
     * @param content  凭证抬头
     * @param remark  后可补充问题描述
     * @param email 接收邮箱地址
     * @param order_list 行程列表
     */
    public void setOnceAgainSend(String id, String department, String content, String  remark, String email, List<String> order_list) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // department is put here only when it is non-empty. The record to resend is named by id,
        // which is passed to the module apart from the map.
        if (!TextUtils.isEmpty(department))
            paramsMap.put("department", department);
        paramsMap.put("content", content);
        paramsMap.put("email", email);
        if (!TextUtils.isEmpty(remark))
            paramsMap.put("remark", remark);
        paramsMap.put("order_list", order_list);

        privateCarMainModule.OnceAgainSend(paramsMap,id,this);
    }


    /**
     * 加载部门列表
     */
    public void seDdepartment() {
        // The list arrives asynchronously through onDdepartmentlist.
        privateCarMainModule.seDdepartment(this);
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {

            mView.showMsg(msg);
        }
    }

    @Override
    public void onElectronicCartificates(String department) {
        if (mView != null) {
            mView.ElectronicCertificates(department);
        }
    }

    @Override
    public void onOnceAgainSendDate(String department) {
        if (mView != null) {
            mView.onOnceAgainSendDate(department);
        }
    }

    @Override
    public void onDdepartmentlist(List<DepartmentBean> data) {
        // Passes the module's department list to the view unchanged.
        if (mView != null) {
            mView.onDdepartmentlist(data);
        }
    }

}
