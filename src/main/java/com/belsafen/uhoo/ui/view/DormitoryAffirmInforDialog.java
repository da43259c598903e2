/*
 * Shows an information dialog as soon as it is constructed; it closes on its confirm text, the
 * back key or a touch outside.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

public class DormitoryAffirmInforDialog {

    private AlertDialog mDialog;

    public DormitoryAffirmInforDialog(Context context) {
        initDialog(context);
    }

    private void initDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_affirm_infor, null);
        TextView mtv = (TextView) view.findViewById(R.id.tv_confirm);
        // mDialog is assigned below, before the dialog is shown, so this handler always finds it
        // set.
        mtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }
}
