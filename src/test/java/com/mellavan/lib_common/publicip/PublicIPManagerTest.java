package com.mellavan.lib_common.publicip;


import cn.velvara.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app log names the device's public address, and its local address when the lookup fails.
 */
@RunWith(AppTestRunner.class)
public class PublicIPManagerTest {

    private MockWebServer server;
    private String savedUrl;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        savedUrl = PublicIPManager.ipServiceUrl;
        PublicIPManager.ipServiceUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        PublicIPManager.ipServiceUrl = savedUrl;
        server.shutdown();
    }

    private Object[] lookUp() throws Exception {
        final Object[] result = new Object[3];
        new PublicIPManager().getPublicIP(new IGetPublicIPCallback() {
            @Override
            public void onRequestPublicIP(boolean success, String publicIp, String localIP) {
                result[0] = success;
                result[1] = publicIp;
                result[2] = localIP;
            }
        });
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    @Test
    public void answerOfTheServiceIsThePublicAddress() throws Exception {
        server.enqueue(new MockResponse().setBody("203.0.113.7\n"));

        Object[] result = lookUp();

        assertTrue((Boolean) result[0]);
        assertEquals("203.0.113.7", result[1]);
        assertNotNull(result[2]);
    }

    @Test
    public void failedLookupReportsNoPublicAddress() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        Object[] result = lookUp();

        assertFalse((Boolean) result[0]);
        assertEquals("", result[1]);
    }
}
