/*
 * Popup for picking months: it shows one year and a grid of its twelve months, with arrows to step
 * the year. Stepping back has no limit, but stepping forward stops at the current year. mNewList
 * caches one month list per year visited, and mAdapter shows whichever year is on screen. Because
 * the cached bean objects are reused, checks made in earlier years survive navigation. Confirm
 * walks every cached year, joins each checked month as "year-month" with commas, dismisses, then
 * passes the string to the listener. The constructor must finish first, since it builds the
 * current year's list and the adapter that the arrow handlers use.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.NewStatusBean;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.SelectMonthGridViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairsListSelersPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private OnConfimBtnCilckListener onConfimBtnCilckListener;
    GridView gridview_time;
    Button btnSelectStatusCancel;
    Button btnSelectStatusConfirm;

    ImageView img_dessmis, img_left, img_right;
    TextView tv_yuan;

    /**
     * Null until an arrow is pressed; initView reads it only during construction, when it is still
     * null, so the popup always opens on the current year.
     */
    String yuan_name = null;
    /**
     * One NewStatusBean per year, in first-visit order with the current year first; entries are
     * never removed, so their checked months still count on confirm.
     */
    private List<NewStatusBean> mNewList = new ArrayList<>();
    private SelectMonthGridViewAdapter mAdapter;

    public RepairsListSelersPopup(Context context) {
        init(context);
    }

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
        this.onConfimBtnCilckListener = onConfimBtnCilckListener;
    }

    /**
     * 确认按钮点击后的回调函数
     */
    public interface OnConfimBtnCilckListener {
        void OnConfimBtnCilck(String selected);
    }

    private void init(Context context) {
        this.mContext = context;

        View view = View.inflate(context, R.layout.select_repairslist_popup, null);
        gridview_time = (GridView) view.findViewById(R.id.gridview_time);
        btnSelectStatusCancel = (Button) view.findViewById(R.id.btn_select_status_cancel);
        btnSelectStatusConfirm = (Button) view.findViewById(R.id.btn_select_status_confirm);

        img_left = (ImageView) view.findViewById(R.id.img_left);
        img_dessmis = (ImageView) view.findViewById(R.id.img_dessmis);
        tv_yuan = (TextView) view.findViewById(R.id.tv_yuan);
        img_right = (ImageView) view.findViewById(R.id.img_right);

        //添加按钮监听
        btnSelectStatusConfirm.setOnClickListener(this);
        btnSelectStatusCancel.setOnClickListener(this);
        img_dessmis.setOnClickListener(this);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);

        //设置布局
        this.setContentView(view);
        //设置宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
        //设置外部不可触摸
        this.setOutsideTouchable(false);

        initView();

    }

    private void initView() {


        if (!TextUtils.isEmpty(yuan_name)) {
            tv_yuan.setText(yuan_name);
        } else {
            tv_yuan.setText(new SimpleDateFormat("yyyy").format(new Date()));

            if (mNewList != null && mNewList.size() > 0) {
                mNewList.clear();
            }
            // Runs right after the clear, so the current year lands at index 0, which the adapter
            // setup below relies on.
            AddList(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())));
        }

        // The adapter gets the current year's list object itself, so checks made in the grid show
        // up when onClick later scans mNewList.
        mAdapter = new SelectMonthGridViewAdapter(mContext, mNewList.get(0).getmMonthList());
        gridview_time.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 添加数据
     **/

    private void AddList(int mNumBer) {

        // A new list on every call, so each year owns separate StatusBean objects and checks in
        // one year do not affect another.
        List<com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean> mList = new ArrayList<>();


        if (mList != null && mList.size() > 0) {
            mList.clear();
        }

        // Only the current year gives later months a third argument of 1; for example with "MM" at
        // 05, months 6–12 get 1 and months 1–5 get 0, and every other year gives all twelve 0.
        if (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) == mNumBer) {
            for (int a = 1; a < 13; a++) {
                if (a >= 10) {
                    if (a > Integer.valueOf(new SimpleDateFormat("MM").format(new Date()))) {
                        mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean(a + "", a + "月", 1));
                    } else {
                        mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean(a + "", a + "月", 0));
                    }
                } else {
                    if (a > Integer.valueOf(new SimpleDateFormat("MM").format(new Date()))) {
                        // Months below 10 are zero-padded, giving codes "01".."09", then
                        // "10".."12"; the label is the unpadded number plus 月, e.g. "5月".
                        mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean("0" + a, a + "月", 1));
                    } else {
                        mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean("0" + a, a + "月", 0));
                    }
                }
            }
        } else {
            for (int a = 1; a < 13; a++) {
                if (a >= 10) {
                    mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean(a + "", a + "月", 0));

                } else {
                    mList.add(new com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean("0" + a, a + "月", 0));

                }
            }
        }

        // Appended last, which lets getDate show the new year through the final element of
        // mNewList.
        mNewList.add(new NewStatusBean(String.valueOf(mNumBer), mList));
    }


    /**
     * 根据年获取数据集合
     ***/
    private void getDate(int mNumBer) {


        // The list is searched by year string before generating, so a year is never added twice
        // and a revisited year shows its existing beans with their checks.
        boolean isGetBy = false;/**是不是已有的数据*/

        if (mNewList != null && mNewList.size() > 0) {

            for (int a = 0; a < mNewList.size(); a++) {

                NewStatusBean bean = mNewList.get(a);
                if (bean.getStartYuan().equals(String.valueOf(mNumBer))) {
                    isGetBy = true;
                    mAdapter.setDate(bean.getmMonthList());

                }
            }

            if (!isGetBy) {/**生成该年的数据*/
                AddList(mNumBer);
                mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
            }
        } else {

            AddList(mNumBer);
            mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());

        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_select_status_cancel:
                dismiss();
                break;

            case R.id.btn_select_status_confirm:
                // The result is in mNewList order, so years come out in first-visit order and
                // months ascending within each year; an empty string is passed when nothing is
                // checked.
                String date = "";
                if (mNewList != null && mNewList.size() > 0) {
                    int a;
                    for (a = 0; a < mNewList.size(); a++) {

                        NewStatusBean mNew = mNewList.get(a);
                        List<com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean> monthList = mNew.getmMonthList();
                        if (monthList != null && monthList.size() > 0) {

                            for (com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean mBean : monthList) {

                                if (mBean.isCheck()) {
                                    if (TextUtils.isEmpty(date)) {
                                        date = mNew.getStartYuan() + "-" + mBean.getStatusNum();
                                    } else {
                                        date = date + "," + mNew.getStartYuan() + "-" + mBean.getStatusNum();
                                    }
                                }

                            }

                        }


                    }


                }
                dismiss();
                onConfimBtnCilckListener.OnConfimBtnCilck(date);
                break;

            case R.id.img_dessmis:
                dismiss();
                break;
            case R.id.img_left:
                // The year is parsed from the displayed text and decremented with no lower bound.
                int left = Integer.valueOf(tv_yuan.getText().toString().trim()) - 1;
                yuan_name = String.valueOf(left);
                tv_yuan.setText(String.valueOf(left));
                getDate(left);
                break;
            case R.id.img_right:
                int right = Integer.valueOf(tv_yuan.getText().toString().trim()) + 1;
                int mNumYuan = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
                int mNumberMa = Integer.valueOf(new SimpleDateFormat("MM").format(new Date()));

                // The forward arrow moves only while the next year is not past the current
                // calendar year; otherwise the click does nothing.
                if (right <= mNumYuan) {

                    yuan_name = String.valueOf(right);
                    tv_yuan.setText(String.valueOf(right));
                    getDate(right);
                }

                break;

        }
    }
}
