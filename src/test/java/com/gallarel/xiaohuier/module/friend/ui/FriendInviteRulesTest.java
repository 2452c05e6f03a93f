/*
 * Stores twelve friend invitations in the local database, opens the new-friend list and checks how
 * its adapter groups and pages them. Ten recent records and a "近三天" header make eleven rows on the
 * first page. A pull-up gesture on the refresh layout then adds a "前三天" header and the two older
 * records, for fourteen rows. setUp signs in and answers the server's invitation request with an
 * empty array.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.friend.adapter.NewFriendListAdapter;
import com.gallarel.xiaohuier.module.friend.bean.FriendBeanSection;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;

/** Friends: invitations page by ten under "近三天"/"前三天"; pulling the list up shows the next ten. */
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(AppTestRunner.class)
public class FriendInviteRulesTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // With an empty server answer, the rows come from the records this test stores.
        im.reply("friend/myInvitations", new JSONArray());
    }

    /** A finger drawn up over the view, far enough to let a pull-to-refresh list load more. */
    private static void pullUp(View view) {
        // All events share one down time t and step 10 ms apart, so the events form one continuous
        // drag.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger starts 20 px above the bottom edge and rises 60 px a step, so after ten moves
        // it lifts 600 px above the start.
        float from = view.getHeight() - 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, from - step * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from - 600, 0));
    }

    @Test
    public void pagesByTenAndSplitsAtThreeDays() throws Exception {
        // Invite dates are in seconds, like the server invites built in NewFriendListActivityTest.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 1; i <= 12; i++) {
            FriendRecordBean record = new FriendRecordBean();
            record.setId(i);
            record.setCreator("好友" + i);
            record.setStatus("1");
            // ten from today, two from five days ago
            record.setInviteDate(i <= 10 ? now - i * 60 : now - 5 * 24 * 3600 - i);
            // Record 1 is 60 s old and record 10 is 600 s old; records 11 and 12 are 432000 s plus
            // their id older, which puts them past three days.
            DbHandler.add(record);
        }
        NewFriendListActivity activity = Robolectric.buildActivity(NewFriendListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerView);
        final List<FriendBeanSection> rows = ((NewFriendListAdapter) list.getAdapter()).getData();
        // First page: ten records plus one header row gives 11.
        ImServer.waitFor(() -> rows.size() == 11);
        assertEquals("近三天", rows.get(0).header);
        OfficeServer.settle();

        pullUp(activity.findViewById(R.id.refreshLayout));
        // 14 is the first 11 rows plus the "前三天" header and records 11 and 12. The header sits at
        // index 11, so record 11 lands at index 12.
        assertEquals(14, rows.size());
        assertEquals("前三天", rows.get(11).header);
        assertEquals("好友11", rows.get(12).t.getCreator());
    }
}
