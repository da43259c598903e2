/*
 * Callbacks through which the dormitory application presenter feeds its screen: approval workflow
 * steps, the building, room model, date and supplementary choices, area data, permissions, the
 * submission result, a limit flag and message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.BebsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;

import java.util.ArrayList;

public interface IApplyForDormitoryView {
    //工作流
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> mList);

    //提交成功
    void onSubmitSuccessful(String id, String message);

    //选择楼栋
    void onDormitroyTowerData(String id, DormitoryAreaBean.BuildVoBean buildVoBean, int position);


    //选择楼层
    void onDormitroyModelData(String id, DormitoryAreaBean.RoommodelVoBean roommodelVoBean, int position);

    //入住日期
    void onDormitroyTimeData(String time);

    //选择是否补报水电
    void onBebsData(int position, BebsBean item);

    /**
     * Gives the chosen area's id together with its full DormitoryAreaBean, while OnAllAreas
     * delivers every area.
     */
    void onDormitroyAreaData(String id, DormitoryAreaBean bean);

    void showMsg(String message);

    void OnAllAreas(ArrayList<DormitoryAreaBean> datas);

    void onApproval(ApproveProcessBean bean);

    void OnJurisdiction(DormitoryJurisdictionBean bean);

    /**
     * Passes a limit flag together with a time string.
     */
    void onLimit(boolean isLimit, String time);
}
