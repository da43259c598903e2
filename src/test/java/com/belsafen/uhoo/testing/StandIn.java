package com.belsafen.uhoo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsafen.uhoo.util.Tool;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StandInServer;

/**
 * The server stand-in (stubs/server) for a test class, with the app's settings
 * ({@code uhoo.api.url}, {@code uhoo.meitu.url}, {@code uhoo.oss.url}, {@code uhoo.qiniu.url})
 * pointed at it. Use it as {@code @ClassRule public static final StandIn server = new StandIn();}
 * (one store for the test class; give each test its own phones and paths), or as a {@code @Rule}
 * (a fresh, empty store per test), and:
 * <ul>
 * <li>put the input in over HTTP: {@link #put} a document (answered to GET/POST of that path),
 * {@link #post} an item to a collection (listed by GET of the collection, paged when the app
 * sends page/page_size; {@code <collection><id>/} is the item);</li>
 * <li>{@link #account} adds a user that the app's sign-in accepts; {@link #signIn} signs one in
 * for screens that need it (token and profile stored as LoginActivity stores them);</li>
 * <li>drive the screen, then {@link #waitFor} the reply (idles the main looper);</li>
 * <li>read what the app sent with {@link #requests} or {@link #last}.</li>
 * </ul>
 * Error answers have the API's form {@code {"detail":{"code","msg"}}}: 404 NOT_FOUND for a path
 * with nothing in it, 401 NOT_AUTHENTICATED without a signed-in token once an account exists.
 */
public class StandIn extends org.junit.rules.ExternalResource {
    private static final String[] SETTINGS = {"uhoo.api.url", "uhoo.meitu.url", "uhoo.oss.url", "uhoo.qiniu.url"};
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private StandInServer server;

    @Override
    protected void before() throws IOException {
        server = StandInServer.start();
        for (String setting : SETTINGS) {
            System.setProperty(setting, server.url());
        }
        // the OSS client wants a host name: an IP endpoint asks for a Host header of its own
        System.setProperty("uhoo.oss.url", server.url().replace("127.0.0.1", "localhost"));
    }

    @Override
    protected void after() {
        server.stop();
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
    }

    /** The stand-in's address, e.g. for a download URL. */
    public String url() {
        return server.url();
    }

    /** Puts the JSON document at path; answers the stored document. */
    public String put(String path, String json) {
        return call("PUT", "/_store" + path, json);
    }

    /** Adds the JSON item to the collection path (ending in /); answers the item's id. */
    public String post(String path, String json) {
        return parse(call("POST", "/_store" + path, json)).get("id").getAsString();
    }

    /**
     * Adds an account: phone and password, one company {"id":"1"} and the company_vo and
     * department_vo that sign-in stores, overridden or extended by the fields of json (may be
     * null), e.g. {@code {"companies":[...]}} or {@code {"error":{"code":"...","msg":"..."}}}
     * for a login that the server refuses.
     */
    public void account(String phone, String password, String json) {
        JsonObject account = parse("{\"companies\":[{\"id\":\"1\",\"company_name\":\"公司\"}],"
                + "\"company_vo\":{\"company_name\":\"公司\"},\"department_vo\":{\"id\":\"1\",\"department_name\":\"部门\"},"
                + "\"real_name\":\"员工\",\"job_number\":\"001\",\"sex\":\"1\"}");
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : parse(json).entrySet()) {
                account.add(e.getKey(), e.getValue());
            }
        }
        call("POST", "/_accounts/", account.toString());
    }

    /** Signs the account in at the stand-in and stores its token and profile values in Tool. */
    public String signIn(String phone, String password) {
        String profile = call("POST", "/api/v3/staff/auths/login/",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        for (Map.Entry<String, JsonElement> e : parse(profile).entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                Tool.commit(e.getKey(), e.getValue().getAsString());
            }
        }
        return Tool.getValue("token");
    }

    /**
     * The requests that the app sent with this method to this path (query left out), oldest
     * first: maps of method, path, query, headers (lower-case names) and body (a map for a JSON
     * object or form, a list for a JSON array, "N bytes" for an upload).
     */
    public List<Map<String, Object>> requests(String method, String path) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : server.requests()) {
            if (method.equals(r.get("method")) && path.equals(r.get("path"))) {
                found.add(r);
            }
        }
        return found;
    }

    /** The last request that the app sent with this method to this path, waited for. */
    public Map<String, Object> last(String method, String path) {
        waitFor(() -> !requests(method, path).isEmpty());
        List<Map<String, Object>> all = requests(method, path);
        return all.get(all.size() - 1);
    }

    /** Idles the main looper, with short sleeps, until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private String call(String method, String path, String json) {
        Request request = new Request.Builder().url(server.url() + path)
                .method(method, RequestBody.create(JSON, json)).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(method + " " + path + ": " + response.code() + " " + body);
            }
            return body;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject parse(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }
}
