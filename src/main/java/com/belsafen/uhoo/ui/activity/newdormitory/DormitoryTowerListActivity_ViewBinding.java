/*
 * Binds the tower list activity's views and click handlers to its layout. The constructor looks up
 * each required view by id, stores it in the target's fields, and sends clicks on the delete icon
 * and the search button to target.onViewClicked. unbind undoes all of this and may run only once.
 * If a required view is missing, the lookup fails, and the description string names the field in
 * the error.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DormitoryTowerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private DormitoryTowerListActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views.
   */
  private View imgDeleteView;

  private View butSearchView;

  @UiThread
  public DormitoryTowerListActivity_ViewBinding(DormitoryTowerListActivity target) {
    // Searches the whole window decor view, so it only finds views after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryTowerListActivity_ViewBinding(final DormitoryTowerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitle'", TitleView.class);
    target.recyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerview_header, "field 'recyclerviewHeader'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_hander_footer, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.edtTower = Utils.findRequiredViewAsType(source, R.id.edt_tower, "field 'edtTower'", EditText.class);
    // Looked up as a plain View first, because the same view receives both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // The debouncing listener drops rapid repeat clicks before it calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_search, "field 'butSearch' and method 'onViewClicked'");
    target.butSearch = Utils.castView(view, R.id.but_search, "field 'butSearch'", Button.class);
    butSearchView = view;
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
    DormitoryTowerListActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerviewHeader = null;
    target.mRefreshLayout = null;
    target.edtTower = null;
    target.imgDelete = null;
    target.butSearch = null;

    // Removing the listeners means the views no longer reach the activity through their click
    // handlers.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    butSearchView.setOnClickListener(null);
    butSearchView = null;
  }
}
