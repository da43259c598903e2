/*
 * Looks up every view the approve-detail activity uses from an inflated layout root and stores
 * each one in the activity's own fields. It then attaches debounced click listeners to the process
 * selector row and to the reject, transmit and agree buttons, and all four forward to the
 * activity's single onViewClicked. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any root it is given. unbind reverses all of
 * this: it nulls every field, detaches the four listeners and marks the binding as spent, so it
 * may run at most once after construction.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class NewOfficialCarApproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker and
   * throws on a second call.
   */
  private NewOfficialCarApproveDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to detach its
   * listener after it has nulled the activity's references; the three button fields below serve
   * the same purpose.
   */
  private View llOfficialCarApproveOrderProcessSelectView;

  private View btnRejectOfficialCarOrderView;

  private View btnTransmitOfficialCarOrderView;

  private View btnAgreeOfficialCarOrderView;

  @UiThread
  public NewOfficialCarApproveDetailActivity_ViewBinding(NewOfficialCarApproveDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOfficialCarApproveDetailActivity_ViewBinding(final NewOfficialCarApproveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup searches source by id and casts the result to the given class. A
    // missing id or a wrong type throws, and the quoted text names the field in that error, so the
    // layout must contain every id bound here.
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    target.ivOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_official_car_order_status, "field 'ivOfficialCarOrderStatus'", ImageView.class);
    target.tvOfficialCarOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status, "field 'tvOfficialCarOrderStatus'", TextView.class);
    target.tvOfficialCarOrderStatusRemark = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_status_remark, "field 'tvOfficialCarOrderStatusRemark'", TextView.class);
    target.orderDetailLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'orderDetailLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.orderDetailLine = Utils.findRequiredView(source, R.id.order_detail_line, "field 'orderDetailLine'");
    target.rvOfficialCarApproveOrderList = Utils.findRequiredViewAsType(source, R.id.rv_official_car_approve_order_list, "field 'rvOfficialCarApproveOrderList'", RecyclerView.class);
    target.tvApproveUseCarReason = Utils.findRequiredViewAsType(source, R.id.tv_approve_use_car_reason, "field 'tvApproveUseCarReason'", TextView.class);
    target.tvApproveUseCarRemark = Utils.findRequiredViewAsType(source, R.id.tv_approve_use_car_remark, "field 'tvApproveUseCarRemark'", TextView.class);
    target.tvOfficialCarApproveOrderProcess = Utils.findRequiredViewAsType(source, R.id.tv_official_car_approve_order_process, "field 'tvOfficialCarApproveOrderProcess'", TextView.class);
    target.ivOfficialCarApproveOrderProcessSelect = Utils.findRequiredViewAsType(source, R.id.iv_official_car_approve_order_process_select, "field 'ivOfficialCarApproveOrderProcessSelect'", ImageView.class);
    // Clickable views are fetched as plain views first so that one reference can be cast into the
    // activity's field, remembered here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_official_car_approve_order_process_select, "field 'llOfficialCarApproveOrderProcessSelect' and method 'onViewClicked'");
    target.llOfficialCarApproveOrderProcessSelect = Utils.castView(view, R.id.ll_official_car_approve_order_process_select, "field 'llOfficialCarApproveOrderProcessSelect'", LinearLayout.class);
    llOfficialCarApproveOrderProcessSelectView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread post, which guards against double taps. target is final so the anonymous
    // listener can capture it, which means this view keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method with the clicked view, so onViewClicked
        // has to tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.rvOfficialCarApproveOrderProgress = Utils.findRequiredViewAsType(source, R.id.rv_official_car_approve_order_progress, "field 'rvOfficialCarApproveOrderProgress'", RecyclerView.class);
    target.svOfficialCarList = Utils.findRequiredViewAsType(source, R.id.sv_official_car_list, "field 'svOfficialCarList'", ScrollView.class);
    // The reject, transmit and agree buttons repeat the selector row's four steps: find, cast into
    // the activity's field, remember for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_reject_official_car_order, "field 'btnRejectOfficialCarOrder' and method 'onViewClicked'");
    target.btnRejectOfficialCarOrder = Utils.castView(view, R.id.btn_reject_official_car_order, "field 'btnRejectOfficialCarOrder'", Button.class);
    btnRejectOfficialCarOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit_official_car_order, "field 'btnTransmitOfficialCarOrder' and method 'onViewClicked'");
    target.btnTransmitOfficialCarOrder = Utils.castView(view, R.id.btn_transmit_official_car_order, "field 'btnTransmitOfficialCarOrder'", Button.class);
    btnTransmitOfficialCarOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_official_car_order, "field 'btnAgreeOfficialCarOrder' and method 'onViewClicked'");
    target.btnAgreeOfficialCarOrder = Utils.castView(view, R.id.btn_agree_official_car_order, "field 'btnAgreeOfficialCarOrder'", Button.class);
    btnAgreeOfficialCarOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfficialCarOrderApproveAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_approve_avatar_name, "field 'tvOfficialCarOrderApproveAvatarName'", TextView.class);
    target.tvOfficialCarOrderApproveAvatarPosition = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_approve_avatar_position, "field 'tvOfficialCarOrderApproveAvatarPosition'", TextView.class);
    target.tvOfficialCarOrderApproveAvatarNum = Utils.findRequiredViewAsType(source, R.id.tv_official_car_order_approve_avatar_num, "field 'tvOfficialCarOrderApproveAvatarNum'", TextView.class);
    target.llOfficialCarOrderApproveTogether = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_approve_together, "field 'llOfficialCarOrderApproveTogether'", LinearLayout.class);
    target.llOfficialCarOrderApproveQuickly = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_approve_quickly, "field 'llOfficialCarOrderApproveQuickly'", LinearLayout.class);
    target.llOfficialCarOrderApproveMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_official_car_order_approve_more_info, "field 'llOfficialCarOrderApproveMoreInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOfficialCarApproveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected even while the activity
    // object lives on; any activity code that reads these fields after unbind sees null.
    target.myOfficialcarTripTitle = null;
    target.ivOfficialCarOrderStatus = null;
    target.tvOfficialCarOrderStatus = null;
    target.tvOfficialCarOrderStatusRemark = null;
    target.orderDetailLl = null;
    target.orderDetailLine = null;
    target.rvOfficialCarApproveOrderList = null;
    target.tvApproveUseCarReason = null;
    target.tvApproveUseCarRemark = null;
    target.tvOfficialCarApproveOrderProcess = null;
    target.ivOfficialCarApproveOrderProcessSelect = null;
    target.llOfficialCarApproveOrderProcessSelect = null;
    target.rvOfficialCarApproveOrderProgress = null;
    target.svOfficialCarList = null;
    target.btnRejectOfficialCarOrder = null;
    target.btnTransmitOfficialCarOrder = null;
    target.btnAgreeOfficialCarOrder = null;
    target.tvOfficialCarOrderApproveAvatarName = null;
    target.tvOfficialCarOrderApproveAvatarPosition = null;
    target.tvOfficialCarOrderApproveAvatarNum = null;
    target.llOfficialCarOrderApproveTogether = null;
    target.llOfficialCarOrderApproveQuickly = null;
    target.llOfficialCarOrderApproveMoreInfo = null;

    // Removing each listener breaks the path from the view back to the activity captured inside
    // it; the binding then drops its own view reference as well.
    llOfficialCarApproveOrderProcessSelectView.setOnClickListener(null);
    llOfficialCarApproveOrderProcessSelectView = null;
    btnRejectOfficialCarOrderView.setOnClickListener(null);
    btnRejectOfficialCarOrderView = null;
    btnTransmitOfficialCarOrderView.setOnClickListener(null);
    btnTransmitOfficialCarOrderView = null;
    btnAgreeOfficialCarOrderView.setOnClickListener(null);
    btnAgreeOfficialCarOrderView = null;
  }
}
