/*
 * Connects a DormitoryApplyForFragment to the two views in its inflated layout and later releases
 * them. ButterKnife.bind in the fragment returns an instance of this class, and the fragment calls
 * unbind on it in onDestroyView.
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

public class DormitoryApplyForFragment_ViewBinding implements Unbinder {
    private DormitoryApplyForFragment target;

    @UiThread
    public DormitoryApplyForFragment_ViewBinding(DormitoryApplyForFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // the error message names the field.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mSmartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryApplyForFragment target = this.target;
        // A second unbind fails fast. Clearing target first means this object holds no fragment
        // reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartrefresh = null;
    }
}
