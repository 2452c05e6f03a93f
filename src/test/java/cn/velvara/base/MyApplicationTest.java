package cn.velvara.base;

import android.app.Application;
import android.content.Context;

import cn.velvara.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;

/**
 * MyApplication.onCreate at start: the IM modules named in its module list are loaded and initialised
 * with it as context and HomeActivity as home page, and its greenDAO database (xybg.db) is open for the
 * workbench's often-used functions. Reached by reflection, so it compiles (and is skipped) while the
 * start chain is out of the build.
 */
@RunWith(AppTestRunner.class)
public class MyApplicationTest {

    private Context startedApplication() {
        String missing = AppTestRunner.missingApplication();
        assumeTrue(missing + " is out of the build", missing == null);
        Application app = RuntimeEnvironment.getApplication();
        return app.getApplicationContext();
    }

    @Test
    public void onCreateInitialisesTheModuleApplications() throws Exception {
        Context app = startedApplication();
        for (String module : new String[]{"com.gallarel.base.BaseApplication", "com.gallarel.xiaohuier.MessageApplication"}) {
            Object instance = Class.forName(module).getMethod("getInstance").invoke(null);
            assertSame(module, app, instance.getClass().getMethod("getContext").invoke(instance));
        }
        Object im = Class.forName("com.gallarel.xiaohuier.MessageApplication").getMethod("getInstance").invoke(null);
        assertEquals(Class.forName("cn.velvara.module.newHome.HomeActivity"), im.getClass().getMethod("getHomePage").invoke(im));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onCreateOpensTheDatabaseOfTheCustomWorkbench() throws Exception {
        startedApplication();
        Class<?> helperClass = Class.forName("cn.velvara.db.helper.CustomOftenUseFunctionDBHelper");
        Object helper = helperClass.getMethod("getInstance").invoke(null);
        helperClass.getMethod("addModels", String.class, List.class).invoke(helper, "zhangsan", Arrays.asList("请假", "报销"));
        helperClass.getMethod("addModels", String.class, List.class).invoke(helper, "zhangsan", Arrays.asList("报销", "会议"));
        helperClass.getMethod("addModels", String.class, List.class).invoke(helper, "lisi", Arrays.asList("请假"));

        List<Object> saved = (List<Object>) helperClass.getMethod("getCustomOftenUseFunctionList", String.class).invoke(helper, "zhangsan");
        assertEquals(2, saved.size());
        assertEquals("报销", saved.get(0).getClass().getMethod("getFunctionName").invoke(saved.get(0)));
        assertEquals("会议", saved.get(1).getClass().getMethod("getFunctionName").invoke(saved.get(1)));
        assertNotNull(Class.forName("cn.velvara.base.MyApplication").getMethod("getXYBGDaoSession").invoke(RuntimeEnvironment.getApplication().getApplicationContext()));
    }
}
