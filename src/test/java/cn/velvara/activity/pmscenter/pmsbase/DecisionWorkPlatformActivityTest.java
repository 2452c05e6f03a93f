/*
 * Drives DecisionWorkPlatformActivity against an OfficeServer that replies by request path. The
 * jcc_Mobile_New reply fills the cards, and a tap on a card's title starts the next screen. The
 * cost card's chart address opens DecisionDetialActivity. The milestone card opens
 * DecisionMileStoneActivity, which makes its own jcc_Mobile_lcb request and switches between
 * monthly and yearly figures when 年度 is tapped. Each reply must be registered before the request
 * that uses it is made, so the lcb reply is set before the milestone tap.
 */
package cn.velvara.activity.pmscenter.pmsbase;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Calendar;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.activity.pmscenter.DecisionDetialActivity;
import cn.velvara.activity.pmscenter.DecisionMileStoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Decision platform (api/PMS/jcc_Mobile_New): the six cards show the server's figures, and a tap on a card opens
 * its chart page with the card's title and address; the milestone card lists the departments by month, or by year.
 */
@RunWith(AppTestRunner.class)
public class DecisionWorkPlatformActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, with its
     * own replies and its own recorded requests.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Builds the platform reply with six cards. Only the cost card's src varies, so a test can
     * point it at an address on its own server and check that exact value in the started intent.
     */
    private static String platform(String chart) {
        return "{"
                + "\"AccumulateIincome\":{\"title\":\"累计收入\",\"src\":\"a\",\"IncomeProfitData\":{\"LJSR\":\"1200万\",\"SRZB\":\"60%\",\"LJLR\":\"300万\",\"RLZB\":\"55%\"}},"
                + "\"UnitPlan\":{\"title\":\"单位计划收入\",\"src\":\"b\",\"UnitIncome\":[{\"DEPT_NAME\":\"研发部\",\"JHSR\":\"500万\"},"
                + "{\"DEPT_NAME\":\"交付部\",\"JHSR\":\"400万\"},{\"DEPT_NAME\":\"市场部\",\"JHSR\":\"300万\"}]},"
                + "\"MilepostProgress\":{\"title\":\"里程碑\",\"Milepost\":{\"FMONTH\":\"3\",\"PMOTH\":\"4\",\"FYEAR\":\"20\",\"PYEAR\":\"30\"}},"
                + "\"CostStructure\":{\"title\":\"成本构成\",\"src\":\"" + chart + "\",\"Cost\":{\"ZCB\":\"900万\",\"RG\":\"500万\",\"FY\":\"100万\",\"CG\":\"300万\"}},"
                + "\"Personnelcost\":{\"title\":\"人员成本\",\"src\":\"d\",\"Personnel\":{\"NPRICE\":\"1.2万\",\"WPRICE\":\"1.5万\",\"NBPEOPLE\":\"80\",\"WBPEOPLE\":\"20\"}},"
                + "\"PerformanceAppraisal\":{\"title\":\"绩效考核\",\"src\":\"e\",\"Assessment\":[{\"geshu\":\"5\",\"zhl\":\"10%\"},"
                + "{\"geshu\":\"6\",\"zhl\":\"12%\"},{\"geshu\":\"7\",\"zhl\":\"14%\"}]}}";
    }

    @Test
    public void cardsShowTheFiguresAndOpenTheirCharts() throws Exception {
        // The chart address is served by the same server, and the url extra of the started intent
        // must equal it character for character.
        String chart = server.url("/chart/cost");
        server.replyPlain("api/PMS/jcc_Mobile_New", platform(chart));
        DecisionWorkPlatformActivity platform = Robolectric.buildActivity(DecisionWorkPlatformActivity.class).setup().get();
        // Waits until the income figure from the reply is on screen; the unit plan and cost
        // figures are then checked without waiting again.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(platform, "1200万")));
        assertTrue(OfficeServer.shows(platform, "研发部"));
        assertTrue(OfficeServer.shows(platform, "900万"));

        // Tapping the card title starts the chart page, and the title and src of the cost card
        // travel as the title and url extras.
        OfficeServer.clickText(platform.getWindow().getDecorView(), "成本构成");
        Intent next = shadowOf(platform).getNextStartedActivity();
        assertEquals(DecisionDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("成本构成", next.getStringExtra("title"));
        assertEquals(chart, next.getStringExtra("url"));

        // Registered before the tap because the milestone screen requests this path as soon as it
        // opens.
        server.replyPlain("api/PMS/jcc_Mobile_lcb", "{\"DepartMilestone\":[{\"DEPT_NAME\":\"研发部\",\"PMONTH\":\"3\",\"FMONTH\":\"2\",\"PYEAR\":\"30\",\"FYEAR\":\"21\"},"
                + "{\"DEPT_NAME\":\"交付部\",\"PMONTH\":\"4\",\"FMONTH\":\"4\",\"PYEAR\":\"40\",\"FYEAR\":\"33\"}]}");
        OfficeServer.clickText(platform.getWindow().getDecorView(), "里程碑");
        DecisionMileStoneActivity milestones = Taps.follow(platform, DecisionMileStoneActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(milestones, "合计")));
        assertTrue(OfficeServer.shows(milestones, "本月计划"));
        // 54 appears in neither row of the reply. It matches the sum of the two FYEAR values, 21 +
        // 33, so it must not show in the monthly view.
        assertFalse(OfficeServer.shows(milestones, "54"));
        Taps.text(milestones, "年度");
        // After 年度 is tapped, the yearly total appears, together with the 本年完成 heading.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(milestones, "54")));
        assertTrue(OfficeServer.shows(milestones, "本年完成"));
    }

    /** The platform and its milestone screen ask for the figures of the current year. */
    @Test
    public void platformAndMilestonesAskForTheCurrentYear() throws Exception {
        // The year is read from the clock when the test runs, so the request parameter is compared
        // with the current year and not with a fixed value.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        server.replyPlain("api/PMS/jcc_Mobile_New", platform(server.url("/chart/cost")));
        server.replyPlain("api/PMS/jcc_Mobile_lcb", "{\"DepartMilestone\":[{\"DEPT_NAME\":\"研发部\",\"PMONTH\":\"3\",\"FMONTH\":\"2\",\"PYEAR\":\"30\",\"FYEAR\":\"21\"}]}");
        DecisionWorkPlatformActivity platform = Robolectric.buildActivity(DecisionWorkPlatformActivity.class).setup().get();
        // take returns the recorded request for that path, and sent reads its year field, which
        // must equal the calendar year.
        assertEquals(year, OfficeServer.sent(server.take("api/PMS/jcc_Mobile_New"), "year"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(platform, "1200万")));

        OfficeServer.clickText(platform.getWindow().getDecorView(), "里程碑");
        DecisionMileStoneActivity milestones = Taps.follow(platform, DecisionMileStoneActivity.class);
        // The milestone screen sends the same current year in its own lcb request.
        assertEquals(year, OfficeServer.sent(server.take("api/PMS/jcc_Mobile_lcb"), "year"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(milestones, "合计")));
    }
}
