package com.gallarel.xiaohuier.module.chat.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.chatUtil.MyVideoCompressListener;
import com.gallarel.xiaohuier.module.chat.help.chatVideoHelper.VideoCompress;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatDetailsAdapter;
import com.gallarel.xiaohuier.module.documenCenter.ui.download.DownloadFileTask;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import io.realm.Realm;

/**
 * Downloads the videos of chat messages into the video folder, one download per message at a
 * time. When a download ends the message gets its local path and its download status goes back to
 * 0 (not downloading), and the caller's callback runs on the main thread.
 */
public class ChatVideoDownloadHelper {
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Ids of the messages whose video is being downloaded.
     */
    private final Set<Long> mRunning = new HashSet<>();

    public ChatVideoDownloadHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Starts the download of the message's video. Returns false, and starts nothing, when the
     * message has no remote video or its video is already being downloaded.
     */
    public boolean addDownload(final MyMessage message, final ChatDetailsAdapter.OnVideoDownCallBack callBack) {
        IMVideo video = message.getVideo();
        if (video == null || StringUtils.isBlank(video.getRemoteFilePath()) || mRunning.contains(message.getId())) {
            return false;
        }
        final long id = message.getId();
        mRunning.add(id);
        String suffix = StringUtils.isBlank(video.getFileSuffix()) ? "mp4" : video.getFileSuffix();
        String dir = FileUtils.getInstance().BASE_VIDEO_DISK_DIR();
        if (!dir.endsWith(File.separator)) {
            dir += File.separator;
        }
        final DownloadFileTask task = new DownloadFileTask(video.getRemoteFilePath(), dir, id + "." + suffix,
                new DownloadFileTask.OnDownLoadListener() {
                    @Override
                    public void downLoadSucccess(final String path) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish(message, path);
                                if (callBack != null && !mActivity.isFinishing()) {
                                    callBack.onDonwSuccess(message);
                                }
                            }
                        });
                    }

                    @Override
                    public void downLoadFailed() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish(message, null);
                                if (callBack != null && !mActivity.isFinishing()) {
                                    callBack.onDonwFull(message);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloadProgress(int percent) {
                    }
                });
        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    private void finish(MyMessage message, String localPath) {
        mRunning.remove(message.getId());
        Realm realm = DbHandler.getRealm();
        realm.beginTransaction();
        if (localPath != null) {
            message.setLocalVideoPath(localPath);
        }
        message.setDownloadVideoStatus(0);
        realm.commitTransaction();
        DbHandler.closeReadRealm(realm);
    }

    /**
     * Compresses the video at srcPath into destPath and saves its first frame as a png at
     * imagePath, then reports to the listener.
     */
    public static void videoCompress(String srcPath, String destPath, final String imagePath, final MyVideoCompressListener listener) {
        Bitmap bitmap = MediaUtils.getVideoBitmap(srcPath);
        if (bitmap != null) {
            try {
                File image = new File(imagePath);
                image.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(image);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        VideoCompress.compressVideoLow(srcPath, destPath, listener);
    }
}
