/*
 * Binds DormitoryRepairsApplyActivity's view fields by looking up their ids in the window's decor
 * view, and routes the submit and photo clicks to onViewClicked; unbind clears them once.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;

/**
 * This binds three text inputs, the photo ImageView, an image list and the submit Button. Only the
 * photo and submit views get click listeners, and both lead to onViewClicked.
 */
public class DormitoryRepairsApplyActivity_ViewBinding implements Unbinder {
  private DormitoryRepairsApplyActivity target;

  /**
   * These are saved apart from the activity's fields so unbind can remove their listeners after
   * those fields are nulled.
   */
  private View btnSubmitView;
  private View imgPhotoView;

  @UiThread
  public DormitoryRepairsApplyActivity_ViewBinding(DormitoryRepairsApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryRepairsApplyActivity_ViewBinding(final DormitoryRepairsApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is absent or
    // the view has another class, leaving the later fields unset.
    target.edtItems = Utils.findRequiredViewAsType(source, R.id.edt_items, "field 'edtItems'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtWhy = Utils.findRequiredViewAsType(source, R.id.edt_why, "field 'edtWhy'", EditText.class);
    // findRequiredView and castView are separate calls so that one View fills imgPhoto and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    // The debouncing listener drops a click that comes before it re-enables itself on the main
    // thread, so a double tap calls onViewClicked once. The passed View tells the photo apart from
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view must be the custom UnScrollRevyclerView class, so a plain RecyclerView at this id
    // fails the type check and throws.
    target.revyclerviewImg = Utils.findRequiredViewAsType(source, R.id.revyclerview_img, "field 'revyclerviewImg'", UnScrollRevyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    DormitoryRepairsApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this.target is nulled, a second unbind throws at the check above.
    this.target = null;

    target.edtItems = null;
    target.edtAddress = null;
    target.edtWhy = null;
    target.imgPhoto = null;
    target.revyclerviewImg = null;
    target.btnSubmit = null;

    // The listeners are cleared through the saved views because target's fields were nulled just
    // before.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
  }
}
