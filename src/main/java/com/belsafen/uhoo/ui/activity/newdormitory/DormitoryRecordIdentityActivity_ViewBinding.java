/*
 * Binds DormitoryRecordIdentityActivity's view fields by looking up their ids in the window's
 * decor view, and routes the two photo and the upload clicks to onViewClicked; unbind clears them
 * once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

/**
 * This binds two photo ImageViews, an upload Button and tvGone. The three clickable views each get
 * a listener, and all three call the single onViewClicked.
 */
public class DormitoryRecordIdentityActivity_ViewBinding implements Unbinder {
  private DormitoryRecordIdentityActivity target;

  /**
   * These are saved apart from the activity's fields so that unbind can still reach them to drop
   * the listeners after those fields are nulled.
   */
  private View btnUploadingView;
  private View imgFrontView;
  private View imgSideView;

  @UiThread
  public DormitoryRecordIdentityActivity_ViewBinding(DormitoryRecordIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryRecordIdentityActivity_ViewBinding(final DormitoryRecordIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so that one View both fills imgFront and receives the listener.
    // The quoted description is used in the exception if either step fails.
    view = Utils.findRequiredView(source, R.id.img_front, "field 'imgFront' and method 'onViewClicked'");
    target.imgFront = Utils.castView(view, R.id.img_front, "field 'imgFront'", ImageView.class);
    imgFrontView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread, so a double tap on a photo reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked View is what lets the one handler tell the front photo, the side
        // photo and the upload button apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_side, "field 'imgSide' and method 'onViewClicked'");
    target.imgSide = Utils.castView(view, R.id.img_side, "field 'imgSide'", ImageView.class);
    imgSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploading, "field 'btnUploading' and method 'onViewClicked'");
    target.btnUploading = Utils.castView(view, R.id.btn_uploading, "field 'btnUploading'", Button.class);
    btnUploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGone is bound last and gets no listener, so unbind only nulls it.
    target.tvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'tvGone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryRecordIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind throw at the check above.
    this.target = null;

    target.imgFront = null;
    target.imgSide = null;
    target.btnUploading = null;
    target.tvGone = null;

    // The listeners are removed in the order the saved views are declared, not the order they were
    // bound. This has no effect, since each view is handled on its own.
    btnUploadingView.setOnClickListener(null);
    btnUploadingView = null;
    imgFrontView.setOnClickListener(null);
    imgFrontView = null;
    imgSideView.setOnClickListener(null);
    imgSideView = null;
  }
}
