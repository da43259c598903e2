/*
 * Binds TransmitOrderActivity's views into its @BindView fields and sends clicks on the back
 * button and the search icon to onViewClicked; ButterKnife.bind(this) in onCreate sets this up.
 * The constructor resolves each id under the given root and fails if a view is missing or of the
 * wrong class. It keeps the two clickable views so their listeners can be removed later. unbind
 * clears the activity's fields and those listeners, and it can run only once.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class TransmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the null check there turns a second call into an IllegalStateException.
   */
  private TransmitOrderActivity target;

  private View btnSelectTransmitPersonBackView;

  private View ivTransmitPersonSearchView;

  @UiThread
  public TransmitOrderActivity_ViewBinding(TransmitOrderActivity target) {
    // The decor view covers the whole window, so every id placed by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransmitOrderActivity_ViewBinding(final TransmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.myOfficialcarTripTitle = Utils.findRequiredViewAsType(source, R.id.my_officialcar_trip_title, "field 'myOfficialcarTripTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_transmit_person_back, "field 'btnSelectTransmitPersonBack' and method 'onViewClicked'");
    target.btnSelectTransmitPersonBack = Utils.castView(view, R.id.btn_select_transmit_person_back, "field 'btnSelectTransmitPersonBack'", ImageView.class);
    btnSelectTransmitPersonBackView = view;
    // The listener captures target. Debouncing collapses a burst of taps, so finish or the search
    // request runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInsertPersonName = Utils.findRequiredViewAsType(source, R.id.et_insert_person_name, "field 'etInsertPersonName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_transmit_person_search, "field 'ivTransmitPersonSearch' and method 'onViewClicked'");
    target.ivTransmitPersonSearch = Utils.castView(view, R.id.iv_transmit_person_search, "field 'ivTransmitPersonSearch'", ImageView.class);
    ivTransmitPersonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views that take no click are only assigned here, and unbind only has to null them.
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.rvTransmitPersonList = Utils.findRequiredViewAsType(source, R.id.rv_transmit_person_list, "field 'rvTransmitPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOfficialcarTripTitle = null;
    target.btnSelectTransmitPersonBack = null;
    target.etInsertPersonName = null;
    target.ivTransmitPersonSearch = null;
    target.llSelectAddress = null;
    target.rvTransmitPersonList = null;

    // Detaching the listeners releases the activity held by the anonymous listeners, so these
    // views no longer keep it reachable.
    btnSelectTransmitPersonBackView.setOnClickListener(null);
    btnSelectTransmitPersonBackView = null;
    ivTransmitPersonSearchView.setOnClickListener(null);
    ivTransmitPersonSearchView = null;
  }
}
