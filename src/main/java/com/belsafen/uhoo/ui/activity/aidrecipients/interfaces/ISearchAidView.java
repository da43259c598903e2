/*
 * Declares view callbacks like those of IAidRecipientsView, without the type-list and process
 * callbacks: a goods page with its number, error text, the list result, a picked quantity, and
 * posted-selection results with a jump value.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;

import java.util.ArrayList;

public interface ISearchAidView {
    void onList(AidRecipientsContentBean result, int number);
    void showMsg(String msg);
    void onShoppingList(RecipientsRecordsBean mcont);
    void ItemSelectNumber(int number, ShoppingBean mbena);
    void onShoppingNewDataList(ArrayList<ShoppingNewDataBean> mlist, int jump);
}
