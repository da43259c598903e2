/*
 * Lets a staff member order bottled water for their dormitory. onCreate sets up the title bar,
 * then initView, then initData. Name, phone and room location are pre-filled from stored values,
 * or from the staff member's settlement order when no room is stored. Pick types, stock and a
 * notice are loaded from the server. The fields water_conut, stockNum, mPicktypeBeanId, mPickType
 * and mDeliveryTime tie together the radio listener, the quantity buttons, validation and the
 * order post. commitApplyReserveWater only runs after submit returns true, and submit is also what
 * fills mDeliveryTime.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryRoomBean;
import com.belsafen.uhoo.entity.NoticeDetialBean;
import com.belsafen.uhoo.entity.RDormitoryRoomBean;
import com.belsafen.uhoo.entity.ReserveWaterPicktypeBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.ApplyResideDatePopup;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 宿舍预定饮用水
 */

public class ReserveWaterActivity extends BaseActivity implements View.OnClickListener {
    private EditText mReserveWaterEditName;
    private EditText mReserveWaterEditPhoned;
    private EditText mReserveWaterEditLacation;
    private ImageView mReserveWaterReduce;
    private TextView mReserveWaterAmount;
    private ImageView mReserveWaterAdd;
    private TextView mReserveWaterCommitApply;
    private TextView mReserveWaterDeliveryTime;
    private TextView mReserveWaterTipTitle;
    private TextView mReserveWaterTipContent;
    private RadioGroup mReserveWaterPicktypeLl;
    private LinearLayout mReserveWaterDeliverytimeLl;

    /**
     * Quantity counter kept in step with the text of mReserveWaterAmount by the add and reduce
     * handlers. It starts at 1, but the order sends the amount text, not this field.
     */
    private int water_conut = 1;
    /**
     * Id string read from the checked radio button's tag. It stays null until a pick type is
     * chosen, and submit rejects that case.
     */
    private String mPicktypeBeanId;
    private ApplyResideDatePopup mDatePickerPopup;
    /**
     * Only assigned inside submit, and only when the pick type is not 1. Otherwise it keeps its
     * earlier value, possibly null, and that value is sent as pick_time.
     */
    private String mDeliveryTime;
    /**
     * Uses a 24-hour hour and zero padding, so hour 9 and minute 5 render as "09:05".
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private TextView mTv_reserve_water_stocknum;

    /**
     * Stock of the first pick type only. It stays 0 until that list loads, so submit refuses
     * orders before the data arrives.
     */
    private int stockNum =0;
    /**
     * A value of 1 hides the delivery-time row and skips the time check. The default 0 is treated
     * like any type that needs a time.
     */
    private int mPickType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_water);
        initTitleView();
        initView();
        initData();
    }

    private void initTitleView() {
        TitleView water_electricity_title = (TitleView) findViewById(R.id.reserve_water_title);
        water_electricity_title.getTitle().setTextColor(getResources().getColor(R.color.white));
        water_electricity_title.setTextColorRight(R.color.white);
        // The title bar reports actions as strings: "image_left" closes this screen, and
        // "text_right" opens ReserveWaterApplyActivity.
        water_electricity_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        startAnimActivity(ReserveWaterApplyActivity.class);
                        break;
                    default:

                        break;
                }
            }
        });
    }

    private void initView() {
        mReserveWaterEditName = (EditText) findViewById(R.id.reserve_water_edit_name);
        mReserveWaterEditPhoned = (EditText) findViewById(R.id.reserve_water_edit_phoned);
        mReserveWaterEditLacation = (EditText) findViewById(R.id.reserve_water_edit_lacation);
        mReserveWaterReduce = (ImageView) findViewById(R.id.reserve_water_reduce);
        mReserveWaterAmount = (TextView) findViewById(R.id.reserve_water_amount);
        mReserveWaterAdd = (ImageView) findViewById(R.id.reserve_water_add);
        mReserveWaterCommitApply = (TextView) findViewById(R.id.reserve_water_commit_apply);
        mReserveWaterDeliveryTime = (TextView) findViewById(R.id.reserve_water_delivery_time);
        mReserveWaterTipTitle = (TextView) findViewById(R.id.reserve_water_tip_title);
        mReserveWaterTipContent = (TextView) findViewById(R.id.reserve_water_tip_content);
        mReserveWaterPicktypeLl = (RadioGroup) findViewById(R.id.reserve_water_picktype_ll);
        mReserveWaterDeliverytimeLl = (LinearLayout) findViewById(R.id.reserve_water_deliverytime_ll);
        mTv_reserve_water_stocknum = (TextView) getView(R.id.tv_reserve_water_stocknum);

        // The stored "room" value is JSON for an RDormitoryRoomBean. When it is present, its
        // location fills the address field with no request.
        String staffname = Tool.getValue("real_name");
        String staffphone = Tool.getValue("phone");
        String staffroom = Tool.getValue("room");
        mReserveWaterEditName.setText(staffname);
        mReserveWaterEditPhoned.setText(staffphone);
        if (!TextUtils.isEmpty(staffroom)) {
            // 一个复杂一点的json
            Gson gson = new Gson();
            RDormitoryRoomBean rDormitoryRoomBean = gson.fromJson(staffroom, RDormitoryRoomBean.class);
            String location = rDormitoryRoomBean.getLocation();
            mReserveWaterEditLacation.setText(location);

        } else {
            // With no stored room, the location comes from the staff member's own settlement order
            // instead.
            showLoadingDialog("正在请求。。。");
            OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/applysettleorders/self/", 0, null, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    dismissLoadingDialog();
                    Gson gson = new Gson();
                    DormitoryRoomBean roomBean = gson.fromJson(result, DormitoryRoomBean.class);
                    int status = roomBean.getStatus();
                    // Status 50 or 40 means a room has been assigned, so its room_vo location is
                    // used. The non-short-circuit | gives the same result as || here.
                    boolean isPass = status == 50 | status == 40;
                    if (isPass) {
                        // 取已分配房间的位置
                        RDormitoryRoomBean roomVo = roomBean.getRoom_vo();
                        if (roomVo != null) {
                            String roomVoLocation = roomVo.getLocation();
                            mReserveWaterEditLacation.setText(roomVoLocation);
                        } else {
                            mReserveWaterEditLacation.setText("");
                        }

                    }
                    // Each of these statuses clears the location. Any status not listed here or
                    // above leaves the field as it was.
                    boolean isCommit = status == -10 |
                            status == 10 |
                            status == 20 |
                            status == -5 |
                            status == 30 |
                            status == 60;
                    if (isCommit) {
                        mReserveWaterEditLacation.setText("");
                    }

                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    // On failure the location stays empty and the user must type it. submit will
                    // stop the order until they do.
                    dismissLoadingDialog();
                }
            });
        }

        // Click handlers are registered without waiting for the request above, so buttons work
        // while it is still running.
        mReserveWaterReduce.setOnClickListener(this);
        mReserveWaterAdd.setOnClickListener(this);
        mReserveWaterCommitApply.setOnClickListener(this);
        mReserveWaterDeliveryTime.setOnClickListener(this);
    }

    private void initData() {
        // Starts two independent requests. Only the pick-type callback dismisses the loading
        // dialog; the notice callback never touches it.
        showLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/picktypes/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                //返回json解析
                List<ReserveWaterPicktypeBean> picktypeBeanList = JSONObject.parseArray(result, ReserveWaterPicktypeBean.class);
                setPickTypeData(picktypeBeanList);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
        // Fills the notice title and content. A failed request is ignored, so both tip views keep
        // whatever the layout gave them.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/modulenotice/reservewater/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // 一个复杂一点的json
                Gson gson = new Gson();
                NoticeDetialBean noticeDetialBean = gson.fromJson(result, NoticeDetialBean.class);
                String title = noticeDetialBean.getTitle();
                String content = noticeDetialBean.getContent();
                mReserveWaterTipTitle.setText(title);
                mReserveWaterTipContent.setText(content);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {

            }
        });
    }

    private void setPickTypeData(List<ReserveWaterPicktypeBean> bean) {
        // With an empty list no radio buttons are created, so submit always stops at the pick-type
        // check.
        if (bean.size() > 0) {
            //显示库存
            mTv_reserve_water_stocknum.setVisibility(View.VISIBLE);
            // Stock is taken from the first pick type alone, whichever one the user later chooses.
            stockNum = bean.get(0).getStock();
            mTv_reserve_water_stocknum.setText("库存" + bean.get(0).getStock() + "桶");
            // Zero stock disables both quantity buttons and shows 0. submit's stock check then
            // blocks the order.
            if (stockNum==0){
                mReserveWaterAdd.setEnabled(false);
                mReserveWaterReduce.setEnabled(false);
                mReserveWaterAmount.setText("0");
            }
            for (int i = 0; i < bean.size(); i++) {
                ReserveWaterPicktypeBean picktypeBean = bean.get(i);
                String typeName = picktypeBean.getType_name();
                String picktypeBeanId = picktypeBean.getId();
                int type = picktypeBean.getPick_type();

                RadioButton radioButton = new RadioButton(mContext);
                // Each button carries two tags: the default tag holds the pick type's id string,
                // and the R.id.pick_type tag holds its pick_type int as an Integer. The listener
                // reads both back.
                radioButton.setTag(picktypeBeanId);
                radioButton.setTag(R.id.pick_type, type);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setPadding(10, 0, 0, 0);
                radioButton.setButtonDrawable(R.drawable.bg_redervewater_selete_text);
                // Height is 80 pixels and the left margin is 40 pixels, both raw pixel values.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 80);
                params.setMargins(40, 0, 0, 0);
                radioButton.setTextColor(getResources().getColor(R.color.dormitory_text));
                radioButton.setLayoutParams(params);
                radioButton.setText(typeName);
                mReserveWaterPicktypeLl.addView(radioButton);
                // The listener is set again on each pass, replacing the previous one. Every copy
                // is identical, so the last one set is the one that runs.
                mReserveWaterPicktypeLl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                        // These buttons get no id here, but RadioGroup assigns one to children
                        // added without an id. That lets the checked id be found again.
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedRadioButtonId);
                        radioButton.setChecked(true);
                        mPicktypeBeanId = radioButton.getTag().toString();
                        mPickType = (int) radioButton.getTag(R.id.pick_type);
                        // Pick type 1 needs no delivery time, so the time row is hidden. Every
                        // other type shows it.
                        if (mPickType == 1) {
                            mReserveWaterDeliverytimeLl.setVisibility(View.GONE);
                        } else {
                            mReserveWaterDeliverytimeLl.setVisibility(View.VISIBLE);
                        }

                    }
                });


            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the view clicked, since one listener serves all four controls.
        switch (view.getId()) {
            case R.id.reserve_water_reduce:
                // 减一桶水
                setReduceWater();
                break;
            case R.id.reserve_water_add:
                // 加一桶水
                setAddWater();
                break;
            case R.id.reserve_water_delivery_time:
                //选择配送时间
                setDistributionState();
                break;
            case R.id.reserve_water_commit_apply:
                //验证数据是否合法
                if (submit()) {
                    //申请预定饮用水
                    commitApplyReserveWater();
                }

                break;
        }
    }

    private void commitApplyReserveWater() {
        // The number sent is the amount TextView's CharSequence, not water_conut. pick_type
        // carries the selected bean id, not the int mPickType.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pick_time", mDeliveryTime);//配送时间
        LogUtils.d("配送时间....." + mDeliveryTime);
        params.put("number", mReserveWaterAmount.getText());//桶饮水数量
        params.put("pick_type", mPicktypeBeanId);//配送方式
        params.put("name", mReserveWaterEditName.getText().toString().trim());//姓名
        params.put("phone", mReserveWaterEditPhoned.getText().toString().trim());//手机号
        params.put("location", mReserveWaterEditLacation.getText().toString().trim());//房号
        showLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/waterorders/", 1, params, new OKHttpManager.ReqCallBack<String>() {
            // On success a toast is shown and the screen closes. On failure the server's message
            // is shown and the form stays as it is.
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                ToastUtils.showShort("申请成功");
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);

            }
        });
    }

    /**
     * 验证数据是否合法
     *
     * @return
     */
    private boolean submit() {
        // Checks run in order, and the first one that fails shows its toast and returns false. So
        // only one message appears per tap.
        String name = mReserveWaterEditName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        String phoned = mReserveWaterEditPhoned.getText().toString().trim();
        if (TextUtils.isEmpty(phoned)) {
            ToastUtils.showShort("请输入号码");
            return false;
        }
        // After trimming, the phone must be exactly 11 characters; for example, a 10-digit entry
        // is rejected. Only the length is checked, not the characters.
        if (!TextUtils.isEmpty(phoned) && phoned.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        String lacation = mReserveWaterEditLacation.getText().toString().trim();
        if (TextUtils.isEmpty(lacation)) {
            ToastUtils.showShort("请输入配送地址");
            return false;
        }
        if (TextUtils.isEmpty(mPicktypeBeanId)) {
            ToastUtils.showShort("请选择配送方式");
            return false;
        }
        // Re-applies the row visibility for the current pick type. Only for types other than 1
        // does it read the shown time into mDeliveryTime, which is how pick_time gets its value.
        if (mPickType ==1 ){
            mReserveWaterDeliverytimeLl.setVisibility(View.GONE);
        }else{
            mReserveWaterDeliverytimeLl.setVisibility(View.VISIBLE);
            mDeliveryTime = mReserveWaterDeliveryTime.getText().toString().trim();
            if (TextUtils.isEmpty(mDeliveryTime)){
                ToastUtils.showShort( "请选择配送时间");
                return false;
            }
        }
        // Stock is checked last, so with zero stock the field messages still appear first.
        if (stockNum==0){
            ToastUtils.showShort("没有库存了");
            return false;
        }
        return true;
    }

    /**
     * 配送时间
     */
    private void setDistributionState() {
        // The popup's minimum is the moment it opens, so times earlier than now cannot be picked.
        Calendar calendar = Calendar.getInstance();
        mDatePickerPopup = new ApplyResideDatePopup(this, mReserveWaterDeliveryTime, new ApplyResideDatePopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int MinuteOfHour) {
                // Starts from the current time and overwrites year through minute. Seconds and
                // milliseconds keep the current values, but the display format drops them.
                // monthOfYear goes straight into Calendar.MONTH, which counts January as 0.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, MinuteOfHour);
                // The formatted text is the only store of the chosen time; submit reads it back
                // from this view.
                mReserveWaterDeliveryTime.setText(mDisplayFormat.format(calendar.getTime()));
            }
        });
        mDatePickerPopup.setMinDate(calendar.getTimeInMillis());
        mDatePickerPopup.show();
    }


    /**
     * 加水
     */
    private void setAddWater() {
        // Stops when the count reaches or exceeds stock. For example, with stock 3 and count 1, two
        // taps give 3 and a third shows the toast. Before the stock loads it is 0, so adding is
        // refused.
        if (water_conut >= stockNum){
            ToastUtils.showShort("不能大于库存量");
        }else {
            water_conut++;
            mReserveWaterAmount.setText(water_conut + "");
        }

    }


    /**
     * 减水
     */
    private void setReduceWater() {
        // The count never drops below 1. At 1, the text is reset to "1" and a toast is shown.
        if (water_conut <= 1) {
            mReserveWaterAmount.setText("1");
            ToastUtils.showShort("数量不能少于1");
            return;
        }
        water_conut--;
        mReserveWaterAmount.setText(water_conut + "");

    }
}
