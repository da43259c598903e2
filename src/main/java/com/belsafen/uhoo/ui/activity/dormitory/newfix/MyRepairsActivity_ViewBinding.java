/*
 * Connects MyRepairsActivity's title, list and screening layout to views looked up by id in a
 * source view. It also sends clicks on the screening layout, with debouncing, to onViewClicked.
 * unbind reverses all of this once.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class MyRepairsActivity_ViewBinding implements Unbinder {
    private MyRepairsActivity target;

    private View lltScreeningView;

    @UiThread
    public MyRepairsActivity_ViewBinding(MyRepairsActivity target) {
        // The one-argument form looks the views up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRepairsActivity_ViewBinding(final MyRepairsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description if the id is missing or the view has
        // the wrong type.
        target.myRepairTitle = Utils.findRequiredViewAsType(source, R.id.my_repair_title, "field 'myRepairTitle'", TitleView.class);
        target.rvMyrepairList = Utils.findRequiredViewAsType(source, R.id.rv_myrepair_list, "field 'rvMyrepairList'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
        target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
        // Kept so unbind can remove the click listener after the activity's fields are cleared.
        lltScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRepairsActivity target = this.target;
        // A second unbind call throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRepairTitle = null;
        target.rvMyrepairList = null;
        target.lltScreening = null;

        lltScreeningView.setOnClickListener(null);
        lltScreeningView = null;
    }
}
