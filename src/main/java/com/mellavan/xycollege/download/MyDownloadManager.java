/*
 * Runs course video downloads as one shared queue that lets only one transfer run at a time. A
 * request first asks the server for the file on the IO scheduler and builds a CourseEntity from
 * the result. The entity's JSON is written beside the file, and the entity is handed to the inner
 * listener, which stores it and either starts it or parks it in the wait list. Each MyDownloader
 * reports back through this class's own listener methods, which post to the main thread and
 * forward to the inner listener. That listener changes status, the state lists and the database,
 * then notifies the registered listeners.
 */
package com.mellavan.xycollege.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.FileUtils;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 下载管理（可同时下载一个）
 * 状态：1 准备，2 等待，3 下载中，4 停止，5 完成，6 失败，7 删除
 */

public class MyDownloadManager implements MyDownloadInfoListener {
    /**
     * Created on the first getInstance call; the context passed then is kept, and contexts passed
     * on later calls are ignored.
     */
    private static MyDownloadManager mInstance;
    private Context context;
    private final String TAG = getClass().getSimpleName();
    /**
     * Read once when the class loads; each task's files live in a subfolder of it named by
     * getVideoFolderName.
     */
    public static final String DOWNLOAD_FOLDER_PATH = FileUtils.getDownloadFilePath();
    /**
     * A JSON snapshot of the CourseEntity, rewritten into the task folder on prepare, stop and
     * completion so the folder describes its own task.
     */
    public static final String VIDEO_INFO_FILE_NAME = "videoInfo.txt";

    /**
     * Outside observers; every event reaches them only after the inner listener has updated the
     * manager's own state.
     */
    private List<MyDownloadInfoListener> downloadInfoListeners = new ArrayList<>();
    /**
     * Keyed by the entity itself, so lookups rely on CourseEntity's equals and hashCode; an entry
     * is removed only in the inner onDelete.
     */
    private LinkedHashMap<CourseEntity, MyDownloader> downloadMap = new LinkedHashMap<>();
    private List<CourseEntity> preparedList = new ArrayList<CourseEntity>(); //准备列表
    private List<CourseEntity> downloadingList = new ArrayList<CourseEntity>(); //正在下载列表
    private List<CourseEntity> waitedList = new ArrayList<CourseEntity>(); //等待下载列表
    private List<CourseEntity> stopedList = new ArrayList<CourseEntity>(); //停止下载列表
    private List<CourseEntity> completedList = new ArrayList<CourseEntity>(); //下载成功列表
    /**
     * Holds every known task. onPrepared inserts at index 0 so new tasks come first, and
     * startDownload(BeanGetCourseDetail) checks it to refuse duplicates.
     */
    private List<CourseEntity> totalList = new ArrayList<CourseEntity>(); //所有列表
    /**
     * startDownload compares downloadingList's size against this; autoDownload only pulls a
     * waiting task when that list is empty.
     */
    private final int MAX_DOWNLOAD_COUNT = 1;//最大同时下载个数
    /**
     * The single place where status, the state lists and the database change for a lifecycle
     * event. Callers reach it on the main thread through the manager's own callbacks or the public
     * methods.
     */
    private MyDownloadInfoListener innerDownloadListener = new MyDownloadInfoListener() {
        @Override
        public void onPrepared(final CourseEntity courseEntity) {
            // Status 1 is set before the insert so the stored row starts in the prepared state.
            courseEntity.setStatus(1);
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The insert runs on the IO executor; list updates run on the main thread, and
                    // the start is posted there once the insert has given the entity its row id.
                    // Listeners below are notified at once, possibly before the insert has finished.
                    DownloadDatabaseHelper.getInstance().insert(courseEntity);
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            startDownload(courseEntity);
                        }
                    });
                }
            });
            // These list updates and the listener calls below run right away, without waiting for
            // the IO insert.
            preparedList.add(courseEntity);
            totalList.add(0, courseEntity);

            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onPrepared(courseEntity);
                }
            }

        }

        @Override
        public void onStart(final CourseEntity courseEntity) {
            LogUtils.e(TAG, "onStart" + courseEntity.getCourseId());
            // startDownload has already put the entity in downloadingList before its downloader
            // runs, which is why the add below is guarded against a duplicate.
            courseEntity.setStatus(3);
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    DownloadDatabaseHelper.getInstance().updateCourse(courseEntity);
                }
            });
            if (!AppUtils.isContain(downloadingList, courseEntity)) {
                downloadingList.add(courseEntity);
            }
            // Clears the entity from every other state list, so apart from totalList it sits only
            // in downloadingList.
            preparedList.remove(courseEntity);
            stopedList.remove(courseEntity);
            completedList.remove(courseEntity);
            waitedList.remove(courseEntity);
            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onStart(courseEntity);
                }
            }
        }

        @Override
        public void onWait(final CourseEntity courseEntity) {
            LogUtils.e(TAG, "onWait" + courseEntity.getCourseId());
            courseEntity.setStatus(2);
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    DownloadDatabaseHelper.getInstance().updateCourse(courseEntity);
                }
            });
            // No duplicate check here; startDownload checks waitedList before it calls onWait.
            waitedList.add(courseEntity);
            preparedList.remove(courseEntity);
            downloadingList.remove(courseEntity);
            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onWait(courseEntity);
                }
            }
        }

        @Override
        public void onProgress(final CourseEntity courseEntity, final int percent) {
            LogUtils.e(TAG, "onProgress" + courseEntity.getCourseId() + " percent == " + percent
                    + " progress == " + courseEntity.getDownloadProgress()
            );

            // Only the progress column is written, taken from the entity's own download progress;
            // the percent argument is passed to listeners but never stored.
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    DownloadDatabaseHelper.getInstance()
                            .updateCourseDownloadProgress(courseEntity.getCourseId(),
                                    courseEntity.getDownloadProgress());
                }
            });
            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onProgress(courseEntity, percent);
                }
            }
        }

        @Override
        public void onStop(final CourseEntity courseEntity) {
            LogUtils.e(TAG, "onStop" + courseEntity.getCourseId());
            // Status 4 is set before the IO task runs, so both the info file and the database row
            // record the stopped state.
            courseEntity.setStatus(4);
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    String downloadDir = getDownloadFilePath(courseEntity);
                    FileUtils.writeToSDCard(JsonUtils.toJson(courseEntity).getBytes(),
                            downloadDir, VIDEO_INFO_FILE_NAME, null);
                    DownloadDatabaseHelper.getInstance().updateCourse(courseEntity);
                }
            });
            stopedList.add(courseEntity);
            downloadingList.remove(courseEntity);
            preparedList.remove(courseEntity);
            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onStop(courseEntity);
                }
            }
        }

        @Override
        public void onCompletion(final CourseEntity courseEntity) {
            LogUtils.e(TAG, "onCompletion" + courseEntity.getCourseId());
            // As in onStop, the status is set first so the JSON snapshot and the row both carry
            // status 5.
            courseEntity.setStatus(5);
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    String downloadDir = getDownloadFilePath(courseEntity);
                    FileUtils.writeToSDCard(JsonUtils.toJson(courseEntity).getBytes(),
                            downloadDir, VIDEO_INFO_FILE_NAME, null);

                    DownloadDatabaseHelper.getInstance().updateCourse(courseEntity);
                }
            });
            completedList.add(courseEntity);
            downloadingList.remove(courseEntity);
            // Runs after the entity leaves downloadingList, so the emptied slot lets the first
            // waiting task start.
            autoDownload();
            for (MyDownloadInfoListener listener : downloadInfoListeners) {
                if (listener != null) {
                    listener.onCompletion(courseEntity);
                }
            }
        }

        @Override
        public void onError(final CourseEntity courseEntity, final int errorCode, final String msg) {
            LogUtils.e(TAG, "下载出错：" + msg);
            // An error is recorded as status 4, the same as a stop, so startDownload can restart
            // the task later. This method writes nothing to the database or the info file.
            courseEntity.setStatus(4);
            if (!AppUtils.isContain(stopedList, courseEntity)) {
                stopedList.add(courseEntity);
            }
            preparedList.remove(courseEntity);
            downloadingList.remove(courseEntity);
            completedList.remove(courseEntity);
            waitedList.remove(courseEntity);
            // The next waiting task is started before listeners hear of the error, because their
            // notification is posted to run after this call returns.
            autoDownload();
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    for (MyDownloadInfoListener listener : downloadInfoListeners) {
                        if (listener != null) {
                            listener.onError(courseEntity, errorCode, msg);
                        }
                    }

                }
            });
        }

        @Override
        public void onDelete(final CourseEntity courseEntity) {
            // Called from deleteDownload's IO task, which is why the list work below is posted to
            // the main thread.
            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    // Database removal runs on the IO executor, while list removal and listener
                    // notification run on the main thread.
                    DownloadDatabaseHelper.getInstance().deleteCourse(courseEntity.getCourseId());
                }
            });
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    waitedList.remove(courseEntity);
                    preparedList.remove(courseEntity);
                    stopedList.remove(courseEntity);
                    downloadingList.remove(courseEntity);
                    completedList.remove(courseEntity);
                    totalList.remove(courseEntity);
                    // Dropping the downloader means a course added again later gets a new
                    // MyDownloader in startDownload.
                    downloadMap.remove(courseEntity);
                    for (MyDownloadInfoListener listener : downloadInfoListeners) {
                        if (listener != null) {
                            listener.onDelete(courseEntity);
                        }
                    }
                }
            });
        }
    };


    private MyDownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation under the class lock; every call after the first returns the same
     * instance.
     */
    public static MyDownloadManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MyDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new MyDownloadManager(context);
                }
            }
        }
        return mInstance;
    }


    /**
     * Null and already-registered listeners are skipped, so each listener receives each event
     * once.
     */
    public void setDownloadInfoListener(MyDownloadInfoListener downloadInfoListener) {
        if (downloadInfoListeners == null) {
            downloadInfoListeners = new ArrayList<MyDownloadInfoListener>();
        }
        if (downloadInfoListener != null && !downloadInfoListeners.contains(downloadInfoListener)) {
            downloadInfoListeners.add(downloadInfoListener);
        }
    }

    public void removeDownloadInfoListener(MyDownloadInfoListener downloadInfoListener) {
        if (downloadInfoListener != null && downloadInfoListeners != null) {
            downloadInfoListeners.remove(downloadInfoListener);
        }
    }

    /**
     * Looks up the stored row for the video id and checks it against totalList. A course already
     * known in memory gets a toast instead of a second task; otherwise preparation begins.
     */
    public void startDownload(BeanGetCourseDetail bean) {
        if (bean != null) {
            String id = bean.getV_Id();
            CourseEntity entity = DownloadDatabaseHelper.getInstance().queryCourse(id);
            int index = AppUtils.indexOf(totalList, entity);
            if (index < 0) {
                preparedDownloadInfo(bean);
            } else {
                UIUtils.showToast("请勿重复添加下载");
            }
        }
    }

    /**
     * 全部停止下载
     */
    public void stopAllDownload() {
        // stopDownload does not remove entries from downloadingList itself; for a running task
        // that removal happens in onStop.
        if (downloadingList != null && downloadingList.size() > 0) {
            for (int i = 0; i < downloadingList.size(); i++) {
                stopDownload(downloadingList.get(i));
            }
        }
    }

    private String getDownloadFilePath(BeanGetCourseDetail bean) {
        return DOWNLOAD_FOLDER_PATH + File.separator + getVideoFolderName(bean);
    }

    private String getDownloadFilePath(CourseEntity entity) {
        return DOWNLOAD_FOLDER_PATH + File.separator + getVideoFolderName(entity);
    }

    /**
     * 取下载地址中的FileName参数作为下载文件名，没有时用视频id.mp4
     */
    private String getDwonloadFileName(BeanGetCourseDetail bean) {
        // The FileName query parameter is cut to its last path segment with File.getName. For
        // example, "a/b/video.mp4" becomes "video.mp4", so the file stays inside the task folder.
        Uri uri = Uri.parse(bean.getRedirectVideoUrl());
        String fileName = uri.getQueryParameter("FileName");
        if (fileName != null) {
            fileName = new File(fileName).getName();
        }

        // An absent or empty name, ".", or ".." falls back to the video id; for id "123" the name
        // becomes "123.mp4".
        if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
            fileName = bean.getV_Id() + ".mp4";
        }
        return fileName;
    }

    /**
     * Rejects an empty URL or id with a toast and no task. Otherwise the folder and file name are
     * fixed here and captured by the Rx chain below, so the request, the entity's file path and
     * the info file all use the same location.
     */
    private void preparedDownloadInfo(BeanGetCourseDetail beanGetCourseDetail) {
        final String url = beanGetCourseDetail.getRedirectVideoUrl();
        String id = beanGetCourseDetail.getV_Id();
        if (TextUtils.isEmpty(url)) {
            UIUtils.showToast("下载地址为空");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            UIUtils.showToast("视频id为空");
            return;
        }
        final String downloadFilePath = getDownloadFilePath(beanGetCourseDetail);
        final String downloadFileName = getDwonloadFileName(beanGetCourseDetail);

        //开始下载，并设置下载路径和文件名
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Emits the URL once. The blocking GetDownloadInfoHttp call is in map, which runs
                // on the io scheduler because of subscribeOn, and the result arrives on the main
                // thread because of observeOn.
                subscriber.onNext(url);
            }
        })
                .map(new Func1<String, GetDownloadInfoHttp.BeanDownloadFileInfo>() {
                    @Override
                    public GetDownloadInfoHttp.BeanDownloadFileInfo call(String s) {
                        LogUtils.e(TAG, "call 在线程" + Thread.currentThread().getName());
                        GetDownloadInfoHttp http = new GetDownloadInfoHttp(s,
                                downloadFilePath,
                                downloadFileName);

                        return http.downLoadFile();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetDownloadInfoHttp.BeanDownloadFileInfo>() {
                    @Override
                    public void call(GetDownloadInfoHttp.BeanDownloadFileInfo beanDownloadFileInfo) {
                        // Only the DOWNLOAD_OK code builds a task. The entity's size comes from
                        // the length in the result, not from the file measured just above for the
                        // log.
                        if (beanDownloadFileInfo.getCode() == BaseDownloadHttp.DOWNLOAD_OK) {
                            File file = new File(downloadFilePath, downloadFileName);
                            long fileSize = file.length();
                            LogUtils.e(TAG, "已经下载的文件大小" + Formatter.getFileSizeDescription(fileSize));
                            //通知下载准备
                            final CourseEntity generateCourseEntity = generateCourseEntity(beanGetCourseDetail);
                            generateCourseEntity.setFilePath(downloadFilePath + File.separator + downloadFileName);
                            // The new task starts at progress 0, and its file path joins the
                            // folder and name computed before the request.
                            generateCourseEntity.setDownloadProgress(0L);
                            generateCourseEntity.setSize(beanDownloadFileInfo.getLength());
                            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                                @Override
                                public void run() {
                                    FileUtils.writeToSDCard(JsonUtils.toJson(generateCourseEntity).getBytes(),
                                            downloadFilePath, VIDEO_INFO_FILE_NAME, null);
                                }
                            });
                            // Runs on the main thread. onPrepared stores the row and then starts
                            // the download, or queues it if the slot is busy.
                            innerDownloadListener.onPrepared(generateCourseEntity);
                        } else {
                            // On failure no entity is created, so nothing enters totalList and the
                            // same course can be requested again.
                            UIUtils.showToast(beanDownloadFileInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Starts the head of waitedList only when nothing is downloading. The entity stays in
     * waitedList until onStart removes it.
     */
    private void autoDownload() {
        if (downloadingList.size() < 1) {
            if (waitedList.size() > 0) {
                startDownload(waitedList.get(0));
            }
        }
    }

    /**
     * 开始下载手动调用
     */
    public void startDownload(final CourseEntity courseEntity) {
        // Returns early for a task already running, or already in downloadingList. It also refuses
        // a completed task whose file still exists; a completed task whose file is gone falls
        // through and downloads again.
        if (courseEntity != null) {
            int status = courseEntity.getStatus();
            if (status == 3 || AppUtils.isContain(downloadingList, courseEntity)) {
                return;
            }

            if (status == 5) {
                String filePath = courseEntity.getFilePath();
                File file = new File(filePath);
                if (file.exists()) {
                    UIUtils.showToast(UIUtils.getString(R.string.alivc_video_download_finish_tips));
                    return;
                }
            }
            // isStorageAlarm returns true when there is enough room, so the start path is the true
            // branch.
            if (isStorageAlarm(courseEntity)) {

                // With MAX_DOWNLOAD_COUNT at 1, any request while a task runs goes to onWait
                // instead.
                if (downloadingList.size() < MAX_DOWNLOAD_COUNT) {
                    // The downloader is reused if this entity ran before and was stopped. It is
                    // created and registered with the manager as its listener only the first time.
                    MyDownloader myDownloader = downloadMap.get(courseEntity);
                    if (myDownloader == null) {
                        myDownloader = new MyDownloader(context);
                        myDownloader.setDownloadInfoListener(MyDownloadManager.this);
                        downloadMap.put(courseEntity, myDownloader);
                    }
                    final MyDownloader finalMyDownloader = myDownloader;
                    // Claims the slot before the downloader starts on the IO executor, so a second
                    // call in between sees the list full and queues instead.
                    downloadingList.add(courseEntity);
                    AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            finalMyDownloader.startDownload(courseEntity);
                        }
                    });

                } else {
                    // Keeps a task from being queued twice when start is pressed again while it
                    // waits.
                    if (!AppUtils.isContain(waitedList, courseEntity)) {
                        innerDownloadListener.onWait(courseEntity);
                    }
                }
            } else {

                if (innerDownloadListener != null) {
                    // Low space goes through the error path with code 2. That marks the task
                    // stopped and lets autoDownload try the next waiting task.
                    innerDownloadListener.onError(courseEntity, 2, "下载失败：内存不足");
                }
            }
        }
    }

    /**
     * Subtracts the video size divided by 1024 from the available figure and requires more than
     * 102400 left. For example, a size of 52428800 gives 51200. With 200000 available, 148800
     * remains and the result is true; with 150000 available, 98800 remains and the result is
     * false.
     */
    private boolean isStorageAlarm(CourseEntity myVideoInfo) {
        long sdMemorySize;
        //获取可用Sd卡空间
        sdMemorySize = StorageUtil.getAvailableExternalMemorySize();
        //视频大小除以1024

        long vidoeSize = myVideoInfo.getSize() / 1024;
        //  扣除视频大小后剩余空间需大于102400
        long relActualSize = sdMemorySize - vidoeSize;
        return relActualSize > 102400L;
    }

    /**
     * Completed, failed and already-stopped tasks are ignored. For a running task, the status and
     * lists change only when the downloader reports onStop.
     */
    public void stopDownload(CourseEntity courseEntity) {
        if (courseEntity != null && downloadMap != null) {
            int status = courseEntity.getStatus();
            if (status != 5 &&
                    status != 6 &&
                    status != 4) {
                // A waiting task has not started, so it is moved to the stopped list directly.
                if (waitedList.remove(courseEntity)) {
                    innerDownloadListener.onStop(courseEntity);
                    return;
                }
                // A task with no downloader yet, such as one still prepared, has nothing to pause,
                // so the call returns.
                MyDownloader downloader = downloadMap.get(courseEntity);
                if (downloader == null) {
                    return;
                }
                downloader.pauseDownload();
                autoDownload();
            }
        }
    }

    /**
     * 删除该任务
     */
    public void deleteDownload(final CourseEntity courseEntity) {
        // Sets status 7 at once, so a second delete call returns at the guard even before the IO
        // work ends. Pausing first keeps the downloader from writing into the folder that is about
        // to be removed.
        if (courseEntity != null && downloadMap != null) {
            int status = courseEntity.getStatus();
            if (status == 7) {
                return;
            }
            courseEntity.setStatus(7);
            MyDownloader downloader = downloadMap.get(courseEntity);
            if (downloader != null) {
                downloader.pauseDownload();
            }

            AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The task's folder is DOWNLOAD_FOLDER_PATH joined with the course id. It
                    // holds the video file and the info file.
                    File files = new File(DOWNLOAD_FOLDER_PATH, getVideoFolderName(courseEntity));
                    // A missing folder still counts as deleted, so the entry is cleared from the
                    // lists and the database.
                    if (!files.exists()) {
                        if (innerDownloadListener != null) {
                            innerDownloadListener.onDelete(courseEntity);
                        }
                        return;
                    }
                    if (!FileUtils.deleteDirectory(files)) {
                        if (innerDownloadListener != null) {
                            // A failed removal goes through the manager's onError, which posts to
                            // the main thread. There the task is marked 4 and stays listed as
                            // stopped.
                            MyDownloadManager.this.onError(courseEntity, 2, "删除失败");
                        }
                    } else {
                        if (innerDownloadListener != null) {
                            innerDownloadListener.onDelete(courseEntity);
                        }
                    }

                }
            });

        } else {
            if (innerDownloadListener != null) {
                innerDownloadListener.onError(courseEntity, 2, "删除失败");
            }

        }
    }

    /**
     * The course id is set from the same id as the bean's folder name in generateCourseEntity, so
     * both overloads give one course the same folder.
     */
    public String getVideoFolderName(CourseEntity courseEntity) {
        return courseEntity.getCourseId();
    }

    public String getVideoFolderName(BeanGetCourseDetail courseEntity) {
        return courseEntity.getV_Id();
    }

    /**
     * Rebuilds the in-memory lists from the database on the IO executor. Tasks stored as prepared,
     * downloading or waiting are changed to 4 in memory only, and their rows keep the old status
     * until a later update.
     */
    public void initDBDate() {
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                List<CourseEntity> preperList = DownloadDatabaseHelper.getInstance().queryCourseListByStatus(1);
                List<CourseEntity> start = DownloadDatabaseHelper.getInstance().queryCourseListByStatus(3);
                List<CourseEntity> wait = DownloadDatabaseHelper.getInstance().queryCourseListByStatus(2);
                List<CourseEntity> stop = DownloadDatabaseHelper.getInstance().queryCourseListByStatus(4);
                List<CourseEntity> complete = DownloadDatabaseHelper.getInstance().queryCourseListByStatus(5);

                for (CourseEntity data : start) {
                    data.setStatus(4);
                }
                for (CourseEntity data : preperList) {
                    data.setStatus(4);
                }
                for (CourseEntity data : wait) {
                    data.setStatus(4);
                }
                stopedList.clear();
                stopedList.addAll(start);
                stopedList.addAll(preperList);
                stopedList.addAll(wait);
                stopedList.addAll(stop);

                completedList.clear();
                completedList.addAll(complete);


                // totalList is rebuilt grouped by stored status, not in the newest-first order
                // that onPrepared keeps.
                totalList.clear();
                totalList.addAll(preperList);
                totalList.addAll(start);
                totalList.addAll(wait);
                totalList.addAll(stop);
                totalList.addAll(complete);
            }
        });
    }

    /**
     * Returns null for a null bean. It copies only the descriptive fields; the file path, size and
     * progress are set by the caller.
     */
    private CourseEntity generateCourseEntity(BeanGetCourseDetail bean) {
        if (bean == null) {
            return null;
        }
        CourseEntity entity = new CourseEntity();
        entity.setCourseId(bean.getV_Id());
        entity.setCourseTitle(bean.getV_Name());
        entity.setDownloadUrl(bean.getRedirectVideoUrl());
        //时间变成毫秒
        entity.setDuration(NumberUtils.sToLong(bean.getV_VideoTime()) * 1000);
        entity.setCoverUrl(bean.getV_FengMian());
        return entity;
    }


    /**
     * Preparation is reported by preparedDownloadInfo straight to the inner listener, so a
     * prepared event from a downloader is ignored.
     */
    @Override
    public void onPrepared(CourseEntity courseEntity) {

    }

    /**
     * Downloader callbacks can arrive off the main thread, for example from the IO executor that
     * ran startDownload. Posting them keeps all list and listener work on one thread.
     */
    @Override
    public void onStart(final CourseEntity courseEntity) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onStart(courseEntity);
            }
        });

    }

    @Override
    public void onProgress(final CourseEntity courseEntity, final int percent) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onProgress(courseEntity, percent);
            }
        });

    }

    @Override
    public void onStop(final CourseEntity courseEntity) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onStop(courseEntity);
            }
        });

    }

    @Override
    public void onWait(final CourseEntity courseEntity) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onWait(courseEntity);
            }
        });

    }

    @Override
    public void onCompletion(final CourseEntity courseEntity) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onCompletion(courseEntity);
            }
        });

    }

    @Override
    public void onError(final CourseEntity courseEntity, final int errorCode, final String msg) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                innerDownloadListener.onError(courseEntity, errorCode, msg);
            }
        });

    }

    /**
     * Deletion is driven by deleteDownload through the inner listener, so a delete event from a
     * downloader is ignored.
     */
    @Override
    public void onDelete(CourseEntity courseEntity) {
    }
}
