package cn.velvara.activity.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company publications: the screen opens the publications bookcase; a failed load shows the no-network notice. */
@RunWith(AppTestRunner.class)
public class YKWindowActivityTest {

    @Test
    public void loadsTheBookcaseAndReportsNoNetwork() {
        YKWindowActivity activity = Robolectric.buildActivity(YKWindowActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/bookcase/owbl/index.html"));

        shadow.getWebViewClient().onReceivedError(webView, -2, "host lookup", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.xy_progressbar).getVisibility());
        assertEquals("当前没有网络,请您检查", ((TextView) activity.findViewById(R.id.mTvContent)).getText().toString());
    }
}
