/*
 * Binds DormitoryAccommodationInformationActivity's view fields by looking up their ids in the
 * window's decor view, and routes the photo and upload clicks to onViewClicked; unbind clears them
 * once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.GridViewForScrollView;

/**
 * The clicked views are kept in separate fields from the activity's own references. That lets
 * unbind remove their listeners after the activity's fields are nulled.
 */
public class DormitoryAccommodationInformationActivity_ViewBinding implements Unbinder {
  private DormitoryAccommodationInformationActivity target;

  private View imgPhotoView;
  private View btnUploadingView;

  @UiThread
  public DormitoryAccommodationInformationActivity_ViewBinding(DormitoryAccommodationInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryAccommodationInformationActivity_ViewBinding(final DormitoryAccommodationInformationActivity target, View source) {
    this.target = target;

    View view;
    target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field 'gridviewImg'", GridViewForScrollView.class);
    // Lookup and cast are split so that the same View both fills imgPhoto and receives the
    // listener. The quoted description appears in the exception if either step fails.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. The clicked View is passed along
    // so the one shared handler can tell the photo from the upload button.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryAccommodationInformationActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewImg = null;
    target.imgPhoto = null;
    target.btnUploading = null;

    // The listeners are cleared through the saved View fields, because the activity's own fields
    // are already null at this point.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    btnUploadingView.setOnClickListener(null);
    btnUploadingView = null;
  }
}
