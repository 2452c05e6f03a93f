package cn.velvara.activity.jsbrige;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Timesheets: the entry screen opens the timesheet H5 route on the host of the chosen environment. */
@RunWith(AppTestRunner.class)
public class WorkingHoursTBH5ActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer(); // test environment, its hosts on 127.0.0.1

    @Test
    public void loadsTheTimesheetRoute() throws Exception {
        WorkingHoursTBH5Activity activity = Robolectric.buildActivity(WorkingHoursTBH5Activity.class).setup().get();

        assertEquals("工时填报", activity.getTitleView().getText().toString());
        assertEquals(BaseJsActivity.H5_HOST_DEBUG_IOP + "DesktopModules/IopMobileApp/AppView/#/WorkingHours/Report",
                shadowOf(activity.getXyWebView()).getLastLoadedUrl());
    }
}
