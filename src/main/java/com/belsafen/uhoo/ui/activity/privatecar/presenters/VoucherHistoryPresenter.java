/*
 * Presenter for the voucher history list. It builds a query map from the page, the page size and
 * optional date and status filters. It asks VoucherHistoryModule to fetch the map, with itself as
 * the listener. The paged Code result or a message is forwarded to the view only while one is
 * attached.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IVoucherHistoryView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnVoucherHistoryListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.VoucherHistoryModule;

import java.util.HashMap;
import java.util.List;

public class VoucherHistoryPresenter extends BasePersenter<IVoucherHistoryView> implements OnVoucherHistoryListener {
    private VoucherHistoryModule mModule;

    public VoucherHistoryPresenter() {
        mModule = new VoucherHistoryModule();
    }

    public void getVoucherHistoryData(int pageNum, int pageSize,String date,String order_status) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum + "");
        paramsMap.put("pageSize", pageSize + "");
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the key. For
        // example, (2, 10, "", "1") sends {page=2, pageSize=10, status=1}.
        if (!TextUtils.isEmpty(date)) {
            paramsMap.put("date", date);
        }
        // order_status is sent under the key "status".
        if (!TextUtils.isEmpty(order_status)) {
            paramsMap.put("status", order_status);
        }
        mModule.getVoucherHistory(paramsMap, this);
    }


    @Override
    public void returnVoucherHistoryData(Code<List<VoucherHistoryListBean>> code) {
        // The Code wrapper is forwarded whole, so the view reads both the page count and the
        // results from it.
        if (mView != null) {
            mView.setVoucherHistoryData(code);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
