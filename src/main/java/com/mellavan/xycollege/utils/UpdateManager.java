/*
 * Downloads an APK from a URL into a folder on external storage while showing a progress dialog,
 * then opens the system package installer on the saved file. showDownloadDialog builds the dialog
 * once, shows it and starts a worker thread. The thread streams the HTTP body to a file and posts
 * DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_FAIL to mHandler, which updates the bar, shows a toast or
 * calls installApk. The fields progress, mSavePath and the two cancel flags are shared between the
 * worker thread, the dialog listener and the handler.
 */
package com.mellavan.xycollege.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mellavan.lib_common.utils.FileUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.dialog.JAlertDialog;
import com.mellavan.lib_common.widget.dialog.OnJAlertDialogClickListener;
import com.mellavan.xycollege.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager extends Activity {

    private static final String TAG = "UpdateManager";
    /**
     * Message codes that the worker thread posts to mHandler; each value picks one branch of
     * handleMessage.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    private Context mContext;
    private String mSavePath;
    /**
     * Download percentage from 0 to 100. The worker thread writes it before posting DOWNLOAD, and
     * the handler reads it.
     */
    private int progress;
    /**
     * Checked once per buffer read: when true, the loop stops and DOWNLOAD_FINISH is not posted.
     */
    private boolean cancelUpdate = false;
    private ProgressBar mProgress;
    private LinearLayout upLayout;
    private TextView tv_upmessage;
    private Dialog noticeDialog;
    private Dialog mDownloadDialog;
    public String verUrl = "";
    private String message;

    /**
     * 用户是否取消更新
     */
    private Boolean isCancleUpdate = false;

    /**
     * 标识当前版本号
     */
    private String isVersion = "";

    /**
     * Built lazily in showDownloadDialog and reused on later calls.
     */
    JAlertDialog dialogUpdateProgress;


    /**
     * Stores the context used for the dialog, the toasts, the FileProvider lookup and starting the
     * installer; the download starts only when showDownloadDialog is called.
     */
    public UpdateManager(Context context, String url, String message) {
        this.mContext = context;
        this.message = message;
        this.verUrl = url;
    }

    /**
     * Same as the three-argument constructor, and also keeps the version tag in isVersion.
     */
    public UpdateManager(Context context, String url, String message, String isVersion) {
        this.mContext = context;
        this.message = message;
        this.verUrl = url;
        this.isVersion = isVersion;
    }

    /**
     * When run as an activity, takes the message and download URL from the "message" and
     * "filePath" intent extras before starting the download.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        message = getIntent().getStringExtra("message");
        verUrl = getIntent().getStringExtra("filePath");
        showDownloadDialog();
    }

    /**
     * 显示软件下载对话框
     */
    public void showDownloadDialog() {
        // The null check keeps repeated calls from building a second dialog and listener.
        if (dialogUpdateProgress == null) {
            dialogUpdateProgress = new JAlertDialog.Builder(mContext).setContentView(R.layout.dialog_update_progress)//
                    .setCancelable(false).setHasAnimation(false).setWidthAndHeight(-1, -1).setText(R.id.tvPpwTitle, "正在更新")//
                    .setOnClick(R.id.btnPpwCancel).setOnJAlertDialogCLickListener(new OnJAlertDialogClickListener() {
                        @Override
                        public void onClick(View v, int id) {
                            // Any click closes the dialog first, so clicks on other ids also hide
                            // the progress view.
                            if (dialogUpdateProgress.isShowing()) {
                                dialogUpdateProgress.dismiss();
                            }
                            if (id == R.id.btnPpwCancel) {
                                LogUtils.e("左边按钮点击");
                                // Only blocks the install step in the handler; the worker thread
                                // checks cancelUpdate instead.
                                isCancleUpdate = true;
                                UIUtils.showToastLong(UIUtils.getString(R.string.update_cancel_prompt));
                            }
                        }
                    }).create();
        }
        dialogUpdateProgress.show();
        // Keeps a Dialog reference so the worker thread can dismiss it when the download ends.
        mDownloadDialog = dialogUpdateProgress;
        // Looked up after show() so the view exists; the handler null-checks it before setting
        // progress.
        mProgress = dialogUpdateProgress.findViewById(R.id.update_progress);
        // 下载文件
        downloadApk();
    }


    /**
     * 下载apk,不能放在UI线程中进行耗时操作
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * Fixed file name, so each download writes over the previous APK in the same folder.
     */
    private String downLoadApkName = "xyOnline.apk";

    /**
     * 下载文件线程
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    mSavePath = FileUtils.getXYOnlineFolderPath();
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Creates an empty file only when none exists; the FileOutputStream opened
                    // later truncates whatever is there.
                    if (!new File(mSavePath, downLoadApkName).exists()) {
                        new File(mSavePath, downLoadApkName).createNewFile();
                    }
                    /**
                     * URL类为统一资源定位器(Uniform Resource Locator)，
                     * 它表示 WWW 上的一个资源的位置
                     *
                     * */
                    URL url = new URL(verUrl);
                    // 根据URL打开连接
                    // URL.openConnection() 方法返回一个java.net.URLConnection
                    // URLConnection对象用来和URL所引用的资源之间的通信
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // 设置请求类型，GET POST等
                    conn.setRequestMethod("GET");
                    // 连接
                    conn.connect();
                    // 判断响应码是否为OK
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // 获得输入流
                        InputStream inputStream = conn.getInputStream();
                        // Stays null if opening the file throws, so the finally block knows
                        // whether there is an output stream to close.
                        FileOutputStream outputStream = null;
                        // 完成判断
                        boolean completeFlag = true;
                        try {
                            // 根据输入流创建输出流
                            outputStream = new FileOutputStream(
                                    new File(mSavePath, downLoadApkName));
                            // 声明变量
                            byte[] buffer = new byte[1024];
                            int len;
                            // 总共进度
                            long totalProgress = conn.getContentLength();
                            // 当前进度
                            long currentProgress = 0;
                            // 读取到流末尾为完成
                            while ((len = inputStream.read(buffer)) != -1) {
                                // Stops before writing the current buffer, so a cancelled file
                                // holds only the chunks written earlier.
                                if (cancelUpdate) {
                                    completeFlag = false;
                                    break;
                                }
                                currentProgress += len;
                                // Example: 512000 of 1024000 bytes gives (512000 / 1024000) * 100
                                // = 50. The float division keeps the fraction that integer
                                // division would drop.
                                progress = (int) (((float) currentProgress / totalProgress) * 100);
                                // 更新进度
                                mHandler.sendEmptyMessage(DOWNLOAD);

                                // 写入文件
                                outputStream.write(buffer, 0, len);
                            }
                        } finally {
                            // 关闭流
                            try {
                                // Nested try/finally makes the output stream close even if closing
                                // the input stream throws.
                                inputStream.close();
                            } finally {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            }
                        }
                        // False only after the cancel break, so a cancelled download posts neither
                        // finish nor fail.
                        if (completeFlag) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        }
                    } else {
                        // Any non-200 response, such as a redirect or 404, counts as a failure,
                        // and no file body is written.
                        mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    }
                }

            } catch (Exception e) {
                // Catches every exception from URL parsing, connecting, reading or writing, and
                // posts the same failure message.
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            }
            // Runs after every outcome (success, failure, cancel or unmounted storage), so the
            // dialog never stays open once the thread ends.
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
        }
    }

    /**
     * Handler
     */
    private Handler mHandler = new Handler() {
        // Acts on the worker thread's messages: DOWNLOAD moves the bar to the shared progress
        // value, DOWNLOAD_FINISH installs unless the user pressed cancel, and DOWNLOAD_FAIL shows
        // a long toast.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FINISH:
                    // 如果用户未取消则安装新版本
                    if (!isCancleUpdate) {
                        installApk();
                    }

                    break;
                case DOWNLOAD:
                    if (mProgress != null) {
                        mProgress.setProgress(progress);
                    }
                    break;
                // Posted on a non-200 response or on any exception in the worker thread.
                case DOWNLOAD_FAIL:
                    // 下载失败
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安装apk,调起本地安装器
     *
     */
    private void installApk() {
        // Reads the same folder and file name that the worker thread wrote.
        File apkFile = new File(mSavePath, downLoadApkName);
        // 不存在退出
        if (!apkFile.exists()) {
            // Returns quietly with no message if the file was removed after download.
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intentApk = new Intent(Intent.ACTION_VIEW);
            intentApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(mContext,
                    "com.mellavan.xybg.xycollege.fileProvider", apkFile);
            intentApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentApk.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(intentApk);
        } else {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            mContext.startActivity(i);
        }
    }
}
