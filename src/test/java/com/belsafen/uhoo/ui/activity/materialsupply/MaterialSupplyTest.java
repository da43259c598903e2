/*
 * Tests the material supply screens: the type list, one type's goods list with its number popup,
 * and the application records with their cancel buttons. Replies are registered with server first.
 * Each test then drives the screens, waits for toasts and checks the requests the screens sent.
 */
package com.belsafen.uhoo.ui.activity.materialsupply;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static java.util.Collections.frequency;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.diningproposer.ServiceScreens;
import com.belsafen.uhoo.ui.activity.materialsupply.adapter.MateriaisRecordRVAdapter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;
import com.belsafen.uhoo.ui.activity.materialsupply.ui.MateriaisListActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.ui.MaterialRecordActivity;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MaterialSupplyTest extends ServiceScreens {
    /**
     * The same path receives a new application as a PUT body and, once registered with server.put,
     * fills the records screen.
     */
    static final String ORDERS = "/api/v1/staff/goodsapplyorders/";

    @Test
    public void aMaterialOfATypeIsAppliedForWithinItsLimit() {
        server.post("/api/v1/staff/goodstypes/", "{\"id\":\"M1\",\"type_name\":\"办公用品\",\"ctime\":\"2024-05-01 09:00:00\"}");
        server.post("/api/v1/staff/goods/", "{\"id\":\"A1\",\"type\":\"M1\",\"name\":\"签字笔\",\"format\":\"0.5mm\",\"unit\":\"支\","
                + "\"stock\":\"10\",\"can_rest_apply_num\":2,\"rule_vo\":{\"period_number\":\"2\",\"period_name\":\"月\",\"target_name\":\"个人\"}}");
        MateriaisTypeActivity types = start(MateriaisTypeActivity.class);
        waitText(types, "办公用品");
        // The type row shows only the date part of ctime.
        assertTrue(texts(types).contains("2024-05-01"));
        clickText(types, "办公用品");
        // Tapping a type starts the goods list with the type's id in the "type" extra, and the
        // list sends that id as its type query.
        Intent open = started(types, MateriaisListActivity.class);
        assertEquals("M1", open.getStringExtra("type"));

        MateriaisListActivity list = start(MateriaisListActivity.class, open);
        waitText(list, "签字笔");
        // The rule's target_name is shown in parentheses next to the goods.
        assertTrue(texts(list).contains("办公用品") && texts(list).contains("(个人)"));
        assertEquals("M1", last("GET", "/api/v1/staff/goods/", "query").get("type"));
        click(list.findViewById(R.id.iv_material_list_status));
        View number = popup().getContentView();
        // can_rest_apply_num is 2, so the second tap on add raises the limit toast, and the number
        // confirmed below stays at 2.
        click(number.findViewById(R.id.popup_material_number_add));
        click(number.findViewById(R.id.popup_material_number_add));
        waitToast("已达到可领取上限");
        click(number.findViewById(R.id.popup_material_number_determine));
        waitToast("提交申请成功");
        Map<String, Object> sent = last("PUT", ORDERS, "body");
        assertEquals("A1", sent.get("goods"));
        assertEquals("2", sent.get("number"));
        // the list is read again
        waitFor(() -> sent("GET", "/api/v1/staff/goods/").size() == 2);
    }

    @Test
    public void aMaterialWithoutARuleThatIsUsedUpSaysSo() {
        // This goods item has no rule_vo and can_rest_apply_num 0, so tapping its status icon ends
        // at the toast awaited below.
        server.post("/api/v1/staff/goods/", "{\"id\":\"A3\",\"type\":\"M2\",\"name\":\"胶带\",\"format\":\"宽\",\"unit\":\"卷\","
                + "\"stock\":\"5\",\"can_rest_apply_num\":0}");
        MateriaisListActivity list = start(MateriaisListActivity.class,
                intent(MateriaisListActivity.class).putExtra("type", "M2").putExtra("name", "办公用品"));
        waitText(list, "胶带");
        click(list.findViewById(R.id.iv_material_list_status));
        waitToast("您已领用，请下次申请");
    }

    @Test
    public void anApplicationStillOpenIsCancelledBySwipe() {
        // Status "10" is the open application and "20" is not, so only O1 gets a cancel button.
        server.put(ORDERS, "{\"count\":2,\"num_pages\":1,\"results\":["
                + "{\"id\":\"O1\",\"number\":\"2\",\"ctime\":\"2024-05-01 09:00:00\",\"status\":\"10\",\"goods_vo\":{\"name\":\"签字笔\",\"unit\":\"支\"}},"
                + "{\"id\":\"O2\",\"number\":\"1\",\"ctime\":\"2024-04-01 09:00:00\",\"status\":\"20\",\"goods_vo\":{\"name\":\"笔记本\",\"unit\":\"本\"}}]}");
        MaterialRecordActivity records = start(MaterialRecordActivity.class);
        waitText(records, "笔记本");
        // only the open application has the button behind it
        assertEquals(1, frequency(texts(records), "取消"));
        // findViewById returns the first match, here O1's only cancel button. After the cancel,
        // O1's row is gone from the screen.
        click(records.findViewById(R.id.tv_material_record_delete));
        waitToast("取消成功");
        assertEquals(1, sent("POST", ORDERS + "O1/cancel/").size());
        assertFalse(texts(records).contains("签字笔"));
    }

    @Test
    public void aRecordAddedAboveLeavesTheDeleteOfTheRowsBelowOnTheirOwnRecords() {
        server.put(ORDERS, "{\"count\":2,\"num_pages\":1,\"results\":["
                + "{\"id\":\"O1\",\"number\":\"2\",\"ctime\":\"2024-05-01 09:00:00\",\"status\":\"10\",\"goods_vo\":{\"name\":\"签字笔\",\"unit\":\"支\"}},"
                + "{\"id\":\"O2\",\"number\":\"1\",\"ctime\":\"2024-04-01 09:00:00\",\"status\":\"10\",\"goods_vo\":{\"name\":\"笔记本\",\"unit\":\"本\"}}]}");
        MaterialRecordActivity records = start(MaterialRecordActivity.class);
        waitText(records, "笔记本");
        // The adapter is read from the activity's field so that a record can be inserted at
        // position 0 without a new reply.
        MateriaisRecordRVAdapter adapter = ReflectionHelpers.getField(records, "materiaisRecordRVAdapter");
        adapter.addData(0, new Gson().fromJson("{\"id\":\"O0\",\"number\":\"3\",\"ctime\":\"2024-05-02 09:00:00\","
                + "\"status\":\"10\",\"goods_vo\":{\"name\":\"胶带\",\"unit\":\"卷\"}}", MaterialRecordBean.class));
        waitText(records, "胶带");
        View row = find(records.getWindow().getDecorView(), "笔记本");
        // Climbs from the goods text up to the first ancestor that holds a delete button, which is
        // the row of record O2.
        while (row.findViewById(R.id.tv_material_record_delete) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_material_record_delete));
        waitToast("取消成功");
        // Inserting O0 moved O2 from position 1 to 2. The cancel must still reach O2 and never O1,
        // so each row's delete has to act on its own record, not on a shifted position.
        assertEquals(1, sent("POST", ORDERS + "O2/cancel/").size());
        assertEquals(0, sent("POST", ORDERS + "O1/cancel/").size());
    }
}
