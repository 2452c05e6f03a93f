/*
 * Opens the invoice screen from a stored workbench, then checks its WebView in three ways: the URL
 * it loaded, how its loading bar follows progress callbacks fed in by hand, and what the page's
 * JavaScript bridge does. The bridge object is looked up by its registered name, and its method is
 * called by reflection, as page script would call it.
 */
package cn.velvara.activity.settings.invoice;

import android.view.View;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoice info: 开票信息 on the workbench opens the office's invoice page with its loading bar; the page's
 * 收藏 call (android.needsCollect) closes the screen.
 */
@RunWith(AppTestRunner.class)
public class InvoiceInfoActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void theWorkbenchOpensTheInvoicePage() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"100300100100\",\"name\":\"开票信息\",\"baseAppSign\":3}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "开票信息")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "开票信息");
        InvoiceInfoActivity invoice = Robolectric.buildActivity(InvoiceInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.shows(invoice, "开票信息"));

        WebView page = invoice.findViewById(R.id.operated_webview);
        ShadowWebView shadow = shadowOf(page);
        String url = shadow.getLastLoadedUrl();
        // The URL must carry the mock server's port and end with the invoice page, so the page
        // base comes from the office server that the rule set up.
        assertTrue(url, url.contains(":" + office.server.getPort() + "/") && url.endsWith("/Page/InvoiceInfo.html"));

        View bar = invoice.findViewById(R.id.myProgressBar1);
        // At progress 40 the bar shows; at 100 it is hidden.
        shadow.getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, bar.getVisibility());

        Object android = shadow.getJavascriptInterface("android");
        // getMethod finds only public methods, so needsCollect has to stay public and take no
        // arguments for this lookup to work.
        Method needsCollect = android.getClass().getMethod("needsCollect");
        needsCollect.invoke(android);
        // Idling the main looper runs any work the bridge call posted there before the finishing
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(invoice.isFinishing());
    }
}
