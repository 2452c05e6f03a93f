package com.gallarel.xiaohuier.module.application.hybridApp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 53 (mini-apps): a mini-app opens in the Cordova screen at the path it was started with. */
@RunWith(AppTestRunner.class)
public class HybridAppActivityTest {

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loadsTheMiniAppPage() {
        String page = "file:///data/hybridApp/1001/index.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridAppActivity.class);
        intent.putExtra(HybridAppConstants.HYBIRD_PATH, page);
        HybridAppActivity activity = Robolectric.buildActivity(HybridAppActivity.class, intent).setup().get();

        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }
}
