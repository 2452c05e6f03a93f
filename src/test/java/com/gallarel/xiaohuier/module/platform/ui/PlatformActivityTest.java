/*
 * Tests the platform and related-message screens against an ImServer rule. setUp stubs five
 * endpoints with JSON built by the four static helpers, using dates relative to now. The first
 * test goes from PlatformActivity to SinglePlatformActivity and then to WebViewActivity. It then
 * posts a SinglePlatformEvent to stand in for the page finishing an item, and checks the finish
 * request and the row's new state. The second test goes from RelatedActivity to
 * MyNotificationActivity and opens a sender's profile from the avatar. Each next screen is built
 * from the intent the previous one started.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.event.SinglePlatformEvent;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.module.notification.MyNotificationActivity;
import com.gallarel.xiaohuier.module.platform.ui.adapter.SinglePlatformAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Platform and system messages: the platform list comes from the server, a platform lists
 * its messages, a message opens in the web view and its page finishes it; the related page's
 * entries come from the server and "系统通知" lists the notifications, whose sender opens.
 */
@RunWith(AppTestRunner.class)
public class PlatformActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // Dates are offsets from now, so the entries have a fixed order and all count as recent.
        long now = System.currentTimeMillis();
        JSONArray platforms = new JSONArray();
        platforms.add(platform(31, "审批平台", "请审批报销单", now - 60_000));
        platforms.add(platform(32, "行政平台", "周五消防演练", now - 120_000));
        JSONArray pending = new JSONArray();
        pending.add(pendingItem(301, "报销单 0012", "差旅费 1200 元", now - 30_000));
        pending.add(pendingItem(302, "请假单 0034", "年假 2 天", now - 90_000));
        JSONArray home = new JSONArray();
        home.add(homeEntry("notifications", "王五评论了你的动态", now - 10_000));
        home.add(homeEntry("invite", "海川贸易邀请你加入", now - 20_000));
        JSONArray notifications = new JSONArray();
        notifications.add(notification(41, "评论", "王五评论了你的动态", 21, "王五", now - 10_000));
        notifications.add(notification(42, "点赞", "赵六赞了你的动态", 22, "赵六", now - 50_000));
        // Each endpoint gets a canned reply; every test builds only the screens it needs.
        im.reply("platform/list", platforms)
                .reply("platform/pendingList", pending)
                .reply("platform/finish", true)
                .reply("private/getHomeData", home)
                .reply("private/notifications", notifications);
    }

    /**
     * Every platform is type 0 with is_pending 1.
     */
    private static JSONObject platform(long id, String title, String message, long date) {
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("title", title);
        p.put("message", message);
        p.put("date", date);
        p.put("type", 0);
        p.put("is_pending", 1);
        return p;
    }

    /**
     * The summary key is spelled "sumary" as the screen reads it. Items start with is_completed 1,
     * which the first test sees change to 2.
     */
    private static JSONObject pendingItem(int id, String title, String summary, long date) {
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("title", title);
        p.put("sumary", summary);
        p.put("date", date);
        p.put("is_completed", 1);
        return p;
    }

    private static JSONObject homeEntry(String type, String message, long date) {
        JSONObject e = new JSONObject();
        e.put("type", type);
        e.put("message", message);
        e.put("date", date);
        e.put("number", 1);
        return e;
    }

    /**
     * Unlike the other helpers, the date is sent as a string. link_module "post" is one of the
     * modules that MyNotificationUtil treats as linked.
     */
    private static JSONObject notification(int id, String title, String text, long senderId, String sender, long date) {
        JSONObject user = new JSONObject();
        user.put("id", senderId);
        user.put("nickName", sender);
        JSONObject n = new JSONObject();
        n.put("id", id);
        n.put("title", title);
        n.put("text", text);
        n.put("date", String.valueOf(date));
        n.put("is_system", false);
        n.put("link_module", "post");
        n.put("sender", user);
        return n;
    }

    @Test
    public void aPlatformsMessageOpensAndItsPageFinishesIt() throws Exception {
        PlatformActivity platforms = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        final RecyclerView list = platforms.findViewById(R.id.recyclerview);
        // Waits for both platforms, then settles so the rows are bound before their text is
        // searched.
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ImServer.settle();
        assertNotNull(OfficeServer.find(list, "周五消防演练"));
        OfficeServer.clickText(list, "审批平台");

        Intent next = shadowOf(platforms).getNextStartedActivity();
        assertEquals(SinglePlatformActivity.class.getName(), next.getComponent().getClassName());
        SinglePlatformActivity platform = Robolectric.buildActivity(SinglePlatformActivity.class, next).setup().get();
        assertEquals("审批平台", platform.getTitleText());
        assertEquals(View.VISIBLE, platform.findViewById(R.id.right_iv).getVisibility());
        RecordedRequest sent = im.take("platform/pendingList");
        // The message list is requested for the tapped platform, id 31.
        assertTrue(sent.getPath(), sent.getPath().contains("platform_id=31"));
        // The message list is located as the first RecyclerView inside the swipe-refresh layout.
        final RecyclerView messages = Taps.first(platform.findViewById(R.id.swipeRefreshLayout), RecyclerView.class);
        ImServer.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        ImServer.settle();
        assertNotNull(OfficeServer.find(messages, "年假 2 天"));

        OfficeServer.clickText(messages, "报销单 0012");
        Intent page = shadowOf(platform).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page gets the item id 301 of the tapped message.
        assertEquals(301, page.getIntExtra("id", 0));

        // The event for platform 31, item 301, with true marks the item finished. The screen then
        // sends a finish request and updates the row.
        EventBus.getDefault().post(new SinglePlatformEvent(31, 301, true));
        RecordedRequest finish = im.take("platform/finish");
        assertEquals(301, JSONObject.parseObject(finish.getBody().readUtf8()).getIntValue("id"));
        List<MyPlatform> shown = ((SinglePlatformAdapter) messages.getAdapter()).getData();
        // Row 0 is item 301; its is_completed went from 1 to 2.
        assertEquals(2, shown.get(0).getIsCompleted());
    }

    @Test
    public void theRelatedPageOpensTheNotifications() throws Exception {
        RelatedActivity related = Robolectric.buildActivity(RelatedActivity.class).setup().get();
        final RecyclerView entries = related.findViewById(R.id.recyclerview);
        // take waits until the home-data request has been sent.
        im.take("private/getHomeData");
        // the page reads the stored entries again a second after asking the server
        assertTrue(OfficeServer.idleUntil(() -> entries.getAdapter().getItemCount() == 2));
        ImServer.settle();
        assertNotNull(OfficeServer.find(entries, "海川贸易邀请你加入"));
        OfficeServer.clickText(entries, "系统通知");

        Intent next = shadowOf(related).getNextStartedActivity();
        assertEquals(MyNotificationActivity.class.getName(), next.getComponent().getClassName());
        MyNotificationActivity notifications = Robolectric.buildActivity(MyNotificationActivity.class, next).setup().get();
        RecordedRequest sent = im.take("private/notifications");
        // The first notifications load asks with since_time=0.
        assertTrue(sent.getPath(), sent.getPath().contains("since_time=0"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(notifications.getWindow().getDecorView(), "赵六赞了你的动态") != null));
        ImServer.settle();

        // The avatar is found beside the first notification's text; that notification's sender has
        // id 21.
        View head = ((View) OfficeServer.find(notifications.getWindow().getDecorView(), "王五评论了你的动态").getParent())
                .findViewById(R.id.user_logo_imageview);
        Taps.view(head);
        Intent person = shadowOf(notifications).getNextStartedActivity();
        assertEquals(UserViewActivity.class.getName(), person.getComponent().getClassName());
        // The profile opens for sender 21, passed as a long extra.
        assertEquals(21L, person.getLongExtra("user_id", 0));
    }

}
