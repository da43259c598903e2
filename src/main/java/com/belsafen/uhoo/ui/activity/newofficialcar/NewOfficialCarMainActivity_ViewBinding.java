/*
 * Binds the trip-application activity's views from a layout root into its fields, including two
 * SwitchButtons and an UnScrollRevyclerView approver list. It also wires debounced clicks on the
 * add-trip button, the approval-process field and the post button to the activity's one
 * onViewClicked. unbind nulls those fields, detaches the three listeners and marks the binding as
 * spent, and a second call throws.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoopublic.view.TitleView;
import com.kyleduo.switchbutton.SwitchButton;

public class NewOfficialCarMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which treats null as proof that the
   * bindings are already cleared.
   */
  private NewOfficialCarMainActivity target;

  /**
   * Held here, not only in the activity, so unbind can still detach the listener after nulling the
   * activity's fields; the same applies to the next two fields.
   */
  private View btnAddOfficialcarTripView;

  private View etSelectOfficialcarApproveProcessView;

  private View btnPostOfficialcarTripsView;

  @UiThread
  public NewOfficialCarMainActivity_ViewBinding(NewOfficialCarMainActivity target) {
    // Uses the decor view as the root, so setContentView must already have run or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOfficialCarMainActivity_ViewBinding(final NewOfficialCarMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view is not of the named class, so the
    // layout must provide all of these ids.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TitleView.class);
    target.rvApplyOfficialcarTrip = Utils.findRequiredViewAsType(source, R.id.rv_apply_officialcar_trip, "field 'rvApplyOfficialcarTrip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_officialcar_trip, "field 'btnAddOfficialcarTrip' and method 'onViewClicked'");
    target.btnAddOfficialcarTrip = Utils.castView(view, R.id.btn_add_officialcar_trip, "field 'btnAddOfficialcarTrip'", Button.class);
    btnAddOfficialcarTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The approval-process EditText is bound for clicks as well, so a tap on it goes through
    // onViewClicked just like the two buttons.
    view = Utils.findRequiredView(source, R.id.et_select_officialcar_approve_process, "field 'etSelectOfficialcarApproveProcess' and method 'onViewClicked'");
    target.etSelectOfficialcarApproveProcess = Utils.castView(view, R.id.et_select_officialcar_approve_process, "field 'etSelectOfficialcarApproveProcess'", EditText.class);
    etSelectOfficialcarApproveProcessView = view;
    // target is final so this listener can capture it, which ties the view to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserCarNoApprovalProcess = Utils.findRequiredViewAsType(source, R.id.tv_user_car_no_approval_process, "field 'tvUserCarNoApprovalProcess'", TextView.class);
    target.rvUserCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_user_car_approver_list, "field 'rvUserCarApproverList'", UnScrollRevyclerView.class);
    target.llOfficialcarMainView = Utils.findRequiredViewAsType(source, R.id.ll_officialcar_main_view, "field 'llOfficialcarMainView'", LinearLayout.class);
    // A layout that puts a different view type at these ids fails the SwitchButton cast at bind
    // time.
    target.sbCarTogether = Utils.findRequiredViewAsType(source, R.id.sb_car_together, "field 'sbCarTogether'", SwitchButton.class);
    target.sbCarQuickly = Utils.findRequiredViewAsType(source, R.id.sb_car_quickly, "field 'sbCarQuickly'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_post_officialcar_trips, "field 'btnPostOfficialcarTrips' and method 'onViewClicked'");
    target.btnPostOfficialcarTrips = Utils.castView(view, R.id.btn_post_officialcar_trips, "field 'btnPostOfficialcarTrips'", Button.class);
    btnPostOfficialcarTripsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUseCarReason = Utils.findRequiredViewAsType(source, R.id.et_use_car_reason, "field 'etUseCarReason'", EditText.class);
    target.etUseCarRemark = Utils.findRequiredViewAsType(source, R.id.et_use_car_remark, "field 'etUseCarRemark'", EditText.class);
    target.llCarTogether = Utils.findRequiredViewAsType(source, R.id.ll_car_together, "field 'llCarTogether'", LinearLayout.class);
    target.llCarQuickly = Utils.findRequiredViewAsType(source, R.id.ll_car_quickly, "field 'llCarQuickly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOfficialCarMainActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.rvApplyOfficialcarTrip = null;
    target.btnAddOfficialcarTrip = null;
    target.etSelectOfficialcarApproveProcess = null;
    target.tvUserCarNoApprovalProcess = null;
    target.rvUserCarApproverList = null;
    target.llOfficialcarMainView = null;
    target.sbCarTogether = null;
    target.sbCarQuickly = null;
    target.btnPostOfficialcarTrips = null;
    target.etUseCarReason = null;
    target.etUseCarRemark = null;
    target.llCarTogether = null;
    target.llCarQuickly = null;

    // Detaching the listeners releases the activity reference each one captured.
    btnAddOfficialcarTripView.setOnClickListener(null);
    btnAddOfficialcarTripView = null;
    etSelectOfficialcarApproveProcessView.setOnClickListener(null);
    etSelectOfficialcarApproveProcessView = null;
    btnPostOfficialcarTripsView.setOnClickListener(null);
    btnPostOfficialcarTripsView = null;
  }
}
