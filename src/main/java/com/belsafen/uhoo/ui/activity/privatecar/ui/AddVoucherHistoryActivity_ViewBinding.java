/*
 * Binds the @BindView fields of AddVoucherHistoryActivity to their views and routes the
 * @OnClick views to their handler, in the form of the committed ButterKnife bindings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Created with the activity as target; it holds the three clickable views so unbind can detach
 * their listeners, and it must be unbound once, after which every bound field of the activity is
 * null.
 */
public class AddVoucherHistoryActivity_ViewBinding implements Unbinder {
  private AddVoucherHistoryActivity target;

  private View view_rlt_dialog_show;

  private View view_but_next_step;

  private View view_img_chec_box;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set before this runs.
   */
  @UiThread
  public AddVoucherHistoryActivity_ViewBinding(AddVoucherHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVoucherHistoryActivity_ViewBinding(final AddVoucherHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.rvMineJourney = Utils.findRequiredViewAsType(source, R.id.rv_mine_journey, "field 'rvMineJourney'", LRecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // One lookup serves both the field and the click route, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.img_chec_box, "field 'img_chec_box' and method 'onViewClicked'");
    target.img_chec_box = Utils.castView(view, R.id.img_chec_box, "field 'img_chec_box'", ImageView.class);
    view_img_chec_box = view;
    // Debounced: a second tap arriving before the listener re-enables on the next main-looper pass
    // is dropped, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the handler must branch on the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt_dialog_show, "field 'rltDialogShow' and method 'onViewClicked'");
    target.rltDialogShow = Utils.castView(view, R.id.rlt_dialog_show, "field 'rltDialogShow'", RelativeLayout.class);
    view_rlt_dialog_show = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_next_step, "field 'butNextStep' and method 'onViewClicked'");
    target.butNextStep = Utils.castView(view, R.id.but_next_step, "field 'butNextStep'", Button.class);
    view_but_next_step = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVoucherHistoryActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rvMineJourney = null;
    target.tvMonth = null;
    target.tvNumber = null;
    target.img_chec_box = null;
    target.rltDialogShow = null;
    target.butNextStep = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view_rlt_dialog_show.setOnClickListener(null);
    view_rlt_dialog_show = null;
    view_but_next_step.setOnClickListener(null);
    view_but_next_step = null;
    view_img_chec_box.setOnClickListener(null);
    view_img_chec_box = null;
  }
}
