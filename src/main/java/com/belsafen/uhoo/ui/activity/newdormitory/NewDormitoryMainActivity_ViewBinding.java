/*
 * Binds the views of NewDormitoryMainActivity's layout to the activity's fields, routes clicks on
 * two layouts to its onViewClicked method, and undoes all of it in unbind. The two-argument
 * constructor looks views up under a given root view. The one-argument form uses the activity
 * window's decor view as that root. Each required lookup throws, naming the field, when the id is
 * absent or the view has the wrong type. unbind must run once after binding; a second call throws
 * because target has already been cleared.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

/**
 * 申请住宿主界面
 */
public class NewDormitoryMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewDormitoryMainActivity target;

  /**
   * Kept so unbind can remove the click listener from this view after the matching field on target
   * has been nulled.
   */
  private View lltApplyForStateVisibleView;
  private View lltApplyForThroughVisibleView;

  @UiThread
  public NewDormitoryMainActivity_ViewBinding(NewDormitoryMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDormitoryMainActivity_ViewBinding(final NewDormitoryMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDormitoryStareType = Utils.findRequiredViewAsType(source, R.id.tv_dormitory_stare_type, "field 'tvDormitoryStareType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_apply_for_state_visible, "field 'lltApplyForStateVisible' and method 'onViewClicked'");
    target.lltApplyForStateVisible = Utils.castView(view, R.id.llt_apply_for_state_visible, "field 'lltApplyForStateVisible'", LinearLayout.class);
    lltApplyForStateVisibleView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.tvRoomBeds = Utils.findRequiredViewAsType(source, R.id.tv_room_beds, "field 'tvRoomBeds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_apply_for_through_visible, "field 'lltApplyForThroughVisible' and method 'onViewClicked'");
    target.lltApplyForThroughVisible = Utils.castView(view, R.id.llt_apply_for_through_visible, "field 'lltApplyForThroughVisible'", RelativeLayout.class);
    lltApplyForThroughVisibleView = view;
    // Same handler as the state layout, so onViewClicked must tell the two apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDormitoryMainActivity target = this.target;
    // Guards against a second unbind, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDormitoryStareType = null;
    target.lltApplyForStateVisible = null;
    target.tvAreaName = null;
    target.tvOrderState = null;
    target.tvRoomType = null;
    target.tvRoomNumber = null;
    target.tvRoomBeds = null;
    target.lltApplyForThroughVisible = null;
    target.gridview = null;

    // Listeners are detached through the saved views because the target fields were already nulled
    // above.
    lltApplyForStateVisibleView.setOnClickListener(null);
    lltApplyForStateVisibleView = null;
    lltApplyForThroughVisibleView.setOnClickListener(null);
    lltApplyForThroughVisibleView = null;
  }
}
