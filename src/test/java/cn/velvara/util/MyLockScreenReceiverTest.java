/*
 * Sends the boot broadcast and the lock and clear command broadcasts through Robolectric, then
 * reads the outcome from the shadowed KeyguardManager and DevicePolicyManager. Each test
 * broadcasts boot before any command, because listening for the commands starts after boot.
 * Whether the app is marked as an active admin at the time a command arrives decides whether that
 * command acts.
 */
package cn.velvara.util;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.velvara.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device lock (MDM): after boot the app listens for the lock and clear commands; they act only while
 * the app is an active device admin.
 */
@RunWith(AppTestRunner.class)
public class MyLockScreenReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The system's boot broadcast reaches the receiver the manifest names. */
    private void boot() {
        send(Intent.ACTION_BOOT_COMPLETED);
    }

    private void send(String action) {
        context.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper. Without idling it, the receivers would not
        // have run when the test checks the lock state.
        ShadowLooper.idleMainLooper();
    }

    private void activateAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Registers the component of MyDeviceAdminReceiver as an active admin in the shadow policy
        // manager.
        shadowOf(dpm).setActiveAdmin(new ComponentName(context, MyDeviceAdminReceiver.class));
    }

    private boolean locked() {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    @Test
    public void lockCommandAfterBootLocksTheDevice() {
        activateAdmin();
        boot();
        send("Android.XiaoYing.LockScreen");
        assertTrue(locked());
    }

    @Test
    public void lockCommandAfterBootLocksTheDeviceWhereReceiversMustSayWhetherTheyAreExported() {
        // Android 14 refuses a receiver registered without RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            activateAdmin();
            boot();
            send("Android.XiaoYing.LockScreen");
            assertTrue(locked());
        } finally {
            // Clearing the property in finally keeps the stricter export check out of later tests
            // in the same JVM.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    @Test
    public void lockCommandIsIgnoredWithoutDeviceAdmin() {
        boot();
        send("Android.XiaoYing.LockScreen");
        assertFalse(locked());
    }

    @Test
    public void clearCommandWipesOnlyAnActiveAdminDevice() {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boot();
        send("Android.XiaoYing.ClearDevice");
        // Without admin, the wipe count stays at zero and the device stays unlocked. The same
        // broadcast after activation counts exactly one wipe, so the refused first command must
        // not stop later commands from being handled.
        assertEquals(0, shadowOf(dpm).getWipeCalledTimes());
        assertFalse(locked());

        activateAdmin();
        send("Android.XiaoYing.ClearDevice");
        assertEquals(1, shadowOf(dpm).getWipeCalledTimes());
    }
}
