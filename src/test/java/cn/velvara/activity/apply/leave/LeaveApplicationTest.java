/*
 * Robolectric tests that drive the leave application against the mock server and check both what
 * the screens show and the form fields each request carries. openFromMyApplications stores a
 * workbench, answers the user lookup, starts HomeActivity and drains the activities it started. It
 * then taps 我的申请 and 请假申请, building each next activity from the intent the previous screen
 * started. Each test sets a server reply before the tap or activity that triggers that request.
 * The user values answered here, 张三 and E1024, come back later in the submitted application.
 */
package cn.velvara.activity.apply.leave;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.module.newHome.MyApplyActivity;
import cn.velvara.ui.business.leave.activity.LeaveDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leave application: 我的申请 → 请假申请 lists the user's applications (a row opens its progress);
 * 新建申请 shows the remaining annual leave, takes the post (its department follows), the dates with half
 * days (the day count comes from the server once all four are chosen), and 提交 sends the application.
 */
@RunWith(AppTestRunner.class)
public class LeaveApplicationTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own
     * OfficeServer with no replies or recorded requests left over from another test.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Casts the view to TextView, so an id that names no view or a non-text view fails the test
     * with an exception instead of a false result.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the list activity the same way a user reaches it, through home and 我的申请, so that
     * intent extras set by MyApplyActivity are present.
     */
    private ApplyAskForLeaveActivity openFromMyApplications() throws Exception {
        // Two apps are stored so that the 请假申请 tap has to pick its entry out of more than one, and
        // not just the only entry.
        ModuleServer.storeWorkbench(ModuleServer.workbench("申请", "申请",
                "{\"appCode\":\"100100100100\",\"name\":\"请假申请\",\"baseAppSign\":3}",
                "{\"appCode\":\"100100100200\",\"name\":\"差旅申请\",\"baseAppSign\":3}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives UserName 张三 and EmployeeCode E1024, which the submitted application later sends as
        // applier and empCode.
        server.reply("ADDomain/GetUserByCodeInterface", "{\"has_val\":true,\"result\":{\"UserName\":\"张三\",\"UserCode\":\"zhangsan\",\"EmployeeCode\":\"E1024\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains every activity that home started during setup, so the getNextStartedActivity call
        // after the 我的申请 tap returns the activity from that tap and not a leftover.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter
        }
        // The user lookup has to have been asked before the home page is tapped. settle then lets
        // the pending work finish.
        assertTrue(OfficeServer.idleUntil(() -> server.asked("GetUserByCodeInterface")));
        OfficeServer.settle();
        OfficeServer.clickText(home.getWindow().getDecorView(), "我的申请");
        MyApplyActivity mine = Robolectric.buildActivity(MyApplyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        OfficeServer.clickText(mine.getWindow().getDecorView(), "请假申请");
        Intent list = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(ApplyAskForLeaveActivity.class, list).setup().get();
    }

    @Test
    public void anApplicationIsListedOpenedAndANewOneSubmitted() throws Exception {
        // 已通过 sits in the second row, so tapping it checks that the tap reaches a row other than
        // the first.
        server.reply("getHoildayApplyFormByUserCode", "[{\"HoildayApplyId\":7,\"Submiter\":\"张三\",\"StateName\":\"审批中\",\"SubmitDate\":\"2021-05-06\"},"
                + "{\"HoildayApplyId\":8,\"Submiter\":\"张三\",\"StateName\":\"已通过\",\"SubmitDate\":\"2021-03-01\"}]");
        ApplyAskForLeaveActivity applications = openFromMyApplications();
        ListView list = applications.findViewById(R.id.authority_listView_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(list, "已通过") != null));
        // The list asks for its first page, which is sent as pageCurrent "1".
        Map<String, String> page = OfficeServer.form(server.take("getHoildayApplyFormByUserCode"));
        assertEquals("1", page.get("pageCurrent"));

        Taps.row(list, "已通过");
        Intent progress = shadowOf(applications).getNextStartedActivity();
        assertEquals(LeaveDetailActivity.class.getName(), progress.getComponent().getClassName());

        // AnnualLeave 5 is shown as "5.0天", and LastYear 2020 is shown in the label "2020年年假剩余",
        // both checked below.
        server.reply("getAnnualLeaveDays", "{\"ThisYear\":2021,\"LastYear\":2020,\"AnnualLeave\":5,\"LastYearAnnualLeave\":3,\"UnDoAuditALDays\":1}");
        server.reply("getLatelyRecordInfo", "{\"has_val\":true,\"result\":{\"HireDate\":\"2015/07/01\",\"Position\":\"工程师\",\"Marriaged\":\"已婚\"}}");
        // 管理岗 has PostId 12. That id is sent to getDeptByPostId and again as the post of the
        // application.
        server.reply("getUserPostInfo", "{\"has_val\":true,\"result\":{\"PostSign\":\"P\",\"UserPosts\":[{\"PostId\":11,\"PostName\":\"开发岗\"},{\"PostId\":12,\"PostName\":\"管理岗\"}]}}");
        server.reply("getDeptByPostId", "{\"has_val\":true,\"result\":{\"DeptName\":\"信息部\",\"DeptCode\":\"D01\"}}");
        // Gives calendarDays 3 and workDays 2.5, which the form shows as "3.0" and "2.5" in the
        // day tips and puts into the child record.
        server.reply("getDays", "{\"has_val\":true,\"result\":{\"calendarDays\":3,\"workDays\":2.5}}");
        OfficeServer.clickText(applications.getWindow().getDecorView(), "新建申请");
        ApplyAskForLeaveDetailActivity form = Robolectric.buildActivity(ApplyAskForLeaveDetailActivity.class,
                shadowOf(applications).getNextStartedActivity()).setup().get();
        View page2 = form.getWindow().getDecorView();
        // Hire date and remaining leave come from two separate replies, so the test waits until
        // both have reached the screen.
        assertTrue(OfficeServer.idleUntil(() -> text(form, R.id.tvThisYearDays).equals("5.0天") && text(form, R.id.tvWorkDate).equals("2015/07/01")));
        assertEquals("2020年年假剩余", text(form, R.id.tvLastYear));

        // nothing is sent before the form is complete
        OfficeServer.clickText(page2, "提交");
        // With no post chosen, 提交 only shows a toast asking for the post.
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());

        Taps.view(form.findViewById(R.id.tvPosition));
        assertTrue(OfficeServer.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        Taps.choice("管理岗");
        // Choosing a post fills the department from getDeptByPostId: 信息部, with D01 later sent as
        // deptCode.
        assertTrue(OfficeServer.idleUntil(() -> text(form, R.id.tvDepartment).equals("信息部")));
        assertEquals("12", OfficeServer.sent(server.take("getDeptByPostId"), "postId"));

        // Starts three days from today and ends two days after that, so both dates are in the
        // future whatever day the test runs.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 2);
        Taps.view(form.findViewById(R.id.tvStartDate));
        Taps.date(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        Taps.view(form.findViewById(R.id.tvStartAMPM));
        Taps.choice("下午");
        Taps.view(form.findViewById(R.id.tvEndDate));
        Taps.date(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        // Three of the four parts (start date, start half, end date) are set, and the day count
        // has not been asked yet.
        assertFalse(server.asked("getDays"));
        Taps.view(form.findViewById(R.id.tvEndAMPM));
        Taps.choice("上午");
        // Choosing the end half, the fourth part, sends getDays. Its sDate is compared with the
        // start date text the form shows, so the test does not depend on the date format.
        Map<String, String> days = OfficeServer.form(server.take("getDays"));
        assertEquals(text(form, R.id.tvStartDate), days.get("sDate"));
        assertEquals("下午", days.get("stAMPM"));
        assertTrue(OfficeServer.idleUntil(() -> text(form, R.id.tvDaysTips).equals("日历天数：3.0  工作日天数：2.5")));

        ((EditText) form.findViewById(R.id.etPrinciple)).setText("李四");
        server.reply("saveHoildayApply", "{\"boolResult\":true,\"Msg\":\"\"}");
        OfficeServer.clickText(page2, "提交");
        Map<String, String> sent = OfficeServer.form(server.take("saveHoildayApply"));
        assertEquals("张三", sent.get("applier"));
        assertEquals("E1024", sent.get("empCode"));
        assertEquals("12", sent.get("post"));
        assertEquals("D01", sent.get("deptCode"));
        assertEquals("工程师", sent.get("userDuties"));
        assertEquals("李四", sent.get("designatedPerson"));
        // The child record starts with the shown dates, the chosen halves 下午 and 上午, and the
        // server counts 3.0 and 2.5, joined by commas and ended by "|". The whole value is the
        // failure message, so a mismatch prints what was sent.
        assertTrue(sent.get("hoildayChildInfos"), sent.get("hoildayChildInfos").startsWith("1," + text(form, R.id.tvStartDate) + "," + text(form, R.id.tvEndDate) + ",下午,上午,3.0,2.5,1,无,年休假,8.0,1.0|"));
        // On a true boolResult the form closes itself and shows 提交成功.
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachApplicationsBadgeFollowsItsOwnState() throws Exception {
        // states unlike the rows' places: the first passed, the second pending, the third rejected
        server.reply("getHoildayApplyFormByUserCode", "[{\"HoildayApplyId\":7,\"Submiter\":\"张三\",\"StateName\":\"已通过\",\"SubmitDate\":\"2021-05-06\","
                + "\"StartDate\":\"2021-05-10\",\"EndDate\":\"2021-05-11\",\"WorkDays\":2},"
                + "{\"HoildayApplyId\":8,\"Submiter\":\"张三\",\"StateName\":\"审批中\",\"SubmitDate\":\"2021-03-01\"},"
                + "{\"HoildayApplyId\":9,\"Submiter\":\"张三\",\"StateName\":\"已拒绝\",\"SubmitDate\":\"2021-02-01\"}]");
        ApplyAskForLeaveActivity applications = openFromMyApplications();
        ListView list = applications.findViewById(R.id.authority_listView_wait);
        // Waits for all three rows before reading them, since the rows arrive from the server in
        // the background.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(list).getCount() == 3));
        String[] badges = {"已通过", "审批中", "已拒绝"};
        for (int i = 0; i < badges.length; i++) {
            // Passing null as the recycled view makes the adapter build each row fresh, so a row
            // cannot show values left from another position.
            View row = OfficeServer.rows(list).getView(i, null, list);
            assertEquals(badges[i], ((TextView) row.findViewById(R.id.tvLeaveState)).getText().toString());
        }
        // the first row's own dates and days, not its place
        View first = OfficeServer.rows(list).getView(0, null, list);
        // The first row shows its own StartDate, EndDate and WorkDays, each after a fixed label.
        // WorkDays 2 is shown as "2.0".
        assertEquals("开始时间2021-05-10", ((TextView) first.findViewById(R.id.tvLeaveStartDate)).getText().toString());
        assertEquals("结束时间2021-05-11", ((TextView) first.findViewById(R.id.tvLeaveEndDate)).getText().toString());
        assertEquals("请假天数2.0", ((TextView) first.findViewById(R.id.tvLeaveDays)).getText().toString());
    }
}
