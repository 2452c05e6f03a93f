package com.mellavan.xycollege.course;

import cn.velvara.AppTestRunner;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;
import com.mellavan.xycollege.download.MyDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course detail and playback: the detail screen opens for a course with its three pages, and an
 * episode chosen in the anthology becomes the video played.
 */
@RunWith(AppTestRunner.class)
public class CoursePlayDetailActivityTest {

    private CoursePlayDetailActivity open(String courseId) {
        // the introduce page binds the download service, as the device would: hand it the real service
        Intent serviceIntent = new Intent(RuntimeEnvironment.getApplication(), MyDownloadService.class);
        MyDownloadService service = Robolectric.buildService(MyDownloadService.class, serviceIntent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                serviceIntent, new ComponentName(RuntimeEnvironment.getApplication(), MyDownloadService.class),
                service.onBind(serviceIntent));
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = courseId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayDetailActivity.class);
        intent.putExtra("option", option);
        return Robolectric.buildActivity(CoursePlayDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailScreenOpensWithItsPagesAndPlaysTheChosenEpisode() {
        CoursePlayDetailActivity activity = open("course-1");

        assertEquals("course-1", activity.getCourseId());
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("选集", tabLayout.getTabAt(1).getText().toString());
        // no detail answered yet: the course counts as taken down, so commenting stays blocked
        assertTrue(activity.isXiaJia());

        BeanAnthologyVideo episode = new BeanAnthologyVideo();
        episode.setVB_Id("vb-2");
        episode.setVB_Name("第二集");
        episode.setVB_VideoUrl("http://127.0.0.1/video/2.mp4");
        activity.changePlayLocalSource(episode);

        assertSame(episode, activity.getCurrentPlayVideoBean());
        assertEquals("http://127.0.0.1/video/2.mp4", episode.getRedirectVideoUrl());
    }

    @Test
    public void watchTimesAreSentInSeconds() {
        assertEquals("15.34", CoursePlayDetailActivity.toSeconds(15340));
        assertEquals("16", CoursePlayDetailActivity.toSeconds(16000));
        assertEquals("0", CoursePlayDetailActivity.toSeconds(0));
    }
}
