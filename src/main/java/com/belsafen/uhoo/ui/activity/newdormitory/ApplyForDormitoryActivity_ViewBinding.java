/*
 * Wires ApplyForDormitoryActivity's fields to the views of its layout and routes seven clickable
 * views to the activity's onViewClicked. The two-argument constructor looks up each id under a
 * source view and assigns the cast result to the matching activity field. For clickable views it
 * also keeps its own reference, so the listener can be removed later. unbind reverses all of this
 * exactly once: it clears every activity field, detaches each listener and drops the saved views.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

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

public class ApplyForDormitoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private ApplyForDormitoryActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; each is the same object
   * assigned to the corresponding activity field.
   */
  private View rltApplyForAreaView;
  private View rltApplyForTowerView;
  private View rltApplyForModelView;
  private View rltAddCandidateDormitoryView;
  private View rltCheckInDateView;
  private View rltApproverView;
  private View btnSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups cannot find their ids.
   */
  @UiThread
  public ApplyForDormitoryActivity_ViewBinding(ApplyForDormitoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. They capture the activity directly
   * rather than this.target, so clearing this.target in unbind does not stop them; only removing
   * the listeners does.
   */
  @UiThread
  public ApplyForDormitoryActivity_ViewBinding(final ApplyForDormitoryActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, carrying it between lookup, cast, saving
    // and listener registration.
    View view;
    // The quoted string names the field for the error message if the lookup or cast fails;
    // non-clickable fields are found and cast in a single call.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvDormitoryArea = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_area, "field 'tvDormitoryArea'", TextView.class);
    target.tvDormitoryName = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_name, "field 'tvDormitoryName'", TextView.class);
    target.tvDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_number, "field 'tvDormitoryNumber'", TextView.class);
    target.tvDormitoryModel = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_model, "field 'tvDormitoryModel'", TextView.class);
    target.tvDormitoryBeds = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_beds, "field 'tvDormitoryBeds'", TextView.class);
    target.rltDormitoryInformation = Utils.findRequiredViewAsType(source, R.id.rlt_dormitory_information, "field 'rltDormitoryInformation'", RelativeLayout.class);
    target.tvRemainingData = Utils.findRequiredViewAsType(source, R.id.tv_remaining_data, "field 'tvRemainingData'", TextView.class);
    // Clickable views are fetched untyped first so that the same View object can be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rlt_apply_for_area, "field 'rltApplyForArea' and method 'onViewClicked'");
    target.rltApplyForArea = Utils.castView(view, R.id.rlt_apply_for_area, "field 'rltApplyForArea'", RelativeLayout.class);
    rltApplyForAreaView = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession before calling
    // doClick. All seven views share one handler, so onViewClicked must tell them apart by the
    // view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyForArea = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_area, "field 'tvApplyForArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_apply_for_tower, "field 'rltApplyForTower' and method 'onViewClicked'");
    target.rltApplyForTower = Utils.castView(view, R.id.rlt_apply_for_tower, "field 'rltApplyForTower'", RelativeLayout.class);
    rltApplyForTowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyForTower = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_tower, "field 'tvApplyForTower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_apply_for_model, "field 'rltApplyForModel' and method 'onViewClicked'");
    target.rltApplyForModel = Utils.castView(view, R.id.rlt_apply_for_model, "field 'rltApplyForModel'", RelativeLayout.class);
    rltApplyForModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyForModel = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_model, "field 'tvApplyForModel'", TextView.class);
    target.rltRemainingData = Utils.findRequiredViewAsType(source, R.id.rlt_remaining_data, "field 'rltRemainingData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlt_add_candidate_dormitory, "field 'rltAddCandidateDormitory' and method 'onViewClicked'");
    target.rltAddCandidateDormitory = Utils.castView(view, R.id.rlt_add_candidate_dormitory, "field 'rltAddCandidateDormitory'", RelativeLayout.class);
    rltAddCandidateDormitoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The candidate-dormitory list is bound only as a RecyclerView here; its adapter and layout
    // manager are left to the activity.
    target.recyclerviewAddDormitory = Utils.findRequiredViewAsType(source, R.id.recyclerview_add_dormitory, "field 'recyclerviewAddDormitory'", RecyclerView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tvCheckInDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_check_in_date, "field 'rltCheckInDate' and method 'onViewClicked'");
    target.rltCheckInDate = Utils.castView(view, R.id.rlt_check_in_date, "field 'rltCheckInDate'", RelativeLayout.class);
    rltCheckInDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtApplyForWhy = Utils.findRequiredViewAsType(source, R.id.edt_apply_for_why, "field 'edtApplyForWhy'", EditText.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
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
    // The cast requires the layout to hold an UnScrollRevyclerView at this id; a plain
    // RecyclerView there would fail the required cast.
    target.rvPrivateCarApproverList = Utils.findRequiredViewAsType(source, R.id.rv_private_car_approver_list, "field 'rvPrivateCarApproverList'", UnScrollRevyclerView.class);
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
    target.lltApproverGone = Utils.findRequiredViewAsType(source, R.id.llt_approver_gone, "field 'lltApproverGone'", LinearLayout.class);
    // The submit button is the last binding, so if any earlier lookup fails, the fields after it,
    // including this one, stay unassigned.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges any override of unbind to call this method so that the listeners are still
   * detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyForDormitoryActivity target = this.target;
    // A second call finds target null and throws, so each binding can be undone at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from keeping the layout's views reachable after
    // unbinding.
    target.dormitoryTitle = null;
    target.tvDormitoryArea = null;
    target.tvDormitoryName = null;
    target.tvDormitoryNumber = null;
    target.tvDormitoryModel = null;
    target.tvDormitoryBeds = null;
    target.rltDormitoryInformation = null;
    target.tvRemainingData = null;
    target.rltApplyForArea = null;
    target.tvApplyForArea = null;
    target.rltApplyForTower = null;
    target.tvApplyForTower = null;
    target.rltApplyForModel = null;
    target.tvApplyForModel = null;
    target.rltRemainingData = null;
    target.rltAddCandidateDormitory = null;
    target.recyclerviewAddDormitory = null;
    target.tvCheckInDate = null;
    target.rltCheckInDate = null;
    target.edtApplyForWhy = null;
    target.textView9 = null;
    target.edtErrorDescription = null;
    target.tvApprover = null;
    target.rltApprover = null;
    target.rvPrivateCarApproverList = null;
    target.tvGone = null;
    target.lltApproverGone = null;
    target.btnSubmit = null;

    // The listeners hold the activity, so removing them breaks the view-to-activity reference. All
    // seven saved views are non-null here because the constructor assigns each one before
    // returning.
    rltApplyForAreaView.setOnClickListener(null);
    rltApplyForAreaView = null;
    rltApplyForTowerView.setOnClickListener(null);
    rltApplyForTowerView = null;
    rltApplyForModelView.setOnClickListener(null);
    rltApplyForModelView = null;
    rltAddCandidateDormitoryView.setOnClickListener(null);
    rltAddCandidateDormitoryView = null;
    rltCheckInDateView.setOnClickListener(null);
    rltCheckInDateView = null;
    rltApproverView.setOnClickListener(null);
    rltApproverView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
