/*
 * Robolectric tests of the lite home screen. Before each test, setUp stores a workbench holding
 * one function, so the activity reads it when it is created. The first test queues the to-do count
 * reply, waits for the function and its group to appear and for the count to land on the stored
 * Item, empties the started-intent queue, then taps the function and checks the class it starts.
 * The second test recreates the activity and counts the workbench fragments that remain.
 */
package cn.velvara.module.newHome.waixie;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Workbench (lite home): the stored workbench shows its functions under their group's tab, each function's
 * to-do counter asks the server, and a tap opens the class that ConstantsWorkbench's table names for it.
 */
@RunWith(AppTestRunner.class)
public class WaiXieHomeActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Before
    public void setUp() throws Exception {
        // Stored before any activity is built, so the screen's first load already sees this single
        // function.
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3}"));
    }

    @Test
    public void workbenchCountsAndOpensTheTablesClass() throws Exception {
        // Queued before setup so that the count request sent while the screen starts finds its
        // reply.
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"6\"}");
        WaiXieHomeActivity activity = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "制度审批") != null));
        assertTrue(OfficeServer.find(root, "审批") != null);
        // The first item of the first group as WaitService holds it; the count check reads this
        // object, not the view.
        Item item = WaitService.getDynamicWorkBenchData().get(0).getItemList().get(0);
        // The DataValue "6" of the queued reply is expected to end up in the item's wait count.
        assertTrue(OfficeServer.idleUntil(() -> "6".equals(item.getWaitCount())));

        // Empties the queue of started intents, so the one read after the tap can only come from
        // the tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the start-up permission request
        }
        OfficeServer.clickText(root, "制度审批");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the class name of the started component is compared; the intent's extras are not
        // checked.
        assertEquals(SystemManageAty.class.getName(), next.getComponent().getClassName());
    }

    /** Recreated (a rotation), the screen keeps the one workbench that the fragment manager restores. */
    @Test
    public void aRecreatedScreenKeepsOneWorkbench() throws Exception {
        ActivityController<WaiXieHomeActivity> controller = Robolectric.buildActivity(WaiXieHomeActivity.class).setup();
        // recreate() rebuilds the activity with its saved state, and the fragment manager restores
        // the earlier fragments; the count below expects the new instance to add no second
        // workbench beside them.
        controller.recreate();
        OfficeServer.settle();
        // Only WaiXieWorkBenchFragment instances are counted; other fragments in the manager are
        // ignored.
        long workbenches = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaiXieWorkBenchFragment).count();
        assertEquals(1, workbenches);
    }
}
