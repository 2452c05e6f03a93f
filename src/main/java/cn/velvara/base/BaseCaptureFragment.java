/*
 * Fragment form of the QR capture base. onCreate registers a receiver for QR_CODE_ACTION on the
 * host activity, and onDestroy unregisters it from that activity. A broadcast with extras becomes
 * a QRCodeResult passed to handlerResult; a broadcast without extras shows a toast. The layout,
 * view and data hooks are left empty for subclasses.
 */
package cn.velvara.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.entity.QRCodeResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.ToastUtils;

public class BaseCaptureFragment extends BaseFragment implements cn.velvara.inter.OnQRCodeListener{
    protected final static String QR_CODE_ACTION = "android.qr.code.VIEW";
    /**
     * Non-null from registration in onCreate until onDestroy clears it.
     */
    private OnQRCodeListener registerReceiver;
    class OnQRCodeListener extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                ToastUtils.show("二维码中没有可用的信息");
            } else {
                QRCodeResult qrCodeResult = new QRCodeResult();
                qrCodeResult.setResult(bundle.getString("result"));
                handlerResult(qrCodeResult);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view keeps results arriving for the
        // fragment's whole lifetime, even while its view is destroyed.
        initBroadcast();
    }

    @Override
    public int getLayoutId() {
        // Returns 0, meaning no layout resource; subclasses with a screen return their own id.
        return 0;
    }

    @Override
    public void initView() {

    }

    private void initBroadcast() {

        registerReceiver = new OnQRCodeListener();
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered on the host activity, so it must also be unregistered from an
        // activity, as onDestroy does.
        intentFilter.addAction(QR_CODE_ACTION);
        // androidx.core's registerReceiver(..., flags) is newer than the core that links here: the framework call, as it does
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) getActivity().registerReceiver(registerReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
        else getActivity().registerReceiver(registerReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registerReceiver != null) {
            // Fragment.onDestroy runs before onDetach, so getActivity() normally still returns the
            // host here.
            getActivity().unregisterReceiver(registerReceiver);
            registerReceiver = null;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void handlerResult(QRCodeResult qrResult) {

    }

    @Override
    public void fail() {
        ToastUtils.show(getResources().getString(R.string.qr_code_scan_fail));
    }
}
