/*
 * Shows a page in a WebView or, when the URL's last path segment matches a configured file type,
 * downloads the file and hands it to another app to open. onCreate picks the route: on Android P
 * and later a matching URL goes straight to startDownload, and otherwise initWebView loads the
 * URL, where onPageStarted can still divert matching pages to a download. downloadFile runs on a
 * worker thread, saves into FileUtil.sdpath and the File is posted back through handler. The
 * handler closes the loading dialog, starts a view intent for the file and finishes the activity,
 * so the dialog field is shared by onCreate, the WebView callbacks and handler.
 */
package cn.velvara.ui.business.contract.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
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

public class MyWebViewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MyWebViewActivity";

    private WebView webView;

    /**
     * Page URL last passed to initWebView; used both for the cookie sync and for the first load.
     */
    private String URL;

    /**
     * Last downloaded file, set by handler from the message bundle; null when the download failed.
     */
    private File file;

    private TextView tv_common_title;

    private String titleStr;

    /**
     * Text zoom percentage for setTextZoom, so 300 renders page text at three times its normal
     * size.
     */
    private int textSize = 300;

    /**
     * Created with the no-argument constructor during activity construction, so it is bound to the
     * main thread's Looper and may touch the UI.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            file = (File) data.getSerializable("file");

            try {
                // Dismiss and drop the dialog before goBack finishes the activity, so it does not
                // outlive the window it belongs to.
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

                ToastUtils.show(getResources().getString(R.string.down_opening));

                startActivity(getFileIntent(file));
                goBack();
            } catch (Exception e) {
                MyLog.d(TAG, "File.Open.Exception = " + e);
                // Retries with the fixed Word MIME type only when the exception text names that
                // type, for example when no viewer resolves an intent carrying it; any other
                // failure goes straight to the failure toast.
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


    /**
     * The download does network and file I/O, so it runs off the main thread. The result goes back
     * through handler, including a null file. Each download keeps the URL it was started with.
     */
    private void startDownload(final String downloadUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                File file = downloadFile(downloadUrl);
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("file", file);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        // The intent must carry extras with a url entry; the title extra may be absent.
        String stringUrl = (String) getIntent().getExtras().get("url");
        titleStr = getIntent().getExtras().getString("title");


        tv_common_title = (TextView) findViewById(R.id.tv_common_title);

        img_back = (ImageButton) this.findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        tv_common_title.setText(titleStr);
        // Only P and later skip the WebView for file URLs; older versions always load into the
        // WebView and depend on onPageStarted to catch file links.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String preUrl = stringUrl.substring(stringUrl.lastIndexOf("/"));
            Log.e(TAG, "++ url  :  " + stringUrl);

            // getFileType returns an empty string when nothing matches, so only a match takes the
            // download route.
            if (getFileType(preUrl) != null && !getFileType(preUrl).equals("")) {
                try {
                    // Stays on screen until handler dismisses it once the download thread posts
                    // its result.
                    dialog = new LoadingDialog(this);
                    dialog.show();

                    startDownload(stringUrl);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                initWebView(stringUrl);
            }
        } else {
            initWebView(stringUrl);
        }


    }


    /**
     * Configures the WebView, installs the client that keeps navigation in this view and watches
     * for file links, syncs cookies for the URL and then loads it.
     */
    private void initWebView(String stringUrl) {
        URL = stringUrl;
        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);

        settings.setSupportZoom(true);
        settings.setTextZoom(textSize);

        settings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(true); // 支持缩放
        settings.setUseWideViewPort(true); // 调整布局大小
        settings.setDefaultFontSize(20);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Every navigation is reloaded into this same WebView; returning true tells WebView the
        // app handled it, so no external browser opens.
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 设置的网页出错
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String preUrl, Bitmap favicon) {
                super.onPageStarted(view, preUrl, favicon);
                // Any page start whose last segment matches a file type starts a download of this
                // page's URL.
                String tempUrl = preUrl.substring(preUrl.lastIndexOf("/"));
                Log.e(TAG, "++ url  :  " + preUrl);
                if (getFileType(tempUrl) != null && !getFileType(tempUrl).equals("")) {
                    try {
                        // Reuses the dialog created by onCreate or an earlier page instead of
                        // stacking a second one.
                        if (dialog == null) {
                            dialog = new LoadingDialog(MyWebViewActivity.this);
                        }
                        dialog.show();
                        startDownload(preUrl);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MyLog.i(TAG, "-- url  :  " + url);
                // Passes the page body HTML to window.handler.show through a javascript: URL.
                view.loadUrl("javascript:window.handler.show(document.body.innerHTML);");
                // A dialog is created here only so the isShowing check has an object; a fresh one
                // is not showing, so nothing is dismissed in that case.
                if (dialog == null) {
                    dialog = new LoadingDialog(MyWebViewActivity.this,
                            getString(R.string.loading_loading));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


        // Cookies are synced before the first load so the initial request can carry them.
        ContractRequest.synCookies(MyWebViewActivity.this, URL);
        // 加载需要显示的网页
        webView.loadUrl(URL);
    }


    /**
     * 监听返回键,点击返回键时关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity; false is returned for every key, back included, so the event
        // is reported as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }


    private void goBack() {
        finish();
    }


    /**
     * Scans file_name_array in order and returns the file_type_array entry at the same index for
     * the first name found anywhere in the lower-cased filename, or an empty string when none
     * match. The two arrays must stay index-aligned, and because matching is by substring an
     * earlier entry wins over a later one that also occurs.
     */
    public String getFileType(String filename) {

        String[] file_name_array = this.getResources().getStringArray(R.array.file_name_array);
        String[] file_type_array = this.getResources().getStringArray(R.array.file_type_array);

        for (int i = 0; i < file_name_array.length; i++) {
            if (filename.toLowerCase().indexOf(file_name_array[i]) >= 0) {
                return file_type_array[i];
            }
        }
        return "";

    }


    /**
     * Runs on the worker thread from startDownload. The file is named from the fileName extra when
     * given, otherwise fileUrl plus the URL's extension. The result is null when storage is not
     * mounted or any step throws, because the outer catch swallows the exception after the inner
     * finally has cleared file.
     */
    public File downloadFile(String urlFile) {

        String fileName = getIntent().getExtras().getString("fileName");
        File file = null;
        try {
            int byteread = 0;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String sdpath = FileUtil.sdpath;
                InputStream input = MyApplication.requestHome.getInputStreamGoodIdea(urlFile);
                File filePath = new File(sdpath);
                if (!filePath.exists())
                    filePath.mkdir();


                if (fileName != null) {
                    File candidate = new File(sdpath, fileName);
                    // Rejects names such as ../x that resolve outside sdpath; the stream is closed
                    // here because the throw skips the finally below.
                    if (!isInsideFolder(sdpath, candidate)) {
                        if (input != null) {
                            input.close();
                        }
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    file = candidate;
                } else if (getFileType(urlFile) != null) {
                    file = new File(sdpath, "fileUrl" + urlFile.substring(urlFile.lastIndexOf("."), urlFile.length()));
                }

                // done stays false if opening or writing throws, so the finally deletes the
                // partial file and nulls the result.
                boolean done = false;
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[1024];
                        while ((byteread = input.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, byteread);
                        }

                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    done = true;
                } finally {
                    if (input != null) {
                        input.close();
                    }
                    if (!done) {
                        file.delete();
                        file = null;
                    }
                }

                // Reached only after a complete write, so FileUtil.setFileList always receives a
                // finished file.
                FileUtil.setFileList(file);

            } else {
                ToastUtils.show(getResources().getString(R.string.check_sdcard));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Compares canonical paths so . and .. segments and symlinks are resolved first. The separator
     * is appended so a sibling such as /data/dlx does not pass for /data/dl, and the length check
     * rejects the folder itself, e.g. a name of a single dot.
     */
    private static boolean isInsideFolder(String folder, File target) throws IOException {
        String base = new File(folder, ".").getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix) && path.length() > prefix.length();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a view intent whose data is a FileProvider content URI with read permission granted
     * and whose MIME type is getFileType of the file name. Returns null when the URI cannot be
     * built, such as a null file or one outside the provider's configured paths.
     */
    public Intent getFileIntent(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri uri = FileProvider.getUriForFile(this, "cn.velvara.xybg" + ".fileprovider", file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String type = getFileType(file.getName());
            MyLog.d(TAG, "@@@-FileType = " + type);
            intent.setDataAndType(uri, type);
            return intent;
        } catch (Exception e) {
            MyLog.d(TAG, "@@@-FileType.Exception = " + e);
        }
        return null;
    }

    /**
     * Same intent as getFileIntent but with the type fixed to application/msword; handler uses it
     * only as the fallback after the first open attempt fails on the Word type.
     */
    private Intent openDOCXFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri uri = FileProvider.getUriForFile(this, "cn.velvara.xybg" + ".fileprovider", file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            MyLog.d("DownLoadUtil", "openDOCXFile.FileType = " + getFileType(file.getName()));
            intent.setDataAndType(uri, "application/msword");
            return intent;
        } catch (Exception e) {
            MyLog.d("DownLoadUtil", "openDOCXFile.Intent.Exception = " + e);
        }
        return null;
    }
}
