/*
 * Robolectric tests that drive MainWebActivity through its JS bridge: each calls DWebView.dispatch
 * with a method name and a JSON argument, waits for the returned list to fill, and reads the reply
 * string it holds. Each test gets its own StandIn server and a fresh activity from open(), built
 * with location, phone and storage permissions granted and with the WeChat API field swapped for a
 * proxy that records every sendReq. close() tears the activity down and puts the saved API back.
 * Device states a test needs are set through the shadows first: a location fix and a geocoder
 * address, a camera app, or refused permissions.
 */
package com.belsafen.uhoo.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;
import com.belsafen.uhoo.ui.activity.BaiduNavigatorActivity;
import com.belsafen.uhoo.util.Tool;
import com.baidu.mapapi.search.core.AndroidGeocoder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wendu.dsbridge.DWebView;

/** The page's calls through the JS bridge reach the registered objects, and their replies come back. */
@RunWith(RobolectricTestRunner.class)
public class MainWebActivityTest {
    @Rule
    public final StandIn server = new StandIn();
    private ActivityController<MainWebActivity> controller;
    private MainWebActivity activity;
    private DWebView web;
    /**
     * Filled by the proxy in the order requests are sent; the pay test reads the pay request at
     * index 0 and the mini-program request at index 1.
     */
    private final List<BaseReq> sentToWeChat = new ArrayList<>();
    /**
     * The API object that was in UHOOApplication before the proxy took its place; the proxy
     * forwards every call to it, and close() puts it back.
     */
    private IWXAPI realWeChat;

    /** The file provider keeps its roots for the process, but each test has its own storage folder. */
    private static void forgetFileProviderRoots() {
        // Clearing the static cache both before and after each test means no uri is resolved
        // against a folder left by an earlier test.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Before
    public void open() {
        forgetFileProviderRoots();
        realWeChat = UHOOApplication.sIWXAPI;
        // The proxy must be in the static field before the activity is built, so any code reading
        // sIWXAPI during the test reaches it; sendReq is recorded first, then every call, sendReq
        // included, is passed on and the real API's result returned.
        UHOOApplication.sIWXAPI = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sentToWeChat.add((BaseReq) args[0]);
                        return method.invoke(realWeChat, args);
                    }
                    return method.invoke(realWeChat, args);
                });
        // Tests that need a refusal deny location again after setup, so the grant here is only the
        // starting state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through its start-up lifecycle and makes it visible, so the
        // web view exists and its first load is already recorded when the tests begin.
        controller = Robolectric.buildActivity(MainWebActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.webview);
    }

    @After
    public void close() {
        // The activity is ended before the field is restored, so anything it does while ending
        // still goes through the proxy it started with.
        controller.pause().stop().destroy();
        UHOOApplication.sIWXAPI = realWeChat;
        forgetFileProviderRoots();
    }

    /**
     * For replies that are a JSON object; reply() serves calls whose answer is ignored or has
     * another shape, such as the image reply, which is an array.
     */
    private JSONObject call(String method, String arg) throws Exception {
        return new JSONObject(reply(method, arg));
    }

    /**
     * dispatch hands back a list that the bridge fills when the handler answers, possibly later,
     * so StandIn.waitFor polls until it is non-empty; only the first entry is read, though a
     * handler can add more, as the pay test in PushAndServicesTest shows with its second entry.
     */
    private String reply(String method, String arg) {
        List<Object> replies = web.dispatch(method, arg);
        StandIn.waitFor(() -> !replies.isEmpty());
        return (String) replies.get(0);
    }

    @Test
    public void loadsThePortalAndAnswersTheSimpleCalls() throws Exception {
        assertEquals("https://portal.example/", shadowOf(web).getLastLoadedUrl());
        // Across these tests a reply's code is 0 on success, 4 when positioning can give no fix
        // and -1 when navigation is refused its permissions.
        assertEquals(0, call("uhoo.check_support", "{}").getInt("code"));

        assertEquals(0, call("uhoo.set_title", "{\"title\":\"报销\"}").getInt("code"));
        // texts() gathers every TextView in the window, so this only checks that the title reached
        // some TextView, not which one.
        assertTrue(texts().contains("报销"));

        // The Build values are set before the call, and the asserts check the reply maps
        // Build.MODEL to device_model and Build.BRAND to phone_model.
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setModel("MI 9");
        JSONObject info = call("uhoo.app_system_info", "{}").getJSONObject("body");
        assertEquals("MI 9", info.getString("device_model"));
        assertEquals("Xiaomi", info.getString("phone_model"));
        assertEquals("2.2.0.221122001", info.getString("app_version"));
        assertEquals(32, info.getString("uuid").length());

        // GETUIKEY is overwritten just before the sign is asked for, and the sign's udid must
        // still equal the uuid from app_system_info, so both calls report one device id.
        Tool.commit("GETUIKEY", "");
        JSONObject sign = call("uhoo.push.app_get_sign", "{}").getJSONObject("body");
        assertEquals(info.getString("uuid"), sign.getString("udid"));
    }

    @Test
    public void dialsTheNumberThePageGives() throws Exception {
        assertEquals(0, call("uhoo.app_telephone_call", "{\"phone\":\"10086\"}").getInt("code"));
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    /**
     * Enables GPS, gives it a last known fix stamped with the current time, and makes the geocoder
     * return one address line for any location; the tests then expect these coordinates back in
     * the replies.
     */
    private void deviceAt(double lat, double lng) {
        LocationManager manager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "深圳市福田区");
        shadowOf(AndroidGeocoder.geocoder()).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void positioningAsksForThePermissionAndAnswersTheDevicesFixOnceAllowed() throws Exception {
        // Location is refused after open() granted it, so the positioning call must ask for it;
        // Ui.allowPermissions answers that request as granted, and only then does the reply with
        // the fix arrive, matching deviceAt within 1e-6.
        deviceAt(22.54, 114.05);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        List<Object> replies = web.dispatch("uhoo.location.app_positioning", "{}");
        Ui.allowPermissions(activity);
        StandIn.waitFor(() -> !replies.isEmpty());
        JSONObject reply = new JSONObject((String) replies.get(0));
        assertEquals(0, reply.getInt("code"));
        assertEquals(22.54, reply.getJSONObject("body").getDouble("latitude"), 1e-6);
        assertEquals(114.05, reply.getJSONObject("body").getDouble("longitude"), 1e-6);
    }

    @Test
    public void positioningAnswersAFailedLocationWhenItCanGiveNoFix() throws Exception {
        deviceAt(22.54, 114.05);
        // A trip is started first so the first of three failure cases can be checked: a running
        // trip, a refused permission and both providers switched off.
        web.dispatch("uhoo.location.app_location_start", "{\"model\":\"car\",\"vehicle_id\":\"7\",\"driver_id\":\"3\",\"vehicle_no\":\"A1\"}");
        assertEquals(4, call("uhoo.location.app_positioning", "{}").getInt("code")); // the trip's first fix is not in yet
        // reply() waits for the end of the trip to be answered, so the next step starts with no
        // trip running.
        reply("uhoo.location.app_location_end", "{}");

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        List<Object> refused = web.dispatch("uhoo.location.app_positioning", "{}");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The answer is given with the request's own code so the activity matches it to the
        // pending positioning call.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1}); // PERMISSION_DENIED
        StandIn.waitFor(() -> !refused.isEmpty());
        assertEquals(4, new JSONObject((String) refused.get(0)).getInt("code"));

        LocationManager manager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both the GPS and the network provider are switched off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(4, call("uhoo.location.app_positioning", "{}").getInt("code")); // the location service is off
    }

    @Test
    public void tripUploadSendsThePointsInBatchesWithThePagesTokenUntilEnded() throws Exception {
        // The token reaches the app only through the page's login_success call, so the
        // authorization header on the upload proves the upload uses the page's token.
        server.account("13800005001", "pw", null);
        String token = server.signIn("13800005001", "pw"); // the page signs in itself
        Tool.commit("token", ""); // the app holds none of its own
        reply("uhoo.login_success", "{\"token\":\"" + token + "\"}");
        deviceAt(22.54, 114.05);
        reply("uhoo.location.app_location_start", "{\"model\":\"car\",\"vehicle_id\":\"7\",\"driver_id\":\"3\",\"vehicle_no\":\"A1\"}");
        // Each poll advances the main looper by two seconds, letting the app's timed location work
        // run until the first upload reaches the server.
        StandIn.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            return !server.requests("POST", "/api/v1/staff/locations/upload/").isEmpty();
        });
        java.util.Map<?, ?> body = (java.util.Map<?, ?>) server.requests("POST", "/api/v1/staff/locations/upload/").get(0).get("body");
        assertEquals("7", body.get("vehicle_id"));
        assertEquals("A1", body.get("vehicle_no"));
        // The first upload carries the trip's vehicle id and number from the start call and a
        // batch of five points.
        assertEquals(5, ((List<?>) body.get("points")).size());
        assertEquals(token, ((Map<?, ?>) server.requests("POST", "/api/v1/staff/locations/upload/").get(0).get("headers")).get("authorization"));

        // After the end, the upload count is taken, then thirty seconds of main-looper time and a
        // short real-time wait pass; the count must not grow, so no timer keeps uploading.
        reply("uhoo.location.app_location_end", "{}");
        int sent = server.requests("POST", "/api/v1/staff/locations/upload/").size();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        Thread.sleep(200);
        assertEquals(sent, server.requests("POST", "/api/v1/staff/locations/upload/").size());
    }

    private void cameraApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The public pictures folder is set at the external storage root, so the path built below
        // matches the file the app names.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // as on a device
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registering an activity for ACTION_IMAGE_CAPTURE with the DEFAULT category lets the
        // app's capture intent resolve to a handler.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @Test
    public void aPhotoTakenWithTheCameraReachesThePage() throws Exception {
        cameraApp();
        // Type 2 goes straight to the camera here, while type 1 first shows the chooser popup, as
        // the next test shows.
        List<Object> replies = web.dispatch("uhoo.app_choose_image", "{\"type\":2,\"count\":1,\"compress\":false,\"maxSize\":1000000,\"quality\":0.8}");
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        byte[] photo = {1, 2, 3}; // the camera writes the file that the provider's uri names
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The uri must come from the app's file provider; the test writes the photo to
        // Pictures/MyApp under the uri's last path segment, where the camera would.
        assertEquals("com.belsafen.uhoo.fileprovider", output.getAuthority());
        Files.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp/"
                + output.getLastPathSegment()).toPath(), photo);
        // The result carries no data, so the app must read the photo from the file it named; with
        // compress false the reply's first array entry is a data URL with exactly the written
        // bytes in base64.
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null);
        StandIn.waitFor(() -> !replies.isEmpty());
        assertEquals("data:image/jpg;base64," + Base64.encodeToString(photo, Base64.DEFAULT), new JSONArray((String) replies.get(0)).getString(0));
    }

    @Test
    public void theChooserAskedForOnTheBridgeThreadOpensAndLeadsToTheCamera() throws Exception {
        cameraApp();
        // A one-element array lets the lambda hand any throwable back to the test thread.
        Throwable[] failed = {null};
        Thread bridge = new Thread(() -> { // the page's calls arrive on the bridge's own thread
            try {
                web.dispatch("uhoo.app_choose_image", "{\"type\":1,\"count\":1,\"compress\":false,\"maxSize\":1000000,\"quality\":0.8}");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // After the join the bridge-thread call has returned without throwing; idling the main
        // looper then runs whatever it posted there, so the popup is showing.
        bridge.join();
        assertEquals(null, failed[0]);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chooser.isShowing());
        // Tapping the popup's take-photo view must lead to an image-capture request started for a
        // result.
        chooser.getContentView().findViewById(R.id.takePhoto).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aCancelledShotSendsThePageNoPhoto() throws Exception {
        cameraApp();
        List<Object> replies = web.dispatch("uhoo.app_choose_image", "{\"type\":2,\"count\":1,\"compress\":false,\"maxSize\":1000000,\"quality\":0.8}");
        // The capture request is answered as cancelled; even after the looper is idled the list
        // stays empty, so no reply at all is sent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheContainer() throws Exception {
        // The client is driven directly: a link to another host must leave the web view's last
        // loaded page unchanged and instead start an ACTION_VIEW intent for that link.
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "https://other.example/x");
        assertEquals("https://portal.example/", shadowOf(web).getLastLoadedUrl());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/x", opened.getDataString());

        // the portal's hosts and a page it opens in the container stay inside
        client.shouldOverrideUrlLoading(web, "https://m.portal.example/a");
        // A subdomain of the portal loads in the web view, and after app_new_activity names a
        // host, links on that host also stay in the container.
        assertEquals("https://m.portal.example/a", shadowOf(web).getLastLoadedUrl());
        assertEquals(0, call("uhoo.app_new_activity", "{\"url\":\"https://hr.example/form\"}").getInt("code"));
        client.shouldOverrideUrlLoading(web, "https://hr.example/next");
        assertEquals("https://hr.example/next", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void navigationRefusedItsPermissionsAnswersThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // start_nav takes a JSON array of points, each with an address, a latitude and a
        // longitude.
        List<Object> replies = web.dispatch("uhoo.navigation.start_nav", "[{\"address\":\"A\",\"latitude\":22.5,\"longitude\":114.0}]");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The answer array is sized from the request itself, so every permission the app asked for
        // is refused whatever the set is.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        StandIn.waitFor(() -> !replies.isEmpty());
        assertEquals(-1, new JSONObject((String) replies.get(0)).getInt("code"));
    }

    @Test
    public void navigationStartsForTheGivenPoints() throws Exception {
        web.dispatch("uhoo.navigation.start_nav",
                "[{\"address\":\"A\",\"latitude\":22.5,\"longitude\":114.0},{\"address\":\"B\",\"latitude\":22.6,\"longitude\":114.1}]");
        // peekNextStartedActivity leaves the queue intact; the wait ends only once the next queued
        // intent names a component, which the assert then takes.
        StandIn.waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        assertEquals(BaiduNavigatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatPayAndMiniProgramGoToTheWeChatApi() throws Exception {
        // The pay request must carry prepayid as prepayId, partnerid as partnerId and paySign as
        // sign.
        String pay = reply("uhoo.epay.wx_pay", "{\"appid\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"partnerid\":\"p\","
                + "\"prepayid\":\"pre\",\"paySign\":\"s\",\"orderid\":\"o\",\"mweb_url\":\"\",\"out_trade_no\":\"t\","
                + "\"trade_type\":\"APP\",\"sub_mch_id\":\"m\"}");
        assertEquals(0, new JSONObject(pay).getInt("code"));
        PayReq req = (PayReq) sentToWeChat.get(0);
        assertEquals("pre", req.prepayId);
        assertEquals("p", req.partnerId);
        assertEquals("s", req.sign);

        // The mini-program request must carry mini_id as userName and path unchanged.
        assertEquals(0, call("uhoo.applets.app_wx_miniprogram", "{\"mini_id\":\"gh_1\",\"path\":\"pages/a\"}").getInt("code"));
        WXLaunchMiniProgram.Req mini = (WXLaunchMiniProgram.Req) sentToWeChat.get(1);
        assertEquals("gh_1", mini.userName);
        assertEquals("pages/a", mini.path);
    }

    /**
     * Collects text from every TextView in the window, hidden ones included.
     */
    private List<String> texts() {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Walks the view tree depth first, adding a TextView's text, empty ones too, before descending
     * into any group.
     */
    private static void collect(android.view.View v, List<String> found) {
        if (v instanceof TextView) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), found);
            }
        }
    }
}
