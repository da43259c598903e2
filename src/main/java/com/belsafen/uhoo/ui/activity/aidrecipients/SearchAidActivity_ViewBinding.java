/*
 * Attaches SearchAidActivity's title, search box, search button, list, refresh layout, cart icon,
 * count badge and apply button to views found under a root view. Clicks on the search button, cart
 * icon and apply button go to the activity's onViewClicked. unbind clears every field and detaches
 * the three listeners, so it may run only once.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAidActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there relies on this.
   */
  private SearchAidActivity target;

  /**
   * The three views with click listeners are kept only so unbind can remove those listeners.
   */
  private View imgThegoodsView;

  private View imgShoppingCartView;

  private View tvRecipientsView;

  @UiThread
  public SearchAidActivity_ViewBinding(SearchAidActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAidActivity_ViewBinding(final SearchAidActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.aidRecipientsTitle = Utils.findRequiredViewAsType(source, R.id.aid_recipients_title, "field 'aidRecipientsTitle'", TitleView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_thegoods, "field 'imgThegoods' and method 'onViewClicked'");
    target.imgThegoods = Utils.castView(view, R.id.img_thegoods, "field 'imgThegoods'", ImageView.class);
    imgThegoodsView = view;
    // Debounced: a second tap that comes too soon after the first is dropped, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_shopping_cart, "field 'imgShoppingCart' and method 'onViewClicked'");
    target.imgShoppingCart = Utils.castView(view, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
    imgShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge gets no listener; the activity only changes its text and visibility.
    target.tvRecipientsNumber = Utils.findRequiredViewAsType(source, R.id.tv_recipients_number, "field 'tvRecipientsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recipients, "field 'tvRecipients' and method 'onViewClicked'");
    target.tvRecipients = Utils.castView(view, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    tvRecipientsView = view;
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
    SearchAidActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind call hits the exception above.
    this.target = null;

    target.aidRecipientsTitle = null;
    target.edtContent = null;
    target.imgThegoods = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.imgShoppingCart = null;
    target.tvRecipientsNumber = null;
    target.tvRecipients = null;

    // Listeners are removed so the detached views no longer call into the activity.
    imgThegoodsView.setOnClickListener(null);
    imgThegoodsView = null;
    imgShoppingCartView.setOnClickListener(null);
    imgShoppingCartView = null;
    tvRecipientsView.setOnClickListener(null);
    tvRecipientsView = null;
  }
}
