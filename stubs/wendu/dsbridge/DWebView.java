// Stand-in for DSBridge's DWebView (wendu.dsbridge): a WebView whose page calls native methods.
// Objects are registered by namespace; a page call "ns.method" with its JSON argument goes to the
// @JavascriptInterface method "method" of the object registered as "ns", as (Object arg,
// CompletionHandler handler); what the handler completes goes back to the page's callback.
// The page reaches it through the JavaScript object "_dsbridge": _dsbridge.call(method, argJson,
// callbackName). dispatch() is the same entry for code and tests (Robolectric runs no JavaScript).
// callHandler calls the page's function of that name with the arguments as JSON.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> namespaces = new HashMap<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(final String method, final String argJson, final String callback) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(method, argJson, callback);
                    }
                });
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Dispatches the page call {@code method} ("ns.method", or "method" for the unnamed namespace)
     * with the JSON text {@code argJson}. Returns the list of values the method completes, filled
     * as it completes them (possibly later, on another thread); empty if there is no such method.
     * An exception of the method is thrown on (a page call only logs it).
     */
    public List<Object> dispatch(String method, String argJson) {
        return dispatch(method, argJson, null);
    }

    private List<Object> dispatch(String method, String argJson, final String callback) {
        final List<Object> replies = Collections.synchronizedList(new ArrayList<>());
        int dot = method.lastIndexOf('.');
        Object target = namespaces.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        Method found = null;
        if (target != null) {
            for (Method candidate : target.getClass().getMethods()) {
                if (candidate.getName().equals(name) && candidate.isAnnotationPresent(JavascriptInterface.class)
                        && candidate.getParameterTypes().length == 2
                        && candidate.getParameterTypes()[1] == CompletionHandler.class) {
                    found = candidate;
                }
            }
        }
        if (found == null) {
            Log.w("DWebView", "no bridge method " + method);
            return replies;
        }
        try {
            Object arg = argJson == null ? null : new JSONTokener(argJson).nextValue();
            found.invoke(target, arg, new CompletionHandler<Object>() {
                @Override
                public void complete(Object retValue) {
                    replies.add(retValue);
                    if (callback != null) {
                        evaluate(callback + "(" + (retValue instanceof String ? JSONObject.quote((String) retValue)
                                : String.valueOf(JSONObject.wrap(retValue))) + ")", null);
                    }
                }

                @Override
                public void setProgressData(Object value) {
                    complete(value);
                }
            });
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            if (callback == null) {
                throw new RuntimeException(cause);
            }
            Log.e("DWebView", "bridge method " + method + " failed", cause);
        }
        return replies;
    }

    /** Calls the page's function {@code method} with {@code args}; its result goes to {@code handler}. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray json = new JSONArray();
        for (Object arg : args == null ? new Object[0] : args) {
            json.put(JSONObject.wrap(arg));
        }
        evaluate(method + ".apply(null, " + json + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (handler == null) {
                    return;
                }
                try {
                    handler.onValue((T) (value == null ? null : new JSONTokener(value).nextValue()));
                } catch (JSONException e) {
                    handler.onValue((T) value);
                }
            }
        });
    }

    private void evaluate(final String script, final ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, callback);
            }
        });
    }
}
