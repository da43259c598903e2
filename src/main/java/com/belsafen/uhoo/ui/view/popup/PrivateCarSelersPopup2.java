/*
 * Popup that lets the user pick order statuses in one grid and months in a second grid, one year
 * at a time, then returns both picks as comma-joined strings. Construction inflates the layout,
 * routes every clickable view to onClick, and builds the current year's months. The arrow buttons
 * step the shown year, and getDate either reuses that year's cached month list from mNewList or
 * builds one through AddList. Each year's month items are kept, so ticks survive year switches,
 * and confirm gathers checked months from every year visited.
 */
package com.belsafen.uhoo.ui.view.popup;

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
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.SelectOrderStausGridViewAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.NewStatusBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.SelectMonthGridViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 私車年份月份选择
 */
public class PrivateCarSelersPopup2 extends PopupWindow implements View.OnClickListener {

    GridView gvMyrepairStatus;
    GridView gridview_time;
    Button btnSelectStatusCancel, btnSelectStatusConfirm;
    private Context mContext;
    /**
     * Optional title text that only the three-argument constructor sets; it is assigned before
     * init so init can show it in tv_time_type.
     */
    String type = null;

    SelectOrderStausGridViewAdapter selectOrderStausGridViewAdapter;
    private OnConfimBtnCilckListener onConfimBtnCilckListener;
    /**
     * Items for the upper grid; on confirm the item at index 0 acts as the all option, and the
     * rest supply the reported status numbers.
     */
    private ArrayList<StatusBean> repairOrderStatusBeans;


    public PrivateCarSelersPopup2(Context mContext, ArrayList<StatusBean> repairOrderStatusBeans, String type) {
        this.repairOrderStatusBeans = repairOrderStatusBeans;
        this.type = type;
        // Fields are assigned first because init calls initView, which hands
        // repairOrderStatusBeans to the grid adapter.
        init(mContext);
    }

    public PrivateCarSelersPopup2(Context mContext, ArrayList<StatusBean> repairOrderStatusBeans) {
        this.repairOrderStatusBeans = repairOrderStatusBeans;
        init(mContext);
    }

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
        this.onConfimBtnCilckListener = onConfimBtnCilckListener;
    }

    private void init(Context mContext) {
        this.mContext = mContext;

        //加载布局
        View contentview = View.inflate(mContext, R.layout.select_privatecar_popup, null);
        gvMyrepairStatus = (GridView) contentview.findViewById(R.id.gridView_status);
        gridview_time = (GridView) contentview.findViewById(R.id.gridview_time);
        btnSelectStatusCancel = (Button) contentview.findViewById(R.id.btn_select_status_cancel);
        btnSelectStatusConfirm = (Button) contentview.findViewById(R.id.btn_select_status_confirm);
        img_left = (ImageView) contentview.findViewById(R.id.img_left);
        img_dessmis = (ImageView) contentview.findViewById(R.id.img_dessmis);
        tv_time_type = (TextView) contentview.findViewById(R.id.tv_time_type);
        tv_yuan = (TextView) contentview.findViewById(R.id.tv_yuan);
        // With the two-argument constructor type is null, so the layout's own title text is kept.
        if (!TextUtils.isEmpty(type)) {
            tv_time_type.setText(type);
        }
        img_right = (ImageView) contentview.findViewById(R.id.img_right);
        btnSelectStatusConfirm.setOnClickListener(this);
        btnSelectStatusCancel.setOnClickListener(this);
        img_dessmis.setOnClickListener(this);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);
        //设置view
        this.setContentView(contentview);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗内可点击
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.trans40)));
        this.setOutsideTouchable(false);

        //初始化View
        initView();
    }

    ImageView img_left, img_right, img_dessmis;
    TextView tv_time_type, tv_yuan;

    /**
     * 点击，消失
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_dessmis:
                dismiss();
                break;

            case R.id.img_left:
                // The year is read back from the label, so the label must always hold a plain
                // number; stepping back has no lower limit.
                int mNumBer = Integer.valueOf(tv_yuan.getText().toString().trim());
                int mNum = mNumBer - 1;
                yuan_name = String.valueOf(mNum);
                tv_yuan.setText(String.valueOf(mNum));
                getDate(mNum);
                break;
            case R.id.img_right:
                int mNumBers = Integer.valueOf(tv_yuan.getText().toString().trim());
                int mNums = mNumBers + 1;
                int mYuan = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
                int mMonth = Integer.valueOf(new SimpleDateFormat("MM").format(new Date()));
                // Stepping forward stops at the current year, so later years are never shown; at
                // the limit the label and yuan_name stay unchanged.
                if (mNums <= mYuan) {
                    yuan_name = String.valueOf(mNums);
                    tv_yuan.setText(String.valueOf(mNums));
                    getDate(mNums);
                }

                break;

            case R.id.btn_select_status_cancel:
                dismiss();
                break;
            case R.id.btn_select_status_confirm://确定
                List<StatusBean> statusBeans = repairOrderStatusBeans;
                String status = "";
                String mouth = "";
                // If the first item is checked, status stays empty. Otherwise the checked items
                // from index 1 on are joined, so checked items numbered 2 and 5 give "2,5".
                if (!statusBeans.get(0).isCheck()) {//没有选中全部
                    for (int i = 1; i < statusBeans.size(); i++) {
                        if (statusBeans.get(i).isCheck()) {
                            status += statusBeans.get(i).getStatusNum() + ",";
                        }
                    }

                    if (status.length() > 0) {
                        // Drops the trailing comma left by the loop; it is skipped when nothing
                        // was checked, so an empty string is returned.
                        status = status.substring(0, status.length() - 1);
                    }
                }

                // Walks every cached year, not just the one on screen, giving pairs such as
                // Y-01,Y-12 in the order the years were visited.
                if (mNewList != null && mNewList.size() > 0) {
                    for (int a = 0; a < mNewList.size(); a++) {
                        NewStatusBean mBeanss = mNewList.get(a);
                        List<StatusBean> mLists = mBeanss.getmMonthList();
                        if (mLists != null && mLists.size() > 0) {
                            for (StatusBean mBean : mLists) {
                                if (mBean.isCheck()) {
                                    if (TextUtils.isEmpty(mouth)) {
                                        mouth = mBeanss.getStartYuan() + "-" + mBean.getStatusNum();
                                    } else {
                                        mouth = mouth + "," + mBeanss.getStartYuan() + "-" + mBean.getStatusNum();
                                    }
                                }
                            }

                        }

                    }

                }

                // The popup is dismissed before the listener fires; setOnConfimBtnCilckListener
                // must have been called before confirm is pressed.
                dismiss();
                onConfimBtnCilckListener.OnConfimBtnCilck(status, mouth);
                break;
            default:
                break;
        }
    }

    private SelectMonthGridViewAdapter mAdapter;
    /**
     * Holds the year last reached with the arrows; it is still null when the constructor runs
     * initView, so the popup always starts at the current year.
     */
    String yuan_name = null;

    private void initView() {


        //订单列表
        selectOrderStausGridViewAdapter = new SelectOrderStausGridViewAdapter(mContext, repairOrderStatusBeans);
        gvMyrepairStatus.setAdapter(selectOrderStausGridViewAdapter);
        // At construction only the else path runs. It clears any cached years and seeds mNewList
        // with the current year, which the month adapter below reads as index 0.
        if (!TextUtils.isEmpty(yuan_name)) {
            tv_yuan.setText(yuan_name);
        } else {
            //获取当前年份
            tv_yuan.setText(new SimpleDateFormat("yyyy").format(new Date()));
            if (mNewList != null && mNewList.size() > 0) {
                mNewList.clear();
            }
            AddList(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())));
        }


        //月份
        mAdapter = new SelectMonthGridViewAdapter(mContext, mNewList.get(0).getmMonthList());
        gridview_time.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }


    /**
     * One NewStatusBean per visited year, matched by its year string. Entries are only ever
     * appended, so month check marks last as long as the popup.
     */
    private List<NewStatusBean> mNewList = new ArrayList<>();

    /**
     * Builds twelve month items for the given year and appends them to mNewList. Codes are padded
     * to two digits (1 becomes 01, 10 stays 10), and labels are the number plus 月. For the current
     * year, months after the current month get 1 as the third argument and the rest get 0, so with
     * current month 3, months 04 to 12 get 1; any other year gets 0 for all twelve.
     */
    private void AddList(int mNumBer) {
        List<StatusBean> mList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        int mNumberCurrent = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        if (mNumberCurrent == mNumBer) {
            for (int a = 1; a < 13; a++) {
                if (a >= 10) {
                    if (a > Integer.valueOf(new SimpleDateFormat("MM").format(new Date()))) {
                        mList.add(new StatusBean(a + "", a + "月", 1));
                    } else {
                        mList.add(new StatusBean(a + "", a + "月", 0));
                    }
                } else {
                    if (a > Integer.valueOf(new SimpleDateFormat("MM").format(new Date()))) {
                        mList.add(new StatusBean("0" + a + "", a + "月", 1));
                    } else {
                        mList.add(new StatusBean("0" + a + "", a + "月", 0));
                    }
                }
            }
        } else {
            for (int a = 1; a < 13; a++) {
                if (a >= 10) {
                    mList.add(new StatusBean(a + "", a + "月", 0));
                } else {
                    mList.add(new StatusBean("0" + a + "", a + "月", 0));
                }
            }
        }

        mNewList.add(new NewStatusBean(String.valueOf(mNumBer), mList));


    }

    /**
     * Points the month grid at the given year's list, reusing the cached entry when its year
     * string matches. Otherwise it builds the list with AddList and takes the last element, the
     * one just appended. A year is only built when absent, so at most one entry matches.
     */
    private void getDate(int mNumBer) {

        boolean isDate = false;
        if (mNewList != null && mNewList.size() > 0) {
            for (int a = 0; a < mNewList.size(); a++) {
                NewStatusBean mBean = mNewList.get(a);
                if (mBean.getStartYuan().equals(String.valueOf(mNumBer))) {
                    isDate = true;
                    mAdapter.setDate(mBean.getmMonthList());
                }
            }

            if (!isDate) {
                AddList(mNumBer);
                mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
            }
        } else {
            //添加数据
            AddList(mNumBer);
            //更新ui
            mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());


        }
    }


    public interface OnConfimBtnCilckListener {

        /**
         * Receives the joined status numbers, empty when the first item is checked or nothing is,
         * and the joined year-month pairs, empty when no month is checked.
         */
        void OnConfimBtnCilck(String status, String mouth);
    }

}
