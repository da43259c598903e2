/*
 * Composite view that inflates driver_info into itself, looks up the avatar, sex icon, phone icon
 * and text fields, and fills them from a PassDriverInfo through initData. The phone icon is shown
 * or hidden according to the first DriverInfoView styleable attribute. Taps on the icon are
 * forwarded to an optional onPhoneCallClickListener.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassDriverInfo;
import com.belsafen.uhoopublic.util.PhotoUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 司机信息视图
 */
public class DriverInfoView extends RelativeLayout implements View.OnClickListener {

    private TextView driverName, driverCompany, driverCar;
    private ImageView driverPhoto, driverGenus, phoneCall;
    private onPhoneCallClickListener listener = null;

    public DriverInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.driver_info, this);
        // initView must run after the inflate, because findViewById searches the children that
        // were just added.
        initView();

        TypedArray typed = context.obtainStyledAttributes(attrs,
                R.styleable.DriverInfoView);
        // Index 0 is the first attribute of the styleable and defaults to false, so the phone icon
        // is hidden unless the layout sets it to true.
        if (typed != null) {
            if (!typed.getBoolean(0, false))
                setPhoneUnVisible();
            typed.recycle();
        }
    }

    public void setPhoneCallListener(onPhoneCallClickListener listener) {
        this.listener = listener;
    }

    // 电话不可见
    private void setPhoneUnVisible() {
        phoneCall.setVisibility(View.GONE);
    }

    private void initView() {
        driverPhoto = (ImageView) findViewById(R.id.driverPhoto);
        driverGenus = (ImageView) findViewById(R.id.driverSex);

        phoneCall = (ImageView) findViewById(R.id.phoneCall);
        phoneCall.setOnClickListener(this);

        driverName = (TextView) findViewById(R.id.driverName);
        driverCompany = (TextView) findViewById(R.id.driverCompany);
        driverCar = (TextView) findViewById(R.id.driver_car);

    }


    /**
     * Only sex 2 changes the sex icon; any other value leaves whatever image is already set.
     */
    public void initData(PassDriverInfo info) {
        driverName.setText(info.real_name);
        driverCompany.setText(info.company);
        driverCar.setText(info.car_num);
        if (info.sex == 2)
            driverGenus.setImageResource(R.drawable.icon_woman);
        // 加载图片
        ImageLoader.getInstance().displayImage(info.driver_avatar, driverPhoto,
                PhotoUtil
                        .getCircleOptions(R.drawable.default_avatar));
        // The color #00ffffff has alpha 00, so the avatar's background is fully transparent.
        driverPhoto.setBackgroundColor(Color.parseColor("#00ffffff"));
    }

    public interface onPhoneCallClickListener {
        void phoneCallClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneCall:
                // Taps do nothing until setPhoneCallListener has supplied a listener.
                if (listener != null)
                    listener.phoneCallClick();
                break;
        }
    }

}
