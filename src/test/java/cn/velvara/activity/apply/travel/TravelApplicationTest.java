/*
 * Robolectric tests for business travel against the mock server. openFromWorkbench reaches the
 * trips list from WaiXieHomeActivity after draining its start-up activities. openNewApplication,
 * fillBaseInfo and addTripAndSubmit then drive the new-application form step by step. Pickers that
 * return a result are built from the intent the form started, and their result is handed back with
 * receiveResult. addTripAndSubmit returns the DataJson of the submit request, and the tests check
 * what that string contains. One test runs the same path under a German default locale and
 * restores the previous locale afterwards.
 */
package cn.velvara.activity.apply.travel;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.activity.apply.InputNotesActivity;
import cn.velvara.activity.apply.travel.detail.TravelApplyDetailActivity;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Business travel: 差旅申请 lists the user's trips; a row opens the application with its approval history;
 * 新建 takes the base info (purpose, region, city, dates, reason) and at least one trip, and 提交 sends it.
 */
@RunWith(AppTestRunner.class)
public class TravelApplicationTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Stores a workbench with 差旅申请 listed first and 请假申请 second, then opens the trips list from
     * the home page.
     */
    private ApplyTravelActivity openFromWorkbench() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("申请", "申请",
                "{\"appCode\":\"100100100200\",\"name\":\"差旅申请\",\"baseAppSign\":3}",
                "{\"appCode\":\"100100100100\",\"name\":\"请假申请\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "差旅申请")));
        // Empties the activities started at start-up, so the next started activity is the one from
        // the 差旅申请 tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "差旅申请");
        return Robolectric.buildActivity(ApplyTravelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTripIsOpenedWithItsApprovals() throws Exception {
        // Two trips. T2, to 上海, is opened below, so its applyCode has to reach the detail request.
        server.replyPlain("travelApplyPubAction_queryApplysOder", "{\"list\":["
                + "{\"applyCode\":\"T1\",\"applyTypeName\":\"普通差旅\",\"cityName\":\"北京\",\"bcurrcyAmount\":\"1200\",\"applyState\":\"2\",\"urgentProcess\":\"1\"},"
                + "{\"applyCode\":\"T2\",\"applyTypeName\":\"普通差旅\",\"cityName\":\"上海\",\"bcurrcyAmount\":\"800\",\"applyState\":\"4\",\"urgentProcess\":\"0\"}]}");
        server.replyPlain("travelApplyPubActiondetailRmaTravelApply", "{\"travelJson\":{\"applyCode\":\"T2\",\"applyDate\":\"20210506\",\"cityName\":\"上海\","
                + "\"travelAimName\":\"客户拜访\",\"remark\":\"项目验收\",\"journeys\":[{\"empName\":\"张三\",\"originName\":\"北京\",\"destinName\":\"上海\",\"jourAmount\":\"800\"}]},"
                + "\"approves\":[{\"execName\":\"部门审批\",\"empName\":\"李四\",\"operationRusult\":\"同意\",\"operationOppinion\":\"同意出差\"},"
                + "{\"execName\":\"财务审批\",\"empName\":\"王五\",\"operationRusult\":\"同意\",\"operationOppinion\":\"费用合理\"}]}");
        ApplyTravelActivity trips = openFromWorkbench();
        ListView list = trips.findViewById(R.id.authority_listView_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(list, "北京") != null));
        // Only the first two characters of the sent empId are checked.
        assertEquals("YK", OfficeServer.form(server.take("travelApplyPubAction_queryApplysOder")).get("empId").substring(0, 2));

        Taps.row(list, "上海");
        Intent detail = shadowOf(trips).getNextStartedActivity();
        assertEquals(TravelApplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        TravelApplyDetailActivity application = Robolectric.buildActivity(TravelApplyDetailActivity.class, detail).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(application, "费用合理")));
        // The detail is asked with the tapped row's applyCode, T2.
        assertEquals("T2", OfficeServer.form(server.take("travelApplyPubActiondetailRmaTravelApply")).get("rmaTravelApplyapplyCode"));
        assertTrue(OfficeServer.shows(application, "同意出差"));
        assertTrue(OfficeServer.shows(application, "项目验收"));
        // A journey is shown as its origin and destination joined by "-".
        assertTrue(OfficeServer.shows(application, "北京-上海"));
    }

    @Test
    public void aNewApplicationIsSubmittedWithItsTrip() throws Exception {
        NewApplyTravelActivity form = openNewApplication();
        fillBaseInfo(form);

        OfficeServer.clickText(form.getWindow().getDecorView(), "提交");
        // With base info filled but no trip added, 提交 only shows a toast asking for a trip.
        assertEquals("请添加行程信息", ShadowToast.getTextOfLatestToast());

        String data = addTripAndSubmit(form);
        // A2 is the code of 培训 and R1 the id of 国内. 004 is the traficId that was sent for 火车-二等座,
        // and DD002 is the picked order.
        assertTrue(data, data.contains("=A2") && data.contains("=R1") && data.contains("上海") && data.contains("项目验收"));
        assertTrue(data, data.contains("800.00") && data.contains("004") && data.contains("600.00") && data.contains("DD002"));
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A dimension changed after an order was picked for the other one goes out without that order. */
    @Test
    public void aChangedDimensionIsSentWithoutTheOtherOrder() throws Exception {
        NewApplyTravelActivity form = openNewApplication();
        String start = fillBaseInfo(form);
        Taps.view(form.findViewById(R.id.tvApprovalDimension));
        // The dimension is switched to WBS after the order DD002 was picked under 订单.
        Taps.choice("WBS");

        String data = addTripAndSubmit(form);
        // After the switch, accoObjCode is sent as 002, and neither the order code nor its name is
        // in the data.
        assertTrue(data, data.contains("rmaTravelApply.accoObjCode=002"));
        assertFalse(data, data.contains("DD002") || data.contains("华南项目订单"));
        // the picked start date goes out as yyyyMMdd
        assertTrue(data, data.contains("rmaTravelApply.startDate=" + start));
    }

    /** On a phone whose language writes a decimal comma, the trip amounts are summed and sent with a point. */
    @Test
    public void amountsAreSummedAndSentOnACommaLocale() throws Exception {
        // The previous default locale is saved and put back in finally, so a failure here cannot
        // leave later tests running under the German locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            NewApplyTravelActivity form = openNewApplication();
            fillBaseInfo(form);
            String data = addTripAndSubmit(form);
            // 800 plus 600 is summed to maxAccount 1400.00 with a decimal point. Neither amount
            // appears with a decimal comma.
            assertTrue(data, data.contains("rmaTravelApply.maxAccount=1400.00"));
            assertFalse(data, data.contains("800,00") || data.contains("600,00"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** 新建 from the trips list: the form once the traveller's info has come. */
    private NewApplyTravelActivity openNewApplication() throws Exception {
        // An empty list is enough here, because only the 新建 button of the trips page is used.
        server.replyPlain("travelApplyPubAction_queryApplysOder", "{\"list\":[]}");
        // Traveller info: its costCentSname 研发成本中心 is the text the form waits for before it is
        // returned.
        server.replyPlain("travelApplyUserSessionAction_queryUsersInfo", "{\"empId\":\"YK001\",\"empName\":\"张三\",\"orgId\":\"O1\",\"compCode\":\"C100\","
                + "\"orgName\":\"研发部\",\"orgSname\":\"研发\",\"selfDutyCode\":\"L3\",\"expLevelName\":\"三级\",\"costCentCode\":\"C1\",\"costCentSname\":\"研发成本中心\"}");
        server.replyPlain("travelCostCenterAction_searchCostByOrgId", "{\"list\":[{\"costCentCode\":\"C1\",\"profCentCode\":\"P9\"}]}");
        server.replyPlain("travelApplyPubAction_getRmcTravelAims", "[{\"travAimCode\":\"A1\",\"travAimName\":\"客户拜访\"},{\"travAimCode\":\"A2\",\"travAimName\":\"培训\"}]");
        server.replyPlain("travelApplyPubAction_getRmcTravelRegions", "{\"map\":{\"result\":[{\"travRegionId\":\"R1\",\"regionName\":\"国内\"},{\"travRegionId\":\"R2\",\"regionName\":\"国外\"}]}}");
        ApplyTravelActivity trips = openFromWorkbench();
        OfficeServer.clickText(trips.getWindow().getDecorView(), "新建");
        NewApplyTravelActivity form = Robolectric.buildActivity(NewApplyTravelActivity.class, shadowOf(trips).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "研发成本中心")));
        return form;
    }

    /**
     * Base info: purpose 培训, region 国内, dimension 订单 with order DD002, city 上海, a start in two days and an end
     * three days later, reason 项目验收. Gives the start date as yyyyMMdd.
     */
    private String fillBaseInfo(NewApplyTravelActivity form) throws Exception {
        // Each picker dialog has to be showing before a choice is tapped.
        Taps.view(form.findViewById(R.id.tvTravelPurpose));
        assertTrue(OfficeServer.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        Taps.choice("培训");
        Taps.view(form.findViewById(R.id.tvTravelRegions));
        // The region list is asked from the server when the region field is tapped, so the test
        // waits for that request as well as the dialog.
        assertTrue(OfficeServer.idleUntil(() -> server.asked("getRmcTravelRegions") && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        Taps.choice("国内");
        // 审批维度 订单: the number is picked in the order picker
        Taps.view(form.findViewById(R.id.tvApprovalDimension));
        Taps.choice("订单");
        // The order reply is set before SelectOrderNoActivity is built, because that screen asks
        // for the orders.
        server.replyPlain("queryMdmQueryObjectForSelect", "{\"list\":[{\"qname\":\"华北项目订单\",\"qcostName\":\"华北成本中心\",\"qcode\":\"DD001\"},"
                + "{\"qname\":\"华南项目订单\",\"qcostName\":\"华南成本中心\",\"qcode\":\"DD002\"}]}");
        Taps.view(form.findViewById(R.id.tvDimensionNumber));
        ShadowActivity.IntentForResult orderAsked = shadowOf(form).getNextStartedActivityForResult();
        SelectOrderNoActivity orders = Robolectric.buildActivity(SelectOrderNoActivity.class, orderAsked.intent).setup().get();
        Taps.text(orders, "华南项目订单");
        assertTrue(orders.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are passed back to the form by hand.
        shadowOf(form).receiveResult(orderAsked.intent, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        assertTrue(OfficeServer.shows(form, "DD002"));
        ((EditText) form.findViewById(R.id.etTravelCity)).setText("上海");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // The date is formatted with Locale.US, so the expected yyyyMMdd string does not depend on
        // the default locale another test may set.
        String start = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
        Taps.view(form.findViewById(R.id.tvStartDate));
        // Calendar.MONTH counts from 0, so one is added to give the month as the 1-based value
        // passed here.
        Taps.date(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // The end date is three days after the start, five days from today.
        day.add(Calendar.DAY_OF_MONTH, 3);
        Taps.view(form.findViewById(R.id.tvEndDate));
        Taps.date(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));

        Taps.view(form.findViewById(R.id.tvApplyReason));
        ShadowActivity.IntentForResult reasonAsked = shadowOf(form).getNextStartedActivityForResult();
        InputNotesActivity reason = Robolectric.buildActivity(InputNotesActivity.class, reasonAsked.intent).setup().get();
        ((EditText) reason.findViewById(R.id.etInput)).setText("项目验收");
        OfficeServer.clickText(reason.getWindow().getDecorView(), "完成");
        // The typed reason comes back through the result intent, and the form then shows 项目验收.
        shadowOf(form).receiveResult(reasonAsked.intent, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        assertTrue(OfficeServer.shows(form, "项目验收"));
        return start;
    }

    /** Adds a train trip of 800 and a hotel of 600, taps 提交 and gives the DataJson sent. */
    private String addTripAndSubmit(NewApplyTravelActivity form) throws Exception {
        View page = form.getWindow().getDecorView();
        TabLayout tabs = form.findViewById(R.id.tabLayout);
        // Selecting the second tab brings up the trip list with its add buttons.
        tabs.getTabAt(1).select();
        OfficeServer.idleUntil(() -> OfficeServer.shows(form, "+ 添加行程"));
        OfficeServer.clickText(page, "+ 添加行程");
        ShadowActivity.IntentForResult tripAsked = shadowOf(form).getNextStartedActivityForResult();
        TravelInfoDetailActivity trip = Robolectric.buildActivity(TravelInfoDetailActivity.class, tripAsked.intent).setup().get();
        // the transport is checked against the traveller's standard
        server.replyPlain("travelApplyPubAction_queryIsExceed", "false");
        Taps.view(trip.findViewById(R.id.tvTravelTools));
        Taps.choice("火车-二等座");
        // Choosing the transport sends queryIsExceed with traficId 004 before the amount is
        // entered.
        assertEquals("004", OfficeServer.form(server.take("travelApplyPubAction_queryIsExceed")).get("traficId"));
        ((EditText) trip.findViewById(R.id.etAmount)).setText("800");
        OfficeServer.clickText(trip.getWindow().getDecorView(), "确定");
        assertTrue(trip.isFinishing());
        // The trip's result reaches the form, which lists it as "火车-二等座 800.00元".
        shadowOf(form).receiveResult(tripAsked.intent, shadowOf(trip).getResultCode(), shadowOf(trip).getResultIntent());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "火车-二等座 800.00元")));
        OfficeServer.clickText(page, "+ 添加住宿");
        ShadowActivity.IntentForResult hotelAsked = shadowOf(form).getNextStartedActivityForResult();
        HotelInfoDetailActivity hotel = Robolectric.buildActivity(HotelInfoDetailActivity.class, hotelAsked.intent).setup().get();
        ((EditText) hotel.findViewById(R.id.etDays)).setText("2");
        ((EditText) hotel.findViewById(R.id.etAmount)).setText("600");
        Taps.text(hotel, "确定");
        // The hotel of 2 days at 600 comes back the same way and is listed as "600.00元".
        shadowOf(form).receiveResult(hotelAsked.intent, shadowOf(hotel).getResultCode(), shadowOf(hotel).getResultIntent());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(form, "600.00元")));

        // The submit reply is set before the looper is advanced, so it is ready when 提交 sends its
        // request.
        server.replyPlain("addRmaTravelApplyForMobile", "{\"success\":true,\"msg\":\"提交成功\"}");
        // the user takes more than the second that 提交 waits between taps
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        OfficeServer.clickText(page, "提交");
        RecordedRequest sent = server.take("addRmaTravelApplyForMobile");
        assertNotNull(sent);
        // Returns only the DataJson field, the string that the tests search for codes and amounts.
        return OfficeServer.form(sent).get("DataJson");
    }
}
