package com.gallarel.xiaohuier.module;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setup shared by the IM screens' tests: starts the IM part on the test's application, signs a user in
 * (tokens and id in preferences, the user in the local store) and serves IM replies from a MockWebServer
 * on 127.0.0.1, which the IM server setting (URLConstants.SERVER_URL, property im.server.url) points at.
 */
public final class ImTestSetup {
    public static final long USER_ID = 7L;

    private final Map<String, String> replies = new LinkedHashMap<>();
    private MockWebServer server;
    private String savedServerUrl;

    /** Starts the IM part with an empty store and the user USER_ID signed in. */
    public static MyUser startSignedIn(String name) {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        BaseDbHandler.deleteAll();
        PreferencesUtils.putPreferenceValue(app, "mx.userid", USER_ID);
        PreferencesUtils.putPreferenceValue(app, "mx.accesstoken", "at-1");
        PreferencesUtils.putPreferenceValue(app, "mx.refreshtoken", "rt-1");
        MyUser user = new MyUser();
        user.setId(USER_ID);
        user.setName(name);
        DbHandler.add(user);
        return user;
    }

    /** The IM server's envelope around a reply: {"code":0,"data":...}. */
    public static String ok(Object data) {
        JSONObject reply = new JSONObject();
        reply.put("code", 0);
        reply.put("data", data);
        return reply.toJSONString();
    }

    /** Answers requests whose path contains pathPart with body; other paths get 404. */
    public ImTestSetup reply(String pathPart, String body) {
        replies.put(pathPart, body);
        return this;
    }

    public MockWebServer start() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    if (request.getPath().contains(e.getKey())) {
                        return new MockResponse().setBody(e.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedServerUrl = URLConstants.SERVER_URL;
        URLConstants.SERVER_URL = "http://127.0.0.1:" + server.getPort();
        return server;
    }

    /** The first request received whose path contains pathPart (the IM start also registers for push). */
    public RecordedRequest taken(String pathPart) throws InterruptedException {
        RecordedRequest request;
        while ((request = server.takeRequest(1, TimeUnit.SECONDS)) != null) {
            if (request.getPath().contains(pathPart)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + pathPart);
    }

    public void stop() throws Exception {
        if (server == null) {
            return;
        }
        URLConstants.SERVER_URL = savedServerUrl;
        server.shutdown();
    }

    /** Runs the main looper until the condition holds (Volley answers on the main thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for a few frames, so lists lay out the rows they were given. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The text of the latest toast, once the main looper has shown it (ToastUtils posts its toasts). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a shown TextView under root reads text (dialogs of the stand-in MaterialDialog have no getter). */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
