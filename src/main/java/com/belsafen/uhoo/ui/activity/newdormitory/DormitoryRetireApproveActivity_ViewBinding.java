/*
 * Connects DormitoryRetireApproveActivity's fields to the views in its layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id and stores it in the matching field.
 * Five of those views also get a debouncing click listener, and the binding keeps its own
 * reference to each of them. unbind reverses this: it nulls every field, removes every listener
 * and releases the stored references. A second unbind is rejected.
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

public class DormitoryRetireApproveActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private DormitoryRetireApproveActivity target;

  /**
   * Separate references to the clickable views, kept so unbind can detach their listeners even
   * after the activity's fields are nulled.
   */
  private View imgOriginalShowView;
  private View imgProgressGoneView;
  private View btnRejectView;
  private View btnTransmitView;
  private View btnAgreeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * view before this runs.
   */
  @UiThread
  public DormitoryRetireApproveActivity_ViewBinding(DormitoryRetireApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup root is passed in. All ids are searched beneath it.
   */
  @UiThread
  public DormitoryRetireApproveActivity_ViewBinding(final DormitoryRetireApproveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under the root or the view has the wrong
    // class. The quoted field name is what appears in that failure message.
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
    target.tvOriginalTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_title, "field 'tvOriginalTitle'", TextView.class);
    // Clickable views are found as plain View first, then cast for the field. The untyped view is
    // kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.img_original_show, "field 'imgOriginalShow' and method 'onViewClicked'");
    target.imgOriginalShow = Utils.castView(view, R.id.img_original_show, "field 'imgOriginalShow'", ImageView.class);
    imgOriginalShowView = view;
    // Debouncing suppresses a quick second tap, which limits duplicate presenter commits from the
    // action buttons. Every listener forwards the clicked view to onViewClicked, which dispatches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    imgProgressGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This RecyclerView is bound here but not given an adapter. The activity attaches the adapter
    // and layout manager in initView.
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    target.recyclerview_dormitory_number = Utils.findRequiredViewAsType(source, R.id.recyclerview_dormitory_number, "field 'recyclerview_dormitory_number'", RecyclerView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit, "field 'btnTransmit' and method 'onViewClicked'");
    target.btnTransmit = Utils.castView(view, R.id.btn_transmit, "field 'btnTransmit'", Button.class);
    btnTransmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, after all click wiring. The activity's initView reads it right after binding to
    // set the action bar's visibility.
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the activity's references are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DormitoryRetireApproveActivity target = this.target;
    // The null target is the marker of an earlier unbind, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding drops its link to the activity even
    // if something later in this method fails.
    this.target = null;

    // After this point the activity's view fields are null. Any callback that touches them later
    // would hit a null reference.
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
    target.recyclerview_dormitory_number = null;
    target.lltListGone = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;
    target.lltButtonGone = null;

    // Listeners are removed from the stored views, not through the activity's fields, which were
    // nulled just above.
    imgOriginalShowView.setOnClickListener(null);
    imgOriginalShowView = null;
    imgProgressGoneView.setOnClickListener(null);
    imgProgressGoneView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnTransmitView.setOnClickListener(null);
    btnTransmitView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
