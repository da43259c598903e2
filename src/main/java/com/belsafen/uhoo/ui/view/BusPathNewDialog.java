/*
 * Shows a bus-route dialog for one shuttle shift, with a live count of buses at each station and a
 * marker near the user's position. The constructor builds the view and loads the outbound and
 * return station lists from the shift. It then asks the server where the buses are and starts a
 * location fix. Each station list is interleaved with blank placeholder entries, so the horizontal
 * adapter has a slot between every two stations where moving buses can be counted. The checkbox
 * switches direction: it swaps which list the adapter shows and queries again with shuttle_type
 * "10" for return or "-10" for outbound. Location fixes pick the nearest station and mark its
 * adapter slot.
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
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.BusLineSiteBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.entity.StationCurrentBusBean;
import com.belsafen.uhoo.entity.StationInfoBean;
import com.belsafen.uhoo.listener.OnViewClickListener;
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

public class BusPathNewDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "BusPathNewDialog";

    private Context mContext;
    private BaseActivity activity;
    /**
     * Outbound stations with a placeholder between each pair: stations A,B,C become A,gap,B,gap,C
     * (size 2n-1). The adapter shows this list and getJourney writes bus counts into it.
     */
    private ArrayList<BusStationBean> toWayList = new ArrayList<>();
    private ArrayList<BusStationBean> returnWayList = new ArrayList<>();
    /**
     * Raw station list without placeholders, used by the nearest-station search, so indexes into
     * it are station indexes, not adapter positions.
     */
    private ArrayList<BusStationBean> goStations;
    private ArrayList<BusStationBean> returnStations;
    private View rl_buspath_loading;
    private AlertDialog dialog;
    private TextView titleView, tv_refresh, usuallyPathBtn, startStationView, endStationView;
    private CheckBox switchBtn;
    private BusPathStationAdapter adapter;
    private OnViewClickListener clickListener;
    private BusShiftBean busShiftBean;
    /**
     * When false, the direction checkbox is hidden and gets no listener, so only the outbound
     * route can be shown.
     */
    private boolean showReturn;
    private List<StationInfoBean> stationInfoList;

    public BusPathNewDialog(Context context, BusShiftBean busShiftBean) {
        this(context, busShiftBean, true);
    }

    /**
     * The context is cast to BaseActivity, so any other Context throws here. The order matters:
     * initDialog creates the adapter and views that initData fills, and initLocation must create
     * the client before startLocation can start it.
     */
    public BusPathNewDialog(Context context, BusShiftBean busShiftBean, boolean showReturn) {
        mContext = context;
        activity = (BaseActivity) context;
        this.busShiftBean = busShiftBean;
        this.showReturn = showReturn;

        stationInfoList = new ArrayList<>();
        initDialog(context);
        initData();
        initLocation();
        // The first query is for outbound ("-10") because the checkbox starts unchecked.
        getJourney(busShiftBean.getId(), "-10", toWayList);
        startLocation();
    }

    private void initDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View view = View.inflate(context, R.layout.bus_path_new_dialog, null);
        titleView = (TextView) view.findViewById(R.id.title_view);
        tv_refresh = (TextView) view.findViewById(R.id.tv_refresh);
        usuallyPathBtn = (TextView) view.findViewById(R.id.usually_path_btn);
        startStationView = (TextView) view.findViewById(R.id.start_station_view);
        endStationView = (TextView) view.findViewById(R.id.end_station_view);
        switchBtn = (CheckBox) view.findViewById(R.id.to_or_return_btn);
        if (showReturn) {
            switchBtn.setOnCheckedChangeListener(this);
        } else {
            switchBtn.setVisibility(View.INVISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.path_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts empty; initData gives it the real list.
        adapter = new BusPathStationAdapter(mContext, new ArrayList<BusStationBean>());
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.look_at_map_btn).setOnClickListener(this);
        usuallyPathBtn.setOnClickListener(this);
        tv_refresh.setOnClickListener(this);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                dismiss();
            }
        });
        // The window size is set after show() and then the inflated view replaces the dialog
        // content; the dialog is full width and wraps its height.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(view);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 线路图
        goStations = busShiftBean.getGo_stations_json();// 去程
        // If the shift has no outbound stations, nothing is loaded, not even the return list.
        if (null != goStations) {
            // Trace for stations A,B: the list becomes gap,A,gap,B; removing index 0 leaves
            // A,gap,B.
            for (int i = 0; i < goStations.size(); i++) {
                toWayList.add(new BusStationBean());// 占位
                toWayList.add(goStations.get(i));
            }
            // toWayList is never null here; it is empty only when goStations is empty.
            if (null != toWayList && toWayList.size() > 0) {
                toWayList.remove(0);// 去掉首个占位
                adapter.setDataList(toWayList);
                // Places the marker from the cached application location before a fresh fix
                // arrives.
                initDefaultLocation();
            } else {
                ToastUtils.showShort("\u672a\u8bbe\u7f6e\u7ad9\u70b9\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u8bbe\u7f6e");
            }
            // The first and last entries are real stations, because the leading placeholder was
            // removed and every pair ends with a station.
            setToWayData();
            String toWayJson = JSON.toJSONString(toWayList);
            formatResponseLog("", toWayJson);
            returnStations = busShiftBean.getReturn_stations_json();// 返程
            // The return list is built the same way but is not shown until the checkbox is
            // checked.
            if (null != returnStations && !returnStations.isEmpty()) {
                for (int i = 0; i < returnStations.size(); i++) {
                    returnWayList.add(new BusStationBean());// 占位
                    returnWayList.add(returnStations.get(i));
                }
                if (null != returnWayList && returnWayList.size() > 0) {
                    returnWayList.remove(0);// 去掉首个占位
                }
            }
        }
    }

    /**
     * A cached reading counts if either coordinate is positive; the fields it sets are the same
     * ones the location listener writes.
     */
    private void initDefaultLocation() {
        BDLocation myLocation = UHOOApplication.getInstance().getMyLocation();
        if (null != myLocation && (myLocation.getLatitude() > 0 || myLocation.getLongitude() > 0)) {
            mLatitude = myLocation.getLatitude();
            mLongitude = myLocation.getLongitude();
            setMyLocation();
        }
    }

    @Override
    public void onClick(View v) {
        // Java matches cases by value, so the early default still only handles ids not listed:
        // iv_close and any other id just close the dialog.
        switch (v.getId()) {
            case R.id.tv_refresh:
                // The loading dialog is closed by getJourney's callback on both success and
                // failure.
                activity.showLoadingDialog("正在查询数据。。。");
                if (switchBtn.isChecked()) {
                    getJourney(busShiftBean.getId(), "10", returnWayList);
                } else {
                    getJourney(busShiftBean.getId(), "-10", toWayList);
                }
                // Requests a fresh location fix; this does nothing if the client is already
                // running.
                startLocation();
                break;
            default:
                dismiss();
                break;
            case R.id.usually_path_btn:
                if (null != clickListener) clickListener.onViewClick(v);
                dismiss();
                break;
            case R.id.look_at_map_btn:
                if (clickListener != null) {
                    // The tag carries the direction as an Integer, 10 for return and -10 for
                    // outbound, the same codes sent as shuttle_type.
                    v.setTag(switchBtn.isChecked() ? 10 : -10);
                    clickListener.onViewClick(v);
                }
                break;
        }
    }

    //开关切换
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Setting the checkbox back in the else branches is done with this listener detached, so
        // the direction already shown stays as it was.
        if (isChecked) {
            if (returnWayList != null && !returnWayList.isEmpty()) {
                // The marker is cleared first because positions differ between the two lists;
                // initDefaultLocation sets it again only if a cached location exists.
                adapter.setMyIndex(-1);
                adapter.setDataList(returnWayList);
                initDefaultLocation();
                setReturnWayData();
                getJourney(busShiftBean.getId(), "10", returnWayList);
                startLocation();
            } else {
                ToastUtils.showShort("未设置站点，请联系管理员设置");
                switchBtn.setOnCheckedChangeListener(null);
                switchBtn.setChecked(!switchBtn.isChecked());
                switchBtn.setOnCheckedChangeListener(this);
            }
        } else {
            if (toWayList != null && !toWayList.isEmpty()) {
                adapter.setMyIndex(-1);
                adapter.setDataList(toWayList);
                initDefaultLocation();
                setToWayData();
                getJourney(busShiftBean.getId(), "-10", toWayList);
                startLocation();
            } else {
                ToastUtils.showShort("未设置站点，请联系管理员设置");
                switchBtn.setOnCheckedChangeListener(null);
                switchBtn.setChecked(!switchBtn.isChecked());
                switchBtn.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * Fills the start and end labels from the outbound list's first and last entries, which are
     * real stations.
     */
    private void setToWayData() {
        if (toWayList != null && !toWayList.isEmpty()) {
            startStationView.setText(toWayList.get(0).getStation_name());
            endStationView.setText(toWayList.get(toWayList.size() - 1).getStation_name());
        }
    }

    private void setReturnWayData() {
        if (returnWayList != null && !returnWayList.isEmpty()) {
            startStationView.setText(returnWayList.get(0).getStation_name());
            endStationView.setText(returnWayList.get(returnWayList.size() - 1).getStation_name());
        }
    }

    /**
     * 查询所有发车后的我所在的车次位置
     *
     * @param shuttle_type 班车方向
     */
    private void getJourney(String busTimeId, String shuttle_type, final ArrayList<BusStationBean> currentStationList) {

        // Counts are reset on the shared station objects before each request, so repeated
        // refreshes do not add up; these are the same objects held in goStations.
        for (int i = 0; i < currentStationList.size(); i++) {
            currentStationList.get(i).currentCount = 0;
        }

        Log.i(getClass().getSimpleName(), "查询车辆所在位置" + " ");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("shuttle_type", shuttle_type);

        // The shift id is substituted into the path.
        String url = "/api/v2/staff/shuttlebus/{pk}/current_arrived_journey/".replace("{pk}", busTimeId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        activity.dismissLoadingDialog();
                        Log.i(TAG, "查询车辆所在位置成功" + " ");
                        List<StationCurrentBusBean> currentBusList = null;
                        try {
                            currentBusList = JSON.parseArray(result, StationCurrentBusBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("解析后台响应失败");
                            return;
                        }

                        // Each bus is matched against every entry by station id. arrive_status 0
                        // counts the bus at that station. Status 10 counts it on the next entry,
                        // the gap after the station. Example: list A,gap,B with a bus at A of
                        // status 10 puts its count on index 1. Other statuses are not counted.
                        if (null != currentBusList && currentBusList.size() > 0) {// 一站可有多辆巴士
                            for (int i = 0; i < currentBusList.size(); i++) {
                                StationCurrentBusBean currentBusBean = currentBusList.get(i);
                                String currentBusStationId = currentBusBean.getStation_id();
                                for (int j = 0; j < currentStationList.size(); j++) {
                                    String stationId = currentStationList.get(j).getId();
                                    if (currentBusStationId.equals(stationId)) {// 未发车计入本站，已到站计入下一位置
                                        BusLineSiteBean journey = currentBusBean.getJourney();
                                        if (journey.getArrive_status() == 0) {
                                            currentStationList.get(j).currentCount++;
                                        } else if (journey.getArrive_status() == 10 && j <= currentStationList.size() - 2) {
                                            currentStationList.get(j + 1).currentCount++;
                                        }
                                    }
                                }
                            }
                        }
                        // The adapter is refreshed even when the response is empty, so the reset
                        // zero counts are shown.
                        if (currentStationList == (switchBtn.isChecked() ? returnWayList : toWayList))
                            adapter.setDataList(currentStationList);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        activity.dismissLoadingDialog();
                        ToastUtils.showShort("查询车辆所在位置失败");
                    }
                });
    }

    /**
     * 查询站点信息
     */
    private void getStationInfo(String shuttle_type) {
        Log.i(getClass().getSimpleName(), "查询站点信息 ");
        HashMap<String, String> params = null;
        // With an empty shuttle_type the params map stays null and no direction filter is sent.
        if (!TextUtils.isEmpty(shuttle_type)) {
            params = new HashMap<>();
            params.put("shuttle_type", shuttle_type);
        }
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(
                String.format("/api/v2/staff/shuttlebus/%s/stations/", busShiftBean.getId()),
                0,
                params,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(getClass().getSimpleName(), "查询站点信息成功");
                        Gson gson = new Gson();
                        // Gson turns the JSON array into a list of StationInfoBean.
                        List<StationInfoBean> list = gson.fromJson(result, new TypeToken<List<StationInfoBean>>() {
                        }.getType());
                        // Clearing first makes each response replace the list rather than add to
                        // it.
                        stationInfoList.clear();
                        stationInfoList.addAll(list);
                        startLocation();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.i(getClass().getSimpleName(), "查询站点信息失败");
                        ToastUtils.showShort("查询站点信息失败");
                    }
                });
    }

    /**
     * 百度定位SDK监听器
     */
    private SimpleBDLocationListener locationListener = new SimpleBDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each callback stops the client, so every start gives one reading. Any result other
            // than GPS or network restarts the client, which repeats until one of those arrives.
            stopLocation();
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                // Only readings with both coordinates positive are cached app-wide, but the fields
                // are updated either way.
                if (mLatitude > 0 && mLongitude > 0)
                    UHOOApplication.getInstance().setMyLocation(location);
                // setMyLocation is posted to the UI thread because it changes the adapter and
                // reads the checkbox.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setMyLocation();
                    }
                });
            } else {
                ToastUtils.showShort("获取位置失败，正在重新获取...");
                startLocation();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    private LocationClient locationClient;
    /**
     * -1 marks "no fix yet"; the distance search uses these values as they are.
     */
    private double mLatitude = -1, mLongitude = -1;

    /**
     * Creates and registers the client only once, so calling this again does not add another
     * listener.
     */
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(mContext);
            locationClient.setLocOption(Tool.getOption());
            locationClient.registerLocationListener(locationListener);
        }
    }

    private void startLocation() {
        if (null != locationClient && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    private void stopLocation() {
        if (null != locationClient && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    /**
     * Turns a station index into an adapter position: station i sits at 2i in the interleaved
     * list. Example with stations A,B,C: positions are 0,2,4, so nearest index 1 gives position 2
     * and the last station gives getItemCount()-1.
     */
    private void setMyLocation() {
        int index = getShortestStation();
        List<BusStationBean> stationList = new ArrayList<>();
        if (!switchBtn.isChecked()) {
            if (goStations != null) stationList.addAll(goStations);
        } else {
            if (returnStations != null) stationList.addAll(returnStations);
        }

        MLog.e(getClass().getSimpleName(), "shortest index = " + index);
        if (index == 0) {
            adapter.setMyIndex(0);
        } else if (index == stationList.size() - 1) {
            adapter.setMyIndex(adapter.getItemCount() - 1);
        } else {
            adapter.setMyIndex(index * 2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds the nearest station by straight-line distance in raw degrees, not metres, looking only
     * at the list for the direction currently shown.
     */
    private int getShortestStation() {
        List<BusStationBean> stationList = new ArrayList<>();
        if (!switchBtn.isChecked()) {
            if (goStations != null) stationList.addAll(goStations);
        } else {
            if (returnStations != null) stationList.addAll(returnStations);
        }
        int index = -1;
        // The initial 0 is never compared; the first usable station sets min through the index ==
        // -1 branch.
        double min = 0;
        for (int i = 0; i < stationList.size(); i++) {
            BusStationBean info = stationList.get(i);
            double latitude = info.getLatitude();
            double longitude = info.getLongitude();
            // Stations with a zero or negative coordinate are skipped; if every station is skipped
            // the method returns -1.
            if (latitude <= 0 || longitude <= 0) continue;
            double distance = Math.sqrt(Math.pow(latitude - mLatitude, 2) + Math.pow(longitude - mLongitude, 2));
            if (index == -1) {
                min = distance;
                index = i;
            } else {
                // Only a strictly smaller distance replaces the current best, so on a tie the
                // earlier station wins.
                if (distance < min) {
                    min = distance;
                    index = i;
                }
            }
        }
        return index;
    }

    private void formatResponseLog(String url, String result) {
    }

    private void formatResponseToast(String url, String result) {
    }

    /**
     * Closes the dialog only while it is showing, so calling this twice is harmless.
     */
    private void dismiss() {
        stopLocation();
        if (null != locationClient) locationClient.unRegisterLocationListener(locationListener);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * These setters return this so calls can be chained; the views exist once the constructor has
     * run.
     */
    public BusPathNewDialog setOnViewClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public BusPathNewDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BusPathNewDialog setTitle(int titleId) {
        titleView.setText(titleId);
        return this;
    }

    public BusPathNewDialog setUsuallyBtnText(String text) {
        usuallyPathBtn.setText(text);
        return this;
    }

    public BusPathNewDialog setUsuallyBtnText(int textId) {
        usuallyPathBtn.setText(textId);
        return this;
    }

}
