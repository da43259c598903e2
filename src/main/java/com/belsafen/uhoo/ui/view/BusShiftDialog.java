/*
 * Shows a shift-detail dialog with price, start and end stations, departure time and registration
 * deadline, taken from a BusShiftPlanBean. Subclasses supply cancel and confirm; each button runs
 * its own action and then closes the dialog. All of the work happens in the constructor, which
 * fills the layout and shows the dialog straight away.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * 班车预约---查询----班车时刻查询DIalog
 */

public abstract class BusShiftDialog {

    private AlertDialog dialog;

    /**
     * Called from the cancel button's click handler just before the dialog closes.
     */
    public abstract void cancel();

    /**
     * Called from the confirm button's click handler just before the dialog closes.
     */
    public abstract void confirm();

    /**
     * bean, its shuttle_bus_vo and its shuttle_bus_time_vo are used without null checks, so all
     * three must be present.
     */
    public BusShiftDialog(Context context, String title, BusShiftPlanBean bean, String cancel, String confirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_busshift, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_bus_price = (TextView) view.findViewById(R.id.tv_bus_price);// 班车的费用
        TextView tv_bus_startstation = (TextView) view.findViewById(R.id.tv_bus_startstation);// 起点站
        TextView tv_bus_endstation = (TextView) view.findViewById(R.id.tv_bus_endstation);// 终点站
        TextView tv_bus_departuretime = (TextView) view.findViewById(R.id.tv_bus_departuretime);// 发车时间
        TextView tv_bus_pastjointime = (TextView) view.findViewById(R.id.tv_bus_pastjointime);// 最后报名时间
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        tvTitle.setText(title);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);

        BusShiftBean shuttle_bus_vo = bean.getShuttle_bus_vo();
        String price = shuttle_bus_vo.getPrice();// 班车的费用
        // Only the exact string "0" hides the price. Any other value is divided by 100 and shown
        // with a 元 suffix, for example "250" shows 2.5元 and "1500" shows 15.0元.
        if ("0".equals(price)) {
            tv_bus_price.setVisibility(View.INVISIBLE);
        } else {
            tv_bus_price.setVisibility(View.VISIBLE);
            try {
                float priceYuan = Float.parseFloat(price) / 100;
                tv_bus_price.setText(priceYuan + "元");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A price that cannot be parsed hides the label instead of showing a wrong amount.
                tv_bus_price.setVisibility(View.INVISIBLE);// 解析异常就不显示了
            }
        }

        String start_station_name;// 起点站名称
        String end_station_name;// 终点站名称
        int shuttle_type = bean.getShuttle_bus_time_vo().getShuttle_type();
        ArrayList<BusStationBean> stations;
        // Only -10 selects the outbound stations; any other shuttle_type uses the return list.
        if (-10 == shuttle_type) {// 去程
            stations = shuttle_bus_vo.getGo_stations_json();// 去程站点
        } else {// 返程
            stations = shuttle_bus_vo.getReturn_stations_json();// 返程站点
        }
        // At least two stations are needed; a list with one station, or none, leaves both labels
        // blank.
        if (null != stations && stations.size() >= 2) {
            start_station_name = stations.get(0).getStation_name();// 起点站名称
            tv_bus_startstation.setText(start_station_name);
            end_station_name = stations.get(stations.size() - 1).getStation_name();// 终点站名称
            tv_bus_endstation.setText(end_station_name);
        } else {
            tv_bus_startstation.setText("");
            tv_bus_endstation.setText("");
        }

// 时间格式
        SimpleDateFormat utcFormater = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));// UTC时区
        SimpleDateFormat localFormater = new SimpleDateFormat(
                "MM月dd日 HH:mm");
        localFormater.setTimeZone(TimeZone.getDefault());

// 发车时间相关
        String departure_datetime = bean.getDeparture_datetime();// 发车时间
        String apply_expired_datetime = bean.getApply_expired_datetime();// 最后报名时间

        try {
            // Both times are shown exactly as the bean gives them.
            tv_bus_departuretime.setText(departure_datetime);
            tv_bus_pastjointime.setText(apply_expired_datetime);
        } catch (Exception e) {
            e.printStackTrace();
            tv_bus_departuretime.setText("");
            tv_bus_pastjointime.setText("");
        }
        dialog = builder.create();
        // As in the route dialog, the size is set after show() and then the inflated view replaces
        // the content.
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(view);

        // Each handler runs the subclass action before dismiss, so that action runs while the
        // dialog is still open.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                dismiss();
            }
        });
    }

    /**
     * Only a dialog that is showing is dismissed, so a second click cannot dismiss it twice.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
