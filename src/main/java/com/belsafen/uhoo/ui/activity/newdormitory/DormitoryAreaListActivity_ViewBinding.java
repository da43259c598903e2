/*
 * Binds DormitoryAreaListActivity's view fields by looking up their ids in the window's decor
 * view; unbind clears them once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

/**
 * This binding has a single view, the activity's recyclerview field, and no listeners, so unbind
 * only clears that field.
 */
public class DormitoryAreaListActivity_ViewBinding implements Unbinder {
  private DormitoryAreaListActivity target;

  @UiThread
  public DormitoryAreaListActivity_ViewBinding(DormitoryAreaListActivity target) {
    // The decor view covers the whole window, so the RecyclerView is found wherever the content
    // layout puts it. The layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryAreaListActivity_ViewBinding(DormitoryAreaListActivity target, View source) {
    this.target = target;

    // This throws IllegalStateException naming 'recyclerview' if the id is missing or the view is
    // not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryAreaListActivity target = this.target;
    // Nulling this.target right after the check makes any second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
