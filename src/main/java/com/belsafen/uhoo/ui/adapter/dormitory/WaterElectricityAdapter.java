/*
 * Renders one water-and-electricity bill per row: bill name, period, total paid, consumption,
 * payment method and time. It also builds a row for each fixed fee. A row is expanded when the
 * bean's tag equals its id; otherwise it collapses. Expanding and collapsing animate the
 * consumption panel's height and rotate the arrow icon. On every bind the row's views are given to
 * an optional IWaterElecItemClickListener. They are also kept in fields that the getCurrent*
 * getters return, so those always refer to the row bound last.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.RDormitoryRoomBean;
import com.belsafen.uhoo.entity.WaterElecBillvoBean;
import com.belsafen.uhoo.entity.WaterElectricityFeesBean;
import com.belsafen.uhoo.listener.IWaterElecItemClickListener;
import com.belsafen.uhoo.util.Tool;

public class WaterElectricityAdapter extends ListBaseAdapter<WaterElectricityFeesBean> {
    public Context mContext;
    /**
     * These view fields are reassigned on each bind and so hold the most recently bound row's
     * views.
     */
    private TextView mWaterElectricityTime;
    private TextView mWaterElectricityPrice;
    private TextView mWaterElectricityDate;
    private TextView mWaterElectricityLocation; //宿舍地址
    private TextView mWaterElectricityPayStyle;   //支付方式
    private TextView mWaterElectricityPayTime; //支付时间
    private TextView mWaterElectricityConsumption; //用水用电
    private LinearLayout mElectricityConsumptionLl;
    private RelativeLayout mElectricityContainerRl;
    private ImageView mElectricityIcon;
    private IWaterElecItemClickListener mIWaterElecItemClickListener;
    private LinearLayout mllWaterElectricityFiexdFeeList;//Fiexd_fee_list
    private LinearLayout mElectricityParentLl;
    //默认折叠
    private boolean isNoopen = true;

    public void setIWaterElecItemClickListener(IWaterElecItemClickListener IWaterElecItemClickListener) {
        this.mIWaterElecItemClickListener = IWaterElecItemClickListener;
    }

    public WaterElectricityAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_water_electricity_fees;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        mWaterElectricityTime = (TextView) holder.getView(R.id.water_electricity_time);
        mWaterElectricityPrice = (TextView) holder.getView(R.id.water_electricity_price);
        mWaterElectricityDate = (TextView) holder.getView(R.id.water_electricity_date);
        mWaterElectricityLocation = (TextView) holder.getView(R.id.water_electricity_location);
        mWaterElectricityPayStyle = (TextView) holder.getView(R.id.water_electricity_pay_style);
        mWaterElectricityPayTime = (TextView) holder.getView(R.id.water_electricity_pay_time);
        mWaterElectricityConsumption = (TextView) holder.getView(R.id.water_electricity_consumption);
        mElectricityConsumptionLl = (LinearLayout) holder.getView(R.id.water_electricity_consumption_ll);
        mElectricityContainerRl = (RelativeLayout) holder.getView(R.id.water_electricity_container_rl);
        mElectricityIcon = (ImageView) holder.getView(R.id.water_electricity_icon);
        mElectricityParentLl = (LinearLayout) holder.getView(R.id.water_electricity_parent_ll);
        mllWaterElectricityFiexdFeeList = (LinearLayout) holder.getView(R.id.ll_water_electricity_fiexd_fee_list);
        final WaterElectricityFeesBean bean = mDataList.get(position);
        // Assumes bill_vo is present; its fields drive the bill name and period shown.
        WaterElecBillvoBean billVo = bean.getBill_vo();
        String billName = billVo.getBill_name();
        double payAmount = bean.getPay_amount();
        float electricityConsumption = bean.getElectricity_consumption();
        float waterConsumption = bean.getWater_consumption();
        //宿舍信息
        RDormitoryRoomBean roomVo = bean.getRoom_vo();
        // The address is joined as building name, room type name and room number, separated by
        // spaces. With no room object the address text is cleared.
        if (roomVo != null) {
            mWaterElectricityLocation.setText("宿舍地址: " + roomVo.getBuilding_vo().getBuilding_name() + " " + roomVo.getRoom_type_vo().getType_name() + " " + roomVo.getRoom_no());
        } else {
            mWaterElectricityLocation.setText("");
        }
        // Only start_date is checked. A present start with a null end_date still prints "null" as
        // the end.
        if (billVo.getStart_date() != null) {
            mWaterElectricityDate.setText(billVo.getStart_date() + " 至 " + billVo.getEnd_date());
        } else {
            mWaterElectricityDate.setText("-- 至 --");
        }
        mWaterElectricityTime.setText(billName);
        // pay_amount is in cents and divided by a double, so 1234 shows as "共:12.34元" and 1200 as
        // "共:12.0元".
        mWaterElectricityPrice.setText("共:" + payAmount / 100.00 + "元");
        mWaterElectricityConsumption.setText("总用电量: " + electricityConsumption + "度" + "     "
                + "总用水量: " + waterConsumption + "立方米");

        // Unrecognised pay types leave the payment-method text from an earlier bind; matching is
        // case-sensitive, e.g. "Withholding".
        switch (bean.getPay_type()) {
            case "cash":
                mWaterElectricityPayStyle.setText("支付方式：现金");
                break;
            case "alipay":
                mWaterElectricityPayStyle.setText("支付方式：支付宝");
                break;
            case "wx":
                mWaterElectricityPayStyle.setText("支付方式：微信");
                break;
            case "Withholding":
                mWaterElectricityPayStyle.setText("支付方式：代缴代扣");
                break;
        }
        mWaterElectricityPayTime.setText("支付日期：" + bean.getMtime());

        //打开或闭合
        bean.setIsopen(true);
        if (mIWaterElecItemClickListener != null) {
            // The listener receives the same container, panel and icon this bind just looked up,
            // so it can attach its own click handling for this row.
            mIWaterElecItemClickListener.OnWaterElecItemListener(position, bean, mElectricityContainerRl, mElectricityConsumptionLl, mElectricityIcon);
        }
        mllWaterElectricityFiexdFeeList.removeAllViews();
        if (bean.getFiexd_fee_list() != null && bean.getFiexd_fee_list().size() > 0) {
            // Fee rows are built only while the container is empty. The container is cleared
            // above on every bind, so it holds only this bean's fee rows.
            if (mllWaterElectricityFiexdFeeList.getChildCount() == 0) {
                // One 10dp value is converted once and reused for the padding and margins of every
                // fee row.
                int dp10 = Tool.dp2px(mContext, 10);
                for (int i = 0; i < bean.getFiexd_fee_list().size(); i++) {
                    LinearLayout layout_Fiexd_fee = new LinearLayout(mContext);
                    layout_Fiexd_fee.setOrientation(LinearLayout.HORIZONTAL);
                    layout_Fiexd_fee.setPadding(dp10, dp10, dp10, dp10);
                    LinearLayout.LayoutParams LP_MW = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layout_Fiexd_fee.setLayoutParams(LP_MW);

                    //添加费用名称
                    TextView tvfreeName = new TextView(mContext);
                    LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvfreeName.setText(bean.getFiexd_fee_list().get(i).getFeetype_name());
                    tvfreeName.setTextColor(mContext.getResources().getColor(R.color.dormitory_look_progress));
                    LP_WW.setMargins(dp10, 0, 0, 0);// l t r b
                    tvfreeName.setLayoutParams(LP_WW);
                    layout_Fiexd_fee.addView(tvfreeName);

                    //添加弹簧
                    View space = new View(mContext);
                    LinearLayout.LayoutParams s_WW = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    space.setLayoutParams(s_WW);
                    layout_Fiexd_fee.addView(space);

                    //添加费用
                    TextView tvfree = new TextView(mContext);
                    LinearLayout.LayoutParams TV_WW = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // point is a percentage rate. For example, a fee of 250 cents with point "5"
                    // shows 2.50 divided out as fee/100 and then " (费率：5%)". Without a point only
                    // the amount is shown.
                    String point = bean.getFiexd_fee_list().get(i).getPoint();
                    if (point != null) {
                        point = " (费率：" + point + "%)";
                        tvfree.setText(Tool.Twodecimal((bean.getFiexd_fee_list().get(i).getFee()) / 100f) + "元" + point);
                    } else {
                        tvfree.setText(Tool.Twodecimal((bean.getFiexd_fee_list().get(i).getFee()) / 100f) + "元");
                    }
                    tvfree.setTextColor(mContext.getResources().getColor(R.color.dormitory_look_progress));
                    tvfree.setGravity(Gravity.CENTER_VERTICAL);
                    TV_WW.setMargins(0, 0, dp10, 0);// l t r b
                    tvfree.setLayoutParams(TV_WW);
                    layout_Fiexd_fee.addView(tvfree);

                    // A 1dp divider inset 20dp on each side is added before each fee row, so a
                    // divider also appears above the first fee.
                    View line = new View(mContext);
                    line.setBackgroundColor(mContext.getResources().getColor(R.color.line));
                    LinearLayout.LayoutParams l_WW = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Tool.dp2px(mContext,1));
                    l_WW.setMargins(Tool.dp2px(mContext,20), 0, Tool.dp2px(mContext,20), 0);// l t r b
                    line.setLayoutParams(l_WW);
                    // The divider goes in first, then the fee row, keeping divider–row pairs in
                    // order.
                    mllWaterElectricityFiexdFeeList.addView(line);
                    mllWaterElectricityFiexdFeeList.addView(layout_Fiexd_fee);
                }
            }
        }

        String tag = bean.getTag();
        // A row expands only when the bean's tag equals its own id. Every other row is driven
        // collapsed, so at most the tagged bean's row opens.
        if (bean.getId().equals(tag)) {
            // measure(0, 0) uses unspecified specs, so the height read next is the panel's full
            // natural height, the target for the open animation.
            mElectricityConsumptionLl.measure(0, 0);
            //默认是折叠起来的 0
            int startHeight = 0;
            int endHeight = mElectricityConsumptionLl.getMeasuredHeight();
            mElectricityConsumptionLl.setVisibility(View.VISIBLE);
            bean.setIsopen(false);
            doAnim(false, startHeight, endHeight, mElectricityConsumptionLl, mElectricityIcon);
            mElectricityContainerRl.setBackgroundResource(R.drawable.shape_watereclectricity_top_bg);
        } else {
            mElectricityConsumptionLl.setVisibility(View.GONE);
            mElectricityConsumptionLl.measure(0, 0);
            int startHeight = mElectricityConsumptionLl.getMeasuredHeight();
            int endHeight = 0;
            doAnim(true, startHeight, endHeight, mElectricityConsumptionLl, mElectricityIcon);
        }
    }

    /**
     * Returns the panel of whichever row was bound last, not necessarily the row being looked at.
     */
    public LinearLayout getCurrentLinearLayout() {
        return mElectricityConsumptionLl;
    }

    public RelativeLayout getCurrentRelativeLayout() {
        return mElectricityContainerRl;
    }

    public ImageView getCurrentImageView() {
        return mElectricityIcon;
    }

    /**
     * Direct index into the data list; the position must be within its size.
     */
    public WaterElectricityFeesBean getCurrentBean(int currentPosition) {
        return mDataList.get(currentPosition);
    }

    /**
     * Toggles a row using the bean's isopen flag. An open row shrinks from its measured height to
     * 0 with the collapsed background. A closed row grows from 0 to its measured height with the
     * top background. Then the flag is flipped.
     */
    private void showDatas(WaterElectricityFeesBean bean,
                           boolean isDoAnim, RelativeLayout relativeLayout, final LinearLayout linearLayout, final ImageView imageView) {
        boolean isopen = bean.isopen();
        int startHeight;
        int endHeight;
        if (isopen) {
            linearLayout.measure(0, 0);
            startHeight = linearLayout.getMeasuredHeight();
            endHeight = 0;
            // Without animation the final height is applied at once, so a collapse sets 0 (plus
            // the padding added in setContainerParams).
            if (isDoAnim) {
                doAnim(true, startHeight, endHeight, linearLayout, imageView);
            } else {
                setContainerParams(endHeight, linearLayout);
            }
            relativeLayout.setBackgroundResource(R.drawable.shape_watereclectricity_item_bg);
        } else {
            linearLayout.measure(0, 0);
            startHeight = 0;
            endHeight = linearLayout.getMeasuredHeight();
            if (isDoAnim) {
                doAnim(false, startHeight, endHeight, linearLayout, imageView);
            } else {
                setContainerParams(endHeight, linearLayout);
            }
            relativeLayout.setBackgroundResource(R.drawable.shape_watereclectricity_top_bg);
        }
        bean.setIsopen(!isopen);
    }

    /**
     * Applies the height through layout params and adds 10 px. For example, an animated value of 0
     * still leaves the panel 10 px tall, and 120 becomes 130.
     */
    private void setContainerParams(int height, LinearLayout linearLayout) {
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.height = height + 10;
        linearLayout.setLayoutParams(params);
    }

    /**
     * Animates the panel's height from startHeight to endHeight, resizing it through
     * setContainerParams on each frame, and sets the arrow's rotation.
     */
    private void doAnim(boolean open, int startHeight, int endHeight,
                        final LinearLayout linearLayout, ImageView imageView) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        // The update listener is attached right after start; updates delivered on later frames
        // reach it and resize the panel.
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                setContainerParams(height, linearLayout);
            }
        });
        if (open) {
            // A 1 ms duration makes the rotation effectively instant. open turns the icon from 180
            // to 0 degrees; otherwise it turns from 0 to 180.
            ObjectAnimator.ofFloat(imageView, "rotation", 180, 0).setDuration(1).start();
        } else {
            ObjectAnimator.ofFloat(imageView, "rotation", 0, 180).setDuration(1).start();
        }
    }
}
