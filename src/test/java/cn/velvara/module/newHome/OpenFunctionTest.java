/*
 * Checks that a workbench entry whose supportVersionAPK is above the installed app version cannot
 * be opened. It stores a one-entry workbench, builds the 外协 home activity, waits for the entry to
 * render and empties the queue of activities started at launch. It then taps the entry and expects
 * the upgrade toast and no new activity.
 */
package cn.velvara.module.newHome;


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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a workbench function by the class name the table gives it (BaseWorkFragment.jumpFunctionActivity):
 * a function that needs a newer app (supportVersionAPK above the installed versionCode, 202) is refused.
 */
@RunWith(AppTestRunner.class)
public class OpenFunctionTest {
    private static final String TOO_OLD = "当前APP版本过低，暂不支持该模块最新功能，请升级后重试，谢谢！";
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void workbenchRefusesAFunctionNeedingANewerApp() throws Exception {
        // The single entry asks for version 203, which is just one past the installed version, so
        // the entry sits right at the limit where opening it is refused.
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "办公",
                "{\"appCode\":\"100200100200\",\"name\":\"制度审批\",\"baseAppSign\":3,\"supportVersionAPK\":\"203\"}"));
        WaiXieHomeActivity activity = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        // The entry is rendered after the activity is built, so the tap must wait until the text
        // can be found in the window.
        OfficeServer.idleUntil(() -> OfficeServer.find(activity.getWindow().getDecorView(), "制度审批") != null);

        // The queue must be empty here, or the assertNull after the tap could see an activity
        // started at launch instead of one the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the start-up permission request
        }
        OfficeServer.clickText(activity.getWindow().getDecorView(), "制度审批");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(TOO_OLD, ShadowToast.getTextOfLatestToast());
    }
}
