/*
 * Callbacks a dining application form receives as the user picks a meal type, time, room and
 * number of diners. It also receives the apply rules, the room list and the approval chain loaded
 * for the form, along with the submission results and messages. Each picker result arrives as
 * display text, together with the chosen bean where there is one.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.ApplyRulesBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningRoomBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningTypeBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;

import java.util.ArrayList;

public interface IDiningProposerView {
    void ononSelectDiningTypeData(String name,DiningTypeBean mDiningTypeBean);
    void onDiningTimeData(ApplyRulesBean diningRoomList);
    void onSelectDiningTimeData(String diningTime);
    void onSelectDiningRoomData(String diningRoomName,DiningRoomBean.ResultsBean mDiningRoomBean);
    void onSelectDiningNumberData(String diningNumber);
    void onDinerProposerSubmit(ParticularsBean particularsBean);
    void onSuccess();
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> mList);
    void onApproval(ApproveProcessBean bean);
    void showMsg(String msg);
    void onDiningRoomData(ArrayList<DiningRoomBean.ResultsBean> mList);
    void getProposerConditions();
}
