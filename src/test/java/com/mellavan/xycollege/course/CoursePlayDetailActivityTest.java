/*
 * Drives the course detail screen end to end under Robolectric against a scripted college service.
 * Each test first calls openFromHome, which queues the replies for the home, the course, its
 * comment list and its score, then taps the first hot course and builds the detail from the intent
 * that tap started. A test then queues the reply for its next action, taps or pulls, takes the
 * recorded request to check its form fields, and idles until the screen shows the outcome. The
 * controller field keeps the detail's lifecycle so a test can pause and stop it later. Comment and
 * answer lists are paged by CurPage, and two tests check that a page which failed is asked for
 * again rather than skipped.
 */
package com.mellavan.xycollege.course;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

import okhttp3.mockwebserver.RecordedRequest;

import static com.mellavan.xycollege.CollegeServer.sent;
import static com.mellavan.xycollege.CollegeServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course detail and playback: a course tapped on the college home opens its detail with the
 * introduction, comments and score; the user favourites, rates and comments it, plays another episode
 * (the watch record of what was seen goes to the service) and answers the exercise.
 */
@RunWith(AppTestRunner.class)
public class CoursePlayDetailActivityTest {

    /**
     * A fresh rule instance is built for each test, since JUnit makes a new test object per test,
     * so queued replies and recorded requests never cross between tests.
     */
    @Rule
    public final CollegeServer college = new CollegeServer();

    /**
     * The reply to GetVideoById: the V_Id "v1" is the id later requests must carry, V_Info and
     * V_IsLianXiNeiRong are texts the tests wait for on screen, and the second episode test
     * expects v1 in the watch record.
     */
    private static final String COURSE = "{\"state\":1,\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\",\"V_Info\":\"职场沟通的方法\","
            + "\"V_AddTime\":\"2024-03-01\",\"V_Status\":\"1\",\"ShouCang\":\"0\",\"V_IsDownload\":\"1\",\"V_IsPingFen\":\"1\","
            + "\"V_IsXueFen\":\"1\",\"V_VideoTime\":\"600\",\"V_TId\":\"t1\",\"V_VideoUrl\":\"http://127.0.0.1:9/v1.mp4\","
            + "\"V_IsLianXiTitle\":\"课后练习\",\"V_IsLianXiNeiRong\":\"请写出三种沟通方式\"}";

    /**
     * Each text becomes one comment row whose id and user name carry its index and whose day digit
     * is index plus one; comments("a", "b") gives rows p0 and p1, wrapped in a state 1 reply under
     * PingLunList.
     */
    private static String comments(String... texts) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // The first row gets no leading comma so the rows joined in the array stay valid JSON.
            rows.append(i == 0 ? "" : ",").append("{\"P_Id\":\"p").append(i).append("\",\"P_UserName\":\"用户").append(i)
                    .append("\",\"P_NeiRong\":\"").append(texts[i]).append("\",\"P_AddTime\":\"2024-03-0").append(i + 1).append("\"}");
        }
        return "{\"state\":1,\"PingLunList\":[" + rows + "]}";
    }

    /**
     * The home reply lists two HeatVideo courses, so the course list must reach two rows before
     * row 0, course v1, is tapped. The course, comment and score replies are queued before the
     * detail is built because it asks for all three while opening. The method returns once "很实用",
     * the second comment, is on screen, meaning the comment list has loaded.
     */
    private CoursePlayDetailActivity openFromHome() throws Exception {
        college.reply("GetHome", "{\"state\":1,\"VideoType\":[],\"HeatVideo\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\"},"
                + "{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}],\"VideoZhuanTi\":[],\"Teacher\":[],\"TuiJianVideo\":[]}");
        college.reply("GetVideoById", COURSE);
        college.reply("GetPingLunList", comments("讲得清楚", "很实用"));
        college.reply("GetPingFenInfo", "{\"state\":1,\"isPingFen\":\"0\",\"DeFen\":\"4.5\",\"PingFenResult\":\"4.5分\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.recyclerViewCourse);
        // Tapping before the home reply is drawn would find no row to tap.
        assertTrue(OfficeServer.idleUntil(() -> courses.getAdapter().getItemCount() == 2));
        tapRow(courses, 0);
        // Robolectric records a started activity instead of launching it, so the test builds the
        // detail itself from that intent, keeping the extras the home put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CoursePlayDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in the field so the episode test can drive pause and stop on this same activity.
        controller = Robolectric.buildActivity(CoursePlayDetailActivity.class, intent).setup();
        CoursePlayDetailActivity detail = controller.get();
        // Confirms the detail asked for the tapped course by its id.
        assertEquals("v1", sent(college.take("GetVideoById"), "V_Id"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "很实用")));
        return detail;
    }

    /**
     * Set by openFromHome; it holds the lifecycle of the last detail opened and stays null before
     * that.
     */
    private ActivityController<CoursePlayDetailActivity> controller;

    /**
     * Returns the first attached fragment of the given type; the AssertionError names the page
     * when that tab's fragment is not attached.
     */
    private static Fragment page(CoursePlayDetailActivity detail, Class<? extends Fragment> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void courseIsFavouritedRatedAndCommented() throws Exception {
        CoursePlayDetailActivity detail = openFromHome();
        assertTrue(OfficeServer.shows(detail, "职场沟通的方法"));
        assertTrue(OfficeServer.shows(detail, "4.5分"));

        // Queued before the tap because the tap sends the request at once.
        college.reply("insertShouCang", "{\"state\":1,\"msg\":\"收藏成功\"}");
        Taps.view(detail.findViewById(R.id.ibStar));
        assertEquals("v1", sent(college.take("insertShouCang"), "V_Id"));
        // The star only turns selected once the reply is handled, so the check waits rather than
        // reading it right away.
        assertTrue(OfficeServer.idleUntil(() -> detail.findViewById(R.id.ibStar).isSelected()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // four stars given in the score dialog are the score sent
        college.reply("SetPingFen", "{\"state\":1,\"msg\":\"评价成功\"}");
        // Runs pending main-thread work before looking for the "我要评价" text.
        ShadowLooper.idleMainLooper();
        OfficeServer.clickText(detail.getWindow().getDecorView(), "我要评价");
        Dialog scoreDialog = ShadowDialog.getLatestDialog();
        ((RatingBar) scoreDialog.findViewById(R.id.ratingBarPpwCourseScore)).setRating(4);
        Taps.view(scoreDialog.findViewById(R.id.btnPpwRight));
        // The rating of 4 set on the dialog's bar arrives as the PF_Score field "4".
        assertEquals("4", sent(college.take("SetPingFen"), "PF_Score"));
        // After scoring, the detail asks for the score info again; taking it confirms that request
        // was sent.
        college.take("GetPingFenInfo");
        assertTrue(OfficeServer.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));

        college.reply("insertPingLun", "{\"state\":1,\"msg\":\"评论成功\"}");
        // The list reply queued for after posting already holds the new comment, so its appearing
        // on screen shows the list was reloaded.
        college.reply("GetPingLunList", comments("讲得清楚", "很实用", "受益匪浅"));
        ShadowLooper.idleMainLooper();
        OfficeServer.clickText(detail.getWindow().getDecorView(), "写评论");
        Dialog commentDialog = ShadowDialog.getLatestDialog();
        ((EditText) commentDialog.findViewById(R.id.etInputMessage)).setText("受益匪浅");
        Taps.view(commentDialog.findViewById(R.id.tvConfirm));
        RecordedRequest comment = college.take("insertPingLun");
        // P_NeiRong arrives URL-encoded, so it is decoded as UTF-8 before comparing.
        assertEquals("受益匪浅", URLDecoder.decode(sent(comment, "P_NeiRong"), "UTF-8"));
        // P_Type "1" marks a comment; the exercise answer test expects "2" on the same action.
        assertEquals("1", sent(comment, "P_Type"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "受益匪浅")));
    }

    /**
     * Returns prefix1 to prefix10; ten rows make a full page, so a later pull up asks for page 2.
     */
    private static String[] tenTexts(String prefix) {
        String[] texts = new String[10];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = prefix + (i + 1);
        }
        return texts;
    }

    /** The user scrolls the page's list to its end and pulls up for more. */
    private static void pullUpForMore(View page) {
        ((ScrollView) page.findViewById(R.id.recyclerViewComment).getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        // The true flag makes this a pull-up load of the next page; the tests pass false for a
        // refresh, which asks for CurPage 1.
        CollegeServer.pull(page.findViewById(R.id.refreshLayout), true);
    }

    @Test
    public void commentPageTheServiceRefusedIsAskedForAgain() throws Exception {
        CoursePlayDetailActivity detail = openFromHome();
        View introduce = page(detail, CourseDetailIntroduceFragment.class).getView();
        // The comment request sent while opening is taken first, so the take after the refresh
        // sees the refresh's own request.
        college.take("GetPingLunList");
        college.reply("GetPingLunList", comments(tenTexts("评论")));
        CollegeServer.pull(introduce.findViewById(R.id.refreshLayout), false);
        assertEquals("1", sent(college.take("GetPingLunList"), "CurPage"));
        // "评论10" is the last of the ten rows, so seeing it means the whole first page is drawn.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "评论10")));

        // A state 0 reply is a refusal: its msg is what the toast must show.
        college.reply("GetPingLunList", "{\"state\":0,\"msg\":\"服务繁忙\"}");
        OfficeServer.settle();
        pullUpForMore(introduce);
        // Page 2 is asked for, one past the full first page.
        assertEquals("2", sent(college.take("GetPingLunList"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast())));

        // the next pull asks for the page that failed, and its comment is shown
        college.reply("GetPingLunList", comments("第二页的评论"));
        OfficeServer.settle();
        pullUpForMore(introduce);
        // Page 2 again, not 3: the refused page did not move the page count forward.
        assertEquals("2", sent(college.take("GetPingLunList"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "第二页的评论")));
    }

    @Test
    public void chosenEpisodePlaysAndItsWatchTimeIsSentOnLeaving() throws Exception {
        // a cached episode: the stand-in player prepares local files only
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "vb2.mp4");
        try (FileOutputStream out = new FileOutputStream(second)) {
            out.write(new byte[16]);
        }
        // Two episodes: vb1 points at an http address and vb2 at the local file written above.
        college.reply("GetVideoListById", "{\"state\":1,\"VideoBoxList\":[{\"VB_Id\":\"vb1\",\"VB_Name\":\"第一集\","
                + "\"VB_VideoUrl\":\"http://127.0.0.1:9/vb1.mp4\"},{\"VB_Id\":\"vb2\",\"VB_Name\":\"第二集\",\"VB_VideoUrl\":\""
                + second.getAbsolutePath() + "\"}]}");
        CoursePlayDetailActivity detail = openFromHome();
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // The episode list is requested only once tab 1 is selected, so its request is taken after
        // the select.
        tabs.getTabAt(1).select();
        assertEquals("v1", sent(college.take("GetVideoListById"), "V_Id"));
        Fragment anthology = page(detail, CourseDetailAnthologyFragment.class);
        RecyclerView episodes = anthology.getView().findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> episodes.getAdapter().getItemCount() == 2));

        // Row 1 is episode vb2, the one backed by the local file.
        tapRow(episodes, 1);
        ShadowLooper.idleMainLooper();
        ((AliyunVodPlayerView) detail.findViewById(R.id.videoView)).seekTo(15340);
        college.reply("SetWatch", "{\"state\":1}");
        // Pausing then stopping the detail is what sends SetWatch, so its reply is queued just
        // before.
        controller.pause().stop();
        // The record travels as one JSON string in the jsonValue form field.
        JSONObject record = new JSONObject(sent(college.take("SetWatch"), "jsonValue"));
        assertEquals("vb2", record.getString("VB_Id"));
        assertEquals("v1", record.getString("V_Id"));
        assertEquals("15.34", record.getString("W_WatchTime"));
    }

    @Test
    public void exerciseAnswerIsSentAsAnAnswer() throws Exception {
        CoursePlayDetailActivity detail = openFromHome();
        // The exercise tab loads its own answer list, so one row is queued for it before the tab
        // is selected.
        college.reply("GetPingLunList", comments("沟通要及时"));
        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Fragment exercise = page(detail, CourseDetailExerciseFragment.class);
        // The exercise text comes from the course reply's V_IsLianXiNeiRong.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(exercise.getView(), "请写出三种沟通方式") != null));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(exercise.getView(), "沟通要及时") != null));

        college.reply("insertPingLun", "{\"state\":1,\"msg\":\"回答成功\"}");
        OfficeServer.clickText(exercise.getView(), "写答案");
        Dialog answerDialog = ShadowDialog.getLatestDialog();
        ((TextView) answerDialog.findViewById(R.id.etInputMessage)).setText("倾听、反馈、确认");
        Taps.view(answerDialog.findViewById(R.id.tvConfirm));
        RecordedRequest answer = college.take("insertPingLun");
        // P_Type "2" sets an answer apart from a comment, which sends "1" on the same
        // insertPingLun action.
        assertEquals("2", sent(answer, "P_Type"));
        assertEquals("倾听、反馈、确认", URLDecoder.decode(sent(answer, "P_NeiRong"), "UTF-8"));
    }

    @Test
    public void answerPageLostOnTheNetworkIsAskedForAgain() throws Exception {
        CoursePlayDetailActivity detail = openFromHome();
        // The comment request sent while opening is taken, so the take below sees the exercise
        // tab's own request.
        college.take("GetPingLunList");
        college.reply("GetPingLunList", comments(tenTexts("答案")));
        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(2).select();
        View exercise = page(detail, CourseDetailExerciseFragment.class).getView();
        assertEquals("1", sent(college.take("GetPingLunList"), "CurPage"));
        RecyclerView answers = exercise.findViewById(R.id.recyclerViewComment);
        assertTrue(OfficeServer.idleUntil(() -> answers.getAdapter().getItemCount() == 10));

        // An HTTP 500, unlike a state 0 reply, carries no msg, so the fixed "服务器异常" toast is
        // expected.
        college.replyStatus("GetPingLunList", 500);
        OfficeServer.settle();
        pullUpForMore(exercise);
        assertEquals("2", sent(college.take("GetPingLunList"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast())));

        // the next pull asks for the page that failed, and its answer joins the list
        college.reply("GetPingLunList", comments("第二页的答案"));
        OfficeServer.settle();
        pullUpForMore(exercise);
        assertEquals("2", sent(college.take("GetPingLunList"), "CurPage"));
        // Eleven rows: the ten of page 1 plus the single answer of the page asked for again.
        assertTrue(OfficeServer.idleUntil(() -> answers.getAdapter().getItemCount() == 11));
    }
}
