/*
 * Covers the meeting-room list. Meetings come from an XML reply and are shown by area: 南新仓 first,
 * and 丰联 through its button. The date strip picks another day, which sends a new MeetingRoom
 * request with that date and updates the date on the title. Tapping a contact's number opens a
 * dialog whose 确定 starts an ACTION_CALL intent. A second test checks that a title containing an
 * escaped ampersand is shown in one piece.
 */
package cn.velvara.ui.tools.conference.activity;

import cn.velvara.Taps;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Meeting rooms: 会议室查看 on the workbench shows the day's meetings of 南新仓; 丰联 shows that area's; the
 * calendar button picks another day, which is asked for; a contact's number is dialled after 确定.
 */
@RunWith(AppTestRunner.class)
public class ConferenceListActivityTest {
    /**
     * Three meetings: two in 南新仓 and one in 丰联. Only the first one has a contact phone, which the
     * call check taps.
     */
    private static final String MEETINGS = "<Root>"
            + "<Item><Area>南新仓</Area><MeetingTitle>周例会</MeetingTitle><MeetingTime>09:00-10:00</MeetingTime>"
            + "<Localtion>3楼301</Localtion><ContactPerson>冯五</ContactPerson><ConactPhone>13800000001</ConactPhone></Item>"
            + "<Item><Area>南新仓</Area><MeetingTitle>预算沟通会</MeetingTitle><MeetingTime>14:00-15:00</MeetingTime>"
            + "<Localtion>3楼302</Localtion></Item>"
            + "<Item><Area>丰联</Area><MeetingTitle>方案评审会</MeetingTitle><MeetingTime>10:00-11:30</MeetingTime>"
            + "<Localtion>8楼大会议室</Localtion></Item></Root>";

    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void meetingsByAreaAndDayAndACallToTheContact() throws Exception {
        office.reply("api/File/MeetingRoom", MEETINGS);
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100200\",\"name\":\"会议室查看\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "会议室查看")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "会议室查看");
        ConferenceListActivity activity = Robolectric.buildActivity(ConferenceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The opening view shows only 南新仓, so 方案评审会, which is in 丰联, must be absent.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "预算沟通会")));
        assertTrue(OfficeServer.shows(activity, "周例会"));
        assertFalse(OfficeServer.shows(activity, "方案评审会"));
        office.take("MeetingRoom");

        // The area buttons switch between the two areas' meetings, and switching back to 南新仓
        // brings 周例会 back.
        Taps.view(activity.findViewById(R.id.fenglian_button));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "方案评审会")));
        assertFalse(OfficeServer.shows(activity, "周例会"));
        Taps.view(activity.findViewById(R.id.rl_nanxincang_button));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周例会")));

        // another day from the calendar
        TextView shownDay = activity.findViewById(R.id.title_layout);
        // The shown date is split on hyphens into year, month and day parts.
        String[] today = shownDay.getText().toString().split("-");
        // Picks the next day while the day is below 28, and otherwise keeps the same day, so the
        // number always exists in the month. For example, a day of 15 picks 16, and a day of 30
        // picks 30.
        int day = Integer.parseInt(today[2]) < 28 ? Integer.parseInt(today[2]) + 1 : Integer.parseInt(today[2]);
        Taps.view(activity.findViewById(R.id.date_button));
        View strip = activity.findViewById(R.id.date_layout);
        assertEquals(View.VISIBLE, strip.getVisibility());
        OfficeServer.settle();
        // Taps the strip cell whose text is the chosen day number; the pick must close the strip.
        Taps.view(OfficeServer.find(strip, String.valueOf(day)));
        assertEquals(View.GONE, strip.getVisibility());
        // parseInt drops leading zeros, so a month shown as 07 is asked for as 7, with slashes
        // between the parts.
        String asked = Integer.parseInt(today[0]) + "/" + Integer.parseInt(today[1]) + "/" + day;
        assertEquals(asked, OfficeServer.sent(office.take("MeetingRoom"), "Date"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周例会")));
        // The title now shows the chosen day, joined with hyphens and without leading zeros.
        assertEquals(String.format("%s-%s-%d", Integer.parseInt(today[0]), Integer.parseInt(today[1]), day),
                shownDay.getText().toString());

        // the contact's number, after 确定
        Taps.view(OfficeServer.find(activity.getWindow().getDecorView(), "13800000001"));
        // The label is checked first because 确定 sits on the negative button, which is the one
        // tapped.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Taps.view(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Runs the pending main-thread work, so the call intent has been started before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    /** A title with an escaped ampersand, which the parser hands over in several pieces, is shown whole. */
    @Test
    public void aMeetingTitleWithAnAmpersandIsShownWhole() throws Exception {
        // The title holds the escaped entity &amp; between its two parts.
        office.reply("api/File/MeetingRoom", "<Root><Item><Area>南新仓</Area><MeetingTitle>研发&amp;测试周会</MeetingTitle>"
                + "<MeetingTime>09:00-10:00</MeetingTime><Localtion>3楼301</Localtion></Item></Root>");
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100200\",\"name\":\"会议室查看\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        Taps.text(home, "会议室查看");
        ConferenceListActivity activity = Taps.follow(home, ConferenceListActivity.class);
        // Waits for the location as a sign that the list is filled; the title must then read as
        // one string with a plain ampersand.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "3楼301")));
        assertTrue(OfficeServer.shows(activity, "研发&测试周会"));
    }
}
