/*
 * Covers the schedule features reached from the home activity, against the OfficeServer test rule.
 * home() stores a successful IOP login reply, builds the home, runs the main looper briefly and
 * empties the started-activity queue. personal builds the agenda JSON for one schedule. The same
 * JSON goes into the list replies and, through Gson, into an Option for the form. Each page is
 * built from the intent the previous page started. The requests are then read back from the
 * server, with their query strings URL-decoded.
 */
package cn.velvara.module.newHome.schedule;

import cn.velvara.Taps;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mellavan.lib_common.utils.DateFormatUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.widget.CustomScheduleMonthCalendarListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Schedule: the home's 我的日程 card lists the day's schedules from the IOP agenda (after the IOP sign-in);
 * a tap opens the detail; 编辑 opens the form with the schedule, and 提交 saves it under its id; a new
 * schedule's participants are chosen by searching the directory, and 提交 sends them.
 */
@RunWith(AppTestRunner.class)
public class ScheduleTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * SDate and EDate join the day and the time with T, for example 2026-12-03T10:00, while
     * StartDate, StartTime and EndTime keep the parts apart. EditStatus is true in every schedule
     * built here.
     */
    private static String personal(String id, String title, String place, String day, String start, String end) {
        return "{\"PersonalID\":\"" + id + "\",\"PersonalTitle\":\"" + title + "\",\"PersonalAddress\":\"" + place + "\",\"StartDate\":\"" + day
                + "\",\"StartTime\":\"" + start + "\",\"EndTime\":\"" + end + "\",\"SDate\":\"" + day + "T" + start + "\",\"EDate\":\"" + day + "T" + end
                + "\",\"UserName\":\"张三\",\"EditStatus\":true}";
    }

    /** The colour of the progress node on the row of the schedule with the title. */
    private static int node(View list, String title) {
        // Starts from the title's text view and climbs parent by parent until the view holds a
        // progress node. This assumes the title sits inside a row that has one.
        View row = OfficeServer.find(list, title);
        while (row.findViewById(R.id.ivProgressNode) == null) {
            row = (View) row.getParent();
        }
        // The node's GradientDrawable colour is read, because the colour is what marks a schedule
        // as passed or not.
        return ((GradientDrawable) ((ImageView) row.findViewById(R.id.ivProgressNode)).getDrawable()).getColor().getDefaultColor();
    }

    private HomeActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A Result of 1 makes the IOP sign-in succeed. The agenda is fetched only after this
        // sign-in, so without it the schedule card stays empty.
        server.replyPlain("/DesktopModules/CRM/API/Login/Login", "{\"Result\":1}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the main looper for 20 ms, so the tasks posted during setup run, including the one
        // that queues the commitment letter.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the commitment letter, asked for once the window shows
        }
        return home;
    }

    @Test
    public void aScheduleFromTheHomeIsOpenedEditedAndSaved() throws Exception {
        // Both dates are formatted in UTC, so they match the StartDate values the app sends for
        // today and tomorrow.
        String today = DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");
        String tomorrow = DateFormatUtils.formatUTC(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd");
        // The one reply answers both agenda requests, so both schedules can show in the today
        // list. P1 starts at 00:00 and has passed unless the test runs at midnight. P2 starts at
        // 14:00 tomorrow and is still ahead.
        server.replyPlain("PersonalAgenda/GetPersonalAgendaList", "{\"Result\":1,\"DataValue\":{\"data\":{\"Personal\":["
                + personal("P1", "项目例会", "三楼会议室", today, "00:00", "00:30") + ","
                + personal("P2", "需求评审", "二楼会议室", tomorrow, "14:00", "15:30") + "]}}}");
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        View todayList = root.findViewById(R.id.recyclerViewSchedule);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(todayList, "需求评审") != null));
        // The time cell joins the start and end times with a dash.
        assertNotNull(OfficeServer.find(todayList, "14:00-15:30"));
        // a schedule whose start has passed is marked done, one still ahead is not
        assertEquals(home.getColor(R.color.themeBlue), node(todayList, "项目例会"));
        assertEquals(home.getColor(R.color.colorCE), node(todayList, "需求评审"));
        // today's and tomorrow's lists are asked for side by side, in either order
        String first = OfficeServer.form(server.take("GetPersonalAgendaList")).get("StartDate");
        String second = OfficeServer.form(server.take("GetPersonalAgendaList")).get("StartDate");
        assertTrue(first + " " + second, today.equals(first) || today.equals(second));

        // The tap opens the detail page for P2, the schedule whose node was just checked as not
        // yet passed.
        OfficeServer.clickText(todayList, "需求评审");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ScheduleCommonDetailActivity.class.getName(), detail.getComponent().getClassName());
        ScheduleCommonDetailActivity shown = Robolectric.buildActivity(ScheduleCommonDetailActivity.class, detail).setup().get();
        View page = shown.getWindow().getDecorView();
        assertNotNull(OfficeServer.find(page, "二楼会议室"));
        // From 14:00 to 15:30 is 90 minutes, shown as 1小时30分钟.
        assertNotNull(OfficeServer.find(page, "1小时30分钟"));

        OfficeServer.clickText(page, "编辑");
        Intent edit = shadowOf(shown).getNextStartedActivity();
        CreateScheduleActivity form = Robolectric.buildActivity(CreateScheduleActivity.class, edit).setup().get();
        // The title 修改日程 shows that the form opened in edit mode with the schedule filled in, not
        // as a new schedule.
        assertEquals("修改日程", ((TextView) form.findViewById(R.id.mTvTitle)).getText().toString());
        EditText title = form.findViewById(R.id.etTitle);
        assertEquals("需求评审", title.getText().toString());
        title.setText("需求评审（改期）");
        server.replyPlain("PersonalAgenda/SaveAgendaInfo", "{\"Result\":1}");
        OfficeServer.clickText(form.getWindow().getDecorView(), "提交");

        RecordedRequest saved = server.take("PersonalAgenda/SaveAgendaInfo");
        // The fields are sent in the URL, so they are decoded before the Chinese title can be
        // matched.
        String query = URLDecoder.decode(saved.getPath(), "UTF-8");
        // The schedule id is sent with the save, so the edit updates P2 instead of adding a new
        // schedule.
        assertTrue(query, query.contains("PersonalID=P2"));
        assertTrue(query, query.contains("Title=需求评审（改期）"));
        // The saved start joins the day and the time with a space, not with the T used in SDate.
        assertTrue(query, query.contains("StartDate=" + tomorrow + " 14:00"));
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
        // A further agenda request after the save shows that the home refreshes its card.
        assertNotNull("the home reloads its schedules", server.take("GetPersonalAgendaList"));
    }

    /** The home card's 日历 opens the calendar: 展开 shows the month, the 日程列表 view lists the schedules and opens one. */
    @Test
    public void theCalendarListsTheSchedules() throws Exception {
        String today = DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");
        server.replyPlain("PersonalAgenda/GetPersonalAgendaList", "{\"Result\":1,\"DataValue\":{\"data\":{\"Personal\":["
                + personal("P1", "项目例会", "三楼会议室", today, "00:00", "00:30") + ","
                + personal("P2", "需求评审", "二楼会议室", today, "23:00", "23:30") + "]}}}");
        HomeActivity home = home();
        OfficeServer.clickText(home.getWindow().getDecorView(), "日历");
        ScheduleCalendarActivity calendar = Taps.follow(home, ScheduleCalendarActivity.class);
        // Tapping the expand container shows the month pager.
        Taps.view(calendar.findViewById(R.id.flExpandContainer));
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.vp2Calendar).getVisibility());

        Taps.view(calendar.findViewById(R.id.home_set));
        // The view menu offers 日程列表, and choosing it switches the calendar to its list view.
        Taps.choice("日程列表");
        // Both schedules are dated today, so 需求评审 at 23:00 should show in the list. The test waits
        // because the list loads asynchronously.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(calendar, "需求评审")));
        OfficeServer.clickText(calendar.getWindow().getDecorView(), "需求评审");
        ScheduleCommonDetailActivity shown = Taps.follow(calendar, ScheduleCommonDetailActivity.class);
        assertTrue(OfficeServer.shows(shown, "二楼会议室"));
    }

    @Test
    public void aNewScheduleNeedsASubject() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        OfficeServer.clickText(root, "新建");
        Intent create = shadowOf(home).getNextStartedActivity();
        CreateScheduleActivity form = Robolectric.buildActivity(CreateScheduleActivity.class, create).setup().get();
        assertEquals("新建日程", ((TextView) form.findViewById(R.id.mTvTitle)).getText().toString());

        // The title is still empty. The check must stop the save before any request is made.
        OfficeServer.clickText(form.getWindow().getDecorView(), "提交");
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        // settle lets any request that was wrongly started go out, so the asked check below would
        // see it.
        OfficeServer.settle();
        assertFalse(server.asked("SaveAgendaInfo"));
    }

    @Test
    public void participantsAreFoundByNameAndSentWithTheNewSchedule() throws Exception {
        HomeActivity home = home();
        OfficeServer.clickText(home.getWindow().getDecorView(), "新建");
        CreateScheduleActivity form = Robolectric.buildActivity(CreateScheduleActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.etTitle)).setText("季度复盘");
        // The placeholder shows while no participant has been chosen. It must be gone after the
        // pick.
        assertTrue(OfficeServer.shows(form, "请选择参与人"));

        server.reply("Api/Tongxunlu/GetOrgRootNodeInterface", "{\"errcode\":0,\"result\":[{\"OrgCode\":\"12\",\"OrgName\":\"财务部\","
                + "\"ParentOrgCode\":\"1\",\"HasChild\":true},{\"OrgCode\":\"13\",\"OrgName\":\"人力资源部\",\"ParentOrgCode\":\"1\",\"HasChild\":true}]}");
        // Both names contain 李, so the search result offers two people to choose from.
        server.reply("Api/Tongxunlu/GetSearchNameInterface", "{\"errcode\":0,\"result\":[{\"OrgCode\":\"lisi\",\"OrgName\":\"李四\"},"
                + "{\"OrgCode\":\"lisiyu\",\"OrgName\":\"李思雨\"}]}");
        // the tap on 请选择参与人 lands on the participants' line under it
        Taps.view(form.findViewById(R.id.tvSelectPerson));
        Intent choose = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPeopleTreeViewActivity.class.getName(), choose.getComponent().getClassName());
        SelectPeopleTreeViewActivity people = Robolectric.buildActivity(SelectPeopleTreeViewActivity.class, choose).setup().get();
        // The root departments load when the picker opens, so the test waits for the second one.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(people, "人力资源部")));
        assertEquals("选择联系人", ((TextView) people.findViewById(R.id.mTvTitle)).getText().toString());

        EditText name = people.findViewById(R.id.search_et);
        name.setText("李");
        // The search is started by the keyboard's search action, not by typing alone.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(people, "李思雨")));
        // The typed text goes to the server as employeeName.
        assertEquals("李", OfficeServer.sent(server.take("GetSearchNameInterface"), "employeeName"));
        OfficeServer.clickText(people.getWindow().getDecorView(), "李思雨");
        // The confirm button shows the count of people picked, here one.
        assertTrue(OfficeServer.shows(people, "确认(1)"));
        OfficeServer.clickText(people.findViewById(R.id.mHomeButton).getRootView(), "确认(1)");
        assertTrue(people.isFinishing());

        // The picker writes the chosen name back to the form without an activity result being
        // handed over by the test.
        assertEquals("李思雨", ((TextView) form.findViewById(R.id.tvSelectPerson)).getText().toString());
        assertFalse(OfficeServer.shows(form, "请选择参与人"));
        server.replyPlain("PersonalAgenda/SaveAgendaInfo", "{\"Result\":1}");
        OfficeServer.clickText(form.getWindow().getDecorView(), "提交");
        String query = URLDecoder.decode(server.take("PersonalAgenda/SaveAgendaInfo").getPath(), "UTF-8");
        assertTrue(query, query.contains("Title=季度复盘"));
        // The save carries both the person's code and name, so both are looked for in the query.
        assertTrue(query, query.contains("lisiyu") && query.contains("李思雨"));
    }

    /** A delete whose IOP sign-in fails says so and closes its loading dialog, so the form can be used again. */
    @Test
    public void aDeleteWhoseSignInFailsClosesItsLoadingDialog() throws Exception {
        // The form is opened directly with an Option carrying schedule P3, without going through
        // home(). No IOP login reply is stored in this test, unlike in home().
        CreateScheduleActivity.Option option = new CreateScheduleActivity.Option();
        option.type = 1;
        option.personalBean = new Gson().fromJson(personal("P3", "周会", "一楼会议室", "2026-12-03", "10:00", "11:00"),
                BeanKanbanGetScheduleList.PersonalBean.class);
        CreateScheduleActivity form = Robolectric.buildActivity(CreateScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateScheduleActivity.class).putExtra("option", option)).setup().get();
        // On this form the header button opens a confirmation dialog with 删除.
        Taps.view(form.findViewById(R.id.mHomeButton));
        Dialog confirm = ShadowDialog.getLatestDialog();
        OfficeServer.clickText(confirm.getWindow().getDecorView(), "删除");

        // The failure toast comes after the asynchronous sign-in attempt, so the test waits for
        // it.
        assertTrue(OfficeServer.idleUntil(() -> "iop登录接口异常".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The dialog must be closed on this failure path too, or the form would stay blocked.
        assertFalse(OfficeServer.dialogShowing());
    }

    /** A month day's schedule rows, high as their content, grow when the day is given a longer list. */
    @Test
    public void aMonthDayGrowsWithItsNewSchedules() {
        View day = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_schedule_calendar_month,
                new FrameLayout(RuntimeEnvironment.getApplication()), false);
        CustomScheduleMonthCalendarListView rows = day.findViewById(R.id.customScheduleMonthCalendarListView);
        // The width is fixed at 200 px. The height may go up to 1000 px, so the rows can take as
        // much height as their content needs.
        int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        day.measure(width, height);
        // Layout after the first measure gives the list its first size, which is zero rows with no
        // data.
        day.layout(0, 0, day.getMeasuredWidth(), day.getMeasuredHeight());
        assertEquals(0, rows.getShowCount());

        HomeKanbanScheduleItemBean first = new HomeKanbanScheduleItemBean();
        first.setStartTime("09:00");
        first.setEndTime("10:00");
        HomeKanbanScheduleItemBean second = new HomeKanbanScheduleItemBean();
        second.setStartTime("14:00");
        second.setEndTime("15:00");
        // The two schedules are set with only their start and end times.
        rows.refreshDataSource(Arrays.asList(first, second));
        // Measuring again stands in for the layout pass a real parent would run. It is needed
        // before the row count can show the new list.
        day.measure(width, height); // the parent's next pass
        assertEquals(2, rows.getShowCount());
    }
}
