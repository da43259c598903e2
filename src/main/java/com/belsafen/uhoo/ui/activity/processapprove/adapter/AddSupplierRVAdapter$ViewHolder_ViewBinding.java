/*
 * Connects the four view fields of an AddSupplierRVAdapter.ViewHolder to views in its row and
 * releases them again. The constructor finds each id under the given root and checks its class, so
 * a row layout that lacks one of these ids, or uses another widget type for it, fails as soon as
 * the holder is built. unbind may run only once: it drops the holder reference and then nulls each
 * field.
 */
package com.belsafen.uhoo.ui.activity.processapprove.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class AddSupplierRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddSupplierRVAdapter.ViewHolder target;

  @UiThread
  public AddSupplierRVAdapter$ViewHolder_ViewBinding(AddSupplierRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRepairOrderDetailSupplierSub = Utils.findRequiredViewAsType(source, R.id.iv_repair_order_detail_supplier_sub, "field 'ivRepairOrderDetailSupplierSub'", ImageView.class);
    target.tvRepairOrderDetailSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_detail_supplier_name, "field 'tvRepairOrderDetailSupplierName'", TextView.class);
    target.tvRepairOrderDetailSupplierPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_detail_supplier_price, "field 'tvRepairOrderDetailSupplierPrice'", TextView.class);
    target.ivRepairOrderDetailSupplierSelect = Utils.findRequiredViewAsType(source, R.id.iv_repair_order_detail_supplier_select, "field 'ivRepairOrderDetailSupplierSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSupplierRVAdapter.ViewHolder target = this.target;
    // Because the reference is nulled right after this check, a second unbind call always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRepairOrderDetailSupplierSub = null;
    target.tvRepairOrderDetailSupplierName = null;
    target.tvRepairOrderDetailSupplierPrice = null;
    target.ivRepairOrderDetailSupplierSelect = null;
  }
}
