package com.belsafen.uhoo.ui.activity.dormitory;

import static com.belsafen.uhoo.ui.activity.dormitory.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import me.iwf.photopicker.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInetAddresses.class)
public class DormitoryRepairsTest {
    @Rule
    public final StandIn server = new StandIn();

    /** Hands the result of the screen that from started back to from, as Android does. */
    static void answer(Activity from, ShadowActivity.IntentForResult request, Activity screen) {
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void reportPublicAreaRepair() throws Exception {
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // documents below an item go in before the item (a write below an item is an action on it)
        server.put("/api/v1/staff/repairtypes/3/default_approvers/", "{\"id\":\"7\",\"real_name\":\"李主管\"}");
        server.put("/api/v1/staff/repairtypes/3/dormitory_approvers/", "[{\"id\":\"8\",\"real_name\":\"赵工\"}]");
        server.post("/api/v1/staff/repairtypes/", "{\"id\":\"3\",\"type_name\":\"楼道\"}");
        server.post("/api/v1/staff/faultitems/", "{\"id\":\"1\",\"fault_name\":\"照明\",\"items\":[{\"id\":\"21\",\"fault_name\":\"灯不亮\"}]}");
        // the OSS client takes a host name, not an address, for a server of its own
        System.setProperty("uhoo.oss.url", server.url().replace("127.0.0.1", "localhost"));
        CommonalityAreaMainActivity form = start(CommonalityAreaMainActivity.class, intent(CommonalityAreaMainActivity.class));
        StandIn.waitFor(() -> "楼道".equals(Tool.getValue("repairTypeName")));

        click(form, R.id.commonality_selete_area_ll);
        ListView areas = popup().getContentView().findViewById(R.id.listview);
        areas.performItemClick(null, 0, 0);
        try { waitText(form, "李主管"); } catch (AssertionError e) { System.out.println("DBG " + new com.google.gson.Gson().toJson(server.requests("GET", "/api/v1/staff/repairtypes/3/default_approvers/")) + " toast=" + toast() + " texts=" + texts(form) + " count=" + areas.getAdapter().getCount()); throw e; }

        click(form, R.id.dormitory_commonality_object_ll);
        ShadowActivity.IntentForResult faultRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity faults = start(com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFaultActivity.class, faultRequest.intent);
        waitText(faults, "灯不亮");
        row(faults.getWindow().getDecorView(), "灯不亮").performClick();
        click(faults, R.id.dormitory_commit);
        answer(form, faultRequest, faults);

        click(form, R.id.dormitory_commonality_approve_name);
        ShadowActivity.IntentForResult approverRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity approvers = start(DormitorySelectApproveActivity.class, approverRequest.intent);
        waitText(approvers, "赵工");
        row(approvers.getWindow().getDecorView(), "赵工").performClick();
        answer(form, approverRequest, approvers);

        click(form, R.id.dormitory_commonality_photo_icon);
        popup().getContentView().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Intent picked = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Arrays.asList(photo("a.b.jpg"))));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, picked);

        ((EditText) form.findViewById(R.id.dormitory_commonality_location)).setText("3号楼2层");
        ((EditText) form.findViewById(R.id.dormitory_commonality_edittext)).setText("楼道灯不亮");
        click(form, R.id.dormitory_commonality_home_commit);

        Map<String, Object> order = sent(server, "POST", "/api/v1/staff/pubrepairorders/");
        assertEquals("3号楼2层", order.get("location"));
        assertEquals("3", order.get("repair_type"));
        assertEquals("13800000000", order.get("contact_phone"));
        assertEquals(Arrays.asList("21"), order.get("fault_items"));
        assertEquals("楼道灯不亮", order.get("fault_desc"));
        assertEquals(Arrays.asList("a.b"), order.get("images"));
        assertEquals("[{approver=7}, {approver=8}]", String.valueOf(order.get("approvalinfo_set")));
        for (String m : new String[]{"PUT","POST","GET"}) for (String q : new String[]{"/a.b","/eqx-app-data/a.b","/a.b/"}) System.out.println("REQ " + m + q + " " + server.requests(m, q).size());
        System.out.println("ALL " + new com.google.gson.Gson().toJson(server.requests("PUT", "/eqx-app-data/a.b")));
        waitToast("提交成功");
    }
}
