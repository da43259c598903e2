/*
 * Connects VisitorsDetailsActivity's annotated fields to views found by id in the activity's
 * window. It routes clicks on the process row and the two buttons to onViewClicked. Each lookup
 * requires the view to exist with the expected type, so a layout missing one of these ids fails
 * during binding. The three clickable views are kept so unbind can remove their listeners; unbind
 * also nulls every field and may run only once.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class VisitorsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VisitorsDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View viewMlat;
  private View viewReject;
  private View viewAgree;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout.
   */
  @UiThread
  public VisitorsDetailsActivity_ViewBinding(VisitorsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorsDetailsActivity_ViewBinding(final VisitorsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    target.img_visitors_view = Utils.findRequiredViewAsType(source, R.id.img_visitors_view, "field 'img_visitors_view'", ImageView.class);
    // Fetched as a plain View first, so the same object can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_official_car_approve_order_process_select, "field 'mlat' and method 'onViewClicked'");
    target.mlat = Utils.castView(view, R.id.ll_official_car_approve_order_process_select, "field 'mlat'", LinearLayout.class);
    viewMlat = view;
    // DebouncingOnClickListener drops clicks that come in quick succession and forwards the rest
    // to doClick. doClick calls the activity's single handler with the tapped view so it can
    // switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.but_gone = Utils.findRequiredViewAsType(source, R.id.but_gone, "field 'but_gone'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_number, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reject_official_car_order, "field 'mButVisitorsReject' and method 'onViewClicked'");
    target.mButVisitorsReject = Utils.castView(view, R.id.btn_reject_official_car_order, "field 'mButVisitorsReject'", Button.class);
    viewReject = view;
    // Same pattern for the reject button; onViewClicked tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_official_car_order, "field 'mButVisitorsOffical' and method 'onViewClicked'");
    target.mButVisitorsOffical = Utils.castView(view, R.id.btn_agree_official_car_order, "field 'mButVisitorsOffical'", Button.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text fields are only looked up and type-checked, with no listeners.
    target.tvVisitorsTime = Utils.findRequiredViewAsType(source, R.id.tv_visitors_time, "field 'tvVisitorsTime'", TextView.class);
    target.tvVisitorsUnit = Utils.findRequiredViewAsType(source, R.id.tv_visitors_unit, "field 'tvVisitorsUnit'", TextView.class);
    target.tvVisitorsName = Utils.findRequiredViewAsType(source, R.id.tv_visitors_name, "field 'tvVisitorsName'", TextView.class);
    target.tvVisitorsPhone = Utils.findRequiredViewAsType(source, R.id.tv_visitors_phone, "field 'tvVisitorsPhone'", TextView.class);
    target.tvVisitorsNumber = Utils.findRequiredViewAsType(source, R.id.tv_visitors_number, "field 'tvVisitorsNumber'", TextView.class);
    target.tvVisitorsVisitingReason = Utils.findRequiredViewAsType(source, R.id.tv_visitors_visiting_reason, "field 'tvVisitorsVisitingReason'", TextView.class);
    target.tvOfficialCarApproveOrderProcess = Utils.findRequiredViewAsType(source, R.id.tv_visitors_personnel, "field 'tvOfficialCarApproveOrderProcess'", TextView.class);
    target.tvVisitorsYourBelongings = Utils.findRequiredViewAsType(source, R.id.tv_visitors_your_belongings, "field 'tvVisitorsYourBelongings'", TextView.class);
    target.tvVisitorsCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_visitors_car_number, "field 'tvVisitorsCarNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOfficialcarTripTitle = null;
    target.img_visitors_view = null;
    target.mlat = null;
    target.but_gone = null;
    target.mRecyclerview = null;
    target.mButVisitorsReject = null;
    target.mButVisitorsOffical = null;
    target.tvVisitorsTime = null;
    target.tvVisitorsUnit = null;
    target.tvVisitorsName = null;
    target.tvVisitorsPhone = null;
    target.tvVisitorsNumber = null;
    target.tvVisitorsVisitingReason = null;
    target.tvOfficialCarApproveOrderProcess = null;
    target.tvVisitorsYourBelongings = null;
    target.tvVisitorsCarNumber = null;
    target.tvName = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity before
    // the stored views are released.
    viewMlat.setOnClickListener(null);
    viewMlat = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
