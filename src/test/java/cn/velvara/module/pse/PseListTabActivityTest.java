/*
 * Robolectric tests of pre-sale evaluation approval. openSecondEvaluation queues the list, a
 * detail whose PRESALE_EVAL section the caller may vary, one budget row and the approval reply. It
 * then opens the second list entry and returns its detail once the history is shown. The tests
 * type a final quote and a note, decide through the approve bar, and decrypt each form value with
 * DESUtil.decrypt2 to check taskid, state, opinion and the json payload. One test checks that a
 * missing quote stops the request and shows a toast.
 */
package cn.velvara.module.pse;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.module.pse.aty.PseListTabActivity;
import cn.velvara.module.pse.aty.PseWaitDetailActivity;
import cn.velvara.util.DESUtil;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Pre-sale evaluations (api/Task): at the sales director's step the evaluation opens with its budget rows to price;
 * the final quote typed into a row gives its margin, and 同意 with an opinion sends the priced rows and the final
 * quote note (PRESALE_EVALAPP); without a final quote nothing is sent.
 */
@RunWith(AppTestRunner.class)
public class PseListTabActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Uses an evaluation with internal cost NB_pgcb 60; the first test's expected margin of 40.00
     * depends on that value.
     */
    private PseWaitDetailActivity openSecondEvaluation() throws Exception {
        return openSecondEvaluation("{\"Bus_name\":\"数据中台\",\"OID\":\"E2\",\"NB_pgcb\":\"60\"}");
    }

    private PseWaitDetailActivity openSecondEvaluation(String evaluation) throws Exception {
        // The entries have IsApprove 1 and 2; the second one, P2, is opened, so seeing P2 sent as
        // staskid shows that the detail follows the tapped row.
        server.reply("api/Task/getTaskListForERS", "[{\"OID\":\"P1\",\"Bus_Name\":\"智慧园区\",\"IsApprove\":\"1\",\"USERID\":\"U1\",\"CreatorName\":\"孙七\"},"
                + "{\"OID\":\"P2\",\"Bus_Name\":\"数据中台\",\"IsApprove\":\"2\",\"USERID\":\"U2\",\"CreatorName\":\"周八\"}]");
        // The caller's evaluation JSON is spliced in unchanged and must be a valid object; the
        // single budget row S1 has YG_cost 80.
        server.reply("api/Task/getApprBillByBilltype", "{\"PRESALE_EVAL\":" + evaluation + ","
                + "\"sale_bgent\":[{\"OID\":\"S1\",\"Son_sjbm\":\"SJ-01\",\"YG_cost\":\"80\"}],"
                + "\"apprinfos\":[{\"ParticipantName\":\"周八\",\"ApproveResult\":\"提交\"},{\"ParticipantName\":\"吴十\",\"ApproveResult\":\"同意\",\"ApproveText\":\"方案可行\"}]}");
        // Queued for every test; the no-quote test checks that this path is never asked.
        server.reply("api/Task/PRESALE_EVALAPP", "{\"result\":\"true\"}");
        PseListTabActivity list = Robolectric.buildActivity(PseListTabActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.mPullRecyclerView);
        // Each failed check scrolls a third of the list height, until the 数据中台 row is found.
        assertTrue(OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(root, "数据中台") != null) {
                return true;
            }
            if (rows != null) {
                rows.scrollBy(0, rows.getHeight() / 3);
            }
            return false;
        }));
        OfficeServer.clickText(root, "数据中台");
        PseWaitDetailActivity detail = Taps.follow(list, PseWaitDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "方案可行")));
        assertEquals("P2", OfficeServer.sent(server.take("api/Task/getApprBillByBilltype"), "staskid"));
        return detail;
    }

    @Test
    public void theDirectorPricesTheBudgetAndAgrees() throws Exception {
        PseWaitDetailActivity detail = openSecondEvaluation();
        ((EditText) detail.findViewById(R.id.mEtMoney)).setText("100");
        // A quote of 100 on the row with YG_cost 80 should show 20.00%, which matches (100 − 80) /
        // 100; the check runs right after setText, with no wait.
        assertTrue(OfficeServer.shows(detail, "20.00%"));
        ((EditText) detail.findViewById(R.id.mEtContent)).setText("按最终报价执行");

        // 同意 is expected to go out as sapprState 1.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意投标");
        RecordedRequest approve = server.take("api/Task/PRESALE_EVALAPP");
        assertNotNull(approve);
        // each value goes out DES-hex on its own; one of them is named "json"
        Map<String, String> form = OfficeServer.form(approve);
        assertEquals("P2", DESUtil.decrypt2(form.get("taskid")));
        assertEquals("1", DESUtil.decrypt2(form.get("sapprState")));
        assertEquals("同意投标", DESUtil.decrypt2(form.get("apprInfo")));
        // The json field decrypts to the whole evaluation: the note endBJ_SM, the expected margin
        // YJ_maoli, and the priced rows under sale_bgent.
        JSONObject sent = new JSONObject(DESUtil.decrypt2(form.get("json")));
        assertEquals("按最终报价执行", sent.getString("endBJ_SM"));
        // 40.00 matches the quote of 100 less NB_pgcb 60; when NB_pgcb is absent, a later test
        // expects the whole quote.
        assertEquals("40.00", sent.getString("YJ_maoli"));
        JSONObject row = sent.getJSONArray("sale_bgent").getJSONObject(0);
        assertEquals("S1", row.getString("OID"));
        // Row values go out with two decimals: the quote 100 as 100.00, and the 20% rate as 20.00
        // without a percent sign.
        assertEquals("100.00", row.getString("ZZ_BJ"));
        assertEquals("20.00", row.getString("ZZ_maolilv"));
    }

    @Test
    public void aRowWithoutAFinalQuoteStopsTheApproval() throws Exception {
        // No quote is typed here, so the only budget row has no final quote when 同意 is chosen.
        PseWaitDetailActivity detail = openSecondEvaluation();
        ((EditText) detail.findViewById(R.id.mEtContent)).setText("按最终报价执行");
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意投标");
        // Lets pending work run before the latest toast is read.
        OfficeServer.settle();
        // The toast names the row by its 1-based position, here the first and only row.
        assertEquals("请输入第1条售前评估预算的最终报价", ShadowToast.getTextOfLatestToast());
        // No request whose path contains PRESALE_EVALAPP may have reached the server.
        assertFalse(server.asked("PRESALE_EVALAPP"));
    }

    /** An evaluation without an internal cost prices its rows like any other; the expected margin is the whole quote. */
    @Test
    public void anEvaluationWithoutInternalCostIsPriced() throws Exception {
        // This evaluation has no NB_pgcb; the budget row is unchanged, so the rate shown is still
        // 20.00%.
        PseWaitDetailActivity detail = openSecondEvaluation("{\"Bus_name\":\"数据中台\",\"OID\":\"E2\"}");
        ((EditText) detail.findViewById(R.id.mEtMoney)).setText("100");
        assertTrue(OfficeServer.shows(detail, "20.00%"));
        ((EditText) detail.findViewById(R.id.mEtContent)).setText("按最终报价执行");

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意投标");
        RecordedRequest approve = server.take("api/Task/PRESALE_EVALAPP");
        assertNotNull(approve);
        JSONObject sent = new JSONObject(DESUtil.decrypt2(OfficeServer.form(approve).get("json")));
        // With no internal cost, YJ_maoli equals the full quote of 100.00.
        assertEquals("100.00", sent.getString("YJ_maoli"));
    }

    /** A quote changed to zero is sent as zero, not as the amount typed before. */
    @Test
    public void aQuoteChangedToZeroIsSentAsZero() throws Exception {
        PseWaitDetailActivity detail = openSecondEvaluation();
        EditText quote = detail.findViewById(R.id.mEtMoney);
        // The row holds a nonzero quote first, so the zero that follows replaces an earlier value.
        quote.setText("100");
        quote.setText("0");
        ((EditText) detail.findViewById(R.id.mEtContent)).setText("按最终报价执行");

        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意投标");
        RecordedRequest approve = server.take("api/Task/PRESALE_EVALAPP");
        assertNotNull(approve);
        JSONObject sent = new JSONObject(DESUtil.decrypt2(OfficeServer.form(approve).get("json")));
        // 0 goes out as 0.00, the same two-decimal form as 100.00 elsewhere in this file.
        assertEquals("0.00", sent.getJSONArray("sale_bgent").getJSONObject(0).getString("ZZ_BJ"));
    }
}
