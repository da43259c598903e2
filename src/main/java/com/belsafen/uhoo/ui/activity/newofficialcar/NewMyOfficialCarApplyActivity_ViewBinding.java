/*
 * Connects NewMyOfficialCarApplyActivity's annotated fields to views in its layout, and its
 * onViewClicked method to the status selector row. unbind reverses both. The one-argument
 * constructor searches the activity window's decor view, so it must run after setContentView. A
 * missing id, or a view of another class, fails with a message naming the field.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class NewMyOfficialCarApplyActivity_ViewBinding implements Unbinder {
  private NewMyOfficialCarApplyActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131690355;

  @UiThread
  public NewMyOfficialCarApplyActivity_ViewBinding(NewMyOfficialCarApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyOfficialCarApplyActivity_ViewBinding(final NewMyOfficialCarApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    target.ivStatusSelect = Utils.findRequiredViewAsType(source, R.id.iv_status_select, "field 'ivStatusSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_status_select, "field 'llStatusSelect' and method 'onViewClicked'");
    target.llStatusSelect = Utils.castView(view, R.id.ll_status_select, "field 'llStatusSelect'", LinearLayout.class);
    view2131690355 = view;
    // DebouncingOnClickListener suppresses a second click arriving in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvMyofficialcarTripList = Utils.findRequiredViewAsType(source, R.id.rv_myofficialcar_trip_list, "field 'rvMyofficialcarTripList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyOfficialCarApplyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOfficialcarTripTitle = null;
    target.ivStatusSelect = null;
    target.llStatusSelect = null;
    target.rvMyofficialcarTripList = null;

    view2131690355.setOnClickListener(null);
    view2131690355 = null;
  }
}
