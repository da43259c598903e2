/*
 * Connects NewOrderParticularsActivity's annotated fields and its button handler to the views of
 * the inflated layout, and undoes that on unbind. The constructor looks up each field's view under
 * the given root, typed as the field expects, and wires the three buttons to onViewClicked through
 * debounced listeners. unbind clears the activity's fields and the listeners so the views no
 * longer point back at the activity.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class NewOrderParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private NewOrderParticularsActivity target;

  /**
   * Button views are kept only so unbind can remove their click listeners.
   */
  private View btnRejectView, btnTransmitView, btnAgreeView;

  @UiThread
  public NewOrderParticularsActivity_ViewBinding(NewOrderParticularsActivity target) {
    // For an activity the search root is the window's decor view, which holds the content set by
    // setContentView. Binding must therefore follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderParticularsActivity_ViewBinding(final NewOrderParticularsActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so layout and field types must agree.
    target.myinfonewTitle = Utils.findRequiredViewAsType(source, R.id.myinfonew_title, "field 'myinfonewTitle'", TitleView.class);
    target.tvUsenName = Utils.findRequiredViewAsType(source, R.id.tv_usen_name, "field 'tvUsenName'", TextView.class);
    target.tvUsenDepartment = Utils.findRequiredViewAsType(source, R.id.tv_usen_department, "field 'tvUsenDepartment'", TextView.class);
    target.tvUsenNumber = Utils.findRequiredViewAsType(source, R.id.tv_usen_number, "field 'tvUsenNumber'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCarNumer = Utils.findRequiredViewAsType(source, R.id.tv_car_numer, "field 'tvCarNumer'", TextView.class);
    target.edtCarStartLocation = Utils.findRequiredViewAsType(source, R.id.edt_car_start_location, "field 'edtCarStartLocation'", TextView.class);
    target.tvCarEntLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_ent_location, "field 'tvCarEntLocation'", TextView.class);
    target.tvCarStartTime = Utils.findRequiredViewAsType(source, R.id.tv_car_start_time, "field 'tvCarStartTime'", TextView.class);
    target.edtUseCarCause = Utils.findRequiredViewAsType(source, R.id.edt_use_car_cause, "field 'edtUseCarCause'", TextView.class);
    target.edtUseCarRemark = Utils.findRequiredViewAsType(source, R.id.edt_use_car_remark, "field 'edtUseCarRemark'", TextView.class);
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
    target.rvPrivateCarApprovals = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approvals, "field 'rvPrivateCarApprovals'", RecyclerView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
    target.rltAdditionalGone = Utils.findRequiredViewAsType(source, R.id.rlt_additional_gone, "field 'rltAdditionalGone'", RelativeLayout.class);
    View view;
    // The button is first looked up untyped because the same view serves both the Button field and
    // the click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread runs
    // the reset it posts after a click. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked chooses its action from the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit, "field 'btnTransmit' and method 'onViewClicked'");
    target.btnTransmit = Utils.castView(view, R.id.btn_transmit, "field 'btnTransmit'", Button.class);
    btnTransmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderParticularsActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.myinfonewTitle = null;
    target.tvUsenName = null;
    target.tvUsenDepartment = null;
    target.tvUsenNumber = null;
    target.tvOrderType = null;
    target.tvOrderId = null;
    target.tvCarNumer = null;
    target.edtCarStartLocation = null;
    target.tvCarEntLocation = null;
    target.tvCarStartTime = null;
    target.edtUseCarCause = null;
    target.edtUseCarRemark = null;
    target.tvAdditional = null;
    target.rvPrivateCarApprovals = null;
    target.lltListGone = null;
    target.lltButtonGone = null;
    target.rltAdditionalGone = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;

    // Listeners are removed as well, since each anonymous listener still holds the activity.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnTransmitView.setOnClickListener(null);
    btnTransmitView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
