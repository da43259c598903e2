/*
 * Collects a staff member's dormitory residence application and posts it. On creation it fills
 * name, position, job number, ID card and phone from values read through Tool, loads a notice for
 * the hint area, and fetches the building list when the staff_select_building flag is set. Picking
 * a building opens a chooser, then fetches that building's room types and shows its photos. Room
 * type and approvers come back through onActivityResult, and the planned checkout date comes from
 * a date popup. The submit button first runs sumbit, which validates and captures the ID card into
 * mIdentityCard, and only then does commitApply send the form.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BuildingImg;
import com.belsafen.uhoo.entity.BuildingTypeBean;
import com.belsafen.uhoo.entity.NoticeDetialBean;
import com.belsafen.uhoo.entity.RoomStyleBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.adapter.dormitory.BuildingImagesListAdapter;
import com.belsafen.uhoo.ui.view.ScrollEditText;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.RegexUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.DatePickerPopup;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPreview;

/**
 * 宿舍申请
 */
public class ApplyResideMainActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private TextView apply_reside_staff_position;
    private TextView apply_reside_staff_job_number;
    private ImageView mApplyResideAddApproveIcon;
    private LinearLayout mApplyResideAddApproveContainerLl;
    private TextView mApplyResideCommitApply;
    private EditText apply_reside_contact_phones;
    private EditText apply_reside_identity_card;
    private ScrollEditText apply_reside_edittext_cause;
    private ScrollEditText apply_reside_edittext_remark;
    private LinearLayout apply_reside_home_style_ll;
    private LinearLayout apply_reside_building_style_ll;

    /**
     * Approvers picked so far, in pick order. They stay in step with the child views of
     * mApplyResideAddApproveContainerLl, since both are added together in onActivityResult and
     * removed together by the row's click listener.
     */
    private List<StaffBean> approvers = new ArrayList<>();
    /**
     * Request codes passed to startAnimActivityforResult and matched in onActivityResult to tell
     * which chooser returned.
     */
    private static final int REQ_SELECT_APPROVER = 1;
    private static final int REQ_SELECT_ROOMSTYLE = 2;
    private static final int REQ_SELECT_BUILDINGSTYLE = 3;

    /**
     * Buildings from getBuildingData, null until that request succeeds or when building choice is
     * disabled. While null, setBuildingStyle only toasts. The position the building chooser
     * returns indexes this list.
     */
    private ArrayList<BuildingTypeBean> mBuildingTypeBeanList;
    /**
     * Room types of the currently chosen building, replaced by each getRoomStyleData response.
     */
    private ArrayList<RoomStyleBean> mRoomStyleBeanArrayList;

    /**
     * Room type id returned by the room chooser; sent as room_type and null if no room type was
     * ever chosen.
     */
    private String mRoom_type_id;
    /**
     * Building id returned by the building chooser; sent as building and inserted into the
     * rooms_info URL.
     */
    private String current_building_id;
    /**
     * Assigned only inside sumbit, so its value in commitApply is whatever the last validation
     * read.
     */
    private String mIdentityCard;//身份证
    private TextView apply_reside_staff_name;
    private TextView apply_reside_warm_hint;
    private TextView apply_reside_warm_hint_content;
    private TextView applyreside_home_style_name;
    private TextView applyreside_building_style_name;
    private RecyclerView rv_building_images;
    /**
     * Always 1 here; together with page_size 500, getBuildingData asks for a single page.
     */
    private int pageNum = 1;
    private ArrayList<BuildingImg> buildingImgList = new ArrayList<>();
    private BuildingImagesListAdapter buildingImagesListAdapter;
    private View rv_building_line;
    private LinearLayout applyreside_home_style_wait_number_ll;
    private TextView applyreside_home_style_wait_number;
    private Calendar mStartTime;
    private TextView applyreside_will_return_time;
    /**
     * Date-only pattern for the checkout text, which is also what gets sent as checkout_pre:
     * four-digit year, two-digit month and day joined by dashes.
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_main);
        // Order matters: views must be bound in initView before initData writes stored profile
        // values into them.
        initTitleView();
        initView();
        initData();
    }

    /**
     * Makes the title text white and closes the screen when the left image is tapped; the right
     * text source is received but does nothing.
     */
    private void initTitleView() {
        TitleView water_electricity_title = (TitleView) findViewById(R.id.apply_reside_title);
        water_electricity_title.getTitle().setTextColor(getResources().getColor(R.color.white));
        water_electricity_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String source) {
                switch (source) {
                    case "image_left":
                        ApplyResideMainActivity.this.finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    /**
     * Binds every view and wires listeners. Both text areas share this activity's TextWatcher, so
     * the length toast fires for either of them.
     */
    private void initView() {
        apply_reside_staff_position = (TextView) findViewById(R.id.apply_reside_staff_position);
        apply_reside_staff_job_number = (TextView) findViewById(R.id.apply_reside_staff_job_number);
        mApplyResideAddApproveIcon = ((ImageView) findViewById(R.id.apply_reside_add_approve_icon));
        mApplyResideAddApproveContainerLl = ((LinearLayout) findViewById(R.id.apply_reside_add_approve_container_ll));
        //发送
        mApplyResideCommitApply = ((TextView) findViewById(R.id.apply_reside_commit_apply));
        //姓名
        apply_reside_staff_name = (TextView) findViewById(R.id.apply_reside_staff_name);
        //联系电话
        apply_reside_contact_phones = (EditText) findViewById(R.id.apply_reside_contact_phones);
        // 身份证号
        apply_reside_identity_card = (EditText) findViewById(R.id.apply_reside_identity_card);
        //入住的具体原因
        apply_reside_edittext_cause = (ScrollEditText) findViewById(R.id.apply_reside_edittext_cause);
        //添加备注
        apply_reside_edittext_remark = (ScrollEditText) findViewById(R.id.apply_reside_edittext_remark);
        apply_reside_home_style_ll = ((LinearLayout) findViewById(R.id.apply_reside_home_style_ll));
        //温馨提示
        apply_reside_warm_hint = ((TextView) findViewById(R.id.apply_reside_warm_hint));
        //房间类型名
        applyreside_home_style_name = (TextView) findViewById(R.id.applyreside_home_style_name);
        //温馨提示
        apply_reside_warm_hint_content = ((TextView) findViewById(R.id.apply_reside_warm_hint_content));
        //楼栋类型
        apply_reside_building_style_ll = ((LinearLayout) findViewById(R.id.apply_reside_building_style_ll));
        //楼栋类型名
        applyreside_building_style_name = (TextView) findViewById(R.id.applyreside_building_style_name);
        //房间类型-申请人个数ll
        applyreside_home_style_wait_number_ll = ((LinearLayout) findViewById(R.id.applyreside_home_style_wait_number_ll));
        //房间类型-申请人个数
        applyreside_home_style_wait_number = (TextView) findViewById(R.id.applyreside_home_style_wait_number);

        rv_building_images = (RecyclerView) findViewById(R.id.rv_building_images);

        //分隔线
        rv_building_line = findViewById(R.id.rv_building_line);

        //计划离住时间
        applyreside_will_return_time = (TextView) findViewById(R.id.applyreside_will_return_time);


        applyreside_will_return_time.setOnClickListener(this);
        mApplyResideAddApproveIcon.setOnClickListener(this);
        mApplyResideCommitApply.setOnClickListener(this);
        apply_reside_home_style_ll.setOnClickListener(this);
        apply_reside_building_style_ll.setOnClickListener(this);
        //申请理由
        apply_reside_edittext_cause.addTextChangedListener(this);
        //备注
        apply_reside_edittext_remark.addTextChangedListener(this);


        // Building photos scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_building_images.setLayoutManager(linearLayoutManager);

        buildingImagesListAdapter = new BuildingImagesListAdapter(this, buildingImgList);
        buildingImagesListAdapter.setOnItemClickListener(new BuildingImagesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a full-screen preview of all the adapter's image URLs, starting at the
                // tapped position, with deletion turned off.
                PhotoPreview.builder()
                        .setPhotos(buildingImagesListAdapter.returnImageUrlList())
                        .setCurrentItem(position).setShowDeleteButton(false).start(ApplyResideMainActivity.this);
            }
        });
        rv_building_images.setAdapter(buildingImagesListAdapter);
    }

    /**
     * Loads the buildings the staff member may pick from, one page of up to 500, and stores the
     * parsed results list. A loading dialog covers the request and is dismissed on either outcome.
     */
    private void getBuildingData() {
        showLoadingDialog();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "500");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v3/staff/buildings/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic Code<List<BuildingTypeBean>>
                // type so Gson builds typed beans. Gson fills a List with an ArrayList, which the
                // cast on the next lines relies on.
                Type type = new TypeToken<Code<List<BuildingTypeBean>>>() {
                }.getType();//找出类型
                Code<List<BuildingTypeBean>> code = gson.fromJson(result, type);
                mBuildingTypeBeanList = (ArrayList<BuildingTypeBean>) code.getResults();
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Building and room rows go through guards that toast when their lists are missing; the
        // submit button only posts when sumbit passes.
        switch (v.getId()) {
            case R.id.apply_reside_building_style_ll:
                setBuildingStyle(mBuildingTypeBeanList);
                break;
            case R.id.apply_reside_home_style_ll:
                setRoomStyle(mRoomStyleBeanArrayList);
                break;
            case R.id.applyreside_will_return_time:
                // The picked day overwrites mStartTime on a fresh Calendar, so hour and minute
                // stay at the moment of picking. Only the date is displayed and later sent.
                selectTime(R.string.label_will_quit_time, new DatePickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int month, int day, int hour, int minute) {
                        mStartTime = Calendar.getInstance();
                        mStartTime.set(Calendar.YEAR, year);
                        mStartTime.set(Calendar.MONTH, month);
                        mStartTime.set(Calendar.DAY_OF_MONTH, day);
                        applyreside_will_return_time.setText(mDisplayFormat.format(mStartTime.getTime()));

                    }
                });
                break;
            case R.id.apply_reside_add_approve_icon:
                addApproveName();
                break;
            case R.id.apply_reside_commit_apply:
                if (sumbit()) {
                    commitApply();
                }
                break;
        }
    }

    /**
     * Opens the building chooser with the whole list as a serializable extra. An empty or
     * not-yet-loaded list only shows a toast.
     */
    private void setBuildingStyle(ArrayList<BuildingTypeBean> mStaffBuildingList) {

        if (mStaffBuildingList == null || mStaffBuildingList.size() == 0) {
            ToastUtils.showShort("无可用楼房,请联系管理员");
            return;
        }

        Intent intent = new Intent(this, ApplyResideBuildingStyleActivity.class);
        intent.putExtra("BUILDINGSTYLEDATALIST", mStaffBuildingList);
        this.startAnimActivityforResult(intent, REQ_SELECT_BUILDINGSTYLE);
    }

    /**
     * Guards run in order: a building name must be shown first, then that building's room list
     * must be loaded and non-empty. Right after a building pick the rooms request may still be in
     * flight, so the list can be null and the second toast appears.
     */
    private void setRoomStyle(ArrayList<RoomStyleBean> mRoomStyleBeanArrayList) {
        if (applyreside_building_style_name.getText().toString().equals("")) {
            ToastUtils.showShort("请先选择楼房");
            return;
        }
        if (mRoomStyleBeanArrayList == null || mRoomStyleBeanArrayList.size() == 0) {
            ToastUtils.showShort("该楼无可用房间类型,请联系管理员");
            return;
        }
        Intent intent = new Intent(this, ApplyResideRoomStyleActivity.class);
        intent.putExtra("ROOMSTYLEDATALIST", mRoomStyleBeanArrayList);
        this.startAnimActivityforResult(intent, REQ_SELECT_ROOMSTYLE);
    }

    /**
     * Fills the header from stored profile values. The ID card is set whenever the stored value is
     * non-null, even if it is empty, while the phone is set only when non-empty.
     */
    private void initData() {
        String number = Tool.getValue("job_number");
        String real_name = Tool.getValue("real_name");
        String postion = Tool.getValue("position");
        String phone = Tool.getValue("phone");
        boolean staff_select_building = Tool.getBooleanValue("staff_select_building");
        String id_card = Tool.getValue("id_card");

        apply_reside_staff_name.setText("姓名: " + real_name);
        apply_reside_staff_position.setText("职位: " + postion);
        apply_reside_staff_job_number.setText("工号: " + number);
        if (id_card != null) {
            apply_reside_identity_card.setText(id_card);
        }
        if (!TextUtils.isEmpty(phone)) {
            apply_reside_contact_phones.setText(phone);
        }

        //获取温馨提示
        getApplyresideNoticeData();

        // With the flag off, no buildings are fetched and both rows become non-clickable and show
        // 不可选. Building and room_type then go out null on submit.
        if (staff_select_building) {
            getBuildingData();
        } else {
            apply_reside_building_style_ll.setClickable(false);
            apply_reside_home_style_ll.setClickable(false);
            applyreside_building_style_name.setText("不可选");
            applyreside_home_style_name.setText("不可选");
        }

    }

    /**
     * Fetches the module notice. When both title and content are empty, the hint title and body
     * are hidden; otherwise both are shown with whatever text came back.
     */
    private void getApplyresideNoticeData() {
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/modulenotice/apply/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                NoticeDetialBean noticeDetialBean = gson.fromJson(result, NoticeDetialBean.class);
                String title = noticeDetialBean.getTitle();
                String content = noticeDetialBean.getContent();
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                    apply_reside_warm_hint.setVisibility(View.GONE);
                    apply_reside_warm_hint_content.setVisibility(View.GONE);
                } else {
                    apply_reside_warm_hint.setText(title);
                    apply_reside_warm_hint_content.setText(content);
                }
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {

                // A NOT_FOUND error code is passed over silently; other failures show their
                // message.
                if (!"NOT_FOUND".equals(errorCode)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * Builds the request body from the form and from fields set earlier, with approvers turned
     * into a JSON array by convertApprover. mIdentityCard comes from the last sumbit call, so this
     * runs only right after a successful sumbit, as onClick arranges.
     */
    private void commitApply() {

        //申请理由
        String causecontent = apply_reside_edittext_cause.getText().toString().trim();
        // 备注内容
        String remarkcontent = apply_reside_edittext_remark.getText().toString().trim();
        //电话号
        String phonecontent = apply_reside_contact_phones.getText().toString().trim();
        //计划离住时间
        String scheduleTime = applyreside_will_return_time.getText().toString().trim();

        HashMap<String, Object> hashmap = new HashMap<>();
        //审批人
        hashmap.put("approvalinfo_set", convertApprover(this.approvers));
        hashmap.put("apply_reason", causecontent);
        hashmap.put("building", current_building_id);
        hashmap.put("room_type", mRoom_type_id);
        hashmap.put("remark", remarkcontent);
        //手机号
        hashmap.put("phone", phonecontent);
        //身份证
        hashmap.put("id_card", mIdentityCard);
        //离住时间
        if (!scheduleTime.equals("")) {
            // checkout_pre is left out entirely when no date was picked, rather than sent empty.
            hashmap.put("checkout_pre", scheduleTime);
        }

        // The button stays unclickable while the request is out, which blocks a second submit;
        // both callbacks restore it.
        mApplyResideCommitApply.clearFocus();
        mApplyResideCommitApply.setClickable(false);
        showNoCloseLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/applysettleorders/", 1, hashmap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                dismissLoadingDialog();
                ToastUtils.showShort("申请成功");
                mApplyResideCommitApply.requestFocus();
                mApplyResideCommitApply.setClickable(true);
                // On success the detail screen opens and this form closes, so the entered values
                // are not kept.
                ApplyResideMainActivity.this.startAnimActivity(ApplyResideDetailActivity.class);
                ApplyResideMainActivity.this.finish();
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                // The server message is shown prefixed with 您.
                ToastUtils.showShort("您" + errorMsg);
                mApplyResideCommitApply.requestFocus();
                mApplyResideCommitApply.setClickable(true);
            }
        });
    }

    /**
     * Validates in this order: phone, ID card, reason, approvers. It shows one toast and stops at
     * the first failure. For example, a 10-character phone fails with the correct-number toast,
     * while an empty ID card passes because that field is optional.
     */
    private boolean sumbit() {
        //电话号码
        String phoned = apply_reside_contact_phones.getText().toString().trim();
        if (TextUtils.isEmpty(phoned)) {
            ToastUtils.showShort("请输入号码");
            return false;
        }
        // Only length is checked: the trimmed phone must be exactly 11 characters, with no check
        // on which characters they are.
        if (!TextUtils.isEmpty(phoned)
                && phoned.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }

        // 身份证号
        mIdentityCard = apply_reside_identity_card.getText().toString().trim();
        // The card passes if any one of the four RegexUtil checks accepts it, and fails only when
        // all four reject it.
        if (!TextUtils.isEmpty(mIdentityCard)) {
            boolean is_valid = RegexUtil.isValidIdCard(mIdentityCard);
            boolean is_15 = RegexUtil.is15Idcard(mIdentityCard);
            boolean is_18 = RegexUtil.is18Idcard(mIdentityCard);
            boolean isIdcard = RegexUtil.isIdcard(mIdentityCard);
            if (!is_valid && !is_15 && !is_18 && !isIdcard) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return false;
            }
        }

        // 申请理由
        String resaon = apply_reside_edittext_cause.getText().toString().trim();
        if (TextUtils.isEmpty(resaon)) {
            ToastUtils.showShort("请输入申请入住原因");
            return false;
        }

        //判断是否选择审批人
        if (mApplyResideAddApproveContainerLl.getChildCount() == 0) {
            // Counts the approver rows on screen, which match the approvers list one for one.
            ToastUtils.showShort("请选择审批人");
            return false;
        }

        return true;
    }

    /**
     * The picked staff member comes back as the serializable extra staff, handled under
     * REQ_SELECT_APPROVER.
     */
    private void addApproveName() {
        Intent intent = new Intent(this, ApplyResideApproveActivity.class);
        this.startAnimActivityforResult(intent, REQ_SELECT_APPROVER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: each branch acts whenever data is non-null, so a chooser that
        // returns no Intent leaves the form unchanged.
        switch (requestCode) {
            case REQ_SELECT_APPROVER:
                if (data != null) {
                    StaffBean staff = (StaffBean) data.getSerializableExtra("staff");
                    // The duplicate check uses StaffBean equality through List.contains; a repeat
                    // only shows a toast.
                    if (!this.approvers.contains(staff)) {
                        this.approvers.add(staff);
                        addApproverView(staff);
                    } else {
                        ToastUtils.showShort(R.string.cannotaddsameperson);
                    }
                }
                break;
            case REQ_SELECT_ROOMSTYLE:
                if (data != null) {
                    // Room type id, name and waiting-applicant count all come back as strings. The
                    // count row becomes visible once a room type is picked.
                    mRoom_type_id = data.getStringExtra("room_type_id");
                    String room_type_name = data.getStringExtra("room_type_name");
                    String wait_num = data.getStringExtra("room_type_apply_num");
                    applyreside_home_style_name.setText(room_type_name);
                    applyreside_home_style_wait_number_ll.setVisibility(View.VISIBLE);
                    applyreside_home_style_wait_number.setText(wait_num);
                }

                break;
            case REQ_SELECT_BUILDINGSTYLE:
                if (data != null) {
                    // Choosing a building stores its id, starts the room-type load for it, and
                    // later resets the shown room type.
                    current_building_id = data.getStringExtra("building_type_id");
                    String building_type_name = data.getStringExtra("building_type_name");
                    String select_postion = data.getStringExtra("building_position");
                    applyreside_building_style_name.setText(building_type_name);
                    mRoomStyleBeanArrayList = null;
                    getRoomStyleData(current_building_id);


                    if (select_postion != null) {
                        // building_position is the chosen index into mBuildingTypeBeanList as a
                        // decimal string; for example, "2" picks the third building. That
                        // building's photos fill the row, which is hidden when there are none or
                        // no position came back.
                        ArrayList<BuildingImg> buildingImg_set = mBuildingTypeBeanList.get(Integer.valueOf(select_postion)).getBuildingimg_set();
                        if (buildingImg_set.size() > 0) {
                            rv_building_line.setVisibility(View.VISIBLE);
                            rv_building_images.setVisibility(View.VISIBLE);
                            setBuildingImageData(buildingImg_set);
                        } else {
                            rv_building_line.setVisibility(View.GONE);
                            rv_building_images.setVisibility(View.GONE);
                        }
                    } else {
                        rv_building_line.setVisibility(View.GONE);
                        rv_building_images.setVisibility(View.GONE);
                    }

                    //清除之前的房间类型及申请人数
                    mRoom_type_id = null;
                    applyreside_home_style_name.setText("");
                    // The room-type name is blanked and the count row hidden, since any earlier
                    // pick belonged to the previous building.
                    applyreside_home_style_wait_number_ll.setVisibility(View.GONE);

                }
                break;
        }
    }

    private void setBuildingImageData(ArrayList<BuildingImg> buildingImg_set) {
        buildingImagesListAdapter.setImagesData(buildingImg_set);
    }

    /**
     * Puts the building id into the {pk} slot, so id 12 gives
     * /api/v3/staff/buildings/12/rooms_info/. The reply is parsed as a top-level JSON array and
     * replaces the room list, with a loading dialog covering the request.
     */
    private void getRoomStyleData(String current_building_id) {
        showLoadingDialog();
        String url = "/api/v3/staff/buildings/{pk}/rooms_info/".replace("{pk}", current_building_id);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                Type type = new TypeToken<List<RoomStyleBean>>() {
                }.getType();//找出类型
                mRoomStyleBeanArrayList = (ArrayList<RoomStyleBean>) gson.fromJson(result, type);
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });

    }


    /**
     * Maps each approver to an object holding only its id, keeping pick order. For example, ids 5
     * then 9 give [{approver:5},{approver:9}], and an empty list gives an empty array.
     */
    private JSONArray convertApprover(List<StaffBean> approvers) {
        JSONArray jsonArray = new JSONArray();
        for (StaffBean bean : approvers) {
            JSONObject obj = new JSONObject();
            obj.put("approver", bean.getId());
            jsonArray.add(obj);
        }
        return jsonArray;
    }

    /**
     * Inflates one approver row with a fixed avatar and the real name, tags it with its bean and
     * appends it. Tapping the row removes both the bean and the row, which keeps sumbit's
     * child-count check in step with approvers.
     */
    private void addApproverView(StaffBean bean) {
        View approverView = mInflater.inflate(R.layout.item_approver, null);
        ImageView iv_avatar = (ImageView) approverView.findViewById(R.id.iv_avatar);
        iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_head));
        TextView tv_name = (TextView) approverView.findViewById(R.id.tv_name);
        tv_name.setText(bean.getReal_name());
        mApplyResideAddApproveContainerLl.addView(approverView);
        approverView.setTag(bean);
        approverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvers.remove(v.getTag());
                mApplyResideAddApproveContainerLl.removeView(v);
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * start + count is the offset just past the newly entered text, so the toast appears whenever
     * an edit ends at or beyond position 100, e.g. typing the 100th character (start 99, count 1).
     * The text itself is not cut.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //超过100字时提示
        if (start + count >= 100) {
            ToastUtils.showShort("不能超过100字数!");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //选择时间
    private void selectTime(int title, DatePickerPopup.OnDateSetListener onDateSetListener) {
        // The popup's earliest selectable date is the current moment, so past days can't be
        // picked. The title argument is a string resource id.
        Calendar mEndTime = Calendar.getInstance();
        DatePickerPopup monthDatePickerPopup = new DatePickerPopup(this, onDateSetListener);
        monthDatePickerPopup.setTitle(title);
        monthDatePickerPopup.setMinDate(mEndTime.getTimeInMillis());
        monthDatePickerPopup.setYMD();
        monthDatePickerPopup.show();
    }
}
