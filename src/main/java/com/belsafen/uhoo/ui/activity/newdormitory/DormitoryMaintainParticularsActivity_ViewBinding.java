/*
 * Looks up every required view of the repair detail screen by id and stores it in the activity's
 * fields. It also wires the cancel button to onViewClicked, and unbind undoes all of this. The
 * cancel button's view is kept here as well, so its listener can still be removed after the
 * activity field is cleared. The activity must have set its content view before binding, and
 * unbind may run only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class DormitoryMaintainParticularsActivity_ViewBinding implements Unbinder {
    private DormitoryMaintainParticularsActivity target;

    /**
     * Kept apart from target.btnCancel because unbind clears the activity field before it detaches
     * the listener.
     */
    private View btnCancelView;

    @UiThread
    public DormitoryMaintainParticularsActivity_ViewBinding(DormitoryMaintainParticularsActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryMaintainParticularsActivity_ViewBinding(final DormitoryMaintainParticularsActivity target,
                                                            View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is missing or the view has
        // another type. A layout change therefore fails at bind time, not later as a null.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field " +
                "'tvOrderNo'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'",
                TextView.class);
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field " +
                "'tvBuilding'", TextView.class);
        target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field " +
                "'tvRoomNumber'", TextView.class);
        target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field " +
                "'imgStart'", ImageView.class);
        target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'",
                TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field " +
                "'tvAddress'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field " +
                "'tvApplyTime'", TextView.class);
        target.tvApplyWhy = Utils.findRequiredViewAsType(source, R.id.tv_apply_why, "field " +
                "'tvApplyWhy'", TextView.class);
        target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field " +
                "'gridviewImg'", GridView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field " +
                "'tvOperator'", TextView.class);
        target.tvCancelWhy = Utils.findRequiredViewAsType(source, R.id.tv_cancel_why, "field " +
                "'tvCancelWhy'", TextView.class);
        target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field " +
                "'tvCancelTime'", TextView.class);
        target.lltGone = Utils.findRequiredViewAsType(source, R.id.llt_gone, "field 'lltGone'",
                LinearLayout.class);
        View view;
        // Looked up as a plain View first, so the same view serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method " +
                "'onViewClicked'");
        target.btnCancel =
                Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap starts only one cancel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryMaintainParticularsActivity target = this.target;
        // A second call throws because the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNo = null;
        target.tvArea = null;
        target.tvBuilding = null;
        target.tvRoomNumber = null;
        target.imgStart = null;
        target.tvItems = null;
        target.tvAddress = null;
        target.tvApplyTime = null;
        target.tvApplyWhy = null;
        target.gridviewImg = null;
        target.tvOperator = null;
        target.tvCancelWhy = null;
        target.tvCancelTime = null;
        target.lltGone = null;
        target.btnCancel = null;

        // Removing the listener drops its reference to the activity before this reference to the
        // view is cleared.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
