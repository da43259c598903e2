/*
 * Shows an approve-or-reject dialog with one reason field, built and shown as soon as it is
 * constructed. The state flag decides which reason EditText is visible. A commit tap notifies an
 * optional listener, which can then read the text through getPassReason or getRejectReason and
 * close the dialog with setDialogDismiss. Cancel only dismisses. The dialog is already showing
 * when the constructor returns, but a listener set right afterwards is still in place before any
 * tap can be handled.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.listener.ICommonalityDiadlogOnClickListener;

/**
 * 通过与驳回dialog
 */

public class ApplyResideApproveDialog implements View.OnClickListener {

    private ICommonalityDiadlogOnClickListener mListener;
    private EditText mCommonalityApproveRejectReason;
    private EditText mCommonalityApprovePassReason;
    private TextView mCommonalityApproveCommit;
    private TextView mCommonalityApproveCancel;
    private Context mContext;
    private AlertDialog mDialog;
    /**
     * 0 shows only the pass reason and 1 shows only the reject reason. Any other value leaves both
     * fields with the visibility the layout gives them.
     */
    private int mState;

    public ApplyResideApproveDialog(Context context, int state) {
        this.mContext = context;
        this.mState = state;
        initDialog();
    }

    public void setICommonalityDiadlogOnClickListener(ICommonalityDiadlogOnClickListener listener) {
        mListener = listener;
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = View.inflate(UHOOApplication.getContext(), R.layout.apply_reside_approve_order, null);
        mCommonalityApproveRejectReason = (EditText) inflate.findViewById(R.id.commonality_approve_reject_reason);
        mCommonalityApprovePassReason = (EditText) inflate.findViewById(R.id.commonality_approve_pass_reason);
        mCommonalityApproveCommit = (TextView) inflate.findViewById(R.id.commonality_approve_commit);
        mCommonalityApproveCancel = (TextView) inflate.findViewById(R.id.commonality_approve_cancel);
        if (mState == 0) {
            // 通过
            mCommonalityApproveRejectReason.setVisibility(View.GONE);
            mCommonalityApprovePassReason.setVisibility(View.VISIBLE);
        }

        if (mState == 1) {
            // 驳回
            mCommonalityApproveRejectReason.setVisibility(View.VISIBLE);
            mCommonalityApprovePassReason.setVisibility(View.GONE);
        }

        mCommonalityApproveCommit.setOnClickListener(this);
        mCommonalityApproveCancel.setOnClickListener(this);
        builder.setView(inflate);
        // 获得dialog对象
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonality_approve_commit:
                // Commit chooses between pass and reject by which reason field is visible, so it
                // follows the state chosen at construction.
                if (mCommonalityApprovePassReason.getVisibility() == View.VISIBLE) {
                    getPassReason();
                } else if (mCommonalityApproveRejectReason.getVisibility() == View.VISIBLE) {
                    getRejectReason();
                }
                // Commit never dismisses the dialog itself; closing after a commit is up to the
                // listener. With no listener set, the tap has no visible effect.
                if (mListener != null) {
                    mListener.onDialogClickListener();
                }
                break;
            case R.id.commonality_approve_cancel:
                setDialogDismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both getters trim surrounding whitespace, so a reason made only of spaces comes back as an
     * empty string.
     */
    public String getPassReason() {
        return mCommonalityApprovePassReason.getText().toString().trim();
    }

    public String getRejectReason() {
        return mCommonalityApproveRejectReason.getText().toString().trim();
    }

    public void setDialogDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
