/*
 * Callbacks that AidRecipientsPresenter makes on its view: the type list, a goods page tagged with
 * its page number, a picked quantity with its ShoppingBean, list results, and posted-selection
 * results carrying the caller's jump value.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsTypeBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;

import java.util.ArrayList;
import java.util.List;

public interface IAidRecipientsView {
    void setSuppliesList(List<AidRecipientsTypeBean> content);

    void setSsuppliesContentList(AidRecipientsContentBean mcont, int number);

    void showMsg(String mscg);

    void onShoppingList(RecipientsRecordsBean mcont);

    void ItemSelectNumber(int number, ShoppingBean mbena);

    void onShoppingNewDataList(ArrayList<ShoppingNewDataBean> mlist, int jump);

    /**
     * Called with 1 by WhetherOpen, and only when the fetched config's val is false.
     */
    void returnAppproveProcessList(int jump);
}
