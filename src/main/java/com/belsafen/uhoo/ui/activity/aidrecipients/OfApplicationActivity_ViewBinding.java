/*
 * Binds the OfApplicationActivity form's views to the activity's fields. Clicks on the approver
 * row and the submit button go to the activity's onViewClicked. Both clickable views are also kept
 * here so unbind can remove their listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoopublic.view.TitleView;

public class OfApplicationActivity_ViewBinding implements Unbinder {
  private OfApplicationActivity target;

  /**
   * The approver row and the submit button, held only so unbind can detach their listeners.
   */
  private View view2131690020;

  private View view2131690024;

  @UiThread
  public OfApplicationActivity_ViewBinding(OfApplicationActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfApplicationActivity_ViewBinding(final OfApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.edtUse = Utils.findRequiredViewAsType(source, R.id.edt_use, "field 'edtUse'", EditText.class);
    target.recyclerReceiveList = Utils.findRequiredViewAsType(source, R.id.recycler_receive_list, "field 'recyclerReceiveList'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    // The approver row is a clickable layout, not a button. It gets the same debounced listener as
    // the submit button, and the activity tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rltApprover' and method 'onViewClicked'");
    target.rltApprover = Utils.castView(view, R.id.rlt_approver, "field 'rltApprover'", RelativeLayout.class);
    view2131690020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_applications, "field 'btnSubmitApplications' and method 'onViewClicked'");
    target.btnSubmitApplications = Utils.castView(view, R.id.btn_submit_applications, "field 'btnSubmitApplications'", Button.class);
    view2131690024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last here but needed by initView, which shows or hides this section according to
    // approval mode.
    target.lltApproverGone = Utils.findRequiredViewAsType(source, R.id.llt_approver_gone, "field 'lltApproverGone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfApplicationActivity target = this.target;
    // Clearing this.target first makes the binding one-shot: a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edtUse = null;
    target.recyclerReceiveList = null;
    target.edtRemark = null;
    target.tvApprover = null;
    target.rltApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.btnSubmitApplications = null;
    target.lltApproverGone = null;

    // Detaching the listeners releases the activity held by the anonymous listener classes.
    view2131690020.setOnClickListener(null);
    view2131690020 = null;
    view2131690024.setOnClickListener(null);
    view2131690024 = null;
  }
}
