package com.belsafen.uhoo.ui.activity.newdormitory;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;

import org.robolectric.shadows.ShadowToast;

/** Test helpers of the second-generation dormitory screens. */
final class Dorm extends Ui {
    static final String BUILDING2 = "/api/v1/staff/building2/";
    static final String ROOMS2 = "/api/v1/staff/rooms2/";

    private Dorm() {
    }

    /** Taps the list's row at the position, once it is laid out. */
    static void tapRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        tapRow(list, position);
    }

    /** Waits for the toast, then forgets it, so that a later wait for the same text needs a new one. */
    static void toast(String text) {
        waitToast(text);
        ShadowToast.reset();
    }

    /** Picks the option at index in the shown wheel picker. */
    static void pick(int index) {
        Dialog picker = dialogWith(R.id.picker_options);
        ((NumberPicker) picker.findViewById(R.id.picker_options)).setValue(index);
        picker.findViewById(R.id.picker_submit).performClick();
    }

    /** Confirms the date picker at its first allowed day. */
    static void pickDate() {
        dialogWith(com.belsafen.uhoopublic.R.id.date_picker_confirm).findViewById(com.belsafen.uhoopublic.R.id.date_picker_confirm).performClick();
    }

    /** Confirms the shown CustomDialog, or types the reason into a CustomInsertMsgDialog and confirms. */
    static void confirm(String reason) {
        Dialog dialog = dialogWith(R.id.repair_reported_commit);
        if (reason != null) {
            ((TextView) dialog.findViewById(R.id.et_msg_view)).setText(reason);
        }
        dialog.findViewById(R.id.repair_reported_commit).performClick();
    }

    /** Waits for the request and lets its answer reach the screen. */
    static void answered(StandIn server, String method, String path) {
        sent(server, method, path);
        settle();
    }
}
