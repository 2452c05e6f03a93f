/*
 * Follows offline downloads from start to playback and deletion, with the CollegeServer rule
 * serving video bytes and course data, and the download database read through
 * DownloadDatabaseHelper. Each test sets up the device (mounted storage, free space, the
 * permission and, in two tests, wifi) and stores earlier downloads straight into the database. It
 * then opens the screens and waits with idleUntil for stored statuses to change: these tests store
 * 4 for a paused download and wait for 5 on a finished one. The helpers stored, openOfflineList
 * and positionOf share that setup, and openOfflineList expects exactly two stored downloads.
 */
package com.mellavan.xycollege.mine;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.course.LocalCoursePlayActivity;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.download.MyDownloadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static com.mellavan.xycollege.CollegeServer.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline download and local playback: the download button of a course detail fetches the
 * course's video into its own folder and stores it as completed with all its bytes; the offline list of
 * "我的" shows it beside an earlier download, plays it from its file, and deletes a chosen one.
 */
@RunWith(AppTestRunner.class)
public class OfflineDownloadActivityTest {

    /**
     * A new rule, and so a fresh set of replies, for each test method.
     */
    @Rule
    public final CollegeServer college = new CollegeServer();

    @Test
    public void downloadedCourseIsListedPlayedLocallyAndAnotherDeleted() throws Exception {
        // a device with its storage mounted, 400 MB free, and the storage permission given
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 200000 blocks, of which 100000 are free and available; at Robolectric's 4096-byte block
        // size, the available space is 409,600,000 bytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 100000, 100000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a download kept from an earlier session, paused half way
        CourseEntity earlier = new CourseEntity();
        earlier.setCourseId("c9");
        earlier.setCourseTitle("安全生产");
        // The file lies in the app's download folder, under a folder named after the course.
        earlier.setFilePath(MyDownloadManager.DOWNLOAD_FOLDER_PATH + "/c9/c9.mp4");
        earlier.setSize(1000);
        earlier.setDownloadProgress(500);
        // Status 4 with 500 of 1000 bytes is the paused half-way state.
        earlier.setStatus(4);
        // Stored directly, so the offline list shows it beside the new download.
        DownloadDatabaseHelper.getInstance().insert(earlier);

        // 204,800 bytes, served for the video address below, whose path ends in get.
        byte[] video = new byte[200 * 1024];
        video[7] = 42;
        college.replyBytes("get", video);
        // nanoTime gives the course an id no earlier run has stored, so the lookups below find
        // only this run's record.
        String courseId = "dl-" + System.nanoTime();
        // The course detail reply: named 消防安全, download allowed, with its video on the rule's
        // server and the file name lesson1.mp4 in the query.
        college.reply("GetVideoById", "{\"state\":1,\"V_Id\":\"" + courseId + "\",\"V_Name\":\"消防安全\",\"V_Status\":\"1\","
                + "\"V_IsDownload\":\"1\",\"V_VideoTime\":\"60\",\"V_VideoUrl\":\""
                + college.server.url("/video/get?FileName=lesson1.mp4") + "\"}");
        // The detail screen takes its course through a serializable Option extra.
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = courseId;
        CoursePlayDetailActivity detail = Robolectric.buildActivity(CoursePlayDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursePlayDetailActivity.class).putExtra("option", option)).setup().get();
        // The title shows once the detail reply is bound.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "消防安全")));

        Taps.view(detail.findViewById(R.id.ibDownload));
        // on mobile data (the device's network here) the download waits for the user's 确认
        AlertDialog mobileData = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您正在试用移动数据网络，确定要缓存吗？", shadowOf(mobileData).getMessage().toString());
        // Confirming starts the download.
        Taps.view(mobileData.getButton(DialogInterface.BUTTON_POSITIVE));
        // A one-element array lets the lambda hand back the stored record, since a captured local
        // must stay effectively final.
        CourseEntity[] stored = new CourseEntity[1];
        assertTrue(OfficeServer.idleUntil(() -> (stored[0] = DownloadDatabaseHelper.getInstance().queryCourse(courseId)) != null
                && stored[0].getStatus() == 5));
        // showedToast checks every toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast("视频添加下载成功，可在“我的”-“离线缓存”查看"));
        File file = new File(stored[0].getFilePath());
        // The file's path is the download folder, then the course id, then lesson1.mp4 taken from
        // the FileName query of the video address.
        assertEquals(new File(new File(MyDownloadManager.DOWNLOAD_FOLDER_PATH, courseId), "lesson1.mp4"), file);
        // All 204,800 bytes reached the file.
        assertEquals(video.length, file.length());
        // the finished download keeps all its bytes as its progress
        assertEquals(video.length, stored[0].getDownloadProgress());

        // 我的 → 离线缓存
        college.reply("GetUserCenter", "{\"state\":1,\"UserCenter\":[{\"U_UserName\":\"张三\"}]}");
        // MainActivity needs a user-centre reply for its 我的 page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemNavigationMine);
        // One frame lays the page out before the tap.
        ShadowLooper.idleMainLooper();
        Taps.view(main.findViewById(R.id.llOfflineDownloadContainer));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineDownloadActivity.class.getName(), next.getComponent().getClassName());
        OfflineDownloadActivity offline = Robolectric.buildActivity(OfflineDownloadActivity.class, next).setup().get();
        RecyclerView list = offline.findViewById(R.id.baseListRecyclerView);
        // The new download and the earlier one give two rows.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(OfficeServer.shows(offline, "消防安全"));
        assertTrue(OfficeServer.shows(offline, "安全生产"));
        // The size text is built with the player library's Formatter from the video's length.
        assertTrue(OfficeServer.shows(offline, Formatter.getFileSizeDescription(video.length)));

        // Rows are found by title, since the test does not fix their order.
        tapRow(list, positionOf(list, "消防安全"));
        Intent play = shadowOf(offline).getNextStartedActivity();
        assertEquals(LocalCoursePlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the file's absolute path under local_video_path.
        assertEquals(file.getAbsolutePath(), play.getStringExtra("local_video_path"));
        ActivityController<LocalCoursePlayActivity> player = Robolectric.buildActivity(LocalCoursePlayActivity.class, play).setup();
        // One frame lets the player view settle before the seek.
        ShadowLooper.idleMainLooper();
        // watched up to 30 s: leaving the player keeps the place for the next time
        ((AliyunVodPlayerView) player.get().findViewById(R.id.videoView)).seekTo(30000);
        // Pause, stop and destroy take the player through its exit, after which the position is
        // stored.
        player.pause().stop().destroy();
        // The watch progress is kept in milliseconds: 30000 for 30 s.
        assertTrue(OfficeServer.idleUntil(() -> DownloadDatabaseHelper.getInstance().queryCourse(courseId).getWatchProgress() == 30000));

        // 编辑: choose the earlier download and delete it
        ShadowLooper.idleMainLooper();
        // The edit action is found by its string resource text anywhere in the window.
        OfficeServer.clickText(offline.getWindow().getDecorView(), offline.getString(R.string.offline_download_title_right_edit));
        // In edit mode, a row tap selects the row instead of playing it.
        tapRow(list, positionOf(list, "安全生产"));
        ShadowLooper.idleMainLooper();
        // Delete asks for confirmation first.
        Taps.view(offline.findViewById(R.id.btnDelete));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Taps.view(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // One row remains, and the earlier record leaves the database.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(OfficeServer.idleUntil(() -> DownloadDatabaseHelper.getInstance().queryCourse("c9") == null));
        // The delete leaves the finished download's status at 5.
        assertEquals(5, DownloadDatabaseHelper.getInstance().queryCourse(courseId).getStatus());
        // No view in the window shows the deleted title any more.
        assertNull(OfficeServer.find(offline.getWindow().getDecorView(), "安全生产"));
    }

    @Test
    public void pausedDownloadResumedFromAServerThatSendsTheWholeFileKeepsTheVideoWhole() throws Exception {
        onWifiWithRoom();
        // 307,200 bytes, each holding the low eight bits of its index.
        byte[] video = new byte[300 * 1024];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        // the server ignores the range asked for and sends the whole video
        college.replyBytes("lesson2.mp4", video);
        // paused half way in an earlier session: the first half is on disk
        CourseEntity paused = stored("c7", "职业素养", "lesson2.mp4", video.length);
        File file = new File(paused.getFilePath());
        // The course folder must exist before the half can be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the first 153,600 bytes, as an earlier paused session would have left them.
            out.write(video, 0, video.length / 2);
        }
        // A second stored download so that openOfflineList finds its two rows; it is never
        // started.
        stored("c8", "沟通技巧", "lesson3.mp4", 1000);

        RecyclerView list = openOfflineList().findViewById(R.id.baseListRecyclerView);
        // Tapping a paused row resumes it.
        tapRow(list, positionOf(list, "职业素养"));
        assertTrue(OfficeServer.idleUntil(() -> DownloadDatabaseHelper.getInstance().queryCourse("c7").getStatus() == 5));
        // The file must equal the video exactly: a whole reply appended after the kept half would
        // give 460,800 bytes instead of 307,200.
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void failedDownloadHandsTheSlotToTheOneWaiting() throws Exception {
        onWifiWithRoom();
        // 122,880 bytes for the second course.
        byte[] video = new byte[120 * 1024];
        video[3] = 7;
        college.replyBytes("lesson4.mp4", video);
        // the first course's video is gone from the server (404)
        stored("c5", "团队协作", "gone.mp4", 2000);
        CourseEntity second = stored("c6", "时间管理", "lesson4.mp4", video.length);

        RecyclerView list = openOfflineList().findViewById(R.id.baseListRecyclerView);
        // Starts the first download.
        tapRow(list, positionOf(list, "团队协作"));
        // tapped while the first one downloads: the second waits for the single slot
        tapRow(list, positionOf(list, "时间管理"));
        // The second download reaches 5 with all its bytes in the file, so the failure released
        // the slot.
        assertTrue(OfficeServer.idleUntil(() -> DownloadDatabaseHelper.getInstance().queryCourse("c6").getStatus() == 5));
        assertEquals(video.length, new File(second.getFilePath()).length());
        // The failed download falls back to the paused status 4.
        assertEquals(4, DownloadDatabaseHelper.getInstance().queryCourse("c5").getStatus());
    }

    /** A device on wifi with its storage mounted, 400 MB free, and the storage permission given. */
    private static void onWifiWithRoom() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 100000, 100000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The active network becomes a connected wifi network, so no mobile-data question, as in
        // the first test, stands between a tap and its download.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type wifi, subtype 0, available, and state
        // connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A download kept from an earlier session, paused, of the video the college server serves under the name. */
    private CourseEntity stored(String id, String title, String video, long size) {
        CourseEntity entity = new CourseEntity();
        entity.setCourseId(id);
        entity.setCourseTitle(title);
        // The download address points at the rule's server under /video/ and the video name given
        // to replyBytes.
        entity.setDownloadUrl(college.server.url("/video/" + video).toString());
        // The same layout as the app's own files: download folder, course id, video name.
        entity.setFilePath(MyDownloadManager.DOWNLOAD_FOLDER_PATH + "/" + id + "/" + video);
        entity.setSize(size);
        // Paused status 4, with no progress recorded.
        entity.setStatus(4);
        DownloadDatabaseHelper.getInstance().insert(entity);
        return entity;
    }

    /** 我的 → 离线缓存, once both stored downloads are listed. */
    private OfflineDownloadActivity openOfflineList() throws Exception {
        // The 我的 page loads the user centre when it is shown.
        college.reply("GetUserCenter", "{\"state\":1,\"UserCenter\":[{\"U_UserName\":\"张三\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemNavigationMine);
        ShadowLooper.idleMainLooper();
        Taps.view(main.findViewById(R.id.llOfflineDownloadContainer));
        // Taps.follow builds the screen the tap started.
        OfflineDownloadActivity offline = Taps.follow(main, OfflineDownloadActivity.class);
        RecyclerView list = offline.findViewById(R.id.baseListRecyclerView);
        // Waits for two rows, so callers must have stored exactly two downloads.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // One more frame lays the rows out, since positionOf looks only at attached child views.
        ShadowLooper.idleMainLooper();
        return offline;
    }

    /**
     * Scans only the child views now attached and returns the layout position of the first one
     * showing the title, or -1 if none does.
     */
    private static int positionOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OfficeServer.find(list.getChildAt(i), title) != null) {
                return list.getChildLayoutPosition(list.getChildAt(i));
            }
        }
        return -1;
    }
}
