package com.gallarel.xiaohuier.module.more.ui;

import android.app.Application;

import com.gallarel.base.io.SocketConfig;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push settings: the master switch turns sound and vibration off with it, and on again together. */
@RunWith(AppTestRunner.class)
public class MorePushSoundSetActivityTest {

    @Test
    public void theMasterSwitchCarriesSoundAndVibration() {
        ImTestSetup.startSignedIn("张三");
        Application app = RuntimeEnvironment.getApplication();
        MorePushSoundSetActivity activity = Robolectric.buildActivity(MorePushSoundSetActivity.class).setup().get();

        activity.findViewById(R.id.push_vibration_Arrow).performClick();
        assertFalse(SocketConfig.getPushVibration(app));
        assertTrue(SocketConfig.getPushMsgSound(app));

        activity.findViewById(R.id.pushArrow).performClick();
        assertFalse(SocketConfig.getIsOpenPushMsg(app));
        assertFalse(SocketConfig.getPushMsgSound(app));

        activity.findViewById(R.id.pushArrow).performClick();
        assertTrue(SocketConfig.getIsOpenPushMsg(app));
        assertTrue(SocketConfig.getPushMsgSound(app));
        assertTrue(SocketConfig.getPushVibration(app));
    }
}
