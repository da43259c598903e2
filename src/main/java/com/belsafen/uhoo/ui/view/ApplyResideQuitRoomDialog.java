/*
 * Shows a confirm/cancel dialog for quitting a room, built and shown as soon as it is constructed.
 * Cancel dismisses it directly. Commit only forwards to the optional listener and leaves the
 * dialog open, so closing after a commit takes a call to setDialogDismiss.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.listener.ICommonalityDiadlogOnClickListener;

public class ApplyResideQuitRoomDialog implements View.OnClickListener {

    private ICommonalityDiadlogOnClickListener mListener;
    private Context mContext;
    private AlertDialog mDialog;
    private TextView mCommonalityApproveCommit;
    private TextView mCommonalityApproveCancel;

    public ApplyResideQuitRoomDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public void setICommonalityDiadlogOnClickListener(ICommonalityDiadlogOnClickListener listener) {
        mListener = listener;
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = View.inflate(UHOOApplication.getContext(), R.layout.apply_reside_quit_room, null);
        mCommonalityApproveCommit = (TextView) inflate.findViewById(R.id.commonality_approve_commit);
        mCommonalityApproveCancel = (TextView) inflate.findViewById(R.id.commonality_approve_cancel);
        mCommonalityApproveCommit.setOnClickListener(this);
        mCommonalityApproveCancel.setOnClickListener(this);
        builder.setView(inflate);
        // 获得dialog对象
        mDialog = builder.create();
        // The cancel flags are set after show. They still take effect because they only govern
        // later outside touches and back presses.
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonality_approve_cancel:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            // With no listener registered, commit does nothing at all.
            case R.id.commonality_approve_commit:
                if (mListener != null) {
                    mListener.onDialogClickListener();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Performs the same dismissal as the cancel button, for callers that handle the commit
     * themselves.
     */
    public void setDialogDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
