/*
 * Lets the user turn fingerprint login on or off. Enabling needs fingerprint hardware and at least
 * one enrolled print; it then shows a prompt dialog while FingerprintManagerCompat listens, and
 * MyCallBack handles the results. A successful match opens a password dialog, and a correct entry
 * there saves the finger flag and the password through MyShared. The closeFinger flag and the
 * cancellationSignal field are shared by the click handler, the lifecycle methods and the
 * callback: listening stops in onPause and restarts in onResume only while the prompt is showing
 * and has not been closed. Disabling goes through a confirmation dialog that clears both stored
 * values.
 */
package cn.velvara.activity.settings.finger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import cn.velvara.R;
import cn.velvara.myshared.MyShared;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DpUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

public class FingerSettingActivity extends Activity implements View.OnClickListener {
    /**
     * Created on the first toggle tap and null until then, so before that tap startFingerListening
     * does nothing.
     */
    private FingerprintManagerCompat finger;
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    /**
     * Signal of the current authentication; cancelling it ends the listening, and
     * stopFingerListening sets it back to null.
     */
    private CancellationSignal cancellationSignal;
    private ImageButton back;
    private ImageView finger_openButton;
    private TextView tv_common_title, finger_know;
    private AlertDialog dialog;
    private MyShared ms;
    private CurrencyCustomDialog fingerDialog;// 指纹提示框
    /**
     * Count of failed matches; when it reaches 5 the prompt is dismissed. Only
     * onAuthenticationError resets it.
     */
    private int fingerNum;
    /**
     * Set when the prompt is cancelled or after five failures; the success and failure callbacks
     * then return early, and onResume will not restart listening. Each new attempt to enable sets
     * it back to false.
     */
    private boolean closeFinger = false;
    /**
     * Passed to authenticate so that callbacks are delivered on the Looper this Handler was
     * created with, the main thread here, because it is built as a field of the activity.
     */
    private Handler fingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger);
        ActivityStackControlUtil.add(this);

        finger_openButton = (ImageView) findViewById(R.id.finger_openButton);
        finger_openButton.setOnClickListener(this);

        back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(this);

        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("指纹");

        finger_know = (TextView) findViewById(R.id.finger_know);
        finger_know.setOnClickListener(this);

        ms = MyShared.getInstance(FingerSettingActivity.this);

        if (MyShared.getFinger()) {
            finger_openButton.setImageResource(R.drawable.setting_icon_devopen);
        }
        // 创建指纹提示框
        View view = View.inflate(this, R.layout.dialog_fingerprompt, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        builder.setContentView(view);
        fingerDialog = builder.createDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listening resumes only for a prompt that is still open and was not cancelled, since
        // onPause stopped it.
        if (fingerDialog != null && fingerDialog.isShowing() && !closeFinger) {
            startFingerListening();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopFingerListening();
    }

    /**
     * Cancelling and nulling the signal ends any running authentication; when no signal is held
     * this does nothing.
     */
    private void stopFingerListening() {
        if (null != cancellationSignal) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void startFingerListening() {
        if (null != finger) {
            //此方法可启动Finger监听
            stopFingerListening();
            // A new signal is made for each call because a cancelled one cannot be reused; the
            // results go to a new MyCallBack on fingHandler.
            cancellationSignal = new CancellationSignal();
            finger.authenticate(cryptoObject, 0, cancellationSignal, new MyCallBack(), fingHandler);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.finger_openButton) {
            finger = FingerprintManagerCompat.from(FingerSettingActivity.this);
            cancellationSignal = new CancellationSignal();
            // Checks run in order: hardware, then enrolled prints, then the current state; if
            // hardware or prints are missing, the tap ends with a toast.
            if (finger.isHardwareDetected()) {// 判断设备是否支持指纹识别
                if (!finger.hasEnrolledFingerprints()) {
                    ToastUtils.show("没有录入指纹");
                } else {
                    // When fingerprint login is already on, the tap only asks for confirmation to
                    // disable and does not scan.
                    if (MyShared.getFinger()) {
                        showCloseFinger();
                    } else {
                        closeFinger = false;
                        // Listening starts before the prompt is shown; the prompt's cancel button
                        // stops it and sets closeFinger so that late callbacks are ignored.
                        startFingerListening();
                        TextView tv_title = (TextView) fingerDialog.findViewById(R.id.tv_titleContent);
                        if (!MyShared.getFinger()) {
                            tv_title.setText("请验证已有的指纹开启指纹登录");
                        } else {
                            tv_title.setText("请验证已有的指纹关闭指纹登录");
                        }
                        fingerDialog.setCanceledOnTouchOutside(false);
                        View button = fingerDialog.findViewById(R.id.btn_cancal);
                        button.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                fingerDialog.dismiss();
                                stopFingerListening();
                                closeFinger = true;
                            }
                        });
                        fingerDialog.show();
                        // 设置提示框宽度并居中显示
                        Window dialogWindow = fingerDialog.getWindow();
                        WindowManager m = getWindowManager();
                        Display d = m.getDefaultDisplay();
                        // The prompt is 235dp wide, converted to pixels for the current screen,
                        // and centred; these window attributes are applied after show().
                        WindowManager.LayoutParams p = dialogWindow.getAttributes();
                        p.width = DpUtils.dip2Px(235, this);
                        dialogWindow.setAttributes(p);
                        dialogWindow.setGravity(Gravity.CENTER);
                    }
                }
            } else {
                ToastUtils.show("您的设备不支持指纹登录");
            }
        } else if (v.getId() == R.id.finger_know) {
            startActivity(new Intent(FingerSettingActivity.this, FingerInforActivity.class));
        }
    }

    private void showCloseFinger() {
        AlertUtils.showDialog_notitle(this, "关闭指纹登录？", "取消", "确定", new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                // Clears the flag and the saved password together, then shows the closed icon.
                ms.setFinger(false);
                ms.setFingerPass("");
                ToastUtils.show(getString(R.string.finger_close));
                finger_openButton.setImageResource(R.drawable.setting_icon_devclose);
                dialog.dismiss();
            }
        });
    }

    //调finger指纹的回调
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {
        private static final String TAG = "MyCallBack";

        @Override
        // 当出现错误的时候回调此函数，比如多次尝试都失败了的时候，errString是错误信息
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Log.d(TAG, "onAuthenticationError: " + errString);
            // Lockout is detected either by the error id or by matching a fixed message string; in
            // both cases the prompt closes and the error text is shown in a toast.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                    || "尝试次数过多，请稍后重试。".equalsIgnoreCase(errString.toString())) {
                if (fingerDialog != null && fingerDialog.isShowing()) {
                    fingerDialog.dismiss();
                }
                ToastUtils.show(errString.toString());
            } else {
                if (fingerDialog != null) {
                    boolean showing = fingerDialog.isShowing();
                }
            }
            // The failure counter restarts after every error, whether or not it is a lockout.
            fingerNum = 0;
        }

        @Override
        // 当指纹验证失败的时候会回调此函数，失败之后允许多次尝试，失败次数过多会停止响应一段时间然后再停止sensor的工作
        public void onAuthenticationFailed() {
            if (closeFinger) {
                return;
            }
            // Each failed match shakes the subtitle and asks the user to try again; as fingerNum
            // counts 1, 2, 3, 4, 5, the fifth counted failure closes the prompt and sets
            // closeFinger.
            fingerNum++;
            TextView tv_title = (TextView) fingerDialog.findViewById(R.id.tv_titleContent);
            TextView tv_sTitle = (TextView) fingerDialog.findViewById(R.id.tv_title);
            tv_sTitle.startAnimation(AnimationUtils.loadAnimation(FingerSettingActivity.this, R.anim.shake));
            tv_sTitle.setText("再试一次");
            if (fingerNum == 5) {
                fingerDialog.dismiss();
                closeFinger = true;
            }
        }

        @Override
        // 验证过程中出现提示信息时回调此函数
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Log.d(TAG, "onAuthenticationHelp: " + helpString);
        }

        //当指纹验证成功的时候回调此函数，然后不再监听指纹sensor
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // Ignored once the user has cancelled or five failures have closed the prompt.
            if (closeFinger) {
                return;
            }
            try {
                fingerDialog.dismiss();
                // If the stored flag is already on, a match leads to the disable confirmation;
                // otherwise the password must also be entered to enable.
                if (MyShared.getFinger()) {
                    showCloseFinger();
                } else {
                    AlertUtils.showDialog_psw(FingerSettingActivity.this, "", "", "", new AlertUtils.DiaLogButtonPSWListener() {
                        @Override
                        public void onFirstClick(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondClick(AlertDialog dialog, EditText edText) {
                            // Blank input, checked after trimming, keeps the dialog open; a
                            // mismatch closes it with a toast; only an exact match, compared
                            // untrimmed, turns fingerprint login on and stores the typed password.
                            if (TextUtils.isEmpty(edText.getText().toString().trim())) {
                                ToastUtils.show("请输入密码");
                            } else if (edText.getText().toString() != null && !edText.getText().toString().equals(StaticTag.getUserPassword())) {
                                dialog.dismiss();
                                ToastUtils.show("密码不正确,请重试");
                            } else {
                                dialog.dismiss();
                                ms.setFinger(true);
                                ms.setFingerPass(edText.getText().toString());
                                ToastUtils.show(getString(R.string.finger_open));
                                finger_openButton.setImageResource(R.drawable.setting_icon_devopen);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception thrown while showing these dialogs is logged here and not
                // rethrown, so it does not escape the callback.
                Log.i(TAG, "onAuthenticationSucceeded: " + e.getMessage());
            }
        }
    }

}
