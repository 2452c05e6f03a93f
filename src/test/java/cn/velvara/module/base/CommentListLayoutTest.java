/*
 * Builds the rules screen against canned to-do, to-do count and done replies. It then switches
 * tabs by tapping their labels and checks each list and the count badge, waiting each time for
 * text from the matching reply.
 */
package cn.velvara.module.base;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The wait/done list screens (rules, processes, leader info, departures, payments) switch fragments by the
 * name the tapped tab reports (R.string._wait_name / _done_name); the wait tab shows the to-do count, capped at 99+.
 */
@RunWith(AppTestRunner.class)
public class CommentListLayoutTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void theRulesScreenSwitchesListsByItsTabs() throws Exception {
        server.reply("BOPRuleManage/GetRuleToDoList", "{\"Result\":\"1\",\"List\":["
                + "{\"Title\":\"考勤管理制度\",\"ApplyUserName\":\"张三\",\"ApplyTime\":\"2026-01-05T10:00:00\",\"TaskId\":\"T1\"},"
                + "{\"Title\":\"差旅报销制度\",\"ApplyUserName\":\"李四\",\"ApplyTime\":\"2026-01-06T09:00:00\",\"TaskId\":\"T2\"}]}");
        // A count of 150 is above 99, so the badge reads 99+.
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"150\"}");
        server.reply("BOPRuleManage/GetRuleHaveDoList", "{\"Result\":\"1\",\"List\":["
                + "{\"Title\":\"印章管理制度\",\"ApplyUserName\":\"王五\",\"ApplyTime\":\"2025-12-01T10:00:00\",\"TaskId\":\"T3\"},"
                + "{\"Title\":\"采购管理制度\",\"ApplyUserName\":\"赵六\",\"ApplyTime\":\"2025-12-02T10:00:00\",\"TaskId\":\"T4\"}]}");
        SystemManageAty activity = Robolectric.buildActivity(SystemManageAty.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The second row of the to-do reply appears once the list has loaded.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "差旅报销制度") != null));
        TextView count = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "99+".contentEquals(count.getText())));

        Taps.text(activity, "已办");
        // Switching to the done tab makes the done-list request, and its rows then appear.
        assertNotNull(server.take("BOPRuleManage/GetRuleHaveDoList"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "采购管理制度") != null));

        Taps.text(activity, "待办");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "考勤管理制度") != null));
        // Back on the to-do tab, the count badge is visible again.
        assertEquals(View.VISIBLE, count.getVisibility());
    }
}
