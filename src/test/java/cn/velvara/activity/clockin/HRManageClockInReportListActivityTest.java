package cn.velvara.activity.clockin;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clock-in: the day's work report list opens and loads the day's entries from the clock-in server
 * (its test host setting pointed at 127.0.0.1).
 */
@RunWith(AppTestRunner.class)
public class HRManageClockInReportListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ReverseProxyHome.IP_CLOCK_IN_TEST = "http://127.0.0.1:" + server.getPort();
        ReverseProxy.setIP(ReleaseType.development);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadsTheDaysReports() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                        + "{\"HC_Id\":5,\"HC_JiHuaContent\":\"计划\",\"HC_RiZhiContent\":\"日志\",\"HC_Status\":3},"
                        + "{\"HC_Id\":6,\"HC_JiHuaContent\":\"计划二\",\"HC_Status\":1}]}}"));
        Calendar today = Calendar.getInstance();
        HRManageClockInReportListActivity.Option option = new HRManageClockInReportListActivity.Option();
        option.year = today.get(Calendar.YEAR);
        option.month = today.get(Calendar.MONTH) + 1;
        option.day = today.get(Calendar.DAY_OF_MONTH);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HRManageClockInReportListActivity.class);
        intent.putExtra("option", option);
        HRManageClockInReportListActivity activity = Robolectric.buildActivity(HRManageClockInReportListActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.getPath(), request.getPath().endsWith("DayRepord/getDayContentList"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("HC_DayTim=" + ControllerHRManageClockIn.formatDate(option.year, option.month, option.day)));

        ListView listView = activity.findViewById(R.id.lvReportList);
        for (int i = 0; i < 100 && listView.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(2, listView.getAdapter().getCount());
    }
}
