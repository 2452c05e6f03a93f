package cn.velvara.module;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.base.MyApplication;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.util.DESUtil;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;
import cn.velvara.util.StaticTag;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the module screens: the office server on 127.0.0.1 (the test host setting) answering each
 * path that contains a registered part with its JSON, DES-hex encrypted as the office API does (or plain,
 * for callbacks whose isDecrypt() is false). Unregistered paths get 404.
 */
public class ModuleServer {
    public final MockWebServer server = new MockWebServer();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, Boolean> plain = new ConcurrentHashMap<>();

    public ModuleServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                for (Map.Entry<String, String> reply : replies.entrySet()) {
                    if (request.getPath().contains(reply.getKey())) {
                        try {
                            String body = plain.containsKey(reply.getKey()) ? reply.getValue()
                                    : DESUtil.toHexString(DESUtil.encrypt2(reply.getValue()));
                            return new MockResponse().setBody(body);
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

    public ModuleServer reply(String pathPart, String json) {
        replies.put(pathPart, json);
        return this;
    }

    public ModuleServer replyPlain(String pathPart, String text) {
        plain.put(pathPart, true);
        return reply(pathPart, text);
    }

    public boolean asked(String pathPart) {
        for (String p : paths) {
            if (p.contains(pathPart)) {
                return true;
            }
        }
        return false;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Runs the main looper (and its frames) until the condition holds (replies arrive on worker threads), at most 10 s. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Lets pending replies arrive (about one second) where a test checks that nothing happens. */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Stores the workbench reply (URL_GET_WORK_BENCH) where the app keeps it for the signed-in user, and drops WaitService's caches. */
    public static void storeWorkbench(String json) {
        InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), StaticTag.getUserAccount() + "_dynamic_work_bench.txt", json);
        WaitService.clearDynamicWorkBenchDataSource();
        WaitService.clearWaitListDataSource();
        WaitService.init();
    }

    /** One workbench group (appGroup) holding the given applications (JSON objects). */
    public static String workbench(String groupType, String groupName, String... apps) {
        return "{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":[{\"appGroup\":{\"id\":\"g1\",\"type\":\""
                + groupName + "\",\"groupType\":\"" + groupType + "\"},\"appApplications\":[" + String.join(",", apps) + "]}]}}";
    }

    /** The shown TextView under root holding exactly the text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text's nearest clickable view (the row or grid cell that holds it). */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no shown text " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
