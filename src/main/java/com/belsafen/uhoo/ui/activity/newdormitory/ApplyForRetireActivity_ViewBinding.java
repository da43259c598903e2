/*
 * Connects the layout's views to ApplyForRetireActivity's fields and sends clicks on the time row,
 * type row, approver row and submit button to its onViewClicked. The constructor finds each view
 * by id under the given root and fails at once if one is missing or has the wrong type. It keeps
 * the four clickable views in fields of its own. unbind later clears the activity's fields and
 * removes those listeners, and it can run only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ApplyForRetireActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell that the bindings are already cleared.
   */
  private ApplyForRetireActivity target;

  /**
   * Holds the time row so unbind can remove its listener; the three fields below do the same for
   * the type row, approver row and submit button.
   */
  private View view2131689712;

  private View view2131689714;

  private View view2131690020;

  private View view2131689711;

  @UiThread
  public ApplyForRetireActivity_ViewBinding(ApplyForRetireActivity target) {
    // Binds against the window's decor view, so each id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRetireActivity_ViewBinding(final ApplyForRetireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tvDormitoryArea = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_area, "field 'tvDormitoryArea'", TextView.class);
    target.tvDormitoryName = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_name, "field 'tvDormitoryName'", TextView.class);
    target.tvDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_number, "field 'tvDormitoryNumber'", TextView.class);
    target.tvDormitoryModel = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_model, "field 'tvDormitoryModel'", TextView.class);
    target.tvDormitoryBeds = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_beds, "field 'tvDormitoryBeds'", TextView.class);
    target.rltDormitoryInformation = Utils.findRequiredViewAsType(source, R.id.rlt_dormitory_information, "field 'rltDormitoryInformation'", RelativeLayout.class);
    target.tvRetireTim = Utils.findRequiredViewAsType(source, R.id.tv_retire_tim, "field 'tvRetireTim'", TextView.class);
    // Clickable views are first found as plain View, then cast, then given a listener, and the
    // description names both the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.rlt_retire_time, "field 'rltRetireTime' and method 'onViewClicked'");
    target.rltRetireTime = Utils.castView(view, R.id.rlt_retire_time, "field 'rltRetireTime'", RelativeLayout.class);
    view2131689712 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onViewClicked tells the four apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvRetireType = Utils.findRequiredViewAsType(source, R.id.tv_retire_type, "field 'tvRetireType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_retire_type, "field 'rltRetireType' and method 'onViewClicked'");
    target.rltRetireType = Utils.castView(view, R.id.rlt_retire_type, "field 'rltRetireType'", RelativeLayout.class);
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRetireReason = Utils.findRequiredViewAsType(source, R.id.edt_retire_reason, "field 'edtRetireReason'", EditText.class);
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rltApprover' and method 'onViewClicked'");
    target.rltApprover = Utils.castView(view, R.id.rlt_approver, "field 'rltApprover'", RelativeLayout.class);
    view2131690020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as the custom view class, so a layout that uses a different class fails here.
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    target.lltApproverGone = Utils.findRequiredViewAsType(source, R.id.llt_approver_gone, "field 'lltApproverGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131689711 = view;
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
    ApplyForRetireActivity target = this.target;
    // A second unbind throws instead of quietly clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    // Nulling releases the views from the activity, so touching one afterwards throws a
    // NullPointerException.
    target.tvDormitoryArea = null;
    target.tvDormitoryName = null;
    target.tvDormitoryNumber = null;
    target.tvDormitoryModel = null;
    target.tvDormitoryBeds = null;
    target.rltDormitoryInformation = null;
    target.tvRetireTim = null;
    target.rltRetireTime = null;
    target.tvRetireType = null;
    target.rltRetireType = null;
    target.edtRetireReason = null;
    target.tvApprover = null;
    target.rltApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.lltApproverGone = null;
    target.btnSubmit = null;

    // Removing the listeners means the views no longer hold the activity through their click
    // callbacks.
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131690020.setOnClickListener(null);
    view2131690020 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
  }
}
