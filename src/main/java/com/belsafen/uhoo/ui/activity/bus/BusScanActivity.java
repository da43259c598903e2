/*
 * A scan screen built on CaptureActivity that carries a bus order through the scan. initData takes
 * the order from the launching intent, and showResult sends the scanned text back with that order.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.content.Intent;
import android.os.Bundle;

import com.belsafen.uhoo.entity.BusOrderBean;
import com.zxing.client.android.CaptureActivity;

import java.util.HashMap;

public class BusScanActivity extends CaptureActivity {

	private BusOrderBean busOrderBean;


	
	@Override
	protected void showResult(String str) {
		Intent intent = new Intent();
		HashMap<String , Object> params = new HashMap<String , Object>();
		// This uses the same intentextra_nametag map shape as the launching intent, so the caller
		// reads BUSID and BUSORDER the same way.
		params.put("BUSID", str);
		params.put("BUSORDER", busOrderBean);
		intent.putExtra("intentextra_nametag", params);
		// Code 301 tells the caller a scan completed.
		setResult(301, intent);
		finish();
	}

	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		@SuppressWarnings("unchecked")
		Object obj = ((HashMap<String , Object>)bundle.getSerializable("intentextra_nametag")).get("BUSORDER");
		if ( obj!=null && obj instanceof BusOrderBean)
		{
			busOrderBean = (BusOrderBean)obj;
		}
	}
}
