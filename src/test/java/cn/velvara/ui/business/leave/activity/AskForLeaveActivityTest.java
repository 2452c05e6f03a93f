/*
 * Robolectric tests of the leave approval flow. setUp queues the pending-task list and builds
 * AskForLeaveActivity, and each test then queues its form detail reply before tapping a row. The
 * PageFlag of the detail reply picks the path. With 01 the detail agrees from its bottom bar and
 * posts approveOperation. With 10 or 12 the header opens LeaveApprovalActivity, whose button posts
 * HRCheck.
 */
package cn.velvara.ui.business.leave.activity;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Leave approval (api/HolidayApply): the to-do list shows who asked and when; a row opens the leave
 * form with its approval records. A manager step (page flag 0…) agrees from the bottom bar with an
 * opinion; an HR step opens the approval operation screen from the header, whose 提交 sends the choice.
 */
@RunWith(AppTestRunner.class)
public class AskForLeaveActivityTest {
    /**
     * The detail reply without its opening brace and PageFlag, so each test can prepend its own
     * flag. HoildayApplyId 12 is what the decisions send as hoildayFormId.
     */
    private static final String DETAIL_REST = "\"FormInfo\":{\"HoildayApplyId\":12,\"Applier\":\"周八\",\"DeptName\":\"研发部\","
            + "\"EmpCode\":\"2001\",\"WDays\":2,\"CDays\":2,\"IsPay\":1,\"Remark\":\"回老家\",\"HoildayInfos\":[{\"VacationType\":\"事假\","
            + "\"VacationCode\":2,\"TimeStart\":\"2026-12-14\",\"TimeEnd\":\"2026-12-15\",\"CDays\":2,\"WDays\":2}]},\"LeaveFile\":[],"
            + "\"ApprovelRecord\":[{\"ApproverName\":\"周八\",\"ApproverPost\":\"工程师\",\"ApproveResult\":\"提交\",\"ApproveRemark\":\"家中有事\"},"
            + "{\"ApproverName\":\"吴九\",\"ApproverPost\":\"经理\",\"ApproveResult\":\"同意\",\"ApproveRemark\":\"工作已交接\"}]}";
    @Rule
    public final OfficeServer office = new OfficeServer();
    /**
     * Built anew by setUp for each test.
     */
    private AskForLeaveActivity activity;

    @Before
    public void setUp() {
        office.reply("api/HolidayApply/getPendingTasks", "[{\"HoildayApplyId\":\"11\",\"Submiter\":\"孙七\",\"SubmitDate\":\"2026-12-09\","
                + "\"StateName\":\"待审批\",\"WorkDays\":\"1\"},{\"HoildayApplyId\":\"12\",\"Submiter\":\"周八\",\"SubmitDate\":\"2026-12-10\","
                + "\"StateName\":\"待审批\",\"WorkDays\":\"2\"}]");
        // setup() sends the list request at once, so the list reply has to be queued before it.
        // Detail replies can still be queued afterwards, because they are only asked for after a
        // tap.
        activity = Robolectric.buildActivity(AskForLeaveActivity.class).setup().get();
    }

    @Test
    public void aLeaveIsAgreedFromTheList() throws Exception {
        office.reply("api/HolidayApply/getHoildayFormDetail", "{\"PageFlag\":\"01\"," + DETAIL_REST)
                .reply("api/HolidayApply/approveOperation", "true");
        // The first row's Submiter and the second row's SubmitDate showing means both rows were
        // drawn.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "孙七") && OfficeServer.shows(activity, "2026-12-10")));
        LeaveDetailActivity detail = openLeaveOf("周八");

        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "注意安全");

        RecordedRequest sent = office.take("api/HolidayApply/approveOperation");
        assertEquals("12", OfficeServer.sent(sent, "hoildayFormId"));
        // Agreeing sends isAgree 1, and the typed opinion goes out as remarks.
        assertEquals("1", OfficeServer.sent(sent, "isAgree"));
        assertEquals("注意安全", OfficeServer.sent(sent, "remarks"));
    }

    @Test
    public void anHrCheckIsRefusedOnTheApprovalScreen() throws Exception {
        // With flag 12 the approval screen offers 不同意 and a button labelled 审查.
        LeaveApprovalActivity approval = openApproval("12");
        assertTrue(OfficeServer.shows(approval, "不同意"));
        Taps.view(approval.findViewById(R.id.iv_operation_no)); // the radio image beside 不同意
        ((android.widget.EditText) approval.findViewById(R.id.et_opinion)).setText("假期额度不足");
        Taps.text(approval, "审查");

        RecordedRequest sent = office.take("api/HolidayApply/HRCheck");
        assertEquals("12", OfficeServer.sent(sent, "hoildayFormId"));
        // Refusing sends isAgree 0.
        assertEquals("0", OfficeServer.sent(sent, "isAgree"));
        assertEquals("假期额度不足", OfficeServer.sent(sent, "remarks"));
    }

    @Test
    public void tappingTheChosenAgreeOptionKeepsTheAgreement() throws Exception {
        // With flag 10 the same screen's button is labelled 提交, and it still posts HRCheck.
        LeaveApprovalActivity approval = openApproval("10");
        Taps.view(approval.findViewById(R.id.iv_operation_yes)); // 同意 is already the chosen option
        ((android.widget.EditText) approval.findViewById(R.id.et_opinion)).setText("材料齐全");
        Taps.text(approval, "提交");

        // Tapping yes while agree is already chosen must not clear it, so isAgree is still 1.
        RecordedRequest sent = office.take("api/HolidayApply/HRCheck");
        assertEquals("1", OfficeServer.sent(sent, "isAgree"));
        assertEquals("材料齐全", OfficeServer.sent(sent, "remarks"));
    }

    @Test
    public void aFailedLeaveDetailClosesItsLoadingDialog() throws Exception {
        // A 500 status for the detail request, so the detail screen's load fails.
        office.replyStatus("api/HolidayApply/getHoildayFormDetail", 500);
        Taps.text(activity, "周八");
        Taps.follow(activity, LeaveDetailActivity.class);
        // Confirms the detail request went out before the dialog is checked.
        assertNotNull(office.take("api/HolidayApply/getHoildayFormDetail"));

        // Lets the failed response be handled before checking for a leftover dialog.
        OfficeServer.settle();
        assertFalse("a loading dialog stays up", OfficeServer.dialogShowing());
    }

    private LeaveDetailActivity openLeaveOf(String name) throws InterruptedException {
        Taps.text(activity, name);
        LeaveDetailActivity detail = Taps.follow(activity, LeaveDetailActivity.class);
        // Waits for the form's Remark and the second record's ApproveRemark, so a decision is made
        // only after the detail has loaded.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "回老家") && OfficeServer.shows(detail, "工作已交接")));
        return detail;
    }

    /** The approval operation screen of 周八's leave at an HR step (page flag), opened from the detail's header. */
    private LeaveApprovalActivity openApproval(String pageFlag) throws InterruptedException {
        // The flag is spliced in as a string ahead of the shared rest; HRCheck is answered with
        // the plain body true.
        office.reply("api/HolidayApply/getHoildayFormDetail", "{\"PageFlag\":\"" + pageFlag + "\"," + DETAIL_REST)
                .reply("api/HolidayApply/HRCheck", "true");
        LeaveDetailActivity detail = openLeaveOf("周八");

        // The header button opens the approval operation screen.
        Taps.view(detail.findViewById(R.id.home_set));
        return Taps.follow(detail, LeaveApprovalActivity.class);
    }
}
