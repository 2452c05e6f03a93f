/*
 * Receives download progress results from DownloadService on the handler's thread and shows them.
 * With a MyUpdateDialog it only updates that dialog's progress. Otherwise it drives
 * PromptManager's shared progress dialog, and at 100 it closes the dialog and opens the installer
 * for the downloaded file.
 */
package com.gallarel.xiaohuier.module.homepage.engine.downloadFile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.core.content.FileProvider;

import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.widget.MyUpdateDialog;

import java.io.File;

public class DownloadReceiver extends ResultReceiver {

    private Activity activity;
    private MyUpdateDialog myUpdateDialog;

    public DownloadReceiver(Handler handler, Activity activity) {
        super(handler);
        this.activity = activity;
    }

    /**
     * Use this constructor to route progress to a custom dialog. Progress then never triggers
     * installation here.
     */
    public DownloadReceiver(Handler handler, Activity activity, MyUpdateDialog dialog) {
        super(handler);
        this.activity = activity;
        this.myUpdateDialog = dialog;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // Results with any other code are ignored.
        if (resultCode == DownloadService.UPDATE_PROGRESS) {

            int progress = resultData.getInt("progress");
            if (myUpdateDialog != null) {
                myUpdateDialog.setProgress(progress);
            } else {
                ProgressDialog mDl_Downloading = PromptManager.getDownloadDialogIntence();
                mDl_Downloading.setIndeterminate(false);
                PromptManager.getDownloadDialogIntence().setProgress(progress);

                // DownloadService sends 100 only once, after the whole file is written, so this
                // branch runs once per successful download.
                if (progress == 100) {
                    mDl_Downloading.dismiss();
                    // Clearing the shared field lets the next download get a fresh dialog.
                    PromptManager.downloadDialog = null;
                    String path = FileUtils.getInstance().getSDCardPath();
                    // Must match the path and name DownloadService writes to.
                    File dest = new File(path, "XiaoHuier.apk");
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // From Android N on, a content URI from the FileProvider with a read grant
                    // replaces the raw file URI.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        install.setDataAndType(Uri.fromFile(dest),
                                "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(FileProvider.getUriForFile(activity, "cn.velvara.provider", new File(path, "XiaoHuier.apk")),
                                "application/vnd.android.package-archive");
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(install);
                }
            }

        }

    }

}
