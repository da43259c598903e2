/*
 * Drives UpGradeManager.checkUpData on a Robolectric BaseActivity, with the StandIn server
 * supplying both the version answer and the package file. The outcome is read from the dialogs
 * that Robolectric's shadows record. The first test follows a required update from the offer
 * dialog through the download and its progress dialog to the failure message. The second checks
 * that an answer with no version still lets a later check offer a newer one. Both tests wait with
 * StandIn.waitFor because the requests and dialogs come from asynchronous work.
 */
package com.belsafen.uhoo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;

import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.BaseActivity;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The update check: the version the stand-in holds is offered, and its package downloads. */
@RunWith(RobolectricTestRunner.class)
public class UpGradeManagerTest {
    @ClassRule
    public static final StandIn server = new StandIn();

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadsWithProgress() {
        server.put("/files/uhoo-9.apk", "{\"package\":\"com.belsafen.uhoo\",\"version\":\"9.0\"}");
        // update_require "1" must give the forced-update title asserted below, and download_url
        // points back at the file the server holds.
        server.put("/api/v1/staff/version/new/", "{\"version_name\":\"9.0\",\"version_code\":\"221122002\","
                + "\"version_desc\":\"修复问题\",\"update_require\":\"1\",\"download_url\":\"" + server.url() + "/files/uhoo-9.apk\"}");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();

        UpGradeManager.getInstance(screen).checkUpData(false);

        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("强制更新", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().contains("修复问题"));
        Map<?, ?> asked = (Map<?, ?>) server.requests("POST", "/api/v1/staff/version/new/").get(0).get("body");
        assertEquals("1", asked.get("system"));

        // The negative button is the one that starts the download: the single GET of the package
        // counted below follows this click.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the file is no package signed like the installed app, so it is refused after the download
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != offer && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("下载更新包失败"));

        assertEquals(1, server.requests("GET", "/files/uhoo-9.apk").size());
        // The progress dialog is picked from every dialog shown so far. It must have reached 100
        // and been dismissed by the time the failure message appears.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void anAnswerWithoutAVersionDoesNotBlockTheNextCheck() {
        String version = "/api/v1/staff/version/new/";
        // An empty JSON array is an answer with no version in it.
        server.put(version, "[]");
        // Earlier POSTs are counted first because the class-rule server still holds the first
        // test's requests; the wait below expects exactly one more.
        int asked = server.requests("POST", version).size();
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        UpGradeManager.getInstance(screen).checkUpData(false);
        StandIn.waitFor(() -> server.requests("POST", version).size() == asked + 1);
        // The newer answer is only set once the first request has arrived, so that first check
        // still sees the empty answer.
        server.put(version, "{\"version_name\":\"9.1\",\"version_code\":\"221122003\",\"version_desc\":\"新功能\",\"update_require\":\"0\"}");

        // the user checks again (until the first answer is read): the newer version is offered
        StandIn.waitFor(() -> {
            // The check runs again on every poll of the wait, until one run shows a dialog;
            // update_require "0" must give the plain title asserted below.
            UpGradeManager.getInstance(screen).checkUpData(false);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新", shadowOf(offer).getTitle().toString());
        // The positive button only has to close the offer; nothing further is checked after it.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> !offer.isShowing());
    }
}
