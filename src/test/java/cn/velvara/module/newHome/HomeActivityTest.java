package cn.velvara.module.newHome;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;

import static org.junit.Assert.assertTrue;

/**
 * Home dashboard: on opening, the home runs every workbench function's to-do counter against the server,
 * and the kanban's "我的待办" card adds the counts up and shows the functions that have items.
 */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}",
                "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}"));
        MyApplication.setIsRequestAllWaitCount(true);
    }

    @Test
    public void kanbanAddsUpTheCounters() throws Exception {
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"3\"}");
        server.reply("BOPFlowManage/GetFlowToDoCount", "{\"DataValue\":\"2\"}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        TextView total = root.findViewById(R.id.tvWaitTotalNumber);
        assertTrue(OfficeServer.idleUntil(() -> "5".contentEquals(total.getText())));
        assertTrue(OfficeServer.find(root, "制度审批") != null);
        assertTrue(OfficeServer.find(root, "流程审批") != null);
    }
}
