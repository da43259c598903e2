/*
 * Loads dormitory room data for a list screen and builds that screen's filter popup, handing every
 * result to the attached IDormitoryModelListView. onAearModel fetches the room models of a
 * building, and those beans can feed setPopun. setPopun combines them with fixed occupancy and sex
 * options into the three lists of one DormitoryPopupDialog. When the user confirms the popup, the
 * chosen values go back to the view, which can pass them to onDormitoryModelList for a filtered,
 * paged room query. onDormitoryRules is a separate check that calls onIntentData only when the
 * returned rule allows it.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAearModelListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryModelListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryModelListView;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.view.popup.DormitoryPopupDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitoryModelPresenter extends BasePersenter<IDormitoryModelListView> {
    /**
     * These option lists are filled only while the popup is first being built, and are then passed
     * to the dialog's constructor.
     */
    private ArrayList<StatusBean> roomModelList = new ArrayList<StatusBean>();
    private ArrayList<StatusBean> occupancyStatusList = new ArrayList<StatusBean>();
    private ArrayList<StatusBean> sexList = new ArrayList<StatusBean>();
    /**
     * Created lazily on the first setPopun call and reused afterwards, so its options reflect only
     * the mList given on that first call.
     */
    DormitoryPopupDialog selectStatusPopup;
    /**
     * Asks the server for the rule of the given room type. id is kept final for the callback and
     * reaches onIntentData only when the parsed rule is non-null and has room_detail set; a null
     * parse or a false flag leaves the view untouched.
     */
    public void onDormitoryRules(String room_type, final String id) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_roomtyperule_definite/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryJurisdictionBean>() {
                }.getType();
                DormitoryJurisdictionBean code = gson.fromJson(result, type);
                if (code!=null){
                   if (code.isRoom_detail()){
                       if (mView != null) {
                           mView.onIntentData(id);
                       }
                   }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
    /**
     * Requests one page of rooms, ten per page, for a building and area. num_pages is echoed to
     * onModelList so the view knows which page the data belongs to.
     */
    public void onDormitoryModelList(final List<String> room_model,final List<String> occupancy_status,final List<String> checkin_sex, final int num_pages, String towerId, String areaId , final int room_type) {
        // The values are Object because the filter lists are put into this map as lists, not as
        // strings.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", "10");
        paramsMap.put("building", towerId);
        paramsMap.put("area", areaId);
        paramsMap.put("room_type", String.valueOf(room_type));
        // A filter is sent only when its list has at least one entry. A null or empty list leaves
        // the parameter out, so an empty occupancy_status applies no occupancy filter at all.
        if (room_model!=null&&room_model.size()>0){
            paramsMap.put("room_model", room_model);
        }
        if (occupancy_status!=null&&occupancy_status.size()>0){
            paramsMap.put("occupancy_status", occupancy_status);
        }
        if (checkin_sex!=null&&checkin_sex.size()>0){
            paramsMap.put("checkin_sex", checkin_sex);
        }
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/building2/get_area_building_room/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryModelListBean>() {
                }.getType();
                // Gson returns null for an empty body, so onModelList may receive a null bean.
                DormitoryModelListBean code = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onModelList(code, num_pages);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * 请求房型列表
     * @param towerId
     */
    public void onAearModel(String towerId, String room_type) {
        // Fetches the room models of a building for the given room type; the response is parsed as
        // a JSON array.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("room_type", room_type);
        paramsMap.put("building", towerId);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_building_model_type/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<DormitoryAearModelListBean>>() {
                }.getType();
                // Gson builds an ArrayList for a List type, which is why the result can be
                // assigned to an ArrayList here.
                ArrayList<DormitoryAearModelListBean> code = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onAearModelData(code);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.onAearModelError(errorMsg);
                }
            }
        });
    }
    /**
     * 弹框
     */
    public void setPopun(Context context, View view, ArrayList<DormitoryAearModelListBean> mList) {

        // The popup and its lists are built only on the first call. Later calls just show the
        // existing popup again and ignore the mList they pass.
        if (selectStatusPopup==null){
            // Clearing first means each list starts from nothing, so "全部" ends up as its single
            // leading entry.
            if (roomModelList!=null&&roomModelList.size()>0){
                roomModelList.clear();
            }
            if (occupancyStatusList!=null&&occupancyStatusList.size()>0){
                occupancyStatusList.clear();
            }
            if (sexList!=null&&sexList.size()>0){
                sexList.clear();
            }
            // Every list starts with a "全部" option whose id is empty. The room models follow in
            // the order the server returned them, each keyed by its bean id.
            roomModelList.add(new StatusBean("", "全部", true));
            if (mList!=null&&mList.size()>0){
                for (DormitoryAearModelListBean bean:mList) {
                    roomModelList.add(new StatusBean(bean.getId(), bean.getModel_name(), true));
                }
            }
            // The occupancy and sex options are fixed here. Each pairs a fixed id string with its
            // label, for example "20" with "未满".
            occupancyStatusList.add(new StatusBean("", "全部", true));
            occupancyStatusList.add(new StatusBean("10", "空房", true));
            occupancyStatusList.add(new StatusBean("20", "未满", true));
            occupancyStatusList.add(new StatusBean("30", "已满", true));
            sexList.add(new StatusBean("", "全部", true));
            sexList.add(new StatusBean("1", "男", true));
            sexList.add(new StatusBean("2", "女", true));
            sexList.add(new StatusBean("0", "不限", true));
            selectStatusPopup = new DormitoryPopupDialog(context,roomModelList,occupancyStatusList,sexList);
            selectStatusPopup.setGson(3);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // On confirm, the three chosen lists are forwarded unchanged to the view's
            // selectStatusPopup.
            selectStatusPopup.setOnConfimBtnCilckListener(new DormitoryPopupDialog.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(List<String> moder,List<String> roomstatu,List<String> sex) {
                    if (mView != null) {
                        mView.selectStatusPopup(moder,roomstatu,sex);
                    }
                }
            });
        }
        // Runs on every call, anchoring the popup below the given view.
        selectStatusPopup.showAsDropDown(view);
    }
}
