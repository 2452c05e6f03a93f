/*
 * Scan screen built on CaptureActivity: once a code is decoded, it plays a sound, vibrates, and
 * returns the displayed text and the barcode format name as RESULT_OK extras before closing.
 * Pressing back returns RESULT_CANCELED. onCreate prepares the sound player and hides the bottom
 * scan-type view.
 */
package com.gallarel.xiaohuier.plugins.barcodeScanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.gallarel.xiaohuier.util.SoundPlayUtils;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;

/**
 * 二维码扫码页面
 */
public class BarcodeScannerActivity extends CaptureActivity {
    private Vibrator vibrator;

    @Override
    protected void handleDecodeInternally(Result rawResult,
                                          ParsedResult resultHandler) {
        playMusic();
        vibratorAction();
        String rawResultText=getDisplayContents(resultHandler);
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", rawResultText);
        // The format extra is "" when either the result or its format is null, so the caller
        // always gets a string.
        intent.putExtra("SCAN_RESULT_FORMAT", rawResult == null ? ""
                : rawResult.getBarcodeFormat() == null ? ""
                : rawResult.getBarcodeFormat().toString());
		setResult(Activity.RESULT_OK, intent);
		finish();
    }

    protected void playMusic() {
        SoundPlayUtils.play(1);
    }
    private void vibratorAction() {
    	// The Vibrator is fetched on first use and cached until onDestroy clears it.
    	if (vibrator == null) {
    		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		}
    	// In this pattern the first value is a 300 ms delay and the second is 400 ms of vibration,
    	// and repeat index -1 plays it once.
    	vibrator.vibrate(new long[] { 300L, 400L }, -1);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	switch (keyCode) {
    	case KeyEvent.KEYCODE_BACK: // 返回键
        	setResult(Activity.RESULT_CANCELED);
        	finish();
        	return true;
    	default:
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The sound player is initialized here, before any decode can reach play(1).
    	SoundPlayUtils.init();
    	//不显示下方工具栏
    	showBottomScanTypeView(false);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	vibrator = null;
    }
}
