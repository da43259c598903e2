/*
 * Declares the callbacks an implementing view receives: configuration rules, per-position address,
 * time and passenger updates, row deletion, approval data, apply success and text messages.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.interfaces;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeRuleBean;

import java.util.ArrayList;

public interface IOfficialCarThreeView {


    void onConfigurationData(OfficialCarThreeRuleBean ruleBean);

    void onAddressRemark(String remark, int position,boolean isStart);

    void ItemDelete(int position);
    void selectTimeData(int position,String time,boolean isStart);

    void onPassngerNumData(int num,int position);

    /**
     * Approval data arrives either as one bean here or as a whole list through the next callback.
     */
    void onApproval(ApproveProcessBean processBean);
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> list);

    void succeedToApply();//提车申请成功

    //展示信息
    void showMsg(String msg);

}
