/*
 * Opens BiometricSettingActivity without and then with the stored fingerprint-lock flag, and reads
 * the intent each offer starts for a result. The last test starts BiometricMainActivity directly
 * with status_type 1.
 */
package com.gallarel.xiaohuier.util.emlji.biometric;

import android.content.Context;
import android.content.Intent;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Biometrics: the fingerprint setting offers 开启 while the fingerprint lock is off and 关闭 while it is on,
 * each through the fingerprint screen (0: turn on, 2: turn off); on a device without a fingerprint reader that
 * screen closes at once.
 */
@RunWith(AppTestRunner.class)
public class BiometricMainActivityTest {
    private Context app;

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theSettingTurnsTheFingerprintLockOnOrOff() {
        // No key.app.biometric.psd is stored yet, so the setting treats the lock as off.
        BiometricSettingActivity off = Robolectric.buildActivity(BiometricSettingActivity.class).setup().get();
        assertNotNull(OfficeServer.find(off.getWindow().getDecorView(), "开启指纹解锁"));
        OfficeServer.clickText(off.getWindow().getDecorView(), "开启指纹解锁");
        Intent turnOn = shadowOf(off).getNextStartedActivityForResult().intent;
        assertEquals(BiometricMainActivity.class.getName(), turnOn.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of reading as 0.
        assertEquals(0, turnOn.getIntExtra("status_type", -1));

        // The setting reads true under key.app.biometric.psd as the lock being on; a new screen is
        // built so it reads the changed value.
        PreferencesUtils.putPreferenceValue(app, "key.app.biometric.psd", true);
        BiometricSettingActivity on = Robolectric.buildActivity(BiometricSettingActivity.class).setup().get();
        assertNotNull(OfficeServer.find(on.getWindow().getDecorView(), "关闭指纹解锁"));
        OfficeServer.clickText(on.getWindow().getDecorView(), "关闭指纹解锁");
        // The second screen's offer starts the fingerprint screen with status_type 2.
        assertEquals(2, shadowOf(on).getNextStartedActivityForResult().intent.getIntExtra("status_type", -1));
    }

    @Test
    public void withoutAFingerprintReaderTheScreenClosesAtOnce() {
        // Neither setting offer uses this status_type; the screen is already finishing once setup
        // returns.
        Intent verify = new Intent(app, BiometricMainActivity.class).putExtra("status_type", 1);
        assertTrue(Robolectric.buildActivity(BiometricMainActivity.class, verify).setup().get().isFinishing());
    }
}
