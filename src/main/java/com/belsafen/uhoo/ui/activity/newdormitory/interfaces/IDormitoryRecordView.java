/*
 * Callbacks that deliver the full list of DormitoryRecordBean through onData, or message text
 * through onShow.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;

import java.util.ArrayList;

/**
 * 水电
 */
public interface IDormitoryRecordView {
    void onShow(String msg);

    void onData(ArrayList<DormitoryRecordBean> records);
}
