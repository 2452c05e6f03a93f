package com.gallarel.xiaohuier.module.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.newHome.HomeActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 41 (chat): the IM tab lists the conversations the server sends; a tap opens the chat with its messages
 * (each with its sender, as the server's are); a typed text goes out and shows as the user's own row.
 */
@RunWith(AppTestRunner.class)
public class ChatDetailsActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    private final MockWebServer im = new MockWebServer();
    private final LinkedBlockingQueue<RecordedRequest> sent = new LinkedBlockingQueue<>();
    private String savedServerUrl;

    private static JSONObject user(long id, String name) {
        JSONObject user = new JSONObject();
        user.put("id", id);
        user.put("nickName", name);
        return user;
    }

    private static JSONObject post(long id, String linkId, String text, JSONObject sender) {
        JSONObject post = new JSONObject();
        post.put("id", id);
        post.put("linkId", linkId);
        post.put("text", text);
        post.put("type", 0);
        post.put("createdAt", 1_700_000_000L + id);
        post.put("sender", sender);
        return post;
    }

    private static JSONObject group(String linkId, String title, boolean multi, JSONObject... users) {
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

    /** The IM server: the first sync, the group's detail and timeline, and a sent text echoed back with an id. */
    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        JSONObject me = user(ImTestSetup.USER_ID, "张三");
        JSONObject li = user(8, "李四");
        JSONObject wang = user(9, "王五");
        if (path.contains("private/getInitData")) {
            JSONObject data = new JSONObject();
            JSONArray groups = new JSONArray();
            groups.add(group("link-team", "项目组", true, me, li, wang));
            groups.add(group("link-li", "李四", false, me, li));
            data.put("groups", groups);
            JSONArray posts = new JSONArray();
            posts.add(post(21, "link-team", "周五发版", wang));
            posts.add(post(11, "link-li", "明天开会", li));
            data.put("posts", posts);
            return new MockResponse().setBody(ImTestSetup.ok(data));
        }
        if (path.contains("private/groupInfo")) {
            return new MockResponse().setBody(ImTestSetup.ok(group("link-team", "项目组", true, me, li, wang)));
        }
        if (path.contains("private/timeline")) {
            JSONArray posts = new JSONArray();
            posts.add(post(20, "link-team", "版本已提测", li));
            posts.add(post(21, "link-team", "周五发版", wang));
            return new MockResponse().setBody(ImTestSetup.ok(posts));
        }
        if (path.contains("private/sendTextMessage")) {
            sent.add(request);
            JSONObject body = JSONObject.parseObject(request.getBody().clone().readUtf8());
            JSONObject reply = post(30, "link-team", body.getJSONObject("body").getString("text"), me);
            reply.put("sendUniqueValue", body.getString("sendUniqueValue"));
            return new MockResponse().setBody(ImTestSetup.ok(reply));
        }
        return new MockResponse().setResponseCode(404);
    }

    @Before
    public void setUp() throws Exception {
        ImTestSetup.startSignedIn("张三");
        im.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        im.start(InetAddress.getByName("127.0.0.1"), 0);
        savedServerUrl = URLConstants.SERVER_URL;
        URLConstants.SERVER_URL = "http://127.0.0.1:" + im.getPort();
    }

    @After
    public void tearDown() throws Exception {
        URLConstants.SERVER_URL = savedServerUrl;
        im.shutdown();
    }

    @Test
    public void opensAConversationFromTheListAndSendsAText() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(cn.velvara.R.id.ivIM).performClick();
        View homeRoot = home.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(homeRoot, "项目组") != null
                && OfficeServer.find(homeRoot, "李四") != null));
        assertNotNull(OfficeServer.find(homeRoot, "王五:周五发版"));

        OfficeServer.clickText(homeRoot, "项目组");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("link-team", started.getStringExtra("linkId"));

        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, started).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chatRoot, "版本已提测") != null));
        assertNotNull(OfficeServer.find(chatRoot, "周五发版"));
        // group rows carry the sender's name
        assertNotNull(OfficeServer.find(chatRoot, "王五"));

        EditText input = chat.findViewById(R.id.txtMessage);
        input.setText("收到");
        chat.findViewById(R.id.btnSend).performClick();

        RecordedRequest request = sent.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        JSONObject body = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals("link-team", body.getString("linkId"));
        assertEquals("收到", body.getJSONObject("body").getString("text"));
        ListView list = chat.findViewById(R.id.recyclerview);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chatRoot, "收到") != null));
        assertEquals("", input.getText().toString());
        assertEquals(3, OfficeServer.rows(list).getCount());
    }
}
