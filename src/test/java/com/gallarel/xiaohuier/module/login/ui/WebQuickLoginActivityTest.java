package com.gallarel.xiaohuier.module.login.ui;

import android.content.Intent;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 50 (web scan-login): confirming a scanned web login sends its uuid with the user's token; refusals close the screen. */
@RunWith(AppTestRunner.class)
public class WebQuickLoginActivityTest {
    private final ImTestSetup im = new ImTestSetup();

    @Before
    public void setUp() throws Exception {
        ImTestSetup.startSignedIn("张三");
    }

    @After
    public void tearDown() throws Exception {
        im.stop();
    }

    private static WebQuickLoginActivity open(String scanned) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebQuickLoginActivity.class)
                .putExtra(WebQuickLoginActivity.SCAN_LOAD, true)
                .putExtra(WebQuickLoginActivity.DATA_SCAN, scanned);
        return Robolectric.buildActivity(WebQuickLoginActivity.class, intent).setup().get();
    }

    @Test
    public void confirmsTheScannedLogin() throws Exception {
        im.reply("/client/loginApi/authQRCode", "{\"code\":0,\"data\":true}").start();
        WebQuickLoginActivity activity = open("{\"uuid\":\"qr-42\"}");
        activity.findViewById(R.id.sure_quest_load_tv).performClick();
        ImTestSetup.waitFor(activity::isFinishing);

        RecordedRequest request = im.taken("/client/loginApi/authQRCode");
        assertTrue(request.getPath(), request.getPath().startsWith("/client/loginApi/authQRCode?"));
        assertTrue(request.getPath(), request.getPath().contains("uuid=qr-42"));
        assertTrue(request.getPath(), request.getPath().contains("auth=at-1"));
        assertEquals("扫码登录成功", ImTestSetup.toast());
    }

    @Test
    public void anExpiredCodeShowsTheServersMessage() throws Exception {
        im.reply("/client/loginApi/authQRCode", "{\"code\":500,\"msg\":\"二维码已过期\"}").start();
        WebQuickLoginActivity activity = open("{\"uuid\":\"qr-43\"}");
        activity.findViewById(R.id.sure_quest_load_tv).performClick();
        ImTestSetup.waitFor(activity::isFinishing);
        assertEquals("二维码已过期", ImTestSetup.toast());
    }

    @Test
    public void aBlankScanClosesAtOnce() {
        assertTrue(open("").isFinishing());
        assertEquals("扫码失败请重试", ImTestSetup.toast());
    }
}
