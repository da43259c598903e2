/*
 * Shows a bus order's line name, first and last stations and departure time, and fetches a staff
 * QR code string from the server to draw as an image. onCreate reads the order from the intent
 * into fields, then binds those fields to views, then starts the asynchronous request. The
 * progress bar stays visible until the request succeeds or fails.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.QRCodeUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;

public class BusCheckQRCodeActivity extends BaseActivity {


    /**
     * Stays null when the chosen station list has fewer than two entries, and the view then gets
     * that null.
     */
    private String firstStation;
    private String lastStation;
    private String busLineName;
    private String time;
    private ImageView qrCodeView;
    private ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_check_qrcode);
        initData();
        initView();
        requestQRCodeStr();
    }
    private void initData(){
        // The order arrives as a Parcelable under "com.belsafen.uhoo.object"; initView relies on
        // the fields set here, so it runs after this method.
        BusOrderBean entity = getIntent().getParcelableExtra("com.belsafen.uhoo.object");
        //加载上班、下班票
        BusShiftBean shuttle_bus_vo = entity.getShuttle_bus_date_vo().getShuttle_bus_vo();
        ArrayList<BusStationBean> stations_json = null;
        int shuttle_type = entity.getShuttle_bus_date_vo().getShuttle_bus_time_vo().getShuttle_type();
        // Shuttle type -10 selects the outbound station list, and every other type selects the
        // return list.
        if (-10 == shuttle_type) {
            stations_json = shuttle_bus_vo.getGo_stations_json();
        } else {
            stations_json = shuttle_bus_vo.getReturn_stations_json();
        }
        if (stations_json.size()>1){
            firstStation = stations_json.get(0).getStation_name();
            lastStation = stations_json.get(stations_json.size() - 1).getStation_name();
        }

        time = entity.getShuttle_bus_date_vo().getDeparture_datetime();
        busLineName = shuttle_bus_vo.getShuttle_name();
    }

    private void initView(){
        TextView title = findViewById(R.id.title_view);
        TextView startStation = findViewById(R.id.start_station_view);
        TextView endStation = findViewById(R.id.end_station_view);
        TextView timeView = findViewById(R.id.time_view);
        qrCodeView = findViewById(R.id.qr_code_view);
        pb = findViewById(R.id.qr_code_pb);

        title.setText(busLineName);
        startStation.setText(firstStation);
        endStation.setText(lastStation);
        timeView.setText(time);
    }

    private void requestQRCodeStr(){
        // On success the response's "qrcode" field is drawn into a square of 170 dp converted to
        // pixels. Both outcomes hide the progress bar, and a failure also shows a retry toast.
        OKHttpManager.getInstance(this).requestAsynWithAuth("/api/v3/pos/staff_qrcode/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                String codeStr = JSON.parseObject(result).getString("qrcode");
                int qrCodeSize = Tool.dp2px(getApplicationContext(), 170);
                QRCodeUtils.createQRCodeImage(qrCodeView, codeStr, qrCodeSize, qrCodeSize);
                setViewVisible(pb,View.GONE);
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                setViewVisible(pb,View.GONE);
                ToastUtils.showShort("获取二维码失败，请重试");
            }
        });
    }

}
