/*
 * Binds RecipientsRecordsActivity's title, filter row, list and refresh layout to views found
 * under a root view, sends filter-row clicks to the activity's onViewClicked, and undoes all of it
 * in unbind. Every lookup is required, so the layout must already be set when a constructor runs.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecipientsRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private RecipientsRecordsActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the filter row.
   */
  private View lltScreeningView;

  @UiThread
  public RecipientsRecordsActivity_ViewBinding(RecipientsRecordsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipientsRecordsActivity_ViewBinding(final RecipientsRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitle'", TitleView.class);
    // A missing id or a view of the wrong type makes the required lookups throw, naming the quoted
    // field in the message.
    view = Utils.findRequiredView(source, R.id.llt_screening, "field 'lltScreening' and method 'onViewClicked'");
    target.lltScreening = Utils.castView(view, R.id.llt_screening, "field 'lltScreening'", LinearLayout.class);
    lltScreeningView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientsRecordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.mTitle = null;
    target.lltScreening = null;
    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;

    lltScreeningView.setOnClickListener(null);
    lltScreeningView = null;
  }
}
