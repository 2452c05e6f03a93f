/*
 * Wipes local user data. clearData can empty the shared_prefs folder and the image, file, voice
 * and video folders and delete every Realm table, then always resets the stored sync time and
 * token timeout, empties the cache folder and clears WebView caches. The directory helpers delete
 * files recursively but leave the folder structure behind. The Realm helpers close the read Realm
 * before or after deleting.
 */
package com.gallarel.xiaohuier.db;

import android.webkit.WebView;

import com.gallarel.base.utils.ContentResolverUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.BasicDataStateModel;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;

public class FilesCleanUtils {

    public static void clearData(boolean includeDB) {
        String parentBath = FileUtils.getInstance().mBaseStorePath();
        if (includeDB) {
            //重置store文件夹下面的shared_prefs
            cleanFile(parentBath + "/shared_prefs");
            cleanFile(FileUtils.getInstance().BASE_DISK_IMAGE_DIR());// 删掉图片
            cleanFile(FileUtils.getInstance().BASE_FILE_DISK_DIR());// 删掉文件
            cleanFile(FileUtils.getInstance().BASE_VOICE_DISK_DIR());// 删掉语音
            cleanFile(FileUtils.getInstance().BASE_VIDEO_DISK_DIR());// 删掉视频

            cleanDbAll();
        }
        //在save一次记录的时间
        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", 0L);
        //并上传到provider
        ContentResolverUtils.getInstance(MessageApplication.getInstance().getContext()).addValue("im_since_time", "0");
        //清空token超时时间记录
        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.token_time_out", 0L);
        // 清除缓存文件夹
        cleanFile(FileUtils.getInstance().mBaseStoreCacheFile());
        // 清除WebView缓存
        cleanWebView();
    }

    /**
     * 删除 db
     */
    public static void cleanDbAll(){
        // Closes the read Realm before deleting everything, the reverse of cleanBySelf, which
        // deletes one table and then closes.
        DbHandler.closeReadRealm();
        DbHandler.deleteAll();
    }

    /**
     * 按模块删除db数据
     *
     */
    public static void cleanBySelf(){
        //比如只清空这张表的数据
        DbHandler.deleteDB(BasicDataStateModel.class);
        DbHandler.closeReadRealm();
    }

    /**
     * 清除全部数据后关闭Realm
     *
     */
    public static void cleanDatabase(){
        // DbHandler.delete() runs clearData(true), so this wipes files and preferences as well as
        // the database before closing the read Realm.
        DbHandler.delete();
        DbHandler.closeReadRealm();
    }

    /**
     * 清除指定路径下的文件
     *
     */
    public static void cleanFile(String file) {
        cleanFile(new File(file));
    }

    /**
     * 递归删除目录下的所有文件和子目录
     *
     */
    private static void deleteFile(File dirFile) {
        File files[] = dirFile.listFiles();
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                files[i].delete();
            } else if (files[i].isDirectory()) {
                deleteFile(files[i]);
            }
            files[i].delete();
        }
    }

    /**
     * Files are deleted one by one, while directories are only descended into, so the directory
     * itself and its subdirectories remain, empty.
     */
    public static void cleanFile(File dirFile) {
        if (!dirFile.exists()) {
            return;
        }
        if (dirFile.isDirectory()) {
            for (File file : dirFile.listFiles()) {
                cleanFile(file);
            }
        } else {
            dirFile.delete();
        }
    }

    /**
     * 清除WebView缓存
     */
    public static void cleanWebView() {
        //清理Webview缓存数据库
        try {
            // Creating a WebView gives access to clearCache(true), which also drops its disk
            // cache; any failure in this block is printed and swallowed, so clearData still
            // returns normally.
            WebView webView = new WebView(MessageApplication.getInstance().getContext());
            webView.clearCache(true);
            //WebView 缓存文件
            File appCacheDir = new File(MessageApplication.getInstance().getContext().getCacheDir().getParent() + "/app_webview");
            // The current time is passed as the cutoff, so every entry under app_webview modified
            // before now is a candidate for deletion, whether it is a file or an emptied
            // subdirectory.
            clearCacheFolder(appCacheDir, System.currentTimeMillis());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {

                    //递归删除目录中的子目录下
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }

                    // 目录,或递归删除后的空目录可删除
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

}
