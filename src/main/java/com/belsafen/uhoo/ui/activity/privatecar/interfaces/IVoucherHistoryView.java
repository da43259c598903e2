/*
 * Voucher history contract: receives paged history records in Code and messages, and requests a
 * page by page number, page size, and start and end time strings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;

import java.util.List;

/**
 * 凭证历史
 */

public interface IVoucherHistoryView {

    void setVoucherHistoryData(Code<List<VoucherHistoryListBean>> code);

    void getVoucherHistoryData( int page, int pagenum, String starttime, String endtime);

    void showMsg(String msg);
}
