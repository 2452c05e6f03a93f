package com.gallarel.xiaohuier.hybrid;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallarel.modules.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hybrid web view (job): the screen loads the page it was opened with, and a page's
 * mx://title/set call changes the screen's title; a back call closes it.
 */
@RunWith(AppTestRunner.class)
public class HybridWebViewActivityTest {

    @Test
    public void pageActionsDriveTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridWebViewActivity.class);
        intent.putExtra("intent_webview_url", "http://127.0.0.1/h5/index.html");
        intent.putExtra("intent_webview_title", "Reports");
        HybridWebViewActivity activity = Robolectric.buildActivity(HybridWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.hybrid_webview);
        TextView title = activity.findViewById(R.id.widget_webview_middle_title_tv);
        ShadowWebView page = shadowOf(webView);
        assertEquals("http://127.0.0.1/h5/index.html", page.getLastLoadedUrl());
        assertEquals("Reports", title.getText().toString());

        // The params JSON is URL-encoded so its quotes and braces survive inside the query; type
        // text asks for a plain text title.
        page.getWebViewClient().shouldInterceptRequest(webView,
                "mx://title/set?params=" + Uri.encode("{\"type\":\"text\",\"data\":\"Orders\"}") + "&callback=cb");
        ShadowLooper.idleMainLooper();
        assertEquals("Orders", title.getText().toString());

        // The back action needs no parameters, so an empty params value is passed and still closes
        // the screen.
        page.getWebViewClient().shouldInterceptRequest(webView, "mx://back/back?params=&callback=cb");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
