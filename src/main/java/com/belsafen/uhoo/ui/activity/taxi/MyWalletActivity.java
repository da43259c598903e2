/*
 * The passenger's wallet: the red envelopes (request 85). Opened with isWalletlist=true (the
 * drawer of the main screen, orderType -255) it lists every envelope with its expiry; with
 * isWalletlist=false it shows only those still valid for the order type orderType.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.WalletAdapter;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.RedEnvelope;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same load-once pattern as MyTripActivity, with request 85 and a list of red envelopes.
 */
public class MyWalletActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener {

    /**
     * Final list shared with the adapter; it changes only inside the UI-thread runnable of
     * onSuccess.
     */
    private final List<RedEnvelope> envelopes = new ArrayList<>();
    private WalletAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_list);
        TitleView title = (TitleView) findViewById(R.id.main_title);
        title.setTitle(getString(R.string.taxi_my_wallet));
        title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
        ListView list = (ListView) findViewById(R.id.triplist);
        list.setEmptyView(findViewById(R.id.empty));
        // Missing extras default to isWalletlist true and orderType -255, the values used when
        // opened from the main screen's drawer, so a bare Intent gives the full list.
        adapter = new WalletAdapter(this, envelopes, R.layout.item_wallet,
                getIntent().getBooleanExtra("isWalletlist", true), getIntent().getIntExtra("orderType", -255));
        list.setAdapter(adapter);
        JSONObject json = new JSONObject();
        json.put("session_id", Tool.getValue("session_id"));
        // Posts only session_id; the reply arrives in onSuccess or onFail.
        OKHTTPUtil.POST(85, "/meitu/v1/passenger/coupon/coupon_lists/?rd=", json.toJSONString(), this);
    }

    @Override
    public void onSuccess(int requestId, TransObject object) {
        @SuppressWarnings("unchecked")
        final List<RedEnvelope> data = (List<RedEnvelope>) object.getData();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared and refilled on the UI thread so the adapter never sees a half-built
                // list; a null data would make addAll throw.
                envelopes.clear();
                envelopes.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFail(int requestId, int errorCode, final String errorMsg) {
        // Failures leave the envelopes as they were and only show errorMsg as a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tool.toast(errorMsg);
            }
        });
    }
}
