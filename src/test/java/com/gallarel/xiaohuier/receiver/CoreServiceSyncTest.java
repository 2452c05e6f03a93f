/*
 * Drives the sync through real broadcasts. setUp signs in, queues IM server answers for the
 * organisation, user, chat list and home data requests, and registers a CoreServiceReceiver with
 * its own intent filter; tearDown unregisters that same instance. socketSays broadcasts an action
 * and runs the main looper, so the receiver has handled it before the test takes the requests it
 * caused. Stored rows are polled for, since they are written only after the answers arrive.
 */
package com.gallarel.xiaohuier.receiver;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketRedChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sync (CoreServiceReceiver, ServiceManager): a (re)connected socket fetches the organisations and
 * users again, and a reconnect also reloads the chat list and the home entries; a user change from
 * the socket reaches the registered receiver and updates the stored users.
 */
@RunWith(AppTestRunner.class)
public class CoreServiceSyncTest {
    @Rule
    public final ImServer im = new ImServer();
    /**
     * A single field so that tearDown unregisters exactly the receiver setUp registered.
     */
    private final CoreServiceReceiver receiver = new CoreServiceReceiver();
    private Application app;

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        app = RuntimeEnvironment.getApplication();
        JSONArray orgs = new JSONArray();
        orgs.add(new JSONObject().fluentPut("id", 0).fluentPut("name", "星辰科技").fluentPut("status", 1));
        // Department 1 has parent 0, and both users below belong to it through org_id 1.
        orgs.add(new JSONObject().fluentPut("id", 1).fluentPut("name", "研发部").fluentPut("parent", 0).fluentPut("status", 1));
        JSONArray users = new JSONArray();
        users.add(new JSONObject().fluentPut("id", 11).fluentPut("nickName", "李雷").fluentPut("org_id", 1).fluentPut("state", 1));
        users.add(new JSONObject().fluentPut("id", 12).fluentPut("nickName", "韩梅梅").fluentPut("org_id", 1).fluentPut("state", 1));
        JSONArray groups = new JSONArray();
        // Two conversations; the test waits for g-2 to be stored and reads g-1's message back.
        groups.add(new JSONObject().fluentPut("linkId", "g-1").fluentPut("title", "项目群").fluentPut("message", "明天开会").fluentPut("date", 1_700_000_000L));
        groups.add(new JSONObject().fluentPut("linkId", "g-2").fluentPut("title", "午餐群").fluentPut("message", "吃什么").fluentPut("date", 1_700_000_100L));
        JSONArray home = new JSONArray();
        // This entry's number 2 must come back from the stored MyMessageInfo of type
        // notifications.
        home.add(new JSONObject().fluentPut("type", "notifications").fluentPut("message", "王五评论了你的动态").fluentPut("number", 2));
        home.add(new JSONObject().fluentPut("type", "invite").fluentPut("message", "海川贸易邀请你加入").fluentPut("number", 1));
        im.reply("private/orgs", orgs)
                .reply("private/users", users)
                .reply("private/list", groups)
                .reply("private/getHomeData", home);
        app.registerReceiver(receiver, CoreServiceReceiver.getIntentFilter());
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering keeps this receiver from handling broadcasts sent by later tests.
        app.unregisterReceiver(receiver);
    }

    /** Sends the socket service's broadcast and lets the registered receiver take it. */
    private void socketSays(String action) {
        app.sendBroadcast(new Intent(action));
        // Robolectric delivers the broadcast through the main looper, so idling it lets the
        // receiver run before the next line.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aReconnectSyncsOrganisationUsersChatsAndHome() throws Exception {
        AtomicInteger redRefreshes = new AtomicInteger();
        // Counts the home refreshes; SocketRedChangeListener takes a method reference, so
        // incrementAndGet serves as its body.
        SocketRedChangeListener home = redRefreshes::incrementAndGet;
        // ServiceManager.getIntence() is shared, so the listener is removed in finally even when
        // an assertion fails.
        ServiceManager.getIntence().registerHomeRedListener(home);
        try {
            socketSays(CoreServiceReceiver.CONNECT);
            // The first connect asks only for organisations and users.
            im.take("private/orgs");
            im.take("private/users");
            ImServer.waitFor(() -> DbHandler.findById(MyUser.class, 12L) != null
                    && DbHandler.findById(MyOrganization.class, 1L) != null);

            // A disconnect followed by a connect is the reconnect that adds the chat list and home
            // requests.
            socketSays(CoreServiceReceiver.DIS_CONNECT);
            socketSays(CoreServiceReceiver.CONNECT);
            RecordedRequest list = im.take("private/list");
            im.take("private/getHomeData");
            im.take("private/orgs");
            im.take("private/users");
            // The chat list is asked for from sinceTime 0, that is in full.
            assertEquals(0L, JSONObject.parseObject(list.getBody().readUtf8()).getLongValue("sinceTime"));
            // After the first connect and the reconnect together, the home listener must have
            // fired exactly once.
            ImServer.waitFor(() -> redRefreshes.get() == 1 && DbHandler.findById(MyMessageGroup.class, "linkId", "g-2") != null);
            assertEquals("明天开会", DbHandler.findById(MyMessageGroup.class, "linkId", "g-1").getMessage());
            assertNotNull(DbHandler.findById(MyMessageGroup.class, "linkId", "g-2"));
            MyMessageInfo notifications = DbHandler.findById(MyMessageInfo.class, "type", "notifications");
            assertEquals(2, notifications.getNumber());

            // every later reconnect reloads again
            socketSays(CoreServiceReceiver.DIS_CONNECT);
            socketSays(CoreServiceReceiver.CONNECT);
            im.take("private/list");
        } finally {
            ServiceManager.getIntence().unRegisterHomeRedListener(home);
        }
    }

    @Test
    public void aUserChangeUpdatesTheStoredUsers() throws Exception {
        socketSays(CoreServiceReceiver.USER_CHANGE);
        // The user request names the company through a company_id key.
        JSONObject asked = JSONObject.parseObject(im.take("private/users").getBody().readUtf8());
        assertTrue(asked.containsKey("company_id"));
        ImServer.waitFor(() -> DbHandler.findById(MyUser.class, 11L) != null);
        // The stored name comes from the answer's nickName field.
        assertEquals("李雷", DbHandler.findById(MyUser.class, 11L).getName());
    }
}
