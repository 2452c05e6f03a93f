/*
 * Drives the home dashboard under Robolectric against a mock server. setUp stores a workbench with
 * an approval group of three functions and an application group of two, and resets shared
 * application flags. The tests register counter or news replies, build the home activity and wait
 * for the cards to fill. They drain the intents started during start-up, then tap a card. Each
 * started intent is then read, and for the to-do and application lists it is used to build the
 * next activity and check its contents.
 */
package cn.velvara.module.newHome;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.activity.apply.leave.ApplyAskForLeaveActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.processManage.ProcessManageAty;
import cn.velvara.ui.information.news.activity.ActivityImgDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home dashboard and unified to-do: on opening, the home runs each workbench function's to-do counter
 * against the server; the "我的待办" card adds the counts up; tapping it opens "待我审批", which lists the
 * functions that have items, and a tap there opens the function. "我的申请" lists the application functions.
 */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * The approval group's three appCodes map to the rule, flow and authorization counters; the
     * application group's two map to application screens.
     */
    @Before
    public void setUp() throws Exception {
        ModuleServer.storeWorkbench("{\"status\":200,\"timestamp\":\"t1\",\"data\":{\"workbench\":["
                + "{\"appGroup\":{\"id\":\"g1\",\"type\":\"办公\",\"groupType\":\"审批\"},\"appApplications\":["
                + "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100200100300\",\"name\":\"流程审批\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100200100400\",\"name\":\"授权申请\",\"baseAppSign\":3}]},"
                + "{\"appGroup\":{\"id\":\"g2\",\"type\":\"申请\",\"groupType\":\"申请\"},\"appApplications\":["
                + "{\"appCode\":\"100100100100\",\"name\":\"请假申请\",\"baseAppSign\":3},"
                + "{\"appCode\":\"100100100200\",\"name\":\"差旅申请\",\"baseAppSign\":3}]}]}}");
        // The flag is set through a static setter on MyApplication, so each test sets it again
        // rather than relying on an earlier one.
        MyApplication.setIsRequestAllWaitCount(true);
        // a tap on a workbench function in an earlier test is still the "current" one: the home would
        // then refresh the card after its first counter instead of after all of them
        MyApplication.setCurrentClickItem(null);
    }

    /**
     * Drains every intent started so far, so the next getNextStartedActivity returns the intent
     * from the tap. The loop body is empty because each call already removes one intent.
     */
    private static void dropStarted(HomeActivity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start-up permission request and the commitment letter
        }
    }

    @Test
    public void toDoCardAddsUpTheCountersAndOpensTheFunctionsWithItems() throws Exception {
        // Rule 3, flow 2 and authorization 0 add up to the 5 the card must show.
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"3\"}");
        server.reply("BOPFlowManage/GetFlowToDoCount", "{\"DataValue\":\"2\"}");
        server.reply("Authorize/GetTodoCount", "{\"DataValue\":\"0\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();

        TextView total = root.findViewById(R.id.tvWaitTotalNumber);
        assertTrue(OfficeServer.idleUntil(() -> "5".contentEquals(total.getText())));
        assertNotNull(OfficeServer.find(root, "制度审批"));
        dropStarted(home);

        OfficeServer.clickText(root, "待我审批");
        // The started intent is captured and used to build the list activity, so anything the home
        // put in it reaches the list.
        Intent waitList = shadowOf(home).getNextStartedActivity();
        assertEquals(WaitApprovalActivity.class.getName(), waitList.getComponent().getClassName());
        WaitApprovalActivity approvals = Robolectric.buildActivity(WaitApprovalActivity.class, waitList).setup().get();
        View list = approvals.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(list, "流程审批"));
        // The authorization counter reported 0, so its function has no place in the list.
        assertNull("nothing pending", OfficeServer.find(list, "授权申请"));

        OfficeServer.clickText(list, "流程审批");
        // Tapping a listed function starts that function's own screen.
        assertEquals(ProcessManageAty.class.getName(), shadowOf(approvals).getNextStartedActivity().getComponent().getClassName());
    }

    /** The card shows the total capped at 99 with a plus sign; a count that isn't a number adds nothing. */
    @Test
    public void toDoTotalIsCappedAt99() throws Exception {
        // 150 plus the flow count "abc", which adds nothing, totals 150. The card therefore shows
        // 99 with the plus sign. The authorization counter has no reply here and adds nothing
        // either.
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"150\"}");
        server.reply("BOPFlowManage/GetFlowToDoCount", "{\"DataValue\":\"abc\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();

        TextView total = root.findViewById(R.id.tvWaitTotalNumber);
        assertTrue(OfficeServer.idleUntil(() -> "99".contentEquals(total.getText())));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvPlusSign).getVisibility());
        // The flow function, whose count isn't a number, is left out of the wait list on the home.
        assertNull(OfficeServer.find(root.findViewById(R.id.recyclerViewWaitList), "流程审批"));
    }

    /** The news card shows the picture news (GetTPXWList) and the latest news; each opens its detail, 查看更多 the news screen. */
    @Test
    public void newsCardOpensPictureAndTextNews() throws Exception {
        // The picture news reply lists n1 and n2 under both imgView and items.
        server.replyPlain("GetTPXWList", "{\"imgView\":[{\"Title\":\"新园区启用\",\"Id\":\"n1\",\"img\":\"/a.png\"},"
                + "{\"Title\":\"年度表彰大会\",\"Id\":\"n2\",\"img\":\"/b.png\"}],\"items\":[{\"Id\":\"n1\",\"Title\":\"新园区启用\",\"img\":\"/a.png\"},"
                + "{\"Id\":\"n2\",\"Title\":\"年度表彰大会\",\"img\":\"/b.png\"}]}");
        // This endpoint answers with a bare JSON array of text news items.
        server.reply("News/GetNewsInterface", "[{\"id\":\"t1\",\"title\":\"季度经营通报\",\"pulisher\":\"王五\",\"issuingUnit\":\"办公室\","
                + "\"date\":\"2024-05-06\"},{\"id\":\"t2\",\"title\":\"安全生产月\",\"pulisher\":\"李四\",\"issuingUnit\":\"安监部\",\"date\":\"2024-05-07\"}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // Waits until both a picture item and a text item are drawn before draining the start-up
        // intents.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "新园区启用") != null && OfficeServer.find(root, "安全生产月") != null));
        dropStarted(home);

        OfficeServer.clickText(root, "新园区启用");
        Intent picture = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityImgDetails.class.getName(), picture.getComponent().getClassName());
        // The tapped picture news passes its Id n1 in the ThePosition extra.
        assertEquals("n1", picture.getStringExtra("ThePosition"));
        OfficeServer.clickText(root, "季度经营通报");
        // A text news item uses the same ThePosition extra, carrying its id t1.
        assertEquals("t1", shadowOf(home).getNextStartedActivity().getStringExtra("ThePosition"));

        OfficeServer.clickText(root, "查看更多");
        // 查看更多 opens a screen that is expected to show both the picture news and the text news.
        KanbanImageNewsDetailActivity news = Taps.follow(home, KanbanImageNewsDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "年度表彰大会") && OfficeServer.shows(news, "安全生产月")));
    }

    @Test
    public void myApplicationsOpensTheApplicationFunctions() throws Exception {
        // No counter replies are registered; this test only needs the workbench stored in setUp.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        dropStarted(home);

        OfficeServer.clickText(root, "我的申请");
        Intent applications = shadowOf(home).getNextStartedActivity();
        assertEquals(MyApplyActivity.class.getName(), applications.getComponent().getClassName());
        MyApplyActivity mine = Robolectric.buildActivity(MyApplyActivity.class, applications).setup().get();
        View list = mine.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(list, "差旅申请"));

        // 请假申请 (appCode 100100100100) is expected to open the leave application screen.
        OfficeServer.clickText(list, "请假申请");
        assertEquals(ApplyAskForLeaveActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
