/*
 * Electronic voucher screen contract: receives message strings, an engine number for a resend, and
 * a department list.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.entity.DepartmentBean;

import java.util.List;

/**
 * 电子凭证页面
 */

public interface IElectronicCertificatesView {

    void  showMsg(String message);

    void  ElectronicCertificates(String message);

    void  onOnceAgainSendDate(String engineNumber);

    void onDdepartmentlist(List<DepartmentBean> list);
}
