/*
 * Drives the mini-app screen under Robolectric: a signed-in user, an intent built by
 * HybridAppManager for a Cordova URL, and the activity set up from that intent. The page's file
 * chooser is then fired through the WebView's chrome client. Each test picks the first item of the
 * dialog that appears, takes the image-capture intent the activity started for a result, and
 * answers it. It then checks that the page's ValueCallback receives the output Uri the camera was
 * given. The two tests differ only in the result intent handed back: null in the first, an Intent
 * with no data in the second.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.gallarel.xiaohuier.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.Taps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mini-apps: a platform message's mini-app link (iceappom=cdv) opens in the Cordova screen; a picture
 * input of the page offers 拍照/相册, and 拍照 hands the camera a file of the mini-app's FileProvider
 * (com.gallarel.xiaohuier.provider), which the page then gets back.
 */
@RunWith(AppTestRunner.class)
public class HybridAppActivityTest {

    @Test
    public void opensTheMiniAppAndTakesAPhotoForItsPage() {
        ImServer.startSignedIn("张三");
        String page = "https://apps.example.com/leave/index.html?iceappom=cdv";
        Intent intent = HybridAppManager.startUrlWithCordovaWebView(RuntimeEnvironment.getApplication(), page, "");
        HybridAppActivity activity = Robolectric.buildActivity(HybridAppActivity.class, intent).setup().get();
        WebView webView = Taps.first(activity.getWindow().getDecorView(), WebView.class);
        assertNotNull(webView);
        // The shadow records the last URL loaded, so this proves the whole URL, query included,
        // reached the WebView unchanged.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // the page's <input type="file" accept="image/*">
        Uri[][] chosen = new Uri[1][];
        // The lambda can only capture effectively final locals, so the one-slot array is where it
        // stores the Uri[] the page would receive.
        ValueCallback<Uri[]> pageInput = value -> chosen[0] = value;
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, pageInput, null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Item 0 of the dialog leads to the camera, as the image-capture action asserted next
        // shows.
        shadowOf(dialog).clickOnItem(0);

        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri under the provider's authority, not a file path.
        assertEquals("content", photo.getScheme());
        assertEquals("com.gallarel.xiaohuier.provider", photo.getAuthority());

        // The result carries no data intent, so the Uri the page gets can only come from the
        // EXTRA_OUTPUT the activity chose itself.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(photo, chosen[0][0]);
    }

    @Test
    public void aCameraAnsweringWithAnEmptyIntentStillHandsThePhotoToThePage() {
        ImServer.startSignedIn("张三");
        Intent intent = HybridAppManager.startUrlWithCordovaWebView(RuntimeEnvironment.getApplication(),
                "https://apps.example.com/leave/index.html?iceappom=cdv", "");
        HybridAppActivity activity = Robolectric.buildActivity(HybridAppActivity.class, intent).setup().get();
        WebView webView = Taps.first(activity.getWindow().getDecorView(), WebView.class);
        Uri[][] chosen = new Uri[1][];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> chosen[0] = value, null);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();

        // some cameras answer with an Intent that has no data
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Checked before indexing, so a callback that was never called fails here and not as a
        // NullPointerException on chosen[0][0].
        assertNotNull(chosen[0]);
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), chosen[0][0]);
    }
}
