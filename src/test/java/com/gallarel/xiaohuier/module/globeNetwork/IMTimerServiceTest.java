/*
 * Binds IMTimerService through its AIDL interface and checks the polling path. A registered
 * IMessageListener supplies the request parameters through getParmarMap and receives each answer
 * through onTimerMessage. setUp creates the service and wraps the IBinder from onBind with
 * IMessageService.Stub.asInterface; tearDown destroys the service. The service counts as logged in
 * once the access token, refresh token and user id are in preferences; without them, startTimer
 * must send nothing.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.app.Application;
import android.os.RemoteException;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.ImServer;
import com.gallarel.xiaohuier.IMessageListener;
import com.gallarel.xiaohuier.IMessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velvara.AppTestRunner;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The IM timer service (the socket's fallback): a bound client starts the timer, which polls the
 * server for the increments with the client's parameters and hands the answer back to the client.
 */
@RunWith(AppTestRunner.class)
public class IMTimerServiceTest {
    @Rule
    public final ImServer im = new ImServer();
    private Application app;
    private ServiceController<IMTimerService> service;
    private IMessageService binder;
    /**
     * Collects each payload passed to onTimerMessage; the test polls it until it is no longer
     * empty.
     */
    private final List<String> answers = new ArrayList<>();

    private final IMessageListener client = new IMessageListener.Stub() {
        @Override
        public void onTimerMessage(String data) {
            answers.add(data);
        }

        @Override
        public Map getParmarMap(boolean first) {
            // Each call returns lastId 41, which must show up in the request body as "lastId":41.
            Map<String, Object> map = new HashMap<>();
            map.put("lastId", 41);
            return map;
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(IMTimerService.class, IMTimerService.getIntent(app)).create();
        binder = IMessageService.Stub.asInterface(service.get().onBind(IMTimerService.getIntent(app)));
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
    }

    private void logIn() {
        PreferencesUtils.putPreferenceValue(app, "mx.accesstoken", "at");
        PreferencesUtils.putPreferenceValue(app, "mx.refreshtoken", "rt");
        PreferencesUtils.putPreferenceValue(app, "mx.userid", 7L);
    }

    @Test
    public void timerPollsTheIncrementsForTheClient() throws Exception {
        logIn();
        // The answer holds message id 42, and the data string passed to the client must contain
        // it.
        im.replyPlain("/private/getIncrementalData", "{\"code\":0,\"data\":{\"messages\":[{\"id\":42}]}}");
        binder.registerCallback(client);

        binder.startTimer();

        // the first request
        RecordedRequest request = im.take("/");
        // take("/") accepts any path, so the test checks the suffix separately.
        assertTrue(request.getPath(), request.getPath().endsWith("/private/getIncrementalData"));
        assertTrue(request.getBody().readUtf8().contains("\"lastId\":41"));
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so that posted
        // callbacks run.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"id\":42"));
    }

    @Test
    public void loggedOutTimerSendsNothing() throws Exception {
        binder.registerCallback(client);

        binder.startTimer();

        // A fixed 300 ms wait; the assertion only shows that no request arrived within it.
        Thread.sleep(300);
        assertFalse(im.asked("/"));
    }
}
