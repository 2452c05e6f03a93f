/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage enabled, and
 * loads every followed link in the same view. When a starting page's last path segment matches an
 * entry of file_name_array, a loading dialog appears and a background thread downloads the file
 * into FileUtil.sdpath. The result is handed back through a Handler on the main thread. The
 * handler opens the file with an ACTION_VIEW intent through a FileProvider URI and then finishes
 * the screen. If opening fails with an error naming the Word MIME type, it retries once with
 * "application/msword". A download is refused when the target's canonical path lies outside the
 * download directory.
 */
package cn.velvara.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.ContractRequest;
import cn.velvara.util.FileUtil;
import cn.velvara.util.MyLog;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 此类用于显示h5页面
 *
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    /**
     * The page being loaded, updated in onPageStarted; the download runnable reads it when it
     * runs, so it downloads the most recently started URL.
     */
    private String URL;
    private String titleStr;
    private File file;
    private int textSize = 300;
    private static final String TAG = "MyWebViewActivity";
    private TextView tv_common_title;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        // Assumes the intent carries extras with a String under "url".
        String url = (String) this.getIntent().getExtras().get("url");
        titleStr = this.getIntent().getExtras().getString("title");
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        img_back = (ImageButton) findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        tv_common_title.setText(titleStr);

        initWebView(url);

    }

    private void initWebView(String url) {

        URL = url;
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true); // 设置使用够执行JS脚本
        webView.getSettings().setAppCacheEnabled(true);// 设置缓冲
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);// 设置默认为正常字体的大小
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存策略
        webView.getSettings().setDomStorageEnabled(true);// 支持javascript设置参数
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView; returning true tells the WebView the
                // load has been handled here.
                webView.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            // 链接指向可下载文件时开始下载
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The slash is kept: ".../a/report.PDF" gives "/report.PDF", which getFileType
                // lowercases before matching.
                String fileName = url.substring(url.lastIndexOf("/"));
                Log.i("MyWebViewActivity", "++ url  :  " + url);
                URL = url;
                // getFileType returns "" on no match, so only recognised file names start a
                // download.
                if (getFileType(fileName) != null && !getFileType(fileName).equals("")) {
                    try {
                        dialog = new LoadingDialog(WebActivity.this);
                        dialog.show();
                        // Network and disk work run off the main thread; the runnable reports back
                        // through handler.
                        new Thread(run).start();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MyLog.i("MyWebViewActivity", "-- url  :  " + url);
                // Passes the page body's HTML to window.handler.show in the page's JavaScript.
                view.loadUrl("javascript:window.handler.show(document.body.innerHTML);");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        });
        // Cookies are synced before the first load so that the request carries them.
        ContractRequest.synCookies(this, URL);// 同步Cookie
        webView.loadUrl(URL);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen rather than moving back in WebView history; false is returned
        // for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    private void goBack() {
        finish();
    }

    // 根据文件名来获取文件类型
    public String getFileType(String fileName) {
        // 定义所有文件类型数组
        String[] fileNameStr = this.getResources().getStringArray(R.array.file_name_array);
        // 定义所有文件类型数组所对应的类型
        String[] fileTypeStr = this.getResources().getStringArray(R.array.file_type_array);
        // Both arrays are paired by index, and the first name found anywhere in the lowercased
        // file name wins, so entry order decides overlapping matches.
        for (int i = 0; i < fileNameStr.length; i++) {
            if (fileName.toLowerCase().indexOf(fileNameStr[i]) >= 0) {
                return fileTypeStr[i];
            }

        }
        // An empty string, not null, means no type matched.
        return "";
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage can touch the
     * dialog and start activities.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            // The file may be null when the download failed or storage was not mounted.
            file = (File) bundle.getSerializable("file");
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

                ToastUtils.show(getResources().getString(R.string.down_opening));
                startActivity(getFileIntent(file));
                // On success, the external viewer takes over and this screen closes.
                goBack();
            } catch (Exception e) {

                MyLog.d(TAG, "File.Open.Exception = " + e);
                // The fallback depends on the exception text. Only an error that mentions the Word
                // MIME type is retried with "application/msword". Any other failure shows a toast,
                // and the screen finishes in every branch.
                if (e.toString().contains("application/vnd.ms-word")) {
                    try {
                        startActivity(openDOCXFile(file));
                        goBack();
                    } catch (Exception e2) {
                        ToastUtils.show(getResources().getString(R.string.down_openfail));
                        goBack();
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.down_openfail));
                    goBack();
                }
            }

        }

    };

    // 下载file
    public File downloadFile(String url) {
        File file = null;
        // A "fileName" extra from the caller takes precedence over a name derived from the URL.
        String fileName = getIntent().getExtras().getString("fileName");
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                String sdpath = FileUtil.sdpath;
                // The stream is opened before the directory and name are checked, so every early
                // return below closes it.
                InputStream is = MyApplication.requestHome.getInputStreamGoodIdea(url);

                File filePath = new File(sdpath);
                if (!filePath.exists()) {
                    // mkdir creates only the last directory level.
                    filePath.mkdir();
                }
                // 文件名为空则用 fileUrl 加链接中的后缀作为文件名
                if (fileName != null) {
                    file = new File(sdpath, fileName);
                } else {
                    if (getFileType(url) != null) {
                        // For example, ".../x/report.pdf" is saved as "fileUrl.pdf", taking the
                        // suffix from the last "." to the end.
                        file = new File(sdpath, "fileUrl" + url.substring(url.lastIndexOf("."), url.length()));
                    }
                }
                // Both paths are canonicalised, so a name whose ".." segments resolve outside
                // sdpath returns null without writing anything.
                if (file != null && !isInsideDir(filePath, file)) {
                    if (is != null) {
                        is.close();
                    }
                    return null;
                }
                // An existing file of the same name is reused as it is and registered through
                // setFileList without downloading again.
                if (file.exists()) {
                    if (is != null) {
                        is.close();
                    }
                    FileUtil.setFileList(file);
                    return file;
                }

                // If the copy throws, the finally block deletes the partial file and sets file to
                // null; the outer catch then lets the method return null.
                boolean done = false;
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        int temp;
                        // Copies in 1024-byte chunks until read returns -1.
                        byte[] buf = new byte[1024];
                        while ((temp = is.read(buf)) != -1) {
                            fos.write(buf, 0, temp);
                        }
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    done = true;
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    if (!done) {
                        file.delete();
                        file = null;
                    }
                }
                FileUtil.setFileList(file);
            } else {
                // When external storage is not mounted, nothing is written and null is returned.
                ToastUtils.show(getResources().getString(R.string.check_sdcard));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return file;
    }

    private static boolean isInsideDir(File dir, File f) throws IOException {
        String base = dir.getCanonicalPath();
        String path = f.getCanonicalPath();
        // Appending the separator stops a sibling with a shared prefix from passing: with base
        // "/sd/dl", the path "/sd/dlx/f" is rejected while "/sd/dl/f" is accepted.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    private Runnable run = new Runnable() {

        @Override
        public void run() {

            // Runs on the worker thread; the File, possibly null, goes back in the message bundle
            // under "file".
            File file = downloadFile(URL);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("file", file);
            msg.setData(bundle);
            handler.sendMessage(msg);

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    public Intent getFileIntent(File f) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws and this method returns null.
            Uri uri = FileProvider.getUriForFile(this.getBaseContext(), "cn.velvara.xybg.fileprovider", f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from file_type_array by file name and is "" when nothing
            // matches.
            String type = getFileType(f.getName()); // 设置intent的file与MimeType//
            MyLog.d(TAG, "@@@-FileType = " + type);
            intent.setDataAndType(uri, type);
            return intent;
        } catch (Exception e) {
            MyLog.d(TAG, "@@@-FileType.Exception = " + e);
        }
        return null;
    }

    private Intent openDOCXFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(this.getBaseContext(), "cn.velvara.xybg.fileprovider", file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            MyLog.d("DownLoadUtil", "openDOCXFile.FileType = " + getFileType(file.getName()));
            // Uses the Word MIME type no matter what the file's extension is; this is the fallback
            // the handler tries after the first attempt fails.
            intent.setDataAndType(uri, "application/msword"); // 设置intent的file与MimeType//
            return intent;
        } catch (Exception e) {
            MyLog.d("DownLoadUtil", "openDOCXFile.Intent.Exception = " + e);
        }
        return null;
    }

}
