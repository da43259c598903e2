/*
 * Connects OrderApproverActivity's annotated fields to the views in its layout and routes taps on
 * the progress toggle and the three action buttons to onViewClicked. The constructor looks up each
 * view by id and fails if one is missing or has the wrong type. It also keeps the four clickable
 * views so unbind can detach their listeners. unbind clears every field and listener once; a
 * second call throws.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class OrderApproverActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderApproverActivity target;

  /**
   * Kept so unbind can remove the click listener from the progress toggle image.
   */
  private View view2131690060;

  /**
   * Kept so unbind can remove the click listener from the reject button.
   */
  private View view2131689803;

  /**
   * Kept so unbind can remove the click listener from the forward button.
   */
  private View view2131689804;

  /**
   * Kept so unbind can remove the click listener from the agree button.
   */
  private View view2131689805;

  @UiThread
  public OrderApproverActivity_ViewBinding(OrderApproverActivity target) {
    // Binds against the window's decor view, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderApproverActivity_ViewBinding(OrderApproverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.ivOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_official_car_order_status, "field 'ivOfficialCarOrderStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status, "field 'tvStatus'", TextView.class);
    target.tvOfficialCarOrderStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status_remark, "field 'tvOfficialCarOrderStatusRemark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOfficialCarTogether = Utils.findRequiredViewAsType(source, R.id.tv_official_car_together, "field 'tvOfficialCarTogether'", TextView.class);
    target.orderDetailLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'orderDetailLl'", LinearLayout.class);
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
    // Clickable views are first looked up untyped, so the same reference can be cast into the
    // field and also stored for unbind.
    View view = Utils.findRequiredView(source, R.id.img_progress_gone, "field 'imgProgressGone' and method 'onViewClicked'");
    target.imgProgressGone = Utils.castView(view, R.id.img_progress_gone, "field 'imgProgressGone'", ImageView.class);
    view2131690060 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not reach
    // onViewClicked twice.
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
    target.llt_passenger = Utils.findRequiredViewAsType(source, R.id.llt_passenger, "field 'llt_passenger'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderApproverActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.ivOfficialCarOrderStatus = null;
    target.tvStatus = null;
    target.tvOfficialCarOrderStatusRemark = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvOfficialCarTogether = null;
    target.orderDetailLl = null;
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
    target.lltListGone = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;
    target.lltButtonGone = null;
    target.llt_passenger = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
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
