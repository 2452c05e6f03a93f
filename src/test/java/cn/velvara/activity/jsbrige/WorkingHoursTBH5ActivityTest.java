/*
 * Drives the workbench home screen to its two timesheet entries and checks that each tap starts an
 * H5 activity. Each activity must be titled with the entry's name and load its WorkingHours route
 * under the debug IOP host. The workbench is stored before the home activity is built, so its
 * entries are there when the home screen loads. The start-up intents are drained so that the
 * intent read after each tap is the tap's own.
 */
package cn.velvara.activity.jsbrige;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Timesheets: 工时填报 and 工时代报 on the workbench open their H5 routes on the host of the chosen environment. */
@RunWith(AppTestRunner.class)
public class WorkingHoursTBH5ActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer(); // test environment, its hosts on 127.0.0.1

    @Test
    public void theWorkbenchOpensTheTimesheetRoutes() throws Exception {
        // Both entries share baseAppSign 3 and differ only in appCode and name; the name is both
        // the text the test taps and the title each H5 screen must show.
        ModuleServer.storeWorkbench(ModuleServer.workbench("办公", "工时",
                "{\"appCode\":\"100100200100\",\"name\":\"工时填报\",\"baseAppSign\":3}",
                "{\"appCode\":\"100100200200\",\"name\":\"工时代报\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "工时代报")));
        // Empties the queue of started intents, so the getNextStartedActivity after the tap
        // returns the tap's intent and not one left over from start-up.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }

        OfficeServer.clickText(home.getWindow().getDecorView(), "工时填报");
        Intent entry = shadowOf(home).getNextStartedActivity();
        // The intent from the tap is passed to Robolectric as it is, so the title and URL asserts
        // check what the workbench tap put into it.
        WorkingHoursTBH5Activity own = Robolectric.buildActivity(WorkingHoursTBH5Activity.class, entry).setup().get();
        assertEquals("工时填报", own.getTitleView().getText().toString());
        assertEquals(BaseJsActivity.H5_HOST_DEBUG_IOP + "DesktopModules/IopMobileApp/AppView/#/WorkingHours/Report",
                shadowOf(own.getXyWebView()).getLastLoadedUrl());

        // the next tap on the workbench waits out its double-tap guard
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        OfficeServer.clickText(home.getWindow().getDecorView(), "工时代报");
        Intent proxy = shadowOf(home).getNextStartedActivity();
        // The second entry starts a different activity class, WorkingHoursDBH5Activity, with the
        // ReportForOthers route instead of Report.
        WorkingHoursDBH5Activity others = Robolectric.buildActivity(WorkingHoursDBH5Activity.class, proxy).setup().get();
        assertEquals("工时代报", others.getTitleView().getText().toString());
        assertEquals(BaseJsActivity.H5_HOST_DEBUG_IOP + "DesktopModules/IopMobileApp/AppView/#/WorkingHours/ReportForOthers",
                shadowOf(others.getXyWebView()).getLastLoadedUrl());
    }
}
