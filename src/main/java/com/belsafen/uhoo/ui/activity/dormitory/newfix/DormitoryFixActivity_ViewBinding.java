/*
 * Binds the approval views of a repair-request screen into the activity and sends clicks on the
 * approver row to the activity's handler. The constructor finds each view by id in the given tree,
 * failing on a missing or wrong-typed view, and the approver row is also kept here so unbind can
 * detach its listener. unbind clears the target first, so only the first call succeeds.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;

public class DormitoryFixActivity_ViewBinding implements Unbinder {
  private DormitoryFixActivity target;

  /**
   * Held only so unbind can remove the click listener from the approver row.
   */
  private View rltApproverView;

  @UiThread
  public DormitoryFixActivity_ViewBinding(DormitoryFixActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryFixActivity_ViewBinding(final DormitoryFixActivity target, View source) {
    this.target = target;

    View view;
    target.reportFixApproveRv = Utils.findRequiredViewAsType(source, R.id.report_fix_approve_rv, "field 'reportFixApproveRv'", UnScrollRevyclerView.class);
    target.reportFixSelectApprovalTv = Utils.findRequiredViewAsType(source, R.id.report_fix_select_approval_tv, "field 'reportFixSelectApprovalTv'", TextView.class);
    target.tvReportFixImagesTips = Utils.findRequiredViewAsType(source, R.id.tv_report_fix_images_tips, "field 'tvReportFixImagesTips'", TextView.class);
    target.tv_report_fix_no_approval_process = Utils.findRequiredViewAsType(source, R.id.tv_report_fix_no_approval_process, "field 'tv_report_fix_no_approval_process'", TextView.class);
    target.reportFixSelectApprovalLl = Utils.findRequiredViewAsType(source, R.id.report_fix_select_approval_ll, "field 'reportFixSelectApprovalLl'", LinearLayout.class);
    // The description names the field and the handler, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rlt_approver' and method 'onViewClicked'");
    target.rlt_approver = Utils.castView(view, R.id.rlt_approver, "field 'rlt_approver'", RelativeLayout.class);
    rltApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryFixActivity target = this.target;
    // Throws on a repeat call, which would otherwise reach the null listener view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportFixApproveRv = null;
    target.reportFixSelectApprovalTv = null;
    target.tvReportFixImagesTips = null;
    target.tv_report_fix_no_approval_process = null;
    target.reportFixSelectApprovalLl = null;
    target.rlt_approver = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    rltApproverView.setOnClickListener(null);
    rltApproverView = null;
  }
}
