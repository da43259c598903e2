/*
 * Covers the requisition records screens. The applicant's list opens a detail page that can cancel
 * the requisition, and the approver's page agrees to it with a reason. The last test checks that a
 * record without staff_vo and goods still renders its approval steps. The shared requisition()
 * fixture gives R1 one goods line, an applicant, a remark and one status record, and each test
 * starts its screen only after posting it.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.diningproposer.ServiceScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequisitionsTest extends ServiceScreens {
    static final String ORDERS = "/api/v1/staff/goodsapplyorders/";

    /**
     * R1 has one line of 2 gloves and one status record. The record supplies the approver name
     * that both detail screens show.
     */
    private void requisition() {
        server.post(ORDERS, "{\"id\":\"R1\",\"ctime\":\"2024-05-01 09:00:00\",\"goods_use\":\"车间作业\",\"status\":10,\"status_name\":\"申请中\","
                + "\"drawing_number\":\"DR01\",\"remark\":\"急用\",\"goods_list\":[{\"name\":\"手套\",\"number\":\"2\",\"goods_name\":\"手套\","
                + "\"type\":\"劳保用品\"}],\"staff_vo\":{\"real_name\":\"张三\",\"job_number\":\"007\"},\"statusrecord_set\":[{\"datetime\":"
                + "\"2024-05-01 10:00:00\",\"status_name\":\"审批中\",\"operator_name\":\"赵主管\",\"extend_info\":[],\"status\":10}]}");
    }

    @Test
    public void myRequisitionIsListedShownAndCancelled() {
        requisition();
        RecipientsRecordsActivity records = start(RecipientsRecordsActivity.class);
        waitText(records, "车间作业");
        // A list row shows each goods line as its name, six spaces, then "x" and the number.
        assertTrue(texts(records).contains("手套      x2"));
        clickText(records, "车间作业");
        // Clicking the row opens the detail page and passes the requisition's id as the "id"
        // extra.
        Intent open = started(records, ApplyParticularsActivity.class);
        assertEquals("R1", open.getStringExtra("id"));

        ApplyParticularsActivity detail = start(ApplyParticularsActivity.class, open);
        waitText(detail, "DR01");
        List<String> shown = texts(detail);
        // "提交申请" is not in the server data, so the detail page must add this submission step
        // itself, ahead of the server's status records.
        for (String s : new String[] {"申请中", "车间作业", "手套", "劳保用品", "x2", "急用", "提交申请", "张三", "赵主管"}) {
            assertTrue(s, shown.contains(s));
        }
        // Cancelling needs the confirm button of the dialog. Only then is a GET sent to
        // R1/cancel/, exactly once, after which the page finishes.
        click(detail, R.id.tv_Cance);
        click(dialog().findViewById(R.id.repair_reported_commit));
        waitToast("取消申请成功");
        assertEquals(1, sent("GET", ORDERS + "R1/cancel/").size());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anApproverAgreesToARequisition() {
        requisition();
        // The approver's page needs both the requisition id and the mButtonGone extra.
        Intent intent = intent(ApproveParticularsActivity.class)
                .putExtra("id", "R1").putExtra("mButtonGone", "1");
        ApproveParticularsActivity approve = start(ApproveParticularsActivity.class, intent);
        waitText(approve, "DR01");
        assertTrue(texts(approve).contains("张三") && texts(approve).contains("007"));
        click(approve, R.id.btn_agree);
        confirmReason("同意领用");
        waitToast("审批成功");
        // Agreeing, confirmed with a reason, POSTs to make_approve with result "10" and the reason
        // text, and then the page finishes.
        assertEquals("10", last("POST", ORDERS + "R1/make_approve/", "body").get("result"));
        assertEquals("同意领用", last("POST", ORDERS + "R1/make_approve/", "body").get("reason"));
        assertTrue(approve.isFinishing());
    }

    @Test
    public void aRequisitionWithoutItsApplicantStillShowsItsApprovals() {
        // R2 has no staff_vo and an empty goods_list; both detail screens must still render
        // without them.
        server.post(ORDERS, "{\"id\":\"R2\",\"ctime\":\"2024-05-01 09:00:00\",\"goods_use\":\"车间作业\",\"status\":10,"
                + "\"drawing_number\":\"DR02\",\"goods_list\":[],\"statusrecord_set\":[{\"datetime\":\"2024-05-01 10:00:00\","
                + "\"status_name\":\"审批中\",\"operator_name\":\"赵主管\",\"extend_info\":[],\"status\":10}]}");
        ApproveParticularsActivity approve = start(ApproveParticularsActivity.class,
                intent(ApproveParticularsActivity.class).putExtra("id", "R2").putExtra("mButtonGone", "1"));
        waitText(approve, "DR02");
        // Both screens show the screen-added submission step followed by the server's approver,
        // even with no applicant.
        assertTrue(texts(approve).contains("提交申请") && texts(approve).contains("赵主管"));
        ApplyParticularsActivity detail = start(ApplyParticularsActivity.class,
                intent(ApplyParticularsActivity.class).putExtra("id", "R2"));
        waitText(detail, "DR02");
        assertTrue(texts(detail).contains("提交申请") && texts(detail).contains("赵主管"));
    }
}
