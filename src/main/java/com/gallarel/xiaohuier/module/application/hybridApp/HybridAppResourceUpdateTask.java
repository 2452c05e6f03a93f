/*
 * Downloads one app's package to INTERNAL_STORAGE_WEB_PATH/<id>.zip with a DownloadFileTask on the
 * long-run pool. Status messages arrive on a Handler created by the thread that calls run(). When
 * the download completes, the zip is unpacked into the app folder, deleted, and the version record
 * is saved to Realm before the listener hears of success. setListener must precede run(), since
 * each callback checks the listener when it fires, and cancel() stops the download.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import android.os.Handler;
import android.os.Message;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.application.hybridApp.bean.WebResourceVersionParam;
import com.gallarel.xiaohuier.module.documenCenter.ui.download.DownloadFileTask;
import com.gallarel.xiaohuier.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * 资源包更新检查任务
 */
public class HybridAppResourceUpdateTask implements Runnable {
    /**
     * Null until run() and again after cancel().
     */
    private DownloadFileTask downloadFileTask;
    private WebResUpdateListener listener;
    private WebResourceVersionParam module;
    public interface WebResUpdateListener {
        /**
         * 出错时调用
         * @param e
         */
        public void onFailure(Exception e);

        /**
         * 成功完成时调用
         * @param module
         */
        public void onSuccess(WebResourceVersionParam module);

        /**
         * 升级进度显示
         * @param progress
         */
        public void onProgress(float progress);
    }

    public HybridAppResourceUpdateTask(WebResourceVersionParam module) {
        this.module = module;
    }

    public void setListener(WebResUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 资源包解压
     * @param targetPath
     */
    public boolean unzipResource(String targetPath) {
        try {
            // The output folder is the web root plus the module path, which equals the
            // brace-stripped id.
            String outDirPath=HybridAppConstants.INTERNAL_STORAGE_WEB_PATH+module.getPath();
            //解压文件，成功后清理下载临时文件并保存版本信息到数据库
            if (ZipUtils.unzipFile(targetPath,outDirPath)) {
                // The zip is removed and the version saved only after a successful unzip; a failed
                // unzip leaves the stored version unchanged.
                clearTempFile();
                saveVersionInfoToDb();
                return true;
            }
            if (listener != null) {
                listener.onFailure(new IOException("更新包解压失败"));
            }
            return false;
        } catch (IllegalArgumentException e) {//字符集转码异常
            e.printStackTrace();
            if (listener != null) {
                IllegalArgumentException ex=new IllegalArgumentException("解压失败，请尝试检查压缩包内是否含有中文及其他特殊乱码文件名.");
                listener.onFailure(ex);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                IOException ex = new IOException("更新包解压失败");
                listener.onFailure(ex);
            }
            return false;
        }
    }

    /**
     * 保存版本信息到数据库
     */
    private void saveVersionInfoToDb() {
        // Stores the record, keyed by company_id and id, that checkMoudleIsNeedUpdate reads on the
        // next open.
        DbHandler.add(module);
    }

    /**
     * 清理下载临时文件
     */
    private void clearTempFile() {
        // Same file name handed to DownloadFileTask: id + ".zip" under the web root.
        String targetPath = HybridAppConstants.INTERNAL_STORAGE_WEB_PATH + module.getId() + ".zip";
        File file = new File(targetPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 下载资源包
     */
    private void downloadWebResourceZip() {
        String fileUrl = module.getUrl();
        // The no-argument Handler binds to the Looper of the thread running this method, which
        // must have one; every case below, including the unzip, runs on that thread.
        Handler workHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 返回状态码 0 表示完成
                    case 0:
                        //解压本地zip包
                        String zipPath = HybridAppConstants.INTERNAL_STORAGE_WEB_PATH + module.getId() + ".zip";
                        if(unzipResource(zipPath)){
                            if (listener != null) {
                                listener.onSuccess(module);
                            }
                        }

                        break;
                    // 返回状态码 20 , -1,-5 表示出错
                    case DownloadFileTask.ERROR_CODE:
                    case -1:
                    case -5:
                        // -1 and -5 carry no object; they follow every failed download.
                        if (msg.obj == null) {
                            if (listener != null) {
                                listener.onFailure(new IOException("更新包下载失败"));
                            }
                            return;
                        }

                        // An error object that is not an Exception is dropped without any
                        // callback.
                        if(listener!=null&&(msg.obj instanceof Exception)){
                            listener.onFailure((Exception) msg.obj);
                        }

                        break;
                    // 返回状态码 -3 表示进度
                    case -3:
                        if (listener != null && msg.obj != null) {
                            // The progress object is cast to BigDecimal; its value feeds the
                            // dialog's 0–100 bar.
                            float progress = ((BigDecimal) msg.obj).floatValue();
                            listener.onProgress(progress);
                        }
                        break;
                }
            }
        };
        // If creating or submitting the download throws, the failure reaches the listener directly
        // on this thread.
        try {
            downloadFileTask = new DownloadFileTask(fileUrl, HybridAppConstants.INTERNAL_STORAGE_WEB_PATH, module.getId() + ".zip", workHandler);
            ThreadPoolManager.getLongRunThreadPool().getExecutor().submit(downloadFileTask);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    @Override
    public void run() {
        //下载资源包
        downloadWebResourceZip();
    }

    public void cancel() {
        if (downloadFileTask != null) {
            // setContinue(false) tells the running download to stop; clearing the reference makes
            // a second cancel() do nothing.
            downloadFileTask.setContinue(false);
            downloadFileTask = null;
        }
    }
}
