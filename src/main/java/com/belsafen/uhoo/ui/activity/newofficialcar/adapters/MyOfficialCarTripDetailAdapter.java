/*
 * Binds one trip per row of an official-car order's detail list, filling addresses, times,
 * passenger count and a status label from each TripBean. Each bind also builds fresh nested
 * adapters: a passenger list when the trip is not self-use, and a driver list whose call taps are
 * forwarded to the listener set through setOnCallPassengerListener. Rows are recycled, so every
 * optional view is shown or hidden on every bind and nothing from one trip carries over to the
 * next.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.TripBean;
import com.belsafen.uhoo.ui.activity.officialcar.PassagerListAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

public class MyOfficialCarTripDetailAdapter extends ListBaseAdapter<TripBean>{

    public Context mContext;

    private OnSelectTripListener selectTripListener;

    private OnCallPassengerListener callPassengerListener;

    private OnSelectAddressListener selectAddressListener;// 选择预约时间或者预约地点监听

    /**
     * Holds only the passenger adapter of the most recently bound non-self-use row, because each
     * bind replaces it.
     */
    private PassagerListAdapter passagerListAdapter;

    /**
     * Replaced on every bind, so it refers only to the last bound row's driver adapter.
     */
    private DriverListAdapter driverListAdapter;

    private int orderStatus;// 订单状态 --- 状态控制显示

    public void setOnSelectTripListener(OnSelectTripListener listener) {
        this.selectTripListener = listener;
    }

    public void setOnCallPassengerListener(OnCallPassengerListener listener) {
        this.callPassengerListener = listener;
    }

    public MyOfficialCarTripDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores the order status and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setOrderStatus(int orderStatus){
        this.orderStatus = orderStatus;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_officialcar_trip_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final TripBean tripBean = mDataList.get(position);
        TextView tvTripTitleName = (TextView) holder.getView(R.id.tv_trip_title_name);// 行程的名称(流水)
        TextView tvTripTitleStaus = (TextView) holder.getView(R.id.tv_trip_title_status);// 行程名称下的状态

        LinearLayout llTripTitle = (LinearLayout) holder.getView(R.id.ll_trip_title);
        ImageView view = (ImageView) holder.getView(R.id.iv_call_driver);

        TextView tvStartAddress = (TextView) holder.getView(R.id.tv_start_address);// 行程开始地点
        TextView tvStartAddressRemark = (TextView) holder.getView(R.id.tv_start_address_remark);// 行程开始地点备注
        TextView tvEndAddress = (TextView) holder.getView(R.id.tv_end_address);// 行程结束地点
        TextView tvEndAddressRemark = (TextView) holder.getView(R.id.tv_end_address_remark);// 行程结束地点备注
        TextView tvUseCarTime = (TextView) holder.getView(R.id.tv_use_car_time);// 行程使用时间
        TextView tvTakeNum = (TextView) holder.getView(R.id.tv_take_num);// 行程秘书录入总人数(乘车人数)
        TextView tvTakeType = (TextView) holder.getView(R.id.tv_take_type);// 行程秘书录入乘车类型(本人乘车/他人乘车)
        LinearLayout llTrueUserCarTime = (LinearLayout) holder.getView(R.id.ll_true_user_car_time);
        TextView tvTrueUseCarTime = (TextView) holder.getView(R.id.tv_true_use_car_time);// 行程实际使用时间

        RecyclerView rvPassengerListInfo = (RecyclerView) holder.getView(R.id.rv_passenger_list_info);

        RecyclerView rvDriverListInfo = (RecyclerView) holder.getView(R.id.rv_driver_list_info);

        // Status codes with no case in getTripStatusName map to an empty string and leave the label
        // blank.
        tvTripTitleStaus.setText(getTripStatusName(tripBean.getStatus()));// 行程的状态

        // 出发地和目的地备注
        if (tripBean.getSource_remark() != null && !tripBean.getSource_remark().equals("")) {
            // A remark is shown only when it is non-null and non-empty, wrapped in parentheses, so
            // "East gate" becomes "(East gate)". Otherwise the view is set to GONE so that a
            // recycled row drops an old remark.
            tvStartAddressRemark.setVisibility(View.VISIBLE);
            tvStartAddressRemark.setText("(" + tripBean.getSource_remark() + ")");
        } else {
            tvStartAddressRemark.setVisibility(View.GONE);
        }
        if (tripBean.getDestination_remark() != null && !tripBean.getDestination_remark().equals("")) {
            tvEndAddressRemark.setVisibility(View.VISIBLE);
            tvEndAddressRemark.setText("(" + tripBean.getDestination_remark() + ")");
        } else {
            tvEndAddressRemark.setVisibility(View.GONE);
        }

        llTripTitle.setVisibility(View.VISIBLE);
        // The actual-time row needs both a non-null admin_ride_time and a status above 10, which
        // means 20, 30 or 40 in getTripStatusName. A trip at 10 or with a negative status hides the
        // row even when the time is present. admin_end_time is not checked and is concatenated as
        // it is.
        if (tripBean.getAdmin_ride_time() != null && tripBean.getStatus() > 10) {// 派单后可以显示实际上车时间至下车时间
            llTrueUserCarTime.setVisibility(View.VISIBLE);
            tvTrueUseCarTime.setText(tripBean.getAdmin_ride_time() + "～" + tripBean.getAdmin_end_time());
        } else {
            llTrueUserCarTime.setVisibility(View.GONE);
        }
        tvTripTitleName.setText(tripBean.getTripName());// 行程的流水名称
        tvStartAddress.setText(tripBean.getSource_name());// 行程开始地点
        tvEndAddress.setText(tripBean.getDestination_name());// 行程结束地点
        // Start and end are joined with a full-width tilde, giving "start～end".
        tvUseCarTime.setText(tripBean.getRide_time() + "～" + tripBean.getEnd_time());// 行程使用时间
        // Appends the unit character to the count, so 3 shows as "3人".
        tvTakeNum.setText(tripBean.getPassenger_number() + "人");
        // Self-use trips hide the passenger list. Other trips get a new PassagerListAdapter and
        // layout manager on every bind, built from that trip's passenger set.
        if (tripBean.getIs_self_use()) {
            tvTakeType.setText("本人乘车");
            rvPassengerListInfo.setVisibility(View.GONE);
        }else {
            tvTakeType.setText("他人乘车");
            rvPassengerListInfo.setVisibility(View.VISIBLE);
            passagerListAdapter = new PassagerListAdapter(mContext, tripBean.getPassenger_set());// 每个行程内可能存在多个乘客信息--使用recyclerView存储可以滑动查询
            rvPassengerListInfo.setLayoutManager(new LinearLayoutManager(mContext));
            rvPassengerListInfo.setAdapter(passagerListAdapter);
        }

        // 设置 -- 司机列表信息
        driverListAdapter = new DriverListAdapter(mContext, tripBean.getDrivertrip_set());
        // The driver list is rebuilt for every trip, whether or not it is self-use.
        rvDriverListInfo.setLayoutManager(new LinearLayoutManager(mContext));
        rvDriverListInfo.setAdapter(driverListAdapter);
        // Driver call taps pass the driver's name and phone straight to callPassengerListener
        // without a null check, so setOnCallPassengerListener must be called before any driver can
        // be called.
        driverListAdapter.setCallDriverListener(new DriverListAdapter.CallDriverListener() {
            @Override
            public void callDriver(String realName, String phone) {
                callPassengerListener.callPassenger(realName, phone);
            }
        });


    }

    /**
     * Covers only -20, -10, 10, 20, 30 and 40. Any other value falls through the switch and
     * returns the initial empty string.
     */
    private String getTripStatusName(int status) {// 状态控制字段显示
        String statusName = "";
        switch (status) {
            case -20:// -20已驳回
                statusName = "已驳回";
                break;
            case -10:// -10已取消
                statusName = "已取消";
                break;
            case 10:// 10待派单
                statusName = "待派单";
                break;
            case 20:// 20待接送
                statusName = "待接送";
                break;
            case 30:// 30接送中
                statusName = "接送中";
                break;
            case 40:// 40已完成
                statusName = "已完成";
                break;
        }
        return statusName;
    }

    /**
     *  该页面 -- 接口回调
     *  接口回调
     */
    public interface OnSelectTripListener{
        void selectTrip(int num);
    }

    public interface OnSelectAddressListener{
        void selectAddress(int adrressType, boolean isStartAddress);// isStartAddress = true -- 出发地 -- 反之 -- 目的地
    }

    public interface OnCallPassengerListener{
        /**
         * Receives the name and phone of the person to call. The driver list's call taps are
         * routed here too.
         */
        void callPassenger(String name, String phone);
    }
}
