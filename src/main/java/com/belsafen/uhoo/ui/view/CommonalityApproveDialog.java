/*
 * Shows a cancelable dialog with a reason field and commit/cancel buttons, and picks which reason
 * field to show from the state passed in. The dialog is built and shown in the constructor. Cancel
 * dismisses it. Commit notifies the listener registered through
 * setICommonalityDiadlogOnClickListener, which can read the text through getPassReason or
 * getRejectReason and close the dialog with setDialogDismiss.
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
 * 审批同意/拒绝弹出的dialog
 */
public class CommonalityApproveDialog implements View.OnClickListener {
    private Context mContext;
    private AlertDialog mDialog;
    private EditText mCommonalityApprovePassReason;
    private EditText mCommonalityApproveRejectReason;
    private TextView mCommonalityApproveCommit;
    private TextView mCommonalityApproveCancel;
    /**
     * 0 shows the pass-reason field and 1 the reject-reason field; any other value leaves both as
     * the layout defines them.
     */
    private int mState;
    private ICommonalityDiadlogOnClickListener mListener;

    public CommonalityApproveDialog(Context context, int state) {
        this.mContext = context;
        this.mState = state;
        // The dialog is already showing when the constructor returns, so a commit tap before a
        // listener is set notifies no one.
        initDialog();
    }


    public void setICommonalityDiadlogOnClickListener(ICommonalityDiadlogOnClickListener listener){
        this.mListener = listener;
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(UHOOApplication.getContext(), R.layout.commonality_approve_order, null);
        mCommonalityApproveRejectReason = (EditText) view.findViewById(R.id.commonality_approve_reject_reason);
        mCommonalityApprovePassReason = (EditText) view.findViewById(R.id.commonality_approve_pass_reason);
        mCommonalityApproveCommit = (TextView) view.findViewById(R.id.commonality_approve_commit);
        mCommonalityApproveCancel = (TextView) view.findViewById(R.id.commonality_approve_cancel);

        // The two checks are independent, so exactly one field is made visible only for states 0
        // and 1.
        if (mState == 0){
            mCommonalityApproveRejectReason.setVisibility(View.GONE);
            mCommonalityApprovePassReason.setVisibility(View.VISIBLE);
        }

        if (mState == 1){
            mCommonalityApproveRejectReason.setVisibility(View.VISIBLE);
            mCommonalityApprovePassReason.setVisibility(View.GONE);
        }


        mCommonalityApproveCommit.setOnClickListener(this);
        mCommonalityApproveCancel.setOnClickListener(this);

        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        // On commit, the visible field is checked first for pass and then for reject, so pass wins
        // if the layout leaves both visible. Commit never dismisses the dialog itself; closing is
        // left to the listener or to cancel.
        switch (v.getId()){
            case R.id.commonality_approve_cancel:
                //关闭
                setDialogDismiss();
                break;
            case R.id.commonality_approve_commit:
                //提交数据
                if (mCommonalityApprovePassReason.getVisibility() == View.VISIBLE){
                    getPassReason();
                }else if (mCommonalityApproveRejectReason.getVisibility() == View.VISIBLE){
                    getRejectReason();
                }
                if (mListener != null){
                    mListener.onDialogClickListener();
                }
                break;
        }
    }

    /**
     * The text is trimmed of leading and trailing whitespace; it reads the field even when it is
     * hidden.
     */
    public String getPassReason(){
        return mCommonalityApprovePassReason.getText().toString().trim();
    }

    public String getRejectReason() {
        return mCommonalityApproveRejectReason.getText().toString().trim();
    }

    /**
     * Dismisses whether or not the dialog is showing; only a null dialog is skipped.
     */
    public void setDialogDismiss(){
        if (mDialog != null){
            mDialog.dismiss();
        }

    }

}
