/*
 * Opens HybridAppActivity on a local hybrid page path and takes the Java object the page's WebView
 * registers as _cordovaNative, which a Cordova page calls into. The exec helper makes that call as
 * the page would and runs the main looper. It then returns the last JavaScript evaluated in the
 * page, which is where the plugin's answer to the callback id lands. Tests check
 * AuthorizationManager.getToken with and without a stored login, and PagePlugin's answers to an
 * unknown action and to finish.
 */
package com.gallarel.xiaohuier.plugins;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.module.application.hybridApp.HybridAppActivity;
import com.gallarel.xiaohuier.module.application.hybridApp.HybridAppConstants;

import org.apache.cordova.libsSource.engine.SystemWebViewEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cn.velvara.AppTestRunner;
import cn.velvara.Taps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Cordova plugins of a hybrid app page (res/xml/config.xml): the page's exec call in the app's
 * Cordova screen reaches the plugin, whose answer goes back to the page's callback.
 */
@RunWith(AppTestRunner.class)
public class CordovaPluginsTest {
    private Application app;
    private HybridAppActivity activity;
    private ShadowWebView page;
    private SystemWebViewEngine.ExposedJsApi bridge;

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, HybridAppActivity.class);
        intent.putExtra(HybridAppConstants.HYBIRD_PATH, "file:///data/hybridApp/1001/index.html");
        activity = Robolectric.buildActivity(HybridAppActivity.class, intent).setup().get();
        // The first WebView under the decor view is the page; its shadow records registered
        // interfaces and evaluated scripts.
        page = shadowOf(Taps.first(activity.getWindow().getDecorView(), WebView.class));
        bridge = (SystemWebViewEngine.ExposedJsApi) page.getJavascriptInterface("_cordovaNative");
    }

    /**
     * Arguments are the empty JSON array "[]"; the caller picks the callback id so the answer can
     * be matched to its call.
     */
    private String exec(String plugin, String action, String callbackId) throws Exception {
        bridge.exec(plugin, action, callbackId, "[]");
        // The answer is evaluated through work on the main looper, so reading before idling could
        // give a stale or missing script.
        ShadowLooper.idleMainLooper();
        return page.getLastEvaluatedJavascript();
    }

    @Test
    public void getTokenAnswersThePageWithTheLogin() throws Exception {
        // getToken reads these two values; the company id is stored as a long and must come back
        // as the number 8.
        PreferencesUtils.putPreferenceValue(app, "mx.accesstoken", "tok-3");
        PreferencesUtils.putPreferenceValue(app, "mx.company_id", 8L);

        String js = exec("AuthorizationManager", "getToken", "AuthorizationManager1");

        // In cordova.callbackFromNative the flag after the callback id tells success, here true.
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"AuthorizationManager1\",true,1,"));
        assertTrue(js, js.contains("\"access_token\":\"tok-3\""));
        assertTrue(js, js.contains("\"company_id\":8"));
    }

    @Test
    public void getTokenWithoutLoginAnswersAnError() throws Exception {
        // Nothing is stored, so getToken has no token to give and answers with false.
        String js = exec("AuthorizationManager", "getToken", "AuthorizationManager2");

        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"AuthorizationManager2\",false,"));
        assertTrue(js, js.contains("获取Token失败"));
    }

    @Test
    public void pagePluginClosesTheScreenAndRefusesOtherActions() throws Exception {
        String js = exec("PagePlugin", "reload", "PagePlugin1");
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"PagePlugin1\",false,7,"));
        assertFalse(activity.isFinishing());

        // Only the closing screen is checked; the answer script for finish is not read.
        exec("PagePlugin", "finish", "PagePlugin2");
        assertTrue(activity.isFinishing());
    }
}
