/*
 * Robolectric tests that hand the app what its outside services deliver, namely Getui service
 * intents, JPush broadcasts, a WeChat pay response, a tracing start and an update download, and
 * check where each ends up: a stored key, a notification, the script evaluated in a
 * MainWebActivity's web view, a started activity or service, or an EventBus event. Each test
 * builds the components it needs itself; tests that check the page build a MainWebActivity first,
 * so a web view exists to receive the script. The StandIn rule gives each test its own server, to
 * which the update test uploads a package before the service downloads it.
 */
package com.belsafen.uhoo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.beans.WxRespBean;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.push.JPushReceiver;
import com.belsafen.uhoo.receiver.NotificationBroadcastReceiver;
import com.belsafen.uhoo.receiver.ScreenBroadcastReceiver;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoo.wxapi.WXPayEntryActivity;
import com.igexin.sdk.GTIntentService;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import wendu.dsbridge.DWebView;

/** What the push services, WeChat and the system send reaches the app's push, pay and keep-alive code. */
@RunWith(RobolectricTestRunner.class)
public class PushAndServicesTest {
    /**
     * A per-test rule, so each test starts with a fresh server.
     */
    @Rule
    public final StandIn server = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper before reading, so script posted there has been evaluated; only the
     * last evaluated script is returned.
     */
    private static String pageScript(DWebView web) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void getuiMessageReachesThePageAndItsNotificationOpensTheContainer() {
        DWebView web = Robolectric.buildActivity(MainWebActivity.class).setup().get().findViewById(R.id.webview);
        // The client id intent is delivered by calling onStartCommand directly, and the id must
        // end up stored under GETUIKEY.
        Robolectric.buildService(GeTuiIntentService.class).create()
                .startCommand(0, 1).get().onStartCommand(new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-1"), 0, 2);
        assertEquals("cid-1", Tool.getValue("GETUIKEY"));

        // The extras field is itself a JSON string, and the opened intent must carry that string
        // unchanged under intentextra_nametag.
        String payload = "{\"title\":\"审批\",\"content\":\"您有一条待审批\",\"extras\":\"{\\\"msg_type\\\":\\\"APPROVAL\\\"}\"}";
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        service.onStartCommand(new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8))
                .putExtra(GTIntentService.EXTRA_TASK_ID, "t").putExtra(GTIntentService.EXTRA_MESSAGE_ID, "m"), 0, 3);
        // The message reaches the page as a call of uhoo.push.app_push_msg that holds the content.
        assertTrue(pageScript(web).startsWith("uhoo.push.app_push_msg.apply(null, "));
        assertTrue(pageScript(web).contains("您有一条待审批"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("审批", shadowOf(shown).getContentTitle().toString());
        // The notification's pending intent is unwrapped and delivered to
        // NotificationBroadcastReceiver by hand, which must start MainWebActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"msg_type\":\"APPROVAL\"}", opened.getStringExtra("intentextra_nametag"));
    }

    @Test
    public void aGetuiMessageWithoutATitleIsStillShown() {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // The payload has no title, but a notification is still posted and shows the content as
        // its text.
        service.onStartCommand(new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, "{\"content\":\"您有一条待审批\",\"extras\":\"{}\"}"
                .getBytes(StandardCharsets.UTF_8)).putExtra(GTIntentService.EXTRA_TASK_ID, "t").putExtra(GTIntentService.EXTRA_MESSAGE_ID, "m"), 0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("您有一条待审批", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void openedJPushNotificationOpensTheContainerAndHandsTheMessageToThePage() {
        DWebView web = Robolectric.buildActivity(MainWebActivity.class).setup().get().findViewById(R.id.webview);
        String extra = "{\"msg_type\":\"NOTICE\",\"msg_id\":\"9\",\"extra_param\":{\"module\":\"NOTICE\"}}";
        // An opened notification must start the container and pass the extra to the page; the
        // escaped quotes in the check show the message is embedded as a string inside the script.
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        assertEquals(MainWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pageScript(web).contains("\\\"msg_id\\\":\\\"9\\\""));

        // a received (not opened) message opens nothing
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // The received message must start no activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    public static class PayResults {
        final List<WxRespBean> results = new ArrayList<>();

        @Subscribe
        public void on(WxRespBean result) {
            results.add(result);
        }
    }

    @Test
    public void weChatPayResultReachesThePageThatAskedAndTheEventBus() {
        DWebView web = Robolectric.buildActivity(MainWebActivity.class).setup().get().findViewById(R.id.webview);
        // The pay call is dispatched first so a request is pending; entry 0 is its immediate
        // answer and entry 1 the pay result.
        List<Object> replies = web.dispatch("uhoo.epay.wx_pay", "{\"appid\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pre\",\"paySign\":\"s\",\"orderid\":\"o\",\"mweb_url\":\"\","
                + "\"out_trade_no\":\"t\",\"trade_type\":\"APP\",\"sub_mch_id\":\"m\"}");
        PayResults bus = new PayResults();
        // The default bus lives for the whole process, so try/finally makes sure this subscriber
        // is removed even when an assert fails.
        EventBus.getDefault().register(bus);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp cancelled = new PayResp();
            cancelled.errCode = -2;
            // errCode -2 must give one bus event, a second reply with code -2 and a finishing
            // entry activity.
            entry.onResp(cancelled);
            assertEquals(1, bus.results.size());
            assertTrue(((String) replies.get(1)).contains("\"code\":-2"));
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(bus);
        }
    }

    @Test
    public void tracingKeepsTheMonitorServiceAliveWithItsWatchDog() {
        // Every media source reports a one-second length with no preparation delay, so playback
        // can start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the silent loop
        UHOOApplication.getInstance().initBaiduTrace("粤B12345");
        UHOOApplication.getInstance().startTrace();
        // Starting the trace must start MonitorService.
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Creating MonitorService must put it in the foreground with a notification, start
        // WatchDogService and register a ScreenBroadcastReceiver.
        MonitorService monitor = Robolectric.buildService(MonitorService.class).create().get();
        assertNotNull(shadowOf(monitor).getLastForegroundNotification());
        assertEquals(WatchDogService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        boolean screenWatched = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            screenWatched |= w.getBroadcastReceiver() instanceof ScreenBroadcastReceiver;
        }
        assertTrue(screenWatched);

        monitor.onDestroy(); // stopped, it starts itself and the watchdog again
        // Both restarts must be queued in this order: the monitor, then the watchdog.
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(WatchDogService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void updateServiceDownloadsThePackageAndOffersTheInstall() throws Exception {
        // 64 KiB of zero bytes are PUT to the server first; the service is then given a download
        // URL with the same file name.
        byte[] apk = new byte[64 * 1024];
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/_store/files/uhoo-2.3.apk")
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build()).execute().close();
        // External storage is marked mounted before the service starts.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        UpdateServiece service = Robolectric.buildService(UpdateServiece.class).create().get();
        service.onStartCommand(new Intent().putExtra("download_URL", server.url() + "/files/uhoo-2.3.apk"), 0, 1);
        // Waits until an activity is started; it must be the install action with a content uri.
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("content", install.getData().getScheme());
        // The package is saved under eqx/updata with the file name from the URL, and its size must
        // equal the uploaded bytes.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "eqx/updata/uhoo-2.3.apk");
        assertEquals(apk.length, saved.length());
    }
}
