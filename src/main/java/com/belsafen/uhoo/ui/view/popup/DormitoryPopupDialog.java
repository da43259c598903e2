/*
 * Shows a filter panel with up to three grids of checkable StatusBean options, each grid bound to
 * one of the three lists passed to the constructor. setGson picks how many sections are visible,
 * and the same stored type decides which lists are read back when confirm is pressed. On confirm,
 * getData turns each list that is read into the status numbers of its checked items. Sections that
 * are not read are passed as null, then the listener is called and the popup dismisses. The grids
 * and getData work on the same list objects, so check flags stored in those beans are what confirm
 * sees.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryPopupGridViewAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class DormitoryPopupDialog extends PopupWindow implements View.OnClickListener {

    Button btnSelectStatusCancel, btnSelectStatusConfirm;
    TextView tv2, tv3;
    TextView tv_1;
    ImageView imgDessmis;
    GridView gridViewStatus, gridViewStatus2, gridViewStatus3;
    DormitoryPopupGridViewAdapter mAdapter1, mAdapter2, mAdapter3;
    private ArrayList<StatusBean> mStatusBean1;
    private ArrayList<StatusBean> mStatusBean2;
    private ArrayList<StatusBean> mStatusBean3;
    LinearLayout lltStatus1, lltStatus2, lltStatus3;
    /**
     * Stays 0 until setGson is called; any value other than 1 or 2 shows and returns all three
     * sections.
     */
    private int type = 0;

    public DormitoryPopupDialog(Context context, ArrayList<StatusBean> mStatusBean1, ArrayList<StatusBean> mStatusBean2, ArrayList<StatusBean> mStatusBean3) {
        this.mStatusBean1 = mStatusBean1;
        this.mStatusBean2 = mStatusBean2;
        this.mStatusBean3 = mStatusBean3;
        init(context);
    }

    /**
     * Skips index 0 and collects the status numbers of later checked items. Index 0 works as a
     * catch-all: when it is checked the result is empty, whatever else is checked. A null or empty
     * list also gives an empty list. Example: checks [false, true, false, true] with status
     * numbers a, b, c, d give [b, d].
     */
    private List<String> getData(ArrayList<StatusBean> mBean) {
        List<String> mList = new ArrayList<>();
        if (mBean != null && mBean.size() > 0) {
            if (!mBean.get(0).isCheck()) {
                for (int i = 1; i < mBean.size(); i++) {
                    if (mBean.get(i).isCheck()) {
                        mList.add(mBean.get(i).getStatusNum());
                    }
                }
            }
        }
        return mList;
    }

    private void init(Context context) {

        // Inflated without a parent because the view becomes the popup's content below.
        View view = View.inflate(context, R.layout.dialog_popup_pormitory, null);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        gridViewStatus = (GridView) view.findViewById(R.id.gridView_status);
        btnSelectStatusCancel = (Button) view.findViewById(R.id.btn_select_status_cancel);
        btnSelectStatusConfirm = (Button) view.findViewById(R.id.btn_select_status_confirm);
        imgDessmis = (ImageView) view.findViewById(R.id.img_dessmis);
        lltStatus1 = (LinearLayout) view.findViewById(R.id.llt_status1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        gridViewStatus2 = (GridView) view.findViewById(R.id.gridView_status2);
        lltStatus2 = (LinearLayout) view.findViewById(R.id.llt_status2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        gridViewStatus3 = (GridView) view.findViewById(R.id.gridView_status3);
        lltStatus3 = (LinearLayout) view.findViewById(R.id.llt_status3);
        // Cancel and the close image share one case in onClick, so both only dismiss.
        btnSelectStatusCancel.setOnClickListener(this);
        imgDessmis.setOnClickListener(this);
        btnSelectStatusConfirm.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
        // Outside touches are set not to close the popup, so closing is left to cancel, the close
        // image and confirm.
        setOutsideTouchable(false);


        // Each adapter gets the caller's list itself, which is the same object getData reads on
        // confirm.
        mAdapter1 = new DormitoryPopupGridViewAdapter(context, mStatusBean1);
        gridViewStatus.setAdapter(mAdapter1);

        mAdapter2 = new DormitoryPopupGridViewAdapter(context, mStatusBean2);
        gridViewStatus2.setAdapter(mAdapter2);

        mAdapter3 = new DormitoryPopupGridViewAdapter(context, mStatusBean3);
        gridViewStatus3.setAdapter(mAdapter3);

    }

    /**
     * Type 1 shows only the first section, 2 the first two, and any other value all three. Call it
     * before the user confirms, because onClick branches on the stored type.
     */
    public void setGson(int type) {
        this.type = type;
        if (type == 1) {
            lltStatus1.setVisibility(View.VISIBLE);
            lltStatus2.setVisibility(View.GONE);
            lltStatus3.setVisibility(View.GONE);
        } else if (type == 2) {
            lltStatus1.setVisibility(View.VISIBLE);
            lltStatus2.setVisibility(View.VISIBLE);
            lltStatus3.setVisibility(View.GONE);
        } else {
            lltStatus1.setVisibility(View.VISIBLE);
            lltStatus2.setVisibility(View.VISIBLE);
            lltStatus3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists for sections the type leaves out arrive as null, not empty; a read section with
     * nothing checked arrives as an empty list.
     */
    public interface OnConfimBtnCilckListener {
        public void OnConfimBtnCilck(List<String> model, List<String> roomStatus, List<String> sex);
    }

    private OnConfimBtnCilckListener onConfimBtnCilckListener;

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
        this.onConfimBtnCilckListener = onConfimBtnCilckListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_status_cancel://取消
            case R.id.img_dessmis:
                dismiss();
                break;
            case R.id.btn_select_status_confirm://确定
                // This branch mirrors setGson. With the default type 0, all three lists are read
                // even if setGson was never called.
                if (type == 1) {
                    List<String> model = getData(mStatusBean1);
                    onConfimBtnCilckListener.OnConfimBtnCilck(model, null, null);
                } else if (type == 2) {
                    List<String> model = getData(mStatusBean1);
                    List<String> roomStatus = getData(mStatusBean2);
                    onConfimBtnCilckListener.OnConfimBtnCilck(model, roomStatus, null);
                } else {
                    List<String> model = getData(mStatusBean1);
                    List<String> roomStatus = getData(mStatusBean2);
                    List<String> sex = getData(mStatusBean3);
                    onConfimBtnCilckListener.OnConfimBtnCilck(model, roomStatus, sex);
                }
                // Dismisses only after the listener has returned.
                dismiss();
                break;
        }
    }
}
