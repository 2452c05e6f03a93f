/*
 * Follows one bid purchase from the wait list to its detail and the agree submit. The detail fills
 * in a chain of replies. The tender detail carries OP_PreparationID, and the preparation detail
 * carries CM_CustomerID. The asserted project name and customer name come from those later
 * replies, so each one must be registered before the activity is built.
 */
package cn.velvara.ui.business.burchasebiding.avtivity;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.businesspreparation.activity.BusinessPreparationActivityTest;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Bid purchase (api/BOPOP, module 购买标书): a tap on a waiting purchase opens its detail with the
 * opportunity, customer and approval process, and 同意 sends the workflow's agree action.
 */
@RunWith(AppTestRunner.class)
public class PurchaseBidingActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aPurchaseIsAgreedFromTheList() throws Exception {
        // Both rows carry TaskId, BusinessId and WFInstanceId. The tapped first row's values (19,
        // w-9) are the ones checked in the requests.
        office.reply("api/BOPOP/GetToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"园区网络标书购买\",\"ApplyUserName\":\"钱七\","
                + "\"ApplyTime\":\"2026-12-01T10:00:00\",\"TaskId\":\"t-9\",\"BusinessId\":\"19\",\"WFInstanceId\":\"w-9\"},"
                + "{\"Title\":\"机房改造标书购买\",\"ApplyUserName\":\"赵六\",\"ApplyTime\":\"2026-12-02T10:00:00\",\"TaskId\":\"t-10\","
                + "\"BusinessId\":\"20\",\"WFInstanceId\":\"w-10\"}]}");
        // Supplies only the preparation id and the bid fields; the project name is shown from the
        // preparation reply.
        office.reply("api/BOPOP/GetPurchaseTenderDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"OP_PreparationID\":77,"
                + "\"AppProcStatus\":\"1\",\"BidingName\":\"园区网络\",\"BidingCode\":\"TB-019\"}}}");
        office.reply("api/BOPOP/GetOPPreparationDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"钱七\","
                + "\"AppCode\":\"SJ-077\",\"CM_CustomerID\":9,\"FullName\":\"园区网络项目\"}}}");
        office.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        office.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        office.reply("api/BOPOP/BOPSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        PurchaseBidingActivity activity = Robolectric.buildActivity(PurchaseBidingActivity.class).setup().get();
        Taps.text(activity, "园区网络标书购买");
        BidingDetailActivity detail = Taps.follow(activity, BidingDetailActivity.class);
        // The list passes the module name 购买标书 to the detail as an intent extra.
        assertEquals("购买标书", detail.getIntent().getStringExtra("ModuleName"));
        // OPID is the row's BusinessId, 19.
        assertEquals("19", OfficeServer.sent(office.take("GetPurchaseTenderDetail"), "OPID"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "园区网络项目") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意购买");

        RecordedRequest sent = office.take("api/BOPOP/BOPSubmit");
        assertEquals("Agree", OfficeServer.sent(sent, "ActionName"));
        assertEquals("同意购买", OfficeServer.sent(sent, "ApprovalResult"));
        // The tapped row's WFInstanceId reaches the submit unchanged.
        assertEquals("w-9", OfficeServer.sent(sent, "WFInstanceId"));
    }
}
