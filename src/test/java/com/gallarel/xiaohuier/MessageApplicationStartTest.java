package com.gallarel.xiaohuier;

import android.content.Context;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.baseInterface.SystemListen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import cn.velvara.module.newHome.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The IM start as the app joins it: MyApplication's module list starts the IM base (its database
 * checked) and the IM core with the host as its logout listener and HomeActivity as the page to return to.
 */
@RunWith(AppTestRunner.class)
public class MessageApplicationStartTest {

    @Test
    public void imModulesJoinTheStartedApp() {
        Context app = RuntimeEnvironment.getApplication().getApplicationContext();

        SystemListen listen = MessageApplication.getInstance().getSystemListen();
        assertSame(app, listen);
        assertTrue("the base module finished its database start", BaseApplication.NetLog);
        assertEquals(HomeActivity.class, BaseApplication.getInstance().getHomePage());
    }
}
