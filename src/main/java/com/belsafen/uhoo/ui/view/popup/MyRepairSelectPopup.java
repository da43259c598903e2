/*
 * A filter popup with one grid of checkable repair order statuses. On confirm, the status numbers
 * of the checked entries are joined into a comma-separated key and handed to the listener; cancel
 * only dismisses. The adapter is built on the caller's list, and confirm reads isCheck from that
 * same list, so the grid and the result share state.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.SelectOrderStausGridViewAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderStatusBean;

import java.util.ArrayList;

public class MyRepairSelectPopup extends PopupWindow implements View.OnClickListener {

    SelectOrderStausGridViewAdapter selectOrderStausGridViewAdapter;
    Button btnSelectStatusCancel,btnSelectStatusConfirm;
    GridView gvMyrepairStatus;
    private ArrayList<RepairOrderStatusBean> repairOrderStatusBeans;
    private Context mContext;
    /**
     * The list must hold at least one entry, because confirm reads index 0.
     */
    public MyRepairSelectPopup(Context context, ArrayList<RepairOrderStatusBean> repairOrderStatusBeans) {
        this.repairOrderStatusBeans = repairOrderStatusBeans;
        init(context);
    }

    public interface OnConfimBtnCilckListener{
        public void OnConfimBtnCilck(String key);
    }

    private OnConfimBtnCilckListener onConfimBtnCilckListener;

    public void setOnConfimBtnCilckListener(OnConfimBtnCilckListener onConfimBtnCilckListener) {
        this.onConfimBtnCilckListener = onConfimBtnCilckListener;
    }

    /**
     * mContext is set first because initView builds the adapter from it.
     */
    private void init(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.myrepair_status_select,null);

        gvMyrepairStatus = (GridView) view.findViewById(R.id.gv_myrepair_status);
        btnSelectStatusCancel = (Button) view.findViewById(R.id.btn_select_status_cancel);
        btnSelectStatusConfirm = (Button) view.findViewById(R.id.btn_select_status_confirm);
        btnSelectStatusConfirm.setOnClickListener(this);
        btnSelectStatusCancel.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans40)));
        setOutsideTouchable(false);
        initView();

    }


    private void initView() {

        selectOrderStausGridViewAdapter = new SelectOrderStausGridViewAdapter(mContext,repairOrderStatusBeans);
        gvMyrepairStatus.setAdapter(selectOrderStausGridViewAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_select_status_cancel://取消
                dismiss();
                break;
            case R.id.btn_select_status_confirm://确定
                // Stays empty when entry 0 is checked or when none of the later entries is.
                String key = "";
                // Entry 0 works as the catch-all option: when it is checked the loop is skipped
                // and the listener gets an empty key.
                if (!repairOrderStatusBeans.get(0).isCheck()){
                    for (int i = 1; i < repairOrderStatusBeans.size(); i++) {
                        if (repairOrderStatusBeans.get(i).isCheck()){
                            key = key + repairOrderStatusBeans.get(i).getStatusNum() + ",";
                        }
                    }
                    // Drops the trailing comma. Example: entries 1 and 3 checked with status
                    // numbers 2 and 5 build "2,5,", which becomes "2,5".
                    if (key.length()>0){
                        key = key.substring(0,key.length()-1);
                    }
                }

                // The popup closes before the listener runs.
                dismiss();
                onConfimBtnCilckListener.OnConfimBtnCilck(key);
                break;
        }
    }
}
