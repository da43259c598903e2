/*
 * Runs a dormitory application form: type 31 gets the check-in title and hides the current-room
 * block, and any other type gets the room-change title and shows it. It is the view half of an MVP
 * pair with ApplyForDormitoryPresenter. onCreate reads the launch extras and asks the presenter
 * for areas, rules and approval flows, and the IApplyForDormitoryView callbacks below fill the
 * shared fields mList, mAreaBean, mTowerId, mMOdelId, data and the approval lists. Pickers take a
 * position where -1 targets the main selection and 0 or more targets a candidate row, and each
 * callback writes back to that target. Submit gathers all this state into one presenter.onSubmit
 * call.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.AddDormitoryAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AddDormitoryBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.BebsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventFinishBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomMessageBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IApplyForDormitoryView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.ApplyForDormitoryPresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ApplyForDormitoryActivity extends BaseMvpActivity<IApplyForDormitoryView, ApplyForDormitoryPresenter> implements IApplyForDormitoryView {

    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_apply_for_area)
    TextView tvApplyForArea;
    @BindView(R.id.rlt_apply_for_area)
    RelativeLayout rltApplyForArea;
    @BindView(R.id.tv_apply_for_model)
    TextView tvApplyForModel;
    @BindView(R.id.rlt_apply_for_model)
    RelativeLayout rltApplyForModel;
    @BindView(R.id.tv_apply_for_tower)
    TextView tvApplyForTower;
    @BindView(R.id.rlt_apply_for_tower)
    RelativeLayout rltApplyForTower;
    @BindView(R.id.rlt_add_candidate_dormitory)
    RelativeLayout rltAddCandidateDormitory;
    @BindView(R.id.recyclerview_add_dormitory)
    RecyclerView recyclerviewAddDormitory;
    @BindView(R.id.tv_check_in_date)
    TextView tvCheckInDate;
    @BindView(R.id.rlt_check_in_date)
    RelativeLayout rltCheckInDate;
    @BindView(R.id.edt_apply_for_why)
    EditText edtApplyForWhy;
    @BindView(R.id.edt_error_description)
    EditText edtErrorDescription;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    /**
     * Approval flow sent with the submission; it defaults to the first fetched flow and is
     * replaced when the user picks another one in onApproval.
     */
    private ApproveProcessBean approveProcessBean;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    //审批流程
    private ArrayList<ApproveProcessBean> reportFixApproalList0 = new ArrayList<>();

    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    @BindView(R.id.llt_approver_gone)
    LinearLayout lltApproverGone;
    @BindView(R.id.tv_remaining_data)
    TextView tvRemainingData;
    @BindView(R.id.rlt_remaining_data)
    RelativeLayout rltRemainingData;

    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    /**
     * Only the adapter's starting list; onApproval and returnAppproveProcessList later swap in the
     * chosen flow's nodes instead.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList = new ArrayList<>();
    /**
     * Selected area, null until the user picks one or OnAllAreas matches the prefilled room; while
     * null the tower and model rows do nothing and adding a candidate is refused.
     */
    DormitoryAreaBean mAreaBean;
    AddDormitoryAdapter dormitoryAdapter;
    /**
     * Candidate dormitory rows shown by dormitoryAdapter; each row keeps the id of the area it was
     * added under, and item clicks use that id to find the area in mList.
     */
    List<AddDormitoryBean> data = new ArrayList<>();
    int room_type = 0;
    /**
     * Read from the extras and -1 when missing; -1 takes the room-change title and matches neither
     * 31 nor 33 at submit, so nothing is sent.
     */
    int type;
    ArrayList<DormitoryAreaBean> mList = new ArrayList<>();
    /**
     * Taken from the rules in OnJurisdiction; the add button hides once apply_num - 1 candidate
     * rows exist, and with the default of 1 the button starts hidden.
     */
    int apply_num = 1;
    /**
     * Rule flags set in OnJurisdiction; all stay false until then, so the tower, model and
     * approval checks are off before the rules arrive.
     */
    boolean select_model = false, Waiting = false, checkin_approval = false, change_room_approval = false;
    /**
     * mMOdelId and mTowerId are the main model and tower ids, set by the prefill or the pickers
     * and cleared on an area change; intent is the raw "intent" extra, only tested for emptiness
     * on success.
     */
    String mMOdelId = null, mTowerId = null, intent = null;
    DormitoryStatuBean bean = null;
    RoomMessageBean mRoomMessageData = null;
    @BindView(R.id.rlt_dormitory_information)
    RelativeLayout rltDormitoryInformation;
    @BindView(R.id.tv_dormitory_area)
    TextView tvDormitoryArea;
    @BindView(R.id.tv_dormitory_name)
    TextView tvDormitoryName;
    @BindView(R.id.tv_dormitory_model)
    TextView tvDormitoryModel;
    @BindView(R.id.tv_dormitory_number)
    TextView tvDormitoryNumber;
    @BindView(R.id.tv_dormitory_beds)
    TextView tvDormitoryBeds;
    @BindView(R.id.textView9)
    TextView textView9;
    /**
     * Starts true so submit is not blocked until onLimit reports a limit.
     */
    private boolean mLimit = true;
    private String mLimitMsg = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_dormitory);
        // Binding must come first because initView and initData use the bound views, and initView
        // must run before initData so both adapters exist before any presenter result arrives.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // -1 when the extra is missing; it is passed unchanged to every presenter call.
        room_type = getIntent().getIntExtra("room_type", -1);
        type = getIntent().getIntExtra("type", -1);
        intent = getIntent().getStringExtra("intent");
        bean = (DormitoryStatuBean) getIntent().getSerializableExtra("bean");
        mRoomMessageData = (RoomMessageBean) getIntent().getSerializableExtra("mData");
        if (type == 31) {
            dormitoryTitle.setTitle("申请住宿");
            rltDormitoryInformation.setVisibility(View.GONE);
        } else {
            dormitoryTitle.setTitle("申请换宿");
            rltDormitoryInformation.setVisibility(View.VISIBLE);
        }
        // The loading dialog is closed again in OnAllAreas, showMsg or returnAppproveProcessList.
        showLoadingDialog();
        presenter.getAllAreas(room_type);
        presenter.getJurisdiction(room_type);
        // Shows the current room; every empty text becomes "--", and a bed number of zero or below
        // also shows "--".
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDormitory_area_name())) {
                tvDormitoryArea.setText(bean.getDormitory_area_name());
            } else {
                tvDormitoryArea.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getBuilding())) {
                tvDormitoryName.setText(bean.getBuilding());
            } else {
                tvDormitoryName.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getModel_type())) {
                tvDormitoryModel.setText(bean.getModel_type());
            } else {
                tvDormitoryModel.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getRoom_no())) {
                tvDormitoryNumber.setText(bean.getRoom_no());
            } else {
                tvDormitoryNumber.setText("--");
            }
            if (bean.getBed_no() > 0) {
                tvDormitoryBeds.setText(String.valueOf(bean.getBed_no()));
            } else {
                tvDormitoryBeds.setText("--");
            }
        }
        // Prefills the main selection from a room passed in as "mData"; nothing is applied unless
        // both the model part and the building part are present.
        if (mRoomMessageData != null) {
            RoomMessageBean.RoomModelVoBean room_model_vo = mRoomMessageData.getRoom_model_vo();
            RoomMessageBean.BuildingVoBean building_vo = mRoomMessageData.getBuilding_vo();
            if (room_model_vo != null) {
                if (building_vo != null) {
                    if (!TextUtils.isEmpty(room_model_vo.getDormitory_area_name())) {
                        tvApplyForArea.setText(room_model_vo.getDormitory_area_name());
                    }
                    if (!TextUtils.isEmpty(building_vo.getBuilding_name())) {
                        // Label and id are set together so the tower label never shows without
                        // mTowerId; the model below follows the same rule.
                        if (!TextUtils.isEmpty(building_vo.getId())) {
                            tvApplyForTower.setText(building_vo.getBuilding_name());
                            mTowerId = building_vo.getId();
                        }
                    }
                    if (!TextUtils.isEmpty(room_model_vo.getModel_name())) {
                        if (!TextUtils.isEmpty(room_model_vo.getId())) {
                            tvApplyForModel.setText(room_model_vo.getModel_name());
                            mMOdelId = room_model_vo.getId();
                        }
                    }
                    // Bed counts are requested only once both ids are known, with -1 as the
                    // position, the main-selection value used throughout this class.
                    if (!TextUtils.isEmpty(mTowerId)) {
                        if (!TextUtils.isEmpty(mMOdelId)) {
                            presenter.getBebs(room_type, -1, mTowerId, mMOdelId);
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        // The adapter is built on the same data list that the add and delete handlers check.
        dormitoryAdapter = new AddDormitoryAdapter(data);
        recyclerviewAddDormitory.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewAddDormitory.setAdapter(dormitoryAdapter);
        recyclerviewAddDormitory.setNestedScrollingEnabled(false);
        recyclerviewAddDormitory.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_item_delete:
                        // After a delete the add button is shown again unless exactly apply_num -
                        // 1 rows remain; with apply_num 3 and two rows, deleting one leaves 1,
                        // which is not 2, so the button returns.
                        adapter.remove(position);
                        if (data.size() == apply_num - 1) {
                            rltAddCandidateDormitory.setVisibility(View.GONE);
                        } else {
                            rltAddCandidateDormitory.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.rlt_item_apply_for_tower:
                        // Finds this row's area in mList by id and opens the tower picker for the
                        // row's position with the row's model id; if no area matches, nothing
                        // opens.
                        AddDormitoryBean bean = data.get(position);
                        for (DormitoryAreaBean mbean : mList) {
                            if (mbean.getId().equals(bean.getId())) {
                                presenter.setDormitoryTowerDialog(ApplyForDormitoryActivity.this, mbean.getBuild_vo(), position, room_type, bean.getModelId());
                                break;
                            }
                        }
                        break;
                    case R.id.rlt_item_apply_for_model:
                        // Same lookup for the model picker, which also receives the main model id,
                        // all rows and this row's tower id.
                        AddDormitoryBean beans = data.get(position);
                        for (DormitoryAreaBean mbean : mList) {
                            if (mbean.getId().equals(beans.getId())) {
                                presenter.setDormitoryModelDialog(ApplyForDormitoryActivity.this, mbean.getRoommodel_vo(), position, mMOdelId, data, room_type, beans.getTowerId());
                                break;
                            }
                        }
                        break;
                }
            }
        });
        // Horizontal list of the nodes of the chosen approval flow.
        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(manager2);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);
    }

    @OnClick({R.id.rlt_apply_for_area, R.id.rlt_apply_for_model, R.id.rlt_apply_for_tower, R.id.rlt_check_in_date, R.id.btn_submit, R.id.rlt_approver, R.id.rlt_add_candidate_dormitory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_apply_for_area:
                // Area picker gets the full area list; the choice comes back in
                // onDormitroyAreaData.
                presenter.setDormitoryAreaDialog(ApplyForDormitoryActivity.this, mList, room_type, type);
                break;
            case R.id.rlt_apply_for_model:
                if (mAreaBean != null) {
                    // Position -1 sends the result to the main model label, and the current tower
                    // id goes along.
                    presenter.setDormitoryModelDialog(ApplyForDormitoryActivity.this, mAreaBean.getRoommodel_vo(), -1, mMOdelId, data, room_type, mTowerId);
                }
                break;
            case R.id.rlt_apply_for_tower:
                if (mAreaBean != null) {
                    presenter.setDormitoryTowerDialog(ApplyForDormitoryActivity.this, mAreaBean.getBuild_vo(), -1, room_type, mMOdelId);
                }
                break;
            case R.id.rlt_check_in_date:
                // Date picker; the chosen text comes back in onDormitroyTimeData.
                presenter.setDinnerTimeDialog(ApplyForDormitoryActivity.this);
                break;
            case R.id.btn_submit:
                // A reported limit blocks only when it carries a message; a false limit with an
                // empty message still lets the form submit.
                if (!mLimit) {
                    if (!TextUtils.isEmpty(mLimitMsg)) {
                        ToastUtils.showLong(mLimitMsg);
                        return;
                    }
                }
                // For types 31 and 33 a flow is required only when that type's approval flag is
                // set; if it is set but no flows were fetched, the click does nothing beyond the
                // grey button and hint already shown. Any other type never submits.
                if (type == 31) {
                    if (checkin_approval) {
                        if (reportFixApproalList0 != null && reportFixApproalList0.size() > 0) {
                            showLoadingDialog();
                            // The remaining-beds label is sent exactly as displayed, prefix
                            // included.
                            presenter.onSubmit(type, select_model, mMOdelId, mTowerId, mAreaBean, room_type, tvCheckInDate.getText().toString().trim(), data, edtApplyForWhy.getText().toString().trim(), edtErrorDescription.getText().toString().trim(), approveProcessBean, Waiting, tvRemainingData.getText().toString().trim());
                        }
                    } else {
                        showLoadingDialog();
                        presenter.onSubmit(type, select_model, mMOdelId, mTowerId, mAreaBean, room_type, tvCheckInDate.getText().toString().trim(), data, edtApplyForWhy.getText().toString().trim(), edtErrorDescription.getText().toString().trim(), approveProcessBean, Waiting, tvRemainingData.getText().toString().trim());
                    }
                } else if (type == 33) {
                    if (change_room_approval) {
                        if (reportFixApproalList0 != null && reportFixApproalList0.size() > 0) {
                            showLoadingDialog();
                            presenter.onSubmit(type, select_model, mMOdelId, mTowerId, mAreaBean, room_type, tvCheckInDate.getText().toString().trim(), data, edtApplyForWhy.getText().toString().trim(), edtErrorDescription.getText().toString().trim(), approveProcessBean, Waiting, tvRemainingData.getText().toString().trim());
                        }
                    } else {
                        showLoadingDialog();
                        presenter.onSubmit(type, select_model, mMOdelId, mTowerId, mAreaBean, room_type, tvCheckInDate.getText().toString().trim(), data, edtApplyForWhy.getText().toString().trim(), edtErrorDescription.getText().toString().trim(), approveProcessBean, Waiting, tvRemainingData.getText().toString().trim());
                    }
                }
                break;
            case R.id.rlt_approver:
                // Flow picker over all fetched flows; the choice comes back through onApproval.
                presenter.onApprovalProcess(reportFixApproalList0, this, rltApprover);
                break;
            case R.id.rlt_add_candidate_dormitory:
                // Area is always required; with select_model the main tower and model must also be
                // chosen, judged by their label text rather than by the ids.
                if (mAreaBean == null) {
                    ToastUtils.showLong("请选择区域");
                    return;
                }
                if (select_model) {//勾选住宅楼 类型 候选宿舍
                    if (TextUtils.isEmpty(tvApplyForTower.getText().toString().trim())) {
                        ToastUtils.showLong("请选择宿舍楼");
                        return;
                    }

                    if (TextUtils.isEmpty(tvApplyForModel.getText().toString().trim())) {
                        ToastUtils.showLong("请选择户型");
                        return;
                    }
                }
                //候选宿舍数量未达上限时才可添加，已有候选需先选好宿舍楼和户型
                if (data.size() <= apply_num - 1) {
                    if (data.size() != 0) {
                        // Every existing row needs both a tower and a model before another is
                        // added; the first incomplete row aborts with a toast.
                        for (AddDormitoryBean bean : data) {
                            if (TextUtils.isEmpty(bean.getTowerId())) {
                                ToastUtils.showLong("请选择候宿舍楼");
                                return;
                            } else if (TextUtils.isEmpty(bean.getModelId())) {
                                ToastUtils.showLong("请选择候选户型");
                                return;
                            }
                        }
                        // The new row carries the current area id and nulls for tower and model
                        // until its pickers are used.
                        data.add(new AddDormitoryBean(mAreaBean.getId(), null, null, null, null));
                        recyclerviewAddDormitory.scrollToPosition(dormitoryAdapter.getItemCount() - 1);

                        dormitoryAdapter.notifyItemChanged(data.size() - 1);
                        dormitoryAdapter.notifyDataSetChanged();
                    } else {
                        data.add(new AddDormitoryBean(mAreaBean.getId(), null, null, null, null));
                        // The first row goes in through setNewData so the adapter shows the list
                        // from empty.
                        dormitoryAdapter.setNewData(data);
                    }
                    if (data.size() == apply_num - 1) {
                        rltAddCandidateDormitory.setVisibility(View.GONE);
                    } else {
                        rltAddCandidateDormitory.setVisibility(View.VISIBLE);
                    }
                }
                break;

        }
    }

    @Override
    public void showMsg(String msg) {
        // Closes the loading dialog so the message is not left behind a spinner.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onLimit(boolean limit, String msg) {
        // Only stored here; it is checked when submit is pressed.
        mLimit = limit;
        mLimitMsg = msg;
    }

    @Override
    public void onSubmitSuccessful(String msg, String id) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
        // With an id, the details screen opens for it and EventFinishBean is posted only when
        // launched with a non-empty "intent" extra; without an id the screen just closes.
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(intent))
                EventBusUtils.post(new EventFinishBean());
            startActivity(new Intent(this, DormitoryApplyForParticularsActivity.class).putExtra("id", id));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onDormitroyAreaData(String name, DormitoryAreaBean mAreaBean) {
        // The parameter shadows the field, and this.mAreaBean keeps the old area until the last
        // line, so this compares old and new; a different area clears the tower, model and
        // candidates chosen under the old one, while a first pick clears nothing.
        if (this.mAreaBean != null && mAreaBean != null && !this.mAreaBean.getId().equals(mAreaBean.getId())) {
            tvApplyForTower.setText("");
            mTowerId = null;
            tvApplyForModel.setText("");
            mMOdelId = null;
            if (data != null && data.size() > 0) {
                data.clear();
                dormitoryAdapter.notifyDataSetChanged();
                // After the clear the size is 0, and apply_num above 1 makes apply_num - 1 at
                // least 1, so the add button ends up shown.
                if (apply_num > 1) {
                    if (data.size() == apply_num - 1) {
                        rltAddCandidateDormitory.setVisibility(View.GONE);
                    } else {
                        rltAddCandidateDormitory.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        tvApplyForArea.setText(name);
        // The area's sum drives the remaining-beds text, and zero or less shows the shortage text;
        // a later onBebsData with a negative position overwrites it.
        if (mAreaBean.getSum() > 0) {
            tvRemainingData.setText( "剩余床位数：" + mAreaBean.getSum());
        } else {
            tvRemainingData.setText("床位不足");
        }
        this.mAreaBean = mAreaBean;
    }

    @Override
    public void onBebsData(int position, BebsBean mBean) {
        if (mBean != null) {
            // A row position stores the count on that row; a negative one updates the main
            // remaining-beds text with the same zero rule as the area sum.
            if (position >= 0) {
                AddDormitoryBean addDormitoryBean = data.get(position);
                addDormitoryBean.setCount(mBean.getCounts());
                dormitoryAdapter.notifyDataSetChanged();
            } else {
                if (mBean.getCounts() > 0) {
                    tvRemainingData.setText( "剩余床位数：" + mBean.getCounts());
                } else {
                    tvRemainingData.setText("床位不足");
                }
            }
        }
    }

    @Override
    public void onDormitroyTowerData(String name, DormitoryAreaBean.BuildVoBean mAreaBean, int position) {
        // A row also takes the building's count; the main selection keeps only the label and
        // mTowerId.
        if (position >= 0) {
            AddDormitoryBean addDormitoryBean = data.get(position);
            addDormitoryBean.setTower(name);
            addDormitoryBean.setCount(mAreaBean.getCount());
            addDormitoryBean.setTowerId(mAreaBean.getId());
            dormitoryAdapter.notifyDataSetChanged();
        } else {
            tvApplyForTower.setText(name);
            mTowerId = mAreaBean.getId();
        }
    }

    @Override
    public void onDormitroyModelData(String name, DormitoryAreaBean.RoommodelVoBean mAreaBean, int position) {
        // Row or main selection, as for the tower; only the name and id are kept.
        if (position >= 0) {
            AddDormitoryBean addDormitoryBean = data.get(position);
            addDormitoryBean.setModel(name);
            addDormitoryBean.setModelId(mAreaBean.getId());
            dormitoryAdapter.notifyDataSetChanged();
        } else {
            tvApplyForModel.setText(name);
            mMOdelId = mAreaBean.getId();
        }
    }

    @Override
    public void onDormitroyTimeData(String mTimeData) {
        tvCheckInDate.setText(mTimeData);
    }

    @Override
    public void onApproval(ApproveProcessBean bean) {
        // Switches to the picked flow's name and nodes; the list of flows stays as fetched.
        tvApprover.setText(bean.getApprov_name());
        approveProcessBean = bean;
        reportFixApprovalPeopleAdapter.setDataList(bean.getNodes());
    }

    @Override
    public void OnAllAreas(ArrayList<DormitoryAreaBean> code) {
        dismissLoadingDialog();
        // mList is replaced wholesale, and the area picker and row click lookups read it; for a
        // prefilled room the area is matched by id and set without touching its label, which
        // initData already filled.
        mList = code;
        if (mRoomMessageData != null) {
            RoomMessageBean.RoomModelVoBean room_model_vo = mRoomMessageData.getRoom_model_vo();
            if (room_model_vo != null) {
                if (!TextUtils.isEmpty(room_model_vo.getDormitory_area())) {
                    if (code != null && code.size() > 0) {
                        for (DormitoryAreaBean bean : mList) {
                            if (bean.getId().equals(room_model_vo.getDormitory_area())) {
                                mAreaBean = bean;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void OnJurisdiction(DormitoryJurisdictionBean code) {
        if (code != null) {
            apply_num = code.getApply_num();
            select_model = code.isSelect_model();
            Waiting = code.isWaiting();
            checkin_approval = code.isCheckin_approval();
            change_room_approval = code.isChange_room_approval();
            // With select_model the tower, model and candidate list are shown; without it all are
            // hidden and the add-candidate checks for tower and model are skipped.
            if (select_model) {
                rltApplyForTower.setVisibility(View.VISIBLE);
                rltApplyForModel.setVisibility(View.VISIBLE);
                recyclerviewAddDormitory.setVisibility(View.VISIBLE);
                if (apply_num == 1) {//1 不能添加候选宿舍楼 大于1 展示添加候选宿舍楼
                    rltAddCandidateDormitory.setVisibility(View.GONE);
                } else {
                    rltAddCandidateDormitory.setVisibility(View.VISIBLE);
                }
            } else {
                rltApplyForTower.setVisibility(View.GONE);
                rltApplyForModel.setVisibility(View.GONE);
                rltAddCandidateDormitory.setVisibility(View.GONE);
                recyclerviewAddDormitory.setVisibility(View.GONE);
            }
            //下一步待审批
            if (type == 31) {
                // The approval block is shown and flows are fetched only when this type's flag is
                // set; a type other than 31 or 33 leaves the block as laid out.
                if (checkin_approval) {
                    lltApproverGone.setVisibility(View.VISIBLE);
                    presenter.getApproveProcess(this, type);
                } else {
                    lltApproverGone.setVisibility(View.GONE);
                }
            } else if (type == 33) {
                if (change_room_approval) {
                    lltApproverGone.setVisibility(View.VISIBLE);
                    presenter.getApproveProcess(this, type);
                } else {
                    lltApproverGone.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> code) {
        dismissLoadingDialog();
        // Stored even when null, so the submit check guards against null as well as empty.
        reportFixApproalList0 = code;
        if (code != null && code.size() > 0) {
            btnSubmit.setBackgroundResource(R.drawable.shape_search_bg);
            // With a single flow there is nothing to choose, so the picker row hides; in either
            // case the first flow becomes the default.
            if (code.size() == 1) {
                rltApprover.setVisibility(View.GONE);
            } else {
                rltApprover.setVisibility(View.VISIBLE);
            }
            approveProcessBean = code.get(0);
            tvApprover.setText(approveProcessBean.getApprov_name());
            tvGone.setText("注:蓝色线框表示该区域内只需要一人同意就可以进行下一步审批流程;橙色线框表示该区域必须全员审批通过才可以进行到下一步审批流程。");
            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
        } else {
            // No flows: the picker hides, a hint asks to contact the administrator and the button
            // turns grey; when approval is required, submit then does nothing.
            rltApprover.setVisibility(View.GONE);
            tvGone.setText("提示：请联系管理员设置流程审批");
            btnSubmit.setBackgroundResource(R.drawable.shape_search_gred_bg);
        }
    }

    @Override
    public ApplyForDormitoryPresenter initPresenter() {
        return new ApplyForDormitoryPresenter();
    }
}
