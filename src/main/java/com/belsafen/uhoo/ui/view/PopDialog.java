/*
 * Holds two independent dialogs. A bottom Dialog is built by initBottomDialog and driven by Show
 * and dismiss. A centred AlertDialog is built by initCentralityDialog and driven by mShow,
 * mdismiss and setCanceledOnTouchOutside. Each group needs its init call first, since otherwise
 * its dialog field is still null. Callers find child views through the inflated roots mBottomView
 * and view.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belsafen.uhoo.R;

public class PopDialog {
    public Dialog dialog;
    public View mBottomView;
    private AlertDialog mAlertDialog;
    public View view;

    /**
     * Anchors the window to the bottom and sets its width to the full screen width in pixels from
     * the display metrics; the height is left to the style and layout.
     */
    public void initBottomDialog(Context context,int mLayout){
          dialog = new Dialog(context,R.style.AddressStyle);
          mBottomView = LayoutInflater.from(context).inflate(mLayout,null);
          dialog.setContentView(mBottomView);
          Window dialogWindow = dialog.getWindow();
          dialogWindow.setGravity(Gravity.BOTTOM);
          WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
          DisplayMetrics d = context.getResources().getDisplayMetrics();
          dialogWindow.setBackgroundDrawableResource(android.R.color.black);
          lp.width = d.widthPixels; //设置宽度
          dialogWindow.setAttributes(lp);
      }

    /**
     * The window background is made transparent so only the inflated layout's own background shows
     * around its content.
     */
    public void initCentralityDialog(Activity context, int layout){
        view = View.inflate(context, layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.dialog_hint);
        builder.setView(view);
        mAlertDialog = builder.create();
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void Show(){
        dialog.show();
    }

    public void mShow(){
        mAlertDialog.show();
    }

    public void mdismiss(){
        mAlertDialog.dismiss();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * One flag controls both touch-outside and back-key cancelling, and it applies only to the
     * centred AlertDialog.
     */
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside){
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        mAlertDialog.setCancelable(isCanceledOnTouchOutside);
    }
}
