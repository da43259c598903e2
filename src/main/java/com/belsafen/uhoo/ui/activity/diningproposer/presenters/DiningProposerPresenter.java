/*
 * Drives the dining-application form: it shows bottom pickers for canteen, meal type, party size
 * and meal time, loads canteens, the last-used canteen, booking rules and approval processes from
 * the server, and checks and posts the finished application. No form state is kept here apart from
 * the date format; every result goes back through mView callbacks, so the caller must pass the
 * lists and chosen values back into later calls such as the type picker and the submit. Picking a
 * meal type whose approver flag is set also fetches the approval-process list, which
 * onApprovalProcess needs to be non-empty before it shows its popup. Each callback checks mView
 * first because it runs after a request or picker finishes, when mView may be null.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.presenters;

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
import com.belsafen.uhoo.ui.activity.diningproposer.bean.ApplyRulesBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningRoomBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningTypeBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningProposerView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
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

public class DiningProposerPresenter extends BasePersenter<IDiningProposerView> {
    /**
     * Used only in setDinnerTimeDialog to turn the picked Calendar into year-month-day plus
     * 24-hour hour:minute text for the view.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * 用餐食堂
     *
     * @param context
     * @param mRoomList
     */

    public void setDinnerRoomDialog(final Context context, final ArrayList<DiningRoomBean.ResultsBean> mRoomList) {
        final BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(context);
        final ArrayList<String> list = new ArrayList<>();

        // Labels are built in the same order as mRoomList, so the picked index option1 addresses
        // both lists; with a null or empty list no picker is shown and the view gets a prompt
        // instead.
        if (mRoomList != null && mRoomList.size() > 0) {
            for (int i = 0; i < mRoomList.size(); i++) {
                DiningRoomBean.ResultsBean bean = mRoomList.get(i);
                list.add(bean.getName());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择用餐食堂");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    // Only the first column is filled, so option1 is the selected row and the
                    // other two indexes are ignored here.
                    DiningRoomBean.ResultsBean resultsBean = mRoomList.get(option1);
                    if (mView != null) {
                        mView.onSelectDiningRoomData(list.get(option1), resultsBean);
                    }
                }
            });
            mOptionsPickerView.show();

        } else {
            if (mView != null) {
                mView.showMsg("请先设置用餐食堂");
            }
        }
    }

    /**
     * 用餐类型
     *
     * @param context
     * @param mTypeList
     */
    public void setDinnerTypeDialog(final Context context, final ArrayList<DiningTypeBean> mTypeList, String type) {
        // An empty type stops here with a prompt to choose a canteen first, before any type list
        // is read.
        if (TextUtils.isEmpty(type)) {
            if (mView != null) {
                mView.showMsg("请先选择用餐食堂");
            }
        } else {
            final ArrayList<String> list = new ArrayList<>();
            if (mTypeList != null && mTypeList.size() > 0) {
                for (int i = 0; i < mTypeList.size(); i++) {
                    DiningTypeBean diningTypeBean = mTypeList.get(i);
                    list.add(diningTypeBean.getDiningtype__type_name());
                }
                final BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(context);
                mOptionsPickerView.setPicker(list);
                mOptionsPickerView.setCancelText("选择用餐类型");
                mOptionsPickerView.setCancelTextSize(16);
                mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
                mOptionsPickerView.setSubmitText("确定");
                mOptionsPickerView.setSubmitTextSize(16);
                mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
                mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3) {
                        final DiningTypeBean diningTypeBean = mTypeList.get(option1);
                        // A type that needs approval notifies the view first and then fetches the
                        // approval-process list; other types only notify the view, so no process
                        // request is made.
                        if (diningTypeBean.isDiningtype__approver_on()) {
                            if (mView != null) {
                                mView.ononSelectDiningTypeData(list.get(option1), diningTypeBean);
                            }
                            getApproveProcess(context);
                        } else {
                            if (mView != null) {
                                mView.ononSelectDiningTypeData(list.get(option1), diningTypeBean);
                            }
                        }
                    }
                });
                mOptionsPickerView.show();
            } else {
                if (mView != null) {
                    mView.showMsg("请先设置用餐类型");
                }
            }
        }
    }

    /**
     * 用餐人数
     *
     * @param context
     */
    public void setDinnerRoomDialog(final Context context) {
        final BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(context);
        final ArrayList<String> list = new ArrayList<>();
        // Offers party sizes 1 to 98: i starts at 1 and stops before 99, so option1 0 maps to "1".
        for (int i = 1; i < 99; i++) {
            list.add(String.valueOf(i));
        }
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setCancelText("选择用餐人数");
        mOptionsPickerView.setCancelTextSize(16);
        mOptionsPickerView.setCancelTextColor(R.color.col_858C96);
        mOptionsPickerView.setSubmitText("确定");
        mOptionsPickerView.setSubmitTextSize(16);
        mOptionsPickerView.setSubmitTextColor(R.color.col_4A4A4A);
        mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                if (mView != null) {
                    mView.onSelectDiningNumberData(list.get(option1));
                }
            }
        });
        mOptionsPickerView.show();
    }

    /**
     * 用餐时间
     *
     * @param content
     * @param time
     * @param starttime
     * @param endTime
     */
    public void setDinnerTimeDialog(final Context content, final String time, final String starttime, final String endTime) {
        // Read once when the dialog opens, so the minimum date is measured from that moment, not
        // from when the user confirms.
        final Calendar calendar = Calendar.getInstance();

        final DatePickerPopup datePickerPopup = new DatePickerPopup(content, new DatePickerPopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                // The picked fields are set on a fresh Calendar; seconds and milliseconds keep
                // their current values, but dateFormat drops them.
                Calendar mStartTime = Calendar.getInstance();
                mStartTime.set(Calendar.YEAR, year);
                mStartTime.set(Calendar.MONTH, monthOfYear);
                mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mStartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mStartTime.set(Calendar.MINUTE, minute);

                // Without both opening times, any picked time is accepted and sent straight to the
                // view.
                if (TextUtils.isEmpty(starttime) || TextUtils.isEmpty(endTime)) {
                    if (mView != null) {
                        mView.onSelectDiningTimeData(dateFormat.format(mStartTime.getTime()));
                    }
                } else {
                    // Times are compared as decimals: "9:30" becomes 9.30 and "21:00" becomes
                    // 21.0. Picking 12:05 gives 12.05, inside the range; picking exactly 9:30
                    // gives 9.30, which fails the strict greater-than and is rejected. Text that
                    // is not a plain number after the swap makes Double.valueOf throw
                    // NumberFormatException.
                    double startHM = Double.valueOf(starttime.replace(":", "."));
                    double endHM = Double.valueOf(endTime.replace(":", "."));
                    // 分钟补足两位，与 HH.mm 形式的营业时间比较
                    double determineValue = Double.valueOf(hourOfDay + "." + (minute < 10 ? "0" + minute : String.valueOf(minute)));
                    if (determineValue > startHM && determineValue < endHM) {
                        if (mView != null) {
                            mView.onSelectDiningTimeData(dateFormat.format(mStartTime.getTime()));
                        }
                    } else {
                        // An out-of-range time is not forwarded; a modal dialog repeats the
                        // allowed range and the user must pick again.
                        initdalog(content, "您申请的用餐时间未在营业时间【" + starttime + "~" + endTime + "】内，请重新选择用餐时间！");
                    }
                }
            }
        });
        datePickerPopup.setTitle("选择用餐时间");
        // time is a whole number of hours of lead time: "2" sets the earliest selectable moment to
        // now plus 2 × 3,600,000 = 7,200,000 ms; non-numeric text makes Integer.valueOf throw.
        if (TextUtils.isEmpty(time)) {
            datePickerPopup.setMinDate(calendar.getTimeInMillis());
        } else {
            long times = Integer.valueOf(time);
            datePickerPopup.setMinDate(calendar.getTimeInMillis() + times * 60 * 60 * 1000);
        }
        datePickerPopup.show();
    }


    /**
     * 获取审批流程
     */
    public void getApproveProcess(final Context mContent) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The fixed approv_type value filters the processes the server returns.
        paramsMap.put("approv_type", "90");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ApproveProcessBean>>() {
                }.getType();
                ArrayList<ApproveProcessBean> code = gson.fromJson(result, type);
                // A null or empty result still reaches the view after a dialog says no approval
                // process is set up, so returnAppproveProcessList must accept null.
                if (code == null || code.size() <= 0) {
                    initdalog(mContent, "还未设置流程审批，请联系管理员设置！");
                    if (mView != null) {
                        mView.returnAppproveProcessList(code);
                    }
                } else {
                    if (mView != null) {
                        mView.returnAppproveProcessList(code);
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
     * 获取食堂
     */
    public void getDiningRoom() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // page_size asks for every canteen in one page, so this method does no paging.
        paramsMap.put("page_size", "9999");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/diningroom/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DiningRoomBean>() {
                }.getType();
                DiningRoomBean code = gson.fromJson(result, type);
                // results may still be null when the reply lacks it; it is passed on unchanged.
                if (code != null) {
                    ArrayList<DiningRoomBean.ResultsBean> results = code.getResults();
                    if (mView != null) {
                        mView.onDiningRoomData(results);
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
     * 获取上一次选择的食堂
     */
    public void getDiningRoomPast() {
        // No parameters are sent; the reply is a single canteen object fed through
        // onSelectDiningRoomData, the same callback as a manual pick, so the form is prefilled
        // with it.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/diningapplyorder/diningroompast/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DiningRoomBean.ResultsBean>() {
                }.getType();
                DiningRoomBean.ResultsBean code = gson.fromJson(result, type);
                if (code != null) {
                    if (mView != null) {
                        mView.onSelectDiningRoomData(code.getName(), code);
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                //没数据就不显示
            }
        });
    }
     /**
     * 获取用餐时间范围
     */

    public void getApplyrules() {
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/diningtype/applyrules/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ApplyRulesBean>() {
                }.getType();
                ApplyRulesBean code = gson.fromJson(result, type);
                // The parsed rules reach the view even when Gson returns null, as it does for an
                // empty body.
                if (mView != null) {
                    mView.onDiningTimeData(code);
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
     * Shows a centered one-button prompt; the context is cast to Activity, so passing any other
     * Context throws ClassCastException. The button only dismisses the dialog.
     */
    private void initdalog(Context mContent, String content) {
        final PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent, R.layout.dialog_prompt_single_view);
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
     * 选择审批流程
     *
     * @param approvalProcessList
     * @param content
     * @param view
     */
    public void onApprovalProcess(ArrayList<ApproveProcessBean> approvalProcessList, Context content, View view) {
        // The popup needs at least one process; the chosen one goes to onApproval, and the popup
        // is anchored to the bottom of view.
        if (approvalProcessList != null && approvalProcessList.size() != 0) {
            ChooseApprovalProcessPopup chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(content, approvalProcessList, "选择审批流程");
            //Popup选择审批流程监听
            chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
                @Override
                public void selectApprovalProcess(ApproveProcessBean currentBean) {
                    if (mView != null) {
                        mView.onApproval(currentBean);
                    }
                }
            });
            chooseApprovalProcessPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            if (mView != null) {
                mView.showMsg("请联系管理人员设置审批流程！");
            }
        }
    }

    /**
     * 提交申请
     *
     * @param name
     * @param cause
     * @param canteen
     * @param type
     * @param time
     * @param number
     * @param guertUnit
     * @param budget
     * @param errorDescription
     * @param approveProcessBean
     * @param isApproverOn
     */
    public void onDinnerSubmitApplications(final String name, final String cause, final String canteen, final String type, final String time, final String number, final String guertUnit, final String budget, final String errorDescription, final ApproveProcessBean approveProcessBean, boolean isApproverOn) {
        // Required fields are checked in form order and only the first missing one is reported;
        // name, budget and remark are optional.
        if (TextUtils.isEmpty(cause)) {
            if (mView != null) {
                mView.showMsg("请输入用餐事由");
            }
        } else if (TextUtils.isEmpty(canteen)) {
            if (mView != null) {
                mView.showMsg("请选择用餐食堂");
            }
        } else if (TextUtils.isEmpty(type)) {
            if (mView != null) {
                mView.showMsg("请选择用餐类型");
            }
        } else if (TextUtils.isEmpty(time)) {
            if (mView != null) {
                mView.showMsg("请选择用餐时间");
            }
        } else if (TextUtils.isEmpty(number)) {
            if (mView != null) {
                mView.showMsg("请选择用餐人数");
            }
        } else if (TextUtils.isEmpty(guertUnit)) {
            if (mView != null) {
                mView.showMsg("请输入来宾单位");
            }
        } else {
            // The budget may have at most seven characters before the decimal point: "1234567.89"
            // passes, while "12345678" and "12345678.5" are rejected. Characters are counted, so
            // leading zeros count too; the return skips the request.
            if (!TextUtils.isEmpty(budget)) {
                if (budget.indexOf(".") != -1) {
                    String integerPart = budget.substring(0, budget.indexOf("."));
                    if (integerPart.length() > 7) {
                        if (mView != null) {
                            mView.showMsg("你的费用已超额，请重新输入");
                        }
                        return;
                    }
                } else {
                    if (budget.length() > 7) {
                        if (mView != null) {
                            mView.showMsg("你的费用已超额，请重新输入");
                        }
                        return;
                    }
                }
            }
            // Past this check approveProcessBean is non-null whenever isApproverOn is true, which
            // the getId() call below relies on.
            if (isApproverOn && approveProcessBean == null) {
                if (mView != null) {
                    mView.showMsg("请设置审批流程");
                }
            } else {
                // Optional fields are added only when non-empty, so they are absent from the
                // request rather than sent as empty strings.
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("reason", cause);
                paramsMap.put("diningroom", canteen);
                paramsMap.put("diningtype", type);
                paramsMap.put("dining_time", time);
                paramsMap.put("numberdining", number);
                paramsMap.put("guestunit", guertUnit);

                if (!TextUtils.isEmpty(budget)) {
                    paramsMap.put("estimated_cost", budget);
                }
                if (!TextUtils.isEmpty(name)) {
                    paramsMap.put("staff_name", name);
                }
                if (isApproverOn && !TextUtils.isEmpty(approveProcessBean.getId())) {
                    paramsMap.put("approv_process", approveProcessBean.getId());
                }
                if (!TextUtils.isEmpty(errorDescription)) {
                    paramsMap.put("remark", errorDescription);
                }
                // Submission uses requestAsynNewWithAuth with method 1 and an Object-valued map,
                // unlike the reads above; the success reply is not parsed.
                OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/diningapplyorder/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onSuccess();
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
    }
}
