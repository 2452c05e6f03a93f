/*
 * Opens HomeActivity against two rule-backed fake servers, OfficeServer and ImServer. setUp
 * registers their replies before any screen starts: init data with two groups, their latest posts
 * and one platform, the team's group info, its timeline, and a send handler that echoes the text.
 * The single test opens the IM tab, checks the row texts, the team row's day and the vertical
 * order of the rows, then taps the team row. It builds ChatDetailsActivity from the intent that
 * tap started, sends a text, and checks both the request body and the appended row. Each lookup of
 * server-driven content is wrapped in OfficeServer.idleUntil and asserted true rather than checked
 * once.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.newHome.HomeActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static com.gallarel.xiaohuier.ImServer.group;
import static com.gallarel.xiaohuier.ImServer.post;
import static com.gallarel.xiaohuier.ImServer.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat: the IM tab lists the conversations (and platforms) the server sends, newest first, each with its
 * day; a tap opens the chat with its messages
 * (each with its sender, as the server's are); a typed text goes out and shows as the user's own row.
 */
@RunWith(AppTestRunner.class)
public class ChatDetailsActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();
    @Rule
    public final ImServer im = new ImServer();

    /**
     * me carries ImServer.USER_ID; 李四 and 王五 are ids 8 and 9, reused as group members and as post
     * senders.
     */
    private final JSONObject me = user(ImServer.USER_ID, "张三");
    private final JSONObject li = user(8, "李四");
    private final JSONObject wang = user(9, "王五");

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        JSONObject init = new JSONObject();
        JSONArray groups = new JSONArray();
        // The team group is the multi-member one (true) with all three users; the chat with 李四 is
        // the two-person one (false).
        groups.add(group("link-team", "项目组", true, me, li, wang));
        groups.add(group("link-li", "李四", false, me, li));
        init.put("groups", groups);
        JSONArray posts = new JSONArray();
        posts.add(post(21, "link-team", 0, "周五发版", wang));
        posts.add(post(11, "link-li", 0, "明天开会", li));
        init.put("posts", posts);
        // a platform's time is in milliseconds, a chat's in seconds: its message came between the two chats'
        JSONArray platforms = new JSONArray();
        platforms.add(new JSONObject().fluentPut("id", "31").fluentPut("title", "审批平台")
                .fluentPut("latestMessage", "报销待批").fluentPut("date", 1_700_000_015_000L));
        init.put("platforms", platforms);
        im.reply("private/getInitData", init);
        // Answers the chat screen's group request with the same team the init data lists.
        im.reply("private/groupInfo", group("link-team", "项目组", true, me, li, wang));
        JSONArray timeline = new JSONArray();
        timeline.add(post(20, "link-team", 0, "版本已提测", li));
        timeline.add(post(21, "link-team", 0, "周五发版", wang));
        im.reply("private/timeline", timeline);
        // the server keeps the sent text and hands it back with its id and the sender's unique value
        im.answer("private/sendTextMessage", request -> {
            JSONObject sent = ImServer.body(request);
            // The reply uses id 30, the id the last chat row is asserted to carry, and copies the
            // sent text into its body.
            JSONObject reply = post(30, "link-team", 0, sent.getJSONObject("body").getString("text"), me);
            reply.put("sendUniqueValue", sent.getString("sendUniqueValue"));
            return ImServer.ok(reply);
        });
    }

    /**
     * Returns the view's y position on screen, so comparing two rows' tops gives their order in
     * the list.
     */
    private static int top(View root, String text) {
        int[] at = new int[2];
        OfficeServer.find(root, text).getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void opensAConversationFromTheListAndSendsAText() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.view(home.findViewById(cn.velvara.R.id.ivIM));
        View homeRoot = home.getWindow().getDecorView();
        // Passes once both group rows are found; if they never appear, the assertTrue fails the
        // test.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(homeRoot, "项目组") != null
                && OfficeServer.find(homeRoot, "李四") != null));
        // The group row shows its latest post prefixed with the sender's name, "王五:周五发版"; the
        // one-to-one row is matched on the bare text "明天开会".
        assertNotNull(OfficeServer.find(homeRoot, "王五:周五发版"));
        assertNotNull(OfficeServer.find(homeRoot, "明天开会"));
        // each row's time as the day it was sent, the newest row first
        String day = new SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(new Date(1_700_000_021_000L));
        TextView time = ((View) OfficeServer.find(homeRoot, "项目组").getParent()).findViewById(R.id.homepage_modle_time_tv);
        assertEquals(day, time.getText().toString());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(homeRoot, "审批平台") != null));
        // Expected order top to bottom: 项目组, then the platform 审批平台, then 李四.
        assertTrue(top(homeRoot, "项目组") < top(homeRoot, "审批平台") && top(homeRoot, "审批平台") < top(homeRoot, "李四"));

        OfficeServer.clickText(homeRoot, "项目组");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The linkId extra is what the chat screen on the next line is built from.
        assertEquals("link-team", started.getStringExtra("linkId"));

        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, started).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(chatRoot, "版本已提测") != null));
        assertNotNull(OfficeServer.find(chatRoot, "周五发版"));
        // group rows carry their sender's name
        assertNotNull(OfficeServer.find(chatRoot, "王五"));

        EditText input = chat.findViewById(R.id.txtMessage);
        input.setText("收到");
        Taps.view(chat.findViewById(R.id.btnSend));

        // im.take hands back the request recorded for that path, and ImServer.body parses its
        // JSON.
        JSONObject sent = ImServer.body(im.take("private/sendTextMessage"));
        assertEquals("link-team", sent.getString("linkId"));
        assertEquals("收到", sent.getJSONObject("body").getString("text"));
        ListView list = chat.findViewById(R.id.recyclerview);
        // Three rows: the two timeline posts plus the sent text.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(list).getCount() == 3
                && OfficeServer.find(chatRoot, "收到") != null));
        // The input is emptied once the text has gone out.
        assertEquals("", input.getText().toString());
        // The last row is the server's echo with id 30.
        assertEquals(30L, ((com.gallarel.xiaohuier.db.model.New.MyMessage) OfficeServer.rows(list).getItem(2)).getId());
    }
}
