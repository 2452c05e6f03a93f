/*
 * Checks that SocketConfig.putAll copies the login values from preferences into the socket's own
 * store. It also checks that once the store's files are deleted, a second putAll writes them
 * again. Each test first sets up the base module on Robolectric's application.
 */
package com.gallarel.base.io;

import android.app.Application;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.AppCacheUtils;
import com.gallarel.base.utils.PreferencesUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The socket's settings: the login values mirrored into the socket's own store.
 */
@RunWith(AppTestRunner.class)
public class SocketConfigTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
    }

    @Test
    public void putAllMirrorsTheLogin() {
        PreferencesUtils.putPreferenceValue(app, "mx.userid", 12L);
        PreferencesUtils.putPreferenceValue(app, "mx.company_id", 5L);
        PreferencesUtils.putPreferenceValue(app, "mx.accesstoken", "tok");
        // false differs from the default that getIsOpenPushMsg is expected to give when nothing is
        // set, so it proves the value was copied.
        PreferencesUtils.putPreferenceValue(app, "key.open_push_msg_flag", false);

        SocketConfig.putAll(app);

        assertEquals("tok", SocketConfig.getToken(app));
        assertEquals(5L, SocketConfig.getCompanyId(app));
        assertFalse(SocketConfig.getIsOpenPushMsg(app));
        // No vibration preference is set here, so true and "-1" are the values putAll yields
        // without one.
        assertTrue(SocketConfig.getPushVibration(app));
        assertEquals("-1", SocketConfig.getSocketSessionId(app));
    }

    @Test
    public void clearedCacheIsWrittenAgainFromTheLogin() {
        PreferencesUtils.putPreferenceValue(app, "mx.accesstoken", "tok");
        SocketConfig.putAll(app);
        // The socket store is kept as files in AppCacheUtils' file cache directory. Deleting all
        // of them empties the store, so getToken returns null until putAll runs again.
        File dir = new File(AppCacheUtils.get(app).getFileCacheDir());
        for (File file : dir.listFiles()) {
            file.delete();
        }
        assertNull(SocketConfig.getToken(app));

        SocketConfig.putAll(app);

        assertEquals("tok", SocketConfig.getToken(app));
    }
}
