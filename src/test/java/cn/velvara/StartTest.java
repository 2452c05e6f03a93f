package cn.velvara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;

/**
 * The app's start: the manifest's SophixStubApplication hands over to the application named by its
 * {@code @SophixEntry}, cn.velvara.base.MyApplication, whose onCreate runs at start; afterwards the
 * application context, also an activity's, is MyApplication. Waits (skipped) while the start chain
 * is out of the build.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void startRunsThroughSophixIntoMyApplication() throws Exception {
        String missing = AppTestRunner.missingApplication();
        assumeTrue(missing + " is out of the build", missing == null);

        Application stub = RuntimeEnvironment.getApplication();
        assertEquals("cn.velvara.SophixStubApplication", stub.getClass().getName());

        Context app = stub.getApplicationContext();
        Class<?> myApplication = Class.forName("cn.velvara.base.MyApplication");
        assertEquals(myApplication, app.getClass());
        // MyApplication.onCreate keeps itself as the app-wide context.
        assertSame(app, myApplication.getMethod("getContext").invoke(null));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(app, activity.getApplicationContext());
    }
}
