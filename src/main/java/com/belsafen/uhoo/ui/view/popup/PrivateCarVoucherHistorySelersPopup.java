/*
 * Filter popup of the trip lists: an optional grid of checkable statuses and a date range. The
 * range starts as the first day of this month to today (getList() gives it before the popup is
 * shown); tapping a date opens a date picker. Confirm reports the status key (the checked
 * statuses joined by commas, empty when the first "all" item is checked or there is no grid) and
 * the start and end dates as yyyy-MM-dd.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.SelectOrderStausGridViewAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoopublic.view.DatePickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Build it with the status beans (null hides the grid), set the listener, then show it. The same
 * bean list goes to the grid adapter, and confirm reads the beans' check flags only when it is
 * tapped.
 */
public class PrivateCarVoucherHistorySelersPopup extends PopupWindow implements View.OnClickListener {

    public interface OnConfimBtnCilckListener {
        void OnConfimBtnCilck(String key, String start, String end);
    }

    /**
     * Formats the two first dates and every picked date; the field text it produces is exactly
     * what getList and confirm return.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Context context;
    private final ArrayList<StatusBean> statusBeans;
    private final TextView startDate, endDate;
    private OnConfimBtnCilckListener onConfimBtnCilckListener;

    public PrivateCarVoucherHistorySelersPopup(Context context, ArrayList<StatusBean> statusBeans) {
        this.context = context;
        this.statusBeans = statusBeans;
        View view = View.inflate(context, R.layout.popup_voucher_history_selers, null);
        GridView statusGrid = (GridView) view.findViewById(R.id.gridView_status);
        if (statusBeans == null) {
            statusGrid.setVisibility(View.GONE);
        } else {
            statusGrid.setAdapter(new SelectOrderStausGridViewAdapter(context, statusBeans));
        }
        startDate = (TextView) view.findViewById(R.id.tv_start_date);
        endDate = (TextView) view.findViewById(R.id.tv_end_date);
        // End is today. The same calendar is then moved to day 1 for the start; for example, on
        // the 17th of a month the range runs from the 1st to the 17th of that month.
        Calendar day = Calendar.getInstance();
        endDate.setText(format.format(day.getTime()));
        day.set(Calendar.DAY_OF_MONTH, 1);
        startDate.setText(format.format(day.getTime()));
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        view.findViewById(R.id.btn_select_status_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_select_status_confirm).setOnClickListener(this);
        view.findViewById(R.id.img_dessmis).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
        // Taps outside do not close the popup; only cancel, confirm or the close image do.
        setOutsideTouchable(false);
    }

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener listener) {
        this.onConfimBtnCilckListener = listener;
    }

    /** The range shown: start date, end date. */
    public ArrayList<String> getList() {
        ArrayList<String> range = new ArrayList<>();
        range.add(startDate.getText().toString());
        range.add(endDate.getText().toString());
        return range;
    }

    /**
     * Opens a date-only picker that stops at today. The picked day replaces the tapped field's
     * text, which getList and confirm then read.
     */
    private void pickDate(final TextView field) {
        DatePickerPopup picker = new DatePickerPopup(context, new DatePickerPopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                Calendar day = Calendar.getInstance();
                // Only year, month and day are set; the time of day stays as now, and the
                // date-only format drops it.
                day.set(year, monthOfYear, dayOfMonth);
                field.setText(format.format(day.getTime()));
            }
        });
        picker.setYMD();
        picker.setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_date || id == R.id.tv_end_date) {
            pickDate((TextView) v);
        } else if (id == R.id.btn_select_status_confirm) {
            String key = "";
            // Key stays empty when there are no beans or the first (all) item is checked.
            // Otherwise the checked items from index 1 on are joined with commas; checked items
            // with status numbers 3 and 5 give "3,5". No checked items also give an empty key.
            if (statusBeans != null && !statusBeans.isEmpty() && !statusBeans.get(0).isCheck()) {
                for (int i = 1; i < statusBeans.size(); i++) {
                    if (statusBeans.get(i).isCheck()) {
                        key += (key.isEmpty() ? "" : ",") + statusBeans.get(i).getStatusNum();
                    }
                }
            }
            // The popup closes before the listener runs.
            dismiss();
            if (onConfimBtnCilckListener != null) {
                onConfimBtnCilckListener.OnConfimBtnCilck(key, startDate.getText().toString(), endDate.getText().toString());
            }
        } else {
            // Cancel, the close image and any other view using this listener close the popup
            // without reporting.
            dismiss();
        }
    }
}
