package com.gallarel.xiaohuier.commonModule.badge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.gallarel.xiaohuier.MessageApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app icon's unread count: BadgeHelper picks the badger of the phone's launcher and hands it
 * the count; the badger names the home page the IM start was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new MessageApplication().instance().init(app);
        MessageApplication.getInstance().setHomePageActivity(Robolectric.buildActivity(Activity.class).get());
        // BadgeHelper keeps the badger it found; each test starts a new search
        Field cached = BadgeHelper.class.getDeclaredField("sBadge");
        cached.setAccessible(true);
        cached.set(null, null);
    }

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
        assertFalse(intent.getBooleanExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", true));
    }

    @Test
    public void unknownLauncherIsRefused() {
        ShadowBuild.setManufacturer("Nokia");

        assertFalse(BadgeHelper.applyCount(app, 3));
    }
}
