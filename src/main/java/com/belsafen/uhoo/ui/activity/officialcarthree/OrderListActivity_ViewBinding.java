/*
 * Binds OrderListActivity's views into its @BindView fields and sends clicks on the filter row to
 * onViewClicked; ButterKnife.bind(this) in onCreate sets this up. unbind clears the fields and
 * the click listener, and it can run only once.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept so that unbind can remove the filter row's click listener.
   */
  private View lltScreeningView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the decor view as the root, so all three ids are searched in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Throws at bind time if the layout has no llt_screening, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
    target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
    lltScreeningView = view;
    // Repeated taps that arrive before the first one is handled are dropped, so one burst of taps
    // opens the filter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here because this is the only clickable view bound.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;
    target.lltScreening = null;

    // Removes the listener that captured target, so the row no longer holds the activity after
    // unbinding.
    lltScreeningView.setOnClickListener(null);
    lltScreeningView = null;
  }
}
