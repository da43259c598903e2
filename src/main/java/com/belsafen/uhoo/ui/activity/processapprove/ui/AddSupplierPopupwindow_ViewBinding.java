/*
 * Connects the popup's layout to its fields. Each id is looked up in the inflated view, failing
 * with a message naming the field if it is missing or of the wrong type. Both clickable ids are
 * routed to onViewClicked. The clickable views are kept so that unbind can detach their listeners.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class AddSupplierPopupwindow_ViewBinding implements Unbinder {
  private AddSupplierPopupwindow target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View ivCustomCancelView;

  private View repairReportedCommitView;

  @UiThread
  public AddSupplierPopupwindow_ViewBinding(final AddSupplierPopupwindow target, View source) {
    this.target = target;

    View view;
    target.customTitleView = Utils.findRequiredViewAsType(source, R.id.custom_title_view, "field 'customTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_custom_cancel, "field 'ivCustomCancel' and method 'onViewClicked'");
    target.ivCustomCancel = Utils.castView(view, R.id.iv_custom_cancel, "field 'ivCustomCancel'", ImageView.class);
    ivCustomCancelView = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddSupplierPrice = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_price, "field 'etAddSupplierPrice'", EditText.class);
    target.etAddSupplierName = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_name, "field 'etAddSupplierName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.repair_reported_commit, "field 'repairReportedCommit' and method 'onViewClicked'");
    target.repairReportedCommit = Utils.castView(view, R.id.repair_reported_commit, "field 'repairReportedCommit'", TextView.class);
    repairReportedCommitView = view;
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
    AddSupplierPopupwindow target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleView = null;
    target.ivCustomCancel = null;
    target.etAddSupplierPrice = null;
    target.etAddSupplierName = null;
    target.repairReportedCommit = null;

    // Listeners are removed from the saved views so later clicks no longer reach the popup.
    ivCustomCancelView.setOnClickListener(null);
    ivCustomCancelView = null;
    repairReportedCommitView.setOnClickListener(null);
    repairReportedCommitView = null;
  }
}
