package cn.velvara.ZXing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.velvara.R;
import cn.velvara.util.ToastUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码页面：用相机拍下二维码并识别，识别结果以广播 "android.qr.code.VIEW"（extra "result"）发给本应用的 BaseCaptureActivity/BaseCaptureFragment
 */
public class CaptureActivity extends Activity {

    public static final String QR_CODE_ACTION = "android.qr.code.VIEW";
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            ToastUtils.show(getResources().getString(R.string.qr_code_scan_fail));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            handleDecode((Bitmap) data.getExtras().get("data"));
        }
        finish();
    }

    /**
     * 识别图片中的二维码，识别到则发出结果广播
     */
    protected void handleDecode(Bitmap bitmap) {
        String result = decode(bitmap);
        if (result == null) {
            ToastUtils.show(getResources().getString(R.string.qr_code_scan_fail));
            return;
        }
        Intent intent = new Intent(QR_CODE_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra("result", result);
        sendBroadcast(intent);
    }

    /**
     * @return 二维码中的文字，图片中没有可识别的码时为null
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
