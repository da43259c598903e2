/*
 * Wires the views of the private-car application form into fields of PrivateCarProposerActivity
 * and routes clicks on six of them to the activity's single onViewClicked handler. The
 * two-argument constructor looks up each view under the given root, checks its type, and stores it
 * on the target. For each clickable view it also keeps its own reference, so that unbind can later
 * detach the listener. unbind must run exactly once after construction: it nulls every target
 * field, clears the six listeners, and throws on a second call. The one-argument constructor uses
 * the activity window's decor view as the root.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;

public class PrivateCarProposerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings are already
   * cleared, which is how unbind detects a repeated call.
   */
  private PrivateCarProposerActivity target;

  /**
   * Private references to the six clickable views, kept apart from the target's fields so their
   * listeners can still be removed after those fields are nulled.
   */
  private View lltStartAddessView;
  private View lltEndAddessView;
  private View rltStartTimeView;
  private View rltVehicleCarView;
  private View btnSubmitApplicationsView;
  private View rltApproverView;

  @UiThread
  public PrivateCarProposerActivity_ViewBinding(PrivateCarProposerActivity target) {
    // Uses the whole window as the lookup root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateCarProposerActivity_ViewBinding(final PrivateCarProposerActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent from the source tree or the view has a
    // different type; the quoted text names the field in that error message.
    target.edtCause = Utils.findRequiredViewAsType(source, R.id.edt_cause, "field 'edtCause'", EditText.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    // For clickable views, lookup and cast are split so that one raw view can be both cast into
    // the field and saved for listener removal.
    view = Utils.findRequiredView(source, R.id.llt_start_addess, "field 'lltStartAddess' and method 'onViewClicked'");
    target.lltStartAddess = Utils.castView(view, R.id.llt_start_addess, "field 'lltStartAddess'", LinearLayout.class);
    lltStartAddessView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so the activity must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_end_addess, "field 'lltEndAddess' and method 'onViewClicked'");
    target.lltEndAddess = Utils.castView(view, R.id.llt_end_addess, "field 'lltEndAddess'", LinearLayout.class);
    lltEndAddessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_start_time, "field 'rltStartTime' and method 'onViewClicked'");
    target.rltStartTime = Utils.castView(view, R.id.rlt_start_time, "field 'rltStartTime'", RelativeLayout.class);
    rltStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVehicleCar = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_car, "field 'tvVehicleCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_vehicle_car, "field 'rltVehicleCar' and method 'onViewClicked'");
    target.rltVehicleCar = Utils.castView(view, R.id.rlt_vehicle_car, "field 'rltVehicleCar'", RelativeLayout.class);
    rltVehicleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbUrgent = Utils.findRequiredViewAsType(source, R.id.cb_urgent, "field 'cbUrgent'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_applications, "field 'btnSubmitApplications' and method 'onViewClicked'");
    target.btnSubmitApplications = Utils.castView(view, R.id.btn_submit_applications, "field 'btnSubmitApplications'", Button.class);
    btnSubmitApplicationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rltApprover' and method 'onViewClicked'");
    target.rltApprover = Utils.castView(view, R.id.rlt_approver, "field 'rltApprover'", RelativeLayout.class);
    rltApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    target.rltIsGone = Utils.findRequiredViewAsType(source, R.id.rlt_is_gone, "field 'rltIsGone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateCarProposerActivity target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.edtCause = null;
    target.tvStartAddress = null;
    target.lltStartAddess = null;
    target.tvEndAddress = null;
    target.lltEndAddess = null;
    target.tvStartTime = null;
    target.rltStartTime = null;
    target.tvVehicleCar = null;
    target.rltVehicleCar = null;
    target.cbUrgent = null;
    target.btnSubmitApplications = null;
    target.edtRemark = null;
    target.tvApprover = null;
    target.rltApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.rltIsGone = null;

    // Uses the saved view references because the matching target fields were nulled above;
    // removing the listener drops the anonymous class that holds the activity.
    lltStartAddessView.setOnClickListener(null);
    lltStartAddessView = null;
    lltEndAddessView.setOnClickListener(null);
    lltEndAddessView = null;
    rltStartTimeView.setOnClickListener(null);
    rltStartTimeView = null;
    rltVehicleCarView.setOnClickListener(null);
    rltVehicleCarView = null;
    btnSubmitApplicationsView.setOnClickListener(null);
    btnSubmitApplicationsView = null;
    rltApproverView.setOnClickListener(null);
    rltApproverView = null;
  }
}
