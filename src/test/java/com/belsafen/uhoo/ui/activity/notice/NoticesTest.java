/*
 * Checks the notice list and both notice detail screens against messages seeded in the server
 * rule. The list puts notices under date headers, so headers and notices share adapter positions.
 * With notices on 03-02 and 03-01, position 3 is 公告2 and position 0 is a header. Opening a notice
 * from the list sends a GET to its read path and loads a web page built from the server URL, the
 * msg_id and the stored token. The older detail screen fetches a pushed notice by msg_id, or marks
 * a listed one read and sets result code 200.
 */
package com.belsafen.uhoo.ui.activity.notice;

import static com.belsafen.uhoo.testing.Ui.intent;
import static com.belsafen.uhoo.testing.Ui.open;
import static com.belsafen.uhoo.testing.Ui.sent;
import static com.belsafen.uhoo.testing.Ui.shows;
import static com.belsafen.uhoo.testing.Ui.started;
import static com.belsafen.uhoo.testing.Ui.text;
import static com.belsafen.uhoo.testing.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notices: the list, a notice opened from it and one opened from a push. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private static final String MESSAGES = "/api/v1/staff/messages/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * The id becomes the read path segment, and msg_id is "n" + id, which the page URL and the
     * push lookup use instead.
     */
    private void notice(String id, String ctime) {
        server.post(MESSAGES, "{\"id\":\"" + id + "\",\"msg_id\":\"n" + id + "\",\"msg_type\":\"NOTICE\",\"title\":\"公告" + id
                + "\",\"content\":\"正文" + id + "\",\"author\":\"行政部\",\"ctime\":\"" + ctime + "\",\"is_read\":0}");
    }

    @Test
    public void listShowsNoticesByDateAndTheOpenedOneIsShownAndMarkedRead() {
        notice("1", "2024-03-02 10:00");
        notice("2", "2024-03-01 10:00");
        // The token t1 is expected in the detail page URL.
        Tool.commit("token", "t1");
        NoticeListActivity list = open(NoticeListActivity.class, intent(NoticeListActivity.class));
        ListView lv = list.findViewById(R.id.zlv_notices_list);
        shows(lv, "公告2");
        // A notice row shows the author and ctime separated by two spaces, and the date headers
        // show only the date part.
        assertTrue(texts(lv).containsAll(Arrays.asList("2024-03-02", "公告1", "行政部  2024-03-02 10:00", "2024-03-01", "正文2")));

        // Position 3 is under the later header for 03-01, so it opens 公告2 with msg_id n2.
        lv.performItemClick(null, 3, 3);
        Intent opened = started(list, NewNoticeDetialActivity.class);
        MessageBean bean = opened.getParcelableExtra("notice");
        assertEquals("n2", bean.getMsg_id());

        NewNoticeDetialActivity detail = open(NewNoticeDetialActivity.class, opened);
        // The read mark uses the numeric id 2, not msg_id n2.
        sent(server, "GET", MESSAGES + "2/read/");
        WebView page = detail.findViewById(R.id.notice_content_web);
        // For example, this gives
        // <server>/static/notice/notice.html?id=n2&token=t1&url=<server>/api/v1/staff/messages/2/.
        assertEquals(server.url() + "/static/notice/notice.html?id=n2&token=t1&url=" + server.url() + MESSAGES + "2/",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("公告2", ((com.belsafen.uhoopublic.view.TitleView) detail.findViewById(R.id.new_notices_title)).getTitle().getText().toString());
    }

    @Test
    public void tappingADateHeaderOpensNoNotice() {
        notice("3", "2024-03-04 10:00");
        NoticeListActivity list = open(NoticeListActivity.class, intent(NoticeListActivity.class));
        ListView lv = list.findViewById(R.id.zlv_notices_list);
        shows(lv, "公告3");

        // Position 0 is the date header, and tapping it must start no activity.
        lv.performItemClick(null, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void pushedNoticeIsFetchedByIdAndOneFromAListIsMarkedRead() {
        // The pushed notice is served under its msg_id path n5/, with pub_time as the shown send
        // time.
        server.put(MESSAGES + "n5/", "{\"title\":\"停电通知\",\"author\":\"物业\",\"pub_time\":\"2024-03-03\",\"content\":\"周六停电\"}");
        HashMap<String, Object> pushed = new HashMap<>();
        pushed.put("MESSAGEID", "n5");
        // The push payload is a map under intentextra_nametag whose MESSAGEID key holds the
        // msg_id.
        NoticeDetialActivity pushedNotice = open(NoticeDetialActivity.class, intent(NoticeDetialActivity.class).putExtra("intentextra_nametag", pushed));
        shows(pushedNotice.getWindow().getDecorView(), "周六停电");
        assertEquals(Arrays.asList("停电通知", "物业", "2024-03-03"), Arrays.asList(text(pushedNotice, R.id.tv_noticetitle),
                text(pushedNotice, R.id.tv_noticewriter), text(pushedNotice, R.id.tv_sendtime)));

        // Seeding id 5 lets the read request below go to MESSAGES + "5/read/".
        notice("5", "2024-03-03 08:00");
        MessageBean bean = new MessageBean();
        bean.setId("5");
        bean.setMsg_id("n5");
        bean.setTitle("停电通知");
        HashMap<String, Object> fromList = new HashMap<>();
        // Under the MESSAGE key the screen receives a full bean instead of an id, and it marks the
        // notice read by the bean's id.
        fromList.put("MESSAGE", bean);
        NoticeDetialActivity listedNotice = open(NoticeDetialActivity.class, intent(NoticeDetialActivity.class).putExtra("intentextra_nametag", fromList));
        sent(server, "GET", MESSAGES + "5/read/");
        // After the read request, the screen is expected to set result code 200.
        StandIn.waitFor(() -> shadowOf(listedNotice).getResultCode() == 200);
    }
}
