/*
 * Downloads one course file over HTTP into the path stored in its CourseEntity, resuming from the
 * length of any partial file, and reports each stage to an optional listener. startDownload blocks
 * on the calling thread and returns a BeanDownloadInfo whose code gives the outcome: 1 done, 2
 * stream or network error, 3 folder or file could not be created, 4 cancelled, 5 no stream.
 * pauseDownload only sets the inherited cancel flag, so it takes effect only when another thread
 * calls it while the read loop is running. Resuming relies on an HTTP Range request. If the server
 * ignores the range, the bytes already saved are skipped on the stream.
 */
package com.mellavan.xycollege.download;

import android.content.Context;

import com.aliyun.svideo.common.utils.NetUtils;
import com.mellavan.lib_common.utils.DateUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.db.model.CourseEntity;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyDownloader extends BaseDownloadHttp {
    private MyDownloadInfoListener downloadInfoListener;

    public void setDownloadInfoListener(MyDownloadInfoListener downloadInfoListener) {
        this.downloadInfoListener = downloadInfoListener;
    }

    protected MyDownloader(Context context) {
        super(context);
    }

    public void pauseDownload() {
        // The read loop checks this flag on each chunk, then reports onStop and returns code 4.
        setCancel(true);
    }


    public BeanDownloadInfo startDownload(CourseEntity courseEntity) {

        BeanDownloadInfo beanReturnInfo = new BeanDownloadInfo();
        String msg = "当前无网络链接，请检查网络";
        downloadUrl = courseEntity.getDownloadUrl();
        if (downloadInfoListener != null) {
            // Reported before any file checks, so a listener can see onStart followed directly by
            // onError when the folder or file cannot be created.
            downloadInfoListener.onStart(courseEntity);
        }
        // Clears a cancel left over from an earlier pause, so this run is not stopped on its first
        // chunk.
        setCancel(false);
        String saveFilePath = courseEntity.getFilePath();
        // The folder is everything before the last '/', e.g. "/a/b/c.mp4" gives "/a/b"; a path
        // without '/' makes substring(0, -1) throw StringIndexOutOfBoundsException.
        int i = saveFilePath.lastIndexOf("/");
        String folderPath = saveFilePath.substring(0, i);
        File saveFile = new File(saveFilePath);
        if (!saveFile.exists()) {
            File saveFolder = new File(folderPath);
            if (!saveFolder.exists()) {
                if (!saveFolder.mkdirs()) {
                    beanReturnInfo.setCode(3);
                    msg = "创建文件夹出错" + saveFolder.getAbsolutePath();
                    beanReturnInfo.setMsg(msg);
                    if (downloadInfoListener != null) {
                        downloadInfoListener.onError(courseEntity, 3, msg);
                    }
                    return beanReturnInfo;
                }
            }
            try {
                if (!saveFile.createNewFile()) {
                    beanReturnInfo.setCode(3);
                    msg = "创建文件出错" + saveFile.getAbsolutePath();
                    beanReturnInfo.setMsg(msg);
                    if (downloadInfoListener != null) {
                        downloadInfoListener.onError(courseEntity, 3, msg);
                    }
                    return beanReturnInfo;
                }
            } catch (IOException e) {
                e.printStackTrace();
                msg = e.toString();
            }
        }
        // The resume offset is the current file length; if it already reaches the expected size,
        // no request is made and completion is reported. A size of 0 always ends here, which also
        // keeps the later division safe.
        long totalSize = courseEntity.getSize();
        long progress = saveFile.length();
        if (progress >= totalSize) {
            courseEntity.setDownloadProgress(progress);
            if (downloadInfoListener != null) {
                downloadInfoListener.onCompletion(courseEntity);
            }
            msg = "下载成功";
            beanReturnInfo.setCode(1);
            beanReturnInfo.setMsg(msg);
            return beanReturnInfo;
        }

        RandomAccessFile rfd = null;
        InputStream is = null;
        try {
            // "rwd" writes file content to storage synchronously on each write, so the file length
            // matches the bytes written and is a reliable resume point.
            rfd = new RandomAccessFile(saveFile, "rwd");
            // Positions at the end of the existing data so new bytes append to the partial file.
            rfd.seek(progress);
            is = getDownloadInputStream(downloadUrl, progress);
            // Null means the server answered with neither 200 or 206 nor a followed 302.
            if (is == null) {
                msg = "获取网络流为null";
                beanReturnInfo.setCode(5);
                beanReturnInfo.setMsg(msg);
                if (downloadInfoListener != null) {
                    downloadInfoListener.onError(courseEntity, 5, msg);
                }
                return beanReturnInfo;
            }
            // 100 << 10 = 102,400 bytes, a 100 KiB read buffer.
            byte[] buffer = new byte[100 << 10];
            int len;
            long newtime = DateUtils.getCurrentMillisSinceRoot();
            long newSize;
            // oldSize holds progress at the last report, so the difference at the next report is
            // the number of bytes received during that interval.
            long oldSize = newSize = progress;
            while ((len = is.read(buffer)) != -1) {
                // Checked after a read but before writing, so the chunk just read is dropped and
                // the file keeps only the bytes already written for the next resume.
                if (isCancel) {
                    LogUtils.e(TAG, "保存进度文件(size):" + progress);
                    if (downloadInfoListener != null) {
                        downloadInfoListener.onStop(courseEntity);
                    }
                    msg = "下载取消";
                    beanReturnInfo.setCode(4);
                    beanReturnInfo.setMsg(msg);
                    return beanReturnInfo;
                }
                rfd.write(buffer, 0, len);
                progress = progress + len;
                // report progress at most once per second
                if (DateUtils.getCurrentMillisSinceRoot() - newtime > 1000L) {
                    newSize = progress;
                    // E.g. 3,000,000 bytes at the last report and 4,200,000 now store 1,200,000,
                    // the bytes received over the past second or so.
                    long difSize = newSize - oldSize;
                    courseEntity.setLaseDownloadProgress(difSize);
                    oldSize = newSize;
                    newtime = DateUtils.getCurrentMillisSinceRoot();
                    LogUtils.e(TAG, "下载进度 == progress= " + progress +
                            "\n progress *100 / totalSize = " + progress * 100 / totalSize + "%");
                    courseEntity.setDownloadProgress(progress);
                    if (downloadInfoListener != null) {
                        // Integer percent: 4,200,000 of 10,000,000 gives 42; totalSize is positive
                        // here because progress starts below it.
                        downloadInfoListener.onProgress(courseEntity, (int) (progress * 100 / totalSize));
                    }
                }
                // Updated after every chunk, not only when progress is reported.
                beanReturnInfo.setDownloadPosition(progress);
            }
            // The end of the stream counts as completion; progress is not compared with totalSize.
            courseEntity.setDownloadProgress(progress);
            if (downloadInfoListener != null) {
                downloadInfoListener.onCompletion(courseEntity);
            }
            msg = "下载成功";
            beanReturnInfo.setCode(1);
            beanReturnInfo.setMsg(msg);
            return beanReturnInfo;
        } catch (MalformedURLException e) {
            msg = e.toString();
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            msg = e.toString();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (rfd != null) {
                try {
                    rfd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    msg = e.toString();
                }
            }
            // After cleanup, a lost connection replaces the exception text with the no-network
            // message.
            if (!NetUtils.isNetworkConnected(MyApplication.getApplication())) {
                msg = "当前无网络链接，请检查网络";
            }
        }
        // Reached only after an exception; every other path returns inside the try block or before
        // it.
        if (downloadInfoListener != null) {
            downloadInfoListener.onError(courseEntity, 2, msg);
        }
        // The listener gets the bare message, while the returned bean gets it with the "下载出错 "
        // prefix.
        msg = "下载出错 " + msg;
        return new BeanDownloadInfo(2, msg);
    }

    private InputStream getDownloadInputStream(String downloadUrl, long position) throws IOException {
        URL url = new URL(downloadUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(10000);
        // "bytes=N-" asks for everything from offset N to the end, e.g. "bytes=5242880-" after 5
        // MiB are saved.
        conn.setRequestProperty("Range", "bytes=" + position + "-");
        InputStream inputStream = null;
        LogUtils.e(TAG, "下载 位置" + position);
        conn.connect();
        int responseCode = conn.getResponseCode();
        LogUtils.e(TAG, "responseCode = " + responseCode);
        if (responseCode == HttpURLConnection.HTTP_PARTIAL ||
                responseCode == HttpURLConnection.HTTP_OK) {
            LogUtils.e(TAG, "剩余文件(size):" + conn.getContentLength());
            inputStream = conn.getInputStream();
            // A 200 reply to a ranged request means the whole file is coming, so the first
            // position bytes are skipped to keep the stream aligned with the write offset.
            if (responseCode == HttpURLConnection.HTTP_OK && position > 0) {
                skipFully(inputStream, position);
            }
        } else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            return getDownloadInputStream(location, position);
        }
        return inputStream;
    }

    /**
     * skip may return 0 before the end of the stream, so a single read tells a stall from the end
     * and still advances one byte; ending early throws EOFException, which startDownload handles
     * as an IOException with code 2.
     */
    private static void skipFully(InputStream in, long count) throws IOException {
        long remaining = count;
        while (remaining > 0) {
            long n = in.skip(remaining);
            if (n > 0) {
                remaining -= n;
            } else if (in.read() == -1) {
                throw new EOFException();
            } else {
                remaining--;
            }
        }
    }


    /**
     * Result of startDownload: the code and message from BaseDownloadBean plus the last written
     * byte position.
     */
    public static class BeanDownloadInfo extends BaseDownloadBean {
        /**
         * Set after each written chunk, so it stays 0 on any return before the first write.
         */
        private long downloadPosition;

        public BeanDownloadInfo() {
            super();
        }

        public BeanDownloadInfo(int code, String msg) {
            super(code, msg);
        }

        public long getDownloadPosition() {
            return downloadPosition;
        }

        public void setDownloadPosition(long downloadedSize) {
            this.downloadPosition = downloadedSize;
        }
    }
}
