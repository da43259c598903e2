/*
 * Binds every @BindView field of OrderParticularsActivity to its view under the given root, and
 * routes the four button clicks to onViewClicked. The constructor does all lookups at once. The
 * one-argument form searches the window's decor view, so the layout must already be set. The four
 * button views are kept in fields only so unbind can remove their listeners. unbind may run once,
 * after which the activity's view fields are null.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class OrderParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private OrderParticularsActivity target;

  /**
   * Cost-entry button, kept so unbind can detach its click listener.
   */
  private View view2131690501;

  /**
   * Submit button, kept so unbind can detach its click listener.
   */
  private View view2131689711;

  /**
   * Cancel button, kept so unbind can detach its click listener.
   */
  private View view2131690131;

  /**
   * Look button, kept so unbind can detach its click listener.
   */
  private View view2131690500;

  /**
   * Binds against the whole window, so it finds any id in the activity's content.
   */
  @UiThread
  public OrderParticularsActivity_ViewBinding(OrderParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, when the id is missing or has the wrong type,
   * so a layout mismatch shows at bind time and not as a later null.
   */
  @UiThread
  public OrderParticularsActivity_ViewBinding(final OrderParticularsActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvCarNumer = Utils.findRequiredViewAsType(source, R.id.tv_car_numer, "field 'tvCarNumer'", TextView.class);
    target.edtCarStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_start_location, "field 'edtCarStartLocation'", TextView.class);
    target.tvCarEntLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_ent_location, "field 'tvCarEntLocation'", TextView.class);
    target.tvCarStartTime = Utils.findRequiredViewAsType(source, R.id.tv_car_start_time, "field 'tvCarStartTime'", TextView.class);
    target.tvCarEntTime = Utils.findRequiredViewAsType(source, R.id.tv_car_ent_time, "field 'tvCarEntTime'", TextView.class);
    target.tvCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_car_mileage, "field 'tvCarMileage'", TextView.class);
    target.edtUseCarCause = Utils.findRequiredViewAsType(source, R.id.edt_use_car_cause, "field 'edtUseCarCause'", EditText.class);
    target.edtUseCarRemark = Utils.findRequiredViewAsType(source, R.id.edt_use_car_remark, "field 'edtUseCarRemark'", EditText.class);
    target.myinfonewTitle = Utils.findRequiredViewAsType(source, R.id.myinfonew_title, "field 'myinfonewTitle'", TitleView.class);
    // Buttons are found as a plain View and then cast, because the raw view is needed both for the
    // typed field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.btn_private_entering_cost, "field 'btnPrivateEnteringCost' and method 'onViewClicked'");
    target.btnPrivateEnteringCost = Utils.castView(view, R.id.btn_private_entering_cost, "field 'btnPrivateEnteringCost'", Button.class);
    view2131690501 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img40Gone = Utils.findRequiredViewAsType(source, R.id.img_40_gone, "field 'img40Gone'", ImageView.class);
    target.img40Gone2 = Utils.findRequiredViewAsType(source, R.id.img_40_gone2, "field 'img40Gone2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", Button.class);
    view2131690500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplicationStartTime = Utils.findRequiredViewAsType(source, R.id.tv_application_start_time, "field 'tvApplicationStartTime'", TextView.class);
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
    target.lltTimeGone = Utils.findRequiredViewAsType(source, R.id.llt_time_gone, "field 'lltTimeGone'", LinearLayout.class);
    target.llt_button_gone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'llt_button_gone'", LinearLayout.class);
    target.rvPrivateCarApprovals = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approvals, "field 'rvPrivateCarApprovals'", RecyclerView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rltApplicationStartTimeGone = Utils.findRequiredViewAsType(source, R.id.rlt_application_start_time_gone, "field 'rltApplicationStartTimeGone'", RelativeLayout.class);
    target.rltAdditionalGone = Utils.findRequiredViewAsType(source, R.id.rlt_additional_gone, "field 'rltAdditionalGone'", RelativeLayout.class);
  }

  /**
   * Throws if called twice. It nulls each field so the activity no longer holds its views, then
   * removes the listeners, which capture the target, and drops the stored buttons.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderType = null;
    target.tvCarNumer = null;
    target.edtCarStartLocation = null;
    target.tvCarEntLocation = null;
    target.tvCarStartTime = null;
    target.tvCarEntTime = null;
    target.tvCarMileage = null;
    target.edtUseCarCause = null;
    target.edtUseCarRemark = null;
    target.myinfonewTitle = null;
    target.btnPrivateEnteringCost = null;
    target.btnSubmit = null;
    target.btn_cancel = null;
    target.img40Gone = null;
    target.img40Gone2 = null;
    target.btnLook = null;
    target.tvApplicationStartTime = null;
    target.tvAdditional = null;
    target.lltTimeGone = null;
    target.llt_button_gone = null;
    target.rvPrivateCarApprovals = null;
    target.lltListGone = null;
    target.textView5 = null;
    target.textView3 = null;
    target.rltApplicationStartTimeGone = null;
    target.rltAdditionalGone = null;

    // Listeners are removed through the stored views, because the target's button fields were
    // already set to null above.
    view2131690501.setOnClickListener(null);
    view2131690501 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
    view2131690500.setOnClickListener(null);
    view2131690500 = null;
  }
}
