/*
 * Finds the selected-faults list view in the activity's layout and stores it in the activity's
 * field, and clears that field again on unbind.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class DormitoryFaultActivity_ViewBinding implements Unbinder {
  private DormitoryFaultActivity target;

  @UiThread
  public DormitoryFaultActivity_ViewBinding(DormitoryFaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryFaultActivity_ViewBinding(DormitoryFaultActivity target, View source) {
    this.target = target;

    target.rvSelectFault = Utils.findRequiredViewAsType(source, R.id.rv_select_fault, "field 'rvSelectFault'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryFaultActivity target = this.target;
    // A second call to unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectFault = null;
  }
}
