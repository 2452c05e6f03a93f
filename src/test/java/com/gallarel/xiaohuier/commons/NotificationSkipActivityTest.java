/*
 * A tapped push naming QuestLoad4AActivity with a uuid is handed to NotificationSkipActivity. The
 * activity is expected to start WebQuickLoginActivity with SCAN_LOAD set and DATA_SCAN holding
 * JSON that carries that uuid, and then finish itself.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.page.BaseActivity;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.module.login.ui.WebQuickLoginActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: a tapped 4A login push opens the web-login confirmation with its data. */
@RunWith(AppTestRunner.class)
public class NotificationSkipActivityTest {

    @Test
    public void aLoginPushOpensTheConfirmation() {
        // Empties the database and stores a signed-in user with tokens in preferences before the
        // activity starts.
        ImServer.startSignedIn("张三");
        // isActive is a static flag, so this value stays set for later code in the same process.
        BaseActivity.isActive = false;
        MiPushMessage push = new MiPushMessage();
        push.getExtra().put("to_activity", "QuestLoad4AActivity");
        push.getExtra().put("uuid", "u-42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationSkipActivity.class).putExtra("key_message", push);

        // setup() runs create, start and resume, so the redirection happens during launch.
        NotificationSkipActivity activity = Robolectric.buildActivity(NotificationSkipActivity.class, intent).setup().get();

        // Robolectric keeps the intent of the activity this one started; the uuid is read back
        // from its DATA_SCAN JSON.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebQuickLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(WebQuickLoginActivity.SCAN_LOAD, false));
        assertEquals("u-42", JSONObject.parseObject(next.getStringExtra(WebQuickLoginActivity.DATA_SCAN)).getString("uuid"));
        assertTrue(activity.isFinishing());
    }
}
