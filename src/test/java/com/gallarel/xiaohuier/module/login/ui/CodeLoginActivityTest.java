/*
 * Runs CodeLoginActivity against an ImServer rule whose /cloud/xqrcode handler plays the server.
 * Requests whose form action is "login" get a new PNG code with a numbered scan key and an expiry.
 * Any other request gets tokens once `scanned` is set, and no answer before that. The tests set
 * the handler's inputs (firstCodeSeconds, scanned) and then poll with OfficeServer.idleUntil while
 * the screen's requests run. A field must be set before the activity is built, or before the poll
 * that depends on it.
 */
package com.gallarel.xiaohuier.module.login.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.modules.R;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.util.emlji.biometric.BiometricMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Code login; nothing in the app opens this screen: it shows the login code the server hands out with its
 * countdown and asks, with the code's scan key, whether it has been scanned; a code that runs out is dimmed and
 * 刷新二维码 fetches a new one. Once scanned, the user is signed in and asked for the fingerprint lock.
 */
@RunWith(AppTestRunner.class)
public class CodeLoginActivityTest {
    @Rule
    public final ImServer im = new ImServer();
    /**
     * Counts login-code requests. Its value numbers each scan key, so the first code is "scan-1",
     * and a single refresh leaves it at 2.
     */
    private final AtomicInteger codes = new AtomicInteger();
    /**
     * Written by the test and read inside the server handler, hence volatile. Until it is set,
     * scan checks get no answer.
     */
    private volatile boolean scanned;
    /**
     * Expiry of the first code only. At 2 s it runs out during the first test, which brings up the
     * refresh prompt. The other tests raise it to 60 so the code stays live.
     */
    private volatile int firstCodeSeconds = 2;

    /**
     * Builds a real 4x4 PNG as a base64 data URI, so the screen can decode it and the image view
     * gets a drawable to wait for.
     */
    private static String png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Before
    public void setUp() {
        ImServer.startSignedIn("张三");
        // granted earlier, so the screen's permission request asks nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        im.answer("/cloud/xqrcode", request -> {
            Map<String, String> form;
            try {
                // Reads the request's form fields; the checked exception is rethrown unchecked
                // because the handler lambda cannot throw it.
                form = OfficeServer.form(request);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if ("login".equals(form.get("action"))) {
                JSONObject code = new JSONObject();
                code.put("imgstr", png());
                int n = codes.incrementAndGet();
                code.put("scankey", "scan-" + n);
                // Example: the first call gets n=1 and firstCodeSeconds, a refresh gets n=2 and 60
                // s, so the new code does not expire while the test asserts.
                code.put("expirtime", n == 1 ? firstCodeSeconds : 60);
                return ImServer.ok(code);
            }
            if (scanned) {
                // Answer to a scan check once scanned; the "at-9" access token is what the sign-in
                // test finds stored.
                return "{\"code\":0,\"data\":{\"access_token\":\"at-9\",\"refresh_token\":\"rt-9\",\"user_id\":7}}";
            }
            // not scanned yet
            return null;
        });
    }

    @Test
    public void showsTheCodeAsksWhetherItWasScannedAndRefreshesItOnceRunOut() throws Exception {
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ImageView code = activity.findViewById(R.id.code_imageview);
        // Waits until the first code has been fetched and drawn.
        assertTrue(OfficeServer.idleUntil(() -> code.getDrawable() != null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_layout).getVisibility());
        // Proves the screen checks the scan status using the key of the code it is showing.
        assertTrue(OfficeServer.idleUntil(() -> im.asked("/cloud/xqrcode", "check_redis_login", "scan-1")));
        // With the 2 s expiry, the refresh prompt must appear once the countdown ends.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "刷新二维码") != null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prompt_textview).getVisibility());

        OfficeServer.clickText(root, "刷新二维码");
        // Tapping hides the refresh text at once, before the new code arrives.
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_code_textviw).getVisibility());
        assertTrue(OfficeServer.idleUntil(() -> activity.findViewById(R.id.time_layout).getVisibility() == View.VISIBLE));
        // Exactly two codes were requested: the first and the refreshed one.
        assertEquals(2, codes.get());
    }

    @Test
    public void aScannedCodeSignsInAndAsksToTurnOnTheFingerprint() throws Exception {
        firstCodeSeconds = 60;
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.code_imageview);
        assertTrue(OfficeServer.idleUntil(() -> code.getDrawable() != null));
        // From now on every scan check gets the token answer, so the next poll signs in.
        scanned = true;
        Intent[] next = new Intent[1];
        // The lambda stores the started intent in an array because it cannot assign a local
        // variable.
        assertTrue(OfficeServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(BiometricMainActivity.class.getName(), next[0].getComponent().getClassName());
        // no fingerprint set yet: turn it on, then the home page
        assertEquals(3, next[0].getIntExtra("status_type", 0));
        // The access token from the scan answer is saved under "mx.accesstoken".
        assertEquals("at-9", PreferencesUtils.getPreferenceValue(activity, "mx.accesstoken", ""));
    }

    @Test
    public void leavingTheScreenStopsAskingWhetherTheCodeWasScanned() throws Exception {
        firstCodeSeconds = 60;
        ActivityController<CodeLoginActivity> screen = Robolectric.buildActivity(CodeLoginActivity.class).setup();
        // Waits until polling has begun, so the teardown below interrupts a running loop.
        assertTrue(OfficeServer.idleUntil(() -> im.asked("/cloud/xqrcode", "check_redis_login", "scan-1")));
        AtomicInteger checks = new AtomicInteger();
        // not scanned
        im.answer("/cloud/xqrcode", request -> {
            checks.incrementAndGet();
            return null;
        });
        screen.pause().stop().destroy();
        // One settle lets a check already in flight finish before the baseline count is taken.
        OfficeServer.settle();
        int asked = checks.get();
        // an unanswered check is asked again 2 s later
        for (int i = 0; i < 5; i++) {
            OfficeServer.settle();
        }
        // After five more settles the count is unchanged, so no check was scheduled after destroy.
        assertEquals(asked, checks.get());
    }
}
