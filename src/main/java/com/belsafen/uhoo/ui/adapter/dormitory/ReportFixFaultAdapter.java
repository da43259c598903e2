/*
 * Shows each selected fault name as a list row; tapping a name hands that row's position to the
 * listener, so the owner can remove the entry from the list it passed in.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

import java.util.ArrayList;

public class ReportFixFaultAdapter extends ListBaseAdapter<String> {
    public Context mContext;

    private OnDeleteSelectFaultListener listener;

    public void setOnDeleteSelectFaultListener(OnDeleteSelectFaultListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list becomes the data list itself rather than a copy. Entries the listener's
     * owner removes from it therefore leave these rows once the adapter is refreshed.
     */
    public ReportFixFaultAdapter(Context context, ArrayList<String> selectList) {
        super(context);
        this.mContext = context;
        this.mDataList = selectList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_fix_fault;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final TextView textView = holder.getView(R.id.tv_fault_name);
        textView.setText(mDataList.get(position));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never removes the item itself; it only reports the position that was
                // current when this row was bound.
                listener.deleteSelectFaultCar(position);
            }
        });
    }

    public interface OnDeleteSelectFaultListener {
        void deleteSelectFaultCar(int location);
    }
}
