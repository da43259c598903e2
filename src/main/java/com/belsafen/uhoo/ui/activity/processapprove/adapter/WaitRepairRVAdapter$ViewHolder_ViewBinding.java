/*
 * Connects the four view fields of a WaitRepairRVAdapter.ViewHolder to views in its row and
 * releases them again. Each id is looked up under the given root and its class checked, so a row
 * layout lacking one of them fails when the holder is built. unbind may run only once: it clears
 * the holder reference, then sets each field to null.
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

public class WaitRepairRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitRepairRVAdapter.ViewHolder target;

  @UiThread
  public WaitRepairRVAdapter$ViewHolder_ViewBinding(WaitRepairRVAdapter.ViewHolder target,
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
    WaitRepairRVAdapter.ViewHolder target = this.target;
    // The reference is nulled just after this check, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRepairOrderDetailSupplierSub = null;
    target.tvRepairOrderDetailSupplierName = null;
    target.tvRepairOrderDetailSupplierPrice = null;
    target.ivRepairOrderDetailSupplierSelect = null;
  }
}
