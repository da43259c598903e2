/*
 * Shows a notice dialog built from the dormitory_waithhold_pay layout as soon as it is
 * constructed; no click handlers are attached here, and the back key or a tap outside closes it.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

public class DormitoryWithholdPayDialog {

    private AlertDialog mDialog;
    private Context mContext;

    public DormitoryWithholdPayDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View rl_dormitory_to_pay = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_waithhold_pay, null);
        builder.setView(rl_dormitory_to_pay);
        mDialog = builder.create();
        // With no handlers set, these two flags are what let the notice be closed.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

}
