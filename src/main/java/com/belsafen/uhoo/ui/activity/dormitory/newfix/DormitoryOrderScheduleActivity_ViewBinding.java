/*
 * Looks up the repair-person name, contact and cancel views of an order-schedule screen by id and
 * stores them in the activity's fields; unbind nulls them again. No click listeners are bound
 * here, so unbind has only fields to clear.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class DormitoryOrderScheduleActivity_ViewBinding implements Unbinder {
  private DormitoryOrderScheduleActivity target;

  @UiThread
  public DormitoryOrderScheduleActivity_ViewBinding(DormitoryOrderScheduleActivity target) {
    // The window's decor view serves as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryOrderScheduleActivity_ViewBinding(DormitoryOrderScheduleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the field's type, so binding
    // stops at the first bad view.
    target.repairOrderFixMan = Utils.findRequiredViewAsType(source, R.id.repair_order_fix_man, "field 'repairOrderFixMan'", TextView.class);
    target.llRepairOrderFixMan = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_fix_man, "field 'llRepairOrderFixMan'", LinearLayout.class);
    target.repairOrderFixManContact = Utils.findRequiredViewAsType(source, R.id.repair_order_fix_man_contact, "field 'repairOrderFixManContact'", TextView.class);
    target.llRepairOrderFixManContact = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_fix_man_contact, "field 'llRepairOrderFixManContact'", LinearLayout.class);
    target.ivRepairOrderFixManContact = Utils.findRequiredViewAsType(source, R.id.iv_repair_order_fix_man_contact, "field 'ivRepairOrderFixManContact'", ImageView.class);
    target.repairOrderToCancel = Utils.findRequiredViewAsType(source, R.id.repair_order_to_cancel, "field 'repairOrderToCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryOrderScheduleActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairOrderFixMan = null;
    target.llRepairOrderFixMan = null;
    target.repairOrderFixManContact = null;
    target.llRepairOrderFixManContact = null;
    target.ivRepairOrderFixManContact = null;
    target.repairOrderToCancel = null;
  }
}
