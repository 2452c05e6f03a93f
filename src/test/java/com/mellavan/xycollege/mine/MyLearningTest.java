/*
 * Exercises the 我的 tab of MainActivity and the screens it leads to, each fed by the CollegeServer
 * rule with JSON replies queued per service name. openMine queues the user-centre reply, builds
 * MainActivity, switches to the tab, checks its title row and stores the activity in main.
 * tapInMine relies on that field to tap a view on the page and build the screen from the intent it
 * started, and opensCourse checks that a row tap started the course detail for the expected id.
 * The version check URL is a static field of PgyerUtils, so it is pointed at the test server
 * before each test and put back after.
 */
package com.mellavan.xycollege.mine;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static com.mellavan.xycollege.CollegeServer.sent;
import static com.mellavan.xycollege.CollegeServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My learning and feedback: the college's 我的 page shows the user's credits and study time from
 * the service and leads to the month's study time, the yearly credits grouped by day, the watch history
 * and favourites, the feedback (sent with its type, listed in the history) and the version check.
 */
@RunWith(AppTestRunner.class)
public class MyLearningTest {

    @Rule
    public final CollegeServer college = new CollegeServer();

    /**
     * Set only by openMine; tests that tap on the page call openMine first, or tapInMine would
     * read a null field.
     */
    private MainActivity main;
    private String savedCheckUrl;

    /** The version check asks the college's test server. */
    @Before
    public void pointTheVersionCheckHere() {
        // PgyerUtils.checkUrl is static and outlives the test instance, so its value is kept for
        // restoreTheVersionCheck.
        savedCheckUrl = PgyerUtils.checkUrl;
        // Version checks now go to the same server that answers every other request in the test,
        // under the path /apiv2/app/check.
        PgyerUtils.checkUrl = college.server.url("/apiv2/app/check").toString();
    }

    @After
    public void restoreTheVersionCheck() {
        // Runs even when the test fails, so later tests start from the original URL.
        PgyerUtils.checkUrl = savedCheckUrl;
    }

    /** The user's feedback history: two entries, the newer first. */
    private static final String TWO_FEEDBACKS = "{\"state\":1,\"YiJianList\":["
            + "{\"YJ_Id\":\"y1\",\"YT_Name\":\"播放问题\",\"YJ_NeiRong\":\"视频卡顿\",\"YJ_AddTime\":\"2024-03-01\"},"
            + "{\"YJ_Id\":\"y2\",\"YT_Name\":\"课程内容\",\"YJ_NeiRong\":\"希望增加案例\",\"YJ_AddTime\":\"2024-02-01\"}]}";

    /**
     * Builds a course list reply under the given key, with one row per date. Row i+1 has id
     * v(i+1), name 课程(i+1), 2 credits, 600 study against 1200 video time and the date as its time.
     * Two dates therefore give v1 and v2, counts of 2 and a watched share of 600/1200 = 50%.
     */
    private static String courses(String list, String... dates) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < dates.length; i++) {
            // A comma goes before every row but the first, so no dates give an empty array.
            rows.append(i == 0 ? "" : ",").append("{\"V_Id\":\"v").append(i + 1).append("\",\"V_Name\":\"课程").append(i + 1)
                    .append("\",\"DF_DeFen\":\"2\",\"DF_XueXiTime\":\"600\",\"V_VideoTime\":\"1200\",\"DF_AddTime\":\"").append(dates[i]).append("\"}");
        }
        // The totals block is fixed at 6 credits and 1800, and both counts equal the number of
        // rows.
        return "{\"state\":1,\"" + list + "\":[" + rows + "],\"VideoListByDeFenAll\":[{\"DF_DeFen\":\"6\",\"DF_XueXiTime\":\"1800\"}],"
                + "\"WatchCount\":\"" + dates.length + "\",\"ShouCangCount\":\"" + dates.length + "\"}";
    }

    private void openMine() throws Exception {
        // The user-centre reply: name 张三, 6 credits, 0.5 study time this month and 48 credits this
        // year.
        college.reply("GetUserCenter", "{\"state\":1,\"UserCenter\":[{\"U_UserName\":\"张三\",\"DeFen\":\"6\","
                + "\"XueXiTime\":\"0.5\",\"DeFenYear\":\"48\"}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemNavigationMine);
        // The name appears only once the reply has been bound to the page.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "张三")));
        // the title row 我的 takes the status bar's height above its own; the page keeps the screen's height
        ShadowLooper.idleMainLooper();
        View title = main.findViewById(R.id.llContainer);
        View page = (View) title.getParent();
        assertTrue(title.getPaddingTop() > 0);
        // The title row's height is its top padding plus 48 dp in pixels: at density 2 with a
        // 50-pixel padding, that is 50 + 96 = 146.
        assertEquals(title.getPaddingTop() + Math.round(48 * main.getResources().getDisplayMetrics().density), title.getHeight());
        // The page fills its parent, so their heights match.
        assertEquals(((View) page.getParent()).getHeight(), page.getHeight());
    }

    /** Taps the 我的 page's view and builds the screen it starts. */
    private <T extends Activity> T tapInMine(int viewId, Class<T> screen) {
        // One idle frame first, so the tap does not fall in the same frame as an earlier one.
        ShadowLooper.idleMainLooper();
        Taps.view(main.findViewById(viewId));
        // Fails unless the tap started exactly the expected screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the screen sees the extras the page put in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void opensCourse(Activity from, String courseId) {
        // Each call consumes one start from the given screen's queue of started intents.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CoursePlayDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The course travels as a serializable Option extra under option, and its courseId is
        // checked.
        assertEquals(courseId, ((CoursePlayDetailActivity.Option) intent.getSerializableExtra("option")).courseId);
    }

    @Test
    public void creditsAndStudyTimeOfTheMonthAndYear() throws Exception {
        openMine();
        // DeFenYear 48 from the user centre fills the yearly credits.
        assertEquals("48", ((TextView) main.findViewById(R.id.tvCreditYearly)).getText().toString());
        // XueXiTime 0.5 fills this month's study time.
        assertEquals("0.5", ((TextView) main.findViewById(R.id.tvStudyLengthCurrentMonth)).getText().toString());

        college.reply("GetVideoListByDeFen", courses("VideoListByDeFen", "2024/03/01 08:00:00", "2024/03/02 09:00:00"));
        StudyLengthCurrentMonthActivity month = tapInMine(R.id.llStudyLengthCurrentMonthContainer, StudyLengthCurrentMonthActivity.class);
        Calendar now = Calendar.getInstance();
        // The month screen sends the current year, a hyphen and the month, one-based and padded to
        // two digits: the fourth month goes out as 04.
        assertEquals(String.format(Locale.US, "%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
                sent(college.take("GetVideoListByDeFen"), "Time"));
        RecyclerView monthList = month.findViewById(R.id.baseListRecyclerView);
        // Both rows of the reply are listed.
        assertTrue(OfficeServer.idleUntil(() -> monthList.getAdapter().getItemCount() == 2));
        // The second row opens course v2.
        tapRow(monthList, 1);
        opensCourse(month, "v2");

        // the year's credits: courses of one day form one group, in the order first seen
        college.reply("GetVideoListByDeFen", courses("VideoListByDeFen",
                "2024/03/01 00:00:00", "2024/02/11 00:00:00", "2024/03/01 00:00:00"));
        // Three rows, with the first and third on the same day. Grouping keeps the first day seen
        // first, so the groups are that day with v1 and v3, then the other day with v2.
        StudyCreditYearlyActivity year = tapInMine(R.id.llCreditYearlyContainer, StudyCreditYearlyActivity.class);
        // The yearly screen sends only the current year as Time.
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), sent(college.take("GetVideoListByDeFen"), "Time"));
        RecyclerView groups = year.findViewById(R.id.baseListRecyclerView);
        // Two days give two group rows.
        assertTrue(OfficeServer.idleUntil(() -> groups.getAdapter().getItemCount() == 2));
        // A further frame lays out the nested list inside the first group.
        ShadowLooper.idleMainLooper();
        RecyclerView firstDay = groups.getChildAt(0).findViewById(R.id.recyclerViewCourse);
        // The first group holds the two rows of its day.
        assertEquals(2, firstDay.getAdapter().getItemCount());
        // Its second row is the third course of the reply, so v3 opens.
        tapRow(firstDay, 1);
        opensCourse(year, "v3");
    }

    @Test
    public void watchHistoryAndFavouritesOpenTheirCourses() throws Exception {
        openMine();
        // The history reply under VideoListByUser, with two rows.
        college.reply("GetVideoListByUser", courses("VideoListByUser", "2024/03/01 08:00:00", "2024/03/02 09:00:00"));
        WatchHistoryListActivity history = tapInMine(R.id.llWatchHistoryContainer, WatchHistoryListActivity.class);
        // The first load asks for page 1.
        assertEquals("1", sent(college.take("GetVideoListByUser"), "CurPage"));
        RecyclerView historyList = history.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> historyList.getAdapter().getItemCount() == 2));
        // the formatted count and progress show their numbers
        assertTrue(OfficeServer.shows(history, "共2门课程"));
        // 600 watched of 1200 gives 50.0%.
        assertTrue(OfficeServer.shows(history, "已观看50.0%"));
        // The first row opens v1.
        tapRow(historyList, 0);
        opensCourse(history, "v1");

        // Favourites reuse the same list screen but load from GetShouCangList, with their list
        // under its own key.
        college.reply("GetShouCangList", courses("ShouCangList", "2024/03/01 08:00:00", "2024/03/02 09:00:00"));
        WatchHistoryListActivity stars = tapInMine(R.id.llMyStarContainer, WatchHistoryListActivity.class);
        // Consumes the favourites request, which proves the screen asked for it.
        college.take("GetShouCangList");
        RecyclerView starList = stars.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> starList.getAdapter().getItemCount() == 2));
        // 课程2, the second row's name, is shown.
        assertTrue(OfficeServer.shows(stars, "课程2"));
        tapRow(starList, 1);
        opensCourse(stars, "v2");
    }

    @Test
    public void feedbackIsSentWithTheChosenTypeAndListedInTheHistory() throws Exception {
        openMine();
        // Two feedback types: t1 named 课程内容 and t2 named 播放问题.
        college.reply("GetYiJianTypeList", "{\"state\":1,\"YiJianType\":["
                + "{\"YT_Id\":\"t1\",\"YT_Name\":\"课程内容\"},{\"YT_Id\":\"t2\",\"YT_Name\":\"播放问题\"}]}");
        SuggestFeedbackActivity feedback = tapInMine(R.id.llSuggestFeedbackContainer, SuggestFeedbackActivity.class);
        // the submit button guards against a second tap within a second of the first
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RadioGroup types = feedback.findViewById(R.id.flowRadioGroup);
        // One radio button is built per type in the reply.
        assertTrue(OfficeServer.idleUntil(() -> types.getChildCount() == 2));

        // nothing typed: nothing is sent
        Taps.view(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(college.asked("insertYiJian"));

        // Two more seconds pass, so the next submit is not within a second of the first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Picking 播放问题 selects type t2.
        OfficeServer.clickText(types, "播放问题");
        ((EditText) feedback.findViewById(R.id.etFeedbackContent)).setText("视频卡顿");
        college.reply("insertYiJian", "{\"state\":1,\"msg\":\"提交成功\"}");
        Taps.view(feedback.findViewById(R.id.btnSubmit));
        // The feedback's fields are read as parts of the request: the chosen type's id and the
        // typed text.
        RecordedRequest sentFeedback = college.take("insertYiJian");
        assertEquals("t2", CollegeServer.part(sentFeedback, "YJ_TypeId"));
        assertEquals("视频卡顿", CollegeServer.part(sentFeedback, "YJ_NeiRong"));
        // An accepted submit closes the screen and shows the reply's msg.
        assertTrue(OfficeServer.idleUntil(feedback::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Queued before the feedback screen opens again, for the history screen it leads to.
        college.reply("GetYiJianList", TWO_FEEDBACKS);
        SuggestFeedbackActivity again = tapInMine(R.id.llSuggestFeedbackContainer, SuggestFeedbackActivity.class);
        // A frame passes before the history button is tapped.
        ShadowLooper.idleMainLooper();
        Taps.view(again.findViewById(R.id.tvBtnHistoryFeedback));
        Intent intent = shadowOf(again).getNextStartedActivity();
        assertEquals(HistoryFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent; its first load asks for the history.
        HistoryFeedbackActivity past = Robolectric.buildActivity(HistoryFeedbackActivity.class, intent).setup().get();
        college.take("GetYiJianList");
        // Both entries' contents are listed.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(past, "希望增加案例")));
        assertTrue(OfficeServer.shows(past, "视频卡顿"));
    }

    @Test
    public void feedbackHistoryRefreshedToNoListShowsNoEntries() throws Exception {
        // The history screen is built on its own, with the two entries as its first load.
        college.reply("GetYiJianList", TWO_FEEDBACKS);
        HistoryFeedbackActivity past = Robolectric.buildActivity(HistoryFeedbackActivity.class).setup().get();
        college.take("GetYiJianList");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(past, "希望增加案例")));

        // a user without feedback gets a reply without the list
        college.reply("GetYiJianList", "{\"state\":1,\"msg\":\"\"}");
        // A pull to refresh, answered by a reply that has no YiJianList at all.
        CollegeServer.pull(past.findViewById(R.id.refreshLayout), false);
        // Refreshing starts again from page 1.
        assertEquals("1", sent(college.take("GetYiJianList"), "CurPage"));
        // With no list, the screen shows its empty text and neither old entry.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(past, "暂无数据")));
        assertFalse(OfficeServer.shows(past, "视频卡顿"));
    }

    @Test
    public void versionScreenOffersTheNewerBuild() throws Exception {
        openMine();
        // The version service's reply: build 7.3.0, number 203, a description and a download
        // address.
        college.replyPlain("check", "{\"code\":0,\"data\":{\"buildVersion\":\"7.3.0\",\"buildVersionNo\":\"203\","
                + "\"buildUpdateDescription\":\"新增直播回放\",\"downloadURL\":\"http://127.0.0.1/app.apk\"}}");
        VersionInfoActivity version = tapInMine(R.id.llVersionName, VersionInfoActivity.class);
        // the version screen's own check, with its keys
        assertEquals("YOUR_API_KEY", OfficeServer.form(college.takeLast("check")).get("_api_key"));
        // The download text appears only when the reply names a newer build than the installed
        // one; with the installed code set to 203, versionScreenSeesTheInstalledBuildAsTheLatest
        // shows the other case.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(version, "下载最新版本")));
        // The title joins 检测到最新版本V with buildVersion.
        assertTrue(OfficeServer.shows(version, "检测到最新版本V7.3.0"));
        assertTrue(OfficeServer.shows(version, "新增直播回放"));
    }

    @Test
    public void aNewerBuildThatCannotBeDownloadedSaysSo() throws Exception {
        // The storage permission and mounted storage let the download start, so the failure comes
        // from the network.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openMine();
        // the build's address answers nothing: no server listens on port 1
        college.replyPlain("check", "{\"code\":0,\"data\":{\"buildVersion\":\"7.3.0\",\"buildVersionNo\":\"203\","
                + "\"buildUpdateDescription\":\"新增直播回放\",\"downloadURL\":\"http://127.0.0.1:1/app.apk\"}}");
        VersionInfoActivity version = tapInMine(R.id.llVersionName, VersionInfoActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(version, "下载最新版本")));
        // Taps the download text wherever it sits in the window.
        OfficeServer.clickText(version.getWindow().getDecorView(), "下载最新版本");
        // String.valueOf turns a missing toast into the text null rather than throwing, so the
        // wait goes on until 下载失败 shows.
        assertTrue(OfficeServer.idleUntil(() -> "下载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void aSmallUncompressedHeadImageIsUploaded() throws Exception {
        // Picking a head image needs the storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMine();
        // The upload reply: a message and the new photo's address.
        college.reply("UploadTouXiang", "{\"state\":1,\"msg\":\"头像已更新\",\"U_Photo\":\"http://127.0.0.1/h.jpg\"}");
        Taps.view(main.findViewById(R.id.roundedImageViewHeadImage));
        // The head image asks for content with ACTION_GET_CONTENT, for a result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // a picture under the compression threshold: the picker hands back only its own path
        File photo = new File(main.getCacheDir(), "head.jpg");
        // Only four bytes, so the file is far below the compression threshold.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result hands back the file's plain path parsed as a Uri, with no scheme.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getPath())));
        // The upload request reached the server.
        assertTrue(college.take("UploadTouXiang") != null);
        // The reply's msg is shown as the toast.
        assertTrue(OfficeServer.idleUntil(() -> "头像已更新".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void versionScreenSeesTheInstalledBuildAsTheLatest() throws Exception {
        // the installed build is already the server's 203
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric's mutable package info sets the installed versionCode to 203, the same
        // number the server reports.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionCode = 203;
        openMine();
        college.replyPlain("check", "{\"code\":0,\"data\":{\"buildVersion\":\"7.3.0\",\"buildVersionNo\":\"203\","
                + "\"buildUpdateDescription\":\"新增直播回放\",\"downloadURL\":\"http://127.0.0.1/app.apk\"}}");
        VersionInfoActivity version = tapInMine(R.id.llVersionName, VersionInfoActivity.class);
        // The version screen made its check.
        assertTrue(college.takeLast("check") != null);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(version, "新增直播回放")));
        // Equal numbers give 已是最新版本 and no download text.
        assertTrue(OfficeServer.shows(version, "已是最新版本"));
        assertFalse(OfficeServer.shows(version, "下载最新版本"));
    }

    /** The user's back on the loading dialog now showing (the screen allows it), which closes it. */
    private static void backOnTheLoading() {
        // The loading dialog is the latest dialog shown.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A back press, sent as a key down then a key up; the dialog closes only because
        // cancelling was allowed beforehand.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isShowing());
    }

    @Test
    public void aLoadCancelledWithBackLeavesTheMinePageLoadingLater() throws Exception {
        openMine();
        ((MineFragment) main.getSupportFragmentManager().findFragmentByTag("2")).setCanDismissLoadingProgress(true);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // Leaving the tab and coming back makes the page load the user again, which shows the
        // loading dialog.
        tabs.setSelectedItemId(R.id.itemNavigationHome);
        tabs.setSelectedItemId(R.id.itemNavigationMine);
        // Back closes the dialog before that load ends.
        backOnTheLoading();

        // the next visit loads the user again and shows the answer
        college.reply("GetUserCenter", "{\"state\":1,\"UserCenter\":[{\"U_UserName\":\"李四\",\"DeFen\":\"8\"}]}");
        // Another leave and return loads again; the cancelled load does not stop it, and 李四 from
        // the new reply is shown.
        tabs.setSelectedItemId(R.id.itemNavigationHome);
        tabs.setSelectedItemId(R.id.itemNavigationMine);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "李四")));
    }

    @Test
    public void aVersionCheckCancelledWithBackCanBeMadeAgain() throws Exception {
        // Built on its own, the version screen makes a check as it opens.
        VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        // Waits until that first check's loading dialog has gone.
        assertTrue(OfficeServer.idleUntil(() -> !OfficeServer.dialogShowing()));
        version.setCanDismissLoadingProgress(true);
        // The button starts a new check with a loading dialog, which back then closes.
        Taps.view(version.findViewById(R.id.tvBtnDownloadLatest));
        backOnTheLoading();

        // Queued only after the cancel, so this reply answers the second check.
        college.replyPlain("check", "{\"code\":0,\"data\":{\"buildVersion\":\"7.3.0\",\"buildVersionNo\":\"203\","
                + "\"buildUpdateDescription\":\"新增直播回放\",\"downloadURL\":\"http://127.0.0.1/app.apk\"}}");
        // A frame passes before the second tap.
        ShadowLooper.idleMainLooper();
        Taps.view(version.findViewById(R.id.tvBtnDownloadLatest));
        // The second check goes through and shows the newer build.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(version, "检测到最新版本V7.3.0")));
    }
}
