/*
 * Checks a platform's detail screen against a stubbed IM server. setUp signs a user in, stores
 * platform p1 with an unread count of 3, and gives the server two messages to answer with. The
 * test opens the screen for p1 and waits for the list to fill. It then checks the message order,
 * the title taken from the intent, the stored count, and the query that was sent. The p1 row in
 * the database is the state shared between setUp and the final lookup.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.platform.ui.adapter.PlatformMessageListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Platform messages: a platform's screen lists the messages the server sends and clears its unread count. */
@RunWith(AppTestRunner.class)
public class PlatformsDetailActivityTest {
    /**
     * One instance per test: setUp registers the canned messages on it, and the test later reads
     * the recorded request back through take.
     */
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        MyPlatformsInfo platform = new MyPlatformsInfo();
        platform.setId("p1");
        // A nonzero count, so that reading 0 after the screen opens shows the screen reset it, not
        // just that it was never set.
        platform.setDynamicNum(3);
        DbHandler.add(platform);
        JSONArray messages = new JSONArray();
        for (int i = 1; i <= 2; i++) {
            JSONObject message = new JSONObject();
            message.put("id", "m" + i);
            message.put("platformId", "p1");
            message.put("title", "通知 " + i);
            message.put("sumary", "摘要 " + i);
            // Update times rise with i (1_700_000_000_001, then 1_700_000_000_002), so the two
            // messages are distinct and ordered.
            message.put("updateTime", 1_700_000_000_000L + i);
            messages.add(message);
        }
        im.reply("platform/messages", messages);
    }

    @Test
    public void listsThePlatformsMessages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformsDetailActivity.class)
                .putExtra("platformId", "p1").putExtra("platformTitle", "行政通知");
        PlatformsDetailActivity activity = Robolectric.buildActivity(PlatformsDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        final List<MyPlatformMessage> shown = ((PlatformMessageListAdapter) list.getAdapter()).getData();
        // The list fills only after the server's answer arrives, so the test polls the adapter's
        // live data list instead of asserting right after setup.
        ImServer.waitFor(() -> shown.size() == 2);

        assertEquals("通知 1", shown.get(0).getTitle());
        assertEquals("行政通知", activity.getTitleText());
        // Re-read from the database, so the screen must have written the cleared count back, not
        // only shown it.
        assertEquals(0, DbHandler.findById(MyPlatformsInfo.class, "id", "p1").getDynamicNum());
        RecordedRequest request = im.take("platform/messages");
        // The path is passed as the assertion message, so a failure shows the query that was
        // actually sent.
        assertTrue(request.getPath(), request.getPath().contains("platformId=p1"));
    }
}
