/*
 * Shows one shuttle bus line and walks the user through booking it: direction, departure time, one
 * or more dates, boarding station, then order creation. Each choice starts the next server query.
 * getBusLineTimes fills busLineTimeBeans; picking a time posts an event whose handler calls
 * getBusShiftData to fill busShiftPlaneList; onSelectDate turns that list into week pages in a
 * dialog, where date taps arrive through onTimeEvent and are collected by onDateConfirm. State is
 * shared through fields and through the text of the time, date and site views, whose emptiness
 * gates the later steps, and each new query clears the fields after it.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BuOorderBean;
import com.belsafen.uhoo.entity.BusEventBean;
import com.belsafen.uhoo.entity.BusLineTimeBean;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.entity.EventTimeBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.weekview.DateMode;
import com.belsafen.uhoo.ui.view.weekview.WeekMode;
import com.belsafen.uhoo.ui.view.weekview.WeekViewAdapter;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班车信息
 */
public class NewBusLineActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = NewBusLineActivity.class.getSimpleName();

    /**
     * Intent extra keys read by initData; KEY_BEAN must hold a Parcelable BusShiftBean.
     */
    public static final String KEY_BEAN = "bean";
    public static final String KEY_UNPAY_LIST = "unpay_list";

    /**
     * Sent as the shuttle_type query parameter. onSelectSite also treats a time record's shuttle
     * type of SHUTTLE_TYPE_BACK as the return direction.
     */
    public static final int SHUTTLE_TYPE_GO = -10;
    public static final int SHUTTLE_TYPE_BACK = 10;

    /**
     * Line passed in by the caller; its id is used in every request made by this screen.
     */
    private BusShiftBean busShiftBean;

    private ArrayList<BusOrderBean> unPayBusList;
    /**
     * Starts false and changes only after an add or cancel request succeeds; it decides which of
     * the two requests the favourite icon sends.
     */
    private boolean isFavourite;
    private TitleView title_bus_line;
    private TextView tv_bus_startbus_time, tv_bus_startbus_date, tv_bus_startbus_site,
            tv_bus_jiageng,tv_start_place,tv_end_place;
    private ImageView img_or_return, img_in_common_use;
    private Button but_submit;
    /**
     * Direction the next load of departure times will request, not the one on screen.
     * getBusLineTimes flips it on success, so after the initial go-direction load it holds
     * SHUTTLE_TYPE_BACK.
     */
    private int shuttleType= SHUTTLE_TYPE_GO;

    private TextView tv_day_cost, tv_day;
    private TextView tv_date_confirm;
    /**
     * Week pages for the date dialog, rebuilt by onSelectDate each time dates are fetched.
     */
    private List<WeekMode> list = new ArrayList<>();
    /**
     * Date dialog; stays null until the first fetch that returns dates, which is why the date
     * click checks it.
     */
    private PopDialog mDialog = null;
    /**
     * Id of the boarding station picked in onSelectSite, sent with the order.
     */
    private String mSiteId = null;
    /**
     * Totals recomputed on every date tap: counts is the summed price of the selected dates after
     * dividing each by 100 and truncating, and day is the number of selected dates.
     */
    int counts = 0;
    int day = 0;
    /**
     * Stations offered by the site picker, kept in the same order as the picker's name list so a
     * picker index maps straight to a station id.
     */
    ArrayList<BusStationBean> stationsArray = new ArrayList<BusStationBean>();
    /**
     * Dated trips for the chosen departure time, replaced by getBusShiftData and cleared when a
     * new time is picked; an isSelect value of 2 marks a date the user has ticked. The date dialog
     * takes the first entry as the earliest date and the last as the latest.
     */
    private List<BusShiftPlanBean> busShiftPlaneList = new ArrayList<BusShiftPlanBean>();

    /**
     * Latest departure times per direction, kept apart from busLineTimeBeans, which is the list
     * the time picker actually shows.
     */
    private List<BusLineTimeBean> goTimes = new ArrayList<BusLineTimeBean>();
    private List<BusLineTimeBean> backTimes = new ArrayList<BusLineTimeBean>();
    private List<BusLineTimeBean> busLineTimeBeans = new ArrayList<BusLineTimeBean>();//时间段集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_new_line);
        // Registration comes before any request, so events posted from this screen reach the
        // handlers below; onDestroy unregisters so a finished activity receives no more events.
        EventBusUtils.register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 时间选择
     *
     * @param mBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarTripEvent(BuOorderBean mBean) {
        // Fired after a departure time is picked. The event's type is the picker index, used to
        // look up the time id in busLineTimeBeans, so that list must still be the one the picker
        // was built from.
        if (mBean != null) {
            getBusShiftData(busShiftBean.getId(), busLineTimeBeans.get(mBean.getType()).getId());//查询班车日期数据
        }
    }

    /**
     * 日期选择
     *
     * @param mBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTimeEvent(EventTimeBean mBean) {
        // Totals are reset and recomputed over every plan, so a tap that deselects a date lowers
        // both numbers.
        day = 0;
        counts = 0;
        if (mBean != null && busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
            for (int i = 0; i < busShiftPlaneList.size(); i++) {
                BusShiftPlanBean busShiftPlanBean = busShiftPlaneList.get(i);
                // Only the plan whose departure date equals the tapped date string changes state;
                // 2 means selected and 0 means not selected.
                if (busShiftPlanBean.getDeparture_date().equals(mBean.getTime())) {//那个位置被选中了
                    if (mBean.isSelect()) {//判断需要被设置成状态
                        busShiftPlanBean.setIsSelect(2);
                    } else {
                        busShiftPlanBean.setIsSelect(0);
                    }
                }
                // Every plan still selected adds to the totals, including ones ticked on earlier
                // taps.
                if (busShiftPlanBean.getIsSelect() == 2) {//遍历所有被选中的日期
                    day++;
                    BusShiftBean shuttle_bus_vo = busShiftPlanBean.getShuttle_bus_vo();//选中的日期价格
                    String price = shuttle_bus_vo.getPrice();
                    if ("0".equals(price)) {
                        counts = counts + 0;
                    } else {
                        try {
                            // Price is divided by 100 and truncated: "1550" gives 15.5 and adds
                            // 15. A price that fails to parse adds nothing and is only logged.
                            float v = Float.parseFloat(price) / 100;
                            counts = counts + (int) v;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // These views belong to the date dialog and are assigned only in onSelectDate, so this
        // handler expects the dialog to have been built.
        tv_day_cost.setText(counts + "元");//显示价格
        tv_day.setText("共计" + day + "天");
    }

    /**
     * Looks up the fixed views of the screen and routes their clicks to onClick; the dialog's
     * confirm button is hooked up later in onSelectDate.
     */
    private void initView() {
        title_bus_line = (TitleView) getView(R.id.title_bus_line);
        tv_start_place = (TextView) getView(R.id.tv_start_place);
        tv_bus_jiageng = (TextView) getView(R.id.tv_bus_jiageng);
        tv_end_place = (TextView) getView(R.id.tv_end_place);
        img_or_return = (ImageView) getView(R.id.img_or_return);
        img_in_common_use = (ImageView) getView(R.id.img_in_common_use);
        tv_bus_startbus_time = (TextView) getView(R.id.tv_bus_startbus_time);
        tv_bus_startbus_date = (TextView) getView(R.id.tv_bus_startbus_date);
        tv_bus_startbus_site = (TextView) getView(R.id.tv_bus_startbus_site);
        but_submit = (Button) getView(R.id.but_submit);

        img_or_return.setOnClickListener(this);
        img_in_common_use.setOnClickListener(this);
        tv_bus_startbus_time.setOnClickListener(this);
        tv_bus_startbus_date.setOnClickListener(this);
        tv_bus_startbus_site.setOnClickListener(this);
        but_submit.setOnClickListener(this);
    }

    /**
     * Reads the line and the unpaid order list from the intent, shows the go-direction end
     * stations, and starts the first departure-time query.
     */
    private void initData() {
        Intent intent = getIntent();
        busShiftBean = intent.getParcelableExtra(KEY_BEAN);
        this.unPayBusList = intent.getParcelableArrayListExtra(KEY_UNPAY_LIST);

        if (busShiftBean != null) {
            title_bus_line.setTitle(busShiftBean.getShuttle_name());
            ArrayList<BusStationBean> stations = busShiftBean.getGo_stations_json();//去程站点
            // With fewer than two stations both labels are blanked rather than showing one name as
            // both ends.
            if (stations != null && stations.size() >= 2) {
                String start_station_name = stations.get(0).getStation_name();
                tv_start_place.setText(start_station_name + " —");
                String end_station_name = stations.get(stations.size() - 1).getStation_name();
                tv_end_place.setText(end_station_name);
            } else {
                tv_start_place.setText("");
                tv_end_place.setText("");
            }
        }
        // The go direction loads first; its success callback then sets shuttleType to the return
        // direction, ready for the first toggle.
        getBusLineTimes(busShiftBean.getId(), SHUTTLE_TYPE_GO);
    }

    @Override
    public void onClick(View view) {
        // Each step checks the steps before it through the text of their views: dates need a
        // chosen time, and a station needs both a time and a date.
        switch (view.getId()) {
            // Shows the stations of the direction held in shuttleType and loads that direction's
            // times.
            case R.id.img_or_return://去程和返程
                OrReturn();
                break;
            case R.id.img_in_common_use://设置常用
                // Chooses add or cancel from the outcome of the last successful favourite request.
                if (isFavourite) {
                    delBusFavourite(busShiftBean.getId());
                } else {
                    addBusFavourite(busShiftBean.getId());
                }
                break;
            case R.id.tv_bus_startbus_time://开车时间
                setSelectTime();
                break;
            case R.id.tv_bus_startbus_date://选择日期
                // The date dialog exists only once dates for the chosen time have loaded; the
                // mDialog null check covers a non-empty list whose dialog has not been built.
                if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
                    if (!TextUtils.isEmpty(tv_bus_startbus_time.getText().toString().trim())) {
                        if (mDialog != null) {
                            mDialog.mShow();
                        }
                    } else {
                        ToastUtils.showLong("请先选择时间");
                    }
                } else {
                    ToastUtils.showLong("暂无日期可选");
                }
                break;
            case R.id.tv_bus_startbus_site://选择班车站点
                if (!TextUtils.isEmpty(tv_bus_startbus_time.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(tv_bus_startbus_date.getText().toString().trim())) {
                        onSelectSite();
                    } else {
                        ToastUtils.showLong("请先选择日期");
                    }
                } else {
                    ToastUtils.showLong("请先选择时间");
                }
                break;
            case R.id.but_submit:
                onSubmint();
                break;
            // Confirm button inside the date dialog, registered in onSelectDate.
            case R.id.tv_date_confirm:
                onDateConfirm();
                break;
        }
    }

    /**
     * Checks time, date and site in that order and reports only the first one missing. The ids
     * sent come from mTimeId and mSiteId, set by onDateConfirm and the site picker, not from the
     * displayed text.
     */
    private void onSubmint() {
        String time = tv_bus_startbus_time.getText().toString().trim();
        String date = tv_bus_startbus_date.getText().toString().trim();
        String site = tv_bus_startbus_site.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showLong("请选择开车时间");
        } else if (TextUtils.isEmpty(date)) {
            ToastUtils.showLong("请选择开车日期");
        } else if (TextUtils.isEmpty(site)) {
            ToastUtils.showLong("请选择上车站点");
        } else {
            ToastUtils.showLong("开始购票");
            createBusOrder(mTimeId, mSiteId);//班车报名
        }
    }

    /**
     * 班车报名 shuttle_bus_date : {shuttle_bus_date_id1,shuttle_bus_date_id2,...} bus_station : {station_id1}
     */

    // shuttle_bus_date_id1,shuttle_bus_date_id2,... 日期的id
    //bus_station 上车站点id
    String mTimeId;
    /**
     * mTimeId holds the comma-joined plan ids and selectDay the comma-joined month.day labels;
     * onDateConfirm rebuilds both.
     */
    String selectDay;

    /**
     * Creates an order for one or more dates and one boarding station; shuttle_bus_date is the
     * comma-joined id list, for example "7,9".
     */
    protected void createBusOrder(String shuttle_bus_date, String bus_station) {
        // The loading dialog is dismissed in both callbacks.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建巴士订单");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);
        paramsMap.put("bus_station", bus_station);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/busorders/", 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(final String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "订单创建成功，报名成功");
                        ToastUtils.showShort("报名成功");
                        /** 添加已报名信息 */
                        BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
                        // An order with nothing to pay, or one with status 20, only flags
                        // BusHomeActivity for a refresh. Any other order with an amount above zero
                        // opens BusPayActivity with request code 400, passing the order in a map
                        // under "BUSORDER".
                        int pay_amount = busOrderBean.getPay_amount();
                        if (pay_amount > 0) {
                            if (20 == busOrderBean.getStatus()) {
                                BusHomeActivity.takeBusNeedRefresh = true;
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(NewBusLineActivity.this, BusPayActivity.class);
                                HashMap<String, Object> datas = new HashMap<>();
                                datas.put("BUSORDER", busOrderBean);
                                intent.putExtra("intentextra_nametag", datas);
                                startActivityForResult(intent, 400);
                            }
                        } else {
                            BusHomeActivity.takeBusNeedRefresh = true;
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "订单创建失败，报名失败:" + errorMsg);
                        // An empty error message is taken as a repeat registration; otherwise the
                        // server's message is shown.
                        if (TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort("已报名，请勿重复报名");
                        } else {
                            ToastUtils.showShort("报名失败：" + errorMsg);
                        }
                    }
                });
    }

    /**
     * Turns the selected plans into the date label and the id list for the order, then shows the
     * total from onTimeEvent and closes the dialog.
     */
    private void onDateConfirm() {
        // Both are cleared first so dates deselected since the last confirm drop out. With none
        // selected the date text becomes empty, and submit then asks for a date.
        selectDay = null;
        mTimeId = null;
        if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
            for (int i = 0; i < busShiftPlaneList.size(); i++) {
                BusShiftPlanBean busShiftPlanBean = busShiftPlaneList.get(i);
                if (busShiftPlanBean.getIsSelect() == 2) {
                    // A departure date must split on '-' into exactly three parts. Month and day
                    // are joined with a dot and several dates with commas, giving "M1.D1,M2.D2". A
                    // date in another shape is left out of the label, but its id is still added
                    // below.
                    String[] split = busShiftPlanBean.getDeparture_date().split("-");
                    if (split != null && split.length == 3) {
                        String days = split[1] + "." + split[2];
                        if (TextUtils.isEmpty(selectDay)) {
                            selectDay = days;
                        } else {
                            selectDay = selectDay + "," + days;
                        }
                    }
                    String id = busShiftPlanBean.getId();//遍历所有被选中的日期
                    // Ids are joined the same way: "7" and then "9" give "7,9".
                    if (TextUtils.isEmpty(mTimeId)) {
                        mTimeId = id;
                    } else {
                        mTimeId = mTimeId + "," + id;
                    }
                }
            }
        }
        // counts is the value last computed by onTimeEvent.
        if (counts >= 0) {
            tv_bus_jiageng.setVisibility(View.VISIBLE);
            tv_bus_jiageng.setText("￥ " + String.valueOf(counts));
        } else {
            tv_bus_jiageng.setVisibility(View.GONE);
            tv_bus_jiageng.setText("￥ ");
        }
        if (!TextUtils.isEmpty(selectDay)) {
            tv_bus_startbus_date.setText(selectDay);//显示日期
        } else {
            tv_bus_startbus_date.setText("");
        }
        // This button exists only inside mDialog, so the dialog is present here.
        mDialog.mdismiss();
    }

    /**
     * 选择日期的弹框
     */
    private void onSelectDate() {
        // Builds the date dialog from busShiftPlaneList, with one page per week from the current
        // week up to the last plan's date. Each day is tagged with a count (the price, 0 when free, -1
        // for no trip, -2 for before the first trip) and an enable flag. Needs a non-empty
        // busShiftPlaneList sorted by date.
        mDialog = new PopDialog();
        mDialog.initCentralityDialog(NewBusLineActivity.this, R.layout.layout_bus_selectsite_dolag);
        final ViewPager mViewPager = (ViewPager) mDialog.view.findViewById(R.id.vp_week_select);
        ImageView tv_left = (ImageView) mDialog.view.findViewById(R.id.tv_left);
        // Kept in fields because onTimeEvent updates them on each date tap.
        tv_day = (TextView) mDialog.view.findViewById(R.id.tv_day);
        tv_day_cost = (TextView) mDialog.view.findViewById(R.id.tv_day_cost);
        tv_date_confirm = (TextView) mDialog.view.findViewById(R.id.tv_date_confirm);
        // Confirm goes through onClick to onDateConfirm.
        tv_date_confirm.setOnClickListener(this);
        ImageView tv_right = (ImageView) mDialog.view.findViewById(R.id.tv_right);

        // Weeks run Sunday to Saturday, so WEEK_OF_YEAR and the start of each page both follow
        // that choice.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);//以周日为每周首日
        int weekIndex = calendar.get(Calendar.WEEK_OF_YEAR);

        // Pages from an earlier fetch are dropped so the adapter shows only the current plans.
        if (list != null && list.size() > 0) {
            list.clear();
        }

        WeekMode weekMode = new WeekMode();
        weekMode.year = calendar.get(Calendar.YEAR);
        weekMode.month = calendar.get(Calendar.MONTH) + 1;
        weekMode.weekForYear = weekIndex;

        calendar.getFirstDayOfWeek();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Moves back to the first day of this week: DAY_OF_WEEK is 1 for Sunday, so on a Wednesday
        // (4) it adds 1 - 4 = -3 days.
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day);

        List<DateMode> dateModes = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            //第一天不递增，之后每次加一天
            calendar.add(Calendar.DATE, i > 0 ? 1 : 0);

            // Each day copies its fields from the calendar, whose position advances with every
            // pass of the loop.
            DateMode dateMode = new DateMode();
            dateMode.year = calendar.get(Calendar.YEAR);
            dateMode.month = calendar.get(Calendar.MONTH) + 1;
            dateMode.weekForYear = calendar.get(Calendar.WEEK_OF_YEAR);
            dateMode.dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
            dateMode.dayForMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Month and day are padded to two digits; the string is parsed
            // with yyyy-MM-dd and also compared with departure dates as text.
            if (dateMode.month < 10) {
                dateMode.time = dateMode.year + "-0" + dateMode.month + "-" + (dateMode.dayForMonth < 10 ? "0" : "") + dateMode.dayForMonth;
            } else {
                dateMode.time = dateMode.year + "-" + dateMode.month + "-" + (dateMode.dayForMonth < 10 ? "0" : "") + dateMode.dayForMonth;
            }

            // The last plan is taken as the latest bookable date, which relies on the list being
            // sorted in ascending order.
            String departure_date = busShiftPlaneList.get(busShiftPlaneList.size() - 1).getDeparture_date();//最后一天日期
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Days after the last plan get count -1 and are disabled.
                if ((df.parse(dateMode.time).getTime()) > df.parse(departure_date).getTime()) {//日历大于最后一天
                    dateMode.count = -1;
                    dateMode.isSelect = false;
                    dateMode.enable = false;
                    dateModes.add(dateMode);
                } else {
                    boolean isCountOrder = true;
                    for (int j = 0; j < busShiftPlaneList.size(); j++) {
                        BusShiftPlanBean busShiftPlanBean = busShiftPlaneList.get(j);
                        dateMode.isSelect = false;

                        // Days on or after the first plan's date are matched against each plan by
                        // exact string. A match copies the order status, enables the day only for
                        // status 10 or 20, and sets count to the price divided by 100 and
                        // truncated.
                        if ((df.parse(dateMode.time).getTime()) >= df.parse(busShiftPlaneList.get(0).getDeparture_date()).getTime()) {//遍历所有班次寻找日期相同的
                            if (busShiftPlanBean.getDeparture_date().equals(dateMode.time)) {//遍历所有日历和班次相同的
                                isCountOrder = false;
                                BusShiftBean shuttle_bus_vo = busShiftPlanBean.getShuttle_bus_vo();//获取班车相关信息
                                dateMode.order_status = busShiftPlanBean.getOrder_status();
                                if (busShiftPlanBean.getOrder_status() == 10) {
                                    dateMode.enable = true;
                                } else if (busShiftPlanBean.getOrder_status() == 20) {
                                    dateMode.enable = true;
                                } else if (busShiftPlanBean.getOrder_status() == 30) {
                                    dateMode.enable = false;
                                } else {
                                    dateMode.enable = false;
                                }
                                String price = shuttle_bus_vo.getPrice();
                                if ("0".equals(price)) {
                                    dateMode.count = 0;
                                } else {
                                    try {
                                        float v = Float.parseFloat(price) / 100;
                                        dateMode.count = (int) v;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                dateModes.add(dateMode);
                            }
                        } else {//日历第一天之前的不可以预订的日期
                            // Days before the first plan's date get count -2 and are disabled.
                            isCountOrder = false;
                            dateMode.count = -2;
                            dateMode.isSelect = false;
                            dateMode.enable = false;
                            dateModes.add(dateMode);
                            break;
                        }
                    }
                    // A day in range that matches no plan gets count -1, like a day past the end.
                    if (isCountOrder) {
                        dateMode.count = -1;
                        dateMode.isSelect = false;
                        dateMode.enable = false;
                        dateModes.add(dateMode);
                    }
                }

            } catch (ParseException e) {
                // On a parse failure the day is not added, so this week can have fewer than seven
                // days.
                e.printStackTrace();
            }
        }
        weekMode.dateModes = dateModes;
        // The current week is always page 0.
        list.add(weekMode);

        //逐周向后推进，直到截止日期
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        // The last plan's date is the cutoff for the extra weeks. The calendar now stands on the Saturday of the first
        // week, so each new week starts with a one-day step.
        try {
            calendar1.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(busShiftPlaneList.get(busShiftPlaneList.size() - 1).getDeparture_date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean flag = true;
        while (flag) {
            // A new week starts only while the running day is not past the cutoff.
            if (calendar.getTimeInMillis() <= calendar1.getTimeInMillis()) {
                WeekMode weekMode2 = new WeekMode();
                weekMode2.year = calendar.get(Calendar.YEAR);
                weekMode2.month = calendar.get(Calendar.MONTH) + 1;
                weekMode2.weekForYear = calendar.get(Calendar.WEEK_OF_YEAR);
                List<DateMode> dateModes2 = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    calendar.add(Calendar.DATE, 1);

                    DateMode dateMode2 = new DateMode();
                    dateMode2.year = calendar.get(Calendar.YEAR);
                    dateMode2.month = calendar.get(Calendar.MONTH) + 1;
                    dateMode2.weekForYear = calendar.get(Calendar.WEEK_OF_YEAR);
                    dateMode2.dayForWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    dateMode2.dayForMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    if (dateMode2.month < 10) {
                        dateMode2.time = dateMode2.year + "-0" + dateMode2.month + "-" + (dateMode2.dayForMonth < 10 ? "0" : "") + dateMode2.dayForMonth;
                    } else {
                        dateMode2.time = dateMode2.year + "-" + dateMode2.month + "-" + (dateMode2.dayForMonth < 10 ? "0" : "") + dateMode2.dayForMonth;
                    }
                    String departure_date = busShiftPlaneList.get(busShiftPlaneList.size() - 1).getDeparture_date();//最后一天日期
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Past the last plan date, days stay disabled with count -1. Once the
                        // running day also passes the cutoff, the inner loop stops, the week built
                        // so far is still added, and flag ends the outer loop.
                        if ((df.parse(dateMode2.time).getTime()) > df.parse(departure_date).getTime()) {//日历大于最后一天
                            dateMode2.count = -1;
                            dateMode2.isSelect = false;
                            dateMode2.enable = false;
                            if (calendar.getTimeInMillis() > calendar1.getTimeInMillis()) {
                                flag = false;
                                break;
                            }
                        } else {
                            // Later weeks do not check the first plan's date; a day with no
                            // matching plan simply gets -1.
                            boolean isCountOrder2 = true;
                            for (int j = 0; j < busShiftPlaneList.size(); j++) {
                                BusShiftPlanBean busShiftPlanBean2 = busShiftPlaneList.get(j);
                                String time = dateMode2.time;
                                String departure_date1 = busShiftPlanBean2.getDeparture_date();
                                if (busShiftPlanBean2.getDeparture_date().equals(dateMode2.time)) {//遍历所有日历和班次相同的
                                    isCountOrder2 = false;
                                    BusShiftBean shuttle_bus_vo = busShiftPlanBean2.getShuttle_bus_vo();//获取班车相关信息
                                    dateMode2.order_status = busShiftPlanBean2.getOrder_status();
                                    if (busShiftPlanBean2.getOrder_status() == 10) {
                                        dateMode2.enable = true;
                                    } else if (busShiftPlanBean2.getOrder_status() == 20) {
                                        dateMode2.enable = true;
                                    } else if (busShiftPlanBean2.getOrder_status() == 30) {
                                        dateMode2.enable = false;
                                    } else {
                                        dateMode2.enable = false;
                                    }
                                    String price = shuttle_bus_vo.getPrice();
                                    if ("0".equals(price)) {
                                        dateMode2.count = 0;
                                    } else {
                                        try {
                                            float v = Float.parseFloat(price) / 100;
                                            dateMode2.count = (int) v;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            if (isCountOrder2) {
                                dateMode2.count = -1;
                                dateMode2.isSelect = false;
                                dateMode2.enable = false;
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Added outside the try, so in these weeks a day is kept even if its date
                    // failed to parse.
                    dateModes2.add(dateMode2);
                }
                weekMode2.dateModes = dateModes2;
                list.add(weekMode2);
            } else {
                break;
            }
        }

        int currentIndex = 0;
        // The adapter also receives the plan list: the same objects whose isSelect onTimeEvent
        // changes.
        final WeekViewAdapter mAdapter = new WeekViewAdapter(NewBusLineActivity.this, list, busShiftPlaneList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentIndex, false);//第一个位置默认

       /*每周点击事件*/
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows move one week at a time, bounded by the first page and the adapter's
                // getMaxItem.
                int currentIndex = mViewPager.getCurrentItem();
                if (currentIndex > 0) {
                    mViewPager.setCurrentItem(currentIndex - 1);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentIndex = mViewPager.getCurrentItem();
                if (currentIndex < mAdapter.getMaxItem()) {
                    mViewPager.setCurrentItem(currentIndex + 1);
                }
            }
        });
    }

    /**
     * 选择上车站点
     */
    private void onSelectSite() {
        // The direction for the station list comes from the first plan's time record: shuttle type
        // SHUTTLE_TYPE_BACK uses the return stations, anything else the go stations. Both are read from that
        // plan's shuttle_bus_vo, not from busShiftBean.
        BusShiftPlanBean bean = busShiftPlaneList.get(0);
        BusLineTimeBean timeVo = bean.getShuttle_bus_time_vo();
        if (stationsArray != null && stationsArray.size() > 0) {
            stationsArray.clear();
        }
        // With no time record the list stays empty and the toast below is shown.
        if (timeVo != null) {
            if (SHUTTLE_TYPE_BACK == timeVo.getShuttle_type()) {//返程时间
                stationsArray.addAll(bean.getShuttle_bus_vo().getReturn_stations_json());
            } else {
                stationsArray.addAll(bean.getShuttle_bus_vo().getGo_stations_json());//去程时间
            }
        }
        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(NewBusLineActivity.this);
        final ArrayList<String> list = new ArrayList<>();
        if (stationsArray != null && stationsArray.size() > 0) {
            for (int i = 0; i < stationsArray.size(); i++) {
                BusStationBean busStationBean = stationsArray.get(i);
                list.add(busStationBean.getStation_name());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择上车站点");
            mOptionsPickerView.setCancelTextColor(R.color.text_gray);
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextColor(R.color.black);
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    // The picker index maps into both lists because they were filled in the same
                    // order; the name is shown and the station id is kept for the order.
                    String stationName = list.get(option1);
                    tv_bus_startbus_site.setText(stationName);
                    BusStationBean stationBean = stationsArray.get(option1);
                    mSiteId = stationBean.getId();
                }
            });
            mOptionsPickerView.show();
        } else {
            ToastUtils.showLong("暂无可选择站点");
        }
    }

    /**
     * Toggles direction by showing the end stations for the direction in shuttleType and
     * requesting its times. getBusLineTimes flips shuttleType only on success, so after a failure
     * the next tap asks for the same direction again.
     */
    private void OrReturn() {
        // Clearing now keeps the old direction's times out of the picker while the request runs.
        busLineTimeBeans.clear();
        if (shuttleType == SHUTTLE_TYPE_GO) {
            ArrayList<BusStationBean> list = busShiftBean.getGo_stations_json();//去程站点
            if (list != null && list.size() > 1) {
                tv_start_place.setText(list.get(0).getStation_name() + " —");
                tv_end_place.setText(list.get(list.size() - 1).getStation_name());
            } else {
                tv_start_place.setText("");
                tv_end_place.setText("");
            }
        } else {
            ArrayList<BusStationBean> list = busShiftBean.getReturn_stations_json();//返程站点
            if (list != null && list.size() > 1) {
                tv_start_place.setText(list.get(0).getStation_name() + " —");
                tv_end_place.setText(list.get(list.size() - 1).getStation_name());
            } else {
                tv_start_place.setText("");
                tv_end_place.setText("");
            }
        }
        getBusLineTimes(busShiftBean.getId(), shuttleType);
    }

    /**
     * 开车时间
     */
    private void setSelectTime() {
        // Offers the departure times of the loaded direction. A pick shows the time, drops the
        // previous time's dates and posts the index, which onCarTripEvent turns into a date query.
        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(NewBusLineActivity.this);
        final ArrayList<String> list = new ArrayList<>();
        if (busLineTimeBeans != null && busLineTimeBeans.size() > 0) {
            for (int i = 0; i < busLineTimeBeans.size(); i++) {
                BusLineTimeBean busLineTimeBean = busLineTimeBeans.get(i);
                list.add(busLineTimeBean.getDeparture_time());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择开车时间");
            mOptionsPickerView.setCancelTextColor(R.color.text_gray);
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextColor(R.color.black);
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    String departureTime = list.get(option1);
                    tv_bus_startbus_time.setText(departureTime);
                    if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
                        // Dates of the previous time are dropped at once, so the date button
                        // reports nothing to choose until the new ones arrive.
                        busShiftPlaneList.clear();//日期集合
                        tv_bus_startbus_date.setText("");
                    }
                    EventBusUtils.post(new BuOorderBean(option1));
                }
            });
            mOptionsPickerView.show();
        } else {
            ToastUtils.showLong("暂无可选择的班车时间");
        }
    }

    /**
     * 查询班次日期
     */
    protected void getBusShiftData(String busShiftId, String busTimeId) {
        // Requests only page 1 with a page size of 100, filtered by the chosen departure time.
        Log.i(TAG, "查询巴士班次日期数据");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "100");
        paramsMap.put("shuttle_bus_time", busTimeId);

        OKHttpManager.getInstance(this).requestAsynWithAuth("/api/v2/staff/shuttlebus/" + busShiftId + "/dates/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(final String result) {
                        Log.i(TAG, "巴士班次日期请求成功");
                        JSONObject json;
                        try {
                            // A body that cannot be parsed leaves the current plans and fields
                            // unchanged.
                            json = JSON.parseObject(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("无法解析后台数据");
                            return;
                        }
                        if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
                            busShiftPlaneList.clear();
                        }
                        String results = json.getString("results");
                        // The parsed list replaces the field, and the dialog is built only when
                        // the list has entries. The date and site texts are cleared either way, so
                        // submit asks for them again.
                        busShiftPlaneList = JSON.parseArray(results, BusShiftPlanBean.class);
                        counts = 0;
                        day = 0;
                        if (busShiftPlaneList != null && busShiftPlaneList.size() > 0) {
                            onSelectDate();
                        }
                        tv_bus_startbus_date.setText("");
                        tv_bus_startbus_site.setText("");
                    }

                    @Override
                    public void onReqFailed(final String code, final String errorMsg) {
                        Log.i("info", "巴士班次日期请求失败:" + errorMsg);
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Opens the payment screen for an order the same way createBusOrder does, with request code
     * 400.
     */
    private void showPayView(BusOrderBean busOrderBean) {
        Intent intent = new Intent();
        intent.setClass(mActivity, BusPayActivity.class);
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("BUSORDER", busOrderBean);
        intent.putExtra("intentextra_nametag", datas);
        startActivityForResult(intent, 400);
    }

    /**
     * 添加常用路线
     */
    protected void addBusFavourite(String shuttle_bus) {
        // On success marks the line as a favourite and posts BusEventBean for other subscribers;
        // a failure is reported with the message from the request.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "添加常用路线");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus", shuttle_bus);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/", 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(final String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "添加常用路线成功");
                        isFavourite = true;
                        ToastUtils.showShort("设置成功");
                        EventBusUtils.post(new BusEventBean());
                    }

                    @Override
                    public void onReqFailed(final String code, final String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "添加常用路线失败:" + errorMsg);
                        ToastUtils.showShort("添加失败:" + errorMsg);
                    }
                });
    }

    /**
     * 取消常用路线
     */
    protected void delBusFavourite(String shuttle_bus) {
        // Same pattern as addBusFavourite but on the cancel path; on success isFavourite returns
        // to false.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "取消常用路线");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus", shuttle_bus);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/cancel/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(final String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "取消常用路线成功");
                        isFavourite = false;
                        ToastUtils.showShort("取消成功");
                        EventBusUtils.post(new BusEventBean());
                    }

                    @Override
                    public void onReqFailed(final String code, final String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "取消常用路线失败:" + errorMsg);
                        ToastUtils.showShort("取消失败:" + errorMsg);
                    }
                });


    }

    private void getBusLineTimes(String shuttlebusId, final int type) {
        // Loads departure times for one direction; the {pk} placeholder in the path is replaced
        // with the line id.
        showLoadingDialog("正在查询开车时间...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_type", "" + type);
        String url = "/api/v2/staff/shuttlebus/{pk}/bustimes/".replace("{pk}", shuttlebusId);
        OKHttpManager.getInstance(this).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                List<BusLineTimeBean> beans;
                try {
                    // A body that fails to parse counts as an empty list, so the fields below are
                    // still cleared and the time picker reports that there are no times.
                    beans = JSON.parseArray(result, BusLineTimeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    beans = new ArrayList<>();
                }
                // Stores the result under its direction and sets shuttleType to the opposite
                // direction for the next toggle.
                if (type == SHUTTLE_TYPE_GO) {//去程时间
                    shuttleType = SHUTTLE_TYPE_BACK;//状态切换
                    if (goTimes != null && goTimes.size() > 0) {
                        goTimes.clear();//去程时间
                    }
                    goTimes.addAll(beans);
                } else {
                    shuttleType = SHUTTLE_TYPE_GO;
                    if (backTimes != null && backTimes.size() > 0) {
                        backTimes.clear();//返程时间
                    }
                    backTimes.addAll(beans);
                }

                if (busLineTimeBeans != null && busLineTimeBeans.size() > 0) {
                    busLineTimeBeans.clear();
                }
                // Clearing time, date and site makes the user pick all three again for the new
                // direction.
                tv_bus_startbus_time.setText("");
                tv_bus_startbus_date.setText("");
                tv_bus_startbus_site.setText("");

                busLineTimeBeans.addAll(beans);//选择时间的集合
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort("" + errorMsg);
            }
        });
    }
}
