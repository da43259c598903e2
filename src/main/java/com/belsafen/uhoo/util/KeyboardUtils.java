package com.belsafen.uhoo.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings({ "unused", "WeakerAccess" })
public class KeyboardUtils {
  
  /**
   * 显示软盘
   *
   * @param view 要被点击的 can view that can receive input
   */
  public static void showKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    // Without an input method service the call does nothing, and focus is not requested either.
    if(imm != null) {
      // Focus must move to the view before showSoftInput, or it may not show a keyboard.
      view.requestFocus();
      imm.showSoftInput(view, 0);
    }
  }
  
  /**
   * 关闭软盘
   *
   * @param view 要被点击的 can view that can receive input
   */
  public static void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    if(imm != null) {
      // Hiding uses the view's window token, so the view must be attached to a window.
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
  
  /**
   * 打开或者关闭软盘
   *
   * @param view 要打开或关闭软盘的点击的 view
   */
  public static void toggleSoftInput(View view) {
    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    if(imm != null) {
      // The view only supplies the context; the toggle is not tied to it.
      imm.toggleSoftInput(0, 0);
    }
  }
}
