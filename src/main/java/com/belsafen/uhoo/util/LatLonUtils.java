/*
 * Location helpers built on two sources: Android's LocationManager, whose latest fix is kept in
 * the shared fields, and Baidu's LocationClient, GeoCoder, map view and coordinate converter.
 * getLocation(Context) fills locationManager and locationProvider, seeds location from the cached
 * fix, then subscribes locationListener, which keeps overwriting location through setLocation.
 * showLocation reads that field. removeLocationUpdatesListener detaches the listener. The Baidu
 * helpers are stateless and work on the clients, searches and maps that callers pass in.
 */
package com.belsafen.uhoo.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import android.support.v7.app.AlertDialog;
import android.support.v4.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * *经纬度
 **/

public class LatLonUtils {
    /**
     * Null until getLocation(Context) runs, so checkGPSIsOpen and listener removal depend on that
     * call having happened first.
     */
    public LocationManager locationManager;
    /**
     * Set to the network provider when it is enabled, otherwise to GPS.
     */
    public String locationProvider;
    /**
     * The latest fix, written only through setLocation. It is null until a cached or live fix
     * arrives.
     */
    public Location location;

    public boolean checkGPSIsOpen() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. Cancel finishes the activity, and
     * the positive button opens the system location settings.
     */
    public void showDialog(final Activity content) {
        new AlertDialog.Builder(content)
                .setTitle(R.string.notifyTitle)
                .setMessage(R.string.gpsNotifyMsg)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        content.finish();
                    }
                })
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The activity's onActivityResult must match request code 110 to react
                        // when the user returns from settings.
                        content.startActivityForResult(intent, 110);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * The order is: pick a provider, check permissions, seed from the last known fix, then
     * subscribe. Any early return leaves the listener unregistered.
     */
    public void getLocation(Context context) {
        //从系统服务中获得定位管理器
        locationManager = (LocationManager) UHOOApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        //得到所有可用的定位提供者
        List<String> providers = locationManager.getProviders(true);
        //如果设备中存在可用的定位提供者
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.d("TAG", "如果是网络定位");
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {//判断GPS是否可用
            Log.d("TAG", "如果是GPS定位");
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {//如果设备中存在的所有定位提供者都不可用
            //用户将可用的定位提供者打开之后会执行onActivityResult方法
            showDialog((Activity) context);
            Log.d("TAG", "没有可用的位置提供器");
            // showDialog casts context to Activity, so callers must pass an Activity whenever no
            // provider may be enabled.
            return;
        }
        // On API 23 and later, the method returns silently when neither fine nor coarse location
        // is granted. No permission is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The same permission test again, without the API-level condition.
        if (ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The cached fix lets showLocation return a value before the first live update arrives.
        Location lastLocation = locationManager.getLastKnownLocation(locationProvider);
        if (lastLocation != null) {
            setLocation(lastLocation);
        }
        // 300000 ms sets a five-minute minimum interval between updates, and 3.0 sets a minimum
        // movement of three metres.
        locationManager.requestLocationUpdates(locationProvider, 300000, (float) 3.0, locationListener);
    }

    /**
     * Only onLocationChanged acts; the status and provider callbacks are left empty.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }
    };

    /**
     * location must be non-null, because its coordinates are read for the log line.
     */
    public void setLocation(Location location) {
        this.location = location;
        Log.d("TAG", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
    }

    /**
     * Returns null if no cached or live fix has arrived yet.
     */
    public Location showLocation() {
        return location;
    }

    //移除请求位置监听
    public void removeLocationUpdatesListener(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(UHOOApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Safe to call before getLocation(Context), because the manager may still be null.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    public BaiduMap initMapview(MapView mapview) {
        final BaiduMap baiduMap = mapview.getMap();
        //去掉默认的缩放按钮显示
        View child = mapview.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //设置空件不显示
        mapview.showScaleControl(false);
        //设置缩放按钮不显示
        mapview.showZoomControls(false);
        return baiduMap;
    }


    /*百度定位*/
    @SuppressLint("WrongConstant")
    public LocationClient getLocation(Context context, int time) {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setIsNeedAddress(true);
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll makes the results Baidu latitude/longitude, matching the LatLng values used with
        // BaiduMap.
        mOption.setCoorType("bd09ll");//设置回调结果经纬度编码类型
        // time is the scan span in milliseconds. Zero leaves the SDK's default span unset.
        if (time != 0) {
            mOption.setScanSpan(time);//设置定位间隔时间
        }
        LocationClient mLocationClient = new LocationClient(context);
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
        // The registered listener has an empty callback, so callers that need fixes must register
        // their own listener on the returned client.
        initLocation(mLocationClient);
        //开启定位
        mLocationClient.start();
        return mLocationClient;
    }


    public void initLocation(LocationClient mLocationClient) {
        //声明监听
        BDLocationListener myListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
            }
        };
        mLocationClient.registerLocationListener(myListener);
    }

    public static void setString(String s, TextView tv) {
        // A null or empty string leaves the TextView unchanged.
        if (TextUtils.isEmpty(s)) {

        } else {
            //判断文字中是否有中国
            if (s.indexOf("中国") != -1) {
                // The first two characters are dropped, so "中国北京市" becomes "北京市".
                tv.setText(s.substring(2, s.length()));
            } else {
                tv.setText(s);

            }
        }
    }


    public void LocationClientDestroy(LocationClient mLocationClient) {
        if (mLocationClient != null) {
            //停止定位
            mLocationClient.stop();
        }
    }

    /**
     * The caller owns the returned GeoCoder and should release it with GeoCoderDestroy.
     */
    public GeoCoder getGeoCoder() {
        //初始化编码搜索
        return GeoCoder.newInstance();
    }

    /*根据经纬度得到省市区*/
    public void initLatlng(final int type, GeoCoder mSearch, double latitude, double longitude, TextView tv) {
        LatLng latLng = new LatLng(latitude, longitude);
        // Each call replaces this GeoCoder's listener, so only the latest request's type and
        // TextView are used.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code shows a toast and leaves tv unchanged.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(UHOOApplication.getContext(), "找不到该地址！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Type 1 adds the "位置：" label; every other type shows the bare address.
                if (type == 1) {
                    tv.setText("位置：" + result.getAddress());
                } else {
                    tv.setText(result.getAddress());
                }
            }
        });
        // The lookup is asynchronous. The listener must be set before this call so the result
        // reaches tv.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    /*销毁搜索*/
    public void GeoCoderDestroy(GeoCoder mSearch) {
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /*根据经纬度改变百度地位展示*/
    public void setOverlay(LatLng latLng1, LatLng latLng2, BaiduMap baiduMap) {
        // The list stays empty, so after clear() the map shows no overlays.
        List<OverlayOptions> options = new ArrayList<>();
        baiduMap.clear();
        //添加覆盖物
        baiduMap.addOverlays(options);
        // latLng1 is used only when both its latitude and longitude are positive. For example,
        // (39.9, 116.4) is centred, while (0, 0) falls back to latLng2.
        if (latLng1.latitude > 0 && latLng1.longitude > 0) {
            SetMapentre(latLng1, baiduMap);
        } else {
            SetMapentre(latLng2, baiduMap);
        }
    }

    /*设置地图居中位置*/
    public void SetMapentre(LatLng latLng, BaiduMap baiduMap) {
        // Only the target is set, so the current zoom is kept while the move is animated.
        MapStatus mMapstatus = new MapStatus.Builder().target(latLng).build();
        MapStatusUpdate mapstatus = MapStatusUpdateFactory.newMapStatus(mMapstatus);
        baiduMap.animateMapStatus(mapstatus);
    }

    /*GPS坐标转换成百度坐标*/
    public LatLng baiduOrGps(LatLng sourceLatLng) {
        //初始化转换经纬度
        CoordinateConverter converter = new CoordinateConverter();
        // GPS marks the input as WGS-84. The converter outputs Baidu BD09 coordinates.
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /*高德转换成百度经纬度*/
    public LatLng GaodeOrBaidu(LatLng sourLatLng) {
        // COMMON marks the input as GCJ-02, the system used by AMap, and it is converted to BD09.
        CoordinateConverter converter = new CoordinateConverter();
// CoordType.COMMON 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.COMMON);
// sourceLatLng待转换坐标点
        converter.coord(sourLatLng);
// 执行转换操作
        com.baidu.mapapi.model.LatLng desLatLng = converter.convert();
        return desLatLng;
    }


}
