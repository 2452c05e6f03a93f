package cn.velvara;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runner of the app's tests. The app starts from the manifest's Application, as on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return BoundServices.class;
    }

    /**
     * On a device, bindService(BIND_AUTO_CREATE) creates the service and hands its onBind binder to the
     * connection; Robolectric hands over null unless a binder is registered. So the manifest's services
     * that the app binds are created here, as the framework would, and their binders registered.
     */
    public static class BoundServices extends DefaultTestLifecycle {
        /** Bound by ImUtils.bindService (HomeActivity's IM start) and the college's download screens. */
        static final String[] SERVICES = {"com.gallarel.xiaohuier.module.globeNetwork.IMTimerService",
                "com.mellavan.xycollege.download.MyDownloadService"};

        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Application app = RuntimeEnvironment.getApplication();
            for (String name : SERVICES) {
                Class<? extends Service> cls;
                try {
                    cls = Class.forName(name).asSubclass(Service.class);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                Intent intent = new Intent(app, cls);
                try {
                    // a service's own getIntent(Context) gives the intent the app binds it with
                    intent = (Intent) cls.getMethod("getIntent", Context.class).invoke(null, app);
                } catch (ReflectiveOperationException e) {
                    // bound with a plain explicit intent
                }
                Service service = Robolectric.buildService(cls, intent).create().get();
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
            }
        }
    }
}
