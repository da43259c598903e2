/*
 * Callback contract for electronic voucher work: success signals for submitting and resending a
 * voucher, the department list, and error messages.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.entity.DepartmentBean;

import java.util.List;

public interface OnElectronicCartificatesListener {
    void onElectronicCartificates(String mineJourneyBean);

    void onDdepartmentlist(List<DepartmentBean> code);

    void onOnceAgainSendDate(String mineJourneyBean);

    void showMsg(String msg);
}
