package cn.velvara.activity;

import android.os.Looper;

import cn.velvara.util.DESUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The office server of this part's tests, on 127.0.0.1: the test environment's hosts (gateway, IOP, PMS chart)
 * are pointed at it, and it answers a request whose path ends as registered, in the office API's DES-hex form
 * ({@link #reply}) or as given ({@link #replyPlain}); anything else gets a 404.
 */
public class OfficeServer {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    public OfficeServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start();
        String host = "127.0.0.1:" + server.getPort();
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPT = host;
        ReverseProxyHome.IP_CLOCK_IN_TEST = "http://" + host;
        ReverseProxyHome.pms_chart_T = "http://" + host;
        ReverseProxy.setIP(ReleaseType.development);
        return this;
    }

    /** Stops the server; the hosts stay on 127.0.0.1, so a late request of the app finds no one rather than a fixed IP. */
    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Replies to a path ending in pathEnd with the json DES-encrypted as hex, as the office API does. */
    public void reply(String pathEnd, String json) throws Exception {
        replyPlain(pathEnd, DESUtil.toHexString(DESUtil.encrypt2(json)));
    }

    public void replyPlain(String pathEnd, String body) {
        replies.put(pathEnd, new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body));
    }

    private static String path(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    private MockResponse answer(RecordedRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        String path = path(request);
        for (Map.Entry<String, MockResponse> e : replies.entrySet()) {
            if (path.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The first request not yet taken whose path ends in pathEnd (waiting up to 10 s), or null. */
    public RecordedRequest take(String pathEnd) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (requests) {
                for (RecordedRequest request : requests) {
                    if (path(request).endsWith(pathEnd)) {
                        requests.remove(request);
                        return request;
                    }
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The form fields of a request (values URL-decoded). */
    public static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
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
