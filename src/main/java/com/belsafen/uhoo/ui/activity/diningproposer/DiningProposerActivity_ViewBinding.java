/*
 * Connects DiningProposerActivity's fields to the views of its layout and forwards clicks on the
 * five picker rows and the submit button to onViewClicked. The constructor finds each view by id
 * under a root view through ButterKnife's Utils, which throw an exception naming the field when a
 * view is missing or of another type, so the layout must contain every id. The clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * clears the activity's view fields and those listeners and may run only once per binding.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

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
import com.belsafen.uhoopublic.view.TitleView;

public class DiningProposerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats that as the sign that the bindings are already gone.
   */
  private DiningProposerActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View rltDinnerTypeView;
  private View rltDinnerCanteenView;
  private View rltDinnerTimeView;
  private View rltDinnerNumberView;
  private View rltApproverView;
  private View btnSubmitApplicationsView;

  @UiThread
  public DiningProposerActivity_ViewBinding(DiningProposerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningProposerActivity_ViewBinding(final DiningProposerActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one call.
    target.dinnerProposerTitle = Utils.findRequiredViewAsType(source, R.id.dinner_proposer_title, "field 'dinnerProposerTitle'", TitleView.class);
    target.edtDinnerMeal = Utils.findRequiredViewAsType(source, R.id.edt_dinner_meal, "field 'edtDinnerMeal'", EditText.class);
    target.tvDinnerType = Utils.findRequiredViewAsType(source, R.id.tv_dinner_type, "field 'tvDinnerType'", TextView.class);
    // Clickable views are found first and cast separately so the same View can be stored, assigned
    // to the activity and given a listener; the description names both field and method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.rlt_dinner_type, "field 'rltDinnerType' and method 'onViewClicked'");
    target.rltDinnerType = Utils.castView(view, R.id.rlt_dinner_type, "field 'rltDinnerType'", RelativeLayout.class);
    rltDinnerTypeView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before passing the view on
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDinnerCanteen = Utils.findRequiredViewAsType(source, R.id.tv_dinner_canteen, "field 'tvDinnerCanteen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_dinner_canteen, "field 'rltDinnerCanteen' and method 'onViewClicked'");
    target.rltDinnerCanteen = Utils.castView(view, R.id.rlt_dinner_canteen, "field 'rltDinnerCanteen'", RelativeLayout.class);
    rltDinnerCanteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDinnerTime = Utils.findRequiredViewAsType(source, R.id.tv_dinner_time, "field 'tvDinnerTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_dinner_time, "field 'rltDinnerTime' and method 'onViewClicked'");
    target.rltDinnerTime = Utils.castView(view, R.id.rlt_dinner_time, "field 'rltDinnerTime'", RelativeLayout.class);
    rltDinnerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDinnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dinner_number, "field 'tvDinnerNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_dinner_number, "field 'rltDinnerNumber' and method 'onViewClicked'");
    target.rltDinnerNumber = Utils.castView(view, R.id.rlt_dinner_number, "field 'rltDinnerNumber'", RelativeLayout.class);
    rltDinnerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGuestUnit = Utils.findRequiredViewAsType(source, R.id.edt_guest_unit, "field 'edtGuestUnit'", EditText.class);
    target.edtBudget = Utils.findRequiredViewAsType(source, R.id.edt_budget, "field 'edtBudget'", EditText.class);
    target.edtErrorDescription = Utils.findRequiredViewAsType(source, R.id.edt_error_description, "field 'edtErrorDescription'", EditText.class);
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_approver, "field 'rltApprover' and method 'onViewClicked'");
    target.rltApprover = Utils.castView(view, R.id.rlt_approver, "field 'rltApprover'", RelativeLayout.class);
    rltApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    target.lltApproverGone = Utils.findRequiredViewAsType(source, R.id.llt_approver_gone, "field 'lltApproverGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_applications, "field 'btnSubmitApplications' and method 'onViewClicked'");
    target.btnSubmitApplications = Utils.castView(view, R.id.btn_submit_applications, "field 'btnSubmitApplications'", Button.class);
    btnSubmitApplicationsView = view;
    // The submit button goes through the same debounced listener and the same onViewClicked switch
    // as the picker rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningProposerActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any later access throws
    // NullPointerException instead of reaching detached views.
    target.dinnerProposerTitle = null;
    target.edtDinnerMeal = null;
    target.tvDinnerType = null;
    target.rltDinnerType = null;
    target.tvDinnerCanteen = null;
    target.rltDinnerCanteen = null;
    target.tvDinnerTime = null;
    target.rltDinnerTime = null;
    target.tvDinnerNumber = null;
    target.rltDinnerNumber = null;
    target.edtGuestUnit = null;
    target.edtBudget = null;
    target.edtErrorDescription = null;
    target.tvApprover = null;
    target.rltApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.lltApproverGone = null;
    target.btnSubmitApplications = null;
    target.edtName = null;

    // Each listener captures target, so removing it stops the views from pointing back at the
    // activity through this object.
    rltDinnerTypeView.setOnClickListener(null);
    rltDinnerTypeView = null;
    rltDinnerCanteenView.setOnClickListener(null);
    rltDinnerCanteenView = null;
    rltDinnerTimeView.setOnClickListener(null);
    rltDinnerTimeView = null;
    rltDinnerNumberView.setOnClickListener(null);
    rltDinnerNumberView = null;
    rltApproverView.setOnClickListener(null);
    rltApproverView = null;
    btnSubmitApplicationsView.setOnClickListener(null);
    btnSubmitApplicationsView = null;
  }
}
