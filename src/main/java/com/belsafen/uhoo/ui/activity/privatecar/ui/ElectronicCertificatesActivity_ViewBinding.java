/*
 * Binds the @BindView fields of ElectronicCertificatesActivity to their views and routes the
 * @OnClick views to their handler, in the form of the committed ButterKnife bindings.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Binds eleven fields of ElectronicCertificatesActivity; three of them, the department row, the
 * particulars row and the send button, also route clicks to onViewClicked and keep their view for
 * unbind.
 */
public class ElectronicCertificatesActivity_ViewBinding implements Unbinder {
  private ElectronicCertificatesActivity target;

  private View view_rlt_choose_department;

  private View view_rlt_particulars;

  private View view_btn_send;

  @UiThread
  public ElectronicCertificatesActivity_ViewBinding(ElectronicCertificatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicCertificatesActivity_ViewBinding(final ElectronicCertificatesActivity target, View source) {
    this.target = target;

    View view;
    target.myinfonewTitle = Utils.findRequiredViewAsType(source, R.id.myinfonew_title, "field 'myinfonewTitle'", TitleView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    // A single lookup feeds both the field and the click route; the message names both uses.
    view = Utils.findRequiredView(source, R.id.rlt_choose_department, "field 'rltChooseDepartment' and method 'onViewClicked'");
    target.rltChooseDepartment = Utils.castView(view, R.id.rlt_choose_department, "field 'rltChooseDepartment'", RelativeLayout.class);
    view_rlt_choose_department = view;
    // Debounced so a double tap on the row reaches the handler once; the listener re-enables on
    // the next main-looper pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which must switch on the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_particulars, "field 'rltParticulars' and method 'onViewClicked'");
    target.rltParticulars = Utils.castView(view, R.id.rlt_particulars, "field 'rltParticulars'", RelativeLayout.class);
    view_rlt_particulars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoney, tvChooseDepartment and tvContent are bound after the send button; the order only
    // decides which missing field's error is thrown first.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChooseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_choose_department, "field 'tvChooseDepartment'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicCertificatesActivity target = this.target;
    // A null target marks an earlier unbind; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any later access to these fields in the activity fails with a
    // NullPointerException instead of reaching a detached view.
    target.myinfonewTitle = null;
    target.tvUserid = null;
    target.rltChooseDepartment = null;
    target.edtEmail = null;
    target.edtRemark = null;
    target.tvState = null;
    target.rltParticulars = null;
    target.btnSend = null;
    target.tvMoney = null;
    target.tvChooseDepartment = null;
    target.tvContent = null;

    // Each kept view has its listener removed, dropping the anonymous classes that capture target.
    view_rlt_choose_department.setOnClickListener(null);
    view_rlt_choose_department = null;
    view_rlt_particulars.setOnClickListener(null);
    view_rlt_particulars = null;
    view_btn_send.setOnClickListener(null);
    view_btn_send = null;
  }
}
