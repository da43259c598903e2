/*
 * Drives a dormitory application screen: it fetches areas, rule text, approval processes, stay
 * limits and free beds from authenticated HTTP endpoints, then shows pickers for area, building,
 * room model, check-in date and approval process, and finally checks and posts a check-in or
 * room-exchange request. Every result goes back through the view interface held in mView, and
 * callbacks only touch the view when mView is non-null. Choices chain into further requests:
 * picking an area runs onLimit, and picking a building or a room model runs getBebs once both a
 * building id and a model id are known. The value 31 for type or types selects check-in
 * everywhere; any other value is treated as an exchange.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.DataBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AddDormitoryBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ApplyForBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ApplyLimitBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.BebsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IApplyForDormitoryView;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoopublic.view.DatePickerPopup;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ApplyForDormitoryPresenter extends BasePersenter<IApplyForDormitoryView> {
    /**
     * Shared by the date-picker callback; it turns the picked day into a four-digit year,
     * two-digit month and two-digit day joined by hyphens, the form the view receives through
     * onDormitroyTimeData.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 获取床位
     */
    public void getBebs(int room_type, int position, String build, String room_model_id) {
        // room_type and build are always sent; room_model_id is optional and left out of the query
        // when empty.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type",String.valueOf(room_type));
        paramsMap.put("build",build);
        if (!TextUtils.isEmpty(room_model_id)){
            paramsMap.put("room_model_id",room_model_id);
        }
        // Every lookup in this class passes 0 to requestAsynWithAuth, while onSubmit passes 1 to
        // requestAsynNewWithAuth.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_areabeds/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<BebsBean>() {
                }.getType();
                BebsBean mBean = gson.fromJson(result, type);
                if (mView!=null){
                    // position is handed back unchanged with the parsed bean, so the view can
                    // match the bed answer to the row that asked for it.
                    mView.onBebsData(position,mBean);
                }
            }

            // Failures show the server's errorMsg as a plain message, like the other lookups.
            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * Shows a one-column picker of area names built in the same order as mList, so the picked
     * index option1 is valid for both list and mList; type is only forwarded to onLimit.
     */
    public void setDormitoryAreaDialog(Context context, ArrayList<DormitoryAreaBean> mList, int room_type, int type) {
        ArrayList<String> list = new ArrayList<>();
        // A null or empty mList skips the picker entirely and shows a message instead.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                DormitoryAreaBean diningTypeBean = mList.get(i);
                list.add(diningTypeBean.getName());
            }
            BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<String>(context);
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择区域");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
            // Only option1 is used; the picker is given a single column, so option2 and option3
            // carry nothing here.
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    DormitoryAreaBean diningTypeBean = mList.get(option1);
                    if (mView!=null){
                        mView.onDormitroyAreaData(list.get(option1), diningTypeBean);
                    }
                    // Right after the view gets the chosen area, the stay limit for that area id
                    // is checked with the same room_type and type, so a blocked user learns it
                    // before filling in the rest of the form.
                    onLimit(diningTypeBean.getId(), room_type, type,context);
                }
            });
            mOptionsPickerView.show();
        } else {
            if (mView!=null){
                mView.showMsg("还未设置宿舍区域，请联系管理员设置！");
            }
        }
    }

    /**
     * Same picker pattern as the area dialog, over building names; position identifies the room
     * row being edited and mMOdelId is the model already chosen on that row, if any.
     */
    public void setDormitoryTowerDialog(Context context, List<DormitoryAreaBean.BuildVoBean> build_vo, int position, int room_type, String mMOdelId) {
        ArrayList<String> list = new ArrayList<>();
        if (build_vo != null && build_vo.size() > 0) {
            for (int i = 0; i < build_vo.size(); i++) {
                DormitoryAreaBean.BuildVoBean diningTypeBean = build_vo.get(i);
                list.add(diningTypeBean.getBuilding_name());
            }
            BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<String>(context);
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择宿舍楼");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    DormitoryAreaBean.BuildVoBean diningTypeBean = build_vo.get(option1);
                    if (mView!=null){
                        mView.onDormitroyTowerData(list.get(option1), diningTypeBean, position);
                    }
                    // Beds are fetched only when both the chosen building id and mMOdelId are
                    // non-empty; choosing a building before a model updates the row but sends no
                    // bed request.
                    if (diningTypeBean!=null&&!TextUtils.isEmpty(diningTypeBean.getId())&&!TextUtils.isEmpty(mMOdelId)){
                        getBebs(room_type,position,diningTypeBean.getId(),mMOdelId);
                    }
                }
            });
            mOptionsPickerView.show();
        } else {
            if (mView!=null){
                mView.showMsg("请先设置宿舍楼");
            }
        }
    }


    /**
     * Picker over room model names for row position; modelid is the main row's model, data holds
     * the extra rows and Towerid is the building already chosen, all used to refuse a model that
     * is already taken and to fetch beds.
     */
    public void setDormitoryModelDialog(Context context, List<DormitoryAreaBean.RoommodelVoBean> roommodel_vo, int position, String modelid, List<AddDormitoryBean> data, int room_type, String Towerid) {
        ArrayList<String> list = new ArrayList<>();
        if (roommodel_vo != null && roommodel_vo.size() > 0) {
            for (int i = 0; i < roommodel_vo.size(); i++) {
                DormitoryAreaBean.RoommodelVoBean diningTypeBean = roommodel_vo.get(i);
                list.add(diningTypeBean.getModel_name());
            }
            BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<String>(context);
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择宿舍户型");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    DormitoryAreaBean.RoommodelVoBean diningTypeBean = roommodel_vo.get(option1);
                    // The duplicate check runs only when modelid is set and data has rows; with no
                    // other choices yet, any pick is accepted directly.
                    if (!TextUtils.isEmpty(modelid) && data != null && data.size() > 0) {
                        boolean type = false;
                        // modelid counts as taken first, then every row of data with a model id is
                        // compared; for example with modelid A and rows holding B and C, picking C
                        // is refused while picking D is accepted.
                        if (diningTypeBean.getId().equals(modelid)) {
                            type = true;
                        } else {
                            for (AddDormitoryBean mBean : data) {
                                if (!TextUtils.isEmpty(mBean.getModelId())) {
                                    if (diningTypeBean.getId().equals(mBean.getModelId())) {
                                        type = true;
                                    }
                                }
                            }
                        }
                        // A refused pick shows a message and leaves the view row and its bed data
                        // untouched.
                        if (type) {
                            if (mView!=null){
                                mView.showMsg("已选择该户型，请重新选择");
                            }
                        } else {
                            if (mView!=null){
                                mView.onDormitroyModelData(list.get(option1), diningTypeBean, position);
                                // Beds are requested only inside the mView check and only with a
                                // non-empty Towerid and model id, mirroring the building dialog so
                                // beds load whichever of the two is picked last.
                                if (!TextUtils.isEmpty(Towerid) && diningTypeBean != null && !TextUtils.isEmpty(diningTypeBean.getId())) {
                                    getBebs(room_type, position, Towerid, diningTypeBean.getId());
                                }
                            }
                        }
                    } else {
                        if (mView!=null){
                            mView.onDormitroyModelData(list.get(option1), diningTypeBean, position);
                            if (!TextUtils.isEmpty(Towerid) && diningTypeBean != null && !TextUtils.isEmpty(diningTypeBean.getId())) {
                                getBebs(room_type, position, Towerid, diningTypeBean.getId());
                            }
                        }
                    }

                }
            });
            mOptionsPickerView.show();
        } else {
            if (mView!=null){
                mView.showMsg("请先设置宿舍户型");
            }
        }
    }

    /**
     * @param content 上下文
     */
    public void setDinnerTimeDialog(Context content) {
        // Taken when the dialog opens and used as the minimum date, so days before the current day
        // cannot be chosen.
        Calendar calendar = Calendar.getInstance();
        DatePickerPopup datePickerPopup = new DatePickerPopup(content, new DatePickerPopup.OnDateSetListener() {

            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                // Starts from the current instant and overwrites only year, month and day; hour
                // and minute from the picker are ignored, and the yyyy-MM-dd format drops the time
                // anyway.
                Calendar mStartTime = Calendar.getInstance();
                mStartTime.set(Calendar.YEAR, year);
                mStartTime.set(Calendar.MONTH, monthOfYear);
                mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (mView!=null){
                    mView.onDormitroyTimeData(dateFormat.format(mStartTime.getTime()));
                }
            }
        });
        datePickerPopup.setTitle("选择期望入住日期");
        // Limits the popup to year, month and day selection before it is shown.
        datePickerPopup.setYMD();
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    /**
     * 审批流程
     * @param approvalProcessList
     * @param content
     * @param view
     */
    public void onApprovalProcess(ArrayList<ApproveProcessBean> approvalProcessList, Context content, View view) {
        // A null or empty list shows a message and returns without opening the popup.
        if (approvalProcessList == null||approvalProcessList.size() == 0) {
            if (mView!=null){
                mView.showMsg("请联系管理人员设置审批流程！");
            }
            return;
        }
        ChooseApprovalProcessPopup chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(content, approvalProcessList, "选择审批流程");

        chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
            @Override
            public void selectApprovalProcess(ApproveProcessBean currentBean) {
                if (mView!=null){
                    // The bean chosen in the popup goes straight to the view; nothing is stored in
                    // this presenter.
                    mView.onApproval(currentBean);
                }
            }
        });
        // The popup is anchored to the bottom of the window that holds view, with no offset.
        chooseApprovalProcessPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取审批流程
     * @param mContent
     * @param approv_type
     */
    public void getApproveProcess(Context mContent, int approv_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("approv_type",String.valueOf(approv_type));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The token names List, and Gson builds an ArrayList for a List type, which is
                // what the assignment to ArrayList below relies on.
                Type type = new TypeToken<List<ApproveProcessBean>>() {
                }.getType();
                ArrayList<ApproveProcessBean> code = gson.fromJson(result, type);
                // A non-empty list is passed on as is, with no prompt.
                if (code != null&&code.size()>0){
                    if (mView!=null){
                        mView.returnAppproveProcessList(code);
                    }
                }else {
                    // For a null or empty result a modal prompt is shown on mContent, and the view
                    // still receives the same null or empty value right after.
                    initdalog(mContent,"还未设置流程审批，请联系管理员设置！");
                    if (mView!=null){
                        mView.returnAppproveProcessList(code);
                    }
                }
            }

            /**
             * @param errorMsg 请求失败
             */
            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Request failures are shown as a plain message carrying the server's errorMsg;
                // the view's list is not updated.
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     *  获取所有宿舍区域
     */
    public void getAllAreas(int room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type",String.valueOf(room_type));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_area/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<DormitoryAreaBean>>() {
                }.getType();
                // Parsed the same way as the approval processes, relying on Gson producing an
                // ArrayList for the List token.
                ArrayList<DormitoryAreaBean> code = gson.fromJson(result, type);
                // Only an empty list triggers the message; a null parse result skips it, yet
                // OnAllAreas is always called with whatever was parsed, null included.
                if (code!=null&&code.size()==0){
                    if (mView!=null){
                        mView.showMsg("还未设置宿舍区域，请联系管理员设置！");
                    }
                }
                if (mView!=null){
                    mView.OnAllAreas(code);
                }
            }

            /**
             * @param errorMsg 请求失败
             */
            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * 宿舍时间限制
     * @param id 区域ID
     * @param room_type 宿舍类型
     */
    public void onLimit(String id,int room_type,int types,Context context) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dormitory_area",id);
        paramsMap.put("room_type",String.valueOf(room_type));
        // apply_type is chosen from types: 31 sends check_in, every other value sends exchange,
        // and the same split picks the wording of the message below.
        if(types==31){
            //入住
            paramsMap.put("apply_type","check_in");

        }else {
            //换宿舍
            paramsMap.put("apply_type","exchange");
        }
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/verify_rules_limit/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ApplyLimitBean>() {
                }.getType();
                ApplyLimitBean mBean = gson.fromJson(result, type);
                // A null parse result ends the callback with no view call and no prompt.
                if (mBean!=null){
                    int days = mBean.getDays();
                    int limit_days = mBean.getLimit_days();
                    String msg=null;
                    // A positive days value means the waiting period is still running: for example
                    // limit_days 30 and days 12 builds a message saying 30 days must pass and 12
                    // days remain, shows it in a dialog and reports false.
                    if (days>0){
                        if(types==31){
                            msg="退宿后，"+limit_days+"天后才能申请住宿。当前剩余天数"+days+"天";

                        }else {
                            msg="入住宿舍后，"+limit_days+"天后才能申请换宿。当前剩余天数"+days+"天";
                        }
                        initdalog(context,msg);
                        if (mView!=null){
                            mView.onLimit(false,msg);
                        }
                    }else {
                        // Zero or negative days lets the application go ahead, reported as true
                        // with a null message.
                        if (mView!=null){
                            mView.onLimit(true,msg);
                        }
                    }
                }

            }

            /**
             * @param errorMsg 请求失败
             */
            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }


    /**
     * 获取流程说明
     * @param room_type
     */
    public void getJurisdiction(int room_type){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type",String.valueOf(room_type));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_roomtyperule_definite/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryJurisdictionBean>() {
                }.getType();
                // The parsed bean, possibly null, is passed on without any check.
                DormitoryJurisdictionBean mBean = gson.fromJson(result, type);
                if (mView!=null){
                    mView.OnJurisdiction(mBean);
                }
            }

            /**
             * @param errorMsg 请求失败
             */
            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * Shows a centred single-button prompt from dialog_prompt_single_view; the Context must be an
     * Activity because it is cast to one. The title view is made visible but its text is left as
     * the layout sets it.
     */
    private void initdalog(Context mContent,String content) {
        PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent, R.layout.dialog_prompt_single_view);
        TextView tv_biaoti = (TextView) dialog.view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setVisibility(View.VISIBLE);
        TextView tv_content = (TextView) dialog.view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        dialog.view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit button only closes the prompt; no result is reported to the caller.
                dialog.mdismiss();
            }
        });
        dialog.mShow();
    }

    /**
     * @param type
     * @param select_model 是否选择户型
     * @param mModelId 户型
     * @param mTowerId 楼
     * @param mAreaBean 区域
     * @param room_type 宿舍类型
     * @param checkin_pre 时间
     * @param mShoppinglist 申请列表
     * @param apply_reason 申请理由
     * @param remark 备注
     * @param approveProcessBean 审批流程
     * @param Waiting 是否可以登记等位
     * @param number 床位数
     */
    public void onSubmit(int type, boolean select_model, String mModelId, String mTowerId, DormitoryAreaBean mAreaBean, int room_type, String checkin_pre, List<AddDormitoryBean> mShoppinglist, String apply_reason, String remark, ApproveProcessBean approveProcessBean, boolean Waiting,String number) {
        // Collects one building and model pair per room row for room_list; it stays empty when
        // select_model is false.
        List<DataBean> list = new ArrayList<>();
        // Set when any extra row reports a count of zero; it later blocks submission in
        // select_model mode unless Waiting is true.
        boolean dolist=false;
        // Without an area only the message is shown; every other step sits in the else branch, so
        // no request is sent.
        if (mAreaBean == null) {
          if (mView!=null){
              mView.showMsg("请选择宿舍区域");
          }
        } else {
            // Room rows are built only when select_model is true: the main building and model go
            // first, then one row for each entry in mShoppinglist, in list order.
            if (select_model) {

                if (TextUtils.isEmpty(mTowerId)) {
                    if (mView!=null){
                        mView.showMsg("请选择宿舍楼");
                    }
                    return;
                }

                if (TextUtils.isEmpty(mModelId)) {
                    if (mView!=null){
                        mView.showMsg("请选择宿舍户型");
                    }
                    return;
                }

                DataBean dataBean = new DataBean();
                dataBean.setRoom_model(mModelId);
                dataBean.setBuilding(mTowerId);
                list.add(dataBean);


                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    for (int i = 0; i < mShoppinglist.size(); i++) {
                        AddDormitoryBean bean = mShoppinglist.get(i);
                        // Any extra row lacking a building or a model stops the whole submission
                        // with the same messages used for the main row.
                        if (TextUtils.isEmpty(bean.getTowerId())) {
                            if (mView!=null){
                                mView.showMsg("请选择宿舍楼");
                            }
                            return;
                        }

                        if (TextUtils.isEmpty(bean.getModelId())) {
                            if (mView!=null){
                                mView.showMsg("请选择宿舍户型");
                            }
                            return;
                        }


                        // A count of zero on an extra row is remembered rather than rejected at
                        // once, so row completeness is always checked before bed numbers.
                        if (bean.getCount()==0){
                            dolist=true;
                        }

                        DataBean mBean = new DataBean();
                        mBean.setBuilding(bean.getTowerId());
                        mBean.setRoom_model(bean.getModelId());
                        list.add(mBean);
                    }
                }
            }

            // A preferred check-in date is required in both modes, after the room rows have been
            // checked.
            if (TextUtils.isEmpty(checkin_pre)) {
                if (mView!=null){
                    mView.showMsg("请选择期望入住时间");
                }
                return;
            }


            // Waiting true skips the bed check, so a request can go out without free beds;
            // otherwise number is compared with the bed-shortage text, and in select_model mode a
            // zero-count extra row blocks as well.
            if (select_model){
                if (Waiting){
                    //登记等位
                }else {
                    if(number.equals("床位不足")||dolist){
                        if (mView!=null){
                            mView.showMsg("床位不足");
                        }
                        return;
                    }
                }
            }else {
                if (Waiting){
                    //登记等位
                }else {
                    if(number.equals("床位不足")){
                        if (mView!=null){
                            mView.showMsg("床位不足");
                        }
                        return;
                    }
                }
            }

            // Values have mixed types, so the map holds Objects: room_type stays an int and
            // room_list carries DataBean objects, which is why this request goes through
            // requestAsynNewWithAuth instead of the string-valued calls used elsewhere.
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("dormitory_area", mAreaBean.getId());
            paramsMap.put("room_type", room_type);
            paramsMap.put("checkin_pre", checkin_pre);
            if (select_model){
                // In select_model mode the list always holds at least the main row, so room_list
                // is sent whenever select_model is true.
                if (list != null && list.size() > 0) {
                    paramsMap.put("room_list", list);
                }
            }


            // apply_reason, approv_process and remark are optional and added only when non-empty;
            // the approval process is sent by its id.
            if (!TextUtils.isEmpty(apply_reason)) {
                paramsMap.put("apply_reason", apply_reason);
            }

            if (approveProcessBean != null && !TextUtils.isEmpty(approveProcessBean.getId())) {
                paramsMap.put("approv_process", approveProcessBean.getId());
            }

            if (!TextUtils.isEmpty(remark)) {
                paramsMap.put("remark", remark);
            }


            String url="";
            // Type 31 posts to the check-in endpoint; any other value posts to the room-exchange
            // endpoint with the same parameters.
            if(type==31){
                //入住
                url="/api/v1/staff/rooms2/";
            }else {
                //换宿舍
                url="/api/v1/staff/rooms2/replace_accommodation/";

            }
            OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ApplyForBean>() {
                    }.getType();
                    ApplyForBean mBean = gson.fromJson(result, type);
                    // Success is reported whether or not an id comes back; an empty id or a body
                    // that parses to null yields a null id.
                    if (mBean!=null&&!TextUtils.isEmpty(mBean.getId())){
                        if (mView!=null){
                            mView.onSubmitSuccessful("提交成功",mBean.getId());
                        }
                    }else {
                        if (mView!=null){
                            mView.onSubmitSuccessful("提交成功",null);
                        }
                    }
                }

                /**
                 * @param errorMsg 请求失败
                 */
                @Override
                public void onReqFailed(String code, String errorMsg) {
                    // A failed submission shows the server's errorMsg and leaves the form as it
                    // was, so the user can submit again.
                    if (mView!=null){
                        mView.showMsg(errorMsg);
                    }
                }
            });
        }
    }
}
