/*
 * Builds one entry of a repair order's progress list. It splits the bean's datetime string at
 * character 11 into two time fields and adds a progress_state_status row for each approver in
 * extend_info. It then clears any existing children and adds the inflated progress_state view as
 * the only child. The constructor arguments must be stored before initView runs.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.ArrayList;

public class ProgressLinearLayout extends LinearLayout {
    private RepairOrderProgressBean mOrderProgressBean;
    private int mPosition;
    private TextView mDormitoryOrderBigTime;
    private TextView mDormitoryOrderSmanllTime;
    private TextView mDormitoryOrderProgressOperator;
    private TextView mDormitoryOrderProgressContent;
    private LinearLayout ll_status_contair;
    private int orderStatusSize;

    /**
     * The bean is stored before initView, which reads it; position and orderStatusSize are kept as
     * given.
     */
    public ProgressLinearLayout(Context context, int position, int orderStatusSize,RepairOrderProgressBean orderProgressBean) {
        this(context, null);
        this.orderStatusSize = orderStatusSize;
        mPosition = position;
        mOrderProgressBean = orderProgressBean;
        initView(context);
    }

    public ProgressLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.progress_state, null);
        mDormitoryOrderBigTime = (TextView) view.findViewById(R.id.tv_repair_order_progress_big_time);
        mDormitoryOrderSmanllTime = (TextView) view.findViewById(R.id.tv_repair_order_progress_smanll_time);
        // The entry's own vertical layout holds the approver rows, below the times.
        ll_status_contair = (LinearLayout) view;
        String ctime = mOrderProgressBean.getDatetime();
        // The first 11 characters go to one field and the rest to the other; a 16-character string
        // gives 11 and 5. The string must be at least 11 characters long, or substring throws.
        mDormitoryOrderBigTime.setText(ctime.substring(0,11));
        mDormitoryOrderSmanllTime.setText(ctime.substring(11));

        // A null extend_info adds no status rows; an empty list does the same by skipping the
        // loop.
        if(mOrderProgressBean.getExtend_info()!=null){
           addStatusViews(context,mOrderProgressBean.getExtend_info());
        }

        // Clearing first means a repeat of initView still leaves exactly one child.
        removeAllViews();
        addView(view);
    }


    //添加状态视图
    private void addStatusViews(Context context, ArrayList<RepairOrderApproverPointStatus> statusArrayList){
        // Rows are added in list order, one per approver, each showing only getApprover().
        for (int i = 0; i < statusArrayList.size(); i++) {
            View statusView = View.inflate(context, R.layout.progress_state_status, null);
            TextView statusUsername = (TextView) statusView.findViewById(R.id.tv_progress_status_user_name);
            statusUsername.setText(statusArrayList.get(i).getApprover());
            ll_status_contair.addView(statusView);
        }
    }

}
