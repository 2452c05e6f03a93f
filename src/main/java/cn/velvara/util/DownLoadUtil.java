/*
 * Fetches a remote file on a background thread, writes it into a folder on external storage and
 * hands it to a viewer app. Each public entry point first asks for the storage write permission
 * through whichever activity or fragment the constructor received. On grant, a private method
 * checks the network flag, stores the URL in a shared field, shows the loading dialog and starts
 * one of the Runnables. The Runnable downloads into a File and posts it in a Message to the
 * handler, which dismisses the dialog and starts a view Intent on the constructing thread. Because
 * the worker reads the shared URL field when it runs, it sees whatever the latest call stored.
 */
package cn.velvara.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.base.MyApplication;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.home.NetRequest;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.view.LoadingDialog;

import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.JsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Downloads a file on a worker thread into the "mellavan" folder on external storage, then opens it
 * with a viewer app through the FileProvider. Every download is saved under the fileName given to
 * the constructor, not under the name in the URL.
 */
public class DownLoadUtil {
    /**
     * Name of the saved file for every download method; resolveInFolder rejects values that would
     * leave the target folder.
     */
    private String fileName;
    /**
     * Last URL stored by a download method; the worker Runnables take no arguments and read this
     * field when they run.
     */
    private String URL;
    /**
     * Used for resources, the dialog, toasts and starting the viewer; the Fragment constructor
     * fills it with the Context the fragment had at that moment.
     */
    private Context mContext;
    /**
     * Only the field matching the constructor used is set, and it decides which permission request
     * overload runs.
     */
    private FragmentActivity mActivity;
    private Fragment mFragment;
    /**
     * Shown before a worker starts and dismissed in the handler once the result arrives.
     */
    protected LoadingDialog dialog;

    private static final String TAG = "DownLoadUtil";
    /**
     * File last delivered to the handler; null when the download returned nothing.
     */
    private File file;

    /**
     * Must run on a thread with a Looper, because the handler field is created during construction
     * and binds to the current thread.
     */
    public DownLoadUtil(FragmentActivity activity, String fname) {
        mActivity = activity;
        mContext = activity;
        fileName = fname;
        dialog = new LoadingDialog(mContext);
    }

    /**
     * getContext() returns null for a fragment that is not attached, so the fragment should be
     * attached before this runs.
     */
    public DownLoadUtil(Fragment fragment, String fname) {
        mFragment = fragment;
        mContext = fragment.getContext();
        fileName = fname;
        dialog = new LoadingDialog(mContext);
    }

    /**
     * @param url
     * @param fName 附件名
     * @explain 弹框获取权限和下载文件 需要传入文件名 文件名必须指定文件类型 例如PDF文件 就必须加上.pdf
     */
    public void getLocation(final String url, final String fName) {
        // The download starts only from onPermissionGrant, so nothing runs until the write
        // permission is granted.
        if (mActivity != null) {
            MyPermissionUtils.requestPermission(mActivity, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    download(url, fName);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            MyPermissionUtils.requestPermission(mFragment, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    download(url, fName);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void download(String url, String fName) {
        // When the shared no-network flag is set, a toast replaces the download and no dialog is
        // shown.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        Log.i(TAG, "++ url  :  " + url);
        // Stored in the field because the Runnable takes no arguments and reads URL when the
        // thread runs.
        URL = url;
        // getFileType returns "" when no known extension occurs in fName, so an unrecognized name
        // stops here silently; fName is used only for this check, and the file is still saved as
        // fileName.
        if (getFileType(fName) == null || getFileType(fName).equals("")) return;
        try {
            dialog.show();
            // The download runs off the UI thread; the result comes back through handler.
            new Thread(run).start();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param url
     * @explain 弹框获取权限和下载文件 文件类型取自url
     */
    public void getLocation(final String url) {
        if (mActivity != null) {
            MyPermissionUtils.requestPermission(mActivity, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    download(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            MyPermissionUtils.requestPermission(mFragment, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    download(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void download(String url) {
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        String name = url.substring(url.lastIndexOf("/"));
        Log.i(TAG, "++ url  :  " + url);
        URL = url;
        // The type is judged by the URL's last segment, so a URL without a known extension there
        // is dropped silently.
        if (getFileType(name) == null || getFileType(name).equals("")) return;
        try {
            dialog.show();
            new Thread(run).start();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param url
     * @explain 弹框获取权限和下载文件 不校验文件类型
     */
    public void getUrl(final String url) {
        if (mActivity != null) {
            MyPermissionUtils.requestPermission(mActivity, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadUrl(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            MyPermissionUtils.requestPermission(mFragment, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadUrl(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void downloadUrl(String url) {
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        Log.i(TAG, "++ url  :  " + url);
        // Same flow as download but without any type check, so any URL is fetched and the viewer
        // type comes only from fileName's extension.
        URL = url;
        try {
            dialog.show();
            new Thread(run).start();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //通过网络地址下载文件
    private Runnable run = new Runnable() {

        @Override
        public void run() {
            // Runs on the worker thread; downloadFile returns null on failure or when storage is
            // not mounted, and that null is still sent so the handler dismisses the dialog.
            File file = downloadFile(URL);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            // File is Serializable, which lets it travel in the Bundle; a null value is stored as
            // is.
            bundle.putSerializable("file", file);
            msg.setData(bundle);
            // sendMessage queues the result on the handler's Looper, so the UI work in
            // handleMessage runs on the thread that built this object.
            handler.sendMessage(msg);
        }
    };

    private Runnable paramRun = new Runnable() {

        @Override
        public void run() {
            // Reads the mParamsMap and isEncrypt fields at run time, the same way it reads URL.
            File file = downloadFile_parm(URL, mParamsMap, isEncrypt);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("file", file);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    };

    private Runnable runGoodIdea = new Runnable() {
        @Override
        public void run() {
            // Same hand-off as run, with the stream coming from the GoodIdea download path.
            File file = downloadFileGoodIdea(URL);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("file", file);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    };


    /**
     * Created with the no-argument constructor, so it delivers to the Looper of the thread that
     * constructed this object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            file = (File) b.getSerializable("file");

            try {
                // Dismissed first, so the dialog closes even when opening the file fails below.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // getFileIntent returns null when the file is null or the provider cannot map it.
                mContext.startActivity(getFileIntent(file));
            } catch (Exception e) {
                Log.d(TAG, "Handler.Exception = " + e);
                // An ActivityNotFoundException's text includes the Intent's type as "typ=...";
                // when no app accepts that Word type, one retry is made with application/msword,
                // and any other failure goes straight to the toast.
                if (e.toString().contains("typ=application/vnd.ms-word")) {
                    try {
                        mContext.startActivity(openDOCXFile(file));
                    } catch (Exception e1) {
                        Log.d(TAG, "OpenFile.Catch.Exception = " + e1);
                        Toast.makeText(mContext, "没能打开该文件，请安装相应的应用程序", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d(TAG, "OpenFile.Exception = " + e);
                    Toast.makeText(mContext, "没能打开该文件，请安装相应的应用程序", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * @param url
     * @explain 获取OKR的文件
     */
    public void getOKRUrl(final String url) {
        if (mActivity != null) {
            MyPermissionUtils.requestPermission(mActivity, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadOKRUrl(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            MyPermissionUtils.requestPermission(mFragment, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadOKRUrl(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void downloadOKRUrl(String url) {
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        Log.i(TAG, "++ url  :  " + url);
        // Like downloadUrl with no type check, but the worker is okrRun, which reads the URL
        // through a plain stream instead of requestHome.
        URL = url;
        try {
            dialog.show();
            new Thread(okrRun).start();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    //通过网络地址下载文件
    private Runnable okrRun = new Runnable() {

        @Override
        public void run() {
            // downloadOKRFile returns null on failure or unmounted storage, and the handler still
            // runs for that null.
            File file = downloadOKRFile(URL);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("file", file);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    };

    /**
     * @param url
     * @explain 弹框获取权限和下载文件 不校验文件类型
     */
    public void getLocationNoType(final String url) {
        if (mActivity != null) {
            MyPermissionUtils.requestPermission(mActivity, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadLocationNoType(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (mFragment != null) {
            MyPermissionUtils.requestPermission(mFragment, "文件读写", "文件下载", new PermissionCallback() {
                @Override
                public void onPermissionGrant() {
                    downloadLocationNoType(url);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void downloadLocationNoType(String url) {
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        String name = url.substring(url.lastIndexOf("/"));
        Log.i(TAG, "++ url  :  " + url);
        URL = url;
        if (url == null) return;
        try {
            dialog.show();
            // Starts the same run as downloadUrl, so no extension check is made on this path.
            new Thread(run).start();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a view Intent for a content URI from the FileProvider authority, with the MIME type
     * looked up from the file's own name; returns null when any step throws, such as for a null
     * file or a path the provider does not cover.
     */
    private Intent getFileIntent(File file) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(mContext, "cn.velvara.xybg.fileprovider", file);
            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets startActivity succeed when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, getFileType(file.getName()));
        } catch (Exception e) {
            return null;
        }
        return intent;
    }

    //按文件后缀名查找对应的MIME类型
    private String getFileType(String url) {
        // "" is the no-match result; callers treat it as an unknown type.
        String type = "";
        // The two arrays are parallel: entry i of the names pairs with entry i of the types, so
        // both must keep the same order and length.
        String[] end = mContext.getResources().getStringArray(R.array.file_name_array);
        String[] result = mContext.getResources().getStringArray(R.array.file_type_array);
        for (int i = 0; i < end.length; i++) {
            // A plain substring test on the lowercased name, and the first entry wins: if the list
            // had "doc" before "docx", "A.DOCX" would lower to "a.docx", match "doc" and get that
            // type; text outside the extension can match too, and only lowercase entries can ever
            // match.
            if (url.toLowerCase().indexOf(end[i]) >= 0) {
                type = result[i];
                break;
            }
        }
        return type;
    }

    //OpenFile对于DOCX文件的特殊处理
    private Intent openDOCXFile(File file) {
        Intent openIntent = null;
        try {
            openIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(mContext, "cn.velvara.xybg.fileprovider", file);
            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openIntent.addCategory(Intent.CATEGORY_DEFAULT);
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String fileType = getFileType(file.getName());
            Log.d(TAG, "openDOCXFile.FileType = " + fileType);
            // Same as getFileIntent except the type is fixed to application/msword; the looked-up
            // type is only logged.
            openIntent.setDataAndType(uri, "application/msword");
        } catch (Exception e) {
            Log.d(TAG, "openDOCXFile.Intent.Exception = " + e);
            return null;
        }
        return openIntent;
    }

    /**
     * Saves the stream from a direct URL connection into the mellavan folder as fileName and
     * returns the file, or null if storage is not mounted or any step throws; a partly written
     * file is deleted in that case.
     */
    private File downloadOKRFile(String url) {
        File file = null;
        try {
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                String sdcard = Environment.getExternalStorageDirectory() + "/";
                String folderPath = sdcard + "mellavan";
                // Only spaces are escaped; any other special characters must already be encoded in
                // the URL.
                url = url.replaceAll(" ", "%20");
                Log.i(TAG, "fileUrl  " + url);
                Log.i(TAG, "fileUrl  " + url);

                // Opened before the folder is prepared, so a failed connection ends in the catch
                // with file still null and nothing to delete.
                InputStream is = new URL(url).openStream();

                File destDir = new File(folderPath);
                if (!destDir.exists()) {
                    // mkdir creates only the last path element; if it cannot, opening the output
                    // stream below throws and the catch handles it.
                    destDir.mkdir();
                }
                // Rejects a fileName that would resolve outside the mellavan folder.
                file = resolveInFolder(destDir, fileName);
                // Opening the stream creates the file or truncates an existing one with the same
                // name.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Copied in 1 KB chunks until read returns -1; the finally block closes both
                    // streams even if a write throws.
                    byte[] bs = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bs)) != -1) {
                        fos.write(bs, 0, len);
                    }
                    fos.flush();
                } finally {
                    fos.close();
                    is.close();
                }
                FileUtil.setFileList(file);
            } else {
                // This code runs on the worker thread, so the toast is posted to the handler's
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请插入sdcard", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AMain", "Download.Exception = " + e);
            // file is set only after resolveInFolder passes, so a failed connection or a rejected
            // name leaves nothing to delete.
            if (file != null) {
                file.delete();
                file = null;
            }
        }
        return file;
    }

    /**
     * Same as downloadOKRFile, but the stream comes from MyApplication.requestHome, and a failure
     * is also reported to the server.
     */
    private File downloadFile(String url) {
        File file = null;
        try {
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                String sdcard = Environment.getExternalStorageDirectory() + "/";
                String folderPath = sdcard + "mellavan";
                url = url.replaceAll(" ", "%20");
                Log.i(TAG, "fileUrl  " + url);
                Log.i(TAG, "fileUrl  " + url);
                InputStream is = MyApplication.requestHome.getInputStream(url);

                File destDir = new File(folderPath);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                file = resolveInFolder(destDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    byte[] bs = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bs)) != -1) {
                        fos.write(bs, 0, len);
                    }
                    fos.flush();
                } finally {
                    fos.close();
                    is.close();
                }
                FileUtil.setFileList(file);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请插入sdcard", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AMain", "Download.Exception = " + e);
            if (file != null) {
                file.delete();
                file = null;
            }

            //将下载的错误数据保存至后台
            String error = e.toString();
            // url here is the space-escaped form whenever the failure happened after that step;
            // the entry pairs it with the exception text.
            BeanAddLogMessage instance = BeanAddLogMessage.generateInstance("附件地址->" + url);
            instance.setError(error);
            String data = JsonUtils.toJson(instance);
            // The empty listener means the outcome of the report is ignored, and the method still
            // returns null.
            NetRequest.addAppLog(mContext, "接口", "1", data,
                    "附件下载", false, new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                        @Override
                        public void handlerResult(final NetResult<BasePlatformBean> result) {

                        }
                    });
        }
        return file;
    }

    /**
     * Reuses an existing file of the same name instead of writing it again, although the input
     * stream is opened first; unlike downloadFile, the catch keeps the file reference, so an error
     * after resolveInFolder still returns that file.
     */
    private File downloadFileGoodIdea(String url) {
        File file = null;
        try {
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                String sdcard = Environment.getExternalStorageDirectory() + "/";
                String folderPath = sdcard + "mellavan";
                url = url.replaceAll(" ", "%20");
                Log.i(TAG, "fileUrl  " + url);
                InputStream is = MyApplication.requestHome.getInputStreamGoodIdea(url);
                File destDir = new File(folderPath);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                file = resolveInFolder(destDir, fileName);
                // An existing file counts as already downloaded, so its contents are neither
                // checked nor replaced, and the opened stream is not read.
                if (file.exists()) {
                    FileUtil.setFileList(file);
                } else {
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] bs = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bs)) != -1) {
                        fos.write(bs, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    FileUtil.setFileList(file);
                }
            } else {
                Toast.makeText(mContext, "请插入sdcard", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Comparing canonical paths resolves "..", "." and symlinks before the prefix check. The
     * trailing separator keeps a sibling such as "mellavan2" from passing as "mellavan". With dir
     * /sdcard/mellavan, "a/b.pdf" passes, "../x" resolves to /sdcard/x and is rejected, and ""
     * resolves to the folder itself and is rejected. A null name throws NullPointerException.
     */
    private static File resolveInFolder(File dir, String name) throws IOException {
        File target = new File(dir, name);
        String base = dir.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    /**
     * Inputs for downloadFile_parm; paramRun reads them when it runs and passes them on to
     * requestHome.
     */
    private Map<String, String> mParamsMap;
    private boolean isEncrypt;

    /**
     * Same reuse-if-present logic as downloadFileGoodIdea, with the request built by requestHome
     * from paramsMap and isEncrypt.
     */
    private File downloadFile_parm(String url, Map<String, String> paramsMap, boolean isEncrypt) {
        File file = null;
        try {
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                String sdcard = Environment.getExternalStorageDirectory() + "/";
                String folderPath = sdcard + "mellavan";
                url = url.replaceAll(" ", "%20");
                Log.i(TAG, "fileUrl  " + url);
                Log.i(TAG, "fileUrl  " + url);
                InputStream is = MyApplication.requestHome.getInputStream_param(url, paramsMap, isEncrypt);

                File destDir = new File(folderPath);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                file = resolveInFolder(destDir, fileName);
                if (file.exists()) {
                    FileUtil.setFileList(file);
                } else {
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] bs = new byte[1024];
                    int len = 0;
                    while ((len = is.read(bs)) != -1) {
                        fos.write(bs, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    FileUtil.setFileList(file);
                }
            } else {
                Toast.makeText(mContext, "请插入sdcard", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AMain", "Download.Exception = " + e);
        }
        return file;
    }

}
