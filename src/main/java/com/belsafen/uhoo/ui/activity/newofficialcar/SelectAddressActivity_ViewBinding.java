/*
 * Binds the views of SelectAddressActivity's layout into its fields and sends clicks on five of
 * them to its onViewClicked method. The two-argument constructor looks up every required view
 * under the given root and stores it in the activity. For the clickable views it also keeps the
 * view in a private field of this binder, so the listener can be removed later. unbind reverses
 * that work: it nulls the activity's view fields, detaches the five click listeners and drops the
 * binder's own references. It may be called only once.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belsafen.uhoo.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and that is how a second unbind call is detected.
   */
  private SelectAddressActivity target;

  /**
   * Clickable views are kept here as plain View references, so unbind can still clear their
   * listeners after it has nulled the activity's typed fields.
   */
  private View ivEditCompanyAddressView;

  private View llSelectFromMapView;

  private View btnSelectAddressBackView;

  private View tvSelectFromMapConfirmView;

  private View llCompanyAddressView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Using the window's decor view as the root lets lookups reach any view in the activity's
    // content, so this form works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent. A layout missing one of these views therefore fails here, rather than later with a
    // null field.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
    target.mainIconLayout = Utils.findRequiredViewAsType(source, R.id.mainIconLayout, "field 'mainIconLayout'", RelativeLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    // A view that also takes a click is found once as a plain View and then cast to the field's
    // type. castView fails with the same description if the view is of another class.
    view = Utils.findRequiredView(source, R.id.iv_edit_company_address, "field 'ivEditCompanyAddress' and method 'onViewClicked'");
    target.ivEditCompanyAddress = Utils.castView(view, R.id.iv_edit_company_address, "field 'ivEditCompanyAddress'", ImageView.class);
    ivEditCompanyAddressView = view;
    // The anonymous listener captures target, which is why unbind must remove it.
    // DebouncingOnClickListener lets only the first of several clicks arriving together through,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onViewClicked, and the view passed in is what lets the
        // activity tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_from_map, "field 'llSelectFromMap' and method 'onViewClicked'");
    target.llSelectFromMap = Utils.castView(view, R.id.ll_select_from_map, "field 'llSelectFromMap'", LinearLayout.class);
    llSelectFromMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.lvPlaceResultList = Utils.findRequiredViewAsType(source, R.id.lv_place_resultList, "field 'lvPlaceResultList'", ListView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_address_back, "field 'btnSelectAddressBack' and method 'onViewClicked'");
    target.btnSelectAddressBack = Utils.castView(view, R.id.btn_select_address_back, "field 'btnSelectAddressBack'", ImageView.class);
    btnSelectAddressBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInsertAddress = Utils.findRequiredViewAsType(source, R.id.et_insert_address, "field 'etInsertAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_from_map_confirm, "field 'tvSelectFromMapConfirm' and method 'onViewClicked'");
    target.tvSelectFromMapConfirm = Utils.castView(view, R.id.tv_select_from_map_confirm, "field 'tvSelectFromMapConfirm'", TextView.class);
    tvSelectFromMapConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_address, "field 'llCompanyAddress' and method 'onViewClicked'");
    target.llCompanyAddress = Utils.castView(view, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
    llCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHistoryAddressList = Utils.findRequiredViewAsType(source, R.id.lv_history_address_list, "field 'lvHistoryAddressList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Because target is nulled straight after this check, a repeat call fails here with an
    // IllegalStateException instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it holding on to views from a layout that is being torn
    // down.
    target.bmapView = null;
    target.ivCenterLocation = null;
    target.mainIconLayout = null;
    target.llSelectAddress = null;
    target.tvCompanyAddress = null;
    target.ivEditCompanyAddress = null;
    target.llSelectFromMap = null;
    target.llAddressInfo = null;
    target.lvPlaceResultList = null;
    target.tvNoResult = null;
    target.btnSelectAddressBack = null;
    target.etInsertAddress = null;
    target.tvSelectFromMapConfirm = null;
    target.llCompanyAddress = null;
    target.lvHistoryAddressList = null;

    // Removing each listener drops the link from the view back to the activity captured in the
    // anonymous listener. After that, the binder's own reference to the view is released.
    ivEditCompanyAddressView.setOnClickListener(null);
    ivEditCompanyAddressView = null;
    llSelectFromMapView.setOnClickListener(null);
    llSelectFromMapView = null;
    btnSelectAddressBackView.setOnClickListener(null);
    btnSelectAddressBackView = null;
    tvSelectFromMapConfirmView.setOnClickListener(null);
    tvSelectFromMapConfirmView = null;
    llCompanyAddressView.setOnClickListener(null);
    llCompanyAddressView = null;
  }
}
