/*
 * Connects DormitoryRetireParticularsActivity to its layout. The constructor looks up each view by
 * id, checks its type and stores it in the activity's fields, then wires the three clickable views
 * to onViewClicked. unbind later clears those fields and listeners, and it may be called only
 * once. Lookups use the "Required" helpers, so a view missing from the layout fails at bind time
 * instead of leaving a null field for later code to trip on.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class DormitoryRetireParticularsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private DormitoryRetireParticularsActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131690047;
    private View view2131690060;
    private View view2131690073;

    @UiThread
    public DormitoryRetireParticularsActivity_ViewBinding(DormitoryRetireParticularsActivity target) {
        // Binding against the window's decor view lets the lookups reach every view in the
        // activity's content. It must run after setContentView, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryRetireParticularsActivity_ViewBinding(final DormitoryRetireParticularsActivity target, View source) {
        this.target = target;

        View view;
        // Each string names the field for the error raised if the view is absent or has the wrong
        // type.
        target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
        target.tvApplyForId = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_id, "field 'tvApplyForId'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_time, "field 'tvApplyForTime'", TextView.class);
        target.tvStayDate = Utils.findRequiredViewAsType(source, R.id.tv_stay_date, "field 'tvStayDate'", TextView.class);
        target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
        target.tvApplyForRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_remark, "field 'tvApplyForRemark'", TextView.class);
        target.tvOriginalTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_title, "field 'tvOriginalTitle'", TextView.class);
        // Clickable views are first found as a plain View and then cast, so the same reference can
        // be stored in a field and get the listener.
        view = Utils.findRequiredView(source, R.id.img_original_show, "field 'imgOriginalShow' and method 'onViewClicked'");
        target.imgOriginalShow = Utils.castView(view, R.id.img_original_show, "field 'imgOriginalShow'", ImageView.class);
        view2131690047 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
        // once. Each click passes the tapped view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOriginalArea = Utils.findRequiredViewAsType(source, R.id.tv_original_area, "field 'tvOriginalArea'", TextView.class);
        target.tvOriginalTower = Utils.findRequiredViewAsType(source, R.id.tv_original_tower, "field 'tvOriginalTower'", TextView.class);
        target.tvOriginalSort = Utils.findRequiredViewAsType(source, R.id.tv_original_sort, "field 'tvOriginalSort'", TextView.class);
        target.tvOriginalDate = Utils.findRequiredViewAsType(source, R.id.tv_original_date, "field 'tvOriginalDate'", TextView.class);
        target.tvOriginalModel = Utils.findRequiredViewAsType(source, R.id.tv_original_model, "field 'tvOriginalModel'", TextView.class);
        target.tvOriginalBeds = Utils.findRequiredViewAsType(source, R.id.tv_original_beds, "field 'tvOriginalBeds'", TextView.class);
        target.rltOriginalGone = Utils.findRequiredViewAsType(source, R.id.rlt_original_gone, "field 'rltOriginalGone'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_progress_gone, "field 'imgProgressGone' and method 'onViewClicked'");
        target.imgProgressGone = Utils.castView(view, R.id.img_progress_gone, "field 'imgProgressGone'", ImageView.class);
        view2131690060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
        target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
        target.llt_gone = Utils.findRequiredViewAsType(source, R.id.llt_gone, "field 'llt_gone'", LinearLayout.class);
        target.llt_gone_remark = Utils.findRequiredViewAsType(source, R.id.llt_gone_remark, "field 'llt_gone_remark'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cance_order, "field 'tvCanceOrder' and method 'onViewClicked'");
        target.tvCanceOrder = Utils.castView(view, R.id.tv_cance_order, "field 'tvCanceOrder'", TextView.class);
        view2131690073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv_retrier_data = Utils.findRequiredViewAsType(source, R.id.tv_retrier_data, "field 'tv_retrier_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local so the null check and the clearing of this.target happen
        // before any field is touched.
        DormitoryRetireParticularsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity after unbinding.
        target.dormitoryTitle = null;
        target.tvApplyForId = null;
        target.tvOrderStatus = null;
        target.tvApplyForTime = null;
        target.tvStayDate = null;
        target.tvWhy = null;
        target.tvApplyForRemark = null;
        target.tvOriginalTitle = null;
        target.imgOriginalShow = null;
        target.tvOriginalArea = null;
        target.tvOriginalTower = null;
        target.tvOriginalSort = null;
        target.tvOriginalDate = null;
        target.tvOriginalModel = null;
        target.tvOriginalBeds = null;
        target.rltOriginalGone = null;
        target.imgProgressGone = null;
        target.recyclervApprovals = null;
        target.lltListGone = null;
        target.llt_gone = null;
        target.llt_gone_remark = null;
        target.tvCanceOrder = null;
        target.tv7 = null;
        target.tv_retrier_data = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listener classes hold through target.
        view2131690047.setOnClickListener(null);
        view2131690047 = null;
        view2131690060.setOnClickListener(null);
        view2131690060 = null;
        view2131690073.setOnClickListener(null);
        view2131690073 = null;
    }
}
