package cn.velvara.activity.clockin;

import cn.velvara.Taps;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import com.amap.api.location.AMapLocation;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clock-in: from the workbench, after the IOP login the screen offers sign-in at a sign address when the fix
 * is within that address's radius, and field (外勤) sign-in outside it; without a work plan it asks first,
 * and 立即打卡 sends the sign-in; a refused IOP login is retried, then reported.
 */
@RunWith(AppTestRunner.class)
public class HRManageClockInActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    private static AMapLocation fix(double lat, double lon) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setPoiName("当前位置");
        return location;
    }

    /** From the workbench's 考勤打卡, as the user opens it. */
    private HRManageClockInActivity openFromWorkbench() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300300200\",\"name\":\"考勤打卡\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "考勤打卡")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "考勤打卡");
        Intent screen = shadowOf(home).getNextStartedActivity();
        assertEquals(HRManageClockInActivity.class.getName(), screen.getComponent().getClassName());
        return Robolectric.buildActivity(HRManageClockInActivity.class, screen).setup().get();
    }

    @Test
    public void signInAtTheWorkplaceAfterTheWorkPlanQuestion() throws Exception {
        server.replyPlain("API/Login/Login", "{\"Result\":1,\"Message\":\"ok\"}");
        server.replyPlain("CommonFun/GetCurrentUser", "{\"Result\":1,\"DataValue\":{\"Username\":\"E01\"}}");
        server.replyPlain("SignAddress/GetSignAddressList", "{\"result\":1,\"dataValue\":{\"data\":[{\"latitude\":\"39.9000\","
                + "\"longitude\":\"116.4000\",\"radius\":\"200\",\"poiname\":\"总部大楼\",\"formattedAddress\":\"长安街1号\",\"customID\":\"P1\",\"placeType\":\"1\"},"
                + "{\"latitude\":\"31.2000\",\"longitude\":\"121.5000\",\"radius\":\"200\",\"poiname\":\"上海分部\",\"formattedAddress\":\"世纪大道1号\","
                + "\"customID\":\"P2\",\"placeType\":\"1\"}]}}");
        server.replyPlain("Sign/GetSignStatus", "{\"Result\":1,\"DataValue\":0}");
        server.replyPlain("DayRepord/GetHomeDayContent", "{\"Result\":1,\"DataValue\":\"{\\\"HomeDayContent\\\":[{\\\"DayCount\\\":0}]}\"}");
        HRManageClockInActivity activity = openFromWorkbench();
        assertNotNull(server.take("SignAddress/GetSignAddressList"));
        TextView tip = activity.findViewById(R.id.tvClockInButtonTip);

        // fixes arrive one after another, as from the location client, until the sign addresses are in
        boolean signIn = OfficeServer.idleUntil(() -> {
            activity.onLocationResultCallback(fix(39.9010, 116.4000));
            return "上班打卡".equals(tip.getText().toString());
        });
        assertTrue(tip.getText().toString(), signIn);
        assertEquals("总部大楼", ((TextView) activity.findViewById(R.id.tvClockInPlaceStartWork)).getText().toString());
        // away from every sign address it is a field sign-in
        activity.onLocationResultCallback(fix(39.9100, 116.4000));
        assertEquals("外勤打卡", tip.getText().toString());
        activity.onLocationResultCallback(fix(39.9010, 116.4000));
        assertTrue(OfficeServer.idleUntil(() -> "0 条".contentEquals(((TextView) activity.findViewById(R.id.tvCount)).getText())));

        Taps.view(activity.findViewById(R.id.llClockInButtonContainer));
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(OfficeServer.find(question, "您需要填写工作计划吗？"));
        server.replyPlain("Sign/AddSignIn", "{\"Result\":1,\"Message\":\"ok\"}");
        OfficeServer.clickText(question, "立即打卡");

        RecordedRequest sent = server.take("Sign/AddSignIn");
        assertNotNull(sent);
        String body = URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("总部大楼"));
        assertTrue(OfficeServer.idleUntil(() -> server.asked("Sign/GetSignStatus") && OfficeServer.shows(activity, "上班")));
    }

    @Test
    public void refusedLoginIsRetriedThenReported() throws Exception {
        server.replyPlain("API/Login/Login", "{\"Result\":0,\"Message\":\"no\"}");
        Robolectric.buildActivity(HRManageClockInActivity.class).setup();
        assertTrue(OfficeServer.idleUntil(() -> "iOP登录失败，请联系管理员".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        for (int attempt = 1; attempt <= 5; attempt++) {
            assertNotNull("login attempt " + attempt, server.take("API/Login/Login"));
        }
    }
}
