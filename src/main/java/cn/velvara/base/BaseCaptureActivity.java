/*
 * Base activity for screens that receive QR scan results as a broadcast. onCreate sets the capture
 * layout and registers an inner receiver for QR_CODE_ACTION, and onDestroy unregisters it.
 * startScan opens CaptureActivity. The receiver wraps a broadcast's "result" extra in a
 * QRCodeResult and passes it to handlerResult, which subclasses override.
 */
package cn.velvara.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.ZXing.CaptureActivity;
import cn.velvara.activity.PersonBaseActivity;
import cn.velvara.entity.QRCodeResult;
import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.util.ToastUtils;

public class BaseCaptureActivity extends PersonBaseActivity implements cn.velvara.inter.OnQRCodeListener{
    protected final static String QR_CODE_ACTION = "android.qr.code.VIEW";
    /**
     * Inside this class the simple name OnQRCodeListener means this receiver, not the implemented
     * interface, so the interface is written with its full name. As an inner class it can call the
     * enclosing handlerResult.
     */
    class OnQRCodeListener extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // This toast appears for every broadcast, before the extras are checked.
            ToastUtils.show("获取二维码广播");
            if (bundle == null) {
                ToastUtils.show("二维码中没有可用的信息");
            } else {
                QRCodeResult qrCodeResult = new QRCodeResult();
                // A bundle with no result key gives null here, and that null still reaches
                // handlerResult.
                qrCodeResult.setResult(bundle.getString("result"));
                handlerResult(qrCodeResult);
            }
        }
    }
    private OnQRCodeListener registerReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_capture);
        initBroadcast();
    }

    private void initBroadcast() {

        registerReceiver = new OnQRCodeListener();
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is matched. On API 33 and above the receiver is not exported, so
        // broadcasts from other apps do not reach it.
        intentFilter.addAction(QR_CODE_ACTION);
        // androidx.core's registerReceiver(..., flags) is newer than the core that links here: the framework call, as it does
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(registerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(registerReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make unregisterReceiver run at most once for each registration;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        if (registerReceiver != null) {
            unregisterReceiver(registerReceiver);
            registerReceiver = null;
        }
    }

    @Override
    protected void dealPerInfo(Person person) {

    }

    @Override
    public void handlerResult(QRCodeResult qrResult) {
    }

    @Override
    public void fail() {
        ToastUtils.show(getResources().getString(R.string.qr_code_scan_fail));
    }

    /**
     * The scanner is started with startActivity, so nothing comes back through onActivityResult;
     * this class receives results only as the QR_CODE_ACTION broadcast.
     */
    protected void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivity(intent);
    }
}
