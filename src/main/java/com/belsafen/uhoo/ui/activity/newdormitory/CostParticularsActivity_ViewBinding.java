/*
 * Butter Knife view binding for CostParticularsActivity. The constructor finds each bound view in
 * the activity and assigns it to the matching field, and it wires the pay button's click to
 * onViewClicked. unbind reverses this. The binding must be created after setContentView so the
 * views exist, and unbind may run only once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class CostParticularsActivity_ViewBinding implements Unbinder {
  private CostParticularsActivity target;

  /**
   * Holds the pay button so that unbind can detach its click listener after the target fields are
   * cleared.
   */
  private View view2131689996;

  @UiThread
  public CostParticularsActivity_ViewBinding(CostParticularsActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostParticularsActivity_ViewBinding(CostParticularsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tvMoneyNumber'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.relt1 = Utils.findRequiredViewAsType(source, R.id.relt_1, "field 'relt1'", RelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The pay button is looked up once and serves both the field and the listener. The description
    // names both uses so an error reports both.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131689996 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not send two pay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relt2 = Utils.findRequiredViewAsType(source, R.id.relt_2, "field 'relt2'", RelativeLayout.class);
    target.relt3 = Utils.findRequiredViewAsType(source, R.id.relt_3, "field 'relt3'", RelativeLayout.class);
    target.relt4 = Utils.findRequiredViewAsType(source, R.id.relt_4, "field 'relt4'", RelativeLayout.class);
    target.relt5 = Utils.findRequiredViewAsType(source, R.id.relt_5, "field 'relt5'", RelativeLayout.class);
    target.relt6 = Utils.findRequiredViewAsType(source, R.id.relt_6, "field 'relt6'", RelativeLayout.class);
    target.relt7 = Utils.findRequiredViewAsType(source, R.id.relt_7, "field 'relt7'", RelativeLayout.class);
    target.llt_gone = Utils.findRequiredViewAsType(source, R.id.llt_gone, "field 'llt_gone'", LinearLayout.class);
    target.tv_pay_number = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tv_pay_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostParticularsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dormitoryTitle = null;
    target.tvMoneyNumber = null;
    target.tvBillName = null;
    target.relt1 = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvPayStatus = null;
    target.tvPayMethod = null;
    target.tvPayAmount = null;
    target.tvPayTime = null;
    target.recycler = null;
    target.btnPay = null;
    target.relt2 = null;
    target.relt3 = null;
    target.relt4 = null;
    target.relt5 = null;
    target.relt6 = null;
    target.relt7 = null;
    target.llt_gone = null;
    target.tv_pay_number = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131689996.setOnClickListener(null);
    view2131689996 = null;

  }
}
