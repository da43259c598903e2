/*
 * Shows a list of plain strings, one per row, in the tv_company_name view of the
 * item_select_company layout.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class HomeTextMasgerAdapter extends ListBaseAdapter<String> {

    public HomeTextMasgerAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_company;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        String bean = getItem(position);
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        // TextUtils.isEmpty treats null and "" alike, so both show the "没有数据" placeholder text.
        if (TextUtils.isEmpty(bean)) {
            tv_company_name.setText("没有数据");
        }else {
            tv_company_name.setText(bean);
        }
    }
}
