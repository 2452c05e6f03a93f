/*
 * Drives a portal login screen. onCreate loads the config and wires the layout, then afterLoad
 * either logs in straight from the config or restores remembered settings and fetches the portal's
 * auth-server list through SPortalGetPortalTask. SPLoginTask does the login and reports back
 * through onLoginBusy and onLoginFinish. On success, an optional app-upgrade step runs first, then
 * fireLoginEvent queues post-login steps (VPN start, gesture check, jump to the main activity) in
 * mPostLoginTasks. The VPN and gesture steps each resume the chain by calling postRunLoginTasks
 * when they end. Remembered settings live in the "sportal" SharedPreferences file, with the
 * password passed through SPTripleDes.
 */
package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garvira.PLog;
import com.garvira.comm.app.SPResourseKit;
import com.garvira.comm.net.SPHttpDownloadPopup;
import com.garvira.comm.utils.SPFileUtil;
import com.garvira.comm.utils.SPMetaDataUtil;
import com.garvira.comm.utils.SPRunnable;
import com.garvira.comm.utils.SPTripleDes;
import com.garvira.comm.utils.SPViewUtil;
import com.garvira.comm.view.SPPopup;
import com.garvira.comm.view.SPPopupClosedListener;
import com.garvira.comm.view.SPPopupMsgBox;
import com.garvira.sportal.entry.SPAppInfo;
import com.garvira.sportal.entry.SPAuthServerInfo;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.entry.SPPortalInfo;
import com.garvira.sportal.entry.SPUserDataInfo;
import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.gateway.GatewayAgentAuth;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.sdk.gesture.SPGestureControl;
import com.garvira.sportal.sdk.gesture.SPGestureHolder;
import com.garvira.sportal.sdk.vpn.SPNCServiceManagement;
import com.garvira.sportal.service.PortalSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Portal login activity
 */
public class SPLoginActivity
    extends Activity
    implements View.OnClickListener, SPLoginTask.OnLoginListener {

    /**
     * Request id for VPN service permission request
     */
    final static int REQID_VPN_PREPARE = 0x6e63; /* nc */

    /**
     * Root view
     */
    private View mRootView;

    /**
     * Configuration
     */
    private SPortalConf mConfig;

    /**
     * Portal info
     */
    private SPPortalInfo mPortalInfo;

    /**
     * Server IP
     */
    private String mSvrIP;

    /**
     * Server port
     */
    private int mSvrPort = 443;

    /**
     * Selected authentication server
     */
    private String mAuthSvrName = "";

    //
    // UI elements
    //
    private ImageView mTopBanner;
    /**
     * Panes hidden as a group during config auto-login; the auth-server pane is also shown only
     * when more than one server survives the portal filter.
     */
    private View mPaneAuthSvr;
    private View mPaneUsername;
    private View mPanePassword;

    private TextView mTextAuthSvr;
    private EditText mEditUsername;
    private EditText mEditPassword;
    private CheckBox mCkboxRemember;
    private CheckBox mCkboxAutoLogin;
    private Button mBtnLogin;
    private TextView mTextNotice;

    /**
     * Cover pane and progress bar, shown while onLoginBusy(true) is in effect and gone otherwise.
     */
    private ViewGroup mPaneCover;
    private ProgressBar mProgressBar;

    /**
     * UI values
     */
    private String mUsername = "";

    /**
     * Held as plain text in memory; only the copy written to preferences goes through
     * SPTripleDes.encrypt.
     */
    private String mPassword = "";

    /**
     * Forced to true whenever mAutoLogin is true, both when preferences are read and when the
     * login button is clicked.
     */
    private boolean mRemember = false;

    private boolean mAutoLogin = false;

    /**
     * Stays null until a portal fetch succeeds with a non-empty list; its indexes match
     * mPortalInfo.authList, because it is built from that list after filtering.
     */
    private String[] mAuthSvrNameList = null;

    /**
     * main activity class name
     */
    protected String mMainClsName = null;

    /**
     * Actions run one after another after login
     */
    private List<Runnable> mPostLoginTasks = new ArrayList<Runnable>();

    /**
     * Initialize portal library
     */
    public static void initSecurePortal(Context ctx) {
        // Called from onCreate on the application context before any other portal call is made.
        SPLibBridge.initLibrary(ctx);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // first statement

        Intent intent = getIntent();
        // If an intent with no extras brings an existing task to the front, this new instance
        // finishes at once, before any setup runs.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (intent.getExtras() == null) {
                finish();
                return;
            }
        }

        SPLoginActivity.initSecurePortal(getApplicationContext());

        // Reads the sp_activity meta-data value. jumpToAppPage later loads this class by name, so
        // a null value makes that jump throw, and the error is only logged.
        mMainClsName = SPMetaDataUtil.readActivityValue(this, "sp_activity", null);

        // request storage permission
        SPFileUtil.verifyStoragePermissions(this);

        // try to start tunnel service
        SPTunnelService.spStart(this);

        mConfig = SPortalConf.load(this);
        // Null means the portal has not been fetched yet; startLogin checks this to decide whether
        // to fetch before logging in.
        mPortalInfo = null;

        // The theme and the no-title feature must be set before setContentView, which happens a
        // few lines below.
        setTheme(SPResourseKit.getResId(this, "style", "SPortalAppTheme"));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // Below API 23, the keyboard is also kept hidden when the screen opens; on all versions
        // the window resizes when the keyboard appears.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        }
        getWindow().setSoftInputMode(softInputMode);

        mRootView = View.inflate(this, SPResourseKit.getResId(this, "layout", "sportal_activity_login"), null);
        setContentView(mRootView);

        // find views
        mTopBanner = (ImageView) SPViewUtil.findViewByName(mRootView, "sportal_login_banner");
        mPaneAuthSvr = SPViewUtil.findViewByName(mRootView, "sportal_login_pane_authsvr");
        mPaneUsername = SPViewUtil.findViewByName(mRootView, "sportal_login_pane_username");
        mPanePassword = SPViewUtil.findViewByName(mRootView, "sportal_login_pane_password");
        mTextAuthSvr = (TextView) SPViewUtil.findViewByName(mRootView, "sportal_login_txt_authsvr");
        mEditUsername = (EditText) SPViewUtil.findViewByName(mRootView, "sportal_login_edit_username");
        mEditPassword = (EditText) SPViewUtil.findViewByName(mRootView, "sportal_login_edit_password");
        mCkboxRemember = (CheckBox) SPViewUtil.findViewByName(mRootView, "sportal_login_chk_remmeber");
        mCkboxAutoLogin = (CheckBox) SPViewUtil.findViewByName(mRootView, "sportal_login_chk_autologin");
        mBtnLogin = (Button) SPViewUtil.findViewByName(mRootView, "sportal_login_btn_login");
        mTextNotice = (TextView) SPViewUtil.findViewByName(mRootView, "sportal_login_txt_notice");

        mPaneCover = (ViewGroup) SPViewUtil.findViewByName(mRootView, "sportal_login_pane_cover");
        mProgressBar = (ProgressBar) SPViewUtil.findViewByName(mRootView, "sportal_login_prog_waiting");

        // Runs only after the views are found, because it uses mTopBanner and mRootView.
        this.optimizeBannerView();

        // default value
        String defValue = mConfig.auth_server;
        // Config default for the server. afterLoad then replaces it with the remembered name (or
        // "" when nothing is remembered), and the portal fetch replaces it again.
        mAuthSvrName = defValue;
        mTextAuthSvr.setText(defValue);

        // On releases before API 17, the left padding of both checkboxes is set to 36 dp; the
        // other three paddings are kept as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int orgPadding = (int) SPViewUtil.dp2px(this, 36);
            mCkboxRemember.setPadding(orgPadding, mCkboxRemember.getPaddingTop(),
                    mCkboxRemember.getPaddingRight(), mCkboxRemember.getPaddingBottom());
            mCkboxAutoLogin.setPadding(orgPadding, mCkboxAutoLogin.getPaddingTop(),
                    mCkboxAutoLogin.getPaddingRight(), mCkboxAutoLogin.getPaddingBottom());
        }

        // handle clicks
        mTextAuthSvr.setOnClickListener(this);
        mCkboxRemember.setOnClickListener(this);
        mCkboxAutoLogin.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);

        // Posting to the root view defers afterLoad by 100 ms. It runs on the UI thread after
        // onCreate has returned and the layout is attached.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                afterLoad();
            }
        }, 100);
    }

    /**
     * Sizes the banner to the shorter screen side, with height at 5/8 of the width; for example,
     * 1080x1920 gives 1080 by 675. It then adds a layout listener that moves the banner when the
     * keyboard shows or hides.
     */
    private void optimizeBannerView() {
        Point size = SPViewUtil.screenSize(this);
        ViewGroup.LayoutParams imgParams = mTopBanner.getLayoutParams();
        imgParams.width = Math.min(size.x, size.y);
        imgParams.height = imgParams.width * 5 / 8;  // 16:10
        mTopBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        mTopBanner.setLayoutParams(imgParams);

        // This listener fires on every layout pass and is never removed, so the margin is
        // recomputed each time.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);

                // Height of the root view that is not covered by the visible frame. For example,
                // root 2000 px and visible bottom 1200 gives 800.
                int heightDiff = mRootView.getRootView().getHeight() - (r.bottom);
                //if more than 15% of the screen, its probably a keyboard...
                LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) mTopBanner.getLayoutParams();
                // Above 15% of root height (300 px for 2000), the keyboard is taken as open. The
                // negative top margin, 48 dp minus the banner height, leaves only 48 dp of banner
                // on screen; a 675 px banner at 144 px for 48 dp gets -531.
                if (heightDiff > mRootView.getRootView().getHeight() * 0.15) {
                    // keyboard visible
                    imgParams.topMargin = (int)SPViewUtil.dp2px(getApplicationContext(), 48) - imgParams.height;
                } else {
                    // keyboard invisible
                    imgParams.topMargin = 0;
                }
                mTopBanner.setLayoutParams(imgParams);
            }
        });
    }

    /**
     * Chooses between the config auto-login path and the interactive path, which restores
     * remembered settings and fetches the portal list.
     */
    private void afterLoad() {
        SPNotifyManager.showNotification(this, false);

        // Config auto-login takes its credentials from the config and hides every input.
        // startLogin then fetches the portal first, because mPortalInfo is still null here.
        if (mConfig.auth_autologin) {
            // none-interact login
            mUsername = mConfig.auth_username;
            mPassword = mConfig.auth_password;

            mPaneAuthSvr.setVisibility(View.INVISIBLE);
            mPaneUsername.setVisibility(View.INVISIBLE);
            mPanePassword.setVisibility(View.INVISIBLE);
            mCkboxRemember.setVisibility(View.INVISIBLE);
            mCkboxAutoLogin.setVisibility(View.INVISIBLE);
            mBtnLogin.setVisibility(View.INVISIBLE);

            startLogin();
            return;
        }

        // Reading overwrites mAuthSvrName. When nothing is remembered it becomes "", and the
        // portal task then falls back to the first server in the list.
        readOrWriteConfig(true);
        if (mRemember) {
            mEditUsername.setText(mUsername);
            mEditPassword.setText(mPassword);
        }
        mCkboxRemember.setChecked(mRemember);
        mCkboxAutoLogin.setChecked(mAutoLogin);

        // get portal and login
        new SPortalGetPortalTask(mAutoLogin).execute();
    }

    @Override
    public void onClick(View view) {
        // Login click captures all fields. Auto-login implies remember, so the credentials will be
        // saved after a successful login.
        if (view == mBtnLogin) {
            mAuthSvrName = mTextAuthSvr.getText().toString();
            mUsername = mEditUsername.getEditableText().toString();
            mPassword = mEditPassword.getEditableText().toString();
            mAutoLogin = mCkboxAutoLogin.isChecked();
            mRemember = mAutoLogin || mCkboxRemember.isChecked();

            // verify input
            if (TextUtils.isEmpty(mUsername)) {
                showMsgBox("提示", "用户名不能为空");
                return;
            }
            // Either empty field shows a message and stops before startLogin, so no network call
            // is made.
            if (TextUtils.isEmpty(mPassword)) {
                String msg = "密码不能为空";
                showMsgBox("提示", msg);
                return;
            }
            startLogin();
        } else if (view == mCkboxRemember) {
            // Unchecking remember clears auto-login, and checking auto-login sets remember. This
            // keeps the pair consistent with the rule readOrWriteConfig applies.
            if (!mCkboxRemember.isChecked()) {
                mCkboxAutoLogin.setChecked(false);
            }
        } else if (view == mCkboxAutoLogin) {
            if (mCkboxAutoLogin.isChecked()) {
                mCkboxRemember.setChecked(true);
            }
        } else if (view == mTextAuthSvr) {
            this.onSelectAuthSvr();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the VPN consent request; startNC also calls this directly when consent
        // already exists. Whether consent is granted or refused, the post-login chain moves on to
        // its next task.
        if (requestCode == REQID_VPN_PREPARE) {
            if (resultCode == RESULT_OK) {
                // Confirmed
                SPNCServiceManagement.startOrStopNC(this, true, true, true);
            }

            this.postRunLoginTasks();
        }
    }

    private void startLogin() {
        SPNotifyManager.showNotification(this, false);

        // startOrStopNC is called here with false as its first argument before each login, and
        // with true in onActivityResult once VPN consent is given.
        SPNCServiceManagement.startOrStopNC(this, false, true, true);
        if (mTextNotice != null)
            mTextNotice.setText("");
        // Without portal info, the fetch task runs with andLogin true, and its onPostExecute calls
        // performLogin on success.
        if (mPortalInfo == null) {
            new SPortalGetPortalTask(true).execute();
        } else {
            this.performLogin();
        }
    }

    private void performLogin() {
        // Extras are created on first use, and the "sportal" entry is set to "0" on every attempt,
        // replacing any earlier value.
        if (mConfig.extras == null)
            mConfig.extras = new SPLiteBundle();
        mConfig.extras.put("sportal", "0");
        // This activity is both the context and the listener, so results come back through
        // onLoginBusy and onLoginFinish.
        new SPLoginTask(this, mPortalInfo, mAuthSvrName, mUsername, mPassword, mConfig.extras, this).execute();
    }

    /**
     * Saves the settings unless the config auto-login path is active, then applies the upgrade
     * policy. Value 1 downloads at once, 2 asks first, and any other value (or no appInfo) goes
     * straight to fireLoginEvent.
     */
    private void onLoginSPortalSuccess(boolean loginOK, final SPAppInfo appInfo) {
        if (!mConfig.auth_autologin && loginOK) {
            mRemember = (mAutoLogin || mRemember);
            readOrWriteConfig(false);
        }

        // User data comes from the PortalSession instance, which the login task has filled in by
        // this point.
        final SPUserDataInfo userInfo = PortalSession.instance(this).userdata();
        if (appInfo != null) {
            // Process update logic
            final Runnable failure = new Runnable() {
                @Override
                public void run() {
                    SPLoginActivity.this.onBackPressed();
                    SPLoginActivity.this.finish();
                }
            };
            // With policy 1, this path returns without calling fireLoginEvent. A failed download
            // runs the failure runnable, which backs out and finishes the activity.
            if (userInfo.policy.pkgappUpgrade == 1) {
                // direct download
                SPHttpDownloadPopup.download(this, appInfo.appfile, null, true, failure);
                return;
            } else if (userInfo.policy.pkgappUpgrade == 2) {
                // download when user input `yes`
                SPPopupMsgBox popup = SPPopupMsgBox.msgbox(
                        this, "应用有更新", "是否下载并升级？",
                        new SPPopupClosedListener() {
                            @Override
                            public void onDismissPositive(DialogInterface dialog) {
                                SPHttpDownloadPopup.download(SPLoginActivity.this, appInfo.appfile, null, true, failure);
                            }

                            @Override
                            public void onDismissNegative(DialogInterface dialog) {
                                // Declining the upgrade continues with the normal post-login
                                // chain, using freshly read session data.
                                SPLoginActivity.this.fireLoginEvent(PortalSession.instance(SPLoginActivity.this).userdata());
                            }
                        },
                        "立即升级", "下次再说", null);
                popup.dialog().show();
                return;
            }
        }

        this.fireLoginEvent(userInfo);
    }

    /**
     * Queues post-login steps in a fixed order. NC starts only if it is enabled and at least one
     * service exists, the gesture check only if gestureExpires is positive, and the final
     * notification and jump always. It then starts the first step.
     */
    private void fireLoginEvent(final SPUserDataInfo userInfo) {
        if (userInfo.policy.pkgappNCEnable && userInfo.ncSvcList.size() > 0) {
            mPostLoginTasks.add(new Runnable() {
                @Override
                public void run() {
                    startNC();
                }
            });
        }
        if (userInfo.policy.gestureExpires > 0) {
            mPostLoginTasks.add(new SPRunnable<SPUserDataInfo>(userInfo) {
                @Override
                public void run() {
                    gestureValidate(this.getUserObject());
                }
            });
        }
        mPostLoginTasks.add(new SPRunnable<SPUserDataInfo>(userInfo) {
            @Override
            public void run() {
                SPUserDataInfo userInfo = this.getUserObject();
                if (userInfo.policy.pkgappNotifyEnable) {
                    SPNotifyManager.showNotification(getApplicationContext(), true);
                }
                SPLoginActivity.this.jumpToAppPage();
            }
        });

        SPLoginActivity.this.postRunLoginTasks();
    }

    /**
     * Removes and runs exactly one task from the head of the queue; an empty queue does nothing.
     * Each asynchronous step must call this again to let the next step run.
     */
    private void postRunLoginTasks() {
        if (!mPostLoginTasks.isEmpty()) {
            this.runOnUiThread(mPostLoginTasks.remove(0));
        }
    }

    /**
     * VpnService.prepare returns null when consent already exists. In that case the result handler
     * is called directly, so both paths reach the same code.
     */
    private void startNC() {
        Intent intent = VpnService.prepare(getApplicationContext());
        if (intent != null) {
            // need user confirm access to VPN
            this.startActivityForResult(intent, REQID_VPN_PREPARE);
        } else {
            this.onActivityResult(REQID_VPN_PREPARE, RESULT_OK, null);
        }
    }

    /**
     * The chain continues when the gesture screen closes, whether it was aborted or not.
     */
    private void gestureValidate(SPUserDataInfo userInfo) {
        SPGestureControl.startVerify(this, PortalSession.instance(this).me().uid,
                userInfo.policy.gestureExpires, userInfo.policy.gestureLogin, new SPGestureHolder.OnGestureListener() {
            @Override
            public void OnGestureClose(boolean isAborted) {
                SPLoginActivity.this.postRunLoginTasks();
            }
        });
    }

    /**
     * These flags clear the task, so this activity and any others below it are removed once the
     * main activity starts. If the class fails to load, the error is logged and the activity stays
     * open.
     */
    private void jumpToAppPage() {
        try {
            Intent intent = new Intent(this, Class.forName(mMainClsName));
            intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            this.finish();
        } catch (Exception e) {
            PLog.e("Failed to load main activity", e);
        }
    }

    /**
     * Opens a picker only when two or more servers are available; otherwise a tap on the server
     * text does nothing.
     */
    private void onSelectAuthSvr() {
        if (mAuthSvrNameList == null)
            return;
        if (mAuthSvrNameList.length <= 1)
            return;

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, SPPopup.theme());
        alertBuilder.setTitle("选择认证服务器").setCancelable(true);

        alertBuilder.setItems(mAuthSvrNameList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the name from authList by the picked index, which matches mAuthSvrNameList
                // because that array was built from the same filtered list.
                mAuthSvrName = mPortalInfo.authList.get(which).name;
                mTextAuthSvr.setText(mAuthSvrName);
            }
        });
        alertBuilder.setNegativeButton(Html.fromHtml("<font color='#13a0d6'>取消</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog dialog = alertBuilder.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Clears every entry in the "sportal" preferences, including the remembered credentials and
     * both flags. It is static, so it can be called without this activity.
     */
    public static void clearSessionCookie(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("sportal", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * @param isRead
     *         = true is read config else write config
     */
    private void readOrWriteConfig(boolean isRead) {
        // Auto-login implies remember. When remember is off, the server, username and password all
        // reset to "".
        if (isRead) {
            SharedPreferences prefs = this.getSharedPreferences("sportal", Context.MODE_PRIVATE);
            mAutoLogin = prefs.getBoolean("autologin", false);
            mRemember = mAutoLogin || prefs.getBoolean("remember", false);
            mAuthSvrName = mRemember ? prefs.getString("auth_server", "") : "";
            mUsername = mRemember ? prefs.getString("username", "") : "";
            // The stored password is decrypted with SPTripleDes; an empty stored value is passed
            // to decrypt as well.
            mPassword = mRemember ? SPTripleDes.decrypt(prefs.getString("password", "")) : "";
        } else {
            SharedPreferences prefs = this.getSharedPreferences("sportal", Context.MODE_PRIVATE);

            // The server name is saved whether or not remember is set, while the username and
            // password are saved as "" when it is off. apply writes asynchronously.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("remember", mRemember);
            editor.putBoolean("autologin", mAutoLogin);
            editor.putString("auth_server", mAuthSvrName);
            editor.putString("username", mRemember ? mUsername : "");
            editor.putString("password", mRemember ? SPTripleDes.encrypt(mPassword) : "");
            editor.apply();
        }
    }

    private void showMsgBox(String title, String content) {
        this.showMsgBox(title, content, null);
    }

    /**
     * Shows the message in the notice text and in a dialog. While the activity is finishing, only
     * a toast of the content appears.
     */
    private void showMsgBox(String title, String content, final PositiveTask task) {
        if (!this.isFinishing()) {
            if (mTextNotice != null)
                mTextNotice.setText(title + ": " + content);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, SPPopup.theme());
            alertBuilder.setTitle(title).setMessage(Html.fromHtml("<font color='#ff7900'>" + content + "</font>"));
            alertBuilder.setCancelable(true);
            // The optional positive button dismisses the dialog first and then runs the task; the
            // other button only dismisses.
            if (task != null) {
                alertBuilder.setPositiveButton(Html.fromHtml("<font color='#13a0d6'>" + task.mText + "</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                task.run();
                            }
                        });
            }
            alertBuilder.setNegativeButton(Html.fromHtml("<font color='#13a0d6'>确定</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = alertBuilder.show();
            dialog.setCanceledOnTouchOutside(true);
        } else {
            Toast.makeText(this, content, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns every input on or off together and shows the cover pane while busy.
     */
    @Override
    public void onLoginBusy(boolean isBusy) {
        mTextAuthSvr.setEnabled(!isBusy);
        mEditUsername.setEnabled(!isBusy);
        mEditPassword.setEnabled(!isBusy);
        mCkboxRemember.setEnabled(!isBusy);
        mCkboxAutoLogin.setEnabled(!isBusy);
        mBtnLogin.setEnabled(!isBusy);
        mPaneCover.setVisibility(isBusy ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null errMsg means success. On failure during config auto-login, the busy state
     * is left in place and only the message is shown.
     */
    @Override
    public void onLoginFinish(String errMsg, SPAppInfo appInfo) {
        if (TextUtils.isEmpty(errMsg)) {
            // Login OK, jump to main pane
            this.onLoginSPortalSuccess(true, appInfo);
        } else {
            if (!mConfig.auth_autologin)
                this.onLoginBusy(false);
            showMsgBox("无法登录应用", errMsg);
            if (mTextNotice != null)
                mTextNotice.setText("");
        }
    }

    /**
     * Fetches the portal description on a background thread. Its onPostExecute then filters the
     * auth servers, picks the selected one and, if asked, logs in.
     */
    private class SPortalGetPortalTask extends AsyncTask<String, String, String> {

        private boolean andLogin = false;

        public SPortalGetPortalTask(boolean fromUser) {
            // When true, a successful fetch is followed at once by performLogin.
            andLogin = fromUser;
        }

        @Override
        protected String doInBackground(String... params) {
            // Host and port come from PortalSession, not from this activity's server fields.
            GatewayRsp gwRsp = GatewayAgentAuth.getPortal(PortalSession.vpnHost(), PortalSession.vpnPort());
            // An errcode of 0 is success, signalled by an empty string; null data is replaced by
            // an empty SPPortalInfo so later code can read authList.
            if (gwRsp.errcode == 0) {
                mPortalInfo = (SPPortalInfo) gwRsp.getData();
                if (mPortalInfo == null)
                    mPortalInfo = new SPPortalInfo();
                return "";
            }
            return gwRsp.errmsg;
        }

        @Override
        protected void onPreExecute() {
            // Inputs are disabled before the request starts and enabled again in onPostExecute on
            // both paths.
            SPLoginActivity.this.onLoginBusy(true);

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            if (TextUtils.isEmpty(result)) {
                int userServers = 0;
                // Removing at i and decrementing re-checks the same index. For example, [A(OTP),
                // B] removes A, and i goes to -1 and back to 0 for B. A match recorded earlier
                // stays valid, because removals only happen at higher indexes.
                for (int i = 0; i < mPortalInfo.authList.size(); ++i) {
                    SPAuthServerInfo authInfo = mPortalInfo.authList.get(i);
                    if (authInfo.sub_type == SPAuthServerInfo.AUTH_PROTOCOL_OCSP || authInfo.sub_type == SPAuthServerInfo.AUTH_PROTOCOL_FINGER
                            || authInfo.sub_type == SPAuthServerInfo.AUTH_PROTOCOL_OTP || authInfo.sub_type == SPAuthServerInfo.AUTH_PROTOCOL_CERTPWD) {
                        // drop servers of these sub types, then check the same index again
                        mPortalInfo.authList.remove(i);
                        --i;
                        continue;
                    }
                    PLog.v("auth-server: %s", mPortalInfo.authList.get(i).name);
                    if (mAuthSvrName.equals(mPortalInfo.authList.get(i).name))
                        userServers = i;
                }
                // With an empty list, the current server name and mAuthSvrNameList are left
                // unchanged.
                if (!mPortalInfo.authList.isEmpty()) {
                    mAuthSvrName = mPortalInfo.authList.get(userServers).name;
                    mTextAuthSvr.setText(mAuthSvrName);
                    // store auth servers
                    mAuthSvrNameList = new String[mPortalInfo.authList.size()];
                    for (int i = 0; i < mPortalInfo.authList.size(); ++i) {
                        mAuthSvrNameList[i] = mPortalInfo.authList.get(i).name;
                    }
                }
                // update views
                boolean select = !mConfig.auth_autologin && (mPortalInfo.authList.size() > 1);
                mPaneAuthSvr.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
                SPLoginActivity.this.onLoginBusy(false);
                if (this.andLogin)
                    SPLoginActivity.this.performLogin();
            } else {
                // Hide cycler/indicator
                SPLoginActivity.this.onLoginBusy(false);
                // error message
                SPLoginActivity.this.showMsgBox("无法连接应用", result);
            }
        }
    }

    /**
     * Button label plus an action for showMsgBox's optional positive button; subclasses supply
     * run.
     */
    private abstract class PositiveTask
        implements Runnable {

        public CharSequence mText;

        public PositiveTask(CharSequence text) {
            mText = text;
        }
    }
}
