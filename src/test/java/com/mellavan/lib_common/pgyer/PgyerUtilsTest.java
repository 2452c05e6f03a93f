package com.mellavan.lib_common.pgyer;


import cn.velvara.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The college's update check asks the update service about the installed version and offers a
 * download only when the service reports a newer build.
 */
@RunWith(AppTestRunner.class)
public class PgyerUtilsTest {

    private MockWebServer server;
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        savedUrl = PgyerUtils.checkUrl;
        PgyerUtils.checkUrl = server.url("/apiv2/app/check").toString();
    }

    @After
    public void tearDown() throws Exception {
        PgyerUtils.checkUrl = savedUrl;
        server.shutdown();
    }

    private BeanCheckNewVersion check() throws Exception {
        final BeanCheckNewVersion[] found = new BeanCheckNewVersion[1];
        PgyerUtils.checkUpdate(RuntimeEnvironment.getApplication(), new PgyerUtils.OnNewVersionExitListener() {
            @Override
            public void onNewVersionExit(BeanCheckNewVersion updateAppBean) {
                found[0] = updateAppBean;
            }
        });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getBody().readUtf8().contains("buildVersion="));
        for (int i = 0; i < 50 && found[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return found[0];
    }

    @Test
    public void newerBuildIsOfferedWithItsNotesAndDownload() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"\",\"data\":{\"buildHaveNewVersion\":true,"
                + "\"downloadURL\":\"http://127.0.0.1/app.apk\",\"buildUpdateDescription\":\"修复问题\"}}"));

        BeanCheckNewVersion bean = check();

        assertEquals("http://127.0.0.1/app.apk", bean.getDownloadURL());
        assertEquals("修复问题", bean.getBuildUpdateDescription());
    }

    @Test
    public void sameBuildOrRefusedCheckOffersNothing() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"buildHaveNewVersion\":false}}"));
        assertNull(check());

        server.enqueue(new MockResponse().setBody("{\"code\":1021,\"message\":\"_api_key not found\"}"));
        assertNull(check());
    }
}
