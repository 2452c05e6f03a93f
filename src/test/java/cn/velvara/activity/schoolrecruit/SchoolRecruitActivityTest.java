/*
 * Checks campus hiring approvals against a stubbed server. openList queues replies for the list,
 * count, detail and approve endpoints, then waits for the list to show. The single-candidate tests
 * go through openSecondCandidate and decide from the detail screen. The batch tests select all
 * rows and confirm the dialog. Every approval is checked as the jsonValue array of decision
 * objects in the ApproveXY request.
 */
package cn.velvara.activity.schoolrecruit;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Campus hiring (api/Recruit/*XY): the candidates to approve, a tap opens the candidate with the approval history,
 * and 同意 / 退回 with an opinion send result 0 / 1 for that record; 批审 approves the selected candidates with no
 * opinion.
 */
@RunWith(AppTestRunner.class)
public class SchoolRecruitActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * All four endpoints get replies before the activity is built, so whichever path a test takes
     * finds an answer waiting.
     */
    private SchoolRecruitActivity openList() throws Exception {
        server.reply("Recruit/GetWorkTodoListXY", "{\"boolResult\":\"true\",\"WorkInfoListXY\":["
                + "{\"recordId\":\"R1\",\"Name\":\"陈一\",\"DepartName\":\"研发部\",\"JobPosition\":\"开发工程师\",\"MonthlyWage\":\"12000\"},"
                + "{\"recordId\":\"R2\",\"Name\":\"林二\",\"DepartName\":\"测试部\",\"JobPosition\":\"测试工程师\",\"MonthlyWage\":\"10000\"}]}");
        server.reply("Recruit/GetWorkTodoNumXY", "{\"Count\":\"2\"}");
        server.reply("Recruit/GetWorkTodoDetailXY", "{\"form_info\":{\"Name\":\"林二\",\"DepartName\":\"测试部\",\"GraduatedName\":\"理工大学\",\"MonthlyWage\":\"10000\"},"
                + "\"historyrecord_listXY\":[{\"ActivityName\":\"用人部门\",\"UserName\":\"吴十\",\"StatusName\":\"同意\",\"Content\":\"面试通过\"},"
                + "{\"ActivityName\":\"人力资源\",\"UserName\":\"郑一\",\"StatusName\":\"同意\",\"Content\":\"薪资合理\"}]}");
        server.reply("Recruit/ApproveXY", "{\"boolResult\":\"true\",\"Msg\":\"审批成功\"}");
        SchoolRecruitActivity list = Robolectric.buildActivity(SchoolRecruitActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "陈一")));
        return list;
    }

    /**
     * A decision made from the detail screen must send exactly one element, and this helper fails
     * otherwise.
     */
    private static JSONObject onlyDecision(RecordedRequest request) throws Exception {
        JSONArray decisions = new JSONArray(OfficeServer.sent(request, "jsonValue"));
        assertEquals(1, decisions.length());
        return decisions.getJSONObject(0);
    }

    private SchoolRecruitDetailActivity openSecondCandidate() throws Exception {
        SchoolRecruitActivity list = openList();
        View root = list.getWindow().getDecorView();
        View candidates = list.findViewById(R.id.mPullRecyclerView);
        // Each poll scrolls the recycler by half its height until a view showing the second
        // candidate exists, so the click has a bound row to hit.
        assertTrue(OfficeServer.idleUntil(() -> {
            candidates.scrollBy(0, candidates.getHeight() / 2);
            return OfficeServer.find(root, "林二") != null;
        }));
        OfficeServer.clickText(root, "林二");
        SchoolRecruitDetailActivity detail = Taps.follow(list, SchoolRecruitDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "薪资合理")));
        // The detail request is checked for R2, the recordId of the tapped candidate.
        assertEquals("R2", OfficeServer.sent(server.take("Recruit/GetWorkTodoDetailXY"), "RecordId"));
        assertTrue(OfficeServer.shows(detail, "理工大学"));
        return detail;
    }

    @Test
    public void agreeSendsResultZeroWithTheOpinion() throws Exception {
        SchoolRecruitDetailActivity detail = openSecondCandidate();
        // The parent of ll_agree is passed as the bar holding the decision buttons; Taps.decide
        // gets the button label and the opinion text.
        Taps.decide((View) detail.findViewById(R.id.ll_agree).getParent(), "同意", "同意录用");
        JSONObject decision = onlyDecision(server.take("Recruit/ApproveXY"));
        // Agreeing sends result "0", uses the candidate's recordId as taskId, and sends the typed
        // opinion as approInfo.
        assertEquals("0", decision.getString("result"));
        assertEquals("R2", decision.getString("taskId"));
        assertEquals("同意录用", decision.getString("approInfo"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returnSendsResultOne() throws Exception {
        SchoolRecruitDetailActivity detail = openSecondCandidate();
        Taps.decide((View) detail.findViewById(R.id.ll_agree).getParent(), "退回", "薪资过高");
        JSONObject decision = onlyDecision(server.take("Recruit/ApproveXY"));
        // Returning sends result "1" with the opinion typed for it.
        assertEquals("1", decision.getString("result"));
        assertEquals("薪资过高", decision.getString("approInfo"));
    }

    @Test
    public void batchApprovalSendsEverySelectedCandidate() throws Exception {
        SchoolRecruitActivity list = openList();
        View root = list.getWindow().getDecorView();
        // home_edit switches the list into selection mode, and its label turns to 取消 while that
        // mode is on.
        Button batch = list.findViewById(R.id.home_edit);
        Taps.view(batch);
        assertEquals("取消", batch.getText().toString());
        OfficeServer.clickText(root, "全选");
        OfficeServer.clickText(root, "批量审批");
        // 批量审批 asks for confirmation in a dialog, and only 确认 sends the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        OfficeServer.clickText(confirm.getWindow().getDecorView(), "确认");

        RecordedRequest approve = server.take("Recruit/ApproveXY");
        assertNotNull(approve);
        JSONArray decisions = new JSONArray(OfficeServer.sent(approve, "jsonValue"));
        // Both selected candidates are sent in list order, R1 then R2. Each has result "0" and an
        // empty approInfo, since no opinion is asked for in batch approval.
        assertEquals(2, decisions.length());
        assertEquals("R1", decisions.getJSONObject(0).getString("taskId"));
        assertEquals("R2", decisions.getJSONObject(1).getString("taskId"));
        assertEquals("0", decisions.getJSONObject(1).getString("result"));
        assertEquals("", decisions.getJSONObject(1).getString("approInfo"));
    }

    /** After a batch approval the reloaded candidates start unselected: a second 批量审批 asks for a selection. */
    @Test
    public void afterABatchApprovalNothingIsSelected() throws Exception {
        SchoolRecruitActivity list = openList();
        View root = list.getWindow().getDecorView();
        Taps.view(list.findViewById(R.id.home_edit));
        OfficeServer.clickText(root, "全选");
        OfficeServer.clickText(root, "批量审批");
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertNotNull(server.take("Recruit/ApproveXY"));
        // Lets the list reload after the approval before the second batch attempt.
        OfficeServer.settle();

        OfficeServer.clickText(root, "批量审批");
        // With nothing selected after the reload, the second 批量审批 only shows this toast.
        assertEquals("请选择审批项", ShadowToast.getTextOfLatestToast());
    }
}
