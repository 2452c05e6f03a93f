/*
 * Follows the update tip from receipt to installer. Each test opens a HomeActivity, calls
 * VersionUpgradeReceiver.onReceive with it as context and works the dialog that appears. After
 * 立即更新, the test takes the started DownloadService intent, runs the service's work itself and
 * checks the saved file. It then idles until the installer's VIEW intent starts. The second test
 * swaps the office server's dispatcher to send the package in chunks. The third test shows the tip
 * on a second HomeActivity after the first has been destroyed.
 */
package com.gallarel.xiaohuier.receiver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.homepage.engine.downloadFile.DownloadService;
import com.gallarel.xiaohuier.io.parse.Version;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.module.newHome.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * APK update: the update tip (the "version_upgrade_tips" broadcast, as the home page gets it) shows the new
 * version; 立即更新 downloads the package (DownloadService), the dialog follows the download, and at its end the
 * package goes to the installer through the IM FileProvider (cn.velvara.file.provider).
 */
@RunWith(AppTestRunner.class)
public class VersionUpgradeReceiverTest {
    /**
     * Two rules: the office server, whose dispatcher the chunked test replaces, and the IM server,
     * which serves the package in the first test.
     */
    @Rule
    public final OfficeServer office = new OfficeServer();
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        // 3000 ASCII characters are 3000 bytes, the file length the first test expects.
        StringBuilder apk = new StringBuilder();
        for (int i = 0; i < 3000; i++) {
            apk.append('x');
        }
        im.replyPlain("/download/XiaoHuier-7.3.0.apk", apk.toString());
    }

    @Test
    public void theTipDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // openHome drains the services the home page starts itself, so the next started service
        // after the click is the download.
        HomeActivity home = openHome(app);
        Version version = newVersion();
        // The link is the IM server's base URL plus the path served in setUp.
        version.setLink(com.gallarel.base.commons.URLConstants.SERVER_URL + "/download/XiaoHuier-7.3.0.apk");
        // Showing the tip stores new_version_tips_time_stamp, which must not be older than this
        // moment.
        long before = System.currentTimeMillis();

        // Called directly with the home page as context, so the dialog is shown on that screen.
        new VersionUpgradeReceiver().onReceive(home, new Intent(VersionUpgradeReceiver.VERSION_UPGRADE_TIPS).putExtra("version", version));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("最新版本:V7.3.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertTrue((Long) PreferencesUtils.getPreferenceValue(app, "new_version_tips_time_stamp", 0L) >= before);

        OfficeServer.clickText(dialog.getWindow().getDecorView(), "立即更新");
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // the framework runs the service's work off the main thread
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        // The package is saved under external storage with every served byte.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "XiaoHuier.apk").length() == 3000);

        // A one-slot array lets the lambda pass the found intent out to the assertions.
        Intent[] install = new Intent[1];
        // Each pass takes the next started activity, so screens started before the installer are
        // consumed and skipped until a VIEW intent turns up.
        assertTrue(OfficeServer.idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri uri = install[0].getData();
        assertEquals("content", uri.getScheme());
        assertEquals("cn.velvara.file.provider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/XiaoHuier.apk"));
        assertNotNull(app.getContentResolver().openInputStream(uri));
    }

    @Test
    public void aPackageSentWithoutItsLengthIsStillInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder apk = new StringBuilder();
        for (int i = 0; i < 5000; i++) {
            apk.append('y');
        }
        // a server that streams the package in chunks, without a Content-Length
        Dispatcher replies = office.server.getDispatcher();
        // The previous dispatcher is kept so every request other than the package still gets its
        // usual answer.
        office.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Example: 5000 bytes in 1024-byte chunks go out as four full chunks and a last
                // one of 904 bytes (5000 − 4096).
                return request.getPath().endsWith(".apk") ? new MockResponse().setChunkedBody(apk.toString(), 1024)
                        : replies.dispatch(request);
            }
        });
        HomeActivity home = openHome(app);
        Version version = newVersion();
        version.setLink(office.url("/download/XiaoHuier-7.3.0.apk"));

        new VersionUpgradeReceiver().onReceive(home, new Intent(VersionUpgradeReceiver.VERSION_UPGRADE_TIPS).putExtra("version", version));
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        Robolectric.buildIntentService(DownloadService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        assertEquals(5000, new File(Environment.getExternalStorageDirectory(), "XiaoHuier.apk").length());

        Intent[] install = new Intent[1];
        assertTrue(OfficeServer.idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void aLaterTipShowsOnTheScreenOpenAfterTheFirstOneClosed() throws Exception {
        Version version = newVersion();
        Intent tip = new Intent(VersionUpgradeReceiver.VERSION_UPGRADE_TIPS).putExtra("version", version);
        // The controller is kept so the first screen can be taken through pause, stop and destroy.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        new VersionUpgradeReceiver().onReceive(first.get(), tip);
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "以后再说");
        first.pause().stop().destroy();

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new VersionUpgradeReceiver().onReceive(second, tip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the dialog belongs to the screen now open, not to the closed one
        Context screen = dialog.getContext();
        // The dialog's context can wrap the activity, so base contexts are unwound until an
        // Activity, or a context that is no wrapper, is reached.
        while (!(screen instanceof Activity) && screen instanceof ContextWrapper) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        assertSame(second, screen);
    }

    private static HomeActivity openHome(Application app) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the services the home page starts itself
        while (shadowOf(app).getNextStartedService() != null) {
            continue;
        }
        return home;
    }

    /**
     * No link is set here; the two download tests add one before sending the tip.
     */
    private static Version newVersion() {
        Version version = new Version();
        version.setVersion("7.3.0");
        version.setDescription("修复已知问题");
        return version;
    }
}
