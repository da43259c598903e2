/*
 * Binds the @BindView fields of TravelStatisticsActivity to their views and routes the
 * @OnClick views to their handler, in the form of the committed ButterKnife bindings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

/**
 * Binds seven fields of TravelStatisticsActivity; the two time rows also route clicks to
 * onViewClicked, and their views are kept for unbind. No title view is bound here.
 */
public class TravelStatisticsActivity_ViewBinding implements Unbinder {
  private TravelStatisticsActivity target;

  private View view_llt_start_time;

  private View view_llt_end_time;

  @UiThread
  public TravelStatisticsActivity_ViewBinding(TravelStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelStatisticsActivity_ViewBinding(final TravelStatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llt_start_time, "field 'lltStartTime' and method 'onViewClicked'");
    target.lltStartTime = Utils.castView(view, R.id.llt_start_time, "field 'lltStartTime'", LinearLayout.class);
    view_llt_start_time = view;
    // Debounced: a repeat tap before the next main-looper pass is dropped, so one burst of taps
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Start and end rows share onViewClicked, which must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_end_time, "field 'lltEndTime' and method 'onViewClicked'");
    target.lltEndTime = Utils.castView(view, R.id.llt_end_time, "field 'lltEndTime'", LinearLayout.class);
    view_llt_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text views get no listener here.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTrips = Utils.findRequiredViewAsType(source, R.id.tv_trips, "field 'tvTrips'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelStatisticsActivity target = this.target;
    // target is cleared at once, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltStartTime = null;
    target.lltEndTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTrips = null;
    target.tvMileage = null;
    target.tvTime = null;

    // Removing both listeners drops the references to target that the anonymous classes hold.
    view_llt_start_time.setOnClickListener(null);
    view_llt_start_time = null;
    view_llt_end_time.setOnClickListener(null);
    view_llt_end_time = null;
  }
}
