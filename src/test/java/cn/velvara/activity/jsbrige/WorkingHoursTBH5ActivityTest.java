package cn.velvara.activity.jsbrige;

import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Timesheets: the entry screen opens the timesheet H5 route on the host of the chosen environment. */
@RunWith(AppTestRunner.class)
public class WorkingHoursTBH5ActivityTest {

    @Test
    public void loadsTheTimesheetRoute() {
        ReverseProxy.setIP(ReleaseType.development);
        WorkingHoursTBH5Activity activity = Robolectric.buildActivity(WorkingHoursTBH5Activity.class).setup().get();

        assertEquals("工时填报", ((TextView) activity.getTitleView()).getText().toString());
        assertEquals(BaseJsActivity.H5_HOST_DEBUG_IOP + "DesktopModules/IopMobileApp/AppView/#/WorkingHours/Report",
                shadowOf(activity.getXyWebView()).getLastLoadedUrl());
    }
}
