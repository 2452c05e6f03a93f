/*
 * Checks that a password-grant token request reaches the test IM server and that the server's
 * token reply is stored in preferences and mirrored into the socket store, and that a refused
 * login stores no access token. The ImServer rule points the server URL at a local server, and
 * replyPlain sets that server's answer. requestToken sends the request, and either listener sets a
 * shared done flag. waitFor then runs the main looper until that flag is set, so the Volley
 * callbacks run before the assertions.
 */
package com.gallarel.base.io;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.ImServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Login to the IM server: the OAuth token request goes to the server the setting names (here this
 * machine) and the token answer is kept for the following requests and the socket.
 */
@RunWith(AppTestRunner.class)
public class OAuthTokenRequestTest {
    /**
     * Before each test the rule starts the server and sets URLConstants.SERVER_URL to it, and
     * afterwards restores the previous URL.
     */
    @Rule
    public final ImServer im = new ImServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with the base module set up on Robolectric's application.
        new BaseApplication().instance().init(app);
    }

    /**
     * Runs the main looper at most 500 times, 10 ms apart (about 5 s), and stops once done[0] is
     * true. It does not assert, so a timeout shows up later as failed assertions. A one-element
     * array lets the anonymous listeners write the flag, since a captured local must be
     * effectively final.
     */
    private static void waitFor(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void tokenRequestKeepsTheTokens() throws Exception {
        im.replyPlain("/auth/oauth/token", "{\"code\":0,\"data\":{\"access_token\":\"at-1\","
                + "\"refresh_token\":\"rt-1\",\"expires_in\":3600,\"user_id\":42}}");
        Map<String, Object> params = new HashMap<>();
        params.put("username", "zhangsan");
        params.put("password", "secret");
        params.put("grant_type", "password");
        final boolean[] done = {false};
        final JSONObject[] answer = {null};

        BaseNetworkLayerApi.requestToken(params, null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                answer[0] = (JSONObject) response;
                done[0] = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error ends the wait early, leaves answer[0] null, and then assertNotNull
                // fails.
                done[0] = true;
            }
        });
        waitFor(done);

        // the first request
        RecordedRequest request = im.take("/");
        // take("/") matches any path and returns the earliest request, so this checks that the
        // token call was the first request sent.
        assertTrue(request.getPath(), request.getPath().startsWith("/auth/oauth/token"));
        assertNotNull("token answer", answer[0]);
        assertEquals("at-1", PreferencesUtils.getPreferenceValue(app, "mx.accesstoken", ""));
        assertEquals("rt-1", PreferencesUtils.getPreferenceValue(app, "mx.refreshtoken", ""));
        // The value is compared as an object, so the user id must be stored as a Long; an Integer
        // 42 would not equal 42L.
        assertEquals(42L, PreferencesUtils.getPreferenceValue(app, "mx.userid", 0L));
        long timeOut = (Long) PreferencesUtils.getPreferenceValue(app, "mx.token_time_out", 0L);
        // expires_in is 3600 s, so the stored timeout is expected to be an absolute time in ms. If
        // it is written at time T as T + 3,600,000, the check holds when read within 100 s of T.
        assertTrue(timeOut > System.currentTimeMillis() + 3500 * 1000L);
        assertEquals("at-1", SocketConfig.getToken(app));
    }

    @Test
    public void refusedLoginKeepsNoToken() throws Exception {
        // MockResponse defaults to HTTP 200, so only the envelope's code 500 marks this reply as a
        // refusal.
        im.replyPlain("/auth/oauth/token", "{\"code\":500,\"msg\":\"bad credentials\"}");
        final boolean[] done = {false};
        final VolleyError[] failure = {null};

        BaseNetworkLayerApi.requestToken(new HashMap<String, Object>(), null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                done[0] = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failure[0] = error;
                done[0] = true;
            }
        });
        waitFor(done);

        assertNotNull(failure[0]);
        // With the error listener called, the access-token preference still returns the empty
        // default.
        assertEquals("", PreferencesUtils.getPreferenceValue(app, "mx.accesstoken", ""));
    }
}
