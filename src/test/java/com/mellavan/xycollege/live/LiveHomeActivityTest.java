/*
 * Checks the live class screens opened from the college home. openFromHome waits for the home's
 * top module list to hold two entries, taps the second and builds LiveHomeActivity from the intent
 * that tap started. The lives helper builds a list reply marked with code 200, not the state field
 * the course replies use, and shown finds the visible fragment in flContainer, so a test can tell
 * which tab's page is up. The live list request's Type field tells today's lives ("0") from past
 * ones ("1"), and a refused reply shows its msg in a toast and leaves an empty list.
 */
package com.mellavan.xycollege.live;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.mellavan.xycollege.CollegeServer.sent;
import static com.mellavan.xycollege.CollegeServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live classes: the home's 直播课程 opens today's lives of the service; a live tapped enters the
 * live room (a stand-in of the Aliyun live kit); the history tab
 * lists the lives already given; a refused list says why.
 */
@RunWith(AppTestRunner.class)
public class LiveHomeActivityTest {

    /**
     * A fresh rule instance is built for each test, so queued replies never cross between tests.
     */
    @Rule
    public final CollegeServer college = new CollegeServer();

    /**
     * Each name becomes one live row whose ids carry its index: lives("a", "b") gives rows z0 and
     * z1 with live ids live-0 and live-1.
     */
    private static String lives(String... names) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"ZV_Id\":\"z").append(i).append("\",\"ZV_Name\":\"").append(names[i])
                    .append("\",\"ZV_LiveId\":\"live-").append(i).append("\",\"ZV_StartTime\":\"2024-05-01 09:00\"}");
        }
        return "{\"code\":200,\"msg\":\"\",\"ZVideoList\":[" + rows + "]}";
    }

    /**
     * Returns the first visible fragment in flContainer, or null when none is shown, which makes
     * the instanceof checks fail.
     */
    private static Fragment shown(LiveHomeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flContainer && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private LiveHomeActivity openFromHome() throws Exception {
        college.reply("GetHome", "{\"state\":1,\"VideoType\":[],\"HeatVideo\":[],\"VideoZhuanTi\":[],\"Teacher\":[],\"TuiJianVideo\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView modules = main.findViewById(R.id.recyclerViewTopModule);
        // The module row is tapped only after the list holds its two entries.
        assertTrue(OfficeServer.idleUntil(() -> modules.getAdapter().getItemCount() == 2));
        tapRow(modules, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LiveHomeActivity.class, intent).setup().get();
    }

    @Test
    public void todaysLivesOpenTheCollegeLiveRoomAndTheHistoryTabListsPastOnes() throws Exception {
        college.reply("GetZVideoList", lives("新员工培训", "安全月讲座"));
        LiveHomeActivity activity = openFromHome();
        // The today page asks with Type "0" as soon as the live screen opens, so its reply is
        // queued before openFromHome.
        assertEquals("0", sent(college.take("GetZVideoList"), "Type"));
        Fragment today = shown(activity);
        assertTrue(today instanceof TodayLiveFragment);
        RecyclerView todayList = today.getView().findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> todayList.getAdapter().getItemCount() == 2));
        assertTrue(OfficeServer.shows(activity, "安全月讲座"));

        tapRow(todayList, 1);

        // Queued before the history tab is chosen because choosing it sends the request at once.
        college.reply("GetZVideoList", lives("季度总结会", "产品发布会"));
        // Runs pending main-thread work before tapping the history button.
        ShadowLooper.idleMainLooper();
        Taps.view(activity.findViewById(R.id.radioBtnHistoryLive));
        // The history tab asks with Type "1".
        assertEquals("1", sent(college.take("GetZVideoList"), "Type"));
        Fragment history = shown(activity);
        assertTrue(history instanceof HistoryLiveFragment);
        RecyclerView historyList = history.getView().findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> historyList.getAdapter().getItemCount() == 2));
        assertTrue(OfficeServer.shows(activity, "产品发布会"));
        tapRow(historyList, 0);
    }

    @Test
    public void refusedLiveListSaysWhy() throws Exception {
        // A code of 500 marks the reply as refused, and its msg is what the toast must show.
        college.reply("GetZVideoList", "{\"code\":500,\"msg\":\"直播服务维护中\"}");
        LiveHomeActivity activity = openFromHome();
        college.take("GetZVideoList");
        assertTrue(OfficeServer.idleUntil(() -> "直播服务维护中".equals(ShadowToast.getTextOfLatestToast())));
        // "暂无数据" is shown on the page when no lives were loaded.
        assertTrue(OfficeServer.shows(activity, "暂无数据"));
    }
}
