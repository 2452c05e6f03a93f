package cn.velvara.activity.clockin;

import cn.velvara.Taps;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clock-in: from the workbench, after the IOP login the screen offers sign-in at a sign address when the fix
 * is within that address's radius, and field (外勤) sign-in outside it, which takes the place's type and reason
 * first; without a work plan it asks first, and 立即打卡 sends the sign-in; the default place picked in the
 * settings' sign-place list is offered first; the day's work content lists its entries and takes a new plan;
 * a refused IOP login is retried, then reported.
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

    /** A sign address of radius 300 m. */
    private static String place(String id, String name, String lat, String lon) {
        return "{\"latitude\":\"" + lat + "\",\"longitude\":\"" + lon + "\",\"radius\":\"300\",\"poiname\":\"" + name
                + "\",\"formattedAddress\":\"" + name + "地址\",\"customID\":\"" + id + "\",\"placeType\":\"1\"}";
    }

    /** The IOP login, the sign addresses, and a day with nothing signed and no work content yet. */
    private void replyClockIn(String... places) {
        server.replyPlain("API/Login/Login", "{\"Result\":1,\"Message\":\"ok\"}");
        server.replyPlain("CommonFun/GetCurrentUser", "{\"Result\":1,\"DataValue\":{\"Username\":\"E01\"}}");
        server.replyPlain("SignAddress/GetSignAddressList", "{\"result\":1,\"dataValue\":{\"data\":[" + String.join(",", places) + "]}}");
        server.replyPlain("Sign/GetSignStatus", "{\"Result\":1,\"DataValue\":0}");
        server.replyPlain("DayRepord/GetHomeDayContent", "{\"Result\":1,\"DataValue\":\"{\\\"HomeDayContent\\\":[{\\\"DayCount\\\":0}]}\"}");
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

    /** Opened from the workbench; fixes away from every sign address until 外勤打卡 and the day's records show. */
    private HRManageClockInActivity openAwayFromEverySignPlace() throws Exception {
        HRManageClockInActivity activity = openFromWorkbench();
        TextView tip = activity.findViewById(R.id.tvClockInButtonTip);
        assertTrue(OfficeServer.idleUntil(() -> {
            activity.onLocationResultCallback(fix(39.9100, 116.4000));
            return "外勤打卡".equals(tip.getText().toString()) && OfficeServer.shows(activity, "0 条");
        }));
        return activity;
    }

    @Test
    public void signInAtTheWorkplaceAfterTheWorkPlanQuestion() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"), place("P2", "上海分部", "31.2000", "121.5000"));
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
    public void aFieldSignInSendsItsPlaceTypeAndReason() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"), place("P2", "上海分部", "31.2000", "121.5000"));
        HRManageClockInActivity activity = openAwayFromEverySignPlace();

        // away from every sign address the place is described first: 其他外勤地 asks for the reason
        Taps.view(activity.findViewById(R.id.llClockInButtonContainer));
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText reason = form.findViewById(R.id.etOtherPlaceDescription);
        assertFalse(reason.isShown());
        Taps.view(form.findViewById(R.id.radioBtnPlaceTypeOther));
        assertTrue(reason.isShown());
        reason.setText("客户现场联调");
        OfficeServer.clickText(form, "提交");
        server.replyPlain("Sign/AddSignIn", "{\"Result\":1,\"Message\":\"ok\"}");
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即打卡");

        Map<String, String> sent = OfficeServer.form(server.take("Sign/AddSignIn"));
        assertEquals("4", sent.get("HS_InPlaceType"));
        assertEquals("客户现场联调", sent.get("HS_InWaiQinReason"));
        assertEquals("1", sent.get("HS_SignInIsWaiQin"));
    }

    @Test
    public void theLastFieldPlaceArrivingLateKeepsTheUsersChoice() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"), place("P2", "上海分部", "31.2000", "121.5000"));
        // the last field sign-in was at a project
        server.replyPlain("HRCommon/GetMySignProject", "{\"Result\":1,\"DataValue\":{\"HS_InPlaceType\":\"2\","
                + "\"MyHistoryWbsList\":[{\"HS_InWbsCode\":\"P20260001001\",\"HS_InWbsName\":\"华北电网运维\"}]}}");
        HRManageClockInActivity activity = openAwayFromEverySignPlace();

        // the user picks 其他外勤地 and types the reason before that last place is in (a slow reply)
        CountDownLatch chosen = server.holdReplies("HRCommon/GetMySignProject");
        Taps.view(activity.findViewById(R.id.llClockInButtonContainer));
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Taps.view(form.findViewById(R.id.radioBtnPlaceTypeOther));
        ((EditText) form.findViewById(R.id.etOtherPlaceDescription)).setText("客户现场联调");
        chosen.countDown();
        assertNotNull(server.take("HRCommon/GetMySignProject"));
        OfficeServer.settle();
        OfficeServer.clickText(form, "提交");
        server.replyPlain("Sign/AddSignIn", "{\"Result\":1,\"Message\":\"ok\"}");
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即打卡");

        Map<String, String> sent = OfficeServer.form(server.take("Sign/AddSignIn"));
        assertEquals("4", sent.get("HS_InPlaceType"));
        assertEquals("客户现场联调", sent.get("HS_InWaiQinReason"));
    }

    @Test
    public void aFieldReasonOverTheShownLimitIsNotSubmitted() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"), place("P2", "上海分部", "31.2000", "121.5000"));
        HRManageClockInActivity activity = openAwayFromEverySignPlace();

        Taps.view(activity.findViewById(R.id.llClockInButtonContainer));
        Dialog formDialog = ShadowDialog.getLatestDialog();
        View form = formDialog.getWindow().getDecorView();
        Taps.view(form.findViewById(R.id.radioBtnPlaceTypeOther));
        // 204 characters: the field already shows that the limit of 200 is passed
        ((EditText) form.findViewById(R.id.etOtherPlaceDescription)).setText("客户现场联调".repeat(33) + "调毕当日返回");
        OfficeServer.clickText(form, "提交");

        assertEquals("外勤说明长度超过最大限制", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(formDialog.isShowing());
    }

    @Test
    public void theSignPlaceChosenInTheSettingsComesFirst() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"), place("P3", "总部东楼", "39.9000", "116.4020"));
        // the settings (no screen opens them): the default place switched on, then picked from the sign addresses
        HRClockInSettingActivity settings = Robolectric.buildActivity(HRClockInSettingActivity.class).setup().get();
        Taps.view(settings.findViewById(R.id.switchClockInPlace));
        Taps.text(settings, "设置打卡地点");
        HRClockInSetSignPlaceActivity places = Taps.follow(settings, HRClockInSetSignPlaceActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(places, "总部大楼  半径300米")));
        Taps.text(places, "总部东楼  半径300米");
        RecyclerView list = places.findViewById(R.id.recyclerView);
        assertTrue(OfficeServer.idleUntil(() -> ((RadioButton) list.getChildAt(1).findViewById(R.id.radioButton)).isChecked()));
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.radioButton)).isChecked());

        // within both addresses, the clock-in offers the chosen one, not the nearer one
        HRManageClockInActivity activity = openFromWorkbench();
        TextView place = activity.findViewById(R.id.tvClockInPlaceStartWork);
        assertTrue(OfficeServer.idleUntil(() -> {
            activity.onLocationResultCallback(fix(39.9010, 116.4000));
            return "总部东楼".contentEquals(place.getText());
        }));
    }

    @Test
    public void aWorkPlanIsAddedToTheDaysWorkContent() throws Exception {
        replyClockIn(place("P1", "总部大楼", "39.9000", "116.4000"));
        server.replyPlain("DayRepord/getDayContentList", "{\"Result\":1,\"DataValue\":{\"total\":2,\"data\":["
                + "{\"HC_Id\":7,\"HC_JiHuaContent\":\"走访华北电网\",\"HC_Status\":2,\"sortNumber\":1},"
                + "{\"HC_Id\":8,\"HC_RiZhiContent\":\"完成门户方案评审\",\"HC_Status\":3,\"sortNumber\":2}]}}");
        HRManageClockInActivity activity = openFromWorkbench();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "0 条")));
        // today's status is in once the clock-in button has its word (until then the day is unknown, not absent)
        assertTrue(OfficeServer.idleUntil(() -> ((TextView) activity.findViewById(R.id.tvClockInButtonTip)).length() > 0));
        Taps.view(activity.findViewById(R.id.llWorkReportContainer));
        HRManageClockInReportListActivity list = Taps.follow(activity, HRManageClockInReportListActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "完成门户方案评审")));
        assertTrue(OfficeServer.shows(list, "计划1:"));
        assertTrue(OfficeServer.shows(list, "日志2:"));

        // nothing signed yet today: a new entry is a plan, and only the plan's section shows
        Taps.text(list, "新增");
        HRManageClockInNewReportActivity report = Taps.follow(list, HRManageClockInNewReportActivity.class);
        assertTrue(OfficeServer.shows(report, "新增工作计划"));
        assertFalse(report.findViewById(R.id.etContentWorkReport).isShown());
        ((EditText) report.findViewById(R.id.etContentWorkPlan)).setText("拜访客户并整理需求清单");
        assertTrue(OfficeServer.shows(report, "11/500"));
        server.replyPlain("DayRepord/AddDayContent", "{\"Result\":1}");
        Taps.text(report, "提交");
        String sent = OfficeServer.form(server.take("DayRepord/AddDayContent")).get("DayContentList");
        assertTrue(sent, sent.contains("\"HC_JiHuaContent\":\"拜访客户并整理需求清单\""));
        assertTrue(OfficeServer.idleUntil(report::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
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
