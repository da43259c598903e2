/*
 * Sends HTTP requests to the staff API over one shared OkHttp client and hands results back on the
 * main thread. Each request method calls send, which builds the URL, encodes params as query, form
 * or JSON, adds headers and enqueues the call; its callback ends in succeeded or failed. succeeded
 * reads the result type from the callback's own onReqSuccess signature and converts the body with
 * Gson, so ReqCallBack<String> gets raw text and ReqCallBack<Bean> gets a parsed object.
 * downLoadFile streams a body to a file and posts progress through the same main-thread handler.
 */
package com.belsafen.uhoo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the staff REST API. The base address is the setting {@code uhoo.api.url}. Request
 * types: 0 GET (params as query), 1 POST, 2 PUT, 3 PATCH, 4 DELETE. The *Auth variants send the
 * stored sign-in token as the {@code authorization} header. Callbacks run on the main thread; a
 * failure gives the server's {@code detail.code} and {@code detail.msg}.
 */
public class OKHttpManager {
    private static final String TAG = OKHttpManager.class.getSimpleName();
    /**
     * Content type of the bodies send builds in JSON mode.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile OKHttpManager instance;
    private final OkHttpClient client;
    /**
     * Every callback (success, failure, progress) is posted through this handler, so callers may
     * touch views inside them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OKHttpManager() {
        // These timeouts apply to every call, downloads included.
        client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();
    }

    public static OKHttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OKHttpManager.class) {
                if (instance == null) {
                    instance = new OKHttpManager();
                }
            }
        }
        return instance;
    }

    /** Form (or query) parameters, with the given headers. */
    public <T> Call requestAsyn(String path, int type, Map<String, ?> params, Map<String, String> headers, ReqCallBack<T> callBack) {
        return send(path, type, params, false, headers, callBack);
    }

    /** Form (or query) parameters, signed in. */
    public <T> Call requestAsynWithAuth(String path, int type, Map<String, ?> params, ReqCallBack<T> callBack) {
        // auth() runs on each call, so the token stored at that moment is sent.
        return send(path, type, params, false, auth(), callBack);
    }

    /** JSON body, signed in. */
    public <T> Call requestAsynAuth(String path, int type, Map<String, ?> params, ReqCallBack<T> callBack) {
        return send(path, type, params, true, auth(), callBack);
    }

    /** JSON body, signed in. */
    public <T> Call requestAsynNewWithAuth(String path, int type, Map<String, ?> params, ReqCallBack<T> callBack) {
        return send(path, type, params, true, auth(), callBack);
    }

    /** Saves the file at url (or a path of the API) to destFilePath, reporting progress. */
    public <T> void downLoadFile(String url, final String destFilePath, final ReqProgressCallBack<T> callBack) {
        Request request = new Request.Builder().url(url(url)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure before any data arrived; no progress has been posted.
                failed("-1", "下载失败，请检查网络", callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    failed(String.valueOf(response.code()), "下载失败：" + response.message(), callBack);
                    return;
                }
                File file = new File(destFilePath);
                // Creates missing parent folders; if that fails, opening the file below throws and
                // is reported as a failure.
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                // OkHttp gives -1 when the length is unknown, and that -1 is then passed as total
                // to onProgress.
                final long total = response.body().contentLength();
                long current = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        // A copy for the runnable, posted once per read; a 20000-byte body read in
                        // full 8192-byte chunks posts 8192, 16384 and 20000.
                        final long done = current;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onProgress(total, done);
                            }
                        });
                    }
                } catch (IOException e) {
                    failed("-1", "下载失败：" + e.getMessage(), callBack);
                    return;
                }
                // A File is not a String, so succeeded passes it on unchanged; it is posted after
                // all progress posts and so arrives last.
                succeeded(file, callBack);
            }
        });
    }

    private static Map<String, String> auth() {
        // A missing token gives a null value, which send skips, so the request goes out without
        // the header.
        return Collections.singletonMap("authorization", Tool.getValue("token"));
    }

    private static String url(String path) {
        // Addresses starting with http (so https too) are used as given; any other path is
        // appended to the base, so "/orders" becomes base + "/orders".
        return path.startsWith("http") ? path : System.getProperty("uhoo.api.url", "https://api.service.example") + path;
    }

    private <T> Call send(String path, int type, Map<String, ?> params, boolean json, Map<String, String> headers, final ReqCallBack<T> callBack) {
        Request.Builder builder = new Request.Builder();
        HttpUrl url = HttpUrl.parse(url(path));
        // GET puts only non-null params into the query string using String.valueOf, so {page=2,
        // q=null} gives ?page=2.
        if (type == 0) {
            HttpUrl.Builder query = url.newBuilder();
            if (params != null) {
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
            }
            builder.url(query.build()).get();
        } else {
            RequestBody body;
            if (json) {
                // JSON mode runs params through toJson first, so nested maps, lists and org.json
                // values become real JSON; null params send {}.
                body = RequestBody.create(JSON, GSON.toJson(toJson(params == null ? new HashMap<String, Object>() : params)));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, ?> e : params.entrySet()) {
                        if (e.getValue() != null) {
                            form.add(e.getKey(), String.valueOf(e.getValue()));
                        }
                    }
                }
                body = form.build();
            }
            // Any type other than 2, 3 or 4, including 1 and unknown values, becomes POST; DELETE
            // also carries the body.
            String method = type == 2 ? "PUT" : type == 3 ? "PATCH" : type == 4 ? "DELETE" : "POST";
            builder.url(url).method(method, body);
        }
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    // header() replaces any earlier header with the same name.
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "request failed: " + e);
                // A cancelled call reports nothing, so a caller that cancels gets no callback at
                // all.
                if (!call.isCanceled()) failed("-1", "网络连接失败，请检查网络", callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, on OkHttp's thread, before the
                // status is checked.
                String result = response.body().string();
                if (response.isSuccessful()) {
                    succeeded(result, callBack);
                    return;
                }
                String code = String.valueOf(response.code());
                String msg = response.message();
                try {
                    // {"detail":{"code":"E1","msg":"bad"}} gives code E1 and message bad.
                    // {"detail":"bad"} keeps the HTTP status as code and uses bad as message.
                    // Anything else keeps the status and the reason phrase.
                    JsonElement detail = new JsonParser().parse(result).getAsJsonObject().get("detail");
                    if (detail != null && detail.isJsonObject()) {
                        JsonObject d = detail.getAsJsonObject();
                        code = d.has("code") ? d.get("code").getAsString() : code;
                        msg = d.has("msg") ? d.get("msg").getAsString() : msg;
                    } else if (detail != null) {
                        msg = detail.getAsString();
                    }
                } catch (RuntimeException e) {
                    // A body that is not JSON, or not an object, falls back to the HTTP status and
                    // reason phrase.
                    Log.e(TAG, "unreadable error body: " + result);
                }
                failed(code, msg, callBack);
            }
        });
        return call;
    }

    /** Params as JSON: maps, collections, arrays, org.json values and beans. */
    private static JsonElement toJson(Object o) {
        // The order matters: strings are kept as text before the bean fallback, and numbers and
        // booleans reach GSON.toJsonTree, which makes them primitives.
        if (o == null) {
            return JsonNull.INSTANCE;
        } else if (o instanceof org.json.JSONObject || o instanceof org.json.JSONArray) {
            // Re-parses the text form, since org.json values print as JSON.
            return new JsonParser().parse(o.toString());
        } else if (o instanceof CharSequence) {
            return new JsonPrimitive(o.toString());
        } else if (o instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                object.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return object;
        } else if (o instanceof Collection || o.getClass().isArray()) {
            JsonArray array = new JsonArray();
            // Collections go through toArray; arrays, primitive ones included, are read by
            // reflection, so int[]{1, 2} gives [1,2].
            Object[] items = o instanceof Collection ? ((Collection<?>) o).toArray() : null;
            int n = items != null ? items.length : Array.getLength(o);
            for (int i = 0; i < n; i++) {
                array.add(toJson(items != null ? items[i] : Array.get(o, i)));
            }
            return array;
        }
        return GSON.toJsonTree(o);
    }

    @SuppressWarnings("unchecked")
    private <T> void succeeded(final Object result, final ReqCallBack<T> callBack) {
        Object value = result;
        Type wanted = successType(callBack);
        // Only a String body is converted, and only when the declared type is generic (List<Bean>)
        // or a class that cannot hold a String (a bean). String, Object or a null type leave the
        // text as it is.
        if (result instanceof String && (wanted instanceof ParameterizedType
                || wanted instanceof Class && !((Class<?>) wanted).isAssignableFrom(String.class))) {
            try {
                value = GSON.fromJson((String) result, wanted);
            } catch (RuntimeException e) {
                Log.e(TAG, "unreadable result: " + result);
                // A body that does not fit the declared type is reported as a failure, not as a
                // success.
                failed("-1", "数据解析失败", callBack);
                return;
            }
        }
        final T delivered = (T) value;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onReqSuccess(delivered);
            }
        });
    }

    /** The result type that the callback declares, e.g. List for ReqCallBack&lt;List&lt;String&gt;&gt;. */
    private static Type successType(ReqCallBack<?> callBack) {
        // getMethods lists the public methods of the callback's class. Bridge methods, which take
        // Object, are skipped, so a ReqCallBack<List<Bean>> yields List<Bean> from the real
        // method.
        for (Method m : callBack.getClass().getMethods()) {
            if (m.getName().equals("onReqSuccess") && !m.isBridge() && m.getParameterTypes().length == 1) {
                return m.getGenericParameterTypes()[0];
            }
        }
        // Null means no conversion in succeeded.
        return null;
    }

    /**
     * Failures are posted to the main thread like successes.
     */
    private void failed(final String code, final String msg, final ReqCallBack<?> callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onReqFailed(code, msg);
            }
        });
    }

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(String errorCode, String errorMsg);
    }

    public interface ReqProgressCallBack<T> extends ReqCallBack<T> {
        /**
         * Called only by downLoadFile, after each chunk it writes; total is -1 when the server
         * sends no length.
         */
        void onProgress(long total, long current);
    }
}
