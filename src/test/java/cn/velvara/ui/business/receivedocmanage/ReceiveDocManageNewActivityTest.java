/*
 * Exercises the receive-document screen and the detail screens it opens under Robolectric, against
 * a scripted HTTP server held by the OfficeServer rule. Most tests register a canned reply per API
 * path before building ReceiveDocManageNewActivity, because setup() already sends the wait-list
 * request. The test then taps a tab or a row, follows the detail activity that was started, drives
 * its controls and takes the recorded request to check what was posted. The child index in
 * llTabContainer picks the flow: with no tab tap the receive list is shown, 1 is the writing list,
 * 2 the report list and 3 the sign list. Several tests rewrite LIST and DETAIL, the shared
 * fixtures, by plain string replacement.
 */
package cn.velvara.ui.business.receivedocmanage;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageDetailActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageQBDetailActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectPeopleActivity;
import cn.velvara.ui.business.receivedocmanage.fragment.FragmentBase;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.OfficeDocumentSignDetailActivity;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.WritingDetailAty;

import androidx.fragment.app.FragmentActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Official documents, receive tab (api/DocumentForm): the wait list, a tap on a row opens the detail
 * with its approval records, and the 批办 opinion goes out with 确定.
 */
@RunWith(AppTestRunner.class)
public class ReceiveDocManageNewActivityTest {
    /**
     * Two wait-list rows with IDs 7 and 8, matching pageAllCount 2; waitList waits for exactly
     * that count, and the first test taps the second title to check that DocumentFormId 8 is sent.
     */
    private static final String LIST = "{\"errcode\":0,\"has_val\":true,\"result\":{\"pageAllCount\":2,"
            + "\"documentFormViewModel\":[{\"ID\":7,\"DOCTITLE\":\"关于年度预算的通知\",\"FNO\":\"\",\"FORG\":\"财务部\","
            + "\"DOCDATE\":\"2026-12-01\",\"StateName\":\"待批办\"},{\"ID\":8,\"DOCTITLE\":\"关于安全检查的通知\",\"FNO\":\"安字3号\","
            + "\"FORG\":\"安全部\",\"DOCDATE\":\"2026-12-02\",\"StateName\":\"待批办\"}]}}";
    /**
     * Detail of document 8 with datatype 0, state 7 and two approval records. Other tests swap
     * "datatype":0, "state":7 or "document_form_id":8 by exact text, so those substrings must stay
     * written this way or the replacements do nothing. The first record's opinion 请领导批示 is what
     * tests wait for as the sign that a detail has loaded.
     */
    private static final String DETAIL = "{\"errcode\":0,\"has_val\":true,\"result\":{\"datatype\":0,\"state\":7,"
            + "\"document_form_id\":8,\"document_title\":\"关于安全检查的通知\",\"from_org\":\"安全部\",\"from_no\":\"安字3号\","
            + "\"belong_department\":\"办公室\",\"create_user_name\":\"李四\",\"document_text_name\":\"\",\"dfList\":[],"
            + "\"readfilelist\":[],\"approvalRecordList\":[{\"role_name\":\"拟办\",\"approval_user_name\":\"张三\",\"approval_user_code\":\"zs\","
            + "\"state_name\":\"已拟办\",\"approval_option\":\"请领导批示\",\"approval_date\":\"2026-12-02\"},{\"role_name\":\"登记\","
            + "\"approval_user_name\":\"王五\",\"approval_user_code\":\"ww\",\"state_name\":\"已登记\",\"approval_option\":\"\","
            + "\"approval_date\":\"2026-12-02\"}]}}";
    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * OfficeServer with no replies carried over from another test.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Used by the tests on the default list: it looks up the list view and fails the test unless
     * its adapter comes to hold the two LIST rows, so later row taps never run against an unfilled
     * list.
     */
    private PulldownRefreshListView waitList(ReceiveDocManageNewActivity activity) throws Exception {
        PulldownRefreshListView list = activity.findViewById(R.id.pRLVContractPayList);
        // The adapter is checked for null first, and the && keeps the row count from being read
        // before any adapter is set.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 2));
        return list;
    }

    @Test
    public void aRowOpensTheDetailAndTheOpinionIsSent() throws Exception {
        // All three paths are answered before setup(), since building the activity already
        // requests the list; the save reply has errcode 0 and an empty result.
        server.reply("api/DocumentForm/GetPreparedDocFormsByUserCode", LIST);
        server.reply("api/DocumentForm/GetDocFormDetail", DETAIL);
        server.reply("api/DocumentForm/SaveDocumentFormsAll_Json", "{\"errcode\":0,\"has_val\":true,\"result\":\"\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        PulldownRefreshListView list = waitList(activity);
        assertTrue(OfficeServer.shows(activity, "关于安全检查的通知"));
        // A positive height shows the list was laid out, not only given data.
        assertTrue(list.getHeight() > 0);

        Taps.row(list, "关于安全检查的通知");
        // The detail request is taken before the detail activity is followed, and it carries the
        // tapped row's ID: the second LIST row has ID 8.
        RecordedRequest asked = server.take("GetDocFormDetail");
        assertEquals("8", OfficeServer.sent(asked, "DocumentFormId"));
        // With datatype 0 in the detail reply the plain detail activity opens; the signed-report
        // tests change only datatype to 1 and end in ReceiveDocManageQBDetailActivity.
        ReceiveDocManageDetailActivity detail = Taps.follow(activity, ReceiveDocManageDetailActivity.class);
        // Waiting for a record's opinion and then checking an approver's name shows that
        // approvalRecordList was rendered in the detail.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请领导批示")));
        assertTrue(OfficeServer.shows(detail, "张三"));
        ((EditText) detail.findViewById(R.id.et_pbyj)).setText("同意，请办公室落实");
        // 确定 posts the text just typed into et_pbyj.
        Taps.text(detail, "确定");

        RecordedRequest sent = server.take("SaveDocumentFormsAll_Json");
        assertNotNull(sent);
        // The saved form travels as a JSON string in the jsonVal field; suggestion must hold the
        // typed opinion, and id must hold the document_form_id 8 from DETAIL as a string.
        JSONObject json = new JSONObject(OfficeServer.sent(sent, "jsonVal"));
        assertEquals("同意，请办公室落实", json.getString("suggestion"));
        assertEquals("8", json.getString("id"));
        // After the errcode 0 save reply the detail finishes itself.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void aSignedReportIsReturnedWithTheOpinion() throws Exception {
        server.reply("api/DocumentForm/GetPreparedDocFormsByUserCode", LIST);
        // The list and save replies match the first test; only datatype changes, and that routes
        // the tapped row to the signed-report detail.
        server.reply("api/DocumentForm/GetDocFormDetail", DETAIL.replace("\"datatype\":0", "\"datatype\":1"));
        server.reply("api/DocumentForm/SaveDocumentFormsAll_Json", "{\"errcode\":0,\"has_val\":true,\"result\":\"\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        Taps.row(waitList(activity), "关于年度预算的通知");
        ReceiveDocManageQBDetailActivity detail = Taps.follow(activity, ReceiveDocManageQBDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请领导批示")));
        // Choosing 退回 with an opinion posts type -1 with that opinion as suggestion.
        Taps.decide(detail.getWindow().getDecorView(), "退回", "预算口径不一致");

        JSONObject json = new JSONObject(OfficeServer.sent(server.take("SaveDocumentFormsAll_Json"), "jsonVal"));
        assertEquals("-1", json.getString("type"));
        assertEquals("预算口径不一致", json.getString("suggestion"));
    }

    @Test
    public void aDispatchIsAgreedFromTheWritingTab() throws Exception {
        // The writing tab's list comes from PostDoc/GetPendingTasksInterface: two dispatches of
        // type 公文 with IDs 31 and 32, and only the second has a REVIEWER.
        server.reply("api/PostDoc/GetPendingTasksInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"DispatchFormInfo\":["
                + "{\"DISPATCHFORMID\":31,\"DISPATCHTITLE\":\"关于印发考勤办法的通知\",\"DISPATCHTYPESTR\":\"公文\",\"STATESTR\":\"部门审核\",\"REVIEWER\":\"\"},"
                + "{\"DISPATCHFORMID\":32,\"DISPATCHTITLE\":\"关于调整作息时间的通知\",\"DISPATCHTYPESTR\":\"公文\",\"STATESTR\":\"部门审核\",\"REVIEWER\":\"rv\"}]}}");
        // Detail of dispatch 32 with STATE "20" and two approval records; the approval later sends
        // STATE back.
        server.reply("api/PostDoc/GetDispatchDetail", "{\"errcode\":0,\"has_val\":true,\"result\":{\"detail\":{\"STATE\":\"20\","
                + "\"DISPATCHTITLE\":\"关于调整作息时间的通知\",\"DISPATCHTYPESTR\":\"公文\",\"ISURGENT\":\"0\",\"REVIEWER\":\"rv\","
                + "\"ApproveRecords\":[{\"ApprovalUserName\":\"赵六\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"拟同意\",\"ApproveDate\":\"2026-12-03\"},"
                + "{\"ApprovalUserName\":\"钱七\",\"ApproveResult\":\"提交\",\"ApproveOpinion\":\"\",\"ApproveDate\":\"2026-12-02\"}]}}}");
        // Only ApproveOperationInterface is answered here, with boolResult as a string and a Msg.
        server.reply("api/PostDoc/ApproveOperationInterface", "{\"boolResult\":\"true\",\"Msg\":\"审批成功\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        // Child 1 of llTabContainer switches to the writing list.
        Taps.view(((ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(1));
        Taps.text(activity, "关于调整作息时间的通知");
        WritingDetailAty detail = Taps.follow(activity, WritingDetailAty.class);
        // formId carries the tapped row's DISPATCHFORMID, 32, as text.
        assertEquals("32", OfficeServer.sent(server.take("GetDispatchDetail"), "formId"));
        // The first record's opinion and then the second record's approver must both show, so both
        // records rendered.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "拟同意")));
        assertTrue(OfficeServer.shows(detail, "钱七"));
        // Agreeing through the mApprove view sends approveResult 1; the meeting and report tests
        // choose 退回 and expect 0.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意印发");

        RecordedRequest sent = server.take("ApproveOperationInterface");
        assertEquals("1", OfficeServer.sent(sent, "approveResult"));
        assertEquals("同意印发", OfficeServer.sent(sent, "approveOpinion"));
        // state is the STATE "20" from the detail reply, passed back unchanged.
        assertEquals("20", OfficeServer.sent(sent, "state"));
        // The writing detail finishes after a boolResult "true" reply.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void meetingMinutesAreReturnedThroughTheirOwnInterface() throws Exception {
        // Both rows are of type 会议纪要, whose decision goes through ApproveOperationHYInterface
        // instead of ApproveOperationInterface.
        server.reply("api/PostDoc/GetPendingTasksInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"DispatchFormInfo\":["
                + "{\"DISPATCHFORMID\":41,\"DISPATCHTITLE\":\"第十次办公会纪要\",\"DISPATCHTYPESTR\":\"会议纪要\",\"STATESTR\":\"领导签发\"},"
                + "{\"DISPATCHFORMID\":42,\"DISPATCHTITLE\":\"第十一次办公会纪要\",\"DISPATCHTYPESTR\":\"会议纪要\",\"STATESTR\":\"领导签发\"}]}}");
        // The meeting detail adds MEETINGDEGREE "0", MEETINTYPESTR and ISSUEDLEADER "ld01"; the
        // checks below expect the first and the last of these in the request.
        server.reply("api/PostDoc/GetDispatchDetail", "{\"errcode\":0,\"has_val\":true,\"result\":{\"detail\":{\"STATE\":\"30\","
                + "\"DISPATCHTITLE\":\"第十次办公会纪要\",\"DISPATCHTYPESTR\":\"会议纪要\",\"MEETINGDEGREE\":\"0\",\"MEETINTYPESTR\":\"办公会\","
                + "\"ISSUEDLEADER\":\"ld01\",\"ApproveRecords\":[{\"ApprovalUserName\":\"孙八\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"请签发\"},"
                + "{\"ApprovalUserName\":\"周九\",\"ApproveResult\":\"提交\",\"ApproveOpinion\":\"\"}]}}}");
        // Only the HY path is answered, so the decision has to go there for the test to pass.
        server.reply("api/PostDoc/ApproveOperationHYInterface", "{\"boolResult\":\"true\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        Taps.view(((ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(1));
        Taps.text(activity, "第十次办公会纪要");
        WritingDetailAty detail = Taps.follow(activity, WritingDetailAty.class);
        // Waiting on the meeting type text shows the meeting fields were rendered.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "办公会")));
        assertTrue(OfficeServer.shows(detail, "请签发"));
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "议题二表述需修改");

        RecordedRequest sent = server.take("ApproveOperationHYInterface");
        // 退回 sends approveResult 0, and meetingDegree and issuedLeader are copied from the detail
        // reply.
        assertEquals("0", OfficeServer.sent(sent, "approveResult"));
        assertEquals("议题二表述需修改", OfficeServer.sent(sent, "approveOpinion"));
        assertEquals("0", OfficeServer.sent(sent, "meetingDegree"));
        assertEquals("ld01", OfficeServer.sent(sent, "issuedLeader"));
    }

    @Test
    public void aSignReportIsReturnedFromTheReportTab() throws Exception {
        // The report tab's list has two 签报 rows with IDs 51 and 52.
        server.reply("api/PostDoc/GetPendingTasksInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"DispatchFormInfo\":["
                + "{\"DISPATCHFORMID\":51,\"DISPATCHTITLE\":\"关于采购服务器的签报\",\"DISPATCHTYPESTR\":\"签报\",\"STATESTR\":\"部门审核\"},"
                + "{\"DISPATCHFORMID\":52,\"DISPATCHTITLE\":\"关于增加编制的签报\",\"DISPATCHTYPESTR\":\"签报\",\"STATESTR\":\"部门审核\"}]}}");
        // The report detail adds a countersign leader string and a PBList of two leaders; the
        // checks below look only at result, opinion and formId.
        server.reply("api/PostDoc/GetDispatchDetail", "{\"errcode\":0,\"has_val\":true,\"result\":{\"detail\":{\"STATE\":\"25\",\"COUNTERSIGNLEADERNAME\":\"是,王总\","
                + "\"PBList\":[{\"name\":\"王总\",\"code\":\"wz\"},{\"name\":\"李总\",\"code\":\"lz\"}],"
                + "\"DISPATCHTITLE\":\"关于增加编制的签报\",\"DISPATCHTYPESTR\":\"签报\",\"REVIEWER\":\"rv2\","
                + "\"ApproveRecords\":[{\"ApprovalUserName\":\"吴十\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"请审核\"},"
                + "{\"ApprovalUserName\":\"郑一\",\"ApproveResult\":\"提交\",\"ApproveOpinion\":\"\"}]}}}");
        server.reply("api/PostDoc/ApproveOperationInterface", "{\"boolResult\":\"true\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        // Child 2 of llTabContainer is the report tab, whose rows open
        // OfficeDocumentSignDetailActivity rather than WritingDetailAty.
        Taps.view(((ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(2));
        Taps.text(activity, "关于增加编制的签报");
        OfficeDocumentSignDetailActivity detail = Taps.follow(activity, OfficeDocumentSignDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请审核")));
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "编制依据不足");

        RecordedRequest sent = server.take("ApproveOperationInterface");
        assertEquals("0", OfficeServer.sent(sent, "approveResult"));
        assertEquals("编制依据不足", OfficeServer.sent(sent, "approveOpinion"));
        // formId is the tapped row's ID, 52, because this detail reply carries no form ID.
        assertEquals("52", OfficeServer.sent(sent, "formId"));
    }

    @Test
    public void anOutsideDocumentIsSignedForFromTheSignTab() throws Exception {
        // The sign tab's list comes from DocumentForm/GetPendingReceiptTasksInterface in the
        // DispatchFormInfo shape, and each row has its own REVIEWER.
        server.reply("api/DocumentForm/GetPendingReceiptTasksInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"pageAllCount\":2,"
                + "\"DispatchFormInfo\":[{\"DISPATCHFORMID\":61,\"DISPATCHTITLE\":\"市局关于防汛的通知\",\"DISPATCHTYPESTR\":\"其他外部单位来文\",\"REVIEWER\":\"r61\"},"
                + "{\"DISPATCHFORMID\":62,\"DISPATCHTITLE\":\"区局关于消防的通知\",\"DISPATCHTYPESTR\":\"其他外部单位来文\",\"REVIEWER\":\"r62\"}]}}");
        // DETAIL is rewritten to state 10 and form ID 62; in this state the test signs for the
        // document through et_note and 签收 rather than the 批办 opinion.
        server.reply("api/DocumentForm/GetDocFormDetail", DETAIL.replace("\"state\":7", "\"state\":10").replace("\"document_form_id\":8", "\"document_form_id\":62"));
        server.reply("api/DocumentForm/SaveDocumentFormsAll_Json", "{\"errcode\":0,\"has_val\":true,\"result\":\"\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        Taps.view(((ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(3));
        // Runs the main looper's queued work so the tab switch has taken effect before the list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        PulldownRefreshListView list = activity.findViewById(R.id.pRLVContractPayList);
        Taps.row(list, "区局关于消防的通知");
        ReceiveDocManageDetailActivity detail = Taps.follow(activity, ReceiveDocManageDetailActivity.class);
        // The tapped row's reviewer, r62, goes with the detail request, and the same value is
        // checked in the saved JSON below.
        assertEquals("r62", OfficeServer.sent(server.take("GetDocFormDetail"), "reviewer"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请领导批示")));
        ((EditText) detail.findViewById(R.id.et_note)).setText("已收到");
        Taps.text(detail, "签收");

        JSONObject json = new JSONObject(OfficeServer.sent(server.take("SaveDocumentFormsAll_Json"), "jsonVal"));
        // remarks holds the note from et_note, and reviewer can only come from the list row, since
        // DETAIL has no reviewer field.
        assertEquals("已收到", json.getString("remarks"));
        assertEquals("r62", json.getString("reviewer"));
    }

    @Test
    public void aSignTabWithNoDocumentsShowsAnEmptyList() throws Exception {
        // The reply has pageAllCount 0 and no DispatchFormInfo array at all; the sign tab must
        // still set an adapter with zero rows.
        server.reply("api/DocumentForm/GetPendingReceiptTasksInterface", "{\"errcode\":0,\"has_val\":true,\"result\":{\"pageAllCount\":0}}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        Taps.view(((ViewGroup) activity.findViewById(R.id.llTabContainer)).getChildAt(3));
        // Taking this request proves that switching to the sign tab asks the server again.
        assertNotNull(server.take("GetPendingReceiptTasksInterface"));

        PulldownRefreshListView list = activity.findViewById(R.id.pRLVContractPayList);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter() != null && OfficeServer.rows(list).getCount() == 0));
    }

    @Test
    public void onlyTheFileSignTabOffersSigning() throws Exception {
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.llTabContainer);
        View approval = activity.findViewById(R.id.tvApproval);
        // Before any tab switch the approval control is INVISIBLE, which keeps its space.
        assertEquals(View.INVISIBLE, approval.getVisibility());

        Taps.view(tabs.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, approval.getVisibility());
        Taps.view(tabs.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 1 sets GONE, not INVISIBLE again, so the three checks tell all three visibility
        // states apart.
        assertEquals(View.GONE, approval.getVisibility());
    }

    @Test
    public void aFailedListRequestSaysSo() throws Exception {
        // No reply is registered for any path, yet the list request is still made on setup, and
        // the screen must end on the 网络连接失败 toast.
        Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup();

        assertNotNull(server.take("GetPreparedDocFormsByUserCode"));
        assertTrue(OfficeServer.idleUntil(() -> ShadowToast.showedToast("网络连接失败")));
    }

    @Test
    public void anOfflineResumeLeavesNoStaleRowsToTap() throws Exception {
        server.reply("api/DocumentForm/GetPreparedDocFormsByUserCode", LIST);
        ActivityController<ReceiveDocManageNewActivity> controller = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup();
        ReceiveDocManageNewActivity activity = controller.get();
        // The list fills before the network is cut, so the last check proves the rows were removed
        // and not simply never shown.
        waitList(activity);
        assertTrue(OfficeServer.shows(activity, "关于安全检查的通知"));

        // back from another screen while offline: the list is emptied and nothing is asked for
        NetWorkUtil.NO_NETWORK = true;
        // Pausing and then resuming runs the screen's resume path with NetWorkUtil.NO_NETWORK set.
        controller.pause().resume();
        OfficeServer.settle();
        assertTrue(ShadowToast.showedToast("失去网络连接"));
        assertFalse(OfficeServer.shows(activity, "关于安全检查的通知"));
    }

    @Test
    public void aSignedReportWaitingForReceiptIsSignedForWithTheNote() throws Exception {
        server.reply("api/DocumentForm/GetPreparedDocFormsByUserCode", LIST);
        // The signed-report detail with datatype 1 and state 4 offers 签收 with a note instead of a
        // decision.
        server.reply("api/DocumentForm/GetDocFormDetail", DETAIL.replace("\"datatype\":0", "\"datatype\":1").replace("\"state\":7", "\"state\":4"));
        server.reply("api/DocumentForm/SaveDocumentFormsAll_Json", "{\"errcode\":0,\"has_val\":true,\"result\":\"\"}");
        ReceiveDocManageNewActivity activity = Robolectric.buildActivity(ReceiveDocManageNewActivity.class).setup().get();
        Taps.row(waitList(activity), "关于年度预算的通知");
        ReceiveDocManageQBDetailActivity detail = Taps.follow(activity, ReceiveDocManageQBDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请领导批示")));
        ((EditText) detail.findViewById(R.id.et_note)).setText("已阅，按要求落实");
        Taps.text(detail, "签收");

        JSONObject json = new JSONObject(OfficeServer.sent(server.take("SaveDocumentFormsAll_Json"), "jsonVal"));
        // optString returns an empty string when remarks is absent, so a missing key fails the
        // equality instead of throwing.
        assertEquals("已阅，按要求落实", json.optString("remarks"));
    }

    @Test
    public void aPeopleSearchWithAnEmptyReplySaysNobodyWasFound() throws Exception {
        // The people search is answered with an empty plain body, not JSON.
        server.replyPlain("api/DocumentForm/GetUsersByUserNameOrEmail", "");
        ReceiveDocSelectPeopleActivity picker = Robolectric.buildActivity(ReceiveDocSelectPeopleActivity.class,
                new Intent().putExtra("titleName", "分发责任人")).setup().get();
        ((EditText) picker.findViewById(R.id.editSearchCostType)).setText("周");
        // Tapping linearSearchCostType runs the search on the text in editSearchCostType, which is
        // sent as keyWords.
        Taps.view(picker.findViewById(R.id.linearSearchCostType));

        assertEquals("周", OfficeServer.sent(server.take("GetUsersByUserNameOrEmail"), "keyWords"));
        assertTrue(OfficeServer.idleUntil(() -> ShadowToast.showedToast("未搜到该责任人")));
        // The last dialog shown during the search must be closed once the empty reply arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anApprovalReplyHandedToTheFragmentIsRead() throws Exception {
        // FragmentBase is hosted in a bare FragmentActivity, and commitNow attaches it
        // synchronously, so it is attached before the message is sent.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentBase fragment = new FragmentBase();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "base").commitNow();
        // handler is private, so the test reaches it by reflection; renaming that field breaks
        // this test.
        java.lang.reflect.Field field = FragmentBase.class.getDeclaredField("handler");
        field.setAccessible(true);
        ((Handler) field.get(fragment)).obtainMessage(FragmentBase.HAND_DATA, "{\"boolResult\":true,\"Msg\":\"\"}").sendToTarget();
        // Idling the main looper delivers the posted message before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        // Msg is empty in the reply, yet the toast reads 审批成功; a true boolResult also finishes the
        // host activity.
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.isFinishing());
    }
}
