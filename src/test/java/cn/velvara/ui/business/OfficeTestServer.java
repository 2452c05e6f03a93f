package cn.velvara.ui.business;

import android.os.Looper;

import cn.velvara.util.DESUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The office server of the business screens' tests on 127.0.0.1 (the test environment's gateway host is
 * pointed at it). A request whose path ends as registered gets the reply in the office API's DES-hex form;
 * anything else gets a 404.
 */
public class OfficeTestServer {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();

    public OfficeTestServer start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                int query = path.indexOf('?');
                path = query < 0 ? path : path.substring(0, query);
                for (Map.Entry<String, MockResponse> e : replies.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return e.getValue();
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPT = "127.0.0.1:" + server.getPort();
        ReverseProxyHome.IP_CLOCK_IN_TEST = "http://127.0.0.1:" + server.getPort();
        ReverseProxy.setIP(ReleaseType.development);
        return this;
    }

    public void shutdown() throws Exception {
        server.shutdown();
    }

    /** Replies to a path ending in pathEnd with json, DES-encrypted as hex. */
    public void reply(String pathEnd, String json) throws Exception {
        replyPlain(pathEnd, DESUtil.toHexString(DESUtil.encrypt2(json)));
    }

    public void replyPlain(String pathEnd, String body) {
        replies.put(pathEnd, new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body));
    }

    /** The next request whose path contains pathPart (within 10 s), or null. */
    public RecordedRequest take(String pathPart) throws InterruptedException {
        RecordedRequest request;
        while ((request = requests.poll(10, TimeUnit.SECONDS)) != null) {
            if (request.getPath().contains(pathPart)) {
                return request;
            }
        }
        return null;
    }

    /**
     * A parameter the app sent in a request's form: each value is DES-hex on its own, or all of them
     * are in one DES-hex "json" field.
     */
    public static String sent(RecordedRequest request, String name) throws Exception {
        Map<String, String> fields = new java.util.HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (fields.containsKey("json")) {
            return new org.json.JSONObject(DESUtil.decrypt2(fields.get("json"))).optString(name, null);
        }
        return fields.containsKey(name) ? DESUtil.decrypt2(fields.get(name)) : null;
    }

    /** The shown view (under root) whose text is text, or null. */
    public static android.view.View find(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The rows behind a list view, without its pull-to-refresh header. */
    public static android.widget.ListAdapter rows(android.widget.ListView listView) {
        android.widget.ListAdapter adapter = listView.getAdapter();
        return adapter instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Runs the main looper until done holds (the app's callbacks come back on it), for at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
