/*
 * Runs the form for applying to use a private car. It collects a cause, start and end addresses
 * with coordinates, a start time, a vehicle, an approval process and an urgent flag, then hands
 * them to the presenter in one call. On creation it binds the views and asks the presenter for
 * four things: the user's car list, the current car, the approval processes and the configuration.
 * The presenter answers through the IPrivateCarProposerView callbacks at the bottom of the class.
 * Until the user picks a start address, a Baidu LocationClient fills the start address from the
 * device position, and onSubmit falls back to that fix.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.SelectAddressActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarProposerView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.PrivateCarProposerPresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.DatePickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description:   申请私车用车界面
 */
public class PrivateCarProposerActivity extends BaseMvpActivity<IPrivateCarProposerView, PrivateCarProposerPresenter> implements IPrivateCarProposerView {
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.rlt_vehicle_car)
    RelativeLayout rltVehicleCar;
    @BindView(R.id.tv_vehicle_car)
    TextView tvVehicleCar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    /**
     * Filled only by setMinePrivateCarList and read by setSelectTime, where a picker row index
     * maps directly to an index in this list.
     */
    private ArrayList<VehicleCarBean> vehicleCarBeanList = new ArrayList<>();
    @BindView(R.id.edt_cause)
    EditText edtCause;
    @BindView(R.id.llt_start_addess)
    LinearLayout lltStartAddess;
    @BindView(R.id.llt_end_addess)
    LinearLayout lltEndAddess;
    @BindView(R.id.btn_submit_applications)
    Button btnSubmitApplications;
    /**
     * Set only from the destination result (request code 1). 0.0 means nothing was chosen, and
     * onSubmit needs both values above zero.
     */
    private double end_latitude = 0.0;
    private double end_longitude = 0.0;

    /**
     * Set from the start-address result (request code 0). When both are positive they win over the
     * device fix, and the location listener stops on its next callback.
     */
    private double start_longitude = 0.0;
    private double start_latitude = 0.0;
    /**
     * Assigned by setMinePrivateCar. The vehicle picker then overwrites its car number and vehicle
     * id, and onSubmit reads the vehicle id from it.
     */
    private VehicleNewCarBean mCar;
    /**
     * Only the initial, empty data list for the approver adapter; later calls to setDataList pass
     * the selected process's node lists instead.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList = new ArrayList<>();
    /**
     * Holds the processes returned by the presenter. A tap on the approver row builds its popup
     * from this list.
     */
    private ArrayList<ApproveProcessBean> reportFixApproalList0 = new ArrayList<>();
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    @BindView(R.id.rlt_is_gone)
    RelativeLayout rltIsGone;
    @BindView(R.id.rlt_start_time)
    RelativeLayout rltStartTime;
    @BindView(R.id.cb_urgent)
    CheckBox cbUrgent;
    /**
     * The process whose id becomes steps_id in onSubmit. It defaults to the first returned process
     * and is replaced by a popup choice.
     */
    private ApproveProcessBean approveProcessBean;
    private ChooseApprovalProcessPopup chooseApprovalProcessPopup;
    /**
     * Comes from the configuration. It controls whether the urgent row is shown and is passed to
     * setApplyCar alongside the checkbox state.
     */
    private boolean Urgent;


    /**
     * Hook from BaseMvpActivity that supplies the presenter instance used as the presenter field.
     */
    @Override
    public PrivateCarProposerPresenter initPresenter() {
        return new PrivateCarProposerPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound RecyclerView. initData
        // comes after so that presenter callbacks find the adapter already attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposer_private_car);
        ButterKnife.bind(this);
        initView();
        initData();
        initLocation();
    }

    private void initView() {
        // The adapter shows approver nodes in a single horizontal row. Its data list is swapped
        // whenever the selected process changes.
        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(manager);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);
    }

    private void initData() {
        // The loading dialog is dismissed by showMsg, setMinePrivateCar, setMinePrivateCarList or
        // onApplyCarSuccess, whichever the presenter calls first.
        showLoadingDialog("加载中。。。");
        presenter.getMinePrivateCarsList();
        presenter.getMinePrivateCars();
        presenter.getApproveProcess(70);
        presenter.getPrivateCarConfiguration();
    }

    @OnClick({R.id.rlt_approver, R.id.btn_submit_applications, R.id.llt_end_addess, R.id.llt_start_addess, R.id.rlt_start_time, R.id.rlt_vehicle_car})
    public void onViewClicked(View view) {
        // One handler serves every bound row and the submit button, dispatching on the view id.
        switch (view.getId()) {
            case R.id.rlt_approver:
                // With no processes loaded, a toast replaces the chooser, so approveProcessBean
                // stays whatever returnAppproveProcessList set.
                if (reportFixApproalList0 == null || reportFixApproalList0.size() == 0) {
                    ToastUtils.showShort("请联系管理人员设置审批流程！");
                } else {
                    chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(PrivateCarProposerActivity.this, reportFixApproalList0, "选择审批流程");
                    chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
                        @Override
                        public void selectApprovalProcess(ApproveProcessBean currentBean) {
                            tvApprover.setText(currentBean.getApprov_name());
                            approveProcessBean = currentBean;
                            // Replacing the adapter's data redraws the approver row with the
                            // chosen process's nodes.
                            reportFixApprovalPeopleAdapter.setDataList(currentBean.getNodes());
                        }
                    });
                    chooseApprovalProcessPopup.showAtLocation(rltApprover, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.btn_submit_applications:
                onSubmit();
                break;
            case R.id.llt_end_addess:
                //目的地
                Intent intent2 = new Intent(this, SelectAddressActivity.class);
                intent2.putExtra("addressName", "");
                // Request code 1 marks the destination and 0 marks the start. onActivityResult
                // switches on these same codes to decide which coordinates to fill.
                startAnimActivityforResult(intent2, 1);
                break;
            case R.id.llt_start_addess:
                //起点地
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("addressName", "");
                startAnimActivityforResult(intent, 0);
                break;
            case R.id.rlt_start_time:
                // The picked time is formatted into tvStartTime, and onSubmit later reads that
                // text back as the start time.
                selectTime(R.string.label_start_time, new DatePickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                        // Calendar.getInstance starts at the current moment, and seconds are never
                        // set, so the formatted seconds come from the moment of selection.
                        Calendar mStartTime = Calendar.getInstance();
                        mStartTime.set(Calendar.YEAR, year);
                        mStartTime.set(Calendar.MONTH, monthOfYear);
                        mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mStartTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        mStartTime.set(Calendar.MINUTE, minute);
                        tvStartTime.setText(dateFormat.format(mStartTime.getTime()));
                    }
                });
                break;
            case R.id.rlt_vehicle_car:
                // Despite the method name, this opens the vehicle plate picker.
                setSelectTime();
                break;
        }
    }


    /**
     * Produces the "yyyy-MM-dd HH:mm:ss" text shown in tvStartTime and sent as the start time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    LocationClient locationClient;

    private void initLocation() {
        // The listener is registered before start so the first fix reaches onReceiveLocation.
        locationClient = new LocationClient(this);
        locationClient.setLocOption(Tool.getOption());
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    /**
     * Last accepted device fix. onSubmit uses it as the start coordinates when none were picked.
     */
    double latitude = 0.0;
    double longitude = 0.0;

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Once the user has picked a start address, further fixes are ignored and the client
            // is stopped, so the picked address is never overwritten.
            if(start_latitude>0&&start_longitude>0){
                if (locationClient != null)
                    locationClient.stop();
                return;
            }
            int code = bdLocation.getLocType();
            // Only GPS and network fixes are accepted. Any other result type restarts the client
            // so it tries again.
            if (code == BDLocation.TypeGpsLocation || code == BDLocation.TypeNetWorkLocation) {
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                Address address = bdLocation.getAddress();
                if (address != null) {
                    String addrs = address.address;
                    if (!TextUtils.isEmpty(addrs)) {
                        String mNewAddress = "";
                        // The country name is stripped from the address before display, with every
                        // occurrence of that substring removed.
                        if (addrs.indexOf("中国") != -1) {
                            mNewAddress = addrs.replace("中国", "");
                            tvStartAddress.setText(mNewAddress);

                        } else {
                            tvStartAddress.setText(addrs);

                        }

                    }

                }

            } else {
                if (locationClient != null)
                    locationClient.start();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates and unregisters the listener so the client no longer calls back into a
        // destroyed activity.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

    private void onSubmit() {
        // The checks run in form order. The first failing check shows a toast and returns, so the
        // presenter is called only when all of them pass.
        String cause = edtCause.getText().toString().trim();
        if (TextUtils.isEmpty(cause)) {
            ToastUtils.showLong("请填写用车原因");
            return;
        } else {
            if (cause.contains(" ")) {
                String replace = cause.replace(" ", "");
                if (TextUtils.isEmpty(replace)) {
                    ToastUtils.showLong("请填写用车原因");
                    return;
                }
            }

        }

        String startAddress = tvStartAddress.getText().toString().trim();
        if (TextUtils.isEmpty(startAddress)) {
            ToastUtils.showLong("请填写起始地");
            return;
        }
        // The start passes if either the picked coordinates or the device fix are positive. For
        // example, picked 0.0/0.0 with a fix of 23.1/113.3 passes, and both at zero fails.
        if (!(start_latitude > 0 && start_longitude > 0)) {
            if (!(latitude > 0 && longitude > 0)) {
                ToastUtils.showLong("起始地定位失败，请重新填写起始地");
                return;
            }

        }
        String endAddress = tvEndAddress.getText().toString().trim();
        if (TextUtils.isEmpty(endAddress)) {
            ToastUtils.showLong("请填写目的地");
            return;
        }
        // The destination has no fallback, so a typed address without coordinates from the picker
        // is rejected here.
        if (!(end_latitude > 0 && end_longitude > 0)) {
            ToastUtils.showLong("目的地定位失败，请重新填写目的地");
            return;
        }
        String startTime = tvStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showLong("请选择用车开始时间");
            return;
        }
        // This text comes from setMinePrivateCar or from the vehicle picker.
        String vehicle = tvVehicleCar.getText().toString().trim();
        if (TextUtils.isEmpty(vehicle)) {
            ToastUtils.showLong("请选择使用车辆");
            return;
        }
        // Stays null when no process was ever returned or chosen.
        String steps_id = null;
        if (approveProcessBean != null) {
            steps_id = approveProcessBean.getId();
        }
        boolean isExpress = cbUrgent.isChecked();
        // Picked start coordinates take precedence over the device fix. Note that longitude is
        // passed before latitude in both branches.
        if (start_latitude > 0 && start_longitude > 0) {
            presenter.setApplyCar(edtCause.getText().toString().trim(), edtRemark.getText().toString().trim(), mCar.getVehicle_id(),
                    start_longitude, start_latitude, tvStartAddress.getText().toString().trim(), end_longitude, end_latitude,
                    tvEndAddress.getText().toString().trim(), tvStartTime.getText().toString().trim(), steps_id, isExpress, Urgent);
        } else {
            presenter.setApplyCar(edtCause.getText().toString().trim(), edtRemark.getText().toString().trim(), mCar.getVehicle_id(),
                    longitude, latitude, tvStartAddress.getText().toString().trim(), end_longitude, end_latitude,
                    tvEndAddress.getText().toString().trim(), tvStartTime.getText().toString().trim(), steps_id, isExpress, Urgent);

        }


    }

    private void selectTime(int title, DatePickerPopup.OnDateSetListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerPopup datePickerPopup = null;
        datePickerPopup = new DatePickerPopup(this, listener);
        datePickerPopup.setTitle(title);
        // The minimum date is now, so the popup starts at the current time.
        datePickerPopup.setMinDate(now.getTimeInMillis());
        datePickerPopup.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A null intent leaves every field unchanged.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    String source_name = data.getStringExtra("choosePlace");
                    String source_city = data.getStringExtra("CHOOSE_CITY");
                    String source_district = data.getStringExtra("CHOOSE_DISTRICT");
                    // The coordinates are overwritten even when the place name is empty. Missing
                    // extras default to 0.0, which onSubmit treats as unset.
                    start_latitude = data.getDoubleExtra("latitude", 0.0);
                    start_longitude = data.getDoubleExtra("longitude", 0.0);
                    if (!TextUtils.isEmpty(source_name)) {
                        String start_address_show = source_name;

                        // Builds the label. With name "A", city "B" and district "C" it gives
                        // "A[BC]"; with only a city, "A[B]"; with no city, just "A".
                        if (!TextUtils.isEmpty(source_city)) {
                            start_address_show = start_address_show + "[" + source_city;
                            if (!TextUtils.isEmpty(source_district)) {
                                start_address_show = start_address_show + source_district + "]";
                            } else {
                                start_address_show = start_address_show + "]";
                            }

                        }
                        // Equal lengths mean no bracket suffix was added, so plain text is set
                        // instead of a span.
                        if (source_name.length() == start_address_show.length()) {
                            tvStartAddress.setText(source_name);
                        } else {
                            // grey out the "[city district]" suffix
                            SpannableString ss = new SpannableString(start_address_show);
                            // The span runs from the end of the name to the end of the string,
                            // covering exactly the bracketed city and district.
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), source_name.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvStartAddress.setText(ss);
                        }
                    }
                }
                break;
            case 1:
                if (data != null) {
                    String destination_name = data.getStringExtra("choosePlace");
                    String source_city = data.getStringExtra("CHOOSE_CITY");
                    String source_district = data.getStringExtra("CHOOSE_DISTRICT");
                    // Same handling as the start branch, but it fills the end coordinates and
                    // tvEndAddress.
                    end_latitude = data.getDoubleExtra("latitude", 0.0);
                    end_longitude = data.getDoubleExtra("longitude", 0.0);
                    if (!TextUtils.isEmpty(destination_name)) {
                        String start_address_show = destination_name;

                        if (!TextUtils.isEmpty(source_city)) {
                            start_address_show = start_address_show + "[" + source_city;
                            if (!TextUtils.isEmpty(source_district)) {
                                start_address_show = start_address_show + source_district + "]";
                            } else {
                                start_address_show = start_address_show + "]";
                            }

                        }
                        if (destination_name.length() == start_address_show.length()) {
                            tvEndAddress.setText(destination_name);
                        } else {
                            // grey out the "[city district]" suffix
                            SpannableString ss = new SpannableString(start_address_show);
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), destination_name.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvEndAddress.setText(ss);
                        }
                    }
                }
                break;

        }
    }

    private void setSelectTime() {
        // Builds a one-column picker of plate numbers from vehicleCarBeanList, in the same order
        // as that list.
        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(this);
        //条件选择器
        final ArrayList<String> list = new ArrayList<>();
        if (vehicleCarBeanList != null && vehicleCarBeanList.size() > 0) {
            for (int i = 0; i < vehicleCarBeanList.size(); i++) {
                VehicleCarBean vehicleCarBean = vehicleCarBeanList.get(i);
                // Each row is a label, a space and the plate. For example, "车牌号: X" split on
                // spaces gives index 1 = "X", which is the text shown in tvVehicleCar.
                list.add("车牌号: " + vehicleCarBean.getCar_no());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择车辆");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String[] strings = list.get(options1).split(" ");
                    tvVehicleCar.setText(strings[1]);
                    // options1 indexes both the label list and vehicleCarBeanList, because both
                    // were filled in the same loop order.
                    VehicleCarBean vehicleCarBean = vehicleCarBeanList.get(options1);
                    if (mCar == null) {
                        mCar = new VehicleNewCarBean();
                    }
                    mCar.setCar_no(vehicleCarBean.getCar_no());
                    mCar.setVehicle_id(vehicleCarBean.getId());
                }
            });
            mOptionsPickerView.show();
        } else {
            // Shown when the car list is empty or has not arrived yet.
            ToastUtils.showLong("暂无可选择的班车时间");
        }
    }

    @Override
    public void showMsg(String desc) {
        // Used for presenter messages, including failures, so it also clears any loading dialog.
        dismissLoadingDialog();
        ToastUtils.showLong(desc);
    }

    @Override
    public void onApplyCarSuccess() {
        // On success the activity closes and returns to the previous screen.
        dismissLoadingDialog();
        ToastUtils.showLong("申请用车成功");
        finish();
    }

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> approveProcessList) {
        reportFixApproalList0 = approveProcessList;
        if (approveProcessList != null && approveProcessList.size() > 0) {
            btnSubmitApplications.setClickable(true);
            btnSubmitApplications.setBackgroundResource(R.drawable.btn_login_sel);
            // With exactly one process there is nothing to choose, so the chooser row is hidden
            // while that process is still preselected below.
            if (approveProcessList.size() == 1) {
                rltApprover.setVisibility(View.GONE);
            } else {
                rltApprover.setVisibility(View.VISIBLE);
            }
            tvGone.setText("注:蓝色线框表示该区域内只需要一人同意就可以进行下一步审批流程;橙色线框表示该区域必须全员审批通过才可以进行到下一步审批流程。");

            // The first process is preselected, so steps_id is set even if the user never opens
            // the chooser.
            approveProcessBean = approveProcessList.get(0);
            tvApprover.setText(approveProcessBean.getApprov_name());
            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
        } else {
            // A non-clickable button blocks taps on submit, and a prompt dialog tells the user to
            // ask an administrator.
            btnSubmitApplications.setClickable(false);
            btnSubmitApplications.setBackgroundResource(R.drawable.btn_no_sel);
            initdalog();
            rltApprover.setVisibility(View.GONE);
            tvGone.setText("请联系管理员设置流程审批");
        }
    }

    private void initdalog() {
        // Shows a single-button centred prompt whose confirm button only dismisses it.
        PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog(this, R.layout.dialog_prompt_single_view);
        TextView tv_systole_title = dialog.view.findViewById(R.id.tv_biaoti);
        tv_systole_title.setVisibility(View.VISIBLE);
        TextView tv_content = dialog.view.findViewById(R.id.tv_content);
        tv_content.setText("请联系管理员设置流程审批");
        View tv_commit = dialog.view.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.mdismiss();

            }
        });
        dialog.mShow();
    }

    @Override
    public void setMinePrivateCar(VehicleNewCarBean car) {
        dismissLoadingDialog();
        mCar = car;
        if (car != null && !TextUtils.isEmpty(car.getCar_no())) {
            tvVehicleCar.setText(car.getCar_no());
        }
    }

    @Override
    public void onPrivateCarConfiguration(PrivateCarConfigurationBean data) {
        // A null configuration leaves Urgent false and the urgent row's visibility unchanged.
        if (data != null) {
            Urgent = data.isUrgent();
            if (Urgent) {
                rltIsGone.setVisibility(View.VISIBLE);
            } else {
                rltIsGone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setMinePrivateCarList(List<VehicleCarBean> data) {
        dismissLoadingDialog();
        if (vehicleCarBeanList != null && vehicleCarBeanList.size() > 0) {
            vehicleCarBeanList.clear();
        }
        if (data != null) {
            vehicleCarBeanList.addAll(data);
        }
    }
}
