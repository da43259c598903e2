/*
 * Shows a list of companies, one CompanyBean per item_select_company row with its company name,
 * and passes a tap on that name to an optional listener as the tapped bean. Rows come from
 * mDataList held by ListBaseAdapter, which gets the row layout from getLayoutId and calls
 * onBindItemHolder for each position.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.CompanyBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

/**
 * 我的公司选择
 */
public class SelectCompanyAdapter extends ListBaseAdapter<CompanyBean> {

    public Context mContext;

    public SelectCompanyAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_company;
    }

    private SelectCompanyAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SelectCompanyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        tv_company_name.setText(mDataList.get(position).getCompany_name());
        // The click listener is rebuilt on every bind, so a recycled row reports the bean now at
        // its position; with no listener set, taps are ignored.
        tv_company_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mDataList.get(position));
                }
            }
        });
    }


    public interface OnItemClickListener {

        void onItemClick(CompanyBean itemData);
    }

}
