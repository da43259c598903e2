/*
 * Connects a DormitoryRetireFragment to its RecyclerView and SmartRefreshLayout by view id, and
 * clears them again on unbind. The fragment gets this object from ButterKnife.bind and calls
 * unbind in onDestroyView.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DormitoryRetireFragment_ViewBinding implements Unbinder {
    private DormitoryRetireFragment target;

    @UiThread
    public DormitoryRetireFragment_ViewBinding(DormitoryRetireFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup throw, and the message names the field.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mSmartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryRetireFragment target = this.target;
        // Unbinding twice throws. Nulling target first leaves no reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartrefresh = null;
    }
}
