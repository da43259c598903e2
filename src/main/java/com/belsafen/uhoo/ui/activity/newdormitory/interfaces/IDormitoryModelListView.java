/*
 * Callbacks for the room model list: a model list with a position, a data string, area model data
 * with its own error callback, three string lists for the status filter popup, and message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAearModelListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryModelListBean;

import java.util.ArrayList;
import java.util.List;

public interface IDormitoryModelListView {
    void onModelList(DormitoryModelListBean modelList, int pageNum);

    void onIntentData(String data);

    void showMsg(String message);

    void onAearModelData(ArrayList<DormitoryAearModelListBean> data);

    void onAearModelError(String message);

    void selectStatusPopup(List<String> mList, List<String> bhList, List<String> csList);
}
