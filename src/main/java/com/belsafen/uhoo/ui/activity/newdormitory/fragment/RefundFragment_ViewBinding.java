/*
 * Connects a RefundFragment to its RecyclerView and SmartRefreshLayout by view id, and clears both
 * on unbind. The fragment stores this object from ButterKnife.bind and unbinds it in
 * onDestroyView.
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

public class RefundFragment_ViewBinding implements Unbinder {
    private RefundFragment target;

    @UiThread
    public RefundFragment_ViewBinding(RefundFragment target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or of the wrong type, and the message names the
        // field.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mSmartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundFragment target = this.target;
        // A repeated unbind throws. target is cleared before the fields so the fragment is no
        // longer referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartrefresh = null;
    }
}
