/*
 * Looks up every view the dormitory application detail screen uses, by resource id, in either the
 * activity's window decor view or a given root, and stores each one in the matching field of the
 * activity. Eight of those views also get a debounced click listener that passes the clicked view
 * to the activity's single onViewClicked method. This class keeps its own reference to each of
 * those eight so that unbind can detach them. The constructor must run after the activity's layout
 * is set, because every lookup is required and fails on a missing view. unbind then clears the
 * activity's fields and the listeners, and may be called only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class DormitoryApplyForParticularsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null in unbind, which is how a second
   * unbind call is detected.
   */
  private DormitoryApplyForParticularsActivity target;

  /**
   * Held only so that unbind can remove the click listener. The same object is also stored in the
   * activity field rltPayDeposit, and the other seven kept views follow the same pattern.
   */
  private View rltPayDepositView;

  private View imgProgressGoneView;

  private View tvCanceOrderView;

  private View tvCanceStayInView;

  private View tvConfirmCheckInView;

  private View butPayDepositView;

  private View imgArrangeShowView;

  private View imgOriginalShowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  @UiThread
  public DormitoryApplyForParticularsActivity_ViewBinding(
      DormitoryApplyForParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search under. Every lookup is required, so a missing id or a view of
   * another type throws an exception whose message uses the quoted field description.
   */
  @UiThread
  public DormitoryApplyForParticularsActivity_ViewBinding(
      final DormitoryApplyForParticularsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is first found untyped, then cast
    // and stored, then given a listener.
    View view;
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvApplyForId = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_id, "field 'tvApplyForId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_time, "field 'tvApplyForTime'", TextView.class);
    target.tvStayDate = Utils.findRequiredViewAsType(source, R.id.tv_stay_date, "field 'tvStayDate'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    target.tvApplyForRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_remark, "field 'tvApplyForRemark'", TextView.class);
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
    // Fetched as a plain View first because the same object is needed three ways: cast into the
    // typed field, kept for unbind, and given the click listener. The description names both the
    // field and the method, so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.rlt_pay_deposit, "field 'rltPayDeposit' and method 'onViewClicked'");
    target.rltPayDeposit = Utils.castView(view, R.id.rlt_pay_deposit, "field 'rltPayDeposit'", RelativeLayout.class);
    rltPayDepositView = view;
    // DebouncingOnClickListener drops further clicks from any listener of this type until the main
    // thread has run again, so a fast double tap reaches onViewClicked only once. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views forward to this same method, so the activity must tell them
        // apart by the clicked view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.recyclerview_dormitory_number, "field 'recyclerviewDormitoryNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_progress_gone, "field 'imgProgressGone' and method 'onViewClicked'");
    target.imgProgressGone = Utils.castView(view, R.id.img_progress_gone, "field 'imgProgressGone'", ImageView.class);
    imgProgressGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cance_order, "field 'tvCanceOrder' and method 'onViewClicked'");
    target.tvCanceOrder = Utils.castView(view, R.id.tv_cance_order, "field 'tvCanceOrder'", TextView.class);
    tvCanceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cance_stay_in, "field 'tvCanceStayIn' and method 'onViewClicked'");
    target.tvCanceStayIn = Utils.castView(view, R.id.tv_cance_stay_in, "field 'tvCanceStayIn'", TextView.class);
    tvCanceStayInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_check_in, "field 'tvConfirmCheckIn' and method 'onViewClicked'");
    target.tvConfirmCheckIn = Utils.castView(view, R.id.tv_confirm_check_in, "field 'tvConfirmCheckIn'", TextView.class);
    tvConfirmCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is named but_pay_deposit while the kept reference is butPayDepositView.
    // Both hold the same view, so renaming either means keeping the matching unbind lines in step.
    view = Utils.findRequiredView(source, R.id.but_pay_deposit, "field 'but_pay_deposit' and method 'onViewClicked'");
    target.but_pay_deposit = Utils.castView(view, R.id.but_pay_deposit, "field 'but_pay_deposit'", TextView.class);
    butPayDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrange_show, "field 'imgArrangeShow' and method 'onViewClicked'");
    target.imgArrangeShow = Utils.castView(view, R.id.img_arrange_show, "field 'imgArrangeShow'", ImageView.class);
    imgArrangeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArrangeArea = Utils.findRequiredViewAsType(source, R.id.tv_arrange_area, "field 'tvArrangeArea'", TextView.class);
    target.tvArrangeModel = Utils.findRequiredViewAsType(source, R.id.tv_arrange_model, "field 'tvArrangeModel'", TextView.class);
    target.tvArrangeTower = Utils.findRequiredViewAsType(source, R.id.tv_arrange_tower, "field 'tvArrangeTower'", TextView.class);
    target.tvArrangeSort = Utils.findRequiredViewAsType(source, R.id.tv_arrange_sort, "field 'tvArrangeSort'", TextView.class);
    target.tvArrangeDate = Utils.findRequiredViewAsType(source, R.id.tv_arrange_date, "field 'tvArrangeDate'", TextView.class);
    target.tvArrangeBeds = Utils.findRequiredViewAsType(source, R.id.tv_arrange_beds, "field 'tvArrangeBeds'", TextView.class);
    target.rltArrangeGone = Utils.findRequiredViewAsType(source, R.id.rltArrangeGone, "field 'rltArrangeGone'", RelativeLayout.class);
    target.lltArrange = Utils.findRequiredViewAsType(source, R.id.llt_arrange, "field 'lltArrange'", LinearLayout.class);
    target.tvOriginalTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_title, "field 'tvOriginalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_original_show, "field 'imgOriginalShow' and method 'onViewClicked'");
    target.imgOriginalShow = Utils.castView(view, R.id.img_original_show, "field 'imgOriginalShow'", ImageView.class);
    imgOriginalShowView = view;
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
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through, because the kept click views and the target
   * reference are cleared only here.
   */
  @Override
  @CallSuper
  public void unbind() {
    DormitoryApplyForParticularsActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so if anything below fails, a later call still reports the
    // bindings as already cleared.
    this.target = null;

    // Nulls every bound field so the activity no longer points at views from the released layout.
    // Activity code that reads these fields after unbind gets null.
    target.dormitoryTitle = null;
    target.tvApplyForId = null;
    target.tvOrderStatus = null;
    target.tvApplyForTime = null;
    target.tvStayDate = null;
    target.tv_06 = null;
    target.tvWhy = null;
    target.tvApplyForRemark = null;
    target.tvPayDeposit = null;
    target.rltPayDeposit = null;
    target.recyclerviewDormitoryNumber = null;
    target.imgProgressGone = null;
    target.recyclervApprovals = null;
    target.lltListGone = null;
    target.tvCanceOrder = null;
    target.tvCanceStayIn = null;
    target.tvConfirmCheckIn = null;
    target.but_pay_deposit = null;
    target.tvRoomTitle = null;
    target.imgArrangeShow = null;
    target.tvArrangeArea = null;
    target.tvArrangeModel = null;
    target.tvArrangeTower = null;
    target.tvArrangeSort = null;
    target.tvArrangeDate = null;
    target.tvArrangeBeds = null;
    target.rltArrangeGone = null;
    target.lltArrange = null;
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
    target.lltButtonGone = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners hold, and then the kept reference is dropped. These are the same eight views, in
    // the same order, that the constructor gave listeners to.
    rltPayDepositView.setOnClickListener(null);
    rltPayDepositView = null;
    imgProgressGoneView.setOnClickListener(null);
    imgProgressGoneView = null;
    tvCanceOrderView.setOnClickListener(null);
    tvCanceOrderView = null;
    tvCanceStayInView.setOnClickListener(null);
    tvCanceStayInView = null;
    tvConfirmCheckInView.setOnClickListener(null);
    tvConfirmCheckInView = null;
    butPayDepositView.setOnClickListener(null);
    butPayDepositView = null;
    imgArrangeShowView.setOnClickListener(null);
    imgArrangeShowView = null;
    imgOriginalShowView.setOnClickListener(null);
    imgOriginalShowView = null;
  }
}
