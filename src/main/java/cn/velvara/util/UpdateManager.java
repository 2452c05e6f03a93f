/*
 * Shows an app-update prompt, downloads the new APK on a background thread and then hands it to
 * the system installer. The notice dialog's update button and onCreate both lead to
 * showDownloadDialog, which builds the progress dialog and starts downloadApkThread. The thread
 * posts DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_FAIL codes to mHandler, which updates the bar, calls
 * installApk or shows a failure toast on the handler's thread. State is shared through fields: the
 * worker writes progress and mSavePath, which the handler and installApk read, and the cancel
 * button sets isCancleUpdate, which the handler checks before installing.
 */
package cn.velvara.util;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.activity.LoginActivity;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * Software upgrade utility class
 */
public class UpdateManager extends Activity {
    private static final String TAG = "UpdateManager";
    /**
     * Message codes the worker posts to mHandler: DOWNLOAD refreshes the bar, DOWNLOAD_FINISH
     * triggers installation, DOWNLOAD_FAIL reports failure.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    /**
     * Static, so every constructor overwrites the one URL that the download thread later requests
     * for all instances.
     */
    public static String verurl = "";
    /**
     * Assigned by the download thread once storage is mounted, and read again by installApk to
     * locate the file.
     */
    private String mSavePath;
    /**
     * Percentage written by the worker thread and read by handleMessage on the handler's thread.
     */
    private int progress;
    /**
     * When true the read loop stops early and DOWNLOAD_FINISH is not posted.
     */
    private boolean cancelUpdate = false;
    /**
     * Set by the progress dialog's cancel button; the download keeps running, but the finish
     * message then skips installation.
     */
    private Boolean isCancleUpdate = false;

    private Context mContext;
    private TextView tv_upmessage;
    private ProgressBar mProgress;
    private LinearLayout upLayout;
    private Dialog noticeDialog;
    private Dialog mDownloadDialog;
    private String message;
    /**
     * Only a case-insensitive "false" selects the prompt without a cancel label; the
     * three-argument constructor leaves it empty.
     */
    private String isVersion = "";

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * object, so the manager must be created on a thread with a Looper for these UI updates to run
     * there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // mProgress is assigned in showDownloadDialog before the thread starts, so it
                    // is set when these messages arrive.
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    if (!isCancleUpdate) {
                        installApk();
                    }
                    break;
                case DOWNLOAD_FAIL:
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_LONG).show();
                    // On failure, the host screen is closed only when the context is a
                    // LoginActivity; other hosts just see the toast.
                    if (mContext instanceof LoginActivity) {
                        ((LoginActivity) mContext).finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Leaves isVersion empty, so showNoticeDialog takes the branch with a cancel label.
     */
    public UpdateManager(Context context, String str, String msg) {
        this.mContext = context;
        this.message = msg;
        verurl = str;

    }

    public UpdateManager(Context context, String str, String msg, String isV) {
        this.mContext = context;
        this.message = msg;
        verurl = str;
        this.isVersion = isV;

    }

    /**
     * Reads the message and download URL from the launching intent's "message" and "filePath"
     * extras, then goes straight to the download dialog without showing the notice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState,
                         PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        message = getIntent().getStringExtra("message");
        verurl = getIntent().getStringExtra("filePath");
        showDownloadDialog();
    }


    /**
     * Show the version update dialog box
     */
    public void showNoticeDialog() {
        try {

            String noticeMessage;
            // A null or empty message gives blank dialog text.
            if (message == null || "".equals(message)) {
                noticeMessage = "";
            } else {
                // Breaks the text after each full-width period, e.g. "A。B。" becomes "A。\nB。\n",
                // and trim then gives "A。\nB。".
                noticeMessage = message.replace("。", "。\n").trim();
            }
            // toLowerCase lets "FALSE" or "False" match; a null isVersion falls through to the
            // else branch.
            if (isVersion != null && "false".equals(isVersion.toLowerCase())) {
                // Passes an empty first-button label and a 235 dp width.
                AlertUtils.showDialog_Update(mContext, "发现新版本，是否立即更新", noticeMessage,
                        "", "更新", new AlertUtils.DiaLogButtonListener() {

                            @Override
                            public void onSecondClick(AlertDialog alertDialog) {
                                // The update button starts the download dialog and thread, then
                                // closes the prompt.
                                showDownloadDialog();
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onFirstClick(AlertDialog alertDialog) {
                                try {
                                    alertDialog.dismiss();
                                    // In this branch isVersion is "false", so the chain ends in
                                    // finishing the host, cast to BaseActivity; if that cast or
                                    // finish throws, the catch tries finish once more and logs.
                                    if (TextUtils.isEmpty(isVersion)) {
                                        ToastUtils.show(mContext.getString(R.string.updateprompt));
                                    } else if (isVersion != null && "true".equals(isVersion.toLowerCase())) {
                                        ToastUtils.show(mContext.getString(R.string.updateprompt));
                                    } else if (isVersion != null && "false".equals(isVersion.toLowerCase())) {
                                        ((BaseActivity) mContext).finish();
                                    } else {
                                        ((BaseActivity) mContext).finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        ((BaseActivity) mContext).finish();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }, DpUtils.dip2Px(235, mContext), 0
                );

            } else {
                // Reached when isVersion is null, empty, "true" or any other value; the first
                // button only toasts for empty or "true" and finishes the host otherwise.
                AlertUtils.showDialog_Update(mContext, "发现新版本，是否立即更新", noticeMessage,
                        "取消", "更新", new AlertUtils.DiaLogButtonListener() {

                            @Override
                            public void onSecondClick(AlertDialog alertDialog) {
                                showDownloadDialog();
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onFirstClick(AlertDialog alertDialog) {
                                try {
                                    alertDialog.dismiss();
                                    if (TextUtils.isEmpty(isVersion)) {
                                        ToastUtils.show(mContext.getString(R.string.updateprompt));
                                    } else if (isVersion != null && "true".equals(isVersion.toLowerCase())) {
                                        ToastUtils.show(mContext.getString(R.string.updateprompt));
                                    } else if (isVersion != null
                                            && "false".equals(isVersion.toLowerCase())) {
                                        ((BaseActivity) mContext).finish();
                                    } else {
                                        ((BaseActivity) mContext).finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        ((BaseActivity) mContext).finish();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }, DpUtils.dip2Px(235, mContext), 0
                );

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeDialog() {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    /**
     * Display the software to update the download process dialog
     */

    public void showDownloadDialog() {
        // Inflates the progress layout and wraps it in a transparent-themed custom dialog that
        // outside touches cannot dismiss.
        View view = View.inflate(mContext, R.layout.util_softupdate_progress, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(mContext);
        builder.setTheme(R.style.Theme_Transparent);
        builder.setContentView(view);
        final CurrencyCustomDialog progressDialog = builder.createDialog();
        TextView titleTextView = view.findViewById(R.id.tv_titleName);
        titleTextView.setText("正在更新");
        progressDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog and blocks the later install; the worker thread keeps
                // downloading.
                progressDialog.dismiss();
                isCancleUpdate = true;
                ToastUtils.show(mContext.getString(R.string.updateprompt));
            }
        });
        // Must be assigned before downloadApk starts the thread so the first DOWNLOAD message
        // finds a bar.
        mProgress = view.findViewById(R.id.update_progress);
        // Kept so the worker can dismiss this dialog when it ends.
        mDownloadDialog = progressDialog;
        progressDialog.show();

        // Start downloading files
        downloadApk();
        // Window width is set after show() to 235 dp, converted to pixels by DpUtils.
        Window window = progressDialog.getWindow();
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtils.dip2Px(235, mContext);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Download the .apk file from the server
     *
     */
    private void downloadApk() {
        // Each call starts a new thread, so calling twice runs two downloads into the same file.
        new downloadApkThread().start();
    }

    /**
     * Download file thread
     *
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // Determine whether the SD card exists
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // Targets a subfolder of the app's external files directory; if storage is not
                    // mounted nothing is downloaded and no message is posted.
                    mSavePath = mContext.getExternalFilesDir(null)
                            .getAbsolutePath() + "/mellavan/";

                    File file = new File(mSavePath);
                    // Determine if the directory exists
                    if (!file.exists()) {
                        File fileName = new File(mSavePath);
                        fileName.mkdirs();// Create directory
                    }

                    // The file name is fixed, so each download replaces the previous one; the
                    // FileOutputStream below truncates any old content.
                    File apkFile = new File(mSavePath, "cooperativeII.apk");
                    if (!apkFile.exists()) {
                        File apkName = new File(mSavePath, "cooperativeII.apk");
                        apkName.createNewFile();// Create file
                    }

                    HttpClient cilent = DownloadForVersionUpdate.getNewHttpClient();

                    HttpGet get = new HttpGet(verurl);
                    HttpResponse response = cilent.execute(get);
                    int stares = response.getStatusLine().getStatusCode();

                    // Only status 200 counts as success; any other status posts DOWNLOAD_FAIL.
                    if (stares == 200) {
                        int count = 0;

                        InputStream is = response.getEntity().getContent();
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(new File(
                                    mSavePath, "cooperativeII.apk"));
                            byte[] buf = new byte[1024];
                            int lenth = 0;

                            // Total size reported by the server, used as the denominator for the
                            // percentage.
                            long t = response.getEntity().getContentLength();

                            while ((lenth = is.read(buf)) != -1) {
                                if (cancelUpdate)
                                    break;
                                count += lenth;
                                // Float division avoids integer truncation: count 51200 of t
                                // 102400 gives 0.5, times 100 is 50.
                                progress = (int) (((float) count / t) * 100);
                                // One message per chunk; the handler reads whatever progress holds
                                // when it runs.
                                mHandler.sendEmptyMessage(DOWNLOAD);

                                fos.write(buf, 0, lenth);
                            }
                        } finally {
                            // The nested finally closes the output stream even if closing the
                            // input stream throws.
                            try {
                                is.close();
                            } finally {
                                if (fos != null) {
                                    fos.close();
                                }
                            }
                        }
                        if (!cancelUpdate) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        }
                    } else {
                        mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    }

                }

            } catch (Exception e) {
                // Any exception, from file creation, the request or the stream, is reported the
                // same way as a bad status.
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            }
            // Runs after every path out of the try, including the unmounted-storage case, so the
            // progress dialog is closed whether the download succeeded or not.
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
        }

    }

    /**
     * Install the APK
     *
     */

    private void installApk() {
        // Rebuilds the path from mSavePath set by the worker and returns quietly if the file is
        // missing.
        File apkfile = new File(mSavePath, "cooperativeII.apk");
        if (!apkfile.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets startActivity work even when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //Provide a FileProvider inside AndroidManifest to provide external access to specified files.
            Uri contentUri = FileProvider.getUriForFile(mContext,
                    "cn.velvara.xybg.fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            // Before N the raw file URI can be handed to the installer directly.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
            mContext.startActivity(i);
        }


    }
}
