package cn.velvara;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import cn.velvara.activity.crmcenter.CRMApprovalList;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;
import cn.velvara.ui.custom.legal.activity.LegalDetailActivity;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * String values that jobs send or format: the bill types a list and its detail send to the server (from
 * the list's row into the detail and its approval), and the counts and rates the college's lists format.
 */
@RunWith(AppTestRunner.class)
public class StringValuesTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void purchaseNeedDetailLoadsAndApprovesAsTheListsBillType() throws Exception {
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"CGXQ_ZXMMC\":\"服务器采购\"},"
                + "{\"OID\":\"T2\",\"USERID\":\"U1\",\"CGXQ_ZXMMC\":\"交换机采购\"}]");
        server.reply("api/Task/getApprBillByBilltype", "{\"CG_CGXQSQ\":{\"CGXQ_ZXMBH\":\"XM-02\",\"CGXQ_ZXMMC\":\"交换机采购\",\"ProcState\":1}}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        PurchaseManagementActivity home = Robolectric.buildActivity(PurchaseManagementActivity.class).setup().get();
        assertEquals("CG_CGXQSQ", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
        ListView list = home.findViewById(R.id.pRLVContractPayWaitList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));

        list.performItemClick(list.getChildAt(2), 2, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NeedApprovalDetialActivity detail = Robolectric.buildActivity(NeedApprovalDetialActivity.class, next).setup().get();
        RecordedRequest load = server.take("api/Task/getApprBillByBilltype");
        assertEquals("T2", OfficeServer.sent(load, "staskid"));
        assertEquals("CG_CGXQSQ", OfficeServer.sent(load, "billtype"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "XM-02")));
        assertTrue(OfficeServer.shows(detail, "采购需求详情"));

        detail.findViewById(R.id.ll_agree).performClick();
        Dialog opinion = ShadowDialog.getLatestDialog();
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("同意采购");
        opinion.findViewById(R.id.btn_agreement).performClick();
        RecordedRequest approve = server.take("api/Task/ProcessTask");
        assertNotNull(approve);
        assertEquals("CG_CGXQSQ", OfficeServer.sent(approve, "billtype"));
        assertEquals("1", OfficeServer.sent(approve, "sapprState"));
        assertEquals("同意采购", OfficeServer.sent(approve, "apprInfo"));
    }

    @Test
    public void legalAuthorizationListAsksForItsBillTypeAndHandsItToTheDetail() throws Exception {
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"F1\",\"TASKTITLE\":\"华东项目法授\",\"INSTSTATE\":\"100\"},"
                + "{\"OID\":\"F2\",\"TASKTITLE\":\"华南项目法授\",\"INSTSTATE\":\"1\"}]");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CRMApprovalList.class)
                .putExtra("billtype", RuntimeEnvironment.getApplication().getString(R.string.crm_billtype_fashou));
        CRMApprovalList activity = Robolectric.buildActivity(CRMApprovalList.class, open).setup().get();

        assertEquals("CRM_BiddingApplication", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
        assertTrue(OfficeServer.shows(activity, "法授申请"));
        // the legal authorization rows show the approval state in place of the start time
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "审批完成")));

        ListView list = activity.findViewById(R.id.pRLVCRMBidWaitList);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LegalDetailActivity.class.getName(), next.getComponent().getClassName());
        // the detail loads and approves under the bill type it is given
        assertEquals("CRM_BiddingApplication", next.getStringExtra("billtype"));
    }
}
