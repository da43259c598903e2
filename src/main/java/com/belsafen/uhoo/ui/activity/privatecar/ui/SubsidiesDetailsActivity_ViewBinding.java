/*
 * Wires the views of SubsidiesDetailsActivity. The constructor looks up each required view under
 * the given root and stores it in the activity's fields, and unbind later clears those fields.
 * ButterKnife.bind in the activity creates this object, so setContentView must run before it or
 * the lookups fail.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class SubsidiesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. Its null state is what marks the
   * binding as cleared.
   */
  private SubsidiesDetailsActivity target;

  @UiThread
  public SubsidiesDetailsActivity_ViewBinding(SubsidiesDetailsActivity target) {
    // For an activity, the root is the window's decor view, which holds the inflated content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidiesDetailsActivity_ViewBinding(SubsidiesDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested type. The quoted field name appears in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvSubsidyWay = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_way, "field 'tvSubsidyWay'", TextView.class);
    target.tvSubsidyParameters = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_parameters, "field 'tvSubsidyParameters'", TextView.class);
    target.tvSubsidyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_unit_price, "field 'tvSubsidyUnitPrice'", TextView.class);
    target.tvSubsidyThat = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_that, "field 'tvSubsidyThat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidiesDetailsActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvSubsidyWay = null;
    target.tvSubsidyParameters = null;
    target.tvSubsidyUnitPrice = null;
    target.tvSubsidyThat = null;
  }
}
