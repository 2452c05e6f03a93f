package cn.velvara.module.newHome.kanban;

import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.home.service.WaitService;

import static org.junit.Assert.assertEquals;

/**
 * The home's "我的待办" card: counts are summed over the workbench's counters (not the 常用功能 group, not
 * badge-type-2 items, unreadable counts as 0), shown capped at 99 with a plus sign; a zero total shows the
 * empty view.
 */
@RunWith(AppTestRunner.class)
public class HomeKanbanWaitInfoTest {

    @Test
    public void totalIsSummedCappedAndEmptyWhenZero() {
        String apps = "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"900000000001\",\"name\":\"通知\",\"badgeType\":2,"
                + "\"waitClazz\":\"cn.velvara.module.home.waitRequest.SystemManageWaitRequest\"}";
        ModuleServer.storeWorkbench("{\"status\":200,\"data\":{\"workbench\":["
                + "{\"appGroup\":{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":[" + apps + "]},"
                + "{\"appGroup\":{\"id\":\"g2\",\"type\":\"常用功能\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}]}]}}");
        List<HomeItems> groups = WaitService.getDynamicWorkBenchData();
        HomeKanbanWaitInfo kanban = new HomeKanbanWaitInfo(RuntimeEnvironment.getApplication());
        try {
            kanban.initView();
            TextView total = kanban.getView().findViewById(R.id.tvWaitTotalNumber);
            View plus = kanban.getView().findViewById(R.id.tvPlusSign);
            View grid = kanban.getView().findViewById(R.id.recyclerViewWaitList);

            groups.get(0).getItemList().get(0).setWaitCount("150");
            groups.get(0).getItemList().get(1).setWaitCount("abc");
            groups.get(0).getItemList().get(2).setWaitCount("5");
            groups.get(1).getItemList().get(0).setWaitCount("7");
            EventBus.getDefault().post(new MessageEventRefreshWaitCount(groups.get(0).getItemList().get(0)));
            assertEquals("99", total.getText().toString());
            assertEquals(View.VISIBLE, plus.getVisibility());
            assertEquals(View.VISIBLE, grid.getVisibility());

            groups.get(0).getItemList().get(0).setWaitCount("0");
            EventBus.getDefault().post(new MessageEventRefreshWaitCount(groups.get(0).getItemList().get(0)));
            assertEquals("0", total.getText().toString());
            assertEquals(View.GONE, grid.getVisibility());
        } finally {
            EventBus.getDefault().unregister(kanban);
        }
    }
}
