/*
 * Opens CRMApprovalList with the legal-authorization bill type and checks that type on every
 * request. That covers the list load, the detail load and the agreement sent through ProcessTask.
 * It also shows that these rows display an approval state, and that a tap on the second row opens
 * its detail by OID.
 */
package cn.velvara.ui.custom.legal.activity;

import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Legacy CRM legal authorization (api/Task): the list asks for its bill type (CRM_BiddingApplication) and shows
 * each row's approval state; a tap opens the detail, which loads and is agreed under that bill type.
 */
@RunWith(AppTestRunner.class)
public class LegalDetailActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aLegalAuthorizationIsAgreedFromTheList() throws Exception {
        // The first row's INSTSTATE is 100 and the second row's is 1. The list is expected to show
        // 审批完成 for one of them, which is what the wait below looks for.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"F1\",\"USERID\":\"U1\",\"TASKTITLE\":\"华东项目法授\",\"INSTSTATE\":\"100\"},"
                + "{\"OID\":\"F2\",\"USERID\":\"U1\",\"TASKTITLE\":\"华南项目法授\",\"INSTSTATE\":\"1\",\"TRACETYPE\":\"A\"}]");
        // The detail reply fills CRM_BIDDINGLAWSGRANT and apprinfos and gives empty lists for all
        // three attachment groups. The wait checks bill_project and an approval opinion.
        server.reply("api/Task/getApprBillByBilltype", "{\"CRM_BIDDINGLAWSGRANT\":{\"Creator\":\"王五\",\"bill_project\":\"华南数据中心\","
                + "\"CreateDept\":\"市场部\",\"ISDIFF\":\"0\"},\"apprinfos\":[{\"ParticipantName\":\"赵六\",\"ApproveText\":\"材料齐全\"},"
                + "{\"ParticipantName\":\"钱七\",\"ApproveText\":\"同意授权\"}],\"UploadAuthorization\":[],\"UploadFileReferrals\":[],"
                + "\"OtherAccessories\":[]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        // The bill type extra comes from a string resource. The list must turn it into
        // CRM_BiddingApplication on its request.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CRMApprovalList.class)
                .putExtra("billtype", RuntimeEnvironment.getApplication().getString(R.string.crm_billtype_fashou));
        CRMApprovalList list = Robolectric.buildActivity(CRMApprovalList.class, open).setup().get();
        assertEquals("CRM_BiddingApplication", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
        // the legal authorization rows show the approval state in place of the start time
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "审批完成")));

        Taps.row((ListView) list.findViewById(R.id.pRLVCRMBidWaitList), "华南项目法授");
        LegalDetailActivity detail = Taps.follow(list, LegalDetailActivity.class);
        // The detail load carries the tapped row's OID as staskid and the same bill type the list
        // used.
        RecordedRequest load = server.take("api/Task/getApprBillByBilltype");
        assertEquals("F2", OfficeServer.sent(load, "staskid"));
        assertEquals("CRM_BiddingApplication", OfficeServer.sent(load, "billtype"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "华南数据中心") && OfficeServer.shows(detail, "同意授权")));

        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意法授");
        // Agreement sends sapprState "1" for the row's OID, with the typed opinion and the same
        // bill type.
        RecordedRequest agree = server.take("api/Task/ProcessTask");
        assertEquals("F2", OfficeServer.sent(agree, "taskid"));
        assertEquals("1", OfficeServer.sent(agree, "sapprState"));
        assertEquals("同意法授", OfficeServer.sent(agree, "apprInfo"));
        assertEquals("CRM_BiddingApplication", OfficeServer.sent(agree, "billtype"));
    }
}
