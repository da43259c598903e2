/*
 * Connects the dining order screen's layout to MyDiningOrderActivity: the constructor finds each
 * required view by id, assigns it to the matching field and attaches a click listener to the
 * screening layout that calls onViewClicked. unbind undoes this by clearing the fields and
 * removing the listener, and it may only run once per binding.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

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

public class MyDiningOrderActivity_ViewBinding implements Unbinder {
  private MyDiningOrderActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view2131690342;

  @UiThread
  public MyDiningOrderActivity_ViewBinding(MyDiningOrderActivity target) {
    // The window's decor view is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiningOrderActivity_ViewBinding(final MyDiningOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
    target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
    view2131690342 = view;
    // ButterKnife's debouncing listener ignores a second click that comes in right after the
    // first, so one tap opens the filter popup once.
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
    MyDiningOrderActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.lltScreening = null;
    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;

    view2131690342.setOnClickListener(null);
    view2131690342 = null;
  }
}
