/*
 * Replays the office-supply approval flow against canned server replies. The asset screen's 办公用品
 * tab lists pending applications, and a row opens either the single application or, for a summary
 * form, the summary screen. The list, detail and save replies are queued before any screen is
 * built, because those screens ask for them while they start up. Each test then makes a decision
 * on the approve bar and reads back the recorded save request, comparing its form id, state and
 * suggestion fields.
 */
package cn.velvara.activity.officesupplyapply;

import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.propertycombine.PropertyActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Office supplies (/Api/Tongxunlu): under 资产管理's 办公用品 tab the applications to approve are listed; a tap opens
 * the application (goods, approval history); 同意 / 退回 with an opinion send state 2 / 3 for the form, and an
 * application waiting to be collected is confirmed with 确认.
 */
@RunWith(AppTestRunner.class)
public class OfficeSupplyApplyDetialActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Opens the second listed application, id 32, using the given IsConfirm in both its list row
     * and its detail form. It returns the detail screen once the approval history has loaded, and
     * the caller then decides what to do with the approve bar.
     */
    private OfficeSupplyApplyDetialActivity openSecondApplication(int isConfirm) throws Exception {
        server.reply("Tongxunlu/GetPreparedOfficeApplyByUserCode", "{\"OfficeApplyModel\":["
                + "{\"OfficeApplyId\":31,\"CreateUsername\":\"孙七\",\"DepartmentName\":\"行政部\",\"ApplyLevel\":2,\"State\":\"审批中\"},"
                + "{\"OfficeApplyId\":32,\"CreateUsername\":\"周八\",\"DepartmentName\":\"市场部\",\"ApplyLevel\":1,\"State\":\"审批中\",\"IsConfirm\":" + isConfirm + "}]}");
        server.reply("Tongxunlu/GetDetail", "{\"FormInfo\":{\"OfficeApplyId\":32,\"CreateUsername\":\"周八\",\"DepartmentName\":\"市场部\","
                + "\"ApplyLevel\":1,\"RecordNumber\":\"BG-2026-032\",\"IsConfirm\":" + isConfirm + "},"
                + "\"GoodsList\":[{\"goodsInfoName\":\"签字笔\",\"count\":10,\"unitPrice\":2.5},{\"goodsInfoName\":\"笔记本\",\"count\":4,\"unitPrice\":6}],"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"周八\",\"ApprovalState\":\"提交\",\"RoleName\":\"申请人\"},"
                + "{\"ApprovalUsername\":\"吴十\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"按需采购\",\"RoleName\":\"部门领导\"}]}");
        // One save reply serves every path in this helper, whether 同意, 退回 or 确认 is chosen
        // afterwards.
        server.reply("Tongxunlu/SaveOfficeApplyAll", "{\"boolResult\":\"true\"}");
        PropertyActivity property = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        OfficeServer.clickText(property.getWindow().getDecorView(), "办公用品");
        // Waits until the first row's applicant is shown, so the row tap that follows finds the
        // list filled.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(property, "孙七")));
        ListView list = property.findViewById(R.id.listview);
        Taps.row(list, "周八");
        // Taps.follow yields the activity the row tap started, typed as the single-application
        // detail screen.
        OfficeSupplyApplyDetialActivity detail = Taps.follow(property, OfficeSupplyApplyDetialActivity.class);
        // The second approval step's opinion is the last thing the detail fills in, so waiting for
        // it means the history has loaded.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "按需采购")));
        // Checks that the detail was fetched for the tapped row: officeApplyId must be 32, the
        // second row's id, not 31 from the first row.
        assertEquals("32", OfficeServer.sent(server.take("Tongxunlu/GetDetail"), "officeApplyId"));
        assertTrue(OfficeServer.shows(detail, "BG-2026-032"));
        assertTrue(OfficeServer.shows(detail, "签字笔"));
        // The form's ApplyLevel of 1 is expected to show as 公司级.
        assertTrue(OfficeServer.shows(detail, "公司级"));
        return detail;
    }

    @Test
    public void agreeSendsStateTwoWithTheOpinion() throws Exception {
        OfficeSupplyApplyDetialActivity detail = openSecondApplication(0);
        // After 同意 with an opinion, the save must carry the form id 32, state 2 and the typed
        // opinion as suggestion, and the screen must then finish.
        Taps.decide(detail.findViewById(R.id.fl_approve), "同意", "同意领用");
        RecordedRequest save = server.take("Tongxunlu/SaveOfficeApplyAll");
        assertNotNull(save);
        assertEquals("32", OfficeServer.sent(save, "formId"));
        assertEquals("2", OfficeServer.sent(save, "state"));
        assertEquals("同意领用", OfficeServer.sent(save, "suggestion"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returnSendsStateThree() throws Exception {
        OfficeSupplyApplyDetialActivity detail = openSecondApplication(0);
        // 退回 differs from 同意 only in the state it sends, 3 instead of 2; the opinion still goes
        // out as suggestion.
        Taps.decide(detail.findViewById(R.id.fl_approve), "退回", "数量过多");
        RecordedRequest save = server.take("Tongxunlu/SaveOfficeApplyAll");
        assertEquals("3", OfficeServer.sent(save, "state"));
        assertEquals("数量过多", OfficeServer.sent(save, "suggestion"));
    }

    @Test
    public void anApplicationToCollectIsConfirmed() throws Exception {
        // With IsConfirm 1 the application is waiting to be collected, so the ll_root block is
        // expected to be hidden and the bar offers 确认 instead of a decision.
        OfficeSupplyApplyDetialActivity detail = openSecondApplication(1);
        View bar = detail.findViewById(R.id.fl_approve);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_root).getVisibility());
        OfficeServer.clickText(bar, "确认");
        RecordedRequest save = server.take("Tongxunlu/SaveOfficeApplyAll");
        // 确认 sends state 2 like 同意 does, but with no opinion typed, so suggestion is expected to
        // be empty.
        assertEquals("2", OfficeServer.sent(save, "state"));
        assertEquals("", OfficeServer.sent(save, "suggestion"));
    }

    @Test
    public void aSummaryFormOpensTheSummaryAndAgreeSendsStateTwo() throws Exception {
        // IsSummeryForm 1 on the second row sends the tap to the summary screen instead of the
        // single application.
        server.reply("Tongxunlu/GetPreparedOfficeApplyByUserCode", "{\"OfficeApplyModel\":["
                + "{\"OfficeApplyId\":31,\"CreateUsername\":\"孙七\",\"DepartmentName\":\"行政部\"},"
                + "{\"OfficeApplyId\":40,\"CreateUsername\":\"吴十\",\"DepartmentName\":\"综合部\",\"IsSummeryForm\":1}]}");
        // The summary bundles two applications, each with its goods, and a two-step history; the
        // wait below keys on the second step's opinion.
        server.reply("Tongxunlu/GetCollectDetail", "{\"IsConfirm\":0,\"FormInfo\":{\"OPERATEUSERNAME\":\"吴十\",\"OPERATEDEMPTNAME\":\"综合部\"},"
                + "\"ApplyGoods\":[{\"ApplyForm\":{\"OfficeApplyId\":31,\"DepartmentName\":\"行政部\",\"CreateUsername\":\"孙七\"},\"GoodsList\":[{\"UNITSUM\":12.5}]},"
                + "{\"ApplyForm\":{\"OfficeApplyId\":33,\"DepartmentName\":\"市场部\",\"CreateUsername\":\"周八\"},\"GoodsList\":[{\"UNITSUM\":30}]}],"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"吴十\",\"ApprovalState\":\"提交\"},{\"ApprovalUsername\":\"郑一\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"汇总无误\"}]}");
        server.reply("Tongxunlu/SaveSummaryInfo", "{\"boolResult\":\"true\"}");
        PropertyActivity property = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        OfficeServer.clickText(property.getWindow().getDecorView(), "办公用品");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(property, "孙七")));
        Taps.row(property.findViewById(R.id.listview), "吴十");
        OfficeSupplySummaryDetialActivity summary = Taps.follow(property, OfficeSupplySummaryDetialActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(summary, "汇总无误")));
        // The second bundled application's department must be listed, not only the first one's.
        assertTrue(OfficeServer.shows(summary, "市场部"));

        Taps.decide(summary.findViewById(R.id.fl_approve), "同意", "同意汇总");
        RecordedRequest save = server.take("Tongxunlu/SaveSummaryInfo");
        assertNotNull(save);
        // The summary's own id, 40 from the list row, goes out as summaryId; the ids of the
        // bundled applications are not checked.
        assertEquals("40", OfficeServer.sent(save, "summaryId"));
        assertEquals("2", OfficeServer.sent(save, "state"));
        assertEquals("同意汇总", OfficeServer.sent(save, "suggestion"));
    }
}
