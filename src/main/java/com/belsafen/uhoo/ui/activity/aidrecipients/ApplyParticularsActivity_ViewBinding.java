/*
 * Connects ApplyParticularsActivity's annotated fields to views in its layout and sends clicks on
 * the cancel view to onViewClicked. The constructor fills every field and registers the click
 * listener, and unbind reverses this by nulling the same fields and detaching the listener. Calls
 * must follow the order bind, then unbind once.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class ApplyParticularsActivity_ViewBinding implements Unbinder {
  private ApplyParticularsActivity target;

  private View tvCanceView;

  @UiThread
  public ApplyParticularsActivity_ViewBinding(ApplyParticularsActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyParticularsActivity_ViewBinding(final ApplyParticularsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given class.
    target.dormitoryTitle = Utils.findRequiredViewAsType(source, R.id.dormitory_title, "field 'dormitoryTitle'", TitleView.class);
    target.tvDrwingNumber = Utils.findRequiredViewAsType(source, R.id.tv_drwing_number, "field 'tvDrwingNumber'", TextView.class);
    target.tvDrwingStatus = Utils.findRequiredViewAsType(source, R.id.tv_drwing_status, "field 'tvDrwingStatus'", TextView.class);
    target.tvApplyUse = Utils.findRequiredViewAsType(source, R.id.tv_apply_use, "field 'tvApplyUse'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRecipientsTime = Utils.findRequiredViewAsType(source, R.id.tv_recipients_time, "field 'tvRecipientsTime'", TextView.class);
    target.lltTimeGone = Utils.findRequiredViewAsType(source, R.id.llt_time_gone, "field 'lltTimeGone'", LinearLayout.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    target.recyclerNumber = Utils.findRequiredViewAsType(source, R.id.recycler_number, "field 'recyclerNumber'", RecyclerView.class);
    target.tvApplyNote = Utils.findRequiredViewAsType(source, R.id.tv_apply_note, "field 'tvApplyNote'", TextView.class);
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    View view;
    // The cancel view is found first as a plain View so that it can be kept in tvCanceView and
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_Cance, "field 'tvCance' and method 'onViewClicked'");
    target.tvCance = Utils.castView(view, R.id.tv_Cance, "field 'tvCance'", TextView.class);
    tvCanceView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyParticularsActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dormitoryTitle = null;
    target.tvDrwingNumber = null;
    target.tvDrwingStatus = null;
    target.tvApplyUse = null;
    target.tvApplyTime = null;
    target.tvRecipientsTime = null;
    target.lltTimeGone = null;
    target.lltListGone = null;
    target.recyclerNumber = null;
    target.tvApplyNote = null;
    target.recyclervApprovals = null;
    target.tvCance = null;

    // Removing the listener drops the anonymous class's reference to the activity. Without this,
    // the view would keep the activity reachable.
    tvCanceView.setOnClickListener(null);
    tvCanceView = null;
  }
}
