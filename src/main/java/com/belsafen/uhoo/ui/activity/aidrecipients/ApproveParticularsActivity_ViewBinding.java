/*
 * Wires the approval-detail screen's views into the fields of an ApproveParticularsActivity.
 * Clicks on its reject, transmit and agree buttons all go to the activity's single onViewClicked
 * method. One constructor looks the views up under the activity's window decor view, and the other
 * looks them up under any given root, so both fill the same fields. The three clickable buttons
 * are also kept in this object because unbind must later remove their listeners. unbind clears
 * every field and may be called only once per binding.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class ApproveParticularsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ApproveParticularsActivity target;

  /**
   * Kept only so unbind can detach the reject button's click listener; the next two fields do the
   * same for transmit and agree.
   */
  private View view2131689803;

  private View view2131689804;

  private View view2131689805;

  @UiThread
  public ApproveParticularsActivity_ViewBinding(ApproveParticularsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // is reachable from it. The content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveParticularsActivity_ViewBinding(final ApproveParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails, quoting the field description, if the id is missing under source or the
    // view has another type. A layout change therefore shows up here at bind time rather than as a
    // null later.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvUsenName = Utils.findRequiredViewAsType(source, R.id.tv_usen_name, "field 'tvUsenName'", TextView.class);
    target.tvUsenDepartment = Utils.findRequiredViewAsType(source, R.id.tv_usen_department, "field 'tvUsenDepartment'", TextView.class);
    target.tvDrwingStatus = Utils.findRequiredViewAsType(source, R.id.tv_drwing_status, "field 'tvDrwingStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvDrwingNumber = Utils.findRequiredViewAsType(source, R.id.tv_drwing_number, "field 'tvDrwingNumber'", TextView.class);
    target.tvApplyUse = Utils.findRequiredViewAsType(source, R.id.tv_apply_use, "field 'tvApplyUse'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRecipientsTime = Utils.findRequiredViewAsType(source, R.id.tv_recipients_time, "field 'tvRecipientsTime'", TextView.class);
    target.lltTimeGone = Utils.findRequiredViewAsType(source, R.id.llt_time_gone, "field 'lltTimeGone'", LinearLayout.class);
    target.recyclerNumber = Utils.findRequiredViewAsType(source, R.id.recycler_number, "field 'recyclerNumber'", RecyclerView.class);
    target.tvApplyNote = Utils.findRequiredViewAsType(source, R.id.tv_apply_note, "field 'tvApplyNote'", TextView.class);
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    // The button is first looked up as a plain view, so the same reference can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    view2131689803 = view;
    // Debouncing drops repeated clicks that arrive before the current one has been handled, so a
    // double tap does not run onViewClicked twice. The activity tells the three buttons apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit, "field 'btnTransmit' and method 'onViewClicked'");
    target.btnTransmit = Utils.castView(view, R.id.btn_transmit, "field 'btnTransmit'", Button.class);
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    view2131689805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveParticularsActivity target = this.target;
    // Reading target into a local before nulling the field keeps the activity reachable for the
    // clears below, while any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dormitoryTitle = null;
    target.tvUsenName = null;
    target.tvUsenDepartment = null;
    target.tvDrwingStatus = null;
    target.tvOrderType = null;
    target.tvDrwingNumber = null;
    target.tvApplyUse = null;
    target.tvApplyTime = null;
    target.tvRecipientsTime = null;
    target.lltTimeGone = null;
    target.recyclerNumber = null;
    target.tvApplyNote = null;
    target.recyclervApprovals = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;
    target.lltButtonGone = null;
    target.lltListGone = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which
    // would otherwise stay reachable through the views.
    view2131689803.setOnClickListener(null);
    view2131689803 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;
  }
}
