/*
 * Builds the workbench home from a stored workbench reply and opens the publications screen from
 * it. The WebView's client callbacks are then played by hand to reach the no-network state and its
 * retry. ModuleServer writes the workbench before the home is built, and the WebView's shadow
 * supplies the loaded URL, the registered clients and the reload count.
 */
package cn.velvara.activity.settings;

import cn.velvara.Taps;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Company publications: 公司刊物 on the workbench opens the publications bookcase; a failed load shows the
 * no-network notice and 重试 loads it again.
 */
@RunWith(AppTestRunner.class)
public class YKWindowActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void theWorkbenchOpensTheBookcaseAndRetriesAfterNoNetwork() throws Exception {
        // One group holds two applications; the home must show the publications entry before it
        // can be tapped.
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300300600\",\"name\":\"公司刊物\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "公司刊物")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "公司刊物");
        YKWindowActivity activity = Robolectric.buildActivity(YKWindowActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/bookcase/owbl/index.html"));

        // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP; progress 100 follows so that the bar
        // hides and the notice can be read.
        shadow.getWebViewClient().onReceivedError(webView, -2, "host lookup", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.xy_progressbar).getVisibility());
        assertEquals("当前没有网络,请您检查", ((TextView) activity.findViewById(R.id.mTvContent)).getText().toString());

        Taps.view(activity.findViewById(R.id.mBtnRetry));
        // The retry shows up as exactly one reload call on the WebView.
        assertEquals(1, shadow.getReloadInvocations());
    }
}
