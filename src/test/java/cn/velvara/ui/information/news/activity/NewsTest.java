/*
 * Exercises the news screens reached from the workbench entry 新闻资讯. There are three tabs: image
 * news, shown without any tab tap, then 通知公告 notices and 市场资讯 market news, each with its own list.
 * Replies are registered per endpoint path before the activity opens, and listShowing finds a
 * tab's ListView by climbing up from a row's text. Detail screens are built from the intent the
 * list started, and they must send the row's Id to the detail endpoint. The failure tests use an
 * HTTP 500, a null body, text that is not JSON, and a reply held until after the screen is
 * destroyed; they check spinners, toasts, dialogs and later paging.
 */
package cn.velvara.ui.information.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.activity.infocenter.market.MarketDetailActivity;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News: 新闻资讯 from the workbench; 通知公告 lists the notices, a notice opens with its text from the server;
 * 市场资讯 lists the market news, a row opens its detail (title, author) from the server.
 */
@RunWith(AppTestRunner.class)
public class NewsTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    /**
     * Stores a workbench that offers 新闻资讯, builds the home screen, drains its start-up intents,
     * taps the entry, and builds the news activity from the intent that tap started.
     */
    private NewsInfoActivity openFromWorkbench() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100400\",\"name\":\"产品名录\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "新闻资讯")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "新闻资讯");
        return Robolectric.buildActivity(NewsInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The list whose row shows the text (each tab has its own list). */
    private static ListView listShowing(NewsInfoActivity news, String text) {
        // Climbs from the view that shows the text up through its parents until it reaches a
        // ListView. The text must sit inside a ListView, or the walk passes the window's root and
        // the cast fails.
        View view = OfficeServer.find(news.getWindow().getDecorView(), text);
        while (!(view instanceof ListView)) {
            view = (View) view.getParent();
        }
        return (ListView) view;
    }

    @Test
    public void aNoticeOpensWithItsText() throws Exception {
        // Two notices. The test opens the second one, n2, and expects n2 to be sent as the
        // detail's ID.
        office.reply("GetWWTXList", "[{\"Id\":\"n1\",\"Title\":\"春节放假安排\",\"Pulisher\":\"行政部\",\"IssuingUnit\":\"总部\",\"Date\":\"2026-01-20\"},"
                + "{\"Id\":\"n2\",\"Title\":\"年度体检通知\",\"Pulisher\":\"人力部\",\"IssuingUnit\":\"总部\",\"Date\":\"2026-03-02\"}]");
        office.reply("GetWWTXDetail", "{\"Title\":\"年度体检通知\",\"Author\":\"人力部\",\"IssuingUnit\":\"总部\",\"CreateDate\":\"2026-03-02\","
                + "\"Body\":{\"data\":\"<p>请于三月完成体检</p>\"}}");
        NewsInfoActivity news = openFromWorkbench();
        // Selects the notices tab, then waits for its rows.
        Taps.view(((RadioButton) news.findViewById(R.id.rb_notification_news)));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "年度体检通知")));
        assertTrue(OfficeServer.shows(news, "春节放假安排"));

        Taps.row(listShowing(news, "年度体检通知"), "年度体检通知");
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(ActivityInforDetails.class.getName(), opened.getComponent().getClassName());
        ActivityInforDetails detail = Robolectric.buildActivity(ActivityInforDetails.class, opened).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "年度体检通知")));
        // The detail request carries the Id of the tapped row, n2.
        assertEquals("n2", OfficeServer.sent(office.take("GetWWTXDetail"), "ID"));
        assertTrue(OfficeServer.shows(detail, "人力部"));
    }

    @Test
    public void aFailedRefreshOfTheNoticesStopsSpinning() throws Exception {
        office.reply("GetWWTXList", "[{\"Id\":\"n1\",\"Title\":\"春节放假安排\",\"Pulisher\":\"行政部\",\"IssuingUnit\":\"总部\",\"Date\":\"2026-01-20\"}]");
        NewsInfoActivity news = openFromWorkbench();
        Taps.view(((RadioButton) news.findViewById(R.id.rb_notification_news)));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "春节放假安排")));

        // From here on the notice list answers 500, so the pull-down refresh fails.
        office.replyStatus("GetWWTXList", 500);
        Taps.pullDown(listShowing(news, "春节放假安排"));
        // The refresh text shows right after the pull, before any idling, and it must go away once
        // the failure has been handled.
        assertTrue(OfficeServer.shows(news, "正在刷新..."));
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.shows(news, "正在刷新...")));
    }

    @Test
    public void aFailedRefreshOfTheImageNewsStopsSpinningAndSaysItFailed() throws Exception {
        office.reply("GetTPXWList", "{\"imgView\":[],\"items\":[{\"Id\":\"p1\",\"Title\":\"新园区落成典礼\",\"Pulisher\":\"行政部\","
                + "\"IssuingUnit\":\"总部\",\"Date\":\"2026-02-01\"}]}");
        NewsInfoActivity news = openFromWorkbench();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "新园区落成典礼")));

        // The image news list now answers 500. Besides the spinner stopping, the failure must be
        // reported as 加载失败.
        office.replyStatus("GetTPXWList", 500);
        Taps.pullDown(listShowing(news, "新园区落成典礼"));
        assertTrue(OfficeServer.shows(news, "正在刷新..."));
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.shows(news, "正在刷新...")));
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** The last page of image news still carries the headline image; 加载更多 then says there is no more. */
    @Test
    public void imageNewsLoadMoreWithOnlyTheHeadlineSaysNoMore() throws Exception {
        // The same headline block goes into both pages, so only items differs between them.
        String headline = "\"imgView\":[{\"Id\":\"h1\",\"Title\":\"头条\",\"img\":\"/img/h1.png\"}]";
        office.reply("GetTPXWList", "{" + headline + ",\"items\":[{\"Id\":\"p1\",\"Title\":\"新园区落成典礼\",\"Pulisher\":\"行政部\","
                + "\"IssuingUnit\":\"总部\",\"Date\":\"2026-02-01\"}]}");
        NewsInfoActivity news = openFromWorkbench();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "新园区落成典礼")));
        office.take("GetTPXWList");

        office.reply("GetTPXWList", "{" + headline + ",\"items\":[]}");
        Taps.loadMore(news.getWindow().getDecorView(), listShowing(news, "新园区落成典礼"));
        // The paging key is p1, the last item shown; the headline h1 does not count.
        assertEquals("p1", OfficeServer.sent(office.take("GetTPXWList"), "InformationID"));
        // An empty items list ends the paging, even though imgView still carries the headline.
        assertTrue(OfficeServer.idleUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The user leaves the news before the image news fail to load: the late reply is dropped. */
    @Test
    public void aLateImageNewsReplyAfterLeavingIsDropped() throws Exception {
        office.replyStatus("GetTPXWList", 500);
        // The latch is counted down only after the activity has been paused, stopped and
        // destroyed.
        CountDownLatch reply = office.holdReplies("GetTPXWList");
        Robolectric.buildActivity(NewsInfoActivity.class).setup().pause().stop().destroy();
        reply.countDown();
        // The request was still made. settle then runs whatever the late 500 reply triggers, and
        // the test passes only if nothing throws.
        assertNotNull(office.take("GetTPXWList"));
        OfficeServer.settle();
    }

    @Test
    public void aNoticeTheServerHasNoDetailForClosesTheLoadingDialog() throws Exception {
        // The body is the JSON literal null.
        office.reply("GetWWTXDetail", "null");
        // ThePosition carries the notice Id to the detail screen.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ActivityInforDetails.class).putExtra("ThePosition", "n9");
        Robolectric.buildActivity(ActivityInforDetails.class, opened).setup();
        assertNotNull(office.take("GetWWTXDetail"));
        // The latest dialog is the detail screen's loading dialog, and it must end up dismissed.
        assertTrue(OfficeServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void marketNewsOpensItsDetail() throws Exception {
        // The detail reply for m2 is registered up front; the list below has m2 as its second row.
        office.reply("MarketDynamicsDetail", "{\"Id\":\"m2\",\"Title\":\"西南区智慧园区项目\",\"Author\":\"郑二\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-03\",\"HtmlContent\":\"<p>项目进入招标阶段</p>\",\"files\":[]}");
        office.reply("api/Grant/GetSCDTList", "[{\"Id\":\"m1\",\"Title\":\"华东区数据中心招标动态\",\"Author\":\"吴一\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-02\"},{\"Id\":\"m2\",\"Title\":\"西南区智慧园区项目\",\"Author\":\"郑二\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-03\"}]");
        NewsInfoActivity news = openFromWorkbench();
        Taps.view(((RadioButton) news.findViewById(R.id.rb_market_news)));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "华东区数据中心招标动态")));

        Taps.row(listShowing(news, "华东区数据中心招标动态"), "西南区智慧园区项目");
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The market list passes the row's Id under ThePosition.
        assertEquals("m2", opened.getStringExtra("ThePosition"));
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class, opened).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "西南区智慧园区项目")));
        assertEquals("m2", OfficeServer.sent(office.take("MarketDynamicsDetail"), "ID"));
        assertTrue(OfficeServer.shows(detail, "郑二"));
    }

    /** A market news page that cannot be read does not end 加载更多: the next tap loads the page after. */
    @Test
    public void marketNewsLoadsMoreAfterABrokenPage() throws Exception {
        office.reply("api/Grant/GetSCDTList", "[{\"Id\":\"m1\",\"Title\":\"华东区数据中心招标动态\",\"Author\":\"吴一\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-02\"}]");
        NewsInfoActivity news = openFromWorkbench();
        Taps.view(((RadioButton) news.findViewById(R.id.rb_market_news)));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "华东区数据中心招标动态")));
        ListView rows = listShowing(news, "华东区数据中心招标动态");
        View root = news.getWindow().getDecorView();
        office.take("GetSCDTList");

        // A plain text body that is not JSON, so this page cannot be read.
        office.reply("api/Grant/GetSCDTList", "服务器繁忙");
        Taps.loadMore(root, rows);
        // The broken page was still asked for; settle lets its handling finish before the next
        // tap.
        assertNotNull(office.take("GetSCDTList"));
        OfficeServer.settle();

        office.reply("api/Grant/GetSCDTList", "[{\"Id\":\"m3\",\"Title\":\"华北区政务云项目\",\"Author\":\"王三\","
                + "\"IssuingUnit\":\"市场部\",\"CreateDate\":\"2026-12-04\"}]");
        Taps.loadMore(root, rows);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(news, "华北区政务云项目")));
        // The key is still m1, the last row shown, because the broken page added nothing and did
        // not stop paging.
        assertEquals("m1", OfficeServer.sent(office.take("GetSCDTList"), "InformationID"));
    }
}
