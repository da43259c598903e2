/*
 * Shows the details of one shuttle-bus order passed in through the launching Intent, and lets the
 * rider read and post comments on it. onCreate binds the views first, then fills the trip card
 * (name, price, stations, times, driver, vehicle) from the order in initData, then wires the
 * pull-to-refresh comment list and the send button in initEvent. A refresh fetches the order's
 * comments and replaces the adapter contents. While firstLoad holds, it also shows the comment
 * input only if the current user has not commented yet. Posting a comment hides the input and
 * starts another refresh, and a separate check-in request swaps the lower panel between the
 * not-yet-checked-in view and the checked-in view.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusCommentBean;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.entity.PassengerBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.bus.BusCommentListAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * @ClassName: BusHistoryActivity
 * @Description: 用车行程页(查询单条用车订单的详细信息)
 */
@SuppressLint("InflateParams")
public class BusHistoryActivity extends BaseActivity {

    private TextView tv_bus_name;//班车名称
    private TextView tv_bus_price;//班车票价
    private TextView tv_bus_startstation;//班车起始站
    private TextView tv_bus_endstation;//班车终到站
    private TextView tv_bus_departuretime;//班车发车日期时间
    private TextView tv_bus_pastjointime;//过期参团时间
    private LinearLayout ll_inputcomment;//评论谢谢整个布局
    private EditText et_buscomment;//评论输入框
    private TextView tv_sendbuscomment;//发表评论按钮
    private TitleView busHistoryTitle;
    /**
     * Pull-to-refresh list of this order's comments; its refresh start listener is what calls
     * getBusCommentList.
     */
    private ZrcListView zlv_bushistorycomment_list;
    /**
     * Read when the send button is pressed; its float value is cut to an int, so a half star is
     * dropped.
     */
    private RatingBar ratb_buscomment_score;
    /**
     * Shown when the check-in request fails and hidden when it succeeds, always the opposite of
     * rl_buscheckin in canCheckinNow.
     */
    private LinearLayout ll_bushistory_uncheckintime;
    private RelativeLayout rl_buscheckin;//已检票界面下半部分
    private TextView tv_buscheckin_busname;//已检票界面班车名称
    private TextView tv_buscheckin_datetime;//已检票界面日期时间
    private TextView tv_buscheckin_sourceaddr;//已检票界面出发地
    private TextView tv_buscheckin_desaddr;//已检票界面目的地

    /**
     * Made visible only when the order has a non-empty driver name; otherwise its layout
     * visibility is left as it is.
     */
    private TextView tv_bus_order_driver_name;//司机名字
    private TextView tv_bus_order_bus_num;//车牌号

    /**
     * Footer row inflated in initEvent and appended to the list only when the comment request
     * fails, with tv_footer set to the empty-data text.
     */
    private View lv_footer;
    private TextView tv_footer;

    private SimpleDateFormat utcFormater;
    private SimpleDateFormat localFormater;

    /**
     * Order taken from the Intent extras; it stays null when the extra is missing or of another
     * type, and initData then stops before touching the views.
     */
    private BusOrderBean busOrderBean;
    /**
     * Shift plan of the order; the refresh listener uses it as the sign that initData found a
     * usable order.
     */
    private BusShiftPlanBean bus_shift_plan;
    /**
     * Bus taken from the shift plan; it supplies the name, the price and both station lists.
     */
    private BusShiftBean shuttle_bus_vo;
    /**
     * Gates the already-commented check in the list callback; the input panel's visibility is only
     * recomputed while this is true.
     */
    private boolean firstLoad = true;//当前Activity是否是第1次加载数据
    private BusCommentListAdapter adapter;
    /**
     * Replaced wholesale by the parsed page on each successful load rather than appended to.
     */
    private ArrayList<BusCommentBean> busCommentList;
    /**
     * Sent as the page parameter; with a page size of 200, one page is fetched per refresh.
     */
    private int pageNum = 1;

    private static final String TAG = BusHistoryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initEvent comes last so that the refresh it starts finds bus_shift_plan already set by
        // initData, and both later steps rely on the views bound by initViews.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bushistory);
        initViews();
        initTitleView();
        initData();
        initEvent();
    }

    /**
     * Sets up the comment list's header, footer and animations, attaches an empty adapter, starts
     * a refresh and registers the listeners; the send button checks the rating and the text before
     * posting.
     */
    private void initEvent() {
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext)); //设置头部字体的颜色

        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));//设置头部小球的颜色
        zlv_bushistorycomment_list.setHeadable(header);

        SimpleFooter footer_load = new SimpleFooter(this);
        footer_load.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_bushistorycomment_list.setFootable(footer_load);
        zlv_bushistorycomment_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_bushistorycomment_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
        lv_footer = this.getLayoutInflater().inflate(
                R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        // The adapter starts on an empty list; successful loads swap in the parsed list through
        // setList.
        busCommentList = new ArrayList<BusCommentBean>();
        adapter = new BusCommentListAdapter(this, busCommentList, null);
        zlv_bushistorycomment_list.setAdapter(adapter);
        // Load-more is stopped and refresh() starts the first pull, so comments load when the page
        // opens without a user gesture.
        zlv_bushistorycomment_list.stopLoadMore();
        zlv_bushistorycomment_list.refresh();// 主动下拉刷新

        zlv_bushistorycomment_list
                .setOnRefreshStartListener(new ZrcListView.OnStartListener() {
                    @Override
                    public void onStart() {
                        // Skips the request when initData returned early, so an order without a
                        // shift plan never queries comments, and busOrderBean is non-null past
                        // this check.
                        if (bus_shift_plan != null) {

                            getBusCommentList(busOrderBean.getId());
                        }
                    }
                });

        zlv_bushistorycomment_list
                .setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
                    @Override
                    public void onStart() {

                    }
                });
        zlv_bushistorycomment_list
                .setOnItemClickListener(new ZrcListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(ZrcListView adapter, View view,
                                            int position, long id) {

                    }

                });

        tv_sendbuscomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only acts while the input panel is shown, which happens only after a
                // load finds no comment from this user.
                if (ll_inputcomment.getVisibility() == View.VISIBLE) {
                    String commentContent = et_buscomment.getText().toString();
                    // RatingBar gives a float and the cast truncates it, e.g. 3.5 stars becomes 3
                    // and 0.5 becomes 0, which is rejected just below.
                    int rating = (int) ratb_buscomment_score.getRating();
                    if (rating == 0) {
                        ToastUtils.showShort("请选择评分");
                    } else {
                        if (TextUtils.isEmpty(commentContent)) {
                            ToastUtils.showShort("请输入评论内容");
                        } else {
                            // The score goes out as a string such as "4", and the order id is sent
                            // as the comment's bus_order.
                            addBusComment(commentContent, rating + "", busOrderBean.getId());
                        }
                    }
                }

            }
        });
    }

    /**
     * Binds every view through getView; it runs first so that the later steps can write to them.
     */
    private void initViews() {
        tv_bus_name = getView(R.id.tv_bus_name);
        tv_bus_price = getView(R.id.tv_bus_price);
        tv_bus_startstation = getView(R.id.tv_bus_startstation);
        tv_bus_endstation = getView(R.id.tv_bus_endstation);
        tv_bus_departuretime = getView(R.id.tv_bus_departuretime);
        tv_bus_pastjointime = getView(R.id.tv_bus_pastjointime);
        ll_inputcomment = getView(R.id.ll_inputcomment);
        et_buscomment = getView(R.id.et_buscomment);
        tv_sendbuscomment = getView(R.id.tv_sendbuscomment);
        zlv_bushistorycomment_list = getView(R.id.zlv_bushistorycomment_list);
        ratb_buscomment_score = getView(R.id.ratb_buscomment_score);
        ll_bushistory_uncheckintime = getView(R.id.ll_bushistory_uncheckintime);
        rl_buscheckin = getView(R.id.rl_buscheckin);
        tv_buscheckin_busname = getView(R.id.tv_buscheckin_busname);
        tv_buscheckin_datetime = getView(R.id.tv_buscheckin_datetime);
        tv_buscheckin_sourceaddr = getView(R.id.tv_buscheckin_sourceaddr);
        tv_buscheckin_desaddr = getView(R.id.tv_buscheckin_desaddr);
        tv_bus_order_driver_name = getView(R.id.tv_bus_order_driver_name);
        tv_bus_order_bus_num = getView(R.id.tv_bus_order_bus_num);


        ll_inputcomment.setFocusable(true);//阻止评论EditText自动获得焦点
        ll_inputcomment.setFocusableInTouchMode(true);
        ll_inputcomment.requestFocus();
        // The input starts hidden; only the comment list callback can show it, once it knows the
        // user has not commented.
        ll_inputcomment.setVisibility(View.GONE);
    }

    private void initTitleView() {
        busHistoryTitle = (TitleView) findViewById(R.id.bushistory_title);
        // The back image closes the page; the right text action does nothing on this screen.
        busHistoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        BusHistoryActivity.this.finish();
                        break;
                    case "text_right":
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reads the HashMap stored under "intentextra_nametag" in the extras and takes the
     * BusOrderBean under "BUSORDER", then fills both the trip card and the checked-in panel from
     * it.
     */
    private void initData() {
        final HashMap<String, Object> params = (HashMap<String, Object>) this
                .getIntent().getExtras()
                .getSerializable("intentextra_nametag");

        Object busOrderObject = params.get("BUSORDER");
        if (busOrderObject != null) {
            if (busOrderObject instanceof BusOrderBean) {
                busOrderBean = (BusOrderBean) busOrderObject;
                bus_shift_plan = busOrderBean
                        .getShuttle_bus_date_vo();
                if (bus_shift_plan != null) {
                    shuttle_bus_vo = bus_shift_plan.getShuttle_bus_vo();
                }

            }
        }

        // Without an order or a shift plan, every field keeps its layout default and the comment
        // list never loads.
        if (busOrderBean == null || bus_shift_plan == null) {
            return;
        }

        //司机信息
        if (busOrderBean.getDriver_name() != null && !busOrderBean.getDriver_name().equals("")) {
            tv_bus_order_driver_name.setVisibility(View.VISIBLE);
            tv_bus_order_driver_name.setText("司机：" + busOrderBean.getDriver_name());
        }
        //车辆信息
        if (busOrderBean.getVehicle_no() != null && !busOrderBean.getVehicle_no().equals("")) {
            tv_bus_order_bus_num.setVisibility(View.VISIBLE);
            // The car flag, when present, follows the plate after five spaces.
            if (!TextUtils.isEmpty(busOrderBean.getCar_flag())) {
                tv_bus_order_bus_num.setText("车辆：" + busOrderBean.getVehicle_no() + "     " + busOrderBean.getCar_flag());
            } else {
                tv_bus_order_bus_num.setText("车辆：" + busOrderBean.getVehicle_no());
            }

        }

        tv_bus_name.setText(shuttle_bus_vo.getShuttle_name());
        tv_buscheckin_busname.setText(shuttle_bus_vo.getShuttle_name());//已检票界面班车名称
        String price = shuttle_bus_vo.getPrice();
        // Exactly "0" hides the price; any other value is divided by 100, e.g. "1250" becomes 12.5
        // and shows as "12.5元", while "100" shows as "1.0元".
        if ("0".equals(price)) {
            tv_bus_price.setVisibility(View.INVISIBLE);
        } else {
            tv_bus_price.setVisibility(View.VISIBLE);
            try {
                float priceYuan = Float.parseFloat(price) / 100;
                tv_bus_price.setText(priceYuan + "元");
            } catch (NumberFormatException e) {
                // A price that cannot be parsed hides the label rather than showing a wrong
                // number.
                e.printStackTrace();
                tv_bus_price.setVisibility(View.INVISIBLE);
            }

        }

        String departure_datetime = bus_shift_plan.getDeparture_datetime();
        String apply_expired_datetime = bus_shift_plan.getApply_expired_datetime();
        try {
            // Only the checked-in panel gets the reformatted "MM月dd日 HH:mm" time; the upper card
            // shows the raw departure and expiry strings, and those are set only if parsing
            // succeeds.
            SimpleDateFormat oldSimpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date parse = oldSimpleDateFormat.parse(departure_datetime);
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
            String dateTime = newSimpleDateFormat.format(parse);

            tv_bus_departuretime.setText(departure_datetime);
            tv_buscheckin_datetime.setText(dateTime);
            tv_bus_pastjointime.setText(apply_expired_datetime);
        } catch (Exception e) {
            // On a parse failure the two upper time labels are cleared, while the checked-in time
            // keeps its layout text.
            e.printStackTrace();
            tv_bus_departuretime.setText("");
            tv_bus_pastjointime.setText("");
        }
        if (bus_shift_plan.getShuttle_bus_time_vo() != null) {
            // Shuttle type 10 reads the return station list, and any other type reads the go list.
            if (10 == bus_shift_plan.getShuttle_bus_time_vo().getShuttle_type()) {
                // 下班车
                ArrayList<BusStationBean> return_stations_json = shuttle_bus_vo
                        .getReturn_stations_json();
                // At least two stations are needed. The upper card shows first to last, while the
                // checked-in panel puts the last station as source and the first as destination,
                // e.g. stations A, B, C give A to C above and C to A below.
                if (return_stations_json.size() > 1) {
                    // 设置起始站与终到站
                    tv_bus_startstation.setText(return_stations_json.get(0).getStation_name());
                    tv_bus_endstation.setText(return_stations_json.get(return_stations_json.size() - 1)
                            .getStation_name());
                    tv_buscheckin_sourceaddr.setText(return_stations_json.get(return_stations_json.size() - 1)
                            .getStation_name());
                    tv_buscheckin_desaddr.setText(return_stations_json.get(0)
                            .getStation_name());

                } else {
                    // With zero or one station, all four station labels are cleared.
                    tv_bus_startstation.setText(null);
                    tv_bus_endstation.setText(null);
                    tv_buscheckin_sourceaddr.setText(null);
                    tv_buscheckin_desaddr.setText(null);
                }
            } else {
                ArrayList<BusStationBean> go_stations_json = shuttle_bus_vo
                        .getGo_stations_json();
                if (go_stations_json.size() > 1) {
                    tv_bus_startstation.setText(go_stations_json.get(0).getStation_name());
                    tv_bus_endstation.setText(go_stations_json
                            .get(go_stations_json.size() - 1).getStation_name());
                    tv_buscheckin_sourceaddr.setText(go_stations_json.get(go_stations_json.size() - 1).getStation_name());
                    tv_buscheckin_desaddr.setText(go_stations_json
                            .get(0).getStation_name());
                } else {
                    tv_bus_startstation.setText(null);
                    tv_bus_endstation.setText(null);
                    tv_buscheckin_sourceaddr.setText(null);
                    tv_buscheckin_desaddr.setText(null);
                }

            }

        } else {
            // Without time info on the shift plan, all station labels are cleared.
            tv_bus_startstation.setText(null);
            tv_bus_endstation.setText(null);
            tv_buscheckin_sourceaddr.setText(null);
            tv_buscheckin_desaddr.setText(null);
        }
    }

    /**
     * 检查用户是否在检票时间
     */

    protected void canCheckinNow(String bus_order) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "检查是否在检票时间");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Queries the shuttlebusdates can_checkin_now path for the given id with no parameters;
        // only success or failure decides the panel, and the result body is not read.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/shuttlebusdates/" + bus_order + "/can_checkin_now/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "检查是否在检票时间成功");
                        ToastUtils.showShort("已在检票时间,请出示此页给票务员");
                        // Success swaps to the checked-in panel and failure swaps back to the
                        // not-yet-checked-in view, so this method never leaves both shown.
                        ll_bushistory_uncheckintime.setVisibility(View.GONE);
                        rl_buscheckin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.e(TAG, "检查是否在检票时间失败");
                        ll_bushistory_uncheckintime.setVisibility(View.VISIBLE);
                        rl_buscheckin.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 新增巴士报名订单的评论
     *
     * @param busComment
     */
    protected void addBusComment(String busComment, String score, String bus_order) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "新增巴士订单评论");

        HashMap<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put("comment", busComment);
        paramsMap.put("score", score);
        paramsMap.put("bus_order", bus_order);
        // Request type 1 sends comment, score and bus_order to the comments path; the list uses
        // type 0 on the same path.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busordercomments/", 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "新增评论成功");
                        // Hiding the input before refresh() keeps it hidden during the reload, and
                        // the reload then finds the new comment and leaves it hidden.
                        ll_inputcomment.setVisibility(View.GONE);
                        zlv_bushistorycomment_list.refresh();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.e(TAG, "新增评论失败");
                        ToastUtils.showShort("评论失败：" + errorMsg);
                    }
                });

    }

    /**
     * Fetches page pageNum of the order's comments (up to 200), replaces the list contents and
     * ends the refresh animation; while firstLoad is true, it also decides whether the input panel
     * is shown.
     */
    protected void getBusCommentList(String bus_order) {

        Log.i(TAG, "查询巴士班车评论列表");

        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("bus_order", bus_order);
        paramsMap.put("page", pageNum + "");
        paramsMap.put("page_size", "200");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busordercomments/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {

                        Log.i(TAG, "评论列表查询成功");

                        // Only the "results" array of the response is used, with each entry mapped
                        // to a BusCommentBean.
                        JSONObject jsonObject = JSON.parseObject(result);
                        String results = jsonObject.getString("results");

                        List<BusCommentBean> commentList = JSON.parseArray(results, BusCommentBean.class);
                        busCommentList = (ArrayList<BusCommentBean>) commentList;
                        adapter.setList(commentList);
                        zlv_bushistorycomment_list.removeFooterView(lv_footer);

                        zlv_bushistorycomment_list.setRefreshSuccess();
                        if (firstLoad) {
                            boolean alreadyComment = false;//当前用户是否已经为当前搭乘的班车进行了评论
                            // Compares the stored user id with each comment's staff id; comments
                            // without staff info are skipped, and the first match stops the scan.
                            String id = Tool.getValue("id");
                            for (int i = 0; i < commentList.size(); i++) {
                                PassengerBean passenger = commentList.get(i).getStaff_vo();
                                if (passenger != null) {
                                    String passengerId = passenger.getId();
                                    if (id.equals(passengerId)) {
                                        alreadyComment = true;
                                        break;
                                    }
                                }
                            }
                            // The input is shown only when no comment by this user was found, e.g.
                            // a list holding only two other riders' comments leaves it visible.
                            if (alreadyComment) {
                                ll_inputcomment.setVisibility(View.GONE);
                            } else {
                                ll_inputcomment.setVisibility(View.VISIBLE);
                            }

                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.e(TAG, "评论列表查询失败");
                        // On failure the footer shows the empty-data text and the refresh still
                        // ends, so the loading header does not stay on.
                        tv_footer.setText(R.string.getdata_empty);
                        zlv_bushistorycomment_list.removeFooterView(lv_footer);
                        zlv_bushistorycomment_list.addFooterView(lv_footer, null, false);// 显示列表底部提示
                        zlv_bushistorycomment_list.setRefreshSuccess();

                    }
                });

    }

}
