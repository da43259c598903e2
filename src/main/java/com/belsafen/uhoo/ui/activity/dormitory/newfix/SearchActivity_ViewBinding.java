/*
 * Binds SearchActivity's search field, result texts and buttons to views found under a source
 * view, and routes taps on the clear icon and the two buttons to the activity's onViewClicked.
 * unbind clears those fields and removes the listeners again.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private SearchActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View bugConfirmView;

  private View imgGoneView;

  private View bugSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, so the activity's layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, naming tvNmae in the message.
    target.tvNmae = Utils.findRequiredViewAsType(source, R.id.tv_nmae, "field 'tvNmae'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bug_confirm, "field 'bugConfirm' and method 'onViewClicked'");
    target.bugConfirm = Utils.castView(view, R.id.bug_confirm, "field 'bugConfirm'", Button.class);
    bugConfirmView = view;
    // All three clickable views call the same onViewClicked and pass the tapped view, which is how
    // that method tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, here the confirm button.
        target.onViewClicked(p0);
      }
    });
    // Each view is found independently under source, so the order of these lookups does not
    // matter.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_gone, "field 'imgGone' and method 'onViewClicked'");
    target.imgGone = Utils.castView(view, R.id.img_gone, "field 'imgGone'", ImageView.class);
    imgGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Texts, the search field and the layout get no listener, so unbind only has to null them.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bug_search, "field 'bugSearch' and method 'onViewClicked'");
    target.bugSearch = Utils.castView(view, R.id.bug_search, "field 'bugSearch'", Button.class);
    bugSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup; a missing rlt_gone in the layout fails here after the listeners
    // above are already set.
    target.rltGone = Utils.findRequiredViewAsType(source, R.id.rlt_gone, "field 'rltGone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNmae = null;
    target.bugConfirm = null;
    target.edtSearch = null;
    target.imgGone = null;
    target.tvContent = null;
    target.bugSearch = null;
    target.rltGone = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and nulling the
    // view leaves this binding holding none of them.
    bugConfirmView.setOnClickListener(null);
    bugConfirmView = null;
    imgGoneView.setOnClickListener(null);
    imgGoneView = null;
    bugSearchView.setOnClickListener(null);
    bugSearchView = null;
  }
}
