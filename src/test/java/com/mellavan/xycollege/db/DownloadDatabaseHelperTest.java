package com.mellavan.xycollege.db;

import cn.velvara.AppTestRunner;

import com.mellavan.xycollege.db.model.CourseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Offline downloads are kept in the college's greenDAO database (xy_college_download_course.db):
 * one row per course, with its progress.
 */
@RunWith(AppTestRunner.class)
public class DownloadDatabaseHelperTest {

    private static CourseEntity course(String courseId, String filePath) {
        CourseEntity entity = new CourseEntity();
        entity.setCourseId(courseId);
        entity.setCourseTitle("课程" + courseId);
        entity.setFilePath(filePath);
        entity.setDuration(60000);
        entity.setStatus(1);
        return entity;
    }

    @Test
    public void sameCourseIsStoredOnlyOnce() {
        DownloadDatabaseHelper helper = DownloadDatabaseHelper.getInstance();
        assertTrue(helper.insert(course("c1", "/x/c1.mp4")) > 0);

        assertEquals(-2, helper.insert(course("c1", "/x/other.mp4")));
        assertEquals(1, helper.queryAll().size());
    }

    @Test
    public void watchProgressIsSavedAndFoundByFilePath() {
        DownloadDatabaseHelper helper = DownloadDatabaseHelper.getInstance();
        helper.insert(course("c2", "/x/c2.mp4"));

        helper.updateCourseWatchProgress("c2", 42000);

        CourseEntity stored = helper.queryCourseByFilePath("/x/c2.mp4");
        assertNotNull(stored);
        assertEquals("c2", stored.getCourseId());
        assertEquals(42000, stored.getWatchProgress());
        assertNull(helper.queryCourseByFilePath("/x/none.mp4"));
    }

    @Test
    public void deleteRemovesTheCourse() {
        DownloadDatabaseHelper helper = DownloadDatabaseHelper.getInstance();
        helper.insert(course("c3", "/x/c3.mp4"));

        helper.deleteCourse("c3");

        assertNull(helper.queryCourse("c3"));
    }
}
