/*
 * Binds the two views ToPayCostFragment uses from its inflated layout, and releases them.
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

public class ToPayCostFragment_ViewBinding implements Unbinder {
  private ToPayCostFragment target;

  @UiThread
  public ToPayCostFragment_ViewBinding(ToPayCostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change fails at bind time rather than later.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToPayCostFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment keeps no references to views after onDestroyView.
    target.mRecyclerview = null;
    target.mSmartrefresh = null;
  }
}
