/*
 * Shows repair quotes, one QuotesBean per quotes_item_layout row with its supplier and amount, and
 * shapes the list by an approval status set from outside. The status decides which rows carry a
 * section heading and which row shows the shared remark text. getView reads the status and the
 * remark on every bind, but the status-30 check box setup happens only when a row is first
 * inflated.
 */
package com.belsafen.uhoo.ui.adapter.approveprocess;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.QuotesBean;
import com.belsafen.uhoo.ui.adapter.MBaseAdapter;

import java.util.ArrayList;

/**
 *  汽车报价适配器
 */
public class CarRepairApproveAdapter extends MBaseAdapter<QuotesBean>{

    private View.OnClickListener clickListener;

    /**
     * Approval status: 30 and values above 30 select different layouts, and lower values leave the
     * headings untouched.
     */
    private int status;

    /**
     * Remark text shown in the single remark row; it is the same for all quotes.
     */
    private String remark;

    public CarRepairApproveAdapter(Context context, ArrayList<QuotesBean> dataList,
                                   View.OnClickListener clickListener) {
        super(context, dataList);
        this.clickListener = clickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflate(R.layout.quotes_item_layout, parent);
            viewHolder = new ViewHolder();
            viewHolder.highLevelView = (TextView) convertView.findViewById(R.id.high_level_approval_view);
            viewHolder.supplierView = (TextView) convertView.findViewById(R.id.supplier_view);
            viewHolder.supplierLayout = convertView.findViewById(R.id.supplier_layout);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.amount_view);
            viewHolder.deleteBtn = convertView.findViewById(R.id.delete_btn);
            viewHolder.checkBtn = (CheckBox) convertView.findViewById(R.id.check_btn);
            viewHolder.remarkView = convertView.findViewById(R.id.remark_view);
            viewHolder.remarkContentView = (TextView) convertView.findViewById(R.id.remark_content_view);
            viewHolder.bottomLine = convertView.findViewById(R.id.bottom_line);

            // At status 30 the check box is shown but disabled, so it displays a choice without
            // letting the user change it.
            if (30 == status) {
                setViewVisible(viewHolder.checkBtn, View.VISIBLE);
                viewHolder.checkBtn.setEnabled(false);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position tags are refreshed on every bind, so the buttons and supplier area of a reused
        // row point to the item now shown.
        viewHolder.deleteBtn.setTag(position);
        viewHolder.checkBtn.setTag(position);
        viewHolder.supplierLayout.setTag(position);
        bindData(position, viewHolder);
        return convertView;
    }

    private void bindData(int position, ViewHolder viewHolder) {
        QuotesBean bean = getItem(position);

        setSection(position, bean, viewHolder.highLevelView);

        viewHolder.supplierView.setText(bean.getSupplier());
        viewHolder.amountView.setText(bean.getAmount());
        setRemarkContent(position, viewHolder);
    }

    /**
     * Example at status 40 with three quotes: row 0 is headed point_supplier, row 1 is headed
     * other_supplier and row 2 has no heading; at status 30 only row 0 gets a heading.
     */
    private void setSection(int position, QuotesBean bean, TextView mTextView) {
        if (30 == status) {
            if (position == 0) {
                setViewVisible(mTextView, View.VISIBLE);
                mTextView.setText(R.string.quotes_approval);
            } else {
                setViewVisible(mTextView, View.GONE);
            }
        } else if (status > 30) {
            if (position == 0) {
                setViewVisible(mTextView, View.VISIBLE);
                mTextView.setText(R.string.point_supplier);
            } else if (position == 1) {
                setViewVisible(mTextView, View.VISIBLE);
                mTextView.setText(R.string.other_supplier);
            } else {
                setViewVisible(mTextView, View.GONE);
            }
        }
    }

    private void setRemarkContent(int position, ViewHolder viewHolder) {
        // The remark goes on the first row, or on the last row at status 30; with five quotes at
        // status 30 that is position 4.
        int realPos = 0;
        if (30 == status) {
            realPos = getCount() - 1;
        }
        if (position == realPos) {
           setViewVisible(viewHolder.remarkView, View.VISIBLE);
            setViewVisible(viewHolder.remarkContentView, View.VISIBLE);
            viewHolder.remarkContentView.setText(remark);
        } else {
            setViewVisible(viewHolder.remarkView, View.GONE);
            setViewVisible(viewHolder.remarkContentView, View.GONE);
        }
    }

    /**
     * Caches one row's child views in the row's tag so findViewById runs only when the row is
     * inflated.
     */
    class ViewHolder {
        TextView highLevelView;
        TextView supplierView;
        TextView amountView;
        View supplierLayout;
        View bottomLine;
        View deleteBtn;
        CheckBox checkBtn;
        View remarkView;
        TextView remarkContentView;
    }
}
