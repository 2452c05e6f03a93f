/*
 * Launches the main screen against a local MockWebServer that answers the update check. setUp
 * redirects the static check URL to the server and tearDown puts it back. The test checks the home
 * fragment and bottom bar first, then waits for the update dialog that the reply should raise.
 */
package com.mellavan.xycollege;

import cn.velvara.AppTestRunner;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.xycollege.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The college's main screen opens on the home page and checks for a newer build, offered in the update
 * dialog with its notes.
 */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private MockWebServer server;
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // checkUrl is static, so the previous value is saved for tearDown.
        savedUrl = PgyerUtils.checkUrl;
        PgyerUtils.checkUrl = server.url("/apiv2/app/check").toString();
    }

    @After
    public void tearDown() throws Exception {
        PgyerUtils.checkUrl = savedUrl;
        server.shutdown();
    }

    @Test
    public void opensOnHomeAndOffersANewerBuild() throws Exception {
        // One queued reply: a newer build is available, with a download link and the notes the
        // dialog must show.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"buildHaveNewVersion\":true,"
                + "\"downloadURL\":\"http://127.0.0.1/app.apk\",\"buildUpdateDescription\":\"新增直播回放\"}}"));
        // The storage permission is granted before the screen is built, so the screen runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);
        assertEquals(Color.WHITE, ((MaterialShapeDrawable) activity.findViewById(R.id.bottomNavigationView).getBackground()).getFillColor().getDefaultColor());

        Dialog dialog = null;
        // The check reply arrives off the main thread, so the looper is idled every 20 ms for up
        // to about five seconds until a dialog appears.
        for (int i = 0; i < 250 && dialog == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        // The dialog's content view must show the buildUpdateDescription from the reply.
        assertEquals("新增直播回放", ((TextView) dialog.findViewById(R.id.tvPpwContent)).getText().toString());
    }
}
