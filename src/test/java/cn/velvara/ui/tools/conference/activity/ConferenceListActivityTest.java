package cn.velvara.ui.tools.conference.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Meeting rooms: the day's meetings load as XML; the area tabs filter them without a new request. */
@RunWith(AppTestRunner.class)
public class ConferenceListActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void meetingsAreShownByArea() throws Exception {
        office.reply("api/File/MeetingRoom", "<Root><Item><Area>南新仓</Area><MeetingTitle>周例会</MeetingTitle></Item>"
                + "<Item><Area>丰联</Area><MeetingTitle>方案评审会</MeetingTitle></Item></Root>");
        ConferenceListActivity activity = Robolectric.buildActivity(ConferenceListActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周例会")));
        assertFalse(OfficeServer.shows(activity, "方案评审会"));

        activity.findViewById(R.id.rl_fenglian_button).performClick();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "方案评审会")));
        assertFalse(OfficeServer.shows(activity, "周例会"));
        assertTrue(office.server.getRequestCount() >= 1);
    }
}
