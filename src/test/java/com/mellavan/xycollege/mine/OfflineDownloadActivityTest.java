package com.mellavan.xycollege.mine;

import cn.velvara.AppTestRunner;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.LocalCoursePlayActivity;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.download.MyDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline download and local playback: the offline list shows the courses kept in the download
 * database, and a downloaded one opens in the local player with its file.
 */
@RunWith(AppTestRunner.class)
public class OfflineDownloadActivityTest {

    @Test
    public void downloadedCourseIsListedAndPlaysFromItsFile() throws Exception {
        CourseEntity course = new CourseEntity();
        course.setCourseId("c9");
        course.setCourseTitle("安全生产");
        course.setFilePath("/sdcard/xy/c9.mp4");
        course.setStatus(5);
        DownloadDatabaseHelper.getInstance().insert(course);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the list binds the download service, as the device would: hand it the real service
        Intent serviceIntent = new Intent(RuntimeEnvironment.getApplication(), MyDownloadService.class);
        MyDownloadService service = Robolectric.buildService(MyDownloadService.class, serviceIntent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(RuntimeEnvironment.getApplication(), MyDownloadService.class), service.onBind(serviceIntent));

        OfflineDownloadActivity activity = Robolectric.buildActivity(OfflineDownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.baseListRecyclerView);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalCoursePlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/xy/c9.mp4", started.getStringExtra("local_video_path"));
    }
}
