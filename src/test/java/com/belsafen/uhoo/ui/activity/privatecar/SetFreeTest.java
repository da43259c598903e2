package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.ui.SetFreeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The trip's fees: types, fuel details, a receipt photo uploaded to the stand-in, save; delete a fee. */
@RunWith(RobolectricTestRunner.class)
public class SetFreeTest {
    @Rule
    public final StandIn server = new StandIn();

    private SetFreeActivity screen;

    @Before
    public void open() {
        // The saved fee carries img a.jpg, which a save must send back unchanged for that row.
        server.post(API + "privatecarorder/", "{\"id\":\"21\",\"order_status\":\"30\",\"fee_list\":[{\"id\":\"31\",\"feetype\":\"1\","
                + "\"feetype_name\":\"停车费\",\"fs_date\":\"2026-01-02\",\"money\":20.0,\"img\":\"a.jpg\",\"imgid\":\"a.jpg\"}]}");
        server.put(API + "privatecarfeetype/", "[{\"id\":\"1\",\"name\":\"停车费\"},{\"id\":\"2\",\"name\":\"路桥费\"}]");
        screen = start(SetFreeActivity.class, intent(SetFreeActivity.class).putExtra("id", "21"));
        // Money 20.0 is shown with two decimals, so the appearance of 20.00 means the fee list has
        // loaded.
        waitText(screen, "20.00");
    }

    /** The fee's row (the list's first row is the refresh header). */
    private View row(int fee) {
        texts(screen);
        // Position fee + 1 skips the header: fee 0, the saved parking fee, sits at position 1 and
        // the added fee at position 2.
        return ((RecyclerView) screen.findViewById(R.id.free_container_rv)).getLayoutManager().findViewByPosition(fee + 1);
    }

    /** Adds a fee (路桥费, 15.5, today) with a receipt photo from the gallery. */
    private void addFeeWithPhoto() throws Exception {
        click(screen, R.id.iv_add_free);
        // The new empty fee becomes row 1, right after the saved one.
        row(1).findViewById(R.id.rlt_type).performClick();
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(1);
        // Picker value 1, set before submitting, chooses the second type, 路桥费, whose id is 2.
        inDialog(R.id.picker_submit);
        type(row(1).findViewById(R.id.edt_price), "15.5");
        // The total adds every fee: the saved 20.00 plus the typed 15.5 gives 35.50.
        assertEquals("35.50", ((TextView) screen.findViewById(R.id.set_free_all_tv)).getText().toString());
        // Opening the date dialog and confirming it unchanged sets today as the fee date.
        row(1).findViewById(R.id.rlt_time).performClick();
        ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);

        pickPhoto(1);
    }

    /** Gives the fee a receipt photo from the gallery. */
    private void pickPhoto(int fee) throws Exception {
        // External storage is reported as mounted, and a four-byte temporary file becomes the
        // picked photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        row(fee).findViewById(R.id.img_photo).performClick();
        // The photo button opens a popup whose gallery item starts the picker for a result, and
        // the request code must be PhotoPicker's.
        popup().getContentView().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, pick.requestCode);
        // The picker's answer lists the file's path under PhotoPicker's selected-photos key.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void aFeeWithItsPhotoIsSaved() throws Exception {
        addFeeWithPhoto();
        click(screen, R.id.btn_send);
        // Saving posts every fee in one bulk body together with the order id 21.
        Map<String, Object> fees = sent(server, "POST", API + "privatecarorder/bulk_fee/");
        assertEquals("21", fees.get("order"));
        List<?> data = (List<?>) fees.get("data");
        // Both the saved fee and the new one are sent, in the order of the list.
        assertEquals(2, data.size());
        Map<?, ?> added = (Map<?, ?>) data.get(1);
        assertEquals("2", added.get("feetype"));
        assertEquals(15.5, added.get("money"));
        // The saved fee keeps its key a.jpg, while the new fee carries a fresh key that was
        // uploaded by exactly one PUT to /key.
        assertEquals("a.jpg", ((Map<?, ?>) data.get(0)).get("img"));
        String key = (String) added.get("img");
        assertEquals(1, server.requests("PUT", "/" + key).size());
        waitToast("费用提交成功");
    }

    @Test
    public void aRefusedSaveCanBeSentAgain() throws Exception {
        addFeeWithPhoto();
        server.account("13800000000", "secret", null); // the stand-in now refuses the save: nobody is signed in
        click(screen, R.id.btn_send);
        // The refusal appears as a toast with the error code before the message.
        waitToast("NOT_AUTHENTICATED:请先登录");
        click(screen, R.id.btn_send); // the photo is not sent again: the fees are
        // A second bulk post shows the save can be repeated, and the new fee's row is still on
        // screen afterwards.
        StandIn.waitFor(() -> server.requests("POST", API + "privatecarorder/bulk_fee/").size() == 2);
        assertTrue(texts(screen).contains("路桥费"));
    }

    @Test
    public void aSavedFeeIsDeleted() {
        // Deleting the saved fee 31 asks for confirmation, sends DELETE to that fee's own path and
        // removes its row.
        row(0).findViewById(R.id.img_delete).performClick();
        inDialog(R.id.repair_reported_commit);
        waitToast("删除成功");
        assertEquals(1, server.requests("DELETE", API + "privatecarfee/31/").size());
        assertTrue(!texts(screen).contains("停车费"));
    }

    @Test
    public void refusingThePermissionsClosesTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Pc.open is written out because this class's own open() would otherwise hide the imported
        // one; unlike start, it grants nothing.
        SetFreeActivity refused = Pc.open(SetFreeActivity.class, intent(SetFreeActivity.class).putExtra("id", "21"));
        refusePermissions(refused);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aSavedFuelFeeWithoutFuelDetailsIsCompletedAndSaved() {
        // A fuel fee of type 3 with no extra data; loading order 22 replaces the screen opened in
        // @Before.
        server.post(API + "privatecarorder/", "{\"id\":\"22\",\"order_status\":\"30\",\"fee_list\":[{\"id\":\"32\",\"feetype\":\"3\","
                + "\"feetype_name\":\"油费\",\"fs_date\":\"2026-01-02\",\"money\":300.0}]}");
        screen = start(SetFreeActivity.class, intent(SetFreeActivity.class).putExtra("id", "22"));
        waitText(screen, "300.00");
        row(0).findViewById(R.id.rlt_oil).performClick();
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(2);
        // Fuel option 2 is 92#, which must then arrive as oil_type in the fee's extra.
        inDialog(R.id.picker_submit);
        // The typed amount is sent as the string 40 in extra.oil_num.
        type(row(0).findViewById(R.id.edt_oil_number), "40");
        click(screen, R.id.btn_send);
        Map<?, ?> extra = (Map<?, ?>) ((Map<?, ?>) ((List<?>) sent(server, "POST", API + "privatecarorder/bulk_fee/").get("data")).get(0)).get("extra");
        assertEquals("92#", extra.get("oil_type"));
        assertEquals("40", extra.get("oil_num"));
    }

    @Test
    public void aSavedFeesNewPhotoIsUploadedAndSaved() throws Exception {
        // A new photo for the saved fee replaces a.jpg with a fresh key, and that key is uploaded
        // exactly once.
        pickPhoto(0);
        click(screen, R.id.btn_send);
        String key = (String) ((Map<?, ?>) ((List<?>) sent(server, "POST", API + "privatecarorder/bulk_fee/").get("data")).get(0)).get("img");
        assertEquals(1, server.requests("PUT", "/" + key).size());
    }
}
