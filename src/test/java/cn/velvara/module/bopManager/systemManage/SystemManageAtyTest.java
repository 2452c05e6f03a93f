package cn.velvara.module.bopManager.systemManage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules / processes: the rule approvals' to-do list and count load from api/BOPRuleManage; a row opens its detail. */
@RunWith(AppTestRunner.class)
public class SystemManageAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void toDoListAndCountLoadAndARowOpensItsDetail() throws Exception {
        server.reply("BOPRuleManage/GetRuleToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"考勤管理制度\",\"TaskTypeName\":\"制度发布\","
                + "\"ApplyUserName\":\"张三\",\"ApplyTime\":\"2026-01-05T10:00:00\",\"BusinessId\":\"B1\",\"TaskId\":\"T1\"}]}");
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"2\"}");
        SystemManageAty activity = Robolectric.buildActivity(SystemManageAty.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "考勤管理制度") != null));
        assertTrue(OfficeServer.find(root, "2026-01-05") != null);
        TextView count = activity.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "2".contentEquals(count.getText())));

        OfficeServer.clickText(root, "考勤管理制度");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemDetailAty.class.getName(), next.getComponent().getClassName());
    }
}
