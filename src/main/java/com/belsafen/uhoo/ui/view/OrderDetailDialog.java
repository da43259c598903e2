/*
 * Dialog with a shared-ride order's departure time, start and destination and its passengers
 * (one or two); the carpool button hands over to the CarPoolListener and closes the dialog.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * The setters write directly to the views found in the constructor, so they can be called before
 * or after show().
 */
public class OrderDetailDialog extends Dialog {

    public interface CarPoolListener {
        void carPool();
    }

    private final TextView time, fromDes, des;
    private final View passenger2;
    private CarPoolListener carPoolListener;

    public OrderDetailDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_detail);
        time = (TextView) findViewById(R.id.tv_order_detail_time);
        fromDes = (TextView) findViewById(R.id.tv_order_detail_from);
        des = (TextView) findViewById(R.id.tv_order_detail_des);
        // The second passenger's icon; hidePassenger2 and showPassenger2 switch it, and otherwise
        // the layout's own visibility applies.
        passenger2 = findViewById(R.id.iv_order_detail_passenger2);
        findViewById(R.id.tv_order_detail_carpool).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first and then the listener runs. Without a listener, the
                // button only closes the dialog.
                dismiss();
                if (carPoolListener != null) {
                    carPoolListener.carPool();
                }
            }
        });
    }

    /**
     * Can be set at any time before the tap; passing null makes the button just close the dialog.
     */
    public void setCarPoolListener(CarPoolListener listener) {
        this.carPoolListener = listener;
    }

    public void setTime(String text) {
        time.setText(text);
    }

    public void setFromDes(String text) {
        fromDes.setText(text);
    }

    public void setDes(String text) {
        des.setText(text);
    }

    /**
     * GONE also frees the icon's space, so the row shrinks to one passenger.
     */
    public void hidePassenger2() {
        passenger2.setVisibility(View.GONE);
    }

    public void showPassenger2() {
        passenger2.setVisibility(View.VISIBLE);
    }
}
