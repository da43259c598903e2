/*
 * Binds DormitoryAnnouncementActivity's two view fields by looking up their ids in the window's
 * decor view, and the lookup fails if a view is missing or has the wrong type. unbind nulls the
 * stored target before clearing the fields, so a second call throws IllegalStateException instead
 * of clearing them twice.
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

public class DormitoryAnnouncementActivity_ViewBinding implements Unbinder {
  private DormitoryAnnouncementActivity target;

  @UiThread
  public DormitoryAnnouncementActivity_ViewBinding(DormitoryAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryAnnouncementActivity_ViewBinding(DormitoryAnnouncementActivity target,
      View source) {
    this.target = target;

    target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;
  }
}
