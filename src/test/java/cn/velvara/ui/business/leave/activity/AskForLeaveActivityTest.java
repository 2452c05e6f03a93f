package cn.velvara.ui.business.leave.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Leave approval: the approval screen lists the leave requests waiting for the user, with who asked and when. */
@RunWith(AppTestRunner.class)
public class AskForLeaveActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void pendingLeaveRequestsAreListed() throws Exception {
        office.reply("api/HolidayApply/getPendingTasks", "[{\"Submiter\":\"周八\",\"SubmitDate\":\"2026-12-10\",\"StateName\":\"待审批\",\"WorkDays\":\"2\"}]");
        AskForLeaveActivity activity = Robolectric.buildActivity(AskForLeaveActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周八") && OfficeServer.shows(activity, "2026-12-10")));
    }
}
