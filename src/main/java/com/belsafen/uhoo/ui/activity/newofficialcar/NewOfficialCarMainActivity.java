/*
 * Runs the official-car application form, where the user builds a list of trips, picks an approval
 * process and submits. The trip adapter calls back into this activity for time, passenger count,
 * address and remark edits, and each result is written into the shared officialCarTripBeans list.
 * Each address result sends every trip's coordinates to the presenter, and the presenter answers
 * through setApproveProcessList. The presenter also supplies the notice shown at start and the
 * rules that reveal the carpool and urgent switches. Submitting asks for confirmation, runs
 * canApply, then posts through the presenter; on success it opens the user's application list and
 * finishes.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.LocationBean;
import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.ApplyOfficialCarTripListAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarRule;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarTripBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarMainView;
import com.belsafen.uhoo.ui.activity.newofficialcar.presenters.NewOfficialCarMainPresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.ui.view.popup.PassengerNumPopup;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.DatePickerPopup;
import com.belsafen.uhoopublic.view.TitleView;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 新官车申请
 */

public class NewOfficialCarMainActivity extends BaseMvpActivity<INewOfficialCarMainView, NewOfficialCarMainPresenter>
        implements INewOfficialCarMainView, ApplyOfficialCarTripListAdapter.OnDeleteTripListener,
        ApplyOfficialCarTripListAdapter.OnSelectTripTimeListener,
        ApplyOfficialCarTripListAdapter.OnSelectPassengerNumListener,
        ApplyOfficialCarTripListAdapter.OnSelectAddressListener,
        ApplyOfficialCarTripListAdapter.OnInsertAddressRemarkListener {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until that call and
     * must not be touched earlier.
     */
    @BindView(R.id.main_title)
    TitleView mainTitle;
    @BindView(R.id.btn_add_officialcar_trip)
    Button btnAddOfficialcarTrip;
    @BindView(R.id.rv_apply_officialcar_trip)
    RecyclerView rvApplyOfficialcarTrip;
    @BindView(R.id.et_use_car_reason)
    EditText etUseCarReason;
    @BindView(R.id.ll_car_together)
    LinearLayout llCarTogether;
    @BindView(R.id.et_select_officialcar_approve_process)
    EditText etSelectOfficialcarApproveProcess;
    @BindView(R.id.rv_user_car_approver_list)
    UnScrollRevyclerView rvUserCarApproverList;
    @BindView(R.id.et_use_car_remark)
    EditText etUseCarRemark;
    @BindView(R.id.btn_post_officialcar_trips)
    Button btnPostOfficialcarTrips;
    @BindView(R.id.sb_car_together)
    SwitchButton sbCarTogether;
    @BindView(R.id.sb_car_quickly)
    SwitchButton sbCarQuickly;
    @BindView(R.id.ll_car_quickly)
    LinearLayout llCarQuickly;
    @BindView(R.id.ll_officialcar_main_view)
    LinearLayout llOfficialcarMainView;
    @BindView(R.id.tv_user_car_no_approval_process)
    TextView tvUserCarNoApprovalProcess;

    /**
     * Backing list for the trip adapter, and adapter positions index straight into it. It always
     * starts with one blank trip, and edits mutate its beans in place.
     */
    private ArrayList<OfficialCarTripBean> officialCarTripBeans;
    private ApplyOfficialCarTripListAdapter applyOfficialCarTripListAdapter;
    /**
     * Starts empty. The approver adapter later gets the selected process's nodes through
     * setDataList instead of this list.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList;
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;

    /**
     * Null until the presenter calls setOffcialCarApplyRules, and initRule dereferences it.
     */
    private OfficialCarRule officialCarRule;

    /**
     * Null until the first address result triggers a process request. An empty list means no
     * process applies to these trips.
     */
    private List<ApproveProcessBean> OfficialCarApproveProcessBeanList;
    /**
     * Required by canApply. Its id is what postOfficialCarApply sends. setApproveProcessList
     * resets it on every new list.
     */
    private ApproveProcessBean currentSelectProcess;
    private ChooseApprovalProcessPopup chooseApprovalProcessPopup;

    /**
     * Index of the trip whose address screen is open. It is set in selectAddress and read in
     * onActivityResult, because the result intent carries no position.
     */
    private int currentposition;
    private final int GET_ADDRESS_CODE = 3000;
    /**
     * Uses the same pattern that selectTime passes to TimeUtil.parseStringToCalendar, so stored
     * ride and end times can be parsed back for comparison.
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Filled inside canApply and read right after it returns true, so it holds the text as it
     * stood when validation ran.
     */
    private String reason;
    private String remark;

    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Request code passed to PermissionsActivity for the location permission screen.
     */
    private static final int REQUEST_CODE = 1; // 请求码
    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and the bind must come before
        // initTitleView and initViews, which use bound views.
        setContentView(R.layout.activity_new_official_car);
        ButterKnife.bind(this);
        mPermissionsChecker = new PermissionsChecker(this);
        initTitleView();
        initViews();
        // The presenter answers with showOffcialCarApplyNotice, so the notice is requested once
        // per creation, not on each resume.
        presenter.getNewOfficialCarApplyNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
        // Rules are fetched on every resume. The loading dialog is dismissed either in
        // setOffcialCarApplyRules or in showMsg on the error path.
        showLoadingDialog();
        presenter.getOfficialCarApplyRule();
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    private void initViews() {

        //添加完善行程信息RecyclerView
        officialCarTripBeans = new ArrayList<>();
        // One blank trip is seeded so the form opens with a single entry ready to fill.
        officialCarTripBeans.add(new OfficialCarTripBean());
        applyOfficialCarTripListAdapter = new ApplyOfficialCarTripListAdapter(this);
        // The adapter receives this same list reference, and later setDataList calls pass it again
        // to refresh after adding or removing trips.
        applyOfficialCarTripListAdapter.setDataList(officialCarTripBeans);
        rvApplyOfficialcarTrip.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyOfficialcarTrip.setAdapter(applyOfficialCarTripListAdapter);
        applyOfficialCarTripListAdapter.setOnDeleteTripListener(this);
        applyOfficialCarTripListAdapter.setOnSelectTripTimeListener(this);
        applyOfficialCarTripListAdapter.setOnSelectPassengerNumListener(this);
        applyOfficialCarTripListAdapter.setOnSelectAddressListener(this);
        applyOfficialCarTripListAdapter.setOnInsertAddressRemarkListener(this);

        //审批流程RecyclerView
        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApproalList = new ArrayList<>();
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Approver nodes are laid out side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUserCarApproverList.setLayoutManager(manager);
        rvUserCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);
    }

    /**
     * 是否支持合并用车与快速审批
     */
    private void initRule() {
        // Rows are only ever made visible here, never hidden, so once a rule has shown a row it
        // stays shown on later resumes.
        if (officialCarRule.isCan_carpool()) {
            llCarTogether.setVisibility(View.VISIBLE);
        }
        if (officialCarRule.isCan_urgent()) {
            llCarQuickly.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleView() {
        mainTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        mainTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // The left image closes the form. The right text opens the user's application list
                // without finishing this screen.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        startActivity(new Intent(NewOfficialCarMainActivity.this, NewMyOfficialCarApplyActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public NewOfficialCarMainPresenter initPresenter() {
        return new NewOfficialCarMainPresenter();
    }

    @OnClick({R.id.btn_add_officialcar_trip, R.id.et_select_officialcar_approve_process, R.id.btn_post_officialcar_trips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_officialcar_trip:
                // A new blank trip goes on the end. Rebinding the list makes the adapter show it.
                officialCarTripBeans.add(new OfficialCarTripBean());
                applyOfficialCarTripListAdapter.setDataList(officialCarTripBeans);
                break;
            case R.id.et_select_officialcar_approve_process:
                // Every trip must have both place names before a process can be chosen. The first
                // gap is reported 1-based, so a missing destination at index 1 toasts trip 2.
                for (int i = 0; i < officialCarTripBeans.size(); i++) {
                    if (TextUtils.isEmpty(officialCarTripBeans.get(i).getSource_name())) {
                        Tool.toast("请输入行程" + (i + 1) + "的出发地");
                        return;
                    }
                    if (TextUtils.isEmpty(officialCarTripBeans.get(i).getDestination_name())) {
                        Tool.toast("请输入行程" + (i + 1) + "的目的地");
                        return;
                    }
                }

                // The list is null if no address has been picked yet, and empty if the server
                // found no process for these places.
                if (OfficialCarApproveProcessBeanList == null || OfficialCarApproveProcessBeanList.size() == 0) {
                    ToastUtils.showShort("请联系管理人员设置审批流程！");
                    return;
                }
                chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(this, OfficialCarApproveProcessBeanList, "选择审批流程");
                chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
                    @Override
                    public void selectApprovalProcess(ApproveProcessBean currentBean) {
                        etSelectOfficialcarApproveProcess.setText(currentBean.getApprov_name());
                        currentSelectProcess = currentBean;
                        // Choosing a process replaces the approver row with that process's nodes.
                        reportFixApprovalPeopleAdapter.setDataList(currentBean.getNodes());
                    }
                });
                chooseApprovalProcessPopup.showAtLocation(llOfficialcarMainView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_post_officialcar_trips:

                new CustomDialog(this).setTitle("提交申请").setMessage("确认提交申请").setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Switch states are read when the user confirms, not when the form was
                        // opened.
                        boolean isQuickly = sbCarQuickly.isChecked();
                        boolean isCarTogether = sbCarTogether.isChecked();
                        if (canApply()) {
                            remark = etUseCarRemark.getText().toString();
                            // reason is non-empty here because canApply assigned and checked it
                            // just before.
                            presenter.postOfficialCarApply(officialCarTripBeans, reason, currentSelectProcess.getId(), remark, isQuickly, isCarTogether);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
                break;
        }
    }

    /**
     * Walks the trips in order, stopping at the first failure with a toast naming the 1-based
     * trip, then checks the reason and the process. Place names and times are checked only for
     * null. For a trip that is not self-use, the staff list must be non-empty, and every staff
     * entry needs a non-empty name and phone whose trimmed length is exactly 11.
     */
    private boolean canApply() {
        for (int i = 0; i < officialCarTripBeans.size(); i++) {
            OfficialCarTripBean trip = officialCarTripBeans.get(i);
            if (trip.getSource_name() == null) {
                ToastUtils.showShort("请输入行程" + (i + 1) + "的出发地");
                return false;
            } else if (trip.getDestination_name() == null) {
                ToastUtils.showShort("请输入行程" + (i + 1) + "的目的地");
                return false;
            } else if (trip.getRide_time() == null) {
                ToastUtils.showShort("请输入行程" + (i + 1) + "的出发时间");
                return false;
            } else if (trip.getEnd_time() == null) {
                ToastUtils.showShort("请输入行程" + (i + 1) + "的结束时间");
                return false;
            } else if (trip.getPassenger_number() == 0) {
                ToastUtils.showShort("请输入行程" + (i + 1) + "的乘车人数");
                return false;
            } else {
                //代用车
                if (!trip.isIs_self_use()) {
                    // Trips not marked self-use are for others, so at least one passenger with
                    // contact details is required.
                    if (trip.getUse_staffs().size() == 0) {
                        ToastUtils.showShort("请添加行程" + (i + 1) + "的乘客信息");
                        return false;
                    }
                    for (int j = 0; j < trip.getUse_staffs().size(); j++) {
                        if (trip.getUse_staffs().get(j).getReal_name() == null || trip.getUse_staffs().get(j).getReal_name().equals("") ||
                                trip.getUse_staffs().get(j).getPhone() == null || trip.getUse_staffs().get(j).getPhone().equals("")) {
                            ToastUtils.showShort("请输入行程" + (i + 1) + "的乘客信息或电话号码");
                            return false;
                        }
                        // Surrounding spaces are ignored. A phone of "12345" fails with length 5,
                        // and an 11-character value padded with spaces passes.
                        if (trip.getUse_staffs().get(j).getPhone().trim().length() != 11) {
                            ToastUtils.showShort("行程" + (i + 1) + trip.getUse_staffs().get(j).getReal_name() + "的电话号码有误");
                            return false;
                        }
                    }
                }
            }
        }
        // Read here rather than at submit time, so the posted reason is the one that passed this
        // check.
        reason = etUseCarReason.getText().toString();
        if (reason.equals("")) {
            ToastUtils.showShort("请输入用车原因");
            return false;
        }

        if (currentSelectProcess == null) {
            ToastUtils.showShort("请选择审批流程");
            return false;
        }

        return true;
    }

    @Override
    public void deleteTrip(final int position) {
        // The position is captured as final, and removal happens only on confirm. Trips after it
        // shift down one index, so later callbacks use the new positions.
        new CustomDialog(this).setTitle("确认删除").setMessage("确认删除行程信息(" + (position + 1) + ")").setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View v) {
                officialCarTripBeans.remove(position);
                applyOfficialCarTripListAdapter.setDataList(officialCarTripBeans);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();

    }

    @Override
    public void getApproveProcessList() {
        ArrayList<LocationBean> locationBeans = new ArrayList<>();
        LocationBean sourceLocationBean;
        LocationBean desLocationBean;
        for (OfficialCarTripBean officialCarTripBean : officialCarTripBeans) {
            if (officialCarTripBean.getSource_name() == null || officialCarTripBean.getDestination_name() == null) {
                return;
            }
            sourceLocationBean = new LocationBean(officialCarTripBean.getSource_latitude() + "", officialCarTripBean.getSource_longitude() + "");
            desLocationBean = new LocationBean(officialCarTripBean.getDestination_latitude() + "", officialCarTripBean.getDestination_longitude() + "");
            locationBeans.add(sourceLocationBean);
            locationBeans.add(desLocationBean);
        }
        presenter.getOfficialCarApproveProcess(locationBeans);
    }

    @Override
    public void succeedToApply() {
        ToastUtils.showShort("提交成功");
        // Opens the user's application list and closes the form so it cannot be submitted again by
        // going back.
        startAnimActivity(NewMyOfficialCarApplyActivity.class);
        finish();

    }

    @Override
    public void setOffcialCarApplyRules(OfficialCarRule officialCarRule) {
        // Closes the dialog opened in onResume before the rule rows are updated.
        dismissLoadingDialog();
        this.officialCarRule = officialCarRule;
        initRule();
    }

    @Override
    public void setApproveProcessList(List<ApproveProcessBean> approveProcessBeanList) {

        // An empty list clears the selection and text and shows the no-process message. Otherwise
        // the first process is auto-selected and its approvers are shown, replacing any earlier
        // manual choice.
        OfficialCarApproveProcessBeanList = approveProcessBeanList;
        if (OfficialCarApproveProcessBeanList.size() == 0) {
            currentSelectProcess = null;
            etSelectOfficialcarApproveProcess.setText("");
            tvUserCarNoApprovalProcess.setVisibility(View.VISIBLE);
            rvUserCarApproverList.setVisibility(View.GONE);
        } else {
            currentSelectProcess = OfficialCarApproveProcessBeanList.get(0);
            etSelectOfficialcarApproveProcess.setText(currentSelectProcess.getApprov_name());
            reportFixApprovalPeopleAdapter.setDataList(currentSelectProcess.getNodes());
            rvUserCarApproverList.setVisibility(View.VISIBLE);
            tvUserCarNoApprovalProcess.setVisibility(View.GONE);
        }

    }

    @Override
    public void showOffcialCarApplyNotice(ModuleNoticeDetialBean moduleNoticeDetialBean) {
        // Only a notice with content is shown, and hideCancelBtn leaves a single acknowledge
        // button.
        if (!TextUtils.isEmpty(moduleNoticeDetialBean.getContent())) {
            new CustomDialog(this).setTitle("公告").setMessage(moduleNoticeDetialBean.getContent()).hideCancelBtn().show();
        }

    }

    @Override
    public void showMsg(String msg) {
        // Also dismisses the loading dialog, so a failed rule request does not leave it spinning.
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }

    @Override
    public void selectTime(final int position, boolean isStart) {
        if (isStart) {
            selectTime(R.string.label_start_time, new DatePickerPopup.OnDateSetListener() {
                @Override
                public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                    // getInstance supplies the current seconds and milliseconds, which the minute
                    // fields do not overwrite. A start of 09:00 picked while the clock is at :37
                    // seconds is therefore later than a parsed end of 09:00 and is rejected, as
                    // intended for equal minutes.
                    Calendar mStartTime = Calendar.getInstance();
                    mStartTime.set(Calendar.YEAR, year);
                    mStartTime.set(Calendar.MONTH, monthOfYear);
                    mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mStartTime.set(Calendar.HOUR_OF_DAY, hour);
                    mStartTime.set(Calendar.MINUTE, minute);

                    Calendar mEndTime = null;
                    if (officialCarTripBeans.get(position).getEnd_time() != null) {
                        mEndTime = TimeUtil.parseStringToCalendar(officialCarTripBeans.get(position).getEnd_time(), "yyyy-MM-dd HH:mm");
                    }
                    // With no end time set yet, any start is accepted.
                    if (mEndTime != null && mEndTime.getTimeInMillis() <= mStartTime.getTimeInMillis()) {
                        ToastUtils.showShort(R.string.start_time_cannot_less_than_end_time);
                    } else {
                        officialCarTripBeans.get(position).setRide_time(mDisplayFormat.format(mStartTime.getTime()));
                        applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            selectTime(R.string.label_end_time, new DatePickerPopup.OnDateSetListener() {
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
                    if (officialCarTripBeans.get(position).getRide_time() != null) {
                        mStartTime = TimeUtil.parseStringToCalendar(officialCarTripBeans.get(position).getRide_time(), "yyyy-MM-dd HH:mm");
                    }
                    // An end time cannot be set until a start time exists, because the ordering
                    // check needs both.
                    if (mStartTime == null) {
                        ToastUtils.showShort("请先选择开始时间");
                    } else {
                        if (mEndTime.getTimeInMillis() <= mStartTime.getTimeInMillis()) {
                            ToastUtils.showShort(R.string.start_time_cannot_less_than_end_time);
                        } else {
                            officialCarTripBeans.get(position).setEnd_time(mDisplayFormat.format(mEndTime.getTime()));
                        }

                        // The list is refreshed whether or not the end time was accepted.
                        applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void selectTime(int title, DatePickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerPopup datePickerPopup = new DatePickerPopup(this, listener);
        datePickerPopup.setTitle(title);
        // Earlier days are blocked from the picker. The start and end ordering is checked in the
        // callbacks.
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    private void setPassengerNum(final int position) {
        PassengerNumPopup popup = new PassengerNumPopup(this);
        popup.setChoiceListener(new PassengerNumPopup.PassengerNumListener() {
            @Override
            public void selectPassengerNum(int num) {
                // Writes the chosen count into the trip at the captured position and redraws,
                // which makes the passenger count check in canApply pass.
                officialCarTripBeans.get(position).setPassenger_number(num);
                applyOfficialCarTripListAdapter.notifyDataSetChanged();
            }
        });
        popup.showAtLocation(llOfficialcarMainView, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void selectPassengerNum(final int position) {
        setPassengerNum(position);
    }

    @Override
    public void selectAddress(int position, boolean isStart) {
        // Remembered for onActivityResult, since the result only carries the chosen place.
        currentposition = position;
        Intent intent = new Intent(this, SelectAddressActivity.class);
        if (isStart) {
            // The current name is passed so the address screen can start from it. It is omitted
            // when nothing is set yet.
            if (officialCarTripBeans.get(position).getSource_name() != null) {
                intent.putExtra("addressName", officialCarTripBeans.get(position).getSource_name());
            }
            // Request code 0 marks a source pick and 1 marks a destination pick, and
            // onActivityResult branches on these.
            startAnimActivityforResult(intent, 0);
        } else {
            if (officialCarTripBeans.get(position).getDestination_name() != null) {
                intent.putExtra("addressName", officialCarTripBeans.get(position).getDestination_name());
            }
            startAnimActivityforResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // data is null when the address screen returns without a choice, and the trip is
                // then left unchanged. Missing coordinates default to 0.
                if (data != null) {
                    String source_name = data.getStringExtra("choosePlace");
                    double source_latitude = data.getDoubleExtra("latitude", 00.00);
                    double source_longitude = data.getDoubleExtra("longitude", 00.00);
                    OfficialCarTripBean tripBean = officialCarTripBeans.get(currentposition);
                    // The remark is cleared when a different place is chosen and kept when the
                    // same name is picked again, so a note like a gate number stays attached to
                    // its own place.
                    if (!source_name.equals(tripBean.getSource_name())) {
                        tripBean.setSource_remark("");
                    }
                    tripBean.setSource_name(source_name);
                    tripBean.setSource_latitude(source_latitude);
                    tripBean.setSource_longitude(source_longitude);
                    applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    // Every address change asks for processes again, and the reply resets the
                    // selection to the first process.
                    getApproveProcessList();
                }

                break;
            case 1:
                if (data != null) {
                    String destination_name = data.getStringExtra("choosePlace");
                    double destination_latitude = data.getDoubleExtra("latitude", 00.00);
                    double destination_longitude = data.getDoubleExtra("longitude", 00.00);
                    OfficialCarTripBean tripBean = officialCarTripBeans.get(currentposition);
                    // Same rule as the source branch: a changed destination name drops its old
                    // remark.
                    if (!destination_name.equals(tripBean.getDestination_name())) {
                        tripBean.setDestination_remark("");
                    }
                    tripBean.setDestination_name(destination_name);
                    tripBean.setDestination_latitude(destination_latitude);
                    tripBean.setDestination_longitude(destination_longitude);
                    applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    getApproveProcessList();
                }
                break;
        }
    }

    @Override
    public void insertAddressRemark(final int position, final boolean isStart) {
        // Writes the entered text to the source or destination remark of the captured trip. It
        // overwrites any earlier remark, and cancel leaves it untouched.
        new CustomInsertMsgDialog(this).setTitle("备注信息").setHintMsg("请输入备注信息").setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View v, String msg) {
                if (isStart) {
                    officialCarTripBeans.get(position).setSource_remark(msg);
                } else {
                    officialCarTripBeans.get(position).setDestination_remark(msg);
                }
                applyOfficialCarTripListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();

    }
}
