/*
 * Binds DormitoryBunkActivity's view fields by looking up their ids in the window's decor view;
 * unbind clears them once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This binds a RecyclerView and a SmartRefreshLayout with no click handlers, so unbind has only
 * the two fields to clear.
 */
public class DormitoryBunkActivity_ViewBinding implements Unbinder {
  private DormitoryBunkActivity target;

  @UiThread
  public DormitoryBunkActivity_ViewBinding(DormitoryBunkActivity target) {
    // Searching the decor view works only after the activity's layout has been inflated; before
    // that both lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryBunkActivity_ViewBinding(DormitoryBunkActivity target, View source) {
    this.target = target;

    // The lookups run in order, so if the recycler view's id is missing the exception is thrown
    // before mRefreshLayout is assigned.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // mRefreshLayout is taken from the view with id smartrefreshlayout_hander. If the view there
    // has another class, the cast check throws naming the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryBunkActivity target = this.target;
    // A second unbind throws here, since the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
