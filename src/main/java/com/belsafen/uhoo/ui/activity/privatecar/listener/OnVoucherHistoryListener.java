/*
 * Callback contract that delivers a Code-wrapped list of voucher history entries, or an error
 * message through showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;

import java.util.List;

public interface OnVoucherHistoryListener {
    void returnVoucherHistoryData(Code<List<VoucherHistoryListBean>> minePrivateCasr);

    void showMsg(String msg);
}
