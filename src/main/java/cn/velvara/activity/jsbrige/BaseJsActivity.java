/*
 * Hosts a web page and exposes native features to its scripts through a bridge: each register
 * method binds one handler name on the XYWebView. Each handler either answers at once through its
 * response callback, or stores that callback in a field and answers later from onActivityResult, a
 * permission result, the location listener, a dialog or the speech popup. The string
 * JS_METHOD_CURRENT records which tracked bridge call started the latest flow, so
 * onConfigurationChanged and the location listener know which reply to send. Events pushed to the
 * page, such as the back key, resume and named location updates, go through nativeToJs as
 * evaluated JavaScript. Around the page it also runs approval buttons, a loading dialog, a
 * blank-page check after each load, and placeholder replacement in loadUrl before loading.
 */
package cn.velvara.activity.jsbrige;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanAddLogMessage;
import cn.velvara.activity.jsbrige.bean.BaseBeanH5Callback;
import cn.velvara.activity.jsbrige.bean.BeanCreateChat;
import cn.velvara.activity.jsbrige.bean.BeanCreateTeamChat;
import cn.velvara.activity.jsbrige.bean.BeanGetAroundLocation;
import cn.velvara.activity.jsbrige.bean.BeanLocationCallback;
import cn.velvara.activity.jsbrige.bean.BeanOnKeyDownCallback;
import cn.velvara.activity.jsbrige.bean.BeanShowOpinion;
import cn.velvara.activity.jsbrige.bean.BeanShowOpinionCallback;
import cn.velvara.activity.jsbrige.bean.BeanVoiceInputCallback;
import cn.velvara.activity.okr.BaseAMapActivity;
import cn.velvara.activity.okr.LocationAddressCheckActivity;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.okr.SpeechInputPopupWindow;
import cn.velvara.activity.popupwindow.SaoYiSaoPopupwindow;
import cn.velvara.im.MyIMUtils;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.Base64Utils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.filedown.FileDownListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.utils.OPenFileUtils;
import cn.velvara.project.utils.PathHandlerUtils;
import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.ui.business.contract.bean.PersonBean;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.BitmapUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.workbench.OnReplaceUnifiedInfoCallback;
import cn.velvara.workbench.UserUnifiedInfoUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.mellavan.js.library.aty.JSActivity;
import com.mellavan.js.library.aty.MyWebViewLoadingCallback;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.WaterMarkUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements four listener roles: EasyPermissions callbacks for the download and microphone
 * requests, the speech popup's result callback, click handling for the three approval buttons, and
 * the web view's page start and finish notifications.
 */
public abstract class BaseJsActivity extends JSActivity implements EasyPermissions.PermissionCallbacks, SpeechInputPopupWindow.MySpeechResultCallBack
        , View.OnClickListener, MyWebViewLoadingCallback {
    /**
     * api服务器地址
     */
    public static final String H5_HOST_DEBUG = "http://203.0.113.10:80/";
    public static final String H5_HOST_DEBUG_IOP = "http://203.0.113.10:80/";
    public static final String H5_HOST_DEBUG_PPS = "http://test.xy.example/";
    public static final String H5_HOST_RELEASE = "https://pma.example/";
    public static final String H5_HOST_RELEASE_PPS = "https://xy.pps.example/";
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name rather than under
     * BaseJsActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Handler names the page calls through the bridge. The location, image, openApp, search, voice
     * and orientation names are also written into JS_METHOD_CURRENT so later callbacks can tell
     * which request they belong to.
     */
    private static final String JS_METHOD_GET_LOCATION = "data.map.getLocation";
    private static final String JS_METHOD_GET_AROUND_LOCATION = "data.map.getAroundLocation";
    private static final String JS_METHOD_STOP_LOCATION = "data.map.stopLocation";
    private static final String JS_METHOD_CHAT = "createChat";
    private static final String JS_METHOD_TEAM_CHAT = "createTeamChat";
    private static final String JS_METHOD_SHOW_OPINION = "showOpinion";
    private static final String JS_METHOD_VOICE_INPUT = "voiceInput";
    private static final String JS_METHOD_CHOOSE_IMAGE = "data.chooseImage";
    private static final String JS_METHOD_OPEN_APP = "openApp";
    private static final String JS_METHOD_GET_IMAGE_FILE = "data.getImageFile";
    private static final String JS_METHOD_JUMP_LOCATION_SEARCH = "jumpToLocationSearch";
    private static final String JS_METHOD_JUMP_SCHEME = "jump.scheme";
    private static final String JS_METHOD_SCAN_QR_CODE = "scanQRCode";
    private static final String JS_METHOD_INTERCEPT_EVENT = "data.interceptEvent";
    private static final String JS_METHOD_CHANGE_SCREEN_ORIENTATION = "changeDeviceOrientation";
    /**
     * Activity-result and permission request codes. REQUEST_CODE_NORMAL goes to the contact
     * selector and has no branch in onActivityResult here. PERMISSION_CODE_ACCESS_COARSE_LOCATION
     * is matched directly in onRequestPermissionsResult, while the EasyPermissions codes 0 and 1
     * are declared further down; code 2 does not collide with either of them.
     */
    private static final int REQUEST_CODE_NORMAL = 1;
    private static final int PERMISSION_CODE_ACCESS_COARSE_LOCATION = 2;
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 273;
    private static final int REQUEST_CODE_LOCATION_SOURCE_SETTINGS = 274;
    private static final int REQUEST_CODE_SCAN_QRCODE = 275;
    private static final int REQUEST_CODE_OPEN_ALBUM = 257;
    private static final int REQUEST_CODE_START_CAMERA = 258;
    private static final int REQUEST_CODE_LOCATION_SEARCH = 1003;
    /**
     * Equals KeyEvent.KEYCODE_BACK, which is 4, and it is the only key code the interceptEvent
     * handler reacts to.
     */
    private static final int KEY_CODE_BACK = KeyEvent.KEYCODE_BACK;//返回键
    /**
     * Empty until the first tracked bridge call. Every tracked handler overwrites it, and no reply
     * clears it, so it always names the latest such call and not necessarily the one whose result
     * is arriving.
     */
    private String JS_METHOD_CURRENT = "";
    /**
     * Set only by the data.interceptEvent handler. While true, onKeyDown forwards back presses to
     * the page instead of letting the activity handle them.
     */
    private boolean isInterceptKeyBack = false;

    /**
     * These views come from the subclass layout and stay null when that layout lacks them, so
     * every method that touches them checks for null first.
     */
    private LinearLayout ll_return, ll_agree, ll_enquiry, ll_root;
    /**
     * Compared with the _done string resource in showBottomApprovalLayout; a null value counts as
     * "not done", so the bar is shown.
     */
    public String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after super.onCreate so findViewById can see whatever content the parent set up.
        // The buttons are wired, a watermark is added, and this activity is registered to receive
        // page start and finish events.
        super.onCreate(savedInstanceState);
        initApprovalBottomButton();
        WaterMarkUtils.addWaterMark(this);
        setLoadingCallback(this);
    }

    /**
     * closeDialog always nulls mLoadingDialog, so the following null check is always true and each
     * call builds a new LoadingDialog. Showing is skipped while the activity is finishing, so no
     * window is added to an activity that is going away.
     */
    public void showDialog() {
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!this.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is visible on a live activity, but drops the reference in every
     * case, so a later showDialog never reuses an old instance.
     */
    public void closeDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !this.isFinishing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }


    protected LoadingDialog mLoadingDialog;

    @Override
    public void onPageStart(WebView view, String url) {
        LogUtil.e(TAG, "onPageStart " + url);
    }

    @Override
    public void onPageFinish(final WebView view, final String url) {
        LogUtil.e(TAG, "onPageFinish " + url);
        //延迟1秒后检测页面白色像素比例
        Observable.create(new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        subscriber.onNext(1_000);
                    }
                }).map(new Func1<Integer, Void>() {
                    @Override
                    public Void call(Integer integer) {
                        try {
                            Thread.sleep(integer);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                            getViewColor(view, url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Judges whether the loaded page looks blank. It draws the view into a bitmap of its measured
     * size, scales that bitmap to 20% on each axis with the matrix, and counts pixels whose red,
     * green and blue are all 255. For example, a 1080x1920 view becomes 216x384, which is 82944
     * pixels.
     */
    private void getViewColor(View temp, String url) {
        Matrix matrix = new Matrix();
        float scaleWidth = 0.2f;
        float scaleHeight = 0.2f;
        matrix.postScale(scaleWidth, scaleHeight);
        LogUtil.e(TAG, "源View大小 width " + temp.getWidth() + " ,height " + temp.getHeight());
        LogUtil.e(TAG, "源View大小 getMeasuredWidth " + temp.getMeasuredWidth() + " ,getMeasuredHeight " + temp.getMeasuredHeight());
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, for
        // instance before layout; the caller's try/catch absorbs that.
        Bitmap bitmap = Bitmap.createBitmap(temp.getMeasuredWidth(), temp.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        temp.draw(canvas);
        Bitmap bitmapScale = Bitmap.createBitmap(bitmap, 0, 0, temp.getMeasuredWidth(), temp.getMeasuredHeight(), matrix, true);
        int width = bitmapScale.getWidth();
        int height = bitmapScale.getHeight();
        LogUtil.e(TAG, "缩放后bitmap大小 width " + width + " ,height " + height);
        int whiteNum = 0;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int colorInt = bitmapScale.getPixel(i, j);
                // Channels are taken by shifting the packed ARGB int; alpha is never checked, so a
                // pixel counts as white whatever its transparency.
                int red = (colorInt >> 16) & 0xFF;
                int green = (colorInt >> 8) & 0xFF;
                int blue = colorInt & 0xFF;
                if (red == 0xFF && green == 0xFF && blue == 0xFF) {
                    whiteNum++;
                }
            }
        }
        // Ratio of white pixels rounded to two decimals. Example: 80000 white out of 82944 gives
        // 0.9645; times 100 that is 96.45, Math.round gives 96, divided by 100 it is 0.96.
        double testResult1 = (Math.round(whiteNum * 1.0 / (width * height) * 100) / 100.0d);
        LogUtil.e(TAG, "白色比例 " + testResult1);
        // Compared after rounding, so a raw ratio such as 0.957 rounds to 0.96 and is reported,
        // while 0.95 is not. When reported, a log entry holding the URL and the ratio is sent, and
        // the server's reply is ignored by the empty handler.
        if (testResult1 >= 0.96) {
            BeanAddLogMessage beanAddLogMessage = BeanAddLogMessage.generateInstance("加载的H5模块Url：" + url);
            beanAddLogMessage.setError("打开白屏，白色比例：" + testResult1);
            NetRequest.addAppLog(this, "异常", "1", JsonUtils.toJson(beanAddLogMessage), "H5", false, new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                @Override
                public void handlerResult(NetResult<BasePlatformBean> result) {

                }
            });
        }
    }


    /**
     * Binds the optional approval views and hides the bar at once. The bar appears only after a
     * subclass calls showBottomApprovalLayout.
     */
    private void initApprovalBottomButton() {
        ll_root = findViewById(R.id.ll_root);
        ll_return = findViewById(R.id.ll_return);
        ll_agree = findViewById(R.id.ll_agree);
        ll_enquiry = findViewById(R.id.ll_enquiry);

        hideBottomApprovalLayout();

        if (ll_enquiry != null) {
            ll_enquiry.setOnClickListener(this);
        }
        if (ll_return != null) {
            ll_return.setOnClickListener(this);
        }
        if (ll_agree != null) {
            ll_agree.setOnClickListener(this);
        }
    }

    /**
     * The three visibility setters take View.VISIBLE, View.INVISIBLE or View.GONE and do nothing
     * when the layout lacks the button.
     */
    protected void setAgreeButtonVisibility(int visibility) {
        if (ll_agree != null) {
            ll_agree.setVisibility(visibility);
        }
    }

    protected void setReturnButtonVisibility(int visibility) {
        if (ll_return != null) {
            ll_return.setVisibility(visibility);
        }
    }

    protected void setEnquiryButtonVisibility(int visibility) {
        if (ll_enquiry != null) {
            ll_enquiry.setVisibility(visibility);
        }
    }


    public void hideBottomApprovalLayout() {
        if (ll_root != null) {
            ll_root.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the bar hidden when mType equals the _done string resource; any other value, including
     * null, makes it visible. Calling it does nothing when ll_root is absent.
     */
    public void showBottomApprovalLayout() {
        if (ll_root != null) {
            if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                ll_root.setVisibility(View.GONE);
            } else {
                ll_root.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        registerGetUser(webView);
        registerLoadUrl(webView);
        registerShowOpinion(webView);
        registerCreateChat(webView);
        registerCreateTeamChat(webView);
        registerVoiceInput(webView);
        registerLocation(webView);
        registerStopLocation(webView);
        registerAroundLocation(webView);
        registerJumpSearchActivity(webView);
        registerOpenApp(webView);
        registerChangeScreenOrientation(webView);
        registerChooseImage(webView);
        registerGetImageFile(webView);
        registerInterceptEvent(webView);
        registerGetToken(webView);
        registerJumpScheme(webView);
        registerQRCode(webView);

    }

    /**
     * Ignores the request data and replies with a success result wrapping
     * ControllerSupplier.getToken(). The log line records only that a token was fetched, not its
     * value.
     */
    private void registerGetToken(XYWebView webView) {
        webView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                String token = getToken();
                LogUtil.e("GongYingShang", "加密后token 已获取");
                callback.onResult(XYJSHelper.getSuccessResult(token));

            }
        });

    }

    private String getToken() {
        return ControllerSupplier.getToken();
    }

    /**
     * Stores the callback before parsing. Only scanType 2 opens the scanner, after camera and
     * storage permission; a missing field reads as -1, and that or any other value sends no reply.
     * The scan result reaches callbackScanQRCode in onActivityResult.
     */
    private void registerQRCode(XYWebView webView) {
        webView.registerHandler(JS_METHOD_SCAN_QR_CODE, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    callbackScanQRCode = callback;
                    String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int isReadCode = jsonObject.optInt("scanType", -1);
                    if (isReadCode == 2) {
                        MyPermissionUtils.requestPermission(BaseJsActivity.this, "摄像头和文件读写", "二维码扫描",
                                new PermissionCallback() {
                                    @Override
                                    public void onPermissionGrant() {
                                        jumpQRCode();
                                    }
                                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens CaptureActivity with REQUEST_CODE_SCAN_QRCODE; the second switch in onActivityResult
     * reads its capture_data extra.
     */
    private void jumpQRCode() {
        Intent intent = new Intent(BaseJsActivity.this, CaptureActivity.class);//二维码界面

        startActivityForResult(intent, REQUEST_CODE_SCAN_QRCODE);
    }

    /**
     * getString throws JSONException when a key is absent, so schemeData and downloadUrl must both
     * be present, though downloadUrl may be empty. The response callback is never called on any
     * path.
     */
    private void registerJumpScheme(XYWebView webView) {
        webView.registerHandler(JS_METHOD_JUMP_SCHEME, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String schemeData = jsonObject.getString("schemeData");
                    String downloadUrl = jsonObject.getString("downloadUrl");
                    if (!TextUtils.isEmpty(schemeData)) {
                        jumpScheme(schemeData, downloadUrl);
                    } else {
                        ToastUtils.showToastSafeLong("scheme数据为空！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tries to open the scheme URI with ACTION_VIEW. If no app can handle it, startActivity throws
     * ActivityNotFoundException, which the catch turns into the fallback: open downloadUrl in a
     * browser, or show a toast when it is empty.
     */
    private void jumpScheme(final String schemeData, String downloadUrl) {
        try {
            // 使用特定scheme拉起app
            Intent jumpIntent = new Intent(Intent.ACTION_VIEW);
            jumpIntent.setData(Uri.parse(schemeData));
            startActivity(jumpIntent);

        } catch (Exception e) {
            if (!TextUtils.isEmpty(downloadUrl)) {//跳转到浏览器
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
            else {
                ToastUtils.showToastSafeLong("找不到对应的app！app下载地址为空");
            }
            e.printStackTrace();
        }

    }

    /**
     * Request example: {"keyEventCode":4,"isIntercept":true} turns on back-key forwarding and a
     * later call with false turns it off. Other key codes are parsed and ignored, and no reply is
     * sent.
     */
    private void registerInterceptEvent(XYWebView webView) {
        webView.registerHandler(JS_METHOD_INTERCEPT_EVENT, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int keyEventCode = jsonObject.getInt("keyEventCode");//js想拦截的按键，目前只处理返回键
                    boolean isIntercept = jsonObject.getBoolean("isIntercept");//true 拦截系统按键事件  false  放行系统按键事件
                    if (keyEventCode == KEY_CODE_BACK) {
                        isInterceptKeyBack = isIntercept;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KEY_CODE_BACK && isInterceptKeyBack) {
            BeanOnKeyDownCallback beanOnKeyDownCallback = new BeanOnKeyDownCallback(KEY_CODE_BACK);
            Object result = XYJSHelper.getSuccessResult(beanOnKeyDownCallback);
            String strJson = new Gson().toJson(result);
            LogUtil.e(TAG, "回调给js" + strJson);
            nativeToJs("onKeyDown", strJson);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        // Tells the page the screen came back: nativeToJs with empty data evaluates
        // javascript:onScreenResume(). It runs on every resume, including the first one after
        // onCreate.
        super.onResume();
        nativeToJs("onScreenResume", "");
    }

    /**
     * Replies with a JPEG data URI of a compressed copy of the file at path. The work runs on the
     * disk IO executor, so the callback is invoked from that thread. photoPath is set only by
     * createImageDirectory, which only the chooseImage handler calls.
     */
    private void registerGetImageFile(XYWebView webView) {
        webView.registerHandler(JS_METHOD_GET_IMAGE_FILE, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(final Object data, final XYWebView.WVJBResponseCallback<Object> callback) {

                AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        JS_METHOD_CURRENT = JS_METHOD_GET_IMAGE_FILE;
                        try {
                            String jsonString = data.toString();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String path = jsonObject.getString("path");
                            double ratio = jsonObject.getDouble("ratio");
                            // Quality is ratio times 100, truncated: 0.5 gives 50 and 0.333 gives
                            // 33. Zero or negative values become 100, and values above 1 pass
                            // through unchanged, so 1.5 gives 150.
                            int quality = (int) (ratio * 100);
                            quality = quality <= 0 ? 100 : quality;
                            File bitmap = BitmapUtil.compressPictureFile(path, photoPath, quality);
                            String image = "data:image/jpg;base64," + Base64Utils.encodeFile(bitmap.toString());
                            JSONObject result = new JSONObject();
                            result.put("image", image);
                            LogUtil.e(TAG, "path =  " + path);
                            Object result2 = XYJSHelper.getSuccessResult(result);
                            callback.onResult(result2);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Object result = XYJSHelper.getErrorReslult(e.toString());
                            callback.onResult(result);
                        }
                    }
                });

            }
        });
    }

    /**
     * Stores the callback and the ratio for onActivityResult and prepares the save directory.
     * sourceType 0 opens the choice sheet, 1 the camera and 2 the album; other values do nothing
     * and send no reply. A parse failure replies with an error at once.
     */
    private void registerChooseImage(XYWebView webView) {
        webView.registerHandler(JS_METHOD_CHOOSE_IMAGE, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(final Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                JS_METHOD_CURRENT = JS_METHOD_CHOOSE_IMAGE;
                callbackChooseImage = callback;
                try {
                    String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int sourceType = jsonObject.getInt("sourceType");//0 代表用户可以从相册或拍照中选择 1 代表拍照 2 相册
                    currentRatio = jsonObject.getDouble("ratio");

                    createImageDirectory();
                    switch (sourceType) {
                        case 0://0 代表用户可以从相册或拍照中选择
                            showChooseImageDialog();
                            break;
                        case 1://1 代表拍照
                            aboutIOpenCamera();
                            break;
                        case 2://2 相册
                            aboutOpenAlbum();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(XYJSHelper.getErrorReslult(e.toString()));
                }
            }
        });
    }

    /**
     * The first call only constructs the popup with the decor view and itemsOnClick. Later calls
     * reuse that instance and show it at bottom centre.
     */
    private void showChooseImageDialog() {
        //弹出选择拍照或者打开相册的框
        if (saoYiSao == null) {
            saoYiSao = new SaoYiSaoPopupwindow(BaseJsActivity.this, getWindow().getDecorView(), itemsOnClick);
        } else {
            saoYiSao.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE, while the album path below
     * asks only for storage. The launch happens inside the grant callback, so a denial starts
     * nothing and sends the page no reply.
     */
    private void aboutIOpenCamera() {
        MyPermissionUtils.requestPermission(BaseJsActivity.this, "摄像头和文件读写", "拍照",
                new PermissionCallback() {
                    @Override
                    public void onPermissionGrant() {
                        startCamera();
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void aboutOpenAlbum() {
        MyPermissionUtils.requestPermission(BaseJsActivity.this, "文件读写", "相册",
                new PermissionCallback() {
                    @Override
                    public void onPermissionGrant() {
                        startAlbum();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            saoYiSao.dismiss();
            switch (v.getId()) {
                case R.id.tvSaoXc:
                    aboutOpenAlbum();
                    break;
                case R.id.tvSaoSao:
                    aboutIOpenCamera();
                    break;
            }
        }

    };
    /**
     * Shared state for the image flow, written by the chooseImage handler and startCamera and read
     * in onActivityResult. currentRatio stays at 1.0, meaning quality 100, until a request
     * supplies its own ratio.
     */
    private double currentRatio = 1.0;
    private XYWebView.WVJBResponseCallback<Object> callbackChooseImage;
    /**
     * Ends with a file separator, so file names are appended directly, as in photoPath +
     * currentCameraFileName.
     */
    private String photoPath;//图片保存根目录全路径
    /**
     * Named from the current millisecond time plus .jpg. onActivityResult rebuilds the path from
     * it, so a second camera launch before the first result replaces it.
     */
    private String currentCameraFileName = "";//临时文件 调用相机拍照时使用
    private SaoYiSaoPopupwindow saoYiSao;


    /**
     * Picks from the shared external image collection; the chosen URI returns under
     * REQUEST_CODE_OPEN_ALBUM.
     */
    private void startAlbum() {
        Intent intentAlbum = new Intent(Intent.ACTION_PICK);
        intentAlbum.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intentAlbum.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentAlbum, REQUEST_CODE_OPEN_ALBUM);
    }

    /**
     * 调用系统相机拍照
     */
    private void startCamera() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定开启系统相机的Action
        currentCameraFileName = System.currentTimeMillis() + ".jpg";
        Uri uriImage;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriImage = FileProvider.getUriForFile(this, "cn.velvara.xybg.fileprovider",
                    new File(photoPath + currentCameraFileName));
        } else {
            uriImage = Uri.parse("file://" + photoPath + currentCameraFileName);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriImage);
        intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intentCamera, REQUEST_CODE_START_CAMERA);
    }

    /**
     * Builds a chooseImage folder under the external storage root. The result of mkdirs is
     * ignored; the second exists check sets photoPath only when the folder is really there,
     * otherwise photoPath keeps its earlier value, which is null at first.
     */
    private void createImageDirectory() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File pictureSaveDir = new File(path + File.separator + "mellavan"
                + File.separator + "chooseImage" + File.separator);
        if (!pictureSaveDir.exists()) {
            pictureSaveDir.mkdirs();
        }
        if (pictureSaveDir.exists()) {
            photoPath = pictureSaveDir.getAbsolutePath() + File.separator;
        }
    }

    /**
     * The android field is a package name and androidURL a fallback address.
     * TextUtils.isDigitsOnly returns true for an all-digit string and also for an empty one, so
     * both are skipped, as is an empty URL. An installed package is launched; otherwise the URL
     * opens in a browser. No reply is sent.
     */
    private void registerOpenApp(XYWebView webView) {
        webView.registerHandler(JS_METHOD_OPEN_APP, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    JS_METHOD_CURRENT = JS_METHOD_OPEN_APP;
                    JSONObject jsonObject = new JSONObject(data.toString());
                    final String android = jsonObject.getString("android");
                    String androidURL = jsonObject.getString("androidURL");
                    if (!TextUtils.isDigitsOnly(android) && !TextUtils.isEmpty(androidURL)) {
                        if (SystemUtil.checkApkExist(android)) {
                            SystemUtil.startThirdApk(BaseJsActivity.this, android);
                        } else {
                            SystemUtil.openURLByBrowser(BaseJsActivity.this, androidURL);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取加密后的用户账号
    private void registerGetUser(XYWebView webView) {
        webView.registerHandler("data.user.get", new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("adAccount", EncryptUtils.encryptString(StaticTag.getUserAccount()));
                    callback.onResult(XYJSHelper.getSuccessResult(jsonObject));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(XYJSHelper.getErrorReslult("获取用户信息失败" + e.toString()));
                }
            }
        });
    }

    /**
     * Builds a bare AMapLocation only to carry the city and coordinates. radius arrives as a
     * string and goes through Integer.parseInt, so "500" works but "500.0" throws
     * NumberFormatException, which is caught and printed with no reply. The callback is stored
     * before the launch.
     */
    private void registerJumpSearchActivity(XYWebView webView) {
        webView.registerHandler(JS_METHOD_JUMP_LOCATION_SEARCH, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    JS_METHOD_CURRENT = JS_METHOD_JUMP_LOCATION_SEARCH;
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String city = jsonObject.getString("city");
                    double lat = jsonObject.getDouble("lat");
                    double lon = jsonObject.getDouble("lon");
                    String radius = jsonObject.getString("radius");
                    AMapLocation location = new AMapLocation("");
                    location.setLongitude(lon);
                    location.setLatitude(lat);
                    location.setCity(city);
                    callbackJumpSearch = callback;
                    aboutJumpToLocationSearchActivity(location, Integer.parseInt(radius));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Answered from the REQUEST_CODE_LOCATION_SEARCH branch of onActivityResult, once a PoiItem
     * comes back.
     */
    private XYWebView.WVJBResponseCallback<Object> callbackJumpSearch;

    /**
     * Wraps amapLocation.toJson(1) in a success result for the stored search callback.
     */
    private void callBackSearchLocationToJS(AMapLocation amapLocation) {
        Object result = XYJSHelper.getSuccessResult(amapLocation.toJson(1));
        callbackJumpSearch.onResult(result);
    }

    /**
     * Copies a PoiItem into an AMapLocation so the search result is serialised the same way as a
     * location. The POI title becomes the POI name and the snippet becomes the address.
     */
    private AMapLocation dealSearchLocationResult(PoiItem poiItem) {
        double latitude = poiItem.getLatLonPoint().getLatitude();//纬度
        double longitude = poiItem.getLatLonPoint().getLongitude();//经度
        String adCode = poiItem.getAdCode();// 行政区域编码
        String cityCode = poiItem.getCityCode();
        String province = poiItem.getProvinceName();// 省或直辖市
        String cityName = poiItem.getCityName();// 市名
        String district = poiItem.getAdName();// 区或县名
        String street = poiItem.getTitle();// 兴趣点名称
        AMapLocation aMapLocation = new AMapLocation("");
        aMapLocation.setLongitude(longitude);
        aMapLocation.setLatitude(latitude);
        aMapLocation.setProvince(province);
        aMapLocation.setCityCode(cityCode);
        aMapLocation.setCity(cityName);
        aMapLocation.setAdCode(adCode);
        aMapLocation.setDistrict(district);
        aMapLocation.setPoiName(street);
        aMapLocation.setAddress(poiItem.getSnippet());//全地址
        return aMapLocation;
    }

    /**
     * Opens the search screen only when latitude and longitude are both non-zero and a city is
     * given. For example, lat 0 with lon 116.4 skips the launch, and the stored callback then gets
     * no reply.
     */
    private void aboutJumpToLocationSearchActivity(AMapLocation location, int radius) {
        double lat = location.getLatitude();//纬度
        double lon = location.getLongitude();//经度
        String cityName = location.getCity();// 市名
        if (lat != 0 && lon != 0 && !TextUtils.isEmpty(cityName)) {
            LocationAddressCheckActivity.goToActivityForResult(BaseJsActivity.this, cityName, lat, lon, radius);
        }
    }

    /**
     * Stores nothing itself; aboutVoiceInput keeps the callback, which onSpeechResultFinish later
     * answers with the recognised text.
     */
    private void registerVoiceInput(XYWebView webView) {
        webView.registerHandler(JS_METHOD_VOICE_INPUT, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                JS_METHOD_CURRENT = JS_METHOD_VOICE_INPUT;
                aboutVoiceInput(callback);
            }
        });
    }

    /**
     * isLandscape 1 asks for landscape, and any other number for portrait. The reply is not sent
     * here but from onConfigurationChanged, so a request for the orientation the screen already
     * has gets no answer.
     */
    private void registerChangeScreenOrientation(XYWebView webView) {
        webView.registerHandler(JS_METHOD_CHANGE_SCREEN_ORIENTATION, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    JS_METHOD_CURRENT = JS_METHOD_CHANGE_SCREEN_ORIENTATION;
                    callbackChangeScreenOrientation = callback;
                    String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int isLandscape = jsonObject.getInt("isLandscape");//1 true 横屏 0 false 竖屏
                    aboutChangeScreenOrientation(isLandscape == 1, callback);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Answered only from onConfigurationChanged.
     */
    private XYWebView.WVJBResponseCallback<Object> callbackChangeScreenOrientation;

    /**
     * Android calls this only for configuration changes the activity declares it handles itself;
     * otherwise the activity is recreated and this never runs. The success bean goes through Gson
     * and back into a JSONObject before the reply. Because JS_METHOD_CURRENT is not cleared, any
     * further configuration change before another tracked call also reaches this reply.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (TextUtils.equals(JS_METHOD_CURRENT, JS_METHOD_CHANGE_SCREEN_ORIENTATION)) {
            BaseBeanH5Callback beanVoiceInput = new BaseBeanH5Callback();
            beanVoiceInput.setErrorCode(BaseBeanH5Callback.ErrorCode_Success);
            String strJson = new Gson().toJson(beanVoiceInput);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(strJson);
                callbackChangeScreenOrientation.onResult(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setRequestedOrientation is called only when the current orientation is the opposite one, so
     * the request leads to an actual configuration change.
     */
    private void aboutChangeScreenOrientation(boolean isLandscape, final XYWebView.WVJBResponseCallback<Object> callback) {
        if (isLandscape) {
            //切换横屏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            //切换竖屏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }


    /**
     * Keeps the decoded URL between the permission request and downloadByBrowser, which runs later
     * from onPermissionsGranted.
     */
    private String mDownFileUrl = "";

    /**
     * The file URL is read from the request's "title" key. Parse errors are printed, and the
     * callback is never used.
     */
    public void registerLoadUrl(XYWebView webView) {
        webView.registerHandler("loadURL", new XYWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {

                try {
                    final String jsonString = data.toString();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String title = jsonObject.getString("title");
                    downLoadFile(title);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Percent-decodes the URL as UTF-8, so "a%20b" becomes "a b". A malformed escape such as "%zz"
     * throws IllegalArgumentException, which is caught, so the raw string is kept. The download
     * starts at once if both storage permissions are held; otherwise it waits for the
     * EasyPermissions result under REQUEST_DOWN_LOAD_FILE.
     */
    public void downLoadFile(String fileUrl) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        try {
            fileUrl = URLDecoder.decode(fileUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
        mDownFileUrl = fileUrl;
        if (EasyPermissions.hasPermissions(mContext, perms)) {//有权限
            downloadByBrowser();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, "需要SD卡读写权限才能够进行文件下载",
                    REQUEST_DOWN_LOAD_FILE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE_ACCESS_COARSE_LOCATION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted();
            } else {
                showLocationPermissionDeniedDialog();
            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_DOWN_LOAD_FILE:
                downloadByBrowser();
                break;
            case REQUEST_VOICE_INPUT:
                requestVoiceSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_DOWN_LOAD_FILE:
                ToastUtils.show("获取读取SD卡权限失败");
                break;
            case REQUEST_VOICE_INPUT:
                ToastUtils.show("获取麦克风权限失败");
                break;
            default:
                break;
        }
    }

    /**
     * 从下载地址的 fileName 参数解密出文件名
     */
    private String getDownloadFileName() {
        if (TextUtils.isEmpty(mDownFileUrl)) return "";
        Uri uri = Uri.parse(mDownFileUrl);
        Set<String> paramSet = uri.getQueryParameterNames();
        Map<String, String> paramsMap = new HashMap<>();
        for (String param : paramSet) {
            String value = uri.getQueryParameter(param);
            paramsMap.put(param, value);
        }
        String fileName = paramsMap.get("fileName");
        if (TextUtils.isEmpty(fileName)) return "";
        try {
            fileName = DESUtil.decrypt2(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(fileName)) {
            return PathHandlerUtils.getFileName(PathHandlerUtils.handlerFileURL(fileName));
        }
        return "";
    }

    /**
     * Downloads through NetRequest.downLoadFile, not a browser. Code 200 opens the saved file; any
     * other result shows a toast and sends a log entry with the URL and the error, whose reply is
     * ignored.
     */
    private void downloadByBrowser() {
        if (TextUtils.isEmpty(mDownFileUrl)) {
            ToastUtils.show("文件地址不存在");
            return;
        }

        NetRequest.downLoadFile(mContext, mDownFileUrl, getDownloadFileName(), new FileDownListener() {
            @Override
            public void onFinish(NetResult<File> result) {
                if (200 == result.getCode()) {
                    OPenFileUtils.openFile(mContext, result.getT());
                } else {
                    LogUtil.e(TAG, result.getE().toString());
                    ToastUtils.show("下载文件失败");
                    //上传日志
                    BeanAddLogMessage beanAddLogMessage = BeanAddLogMessage.generateInstance("附件地址->" + mDownFileUrl);
                    beanAddLogMessage.setError(result.getE().toString());
                    String json = JsonUtils.toJson(beanAddLogMessage);
                    NetRequest.addAppLog(mContext, "接口", "1", json, "附件下载", false, new ICommonHandlerListener<NetResult<BasePlatformBean>>() {
                        @Override
                        public void handlerResult(NetResult<BasePlatformBean> result) {

                        }
                    });
                }
            }
        });
    }

    /**
     * The payload is parsed into BeanCreateTeamChat. Any exception, including a null field inside
     * createTeamChat, is caught here and no reply is sent.
     */
    private void registerCreateTeamChat(XYWebView webView) {
        webView.registerHandler(JS_METHOD_TEAM_CHAT, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    BeanCreateTeamChat beanCreateTeamChat = new Gson().fromJson(data.toString(), BeanCreateTeamChat.class);
                    if (beanCreateTeamChat != null) {
                        createTeamChat(beanCreateTeamChat, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike createChat, json1 and json2 here are JSON strings, each parsed separately. The
     * custom-message flag and attachment are kept in fields, and the user IDs from the accounts
     * list are passed to the contact selector. The callback is not answered.
     */
    private void createTeamChat(BeanCreateTeamChat beanCreateTeamChat, final XYWebView.WVJBResponseCallback<Object> callback) {
        String json1 = beanCreateTeamChat.getJson1();
        String json2 = beanCreateTeamChat.getJson2();
        try {
            Gson gson = new Gson();
            BeanCreateTeamChat.BeanAccountInfo beanAccountInfo = gson.fromJson(json1, BeanCreateTeamChat.BeanAccountInfo.class);
            List<PersonBean> accounts = beanAccountInfo.getAccounts();
            isSendCustomMsg = beanAccountInfo.isSendCustomMsg();
            approvalAttachment = gson.fromJson(json2, ApprovalAttachment.class);

            ArrayList<String> accountList = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                accountList.add(accounts.get(i).getUserId());
            }
            jumpToContactSelector(accountList);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the NIM contact selector with the given accounts run through
     * MyIMUtils.dealAccountsList and a limit of 50. Its result comes back under
     * REQUEST_CODE_NORMAL.
     */
    private void jumpToContactSelector(ArrayList<String> accountList) {
        // 发起群聊
        NimUIKit.startContactSelector(this, TeamHelper.getCustomContactSelectOption(
                null,
                MyIMUtils.dealAccountsList(accountList),
                50), REQUEST_CODE_NORMAL);
    }

    /**
     * Written by both createChat and createTeamChat, so the latest request wins.
     */
    private boolean isSendCustomMsg;
    private ApprovalAttachment approvalAttachment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        switch (requestCode) {
            // The album needs a returned intent and RESULT_OK. The URI is resolved to a file path
            // and compressed off the main thread with the quality rule used in getImageFile. The
            // reply is {"path": compressed file}.
            case REQUEST_CODE_OPEN_ALBUM:
                if(intent != null) {
                    if (resultCode == RESULT_OK) {
                        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                Uri imageUri = intent.getData();
                                String path = BitmapUtil.getSystemPhotoPath(BaseJsActivity.this, imageUri);
                                LogUtil.e(TAG, "openAlbum path = " + path);
                                int quality = (int) (currentRatio * 100);
                                quality = quality <= 0 ? 100 : quality;
                                File file = BitmapUtil.compressPictureFile(path, photoPath, quality);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("path", file.getAbsoluteFile());
                                    Object result2 = XYJSHelper.getSuccessResult(jsonObject);
                                    callbackChooseImage.onResult(result2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Object result = XYJSHelper.getErrorReslult(e.toString());
                                    callbackChooseImage.onResult(result);
                                }
                            }
                        });

                    }
                }
                break;
            // With EXTRA_OUTPUT the camera may return a null intent, so only RESULT_OK is checked.
            // The photo is read back from photoPath plus currentCameraFileName.
            case REQUEST_CODE_START_CAMERA:
                if (resultCode == RESULT_OK) {
                    AppExecutor.getInstance().getDisIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            File picture = new File(photoPath + currentCameraFileName);
                            LogUtil.e(TAG, "open Carema path = " + picture.getAbsolutePath());
                            String path = picture.getPath();
                            int quality = (int) (currentRatio * 100);
                            quality = quality <= 0 ? 100 : quality;
                            File compressedFile = BitmapUtil.compressPictureFile(path, photoPath, quality);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("path", compressedFile.getAbsoluteFile());
                                Object result2 = XYJSHelper.getSuccessResult(jsonObject);
                                callbackChooseImage.onResult(result2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Object result = XYJSHelper.getErrorReslult(e.toString());
                                callbackChooseImage.onResult(result);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CODE_ACCESS_COARSE_LOCATION:
            case REQUEST_CODE_LOCATION_SOURCE_SETTINGS:
                // Returning from the app-settings page or the location-settings page checks
                // permission again, which can start location or show the relevant dialog again.
                requestLocationPermission();//从设置页返回后，需要再次检验权限
                break;
            // The capture_data extra goes through DESUtil.decrypt2; if that throws, the raw
            // scanned text is sent instead. The reply goes to the stored scan callback.
            case REQUEST_CODE_SCAN_QRCODE:
                //扫描条码成功
                if (resultCode == RESULT_OK && intent != null && intent.getExtras() != null) {
                    String data = intent.getStringExtra("capture_data").toString();
                    try {
                        data = DESUtil.decrypt2(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (callbackScanQRCode != null) {
                        Object result2 = XYJSHelper.getSuccessResult(data);
                        callbackScanQRCode.onResult(result2);
                    }
                }
                break;
            // Only a PoiItem parcel is accepted; any other parcel type, or none, sends no reply.
            case REQUEST_CODE_LOCATION_SEARCH:
                //位置搜索结果
                if (intent != null) {
                    Parcelable parcelable = intent.getParcelableExtra("poiItem");
                    if(parcelable instanceof PoiItem){
                       callBackSearchLocationToJS(dealSearchLocationResult((PoiItem)parcelable));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a point-to-point custom message for the given account that carries the approval
     * attachment and a fixed text label.
     */
    private IMMessage generateCustomApprovalMessage(String account, ApprovalAttachment approvalAttachment) {
        return MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P,
                "审批消息", approvalAttachment);
    }

    /**
     * The payload is parsed into BeanCreateChat, whose json1 and json2 are already objects.
     * Exceptions, including a null account, are caught here.
     */
    public void registerCreateChat(XYWebView webView) {
        webView.registerHandler(JS_METHOD_CHAT, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, final XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    BeanCreateChat beanCreateChat = new Gson().fromJson(data.toString(), BeanCreateChat.class);
                    if (beanCreateChat != null) {
                        createChat(beanCreateChat, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The user ID is trimmed and lower-cased. A comma-separated ID goes to the contact selector as
     * a single list entry, still containing its commas. A single ID equal to the current user's
     * account, compared the same way, is refused with a toast. Any other ID opens a P2P session
     * with a prepared custom message. An empty ID does nothing.
     */
    private void createChat(BeanCreateChat beanCreateChat, final XYWebView.WVJBResponseCallback<Object> callback) {
        try {
            BeanCreateChat.BeanAccountInfo beanAccountInfo = beanCreateChat.getJson1();
            PersonBean account = beanAccountInfo.getAccount();
            isSendCustomMsg = beanAccountInfo.isSendCustomMsg();
            approvalAttachment = beanCreateChat.getJson2();
            String accid = account.getUserId().trim().toLowerCase();
            if (!TextUtils.isEmpty(accid)) {
                if (accid.contains(",")) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(accid);
                    // 发起群聊
                    jumpToContactSelector(list);
                } else {
                    if (TextUtils.equals(accid.trim().toLowerCase(), StaticTag.getUserAccount().trim().toLowerCase())) {
                        ToastUtils.show("不能跟自己聊天哦");
                        return;
                    }
                    IMMessage imMessage = MessageBuilder.createCustomMessage(accid, SessionTypeEnum.P2P,
                            approvalAttachment);
                    NimUIKit.startP2PSession(this, accid, null, isSendCustomMsg, imMessage);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is parsed into BeanShowOpinion and shown as a dialog; the reply is sent only
     * when the user confirms.
     */
    public void registerShowOpinion(XYWebView webView) {
        webView.registerHandler(JS_METHOD_SHOW_OPINION, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                try {
                    BeanShowOpinion beanShowOpinion = new Gson().fromJson(data.toString(), BeanShowOpinion.class);
                    if (beanShowOpinion != null) {
                        showApprovalDialog(beanShowOpinion, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The edit box starts with the suggested text. On confirm, empty text with isRequiredfield "1"
     * keeps the dialog open and shows the error, or the placeholder when error is empty. Otherwise
     * the reply carries the opinion, or "", together with the title. Cancel sends no reply.
     */
    private void showApprovalDialog(BeanShowOpinion beanShowOpinion, final XYWebView.WVJBResponseCallback<Object> callback) {
        final String dialogTitle = beanShowOpinion.getTitle();
        final String dialogEditHint = beanShowOpinion.getPlaceholder();
        final String isRequiredfield = beanShowOpinion.getIsRequiredfield();
        final String suggest = beanShowOpinion.getSuggest();
        final String error = beanShowOpinion.getError();
        View view = View.inflate(this, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_titleName);
        tvTitle.setText(dialogTitle);//设置title

        builder.setContentView(view);

        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        editText.setText(suggest);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String opinion = editText.getText().toString();
                if (TextUtils.isEmpty(opinion)) {
                    if (TextUtils.equals(isRequiredfield, "1")) {
                        ToastUtils.show(TextUtils.isEmpty(error) ? dialogEditHint : error);
                        return;
                    } else {
                        opinion = "";
                    }
                }
                dialog.dismiss();
                BeanShowOpinionCallback beanShowOpinionCallback = new BeanShowOpinionCallback(BaseBeanH5Callback.ErrorCode_Success, new BeanShowOpinionCallback.ResultBean(opinion, dialogTitle));
                String strJson = new Gson().toJson(beanShowOpinionCallback);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(strJson);
                    callback.onResult(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }


    /**
     * Created once and reused by the two location dialogs, then dismissed in onDestroy so no
     * window outlives the activity.
     */
    private AlertDialog dialogLocationPermissionDenied, dialogOpenLocationService;


    @Override
    public void onSpeechResultFinish(String strings) {
        BeanVoiceInputCallback beanVoiceInput = new BeanVoiceInputCallback();
        beanVoiceInput.setErrorCode(BaseBeanH5Callback.ErrorCode_Success);
        beanVoiceInput.setResult(new BeanVoiceInputCallback.ResultBean(strings));
        String strJson = new Gson().toJson(beanVoiceInput);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strJson);
            callbackVoiceInput.onResult(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One location client at a time. lastLocation suppresses repeated identical fixes, and
     * callbackLocation is shared by getLocation and getAroundLocation, so the newer request takes
     * over replies.
     */
    private AMapLocationHandler mapLocationHandler;
    private BeanLocationCallback lastLocation;
    private XYWebView.WVJBResponseCallback<Object> callbackLocation;
    private XYWebView.WVJBResponseCallback<Object> callbackScanQRCode;

    /**
     * Clears lastLocation so the first fix is always reported, and clears beanGetAroundLocation so
     * the reply is the single current point and no jsName push is used.
     */
    private void registerLocation(XYWebView webView) {
        webView.registerHandler(JS_METHOD_GET_LOCATION, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                JS_METHOD_CURRENT = JS_METHOD_GET_LOCATION;
                callbackLocation = callback;
                lastLocation = null;
                beanGetAroundLocation = null;
                requestLocationPermission();//判断权限，获取到后开始定位
            }
        });
    }

    /**
     * Stops updates without replying; calling it with no active client does nothing.
     */
    private void registerStopLocation(XYWebView webView) {
        webView.registerHandler(JS_METHOD_STOP_LOCATION, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                onStopLocation();
            }
        });
    }

    private BeanGetAroundLocation beanGetAroundLocation;

    /**
     * The payload may list reference points with radii and an optional jsName. When jsName is
     * valid, updates are pushed to that page function instead of the callback.
     */
    private void registerAroundLocation(XYWebView webView) {
        webView.registerHandler(JS_METHOD_GET_AROUND_LOCATION, new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                JS_METHOD_CURRENT = JS_METHOD_GET_AROUND_LOCATION;
                callbackLocation = callback;
                lastLocation = null;
                beanGetAroundLocation = new Gson().fromJson(data.toString(), BeanGetAroundLocation.class);
                requestLocationPermission();
            }
        });
    }

    /**
     * Only ACCESS_COARSE_LOCATION is requested. The answer arrives in onRequestPermissionsResult
     * under PERMISSION_CODE_ACCESS_COARSE_LOCATION.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_CODE_ACCESS_COARSE_LOCATION);
        } else {
            locationPermissionGranted();//有权限
        }
    }

    /**
     * Even with permission, a disabled location service shows the dialog that leads to the system
     * settings instead of starting updates.
     */
    private void locationPermissionGranted() {
        if (OKRUtils.isLocationServiceEnable()) {
            startLocation();
        } else {
            showOpenLocationServiceDialog();
        }
    }

    /**
     * Stops any running client first, so a second request never leaves two listeners replying. The
     * listener logs every fix, converts it, and replies on each new successful fix until stopped.
     */
    private void startLocation() {
        onStopLocation();
        mapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationClientOption(BaseAMapActivity.getDefaultOption())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("错误码").append(amapLocation.getErrorCode()).append("\n");
                        sb.append("定位类型: ").append(amapLocation.getLocationType()).append("\n");
                        sb.append("经    度    : ").append(amapLocation.getLongitude()).append("\n");
                        sb.append("纬    度    : ").append(amapLocation.getLatitude()).append("\n");
                        sb.append("精    度    : ").append(amapLocation.getAccuracy()).append("米").append("\n");
                        sb.append("提供者    : ").append(amapLocation.getProvider()).append("\n");
                        sb.append("速    度    : ").append(amapLocation.getSpeed()).append("米/秒").append("\n");
                        sb.append("角    度    : ").append(amapLocation.getBearing()).append("\n");
                        sb.append("星    数    : ").append(amapLocation.getSatellites()).append("\n");
                        sb.append("国    家    : ").append(amapLocation.getCountry()).append("\n");
                        sb.append("省            : ").append(amapLocation.getProvince()).append("\n");
                        sb.append("市            : ").append(amapLocation.getCity()).append("\n");
                        sb.append("城市编码 : ").append(amapLocation.getCityCode()).append("\n");
                        sb.append("区            : ").append(amapLocation.getDistrict()).append("\n");
                        sb.append("区域 码   : ").append(amapLocation.getAdCode()).append("\n");
                        sb.append("地    址    : ").append(amapLocation.getAddress()).append("\n");
                        sb.append("兴趣点    : ").append(amapLocation.getPoiName()).append("\n");
                        //解析定位结果
                        LogUtil.e(TAG, sb.toString());
                        BeanLocationCallback result = BeanLocationCallback.convertAMapLocationToBeanLocationCallBack(amapLocation);//默认取部分数据回调

                        // Error code 0 means success. Any other code sends an error reply with
                        // that code, and this happens for every failed fix.
                        if (result.getErrorCode() == 0) {//定位成功
                            List<BeanLocationCallback> list = dealLocationResult(result);
                            BeanLocationCallback first = list.get(0);
                            // Coordinates are compared exactly, so a repeat of the same nearest
                            // point is skipped, while a shift in the sixth decimal counts as new
                            // and is sent.
                            if (lastLocation != null && lastLocation.getLat() == first.getLat() && lastLocation.getLon() == first.getLon()) {//结果数据相同再不必要再回调
                                return;
                            }
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(new Gson().toJson(first));//默认取部分数据回调
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObject = new JSONObject();
                            }
                            Object resultObject = null;
                            // getAroundLocation gets the whole sorted list and getLocation gets
                            // only the nearest entry. If JS_METHOD_CURRENT has since changed to
                            // any other call, resultObject stays null.
                            if (TextUtils.equals(JS_METHOD_CURRENT, JS_METHOD_GET_AROUND_LOCATION)) {

                                resultObject = XYJSHelper.getSuccessResult(list);
                            } else if (TextUtils.equals(JS_METHOD_CURRENT, JS_METHOD_GET_LOCATION)) {

                                resultObject = XYJSHelper.getSuccessResult(jsonObject);
                            }
                            // With a valid jsName each new fix is pushed by nativeToJs as that
                            // function's argument; otherwise it goes to the bridge callback.
                            String locationJsName = getLocationJsName();
                            if (TextUtils.isEmpty(locationJsName)) {
                                callbackLocation.onResult(resultObject);
                            } else {
                                String json = new Gson().toJson(resultObject);
                                nativeToJs(locationJsName, json);
                            }
                            lastLocation = first;
                        } else {
                            callbackLocation.onResult(XYJSHelper.getErrorReslult("获取定位信息失败 错误码：" + result.getErrorCode()));
                        }

                    }
                })
                .builder()
                .startLocation();
    }

    /**
     * The name is inserted straight into evaluated JavaScript, so only dotted identifiers are
     * accepted. For example, "app.onLoc" passes, while "onLoc()" or "a b" returns "" and the
     * bridge callback is used instead.
     */
    private String getLocationJsName() {
        if (beanGetAroundLocation != null) {
            String jsName = beanGetAroundLocation.getJsName();
            if (jsName != null && jsName.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                return jsName;
            }
        }
        return "";
    }

    /**
     * For each reference point, the straight-line distance in metres to the fix is computed, and
     * the point is kept when that distance is within its radius string parsed as a double. A kept
     * entry copies the reference point's own coordinates and address, not the device's. If none is
     * kept, the fix alone forms the list.
     */
    private List<BeanLocationCallback> dealLocationResult(BeanLocationCallback amapLocation) {
        List<BeanLocationCallback> list = new ArrayList<>();
        if (beanGetAroundLocation != null && beanGetAroundLocation.getArounds() != null && beanGetAroundLocation.getArounds().size() > 0) {
            List<BeanGetAroundLocation.AroundBean> arounds = beanGetAroundLocation.getArounds();
            for (BeanGetAroundLocation.AroundBean bean : arounds) {
                double distance = AMapUtils.calculateLineDistance(new LatLng(bean.getLatitude(), bean.getLongitude()),
                        new LatLng(amapLocation.getLat(), amapLocation.getLon()));//单位米
                if (distance <= Double.valueOf(bean.getRadius())) {
                    BeanLocationCallback location = new BeanLocationCallback();
                    location.setDistance(distance);
                    location.setLat(bean.getLatitude());
                    location.setLon(bean.getLongitude());
                    location.setAddress(bean.getFormattedAddress());
                    location.setProvince(bean.getProvince());
                    location.setCity(bean.getCity());
                    location.setCitycode(bean.getCitycode());
                    location.setDistrict(bean.getDistrict());
                    location.setAdcode(bean.getAdcode());
                    location.setPoiname(bean.getPoiname());
                    list.add(location);
                }
            }
        }
        if (list.size() <= 0) {
            list.add(amapLocation);
        }

        //冒泡排序
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 1; j < list.size() - i; j++) {
                BeanLocationCallback temp;
                if (list.get(j - 1).getDistance() > list.get(j).getDistance()) {
                    temp = list.get(j - 1);
                    list.set(j - 1, list.get(j));
                    list.set(j, temp);
                }
            }
        }
        return list;
    }

    /**
     * Destroys the client and drops it; calling it again is harmless. Used by the stop handler,
     * before every start, and in onDestroy.
     */
    public void onStopLocation() {
        if (mapLocationHandler != null) {
            mapLocationHandler.onDestroy();
            mapLocationHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogLocationPermissionDenied != null) {
            dialogLocationPermissionDenied.dismiss();
        }
        if (dialogOpenLocationService != null) {
            dialogOpenLocationService.dismiss();
        }
        onStopLocation();
    }

    /**
     * Built on first use and reused afterwards. The second button opens location service settings
     * under REQUEST_CODE_LOCATION_SOURCE_SETTINGS, and coming back re-runs
     * requestLocationPermission.
     */
    private void showOpenLocationServiceDialog() {
        if (dialogOpenLocationService == null) {
            dialogOpenLocationService = AlertUtils.showDialog_special(this, "获取位置失败",
                    "请检查是否开启了定位服务", "", "确定", new AlertUtils.DiaLogButtonListener() {
                @Override
                public void onFirstClick(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondClick(AlertDialog dialog) {
                    dialog.dismiss();
                    OKRUtils.jumpOpenLocationService(BaseJsActivity.this, REQUEST_CODE_LOCATION_SOURCE_SETTINGS);
                }
            }, 0, 0);
        }
        dialogOpenLocationService.show();
    }

    /**
     * Same pattern for a denied permission: the second button opens this app's settings under
     * REQUEST_CODE_ACCESS_COARSE_LOCATION, and coming back checks again.
     */
    private void showLocationPermissionDeniedDialog() {
        if (dialogLocationPermissionDenied == null) {
            dialogLocationPermissionDenied = AlertUtils.showDialog_special(this, "获取位置失败",
                    "请检查是否开启了位置权限", "", "确定", new AlertUtils.DiaLogButtonListener() {
                        @Override
                        public void onFirstClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondClick(AlertDialog dialog) {
                            dialog.dismiss();
                            OKRUtils.jumpAppSettings(BaseJsActivity.this, REQUEST_CODE_ACCESS_COARSE_LOCATION);
                        }
                    }, 0, 0);
        }
        dialogLocationPermissionDenied.show();
    }

    private XYWebView.WVJBResponseCallback<Object> callbackVoiceInput;
    private SpeechInputPopupWindow speechPop;
    /**
     * EasyPermissions request codes for the download and the microphone; they differ from the
     * location code 2, so the permission switches keep the flows apart.
     */
    private final int REQUEST_DOWN_LOAD_FILE = 0;
    private final int REQUEST_VOICE_INPUT = 1;

    /**
     * Stores the callback before any permission prompt, so the speech result can be answered even
     * when recognition starts only after the user grants the microphone.
     */
    private void aboutVoiceInput(XYWebView.WVJBResponseCallback<Object> callback) {
        this.callbackVoiceInput = callback;
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(mContext, perms)) {//是否有麦克风权限
            requestVoiceSuccess();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, "需要麦克风权限才可以进行语音输入", REQUEST_VOICE_INPUT, perms);
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the speech popup.
     */
    private void requestVoiceSuccess() {
        //隐藏软键盘
        UiUtils.hideKeyboard(getWindow().getDecorView());
        showSpeechPopupWindow();
    }

    /**
     * The popup is created and initialised once, with this activity as its result listener and no
     * edit text attached, then shown over the decor view on every request.
     */
    private void showSpeechPopupWindow() {
        if (speechPop == null) {
            speechPop = new SpeechInputPopupWindow(this, this, false);
            speechPop.init();
            speechPop.setEditText(null);
        }
        speechPop.showPop(getWindow().getDecorView());
    }


    /**
     * Builds javascript:name(data), so onKeyDown with {"a":1} becomes
     * javascript:onKeyDown({"a":1}). data must therefore be valid JavaScript argument text, such
     * as JSON or empty. Nothing happens while there is no web view.
     */
    private void nativeToJs(String methodName, String data) {
        if (getXyWebView() != null) {
            getXyWebView().evaluateJavascript("javascript:" + methodName + "(" + data + ")");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                aboutReturnDialog();
                break;
            case R.id.ll_agree:
                aboutAgreeDialog();
                break;
            case R.id.ll_enquiry:
                aboutEnquiryDialog();
                break;
            default:
                break;
        }
    }

    //询问dialog
    private void aboutEnquiryDialog() {
        View view = View.inflate(this, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_titleName);
        tvTitle.setText("请输入问询内容");
        builder.setContentView(view);

        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    dialog.dismiss();
                    isAgree(editText.getText().toString().trim(), "2");
                } else {
                    ToastUtils.show("请输入问询内容");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    //退回dialog
    private void aboutReturnDialog() {
        View view = View.inflate(this, R.layout.dialog_commonly, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);


        builder.setContentView(view);

        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    dialog.dismiss();
                    isAgree(editText.getText().toString().trim(), "0");
                } else {
                    ToastUtils.show("请输入退回意见");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    //同意dialog
    private void aboutAgreeDialog() {
        View view = View.inflate(this, R.layout.dialog_commonly, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_titleName);
        tvTitle.setText("请输入同意意见");
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);


        builder.setContentView(view);

        final CurrencyCustomDialog dialog = builder.createApprovalDialog();
        final EditText editText = (EditText) view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString().trim();
                dialog.dismiss();
                if (TextUtils.isEmpty(input)) {
                    input = "";
                }
                isAgree(input, "1");
            }
        });
        dialog.show();
    }

    /**
     * Does nothing in this class; being public and non-final, a subclass can override it to act on
     * the opinion text and the action code passed as view.
     */
    public void isAgree(String strAgree, String view) {

    }

    @Override
    protected void preLoadUrl() {
        if (!TextUtils.isEmpty(loadUrl)) {
            replaceXyValueLoginName();
            replaceXyValueLoginPwd();
            if (loadUrl.contains("xyValueUnifiedName")) {
                UserUnifiedInfoUtils.getInstance().replaceUnifiedName(loadUrl, false, new OnReplaceUnifiedInfoCallback() {
                    @Override
                    public void onReplaceUnifiedInfo(String url) {
                        loadUrl = url;
                        preLoadUrl();
                    }
                });
            } else if (loadUrl.contains("xyValueRefreshToken")) {
                UserUnifiedInfoUtils.getInstance().replaceUnifiedRefreshToken(loadUrl, false, new OnReplaceUnifiedInfoCallback() {
                    @Override
                    public void onReplaceUnifiedInfo(String url) {
                        loadUrl = url;
                        preLoadUrl();
                    }
                });
            } else if (loadUrl.contains("xyValueAccessToken")) {
                UserUnifiedInfoUtils.getInstance().replaceUnifiedAccessToken(loadUrl, false, new OnReplaceUnifiedInfoCallback() {
                    @Override
                    public void onReplaceUnifiedInfo(String url) {
                        loadUrl = url;
                        preLoadUrl();
                    }
                });
            } else {
                xyWebView.loadUrl(loadUrl);
            }

        }
    }

    /**
     * Every occurrence of xyValuePassword becomes the hex string of DESUtil.encrypt2 applied to
     * the stored password. If that throws, the placeholder is replaced by an empty string.
     */
    private void replaceXyValueLoginPwd() {
        if (loadUrl.contains("xyValuePassword")) {
            String xyValue = "";
            try {
                xyValue = DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserPassword()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadUrl = loadUrl.replace("xyValuePassword", xyValue);
        }
    }

    /**
     * Same rule for xyValueLoginName, using the stored account instead of the password.
     */
    private void replaceXyValueLoginName() {
        if (loadUrl.contains("xyValueLoginName")) {
            String xyValue = "";
            try {
                xyValue = DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserAccount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadUrl = loadUrl.replace("xyValueLoginName", xyValue);
        }
    }

    @Override
    public String getTile() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }
}
