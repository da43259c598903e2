/*
 * Lists official-car messages in item_official_car_message rows, showing each MessageBean's title
 * and time under a fixed blue 公务车 tag. A status dot is shown only while the message is unread.
 * Rows are reused through convertView, and their child views are looked up through ViewHolder.get.
 */
package com.belsafen.uhoo.ui.adapter.approveprocess;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

/**
 * 申请adapter
 */
public class ApplyAdapter extends BaseListAdapter<MessageBean> {
    private Context context;
    public ApplyAdapter(Context context, List<MessageBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        MessageBean bean = list.get(position);

        // A null convertView means there is no row to reuse, so a fresh one is inflated without a
        // parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_official_car_message, null);
        }

        View v_item_status = ViewHolder.get(convertView, R.id.v_item_status);
        TextView tv_msg_type = ViewHolder.get(convertView, R.id.tv_msg_type);
        TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
        TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
        TextView tv_time = ViewHolder.get(convertView, R.id.tv_time);

        tv_title.setText(bean.getTitle());
        tv_time.setText(bean.getCtime());
        tv_msg_type.setText("公务车");
        tv_msg_type.setBackgroundResource(R.drawable.bg_blue_round_small);

        // An is_read of 0 marks the message as unread, and any other value hides the dot; both
        // cases must be set because rows are reused.
        if (bean.getIs_read() == 0) {
            v_item_status.setVisibility(View.VISIBLE);
        } else {
            v_item_status.setVisibility(View.GONE);
        }

        return convertView;
    }
}
