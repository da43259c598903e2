/*
 * Lets the user search colleagues by a typed keyword and pick one, then returns the chosen staff
 * id to the calling screen as an activity result. onCreate inflates the layout, binds views
 * through ButterKnife and wires a RecyclerView to SelectTransmitPersonAdapter, with this activity
 * as its selection listener. Tapping the search icon sends the trimmed keyword to the staff
 * endpoint. The JSON reply is parsed into StaffBean objects and handed to the adapter. When the
 * adapter reports a selection, selectStaff puts the id in an Intent under "staffId", sets
 * RESULT_OK and finishes.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.SelectTransmitPersonAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 转单页面
 */

public class TransmitOrderActivity extends BaseActivity implements SelectTransmitPersonAdapter.OnSelectStaffListener {
    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.btn_select_transmit_person_back)
    ImageView btnSelectTransmitPersonBack;
    @BindView(R.id.et_insert_person_name)
    EditText etInsertPersonName;
    @BindView(R.id.iv_transmit_person_search)
    ImageView ivTransmitPersonSearch;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.rv_transmit_person_list)
    RecyclerView rvTransmitPersonList;

    private SelectTransmitPersonAdapter selectTransmitPersonAdapter;
    /**
     * The adapter is built over this list, which starts empty. Search results reach the adapter
     * through setDataList rather than being added to this list.
     */
    private ArrayList<StaffBean> staffBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmit_order);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates. It must also come before initViews, which uses rvTransmitPersonList.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        selectTransmitPersonAdapter = new SelectTransmitPersonAdapter(this, staffBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        rvTransmitPersonList.setLayoutManager(linearLayoutManager);
        rvTransmitPersonList.setAdapter(selectTransmitPersonAdapter);
        // Registering this activity means a selection in the adapter ends in selectStaff.
        selectTransmitPersonAdapter.setOnSelectStaffListener(this);
    }

    @OnClick({R.id.btn_select_transmit_person_back, R.id.iv_transmit_person_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_transmit_person_back:
                finish();
                break;
            case R.id.iv_transmit_person_search:
                // Surrounding spaces are trimmed. An empty field still sends a request, with an
                // empty search value.
                String key = etInsertPersonName.getText().toString().trim();
                getStaffInfo(key);
                break;
        }
    }

    /**
     * 获取同事列表
     *
     * @param search 搜索关键字
     */
    private void getStaffInfo(String search) {
        // Both callbacks dismiss the loading dialog, so it closes whether the request succeeds or
        // fails.
        showLoadingDialog();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("search", search);
        // Sends the keyword as the "search" parameter to the staff list path. The reply arrives
        // later in one of the two callbacks below.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/staffs/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type List<StaffBean>
                        // at runtime, so Gson builds StaffBean objects instead of untyped maps.
                        // The reply is expected to be a bare JSON array.
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        List<StaffBean> staffBeanList = gson.fromJson(result, type);
                        selectTransmitPersonAdapter.setDataList(staffBeanList);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        // On failure the displayed list is left as it was, and only the server's
                        // message is shown.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    @Override
    public void selectStaff(String staffId) {
        // The caller reads the id from the "staffId" extra. Finishing right away returns to it
        // with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("staffId", staffId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
