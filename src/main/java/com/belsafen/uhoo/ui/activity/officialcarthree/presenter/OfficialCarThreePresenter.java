/*
 * Drives an official-car request screen. It fetches the notice and the rule configuration, and
 * opens pickers and dialogs for each trip's time, passenger count, address remark and deletion,
 * reporting every choice back to the attached view together with the trip index. Before sending,
 * canApply checks every trip and the reason, getApproveProcess turns trip coordinates into an
 * approval-flow lookup, onApprovalProcess lets the user pick a flow, and onSubmitDialog confirms
 * and calls setSubmit. Network replies arrive as JSON strings parsed with Gson, and every callback
 * checks mView for null before using it. The only mutable state shared between calls is
 * lastClickTime, which gates repeated confirm taps.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.presenter;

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
import com.belsafen.uhoo.entity.LocationBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeRuleBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeTripBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.PassengerInfoThreeBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.ThreeNoticeBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.ThreeSubmitBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOfficialCarThreeView;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.ui.view.popup.PassengerNumPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoopublic.view.DatePickerPopup;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Results never come back as return values, except from canApply and isFastClick; they flow to the
 * screen through IOfficialCarThreeView methods on mView.
 */
public class OfficialCarThreePresenter extends BasePersenter<IOfficialCarThreeView> {

    /**
     * Every time passed to selectTimeData goes through this pattern, so stored ride and end times
     * have minute precision and match the pattern selectTime uses when it parses them back.
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Window in milliseconds used by isFastClick to decide whether a confirm tap is let through.
     */
    private int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Time of the previous confirm tap; 0 means there has been no tap since onSubmitDialog last
     * reset it.
     */
    private long lastClickTime = 0;


    /**
     * 获取公告
     */
    public void getNotice(Context mcontent){
        // Request failures are ignored, so no notice appears when the call fails.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/off3/order/officialcar3/", 0,
                null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ThreeNoticeBean>(){}.getType();
                final ThreeNoticeBean moduleNotice = gson.fromJson(result, type);
                // The dialog appears only when the reply parsed, the server marks a notice as
                // published, and its text is non-empty; otherwise nothing is shown.
                if (moduleNotice != null && moduleNotice.isHas_pub() && !TextUtils.isEmpty(moduleNotice.getContent())) {
                    //弹出内容
                    new CustomDialog(mcontent).setTitle("公告")
                            .setMessage(moduleNotice.getContent())
                            .confirmText("知道了")
                            .hideCancelBtn()
                            .show();
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
            }
        });
    }

    /**
     * position is 0-based, while the message shows position + 1, so the first trip reads as (1);
     * the view removes the item only after the positive button is pressed.
     */
    public void deleteTrip(Context mcontent,int position) {
        //删除行程
        new CustomDialog(mcontent).setTitle("确认删除")
                .setMessage("确认删除行程信息(" + (position + 1) + ")")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        if (mView!=null){
                            mView.ItemDelete(position);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();

    }


    /**
     * 选择乘车人数
     */
    public void setPassengerNum(Context mcontent, final int position, View view) {
        // The count picked in the popup is returned with the trip index so that the view updates
        // only that trip.
        PassengerNumPopup popup=new PassengerNumPopup(mcontent);
        popup.setChoiceListener(new PassengerNumPopup.PassengerNumListener() {
            @Override
            public void selectPassengerNum(int num) {
                if(mView!=null){
                    mView.onPassngerNumData(num,position);
                }
            }
        });
        // Anchored to the bottom of the window that holds the given view.
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 选择时间，两个时间
     */
    public void selectTime(Context mcontent,final int position, boolean isStart, final List<OfficialCarThreeTripBean> officialCarTripBeans){
        // isStart selects which of the trip's two times is being edited; the other one is read
        // from officialCarTripBeans at the same index to check their order.
        if (isStart) {
            selectTime(mcontent,R.string.label_start_time, new DatePickerPopup.OnDateSetListener() {
                @Override
                public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                    // Built from the current moment with only year through minute replaced, so the
                    // current seconds and milliseconds stay in the value being compared.
                    Calendar mStartTime = Calendar.getInstance();
                    mStartTime.set(Calendar.YEAR, year);
                    mStartTime.set(Calendar.MONTH, monthOfYear);
                    mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mStartTime.set(Calendar.HOUR_OF_DAY, hour);
                    mStartTime.set(Calendar.MINUTE, minute);
                    Calendar mEndTime = null;
                    // With no end time yet, the order check is skipped and any start time is
                    // accepted.
                    if(officialCarTripBeans.get(position).getEnd_time()!= null) {
                        mEndTime = TimeUtil.parseStringToCalendar(officialCarTripBeans.get(position).getEnd_time(),"yyyy-MM-dd HH:mm");
                    }
                    //判断开始时间和结束时间
                    if (mEndTime != null && mEndTime.getTimeInMillis() <= mStartTime.getTimeInMillis()) {
                        if (mView!=null){
                            mView.showMsg("结束时间必须大于开始时间");
                        }
                    }else{
                        if(mView!=null){
                            mView.selectTimeData(position,mDisplayFormat.format(mStartTime.getTime()), true);
                        }
                    }
                }
            });
        } else {
            selectTime(mcontent,R.string.label_end_time, new DatePickerPopup.OnDateSetListener() {
                @Override
                public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                    Calendar mEndTime = Calendar.getInstance();
                    mEndTime.set(Calendar.YEAR, year);
                    mEndTime.set(Calendar.MONTH, monthOfYear);
                    mEndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mEndTime.set(Calendar.HOUR_OF_DAY, hour);
                    mEndTime.set(Calendar.MINUTE, minute);
                    mEndTime.set(Calendar.SECOND, 0);
                    mEndTime.set(Calendar.MILLISECOND, 0);
                    Calendar mStartTime = null;
                    if(officialCarTripBeans.get(position).getRide_time()!=null ) {
                        mStartTime = TimeUtil.parseStringToCalendar(officialCarTripBeans.get(position).getRide_time(),"yyyy-MM-dd HH:mm");
                    }
                    // Unlike the start branch, a missing start time is an error here, so the end
                    // time can only be set after the start time.
                    if(mStartTime==null){
                        if(mView!=null){
                            mView.showMsg("请先选择开始时间");
                        }
                    }else if (mEndTime.getTimeInMillis() <= mStartTime.getTimeInMillis()) {
                        if(mView!=null){
                            mView.showMsg("结束时间必须大于开始时间");
                        }
                    }else{
                        if(mView!=null){
                            mView.selectTimeData(position, mDisplayFormat.format(mEndTime.getTime()), false);
                        }
                    }
                }
            });
        }
    }


    /**
     * Shared by both branches; the minimum date is the current time, so neither time can be set in
     * the past, and title is a string resource id.
     */
    private void selectTime(Context mcontent,int title, DatePickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        final DatePickerPopup datePickerPopup = new DatePickerPopup(mcontent, listener);
        datePickerPopup.setTitle(title);
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }





    /**
     * 地址备注
     */

    public void AddressRemark(Context mContent, final int position, final boolean isStart){
        // The text entered is returned with the trip index and isStart, which tells the view
        // whether the remark belongs to the source or the destination; cancel does nothing.
        new CustomInsertMsgDialog(mContent).setTitle("备注信息")
                .setHintMsg("请输入备注信息")
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        if(mView!=null){
                            mView.onAddressRemark(msg,position,isStart);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Lightweight check that looks only at the first trip and returns nothing; a null or empty
     * list does nothing, and a missing source or destination name only shows a message.
     */
    public void canApply(List<OfficialCarThreeTripBean> mList) {
        if (mList == null || mList.size() <= 0) {
        } else {
            if (TextUtils.isEmpty(mList.get(0).getSource_name()) || TextUtils.isEmpty(mList.get(0).getDestination_name())) {
                //如果出发地与目的地有或者未填，提示输入提交
                if (mView != null)
                    mView.showMsg("请先输入出发地与目的地");
            }
        }
    }

    /**
     * 判断是否可以提交申请
     */
    public boolean canApply(List<OfficialCarThreeTripBean> mList, String reason) {
        // Trips are checked in order, and within each trip the fields in a fixed order: source,
        // destination, ride time, end time, passenger count, then passengers. The first gap found
        // shows one message naming the 1-based trip and stops. Names here are compared against
        // null only, so an empty string passes, unlike in the one-argument overload, which uses
        // isEmpty.
        for (int i = 0; i < mList.size(); i++) {
            OfficialCarThreeTripBean trip = mList.get(i);
            if (trip.getSource_name() == null) {
                if (mView != null)
                    mView.showMsg("请输入行程" + (i + 1) + "的出发地");
                return false;
            } else if (trip.getDestination_name() == null) {
                if (mView != null)
                    mView.showMsg("请输入行程" + (i + 1) + "的目的地");
                return false;
            } else if (trip.getRide_time() == null) {
                if (mView != null)
                    mView.showMsg("请输入行程" + (i + 1) + "的出发时间");
                return false;
            } else if (trip.getEnd_time() == null) {
                if (mView != null)
                    mView.showMsg("请输入行程" + (i + 1) + "的结束时间");
                return false;
            } else if (trip.getPassenger_number() == 0) {
                if (mView != null)
                    mView.showMsg("请输入行程" + (i + 1) + "的乘车人数");
                return false;
            } else if(!trip.isIs_self_use()){    //是否是自己乘坐，如果不是自己乘坐的行程需要输入乘客的信息

                // Trips that are not for self use need at least one passenger entry.
                if (trip.getUse_staffs().size() == 0) {
                    if (mView != null)
                        mView.showMsg("请添加行程" + (i + 1) + "的乘客信息");
                    return false;
                } else {
                    //乘客遍历
                    for (int j = 0; j < trip.getUse_staffs().size(); j++) {
                        // Each passenger must have both a non-empty name and a non-empty phone.
                        if (trip.getUse_staffs().get(j).getReal_name() == null || trip.getUse_staffs().get(j).getReal_name().equals("")
                                || trip.getUse_staffs().get(j).getPhone() == null || trip.getUse_staffs().get(j).getPhone().equals("")) {
                            if (mView != null)
                                mView.showMsg("请输入行程" + (i + 1) + "的乘客信息或电话号码");
                            return false;
                        } else {
                            //乘客的手机号码
                            if (trip.getUse_staffs().get(j).getPhone().trim().length() != 11) {
                                if (mView != null)
                                    mView.showMsg("行程" + (i + 1) + trip.getUse_staffs().get(j).getReal_name() + "的电话号码有误");
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // The reason is checked only after every trip passes, so trip problems are always reported
        // first.
        if (TextUtils.isEmpty(reason)) {
            if (mView != null)
                mView.showMsg("请输入用车原因");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 申请公务用车弹窗
     */
    public void onSubmitDialog(final Context mcontent, final String reason, final String id, final List<OfficialCarThreeTripBean> mList, final boolean isQuickly, final boolean can_urgent) {
        // Resetting here means that isFastClick lets the first confirm tap of this dialog through.
        lastClickTime = 0;
        new CustomDialog(mcontent).setTitle("提交申请")
                .setMessage("确认提交申请")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Following isFastClick, a second tap within 2000 ms returns false and does
                        // nothing, while a tap made more than 2000 ms after the previous one
                        // submits.
                        if (isFastClick()) {
                            setSubmit(mcontent, mList, reason, id, isQuickly, can_urgent);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 点击间隔判断
     * @return true 可以提交 false 不提交
     */
    public boolean isFastClick() {
        // Trace: after a reset, a tap at t returns true, a tap at t+1500 returns false, and a tap
        // at t+4000 returns true.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if (lastClickTime != 0){
            if (curClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                flag = true;
            }
        }else{
            flag = true;
        }
        // Every call records its own time, so the window is always measured from the latest tap,
        // whatever the result.
        lastClickTime = curClickTime;

        return flag;
    }

    /**
     * 提交申请
     */
    public void setSubmit(final Context mcontent, List<OfficialCarThreeTripBean> tripBeans, String reason, String approval_id, boolean isQuickly, boolean can_urgent) {
        // The body carries the chosen approval id, the reason and the whole trip list under
        // "orders".
        HashMap<String, Object> params = new HashMap<>();
        params.put("approval", approval_id);
        params.put("reason", reason);
        // When can_urgent is true, every trip's is_urgent is overwritten with isQuickly (as
        // passed to onSubmitDialog); otherwise the trips keep their own value.
        // These are the caller's bean objects, so the change stays on them after the call.
        for (OfficialCarThreeTripBean abean : tripBeans) {
            if (can_urgent)
                abean.setIs_urgent(isQuickly);
        }
        params.put("orders", tripBeans);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v1/staff/off3/order/", 1,
                params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ThreeSubmitBean>() {
                }.getType();
                ThreeSubmitBean mbean = gson.fromJson(result, type);
                if (mbean != null) {
                    // refuse_type 1, 2 and 3 are refusals: each shows the server's remark when
                    // there is one, otherwise a default message saying that drivers, vehicles, or
                    // both are short. Any other value counts as success.
                    if (mbean.getRefuse_type() == 1) {
                        if (!TextUtils.isEmpty(mbean.getRefuse_remark()))
                            initdalog(mcontent, mbean.getRefuse_remark(), "确定");
                        else
                            initdalog(mcontent, "司机不足，请选择其他用车时间或联系管理员", "确定");
                    } else if (mbean.getRefuse_type() == 2) {
                        if (!TextUtils.isEmpty(mbean.getRefuse_remark())) {
                            initdalog(mcontent, mbean.getRefuse_remark(), "确定");
                        } else
                            initdalog(mcontent, "车辆不足，请选择其他用车时间或联系管理员", "确定");
                    } else if (mbean.getRefuse_type() == 3) {
                        if (!TextUtils.isEmpty(mbean.getRefuse_remark())) {
                            initdalog(mcontent, mbean.getRefuse_remark(), "确定");
                        } else
                            initdalog(mcontent, "司机车辆不足，请选择其他用车时间或联系管理员", "确定");
                    } else {
                        if (mView != null)
                            mView.succeedToApply();
                    }
                } else {
                    if (mView != null)
                        mView.succeedToApply();
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // The server's error text is shown as is.
                if (mView != null)
                    mView.showMsg(errorMsg);
            }
        });
    }





    /**
     * 获取审批流程
     *
     */
    public void getApproveProcess(final Context mContent, ArrayList<OfficialCarThreeTripBean> officialCarTripBeans) {
        // Each trip with both names adds two points, source then destination, with coordinates
        // turned into strings; a trip missing either name adds none, so the points always come in
        // aligned pairs.
        ArrayList<LocationBean> points = new ArrayList<>();
        for (OfficialCarThreeTripBean mbean : officialCarTripBeans) {
            if (!TextUtils.isEmpty(mbean.getSource_name()) && !TextUtils.isEmpty(mbean.getDestination_name())) {
                LocationBean sourceLocationBean = new LocationBean("" + mbean.getSource_latitude(), "" + mbean.getSource_longitude());
                LocationBean desLocationBean = new LocationBean("" + mbean.getDestination_latitude(), "" + mbean.getDestination_longitude());
                points.add(sourceLocationBean);
                points.add(desLocationBean);
            }
        }
        // The request is sent only when at least one trip added a pair; with no complete trip
        // nothing happens, and the view is not called.
        if (points == null || points.size() >= 2) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("points", points);
            OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v1/staff/off3/order/get_approval/", 1,
                    paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ApproveProcessBean>>() {
                    }.getType();
                    ArrayList<ApproveProcessBean> approveProcessBeans = gson.fromJson(result, type);
                    // A null or empty list shows a prompt with its title visible and the default
                    // button label, and the view still receives that list, which may be null or
                    // empty.
                    if (approveProcessBeans != null && approveProcessBeans.size() > 0) {
                        if (mView != null)
                            mView.returnAppproveProcessList(approveProcessBeans);
                    } else {
                        initdalog(mContent, "还未设置流程审批，请联系管理员设置！", null);
                        if (mView != null)
                            mView.returnAppproveProcessList(approveProcessBeans);
                    }
                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);
                }
            });
        }
    }

    /**
     * mContent must be an Activity because it is cast to one. An empty committext shows the title
     * view and the default button label, while a non-empty one hides the title and uses the given
     * label; the button only dismisses the dialog.
     */
    private void initdalog(Context mContent, String content, String committext) {
        final PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent, R.layout.dialog_prompt_single_view);
        TextView tv_biaoti = dialog.view.findViewById(R.id.tv_biaoti);
        TextView tv_commit = dialog.view.findViewById(R.id.tv_commit);
        TextView tv_content = dialog.view.findViewById(R.id.tv_content);
        if (TextUtils.isEmpty(committext)) {
            tv_biaoti.setVisibility(View.VISIBLE);
            tv_commit.setText("知道了");
        } else {
            tv_biaoti.setVisibility(View.GONE);
            tv_commit.setText(committext);
        }

        tv_content.setText(content);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.mdismiss();
            }
        });
        dialog.mShow();
    }


    /**
     * 显示审批流程
     */
    public void onApprovalProcess(ArrayList<ApproveProcessBean> approveProcessBeanList, Context content, View view) {
        // With no flows there is nothing to choose from, so only a message is shown and no popup
        // opens.
        if (approveProcessBeanList == null || approveProcessBeanList.size() == 0) {
            if (mView != null)
                mView.showMsg("请联系管理人员设置审批流程！");
            return;
        }
        ChooseApprovalProcessPopup chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(content, approveProcessBeanList, "选择审批流程");
        chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
            @Override
            public void selectApprovalProcess(ApproveProcessBean currentBean) {
                if (mView != null)
                    mView.onApproval(currentBean);
            }
        });
        chooseApprovalProcessPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取配置
     */
    public void getOfficialCarThreeConfiguration() {
        // The parsed rule bean is passed to the view without any check, so the view may receive
        // null if the body is empty; failures show the server's message instead.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/off3/rule/", 0,
                null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<OfficialCarThreeRuleBean>() {
                }.getType();
                OfficialCarThreeRuleBean mbean = gson.fromJson(result, type);
                if (mView != null)
                    mView.onConfigurationData(mbean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null)
                    mView.showMsg(errorMsg);
            }
        });
    }
}
