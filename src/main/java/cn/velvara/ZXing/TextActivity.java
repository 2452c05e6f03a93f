/*
 * Screen that loads the activity_text layout, starts a scan from a view click, and shows each scan
 * result in a toast after the base class has handled it.
 */
package cn.velvara.ZXing;

import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.base.BaseCaptureActivity;
import cn.velvara.entity.QRCodeResult;
import cn.velvara.util.ToastUtils;

public class TextActivity extends BaseCaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
    }
    @Override
    public void handlerResult(QRCodeResult qrCodeResult) {
        super.handlerResult(qrCodeResult);
        //如果你不是走的默认dialog 你可以重写handlerResult 做你自己的dialog
        ToastUtils.show(">>>>" + qrCodeResult.getResult() + "..........");
    }
    /**
     * The public signature with a single View parameter is the shape a layout onClick attribute
     * requires.
     */
    public void start(View view) {
        startScan();
    }
}
