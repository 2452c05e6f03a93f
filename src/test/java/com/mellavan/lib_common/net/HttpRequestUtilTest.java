/*
 * Checks the voice-to-text upload against a local MockWebServer. setUp points the static base URL
 * at the server and writes a four-byte voice file; tearDown restores the URL because every test
 * shares it. toText starts the upload and polls the main looper until the callback has filled its
 * result slots.
 */
package com.mellavan.lib_common.net;

import cn.velvara.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Voice to text: a recorded voice file is uploaded to the office server's GetOffLineTextByVoice, and
 * the text recognised for that file comes back on the main thread.
 */
@RunWith(AppTestRunner.class)
public class HttpRequestUtilTest {

    private MockWebServer server;
    private String savedBase;
    private File voice;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // BASE_URL_XYBG is a static field, so the old value is kept and put back in tearDown.
        savedBase = Constant.BASE_URL_XYBG;
        Constant.BASE_URL_XYBG = "http://127.0.0.1:" + server.getPort();
        voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v1.amr");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
    }

    @After
    public void tearDown() throws Exception {
        Constant.BASE_URL_XYBG = savedBase;
        server.shutdown();
    }

    private Object[] toText() throws Exception {
        // Slots are success, text and error message; success stays null until the callback runs.
        final Object[] result = new Object[3];
        HttpRequestUtil.getTextByVoiceFile(Collections.singletonList(voice), new OnVoiceToTextCallback() {
            @Override
            public void onVoiceToText(boolean success, String text, String errorMessage) {
                result[0] = success;
                result[1] = text;
                result[2] = errorMessage;
            }
        });
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each time because
        // the callback is delivered on the main thread; on timeout the slots come back still null.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    @Test
    public void voiceFileIsUploadedAndItsTextComesBack() throws Exception {
        // The reply maps the uploaded file name to a JSON string of its own, so two rounds of
        // parsing are needed: the outer object keyed by v1.amr, then the inner success/text/resMsg
        // object.
        server.enqueue(new MockResponse().setBody("{\"v1.amr\":\"{\\\"success\\\":true,\\\"text\\\":\\\"明天上午开会\\\",\\\"resMsg\\\":\\\"\\\"}\"}"));

        Object[] result = toText();

        assertTrue((Boolean) result[0]);
        assertEquals("明天上午开会", result[1]);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/cooperApi/api/ImMessage/GetOffLineTextByVoice", request.getPath());
        String body = request.getBody().readUtf8();
        // The multipart body must carry the sysName field with the value xybg and a files part
        // naming the file.
        assertTrue(body, body.contains("name=\"sysName\"\r\n\r\nxybg\r\n"));
        assertTrue(body, body.contains("name=files; filename=v1.amr"));
    }

    @Test
    public void unrecognisedVoiceOrServerErrorGivesNoText() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"v1.amr\":\"{\\\"success\\\":false,\\\"text\\\":\\\"\\\",\\\"resMsg\\\":\\\"识别失败\\\"}\"}"));
        Object[] refused = toText();
        assertFalse((Boolean) refused[0]);
        assertEquals("识别失败", refused[2]);

        // A second upload in the same test; the 500 reply must come back as a failure with empty
        // text and an error message mentioning IOException.
        server.enqueue(new MockResponse().setResponseCode(500));
        Object[] failed = toText();
        assertFalse((Boolean) failed[0]);
        assertEquals("", failed[1]);
        assertTrue(String.valueOf(failed[2]), String.valueOf(failed[2]).contains("IOException"));
    }
}
