package cn.velvara.ZXing;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.velvara.AppTestRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * QR scan: the scanner reads the text of a QR code in the camera picture and finds none in a blank one.
 */
@RunWith(AppTestRunner.class)
public class CaptureActivityTest {


    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void readsTheSeatCodeFromThePicture() throws Exception {
        assertEquals("seat:A-12", CaptureActivity.decode(qrCode("seat:A-12")));
    }

    @Test
    public void aPictureWithoutCodeGivesNoResult() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(CaptureActivity.decode(blank));
    }
}
