package cn.velvara.ui.information.operate.activity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** Operations info: when the server refuses the page, its message is shown and the screen closes. */
@RunWith(AppTestRunner.class)
public class OperateInfoActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void refusedPageClosesWithTheServersMessage() throws Exception {
        office.reply("api/BusinessInformation/GetAddress", "{\"boolResult\":false,\"Msg\":\"暂无查看权限\"}");
        OperateInfoActivity activity = Robolectric.buildActivity(OperateInfoActivity.class).setup().get();

        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertTrue("暂无查看权限".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
