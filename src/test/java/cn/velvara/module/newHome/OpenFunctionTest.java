package cn.velvara.module.newHome;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a workbench function by the class name the table gives it (BaseWorkFragment.jumpFunctionActivity,
 * JumpModuleHelper): a function that needs a newer app (supportVersionAPK above the installed versionCode,
 * 202) is refused; a missing or unreadable version never blocks; a jump link travels as url and title.
 */
@RunWith(AppTestRunner.class)
public class OpenFunctionTest {
    private static final String TOO_OLD = "当前APP版本过低，暂不支持该模块最新功能，请升级后重试，谢谢！";
    @Rule
    public final OfficeServer server = new OfficeServer();

    private static Item item(String supportVersion) {
        Item item = new Item("制度审批", SystemManageAty.class.getName(), "100200100200", "", 0);
        item.setSupportVersionAPK(supportVersion);
        return item;
    }

    @Test
    public void workbenchRefusesAFunctionNeedingANewerApp() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3,\"supportVersionAPK\":\"203\"}"));
        WaiXieHomeActivity activity = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        OfficeServer.idleUntil(() -> OfficeServer.find(activity.getWindow().getDecorView(), "制度审批") != null);

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the start-up permission request
        }
        OfficeServer.clickText(activity.getWindow().getDecorView(), "制度审批");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(TOO_OLD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helperOpensTheClassWithItsLinkUnlessANewerAppIsNeeded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JumpModuleHelper.jumpModuleActivity(item("203"), activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(TOO_OLD, ShadowToast.getTextOfLatestToast());

        Item item = item("202");
        item.setJumpLink("http://127.0.0.1/page");
        JumpModuleHelper.jumpModuleActivity(item, activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemManageAty.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", started.getStringExtra("url"));
        assertEquals("制度审批", started.getStringExtra("title"));

        JumpModuleHelper.jumpModuleActivity(item("v2"), activity);
        assertEquals(SystemManageAty.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Item noClass = item(null);
        noClass.setClazz("");
        JumpModuleHelper.jumpModuleActivity(noClass, activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
