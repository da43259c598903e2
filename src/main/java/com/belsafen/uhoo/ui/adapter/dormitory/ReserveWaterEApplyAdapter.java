/*
 * Fills one water-order row per record with its time, status, contact, quantity, delivery method
 * and address. The numeric status picks the row background and which action button shows. A
 * pending order (1) offers a cancel button behind a confirmation dialog. An order in delivery (2)
 * offers a button that confirms delivery. Each action calls the order's endpoint and, on success,
 * posts an EventActivity on EventBus and hides the pressed button. The view fields are rebound on
 * every call, so they always point at the row bound most recently.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.ReserveWaterApplyRecordBean;
import com.belsafen.uhoo.entity.ReserveWaterPicktypeBean;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

/**
 * 预约申请页适配器
 */
public class ReserveWaterEApplyAdapter extends ListBaseAdapter<ReserveWaterApplyRecordBean> {
    public Context mContext;
    /**
     * These fields are shared across rows and overwritten in onBindItemHolder, so they are only
     * valid while a single bind runs.
     */
    private TextView mReserveWaterApplyTime;    //申请时间
    private TextView mReserveWaterApplyStatus;  //申请状态
    private TextView mReserveWaterApplyName;    //申请人姓名
    private TextView mReserveWaterApplyPhone;   //申请人电话
    private TextView mReserveWaterApplyCount;   //申请数量
    private TextView mReserveWaterApplyDistribution;   //配送方式
    private TextView mReserveWaterApplyLocation;   //送达地址
    private TextView mReserveWaterApplyDistributionTime;   //配送时间
    private TextView mReserveWaterApplyCommitFinish;  //提交完成
    private TextView mReserveWaterApplyCancel;  //取消申请

    public ReserveWaterEApplyAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reserve_water_apply;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        mReserveWaterApplyTime = (TextView) holder.getView(R.id.reserve_water_apply_time);
        mReserveWaterApplyStatus = (TextView) holder.getView(R.id.reserve_water_apply_status);
        mReserveWaterApplyName = (TextView) holder.getView(R.id.reserve_water_apply_name);
        mReserveWaterApplyPhone = (TextView) holder.getView(R.id.reserve_water_apply_phone);
        mReserveWaterApplyCount = (TextView) holder.getView(R.id.reserve_water_apply_amount);
        mReserveWaterApplyDistribution = (TextView) holder.getView(R.id.reserve_water_apply_distribution);
        mReserveWaterApplyLocation = (TextView) holder.getView(R.id.reserve_water_apply_location);
        mReserveWaterApplyDistributionTime = (TextView) holder.getView(R.id.reserve_water_apply_distribution_time);
        LinearLayout reserve_water_apply_ll = (LinearLayout) holder.getView(R.id.reserve_water_apply_ll);
        mReserveWaterApplyCommitFinish = (TextView) holder.getView(R.id.reserve_water_apply_commit_finish);
        mReserveWaterApplyCancel = (TextView) holder.getView(R.id.reserve_water_apply_cancel);
        // Everything shown comes from the record at this position; name, phone and number are
        // final, though the listeners below use only orderid.
        final ReserveWaterApplyRecordBean bean = mDataList.get(position);
        String ctime = bean.getCtime();
        final String name = bean.getName();
        final String phone = bean.getPhone();
        final int number = bean.getNumber();
        String location = bean.getLocation();
        String pickTime = bean.getPick_time();
        int status = bean.getStatus();
        String statusName = bean.getStatus_name();
        ReserveWaterPicktypeBean pickTypeVo = bean.getPick_type_vo();
        // Both views are cleared first, so with no pick-type object they stay empty.
        mReserveWaterApplyDistribution.setText("");
        mReserveWaterApplyDistributionTime.setText("");
        if (pickTypeVo != null) {
            String typeName = pickTypeVo.getType_name();
            mReserveWaterApplyDistribution.setText("配送方式: " + typeName);
            // Pick type 2 shows the delivery time and pick type 1 hides it. Any other pick type
            // leaves that view's visibility unchanged.
            if (pickTypeVo.getPick_type() == 2) {
                mReserveWaterApplyDistributionTime.setVisibility(View.VISIBLE);
                if (pickTime != null) {
                    // Keeps the first 16 characters of pick_time, a date plus hours and minutes
                    // when it is in the usual date-time form. A null pick_time leaves the text
                    // empty.
                    mReserveWaterApplyDistributionTime.setText("配送时间: " + pickTime.substring(0, 16));
                }
            }
            if (pickTypeVo.getPick_type() == 1) {
                mReserveWaterApplyDistributionTime.setVisibility(View.GONE);
            }
        }

        // Substituted for {pk} in the cancel and confirm URLs.
        final String orderid = bean.getId();
        // Shows only the first 11 characters of ctime, trimming off the rest of the timestamp.
        mReserveWaterApplyTime.setText(ctime.substring(0, 11));
        mReserveWaterApplyStatus.setText(statusName);
        mReserveWaterApplyName.setText("申请姓名: " + name);
        mReserveWaterApplyPhone.setText("收货电话: " + phone);
        mReserveWaterApplyCount.setText("配送数量: " + number);
        mReserveWaterApplyLocation.setText("配送地址: " + location);

        // Status decides the layout. -1 and 3 get the finished background and no buttons. 1 gets
        // the unfinished background and only the cancel button. 2 gets the finished background and
        // only the confirm-delivery button. Any other value leaves background and buttons as an
        // earlier bind set them.
        switch (status) {
            case -1:
                reserve_water_apply_ll.setBackgroundResource(R.drawable.shape_reserve_water_finish);
                mReserveWaterApplyCommitFinish.setVisibility(View.GONE);
                mReserveWaterApplyCancel.setVisibility(View.GONE);
                break;
            case 1:
                reserve_water_apply_ll.setBackgroundResource(R.drawable.shape_reserve_water_nofinish);
                mReserveWaterApplyCommitFinish.setVisibility(View.GONE);
                mReserveWaterApplyCancel.setVisibility(View.VISIBLE);
                // keep this item's own button; the field is reassigned on every bind
                final TextView cancelView = mReserveWaterApplyCancel;
                mReserveWaterApplyCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent only after the user confirms in the dialog; the
                        // negative choice does nothing.
                        new CustomDialog(mContext)
                                .setTitle("取消申请")
                                .setMessage("确定取消该订水申请？")
                                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                    @Override
                                    public void onPositiveClick(View v) {
                                        // For example, an orderid of "42" gives
                                        // /api/v1/staff/waterorders/42/cancel/.
                                        String url = "/api/v1/staff/waterorders/{pk}/cancel/".replace("{pk}", orderid);
                                        OKHttpManager.getInstance(mContext)
                                                .requestAsynAuth(url,
                                                        1,
                                                        null,
                                                        new OKHttpManager.ReqCallBack<String>() {
                                                            @Override
                                                            public void onReqSuccess(String result) {
                                                                ToastUtils.showShort("取消成功");
                                                                // The "cancel_apply" event lets subscribers
                                                                // elsewhere react, for example by reloading the
                                                                // list; this row is not updated beyond hiding its
                                                                // button.
                                                                EventBus.getDefault().post(new EventActivity("cancel_apply"));
                                                                cancelView.setVisibility(View.GONE);
                                                            }

                                                            @Override
                                                            public void onReqFailed(String code, String errorMsg) {
                                                                // On failure the server's message is shown and the
                                                                // button stays visible, so the user can try again.
                                                                ToastUtils.showShort(errorMsg);
                                                            }
                                                        });
                                    }

                                    @Override
                                    public void onNegativeClick(View v) {

                                    }
                                })
                                .show();
                    }
                });
                break;
            case 2:
                reserve_water_apply_ll.setBackgroundResource(R.drawable.shape_reserve_water_finish);
                mReserveWaterApplyCommitFinish.setVisibility(View.VISIBLE);
                mReserveWaterApplyCancel.setVisibility(View.GONE);
                // keep this item's own button; the field is reassigned on every bind
                final TextView finishView = mReserveWaterApplyCommitFinish;
                mReserveWaterApplyCommitFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike cancel, confirming delivery sends the request at once, with no
                        // dialog. It goes through requestAsynWithAuth, not requestAsynAuth.
                        String url = "/api/v1/staff/waterorders/{pk}/confirm_delivered/".replace("{pk}", orderid);
                        OKHttpManager.getInstance(mContext)
                                .requestAsynWithAuth(url,
                                        1,
                                        null,
                                        new OKHttpManager.ReqCallBack<String>() {
                                            @Override
                                            public void onReqSuccess(String result) {
                                                ToastUtils.showShort("配送完成");
                                                // The "distribution_finish" event tells subscribers
                                                // the order changed; locally only the confirm button
                                                // is hidden.
                                                EventBus.getDefault().post(new EventActivity("distribution_finish"));
                                                finishView.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onReqFailed(String code, String errorMsg) {
                                                ToastUtils.showShort(errorMsg);
                                            }
                                        });
                    }
                });
                break;
            case 3:
                reserve_water_apply_ll.setBackgroundResource(R.drawable.shape_reserve_water_finish);
                mReserveWaterApplyCommitFinish.setVisibility(View.GONE);
                mReserveWaterApplyCancel.setVisibility(View.GONE);
                break;
        }
    }
}
