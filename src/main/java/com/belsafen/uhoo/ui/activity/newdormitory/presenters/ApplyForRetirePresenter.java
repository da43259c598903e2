/*
 * Drives the move-out request screen for a room: it fetches the room-type rules and the list of
 * approval processes from the server, lets the user pick a move-out type, a date and an approval
 * process through popups, and then validates and posts the request. Every result reaches the
 * screen only through callbacks on mView, each guarded by a null check so that a detached view is
 * skipped. The view holds the chosen values and passes them back into onRetireSubmit, and it needs
 * the list from getApproveProcess before it can call onApprovalProcess.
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
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IApplyForRetireView;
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

/**
 * 我的入住 申请退宿
 */
public class ApplyForRetirePresenter extends BasePersenter<IApplyForRetireView>{
    /**
     * Shared by the date popup callback to turn the picked day into a "yyyy-MM-dd" string;
     * Calendar month index 0, for example, prints as month "01".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 调取权限
     */
    public void onDormitoryRules(int room_type) {
        // The room type is sent as its decimal string, in the same request mode 0 used by the
        // other fetches here, while the submit uses mode 1.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type",String.valueOf(room_type));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_roomtyperule_definite/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The whole response body is parsed as one DormitoryJurisdictionBean and handed to
                // the view unchanged.
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryJurisdictionBean>() {}.getType();
                DormitoryJurisdictionBean jurisdiction = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onJurisdiction(jurisdiction);
                }
            }
            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Server errors are shown to the user as the raw message text, with no retry.
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * 选择退宿类型
     */
    public void setRetireType(Context context) {
        // Labels and ids are parallel lists matched by index, so picking the second label sends id
        // "20" with it; a new option needs an entry at the same position in both lists.
        ArrayList<String> list = new ArrayList<>();
        list.add("外住");
        list.add("离职");
        list.add("调离");
        list.add("其他");

        ArrayList<String> ids = new ArrayList<>();
        ids.add("10");
        ids.add("20");
        ids.add("30");
        ids.add("40");

        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(context);
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setCancelText("选择区域");
        mOptionsPickerView.setCancelTextSize(16);
        mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
        mOptionsPickerView.setSubmitText("确定");
        mOptionsPickerView.setSubmitTextSize(16);
        mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
        mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // Only option1 is read because the picker is given a single list; the other two
                // indexes are ignored.
                String diningType = ids.get(option1);
                if (mView != null) {
                    mView.onRetireTypeData(list.get(option1),diningType);
                }
            }
        });
        mOptionsPickerView.show();
    }

    /**
     * 选择退宿时间
     */
    public void setRetireTimeDialog(Context content) {
        // Taken when the popup opens and used below as the minimum date, so days before the
        // current one cannot be picked.
        Calendar calendar = Calendar.getInstance();
        DatePickerPopup datePickerPopup = new DatePickerPopup(content,
                new DatePickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                         // Starts from the current time and overwrites only the year, month and
                         // day; the leftover hour and minute do not matter because only the date
                         // pattern is formatted. monthOfYear goes unchanged into the zero-based
                         // Calendar.MONTH field.
                         Calendar mStartTime = Calendar.getInstance();
                         mStartTime.set(Calendar.YEAR, year);
                         mStartTime.set(Calendar.MONTH, monthOfYear);
                         mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        if (mView != null) {
                            mView.onRetireTimeData(dateFormat.format(mStartTime.getTime()));
                        }
                    }
                });
        datePickerPopup.setTitle("选择期望退宿日期");
        datePickerPopup.setYMD();
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    /**
     * 选择审批流程
     */
    public void onApprovalProcess(ArrayList<ApproveProcessBean> approvalList,Context content,View view) {
        // A null or empty list shows a contact-the-admin message instead of opening an empty
        // popup.
        if (approvalList == null || approvalList.size() == 0) {
            if (mView != null) {
                mView.showMsg("请联系管理人员设置审批流程！");
            }
        }else {
            ChooseApprovalProcessPopup chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(content, approvalList, "选择审批流程");
            chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
                @Override
                public void selectApprovalProcess(ApproveProcessBean currentBean) {
                    if (mView != null) {
                        mView.onApproval(currentBean);
                    }
                }
            });
            // The popup is anchored to the window of the given view, at the bottom, with no
            // offset.
            chooseApprovalProcessPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 获取退宿流程审批
     */
    public void getApproveProcess(Context mContent){
        HashMap<String, String> paramsMap = new HashMap<>();
        // The list is filtered by approv_type "32", and the request is made again on every call;
        // nothing is cached here.
        paramsMap.put("approv_type","32");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // Parsed as a JSON array; Gson builds an ArrayList for a List type, which is why
                // the result can be assigned to an ArrayList.
                Type type = new TypeToken<List<ApproveProcessBean>>() {}.getType();
                ArrayList<ApproveProcessBean> processList = gson.fromJson(result, type);
                // When the list is null or empty a prompt dialog is shown, and the view still
                // receives that list, so it knows there is nothing to choose; onApprovalProcess
                // reports the same case again if asked.
                if (processList == null || processList.size() <=0 ) {
                    initdalog(mContent,"还未设置流程审批，请联系管理员设置！");
                    if (mView != null) {
                        mView.returnAppproveProcessList(processList);
                    }
                }else {
                    if (mView != null) {
                        mView.returnAppproveProcessList(processList);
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
     * Shows a centred single-button prompt with the given text. The context is cast to Activity,
     * so a non-Activity context throws ClassCastException; the title view is forced visible and
     * the button only dismisses the dialog.
     */
    private void initdalog(Context mContent,String content) {
        PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent,R.layout.dialog_prompt_single_view);
        TextView tv_biaoti = dialog.view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setVisibility(View.VISIBLE);
        TextView tv_content = dialog.view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        dialog.view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.mdismiss();
            }
        });
        dialog.mShow();
    }

    /**
     * 确认退宿调用
     */
    public void onRetireSubmit(int room_type,String retireType,boolean checkout_approval,ApproveProcessBean mBean,String time,String remark) {
        // Checks run in a fixed order (time, then type, then the approval process), and the first
        // failure shows its message and returns before any request is sent.
        if (TextUtils.isEmpty(time)) {
            if (mView != null) {
                mView.showMsg("请选择退宿时间");
            }
            return;
        }
        if (TextUtils.isEmpty(retireType)) {
            if (mView != null) {
                mView.showMsg("请选择退宿类型");
            }
            return;
        }
        // Maps the arguments to server fields: the time goes to checkout_pre, the type id chosen
        // in setRetireType goes to apply_reason, and the remark is sent only when it is non-empty.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("checkout_pre",time);
        paramsMap.put("apply_reason",retireType);
        paramsMap.put("room_type",String.valueOf(room_type));
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark",remark);
        }
        // A process is required only when checkout_approval is true, and then its id must be
        // non-empty; when it is false, mBean is ignored and no approv_process field is sent.
        if (checkout_approval) {
            if (mBean == null || TextUtils.isEmpty(mBean.getId())) {
                if (mView != null) {
                    mView.showMsg("请选择流程审批");
                }
                return;
            }
            paramsMap.put("approv_process",mBean.getId());
        }
        // The request is posted in mode 1. On success the response body is not read and the view
        // is only told that the request succeeded.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/rooms2/check_out/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.omRetireSubmitSucceed();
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


}
