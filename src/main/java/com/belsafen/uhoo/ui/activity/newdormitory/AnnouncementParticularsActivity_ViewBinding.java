/*
 * Binds AnnouncementParticularsActivity's view fields by looking up their ids in the window's
 * decor view; unbind clears them once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

/**
 * Holding target lets unbind clear the activity's three view fields and notice a second call.
 */
public class AnnouncementParticularsActivity_ViewBinding implements Unbinder {
  private AnnouncementParticularsActivity target;

  @UiThread
  public AnnouncementParticularsActivity_ViewBinding(AnnouncementParticularsActivity target) {
    // The decor view is the search root, so any id in the window's layout can be found. The
    // activity's content must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementParticularsActivity_ViewBinding(AnnouncementParticularsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class. A failure leaves the later fields unassigned.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementParticularsActivity target = this.target;
    // Because this.target is nulled on the first call, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.webview = null;
  }
}
