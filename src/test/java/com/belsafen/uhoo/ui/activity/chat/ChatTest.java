/*
 * Walks the feedback flow through the channel list, opening a channel's thread, refusing an empty
 * reply, and sending a reply that the scripted server then adds to that thread. Channels and
 * thread messages are queued with server.post before the screens start, and the reply is read back
 * from the body the app POSTed.
 */
package com.belsafen.uhoo.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.diningproposer.ServiceScreens;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ServiceScreens {
    /**
     * A channel's messages are read from THREADS plus its id, while replies are POSTed to THREADS
     * itself.
     */
    static final String THREADS = "/api/v4/staff/stafffeedlistback/";

    @Test
    public void aChannelsThreadIsShownAndAnsweredButNotWithNothing() throws InterruptedException {
        server.post("/api/v4/staff/staffterrace/", "{\"terrace_id\":\"T1\",\"name\":\"食堂意见\",\"message\":\"欢迎留言\",\"status_type\":0}");
        server.post("/api/v4/staff/staffterrace/", "{\"terrace_id\":\"T2\",\"name\":\"宿舍意见\",\"message\":\"请说\",\"status_type\":1}");
        server.post(THREADS + "T1/", "{\"ctime\":\"2024-05-01 09:00\",\"reply\":\"admin\",\"message\":\"请问有什么建议\"}");
        server.post(THREADS + "T1/", "{\"ctime\":\"2024-05-02 09:00\",\"reply\":\"staff\",\"backmessage\":\"菜太咸\"}");
        ChatListActivity channels = start(ChatListActivity.class);
        waitText(channels, "宿舍意见");
        clickText(channels, "食堂意见");
        Intent open = started(channels, ChatParticularsActivity.class);
        assertEquals("T1", open.getStringExtra("id"));
        assertEquals("欢迎留言", open.getStringExtra("message"));

        ChatParticularsActivity thread = start(ChatParticularsActivity.class, open);
        waitText(thread, "菜太咸");
        List<String> shown = texts(thread);
        // The thread must show the channel's welcome text, the admin entry with its label and
        // message, and the label for the staff member's own entry.
        for (String s : new String[] {"欢迎留言", "管理员留言", "请问有什么建议", "我"}) {
            assertTrue(s, shown.contains(s));
        }
        // Sending with the box empty must send nothing; settle() lets pending work finish before
        // the check.
        click(thread, R.id.bug_send);
        settle();
        assertTrue(sent("POST", THREADS).isEmpty());

        type(thread, R.id.edt_set_message, " 希望增加面食 ");
        thread.findViewById(R.id.bug_send).performClick();
        // as the server would, the reply joins the channel's thread before the app reads it again
        while (sent("POST", THREADS).isEmpty()) {
            Thread.sleep(10);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) sent("POST", THREADS).get(0).get("body");
        assertEquals("T1", sent.get("terrace"));
        // Queues whatever backmessage the app sent as the newest thread entry, so the later check
        // sees the app's own text come back.
        server.post(THREADS + "T1/", "{\"ctime\":\"2024-05-03 09:00\",\"reply\":\"staff\",\"backmessage\":\"" + sent.get("backmessage") + "\"}");
        waitToast("您的留言已提交成功");
        waitText(thread, "希望增加面食");
        // A successful send also clears the input box.
        assertEquals("", text(thread, R.id.edt_set_message));
    }
}
