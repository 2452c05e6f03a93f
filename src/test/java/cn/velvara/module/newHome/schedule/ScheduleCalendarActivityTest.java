package cn.velvara.module.newHome.schedule;

import android.content.Intent;
import android.widget.TextView;

import com.mellavan.lib_common.utils.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Schedule: the calendar's "new" button opens the create screen for the selected day (today on opening);
 * submitting without a subject is refused before anything is sent.
 */
@RunWith(AppTestRunner.class)
public class ScheduleCalendarActivityTest {

    @Test
    public void newScheduleStartsOnTheSelectedDayAndNeedsASubject() {
        ScheduleCalendarActivity calendar = Robolectric.buildActivity(ScheduleCalendarActivity.class).setup().get();

        calendar.findViewById(R.id.fabNewSchedule).performClick();
        Intent intent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CreateScheduleActivity.class.getName(), intent.getComponent().getClassName());
        CreateScheduleActivity create = Robolectric.buildActivity(CreateScheduleActivity.class, intent).setup().get();

        long now = System.currentTimeMillis();
        assertEquals(DateFormatUtils.formatUTC(now, "yyyy年M月d日 EE"), ((TextView) create.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("新建日程", ((TextView) create.findViewById(R.id.mTvTitle)).getText().toString());
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
    }
}
