package com.gallarel.xiaohuier.module.friend.ui;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.ImTestSetup;
import com.gallarel.xiaohuier.module.friend.adapter.NewFriendListAdapter;
import com.gallarel.xiaohuier.module.friend.bean.FriendBeanSection;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Friends: invitations page by ten under "近三天"/"前三天"; a refused invite keeps the screen open to send again. */
@RunWith(AppTestRunner.class)
public class FriendInviteRulesTest {
    private final ImTestSetup im = new ImTestSetup();

    @Before
    public void setUp() throws Exception {
        ImTestSetup.startSignedIn("张三");
        im.reply("friend/myInvitations", ImTestSetup.ok(new JSONArray())).start();
    }

    @After
    public void tearDown() throws Exception {
        im.stop();
    }

    @Test
    public void pagesByTenAndSplitsAtThreeDays() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 1; i <= 12; i++) {
            FriendRecordBean record = new FriendRecordBean();
            record.setId(i);
            record.setCreator("好友" + i);
            record.setStatus("1");
            // ten from today, two from five days ago
            record.setInviteDate(i <= 10 ? now - i * 60 : now - 5 * 24 * 3600 - i);
            DbHandler.add(record);
        }
        NewFriendListActivity activity = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerView);
        final List<FriendBeanSection> rows = ((NewFriendListAdapter) list.getAdapter()).getData();
        ImTestSetup.waitFor(() -> rows.size() == 11);
        assertEquals("近三天", rows.get(0).header);

        activity.onLoadmore(null);
        assertEquals(14, rows.size());
        assertEquals("前三天", rows.get(11).header);
        assertEquals("好友11", rows.get(12).t.getCreator());
    }

    @Test
    public void aRefusedInviteKeepsTheScreenOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFriendSendInviteActivity.class).putExtra("id", 8L);
        NewFriendSendInviteActivity activity = Robolectric.buildActivity(NewFriendSendInviteActivity.class, intent).setup().get();
        assertEquals("我是张三", ((EditText) activity.findViewById(R.id.edit_note)).getText().toString());

        activity.findViewById(R.id.send_btn).performClick();
        ImTestSetup.waitFor(() -> ShadowToast.getLatestToast() != null);

        RecordedRequest request = im.taken("friend/sendInvite");
        JSONObject sent = JSONObject.parseObject(request.getBody().readUtf8());
        assertEquals(8L, sent.getLongValue("friendId"));
        assertEquals("我是张三", sent.getString("note"));
        assertFalse(activity.isFinishing());
    }
}
