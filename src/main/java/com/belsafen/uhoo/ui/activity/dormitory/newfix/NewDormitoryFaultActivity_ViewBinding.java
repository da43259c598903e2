/*
 * Connects NewDormitoryFaultActivity's fault label, fault list and commit button to views looked
 * up by id in a source view. Clicks on the label and on the commit button both go to the
 * activity's single onViewClicked(View), which decides by view id. unbind clears the fields and
 * both listeners, and works only once.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class NewDormitoryFaultActivity_ViewBinding implements Unbinder {
    private NewDormitoryFaultActivity target;

    private View tvFaultNameView;
    private View dormitoryCommitView;

    @UiThread
    public NewDormitoryFaultActivity_ViewBinding(NewDormitoryFaultActivity target) {
        // The one-argument form looks the views up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDormitoryFaultActivity_ViewBinding(final NewDormitoryFaultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_fault_name, "field 'tvFaultName' and method 'onViewClicked'");
        target.tvFaultName = Utils.castView(view, R.id.tv_fault_name, "field 'tvFaultName'", TextView.class);
        tvFaultNameView = view;
        // The clicked view is passed through, so onViewClicked can use its id to choose between
        // clearing the label and committing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The fault list has no click handler and only needs a type-checked lookup.
        target.rvSelectFault = Utils.findRequiredViewAsType(source, R.id.rv_select_fault, "field 'rvSelectFault'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dormitory_commit, "field 'dormitoryCommit' and method 'onViewClicked'");
        target.dormitoryCommit = Utils.castView(view, R.id.dormitory_commit, "field 'dormitoryCommit'", TextView.class);
        dormitoryCommitView = view;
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
        NewDormitoryFaultActivity target = this.target;
        // Fails on a second call, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFaultName = null;
        target.rvSelectFault = null;
        target.dormitoryCommit = null;

        // Both saved views lose their listeners, so a later tap cannot reach the activity after
        // its fields are set to null.
        tvFaultNameView.setOnClickListener(null);
        tvFaultNameView = null;
        dormitoryCommitView.setOnClickListener(null);
        dormitoryCommitView = null;
    }
}
