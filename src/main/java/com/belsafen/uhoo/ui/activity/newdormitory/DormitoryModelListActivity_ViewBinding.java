/*
 * Binds the views of the DormitoryModelListActivity layout to its fields and sends clicks on the
 * screening layout to the activity's onViewClicked. The constructor must run after the layout is
 * set, because every lookup is required and fails when a view is missing. unbind releases all of
 * these references and can run only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DormitoryModelListActivity_ViewBinding implements Unbinder {
  private DormitoryModelListActivity target;

  private View lltScreeningView;

  @UiThread
  public DormitoryModelListActivity_ViewBinding(DormitoryModelListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryModelListActivity_ViewBinding(final DormitoryModelListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitle'", TitleView.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
    target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
    // Kept so that unbind can detach the listener after the target's fields are nulled.
    lltScreeningView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the view to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryModelListActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.lltScreening = null;
    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    lltScreeningView.setOnClickListener(null);
    lltScreeningView = null;
  }
}
