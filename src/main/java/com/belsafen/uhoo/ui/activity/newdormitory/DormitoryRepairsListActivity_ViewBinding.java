/*
 * Connects DormitoryRepairsListActivity's annotated fields to the views in its layout and sends
 * clicks on the filter bar and the apply button to onViewClicked through debouncing listeners. The
 * activity calls ButterKnife.bind after setContentView so the lookups find the views. unbind
 * clears the fields and listeners, and may only run once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DormitoryRepairsListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    private DormitoryRepairsListActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners without looking them up
     * again.
     */
    private View view2131690342;
    private View view2131690178;

    @UiThread
    public DormitoryRepairsListActivity_ViewBinding(DormitoryRepairsListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryRepairsListActivity_ViewBinding(final DormitoryRepairsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the text given here appears
        // in that error.
        view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
        target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
        view2131690342 = view;
        // The debouncing listener ignores rapid repeat taps, so one tap cannot open the popup or
        // the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_repair_application, "field 'btnRepairApplication' and method 'onViewClicked'");
        target.btnRepairApplication = Utils.castView(view, R.id.btn_repair_application, "field 'btnRepairApplication'", Button.class);
        view2131690178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryRepairsListActivity target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltScreening = null;
        target.recyclerviewHeader = null;
        target.mRefreshLayout = null;
        target.btnRepairApplication = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        view2131690342.setOnClickListener(null);
        view2131690342 = null;
        view2131690178.setOnClickListener(null);
        view2131690178 = null;
    }
}
