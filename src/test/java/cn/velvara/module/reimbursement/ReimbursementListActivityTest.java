/*
 * Robolectric tests of the reimbursement list and its detail screens, all run against replies
 * queued on OfficeServer. Two tests load bills, open the filter window through filterBy, and check
 * which bill codes remain, on the to-do tab and after tapping 已办. open queues a two-bill list and
 * the approve reply, scrolls to a bill, and follows its tap into the expected detail; the travel
 * and other-expense tests then check the detail request and the agree or refuse request. The last
 * test lists one bill per type code and checks, for each, the detail class started and that it
 * loads the bill by executeId.
 */
package cn.velvara.module.reimbursement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.module.reimbursement.detail.ReimbursementOtherDetailAty;
import cn.velvara.module.reimbursement.detail.ReimbursementTravelDetailAty;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reimbursement: the bills to approve load from ERS; the filter keeps the bills of the chosen bill type code. */
@RunWith(AppTestRunner.class)
public class ReimbursementListActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void filterKeepsTheChosenBillType() throws Exception {
        // BX003, of type 004, comes first; BX001 and BX002 share type 001.
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "[{\"billCode\":\"BX003\",\"billTypeCode\":\"004\"},"
                + "{\"billCode\":\"BX001\",\"billTypeCode\":\"001\"},{\"billCode\":\"BX002\",\"billTypeCode\":\"001\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"3\"}");
        ReimbursementListActivity activity = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for the first row before filtering, so the filter acts on a loaded list.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "BX003") != null));

        // On the to-do tab the label is expected with (2), the number of 001 bills; on the 已办 tab
        // below it is expected without a count.
        filterBy(activity, "差旅费报销(2)");

        assertNotNull(OfficeServer.find(root, "BX001"));
        assertNotNull(OfficeServer.find(root, "BX002"));
        assertNull(OfficeServer.find(root, "BX003"));
    }

    @Test
    public void doneTabFilterKeepsTheChosenBillType() throws Exception {
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", "[{\"billCode\":\"BX003\",\"billTypeCode\":\"004\"},"
                + "{\"billCode\":\"BX001\",\"billTypeCode\":\"001\"}]");
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"2\"}");
        ReimbursementListActivity activity = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Switches to 已办 before the wait, so the rows checked afterwards are that tab's.
        Taps.text(activity, "已办");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "BX003") != null));

        filterBy(activity, "差旅费报销");

        assertNotNull(OfficeServer.find(root, "BX001"));
        assertNull(OfficeServer.find(root, "BX003"));
    }

    /** Opens the filter window, picks the bill type whose label is shown, and confirms. */
    private static void filterBy(ReimbursementListActivity activity, String billType) throws Exception {
        Taps.view(activity.findViewById(R.id.mConditionalQuery));
        // The filter is a PopupWindow rather than a view of the activity, so it is read from the
        // application shadow's latest popup.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Taps.row((GridView) filter.getContentView().findViewById(R.id.mGridView), billType);
        Taps.view(filter.getContentView().findViewById(R.id.mBtnFinish));
        // The result is not asserted; the callers check the remaining rows themselves.
        OfficeServer.idleUntil(() -> true);
    }

    /**
     * Two bills of types 001 and 004, with executeIds X1 and X4; the detail tests expect these ids
     * in itemID, not the bill codes.
     */
    private static final String BILLS = "[{\"billCode\":\"BX001\",\"billTypeCode\":\"001\",\"billTypeName\":\"差旅费报销\",\"executeId\":\"X1\",\"applyEmpName\":\"张三\"},"
            + "{\"billCode\":\"BX004\",\"billTypeCode\":\"004\",\"billTypeName\":\"其他费用报销\",\"executeId\":\"X4\",\"applyEmpName\":\"李四\"}]";
    /**
     * A JSON fragment rather than an object: approves and payoffs are spliced inside a detail
     * reply's braces, and the oppinion 票据齐全 and the bank 招商银行 are what the travel test looks for.
     */
    private static final String HISTORY = "\"approves\":[{\"empName\":\"张三\",\"result\":\"提交\"},{\"empName\":\"王五\",\"result\":\"同意\",\"oppinion\":\"票据齐全\"}],"
            + "\"payoffs\":[{\"accountName\":\"张三\",\"suppName\":\"招商银行\",\"payOffAmount\":\"860\",\"payModeName\":\"转账\",\"payTypeName\":\"对私\"}]";

    /** Opens the bill of the list that shows billCode, as a tap on its row. */
    private <T extends Activity> T open(String billCode, Class<T> detail) throws Exception {
        // Every call queues the same list, count and approve replies; the caller queues the detail
        // reply before calling.
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", BILLS);
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"2\"}");
        server.reply("ERSReimbursement/CmMobile_DoApprovalForMellavan", "{\"success\":\"true\",\"msg\":\"审批成功\"}");
        ReimbursementListActivity list = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        View bills = list.findViewById(R.id.mPullRecyclerView);
        // Here the scroll comes before the check, by half the list height each round, unlike the
        // loops that look first.
        assertTrue(OfficeServer.idleUntil(() -> {
            bills.scrollBy(0, bills.getHeight() / 2);
            return OfficeServer.find(root, billCode) != null;
        }));
        OfficeServer.clickText(root, billCode);
        return Taps.follow(list, detail);
    }

    @Test
    public void aTravelBillIsAgreedWithTheOpinion() throws Exception {
        // A travel detail with region, city, amount and organisation, followed by the shared
        // history and payoffs.
        server.reply("ERSReimbursement/CmMobile_ViewBillDetailForMellavan", "{\"billCode\":\"BX001\",\"billTypeCode\":\"001\",\"reimbursementName\":\"张三\","
                + "\"regionName\":\"华北\",\"cityName\":\"北京\",\"billAmount\":\"860\",\"orgName\":\"研发部\"," + HISTORY + "}");
        ReimbursementTravelDetailAty detail = open("BX001", ReimbursementTravelDetailAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "北京")));
        RecordedRequest asked = server.take("CmMobile_ViewBillDetailForMellavan");
        assertEquals("X1", OfficeServer.sent(asked, "itemID"));
        // The detail is asked for with the row's executeId X1 and type db.
        assertEquals("db", OfficeServer.sent(asked, "type"));
        // 报销金额 is a label on the screen, not a value from the reply.
        assertTrue(OfficeServer.shows(detail, "报销金额"));
        assertTrue(OfficeServer.shows(detail, "招商银行"));
        assertTrue(OfficeServer.shows(detail, "票据齐全"));

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意报销");
        RecordedRequest approve = server.take("CmMobile_DoApprovalForMellavan");
        assertNotNull(approve);
        assertEquals("X1", OfficeServer.sent(approve, "itemID"));
        assertEquals("agree", OfficeServer.sent(approve, "result"));
        assertEquals("同意报销", OfficeServer.sent(approve, "reason"));
        // After the successful reply, the detail is expected to finish itself.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void anOtherBillShowsItsHeaderWithoutPayoffsAndIsReturned() throws Exception {
        // This detail has no payoffs key, and a remark in place of region and city.
        server.reply("ERSReimbursement/CmMobile_ViewBillDetailForMellavan", "{\"billCode\":\"BX004\",\"billTypeCode\":\"004\",\"reimbursementName\":\"李四\","
                + "\"remark\":\"团队建设\",\"billAmount\":\"300\",\"approves\":[{\"empName\":\"李四\",\"result\":\"提交\"},{\"empName\":\"王五\",\"result\":\"同意\",\"oppinion\":\"同意\"}]}");
        ReimbursementOtherDetailAty detail = open("BX004", ReimbursementOtherDetailAty.class);
        // the header's fields stand in the main section: shown although the pay-info section is hidden
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "团队建设")));
        assertEquals(View.GONE, detail.findViewById(R.id.detailHeaderPayInfo).getVisibility());
        // The search is limited to the main header section, so the bill code must appear there.
        assertNotNull(OfficeServer.find(detail.findViewById(R.id.detail_header_main), "BX004"));

        // 退回 is expected to go out as result refuse, with the opinion as the reason.
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "缺少发票");
        RecordedRequest approve = server.take("CmMobile_DoApprovalForMellavan");
        assertEquals("X4", OfficeServer.sent(approve, "itemID"));
        assertEquals("refuse", OfficeServer.sent(approve, "result"));
        assertEquals("缺少发票", OfficeServer.sent(approve, "reason"));
    }

    @Test
    public void everyBillTypeOpensItsDetailShowingTheBill() throws Exception {
        // Pairs of billTypeCode and expected detail class. A bare name is completed with the
        // detail package, while a name that contains a dot is used as it stands, as for 999.
        String[][] types = {{"002", "ReimbursementHostMeetingDetailAty"}, {"003", "ReimbursementBusinessDetailAty"},
                {"027", "ReimbursementSettlementAty"}, {"009", "LoanApplicationDetailAty"}, {"042", "ReimbursementOverseasTravelDetailAty"},
                {"044", "ReimbursementHostMeetingOverseasDetailAty"}, {"043", "ReimbursementBusinessOverseasDetailAty"},
                {"045", "ReimbursementOtherOverseasDetailAty"}, {"999", "cn.velvara.module.publicPayment.PublicNewDetailListAty"}};
        StringBuilder bills = new StringBuilder("[");
        for (String[] type : types) {
            // Each bill gets B plus the code as billCode and X plus the code as executeId; a comma
            // goes before every object except the first, which is why the length is compared with
            // that of the lone opening bracket.
            bills.append(bills.length() > 1 ? "," : "").append("{\"billCode\":\"B").append(type[0]).append("\",\"billTypeCode\":\"")
                    .append(type[0]).append("\",\"executeId\":\"X").append(type[0]).append("\"}");
        }
        server.reply("ERSReimbursement/CmMobile_ApprovalListForMellavan", bills.append("]").toString());
        server.reply("ERSReimbursement/CmMobile_GetMellavanNum", "{\"number\":\"9\"}");
        // One detail reply serves every type, with B-DETAIL in both billCode and applyNo, so each
        // screen shows it whichever of the two fields it reads.
        server.reply("ERSReimbursement/CmMobile_ViewBillDetailForMellavan", "{\"billCode\":\"B-DETAIL\",\"applyNo\":\"B-DETAIL\"," + HISTORY + "}");
        ReimbursementListActivity list = Robolectric.buildActivity(ReimbursementListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.mPullRecyclerView);
        // The list is built once for all types, so the scroll position carries over from round to
        // round, and each intent is read right after its own tap.
        for (String[] type : types) {
            String billCode = "B" + type[0];
            assertTrue(billCode, OfficeServer.idleUntil(() -> {
                if (OfficeServer.find(root, billCode) != null) {
                    return true;
                }
                rows.scrollBy(0, rows.getHeight() / 3);
                return false;
            }));
            OfficeServer.clickText(root, billCode);
            Intent next = shadowOf(list).getNextStartedActivity();
            String name = type[1].contains(".") ? type[1] : "cn.velvara.module.reimbursement.detail." + type[1];
            assertEquals(name, next.getComponent().getClassName());
            // The detail is built from the started intent, so it gets the extras that the list put
            // in.
            Activity detail = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            assertTrue(name, OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "B-DETAIL")));
            // Every detail type must offer 同意 in its approve bar.
            assertNotNull(name, OfficeServer.find(detail.findViewById(R.id.mApprove), "同意"));
            // One detail request is expected for each type, with itemID set to X plus the type
            // code.
            assertEquals(name, "X" + type[0], OfficeServer.sent(server.take("CmMobile_ViewBillDetailForMellavan"), "itemID"));
        }
    }
}
