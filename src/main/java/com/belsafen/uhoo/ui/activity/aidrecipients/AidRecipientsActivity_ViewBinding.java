/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view by id, casts it to the field's type and assigns it. Three clickable views
 * also get a debouncing listener that forwards to onViewClicked. unbind must run at most once; it
 * nulls the fields and detaches those listeners.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AidRecipientsActivity_ViewBinding implements Unbinder {
  private AidRecipientsActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131691255;

  private View view2131691257;

  private View view2131691291;

  @UiThread
  public AidRecipientsActivity_ViewBinding(AidRecipientsActivity target) {
    // Uses the decor view as the lookup root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AidRecipientsActivity_ViewBinding(final AidRecipientsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if its id is missing from the
    // layout or has the wrong type, so layout changes must keep these ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.aid_recipients_title, "field 'mTitle'", TitleView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tv_gone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tv_gone'", TextView.class);
    target.imgThegoods = Utils.findRequiredViewAsType(source, R.id.img_thegoods, "field 'imgThegoods'", ImageView.class);
    target.recyclerRecipientsType = Utils.findRequiredViewAsType(source, R.id.recycler_recipients_type, "field 'recyclerRecipientsType'", RecyclerView.class);
    target.recyclerviewContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The combined "field and method" description makes the error message name both users of this
    // view.
    view = Utils.findRequiredView(source, R.id.img_shopping_cart, "field 'imgShoppingCart' and method 'onViewClicked'");
    target.imgShoppingCart = Utils.castView(view, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
    view2131691255 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap cannot open the cart dialog
    // or start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecipientsNumber = Utils.findRequiredViewAsType(source, R.id.tv_recipients_number, "field 'tvRecipientsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recipients, "field 'tvRecipients' and method 'onViewClicked'");
    target.tvRecipients = Utils.castView(view, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    view2131691257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_search, "field 'lltSearch' and method 'onViewClicked'");
    target.lltSearch = Utils.castView(view, R.id.llt_search, "field 'lltSearch'", LinearLayout.class);
    view2131691291 = view;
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
    AidRecipientsActivity target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.edtContent = null;
    target.tv_gone = null;
    target.imgThegoods = null;
    target.recyclerRecipientsType = null;
    target.recyclerviewContent = null;
    target.mRefreshLayout = null;
    target.imgShoppingCart = null;
    target.tvRecipientsNumber = null;
    target.tvRecipients = null;
    target.lltSearch = null;

    // Removing the listeners stops these views from holding references to the activity through the
    // anonymous listener classes.
    view2131691255.setOnClickListener(null);
    view2131691255 = null;
    view2131691257.setOnClickListener(null);
    view2131691257 = null;
    view2131691291.setOnClickListener(null);
    view2131691291 = null;
  }
}
