/*
 * Tests OKHttpManager's asynchronous calls against the StandIn server, under Robolectric so the
 * manager can be built from an application context. Each test sets up server state (an account, a
 * sign-in, posted goods), starts one request with a Reply callback, and blocks in StandIn.waitFor
 * until that callback has run. It then checks both what the callback received and what the server
 * recorded as sent. The three cases are an authorised GET with filter and paging parameters, a
 * JSON POST built from an array and a StringBuilder, and a failed sign-in.
 */
package com.belsafen.uhoo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsafen.uhoo.testing.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OKHttpManagerTest {
    /**
     * A class rule, so one server instance serves all three tests; each test signs up a different
     * phone number.
     */
    @ClassRule
    public static final StandIn server = new StandIn();

    /** What a callback got: the result, or the failure's code and message. */
    static class Reply<T> implements OKHttpManager.ReqCallBack<T> {
        T result;
        String code;
        String msg;

        @Override
        public void onReqSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onReqFailed(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * True once either callback has run; a success that delivers a null result is not counted
         * as done.
         */
        boolean done() {
            return result != null || code != null;
        }
    }

    private static OKHttpManager manager() {
        return OKHttpManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signedInListIsFilteredAndPaged() {
        server.account("13800000001", "secret", null);
        String token = server.signIn("13800000001", "secret");
        server.post("/api/v1/staff/goods/", "{\"type\":\"1\",\"name\":\"pen\"}");
        server.post("/api/v1/staff/goods/", "{\"type\":\"2\",\"name\":\"cup\"}");
        server.post("/api/v1/staff/goods/", "{\"type\":\"1\",\"name\":\"ink\"}");
        // Three goods are posted, two of type 1 (pen, then ink); with page_size 1, page 2 of that
        // filter must hold only ink, and count and num_pages are both 2.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "2");
        params.put("page_size", "1");
        Reply<String> reply = new Reply<>();

        // The 0 makes this a GET, since the request is looked up under GET below; the tests that
        // pass 1 are looked up as POST.
        manager().requestAsynWithAuth("/api/v1/staff/goods/", 0, params, reply);
        StandIn.waitFor(reply::done);

        JsonObject page = new JsonParser().parse(reply.result).getAsJsonObject();
        assertEquals(2, page.get("count").getAsInt());
        assertEquals(2, page.get("num_pages").getAsInt());
        assertEquals("ink", page.getAsJsonArray("results").get(0).getAsJsonObject().get("name").getAsString());
        Map<String, Object> sent = server.requests("GET", "/api/v1/staff/goods/").get(0);
        // The header must equal the token signIn returned exactly, with no prefix added.
        assertEquals(token, ((Map<?, ?>) sent.get("headers")).get("authorization"));
    }

    @Test
    public void jsonBodyCarriesListsAndTexts() {
        server.account("13800000002", "secret", null);
        server.signIn("13800000002", "secret");
        // The array must arrive as a JSON list of strings and the StringBuilder as its text,
        // including the non-ASCII character.
        HashMap<String, Object> params = new HashMap<>();
        params.put("messages", new String[]{"7", "8"});
        params.put("content", new StringBuilder("好"));
        Reply<String> reply = new Reply<>();

        manager().requestAsynAuth("/api/v1/staff/messages/bulk_read/", 1, params, reply);
        StandIn.waitFor(reply::done);

        // A null message means onReqFailed was never called.
        assertNull(reply.msg);
        List<Map<String, Object>> sent = server.requests("POST", "/api/v1/staff/messages/bulk_read/");
        Map<?, ?> body = (Map<?, ?>) sent.get(0).get("body");
        assertEquals(Arrays.asList("7", "8"), body.get("messages"));
        assertEquals("好", body.get("content"));
    }

    @Test
    public void failedSignInGivesTheServersCodeAndMessage() {
        server.account("13800000003", "secret", null);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", "13800000003");
        params.put("password", "wrong");
        Reply<String> reply = new Reply<>();

        // No sign-in here: the login call itself goes through requestAsyn with a null fourth
        // argument, and the server's error code and message must reach onReqFailed unchanged.
        manager().requestAsyn("/api/v3/staff/auths/login/", 1, params, null, reply);
        StandIn.waitFor(reply::done);

        assertEquals("LOGIN_FAILED", reply.code);
        assertEquals("手机号或密码错误", reply.msg);
    }
}
