/*
 * Shows a one-button notice dialog as soon as it is constructed. The button only dismisses it, and
 * touching outside or pressing back also closes it. The instance keeps no other state and reports
 * nothing back to the caller.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

/**
 * 退房成功dialog
 */

public class ApplyResideQuitSucceedDialog {

    private Context mContext;
    private AlertDialog mDialog;

    public ApplyResideQuitSucceedDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //加载布局文件
        View inflate = View.inflate(UHOOApplication.getContext(), R.layout.apply_reside_quit_succeed, null);
        TextView apply_reside_commit = (TextView) inflate.findViewById(R.id.apply_reside_commit);
        builder.setView(inflate);
        // 获得dialog对象
        mDialog = builder.create();
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The listener is attached after show, which works because it only reacts to later taps,
        // and mDialog is assigned by then.
        apply_reside_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

}
