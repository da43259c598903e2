package com.belsafen.uhoo.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Test helpers of the sign-in and main-screen tests. */
final class Screens extends Ui {
    private Screens() {
    }

    /** Waits until an activity of the named class is started; answers its intent. */
    static Intent started(String className) {
        final Intent[] found = {null};
        StandIn.waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Intent started(Class<?> type) {
        return started(type.getName());
    }

    /** The body of the last request of the stand-in to this path that carries the given phone. */
    static Map<?, ?> body(List<Map<String, Object>> requests, String phone) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Map<?, ?> body = (Map<?, ?>) requests.get(i).get("body");
            if (phone.equals(body.get("phone"))) {
                return body;
            }
        }
        return null;
    }

    /** Empties the application's activity stack, which outlives each test's activities. */
    static void clearActivityStack() {
        if (UHOOApplication.pushPopup != null) {
            UHOOApplication.pushPopup.clear();
        }
    }
}
