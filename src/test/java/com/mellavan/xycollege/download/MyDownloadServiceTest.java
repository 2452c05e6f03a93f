package com.mellavan.xycollege.download;

import cn.velvara.AppTestRunner;

import android.content.Intent;
import android.os.Environment;

import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Offline download: a course added to the download service is fetched from its video address into its
 * own folder under the name the address gives, and stored as completed for local playback.
 */
@RunWith(AppTestRunner.class)
public class MyDownloadServiceTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void courseIsDownloadedIntoItsFolderAndStoredAsCompleted() throws Exception {
        byte[] video = new byte[300 * 1024];
        video[7] = 42;
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        // a device with its storage mounted and 400 MB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 100000, 100000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDownloadService.class);
        MyDownloadService service = Robolectric.buildService(MyDownloadService.class, intent).create().get();

        BeanGetCourseDetail course = new BeanGetCourseDetail();
        course.setV_Id("dl-" + System.nanoTime());
        course.setV_Name("消防安全");
        course.setRedirectVideoUrl(server.url("/video/get?FileName=lesson1.mp4").toString());
        service.startDownload(course);

        CourseEntity stored = null;
        for (int i = 0; i < 500 && (stored == null || stored.getStatus() != 5); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            stored = DownloadDatabaseHelper.getInstance().queryCourse(course.getV_Id());
        }
        assertNotNull(stored);
        assertEquals(5, stored.getStatus());
        File file = new File(stored.getFilePath());
        assertEquals(new File(new File(MyDownloadManager.DOWNLOAD_FOLDER_PATH, course.getV_Id()), "lesson1.mp4"), file);
        assertEquals(video.length, file.length());

        server.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest download = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("bytes=0-", download.getHeader("Range"));
    }
}
