/*
 * Opens a document attachment described by an IMFile: it looks for a cached copy in a per-file
 * folder, downloads the file with a DownloadFileTask when it is missing, and then hands it to an
 * external viewer app. The download task gets MyHandler, and MyHandler's message codes drive the
 * flow. A progress code stores a percentage in dalogValue, a failure deletes the partial file and
 * closes the screen, and a success opens the file. While downloading, a determinate progress
 * dialog is polled from a pool thread every 50 ms: it mirrors dalogValue and closes itself once
 * is_file_complete is set. When no app can open the file, the user is offered a plugin download,
 * and the installer's result returns to onActivityResult, which tries to open the file again.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.NetworkUtil;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.documenCenter.ui.download.DownloadFileTask;
import com.gallarel.xiaohuier.module.documenCenter.ui.download.PluginDownloadTask;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.PromptManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileViewActivity extends MsgBaseActivity {
    private String mDownUrl;
    /**
     * Name the download is saved under. It is the file's display name, or "文件" when the
     * application holds no files model, and the failure and cancel paths use it to delete a
     * partial download.
     */
    private String mStriName;
    /**
     * File to show. It comes from the "pdfdown" extra or from the application's current files
     * model, and initData returns early when it is null.
     */
    private IMFile mFileInfo;
    public static final String PARAM_IN = "fileInfo";
    public static final String FILE_PATH_STRING = "file_path_string";
    public static final String IS_FILES_MODEL = "is_files_model";
    public static final String IS_WILL_TO_CHANG = "is_Will_To_Chang";

    // 表示文件下载失败标志
    public static final int FILE_LOAD_FAIL_FLAG = -1;
    // 表示显示进度条标志
    public static final int FILE_LOAD_ING_FLAG = -3;
    // 表示加载内存溢出标志
    public static final int FILE_LOAD_OOM_FLAG = -5;
    // 表示文件下载成功标志
    public static final int FILE_LOAD_SUCCESS_FLAG = 0;
    // 缓存保存下载文件
    private File mTempFile;

    /**
     * Running download. Each cancel path in the progress dialog calls setContinue(false) on it to
     * stop the transfer.
     */
    private DownloadFileTask mDownloadFileTask;
    // 文件后缀
    public static final List<String> FILE_TYPES = new ArrayList<String>();
    /**
     * Fetches the viewer plugin after no app could open the file. Its outcome arrives through
     * mPlugDownloadStateInter.
     */
    private PluginDownloadTask mPluginDownloadTask;
    /**
     * 开启插件安装界面的请求码
     */
    public static final int RESULT_CODE_PLUGIN_INSTALL = 0x001;

    private Thread mThread;
    /**
     * Receives the download task's messages. It must be created in initEvent before startOpenFile
     * posts to it or passes it to the download task.
     */
    private MyHandler mMyHandler;
    /**
     * Content text of the progress dialog, read from R.string.file_loading in initData.
     */
    String downTypeStr = "";
    // 下载文件路径
    private String savepath;
    /**
     * Dialogs kept so that onDestroy can dismiss them: the progress dialog, the download
     * confirmation and the missing-viewer prompt.
     */
    private MaterialDialog materialDialog, materialDialog1, materialDialog2;
    /**
     * Latest download percentage posted to MyHandler. The polling thread copies it into the
     * progress bar every 50 ms.
     */
    private int dalogValue = 0;
    /**
     * Set true only when the success message finds mTempFile. The polling loop uses it to close
     * the dialog, and the cancel paths use it to keep a finished file instead of deleting it.
     */
    private boolean is_file_complete = false;
    /**
     * From the "isplampdf" extra. When false, the file goes to an external viewer. When true, it
     * stays in this screen with pdf_title shown.
     */
    private boolean isPlam = false;
    //专门用来隐藏掉PDF的标题
    private View pdf_title;
    /**
     * Title text from the "pdftitle" extra, shown in the title bar.
     */
    private String pdftitle;

    /**
     * Fills the shared suffix list with the document and image types: pdf, Word, Excel,
     * PowerPoint, PNG and JPG.
     */
    public FileViewActivity() {
        FILE_TYPES.add("pdf");
        FILE_TYPES.add("doc");
        FILE_TYPES.add("docx");
        FILE_TYPES.add("xls");
        FILE_TYPES.add("xlsx");
        FILE_TYPES.add("ppt");
        FILE_TYPES.add("pptx");
        FILE_TYPES.add("PNG");
        FILE_TYPES.add("JPG");
    }

    @Override
    protected int getActivityTag() {
        return R.integer.FileViewActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_file_down_view_layout;
    }

    @Override
    protected void initView() {
        pdf_title = findViewById(R.id.pdf_title);
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        // The handler holds the activity only through a weak reference, so queued download
        // messages do not keep a closed screen in memory.
        mMyHandler = new MyHandler(FileViewActivity.this);
    }

    @Override
    protected void initData() {
        downTypeStr = getResources().getString(R.string.file_loading);
        Intent intent = getIntent();
        //对于PDF的
        isPlam = intent.getBooleanExtra("isplampdf", false);
        pdftitle = intent.getStringExtra("pdftitle");
        // The value 123 marks a caller that passes the file itself in the "pdfdown" extra. Any
        // other value, including the default -1, falls back to the application's files model.
        int pdf_down_int = intent.getIntExtra("pdfdowntag", -1);
        if (pdf_down_int == 123) {
            mFileInfo = (IMFile) intent.getSerializableExtra("pdfdown");
        } else {
            //普通office文件
            mFileInfo = MessageApplication.getInstance().getFilesModel();
            if (mFileInfo == null) {
                mStriName = "文件";
            } else {
                mStriName = mFileInfo.getDisplayName();
            }
        }
        // Without file info there is nothing to find or download, so the screen stays open with
        // only a toast.
        if (mFileInfo == null) {
            ToastUtils.showShort("读取文件信息错误");
            return;
        }
        setText(pdftitle);
        startOpenFile();
    }


    /**
     * 点击弹出对话框
     */
    public void aleartLoadDown() {
        // Confirmation dialog for a download. Confirming runs startDownLoadFile, closing finishes
        // the screen, and nothing appears without file info.
        if (mFileInfo != null)
            materialDialog1 = PromptManager.showAleartLoadDown(this,
                    mFileInfo.getDisplayName(), "是否下载该文档?",
                    new PromptManager.DocumentDownFile() {

                        @Override
                        public void onSureClick() {
                            startDownLoadFile();
                        }

                        @Override
                        public void onCloseClick() {
                            closeDownView();
                        }
                    });
    }

    /**
     * 取消下载文件
     */
    public void closeDownView() {
        finish();
    }

    /**
     * 开启文件事件
     */
    public void startOpenFile() {
        // fileIsExists also computes savepath and mTempFile. The download and the success handler
        // depend on both, so it has to run before either of them.
        if (!fileIsExists()) {
            if (NetworkUtil.isNetworkConnected(FileViewActivity.this.getBaseContext())) {
                startDownLoadFile();
            } else {
                ToastUtils.showShort(R.string.is_noNetwork);
                finish();
            }
        } else {
            // A cached, non-empty copy skips the network and goes straight to the success branch
            // of MyHandler.
            mMyHandler.sendEmptyMessage(FILE_LOAD_SUCCESS_FLAG);
        }
    }

    // 下载文件
    private void startDownLoadFile() {
        // A new pool is made for each download. Calling shutdown after submit only refuses new
        // tasks, so the submitted download still runs to its end.
        ExecutorService ex = Executors.newCachedThreadPool();
        // The pdf path leaves mStriName unset, so the display name fills it here. The task
        // receives this name together with savepath.
        if (StringUtils.isBlank(mStriName)) {
            mStriName = mFileInfo.getDisplayName();
        }
        mDownloadFileTask = new DownloadFileTask(mFileInfo.getRemoteFilePath(), savepath, mStriName, mMyHandler);
        ex.submit(mDownloadFileTask);
        // The dialog is shown after the task is submitted. Its show listener starts the polling
        // thread that tracks dalogValue.
        showDeterminateProgressDialog();
        ex.shutdown();
    }

    private boolean fileIsExists() {

        if (null != mFileInfo) {
            // The cache folder is keyed by the file id, e.g. id 57 gives <base>down/57/. Files
            // with the same display name under different ids therefore do not collide.
            savepath = FileUtils.getInstance().BASE_FILE_DISK_DIR() + "down" + File.separator
                    + mFileInfo.getId() + File.separator;
            File targetFile = new File(savepath);
            if (!targetFile.exists()) {
                // Creating the folder here prepares savepath for the download task.
                targetFile.mkdirs();
            }
            String name = mFileInfo.getDisplayName();
            String targetFileStr = savepath + name;
            mTempFile = new File(targetFileStr);

            // A zero-length file counts as missing, so an empty leftover is fetched again.
            if (!mTempFile.exists() || mTempFile.length() <= 0) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Static nested class that holds only a weak reference, so a pending message never keeps the
     * activity alive. Messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FileViewActivity> mFileViewActivity;

        public MyHandler(FileViewActivity activity) {
            mFileViewActivity = new WeakReference<FileViewActivity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            FileViewActivity activity = mFileViewActivity.get();

            if (activity != null) {
                // Progress message: the BigDecimal is scaled to two places and truncated to an
                // int, e.g. 42.50 becomes 42, which the polling loop then shows.
                if (msg.what == FILE_LOAD_ING_FLAG) {
                    activity.dalogValue = ((BigDecimal) msg.obj).setScale(2).intValue();
                } else if (msg.what == FILE_LOAD_FAIL_FLAG) {
                    activity.is_file_complete = false;
                    // Removes the partial file so that a later open does not find it and treat it
                    // as cached.
                    FileUtils.deleteFile(activity.savepath + activity.mStriName);
                    ToastUtils.showShort(R.string.file_loading_failure);
                    activity.finish();
                } else if (msg.what == FILE_LOAD_SUCCESS_FLAG) {
                    // mTempFile is set by fileIsExists. When it is null, the flag stays false and
                    // nothing is opened.
                    if (null != activity.mTempFile) {
                        activity.is_file_complete = true;
                        try {
                            //PDf单独开的特殊页面
                            if (!activity.isPlam) {
                                activity.pdf_title.setVisibility(View.GONE);
                                // Hands the file to the app that FileUtils.getIntentOfFile's
                                // intent resolves to, then closes this screen at once.
                                activity.startActivityForResult(FileUtils.getIntentOfFile(MessageApplication.getInstance().getContext(), activity.mTempFile), 1002);
                                activity.finish();
                            } else {
                                activity.pdf_title.setVisibility(View.VISIBLE);
                                displayFromAsset(activity.mTempFile);
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            // No installed app handles the file type, so the user is offered the
                            // plugin download instead of the screen closing.
                            activity.showDownLoadDialog();
                            activity.is_file_complete = false;
                        } catch (Exception e) {
                            // Any other failure gives up with a toast and closes the screen.
                            activity.is_file_complete = false;
                            e.printStackTrace();
                            ToastUtils.showShort("文件打开失败，请安装相应的应用程序");
                            activity.finish();
                        }
                    } else {
                        activity.is_file_complete = false;
                    }
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_PLUGIN_INSTALL comes back from the package installer started in
        // downLoadSuccess, and the file is opened once more with the new app in place. Every
        // request code ends by finishing the screen.
        switch (requestCode) {
            case RESULT_CODE_PLUGIN_INSTALL: //安装插件 返回界面回调
                try {
                    startActivity(FileUtils.getIntentOfFile(MessageApplication.getInstance().getContext(), mTempFile));
                } catch (Exception e) {
                    ToastUtils.showShort("文件[" + mFileInfo.getDisplayName() + "]查看失败，请安装相应的应用程序");
                }
                this.finish();
                break;
        }
        this.finish();
    }

    private void showDeterminateProgressDialog() {

        // Determinate bar from 0 to 100 that the back key cannot dismiss. The only ways out are
        // the positive button or a cancel from code.
        materialDialog = new MaterialDialog.Builder(FileViewActivity.this).theme(Theme.LIGHT)
                .title(mStriName).content(downTypeStr).contentGravity(GravityEnum.CENTER)
                .progress(false, 100, false).progressNumberFormat("3434").cancelable(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The positive button, labelled 取消, stops the task, drops an unfinished
                        // file and closes the screen.
                        super.onPositive(dialog);
                        if (null != mThread)
                            mThread.interrupt();
                        mDownloadFileTask.setContinue(false);
                        //文件没有下载完取消下载 删除文件
                        if (!is_file_complete) FileUtils.deleteFile(savepath + mStriName);
                        FileViewActivity.this.finish();
                    }
                }).cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Also runs when the polling thread cancels the dialog after a success.
                        // is_file_complete is then true, so the downloaded file is kept.
                        if (null != mThread)
                            mThread.interrupt();
                        mDownloadFileTask.setContinue(false);
                        //文件没有下载完取消下载 删除文件
                        if (!is_file_complete) FileUtils.deleteFile(savepath + mStriName);
                    }
                }).positiveText("取消").showListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        final MaterialDialog dialog = (MaterialDialog) dialogInterface;
                        // Polling runs off the UI thread so the 50 ms sleeps do not block it. It
                        // stops when the bar reaches 100, when the thread is interrupted or when
                        // the dialog is cancelled.
                        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    // 当达到100或user取消了，则停止线程

                                    while (dialog.getCurrentProgress() != dialog
                                            .getMaxProgress()
                                            && !Thread.currentThread().isInterrupted()) {
                                        // On success the task is told to stop and the dialog is
                                        // cancelled, which the isCancelled check just below turns
                                        // into the loop's exit.
                                        if (is_file_complete) {
                                            if (null != mThread)
                                                mThread.interrupt();
                                            if (mDownloadFileTask != null) {
                                                mDownloadFileTask.setContinue(false);
                                            }
                                            if (dialog != null) {
                                                dialog.cancel();
                                            }
                                        }
                                        if (dialog.isCancelled()) {
                                            break;
                                        }
                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException ie) {
                                            break;
                                        }

                                        // Pushes the latest percentage, e.g. 42, into the bar.
                                        // Reaching the maximum of 100 ends the loop.
                                        dialog.setProgress(dalogValue);
                                    }
                                } catch (final Exception ignored) {
                                }
                                // After the loop, however it stopped, the dialog is cancelled on
                                // the UI thread.
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            mThread = null; // 使用后，删除
                                            if (null != dialog) {
                                                dialog.cancel();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            }
                        });
                    }
                }).show();
    }


    private void startThread(Runnable implement) {
        if (null != mThread) // 一个窗口显示一个进度条时，取消上一个操作
            mThread.interrupt();
        mThread = new Thread(implement);
        mThread.start();
    }

    /**
     * 获取不到文件打开的方式
     */
    private void showDownLoadDialog() {
        // Shown when no app can open the file. Confirming downloads the viewer plugin APK, and
        // closing ends the screen.
        materialDialog2 = PromptManager.showAleartLoadDown(this,
                getResources().getString(R.string.file_show_prompt), getResources().getString(R.string.is_Friendlydialogtext),
                new PromptManager.DocumentDownFile() {

                    @Override
                    public void onSureClick() {
                        mPluginDownloadTask = new PluginDownloadTask(FileViewActivity.this, mPlugDownloadStateInter);
                        mPluginDownloadTask.execute("http://plugins.example/download/moffice_cn00563.apk");
                    }

                    @Override
                    public void onCloseClick() {
                        closeDownView();
                    }
                });
    }

    /**
     * Plugin download outcome: a success launches the APK installer for a result, and a failure or
     * cancel closes the screen.
     */
    private PluginDownloadTask.PlugDownloadStateInter mPlugDownloadStateInter = new PluginDownloadTask.PlugDownloadStateInter() {
        @Override
        public void downLoadSuccess(String filePath) {
            File file = new File(filePath);
            // A missing file leaves the screen as it is, with no installer started.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android 7 a file URI handed to the installer throws FileUriExposedException: a content URI goes instead
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(FileViewActivity.this, "cn.velvara.xybg.fileprovider", file) : Uri.fromFile(file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Started for a result so that onActivityResult can try opening the file again
                // after installation.
                FileViewActivity.this.startActivityForResult(intent, RESULT_CODE_PLUGIN_INSTALL);
            }
        }

        @Override
        public void downLoadFailed() {
            FileViewActivity.this.finish();
        }

        @Override
        public void downLoadCanceled() {
            FileViewActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the three kept dialogs stops them from outliving the activity's window.
        PromptManager.dismissDialog(materialDialog);
        PromptManager.dismissDialog(materialDialog1);
        PromptManager.dismissDialog(materialDialog2);
    }

    private static void displayFromAsset(final File filePath) {
    }
}
