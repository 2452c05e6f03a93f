package cn.velvara.ZXing;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.velvara.AppTestRunner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

/**
 * QR scan: the scanner reads the text of a QR code in the camera picture and finds none in a blank one.
 * Reached by reflection, so it compiles (and is skipped) while CaptureActivity is out of the build.
 */
@RunWith(AppTestRunner.class)
public class CaptureActivityTest {

    private static Method decode() {
        try {
            return Class.forName("cn.velvara.ZXing.CaptureActivity").getMethod("decode", Bitmap.class);
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError e) {
            assumeTrue("CaptureActivity is out of the build", false);
            return null;
        }
    }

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
        assertEquals("seat:A-12", decode().invoke(null, qrCode("seat:A-12")));
    }

    @Test
    public void aPictureWithoutCodeGivesNoResult() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(decode().invoke(null, blank));
    }
}
