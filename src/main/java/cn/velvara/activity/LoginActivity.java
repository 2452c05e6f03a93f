/*
 * Runs the login screen: it restores the saved account and, optionally, the saved password, then
 * logs in by typed password, by fingerprint or by the result of the face screen. Every route ends
 * in doCoordinationLogin, which posts the credentials on a worker thread; dologinHandler hands the
 * reply back to the main thread, where dealLoginResult parses it. On success, showMain copies the
 * reply into StaticTag.USER and MyShared and registers the push alias, then optionally exchanges
 * tokens for IM. The per-account workbench cache is then read, or refetched and rewritten when it
 * is empty or flagged for reset, before HomeActivity or WaiXieHomeActivity is opened. onCreate
 * also starts the theme and splash services and shows cached theme images, and onResume fetches a
 * notice and re-arms the fingerprint prompt.
 */
package cn.velvara.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import cn.velvara.R;
import cn.velvara.activity.clockin.ClockInNotStandardPlacePopupWindow;
import cn.velvara.activity.face.FaceXFActivity;
import cn.velvara.activity.jsbrige.bean.BeanUserUnifiedInfo;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.activity.settings.netcheck.NetworkCheckActivity;
import cn.velvara.base.AppStateTracker;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.LoginMsg;
import cn.velvara.entity.LoginRoot;
import cn.velvara.entity.User;
import cn.velvara.entity.VersionRoot;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.HomeActivity;
import cn.velvara.module.newHome.bean.BeanGetWorkBench;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;
import cn.velvara.myshared.MyShared;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.request.HttpsRequest;
import cn.velvara.service.splashad.MySplashAdService;
import cn.velvara.service.theme.MyLoginThemeService;
import cn.velvara.update.MyUpdateVersionService;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DpUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ImageLoaderUtils;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.JpushUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.util.UpdateManager;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.workbench.OnGetUserUnifiedInfoCallBack;
import cn.velvara.workbench.UserUnifiedInfoUtils;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLUpversionHeandler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseNetworkLayerApi;
import com.mellavan.lib_common.utils.DateUtils;
import com.mellavan.lib_common.utils.WaterMarkUtils;
import com.mellavan.xycollege.utils.AppUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in the fields below and is shared by the UI callbacks, two worker threads
 * (the notice fetch and the login post) and several Handlers. Results from the worker threads
 * reach the main thread only through Handler messages.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ClockInNotStandardPlacePopupWindow.MyListener {

    private EditText userName;
    private EditText passWord;
    public Double versionCode;
    private Button loginButton;
    private ImageView userioc;
    private ImageView passioc;
    private TextView vpn;
    private ImageView src_img;
    /**
     * Toggle state for the password eye icon: true means the next tap reveals the text. Starting
     * from true, the first tap switches to HideReturnsTransformationMethod (plain text) and flips
     * this to false; the second tap masks the text again.
     */
    private boolean mbDisplayFlg = true;
    private CancellationSignal cancellationSignal;
    /**
     * Number of failed fingerprint reads since checkFinger last showed the dialog. The fifth
     * failure dismisses the prompt.
     */
    private int fingerNum;
    private CurrencyCustomDialog fingerDialog;
    private FingerprintManagerCompat finger;
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private MyCallBack fingerCallBack;
    /**
     * Set when the user cancels the prompt or an authentication error arrives. Later failure and
     * success callbacks return early while it is true, so a late match cannot log in after the
     * prompt was closed.
     */
    private boolean closeFinger = false;
    private PackageInfo info;
    private UpdateManager manager;
    private CheckBox checkBoxSavePwd;
    private RelativeLayout rl_ip;
    private CheckBox cb_rel, cb_test, cb_wrel;
    /**
     * Request code for HomeActivity. If that activity returns result code 500, onActivityResult
     * logs in again with the stored face password.
     */
    private static int REQUEST_CODE = 100;
    /**
     * Parsed login reply. It stays null until dealLoginResult runs and is never null after it,
     * because an empty LoginRoot replaces a null parse; showMain and judgeJumpWaixieOrHomeActivity
     * read it.
     */
    private LoginRoot loginRoot;
    // 是否为六分钟过期时的登录界面
    private boolean isFrom6MinTimeOut;


    private TextView tvNoticeTitle;
    private TextView tvNoticeContent;
    private ImageButton ibPrivateAgreement;
    private RichTextView richTextViewPrivateAgreement;
    private TextView versionName;
    //替换新的主题 ImageView
    private ImageView ivLoginTopBg;
    private ImageView ivLoginBottom;
    /**
     * Receives the signal from checkLoginMsg's worker thread and reads the reply from the
     * strLoginMsg field rather than from the Message. It shows the notice dialog only when the
     * parsed notice has state 1 and type 1, and a null reply or a failed parse ends silently.
     */
    private Handler MsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i(TAG, "handleMessage: " + strLoginMsg);
            if (strLoginMsg == null) {
                return;
            }

            loginMsg = JsonParser.paserObject(strLoginMsg, LoginMsg.class);
            if (null == loginMsg) {
                return;
            }
            if (1 == loginMsg.getState()) {
                if (1 == loginMsg.getType()) {
                    View view = View.inflate(LoginActivity.this, R.layout.dialog_loginmsg, null);
                    CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(LoginActivity.this);
                    builder.setContentView(view);
                    final CurrencyCustomDialog dialog = builder.createDialog();
                    // Outside touches are ignored, so the notice can only be closed with its
                    // cancel button.
                    dialog.setCanceledOnTouchOutside(false);
                    TextView titleContent = (TextView) dialog.findViewById(R.id.tv_titleContent);
                    titleContent.setText(loginMsg.getMessage());
                    dialog.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        }
    };
    private LoginMsg loginMsg;
    /**
     * Raw notice JSON. checkLoginMsg's worker thread writes it just before sending the empty
     * message that MsgHandler reacts to.
     */
    private String strLoginMsg;
    /**
     * True when the installed versionCode is greater than the one last recorded in MyShared;
     * saveDynamicWorkBenchData records the new code after caching the workbench.
     */
    private boolean isNewVersion = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNewVersion = isNewVersion();

        // elapsedRealtime counts from boot and keeps counting during sleep, so the stored close
        // time is unaffected by changes to the wall clock; opening this screen resets it.
        long currentTime = SystemClock.elapsedRealtime();
        MyShared.setCloseTime(currentTime);
        LogUtil.e("6MinTimeOut", "reSetCloseTime " + currentTime);

        aboutVersionCode();
        Log.i(TAG, "  ReverseProxy.getInstance().URL_LOCATION " + ReverseProxy.getInstance().URL_LOCATION);
        setContentView(R.layout.activity_login);
        ActivityStackControlUtil.add(this);
        SystemBarTintManager.initBar(this, 0x3a98ef);
        isFrom6MinTimeOut = getIntent().getBooleanExtra("isFrom6MinTimeOut", false);
        // The permission request is asynchronous: onCreate continues with init straight away,
        // whether or not the user grants storage access.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        // init must run before loadThemeImage, because it binds ivLoginTopBg, src_img, loginButton
        // and ivLoginBottom, which are the targets of the theme images.
        init();
        checkVersion_log();
        loadThemeImage();
        getThemeImage();
        startService(new Intent(this, MySplashAdService.class));
    }

    /**
     * From Android 8 (API 26) an app in the background cannot start a plain service, so the
     * service is started as a foreground service there; such a service must call startForeground
     * soon after it starts.
     */
    private void getThemeImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, MyLoginThemeService.class));
        } else {
            startService(new Intent(this, MyLoginThemeService.class));
        }
    }

    /**
     * Same version split as getThemeImage, for the update service.
     */
    private void startUpdateService() {
        Intent intent = new Intent(this, MyUpdateVersionService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Compares the installed code with the last recorded one. For example, installed 120 and
     * stored 118 gives true, while equal codes give false. If getVersionCode fails it returns -2,
     * so the result is false unless the stored value is lower still.
     */
    private boolean isNewVersion() {
        int version = getVersionCode();
        int lastVersionCode = MyShared.getInstance(getApplicationContext()).getLastVersionCode();
        if (version > lastVersionCode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取versionCode
     * 失败：返回-2 成功： 返回versionCode
     *
     * @return
     */
    private int getVersionCode() {
        try {
            // PackageInfo.versionCode is the legacy int field; it is deprecated from API 28 in
            // favour of getLongVersionCode but is still filled in.
            int versionCode = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls repeat on every resume, so the notice is fetched again and the fingerprint
        // prompt reappears after the user returns from another screen.
        checkLoginMsg();
        checkFinger();
    }

    /**
     * 加载主题图片
     */
    private void loadThemeImage() {
        // Reads JSON theme data from an internal-storage file. If the file is empty or the text
        // does not parse, the method returns and the drawables from the layout stay in place.
        String innerDateSnyc = InnerStorageUtils.getInnerDateSnyc(this, "platform_theme.txt");
        if (TextUtils.isEmpty(innerDateSnyc)) {
            LogUtil.e(TAG, "加载主题图片失败 从内部存储路径读取的数据为空");
            return;
        }
        BeanLoginThemeImage.DataBean dataBean = null;
        try {
            dataBean = GSONUtil.fromJson(innerDateSnyc, BeanLoginThemeImage.DataBean.class);
        } catch (Exception e) {
            LogUtil.e(TAG, "加载主题图片失败 从内部存储路径读取的数据 json解析异常" + e.getMessage());
            e.printStackTrace();
        }
        if (dataBean == null) {
            return;
        }
        // loadOnlyFromCache means no network fetch happens here. Each view gets a bundled drawable
        // both as placeholder and as error image, so a missing cached file falls back to the
        // default artwork.
        ImageLoaderUtils.with(this).load(MyLoginThemeService.getThemeImageFile(dataBean.getBackground()))
                .error(R.drawable.home_top_bg_default).placeholder(R.drawable.home_top_bg_default)
                .loadOnlyFromCache(ivLoginTopBg);
        ImageLoaderUtils.with(this).load(MyLoginThemeService.getThemeImageFile(dataBean.getLogo()))
                .error(R.drawable.icon_logo_login).placeholder(R.drawable.icon_logo_login)
                .loadOnlyFromCache(src_img);
        ImageLoaderUtils.with(this).load(MyLoginThemeService.getThemeImageFile(dataBean.getButton()))
                .error(R.drawable.login_bt_bg_default).placeholder(R.drawable.login_bt_bg_default)
                .loadOnlyFromCache(loginButton);
        ImageLoaderUtils.with(this).load(MyLoginThemeService.getThemeImageFile(dataBean.getBottom()))
                .error(R.drawable.login_bottom_bg_after_20200601)
                .placeholder(R.drawable.login_bottom_bg_after_20200601)
                .loadOnlyFromCache(ivLoginBottom);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the prompt and cancels the sensor on pause, so the fingerprint reader does not
        // keep listening while the screen is hidden; onResume re-arms it through checkFinger.
        if(fingerDialog != null && fingerDialog.isShowing()){
            fingerDialog.dismiss();
        }
        stopFingerListening();
    }

    /**
     * Once canceled, a CancellationSignal stays canceled. It is therefore set to null here, and
     * checkFinger creates a new one for each authenticate call.
     */
    private void stopFingerListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void checkLoginMsg() {
        // The notice request blocks, so it runs on its own thread. If it throws, the exception is
        // only printed and MsgHandler receives no message, so no notice is shown.
        Thread login_msg = new Thread() {
            @SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
            @Override
            public void run() {
                try {
                    strLoginMsg = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().LOGIN_MSG, null, true);

                    MsgHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        login_msg.start();
    }

    /**
     * 检查指纹识别
     */
    private void checkFinger() {
        MyShared.getInstance(this);
        boolean checkFinger = MyShared.getFinger();
        if (checkFinger) {
            // A fresh signal is needed for every authenticate call; see stopFingerListening.
            cancellationSignal = new CancellationSignal();
            if (finger == null) {
                finger = FingerprintManagerCompat.from(this);
            }
            if (fingerCallBack == null) {
                fingerCallBack = new MyCallBack();
            }
            boolean flg = finger.isHardwareDetected();
            if (flg) {
                boolean hasFingerPrint = finger.hasEnrolledFingerprints();
                if (!hasFingerPrint) {
                    ToastUtils.show("没有录入指纹");
                } else {
                    closeFinger = false;
                    // cryptoObject is not assigned anywhere in this class, so authentication runs
                    // with a null crypto object and flags 0. fingHandler is the handler that
                    // receives the callback messages.
                    finger.authenticate(cryptoObject, 0, cancellationSignal, fingerCallBack, fingHandler);

                    // The prompt is built once and reused on later resumes. Its cancel button
                    // stops the sensor and sets closeFinger, so late callbacks are ignored.
                    if (fingerDialog == null) {
                        View view = View.inflate(this, R.layout.dialog_fingerprompt, null);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_titleContent);
                        Button btPsw = ((Button) view.findViewById(R.id.btn_inputPsw));
                        // The password button stays hidden until the first failed read;
                        // onAuthenticationFailed then shows it.
                        btPsw.setVisibility(View.GONE);
                        tvTitle.setText("请验证已有的指纹进入小盈办公");
                        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
                        builder.setContentView(view);
                        fingerDialog = builder.createDialog();
                        fingerDialog.setCanceledOnTouchOutside(false);
                        fingerDialog.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                fingerDialog.dismiss();
                                stopFingerListening();
                                closeFinger = true;
                            }
                        });
                    }
                    fingerDialog.show();
                    // A new prompt session starts with zero failed attempts.
                    fingerNum = 0;
                    Window win = fingerDialog.getWindow();
                    getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = win.getAttributes();
                    // Fixes the dialog width at 235dp, converted to pixels for this screen's
                    // density, and centres the window.
                    lp.width = DpUtils.dip2Px(235, this);
                    win.setAttributes(lp);
                    win.setGravity(Gravity.CENTER);
                }
            } else {
                ToastUtils.show("您的设备不支持指纹登陆");
            }
        }
    }

    /**
     * Fingerprint callbacks. They share fingerDialog, fingerNum and closeFinger with checkFinger
     * and the dialog buttons.
     */
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {
        private static final String TAG = "MyCallBack";

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Log.d(TAG, "onAuthenticationError: " + errString);
            // Any authentication error closes a visible prompt and sets closeFinger, so the user
            // continues with the password field.
            if (fingerDialog != null && fingerDialog.isShowing()) {
                fingerDialog.dismiss();
                closeFinger = true;
            }
        }

        @Override
        public void onAuthenticationFailed() {
            if (closeFinger) {
                return;
            }
            // Each failed read shakes the title, shows a retry hint and reveals the password
            // button. For example, reads 1 to 4 leave the prompt open and read 5 dismisses it; the
            // count resets only when checkFinger shows the prompt again.
            fingerNum = fingerNum + 1;
            TextView tvTitle = (TextView) fingerDialog.findViewById(R.id.tv_titleContent);
            TextView tv = (TextView) fingerDialog.findViewById(R.id.tv_title);
            Button btPsw = ((Button) fingerDialog.findViewById(R.id.btn_inputPsw));
            // The listener is attached again on every failure. Tapping the button dismisses the
            // prompt and sets closeFinger, so a later match is ignored and the user types the
            // password.
            btPsw.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    fingerDialog.dismiss();
                    closeFinger = true;
                }
            });
            Animation loadAnimation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.shake);
            tv.startAnimation(loadAnimation);
            tv.setText("再试一次");
            btPsw.setVisibility(View.VISIBLE);
            if (fingerNum == 5) {
                fingerDialog.dismiss();
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Log.d(TAG, "onAuthenticationHelp: " + helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            try {
                if (closeFinger) {
                    return;
                }
                // On a match, the password saved for fingerprint login fills the field and
                // StaticTag.USER, and then the normal password login runs. A throw from
                // doCoordinationLogin is only logged.
                fingerDialog.dismiss();

                MyShared.getInstance(LoginActivity.this);
                String fingerPass = MyShared.getFingerPass();
                passWord.setText(fingerPass);
                StaticTag.USER.setPassWord(fingerPass);
                doCoordinationLogin();
            } catch (Exception e) {
                Log.e(TAG, "onAuthenticationSucceeded: " + e.getMessage());
            }
        }
    }

    /**
     * Runs dealLoginResult on the main thread for the message sent by doCoordinationLogin's worker
     * (what == 1). The obj carries the raw reply and is null when the request returned nothing.
     */
    private Handler dologinHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            String obj = (String) msg.obj;
            if (msg.what == 1) {
                dealLoginResult(obj);
            }
        }
    };

    /**
     * Applies a successful login reply. It decodes the account fields, clears local state when the
     * account differs from the last one, fills StaticTag.USER, persists it and the options,
     * registers the push alias, and stores the unified-auth tokens. It then continues to the IM
     * step or straight to the workbench step.
     */
    private void showMain() {
        // Both literals are the same, so this check reduces to the auth test: an empty auth toasts
        // and stops before any user state is written.
        if (TextUtils.equals("release", "release") && TextUtils.isEmpty(loginRoot.getAuth())) {
            ToastUtils.show("auth为空");
            return;
        }
        checkFacePermission();

        String crmUserName = null;
        String code = null;
        try {
            // The employee code and the CRM user name arrive DES-encrypted. A blank employee code
            // becomes null. If decrypt2 throws, code keeps the encrypted text and crmUserName
            // stays null, because the exception is only printed.
            code = loginRoot.getEmployeecode();
            Log.i(TAG, "loginRoot.getEmployeecode(): " + loginRoot.getEmployeecode() + " loginRoot.getCrmusername()  " + loginRoot.getCrmusername());
            if (loginRoot.getEmployeecode() != null && loginRoot.getEmployeecode().trim().length() > 0) {
                code = DESUtil.decrypt2(code);
            } else {
                code = null;
            }

            String crmusernames = loginRoot.getCrmusername();
            if (crmusernames != null && crmusernames.trim().length() > 0) {
                crmUserName = DESUtil.decrypt2(crmusernames);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(TAG, "showMain: " + crmUserName);
        String nowLoginUserAccount = getInputUserAccount();

        ms = MyShared.getInstance(this);
        String oldUserName = MyShared.getUser().getUserName();
        LogUtil.e(TAG, "userAccount = " + nowLoginUserAccount);
        LogUtil.e(TAG, "userName Old == " + oldUserName);
        // A login under a different account than the stored one turns off face and fingerprint
        // login and logs out both the IM and the app session. This runs before StaticTag.USER is
        // overwritten, so the previous user's shortcuts do not carry over.
        if (!TextUtils.equals(nowLoginUserAccount, oldUserName)) {
            MyShared.setFace(false);
            MyShared.setFinger(false);
            MyApplication.logoutIm(LoginActivity.this);
            MyApplication.logout();
        }


        // The fingerprint password is refreshed only while fingerprint login is still enabled,
        // which after the check above means the same account logged in again.
        if (MyShared.getFinger()) {
            MyShared.setFingerPass(passWord.getText().toString());
        }

        StaticTag.USER.setUserName(nowLoginUserAccount);

        try {
            // 非 release 包的用户 ID 带 -debug 后缀
            CrashReport.setUserId(DESUtil.toHexString(DESUtil.encrypt2(nowLoginUserAccount + (!TextUtils.equals("release", "release") ? "-debug" : ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        StaticTag.USER.setPassWord(passWord.getText().toString());
        String ersLogin = loginRoot.getERSLogin();

        // Only "1" sets ERS success. Any other value leaves the flag as it was on the user object
        // loaded in init; it is not reset to false.
        if (!TextUtils.isEmpty(ersLogin)) {
            if ("1".equals(ersLogin)) {
                StaticTag.USER.setErsSuccess(true);
            }
        }
        StaticTag.USER.setCRMToERSCode(loginRoot.getCRMToERSCode());
        // A null or empty portal name falls back to the typed account, so the watermark below
        // always has a second line.
        if (loginRoot.getPortalname() == null || "".equals(loginRoot.getPortalname())) {
            StaticTag.USER.setPortalname(nowLoginUserAccount);
        } else {
            StaticTag.USER.setPortalname(loginRoot.getPortalname());
        }

        // A failed BOP login shows the server message, or a default text when that is empty, but
        // the login continues.
        if (!TextUtils.equals("1", loginRoot.getBOPLogin())) {
            String message = loginRoot.getBOPMessage();
            if (TextUtils.isEmpty(message)) {
                message = "iOP登录失败";
            }
            ToastUtils.show(message);
        }


        StaticTag.USER.setEmployeecode(code);
        StaticTag.USER.setEmployeeCode_Honest(loginRoot.getEmployeeCode_Honest());
        StaticTag.USER.setViewLeadingcockpit(loginRoot.isViewLeadingcockpit());

        // The employee code persisted here is one of the four conditions initFaceButton checks on
        // a later launch.
        MyShared.setEmployeeCode(code);
        MyShared.setIsLogin(true);

        StaticTag.USER.setCrmusername(crmUserName);

        StaticTag.USER.setAuth(loginRoot.getAuth());
        // The flag is lowercased and parsed with Boolean.valueOf, so only "true" in any case gives
        // true; any other non-null text gives false.
        if (loginRoot.getVoiceAssistant() != null) {
            StaticTag.USER.setVoiceAssistant(Boolean.valueOf(loginRoot.getVoiceAssistant().toLowerCase()));
        }

        WaterMarkUtils.saveWaterMarkString(nowLoginUserAccount + "\n" + StaticTag.getUserPortalName());

        // Persists StaticTag.USER only after every setter above has run, so the stored user is
        // complete.
        MyShared.setUser(StaticTag.USER);

        // The password is stored only when the save box is ticked. If it is not ticked, any older
        // stored password stays, but init does not restore it because the save flag is false.
        MyShared.setSavePwd(checkBoxSavePwd.isChecked());
        if (checkBoxSavePwd.isChecked()) {
            MyShared.setUserPwd(passWord.getText().toString());
        }
        // Records that the agreement was accepted, so init pre-selects ibPrivateAgreement on the
        // next launch.
        MyShared.setSavePrivateAgreement(true);
        AppUtils.saveUserAccount(getInputUserAccount());

        // Clears and masks the password field, so returning to this screen does not show the last
        // password.
        passWord.setText("");
        passioc.setImageResource(R.drawable.login_no_pass);
        passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //登录成功设置极光推送别名
        Set<String> set = new HashSet<String>();
        // The alias is the account in lower case with hyphens turned into underscores, for example
        // "Ab-Cd" becomes "ab_cd". The tag set holds just that alias.
        String trim = StaticTag.getUserAccount().toLowerCase().replace("-", "_");
        if (TextUtils.equals("debug", "release")) {
            trim = trim + "_test";
        }
        set.add(trim);
        Log.i("JPush", "设置极光推送别名" + trim);
        JpushUtil.setAliasAndTag(this, trim, set);
        // Runs asynchronously and does not hold up navigation.
        loginPower();
        dialog.dismiss();
        MyApplication.setIsLite(loginRoot.isLite());
        BeanUserUnifiedInfo beanUserUnifiedInfo = new BeanUserUnifiedInfo();
        beanUserUnifiedInfo.setAccess_token(loginRoot.getAccess_token());
        beanUserUnifiedInfo.setRefresh_token(loginRoot.getRefresh_token());
        beanUserUnifiedInfo.setUid(loginRoot.getUid());
        // A missing or non-positive expiry becomes 600 seconds. For example, null becomes 0 and
        // then 600, while 3600 is kept as it is.
        Integer expires_in = loginRoot.getExpires_in();

        expires_in = null == expires_in ? 0 : expires_in;

        if (expires_in <= 0) {
            expires_in = 10 * 60;
        }
        beanUserUnifiedInfo.setExpires_in(expires_in);
        UserUnifiedInfoUtils.getInstance().setBeanUserUnifiedInfo(beanUserUnifiedInfo);
        // Lite accounts skip the IM token exchange and go straight to the workbench step.
        if (loginRoot.isLite()) {
            judgeDynamicDataSource();
        } else {
            loginIMSystem();
        }
    }

    /**
     * Gets the unified token, then exchanges it through oauthToken with the client constants and a
     * fixed lifetime. The success and the error path both close the dialog and call
     * judgeDynamicDataSource, so an IM failure never blocks the login.
     */
    private void loginIMSystem() {
        // 登录IM 系统
        showDialog("登录IM...");
        UserUnifiedInfoUtils.getInstance().getUserUnifiedAccessToken(new OnGetUserUnifiedInfoCallBack() {
            @Override
            public void onGetUserUnifiedInfo(BeanUserUnifiedInfo beanUserUnifiedInfo) {
                HashMap<String, Object> params = new HashMap<>();
                // 统一的token
                params.put("access_token", beanUserUnifiedInfo.getAccess_token());
                params.put("refresh_token", beanUserUnifiedInfo.getRefresh_token());
                params.put("client_id", URLConstants.CLIENT_ID);
                params.put("client_secret", URLConstants.CLIENT_SECRET);
                // 8小时有效期
                params.put("expires_in", 8 * 60 * 60);
                BaseNetworkLayerApi.oauthToken(params,
                        new Response.Listener<Object>() {
                            @Override
                            public void onResponse(Object response) {
                                String s = response.toString();
                                LogUtil.e(TAG, "oauthToken response length " + s.length());
                                closeDialog();
                                // 登录IM 成功
                                judgeDynamicDataSource();

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // 登录失败
                                closeDialog();
                                judgeDynamicDataSource();
                            }
                        });
            }
        });
    }


    /**
     * Shared entry point for the lite and the IM routes after showMain.
     */
    public void judgeDynamicDataSource() {
        // 必须是通过验证用户密码后 获取到 本地数据
        // 存储到本地的文件 格式为 【username】 + "_dynamic_work_bench.txt"
        readLocalDynamicDataSource();
    }

    /**
     * 读取本地数据
     */
    private void readLocalDynamicDataSource() {
        showDialog("读取本地工作台数据...");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String inputUserAccount = getInputUserAccount();
                subscriber.onNext(inputUserAccount);
            }
        }).map(new Func1<String, BeanGetWorkBench>() {
            @Override
            public BeanGetWorkBench call(String fileName) {
                fileName = fileName + "_dynamic_work_bench.txt";
                String innerDateSnyc = InnerStorageUtils.getInnerDateSnyc(MyApplication.getContext(),
                        fileName);
                BeanGetWorkBench beanGetWorkBench = null;
                try {
                    beanGetWorkBench = new Gson().fromJson(innerDateSnyc, BeanGetWorkBench.class);
                    for (BeanGetWorkBench.ApplicationBean applicationBean : beanGetWorkBench.getData().getWorkbench()) {
                        HomeItems appGroup = applicationBean.getAppGroup();
                        List<Item> appApplications = applicationBean.getAppApplications();
                        // Groups whose app list is absent get an empty list, so every group has a
                        // non-null item list after parsing.
                        if (appApplications == null) {
                            // 应用数量 有0 1 【不存在】3中情况  要处理下
                            appApplications = new ArrayList<>();
                        }
                        appGroup.setItemList(appApplications);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return beanGetWorkBench;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BeanGetWorkBench>() {
                    @Override
                    public void call(BeanGetWorkBench beanGetWorkBench) {

                        // The reset flag forces a refetch even when a usable cache exists.
                        boolean resetWorkBenchTimeStamp = WaitService.getResetWorkBenchTimeStamp();
                        // 没有获取到默认值   或者  默认值没有应用
                        if (beanGetWorkBench == null ||
                                beanGetWorkBench.getData() == null ||
                                beanGetWorkBench.getData().getWorkbench() == null ||
                                beanGetWorkBench.getData().getWorkbench().size() == 0 ||
                                beanGetWorkBench.getData().getWorkbench().get(0).getAppApplications() == null ||
                                beanGetWorkBench.getData().getWorkbench().get(0).getAppApplications().size() == 0 ||
                                // 重置时间戳
                                resetWorkBenchTimeStamp
                        ) {
                            // 读取 重新获取数据
                            getWorkBen();
                            // 去掉 强制重置的开关
                            WaitService.resetWorkBenchTimeStamp(false);

                        } else {
                            // 直接 跳转
                            judgeJumpWaixieOrHomeActivity();
                        }

                        // getWorkBen shows its own loading dialog, so this one is closed after the
                        // branch either way.
                        closeDialog();
                    }
                });
    }

    /**
     * Stamps the login time and clears the expired flag in AppStateTracker, then opens the lite
     * home or HomeActivity. HomeActivity gets the sign-in flags and is started for a result with
     * REQUEST_CODE.
     */
    private void judgeJumpWaixieOrHomeActivity() {
        // 当前时间 距离 六分钟
        AppStateTracker.loginExpiresTime = DateUtils.getCurrentMillisSinceRoot();
        AppStateTracker.loginExpires = false;
        if (loginRoot.isLite()) {
            jumpToWaiXieHomeActivity();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isNeedSign", loginRoot.isIsNeedSign());
            intent.putExtra("isForceSign", loginRoot.isIsForceSign());
            intent.putExtra("getEmployeeCode_Honest", loginRoot.getEmployeeCode_Honest());
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Removes every space and lowercases, for example " Ab Cd " becomes "abcd". The same form is
     * used to compare accounts, to name the cache file and to build the push alias.
     */
    private String getInputUserAccount() {
        return userName.getText().toString().replace(" ", "").toLowerCase();
    }

    private void jumpToWaiXieHomeActivity() {
        startActivity(new Intent(this, WaiXieHomeActivity.class));
    }


    /**
     * Binds the views and restores the saved account, the optional password and the agreement
     * choice. It also wires the clear and eye icons and the login button colour, and sets up the
     * environment selector.
     */
    private void init() {
        loginButton = (Button) findViewById(R.id.loginbutton);
        userName = (EditText) findViewById(R.id.username);
        passWord = (EditText) findViewById(R.id.password);

        versionName = (TextView) findViewById(R.id.versionName);

        //替换新的主题 ImageView
        ivLoginTopBg = findViewById(R.id.ivLoginTopBg);
        ivLoginBottom = findViewById(R.id.ivLoginBottom);

        checkBoxSavePwd = (CheckBox) findViewById(R.id.checkBoxSavePwd);
        tvNoticeTitle = (TextView) findViewById(R.id.tvNoticeTitle);
        tvNoticeContent = (TextView) findViewById(R.id.tvNoticeContent);
        ibPrivateAgreement = findViewById(R.id.ibPrivateAgreement);
        richTextViewPrivateAgreement = findViewById(R.id.richTextViewPrivateAgreement);
        tvBtnNetCheck = findViewById(R.id.tvBtnNetCheck);
        tvBtnNetCheck.setOnClickListener(this);
        // Segment 0 is the grey lead-in text and segment 1 the blue agreement link. Tapping index
        // 1 opens the agreement, and tapping any other segment toggles the agreement box.
        List<String> mStrings = new ArrayList<>();
        mStrings.add("登录即表示已阅读并同意");
        mStrings.add("《小盈办公用户隐私协议》");
        List<Integer> mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.color_9));
        mColors.add(getResources().getColor(R.color.blue_txt));
        richTextViewPrivateAgreement.setStrings(mStrings);
        richTextViewPrivateAgreement.setColors(mColors);
        richTextViewPrivateAgreement.setListener(new RichTextView.MyRichViewClickListener() {
            @Override
            public void onMyRichViewClick(View v, int index) {
                if (index == 1) {
                    LogUtil.e(TAG, "点击了隐私协议");
                    PrivateAgreementActivity.goToActivity(LoginActivity.this);
                } else {
                    ibPrivateAgreement.setSelected(!ibPrivateAgreement.isSelected());
                    LogUtil.e(TAG, "点击其他地方");
                }
            }
        });
        richTextViewPrivateAgreement.init();
        ibPrivateAgreement.setSelected(MyShared.getSavePrivateAgreement());
        ibPrivateAgreement.setOnClickListener(this);
        tvNoticeTitle.setText("各位领导、同事：");
        tvNoticeContent.setText("由于近期网络策略影响，登录时如显示“网络异常”，请手动切换飞行模式，重新获取IP。或连接公司WIFI后再进行登录，谢谢。");
        initFaceButton();

        // versionCode is kept as a double because dealVersionResult_login compares it with an
        // Integer build number.
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = (double) info.versionCode;
            versionName.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        loginButton.setOnClickListener(this);


        MyShared.getInstance(this);
        // Replaces the global user with the one persisted at the last login; the account field is
        // then filled from it.
        StaticTag.USER = MyShared.getUser();
        checkBoxSavePwd.setChecked(MyShared.getSavePwd());
        if (checkBoxSavePwd.isChecked()) {
            passWord.setText(MyShared.getUserPwd());
        }

        userName.setText(StaticTag.getUserAccount());
        userioc = (ImageView) findViewById(R.id.userioc);
        userioc.setOnClickListener(this);
        passioc = (ImageView) findViewById(R.id.passioc);
        passioc.setOnClickListener(this);

        // The login button text takes the active colour only when both fields are non-empty; the
        // text watchers below keep it in step while the user types.
        if (userName.getText().toString().length() > 0) {
            userioc.setVisibility(View.VISIBLE);
            if (passWord.getText().toString().length() > 0) {
                loginButton.setTextColor(getResources().getColor(R.color.login_word));
            }
        } else {
            userioc.setVisibility(View.INVISIBLE);
        }
        if (passWord.getText().toString().length() > 0 && userName.getText().toString().length() > 0) {
            loginButton.setTextColor(getResources().getColor(R.color.login_word));
        }

        vpn = (TextView) findViewById(R.id.vpn);
        vpn.setOnClickListener(this);
        src_img = (ImageView) findViewById(R.id.src_img);
        src_img.setOnClickListener(this);
        // The clear icon shows only while the account field has focus and text, and it hides when
        // focus moves away.
        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (userName.getText().toString().length() > 0) {
                        userioc.setVisibility(View.VISIBLE);
                    } else {
                        userioc.setVisibility(View.INVISIBLE);
                    }
                } else {
                    userioc.setVisibility(View.INVISIBLE);
                }
            }

        });
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userName.getText().toString().length() > 0) {
                    userioc.setVisibility(View.VISIBLE);
                    if (passWord.getText().toString().length() > 0) {
                        loginButton.setTextColor(getResources().getColor(R.color.login_word));
                    }
                } else {
                    userioc.setVisibility(View.INVISIBLE);
                    loginButton.setTextColor(getResources().getColor(R.color.selected_no));
                }
            }
        });

        passWord.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    userioc.setVisibility(View.INVISIBLE);

                }
            }

        });
        passWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // beforeTextChanged sees the text before the edit, so only the path that turns the
                // colour on is handled here; afterTextChanged also turns it off.
                if (passWord.getText().toString().length() > 0) {
                    if (userName.getText().toString().length() > 0) {
                        loginButton.setTextColor(getResources().getColor(R.color.login_word));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passWord.getText().toString().length() > 0) {
                    if (userName.getText().toString().length() > 0) {
                        loginButton.setTextColor(getResources().getColor(R.color.login_word));
                    }
                } else {
                    loginButton.setTextColor(getResources().getColor(R.color.selected_no));
                }
            }
        });
        cb_rel = (CheckBox) findViewById(R.id.cb_rel);
        cb_test = (CheckBox) findViewById(R.id.cb_test);
        cb_wrel = (CheckBox) findViewById(R.id.cb_wrel);
        rl_ip = (RelativeLayout) findViewById(R.id.rl_ip);
        cb_rel.setOnClickListener(this);
        cb_test.setOnClickListener(this);
        cb_wrel.setOnClickListener(this);
        // The release box is pre-checked only when the current endpoint type is release; other
        // types leave all boxes unchecked.
        switch (ReverseProxy.releaseType) {
            case relase:
                cb_rel.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks all three boxes, switches the endpoints through ReverseProxy.setIP, then checks the
     * chosen box and stores its environment code: 3 for release, 1 for development. Other types
     * get no box and no stored code.
     */
    private void initCB(ReleaseType s) {
        cb_test.setChecked(false);
        cb_wrel.setChecked(false);
        cb_rel.setChecked(false);
        ReverseProxy.setIP(s);
        switch (s) {
            case relase:
                cb_rel.setChecked(true);

                MyShared.getInstance(this);
                MyShared.setRunENV(3);
                break;
            case development:
                cb_test.setChecked(true);
                MyShared.getInstance(this);
                MyShared.setRunENV(1);
                break;
        }

    }

    /**
     * 检查人脸登录的权限问题
     */
    private void checkFacePermission() {
        User user = MyShared.getUser();
        if (user == null) {
            return;
        }
        String faceUserName = user.getUserName();
        String inputUserAccount = getInputUserAccount();
        if (TextUtils.isEmpty(faceUserName) || TextUtils.isEmpty(inputUserAccount)) {
            return;
        }
        if (TextUtils.equals(faceUserName, inputUserAccount)) {
            return;
        }
    }

    /**
     * 人脸按钮相关
     */
    private TextView scanFace;
    /**
     * Network-check link; init binds it and onClick opens NetworkCheckActivity.
     */
    private TextView tvBtnNetCheck;

    /**
     * The face button shows only when face login is enabled and a stored employee code, stored
     * user name and stored face password all exist.
     */
    private void initFaceButton() {
        MyShared.getInstance(this);
        scanFace = (TextView) findViewById(R.id.scan_face);
        scanFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it; the face screen opens on a
                // tap made once the permission is granted.
                if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    checkFaceLoginAndToFace();
                }
            }
        });
        boolean face = MyShared.getFace();
        User user = MyShared.getUser();
        String employeeCode = MyShared.getEmployeeCode();
        String userName = user.getUserName();
        String userPassword = MyShared.getFacePassword();

        // 只有这四个条件都合格的情况  登录按钮才会出现
        if (face && !TextUtils.isEmpty(employeeCode) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPassword)) {
            scanFace.setVisibility(View.VISIBLE);
        } else {
            scanFace.setVisibility(View.GONE);
        }
    }

    /**
     * An empty account toasts. When a face user is stored and differs from the typed account, the
     * user must log in by password. Otherwise FaceXFActivity opens with request_type 56, and
     * onActivityResult handles its answer.
     */
    private void checkFaceLoginAndToFace() {
        String inputUserAccount = getInputUserAccount();
        if (TextUtils.isEmpty(inputUserAccount)) {
            Toast.makeText(getApplicationContext(), "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        String faceUserName = MyShared.getUser().getUserName();
        // 判断输入的用户名是否为最近使用过人脸登录的用户名
        if (!TextUtils.isEmpty(faceUserName)) {
            if (!inputUserAccount.equals(faceUserName)) {
                Toast.makeText(getApplicationContext(), "请使用密码登录", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = new Intent(LoginActivity.this, FaceXFActivity.class);
        intent.putExtra("request_type", 56);
        LoginActivity.this.startActivityForResult(intent, FACE_LOGIN_REQUEST_CODE);
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBtnNetCheck:
                // 跳转到 网络设置页面
                NetworkCheckActivity.goToActivity(this);
                break;
            case R.id.loginbutton:
                // Rejects an account or password that is empty or only whitespace; the null test
                // on a trimmed String is never true.
                if (userName.getText().toString().trim() == null || "".equals(userName.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.no_name));
                    return;
                }
                if (passWord.getText().toString().trim() == null || "".equals(passWord.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.no_pass));
                    return;
                }
                // When the typed pair matches the test credentials held in resources, the
                // environment selector is shown instead of logging in.
                if (getString(R.string.login_test_name).equals(userName.getText().toString()) && getString(R.string.login_test_pass).equals(passWord.getText().toString())) {
                    rl_ip.setVisibility(View.VISIBLE);
                    return;
                }
                try {
                    doCoordinationLogin();
                } catch (Exception e) {
                    Log.i(TAG, "Exception:" + e.getMessage());
                }
                break;
            case R.id.userioc:
                userName.setText("");
                userioc.setVisibility(View.INVISIBLE);
                break;
            case R.id.passioc:
                if (!mbDisplayFlg) {
                    passioc.setImageResource(R.drawable.login_no_pass);
                    passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passioc.setImageResource(R.drawable.password_2);
                    passWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                mbDisplayFlg = !mbDisplayFlg;
                passWord.postInvalidate();
                break;
            case R.id.cb_rel:
                initCB(ReleaseType.relase);
                break;
            case R.id.cb_test:
                initCB(ReleaseType.development);
                break;
            case R.id.vpn:
                startActivity(new Intent(LoginActivity.this, VPNActivity.class));
                break;
            case R.id.ibPrivateAgreement:
                ibPrivateAgreement.setSelected(!ibPrivateAgreement.isSelected());
            default:
                break;
        }
    }


    /**
     * Receives nothing useful; fingHandler below is the one passed to authenticate.
     */
    private Handler fingerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };

    private Handler fingHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Returns with a toast unless the agreement is ticked, which also applies to the fingerprint
     * and face routes. It then hides the keyboard, shows a new loading dialog and posts UserID,
     * Password, Build and AppId on a worker thread. The reply goes to dologinHandler even when it
     * is null.
     */
    private void doCoordinationLogin() throws Exception {
        if (!ibPrivateAgreement.isSelected()) {
            ToastUtils.show("请勾选用户隐私协议");
            return;
        }
        UiUtils.hideKeyboard(getWindow().getDecorView());
        dialog = new LoadingDialog(this);
        dialog.show();
        new Thread() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void run() {
                String userAccount = getInputUserAccount();
                String userPWD = passWord.getText().toString();
                Map map = new HashMap();
                map.put("UserID", userAccount);
                map.put("Password", userPWD);
                map.put("Build", String.valueOf(info.versionCode));
                map.put("AppId", ReverseProxy.appId);
                // startTime is read only if dealLoginResult fails, to report how long the request
                // took.
                startTime = System.currentTimeMillis();
                String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().LOGIN_2, map, true);
                Message mesage = dologinHandler.obtainMessage();
                mesage.what = 1;
                mesage.obj = result;
                dologinHandler.sendMessage(mesage);

            }
        }.start();

    }

    private long startTime = 0;
    private long endTime = 0;

    /**
     * Substring checks on the raw reply run before any JSON parsing, so known error payloads are
     * never parsed. Code 500 with "(401)" means wrong credentials and other 500s a general error;
     * -1200 is a network notice, and -1100 or -1000 show the raw reply. Only result "0" goes on to
     * showMain.
     */
    public void dealLoginResult(String result2) {
        try {

            Log.e("zxx", "result length " + (result2 == null ? 0 : result2.length()));
            // The loading dialog closes before any branch, so every outcome leaves the screen
            // usable.
            dialog.dismiss();
            if (result2 == null) {
                ToastUtils.show("服务器异常");
                return;
            }
            if (result2.contains("\"code\":500")) {
                if (result2.contains("(401)")) {
                    ToastUtils.show(getResources().getString(R.string.login_wrong_username));
                } else {
                    ToastUtils.show(getResources().getString(R.string.login_wrong_exception));
                }
                return;
            }
            if (result2.contains("\"code\":-1200")) {
                ToastUtils.show("网络异常：请切换飞行模式或连接公司WIFI后登录");
                return;
            }
            if (result2.contains("\"code\":-1100") || result2.contains("\"code\":-1000")) {
                ToastUtils.show(result2 + " 请使用4G或切换飞行模式后登录");
                return;
            }


            // A null parse is replaced by an empty LoginRoot, so later reads never see null.
            loginRoot = new Gson().fromJson(result2, LoginRoot.class);
            if (loginRoot == null) {
                loginRoot = new LoginRoot();
            }
            String userName = getInputUserAccount();
            // This fixed account is always treated as non-lite, whatever the server says.
            if (TextUtils.equals("t-sample.user", userName)) {
                loginRoot.setLite(false);
            }
            if ("1".equals(loginRoot.getResult())) {
                ToastUtils.show(loginRoot.getMessage());
                if (TextUtils.equals("debug", "release")) {
                    showMain();
                }
            } else if ("0".equals(loginRoot.getResult())) {
                showMain();
            } else {
                if (TextUtils.equals("debug", "release")) {
                    ToastUtils.show(loginRoot.getERSMessage());
                    showMain();
                }
            }
        } catch (Exception e) {
            if (loginRoot == null) {
                loginRoot = new LoginRoot();
            }
            if (TextUtils.equals("debug", "release")) {
                showMain();
            }
            // On any exception the timing and the error text are uploaded for the typed account,
            // and the error is shown in a toast.
            endTime = System.currentTimeMillis();
            HttpsRequest.uploadLoginInterfaceInfo(getInputUserAccount(), startTime, endTime, e.toString());
            ToastUtils.show("服务器异常 :" + e.toString());
        }

    }

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 87;
    /**
     * Request code for FaceXFActivity, matched in onActivityResult.
     */
    private static final int FACE_LOGIN_REQUEST_CODE = 86;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 500 from HomeActivity and RESULT_OK from the face screen both log in again with
        // the stored face password; doCoordinationLogin still requires the agreement box.
        if (requestCode == REQUEST_CODE && resultCode == 500) {
            try {

                String facePwd = MyShared.getFacePassword();

                passWord.setText(facePwd);
                StaticTag.USER.setPassWord(facePwd);

                doCoordinationLogin();
            } catch (Exception e) {
                Log.e(TAG, "onAuthenticationSucceeded: " + e.getMessage());
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == FACE_LOGIN_REQUEST_CODE) {
            String facePwd = MyShared.getFacePassword();
            passWord.setText(facePwd);
            StaticTag.USER.setPassWord(facePwd);

            try {
                doCoordinationLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void aboutVersionCode() {
    }

    /**
     * Wraps dealVersionResult_login so that a parse failure, including a non-numeric build number,
     * is logged instead of crashing.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                dealVersionResult_login();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "dealVersionResult--error:" + e.getMessage().toString());
            }
        }
    };
    private MyShared ms;

    /**
     * Parses versionResult as XML. If its build number is greater than the installed code, an
     * IsVersion of "true" returns without a prompt and "false" opens the optional update dialog.
     * For example, build "130" against 128.0 with IsVersion "FALSE" shows the dialog.
     */
    private void dealVersionResult_login() {
        try {

            versionCode = (double) getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        Log.i(TAG, "versionResult-- " + versionResult);
        if (versionResult == null || "".equals(versionResult)) {
            return;
        }
        ByteArrayInputStream inStream = new ByteArrayInputStream(versionResult.getBytes());
        @SuppressWarnings("unchecked")
        XMLContext<VersionRoot> versionxml = new XMLContext<VersionRoot>(new XMLUpversionHeandler());
        VersionRoot versionRoot = versionxml.getRoot(inStream);
        if (versionRoot != null && versionRoot.getBuildNumber() != null && Integer.valueOf(versionRoot.getBuildNumber()) > versionCode) {
            if (versionRoot.getIsVersion() != null && "true".equals(versionRoot.getIsVersion().toLowerCase())) {
                return;
            } else if (versionRoot.getIsVersion() != null && "false".equals(versionRoot.getIsVersion().toLowerCase())) {// 不强制更新时弹出更新提示
                manager = new UpdateManager(this, versionRoot.getFileUrl(), versionRoot.getMessage(), versionRoot.getIsVersion());
                manager.showNoticeDialog();
            }
        }
    }

    private void checkVersion_log() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the screen was opened by the six-minute timeout, the back key is consumed, so the
        // user cannot leave without logging in; otherwise back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFrom6MinTimeOut) {
            // 不是因为6分钟过期过来的登录页 直接按返回键能返回到上一层
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCancelBtnClick(ClockInNotStandardPlacePopupWindow popWindow, View view) {

    }

    @Override
    public void onConfirmBtnClick(ClockInNotStandardPlacePopupWindow popWindow, View view) {

    }

    @Override
    public void onVoiceInputClick(ClockInNotStandardPlacePopupWindow popWindow, View view) {

    }

    /**
     * 查询并保存合同登录状态
     */
    public void loginPower() {
        String url = ReverseProxy.getInstance().CON_LOGIN;

        Map<String, String> map = new HashMap<>();
        map.put("userid", StaticTag.getUserAccount());

        NetRequest.sendPost(MyApplication.getContext(),
                url, map, new XmlCallBack<String>(String.class) {
                    @Override
                    protected boolean isDecrypt() {
                        return false;
                    }

                    @Override
                    protected void onFinish(NetResult<String> result) {

                        if (200 == result.getCode()) {
                            SPUtils.putContractLoginStatus(TextUtils.equals("1", result.getT()));
                        }
                    }

                });
    }


    /**
     * Posts the account, API version V1, timestamp "1" and an outsource flag; showMain has already
     * set the lite flag before this call. A status of 200 saves the data, replacing null data with
     * an empty DataBean, and any other status opens home without writing the cache. A null body
     * becomes a fresh bean, whose status decides the branch.
     */
    public void getWorkBen() {
        String url = ReverseProxy.getInstance().URL_GET_WORK_BENCH;

        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        map.put("apiVersion", "V1");
        map.put("timestamp", "1");

        map.put("isOutSource", MyApplication.isIsLite() ? "1" : "0");

        showDialog();

        NetRequest.sendPost(this,
                url, map, new XmlCallBack<BeanGetWorkBench>(BeanGetWorkBench.class) {
                    @Override
                    protected boolean isDecrypt() {
                        return false;
                    }

                    @Override
                    protected void onFinish(NetResult<BeanGetWorkBench> result) {
                        closeDialog();
                        BeanGetWorkBench beanGetWorkBench = result.getT();

                        if (beanGetWorkBench == null) {
                            beanGetWorkBench = new BeanGetWorkBench();
                        }

                        if (beanGetWorkBench.getStatus() == 200) {
                            BeanGetWorkBench.DataBean data = beanGetWorkBench.getData();

                            if (null == data) {
                                data = new BeanGetWorkBench.DataBean();
                            }
                            beanGetWorkBench.setData(data);
                            // 数据处理
                            saveDynamicWorkBenchData(beanGetWorkBench);
                        } else {
                            // 直接 跳转
                            judgeJumpWaixieOrHomeActivity();
                        }
                    }

                });
    }

    /**
     * Serialises the bean on an io thread into "<account>_dynamic_work_bench.txt", the same name
     * readLocalDynamicDataSource reads, and records the installed version code. It then closes the
     * dialog and opens home on the main thread.
     */
    private void saveDynamicWorkBenchData(BeanGetWorkBench beanGetWorkBench1) {

        showDialog("加载工作台数据...");
        Observable.create(new Observable.OnSubscribe<BeanGetWorkBench>() {
            @Override
            public void call(Subscriber<? super BeanGetWorkBench> subscriber) {
                subscriber.onNext(beanGetWorkBench1);

            }
        }).map(new Func1<BeanGetWorkBench, Void>() {
            @Override
            public Void call(BeanGetWorkBench beanGetWorkBench) {

                String json = GSONUtil.toJson(beanGetWorkBench);
                String fileName = getInputUserAccount();
                fileName += "_dynamic_work_bench.txt";

                InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), fileName, json);

                // 缓存工作台数据后记录当前版本号
                MyShared.getInstance(getApplicationContext()).setNewVersionCode(getVersionCode());
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        closeDialog();
                        judgeJumpWaixieOrHomeActivity();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the prompt before the activity goes away prevents a leaked window.
        if(fingerDialog != null){
            fingerDialog.dismiss();
        }
    }
}
