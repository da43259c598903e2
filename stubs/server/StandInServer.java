// Stand-in for the app's two servers (the staff REST API and the older /meitu API): a generic
// store on 127.0.0.1 that tests and the start fill over HTTP. See the class comment.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's two servers (the staff REST API and the older /meitu API), which are not
 * part of this project. A plain, generic store on 127.0.0.1 with no per-endpoint answers:
 * <ul>
 * <li>a document PUT at a path is what a GET (or POST) of that path answers; an upload (a body
 * that is neither JSON nor a form) is kept as bytes;</li>
 * <li>a POST to any other path adds an item to that collection with an {@code id} (the body's own
 * id if it has one); {@code <collection><id>/} answers the item, PUT/PATCH update it, DELETE
 * removes it; a GET of the collection lists its items, filtered by the query fields that items
 * have, and paged as {@code {count, num_pages, results}} when the query has page/page_size;</li>
 * <li>{@code <collection><id>/<action>/} (any method) appends the action to the
 * item's {@code actions}, merges the body's fields and answers the item;</li>
 * <li>sign-in: accounts are put in with POST {@code /_accounts/} (phone, password, companies,
 * optional {@code error {code, msg}} that login answers with, and the profile fields);
 * get_company answers the account's companies and login its profile with a fresh token; a wrong
 * password answers 400 {@code {"detail":{"code","msg"}}}. Once an account exists, other /api/
 * requests outside /auths/ need a known token in {@code authorization}, else 401;</li>
 * <li>{@code /_store/<path>} is the same store for a test's input, neither checked nor recorded;
 * every other request is kept: {@link #requests()} and GET {@code /_requests}.</li>
 * </ul>
 */
public class StandInServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Object> docs = new LinkedHashMap<>(); // path -> JsonElement or Blob
    private final Set<String> items = new LinkedHashSet<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private int nextId = 1;

    /** An upload kept as bytes. */
    private static class Blob {
        final byte[] data;
        final String type;

        Blob(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /** An answer: status and JSON or bytes. */
    private static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Every request kept so far: method, path, query, headers (lower case), body. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> requests() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject r : requests) {
            list.add(GSON.fromJson(r, Map.class));
        }
        return list;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = answer(ex);
        } catch (RuntimeException e) {
            reply = error(500, "SERVER_ERROR", String.valueOf(e));
        }
        byte[] out = new byte[0];
        if (reply.body instanceof Blob) {
            out = ((Blob) reply.body).data;
            ex.getResponseHeaders().set("Content-Type", ((Blob) reply.body).type);
        } else if (reply.body != null) {
            out = GSON.toJson((JsonElement) reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Object body = body(read(ex.getRequestBody()), type == null ? "" : type);
        if (path.equals("/_requests")) {
            JsonArray list = new JsonArray();
            requests.forEach(list::add);
            return new Reply(200, list);
        }
        if (path.equals("/_accounts/")) {
            JsonObject account = ((JsonObject) body).deepCopy();
            account.addProperty("id", account.has("id") ? account.get("id").getAsString() : String.valueOf(nextId++));
            accounts.put(account.get("phone").getAsString(), account);
            return new Reply(201, account);
        }
        boolean input = path.startsWith("/_store/");
        String key = input ? path.substring("/_store".length()) : path;
        key = key.endsWith("/") ? key : key + "/";
        if (input) {
            return store(method, key, query, body);
        }
        JsonObject record = new JsonObject();
        record.addProperty("method", method);
        record.addProperty("path", path);
        record.add("query", GSON.toJsonTree(query));
        JsonObject headers = new JsonObject();
        ex.getRequestHeaders().forEach((k, v) -> headers.addProperty(k.toLowerCase(), v.get(0)));
        record.add("headers", headers);
        record.add("body", body instanceof Blob ? new JsonPrimitive(((Blob) body).data.length + " bytes") : (JsonElement) body);
        requests.add(record);
        if (key.endsWith("/staff/auths/get_company/") || key.endsWith("/staff/auths/login/")) {
            return signIn(key.endsWith("/login/"), body instanceof JsonObject ? (JsonObject) body : new JsonObject());
        }
        if (!accounts.isEmpty() && key.startsWith("/api/") && !key.contains("/auths/")
                && !tokens.containsKey(headers.has("authorization") ? headers.get("authorization").getAsString() : "")) {
            return error(401, "NOT_AUTHENTICATED", "请先登录");
        }
        return store(method, key, query, body);
    }

    private Reply signIn(boolean login, JsonObject form) {
        JsonObject account = accounts.get(text(form.get("phone")));
        if (account == null || !text(account.get("password")).equals(text(form.get("password")))) {
            return error(400, "LOGIN_FAILED", "手机号或密码错误");
        }
        if (!login) {
            return new Reply(200, account.has("companies") ? account.get("companies") : new JsonArray());
        }
        if (account.has("error")) {
            JsonObject detail = new JsonObject();
            detail.add("detail", account.get("error"));
            return new Reply(400, detail);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject profile = account.deepCopy();
        profile.remove("password");
        profile.remove("companies");
        profile.addProperty("token", token);
        return new Reply(200, profile);
    }

    private Reply store(String method, String key, Map<String, String> query, Object body) {
        Object doc = docs.get(key);
        String parent = key.substring(0, key.lastIndexOf('/', key.length() - 2) + 1);
        boolean action = items.contains(parent) && doc == null;
        if (action) {
            JsonObject item = (JsonObject) docs.get(parent);
            if (!item.has("actions")) {
                item.add("actions", new JsonArray());
            }
            item.getAsJsonArray("actions").add(key.substring(parent.length(), key.length() - 1));
            merge(item, body);
            return new Reply(200, item);
        }
        switch (method) {
            case "GET":
                if (doc != null) {
                    return new Reply(200, doc);
                }
                return list(key, query);
            case "POST":
                if (doc != null) {
                    return new Reply(200, doc);
                }
                return add(key, body);
            case "PUT":
            case "PATCH":
                if (items.contains(key) || method.equals("PATCH") && doc instanceof JsonObject) {
                    merge((JsonObject) doc, body);
                } else {
                    docs.put(key, body);
                }
                return new Reply(200, body instanceof Blob ? keyOf(key) : docs.get(key));
            case "DELETE":
                docs.remove(key);
                items.remove(key);
                return new Reply(204, null);
            default:
                return error(405, "METHOD_NOT_ALLOWED", method);
        }
    }

    private Reply add(String collection, Object body) {
        JsonObject item = new JsonObject();
        if (body instanceof Blob && ((Blob) body).type.startsWith("multipart/")) {
            Object[] parts = multipart((Blob) body);
            item = (JsonObject) parts[0];
            body = parts[1];
        } else if (body instanceof JsonObject) {
            item = ((JsonObject) body).deepCopy();
        }
        String id = item.has("id") ? text(item.get("id")) : String.valueOf(nextId++);
        item.addProperty("id", id);
        if (body instanceof Blob) {
            String key = item.has("key") ? "/" + text(item.get("key")) + "/" : collection + id + "/";
            docs.put(key.replace("//", "/"), body);
            item.addProperty("key", item.has("key") ? text(item.get("key")) : collection + id + "/");
            return new Reply(200, item);
        }
        docs.put(collection + id + "/", item);
        items.add(collection + id + "/");
        return new Reply(201, item);
    }

    private Reply list(String collection, Map<String, String> query) {
        JsonArray found = new JsonArray();
        boolean any = false;
        for (String key : items) {
            if (!key.startsWith(collection) || key.indexOf('/', collection.length()) != key.length() - 1) {
                continue;
            }
            any = true;
            JsonObject item = (JsonObject) docs.get(key);
            boolean match = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                match &= !item.has(q.getKey()) || text(item.get(q.getKey())).equals(q.getValue());
            }
            if (match) {
                found.add(item);
            }
        }
        if (!query.containsKey("page") && !query.containsKey("page_size")) {
            return any ? new Reply(200, found) : error(404, "NOT_FOUND", "未找到");
        }
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "10")));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            results.add(found.get(i));
        }
        JsonObject paged = new JsonObject();
        paged.addProperty("count", found.size());
        paged.addProperty("num_pages", Math.max(1, (found.size() + size - 1) / size));
        paged.add("results", results);
        return new Reply(200, paged);
    }

    private static void merge(JsonObject item, Object body) {
        if (body instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) body).entrySet()) {
                if (!e.getKey().equals("id")) {
                    item.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static JsonObject keyOf(String key) {
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        return body;
    }

    private static Reply error(int status, String code, String msg) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("msg", msg);
        JsonObject body = new JsonObject();
        body.add("detail", detail);
        return new Reply(status, body);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON body as JSON, a form as an object of strings, anything else as bytes. */
    private static Object body(byte[] raw, String type) {
        if (raw.length == 0) {
            return JsonNull.INSTANCE;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return GSON.toJsonTree(form(new String(raw, StandardCharsets.UTF_8)));
        }
        if (!type.startsWith("multipart/") && !type.startsWith("image/") && !type.startsWith("application/octet")) {
            try {
                JsonElement json = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (json.isJsonObject() || json.isJsonArray()) {
                    return json;
                }
            } catch (RuntimeException e) {
                // not JSON: an upload
            }
        }
        return new Blob(raw, type.isEmpty() ? "application/octet-stream" : type);
    }

    /** The text fields of a multipart upload, and its file as bytes. */
    private static Object[] multipart(Blob blob) {
        String boundary = "--" + blob.type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        String all = new String(blob.data, StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        Object file = JsonNull.INSTANCE;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                file = new Blob(content.getBytes(StandardCharsets.ISO_8859_1), "application/octet-stream");
            } else {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return new Object[]{fields, file};
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
