/*
 * Robolectric tests of the chain details screen, run against the IM test server. setUp signs in
 * and queues answers for the detail and add requests. Each test opens SolitaireDetailsActivity
 * with a solitaire_id extra and takes the detail request. It then waits for the list before
 * checking what the list shows. The first test also types an entry, taps send and reads the add
 * request's JSON body; it expects the screen to finish and show a toast.
 */
package com.gallarel.xiaohuier.module.solitaire;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 接龙: a chain opened from the chat shows its entries from the server, and the user's entry is sent. */
@RunWith(AppTestRunner.class)
public class SolitaireDetailsActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        // The signed-in user's id is what the add request must carry, checked against
        // ImServer.USER_ID in the first test.
        ImServer.startSignedIn("张三");
        JSONArray entries = new JSONArray();
        entries.add(new JSONObject().fluentPut("userId", "8").fluentPut("userName", "李四").fluentPut("content", "参加"));
        entries.add(new JSONObject().fluentPut("userId", "9").fluentPut("userName", "王五").fluentPut("content", "参加，带家属"));
        // Two entries plus the chain's own content row give the list three items, the count the
        // first test waits for: 1 + 2 = 3.
        JSONObject chain = new JSONObject().fluentPut("id", "s-1").fluentPut("type", 0).fluentPut("content", "周五聚餐报名")
                .fluentPut("createUserId", "8").fluentPut("createUserName", "李四").fluentPut("endTime", "")
                .fluentPut("solitaireUserList", entries);
        // The add request is answered with true, which the first test expects to end in the
        // success toast and a finished screen.
        im.reply("solitaire/getSolitaireDetail", chain)
                .reply("solitaire/addSolitaire", true);
    }

    @Test
    public void theUsersEntryIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolitaireDetailsActivity.class).putExtra("solitaire_id", "s-1");
        SolitaireDetailsActivity activity = Robolectric.buildActivity(SolitaireDetailsActivity.class, intent).setup().get();
        // The id from the extra reaches the server as an id query parameter on the detail request.
        assertTrue(im.take("solitaire/getSolitaireDetail").getPath().contains("id=s-1"));
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list fills only after the detail reply is handled, so the item count is polled
        // rather than read right after setup.
        ImServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ImServer.settle();
        assertNotNull(OfficeServer.find(list, "接龙内容:周五聚餐报名"));
        assertNotNull(OfficeServer.find(list, "参加，带家属"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_reply_ll).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_content)).setText("参加");
        // Tapping quick_replay sends the text typed into edit_content as the entry's content.
        Taps.view(activity.findViewById(R.id.quick_replay));
        RecordedRequest sent = im.take("solitaire/addSolitaire");
        JSONObject body = JSONObject.parseObject(sent.getBody().readUtf8());
        assertEquals("s-1", body.getString("solitaireId"));
        assertEquals(ImServer.USER_ID, body.getLongValue("userId"));
        assertEquals("参加", body.getString("content"));
        // The toast is read only once the screen has finished after the server accepted the entry.
        ImServer.waitFor(activity::isFinishing);
        assertEquals("接龙成功", ImServer.toast());
    }

    @Test
    public void aChainWithoutEntriesOpensForTheFirstOne() throws Exception {
        // No solitaireUserList here, so the chain's content row is the only row the test relies
        // on.
        JSONObject chain = new JSONObject().fluentPut("id", "s-2").fluentPut("type", 0).fluentPut("content", "周六爬山报名")
                .fluentPut("createUserId", "8").fluentPut("createUserName", "李四").fluentPut("endTime", "");
        im.reply("solitaire/getSolitaireDetail", chain);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolitaireDetailsActivity.class).putExtra("solitaire_id", "s-2");
        SolitaireDetailsActivity activity = Robolectric.buildActivity(SolitaireDetailsActivity.class, intent).setup().get();
        im.take("solitaire/getSolitaireDetail");
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        // With no fixed row count to wait for, each poll settles the views and looks for the
        // content text itself.
        ImServer.waitFor(() -> {
            ImServer.settle();
            return OfficeServer.find(list, "接龙内容:周六爬山报名") != null;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_reply_ll).getVisibility());
    }
}
