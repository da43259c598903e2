/*
 * Shows a full-width dialog with a horizontal strip of a shuttle bus's stations, the number of
 * buses at or between them, and a marker for the station nearest the user. Construction starts a
 * fixed chain: build and show the dialog, prepare the location client, then request the current
 * journey. When that succeeds, the strip is filled, station coordinates are requested, and one
 * location fix is started; its result picks the nearest station for the adapter. The station lists
 * and the last coordinates are shared across these asynchronous steps, and dismissing stops
 * location updates.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusLineSiteBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.entity.StationCurrentBusBean;
import com.belsafen.uhoo.entity.StationInfoBean;
import com.belsafen.uhoo.listener.SimpleBDLocationListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.bus.BusPathStationAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班车路线详情
 */
public abstract class BusPathDetailDialog implements View.OnClickListener {

    private static final String TAG = BusPathDetailDialog.class.getSimpleName();
    ArrayList<BusLineSiteBean> busLineSiteBeans = new ArrayList<>();
    private Context mContext;
    private BaseActivity activity;
    private BusShiftBean busShiftBean;
    private BusShiftPlanBean busShiftPlanBean;
    private AlertDialog dialog;
    /**
     * Holds the chosen direction's stations with an empty placeholder between each neighbouring
     * pair. Real station k therefore sits at index 2k, and a bus between two stations can be
     * counted in the gap.
     */
    private ArrayList<BusStationBean> busStationArray;
    private CheckBox switchBtn;
    private TextView tv_shownotice;
    private ProgressBar pb_loading;
    private BusPathStationAdapter adapter;
    private TextView startStationView;
    private TextView endStationView;
    private TextView startTimeView;
    private boolean isBack;
    private List<StationInfoBean> stationInfoList;//站点列表
    private LocationClient locationClient;

    /**
     * The context must be a BaseActivity: it is cast here and later used to run location results
     * on the UI thread. The shuttle type sent with the journey request comes from the plan's time
     * data.
     */
    public BusPathDetailDialog(Context context, String title, BusShiftPlanBean busShiftPlanBean, String confirm, boolean isBack) {
        this.busShiftPlanBean = busShiftPlanBean;
        this.busShiftBean = busShiftPlanBean.getShuttle_bus_vo();
        this.mContext = context;
        this.activity = (BaseActivity) context;
        this.isBack = isBack; // 是否返程
        stationInfoList = new ArrayList<>();
        // initDialog must run first because getJourney uses the progress bar and notice views it
        // looks up. initLocation must run before the station request, which starts locating.
        initDialog(context, title, confirm);
        initLocation();
        getJourney(busShiftBean.getId(), String.valueOf(busShiftPlanBean.getShuttle_bus_time_vo().getShuttle_type()));
    }

    private void initDialog(Context context, String title, String confirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_bus_path, null);

        startStationView = (TextView) view.findViewById(R.id.start_station_view);
        endStationView = (TextView) view.findViewById(R.id.end_station_view);
        startTimeView = (TextView) view.findViewById(R.id.start_time_view);//发车时间

        switchBtn = (CheckBox) view.findViewById(R.id.to_or_return_btn);//切换开关
        switchBtn.setVisibility(View.INVISIBLE);//不显示切换开关
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        RecyclerView lv_buspath = (RecyclerView) view.findViewById(R.id.lv_buspath);//路径站点列表

        //设置横向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_buspath.setLayoutManager(linearLayoutManager);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_title.setText(title);
        pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
        tv_shownotice = (TextView) view.findViewById(R.id.tv_shownotice);
        busStationArray = new ArrayList();

        adapter = new BusPathStationAdapter(context, new ArrayList<BusStationBean>());
        lv_buspath.setAdapter(adapter);

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                stopLocation();
                locationClient.unRegisterLocationListener(locationListener);
            }
        });

        dialog.show();
        // The window is resized after show and the custom view is set last, because AlertDialog
        // installs its own content on first show and would replace a view set earlier.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialog.setContentView(view);
        tv_confirm.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    public abstract void confirm();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Runs the subclass action first, then closes the dialog and stops location.
            case R.id.tv_dialog_confirm:
                confirm();
                dismiss();
                break;
        }
    }

    /**
     * Placeholders are only inserted between stations, so the first and last entries are real
     * stations and give the start and end names. The departure time is set even when the list is
     * empty.
     */
    private void setToWayData() {
        if (busStationArray != null && !busStationArray.isEmpty()) {
            startStationView.setText(busStationArray.get(0).getStation_name());//设置起点文字
            endStationView.setText(busStationArray.get(busStationArray.size() - 1).getStation_name());//设置终点文字
        }
        startTimeView.setText(mContext.getString(R.string.start_time_format, busShiftPlanBean.getDeparture_datetime()));//发车时间
    }

    /**
     * goOrReturn is sent as shuttle_type and also picks the station list: "-10" selects the go
     * stations and any other value the return stations. On failure only the notice is shown, and
     * nothing later in the chain runs.
     */
    private void getJourney(String busTimeId, final String goOrReturn) {
        pb_loading.setVisibility(View.VISIBLE);
        tv_shownotice.setVisibility(View.GONE);
        Log.i(TAG, "查询车辆所在位置 ");
        HashMap<String, String> params = new HashMap<>();
        params.put("shuttle_type", goOrReturn);
        String url = "/api/v2/staff/shuttlebus/{pk}/current_arrived_journey/".replace("{pk}", busTimeId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询车辆所在位置成功 ");
                pb_loading.setVisibility(View.GONE);
                ArrayList<BusStationBean> mList;
                if (TextUtils.equals(goOrReturn, "-10")) {
                    mList = busShiftBean.getGo_stations_json();
                } else {
                    mList = busShiftBean.getReturn_stations_json();
                }

                //无数据空站点 占位
                for (int i = 0; i < mList.size(); i++) {
                    BusStationBean busStationBean = mList.get(i);
                    busStationBean.setBusInNum(0);
                    busStationArray.add(busStationBean);
                    BusStationBean emptyStationBean = new BusStationBean();
                    busStationArray.add(emptyStationBean);
                }
                // Drops the placeholder added after the last station. This is skipped when there
                // are no stations, since on an empty list the index would be -1.
                if (!busStationArray.isEmpty()) {
                    busStationArray.remove(busStationArray.size() - 1);
                }

                List<StationCurrentBusBean> currentStationList;
                try {
                    // A parse failure returns before the adapter is filled, so the strip stays
                    // empty and neither the station request nor locating starts.
                    currentStationList = JSON.parseArray(result, StationCurrentBusBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("解析后台响应失败");//解析后台响应失败
                    return;
                }

                if (currentStationList != null && currentStationList.size() > 0) {
                    for (int i = 0; i < currentStationList.size(); i++) {

                        //根据站点id，对比找到当前站点的下标，在该下标对应的站点对象加上车辆数，并刷新adapter
                        String currentStationId = currentStationList.get(i).getStation_id();

                        // Each reported bus is matched to the station with the same id. Status 10
                        // counts it at that station; any other status counts it in the slot just
                        // before, which is the gap after the previous station. Example: a bus
                        // reported at B (index 2) with another status increments index 1, between
                        // A and B. The first station has no slot before it, hence j > 0.
                        for (int j = 0; j < busStationArray.size(); j++) {
                            String stationId = busStationArray.get(j).getId();
                            if (currentStationId.equals(stationId)) {
                                BusLineSiteBean busLineSiteBean = currentStationList.get(i).getJourney();
                                if (busLineSiteBean.getArrive_status() == 10) {
                                    busStationArray.get(j).currentCount++;

                                } else {//经过站
                                    if (j > 0) {
                                        busStationArray.get(j - 1).currentCount++;
                                    }

                                }


                            }
                        }
                    }
                }

                // The list reaches the adapter only after all counts are set. Then the stations'
                // coordinates are requested without a shuttle_type.
                adapter.setDataList(busStationArray);
                setToWayData();
                getStationInfo(null);
            }

            @Override
            public void onReqFailed(String failCode, String errorMsg) {
                pb_loading.setVisibility(View.GONE);
                tv_shownotice.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取站点列表
     */
    private void getStationInfo(String shuttleType) {
        // A null or empty shuttleType leaves params null, so no shuttle_type is added to the
        // request.
        HashMap<String, String> params = null;
        if (!TextUtils.isEmpty(shuttleType)) {
            params = new HashMap<>();
            params.put("shuttle_type", shuttleType);
        }
        String url = String.format("/api/v2/staff/shuttlebus/%s/stations/", busShiftBean.getId());
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                List<StationInfoBean> list = gson.fromJson(result, new TypeToken<List<StationInfoBean>>() {
                }.getType());
                // The list is replaced rather than appended to. Locating starts only once there
                // are coordinates to compare against.
                stationInfoList.clear();
                stationInfoList.addAll(list);
                if (dialog.isShowing()) {
                    startLocation();
                }
            }

            // A failure here leaves the list empty and locating never starts, so no nearest
            // station is marked.
            @Override
            public void onReqFailed(String failCode, String errorMsg) {
            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The client is created only once. Registering the listener here means every run started
        // by startLocation reports to locationListener.
        if (locationClient == null) {
            locationClient = new LocationClient(mContext);
            locationClient.setLocOption(Tool.getOption());
            locationClient.registerLocationListener(locationListener);
        }
    }

    /**
     * Both hold -1 until the first accepted fix and are only read after being set from it.
     */
    private double mLatitude = -1;
    private double mLongitude = -1;

    /**
     * 对定位回调的处理
     */
    private SimpleBDLocationListener locationListener = new SimpleBDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping right away makes each start deliver a single fix.
            stopLocation();
            int locType = location.getLocType();
            //gps定位结果
            if (locType == BDLocation.TypeGpsLocation
                    //网络定位结果
                    || locType == BDLocation.TypeNetWorkLocation) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int shortestIndex = getShortestStation();
                        MLog.e(getClass().getSimpleName(), "shortest index = " + shortestIndex);
                        // Maps index k in stationInfoList to adapter position 2k, with the last
                        // station sent to the adapter's last item. Example: with three stations
                        // the adapter has five items, so index 1 maps to 2 and index 2 maps to 4.
                        if (shortestIndex == 0) {
                            adapter.setMyIndex(shortestIndex);
                        } else if (shortestIndex == stationInfoList.size() - 1) {
                            adapter.setMyIndex(adapter.getItemCount() - 1);
                        } else {
                            adapter.setMyIndex(shortestIndex * 2);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Any other location type shows a toast and starts locating again, so this repeats
                // until a GPS or network fix arrives.
                ToastUtils.showShort("获取位置失败，正在重新获取...");
                startLocation();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        // The isStarted checks mean a repeated start or stop call does nothing, so the restart
        // from the listener cannot start the client twice.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    /**
     * 获取最短距离站点，并设置我的位置站点
     *
     * @return index
     */
    private int getShortestStation() {
        // Returns 0 for an empty list. Distance is the straight-line difference of raw latitude
        // and longitude in degrees, not metres. Stations with a zero or negative coordinate are
        // skipped.
        int index = 0;
        double distance = Double.MAX_VALUE;
        for (int i = 0; i < stationInfoList.size(); i++) {
            StationInfoBean stationInfoBean = stationInfoList.get(i);
            double latitude = stationInfoBean.getLatitude();
            double longitude = stationInfoBean.getLongitude();
            if (latitude <= 0 || longitude <= 0) {
                continue;
            }
            //计算两点直线距离
            double stationDistance = Math.sqrt(Math.pow(latitude - mLatitude, 2) + Math.pow(longitude - mLongitude, 2));
            if (i == 0) {
                distance = stationDistance;
                index = i;
            } else {
                if (stationDistance < distance) {
                    distance = stationDistance;
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Location is stopped and the listener unregistered only if the dialog was showing.
     * locationClient is non-null here because the constructor always calls initLocation.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

            stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

}
