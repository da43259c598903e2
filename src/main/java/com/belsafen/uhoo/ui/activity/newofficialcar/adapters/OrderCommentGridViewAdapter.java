/*
 * Shows the tags of an official-car order's comment as a grid of selected-looking chips, one per
 * tag, in the same chip row as the status filter.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;

import java.util.List;

public class OrderCommentGridViewAdapter extends BaseListAdapter<String> {

    public OrderCommentGridViewAdapter(Context context, List<String> tags) {
        super(context, tags);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_order_status, parent, false);
        }
        TextView tvTag = (TextView) convertView.findViewById(R.id.tv_order_status);
        tvTag.setText(getItem(position));
        tvTag.setTextColor(mContext.getResources().getColor(R.color.white));
        tvTag.setBackgroundResource(R.drawable.bg_blue);
        return convertView;
    }
}
