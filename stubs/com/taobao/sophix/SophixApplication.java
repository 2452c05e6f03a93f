// Stand-in for Aliyun Sophix hot fix (com.taobao.sophix.SophixApplication): the stub application named in
// the manifest. As a real stub application does, it creates the Application named by @SophixEntry on a
// nested class of the subclass, attaches it to the same base context, puts it in the stub's place (base
// context, LoadedApk, ActivityThread) and then forwards onCreate and the other lifecycle calls to it, so
// getApplicationContext() gives the real application. No patch code is involved.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private static final String TAG = "SophixApplication";

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            Log.w(TAG, "no @SophixEntry on " + getClass().getName());
            return;
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
        handOver(realApplication);
        registerActivityLifecycleCallbacks(new Forwarder());
        realApplication.onCreate();
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            SophixEntry own = c.getAnnotation(SophixEntry.class);
            if (own != null) {
                return own.value();
            }
            for (Class<?> inner : c.getDeclaredClasses()) {
                SophixEntry e = inner.getAnnotation(SophixEntry.class);
                if (e != null) {
                    return e.value();
                }
            }
        }
        return null;
    }

    /** Puts the real application where the framework keeps the stub. */
    @SuppressWarnings("unchecked")
    private void handOver(Application real) {
        Context base = getBaseContext();
        setField(base, "mOuterContext", real);
        Object loadedApk = getField(base, "mPackageInfo");
        if (loadedApk != null) {
            setField(loadedApk, "mApplication", real);
        }
        Object thread = getField(base, "mMainThread");
        if (thread != null) {
            if (getField(thread, "mInitialApplication") == this) {
                setField(thread, "mInitialApplication", real);
            }
            Object all = getField(thread, "mAllApplications");
            if (all instanceof List) {
                List<Application> apps = (List<Application>) all;
                int i = apps.indexOf(this);
                if (i >= 0) {
                    apps.set(i, real);
                } else if (!apps.contains(real)) {
                    apps.add(real);
                }
            }
        }
    }

    private static Object getField(Object target, String name) {
        Field f = findField(target.getClass(), name);
        if (f == null) {
            return null;
        }
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static void setField(Object target, String name, Object value) {
        Field f = findField(target.getClass(), name);
        if (f == null) {
            Log.w(TAG, "no field " + name + " in " + target.getClass().getName());
            return;
        }
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            Log.w(TAG, "cannot set " + name, e);
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }

    /**
     * An activity that was given the stub as its application (a host that doesn't look the
     * application up again) reports to the stub; these reports go on to the callbacks that the real
     * application registered on itself.
     */
    private class Forwarder implements ActivityLifecycleCallbacks {
        @SuppressWarnings("unchecked")
        private Object[] targets() {
            Object list = getField(realApplication, "mActivityLifecycleCallbacks");
            if (!(list instanceof List)) {
                return new Object[0];
            }
            synchronized (list) {
                return ((List<Object>) list).toArray();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (Object c : targets()) {
                ((ActivityLifecycleCallbacks) c).onActivityDestroyed(activity);
            }
        }
    }
}
