/*
 * Checks the operations-info screen, opened from a workbench entry whose clazz field names
 * OperateInfoActivity. The screen asks GetAddress and acts on the reply. When boolResult is true,
 * Msg is a URL and the web view must load it. When it is false, Msg is shown as a toast and the
 * activity finishes.
 */
package cn.velvara.ui.information.operate.activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Operations info (a workbench entry the server names by class): the office gives the page's address,
 * which opens; when it refuses, its message is shown and the screen closes.
 */
@RunWith(AppTestRunner.class)
public class OperateInfoActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    private OperateInfoActivity openFromWorkbench() throws Exception {
        // Besides its name, the entry carries a clazz field holding OperateInfoActivity's class
        // name.
        ModuleServer.storeWorkbench(ModuleServer.workbench("查询", "综合",
                "{\"appCode\":\"900000000103\",\"name\":\"经营信息\",\"baseAppSign\":3,"
                        + "\"clazz\":\"" + OperateInfoActivity.class.getName() + "\"}",
                "{\"appCode\":\"100300100300\",\"name\":\"新闻资讯\",\"baseAppSign\":3}"));
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "经营信息")));
        // Drains the start-up intents, so the next intent read is the one from the tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "经营信息");
        return Robolectric.buildActivity(OperateInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theOfficeGivesThePageToOpen() throws Exception {
        // Built from the mock server's own URL; the web view's last loaded URL must equal it
        // exactly.
        String page = office.server.url("/bi/operate.html").toString();
        office.reply("api/BusinessInformation/GetAddress", "{\"boolResult\":true,\"Msg\":\"" + page + "\"}");
        OperateInfoActivity activity = openFromWorkbench();

        assertTrue(OfficeServer.idleUntil(() -> page.equals(shadowOf(activity.getXyWebView()).getLastLoadedUrl())));
        office.take("GetAddress");
    }

    @Test
    public void refusedPageClosesWithTheServersMessage() throws Exception {
        office.reply("api/BusinessInformation/GetAddress", "{\"boolResult\":false,\"Msg\":\"暂无查看权限\"}");
        OperateInfoActivity activity = openFromWorkbench();

        // Polls isFinishing until the screen closes itself, then checks that the refusal's Msg was
        // toasted.
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals("暂无查看权限", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
