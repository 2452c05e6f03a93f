/*
 * Grades an interview from the 面试评分 tab of BaseListActivity. The opening to-do list is answered
 * with no rows, the interview list with two candidates and the interview info with the second one.
 * The test then ticks an option in every standard row and sets the overall evaluation and the
 * result, fills strengths and weaknesses, confirms a date in the DatePickerDialog and submits. The
 * final check reads the SetInterviewInfo jsonValue for the interviewee ID and the code each chosen
 * option maps to.
 */
package cn.velvara.ui.business.recruitgrade;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.ui.business.recruitgrade.activity.InviteGradeItemActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Interview grading (api/Recruitment): the 面试评分 tab of the recruitment screen lists the interviews
 * waiting for a grade; a row opens the grading form with the candidate; grading every standard, the
 * overall evaluation, the result, strengths, weaknesses and the date, then 提交 sends the form.
 */
@RunWith(AppTestRunner.class)
public class InviteGradeTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void anInterviewIsGradedFromTheList() throws Exception {
        // The opening tab gets an empty WorkInfoList, so only the grading tab carries rows.
        office.reply("api/Recruitment/GetWorkTodoList", "{\"WorkInfoList\":[]}")
                .reply("api/Recruitment/GetInterviewWorkInfoList", "{\"boolResult\":\"true\",\"msg\":\"\",\"WorkInfoList\":["
                        + "{\"UserID\":\"iu\",\"IntervieweeID\":\"v1\",\"JobID\":\"j1\",\"IntervieweeName\":\"朱一\",\"age\":\"28\",\"Name\":\"本科\","
                        + "\"Department\":\"研发部\",\"JobPosition\":\"工程师\"},"
                        + "{\"UserID\":\"iu\",\"IntervieweeID\":\"v2\",\"JobID\":\"j2\",\"IntervieweeName\":\"秦二\",\"age\":\"31\",\"Name\":\"硕士\","
                        + "\"Department\":\"市场部\",\"JobPosition\":\"产品经理\"}]}")
                .reply("api/Recruitment/GetInterviewInfo", "{\"form_info\":[{\"IntervieweeID\":\"v2\",\"UserID\":\"iu\","
                        + "\"IntervieweeName\":\"秦二\",\"Sex\":\"女\",\"Department\":\"市场部\",\"JobPosition\":\"产品经理\",\"Education\":\"硕士\"}]}")
                .reply("api/Recruitment/SetInterviewInfo", "{\"boolResult\":\"true\"}");
        BaseListActivity activity = Robolectric.buildActivity(BaseListActivity.class).setup().get();

        Taps.text(activity, "面试评分");
        // The grading list view is looked up only after the tab switch, and the wait for it to
        // exist keeps the cast below off a null view.
        assertTrue(OfficeServer.idleUntil(() -> activity.findViewById(R.id.pRLVInviteGradeWaitList) != null));
        Taps.row((ListView) activity.findViewById(R.id.pRLVInviteGradeWaitList), "秦二");
        InviteGradeItemActivity form = Taps.follow(activity, InviteGradeItemActivity.class);
        // 理解能力 is a standard name, so waiting for it means the standards are built, not only the
        // candidate fields.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "产品经理") && OfficeServer.shows(form, "理解能力")));

        ViewGroup standards = form.findViewById(R.id.lv_invite_standard);
        // Every child of lv_invite_standard gets its rb_outstanding option ticked.
        for (int i = 0; i < standards.getChildCount(); i++) {
            Taps.view(standards.getChildAt(i).findViewById(R.id.rb_outstanding));
        }
        View record = form.findViewById(R.id.custom_interview_record);
        // In the interview record view, rb_fine sets the overall evaluation and interview_pass
        // sets the result.
        Taps.view(record.findViewById(R.id.rb_fine));
        Taps.view(record.findViewById(R.id.interview_pass));
        ((EditText) form.findViewById(R.id.et_advantage)).setText("沟通清晰");
        ((EditText) form.findViewById(R.id.et_weakness)).setText("经验偏少");
        Taps.view(form.findViewById(R.id.ca_seletor));
        // The date field opens a dialog, and the latest dialog is taken as the DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 here is the first month.
        picker.updateDate(2026, 0, 15);
        // The positive button confirms the picked date into the form.
        Taps.view(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Taps.text(form, "提交");

        RecordedRequest sent = office.take("api/Recruitment/SetInterviewInfo");
        String grade = OfficeServer.sent(sent, "jsonValue");
        // The expected codes are "0" from rb_outstanding for OverallImage and UnderstandingDegree,
        // "1" from rb_fine for OverallEvaluation and "0" from interview_pass for InterviewResults;
        // the strength and weakness texts are sent as typed.
        assertTrue(grade, grade.contains("\"IntervieweeID\":\"v2\"") && grade.contains("\"OverallImage\":\"0\"")
                && grade.contains("\"UnderstandingDegree\":\"0\"") && grade.contains("\"OverallEvaluation\":\"1\"")
                && grade.contains("\"InterviewResults\":\"0\"") && grade.contains("沟通清晰") && grade.contains("经验偏少"));
    }
}
