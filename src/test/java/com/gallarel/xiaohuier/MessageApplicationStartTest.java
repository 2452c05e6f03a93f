package com.gallarel.xiaohuier;

import android.app.Activity;
import android.app.Application;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.IBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The IM start: the host application loads its modules by name and joins each one through
 * instance().setHomePage(home).init(application), as cn.velvara.base.MyApplication.modulesApplicationInit does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageApplicationStartTest {

    /** Stands for the host's home page. */
    public static class HomePage extends Activity {
    }

    /** MyApplication's module list when it is in the build, else the same two names. */
    private static String[] moduleList() {
        try {
            Field field = Class.forName("cn.velvara.base.MyApplication").getDeclaredField("MODULESLIST");
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return new String[]{"com.gallarel.base.BaseApplication", "com.gallarel.xiaohuier.MessageApplication"};
        }
    }

    private static void modulesApplicationInit(Application app) throws Exception {
        for (String moduleName : moduleList()) {
            Object moduleApplication = Class.forName(moduleName).newInstance();
            if (moduleApplication instanceof IBaseApplication) {
                ((IBaseApplication) moduleApplication).instance().setHomePage(HomePage.class).init(app);
            }
        }
    }

    @Test
    public void imModuleJoinsTheAppStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        modulesApplicationInit(app);

        assertSame(app, MessageApplication.getInstance().getContext());
        assertEquals(HomePage.class, MessageApplication.getInstance().getHomePage());
        assertSame(app, BaseApplication.getInstance().getContext());
        // the base module finished its database start
        assertTrue(BaseApplication.NetLog);
        // a host that is no SystemListen leaves the logout hook empty
        assertNull(MessageApplication.getInstance().getSystemListen());
    }

    @Test
    public void instanceIsOneSingleton() {
        IBaseApplication first = new MessageApplication().instance();
        assertSame(first, new MessageApplication().instance());
        assertSame(first, MessageApplication.getInstance());
    }
}
