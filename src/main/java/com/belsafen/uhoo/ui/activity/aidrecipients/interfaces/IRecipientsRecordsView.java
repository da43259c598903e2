/*
 * Declares view callbacks for a records result with a number, for error text, and for a popup that
 * takes two strings.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;

public interface IRecipientsRecordsView {
    void setRecipientsRecordsList(RecipientsRecordsBean mc, int nummber);
    void showMsg(String msg);
    void selectStatusPopup(String order_status, String date);
}
