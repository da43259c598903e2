/*
 * Checks the launch flow under Robolectric. On first run the splash screen forwards to the privacy
 * consent screen; once consent is stored it forwards to MainWebActivity. The consent screen
 * records consent and the device-info choice in MSharedPreference, requests permissions, then
 * opens the web container. Its two terms links each open PrivacyWebActivity on their own page.
 */
package com.belsafen.uhoo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.testing.Ui;
import com.belsafen.uhoo.util.MSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher's splash, the first-run privacy consent, and its terms links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        MSharedPreference.getInstance().prefer.edit().clear().commit(); // the singleton outlives a test
    }

    /**
     * Runs the main looper two seconds ahead so the splash's delayed forward happens, then returns
     * the intent it launched.
     */
    private static Intent afterSplash() {
        SlashActivity splash = Robolectric.buildActivity(SlashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksConsentThenOpensTheWebContainer() {
        // No consent is stored yet, so the splash goes to the consent screen.
        assertEquals(PermissionsPrivacyActivity.class.getName(), afterSplash().getComponent().getClassName());

        PermissionsPrivacyActivity privacy = Robolectric.buildActivity(PermissionsPrivacyActivity.class).setup().get();
        // The read below defaults to true, so only a stored false passes.
        privacy.findViewById(R.id.ll_device_info_permissions).performClick(); // untick device info
        privacy.findViewById(R.id.btn_agree_and_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The read defaults to false, so only a stored true passes.
        assertTrue(MSharedPreference.getInstance().prefer.getBoolean("isShowPrivace", false));
        assertEquals(false, MSharedPreference.getInstance().prefer.getBoolean("isCheckeReadPhone", true));
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(privacy).getNextStartedActivity().getAction());
        // Once the permissions are answered, the consent screen opens the web container.
        Ui.allowPermissions(privacy);
        assertEquals(MainWebActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        // Preferences now hold consent, so a second splash run goes straight to the web container.
        assertEquals(MainWebActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void cancelClosesThePrivacyScreen() {
        PermissionsPrivacyActivity privacy = Robolectric.buildActivity(PermissionsPrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.cancel_tv).performClick();
        assertTrue(privacy.isFinishing());
        // Cancelling stores no consent, so the next launch would ask again.
        assertEquals(false, MSharedPreference.getInstance().prefer.getBoolean("isShowPrivace", false));
    }

    @Test
    public void eachTermsLinkOpensItsPage() {
        PermissionsPrivacyActivity privacy = Robolectric.buildActivity(PermissionsPrivacyActivity.class).setup().get();
        TextView terms = privacy.findViewById(R.id.privacy_terms);
        // Spans come back in text order; the loop pairs each with its expected title and page.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] expected = {{"《隐私政策》", "https://portal.example/#/login/softPrivacy"},
                {"《服务协议》", "https://portal.example/#/login/softService"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(terms);
            Intent page = shadowOf(privacy).getNextStartedActivity();
            assertEquals(expected[i][0], page.getStringExtra("title"));
            assertEquals(expected[i][1], page.getStringExtra("url"));
            PrivacyWebActivity web = Robolectric.buildActivity(PrivacyWebActivity.class, page).setup().get();
            // Confirms the WebView loaded the same address the intent carried.
            assertEquals(expected[i][1], shadowOf((android.webkit.WebView) web.findViewById(R.id.privacy_webview)).getLastLoadedUrl());
        }
    }
}
