/*
 * Connects the activity's annotated fields and click handler to the views of its layout, in the
 * form ButterKnife uses for generated bindings. The constructor looks up each view by resource id
 * in a fixed order and assigns it to the matching field of the target. For the five clickable
 * views it also keeps the view in its own field and installs a DebouncingOnClickListener that
 * forwards the click to onViewClicked. unbind reverses everything once: it clears the target's
 * fields, detaches the five listeners and drops its own references. A second unbind call throws.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class DormitoryApplyForApproveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as its "already cleared" marker.
   */
  private DormitoryApplyForApproveActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so that unbind can still
   * reach them to remove listeners after the target's fields are nulled.
   */
  private View view2131690047;

  private View view2131690060;

  private View view2131689803;

  private View view2131689804;

  private View view2131689805;

  @UiThread
  public DormitoryApplyForApproveActivity_ViewBinding(DormitoryApplyForApproveActivity target) {
    // Uses the window's decor view as the search root, so this constructor only finds the views
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryApplyForApproveActivity_ViewBinding(final DormitoryApplyForApproveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the root or the view is of another
    // type; the description string names the field in that error.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWorkNumber = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tvWorkNumber'", TextView.class);
    target.rltArrangeGone = Utils.findRequiredViewAsType(source, R.id.rltArrangeGone, "field 'rltArrangeGone'", RelativeLayout.class);
    target.tvApplyForId = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_id, "field 'tvApplyForId'", TextView.class);
    target.tvApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_time, "field 'tvApplyForTime'", TextView.class);
    target.tvStayDate = Utils.findRequiredViewAsType(source, R.id.tv_stay_date, "field 'tvStayDate'", TextView.class);
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    target.tvApplyForRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_remark, "field 'tvApplyForRemark'", TextView.class);
    target.recyclerviewDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.recyclerview_dormitory_number, "field 'recyclerviewDormitoryNumber'", RecyclerView.class);
    target.tvOriginalTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_title, "field 'tvOriginalTitle'", TextView.class);
    // Clickable views are looked up first and then cast, so that a single View reference serves as
    // both the field value and the listener host. The description names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_original_show, "field 'imgOriginalShow' and method 'onViewClicked'");
    target.imgOriginalShow = Utils.castView(view, R.id.img_original_show, "field 'imgOriginalShow'", ImageView.class);
    view2131690047 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first one has
    // been handled, which keeps double taps from submitting a decision twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvOriginalArea = Utils.findRequiredViewAsType(source, R.id.tv_original_area, "field 'tvOriginalArea'", TextView.class);
    target.tvOriginalTower = Utils.findRequiredViewAsType(source, R.id.tv_original_tower, "field 'tvOriginalTower'", TextView.class);
    target.tvOriginalSort = Utils.findRequiredViewAsType(source, R.id.tv_original_sort, "field 'tvOriginalSort'", TextView.class);
    target.tvOriginalDate = Utils.findRequiredViewAsType(source, R.id.tv_original_date, "field 'tvOriginalDate'", TextView.class);
    target.tvOriginalModel = Utils.findRequiredViewAsType(source, R.id.tv_original_model, "field 'tvOriginalModel'", TextView.class);
    target.tvOriginalBeds = Utils.findRequiredViewAsType(source, R.id.tv_original_beds, "field 'tvOriginalBeds'", TextView.class);
    target.rltOriginalGone = Utils.findRequiredViewAsType(source, R.id.rlt_original_gone, "field 'rltOriginalGone'", RelativeLayout.class);
    target.lltOriginalGone = Utils.findRequiredViewAsType(source, R.id.llt_original_gone, "field 'lltOriginalGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_progress_gone, "field 'imgProgressGone' and method 'onViewClicked'");
    target.imgProgressGone = Utils.castView(view, R.id.img_progress_gone, "field 'imgProgressGone'", ImageView.class);
    view2131690060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    view2131689803 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryApplyForApproveActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so even a partly finished unbind counts as done.
    this.target = null;

    // Nulling every bound field leaves the activity holding no views from its layout.
    target.dormitoryTitle = null;
    target.tvOrderStatus = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvWorkNumber = null;
    target.rltArrangeGone = null;
    target.tvApplyForId = null;
    target.tvApplyForTime = null;
    target.tvStayDate = null;
    target.tvWhy = null;
    target.tvApplyForRemark = null;
    target.recyclerviewDormitoryNumber = null;
    target.tvOriginalTitle = null;
    target.imgOriginalShow = null;
    target.tvOriginalArea = null;
    target.tvOriginalTower = null;
    target.tvOriginalSort = null;
    target.tvOriginalDate = null;
    target.tvOriginalModel = null;
    target.tvOriginalBeds = null;
    target.rltOriginalGone = null;
    target.lltOriginalGone = null;
    target.imgProgressGone = null;
    target.recyclervApprovals = null;
    target.lltListGone = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;
    target.lltButtonGone = null;

    // The listeners capture the final target, so detaching them removes the views' path back to
    // the activity before the stored references are dropped.
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
    view2131690060.setOnClickListener(null);
    view2131690060 = null;
    view2131689803.setOnClickListener(null);
    view2131689803 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;
  }
}
