package cn.velvara;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.util.DESUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import com.mellavan.lib_common.publicip.PublicIPManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The office server of the app's tests, a rule ({@code @Rule public final OfficeServer office = new OfficeServer();}),
 * on 127.0.0.1: the test environment's hosts (gateway of both environments, IOP, PMS chart) and the app log's
 * public-address lookup are pointed at it. A request whose path (without its query)
 * ends as registered, or else contains it, gets the reply in the office API's DES-hex form ({@link #reply}) or as
 * given ({@link #replyPlain}); anything else gets a 404.
 */
public class OfficeServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    /** The path of every request, in order. */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> replies = new LinkedHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    /** Computed from a setting, so the runner's reset (AppTestRunner.StaticState) leaves it: put back here. */
    private String savedIpr;

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedIpr = ReverseProxyHome.IPR;
        String host = "127.0.0.1:" + server.getPort();
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPR = host;
        ReverseProxyHome.IPT = host;
        ReverseProxyHome.IP_CLOCK_IN_TEST = "http://" + host;
        ReverseProxyHome.pms_chart_T = "http://" + host;
        PublicIPManager.ipServiceUrl = url("/ip");
        replyPlain("/ip", "203.0.113.7");
        ReverseProxy.setIP(ReleaseType.development);
        // setIP puts the schedule host on IP_CLOCK_IN_TEST + ":8080", no URL once that host has a port: point it here too
        ReverseProxy.IOP_URL_8080 = "http://" + host + "/";
        rebuildUrls();
    }

    /** Stops the server; the other hosts go back with the app's static state after the test (AppTestRunner). */
    @Override
    protected void after() {
        ReverseProxyHome.IPR = savedIpr;
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops ReverseProxy's instance, so getInstance builds its URLs again from the hosts as they are now. */
    private static void rebuildUrls() {
        try {
            Field instance = ReverseProxy.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    /** Replies to path with the json DES-encrypted as hex, as the office API does. */
    public OfficeServer reply(String path, String json) {
        try {
            return replyPlain(path, DESUtil.toHexString(DESUtil.encrypt2(json)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replies to path with the body as it is (for callbacks whose isDecrypt() is false). */
    public OfficeServer replyPlain(String path, String body) {
        return answer(path, new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body));
    }

    public OfficeServer replyBytes(String path, byte[] body) {
        return answer(path, new MockResponse().setBody(new Buffer().write(body)));
    }

    public OfficeServer replyStatus(String path, int code) {
        return answer(path, new MockResponse().setResponseCode(code));
    }

    private OfficeServer answer(String path, MockResponse response) {
        synchronized (replies) {
            replies.put(path, response);
        }
        return this;
    }

    private static String path(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    /** Whether the request's path without its query ends in path, or else its whole path contains it. */
    private static boolean matches(RecordedRequest request, String path, boolean ends) {
        return ends ? path(request).endsWith(path) : request.getPath().contains(path);
    }

    private MockResponse answer(RecordedRequest request) {
        paths.add(request.getPath());
        synchronized (requests) {
            requests.add(request);
        }
        synchronized (replies) {
            for (boolean ends : new boolean[]{true, false}) {
                for (Map.Entry<String, MockResponse> e : replies.entrySet()) {
                    if (matches(request, e.getKey(), ends)) {
                        return e.getValue();
                    }
                }
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /**
     * Holds back the replies to the requests whose path contains path, as a slow server would, until the latch
     * given back is counted down (at most 10 s).
     */
    public CountDownLatch holdReplies(String path) {
        CountDownLatch release = new CountDownLatch(1);
        Dispatcher replies = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains(path)) {
                    release.await(10, TimeUnit.SECONDS);
                }
                return replies.dispatch(request);
            }
        });
        return release;
    }

    public boolean asked(String path) {
        for (String p : paths) {
            if (p.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /** The first request not yet taken whose path matches path (running the main looper up to 10 s), or null; a name
     * that only begins a longer one in the path is no match. */
    public RecordedRequest take(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (requests) {
                for (boolean ends : new boolean[]{true, false}) {
                    for (RecordedRequest request : requests) {
                        if (ends ? matches(request, path, true) : containsWhole(request.getPath(), path)) {
                            requests.remove(request);
                            return request;
                        }
                    }
                }
            }
            // the app's reply callbacks come back on the main looper, and a request may follow one
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return null;
    }

    /** Whether whole holds part not followed by a letter or digit, so "GetTaskList" is not taken for "GetTaskListNum". */
    private static boolean containsWhole(String whole, String part) {
        for (int at = whole.indexOf(part); at >= 0; at = whole.indexOf(part, at + 1)) {
            int end = at + part.length();
            if (end == whole.length() || !Character.isLetterOrDigit(whole.charAt(end))) {
                return true;
            }
        }
        return false;
    }

    /** The form fields of a request (values URL-decoded). */
    public static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /**
     * A parameter the app sent in a request's form: each value is DES-hex on its own, or all of them
     * are in one DES-hex "json" field.
     */
    public static String sent(RecordedRequest request, String name) throws Exception {
        Map<String, String> fields = form(request);
        if (fields.containsKey("json")) {
            return new org.json.JSONObject(DESUtil.decrypt2(fields.get("json"))).optString(name, null);
        }
        return fields.containsKey(name) ? DESUtil.decrypt2(fields.get(name)) : null;
    }

    /** Runs the main looper (and its frames) until done holds (the app's callbacks come back on it), for at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Lets pending replies arrive (about one second) where a test checks that nothing happens. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Whether a dialog the app showed is still up (a loading dialog left behind, say). */
    public static boolean dialogShowing() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a shown TextView under the activity's window holds the text. */
    public static boolean shows(Activity activity, String text) {
        return first(activity.getWindow().getDecorView(), shown -> String.valueOf(shown).contains(text)) != null;
    }

    /** The shown TextView under root holding exactly the text, or null. */
    public static TextView find(View root, String text) {
        return first(root, text::contentEquals);
    }

    /** The first shown TextView under view whose text is wanted, or null. */
    private static TextView first(View view, Predicate<CharSequence> wanted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && wanted.test(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = first(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text's nearest clickable view (the row or grid cell that holds it), as a finger can: the text and
     * that view must be shown and have a size.
     */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no shown text " + text);
        }
        sized(v, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        sized(v, text);
        v.performClick();
    }

    /**
     * Fails unless the view is shown on screen with a size (a person can neither read nor tap it otherwise), once
     * its window has been laid out. A popup's content, which Robolectric doesn't lay out, is laid out on the
     * screen's size first.
     */
    public static void sized(View v, String what) {
        BooleanSupplier sized = () -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
        try {
            for (int i = 0; i < 10 && !sized.getAsBoolean() && !v.getRootView().isLaidOut(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View root = v.getRootView();
            if (!root.isLaidOut()) {
                DisplayMetrics screen = v.getResources().getDisplayMetrics();
                root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            for (int i = 0; i < 10 && !sized.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (!sized.getAsBoolean()) {
            throw new AssertionError("not shown with a size (" + v.getWidth() + "x" + v.getHeight() + ", shown "
                    + v.isShown() + "): " + what + " " + v);
        }
    }

    /** The rows behind a list view, without its pull-to-refresh header. */
    public static ListAdapter rows(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
