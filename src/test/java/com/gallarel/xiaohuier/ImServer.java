package com.gallarel.xiaohuier;

import cn.velvara.Taps;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM server of the IM tests, a rule ({@code @Rule public final ImServer im = new ImServer();}) on 127.0.0.1
 * that the IM server setting (URLConstants.SERVER_URL, property im.server.url) points at while a test runs. A
 * request whose path contains a registered part gets its reply (none for the part: 404); every request is kept.
 * Also the IM start with a signed-in user, and the IM replies' JSON.
 */
public class ImServer extends ExternalResource {
    public static final long USER_ID = 7L;

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Function<RecordedRequest, String>> replies = new LinkedHashMap<>();
    /** Every request, in order, and those not yet taken. */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<RecordedRequest> untaken = new CopyOnWriteArrayList<>();
    private String savedServerUrl;

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                untaken.add(request);
                synchronized (replies) {
                    for (Map.Entry<String, Function<RecordedRequest, String>> e : replies.entrySet()) {
                        if (request.getPath().contains(e.getKey())) {
                            String body = e.getValue().apply(request);
                            return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                        }
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedServerUrl = URLConstants.SERVER_URL;
        URLConstants.SERVER_URL = "http://127.0.0.1:" + server.getPort();
    }

    @Override
    protected void after() {
        URLConstants.SERVER_URL = savedServerUrl;
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers requests whose path contains pathPart with {"code":0,"data":data}. */
    public ImServer reply(String pathPart, Object data) {
        return answer(pathPart, request -> ok(data));
    }

    /** Answers requests whose path contains pathPart with the body as it is. */
    public ImServer replyPlain(String pathPart, String body) {
        return answer(pathPart, request -> body);
    }

    /** Answers requests whose path contains pathPart with what answer makes of the request (null: 404). */
    public ImServer answer(String pathPart, Function<RecordedRequest, String> answer) {
        synchronized (replies) {
            replies.put(pathPart, answer);
        }
        return this;
    }

    /** The first request not yet taken whose path contains pathPart (running the main looper up to 10 s). */
    public RecordedRequest take(String pathPart) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (RecordedRequest request : untaken) {
                if (request.getPath().contains(pathPart)) {
                    untaken.remove(request);
                    return request;
                }
            }
            // Volley answers on the main thread, and a request may follow an answer
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        throw new AssertionError("no request to " + pathPart);
    }

    /** Whether a request to pathPart has come whose body holds every one of the texts ("/": any request). */
    public boolean asked(String pathPart, String... texts) {
        for (RecordedRequest request : requests) {
            String body = request.getBody().clone().readUtf8();
            boolean all = request.getPath().contains(pathPart);
            for (String text : texts) {
                all &= body.contains(text);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Starts the IM part with an empty store and the user USER_ID signed in (tokens and id in preferences, the user stored). */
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

    /** The IM tab's + menu (扫一扫, 发起群聊, 好友管理 ...), opened on the home screen as the user does: the IM tab, then +. */
    public static ListView plusMenu(Activity home) throws InterruptedException {
        Taps.view(home.findViewById(cn.velvara.R.id.ivIM));
        OfficeServer.settle();
        Taps.view(home.findViewById(com.gallarel.modules.R.id.right_iv));
        WindowManager windows = (WindowManager) home.getSystemService(Context.WINDOW_SERVICE);
        for (View shown : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (shown.findViewById(com.gallarel.modules.R.id.pop_listview) != null) {
                return shown.findViewById(com.gallarel.modules.R.id.pop_listview);
            }
        }
        throw new AssertionError("no + menu");
    }

    /** Runs the main looper until the condition holds (Volley answers on the main thread), for at most 5 s. */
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

    /** The IM server's envelope around a reply: {"code":0,"data":...}. */
    public static String ok(Object data) {
        JSONObject reply = new JSONObject();
        reply.put("code", 0);
        reply.put("data", data);
        return reply.toJSONString();
    }

    /** The JSON body of a request. */
    public static JSONObject body(RecordedRequest request) {
        return JSONObject.parseObject(request.getBody().clone().readUtf8());
    }

    public static JSONObject user(long id, String name) {
        JSONObject user = new JSONObject();
        user.put("id", id);
        user.put("nickName", name);
        return user;
    }

    public static JSONObject post(long id, String linkId, int type, String text, JSONObject sender) {
        JSONObject post = new JSONObject();
        post.put("id", id);
        post.put("linkId", linkId);
        post.put("text", text);
        post.put("type", type);
        post.put("createdAt", 1_700_000_000L + id);
        post.put("sender", sender);
        return post;
    }

    public static JSONObject group(String linkId, String title, boolean multi, JSONObject... users) {
        JSONObject group = new JSONObject();
        group.put("linkId", linkId);
        group.put("title", title);
        group.put("multiPrv", multi);
        JSONArray members = new JSONArray();
        for (JSONObject u : users) {
            members.add(u);
        }
        group.put("groupUsers", members);
        return group;
    }
}
