/*
 * Hosts a Cordova web app loaded from a path passed in the launching intent, and lets its pages
 * pick an image from the camera or the gallery. When the web view asks for a file chooser, its
 * callback is stored in uploadMessage and a dialog offers the two sources; each starts an activity
 * with its own request code. onActivityResult routes the result through send, which hands the page
 * a one-element Uri array or null. imageUri is shared between steps: the camera choice sets it as
 * the photo's output target before capture, and the gallery result sets it from the returned data.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.gallarel.base.utils.ToastUtils;

import java.io.File;

import org.apache.cordova.libsSource.CordovaActivity;
import org.apache.cordova.libsSource.engine.SystemWebChromeClient;
import org.apache.cordova.libsSource.engine.SystemWebView;
import org.apache.cordova.libsSource.engine.SystemWebViewEngine;

public class HybridAppActivity extends CordovaActivity {
    private SystemWebView webView;
    private String applicationId;
    /**
     * Request code for the gallery pick.
     */
    private final int REQUEST_CODE_IMAGE_ALBUM = 1122;
    private Uri imageUri;
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code used for the camera capture.
     */
    private static final int FILECHOOSER_RESULTCODE = 5173;
    /**
     * Set when either source is chosen in the dialog.
     */
    private boolean isSelector = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //接收片段加载的路径
        String standardPath = getIntent().getStringExtra(HybridAppConstants.HYBIRD_PATH);
        // A missing or empty path shows a toast and closes the activity; the return skips the web
        // view setup below.
        if (!TextUtils.isEmpty(standardPath)) {
            loadUrl(standardPath);
        } else {
            ToastUtils.showShort("加载路径异常");
            finish();
            return;
        }

        // Builds the FileProvider authority "com.gallarel.xiaohuier.provider", which must match the
        // provider declared in the manifest.
        applicationId = "com.gallarel.xiaohuier";
        // The cast relies on the Cordova engine being the system web view engine.
        webView = (SystemWebView) this.appView.getView();
        webView.setWebChromeClient(new SystemWebChromeClient((SystemWebViewEngine) appView.getEngine()) {
            @Override
            public boolean onShowFileChooser(WebView webView,ValueCallback<Uri[]> filePathCallback,FileChooserParams params) {
                // The callback is held until a result or a cancel delivers a value to it.
                uploadMessage = filePathCallback;
                selectorDialog(params);
                // Returning true tells the WebView that this code will answer through the
                // callback.
                return true;
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // The first load creates appView through init and clears its cache so pages are read
        // fresh.
        if (appView == null) {
            init();
            appView.clearCache();
        }
        super.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera results arrive here; imageUri already holds the output file, which send uses when
        // the intent has no data.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null != uploadMessage) {
                send(resultCode, intent, uploadMessage, imageUri);
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_ALBUM) {
            // The gallery returns the picked image as the intent's data; a missing intent is
            // treated as a cancel.
            if (intent != null) {
                imageUri = intent.getData();  //拿到Uri数据
                send(resultCode, intent, uploadMessage, imageUri);
            } else {
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        }
    }

    /**
     * 发送 URI数据
     *
     * @param resultCode
     * @param intent
     * @param uploadMessage
     * @param imageUri
     */
    private void send(int resultCode, Intent intent, ValueCallback<Uri[]> uploadMessage, Uri imageUri) {

        // -1 is Activity.RESULT_OK; any other code answers the page with null.
        if (-1 == resultCode) {
            if (null != intent) {
                // Data in the intent wins; for example a camera result whose intent has no data
                // falls back to the output Uri set before capture.
                Uri result = intent.getData() != null ? intent.getData() : imageUri;
                if (result != null) {
                    Uri[] results = new Uri[]{result};

                    for (Uri i : results) {
                    }
                    uploadMessage.onReceiveValue(results);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else {
                // With no intent at all, the pre-set camera output Uri is passed on.
                uploadMessage.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            // Answering null on cancel or failure lets the web view end the pending chooser.
            uploadMessage.onReceiveValue(null);
        }
    }

    /**
     * 选择图片资源
     *
     * @param params
     * @return
     */
    private boolean selectorDialog(WebChromeClient.FileChooserParams params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("图片选择");
        // Not cancelable, so the dialog closes only through a source choice or the cancel button.
        builder.setCancelable(false);
        //取消
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (null != uploadMessage) {
                    // Clearing the field after answering stops a second value reaching the same
                    // callback.
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        });
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index in the items array: 0 for the camera, 1 for the gallery.
                switch (which) {
                    case 0:
                        isSelector = true;
                        dialog.dismiss();
                        //系统常量， 启动相机的关键
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        //指定照片保存路径
                        String mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;

                        //临时文件
                        String filename = "SiitImg_" + System.currentTimeMillis() + ".jpg";
                        // From Android 7.0 a file Uri cannot be shared with another app, so a
                        // content Uri from FileProvider is used there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri = FileProvider.getUriForFile(HybridAppActivity.this, applicationId + ".provider",
                                    new File(mTempPhotoPath + filename));

                        } else {
                            imageUri = Uri.fromFile(new File(mTempPhotoPath + filename));
                        }

                        // The camera writes the photo to imageUri, and the flag grants it write
                        // access to that Uri.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        HybridAppActivity.this.startActivityForResult(takePictureIntent, FILECHOOSER_RESULTCODE);
                        break;
                    case 1:
                        isSelector = true;
                        dialog.dismiss();
                        //隐式意图，调用系统资源
                        Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        // Limits the picker to image types from external media.
                        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(albumIntent, REQUEST_CODE_IMAGE_ALBUM);
                        break;
                    default:
                        break;
                }
            }
        }).create().show();
        // show does not block, so this returns isSelector as it stands when the dialog opens,
        // before any choice is made.
        return isSelector;
    }
}
