package cn.velvara.activity.apply.leave;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Leave application form: remaining annual leave from the server, the day count asked for once start and end
 * (with half days) are all chosen, and the submit check that stops at the first missing field.
 */
@RunWith(AppTestRunner.class)
public class ApplyAskForLeaveDetailActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    private static String text(ApplyAskForLeaveDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void daysAreCalculatedOnlyWhenBothEndsAreChosen() throws Exception {
        server.reply("getAnnualLeaveDays", "{\"ThisYear\":2021,\"LastYear\":2020,\"AnnualLeave\":5,\"LastYearAnnualLeave\":3,\"UnDoAuditALDays\":1}");
        server.reply("getDays", "{\"has_val\":true,\"result\":{\"calendarDays\":3,\"workDays\":2.5}}");
        ApplyAskForLeaveDetailActivity activity = Robolectric.buildActivity(ApplyAskForLeaveDetailActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> text(activity, R.id.tvThisYearDays).equals("5.0天")));
        assertEquals("2020年年假剩余", text(activity, R.id.tvLastYear));
        assertEquals("3.0天", text(activity, R.id.tvLastYearDays));

        activity.findViewById(R.id.tvStartDate).performClick();
        activity.onDatePickerDialogSelect(null, 2021, 5, 6);
        activity.findViewById(R.id.tvStartAMPM).performClick();
        activity.onSingleChoiceSelect(null, 1);
        activity.findViewById(R.id.tvEndDate).performClick();
        activity.onDatePickerDialogSelect(null, 2021, 5, 8);
        assertEquals("", text(activity, R.id.tvDaysTips));
        activity.findViewById(R.id.tvEndAMPM).performClick();
        activity.onSingleChoiceSelect(null, 0);

        RecordedRequest request = server.take("getDays");
        assertNotNull(request);
        Map<String, String> form = OfficeServer.form(request);
        assertEquals(text(activity, R.id.tvStartDate), form.get("sDate"));
        assertEquals("下午", form.get("stAMPM"));
        assertEquals("上午", form.get("edAMPM"));
        assertTrue(OfficeServer.idleUntil(() -> text(activity, R.id.tvDaysTips).equals("日历天数：3.0  工作日天数：2.5")));
    }

    @Test
    public void submitStopsAtTheFirstMissingField() throws Exception {
        server.reply("getLatelyRecordInfo", "{\"has_val\":true,\"result\":{\"HireDate\":\"2015/07/01\",\"Position\":\"工程师\",\"Marriaged\":\"已婚\"}}");
        ApplyAskForLeaveDetailActivity activity = Robolectric.buildActivity(ApplyAskForLeaveDetailActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> text(activity, R.id.tvWorkDate).equals("2015/07/01")));
        ((TextView) activity.findViewById(R.id.tvPosition)).setText("项目经理");

        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择年假开始日期", ShadowToast.getTextOfLatestToast());
    }
}
