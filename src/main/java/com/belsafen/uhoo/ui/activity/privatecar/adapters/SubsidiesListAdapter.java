/*
 * Shows allowance rules as list rows, putting each SubsidiesBean's type, mode and parameter text
 * into the three columns of item_subsidies_list. Any empty value is shown as "--", so every column
 * always shows some text and a reused row never shows stale data.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

/**
 * 补助页面适配器
 */
public class SubsidiesListAdapter extends ListBaseAdapter<SubsidiesBean> {

    public SubsidiesListAdapter(Context context, ArrayList<SubsidiesBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subsidies_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SubsidiesBean bean = getItem(position);
        if (bean != null) {
            TextView tv_heander = holder.getView(R.id.tv_heander);
            TextView tv_subsidy_way = holder.getView(R.id.tv_subsidy_way);
            TextView tv_subsidy_unit_price = holder.getView(R.id.tv_subsidy_unit_price);
            // TextUtils.isEmpty is true for both null and "", so either case falls through to the
            // "--" placeholder.
            if (!TextUtils.isEmpty(bean.getType())) {
                tv_heander.setText(bean.getType());
            } else {
                tv_heander.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getMode())) {
                tv_subsidy_way.setText(bean.getMode());
            } else {
                tv_subsidy_way.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getParameter())) {
                tv_subsidy_unit_price.setText(bean.getParameter());
            } else {
                tv_subsidy_unit_price.setText("--");
            }

        }
    }
}
