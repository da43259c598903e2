/*
 * Connects AlreadyPaidCostFragment's two view fields to the views with matching ids under the
 * given root, and later releases them. The constructor looks up each id and casts the view,
 * failing at once if a view is missing or of the wrong type.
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

public class AlreadyPaidCostFragment_ViewBinding implements Unbinder {
  private AlreadyPaidCostFragment target;

  @UiThread
  public AlreadyPaidCostFragment_ViewBinding(AlreadyPaidCostFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPaidCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind fail at the null check above.
    this.target = null;

    target.mRecyclerview = null;
    target.mSmartrefresh = null;
  }
}
