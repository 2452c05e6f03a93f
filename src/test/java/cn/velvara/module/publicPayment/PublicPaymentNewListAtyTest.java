/*
 * Robolectric tests of the ERS payment list. openList queues three bills of types DGFK, MYHK and
 * YFK with their count, builds the list, and waits for the first bill and a count of 3. Both tests
 * call it first and share the list and its root through the fields. tap scrolls to a bill, taps
 * it, and returns the intent the list started. One test follows the DGFK bill into
 * PublicNewDetailListAty and agrees; the other checks which web activity each of the other two
 * bills starts and the extra it carries.
 */
package cn.velvara.module.publicPayment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.activity.jsbrige.ERSAndPPSH5Activity;
import cn.velvara.activity.jsbrige.ERSPaymentH5Activity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ERS payments (api/ERSReimbursement): the bills to approve and their count; a public-expense bill opens its detail
 * (payee, amount, approval history) and 同意 with an opinion approves it; repayments with the TP…-TS
 * remark and advance payments of a PBM3 bill go to their web pages.
 */
@RunWith(AppTestRunner.class)
public class PublicPaymentNewListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Set by openList and read by tap, so openList has to run before any tap.
     */
    private PublicPaymentNewListAty list;
    private View root;

    private void openList() throws Exception {
        // The second bill carries the remark TP01-TS; the third has an empty remark and an oid
        // that starts with PBM3.
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "["
                + "{\"billCode\":\"FK2026001\",\"billType\":\"DGFK\",\"billTypeCode\":\"031\",\"billTypeName\":\"对公付款\",\"executeId\":\"E1\",\"applyEmpName\":\"周八\"},"
                + "{\"billCode\":\"FK2026002\",\"billType\":\"MYHK\",\"remark\":\"TP01-TS\",\"applyEmpName\":\"吴十\"},"
                + "{\"billCode\":\"FK2026003\",\"billType\":\"YFK\",\"remark\":\"\",\"oid\":\"PBM3-001\",\"applyEmpName\":\"郑一\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"3\"}");
        list = Robolectric.buildActivity(PublicPaymentNewListAty.class).setup().get();
        root = list.getWindow().getDecorView();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "FK2026001") != null));
        // The count view is compared with the number 3 of the count reply, not with the number of
        // rows loaded.
        TextView count = list.findViewById(R.id.tv_wait_count);
        // contentEquals is used because getText returns a CharSequence, which need not be a
        // String.
        assertTrue(OfficeServer.idleUntil(() -> "3".contentEquals(count.getText())));
    }

    private Intent tap(String billCode) throws Exception {
        View bills = list.findViewById(R.id.mPullRecyclerView);
        // Each failed check scrolls the bills by a third of their height, until the bill code is
        // found.
        assertTrue(OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(root, billCode) != null) {
                return true;
            }
            bills.scrollBy(0, bills.getHeight() / 3);
            return false;
        }));
        OfficeServer.clickText(root, billCode);
        // The intent read right after the tap; if the tap started nothing, this is null and the
        // caller's getComponent call fails.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aPublicExpenseBillIsAgreed() throws Exception {
        // The approveMemo of the second approval entry is the text the detail wait keys on.
        server.reply("ERSReimbursement/CmMobile_ViewBillDetailForMellavan", "{\"applyNo\":\"FK2026001\",\"applierName\":\"周八\",\"payeeName\":\"星河科技\","
                + "\"applyMoney\":\"1200\",\"memo\":\"服务器维保\","
                + "\"payApplyApproves\":[{\"creatorName\":\"周八\",\"approveResult\":\"提交\"},{\"creatorName\":\"王五\",\"approveResult\":\"同意\",\"approveMemo\":\"合同已签\"}]}");
        server.reply("ERSReimbursement/CmMobile_DoApprovalForMellavan", "{\"success\":\"true\",\"msg\":\"审批成功\"}");
        openList();
        // The DGFK bill is the first row, so it is already on screen after openList and needs no
        // scroll.
        OfficeServer.clickText(root, "FK2026001");
        PublicNewDetailListAty detail = Taps.follow(list, PublicNewDetailListAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "合同已签")));
        assertTrue(OfficeServer.shows(detail, "星河科技"));
        assertTrue(OfficeServer.shows(detail, "服务器维保"));

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意付款");
        RecordedRequest approve = server.take("CmMobile_DoApprovalForMellavan");
        assertNotNull(approve);
        // itemID is the row's executeId E1, not its billCode.
        assertEquals("E1", OfficeServer.sent(approve, "itemID"));
        assertEquals("agree", OfficeServer.sent(approve, "result"));
        assertEquals("同意付款", OfficeServer.sent(approve, "reason"));
        // After the successful reply, the detail is expected to finish itself.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void repaymentsAndPbm3AdvancesOpenTheirWebPages() throws Exception {
        openList();
        Intent repayment = tap("FK2026002");
        // The MYHK bill with the TP01-TS remark starts ERSAndPPSH5Activity, which receives the
        // bill code.
        assertEquals(ERSAndPPSH5Activity.class.getName(), repayment.getComponent().getClassName());
        assertEquals("FK2026002", repayment.getStringExtra("billCode"));

        Intent advance = tap("FK2026003");
        // The YFK bill, with an empty remark and an oid starting PBM3, starts
        // ERSPaymentH5Activity, which receives the oid.
        assertEquals(ERSPaymentH5Activity.class.getName(), advance.getComponent().getClassName());
        assertEquals("PBM3-001", advance.getStringExtra("oid"));
    }
}
