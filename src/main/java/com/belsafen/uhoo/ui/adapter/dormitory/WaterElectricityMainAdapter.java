/*
 * Binds one dormitory water and electricity bill to each list row. For each position it reads the
 * fee bean and its bill and room sub-objects, then fills in the bill name, the billing period, the
 * amount in yuan, the address and the consumption text. It also copies the bean's check flag onto
 * the selection icon and rebuilds, in code, a nested list of fixed-fee rows. The view references
 * live in fields that are overwritten on every bind, so they only point at the row bound last. A
 * selection listener can be set, but the binding code shown never calls it.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.RDormitoryRoomBean;
import com.belsafen.uhoo.entity.WaterElecBillvoBean;
import com.belsafen.uhoo.entity.WaterElectricityFeesBean;
import com.belsafen.uhoo.listener.IWaterElectricityOrderSeleteListener;
import com.belsafen.uhoo.util.Tool;

public class WaterElectricityMainAdapter extends ListBaseAdapter<WaterElectricityFeesBean> {
   
    private boolean isOpen = true;
    private int mSelectedPos = -1;
    private TextView mWaterElectricityTime;
    private TextView mWaterElectricityDate;
    private TextView mWaterElectricityPrice;
    private TextView mWaterElectricityLocation;
    private ImageView mWaterElectricityIcon;
    private ImageView mWaterElectricitySeleteIcon;
    private LinearLayout mWaterElectricityConsumptionLl;   //水电消耗布局    ll
    private TextView mWaterElectricityConsumption;
    private RelativeLayout mWaterElectricityContainerRl;
    /**
     * Container that gets one horizontal row per fixed fee; it is emptied and refilled on each
     * bind.
     */
    private LinearLayout mllWaterElectricityFiexdFeeList;
    public  Context mContext;
    private IWaterElectricityOrderSeleteListener mIWaterElectricityOrderSeleteListener;
    /**
     * The context is kept for building the fee rows and reading colors while binding.
     */
    public WaterElectricityMainAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_water_electricity_fees;
    }

    public void setIWaterElectricityOrderSeleteListener(IWaterElectricityOrderSeleteListener mIWaterElectricityOrderSeleteListener) {
        this.mIWaterElectricityOrderSeleteListener = mIWaterElectricityOrderSeleteListener;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Each lookup goes through the holder, so these fields hold the views of whichever row was
        // bound most recently; they carry no per-row state.
        mWaterElectricityTime = (TextView) holder.getView(R.id.water_electricity_time);
        mWaterElectricityDate = (TextView) holder.getView(R.id.water_electricity_date);
        mWaterElectricityPrice = (TextView) holder.getView(R.id.water_electricity_price);
        mWaterElectricityLocation = (TextView) holder.getView(R.id.water_electricity_location);
        mWaterElectricityIcon = (ImageView) holder.getView(R.id.water_electricity_icon);
        mWaterElectricitySeleteIcon=(ImageView) holder.getView(R.id.water_electricity_selete_icon);
        mWaterElectricityConsumption=(TextView) holder.getView(R.id.water_electricity_consumption);
        mWaterElectricityConsumptionLl=(LinearLayout) holder.getView(R.id.water_electricity_consumption_ll);
        mWaterElectricityContainerRl=(RelativeLayout) holder.getView(R.id.water_electricity_container_rl);
        mllWaterElectricityFiexdFeeList=(LinearLayout) holder.getView(R.id.ll_water_electricity_fiexd_fee_list);

        // mDataList comes from the base class, and position must lie within it. The bill object is
        // dereferenced straight away, so every bean must carry one.
        final WaterElectricityFeesBean mWaterElectricityFeesBean = mDataList.get(position);
        final WaterElecBillvoBean bill_vo = mWaterElectricityFeesBean.getBill_vo();
        String bill_name = bill_vo.getBill_name();//账单名
        double  pay_amount =mWaterElectricityFeesBean.getPay_amount();//应付账单金额(单位：分)
        float  elec_consume= mWaterElectricityFeesBean.getElectricity_consumption();//总用电量
        float  water_consume= mWaterElectricityFeesBean.getWater_consumption();//总用水量
        mWaterElectricityFeesBean.getElectricity_pay_amount();
        mWaterElectricityFeesBean.getWater_pay_amount();
        RDormitoryRoomBean roombean = mWaterElectricityFeesBean.getRoom_vo();

        // Only the room object is null-checked. Its building and room-type sub-objects are
        // dereferenced directly, and their names are joined with the room number, separated by
        // spaces.
        if(roombean!=null){
            mWaterElectricityLocation.setText("宿舍地址: " + roombean.getBuilding_vo().getBuilding_name()+ " " + roombean.getRoom_type_vo().getType_name() + " " + roombean.getRoom_no());//宿舍地址
        }else{
            mWaterElectricityLocation.setText("");
        }
        // Only the start date decides the branch; the end date is appended without a check of its
        // own.
        if(bill_vo.getStart_date() !=null) {
            mWaterElectricityDate.setText( bill_vo.getStart_date() + " 至 " + bill_vo.getEnd_date());//日期
        }else{
            mWaterElectricityDate.setText( "-- 至 --");//日期
        }
        mWaterElectricityTime.setText(bill_name);
        // The stored amount is divided by 100.0 to get yuan: 1234 becomes 12.34 before
        // Tool.Twodecimal formats it and the unit is appended.
        mWaterElectricityPrice.setText(Tool.Twodecimal(pay_amount/100.0)+"元"); //单位：元
        // Both floats are concatenated with Java's default float formatting, so a value of 12
        // shows as 12.0.
        mWaterElectricityConsumption.setText("总用电量: "+elec_consume+"度      总用水量: "+water_consume+"立方米");


        // The icon shows whatever the bean's flag holds at bind time; a flag changed elsewhere
        // only appears after the next bind.
        mWaterElectricitySeleteIcon.setSelected(mWaterElectricityFeesBean.ischeck());
        //增加费率 账单条目显示费率
        mllWaterElectricityFiexdFeeList.removeAllViews();
       // A null or empty fee list leaves the container empty.
       if(mWaterElectricityFeesBean.getFiexd_fee_list()!=null && mWaterElectricityFeesBean.getFiexd_fee_list().size() >0 && mllWaterElectricityFiexdFeeList.getChildCount()==0) {
           for (int i = 0; i < mWaterElectricityFeesBean.getFiexd_fee_list().size(); i++) {
               LinearLayout layout_Fiexd_fee = new LinearLayout(mContext);
               layout_Fiexd_fee.setOrientation(LinearLayout.HORIZONTAL);
               // This padding is in raw pixels, unlike the dp-converted margin set further down.
               layout_Fiexd_fee.setPadding(0, 5, 10, 5);
               LinearLayout.LayoutParams LP_MW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
               layout_Fiexd_fee.setLayoutParams(LP_MW);

               //动态新增固定费用
               TextView tvfreeName = new TextView(mContext);
               LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
               tvfreeName.setText(mWaterElectricityFeesBean.getFiexd_fee_list().get(i).getFeetype_name());
               tvfreeName.setTextColor(mContext.getResources().getColor(R.color.dormitory_look_progress));
               tvfreeName.setLayoutParams(LP_WW);
               layout_Fiexd_fee.addView(tvfreeName);
               //动态新增固定费用数额
               TextView tvfree = new TextView(mContext);
               LinearLayout.LayoutParams TV_WW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
               // The rate becomes a suffix on the amount. For example, a fee of 500 with a point
               // of 3 gives 5.0 (float division), which goes through Tool.Twodecimal and then gets
               // the yuan unit and a rate of 3% in brackets. Without a point, only the amount and
               // unit are shown.
               String point = mWaterElectricityFeesBean.getFiexd_fee_list().get(i).getPoint();
               if(point!=null){
                    point = " (费率："+point+"%)";
                   tvfree.setText(Tool.Twodecimal(mWaterElectricityFeesBean.getFiexd_fee_list().get(i).getFee()/100.0f) + "元"+point);
               }else{
                   tvfree.setText(Tool.Twodecimal(mWaterElectricityFeesBean.getFiexd_fee_list().get(i).getFee()/100.0f) + "元");
               }
               tvfree.setTextColor(mContext.getResources().getColor(R.color.dormitory_look_progress));
               tvfree.setGravity(Gravity.CENTER_VERTICAL);
               // A 20dp left margin, converted to pixels, separates the amount from the fee name.
               TV_WW.setMargins(Tool.dp2px(mContext,20), 0, 0, 0);
               tvfree.setLayoutParams(TV_WW);
               layout_Fiexd_fee.addView(tvfree);

               //将新增View加入到现有布局中
               mllWaterElectricityFiexdFeeList.addView(layout_Fiexd_fee);
           }
        }
    }
}
