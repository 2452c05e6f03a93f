/*
 * Opens CRMApprovalList in quotation mode with a bill-type extra, taps the second quotation, and
 * checks the detail request's staskid and the rendered detail. The second row's TRACETYPE is
 * filled in per test, so one helper serves both the approvable case and the sent-back case.
 */
package cn.velvara.ui.custom.baojia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMApprovalList;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Legacy CRM quotation approval (api/Task): the quotation list of CRMApprovalList, a tap opens the
 * quotation with its approval records, and 同意 sends ProcessTask with state 1 and the opinion; a
 * quotation sent back to its submitter (trace type "B") can't be approved here, and says so.
 */
@RunWith(AppTestRunner.class)
public class BaoJiaDetailActivityTest {
    /**
     * The second row's TRACETYPE is a %s placeholder that openSecondRow fills with String.format.
     * Passing "A" gives a normal quotation, and "B" gives one returned to its submitter.
     */
    private static final String LIST = "[{\"OID\":\"q-1\",\"USERID\":\"u-1\",\"TASKTITLE\":\"园区项目投标报价\",\"CreatorName\":\"王五\","
            + "\"APPROVER\":\"李四\",\"STARTTIME\":\"2026-12-01\",\"TRACETYPE\":\"A\"},{\"OID\":\"q-2\",\"USERID\":\"u-1\","
            + "\"TASKTITLE\":\"机房项目投标报价\",\"CreatorName\":\"赵六\",\"APPROVER\":\"李四\",\"STARTTIME\":\"2026-12-02\",\"TRACETYPE\":\"%s\"}]";
    /**
     * The approval records include 同意报价, which openSecondRow waits for as proof that apprinfos was
     * rendered. Offer_file is an empty array, so no attachment rows appear.
     */
    private static final String DETAIL = "{\"CRM_BIDOFFER\":{\"Project_name\":\"机房项目\",\"Creator\":\"赵六\",\"Bid_expectamount\":\"120000\"},"
            + "\"Offer_file\":[],\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"报价合理\"},"
            + "{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\",\"ApproveText\":\"同意报价\"}]}";
    @Rule
    public final OfficeServer office = new OfficeServer();

    /**
     * Queues all three replies up front, including ProcessTask, so the same helper serves tests
     * that approve and tests that only look.
     */
    private BaoJiaDetailActivity openSecondRow(String traceType) throws Exception {
        office.reply("api/Task/GetTaskList", String.format(LIST, traceType));
        office.reply("api/Task/getApprBillByBilltype", DETAIL);
        office.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        // The bill type extra is read from a string resource. That choice makes the shared
        // approval list load and open quotations.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CRMApprovalList.class)
                .putExtra("billtype", RuntimeEnvironment.getApplication().getString(R.string.crm_billtype_baojia));
        CRMApprovalList list = Robolectric.buildActivity(CRMApprovalList.class, start).setup().get();
        Taps.row((ListView) list.findViewById(R.id.pRLVCRMBidWaitList), "机房项目投标报价");
        BaoJiaDetailActivity detail = Taps.follow(list, BaoJiaDetailActivity.class);
        // The detail is requested with staskid equal to the tapped row's OID.
        assertEquals("q-2", OfficeServer.sent(office.take("getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "机房项目") && OfficeServer.shows(detail, "同意报价")));
        return detail;
    }

    @Test
    public void aQuotationIsAgreedFromTheList() throws Exception {
        BaoJiaDetailActivity detail = openSecondRow("A");
        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意报价");

        RecordedRequest sent = office.take("api/Task/ProcessTask");
        // Agreement is sent as sapprState "1", with the opinion in apprInfo and the row's OID as
        // taskid.
        assertEquals("1", OfficeServer.sent(sent, "sapprState"));
        assertEquals("同意报价", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("q-2", OfficeServer.sent(sent, "taskid"));
    }

    @Test
    public void returnedQuotationHidesTheApprovalButtons() throws Exception {
        // With TRACETYPE "B" the ll_root decision bar is hidden and the return notice is toasted.
        // The ProcessTask reply queued by openSecondRow goes unused.
        BaoJiaDetailActivity returned = openSecondRow("B");
        assertEquals(View.GONE, returned.findViewById(R.id.ll_root).getVisibility());
        assertTrue(ShadowToast.showedToast(returned.getString(R.string.toast_crm_return)));
    }
}
