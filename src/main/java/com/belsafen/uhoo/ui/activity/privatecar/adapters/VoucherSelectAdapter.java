/*
 * Draws a calendar grid of day cells for picking either one date or a start and end date for a
 * voucher. The chosen dates live in mTypelist as zero-padded yyyy-MM-dd strings, with at most two
 * entries. That list is the caller's own object, changed in place by taps and handed back through
 * OnTimeShow after each tap. bindView colours chosen dates blue, days between two chosen dates
 * grey, and other days white. It relies on each StatusBean's check flag, which the click handler
 * resets across the whole grid on every tap. setOnTimeShow must be called, and mTypelist must be
 * non-null, before any clickable day is tapped.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.util.AppDateMgr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 凭证弹出时间选择
 */

public class VoucherSelectAdapter extends BaseListAdapter<StatusBean> {

    private List<StatusBean> picList;
    /**
     * Holds zero, one or two selected dates, in the order they were tapped.
     */
    private ArrayList<String> mTypelist;

    public VoucherSelectAdapter(Context context, List<StatusBean> picList, ArrayList<String> mTypelist) {
        super(context, picList);
        this.picList = picList;
        this.mTypelist = mTypelist;
        // Forces a first draw with the given selection so cells that are already chosen show blue
        // at once.
        notifyDataSetChanged();

    }

    /**
     * Replaces both the day cells and the selection list, then redraws.
     */
    public void setDate(List<StatusBean> picList, ArrayList<String> mList) {
        this.picList = picList;
        this.mTypelist = mList;
        notifyDataSetChanged();
    }


    /**
     * Gets the current selection list after every tap on a selectable day.
     */
    OnTiemCilckListener mTimeListener;//时间监听

    public void setOnTimeShow(OnTiemCilckListener l) {
        mTimeListener = l;

    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup
            parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_order_status,
                    null);
        }
        final StatusBean mStatusBean = picList.get(position);
        TextView tvStatusName = (TextView) convertView.findViewById(R.id.tv_order_status);


        tvStatusName.setText(mStatusBean.getStatusName());
        // A day number of "0" hides the cell while INVISIBLE keeps its slot in the grid; an empty
        // number leaves the visibility as it was.
        if (!TextUtils.isEmpty(mStatusBean.getStatusNum())) {
            if (mStatusBean.getStatusNum().equals("0")) {
                tvStatusName.setVisibility(View.INVISIBLE);
            } else {
                tvStatusName.setVisibility(View.VISIBLE);
            }
        }

        if (mStatusBean.getClick() == 0) {//可选择
            if (mStatusBean.isCheck()) {
//展示
                if (mTypelist != null && mTypelist.size() > 0) {
                    if (!TextUtils.isEmpty(mStatusBean.getTime())) {
                        if (mTypelist.size() == 1) {
                            if (mTypelist.get(0).equals(mStatusBean.getTime())) {//拿收货数据只到与日历的数据时间比较
                                //bg
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
                                tvStatusName.setBackgroundResource(R.drawable.bg_blue);
                            } else {
                                //白
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_4A4A4A));
                                tvStatusName.setBackgroundResource(R.color.white);
                                mStatusBean.setCheck(mStatusBean.isCheck());

                            }


                        } else {
                            if (mTypelist.get(0).equals(mStatusBean.getTime()) || mTypelist.get(1).equals(mStatusBean.getTime())) {
                                //bg
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
                                tvStatusName.setBackgroundResource(R.drawable.bg_blue);
                            } else {
                                //白
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_4A4A4A));
                                tvStatusName.setBackgroundResource(R.color.white);
                                mStatusBean.setCheck(mStatusBean.isCheck());

                            }
                        }
                    }
                } else {
                    //前端 未选择至少选择一个监听
                    tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvStatusName.setBackgroundResource(R.drawable.bg_blue);
                }

            } else {


                // An unchecked day is tested against a range only when both ends are stored; it
                // turns grey when both compareDate checks pass, first end against this day and
                // this day against second end.
                if (mTypelist != null && mTypelist.size() == 2) {
                    //选择时候是时间 这里点击也是 时间
                    try {


                        int year = mStatusBean.getYear();
                        int mm = mStatusBean.getMm();
                        if (year != -1 && mm != -1) {
                            // Month and day are not zero-padded here; the default lenient
                            // SimpleDateFormat parse still reads one-digit fields.
                            String time = year + "-" + mm + "-" + mStatusBean.getStatusNum();
                            //在日历的时候两个时间做比较判断是在点击在两个时间，还是在两个时间之外
                            boolean type1 = AppDateMgr.compareDate(new SimpleDateFormat("yyyy-MM-dd").parse(mTypelist.get(0)), new SimpleDateFormat("yyyy-MM-dd").parse(time));
                            boolean type2 = AppDateMgr.compareDate(new SimpleDateFormat("yyyy-MM-dd").parse(time), new SimpleDateFormat("yyyy-MM-dd").parse(mTypelist.get(1)));
                            if (type1 && type2) {
                                //灰色
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_4A4A4A));
                                tvStatusName.setBackgroundResource(R.drawable.bg_rad_gray);

                            } else {
                                //白
                                tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_4A4A4A));
                                tvStatusName.setBackgroundResource(R.color.white);

                            }
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                } else {
                    //白
                    tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_4A4A4A));
                    tvStatusName.setBackgroundResource(R.color.white);
                }
            }


        } else {
            // Days that cannot be chosen get light text; the listener below is still attached, but
            // its first check ignores them.
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.color_d7d7d7));
            tvStatusName.setBackgroundResource(R.color.white);

        }


        tvStatusName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatusBean.getClick() == 0) {
                    // The new check state starts as the opposite of the current one and may be
                    // overridden by the rules below.
                    boolean ischecked = false;
                    if (!mStatusBean.isCheck()) {
                        ischecked = true;
                    }


                    int year = mStatusBean.getYear();
                    int mm = mStatusBean.getMm();
                    // The day number must be numeric for a selectable cell, or Integer.valueOf
                    // throws NumberFormatException.
                    int dd = Integer.valueOf(mStatusBean.getStatusNum());
                    String newTime = "";
                    // Pads month and day to two digits so the string matches the stored yyyy-MM-dd
                    // entries exactly; month 3, day 9 gives year + "-03-09".
                    if (mm < 10) {
                        if (dd < 10) {
                            newTime = year + "-0" + mm + "-0" + dd;
                        } else {
                            newTime = year + "-0" + mm + "-" + dd;
                        }

                    } else {
                        if (dd < 10) {
                            newTime = year + "-" + mm + "-0" + dd;
                        } else {
                            newTime = year + "-" + mm + "-" + dd;
                        }

                    }
                    // Set to 1 only when the tap removes the single stored date, so the date is
                    // not added back afterwards.
                    int listtype = 0;//时间撤销了的 标记 每次点击 就开始进行判断
                    if (mTypelist != null) {

                        // With a full range stored, any tap starts a new selection: the list is
                        // emptied and the tapped day is added below as the new first date.
                        if (mTypelist.size() == 2) {
                            //往返
                            if (!TextUtils.isEmpty(newTime)) {

                                if (mTypelist.get(0).equals(newTime) || mTypelist.get(1).equals(newTime)) {

                                    ischecked = mStatusBean.isCheck();
                                } else {
                                    if (mStatusBean.isCheck()) {
                                        ischecked = mStatusBean.isCheck();
                                    } else {
                                        if (!mStatusBean.isCheck()) {
                                            ischecked = true;
                                        }
                                    }

                                }
                            }

                            mTypelist.clear();//每次先清空包含   方法中有判断  size>0

                        } else if (mTypelist.size() == 1) {
                            //单次
                            if (!TextUtils.isEmpty(newTime)) {
                                // Tapping the only stored date again clears the selection.
                                if (mTypelist.get(0).equals(newTime)) {//单次单击就撤销
                                    listtype = 1;
                                    mTypelist.clear();
                                } else {

                                    //比较两个时间的大小
                                    try {
                                        // When compareDate fails for the stored date against the
                                        // tapped day, the list is emptied so the tapped day
                                        // becomes the new single date; otherwise it is kept and
                                        // the tap becomes the second date.
                                        boolean mtimesize = AppDateMgr.compareDate(new SimpleDateFormat("yyyy-MM-dd").parse(mTypelist.get(0)), new SimpleDateFormat("yyyy-MM-dd").parse(newTime));
                                        if (!mtimesize) {
                                            mTypelist.clear();
                                            ischecked = mStatusBean.isCheck();
                                        }

                                        if (mStatusBean.isCheck()) {
                                            ischecked = mStatusBean.isCheck();
                                        } else {
                                            if (!mStatusBean.isCheck()) {
                                                ischecked = true;
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }


                        }
                        //保证 list 中的一种时间类型 ,当用户做多选择时候  所以规定 全部都是黑字白底 除去 list 中可以存的两个有效时间
                        if (picList != null && picList.size() > 0) {

                            // Unchecks every cell except those equal to the first stored date; if
                            // the list is now empty, every cell is unchecked.
                            for (int i = 0; i < picList.size(); i++) {
                                StatusBean statusBean = picList.get(i);
                                if (mTypelist != null && mTypelist.size() > 0) {

                                    if (!TextUtils.isEmpty(statusBean.getTime())) {

                                        if (!mTypelist.get(0).equals(statusBean.getTime())) {
                                            //将不是当前时间的颜色变成白色 ，让回到 选中的时间颜色变成蓝色
                                            statusBean.setCheck(false);
                                        }


                                    } else {
                                        statusBean.setCheck(false);
                                    }
                                } else {
                                    statusBean.setCheck(false);
                                }

                            }
                        }
                    }

                    // Adds the tapped day as the first or second entry, except after a deselect.
                    if (!TextUtils.isEmpty(newTime) && listtype == 0) {
                        mTypelist.add(newTime);
                    }

                    // The tapped cell's flag is set only while something is selected; after a
                    // deselect it stays unchecked from the loop above.
                    if (mTypelist != null && mTypelist.size() > 0) {
                        mStatusBean.setCheck(ischecked);
                    }


                    // Called with no null check, so setOnTimeShow must have been called first; the
                    // list passed is the adapter's own mTypelist.
                    mTimeListener.OnTimeShow(mTypelist);
                    notifyDataSetChanged();
                }

            }
        });

        return convertView;
    }

    /**
     * Callback that reports the selection after each tap: an empty list, one date, or a start and
     * end date.
     */
    public interface OnTiemCilckListener {
        void OnTimeShow(ArrayList<String> typeList);
    }

}
