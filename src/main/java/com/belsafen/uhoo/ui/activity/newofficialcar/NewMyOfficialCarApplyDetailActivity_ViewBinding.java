/*
 * Connects NewMyOfficialCarApplyDetailActivity's annotated fields to the views of its layout. It
 * routes clicks from three views, the cancel button, the process selector row and the comment
 * button, to the single onViewClicked(View) method, which tells them apart by the view it
 * receives. The one-argument constructor searches the activity's decor view, so setContentView
 * must already have run. unbind clears every field and the three listeners, and may run only once.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.GridViewForScrollView;
import com.belsafen.uhoopublic.view.TitleView;

public class NewMyOfficialCarApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private NewMyOfficialCarApplyDetailActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners; each matches
   * one click binding below.
   */
  private View view2131690385;

  private View view2131690370;

  private View view2131690384;

  @UiThread
  public NewMyOfficialCarApplyDetailActivity_ViewBinding(
      NewMyOfficialCarApplyDetailActivity target) {
    // Searching from the window's decor view lets any view in the content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyOfficialCarApplyDetailActivity_ViewBinding(
      final NewMyOfficialCarApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it; a missing id or a view of another
    // class throws, with the quoted field description in the message.
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    target.ivOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_official_car_order_status, "field 'ivOfficialCarOrderStatus'", ImageView.class);
    target.tvOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status, "field 'tvOfficialCarOrderStatus'", TextView.class);
    target.tvOfficialCarOrderStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status_remark, "field 'tvOfficialCarOrderStatusRemark'", TextView.class);
    // Both order lists are plain RecyclerViews; this binding sets no layout manager or adapter on
    // them.
    target.rvOfficialCarOrderList = Utils.findRequiredViewAsType(source, R.id.rv_official_car_order_list, "field 'rvOfficialCarOrderList'", RecyclerView.class);
    target.tvUseCarReason = Utils.findRequiredViewAsType(source, R.id.tv_use_car_reason, "field 'tvUseCarReason'", TextView.class);
    target.tvUseCarRemark = Utils.findRequiredViewAsType(source, R.id.tv_use_car_remark, "field 'tvUseCarRemark'", TextView.class);
    target.rvOfficialCarOrderProgress = Utils.findRequiredViewAsType(source, R.id.rv_official_car_order_progress, "field 'rvOfficialCarOrderProgress'", RecyclerView.class);
    target.svOfficialCarList = Utils.findRequiredViewAsType(source, R.id.sv_official_car_list, "field 'svOfficialCarList'", ScrollView.class);
    // Lookup and cast are split here because the found view is needed for both the field and the
    // listener; the description names both uses, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.btn_cancel_official_car_order, "field 'btnCancelOfficialCarOrder' and method 'onViewClicked'");
    target.btnCancelOfficialCarOrder = Utils.castView(view, R.id.btn_cancel_official_car_order, "field 'btnCancelOfficialCarOrder'", Button.class);
    view2131690385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets onViewClicked tell which of the three bound controls was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvOfficialCarOrderProcess = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_process, "field 'tvOfficialCarOrderProcess'", TextView.class);
    target.ivOfficialCarOrderProcessSelect = Utils.findRequiredViewAsType(source, R.id.iv_official_car_order_process_select, "field 'ivOfficialCarOrderProcessSelect'", ImageView.class);
    // The listener sits on the LinearLayout row, so a tap anywhere in the row, not only on its
    // arrow image, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_official_car_order_process_select, "field 'llOfficialCarOrderProcessSelect' and method 'onViewClicked'");
    target.llOfficialCarOrderProcessSelect = Utils.castView(view, R.id.ll_official_car_order_process_select, "field 'llOfficialCarOrderProcessSelect'", LinearLayout.class);
    view2131690370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The evaluation views from here on are only assigned; this binding sets no visibility, text
    // or state on them.
    target.commonalityOrderGrade = Utils.findRequiredViewAsType(source, R.id.commonality_order_grade, "field 'commonalityOrderGrade'", TextView.class);
    target.commonalityOrderOtherContent = Utils.findRequiredViewAsType(source, R.id.commonality_order_other_content, "field 'commonalityOrderOtherContent'", TextView.class);
    target.commonalityOrderFinishEvaluateLl = Utils.findRequiredViewAsType(source, R.id.commonality_order_finish_evaluate_ll, "field 'commonalityOrderFinishEvaluateLl'", LinearLayout.class);
    target.commonalityRepairsContainerLl = Utils.findRequiredViewAsType(source, R.id.commonality_repairs_container_ll, "field 'commonalityRepairsContainerLl'", LinearLayout.class);
    target.repairCommentOrderGrade = Utils.findRequiredViewAsType(source, R.id.repair_comment_order_grade, "field 'repairCommentOrderGrade'", TextView.class);
    // These six check boxes get no listener here, so toggling one calls no code through this
    // binding.
    target.commentOfficialCarOrderCehckVisit = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_visit, "field 'commentOfficialCarOrderCehckVisit'", CheckBox.class);
    target.commentOfficialCarOrderCehckEarnest = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_earnest, "field 'commentOfficialCarOrderCehckEarnest'", CheckBox.class);
    target.commentOfficialCarOrderCehckTimely = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_timely, "field 'commentOfficialCarOrderCehckTimely'", CheckBox.class);
    target.commentOfficialCarOrderLabelLl = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_label_ll, "field 'commentOfficialCarOrderLabelLl'", LinearLayout.class);
    target.commentOfficialCarOrderCehckAttitudeGood = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_attitude_good, "field 'commentOfficialCarOrderCehckAttitudeGood'", CheckBox.class);
    target.commentOfficialCarOrderCehckFriendly = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_friendly, "field 'commentOfficialCarOrderCehckFriendly'", CheckBox.class);
    target.commentOfficialCarOrderCehckFirstRate = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_first_rate, "field 'commentOfficialCarOrderCehckFirstRate'", CheckBox.class);
    target.commentOfficialCarOrderLabelLl2 = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_label_ll2, "field 'commentOfficialCarOrderLabelLl2'", LinearLayout.class);
    target.etCommentOfficialCarOtherTickling = Utils.findRequiredViewAsType(source, R.id.et_comment_official_car_other_tickling, "field 'etCommentOfficialCarOtherTickling'", EditText.class);
    // Third and last view routed to onViewClicked; the same shared handler receives it.
    view = Utils.findRequiredView(source, R.id.btn_comment_official_car_order, "field 'btnCommentOfficialCarOrder' and method 'onViewClicked'");
    target.btnCommentOfficialCarOrder = Utils.castView(view, R.id.btn_comment_official_car_order, "field 'btnCommentOfficialCarOrder'", Button.class);
    view2131690384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairCommentOrderFinishEvaluateLl = Utils.findRequiredViewAsType(source, R.id.repair_comment_order_finish_evaluate_ll, "field 'repairCommentOrderFinishEvaluateLl'", LinearLayout.class);
    target.commentRepairsOrderContainerLl = Utils.findRequiredViewAsType(source, R.id.comment_repairs_order_container_ll, "field 'commentRepairsOrderContainerLl'", LinearLayout.class);
    // This field holds a RatingBar; the cast fails if the layout's view is not one.
    target.tvOfficialCarOrderRatingbar = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_ratingbar, "field 'tvOfficialCarOrderRatingbar'", RatingBar.class);
    target.ratbOfficialCarOrderShowScore = Utils.findRequiredViewAsType(source, R.id.ratb_official_car_order_show_score, "field 'ratbOfficialCarOrderShowScore'", RatingBar.class);
    // The cast requires the layout's view to be a GridViewForScrollView, not just any grid view.
    target.gvOfficialCarOrderComment = Utils.findRequiredViewAsType(source, R.id.gv_official_car_order_comment, "field 'gvOfficialCarOrderComment'", GridViewForScrollView.class);
    target.llOfficialCarOrderTogether = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_together, "field 'llOfficialCarOrderTogether'", LinearLayout.class);
    target.llOfficialCarOrderQuickly = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_quickly, "field 'llOfficialCarOrderQuickly'", LinearLayout.class);
    target.llOfficialCarOrderMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_more_info, "field 'llOfficialCarOrderMoreInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyOfficialCarApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field reads null, so the activity must not touch its views once
    // unbound.
    target.myOfficialcarTripTitle = null;
    target.ivOfficialCarOrderStatus = null;
    target.tvOfficialCarOrderStatus = null;
    target.tvOfficialCarOrderStatusRemark = null;
    target.rvOfficialCarOrderList = null;
    target.tvUseCarReason = null;
    target.tvUseCarRemark = null;
    target.rvOfficialCarOrderProgress = null;
    target.svOfficialCarList = null;
    target.btnCancelOfficialCarOrder = null;
    target.tvOfficialCarOrderProcess = null;
    target.ivOfficialCarOrderProcessSelect = null;
    target.llOfficialCarOrderProcessSelect = null;
    target.commonalityOrderGrade = null;
    target.commonalityOrderOtherContent = null;
    target.commonalityOrderFinishEvaluateLl = null;
    target.commonalityRepairsContainerLl = null;
    target.repairCommentOrderGrade = null;
    target.commentOfficialCarOrderCehckVisit = null;
    target.commentOfficialCarOrderCehckEarnest = null;
    target.commentOfficialCarOrderCehckTimely = null;
    target.commentOfficialCarOrderLabelLl = null;
    target.commentOfficialCarOrderCehckAttitudeGood = null;
    target.commentOfficialCarOrderCehckFriendly = null;
    target.commentOfficialCarOrderCehckFirstRate = null;
    target.commentOfficialCarOrderLabelLl2 = null;
    target.etCommentOfficialCarOtherTickling = null;
    target.btnCommentOfficialCarOrder = null;
    target.repairCommentOrderFinishEvaluateLl = null;
    target.commentRepairsOrderContainerLl = null;
    target.tvOfficialCarOrderRatingbar = null;
    target.ratbOfficialCarOrderShowScore = null;
    target.gvOfficialCarOrderComment = null;
    target.llOfficialCarOrderTogether = null;
    target.llOfficialCarOrderQuickly = null;
    target.llOfficialCarOrderMoreInfo = null;

    // Each listener is removed before its field is nulled; once the field is null, the view can no
    // longer be reached from here to detach it.
    view2131690385.setOnClickListener(null);
    view2131690385 = null;
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690384.setOnClickListener(null);
    view2131690384 = null;
  }
}
