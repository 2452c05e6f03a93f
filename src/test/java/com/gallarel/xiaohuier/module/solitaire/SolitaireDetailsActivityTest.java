package com.gallarel.xiaohuier.module.solitaire;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 48 (接龙): a chain opened from the chat shows its entries from the server, and the user's entry is sent. */
@RunWith(AppTestRunner.class)
public class SolitaireDetailsActivityTest {
    private final ImTestSetup im = new ImTestSetup();

    @Before
    public void setUp() throws Exception {
        ImTestSetup.startSignedIn("张三");
        JSONArray entries = new JSONArray();
        entries.add(new JSONObject().fluentPut("userId", "8").fluentPut("userName", "李四").fluentPut("content", "参加"));
        entries.add(new JSONObject().fluentPut("userId", "9").fluentPut("userName", "王五").fluentPut("content", "参加，带家属"));
        JSONObject chain = new JSONObject().fluentPut("id", "s-1").fluentPut("type", 0).fluentPut("content", "周五聚餐报名")
                .fluentPut("createUserId", "8").fluentPut("createUserName", "李四").fluentPut("endTime", "")
                .fluentPut("solitaireUserList", entries);
        im.reply("solitaire/getSolitaireDetail", ImTestSetup.ok(chain))
                .reply("solitaire/addSolitaire", ImTestSetup.ok(true))
                .start();
    }

    @After
    public void tearDown() throws Exception {
        im.stop();
    }

    @Test
    public void theUsersEntryIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolitaireDetailsActivity.class).putExtra("solitaire_id", "s-1");
        SolitaireDetailsActivity activity = Robolectric.buildActivity(SolitaireDetailsActivity.class, intent).setup().get();
        assertTrue(im.taken("solitaire/getSolitaireDetail").getPath().contains("id=s-1"));
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        ImTestSetup.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ImTestSetup.settle();
        assertTrue(ImTestSetup.showsText(list, "接龙内容:周五聚餐报名"));
        assertTrue(ImTestSetup.showsText(list, "参加，带家属"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_reply_ll).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_content)).setText("参加");
        activity.findViewById(R.id.quick_replay).performClick();
        RecordedRequest sent = im.taken("solitaire/addSolitaire");
        JSONObject body = JSONObject.parseObject(sent.getBody().readUtf8());
        assertEquals("s-1", body.getString("solitaireId"));
        assertEquals(ImTestSetup.USER_ID, body.getLongValue("userId"));
        assertEquals("参加", body.getString("content"));
        ImTestSetup.waitFor(activity::isFinishing);
        assertEquals("接龙成功", ImTestSetup.toast());
    }
}
