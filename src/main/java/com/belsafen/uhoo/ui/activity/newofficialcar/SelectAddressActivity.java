/*
 * Lets the user pick an address and hands it back to the calling screen through setResult with
 * code 2 and the extras choosePlace, CHOOSE_CITY, CHOOSE_DISTRICT, latitude and longitude. An
 * address can come from three places: keyword suggestions from the Baidu SuggestionSearch, the
 * saved company address or history list (stored as Gson JSON through Tool), or the map centre
 * after a drag, turned into a name by reverse geocoding. Two mode flags, isSelectFromMap and
 * isCompanyAddressEdit, are shared by the text watcher, the list clicks, the search callbacks and
 * the back button, and they decide which panels show and what a click does. onCreate runs the
 * setup in a fixed order, because later steps use objects built by earlier ones.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.HistoryPlaceAdapter;
import com.belsafen.uhoo.ui.adapter.SearchPlaceAdapter;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.KeyboardUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 公车   选择地址
 */
public class SelectAddressActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.btn_select_address_back)
    ImageView btnSelectAddressBack;
    @BindView(R.id.tv_select_from_map_confirm)
    TextView tvSelectFromMapConfirm;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.iv_center_location)
    ImageView ivCenterLocation;
    /**
     * Centre pin overlay drawn over the map; it is shown only while picking from the map or after
     * the first render with a known fix.
     */
    @BindView(R.id.mainIconLayout)
    RelativeLayout mainIconLayout;
    @BindView(R.id.ll_select_from_map)
    LinearLayout llSelectFromMap;
    @BindView(R.id.ll_company_address)
    LinearLayout llCompanyAddress;
    @BindView(R.id.iv_edit_company_address)
    ImageView ivEditCompanyAddress;
    @BindView(R.id.lv_history_address_list)
    ListView lvHistoryAddressList;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.lv_place_resultList)
    ListView lvPlaceResultList;
    @BindView(R.id.et_insert_address)
    EditText etInsertAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    private BaiduMap mBaiduMap;
    private MyLocationData locData;
    /**
     * Reverse geocoder for map drags; its results come back to this activity's own
     * onGetReverseGeoCodeResult.
     */
    private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
    public LocationClient locationClient;
    private SuggestionSearch mSuggestionSearch;
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private PermissionsChecker mPermissionsChecker;
    private SearchPlaceAdapter adapter;
    private HistoryPlaceAdapter historyPlaceAdapter;
    /**
     * Latest fix from the location client; it stays null until the first fix, which the render
     * callback checks for.
     */
    private LatLng curtenyLoc;
    /**
     * 当前的经纬度坐标
     */
    private double source_latitude, source_longitude;
    /**
     * source_name starts as the caller's addressName, is cleared when a drag starts and is
     * refilled by reverse geocoding; the map confirm sends it as the key, and source_city as the city.
     */
    private String source_name, source_city;
    /**
     * Makes sure the map recentres on the user only once, so later fixes don't pull the map away
     * while the user is dragging.
     */
    boolean isFirstLoc = true; // 是否首次定位
    /**
     * City used to scope suggestion searches until a location fix reports a non-empty city.
     */
    private String city = "广州";
    private boolean isCompanyAddressEdit = false;
    private boolean isSelectFromMap = false;
    private SuggestionResult.SuggestionInfo companyAddressInfo;
    /**
     * Most recent entries first, at most 10, kept in the same order as the persisted JSON and the
     * history adapter.
     */
    private ArrayList<SuggestionResult.SuggestionInfo> historyAddress = new ArrayList<>();

    /**
     * Order matters here: initMapView creates locationClient, which initLocation then configures,
     * and source_name must be read before initData uses it as the hint; initData creates the
     * adapters that the text watcher and the location listener call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        mPermissionsChecker = new PermissionsChecker(this);
        initMapView();
        initLocation();
        source_name = getIntent().getStringExtra("addressName");
        initSuggestionSearch();
        setListener();
        initData();
    }

    private void initMapView() {
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient = new LocationClient(this);
        //设置marker
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        // Zoom 18 is set before any fix exists, so the first recentre only pans and keeps this
        // zoom.
        MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));// 构建地图状态//设置缩放级别
        //初始化反地理编码模块
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // Drags only pick an address in map mode; outside it, moving the map just clears
        // source_name.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Clearing the name at drag start means a confirm made before the new geocode
                // returns does not send the previous place's name.
                source_name = "";
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Bounces the pin up 30 px over 500 ms, then asks for the reverse geocode of the
                // new centre; the coordinates are stored right away and replaced later by the
                // geocode result.
                if (isSelectFromMap) {
                    TranslateAnimation ta = new TranslateAnimation(0.0f, 0.0f, 0.0f, -30);
                    ta.setDuration(500);
                    mainIconLayout.startAnimation(ta);
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                    source_latitude = mapStatus.target.latitude;
                    source_longitude = mapStatus.target.longitude;
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });
        // Once the map has rendered, if a fix is already known and isFirstLoc is still true, the
        // map recentres on it and the pin is shown.
        mBaiduMap.setOnMapRenderCallbadk(new BaiduMap.OnMapRenderCallback() {

            @Override
            public void onMapRenderFinished() {
                if (locationClient != null && curtenyLoc != null) {
                    if (isFirstLoc) {
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(curtenyLoc);
                        mBaiduMap.animateMapStatus(u);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainIconLayout
                                        .getLayoutParams();
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                                        R.drawable.btn_map_person);
                                // Bottom margin equals the height of the btn_map_person bitmap in
                                // pixels, which lifts the pin layout by that amount.
                                layoutParams.setMargins(0, 0, 0, bitmap.getHeight());
                                mainIconLayout.setLayoutParams(layoutParams);
                                mainIconLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(source_name)) {
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    private void setListener() {
        etInsertAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In map mode the field is filled by reverse geocoding, so typing-triggered
                // searches are skipped; the results arrive in the listener set up in
                // initSuggestionSearch.
                if (!TextUtils.isEmpty(etInsertAddress.getText().toString())) {
                    if (!isSelectFromMap) {
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(etInsertAddress.getText().toString()).city(city));
                    }
                } else {
                    // Empty text brings back the company/history panel, but only in plain typing
                    // mode, and it also clears the old suggestions.
                    if (isCompanyAddressEdit || isSelectFromMap) {
                        llAddressInfo.setVisibility(View.GONE);
                    } else {
                        llAddressInfo.setVisibility(View.VISIBLE);
                    }
                    adapter.setRes(null);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initData() {
        etInsertAddress.setHint(source_name);
        Gson gson = new Gson();
        // An empty string from Tool means nothing was saved, so the defaults are kept: no company
        // address and an empty history.
        String companyAddressString = Tool.getValue("companyAddressInfo");
        String historyAddressString = Tool.getValue("historyAddress");

        if (!companyAddressString.equals("")) {
            companyAddressInfo = gson.fromJson(companyAddressString, SuggestionResult.SuggestionInfo.class);
            tvCompanyAddress.setText(companyAddressInfo.district + companyAddressInfo.key);
        }

        if (!historyAddressString.equals("")) {
            // A TypeToken is needed so Gson builds a List of SuggestionInfo and not a list of
            // generic maps.
            Type type = new TypeToken<List<SuggestionResult.SuggestionInfo>>() {
            }.getType();
            historyAddress = gson.fromJson(historyAddressString, type);
        }

        // The adapters are created only once; the suggestion adapter starts with no data until a
        // search returns.
        if (adapter == null) {
            adapter = new SearchPlaceAdapter(this, null);
        }
        lvPlaceResultList.setAdapter(adapter);

        if (historyPlaceAdapter == null) {
            historyPlaceAdapter = new HistoryPlaceAdapter(this,historyAddress);
        }
        lvHistoryAddressList.setAdapter(historyPlaceAdapter);

        ViewGroup.LayoutParams params = lvHistoryAddressList.getLayoutParams();
        // Height is the sum of the measured rows plus one divider between each pair of rows, for
        // example 3 rows of 60 px with 2 px dividers gives 180 + 4 = 184 px; it is capped at 280
        // dp so a long history scrolls.
        int listHeight = getHeight() + (lvHistoryAddressList.getDividerHeight() * Math.max(0, historyPlaceAdapter.getCount() - 1));
        if (listHeight > dp2px(this, 280)) {
            params.height = dp2px(this, 280);
        } else {
            params.height = listHeight;
        }
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 30);
        lvHistoryAddressList.setLayoutParams(params);

        lvPlaceResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) adapter.getItem(i);
                LatLng pt = info.pt;
                if (pt != null) {
                    double latitude = pt.latitude;
                    double longitude = pt.longitude;
                }
                // The same suggestion list serves two uses: in company edit mode a tap stores the
                // company address, otherwise it returns the chosen place.
                if (isCompanyAddressEdit) {
                    saveCompanyAddress(info);
                } else {
                    returnAddressResult(info);
                }
            }
        });

        lvHistoryAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes historyAddress directly, which works because the history
                // adapter was built from this same list.
                returnAddressResult(historyAddress.get(i));
            }
        });
    }

    /**
     * Each row is inflated with no recycled view and measured with measure(0, 0), that is
     * UNSPECIFIED on both axes, so it reports its natural height; the sum gives the list's full
     * content height.
     */
    public int getHeight() {
        int totalHight = 0;
        for (int i = 0; i < historyPlaceAdapter.getCount(); i++) {
            View listItem = historyPlaceAdapter.getView(i, null, lvHistoryAddressList);
            listItem.measure(0, 0);
            totalHight += listItem.getMeasuredHeight();
        }
        return totalHight;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void returnAddressResult(SuggestionResult.SuggestionInfo info) {
        // A place needs both coordinates and a key; category-only suggestions without pt are
        // refused with a toast and the screen stays open.
        if (info.pt != null && info.key != null) {
            // The history is saved before finishing, so the place appears first in the list next
            // time.
            saveHistoryAddress(info);
            Intent intent = new Intent();
            intent.putExtra("choosePlace", info.key);
            // City and district can be null for map picks, since the map confirm never sets
            // district and sets city only when geocoding found one.
            intent.putExtra("CHOOSE_CITY", info.city);
            intent.putExtra("CHOOSE_DISTRICT", info.district);
            intent.putExtra("latitude", info.pt.latitude);
            intent.putExtra("longitude", info.pt.longitude);
            setResult(2, intent);
            finish();
        } else {
            ToastUtils.showShort("请选择具体地址");
        }
    }

    private void saveHistoryAddress(SuggestionResult.SuggestionInfo info) {
        for (SuggestionResult.SuggestionInfo address : historyAddress) {
            // Duplicates are detected by key alone, so a place with the same name but other
            // coordinates is neither added nor moved to the front.
            if (address.key.equals(info.key)) {
                return;
            }
        }

        // The new entry always goes to the front; when the list already holds 10, the last one is
        // dropped, so the size stays at 10.
        if (historyAddress.size() < 10) {
            historyAddress.add(0, info);
        } else {
            historyAddress.add(0, info);
            historyAddress.remove(historyAddress.size() - 1);
        }
        Gson gson = new Gson();
        // The whole list is rewritten on each save; initData reads it back from the same key.
        Tool.commit("historyAddress", gson.toJson(historyAddress));
    }

    private void saveCompanyAddress(SuggestionResult.SuggestionInfo info) {
        tvCompanyAddress.setText(info.district + info.key);
        companyAddressInfo = info;
        Gson gson = new Gson();
        Tool.commit("companyAddressInfo", gson.toJson(info));
        // The flag is reset before the text is cleared, so the watcher's empty-text branch shows
        // the address panel again instead of keeping it hidden.
        isCompanyAddressEdit = false;
        etInsertAddress.setHint("请输入地址");
        etInsertAddress.setText("");
    }

    private void initSuggestionSearch() {
        mSuggestionSearch = SuggestionSearch.newInstance();
        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            public void onGetSuggestionResult(SuggestionResult res) {
                // Any non-null suggestion list, even an empty one, replaces the panel with the
                // results list; a null result shows the no-result text instead.
                if (res != null && res.getAllSuggestions() != null) {
                    tvNoResult.setVisibility(View.GONE);
                    llAddressInfo.setVisibility(View.GONE);
                    lvPlaceResultList.setVisibility(View.VISIBLE);
                    adapter.setRes(res.getAllSuggestions());
                    adapter.notifyDataSetChanged();
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                    lvPlaceResultList.setVisibility(View.GONE);
                    // While editing the company address the panel stays hidden, so the user stays
                    // focused on the search.
                    if (!isCompanyAddressEdit) {
                        llAddressInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
    }


    private void initLocation() {
        // The client's options come from Tool.getOption; the listener must be registered before
        // start so that the first fix is delivered.
        locationClient.setLocOption(Tool.getOption());
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {
                    curtenyLoc = new LatLng(location.getLatitude(), location.getLongitude());
                    if (!TextUtils.isEmpty(location.getCity())) {
                        city = location.getCity();
                    }
                    // Every fix moves the blue location dot; accuracy 0 draws no accuracy circle
                    // around it.
                    locData = new MyLocationData.Builder().accuracy(0).direction(100).
                            latitude(curtenyLoc.latitude).longitude(curtenyLoc.longitude).build();
                    mBaiduMap.setMyLocationData(locData);
                    // Only the first fix recentres the map and passes the position to the
                    // suggestion adapter; after that the flag stays false.
                    if (isFirstLoc) {
                        // 地图移动
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(curtenyLoc);
                        mBaiduMap.animateMapStatus(u);
                        adapter.setLatLng(curtenyLoc);
                        isFirstLoc = false;
                    }
                    // The pin's layout params are changed on the UI thread, and its bottom margin
                    // is set to the same bitmap height used in the render callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainIconLayout
                                    .getLayoutParams();
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_map_person);
                            layoutParams.setMargins(0, 0, 0, bitmap.getHeight());
                            mainIconLayout.setLayoutParams(layoutParams);
                        }
                    });
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        });
        // start brings up the client and requestLocation asks for a fix at once, rather than
        // waiting for the next scheduled one.
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // The first POI supplies the name and city; writing the name into the field does not start
        // a suggestion search because map mode is on.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.getLocation() != null) {
            if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
                source_name = reverseGeoCodeResult.getPoiList().get(0).name;
                source_city = reverseGeoCodeResult.getPoiList().get(0).city;
                etInsertAddress.setText(source_name);
            }
            // The geocoder's location replaces the coordinates stored when the drag finished, even
            // when no POI was found.
            source_latitude = reverseGeoCodeResult.getLocation().latitude;
            source_longitude = reverseGeoCodeResult.getLocation().longitude;
        }
    }


    /**
     * Releases the map view, turns off the location layer, stops the location client and destroys
     * both search objects, so no callback reaches views that are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mSuggestionSearch != null)
            mSuggestionSearch.destroy();
        if (locationClient != null)
            locationClient.stop();
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @OnClick({R.id.btn_select_address_back, R.id.tv_select_from_map_confirm, R.id.ll_company_address, R.id.iv_edit_company_address, R.id.ll_select_from_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back first leaves map mode, then company edit mode; only in plain mode does it ask
            // to leave, and then it finishes without setting a result.
            case R.id.btn_select_address_back:
                if (isSelectFromMap) {
                    isSelectFromMap = false;
                    KeyboardUtils.showKeyboard(etInsertAddress);
                    // Focus has to be restored here, because entering map mode made the field
                    // non-focusable.
                    etInsertAddress.setFocusable(true);
                    etInsertAddress.setFocusableInTouchMode(true);
                    etInsertAddress.requestFocus();
                    mainIconLayout.setVisibility(View.GONE);
                    tvSelectFromMapConfirm.setVisibility(View.GONE);
                    llAddressInfo.setVisibility(View.VISIBLE);
                } else if (isCompanyAddressEdit) {
                    isCompanyAddressEdit = false;
                    etInsertAddress.setHint("请输入地址");
                    etInsertAddress.setText("");
                } else {
                    new CustomDialog(this)
                            .setTitle("提示")
                            .setMessage("未选择地点，确认是否退出当前页面？")
                            .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                @Override
                                public void onPositiveClick(View view) {
                                    finish();
                                }

                                @Override
                                public void onNegativeClick(View view) {

                                }
                            }).show();
                }
                break;
            case R.id.tv_select_from_map_confirm:
                // Builds a place from the map selection: the key is the geocoded name, the city is
                // set only if known, and district is never set.
                SuggestionResult.SuggestionInfo suggestionInfo = new SuggestionResult.SuggestionInfo();
                suggestionInfo.key = source_name;
                if (!TextUtils.isEmpty(source_city)) {
                    suggestionInfo.city = source_city;
                }
                LatLng latLng = new LatLng(source_latitude, source_longitude);
                suggestionInfo.pt = latLng;
                returnAddressResult(suggestionInfo);
                break;
            case R.id.ll_company_address:
                // With no saved company address, a tap only shows a toast and does not finish.
                if (companyAddressInfo == null) {
                    ToastUtils.showShort("请先录入公司地址！");
                    break;
                }
                returnAddressResult(companyAddressInfo);
                break;
            case R.id.iv_edit_company_address:
                // Prefilling the saved key also triggers a suggestion search for it, because the
                // watcher runs outside map mode.
                llAddressInfo.setVisibility(View.GONE);
                isCompanyAddressEdit = true;
                etInsertAddress.setHint("请输入公司地址");
                if (companyAddressInfo != null) {
                    etInsertAddress.setText(companyAddressInfo.key);
                }
                break;
            case R.id.ll_select_from_map:
                // The flag is set before setText so that the watcher does not search for the
                // current name.
                isSelectFromMap = true;
                LatLng target = mBaiduMap.getMapStatus().target;
                source_latitude = target.latitude;
                source_longitude = target.longitude;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(target));
                mainIconLayout.setVisibility(View.VISIBLE);
                tvSelectFromMapConfirm.setVisibility(View.VISIBLE);
                lvPlaceResultList.setVisibility(View.GONE);

                etInsertAddress.setText(source_name);
                etInsertAddress.setFocusable(false);
                KeyboardUtils.hideKeyboard(etInsertAddress);
                llAddressInfo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 根据经纬度获得详细地址
     */
    public void getGeoCoder(LatLng latLng) {
        final GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                Log.e("打印转换后的地址", reverseGeoCodeResult.getAddress());
                mSearch.destroy();
            }
        });
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }
}
