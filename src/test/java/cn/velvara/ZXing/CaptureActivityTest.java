/*
 * Drives the QR scanner flow with no device. TextActivity's scan button starts CaptureActivity,
 * which asks the camera for a picture through ACTION_IMAGE_CAPTURE. The test answers that request
 * with a bitmap in the data extra and checks the toast the flow ends with. setUp registers a
 * camera activity so the capture intent resolves. The cases feed a generated code, feed a blank
 * white picture, and recreate the scanner while the camera request is still open, checking that
 * the request is not sent twice.
 */
package cn.velvara.ZXing;

import cn.velvara.Taps;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * QR scan: a scanning screen (BaseCaptureActivity) opens the scanner, which reads the code in the camera's
 * picture and hands its text back to the screen; a picture without a code gives no result.
 */
@RunWith(AppTestRunner.class)
public class CaptureActivityTest {

    /**
     * Registers one handler for ACTION_IMAGE_CAPTURE with Robolectric's package manager, so
     * resolving that intent returns this entry instead of nothing.
     */
    @Before
    public void setUp() {
        // the device's camera app
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Paints the encoder's 200x200 matrix pixel by pixel: set cells become black and unset cells
     * white, one pixel per cell. The encoder scales the code to the requested size and pads it
     * with a quiet margin.
     */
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

    /** Taps the scan button of a scanning screen and takes the picture with the camera. */
    private static CaptureActivity scan(Bitmap picture) {
        // setup() takes the screen through resume, so its views exist for the text search below.
        TextActivity screen = Robolectric.buildActivity(TextActivity.class).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        // The button is found by its shown core_scan string, not by an id. get(0) throws if no
        // view carries that text.
        screen.getWindow().getDecorView().findViewsWithText(buttons, screen.getString(R.string.core_scan), View.FIND_VIEWS_WITH_TEXT);
        Taps.view(buttons.get(0));
        // Robolectric only records the started intent, so the scanner is built by hand from it.
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        // The scanner asks for a picture as soon as it is set up. receiveResult matches this
        // recorded request to deliver the answer to it.
        Intent cameraIntent = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraIntent.getAction());
        // Returns the picture as a bitmap in the data extra, with no target file involved.
        shadowOf(capture).receiveResult(cameraIntent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // Drains the main looper so work posted while handling the result, finishing included,
        // runs before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(capture.isFinishing());
        return capture;
    }

    @Test
    public void theScannedCodeReachesTheScanningScreen() throws Exception {
        scan(qrCode("seat:A-12"));
        // The decoded text reaches the scanning screen as a toast, wrapped in the fixed prefix and
        // suffix spelled out here.
        assertEquals(">>>>seat:A-12..........", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureWithoutCodeGivesNoResult() throws Exception {
        // An all-white bitmap has no finder patterns, so decoding fails. The single-toast count
        // then shows that nothing followed the not-recognised message.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan(blank);
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aScannerRecreatedWhileTheCameraIsOpenAsksTheCameraOnce() {
        // Kept as a controller so recreate can be called on the same scanner.
        org.robolectric.android.controller.ActivityController<CaptureActivity> scanner =
                Robolectric.buildActivity(CaptureActivity.class).setup();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(scanner.get()).getNextStartedActivityForResult().intent.getAction());
        // the screen turns while the camera app is in front
        scanner.recreate();
        // The recreated instance must not start a second capture request while the first is still
        // open.
        org.junit.Assert.assertNull(shadowOf(scanner.get()).getNextStartedActivityForResult());
    }
}
