/*
 * Checks how WaitService merges a stored workbench with its local table. Each test writes a
 * workbench JSON with store and then reads it back through WaitService's static methods. Items are
 * merged by appCode and baseAppSign to gain a screen class, a to-do counter class and a badge
 * type. The other methods build the to-do list, the tab types and the counters from that merged
 * result. Every test stores its own workbench first, since what is read back comes from what was
 * stored.
 */
package cn.velvara.module.home.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.processManage.ProcessManageAty;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.waitRequest.EmptyWaitCountRequest;
import cn.velvara.module.home.waitRequest.ProcessManageWaitRequest;
import cn.velvara.module.home.waitRequest.SystemManageWaitRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * How the server's workbench is merged with ConstantsWorkbench's local table (by appCode and baseAppSign),
 * and what the to-do list, the tab types and the counters take from the result.
 */
@RunWith(AppTestRunner.class)
public class WaitServiceTest {

    /**
     * Builds one group object whose id doubles as its type. apps are raw JSON objects joined with
     * commas, so passing none gives an empty appApplications array.
     */
    private static String group(String id, String groupType, String... apps) {
        return "{\"appGroup\":{\"id\":\"" + id + "\",\"type\":\"" + id + "\",\"groupType\":\"" + groupType + "\"},\"appApplications\":["
                + String.join(",", apps) + "]}";
    }

    /**
     * Wraps the groups in a status-200 envelope and saves it through ModuleServer.storeWorkbench,
     * which WaitService reads back.
     */
    private static void store(String... groups) {
        ModuleServer.storeWorkbench("{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":[" + String.join(",", groups) + "]}}");
    }

    /**
     * Returns the index-th item of the group-th group; for example, item(groups, 0, 3) is the
     * fourth app of the first group.
     */
    private static Item item(List<HomeItems> groups, int group, int index) {
        return groups.get(group).getItemList().get(index);
    }

    @Test
    public void localTableFillsClassesByCustomType() {
        // The five apps cover sign 3, sign 2 with a countUrl, sign 2 without one, sign 1 with the
        // server badge 0, and an appCode that has no table entry.
        store(group("g1", "审批",
                "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}",
                "{\"appCode\":\"100200100200\",\"name\":\"制度H5\",\"baseAppSign\":2,\"countUrl\":\"http://127.0.0.1/count\"}",
                "{\"appCode\":\"100200100200\",\"name\":\"制度H5无数\",\"baseAppSign\":2}",
                "{\"appCode\":\"100300300100\",\"name\":\"会表信息\",\"baseAppSign\":1,\"badgeType\":0}",
                "{\"appCode\":\"900000000000\",\"name\":\"外部\",\"baseAppSign\":3,\"clazz\":\"x.Y\",\"badgeType\":2}"));
        List<HomeItems> groups = WaitService.getDynamicWorkBenchData();

        // 3: class and counter from the table
        assertEquals(ProcessManageAty.class.getName(), item(groups, 0, 0).getClazz());
        // For example, 100200100300 with sign 3 takes ProcessManageAty as its screen and
        // ProcessManageWaitRequest as its counter from the table.
        assertEquals(ProcessManageWaitRequest.class.getName(), item(groups, 0, 0).getWaitClazz());
        // 2: a web page; its own count URL if it has one, else the table's counter
        assertEquals(EmptyJsActivity.class.getName(), item(groups, 0, 1).getClazz());
        assertEquals(EmptyWaitCountRequest.class.getName(), item(groups, 0, 1).getWaitClazz());
        assertEquals(EmptyJsActivity.class.getName(), item(groups, 0, 2).getClazz());
        assertEquals(SystemManageWaitRequest.class.getName(), item(groups, 0, 2).getWaitClazz());
        // any type: the badge comes from the table; without a table entry the server's values stay
        assertNull(item(groups, 0, 3).getClazz());
        assertEquals(3, item(groups, 0, 3).getBadgeType());
        // 900000000000 has no table entry, so the server's clazz "x.Y" and badgeType 2 are kept.
        assertEquals("x.Y", item(groups, 0, 4).getClazz());
        assertEquals(2, item(groups, 0, 4).getBadgeType());
    }

    @Test
    public void toDoListDropsBadgeTwoItemsAndTheOtherModulesGroup() {
        // The other-modules group is recognised by an id held in a string resource, so the test
        // reads that same resource.
        String otherModules = RuntimeEnvironment.getApplication().getString(R.string.home_qtmk_id);
        store(group("g1", "审批",
                        "{\"appCode\":\"900000000001\",\"name\":\"通知\",\"badgeType\":2}",
                        "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}"),
                group(otherModules, "审批", "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}"));

        List<HomeItems> toDo = WaitService.getStatisticsWaitListDataSource();

        // The whole other-modules group is dropped, and in g1 the badgeType 2 item is left out
        // too. That leaves one group with one item.
        assertEquals(1, toDo.size());
        assertEquals(1, toDo.get(0).getItemList().size());
        assertEquals("流程审批", toDo.get(0).getItemList().get(0).getName());
        // the workbench itself keeps both
        assertEquals(2, WaitService.getDynamicWorkBenchData().get(0).getItemList().size());
    }

    @Test
    public void tabTypesKeepFirstSeenOrderWithoutEmptyOrRepeats() {
        // Five groups: 审批 appears twice and one group type is empty. The expected result keeps 审批,
        // 申请 and 查询 in the order first seen.
        store(group("g1", "审批"), group("g2", "申请"), group("g3", "审批"), group("g4", ""), group("g5", "查询"));

        assertEquals(Arrays.asList("审批", "申请", "查询"), WaitService.getTypeList());
        // g1 and g3 both carry the 审批 tag, so two groups are returned for it.
        assertEquals(2, WaitService.getFunctionDataSourceByTag("审批").size());
    }

    @Test
    public void countersAreMadeByClassNameAndUnknownClassesSkipped() {
        store(group("g1", "审批",
                "{\"appCode\":\"900000000002\",\"name\":\"坏\",\"waitClazz\":\"no.such.Counter\"}",
                "{\"appCode\":\"900000000003\",\"name\":\"无\"}",
                "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3}"));

        List<WaitInfo> counters = WaitService.getWaitInfoList(WaitService.getDynamicWorkBenchData());

        // Only the process-approval item yields a counter. The unknown class name no.such.Counter
        // is skipped, and the item with no counter adds none.
        assertEquals(1, counters.size());
        assertTrue(counters.get(0).getObject() instanceof ProcessManageWaitRequest);
        // The proxy's parent id 0 and id 2 match the item's place in the workbench: group 0, index
        // 2.
        assertEquals(0, counters.get(0).getWaitProxy().getParentId());
        assertEquals(2, counters.get(0).getWaitProxy().getId());
    }
}
