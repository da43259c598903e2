/*
 * A filter popup that combines a grid of checkable order statuses with a grid of twelve months for
 * the year shown in tv_yuan, which the left and right images step back and forward. Each year
 * visited gets its own NewStatusBean in mNewList holding its own month beans, and it stays cached,
 * so going back to a year reuses those beans and their checks. On confirm, status checks become a
 * comma-joined key, and checked months across every cached year become year-month entries joined
 * by commas. Both go to the listener after the popup dismisses.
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

public class PrivateCarSelersPopup extends PopupWindow implements View.OnClickListener {

    SelectOrderStausGridViewAdapter selectOrderStausGridViewAdapter;
    Button btnSelectStatusCancel, btnSelectStatusConfirm;
    ImageView img_left, img_dessmis, img_right;
    GridView gvMyrepairStatus, gridview_time;
    TextView tv_yuan;
    private ArrayList<StatusBean> repairOrderStatusBeans;
    private Context mContext;

    private SelectMonthGridViewAdapter mAdapter;

    /**
     * Null until an arrow is pressed. initView runs from the constructor while it is still null,
     * so the current year's month list is always created there.
     */
    String yuan_name = null;
    /**
     * Holds one entry per year visited, in the order visited; entry 0 is the year shown when the
     * popup is built.
     */
    private List<NewStatusBean> mNewList = new ArrayList<>();

    /**
     * The status list must hold at least one entry, because confirm reads index 0.
     */
    public PrivateCarSelersPopup(Context context, ArrayList<StatusBean> repairOrderStatusBeans) {
        this.repairOrderStatusBeans = repairOrderStatusBeans;
        init(context);
    }

    public interface OnConfimBtnCilckListener {
        void OnConfimBtnCilck(String key, String mouth);
    }

    private OnConfimBtnCilckListener onConfimBtnCilckListener;

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
        this.onConfimBtnCilckListener = onConfimBtnCilckListener;
    }

    private void init(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.select_privatecar_popup, null);

        gvMyrepairStatus = (GridView) view.findViewById(R.id.gridView_status);
        gridview_time = (GridView) view.findViewById(R.id.gridview_time);
        btnSelectStatusCancel = (Button) view.findViewById(R.id.btn_select_status_cancel);
        btnSelectStatusConfirm = (Button) view.findViewById(R.id.btn_select_status_confirm);
        img_left = (ImageView) view.findViewById(R.id.img_left);
        img_dessmis = (ImageView) view.findViewById(R.id.img_dessmis);
        tv_yuan = (TextView) view.findViewById(R.id.tv_yuan);
        img_right = (ImageView) view.findViewById(R.id.img_right);
        btnSelectStatusConfirm.setOnClickListener(this);
        btnSelectStatusCancel.setOnClickListener(this);
        img_dessmis.setOnClickListener(this);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
        setOutsideTouchable(false);
        initView();

    }


    private void initView() {

        selectOrderStausGridViewAdapter = new SelectOrderStausGridViewAdapter(mContext, repairOrderStatusBeans);
        gvMyrepairStatus.setAdapter(selectOrderStausGridViewAdapter);

        if (!TextUtils.isEmpty(yuan_name)) {
            tv_yuan.setText(yuan_name);
        } else {
            // The yyyy pattern gives the four-digit year as text; the arrow handlers later parse
            // this label back to an int.
            tv_yuan.setText(new SimpleDateFormat("yyyy").format(new Date()));
            if (mNewList != null && mNewList.size() > 0) {
                mNewList.clear();
            }
            AddList(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())));
        }

        // Index 0 exists because the branch above has just added the current year's entry.
        mAdapter = new SelectMonthGridViewAdapter(mContext, mNewList.get(0).getmMonthList());
        gridview_time.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


    }

    /**
     * Builds twelve month beans and appends them to mNewList under the year num. Status numbers
     * are padded to two digits, so i = 3 gives "03" and i = 11 gives "11". Each label is i
     * followed by a suffix character.
     */
    private void AddList(int num) {
        List<StatusBean> mList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        for (int i = 1; i < 13; i++) {
            if (i >= 10)
                mList.add(new StatusBean("" + i, i + "月"));
            else
                mList.add(new StatusBean("0" + i, i + "月"));
        }
        mNewList.add(new NewStatusBean(String.valueOf(num), mList));
    }

    /**
     * Looks for a cached entry whose year equals num and points the month adapter at its list. If
     * none exists, including when mNewList is empty, it appends a new entry and shows that one.
     * mAdapter must already exist, which initView ensures from the constructor.
     */
    private void getDate(int num) {
        if (mNewList != null && mNewList.size() > 0) {
            boolean sign = false;
            for (int i = 0; i < mNewList.size(); i++) {
                NewStatusBean mNewStatusBean = mNewList.get(i);
                if (mNewStatusBean.getStartYuan().equals(String.valueOf(num))) {
                    sign = true;
                    mAdapter.setDate(mNewStatusBean.getmMonthList());
                }
            }
            // The new entry is the last one in mNewList, so that is the list handed to the
            // adapter.
            if (sign == false) {
                AddList(num);
                mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
            }
        } else {
            AddList(num);
            mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_status_cancel://取消
                dismiss();
                break;
            case R.id.btn_select_status_confirm://确定
                String key = "";
                String mouth = "";
                // The same catch-all rule as the status grid: when entry 0 is checked the key
                // stays empty.
                if (!repairOrderStatusBeans.get(0).isCheck()) {
                    for (int i = 1; i < repairOrderStatusBeans.size(); i++) {
                        if (repairOrderStatusBeans.get(i).isCheck()) {
                            key = key + repairOrderStatusBeans.get(i).getStatusNum() + ",";
                        }
                    }
                    if (key.length() > 0) {
                        key = key.substring(0, key.length() - 1);
                    }
                }


                // Walks every cached year, not just the one on screen, so months checked in other
                // years are included. Example: a year entry Y with "03" and "11" checked adds
                // "Y-03,Y-11".
                if (mNewList != null && mNewList.size() > 0) {

                    for (int i = 0; i < mNewList.size(); i++) {
                        NewStatusBean mNewStatusBean = mNewList.get(i);
                        List<StatusBean> mMonthList = mNewStatusBean.getmMonthList();
                        if (mMonthList != null && mMonthList.size() > 0) {

                            for (StatusBean mBean : mMonthList) {
                                if (mBean.isCheck()) {
                                    // The first match is written without a leading comma; later
                                    // ones are prefixed with one.
                                    if (TextUtils.isEmpty(mouth))
                                        mouth = mNewStatusBean.getStartYuan() + "-" + mBean.getStatusNum();
                                    else
                                        mouth = mouth + "," + mNewStatusBean.getStartYuan() + "-" + mBean.getStatusNum();
                                }
                            }
                        }
                    }
                }

                // Dismisses before the listener receives the key and the month string.
                dismiss();
                onConfimBtnCilckListener.OnConfimBtnCilck(key, mouth);
                break;
            case R.id.img_dessmis://关闭
                dismiss();
                break;
            case R.id.img_left:

                // The label only ever holds a yyyy-formatted year or an int written here, so
                // parsing it gives the shown year. It steps back one, records it in yuan_name,
                // updates the label, then loads or creates that year's months.
                int previousYear = Integer.valueOf(tv_yuan.getText().toString().trim());
                previousYear = previousYear - 1;
                yuan_name = String.valueOf(previousYear);
                tv_yuan.setText(String.valueOf(previousYear));
                getDate(previousYear);
                break;
            case R.id.img_right:

                // Same as the left arrow but steps forward one year, reusing a cached entry if
                // that year was visited before.
                int nextYear = Integer.valueOf(tv_yuan.getText().toString().trim());
                nextYear = nextYear + 1;
                yuan_name = String.valueOf(nextYear);
                tv_yuan.setText(String.valueOf(nextYear));
                getDate(nextYear);
                break;
        }
    }
}
