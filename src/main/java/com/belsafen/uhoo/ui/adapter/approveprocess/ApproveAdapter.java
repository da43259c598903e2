/*
 * Lists office-car orders for approval in the same item_official_car_message row used for
 * messages. Each row shows the approval status name as the title, the staff member's real name on
 * the name line and the ride time, under a fixed 公务车审批 tag. Rows are reused through convertView.
 */
package com.belsafen.uhoo.ui.adapter.approveprocess;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

/**
 * 审批adapter
 */
public class ApproveAdapter extends BaseListAdapter<OfficeCarOrderBean> {
    private Context context;
    public ApproveAdapter(Context context, List<OfficeCarOrderBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        OfficeCarOrderBean bean = list.get(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_official_car_message, null);
        }

        TextView tv_msg_type = ViewHolder.get(convertView, R.id.tv_msg_type);
        TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
        TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
        TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);

        tv_title.setText(bean.getApproval_status_name());
        // The order must carry a staff object; a bean without one fails here before the row is
        // returned.
        tv_name.setText(bean.getStaff_vo().getReal_name());
        tv_time.setText(bean.getRide_time());
        tv_msg_type.setText("公务车审批");
        tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);

        return convertView;
    }
}
