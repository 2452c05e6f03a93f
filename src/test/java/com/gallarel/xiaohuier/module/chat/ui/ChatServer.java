package com.gallarel.xiaohuier.module.chat.ui;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The IM server of the chat tests, a rule on 127.0.0.1 that URLConstants.SERVER_URL (im.server.url) points at:
 * a reply per path part, computed from the request where the server echoes what was sent; every request is kept.
 */
public class ChatServer extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Function<RecordedRequest, String>> replies = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private String savedServerUrl;

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                for (Map.Entry<String, Function<RecordedRequest, String>> e : replies.entrySet()) {
                    if (path.contains(e.getKey())) {
                        String body = e.getValue().apply(request);
                        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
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
            throw new IllegalStateException(e);
        }
    }

    /** Answers requests whose path contains pathPart with {"code":0,"data":data}. */
    public ChatServer reply(String pathPart, Object data) {
        replies.put(pathPart, request -> ImTestSetup.ok(data));
        return this;
    }

    /** Answers requests whose path contains pathPart with what answer makes of the request (null: 404). */
    public ChatServer answer(String pathPart, Function<RecordedRequest, String> answer) {
        replies.put(pathPart, answer);
        return this;
    }

    /** The first request whose path contains pathPart, waiting up to 10 s for it. */
    public RecordedRequest take(String pathPart) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (RecordedRequest request : requests) {
                if (request.getPath().contains(pathPart)) {
                    return request;
                }
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(100);
        }
        throw new AssertionError("no request to " + pathPart);
    }

    /** Whether a request to pathPart has come whose body holds every one of the texts. */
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
