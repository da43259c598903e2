/*
 * Binds OfficialCarThreeMainActivity's views into its @BindView fields and sends clicks on the
 * submit button, the approval process row, the add-trip text and the approval hint to
 * onViewClicked; ButterKnife.bind(this) in onCreate sets this up. unbind clears the fields and the
 * click listeners, and it can run only once.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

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
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoopublic.view.TitleView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Keeps the target and the four clickable views in fields, so that unbind can reach them again to
 * clear listeners after the constructor has finished.
 */
public class OfficialCarThreeMainActivity_ViewBinding implements Unbinder {
  private OfficialCarThreeMainActivity target;

  private View btnSubmitView;

  private View tvAddView;

  private View rltApprovalToastView;

  private View rltApproverView;

  @UiThread
  public OfficialCarThreeMainActivity_ViewBinding(OfficialCarThreeMainActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialCarThreeMainActivity_ViewBinding(final OfficialCarThreeMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // and method in that error, so a layout that drops this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // castView checks that the found view is a Button and fails with the quoted field name if it
    // is not.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the four clickable views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler are found and type-checked in one call.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TitleView.class);
    target.etUseCarReason = Utils.findRequiredViewAsType(source, R.id.et_use_car_reason, "field 'etUseCarReason'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    // The field's type must match the class used for this id in the layout, or the type check
    // fails at bind time.
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_approval_toast, "field 'rlt_approval_toast' and method 'onViewClicked'");
    target.rlt_approval_toast = Utils.castView(view, R.id.rlt_approval_toast, "field 'rlt_approval_toast'", RelativeLayout.class);
    rltApprovalToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOfficialcarThreeView = Utils.findRequiredViewAsType(source, R.id.ll_officialcar_three_view, "field 'llOfficialcarThreeView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lltApproverGone = Utils.findRequiredViewAsType(source, R.id.llt_approver_gone, "field 'lltApproverGone'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Bound in the same way as the other three clickable views: a required lookup, a cast, storing
    // the view for unbind, then a debounced click forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rltApprover' and method 'onViewClicked'");
    target.rltApprover = Utils.castView(view, R.id.rlt_approver, "field 'rltApprover'", RelativeLayout.class);
    rltApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lltUrgent is cast to RelativeLayout. If the layout changes this view's type, the field and
    // this class must change with it.
    target.lltUrgent = Utils.findRequiredViewAsType(source, R.id.llt_urgent, "field 'lltUrgent'", RelativeLayout.class);
    target.sbUrgent = Utils.findRequiredViewAsType(source, R.id.sb_urgent, "field 'sbUrgent'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialCarThreeMainActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the check above, even if clearing the
    // fields below were to throw.
    this.target = null;

    // Every bound field is reset to null so the activity no longer refers to its views after
    // unbinding.
    target.btnSubmit = null;
    target.mainTitle = null;
    target.etUseCarReason = null;
    target.recyclerView = null;
    target.tv_add = null;
    target.tvApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.rlt_approval_toast = null;
    target.llOfficialcarThreeView = null;
    target.tvTitle = null;
    target.lltApproverGone = null;
    target.img = null;
    target.rltApprover = null;
    target.lltUrgent = null;
    target.sbUrgent = null;

    // The anonymous listeners capture target. Removing them means the views no longer hold the
    // activity, and nulling the stored views releases them from this binding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rltApprovalToastView.setOnClickListener(null);
    rltApprovalToastView = null;
    rltApproverView.setOnClickListener(null);
    rltApproverView = null;
  }
}
