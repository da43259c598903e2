/*
 * Binds the @BindView fields of SetFreeActivity to their views and routes the
 * @OnClick views to their handler, in the form of the committed ButterKnife bindings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Binds nine fields of SetFreeActivity; ivAddFree, btnSend and butCancel also forward clicks to
 * onViewClicked and keep their views for unbind.
 */
public class SetFreeActivity_ViewBinding implements Unbinder {
  private SetFreeActivity target;

  private View view_btn_send;

  private View view_iv_add_free;

  private View view_but_cancel;

  @UiThread
  public SetFreeActivity_ViewBinding(SetFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetFreeActivity_ViewBinding(final SetFreeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // A single lookup yields both the ImageView field and the click target.
    view = Utils.findRequiredView(source, R.id.iv_add_free, "field 'ivAddFree' and method 'onViewClicked'");
    target.ivAddFree = Utils.castView(view, R.id.iv_add_free, "field 'ivAddFree'", ImageView.class);
    view_iv_add_free = view;
    // Debounced: taps before the main looper re-enables the listener are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Three views share onViewClicked, which tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // set_free_ll must be a RelativeLayout in the layout; castView throws for any other class.
    target.setFreeLl = Utils.findRequiredViewAsType(source, R.id.set_free_ll, "field 'setFreeLl'", RelativeLayout.class);
    // The field and the id differ here: mLRecyclerView is bound from free_container_rv.
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.free_container_rv, "field 'mLRecyclerView'", LRecyclerView.class);
    target.setFreeAllTv = Utils.findRequiredViewAsType(source, R.id.set_free_all_tv, "field 'setFreeAllTv'", TextView.class);
    target.addFreeContentLl = Utils.findRequiredViewAsType(source, R.id.add_free_content_ll, "field 'addFreeContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llt_cose_gone = Utils.findRequiredViewAsType(source, R.id.llt_cose_gone, "field 'llt_cose_gone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_cancel, "field 'butCancel' and method 'onViewClicked'");
    target.butCancel = Utils.castView(view, R.id.but_cancel, "field 'butCancel'", Button.class);
    view_but_cancel = view;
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
    SetFreeActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a view accessed in the activity gives a NullPointerException.
    target.titleView = null;
    target.ivAddFree = null;
    target.setFreeLl = null;
    target.mLRecyclerView = null;
    target.setFreeAllTv = null;
    target.addFreeContentLl = null;
    target.btnSend = null;
    target.llt_cose_gone = null;
    target.butCancel = null;

    // Listeners are removed so the views stop holding the activity through the anonymous classes.
    view_btn_send.setOnClickListener(null);
    view_btn_send = null;
    view_iv_add_free.setOnClickListener(null);
    view_iv_add_free = null;
    view_but_cancel.setOnClickListener(null);
    view_but_cancel = null;
  }
}
