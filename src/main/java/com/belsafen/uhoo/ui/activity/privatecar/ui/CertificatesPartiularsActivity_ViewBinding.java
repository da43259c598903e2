/*
 * Binds the @BindView fields of CertificatesPartiularsActivity to their views and routes the
 * @OnClick views to their handler, in the form of the committed ButterKnife bindings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Same shape as the binding of CertificatesPartiulars2Activity: four fields and one clickable
 * button whose view is kept for unbind.
 */
public class CertificatesPartiularsActivity_ViewBinding implements Unbinder {
  private CertificatesPartiularsActivity target;

  private View view_btn_send;

  @UiThread
  public CertificatesPartiularsActivity_ViewBinding(CertificatesPartiularsActivity target) {
    // Resolves views from the window's decor view, which holds them only after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatesPartiularsActivity_ViewBinding(final CertificatesPartiularsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view_btn_send = view;
    // DebouncingOnClickListener swallows repeat taps until its re-enable runs on the main looper,
    // so onViewClicked fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificatesPartiularsActivity target = this.target;
    // Capturing and clearing target first lets a repeated unbind fail fast rather than null the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerview = null;
    target.btnSend = null;
    target.tvMoney = null;

    // Drops the listener so the view stops referencing the activity through it.
    view_btn_send.setOnClickListener(null);
    view_btn_send = null;
  }
}
