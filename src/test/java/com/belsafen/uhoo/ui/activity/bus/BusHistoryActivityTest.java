/*
 * Opens a past ride's page with its order passed in as an extra, then checks the comments it lists
 * and the checks it runs before posting a new comment. The score is checked before the text, and
 * neither failed check sends anything. A valid send posts the comment for the ride's order and
 * lists it.
 */
package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A past ride's page: its comments, and commenting with a score. */
@RunWith(RobolectricTestRunner.class)
public class BusHistoryActivityTest extends BusFixture {

    @Test
    public void listsTheCommentsAndSendsAScoredComment() {
        // Only the comment on o6 belongs to this ride; the one on o8 must not appear, so the list
        // settles at one row.
        server.post("/api/v1/staff/busordercomments/", "{\"bus_order\":\"o6\",\"comment\":\"很准时\",\"score\":\"5\","
                + "\"ctime\":\"2024-05-06 09:00\",\"staff_vo\":{\"id\":\"99\",\"real_name\":\"李四\"}}");
        server.post("/api/v1/staff/busordercomments/", "{\"bus_order\":\"o8\",\"comment\":\"别的行程\",\"score\":\"1\"}");
        HashMap<String, Object> extra = new HashMap<>();
        // The screen expects the order as a BusOrderBean under BUSORDER, inside a HashMap passed
        // as the intentextra_nametag extra.
        extra.put("BUSORDER", JSON.parseObject(order("o6", 30, ""), BusOrderBean.class));
        BusHistoryActivity ride = start(BusHistoryActivity.class,
                new Intent(app(), BusHistoryActivity.class).putExtra("intentextra_nametag", extra));
        ListView comments = ride.findViewById(R.id.zlv_bushistorycomment_list);
        waitFor(() -> count(comments) == 1);
        View first = row(comments, 0);
        assertEquals("李四", text(first, R.id.tv_bucomment_name));
        assertEquals("很准时", text(first, R.id.tv_bucomment_content));
        assertEquals("5分", text(first, R.id.tv_bucomment_score));
        View form = ride.findViewById(R.id.ll_inputcomment);
        // The comment form is visible for an order in status 30.
        assertEquals(View.VISIBLE, form.getVisibility());

        RatingBar score = ride.findViewById(R.id.ratb_buscomment_score);
        EditText comment = ride.findViewById(R.id.et_buscomment);
        View send = ride.findViewById(R.id.tv_sendbuscomment);
        comment.setText("司机很好");
        send.performClick();
        // Text without a score is refused first; the next send has a score but empty text.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        score.setRating(4);
        comment.setText("");
        send.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // Neither refused send reached the server.
        assertEquals(0, sent("POST", "/api/v1/staff/busordercomments/").size());

        comment.setText("司机很好");
        send.performClick();
        // After the valid send the list grows to 2, so the new comment is added to the list.
        waitFor(() -> count(comments) == 2);
        Map<String, Object> sentComment = sent("POST", "/api/v1/staff/busordercomments/").get(0);
        assertEquals("司机很好", field(sentComment, "body", "comment"));
        assertEquals("4", field(sentComment, "body", "score"));
        // The body carries the score as the string "4" and ties the comment to the ride's order
        // o6.
        assertEquals("o6", field(sentComment, "body", "bus_order"));
    }
}
