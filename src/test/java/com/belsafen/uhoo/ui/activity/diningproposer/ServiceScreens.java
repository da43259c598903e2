package com.belsafen.uhoo.ui.activity.diningproposer;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.ScreenTest;

import java.util.Map;

/** Driving the dining, aid, material supply and chat screens: start, pickers, requests. */
public abstract class ServiceScreens extends ScreenTest {
    public <T extends Activity> T start(Class<T> type) {
        return start(type, intent(type));
    }

    /** Turns the open option picker to the index and confirms it. */
    public static void pick(int index) {
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(index);
        click(dialog().findViewById(R.id.picker_submit));
    }

    /** Types the text into the open reason dialog and confirms it. */
    public static void confirmReason(String reason) {
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_msg_view)).setText(reason);
        click(dialog.findViewById(R.id.repair_reported_commit));
    }

    /** The part (query or body) of the last request that the app sent with the method to the path. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> last(String method, String path, String part) {
        return (Map<String, Object>) server.last(method, path).get(part);
    }
}
