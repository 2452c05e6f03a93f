package cn.velvara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.velvara.base.MyApplication;
import cn.velvara.util.ReverseProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the manifest's SophixStubApplication hands over to the application named by its
 * {@code @SophixEntry}, cn.velvara.base.MyApplication, whose onCreate runs at start; afterwards the
 * application context, also an activity's, is MyApplication. Under test the server setting
 * (-Dcn.velvara.server, see pom.xml) points the app's requests at this machine.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void startRunsThroughSophixIntoMyApplication() {
        Application stub = RuntimeEnvironment.getApplication();
        assertEquals(SophixStubApplication.class, stub.getClass());

        Context app = stub.getApplicationContext();
        assertEquals(MyApplication.class, app.getClass());
        // MyApplication.onCreate keeps itself as the app-wide context.
        assertSame(app, MyApplication.getContext());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(app, activity.getApplicationContext());

        // onCreate chose the environment; its server is this machine, so no request leaves it.
        assertTrue(ReverseProxy.getInstance().URL_LOCATION, ReverseProxy.getInstance().URL_LOCATION.startsWith("https://127.0.0.1:"));
    }
}
