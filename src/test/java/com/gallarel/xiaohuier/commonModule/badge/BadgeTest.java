/*
 * Checks that BadgeHelper picks a launcher-specific badge broadcast from the device manufacturer
 * set through ShadowBuild. For an unknown manufacturer, applyCount is expected to return false. A
 * pushed message whose "badge" extra is a number is expected to produce a samsung badge broadcast,
 * and a non-numeric one none. setUp gives MessageApplication a home activity, whose class name
 * appears in the broadcast, and clears the cached badger.
 */
package com.gallarel.xiaohuier.commonModule.badge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.gallarel.xiaohuier.MessageApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app icon's unread count: BadgeHelper picks the badger of the phone's launcher and hands it
 * the count; the badger names the home page the IM start was given. A push that arrives with a
 * badge count (the manifest's Xiaomi push receiver) sets it.
 */
@RunWith(AppTestRunner.class)
public class BadgeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A plain Activity, so the expected badge_count_class_name is android.app.Activity.
        MessageApplication.getInstance().setHomePageActivity(Robolectric.buildActivity(Activity.class).get());
        // BadgeHelper keeps the badger it found; each test starts a new search
        Field cached = BadgeHelper.class.getDeclaredField("sBadge");
        cached.setAccessible(true);
        // sBadge is static, so reflection passes null as the target object.
        cached.set(null, null);
    }

    /**
     * Robolectric records every broadcast sent by the application, and the last one comes from the
     * latest call. With no broadcast at all, get(-1) throws.
     */
    private Intent lastBroadcast() {
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        return intents.get(intents.size() - 1);
    }

    @Test
    public void samsungLauncherGetsTheCountBroadcast() {
        ShadowBuild.setManufacturer("samsung");

        assertTrue(BadgeHelper.applyCount(app, 7));

        Intent intent = lastBroadcast();
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", intent.getAction());
        // The -1 default makes a missing extra fail rather than pass.
        assertEquals(7, intent.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), intent.getStringExtra("badge_count_package_name"));
        assertEquals(Activity.class.getName(), intent.getStringExtra("badge_count_class_name"));
    }

    @Test
    public void sonyHidesTheBadgeAtZero() {
        ShadowBuild.setManufacturer("Sony");

        assertTrue(BadgeHelper.removeCount(app));

        Intent intent = lastBroadcast();
        assertEquals("com.sonyericsson.home.action.UPDATE_BADGE", intent.getAction());
        // The default true means a missing extra fails; only an explicit false passes.
        assertFalse(intent.getBooleanExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", true));
    }

    @Test
    public void unknownLauncherIsRefused() {
        ShadowBuild.setManufacturer("Nokia");

        // Nokia has no badger, so applyCount returns false.
        assertFalse(BadgeHelper.applyCount(app, 3));
    }

    /**
     * Sends the Xiaomi receive action to this package's receivers with an "arrived" event and a
     * message carrying the badge extra. It then idles the main looper so the receiver has run
     * before the assertions.
     */
    private void pushArrives(String badge) {
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("badge", badge);
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("key_message", message).putExtra("key_event", "arrived"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPushedCountReachesTheLauncherBadge() {
        ShadowBuild.setManufacturer("samsung");

        pushArrives("4");

        Intent intent = lastBroadcast();
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", intent.getAction());
        assertEquals(4, intent.getIntExtra("badge_count", -1));
    }

    @Test
    public void aPushWithoutANumberLeavesTheBadge() {
        ShadowBuild.setManufacturer("samsung");

        // "many" cannot be read as a number, so the last broadcast recorded is expected to be the
        // push itself.
        pushArrives("many");

        // no badge broadcast follows the push
        assertEquals("com.xiaomi.mipush.RECEIVE_MESSAGE", lastBroadcast().getAction());
    }
}
