/*
 * Drives a dinner-request form. On creation it asks the presenter for the canteen list and the
 * application rules, then fills its state from the view callbacks the presenter invokes. Picker
 * rows open presenter dialogs that are handed this activity's own lists and fields. The chosen
 * values come back through the onSelect callbacks, which store ids in roomId and typeId and write
 * the visible text. Choosing a canteen refills the type list and clears any chosen type, so a type
 * only sticks if it is picked after the canteen. Submitting passes the field texts, the stored
 * ids, the chosen approval process and the approval flag to the presenter, and onSuccess opens the
 * success screen and resets the form.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.ApplyRulesBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningRoomBean;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningTypeBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningProposerView;
import com.belsafen.uhoo.ui.activity.diningproposer.presenters.DiningProposerPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

/**
 * @功能:宴请申请
 */
public class DiningProposerActivity extends BaseMvpActivity<IDiningProposerView, DiningProposerPresenter> implements IDiningProposerView {


    /**
     * Views below are bound by ButterKnife.bind in onCreate, so they are null until that call and
     * must not be touched earlier.
     */
    @BindView(R.id.dinner_proposer_title)
    TitleView dinnerProposerTitle;
    @BindView(R.id.edt_dinner_meal)
    EditText edtDinnerMeal;
    @BindView(R.id.tv_dinner_type)
    TextView tvDinnerType;
    @BindView(R.id.rlt_dinner_type)
    RelativeLayout rltDinnerType;
    @BindView(R.id.tv_dinner_canteen)
    TextView tvDinnerCanteen;
    @BindView(R.id.rlt_dinner_canteen)
    RelativeLayout rltDinnerCanteen;
    @BindView(R.id.tv_dinner_time)
    TextView tvDinnerTime;
    @BindView(R.id.rlt_dinner_time)
    RelativeLayout rltDinnerTime;
    @BindView(R.id.tv_dinner_number)
    TextView tvDinnerNumber;
    @BindView(R.id.rlt_dinner_number)
    RelativeLayout rltDinnerNumber;
    @BindView(R.id.edt_guest_unit)
    EditText edtGuestUnit;
    @BindView(R.id.edt_budget)
    EditText edtBudget;
    @BindView(R.id.edt_error_description)
    EditText edtErrorDescription;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    /**
     * Container of the whole approval section; hidden when there is no process or when the chosen
     * type needs no approval.
     */
    @BindView(R.id.llt_approver_gone)
    LinearLayout lltApproverGone;
    @BindView(R.id.btn_submit_applications)
    Button btnSubmitApplications;
    @BindView(R.id.edt_name)
    EditText edtName;

    /**
     * 适配器
     */
    ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    /**
     * 食堂列表
     */
    ArrayList<DiningRoomBean.ResultsBean> mRoomList = new ArrayList<>();
    /**
     * 类型列表
     */
    ArrayList<DiningTypeBean> mTypeList = new ArrayList<>();
    /**
     * 审批人数据源
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList = new ArrayList<>();
    /**
     * 审批流程数据源
     */
    private ArrayList<ApproveProcessBean> reportFixApproalList0 = new ArrayList<>();
    /**
     * 食堂ID
     */
    String roomId = null;
    /**
     * 类型Id
     */
    String typeId = null;
    /**
     * 当前所选审批流程
     */
    private ApproveProcessBean approveProcessBean;
    /**
     * 是否需要审批
     */
    boolean isApproverOn = false;

    /*结束时间*/
    String abort_time = null;
    /**
     * Canteen closing and opening times from the application rules; they feed the time dialog and
     * the time hint rebuilt after a successful submit.
     */
    String endtime = null;
    String starttime = null;

    /**
     * 实例化对象
     */
    @Override
    public DiningProposerPresenter initPresenter() {
        return new DiningProposerPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in the
        // window, and initView must run before initData so the adapter and budget watcher exist
        // before any presenter callback arrives.
        setContentView(R.layout.activity_dinner_proposer);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initData() {
        // One loading dialog covers all three requests; the data callbacks and showMsg dismiss it,
        // so whichever answers first hides it.
        showLoadingDialog();
        presenter.getDiningRoomPast();
        presenter.getDiningRoom();//获取食堂列表
        presenter.getApplyrules();//获取申请规则

    }

    private void initView() {
        dinnerProposerTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Actions arrive as strings from TitleView: the left image closes the form, the
                // right text opens the user's dining orders.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        startActivity(new Intent(DiningProposerActivity.this, MyDiningOrderActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);//审批人
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(manager1);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);

        edtBudget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point: for 12.345 the point is at index 2 and
                // 6 - 1 - 2 = 3 > 2, so the text is cut to subSequence(0, 5) = 12.34 and the
                // cursor goes to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText fires this watcher again; the second pass sees text that passes
                        // every check and changes nothing, which is what ends the recursion.
                        edtBudget.setText(s);
                        edtBudget.setSelection(s.length());
                    }
                }
                // A lone point becomes 0. with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edtBudget.setText(s);
                    edtBudget.setSelection(2);
                }

                // Rejects leading zeros: 05 is cut back to 0, while 0.5 passes because its second
                // character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edtBudget.setText(s.subSequence(0, 1));
                        edtBudget.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void showMsg(String msg) {
        // Failures from any request end here, so the loading dialog is dismissed before the toast.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSuccess() {
        dismissLoadingDialog();
        // Starts the success screen, then clears every field so a return to this form shows it
        // empty; the time hint is rebuilt from the stored business hours instead of left blank.
        startActivity(new Intent(DiningProposerActivity.this, DiningProposerSuccessActivity.class));

        /*重置*/
        edtDinnerMeal.setText("");
        tvDinnerType.setText("");
        tvDinnerCanteen.setText("");
        tvDinnerTime.setText("");
        if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)) {
            tvDinnerTime.setHint("营业时间：" + starttime + "~" + endtime);
        } else {
            tvDinnerTime.setHint("请选择");
        }
        tvDinnerNumber.setText("");
        edtGuestUnit.setText("");
        edtBudget.setText("");
        edtName.setText("");
        edtErrorDescription.setText("");
        tvApprover.setText("");
        lltApproverGone.setVisibility(View.GONE);
        /*变量*/
        roomId = null;
        typeId = null;

    }

    /**
     * Only closes the loading dialog; nothing is read or changed on the form.
     */
    @Override
    public void getProposerConditions() {
        dismissLoadingDialog();

    }

    @Override
    public void onDinerProposerSubmit(ParticularsBean mBean) {
        dismissLoadingDialog();

    }

    @Override
    public void onDiningRoomData(ArrayList<DiningRoomBean.ResultsBean> results) {
        dismissLoadingDialog();
        // mRoomList is the same list object later handed to the canteen dialog, so it is refilled
        // in place instead of replaced; results must be non-null or addAll throws.
        if (mRoomList != null && mRoomList.size() > 0) {
            mRoomList.clear();
        }
        mRoomList.addAll(results);

    }

    @Override
    public void onDiningTimeData(ApplyRulesBean code) {
        /*获得截止时间及营业时间*/
        if (code != null) {
            // The stored values last until the next rules response, and a null response keeps the
            // previous ones; the hint shows the hours only when both start and end are non-empty.
            abort_time = code.getAbort_time();
            endtime = code.getDiningroom_endtime();
            starttime = code.getDiningroom_starttime();
            if (!TextUtils.isEmpty(code.getDiningroom_endtime()) && !TextUtils.isEmpty(code.getDiningroom_starttime())) {
                tvDinnerTime.setHint("营业时间：" + code.getDiningroom_starttime() + "~" + code.getDiningroom_endtime());
            } else {
                tvDinnerTime.setHint("请选择");
            }
        }


    }

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> code) {
        dismissLoadingDialog();
        // Keeps the full list for the approver picker and preselects the first process. With one
        // process the picker row is hidden because there is nothing to choose; with three, the row
        // is shown and the first is used until the user picks another.
        reportFixApproalList0 = code;
        if (code != null && code.size() > 0) {
            lltApproverGone.setVisibility(View.VISIBLE);
            if (code.size() == 1) {
                rltApprover.setVisibility(View.GONE);
            } else {
                rltApprover.setVisibility(View.VISIBLE);
            }
            approveProcessBean = code.get(0);
            tvApprover.setText(approveProcessBean.getApprov_name());
            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());

        } else {
            lltApproverGone.setVisibility(View.GONE);
            rltApprover.setVisibility(View.GONE);

        }
    }

    /**
     * Called when the user picks a process from the picker; it replaces the shown name, the stored
     * process sent on submit and the node row.
     */
    @Override
    public void onApproval(ApproveProcessBean bean) {
        tvApprover.setText(bean.getApprov_name());
        approveProcessBean = bean;
        reportFixApprovalPeopleAdapter.setDataList(bean.getNodes());
    }


    @Override
    public void ononSelectDiningTypeData(String content, DiningTypeBean mTypeBean) {
        // A null type changes nothing. The type's approver flag is sent with the submit; a type
        // that needs no approval hides the approval section, and a true flag shows it again when
        // a process list is present.
        if (mTypeBean != null) {
            typeId = mTypeBean.getDiningtype__id();
            tvDinnerType.setText(content);
            isApproverOn = mTypeBean.isDiningtype__approver_on();
            if (!mTypeBean.isDiningtype__approver_on()) {
                lltApproverGone.setVisibility(View.GONE);
            } else if (reportFixApproalList0 != null && reportFixApproalList0.size() > 0) {
                lltApproverGone.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onSelectDiningRoomData(String content, DiningRoomBean.ResultsBean resultsBean) {
        // Types belong to a canteen, so the type list is emptied on every canteen pick, even a
        // null one, and refilled in place because this same list object is what onViewClicked
        // hands to the type dialog.
        if (mTypeList != null && mTypeList.size() > 0) {
            mTypeList.clear();
        }
        if (resultsBean != null) {
            roomId = resultsBean.getId();
            ArrayList<DiningTypeBean> type_name = resultsBean.getType_name();
            if (type_name != null && type_name.size() > 0) {
                mTypeList.addAll(type_name);
            }
            if (!TextUtils.isEmpty(content)) {
                tvDinnerCanteen.setText(content);

            }

        }

        /*讲所选的设置空*/
        typeId = null;
        // Any earlier type choice is dropped, so after changing canteen the user must pick a type
        // again.
        tvDinnerType.setText("");
    }


    @Override
    public void onSelectDiningNumberData(String content) {
        tvDinnerNumber.setText(content);

    }

    @Override
    public void onSelectDiningTimeData(String content) {

        tvDinnerTime.setText(content);

    }

    @OnClick({R.id.rlt_dinner_type, R.id.rlt_dinner_canteen, R.id.rlt_dinner_time, R.id.rlt_dinner_number, R.id.rlt_approver, R.id.btn_submit_applications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_dinner_canteen://食堂
                presenter.setDinnerRoomDialog(DiningProposerActivity
                        .this, mRoomList);
                break;
            case R.id.rlt_dinner_type://类型
                // Also passes the canteen text, which is empty until a canteen has been chosen.
                presenter.setDinnerTypeDialog(DiningProposerActivity.this, mTypeList, tvDinnerCanteen.getText().toString().trim());
                break;
            case R.id.rlt_dinner_time://时间
                // The cut-off time and hours come from onDiningTimeData and stay null until the
                // rules response arrives.
                presenter.setDinnerTimeDialog(DiningProposerActivity.this, abort_time, starttime, endtime);
                break;
            case R.id.rlt_dinner_number://人数
                presenter.setDinnerRoomDialog(DiningProposerActivity.this);
                break;
            case R.id.rlt_approver://审批人
                // The presenter gets the full process list and rltApprover; the user's choice
                // comes back through onApproval.
                presenter.onApprovalProcess(reportFixApproalList0, DiningProposerActivity.this, rltApprover);
                break;
            case R.id.btn_submit_applications://提交申请
                // The dialog stays up until onSuccess or showMsg runs; roomId and typeId are null
                // if no canteen or type was picked, and approveProcessBean is null until a
                // non-empty process list has arrived.
                showLoadingDialog();
                presenter.onDinnerSubmitApplications(edtName.getText().toString().trim(),
                        edtDinnerMeal.getText().toString().trim(),
                        roomId,
                        typeId,
                        tvDinnerTime.getText().toString().trim(),
                        tvDinnerNumber.getText().toString().toString(),
                        edtGuestUnit.getText().toString().trim(),
                        edtBudget.getText().toString().trim(),
                        edtErrorDescription.getText().toString(),
                        approveProcessBean,
                        isApproverOn
                );

                break;
            default:
                break;
        }
    }
}
