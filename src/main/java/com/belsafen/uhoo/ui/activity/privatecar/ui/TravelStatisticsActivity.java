/*
 * Shows trip totals (count, mileage and time) for a date range. On creation the range comes from a
 * popup's default list and is loaded at once. After that, the user picks start and end dates in a
 * date popup, and each valid pick sends the two displayed date strings to the server. The response
 * is parsed with Gson and written into three text views. The text views, not the Calendar fields,
 * supply the dates that are sent; the Calendars serve only to compare start and end.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.TravelStatisticsBean;
import com.belsafen.uhoo.ui.view.popup.PrivateCarVoucherHistorySelersPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.DatePickerPopup;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class TravelStatisticsActivity extends BaseActivity {

    @BindView(R.id.llt_start_time)
    LinearLayout lltStartTime;
    @BindView(R.id.llt_end_time)
    LinearLayout lltEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Null until the user picks a start date, because the initial range fills only the labels and
     * mEndTime. Until then, an end pick is refused.
     */
    private Calendar mStartTime;
    /**
     * Set from the initial range or from each end pick, and compared against mStartTime before a
     * query.
     */
    private Calendar mEndTime = null;
    // 时间显示格式化
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.CHINA);
    @BindView(R.id.tv_trips)
    TextView tvTrips;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_travel_statistics);
        ButterKnife.bind(this);
        setInitTime();
    }


    /**
     * 以弹窗给出的默认时间段初始化起止时间并加载统计
     */
    public void setInitTime() {
        // The popup is built only to read its default range and is not shown here. The list must
        // hold the start and end date strings, in that order.
        PrivateCarVoucherHistorySelersPopup mPopup = new PrivateCarVoucherHistorySelersPopup(this, null);
        ArrayList<String> list = mPopup.getList();
        if (list != null && list.size() == 2) {
            tvStartTime.setText(list.get(0));
            tvEndTime.setText(list.get(1));
            // The end date is split into year, month and day. Anything not splitting into exactly
            // three parts leaves mEndTime null, and non-numeric parts make Integer.valueOf throw.
            String[] split = list.get(1).split("-");
            if (split != null && split.length == 3) {
                mEndTime = Calendar.getInstance();
                mEndTime.set(Calendar.YEAR, Integer.valueOf(split[0]));
                // Calendar 的月份从 0 开始
                mEndTime.set(Calendar.MONTH, Integer.valueOf(split[1]) - 1);
                mEndTime.set(Calendar.DAY_OF_MONTH, Integer.valueOf(split[2]));
            }
            // The query sends the raw list strings, so they must already be in the form the server
            // accepts for start_date and end_date.
            getPrivateCarConfiguration(list.get(0), list.get(1));
        }


    }


    @OnClick({R.id.llt_start_time, R.id.llt_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_start_time:
                selectTime("选择开始时间", new DatePickerPopup.OnDateSetListener() {

                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                        mStartTime = Calendar.getInstance();
                        mStartTime.clear();
                        mStartTime.set(Calendar.YEAR, year);
                        mStartTime.set(Calendar.MONTH, monthOfYear);
                        mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tvStartTime.setText(mDisplayFormat.format(mStartTime.getTime()));


                        // A start pick queries immediately only when an end date exists and is not
                        // earlier. Otherwise only the label changes, and the query waits for an
                        // end pick.
                        if (mEndTime != null) {
                            if (mEndTime.getTimeInMillis() >= mStartTime.getTimeInMillis()) {

                                getPrivateCarConfiguration(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
                            }
                        }
                    }
                });

                break;
            case R.id.llt_end_time:
                selectTime("选择结束时间", new DatePickerPopup.OnDateSetListener() {

                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                        Calendar endTime = Calendar.getInstance();
                        endTime.set(Calendar.YEAR, year);
                        endTime.set(Calendar.MONTH, monthOfYear);
                        endTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // A start date must be chosen first, so both bounds of a user-built range
                        // exist before a query runs.
                        if (mStartTime == null) {
                            ToastUtils.showShort("请先选择开始时间");
                            return;
                        }
                        // A rejected end date leaves the end label and the statistics unchanged.
                        if (endTime.getTimeInMillis() < mStartTime.getTimeInMillis()) {

                            ToastUtils.showShort(R.string.start_time_cannot_less_than_end_time);

                            return;
                        }

                        mEndTime = endTime;
                        tvEndTime.setText(mDisplayFormat.format(mEndTime.getTime()));


                        getPrivateCarConfiguration(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());


                    }
                });
                break;
        }

    }

    private void selectTime(String title, DatePickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();

        DatePickerPopup datePickerPopup = new DatePickerPopup(this, listener);
        datePickerPopup.setTitle(title);
        datePickerPopup.setYMD();
        // Capping at the current moment keeps both pickers from offering future dates.
        datePickerPopup.setMaxDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }


    /**
     * 获取时间段内的出行统计
     */
    public void getPrivateCarConfiguration(String startTime, String endTime) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("start_date", startTime);
        params.put("end_date", endTime);
        // The request runs asynchronously with authentication, and the three views are updated
        // from its callbacks.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/total_route/", 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();

                Type type = new TypeToken<TravelStatisticsBean>() {
                }.getType();
                // A null parse result leaves all three views untouched.
                TravelStatisticsBean carList = gson.fromJson(result, type);

                if (carList != null) {

                    // A count of zero or below shows "0".
                    if (carList.getCounts() > 0) {
                        tvTrips.setText(carList.getCounts() + "");
                    } else {
                        tvTrips.setText("0");
                    }

                    // The mileage string is shown as received with a "km" suffix. An empty value
                    // shows "0km".
                    if (!TextUtils.isEmpty(carList.getOrder_mileage())) {
                        tvMileage.setText(carList.getOrder_mileage() + "km");
                    } else {
                        tvMileage.setText("0km");
                    }


                    if (!TextUtils.isEmpty(carList.getDatetime())) {

                        String datetime = carList.getDatetime();

                        // A duration of "0" shows "--" instead of the "1分钟" that formatDuring
                        // would return for zero. The value must be an integer string, because
                        // Long.valueOf throws on anything else.
                        if (!datetime.equals("0")) {
                            String format = formatDuring(Long.valueOf(datetime));


                            if (!TextUtils.isEmpty(format)) {

                                tvTime.setText(formatDuring(Long.valueOf(datetime)));


                            } else {

                                tvTime.setText("--");

                            }


                        } else {

                            tvTime.setText("--");
                        }
                    } else {
                        tvTime.setText("--");
                    }


                }
            }

            // The server's message is shown as a toast. Only this failure path dismisses the
            // loading dialog.
            @Override
            public void onReqFailed(String code, String errorMsg) {

                ToastUtils.showShort(errorMsg);
                dismissLoadingDialog();

            }
        });

    }

    /**
     * Splits a duration into whole days, hours and minutes and omits leading zero units; the
     * arithmetic treats the argument as seconds. Example: for 90061, 90061 / 86400 gives 1 day,
     * 90061 % 86400 = 3661 gives 1 hour, and 90061 % 3600 = 61 gives 1 minute, so the result is "1
     * 天 1 小时 1分".
     */
    public static String formatDuring(long mss) {
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / (60);

        if (days > 0) {
            return days + " 天 " + hours + " 小时 " + minutes + "分";
        } else if (hours > 0) {
            return hours + " 小时 " + minutes + "分";
        } else if (minutes > 0) {
            return minutes + "分钟";
        } else {

            // Durations under one minute, including zero and negative values, are reported as one
            // minute.
            return "1分钟";
        }
    }
}
