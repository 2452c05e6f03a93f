package cn.velvara.ui.business.supervise;

import cn.velvara.Taps;
import android.webkit.WebView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Supervision: the screen asks the server for the supervision page's address and opens it in its web view; the back arrow
 * closes it.
 */
@RunWith(AppTestRunner.class)
public class SuperviseActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void opensTheAddressTheServerGives() throws Exception {
        office.reply("api/OverSee/GetAddress", "{\"Msg\":\"http://127.0.0.1/oversee/index.html\"}");
        SuperviseActivity activity = Robolectric.buildActivity(SuperviseActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        assertTrue(OfficeServer.idleUntil(() -> "http://127.0.0.1/oversee/index.html".equals(shadowOf(webView).getLastLoadedUrl())));

        Taps.view(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }
}
