/*
 * Builds one page of a seven-day strip from a WeekMode. The constructor inflates the layout and
 * finds a day label and a count label for each weekday. It then fills each pair from the DateMode
 * whose dayForWeek matches. Each day label carries its DateMode as a tag, so a click toggles that
 * object's isSelect in place, recolors the label and reports the change through the optional
 * listener. initView must run before initData, because filling needs the labels it finds.
 */
package com.belsafen.uhoo.ui.view.weekview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

import java.util.List;

public class WeekView implements View.OnClickListener {
    private Context mContext;
    private WeekMode mWeekMode;
    private View mView;
    private WeekDaySelectChangeListener mWeekDaySelectChangeListener;

    public WeekView(Context context, WeekMode weekMode) {
        this.mContext = context;
        this.mWeekMode = weekMode;
        initView();
        initData();
    }


    private TextView mTvDay;
    private TextView mTvDay2;
    private TextView mTvDay3;
    private TextView mTvDay4;
    private TextView mTvDay5;
    private TextView mTvDay6;
    private TextView mTvDay7;

    private TextView mTvDayCount;
    private TextView mTvDay2Count;
    private TextView mTvDay3Count;
    private TextView mTvDay4Count;
    private TextView mTvDay5Count;
    private TextView mTvDay6Count;
    private TextView mTvDay7Count;

    private void initView() {

        // Inflated with no parent because the pager container adds it later, so no root layout
        // params are applied here.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_week, null, false);

        mTvDay = mView.findViewById(R.id.tv_day_1);
        mTvDay2 = mView.findViewById(R.id.tv_day_2);
        mTvDay3 = mView.findViewById(R.id.tv_day_3);
        mTvDay4 = mView.findViewById(R.id.tv_day_4);
        mTvDay5 = mView.findViewById(R.id.tv_day_5);
        mTvDay6 = mView.findViewById(R.id.tv_day_6);
        mTvDay7 = mView.findViewById(R.id.tv_day_7);

        mTvDayCount = mView.findViewById(R.id.tv_day_1_count);
        mTvDay2Count = mView.findViewById(R.id.tv_day_2_count);
        mTvDay3Count = mView.findViewById(R.id.tv_day_3_count);
        mTvDay4Count = mView.findViewById(R.id.tv_day_4_count);
        mTvDay5Count = mView.findViewById(R.id.tv_day_5_count);
        mTvDay6Count = mView.findViewById(R.id.tv_day_6_count);
        mTvDay7Count = mView.findViewById(R.id.tv_day_7_count);

        // Only the day labels listen for clicks; the count labels only display.
        mTvDay.setOnClickListener(this);
        mTvDay2.setOnClickListener(this);
        mTvDay3.setOnClickListener(this);
        mTvDay4.setOnClickListener(this);
        mTvDay5.setOnClickListener(this);
        mTvDay6.setOnClickListener(this);
        mTvDay7.setOnClickListener(this);
    }

    private void initData() {
        // A null dateModes list throws here. A weekday with no matching entry keeps the layout's
        // default text and gets no tag, so clicks on it are ignored.
        List<DateMode> dateModes = mWeekMode.dateModes;
        for (int i = 0; i < dateModes.size(); i++) {
            DateMode dateMode = dateModes.get(i);
            // dayForWeek 1 to 7 picks the slot, and any other value is skipped. If two entries
            // share a value, the later one overwrites that slot's text and tag.
            switch (dateMode.dayForWeek) {
                case 1:
                    setState(mTvDay, mTvDayCount, dateMode);
                    break;
                case 2:
                    setState(mTvDay2, mTvDay2Count, dateMode);
                    break;
                case 3:
                    setState(mTvDay3, mTvDay3Count, dateMode);
                    break;
                case 4:
                    setState(mTvDay4, mTvDay4Count, dateMode);
                    break;
                case 5:
                    setState(mTvDay5, mTvDay5Count, dateMode);
                    break;
                case 6:
                    setState(mTvDay6, mTvDay6Count, dateMode);
                    break;
                case 7:
                    setState(mTvDay7, mTvDay7Count, dateMode);
                    break;
                default:
                    break;
            }
        }
    }

    // 设置日期-次数-状态
    private void setState(TextView textDay, TextView dayCount, DateMode dateMode) {
        // The tag links the label back to this DateMode, so onClick toggles the same object that
        // the adapter's page data holds.
        textDay.setTag(dateMode);
        textDay.setText(String.valueOf(dateMode.dayForMonth));
        textDay.setSelected(dateMode.isSelect);
        textDay.setTextColor(ContextCompat.getColorStateList(mContext, R.color.week_day_selector_text));
        // A selected day is white. Otherwise status 10 or 20 gives black, 30 gives blue and
        // anything else gray; for example, status 0 is gray.
        if (dateMode.isSelect) {
            textDay.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (dateMode.order_status == 10 || dateMode.order_status == 20) {
            textDay.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (dateMode.order_status == 30) {
            textDay.setTextColor(mContext.getResources().getColor(R.color.buttom_blue));
        } else {
            textDay.setTextColor(mContext.getResources().getColor(R.color.gray2));
        }

        // A count of 0 or more is shown as a number, -1 shows the not-yet-on-sale label and -2 the
        // sold-out label. Any other negative value leaves the text unchanged but is still colored
        // gray below.
        if (dateMode.count >= 0) {
            dayCount.setText(String.valueOf(dateMode.count));
        } else if (dateMode.count == -1) {
            dayCount.setText("待售");
        } else if (dateMode.count == -2) {
            dayCount.setText("售罄");
        }

        // Negative counts are gray and others use the possible_result_points color; for example,
        // count 3 shows "3" in that color.
        dayCount.setTextColor(dateMode.count < 0 ? mContext.getResources().getColor(R.color.gray2) : mContext.getResources().getColor(R.color.possible_result_points));
        dayCount.setSelected(false);
    }

    public View getView() {
        return mView;
    }

    @Override
    public void onClick(View view) {
        // A null tag means the day was never filled. A disabled day is never toggled.
        DateMode dateMode = (DateMode) view.getTag();
        if (dateMode == null || !dateMode.enable) {
            return;
        }
        // The flag is flipped on the shared DateMode itself, so a page rebuilt later from the same
        // WeekMode starts with this selection.
        dateMode.isSelect = !dateMode.isSelect;
        view.setSelected(dateMode.isSelect);

        // The listener runs before the label is recolored, and it receives the already updated
        // isSelect.
        if (mWeekDaySelectChangeListener != null) {
            mWeekDaySelectChangeListener.onChange(mWeekMode, dateMode);
        }

        // By view id, a selected day turns white and an unselected one black, replacing the
        // status-based color set in setState.
        switch (view.getId()) {
            case R.id.tv_day_1:
                if (dateMode.isSelect) {
                    mTvDay.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_2:
                if (dateMode.isSelect) {
                    mTvDay2.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay2.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_3:
                if (dateMode.isSelect) {
                    mTvDay3.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay3.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_4:
                if (dateMode.isSelect) {
                    mTvDay4.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay4.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_5:
                if (dateMode.isSelect) {
                    mTvDay5.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay5.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_6:
                if (dateMode.isSelect) {
                    mTvDay6.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay6.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_day_7:
                if (dateMode.isSelect) {
                    mTvDay7.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvDay7.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setWeekDaySelectChangeListener(WeekDaySelectChangeListener weekDaySelectChangeListener) {
        this.mWeekDaySelectChangeListener = weekDaySelectChangeListener;
    }

    /**
     * Called after a day's selection flips, with the page's WeekMode and the toggled day.
     */
    public interface WeekDaySelectChangeListener {
        void onChange(WeekMode mWeekMode, DateMode dateMode);
    }
}
