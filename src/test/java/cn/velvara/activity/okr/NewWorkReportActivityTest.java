package cn.velvara.activity.okr;

import android.widget.EditText;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OKR work report: a blank plan is refused before sending; an accepted report closes with the refresh result. */
@RunWith(AppTestRunner.class)
public class NewWorkReportActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void blankPlanIsNotSent() throws Exception {
        NewWorkReportActivity activity = Robolectric.buildActivity(NewWorkReportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etWorkPlan)).setText("   ");
        activity.findViewById(R.id.tvBtnSubmit).performClick();

        assertEquals("请输入工作计划", ShadowToast.getTextOfLatestToast());
        assertNull(server.take("SetLog"));
    }

    @Test
    public void acceptedReportClosesWithRefresh() throws Exception {
        server.replyPlain("SetLog", "{\"boolResult\":\"true\",\"msg\":\"提交成功\"}");
        NewWorkReportActivity activity = Robolectric.buildActivity(NewWorkReportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etWorkPlan)).setText(" 完成接口联调 ");
        activity.findViewById(R.id.tvBtnSubmit).performClick();

        RecordedRequest request = server.take("SetLog");
        assertNotNull(request);
        assertEquals("完成接口联调", OfficeServer.form(request).get("Content"));
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("refresh", false));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
