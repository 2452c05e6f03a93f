/*
 * Drives the outsourcing-payment flow against canned HTTP replies. Each test queues replies on the
 * OfficeServer rule, builds the business list activity, and taps the outsourcing header so that
 * the list request goes out. It then opens a row's detail and acts on it through the Taps helpers.
 * The checks read form fields back from the recorded requests, so the request traffic is verified
 * as well as what the screen shows. Replies are registered before the activity is built or the tab
 * is tapped, because those steps send the requests.
 */
package cn.velvara.ui.business.outsourcepay;

import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.outsourcepay.activity.OutSourcePayDetialActivity;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Outsourcing payment (api/Task, CG_WXFKSQD): the PMS payment screen's outsourcing tab lists the
 * waiting bills, a tap opens the bill with its approval records, and 退回 sends state 2 with the opinion.
 */
@RunWith(AppTestRunner.class)
public class OutSourcePayTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void anOutsourcingBillIsReturnedFromTheList() throws Exception {
        // There are two rows and the test taps the second, so the detail request must carry that
        // row's OID wx-2 and not the first row's; only the second row has a TRACETYPE field.
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"wx-1\",\"USERID\":\"u-1\",\"BILL_NO\":\"WXFK-2026-017\",\"CG_GSMC\":\"恒远软件有限公司\","
                + "\"DeptName\":\"交付三部\",\"WX_FKJE\":\"12000\"},{\"OID\":\"wx-2\",\"USERID\":\"u-1\",\"BILL_NO\":\"WXFK-2026-018\","
                + "\"CG_GSMC\":\"云帆信息有限公司\",\"DeptName\":\"交付一部\",\"WX_FKJE\":\"8000\",\"TRACETYPE\":\"A\"}]");
        // The bill sits under the key CG_WXFKSQD with an empty item list and two approval records;
        // the wait below checks the header's creator and the second record's text, so both parts
        // must be bound.
        office.reply("api/Task/getApprBillByBilltype", "{\"CG_WXFKSQD\":{\"OID\":\"wx-2\",\"No\":\"WXFK-2026-018\",\"Creator\":\"钱七\"},"
                + "\"CG_WXFKSQD_ITEM\":[],\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"外协已完成\",\"ApprUserADNo\":\"SB\"},"
                + "{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\",\"ApproveText\":\"金额无误\",\"ApprUserADNo\":\"ZJ\"}]}");
        office.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        BusinessManageListActivity activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();
        Taps.view(activity.findViewById(R.id.rl_outsource_pay));
        // The list reply is handled asynchronously, so this polls instead of asserting at once;
        // the bill number and the department both come from the first row.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "WXFK-2026-017") && OfficeServer.shows(activity, "交付三部")));
        Taps.row((ListView) activity.findViewById(R.id.listview), "云帆信息有限公司");
        OutSourcePayDetialActivity detail = Taps.follow(activity, OutSourcePayDetialActivity.class);
        // The tapped row's OID reaches the detail load as staskid; take is given only part of the
        // path here.
        assertEquals("wx-2", OfficeServer.sent(office.take("getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "钱七") && OfficeServer.shows(detail, "金额无误")));
        Taps.decide(detail.findViewById(R.id.approve_layout), "退回", "发票缺失");

        RecordedRequest sent = office.take("api/Task/ProcessTask");
        // On this screen a return goes out as state 2, with the typed opinion as apprInfo and the
        // bill type alongside.
        assertEquals("2", OfficeServer.sent(sent, "sapprState"));
        assertEquals("发票缺失", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("CG_WXFKSQD", OfficeServer.sent(sent, "billtype"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void aBillWhoseDetailFailedToLoadIsNotSent() throws Exception {
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"wx-2\",\"USERID\":\"u-1\",\"BILL_NO\":\"WXFK-2026-018\","
                + "\"CG_GSMC\":\"云帆信息有限公司\",\"DeptName\":\"交付一部\",\"WX_FKJE\":\"8000\",\"TRACETYPE\":\"A\"}]");
        // Only the detail load fails, with HTTP 500, while ProcessTask still has a success reply
        // queued; a missing stub therefore can't explain why no decision is sent.
        office.replyStatus("api/Task/getApprBillByBilltype", 500);
        office.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        BusinessManageListActivity activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();
        Taps.view(activity.findViewById(R.id.rl_outsource_pay));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "WXFK-2026-018")));
        Taps.row((ListView) activity.findViewById(R.id.listview), "云帆信息有限公司");
        OutSourcePayDetialActivity detail = Taps.follow(activity, OutSourcePayDetialActivity.class);
        // This confirms the failed load was requested, and the settle that follows lets its
        // failure be handled before the decision is made.
        assertNotNull(office.take("getApprBillByBilltype"));
        OfficeServer.settle();

        Taps.decide(detail.findViewById(R.id.approve_layout), "退回", "发票缺失");

        // A decision on a bill that never loaded shows this toast instead of submitting.
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        OfficeServer.settle();
        // A second settle comes before this check, so a late submission would still be seen.
        assertFalse(office.asked("api/Task/ProcessTask"));
    }

    @Test
    public void aRowStillShownAfterAFailedRefreshOpensItsBill() throws Exception {
        office.reply("api/Task/GetTaskList", "[{\"OID\":\"wx-2\",\"USERID\":\"u-1\",\"BILL_NO\":\"WXFK-2026-018\","
                + "\"CG_GSMC\":\"云帆信息有限公司\",\"DeptName\":\"交付一部\",\"WX_FKJE\":\"8000\",\"TRACETYPE\":\"A\"}]");
        BusinessManageListActivity activity = Robolectric.buildActivity(BusinessManageListActivity.class).setup().get();
        Taps.view(activity.findViewById(R.id.rl_outsource_pay));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "WXFK-2026-018")));
        ListView rows = activity.findViewById(R.id.listview);

        // Only the refresh fails: the first list reply is already on screen, and this queues a 500
        // for the pull-down.
        office.replyStatus("api/Task/GetTaskList", 500);
        Taps.pullDown(rows);
        assertTrue(OfficeServer.idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast())));
        // The row kept from the first load still opens its bill with OID wx-2, so a failed refresh
        // must leave the list's data in place.
        Taps.row(rows, "云帆信息有限公司");
        Taps.follow(activity, OutSourcePayDetialActivity.class);
        assertEquals("wx-2", OfficeServer.sent(office.take("getApprBillByBilltype"), "staskid"));
    }
}
