/*
 * A single option row with a RadioButton and a label, inflated and added at 50 px height. Every
 * change in the button's checked state goes to the listener, along with the bean given at
 * construction. The row's position isn't passed on.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ReserveWaterPicktypeBean;
import com.belsafen.uhoo.listener.IReserveWaterPickTypeListener;

public class ReserveWaterPickTypeLinearLayout extends LinearLayout {
    private IReserveWaterPickTypeListener mIReserveWaterPickTypeListener;

    public ReserveWaterPickTypeLinearLayout(Context context, String typeName, ReserveWaterPicktypeBean picktypeBean) {
        this(context, null);
        // The name and bean go straight into initView and are not kept as fields; the listener
        // below captures the bean.
        initView(context,typeName,picktypeBean);
    }

    public ReserveWaterPickTypeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIReserveWaterPickTypeListener(IReserveWaterPickTypeListener listener) {
        mIReserveWaterPickTypeListener = listener;
    }

    private void initView(Context context,String typeName,ReserveWaterPicktypeBean picktypeBean) {
        View view = View.inflate(context, R.layout.reserve_water_pick_type, null);
        RadioButton reserve_water_check_type = (RadioButton) view.findViewById(R.id.reserve_water_check_type);
        TextView reserve_water_check_name = (TextView) view.findViewById(R.id.reserve_water_check_name);
        reserve_water_check_name.setText(typeName);
        // WRAP_CONTENT width and a height of 50 raw pixels, not density-scaled.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50);
        addView(view, params);
        // Fires on both check and uncheck; the listener is looked up at event time, so it may be
        // set after construction.
        reserve_water_check_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                if (mIReserveWaterPickTypeListener != null) {
                    mIReserveWaterPickTypeListener.OnPickTypeListener(ischeck, picktypeBean);
                }
            }
        });
    }
}
