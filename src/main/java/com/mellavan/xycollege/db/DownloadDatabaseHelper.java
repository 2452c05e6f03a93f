/*
 * A singleton that stores, looks up, updates and deletes course download records, one CourseEntity
 * row per course. Each method fetches the application's DaoSession on every call and works through
 * the session's generic methods, which reach CourseEntityDao. Lookups by course id or file path
 * expect at most one matching row. The lookup, delete and update methods that use unique() catch
 * its exceptions and print them. The helper keeps no state of its own, and most methods log their
 * elapsed time under one tag.
 */
package com.mellavan.xycollege.db;

import com.mellavan.lib_common.utils.DateUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 视频下载数据库操作工具类
 */

public class DownloadDatabaseHelper {
    /**
     * Tag used for all of this class's elapsed-time logs.
     */
    private final String TAG = "greenDao";
    private static DownloadDatabaseHelper mInstance;

    private DownloadDatabaseHelper() {
    }

    /**
     * Double-checked locking creates the instance on first use. The lock is taken only while the
     * field is still null.
     */
    public static DownloadDatabaseHelper getInstance() {
        if (mInstance == null) {
            synchronized (DownloadDatabaseHelper.class) {
                if (mInstance == null) {
                    mInstance = new DownloadDatabaseHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清除数据库中所有缓存的Course
     */
    public void deleteAll() {
        // Removes every CourseEntity row through the session's generic deleteAll.
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        daoSession.deleteAll(CourseEntity.class);
    }

    /**
     * 查询数据库中存在的所有缓存的Course
     *
     * @return courcEntity List
     */
    public List<CourseEntity> queryAll() {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        // This log runs before loadAll, so the time it reports covers getting the session and not
        // the load itself.
        LogUtils.e(TAG, "queryAll() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
        return daoSession.loadAll(CourseEntity.class);
    }


    /**
     * @param status 缓存状态
     */
    public List<CourseEntity> queryCourseListByStatus(@BeanHomeCourse.Status int status) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        // Returns every row whose STATUS equals the given value, or an empty list when none match.
        List<CourseEntity> list = daoSession.queryBuilder(CourseEntity.class)
                .where(CourseEntityDao.Properties.Status.eq(status))
                .list();
        LogUtils.e(TAG, "queryCourseListByStatus() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
        return list;
    }

    /**
     * 插入数据库中不存在的Course
     *
     * @param courseEntity courseEntity
     */
    public long insert(CourseEntity courseEntity) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        // Return codes: -2 when a row with this courseId already exists, -1 when the insert
        // throws, otherwise the new row id. For example, a first insert into an empty table
        // typically returns 1, and inserting the same courseId again returns -2.
        if (queryCourse(courseEntity.getCourseId()) != null) {
            return -2;
        }
        long result = -1;
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        LogUtils.e(TAG, "insert() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
        try {
            // The DAO's updateKeyAfterInsert also writes the new row id into courseEntity's id.
            result = daoSession.insert(courseEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 通过课程ID查询数据库缓存的Course,并返回
     */
    public CourseEntity queryCourse(String courseId) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        QueryBuilder<CourseEntity> builder = daoSession.queryBuilder(CourseEntity.class);
        LogUtils.e(TAG, "queryCourse() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
        CourseEntity courseEntity = null;
        try {
            // unique() returns null when no row matches. Any exception it throws is printed and
            // also leaves the result null.
            courseEntity = builder.where(CourseEntityDao.Properties.CourseId.eq(courseId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseEntity;
    }

    /**
     * 通过视频地址，从数据库中返回CourseEntity
     */
    public CourseEntity queryCourseByFilePath(String filePath) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        QueryBuilder<CourseEntity> builder = daoSession.queryBuilder(CourseEntity.class);
        CourseEntity courseEntity = null;
        try {
            // Same lookup pattern as queryCourse, but keyed on FILE_PATH, and the elapsed time is
            // logged after the query runs.
            courseEntity = builder.where(CourseEntityDao.Properties.FilePath.eq(filePath)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(TAG, "queryCourse() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
        return courseEntity;
    }

    public void deleteCourse(String courseId) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        CourseEntity entity = null;
        try {
            entity = daoSession.queryBuilder(CourseEntity.class).where(CourseEntityDao.Properties.CourseId.eq(courseId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no row matches the courseId, nothing is deleted and no error is reported.
        if (entity != null) {
            daoSession.delete(entity);
        }
        LogUtils.e(TAG, "deleteCourse() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
    }

    /**
     * 更新课程下载进度
     */
    public void updateCourseDownloadProgress(String courseId, long progress) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        CourseEntity entity = null;
        try {
            entity = daoSession.queryBuilder(CourseEntity.class).where(CourseEntityDao.Properties.CourseId.eq(courseId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity != null) {
            // update rewrites every column of the row found by the entity's id, not just the
            // progress field. A missing course is silently skipped.
            entity.setDownloadProgress(progress);
            daoSession.update(entity);
        }
        LogUtils.e(TAG, "updateCourseDownloadProgress() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
    }

    /**
     * 更新课程观看进度
     */
    public void updateCourseWatchProgress(String courseId, long progress) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        CourseEntity entity = null;
        try {
            entity = daoSession.queryBuilder(CourseEntity.class).where(CourseEntityDao.Properties.CourseId.eq(courseId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity != null) {
            // Same read-modify-write pattern as updateCourseDownloadProgress, applied to
            // WATCH_PROGRESS.
            entity.setWatchProgress(progress);
            daoSession.update(entity);
        }
        LogUtils.e(TAG, "updateCourseWatchProgress() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
    }

    /**
     * 更新数据库中保存的下载课程信息
     */
    public void updateCourse(CourseEntity entity) {
        long tStart = DateUtils.getCurrentMillisSinceRoot();
        MyApplication application = (MyApplication) MyApplication.getApplication();
        DaoSession daoSession = application.getDaoSession();
        // A null entity is skipped. A non-null entity needs a non-null id, since update locates
        // its row by that key.
        if (entity != null) {
            try {
                daoSession.update(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.e(TAG, "updateCourse() cost time" + (DateUtils.getCurrentMillisSinceRoot() - tStart));
    }

}
