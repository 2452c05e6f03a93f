/*
 * One Robolectric test that starts from the ERS payment list rather than from a purchase list. A
 * GMBS row opens PurchaseWaitDetailActivity, which loads its bill from api/Task by oid, while the
 * decision goes back to ERS. The test queues both services' replies, scrolls to the bill and opens
 * it, checks the sections and that 征询 is absent, then agrees and reads the ERS request.
 */
package cn.velvara.module.purchase;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.module.publicPayment.PublicPaymentNewListAty;
import cn.velvara.module.purchase.aty.PurchaseWaitDetailActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Bid-document purchases paid through ERS: a GMBS bill of the payment list opens the purchase (business, purchase and
 * payment sections, approval history; no 征询 for ERS bills), and 同意 with an opinion approves it in ERS under its
 * bill code.
 */
@RunWith(AppTestRunner.class)
public class PurchaseWaitDetailActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aBidPurchaseBillIsAgreedInErs() throws Exception {
        // A fixed 32-character oid; the detail request must send it unchanged as billid.
        String oid = "0123456789abcdef0123456789abcdef";
        // A DGFK bill comes first and the GMBS bill second, each with its own executeId, so the
        // itemID check below can tell the billCode apart from the executeId.
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "["
                + "{\"billCode\":\"FK2026001\",\"billType\":\"DGFK\",\"billTypeCode\":\"031\",\"executeId\":\"E1\"},"
                + "{\"billCode\":\"GM2026007\",\"billType\":\"GMBS\",\"oid\":\"" + oid + "\",\"executeId\":\"E7\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"2\"}");
        // The bill comes back under BID_APPLICATION; 同意购买 in the second history entry is what the
        // wait keys on.
        server.reply("api/Task/getApprBillByBilltypeOid", "{\"BID_APPLICATION\":{\"BUS_NAME\":\"智慧园区二期\",\"BIDDING_NAME\":\"园区安防采购\","
                + "\"SF_FS\":\"否\",\"SF_DGFK\":\"是\",\"Gysmc\":\"招标代理公司\"},\"apprinfos\":[{\"ParticipantName\":\"孙七\",\"ApproveResult\":\"提交\"},"
                + "{\"ParticipantName\":\"吴十\",\"ApproveResult\":\"同意\",\"ApproveText\":\"同意购买\"}]}");
        server.reply("ERSReimbursement/CmMobile_DoApprovalForMellavan", "{\"success\":\"true\"}");
        PublicPaymentNewListAty list = Robolectric.buildActivity(PublicPaymentNewListAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        View bills = list.findViewById(R.id.mPullRecyclerView);
        // Each failed check scrolls a third of the list height, until GM2026007 is found.
        assertTrue(OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(root, "GM2026007") != null) {
                return true;
            }
            bills.scrollBy(0, bills.getHeight() / 3);
            return false;
        }));
        OfficeServer.clickText(root, "GM2026007");
        PurchaseWaitDetailActivity detail = Taps.follow(list, PurchaseWaitDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "同意购买")));
        assertEquals(oid, OfficeServer.sent(server.take("api/Task/getApprBillByBilltypeOid"), "billid"));
        assertTrue(OfficeServer.shows(detail, "园区安防采购"));
        assertTrue(OfficeServer.shows(detail, "招标代理公司"));
        View bar = detail.findViewById(R.id.mApprove);
        // The search is limited to the approve bar and looks for the text of R.string._inquire;
        // null means the bar offers no 征询.
        assertNull(OfficeServer.find(bar, detail.getString(R.string._inquire)));

        Taps.decide(bar, "同意", "同意购买标书");
        RecordedRequest approve = server.take("CmMobile_DoApprovalForMellavan");
        assertNotNull(approve);
        // Here itemID is the billCode GM2026007, not the executeId E7, and flag 1 is sent along
        // with it.
        assertEquals("GM2026007", OfficeServer.sent(approve, "itemID"));
        assertEquals("agree", OfficeServer.sent(approve, "result"));
        assertEquals("1", OfficeServer.sent(approve, "flag"));
        assertEquals("同意购买标书", OfficeServer.sent(approve, "reason"));
    }
}
