package cn.velvara.module.newHome;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.home.waitRequest.BaseWaitRequest;
import cn.velvara.module.home.waitRequest.SystemManageWaitRequest;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home dashboard / unified to-do: "待我审批" lists the workbench functions that have pending items; a
 * function's count comes from its counter class (WaitService builds it by name from ConstantsWorkbench),
 * and tapping it opens the function's screen.
 */
@RunWith(AppTestRunner.class)
public class WaitApprovalActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}"));
    }

    @Test
    public void functionWithPendingItemsShowsAndOpensItsScreen() throws Exception {
        server.reply("GetRuleToDoCount", "{\"DataValue\":\"3\"}");
        WaitApprovalActivity activity = Robolectric.buildActivity(WaitApprovalActivity.class).setup().get();
        assertNull("no count yet: nothing pending is shown", OfficeServer.find(activity.getWindow().getDecorView(), "制度审批"));

        // The counters, as the home screen runs them: each function's wait class, made by name.
        List<WaitInfo> counters = WaitService.getWaitInfoList(WaitService.getDynamicWorkBenchData());
        assertEquals(1, counters.size());
        assertEquals(SystemManageWaitRequest.class, counters.get(0).getObject().getClass());
        IWaitListener home = (count, proxy) -> {
            proxy.getItem().setWaitCount(count);
            EventBus.getDefault().post(new MessageEventRefreshWaitCount(proxy.getItem()));
        };
        ((BaseWaitRequest) counters.get(0).getObject()).requestWaitCount(home, counters.get(0).getWaitProxy());

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(activity.getWindow().getDecorView(), "制度审批") != null));
        Item item = counters.get(0).getWaitProxy().getItem();
        assertEquals("3", item.getWaitCount());
        OfficeServer.clickText(activity.getWindow().getDecorView(), "制度审批");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemManageAty.class.getName(), next.getComponent().getClassName());
    }
}
