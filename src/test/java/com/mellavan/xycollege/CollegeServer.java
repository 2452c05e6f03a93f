package com.mellavan.xycollege;

import cn.velvara.Taps;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.OfficeServer;
import com.mellavan.lib_common.net.RetrofitManager;
import com.mellavan.lib_common.utils.DESUtil;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The college's web service (HRXYWebService.asmx) of the tests, a rule on 127.0.0.1: the college host setting
 * (system property xycollege.server) points at it while a test runs. A request to a registered ASMX method gets
 * the reply as the service gives it (the json in the ASMX string shell, DES-hex); anything else gets a 404.
 */
public class CollegeServer extends ExternalResource {
    private static final String SETTING = "xycollege.server";
    private static final String SHELL = "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">%s</string>";

    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> replies = new LinkedHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private String savedSetting;

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                synchronized (replies) {
                    MockResponse reply = replies.get(method(request));
                    return reply != null ? reply : new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedSetting = System.getProperty(SETTING);
        System.setProperty(SETTING, server.url("/HRXYWebService.asmx").toString());
        dropRetrofits();
    }

    @Override
    protected void after() {
        if (savedSetting == null) {
            System.clearProperty(SETTING);
        } else {
            System.setProperty(SETTING, savedSetting);
        }
        dropRetrofits();
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** RetrofitManager keeps one Retrofit per host type, built on the host of its time: drop them so the next is built on the setting. */
    private static void dropRetrofits() {
        try {
            Field managers = RetrofitManager.class.getDeclaredField("sInstanceManager");
            managers.setAccessible(true);
            ((SparseArray<?>) managers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String method(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        path = query < 0 ? path : path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Replies to the ASMX method with the json in the service's shell, DES-hex, as the college service does. */
    public CollegeServer reply(String method, String json) {
        return replyPlain(method, DESUtil.encrypt(String.format(SHELL, json)));
    }

    public CollegeServer replyPlain(String method, String body) {
        synchronized (replies) {
            replies.put(method, new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(body));
        }
        return this;
    }

    /** Answers the ASMX method with an HTTP error status, as a failing service does. */
    public CollegeServer replyStatus(String method, int code) {
        synchronized (replies) {
            replies.put(method, new MockResponse().setResponseCode(code));
        }
        return this;
    }

    public CollegeServer replyBytes(String name, byte[] body) {
        synchronized (replies) {
            replies.put(name, new MockResponse().setBody(new Buffer().write(body)));
        }
        return this;
    }

    /** The first request to the method not yet taken (running the main looper up to 10 s), or null. */
    public RecordedRequest take(String method) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (requests) {
                for (RecordedRequest request : requests) {
                    if (method.equals(method(request))) {
                        requests.remove(request);
                        // the reply comes back on the main looper
                        idle();
                        return request;
                    }
                }
            }
            idle();
            Thread.sleep(100);
        }
        return null;
    }

    /** The latest request to the method once the screen has settled (earlier ones are taken too), or null. */
    public RecordedRequest takeLast(String method) throws InterruptedException {
        RecordedRequest last = take(method);
        for (int i = 0; i < 10; i++) {
            idle();
            synchronized (requests) {
                for (RecordedRequest request : new ArrayList<>(requests)) {
                    if (method.equals(method(request))) {
                        requests.remove(request);
                        last = request;
                    }
                }
            }
        }
        return last;
    }

    /** Whether a request to the method came (waiting about a second for it). */
    public boolean asked(String method) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            synchronized (requests) {
                for (RecordedRequest request : requests) {
                    if (method.equals(method(request))) {
                        return true;
                    }
                }
            }
            idle();
            Thread.sleep(100);
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** A form field of a college request, each value DES-hex on its own. */
    public static String sent(RecordedRequest request, String name) throws Exception {
        String value = OfficeServer.form(request).get(name);
        return value == null ? null : DESUtil.decrypt(value);
    }

    /** A part of a college multipart request, its value DES-hex. */
    public static String part(RecordedRequest request, String name) {
        String body = request.getBody().clone().readUtf8();
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return DESUtil.decrypt(body.substring(start, body.indexOf("\r\n", start)));
    }

    /** Taps the list's row at the adapter position (laying the list out first where no frame did yet). */
    public static void tapRow(RecyclerView list, int position) {
        if (list.getWidth() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1600), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        Taps.view(row.itemView);
    }

    /** The user's pull on a refresh layout: down to refresh, up to load more. */
    public static void pull(View refreshLayout, boolean up) {
        long now = SystemClock.uptimeMillis();
        float x = 100, from = up ? 600 : 100, to = up ? 100 : 600;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, to, 0));
    }
}
