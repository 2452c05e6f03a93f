package cn.velvara.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.util.DESUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: an office API server on 127.0.0.1 (the test environment's host setting) that answers
 * each path ending with a registered suffix with that JSON, DES-hex encrypted as the office API does.
 */
public class OfficeServer {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new LinkedHashMap<>();

    public OfficeServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (Map.Entry<String, String> reply : replies.entrySet()) {
                    if (request.getPath().contains(reply.getKey())) {
                        try {
                            return new MockResponse().setBody(DESUtil.toHexString(DESUtil.encrypt2(reply.getValue())));
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPT = "127.0.0.1:" + server.getPort();
        ReverseProxy.setIP(ReleaseType.development);
    }

    public OfficeServer reply(String pathPart, String json) {
        replies.put(pathPart, json);
        return this;
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads), at most 10 s. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Whether a shown TextView under the activity's window holds the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
