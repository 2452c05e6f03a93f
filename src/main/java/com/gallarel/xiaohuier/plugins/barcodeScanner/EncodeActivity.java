/*
 * Renders the string extra ENCODE_DATA as a QR code image sized to 7/8 of the screen's shorter
 * side, with the same text shown beneath it. The static createQRImage does the encoding: ZXing
 * gives a bit matrix, which is copied into an ARGB pixel array and then into a Bitmap. Empty input
 * or a failed encode shows a dialog, and both its OK button and cancelling it close the activity.
 */
package com.gallarel.xiaohuier.plugins.barcodeScanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gallarel.modules.R;

import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 将文本转换成二维码图像
 */
public class EncodeActivity extends AppCompatActivity {

    private static final String TAG = EncodeActivity.class.getSimpleName();

    private static final Pattern NOT_ALPHANUMERIC = Pattern
            .compile("[^A-Za-z0-9]");
    private static final int MAX_BARCODE_FILENAME_LENGTH = 24;

    public static Bitmap createQRImage(String contents, int w, int h) {
        try {
            // Null or empty contents return null without calling the encoder.
            if (contents == null || "".equals(contents)
                    || contents.length() < 1) {
                return null;
            }
            //生成二维矩阵,编码时指定大小
            Map<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 character-set hint makes non-Latin text encode as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE,
                    w, h, hints);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[w * h];
            // Pixels are stored row by row at index y*w+x, so with w=100 the cell (3,2) goes to
            // 203; only the first w×h matrix cells are read.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        // A set cell becomes opaque black and a clear cell opaque white.
                        pixels[y * w + x] = 0xff000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            // A stride of w matches the row-major layout filled above.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        } else {
            setContentView(R.layout.encode);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        // 将生成的二维码图片最大化
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        // These Display getters are deprecated, which is what the SuppressWarnings annotation
        // above covers.
        int width = display.getWidth();
        int height = display.getHeight();
        int smallerDimension = width < height ? width : height;
        // Multiplying before dividing keeps integer precision; on a 1080×1920 screen this gives
        // 1080*7/8 = 945 pixels.
        smallerDimension = smallerDimension * 7 / 8;

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // We're being asked to encode the contents of a barcode
        String intentData = intent.getStringExtra("ENCODE_DATA");
        // Checking here gives an empty-data message before encoding; createQRImage would otherwise
        // return null and show the generic failure.
        if(TextUtils.isEmpty(intentData)){
            showErrorMessage("传入的数据为空");
            return;
        }
        Bitmap bitmap = createQRImage(intentData, smallerDimension,
                smallerDimension);

        if (bitmap == null) {
            Log.w(TAG, "Could not encode barcode");
            showErrorMessage("创建二维码失败");
            return;
        }

        String contentsToShow = intentData;
        ImageView view = (ImageView) findViewById(R.id.image_view);
        view.setImageBitmap(bitmap);

        TextView contents = (TextView) findViewById(R.id.contents_text_view);
        contents.setText(contentsToShow == null ? "" : contentsToShow);
    }

    /**
     * Both the button and cancelling the dialog, for example with back, close the activity, so an
     * error never leaves a blank screen open.
     */
    private void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }
}
