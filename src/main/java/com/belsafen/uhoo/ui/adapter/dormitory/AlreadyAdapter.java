/*
 * Binds finished repair orders into list rows. For each position it takes the order from
 * mDataList, joins its fault item names with slashes, and writes the request time, items, reporter
 * name, phone, location and amount into the row's views. The reporter name comes from
 * Tool.getValue("real_name") and not from the order, so every row shows the result of the same
 * lookup.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.util.Tool;

import java.util.List;

public class AlreadyAdapter extends ListBaseAdapter<RepairOrderBean> {

    private Context mContext;
    public AlreadyAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dormitory_already;
    }


    /**
     * These view fields are reassigned on every bind, so between calls they point only at the
     * views of the row bound last.
     */
    private TextView mFragmentAlreadyTime;
    private TextView mFragmentAlreadyProject;
    private TextView mFragmentAlreadyName;
    private TextView mFragmentAlreadyPhone;
    private TextView mFragmentAlreadyLocation;
    private TextView mFragmentAlreadyPrice;
    private ImageView mFragmentAlreadyPaidIcon;
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        mFragmentAlreadyTime= (TextView) holder.getView(R.id.fragment_already_time);
        mFragmentAlreadyProject= (TextView) holder.getView(R.id.fragment_already_project);
        mFragmentAlreadyName= (TextView) holder.getView(R.id.fragment_already_name);
        mFragmentAlreadyPhone= (TextView) holder.getView(R.id.fragment_already_phone);
        mFragmentAlreadyLocation= (TextView) holder.getView(R.id.fragment_already_location);
        mFragmentAlreadyPrice= (TextView) holder.getView(R.id.fragment_already_price);
        mFragmentAlreadyPaidIcon= (ImageView) holder.getView(R.id.fragment_already_paid_icon);
        RepairOrderBean repairOrderBean = mDataList.get(position);
        String ctime = repairOrderBean.getCtime();
        String realName = Tool.getValue("real_name");
        String contactPhone = repairOrderBean.getContact_phone();
        double payAmount = repairOrderBean.getPay_amount();
        List<FailtItemBean> failtItemBeen = repairOrderBean.getFault_item_vos();
        // Fault names are joined with "/" and no separator before the first, so names A, B, C give
        // "A/B/C" and an empty list gives an empty project text; the list itself must not be null.
        StringBuilder sb=new StringBuilder();
        // 维修项目
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean itemBean=failtItemBeen.get(i);
            String faultName = itemBean.getFault_name();
            if (i==0){
                sb.append(faultName);
            }else {
                sb.append("/"+faultName);
            }

        }
        // Only the first 11 characters of ctime are shown, and a ctime shorter than that makes
        // substring throw StringIndexOutOfBoundsException.
        mFragmentAlreadyTime.setText("报修时间: "+ctime.substring(0,11));
        mFragmentAlreadyProject.setText("报修项目: "+sb.toString());
        mFragmentAlreadyName.setText("报修人员: "+realName);
        mFragmentAlreadyPhone.setText("联系电话: "+contactPhone);
        mFragmentAlreadyLocation.setText("故障地址: "+repairOrderBean.getLocation());
        // The double is divided by 100 and keeps its decimals, so a pay_amount of 1550 shows as
        // "¥15.5" and 1500 as "¥15.0".
        mFragmentAlreadyPrice.setText("¥"+payAmount/100);
        int status = repairOrderBean.getStatus();
        switch (status){
            case 40:
                break;
        }
    }
}
