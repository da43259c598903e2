/*
 * Binds the detail activity's fields to views in its layout and sends clicks on five views to the
 * activity's onViewClicked, using ButterKnife's binding pattern. The constructor looks up every id
 * under the source view, casts each view to its field's type and stores it in the target. It also
 * registers a debouncing click listener on each of the five clickable views. unbind reverses this:
 * it nulls every field on the target and detaches the stored listeners, and it may run only once
 * per binding. Binding must happen after the layout is set, because every lookup is required and a
 * missing view throws.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollGridView;
import com.belsafen.uhoopublic.view.TitleView;

public class OrderThreeParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OrderThreeParticularsActivity target;

  /**
   * These are kept apart from the target's fields so that unbind can still detach the click
   * listeners after those fields are nulled.
   */
  private View imgProgressGoneView;
  private View butCancelOrderView;
  private View butSubmitCommentsView;
  private View imgEvaluationGoneView;
  private View imgDelegateView;

  @UiThread
  public OrderThreeParticularsActivity_ViewBinding(OrderThreeParticularsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found. Calling this before setContentView makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderThreeParticularsActivity_ViewBinding(final OrderThreeParticularsActivity target, View source) {
    // Stored for unbind; the listeners below capture the final parameter itself.
    this.target = target;

    View view;
    // Each lookup finds the id under source and checks the view against the given class. It throws
    // IllegalStateException naming the quoted field if the view is absent or of another type. For
    // example, if the layout lacks iv_official_car_order_status, binding stops here with an error
    // that mentions field 'ivOfficialCarOrderStatus'.
    target.ivOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_official_car_order_status, "field 'ivOfficialCarOrderStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status, "field 'tvStatus'", TextView.class);
    target.tvOfficialCarOrderStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status_remark, "field 'tvOfficialCarOrderStatusRemark'", TextView.class);
    target.tvItinerary = Utils.findRequiredViewAsType(source, R.id.tv_itinerary, "field 'tvItinerary'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_start_address_remark, "field 'tvStartAddressRemark'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_end_address_remark, "field 'tvEndAddressRemark'", TextView.class);
    target.tvTransportTime = Utils.findRequiredViewAsType(source, R.id.tv_transport_time, "field 'tvTransportTime'", TextView.class);
    target.tvNumberBus = Utils.findRequiredViewAsType(source, R.id.tv_number_bus, "field 'tvNumberBus'", TextView.class);
    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    target.recyclerViewPassengerInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_passenger_info, "field 'recyclerViewPassengerInfo'", RecyclerView.class);
    target.lltPassengerInfo = Utils.findRequiredViewAsType(source, R.id.llt_passenger_info, "field 'lltPassengerInfo'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    // Clickable views are fetched untyped first and cast separately, because the same View object
    // is also kept in imgProgressGoneView and given a listener.
    view = Utils.findRequiredView(source, R.id.img_progress_gone, "field 'imgProgressGone' and method 'onViewClicked'");
    target.imgProgressGone = Utils.castView(view, R.id.img_progress_gone, "field 'imgProgressGone'", ImageView.class);
    imgProgressGoneView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs onViewClicked once. All five listeners call
    // the same method with the clicked view, so the activity must tell them apart by view id; any
    // new clickable has to be handled there as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    // The cast is checked, so the layout must declare llt_approvals_gone as a RelativeLayout;
    // changing its type in the XML makes binding throw here.
    target.llt_approvals_gone = Utils.findRequiredViewAsType(source, R.id.llt_approvals_gone, "field 'llt_approvals_gone'", RelativeLayout.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
    target.llt_passenger = Utils.findRequiredViewAsType(source, R.id.llt_passenger, "field 'llt_passenger'", LinearLayout.class);
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    // Same pattern as img_progress_gone: the cancel button is cast to Button and its clicks also
    // go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.but_cancel_order, "field 'butCancelOrder' and method 'onViewClicked'");
    target.butCancelOrder = Utils.castView(view, R.id.but_cancel_order, "field 'butCancelOrder'", Button.class);
    butCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_submit_comments, "field 'butSubmitComments' and method 'onViewClicked'");
    target.butSubmitComments = Utils.castView(view, R.id.but_submit_comments, "field 'butSubmitComments'", Button.class);
    butSubmitCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfficialCarOrderRatingbar = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_ratingbar, "field 'tvOfficialCarOrderRatingbar'", RatingBar.class);
    // No click handling is bound here for the checkboxes; they are only assigned to fields.
    target.commentOfficialCarOrderCehckVisit = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_visit, "field 'commentOfficialCarOrderCehckVisit'", CheckBox.class);
    target.commentOfficialCarOrderCehckEarnest = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_earnest, "field 'commentOfficialCarOrderCehckEarnest'", CheckBox.class);
    target.commentOfficialCarOrderCehckTimely = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_timely, "field 'commentOfficialCarOrderCehckTimely'", CheckBox.class);
    target.commentOfficialCarOrderLabelLl = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_label_ll, "field 'commentOfficialCarOrderLabelLl'", LinearLayout.class);
    target.commentOfficialCarOrderCehckAttitudeGood = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_attitude_good, "field 'commentOfficialCarOrderCehckAttitudeGood'", CheckBox.class);
    target.commentOfficialCarOrderCehckFriendly = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_friendly, "field 'commentOfficialCarOrderCehckFriendly'", CheckBox.class);
    target.commentOfficialCarOrderCehckFirstRate = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_cehck_first_rate, "field 'commentOfficialCarOrderCehckFirstRate'", CheckBox.class);
    target.commentOfficialCarOrderLabelLl2 = Utils.findRequiredViewAsType(source, R.id.comment_official_car_order_label_ll2, "field 'commentOfficialCarOrderLabelLl2'", LinearLayout.class);
    // The lookup goes by id, not by field name, so mEdt receives the view whose id is
    // et_comment_official_car_other_tickling.
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.et_comment_official_car_other_tickling, "field 'mEdt'", EditText.class);
    target.lltEvaluationGone = Utils.findRequiredViewAsType(source, R.id.llt_evaluation_gone, "field 'lltEvaluationGone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_evaluation_gone, "field 'imgEvaluationGone' and method 'onViewClicked'");
    target.imgEvaluationGone = Utils.castView(view, R.id.img_evaluation_gone, "field 'imgEvaluationGone'", ImageView.class);
    imgEvaluationGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.repairCommentOrderGrade = Utils.findRequiredViewAsType(source, R.id.repair_comment_order_grade, "field 'repairCommentOrderGrade'", TextView.class);
    target.lltScore = Utils.findRequiredViewAsType(source, R.id.llt_score, "field 'lltScore'", LinearLayout.class);
    // imgDelegate is the fifth and last view whose clicks are forwarded.
    view = Utils.findRequiredView(source, R.id.img_delegate, "field 'imgDelegate' and method 'onViewClicked'");
    target.imgDelegate = Utils.castView(view, R.id.img_delegate, "field 'imgDelegate'", ImageView.class);
    imgDelegateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDelegateName = Utils.findRequiredViewAsType(source, R.id.tv_delegate_name, "field 'tvDelegateName'", TextView.class);
    target.tvDelegatePhone = Utils.findRequiredViewAsType(source, R.id.tv_delegate_phone, "field 'tvDelegatePhone'", TextView.class);
    target.recyclerviewDelegate = Utils.findRequiredViewAsType(source, R.id.recyclerview_delegate, "field 'recyclerviewDelegate'", RecyclerView.class);
    target.lltDelegateGone = Utils.findRequiredViewAsType(source, R.id.llt_delegate_gone, "field 'lltDelegateGone'", LinearLayout.class);
    target.lltDelegate = Utils.findRequiredViewAsType(source, R.id.llt_delegate, "field 'lltDelegate'", LinearLayout.class);
    // The layout must declare gridview as UnScrollGridView; a plain GridView fails the type check
    // and binding throws.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", UnScrollGridView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.lltFeedback = Utils.findRequiredViewAsType(source, R.id.llt_feedback, "field 'lltFeedback'", LinearLayout.class);
    // Lookups run in order. If one fails, the fields assigned before it stay set on the activity
    // while the later ones are never assigned.
    target.tvOfficialCarTogether = Utils.findRequiredViewAsType(source, R.id.tv_official_car_together, "field 'tvOfficialCarTogether'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderThreeParticularsActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer references the activity and
    // any later unbind is detected.
    this.target = null;

    // Nulling every view field drops the activity's references into the view hierarchy. Any code
    // in the activity that reads these fields after unbind gets null.
    target.ivOfficialCarOrderStatus = null;
    target.tvStatus = null;
    target.tvOfficialCarOrderStatusRemark = null;
    target.tvItinerary = null;
    target.tvStartAddress = null;
    target.tvStartAddressRemark = null;
    target.tvEndAddress = null;
    target.tvEndAddressRemark = null;
    target.tvTransportTime = null;
    target.tvNumberBus = null;
    target.tvPassenger = null;
    target.recyclerViewPassengerInfo = null;
    target.lltPassengerInfo = null;
    target.tvReason = null;
    target.tvUrgent = null;
    target.imgProgressGone = null;
    target.recyclervApprovals = null;
    target.llt_approvals_gone = null;
    target.lltListGone = null;
    target.lltButtonGone = null;
    target.llt_passenger = null;
    target.myOfficialcarTripTitle = null;
    target.textView11 = null;
    target.butCancelOrder = null;
    target.butSubmitComments = null;
    target.tvOfficialCarOrderRatingbar = null;
    target.commentOfficialCarOrderCehckVisit = null;
    target.commentOfficialCarOrderCehckEarnest = null;
    target.commentOfficialCarOrderCehckTimely = null;
    target.commentOfficialCarOrderLabelLl = null;
    target.commentOfficialCarOrderCehckAttitudeGood = null;
    target.commentOfficialCarOrderCehckFriendly = null;
    target.commentOfficialCarOrderCehckFirstRate = null;
    target.commentOfficialCarOrderLabelLl2 = null;
    target.mEdt = null;
    target.lltEvaluationGone = null;
    target.imgEvaluationGone = null;
    target.tv = null;
    target.repairCommentOrderGrade = null;
    target.lltScore = null;
    target.imgDelegate = null;
    target.tvDelegateName = null;
    target.tvDelegatePhone = null;
    target.recyclerviewDelegate = null;
    target.lltDelegateGone = null;
    target.lltDelegate = null;
    target.gridview = null;
    target.tvFeedback = null;
    target.lltFeedback = null;
    target.tvOfficialCarTogether = null;

    // Each anonymous listener holds the activity, so removing it from its view breaks the link
    // from view to activity. The stored view references are then dropped as well.
    imgProgressGoneView.setOnClickListener(null);
    imgProgressGoneView = null;
    butCancelOrderView.setOnClickListener(null);
    butCancelOrderView = null;
    butSubmitCommentsView.setOnClickListener(null);
    butSubmitCommentsView = null;
    imgEvaluationGoneView.setOnClickListener(null);
    imgEvaluationGoneView = null;
    imgDelegateView.setOnClickListener(null);
    imgDelegateView = null;
  }
}
