/*
 * Tests MorePushSoundSetActivity against an ImServer rule stubbing both push-sound endpoints. The
 * first test checks that the server's sound is shown, and that a sound picked in the dialog is
 * sent and shown. The second taps the switches and reads the stored flags through SocketConfig. It
 * shows that the master switch turns sound off together with notifications and restores sound and
 * vibration together.
 */
package com.gallarel.xiaohuier.module.more.ui;

import cn.velvara.Taps;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Push settings: the alert sound set on the server shows, a chosen sound is sent; the
 * master switch turns sound and vibration off with it, and on again together.
 */
@RunWith(AppTestRunner.class)
public class MorePushSoundSetActivityTest {
    @Rule
    public final ImServer im = new ImServer();

    @Before
    public void setUp() throws Exception {
        ImServer.startSignedIn("张三");
        // The server reports "di" as the current sound and accepts any change.
        im.reply("private/getPushSound", new JSONObject().fluentPut("sound", "di"))
                .reply("private/setPushSound", true);
    }

    @Test
    public void theChosenSoundIsSent() throws Exception {
        MorePushSoundSetActivity activity = Robolectric.buildActivity(MorePushSoundSetActivity.class).setup().get();
        // take waits for the initial read, so the reply is on its way before the test looks for
        // the row.
        im.take("private/getPushSound");
        final View soundRow = activity.findViewById(R.id.push_voice_type_layout);
        // The row is awaited because it becomes visible only after the screen has run.
        ImServer.waitFor(() -> soundRow.getVisibility() == View.VISIBLE);
        TextView shown = activity.findViewById(R.id.push_voice_type_tv);
        // Names are ordered as the choices. The server's "di" maps to index 1, and index 2 is sent
        // as "dingdong".
        String[] names = {activity.getString(R.string.message_music_the_default), activity.getString(R.string.message_music_the_ding),
                activity.getString(R.string.message_music_the_dingdong)};
        assertEquals(names[1], shown.getText().toString());

        Taps.view(soundRow);
        // The choice is clicked inside the dialog the row tap opened.
        OfficeServer.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), names[2]);
        RecordedRequest sent = im.take("private/setPushSound");
        // The sound code travels as the "sound" field of a JSON body.
        assertEquals("dingdong", JSONObject.parseObject(sent.getBody().readUtf8()).getString("sound"));
        assertEquals(names[2], shown.getText().toString());
    }

    @Test
    public void theMasterSwitchCarriesSoundAndVibration() {
        Application app = RuntimeEnvironment.getApplication();
        MorePushSoundSetActivity activity = Robolectric.buildActivity(MorePushSoundSetActivity.class).setup().get();

        // Turning off vibration alone leaves the sound flag on.
        Taps.view(activity.findViewById(R.id.push_vibration_Arrow));
        assertFalse(SocketConfig.getPushVibration(app));
        assertTrue(SocketConfig.getPushMsgSound(app));

        // The master switch off clears notifications and sound together.
        Taps.view(activity.findViewById(R.id.pushArrow));
        assertFalse(SocketConfig.getIsOpenPushMsg(app));
        assertFalse(SocketConfig.getPushMsgSound(app));

        Taps.view(activity.findViewById(R.id.pushArrow));
        assertTrue(SocketConfig.getIsOpenPushMsg(app));
        assertTrue(SocketConfig.getPushMsgSound(app));
        // Vibration, turned off separately above, comes back on with the master switch.
        assertTrue(SocketConfig.getPushVibration(app));
    }
}
