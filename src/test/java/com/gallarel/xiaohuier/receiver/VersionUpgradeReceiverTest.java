package com.gallarel.xiaohuier.receiver;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.parse.Version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The update tip (DownApkManager's "version_upgrade_tips" broadcast, taken by the manifest's
 * VersionUpgradeReceiver): it shows the new version and notes when it was shown, which spaces the next tip.
 */
@RunWith(AppTestRunner.class)
public class VersionUpgradeReceiverTest {

    @Test
    public void upgradeTipShowsTheVersionAndNotesTheTime() {
        Application app = RuntimeEnvironment.getApplication();
        Version version = new Version();
        version.setVersion("7.3.0");
        version.setDescription("fixes");
        long before = System.currentTimeMillis();

        app.sendBroadcast(new Intent(VersionUpgradeReceiver.VERSION_UPGRADE_TIPS).putExtra("version", version));
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("最新版本:V7.3.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("fixes", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertTrue((Long) PreferencesUtils.getPreferenceValue(app, "new_version_tips_time_stamp", 0L) >= before);
    }
}
