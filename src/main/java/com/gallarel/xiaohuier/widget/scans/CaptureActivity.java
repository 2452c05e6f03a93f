package com.gallarel.xiaohuier.widget.scans;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scan page of the IM part: takes a camera picture, reads the code in it with ZXing and returns
 * the text to the caller as extra "capture_data" (RESULT_OK); no code found gives RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private boolean showBottomScanType = true;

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
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Result result = null;
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            result = decode((Bitmap) data.getExtras().get("data"));
        }
        if (result == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        handleDecodeInternally(result, ResultParser.parseResult(result));
    }

    /**
     * Hands the decoded text back to the caller; subclasses may do more.
     */
    protected void handleDecodeInternally(Result rawResult, ParsedResult resultHandler) {
        Intent intent = new Intent();
        intent.putExtra("capture_data", getDisplayContents(resultHandler));
        setResult(RESULT_OK, intent);
        finish();
    }

    protected String getDisplayContents(ParsedResult parsedResult) {
        String contents = parsedResult.getDisplayResult();
        return contents == null ? "" : contents.replace("\r", "");
    }

    /** Whether the scan-type bar under the viewfinder is shown (this page has none to show). */
    protected void showBottomScanTypeView(boolean show) {
        showBottomScanType = show;
    }

    /**
     * @return the code found in the picture, null when there is none
     */
    public static Result decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
