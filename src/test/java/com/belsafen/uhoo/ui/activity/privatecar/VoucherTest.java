package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.ui.AddVoucherHistoryActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.CertificatesPartiulars2Activity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.ElectronicCertificatesActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.VoucherHistoryActivity;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Electronic vouchers: pick the trips of a month and a department, send them to an e-mail address; resend. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    private static final String ORDERS = API + "privatecarorder/";
    private static final String VOUCHERS = API + "privatecarvoucher/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Posts one order with the given id, start place and money; extra is raw JSON appended as is,
     * such as a date or vourcher pair, so it must be a valid key-value pair.
     */
    private void trip(String id, String from, String money, String extra) {
        server.post(ORDERS, "{\"id\":\"" + id + "\",\"car_no\":\"粤A12345\",\"source_name\":\"" + from
                + "\",\"destination_name\":\"白云机场\",\"ride_time\":\"09:00\",\"money\":\"" + money + "\"," + extra + "}");
    }

    @Test
    public void picksTheTripsOfAMonthAndSendsThem() {
        // The job number shown on the send screen comes from this stored value.
        Tool.commit("job_number", "A07");
        server.put(API + "departments/", "[{\"department_tree\":\"行政部\"},{\"department_tree\":\"财务部\"}]");
        AddVoucherHistoryActivity add = start(AddVoucherHistoryActivity.class, intent(AddVoucherHistoryActivity.class));
        // The add screen opens with the month dialog already showing, and its tv_yuan holds the
        // year the month rows belong to.
        View months = dialog().getWindow().getDecorView();
        String year = ((TextView) months.findViewById(R.id.tv_yuan)).getText().toString();
        trip("61", "天河公园", "12.5", "\"date\":\"" + year + "-02\"");
        trip("62", "珠江新城", "7.5", "\"date\":\"" + year + "-02\"");
        // Trip 63 falls in January, so it must be left out once February is chosen.
        trip("63", "南沙港", "9", "\"date\":\"" + year + "-01\"");
        row(months, "2月").performClick();
        months.findViewById(R.id.tv_confirm).performClick();
        waitText(add, "珠江新城");
        // The orders are fetched with date set to year-02, the month that was chosen.
        assertEquals(year + "-02", query(server, "GET", ORDERS).get("date"));
        assertTrue(!texts(add).contains("南沙港"));
        row(add.getWindow().getDecorView(), "天河公园").performClick();
        row(add.getWindow().getDecorView(), "珠江新城").performClick();
        // Checking 12.5 and 7.5 gives 2 trips worth 20.00 in total.
        waitText(add, "2个行程，共20.00元");
        click(add, R.id.but_next_step);

        Intent next = opened(add);
        ElectronicCertificatesActivity send = start(ElectronicCertificatesActivity.class, next);
        assertTrue(texts(send).containsAll(Arrays.asList("A07", "共2张，查看详情", "20.00元", "发送")));
        // zhang@ has no domain, so it is refused with a toast before any voucher is sent.
        type(send.findViewById(R.id.edt_email), "zhang@");
        click(send, R.id.btn_send);
        waitToast("请输入正确的电子邮箱");
        StandIn.waitFor(() -> { // the picker opens once the departments have arrived
            click(send, R.id.rlt_choose_department);
            return dialog().findViewById(R.id.picker_options) != null;
        });
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(1);
        // Picker value 1 chooses the second department, 财务部.
        inDialog(R.id.picker_submit);
        type(send.findViewById(R.id.edt_email), "zhang@example.com");
        click(send, R.id.btn_send);
        Map<String, Object> voucher = sent(server, "POST", VOUCHERS);
        assertEquals("zhang@example.com", voucher.get("email"));
        assertEquals("财务部", voucher.get("department"));
        // order_list carries the two checked ids, 61 and 62.
        assertEquals(Arrays.asList("61", "62"), voucher.get("order_list"));
        waitToast("发送成功");
        // Exactly one voucher post shows that the refused address sent nothing.
        assertEquals(1, server.requests("POST", VOUCHERS).size());
    }

    @Test
    public void aVoucherIsSentAgain() {
        server.put(API + "departments/", "[]");
        // One voucher with two orders linked to it through vourcher 51; its money 30.5 is shown as
        // 30.50元.
        server.post(VOUCHERS, "{\"id\":\"51\",\"open_time\":\"2026-03-01\",\"order_cnt\":2,\"money\":30.5,\"status\":20,"
                + "\"email\":\"li@example.com\",\"department\":\"财务部\",\"remark\":\"三月\"}");
        trip("71", "天河公园", "10.5", "\"vourcher\":\"51\"");
        trip("72", "珠江新城", "20", "\"vourcher\":\"51\"");
        VoucherHistoryActivity history = start(VoucherHistoryActivity.class, intent(VoucherHistoryActivity.class));
        // The history card shows order_cnt as 订单数量：2张.
        waitText(history, "订单数量：2张");
        assertTrue(texts(history).containsAll(Arrays.asList("2026-03-01", "30.50元", "编辑凭证")));
        row(history.getWindow().getDecorView(), "2026-03-01").performClick();

        CertificatesPartiulars2Activity detail = start(CertificatesPartiulars2Activity.class, opened(history));
        waitText(detail, "珠江新城");
        // The detail screen fetches its trips with vourcher=51, the voucher's id.
        assertEquals("51", query(server, "GET", ORDERS).get("vourcher"));
        assertTrue(texts(detail).contains("30.50元"));
        click(detail, R.id.btn_send);

        ElectronicCertificatesActivity send = start(ElectronicCertificatesActivity.class, opened(detail));
        // Opened from the detail, the send screen is prefilled with the voucher's e-mail and
        // remark, and its button reads 再次发送.
        assertTrue(texts(send).containsAll(Arrays.asList("li@example.com", "三月", "再次发送")));
        click(send, R.id.btn_send);
        // Sending again posts to the voucher's replay_send path with the stored department and
        // e-mail.
        Map<String, Object> again = sent(server, "POST", VOUCHERS + "51/replay_send/");
        assertEquals("财务部", again.get("department"));
        assertEquals("li@example.com", again.get("email"));
        waitToast("发送成功");
    }

    @Test
    public void aYearArrowKeepsTheCheckedTotal() {
        server.put(API + "departments/", "[]");
        AddVoucherHistoryActivity add = start(AddVoucherHistoryActivity.class, intent(AddVoucherHistoryActivity.class));
        View months = dialog().getWindow().getDecorView();
        String year = ((TextView) months.findViewById(R.id.tv_yuan)).getText().toString();
        trip("61", "天河公园", "12.5", "\"date\":\"" + year + "-02\"");
        row(months, "2月").performClick();
        months.findViewById(R.id.tv_confirm).performClick();
        waitText(add, "天河公园");
        row(add.getWindow().getDecorView(), "天河公园").performClick();
        waitText(add, "1个行程，共12.50元");
        click(add, R.id.rlt_dialog_show);
        // Moving to the next year and dismissing the dialog must not reset the total, so the next
        // step still carries money 12.5.
        months.findViewById(R.id.img_right).performClick();
        dialog().dismiss();
        click(add, R.id.but_next_step);
        assertEquals(12.5, opened(add).getDoubleExtra("money", -1), 0.001);
    }

    @Test
    public void aOneLetterAddressIsAccepted() {
        server.put(API + "departments/", "[]");
        // The send screen takes money and listid from its intent, so it can be started directly
        // with a single trip.
        ElectronicCertificatesActivity send = start(ElectronicCertificatesActivity.class, intent(ElectronicCertificatesActivity.class)
                .putExtra("money", 9.0).putStringArrayListExtra("listid", new ArrayList<>(Arrays.asList("63"))));
        // A local part of one letter before @ passes the check, and the address is posted as
        // typed.
        type(send.findViewById(R.id.edt_email), "z@example.com");
        click(send, R.id.btn_send);
        assertEquals("z@example.com", sent(server, "POST", VOUCHERS).get("email"));
    }
}
