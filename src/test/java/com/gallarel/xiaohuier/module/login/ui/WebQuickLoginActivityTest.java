/*
 * Tests the scan-to-login path against an OfficeServer rule and an ImServer rule. scan() opens the
 * IM tab's 扫一扫 from HomeActivity and feeds the encrypted code back as the scanner's result. It
 * returns the intent the home screen started next, or null. Each test then builds
 * WebQuickLoginActivity from that intent, taps 确认登录, and checks the authQRCode request and the
 * toast shown.
 */
package com.gallarel.xiaohuier.module.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.widget.scans.CaptureActivity;
import com.mellavan.lib_common.utils.DESUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.module.newHome.HomeActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web scan-login: 扫一扫 in the IM tab reads a web login code; the confirmation screen sends its uuid with
 * the user's token when 确认登录 is tapped, and shows the server's answer.
 */
@RunWith(AppTestRunner.class)
public class WebQuickLoginActivityTest {
    @Rule
    public final OfficeServer office = new OfficeServer();
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Scans code from the IM tab's 扫一扫 and returns the screen the scan opens. */
    private static Intent scan(String code) throws Exception {
        // A fresh home screen for each scan, so the started-activity queues hold only this scan's
        // intents.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.row(ImServer.plusMenu(home), "扫一扫");
        OfficeServer.settle();
        // The scanner is started for a result; its intent is kept so a result can be sent back to
        // it.
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // the scanner itself was started too; what the scan opens comes after it
        while (shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        // The code goes back encrypted with DESUtil under "capture_data", the form in which the
        // home screen receives a scan.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK,
                new Intent().putExtra("capture_data", DESUtil.encrypt(code)));
        // Null when the scanned code opened nothing, which the run-out test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void confirmsTheScannedWebLogin() throws Exception {
        // The server accepts the confirmation.
        im.reply("/client/loginApi/authQRCode", true);
        Intent confirm = scan("{\"type\":1001,\"uuid\":\"qr-42\"}");
        assertEquals(WebQuickLoginActivity.class.getName(), confirm.getComponent().getClassName());

        WebQuickLoginActivity activity = Robolectric.buildActivity(WebQuickLoginActivity.class, confirm).setup().get();
        OfficeServer.clickText(activity.getWindow().getDecorView(), "确认登录");
        RecordedRequest request = im.take("/client/loginApi/authQRCode");
        assertTrue(request.getPath(), request.getPath().contains("uuid=qr-42"));
        // The confirmation carries the uuid from the scanned code and the auth value as query
        // parameters.
        assertTrue(request.getPath(), request.getPath().contains("auth=at-1"));
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals("扫码登录成功", ImServer.toast());
    }

    @Test
    public void anExpiredCodeShowsTheServersMessage() throws Exception {
        // A raw failure body with a message. The screen still finishes and shows the server's own
        // message.
        im.replyPlain("/client/loginApi/authQRCode", "{\"code\":500,\"msg\":\"二维码已过期\"}");
        Intent confirm = scan("{\"type\":1001,\"uuid\":\"qr-43\"}");
        assertEquals(WebQuickLoginActivity.class.getName(), confirm.getComponent().getClassName());
        WebQuickLoginActivity activity = Robolectric.buildActivity(WebQuickLoginActivity.class, confirm).setup().get();
        OfficeServer.clickText(activity.getWindow().getDecorView(), "确认登录");
        assertTrue(OfficeServer.idleUntil(activity::isFinishing));
        assertEquals("二维码已过期", ImServer.toast());
    }

    @Test
    public void aCodeThatHasRunOutIsRefusedAtOnce() throws Exception {
        // A code marked with status 2 is refused on the home screen itself, so no confirmation
        // screen opens.
        assertEquals(null, scan("{\"type\":1001,\"uuid\":\"qr-44\",\"status\":2}"));
        assertEquals("二维码失效!", ImServer.toast());
    }
}
