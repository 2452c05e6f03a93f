/*
 * Downloads one module's zip package into the internal web folder, unpacks it there and reports
 * the result to an optional listener. run starts the download on a separate thread, and a Handler
 * receives the outcome. On success the Handler calls unzipResource, which deletes the zip and
 * signals success.
 */
package com.gallarel.xiaohuier.hybrid.core;

import android.os.Handler;
import android.os.Message;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.hybrid.config.HybridConfig;
import com.gallarel.xiaohuier.hybrid.param.H5ResourceVersionParam;
import com.gallarel.xiaohuier.module.documenCenter.ui.download.DownloadFileTask;
import com.gallarel.xiaohuier.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *功能描述:Hybrid 模块资源升级任务
 */
public class H5ResourceUpdateTask  implements Runnable  {
    private H5ResourceVersionParam module;
    private H5UpdateListener listener;
    /**
     * Serves as both the download target and the unzip destination, so a module named doc is saved
     * as webPath plus doc.zip and extracted into the same folder.
     */
    private String webPath = HybridConfig.INTERNAL_STORAGE_WEB_PATH;

    public H5ResourceUpdateTask(H5ResourceVersionParam mModule){
        this.module = mModule;
    }

    /**
     * 升级监听
     * */
    public void setListener(H5UpdateListener mListener){
        this.listener = mListener;
    }

    /**
     * 解压资源文件
     * */
    public void unzipResource(String path){
        try {
            boolean isSuccess = ZipUtils.unzipFile(path, webPath);
            // Success reaches the listener before the toast appears, because
            // updateLocalH5VersionStatus calls the listener.
            if (isSuccess) {
                updateLocalH5VersionStatus();//更新H5的状态
                ToastUtils.showShort("更新包解压完成");
            } else if (listener != null) {
                listener.onFailure(new IOException("更新包解压失败"));//回调失败
            }

        } catch (IOException e) {
            if (listener != null) {
                // The original cause is replaced by a fixed message, so the listener never sees
                // the underlying IOException text.
                e= new IOException("更新包解压失败");
                listener.onFailure(e);//回调失败
            }
        }
    }

    interface H5UpdateListener{
         void onSuccess(H5ResourceVersionParam module);
         void onFailure(Exception e);
    }

    /**
     * 更新本地更新状态
     * */
    private void updateLocalH5VersionStatus(){
        //删除 zip 文件
        String zipPath = webPath + module.getName()+ ".zip";
        File file = new File(zipPath);
        if (file.exists()){
            file.delete();
        }
        if (listener != null) {
            listener.onSuccess(module);// 回调成功
        }
    }

    /**
     * 下载H5资源包
     * */
    private void downloadH5ResourceZip() {
        String downloadUrl = module.getUrl();
        // A Handler built with no arguments binds to the current thread's Looper, so run must be
        // called on a thread that has one, and messages are handled on that thread.
        Handler downloadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {// 下载完成
                    // The zip path rebuilt here must match the folder and file name passed to
                    // DownloadFileTask below.
                    unzipResource(webPath + module.getName() + ".zip");
                } else if (msg.what == DownloadFileTask.ERROR_CODE) {// 下载失败
                    if (listener != null) {
                        listener.onFailure((Exception)msg.obj);//升级失败回调
                    }
                }
            }
        };
        try {
            ExecutorService threadPoolExecutor = Executors.newCachedThreadPool();
            threadPoolExecutor.submit(new DownloadFileTask(
                    downloadUrl, webPath, module.getName() + ".zip",
                    downloadHandler));
            // shutdown lets the submitted download finish and then releases the pool's thread;
            // nothing more can be submitted to this pool.
            threadPoolExecutor.shutdown();
        } catch (Exception e) {
        }
    }

    @Override
    public void run() {
        downloadH5ResourceZip();//开始升级,下载资源包
    }
}
