package com.gallarel.xiaohuier.module.friend.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;
import com.gallarel.xiaohuier.module.friend.adapter.NewFriendListAdapter;
import com.gallarel.xiaohuier.module.friend.bean.FriendBeanSection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 43 (friends): the new-friends screen lists the invitations the server sends, under "近三天". */
@RunWith(AppTestRunner.class)
public class NewFriendListActivityTest {
    private final ImTestSetup im = new ImTestSetup();

    @Before
    public void setUp() throws Exception {
        ImTestSetup.startSignedIn("张三");
        JSONObject invite = new JSONObject();
        invite.put("id", 31);
        invite.put("creator", "李四");
        invite.put("creatorId", 8);
        invite.put("inviteDate", System.currentTimeMillis() / 1000 - 60);
        invite.put("note", "我是李四");
        invite.put("status", "0");
        JSONArray invites = new JSONArray();
        invites.add(invite);
        im.reply("friend/myInvitations", ImTestSetup.ok(invites)).reply("private/clearDynamic", ImTestSetup.ok(true)).start();
    }

    @After
    public void tearDown() throws Exception {
        im.stop();
    }

    @Test
    public void listsTheInvitationsFromTheServer() throws Exception {
        NewFriendListActivity activity = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerView);
        final NewFriendListAdapter adapter = (NewFriendListAdapter) list.getAdapter();
        // the reply may replace the adapter's row list, so the rows are read once it has arrived
        ImTestSetup.waitFor(() -> adapter.getData().size() == 2);
        List<FriendBeanSection> rows = adapter.getData();

        assertTrue(rows.get(0).isHeader);
        assertEquals("近三天", rows.get(0).header);
        assertEquals("李四", rows.get(1).t.getCreator());
        assertEquals(31, rows.get(1).t.getId());
    }
}
