/*
 * Exercises the dormitory housing browser, simple repairs, the accommodation archive and notices
 * against the StandIn server, with photo files written to a temporary folder. Robolectric only
 * records the activities a screen starts, so screens are chained by opening each one from the
 * intent the previous one started, and the next screen reads the extras it passed. Photo picking
 * goes through pickPhotos, which grants permissions, presses the popup's gallery action and
 * returns the chosen paths as the picker's result. Uploads are then expected as PUTs under each
 * photo's base name, and pointing a URL property at an unreachable port forces upload and paging
 * failures.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.BUILDING2;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.sent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.click;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.confirm;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.intent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.open;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.query;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.shows;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.started;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.tapRow;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.text;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomMessageBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Browsing housing, simple repairs, the accommodation archive and notices. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryHousingAndServicesTest {
    /**
     * Repair orders live under the v2 API, unlike the v1 BUILDING2 and ROOMS2 paths.
     */
    private static final String REPAIRS = "/api/v2/staff/repairsorders/";
    @Rule
    public final StandIn server = new StandIn();
    /**
     * Holds the JPEG files that the photo picks hand back.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void housingGoesFromAreasToBuildingsToFilteredRooms() {
        server.put(BUILDING2 + "get_area_name/", "[{\"id\":\"1\",\"name\":\"东区\"}]");
        DormitoryAreaListActivity areas = open(DormitoryAreaListActivity.class, intent(DormitoryAreaListActivity.class).putExtra("room_type", 10));
        shows(areas, "东区");
        // Tapping the first area row starts the building list, which is then opened from the
        // recorded intent.
        tapRow(areas.getWindow().getDecorView(), R.id.recyclerview, 0);
        Intent toBuildings = started(areas, DormitoryTowerListActivity.class);

        server.put(BUILDING2 + "get_area_building/", "{\"num_pages\":1,\"results\":[{\"id\":\"11\",\"name\":\"A栋\",\"addr\":\"园区路1号\",\"floor\":6,\"empty\":3,\"sums\":\"10\"}]}");
        DormitoryTowerListActivity buildings = open(DormitoryTowerListActivity.class, toBuildings);
        shows(buildings, "园区路1号");
        // A building row shows empty over sums; with sums "10" the suffix reads /10(空房/总数).
        shows(buildings, "/10(空房/总数)");
        // The id of the tapped area, 1, is sent as the area query parameter.
        assertEquals("1", query(server, "GET", BUILDING2 + "get_area_building/").get("area"));
        tapRow(buildings.getWindow().getDecorView(), R.id.recyclerview_header, 0);
        Intent toRooms = started(buildings, DormitoryModelListActivity.class);
        // The tapped building's id travels as the towerId extra and comes back as the building
        // field of the room list's POST body.
        assertEquals("11", toRooms.getStringExtra("towerId"));

        server.put(BUILDING2 + "get_building_model_type/", "[{\"id\":\"21\",\"model_name\":\"四人间\"}]");
        // In the room row, used 1 of sum 4 shows as 1/4, and sex 1 shows as 男.
        server.put(BUILDING2 + "get_area_building_room/", "{\"num_pages\":1,\"results\":[{\"id\":\"31\",\"room_model__model_name\":\"四人间\","
                + "\"room_no\":\"101\",\"used\":1,\"sum\":4,\"sex\":1,\"occupancy_status\":20}]}");
        server.put(BUILDING2 + "get_roomtyperule_definite/", "{\"room_detail\":true}");
        DormitoryModelListActivity rooms = open(DormitoryModelListActivity.class, toRooms);
        shows(rooms, "1/4");
        shows(rooms, "男");
        assertEquals("11", sent(server, "POST", BUILDING2 + "get_area_building_room/").get("building"));
        // The filter is opened only after the model-type request has been answered.
        Dorm.answered(server, "GET", BUILDING2 + "get_building_model_type/");

        click(rooms, R.id.llt_screening);
        // The filter is a PopupWindow, taken from the application shadow as the latest one shown.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView occupancy = filter.getContentView().findViewById(R.id.gridView_status2);
        // Builds the occupancy option view at index 1 and clicks its label; after confirm, the
        // room list is asked again with occupancy_status ["20", "30"].
        occupancy.getAdapter().getView(1, null, occupancy).findViewById(R.id.tv_order_status).performClick();
        filter.getContentView().findViewById(R.id.btn_select_status_confirm).performClick();
        // More than one request means the filter's re-query has gone out, apart from the first
        // load.
        StandIn.waitFor(() -> server.requests("POST", BUILDING2 + "get_area_building_room/").size() > 1);
        assertEquals(Arrays.asList("20", "30"), sent(server, "POST", BUILDING2 + "get_area_building_room/").get("occupancy_status"));

        // With room_detail true in the rules, the row tap is expected to open the room detail with
        // the room id and room_type.
        tapRow(rooms.getWindow().getDecorView(), R.id.recyclerview_header, 0);
        Intent toRoom = started(rooms, DormitoryMessageActivity.class);
        assertEquals("31", toRoom.getStringExtra("id"));
        assertEquals(10, toRoom.getIntExtra("room_type", 0));
    }

    @Test
    public void roomDetailShowsTheRoomAndAppliesForIt() {
        // Room 31 with used 1 and bed_num 4, shown as 1/4, plus nested model and building objects;
        // the model id reaches the apply form.
        server.put("/api/v1/staff/room2/31/", "{\"building_name\":\"A栋\",\"room_no\":\"101\",\"floor_no\":\"1\",\"used\":\"1\",\"bed_num\":\"4\","
                + "\"checkin_sex\":1,\"room_area\":20.5,\"occupancy_status\":20,\"room_model_vo\":{\"id\":\"21\",\"model_name\":\"四人间\","
                + "\"equipments\":\"空调\",\"dormitory_area\":\"1\",\"dormitory_area_name\":\"东区\"},\"building_vo\":{\"id\":\"11\",\"building_name\":\"A栋\"}}");
        server.put(BUILDING2 + "get_room_rule/", "{\"isshow\":true,\"room_change\":false}");
        DormitoryMessageActivity room = open(DormitoryMessageActivity.class, intent(DormitoryMessageActivity.class)
                .putExtra("id", "31").putExtra("room_type", 10));
        shows(room, "101号");
        assertEquals("1/4", text(room, R.id.tv_room_bed));
        assertEquals("空调", text(room, R.id.tv_room_configuration));
        assertEquals("20.5", text(room, R.id.tv_room_area));
        // The apply button is expected only after the room rule answer with isshow true arrives,
        // hence the wait instead of a direct check.
        StandIn.waitFor(() -> room.findViewById(R.id.btn_apply_for).getVisibility() == View.VISIBLE);
        click(room, R.id.btn_apply_for);
        Intent apply = started(room, ApplyForDormitoryActivity.class);
        assertEquals(31, apply.getIntExtra("type", 0));
        // The room data goes to the form as the mData extra; type 31 is the same value the home
        // grid's apply entry uses.
        assertEquals("21", ((RoomMessageBean) apply.getSerializableExtra("mData")).getRoom_model_vo().getId());
    }

    /**
     * Each call makes a new temporary folder, so photos with the same name in different calls
     * don't clash.
     */
    private String photo(String name) throws IOException {
        return photo(folder.newFolder(), name);
    }

    /**
     * Writes a real 8×8 JPEG at quality 80 as name.jpg and returns its absolute path, which is
     * what the picker result carries.
     */
    private static String photo(File dir, String name) throws IOException {
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }

    /** Picks the photos as the photo popup's gallery and the picker hand them back. */
    private static void pickPhotos(Activity screen, int button, String... paths) {
        // Camera and storage permissions are granted first so that the popup's gallery action can
        // proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, button);
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.gallery).performClick();
        Intent picker;
        // Skips any started PermissionsActivity screens; the first other started activity is taken
        // as the photo picker.
        while ((picker = shadowOf(screen).getNextStartedActivity()) != null && picker.getComponent().getClassName().endsWith("PermissionsActivity")) {
            continue;
        }
        // Answers that picker with RESULT_OK and the paths under SELECTED_PHOTOS, as the screen's
        // result handler reads them.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(paths))));
    }

    @Test
    public void repairsAreListedAppliedForWithPhotosAndCancelledWithAReason() throws IOException {
        // post returns the new order's id, which builds the cancel path below.
        String id = server.post(REPAIRS, "{\"order_no\":\"R1\",\"goods_name\":\"台灯\",\"address\":\"A栋-101\",\"describe\":\"不亮\",\"status\":10,"
                + "\"room_vo\":{\"room_no\":\"101\",\"building_vo\":{\"building_name\":\"A栋\",\"dormitory_area_name\":\"东区\"}}}");
        DormitoryRepairsListActivity list = open(DormitoryRepairsListActivity.class, intent(DormitoryRepairsListActivity.class));
        shows(list, "台灯");
        // Status 10 is listed as 待确定.
        shows(list, "待确定");
        tapRow(list.getWindow().getDecorView(), R.id.recyclerview_header, 0);
        Intent toDetail = started(list, DormitoryMaintainParticularsActivity.class);
        // The list's apply button starts the repair form; the detail is opened from the intent
        // recorded before.
        click(list, R.id.btn_repair_application);
        started(list, DormitoryRepairsApplyActivity.class);

        DormitoryMaintainParticularsActivity detail = open(DormitoryMaintainParticularsActivity.class, toDetail);
        assertEquals("R1", text(detail, R.id.tv_order_no));
        assertEquals("东区", text(detail, R.id.tv_area));
        click(detail, R.id.btn_cancel);
        // An empty cancel reason must send nothing, checked after settle; the non-empty reason
        // that follows is posted as cancel_reason.
        confirm("");
        Dorm.settle();
        assertTrue(server.requests("POST", REPAIRS + id + "/cancel/").isEmpty());
        confirm("已修好");
        toast("取消订单成功");
        assertEquals("已修好", sent(server, "POST", REPAIRS + id + "/cancel/").get("cancel_reason"));

        DormitoryRepairsApplyActivity apply = open(DormitoryRepairsApplyActivity.class, intent(DormitoryRepairsApplyActivity.class));
        Dorm.type(apply, R.id.edt_items, "椅子");
        // Submitting with only the item filled stops at the address check.
        Dorm.click(apply, R.id.btn_submit);
        toast("请输入报修地址");
        Dorm.type(apply, R.id.edt_address, "A栋-101");
        Dorm.type(apply, R.id.edt_why, "腿断了");
        pickPhotos(apply, R.id.img_photo, photo("chair1"));
        click(apply, R.id.btn_submit);
        // confirm(null) only presses the submit dialog's confirm button, without typing a reason.
        confirm(null);
        toast("报修提交成功");
        Map<String, Object> sent = sent(server, "POST", REPAIRS + "apply/");
        assertEquals("椅子", sent.get("goods_name"));
        assertEquals("腿断了", sent.get("describe"));
        // Images are sent by base name, so chair1.jpg becomes chair1, and its upload is expected
        // as a PUT to /chair1.
        assertEquals(Arrays.asList("chair1"), sent.get("images"));
        server.last("PUT", "/chair1");
    }

    @Test
    public void repairPhotosFromAFolderWithADotAreEachUploadedOnceUnderTheirNames() throws IOException {
        // The dot in the folder name must not change the image names: they are sent and uploaded
        // as desk1 and desk2.
        File camera = folder.newFolder("DCIM.camera");
        DormitoryRepairsApplyActivity apply = open(DormitoryRepairsApplyActivity.class, intent(DormitoryRepairsApplyActivity.class));
        Dorm.type(apply, R.id.edt_items, "桌子");
        Dorm.type(apply, R.id.edt_address, "A栋-101");
        Dorm.type(apply, R.id.edt_why, "桌面裂了");
        pickPhotos(apply, R.id.img_photo, photo(camera, "desk1"), photo(camera, "desk2"));
        click(apply, R.id.btn_submit);
        confirm(null);
        toast("报修提交成功");
        assertEquals(Arrays.asList("desk1", "desk2"), sent(server, "POST", REPAIRS + "apply/").get("images"));
        server.last("PUT", "/desk1");
        server.last("PUT", "/desk2");
        // After settling, each name has exactly one PUT, so neither photo was uploaded twice.
        Dorm.settle();
        assertEquals(1, server.requests("PUT", "/desk1").size());
        assertEquals(1, server.requests("PUT", "/desk2").size());
    }

    @Test
    public void aPhotoThatFailsToUploadIsReportedOnTheRepairAndIdCardScreens() throws IOException {
        System.setProperty("uhoo.oss.url", "http://localhost:1"); // the photo store cannot be reached
        DormitoryRepairsApplyActivity apply = open(DormitoryRepairsApplyActivity.class, intent(DormitoryRepairsApplyActivity.class));
        Dorm.type(apply, R.id.edt_items, "桌子");
        Dorm.type(apply, R.id.edt_address, "A栋-101");
        Dorm.type(apply, R.id.edt_why, "桌面裂了");
        pickPhotos(apply, R.id.img_photo, photo("desk1"));
        click(apply, R.id.btn_submit);
        confirm(null);
        // The failed upload is reported as a toast; reset forgets it, so the identity card screen
        // below has to show its own.
        StandIn.waitFor(() -> ShadowToast.showedToast("图片上传失败，请重新上传"));
        ShadowToast.reset();

        // The identity card screen gets both photos before its upload button is pressed and is
        // expected to report the same failure.
        DormitoryRecordIdentityActivity idCard = open(DormitoryRecordIdentityActivity.class, intent(DormitoryRecordIdentityActivity.class));
        pickPhotos(idCard, R.id.img_front, photo("front"));
        pickPhotos(idCard, R.id.img_side, photo("back"));
        click(idCard, R.id.btn_uploading);
        StandIn.waitFor(() -> ShadowToast.showedToast("图片上传失败，请重新上传"));
    }

    /** Pulls the list up past its end, as a user asking for more. */
    private static void pullUp(Activity screen) {
        // Drags the refresh layout from y 600 up to y 100 as a down/up pair of touch events, then
        // settles so the load-more request runs.
        View layout = screen.findViewById(R.id.smartrefreshlayout_hander_footer);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0));
        Dorm.settle(50);
    }

    @Test
    public void aRepairPageThatFailedToLoadIsAskedForAgain() {
        // Eleven orders; 物品10 is expected on the first load and 物品11 only after pulling up.
        for (int i = 1; i <= 11; i++) {
            server.post(REPAIRS, "{\"order_no\":\"R" + i + "\",\"goods_name\":\"物品" + i + "\",\"address\":\"A栋-101\",\"status\":10,"
                    + "\"room_vo\":{\"room_no\":\"101\",\"building_vo\":{\"building_name\":\"A栋\",\"dormitory_area_name\":\"东区\"}}}");
        }
        DormitoryRepairsListActivity list = open(DormitoryRepairsListActivity.class, intent(DormitoryRepairsListActivity.class));
        shows(list, "物品10");
        // The API URL is saved here and restored after the failing page.
        String api = System.getProperty("uhoo.api.url");
        System.setProperty("uhoo.api.url", "http://127.0.0.1:1"); // the network is down for the next page
        // The next-page request goes to port 1, fails, and shows the network toast.
        pullUp(list);
        toast("网络连接失败，请检查网络");
        System.setProperty("uhoo.api.url", api);
        // With the URL restored, pulling up again must ask for the page again and show the
        // eleventh order.
        pullUp(list);
        shows(list, "物品11");
    }

    @Test
    public void archiveListsItsEntriesAndUploadsIdCardAndAccommodationPhotos() throws IOException {
        // Two archive entries, type 1 with no images and type 2 with one; the labels 住宿资料 and 已上传
        // are expected among the rows.
        server.put("/api/v2/staff/archives/", "[{\"archives_type\":1,\"images\":[]},{\"archives_type\":2,\"images\":[\"old\"]}]");
        DormitoryRecordActivity archive = open(DormitoryRecordActivity.class, intent(DormitoryRecordActivity.class));
        shows(archive, "住宿资料");
        shows(archive, "已上传");
        // Row 1 is the type 2 entry; it opens the identity card screen with that entry as the bean
        // extra.
        tapRow(archive.getWindow().getDecorView(), R.id.recyclerview, 1);
        Intent toIdCard = started(archive, DormitoryRecordIdentityActivity.class);
        assertEquals(2, ((DormitoryRecordBean) toIdCard.getSerializableExtra("bean")).getArchives_type());

        DormitoryRecordIdentityActivity idCard = open(DormitoryRecordIdentityActivity.class, toIdCard);
        // Because this entry already holds an image, the upload button reads 再次上传.
        assertEquals("再次上传", text(idCard, R.id.btn_uploading));
        click(idCard, R.id.btn_uploading);
        // Uploading with no photo picked asks for the front photo first.
        toast("请上传身份证正面照片");
        pickPhotos(idCard, R.id.img_front, photo("front"));
        pickPhotos(idCard, R.id.img_side, photo("back"));
        click(idCard, R.id.btn_uploading);
        toast("提交成功");
        // Front and back are sent in that order, by base name.
        assertEquals(Arrays.asList("front", "back"), sent(server, "POST", "/api/v2/staff/archives/id_card/").get("images"));
        server.last("PUT", "/front");

        // The accommodation screen gets an entry that already holds lease, built with Gson the way
        // a server answer would be read.
        DormitoryRecordBean papers = new Gson().fromJson("{\"archives_type\":1,\"images\":[\"lease\"]}", DormitoryRecordBean.class);
        DormitoryAccommodationInformationActivity information = open(DormitoryAccommodationInformationActivity.class,
                intent(DormitoryAccommodationInformationActivity.class).putExtra("bean", papers));
        pickPhotos(information, R.id.img_photo, photo("room"));
        click(information, R.id.btn_uploading);
        toast("提交成功");
        // The new photo is added after the existing image, so images is [lease, room], and the
        // screen then finishes.
        assertEquals(Arrays.asList("lease", "room"), sent(server, "POST", "/api/v2/staff/archives/accommodation/").get("images"));
        server.last("PUT", "/room");
        assertTrue(information.isFinishing());
    }

    @Test
    public void noticesAreListedAndOpened() {
        server.post("/api/v2/staff/announcements/", "{\"title\":\"停水通知\",\"pub_time\":\"2026-12-20\",\"content\":\"<p>周六停水</p>\"}");
        DormitoryAnnouncementActivity notices = open(DormitoryAnnouncementActivity.class, intent(DormitoryAnnouncementActivity.class));
        shows(notices, "停水通知");
        // The first list request asks for page 1.
        assertEquals("1", query(server, "GET", "/api/v2/staff/announcements/").get("page"));
        tapRow(notices.getWindow().getDecorView(), R.id.recyclerview_header, 0);
        AnnouncementParticularsActivity notice = open(AnnouncementParticularsActivity.class, started(notices, AnnouncementParticularsActivity.class));
        assertEquals("停水通知", text(notice, R.id.tv_title));
        assertEquals("2026-12-20", text(notice, R.id.tv_time));
        // The notice detail shows title and time and stays open.
        assertFalse(notice.isFinishing());
    }
}
