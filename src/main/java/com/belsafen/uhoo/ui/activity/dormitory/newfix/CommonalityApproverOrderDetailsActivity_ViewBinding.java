/*
 * Looks up the views of an order-details screen and stores them in the activity's fields, and
 * routes three buttons to the activity's single click handler. The two-argument constructor does
 * all the work: each view is found by id in the given tree and cast to its field's type, and a
 * missing or wrong-typed view stops binding at once with an exception. The three clickable views
 * are also kept in this object so that unbind can detach their listeners. unbind clears the target
 * first, so it can succeed only once per binding.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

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
import com.belsafen.uhoo.ui.view.AutoSplitTextView;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoopublic.view.TitleView;

public class CommonalityApproverOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private CommonalityApproverOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View btnRepairCancelView;

  private View btnForwardingView;

  private View btnRepairDegreeView;

  @UiThread
  public CommonalityApproverOrderDetailsActivity_ViewBinding(
      CommonalityApproverOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonalityApproverOrderDetailsActivity_ViewBinding(
      final CommonalityApproverOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws IllegalStateException if the id is absent, with the quoted
    // description naming the field in the message.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.commonalityOrderDetailAvatarName = Utils.findRequiredViewAsType(source, R.id.commonality_order_detail_avatar_name, "field 'commonalityOrderDetailAvatarName'", TextView.class);
    target.commonalityOrderDetailAvatarPosition = Utils.findRequiredViewAsType(source, R.id.commonality_order_detail_avatar_position, "field 'commonalityOrderDetailAvatarPosition'", TextView.class);
    target.commonalityOrderDetailAvatarNum = Utils.findRequiredViewAsType(source, R.id.commonality_order_detail_avatar_num, "field 'commonalityOrderDetailAvatarNum'", TextView.class);
    target.orderDetailLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'orderDetailLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.orderDetailLine = Utils.findRequiredView(source, R.id.order_detail_line, "field 'orderDetailLine'");
    target.commonalityRepairsOrder = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_order, "field 'commonalityRepairsOrder'", TextView.class);
    target.tv_start_type = Utils.findRequiredViewAsType(source, R.id.tv_start_type, "field 'tv_start_type'", TextView.class);
    target.commonalityRepairsArea = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_area, "field 'commonalityRepairsArea'", TextView.class);
    target.commonalityRepairsLocation = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_location, "field 'commonalityRepairsLocation'", TextView.class);
    target.commonalityRepairsPersonPhone = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_person_phone, "field 'commonalityRepairsPersonPhone'", TextView.class);
    target.commonalityRepairsTime = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_time, "field 'commonalityRepairsTime'", TextView.class);
    target.commonalityRepairsProject = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_project, "field 'commonalityRepairsProject'", AutoSplitTextView.class);
    target.commonalityRepairsProblemdesc = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_problemdesc, "field 'commonalityRepairsProblemdesc'", TextView.class);
    target.llCommonalityRepairProblemdesc = Utils.findRequiredViewAsType(source, R.id.ll_commonality_repair_problemdesc, "field 'llCommonalityRepairProblemdesc'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", UnScrollRevyclerView.class);
    target.llCommonalityRepairsPhoto = Utils.findRequiredViewAsType(source, R.id.ll_commonality_repairs_photo, "field 'llCommonalityRepairsPhoto'", LinearLayout.class);
    // The description names both the field and the method so that a failed lookup reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.btn_repair_cancel, "field 'btnRepairCancel' and method 'onViewClicked'");
    target.btnRepairCancel = Utils.castView(view, R.id.btn_repair_cancel, "field 'btnRepairCancel'", Button.class);
    btnRepairCancelView = view;
    // The debouncing listener ignores a second click arriving before the first one's dispatch has
    // completed, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same handler with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forwarding, "field 'btn_forwarding' and method 'onViewClicked'");
    target.btn_forwarding = Utils.castView(view, R.id.btn_forwarding, "field 'btn_forwarding'", Button.class);
    btnForwardingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repair_degree, "field 'btnRepairDegree' and method 'onViewClicked'");
    target.btnRepairDegree = Utils.castView(view, R.id.btn_repair_degree, "field 'btnRepairDegree'", Button.class);
    btnRepairDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDormitoryOrderProgress = Utils.findRequiredViewAsType(source, R.id.rv_dormitory_order_progress, "field 'rvDormitoryOrderProgress'", RecyclerView.class);
    target.llRepairResult = Utils.findRequiredViewAsType(source, R.id.ll_repair_result, "field 'llRepairResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonalityApproverOrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and hit null
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding is marked released even if a later step fails.
    this.target = null;

    target.dormitoryTitle = null;
    target.commonalityOrderDetailAvatarName = null;
    target.commonalityOrderDetailAvatarPosition = null;
    target.commonalityOrderDetailAvatarNum = null;
    target.orderDetailLl = null;
    target.orderDetailLine = null;
    target.commonalityRepairsOrder = null;
    target.tv_start_type = null;
    target.commonalityRepairsArea = null;
    target.commonalityRepairsLocation = null;
    target.commonalityRepairsPersonPhone = null;
    target.commonalityRepairsTime = null;
    target.commonalityRepairsProject = null;
    target.commonalityRepairsProblemdesc = null;
    target.llCommonalityRepairProblemdesc = null;
    target.recyclerView = null;
    target.llCommonalityRepairsPhoto = null;
    target.btnRepairCancel = null;
    target.btn_forwarding = null;
    target.btnRepairDegree = null;
    target.rvDormitoryOrderProgress = null;
    target.llRepairResult = null;

    // Removing the listeners drops the anonymous listener's reference to the activity, which a
    // view outliving the screen would otherwise keep alive.
    btnRepairCancelView.setOnClickListener(null);
    btnRepairCancelView = null;
    btnForwardingView.setOnClickListener(null);
    btnForwardingView = null;
    btnRepairDegreeView.setOnClickListener(null);
    btnRepairDegreeView = null;
  }
}
