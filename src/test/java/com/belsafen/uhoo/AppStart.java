package com.belsafen.uhoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * "Starts the app" under Robolectric: the server stand-in on 127.0.0.1 with the app's settings
 * pointed at it, then the manifest's launcher intent; the splash timer runs and each screen that
 * opens is printed (class and visible texts) as the app's own navigation goes on. On a first run
 * the privacy screen opens, and agreeing (as a user would) leads on to the web container.
 * Not matched by Surefire's default includes: run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @ClassRule
    public static final StandIn server = new StandIn();

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        for (int i = 0; screen != null && i < 5; i++) {
            print(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            if (screen.getClass().getSimpleName().equals("PermissionsPrivacyActivity")) {
                System.out.println("-- tap " + ((TextView) screen.findViewById(R.id.btn_agree_and_continue)).getText());
                screen.findViewById(R.id.btn_agree_and_continue).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Ui.allowPermissions(screen); // the user allows what the screen asked the system for
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("-- the app asks the system for " + next.getAction());
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== screen " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof WebView) {
            System.out.println("   " + v.getClass().getSimpleName() + ": " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
