/*
 * Callback passing an item position and its WaterElectricityFeesBean, together with a
 * RelativeLayout, a LinearLayout and an ImageView, all in one call.
 */
package com.belsafen.uhoo.listener;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsafen.uhoo.entity.WaterElectricityFeesBean;

public interface IWaterElecItemClickListener {
    void OnWaterElecItemListener(int pos,WaterElectricityFeesBean bean,RelativeLayout rl, LinearLayout layout,ImageView img);
}
