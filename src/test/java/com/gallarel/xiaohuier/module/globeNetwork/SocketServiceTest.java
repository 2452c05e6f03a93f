/*
 * Starts SocketService against a local MockWebServer that upgrades to a WebSocket and plays a
 * short engine.io/socket.io exchange, then looks for the broadcasts the service sends.
 * URLConstants.socketUrl is a static field, so setUp saves it before pointing it at the server and
 * tearDown puts it back. waitForBroadcast polls the application's recorded broadcasts, idling the
 * main looper and sleeping until an intent with the action appears. One test plays a full session:
 * open, namespace connect, one chatevent, disconnect. The other refuses the handshake with a 403
 * and expects the offline broadcast but no connect.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.app.Application;
import android.content.Intent;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.xiaohuier.receiver.CoreServiceReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import cn.velvara.AppTestRunner;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM socket (job: push and socket services): SocketService, started the way ServiceManager starts it,
 * connects with the stored token to the socket server the setting names (a socket.io stand-in on 127.0.0.1
 * here) and turns its connect, chat and disconnect events into the app's broadcasts.
 */
@RunWith(AppTestRunner.class)
public class SocketServiceTest {
    private MockWebServer server;
    private String savedSocketUrl;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        // Port 0 lets the system choose a free port, which getPort reads back.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        savedSocketUrl = URLConstants.socketUrl;
        URLConstants.socketUrl = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void tearDown() throws Exception {
        URLConstants.socketUrl = savedSocketUrl;
        server.shutdown();
    }

    /** engine.io v4 / socket.io v5: open, then answer the namespace connect, push one chat event and disconnect the client. */
    private static MockResponse socketIoSession() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The engine.io open packet carries sid eio-1, which the test later expects in the
                // SET_SOCKET_SESSION_ID broadcast.
                webSocket.send("0{\"sid\":\"eio-1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // A frame starting with 40 is the client's namespace connect. The server answers
                // with the connect ack, then one 42 event, then the 41 disconnect, in that order.
                if (text.startsWith("40")) {
                    webSocket.send("40{\"sid\":\"io-1\"}");
                    webSocket.send("42[\"chatevent\",{\"id\":5,\"text\":\"hi\"}]");
                    webSocket.send("41");
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Finishes the close handshake when the client closes the socket.
                webSocket.close(1000, null);
            }
        });
    }

    private Intent findBroadcast(String action) {
        // Works on a copy, so broadcasts recorded during the loop cannot change the list under the
        // iterator.
        for (Intent intent : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    private Intent waitForBroadcast(String action) throws InterruptedException {
        // Up to 500 rounds of 10 ms; after a timeout it returns null, which the caller's assertion
        // catches.
        for (int i = 0; i < 500 && findBroadcast(action) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return findBroadcast(action);
    }

    @Test
    public void connectChatAndDisconnectBecomeBroadcasts() throws Exception {
        server.enqueue(socketIoSession());
        SocketConfig.putToken(app, "tok-5");
        Intent start = SocketService.getIntent(app);
        start.setAction(SocketService.SERVICE_NAME);
        // startCommand(0, 1) passes flags 0 and start id 1, which delivers the start intent to
        // onStartCommand.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, start).create().startCommand(0, 1);
        try {
            assertNotNull("connected", waitForBroadcast(CoreServiceReceiver.CONNECT));
            // The request taken is the WebSocket upgrade. Its path must use the /im-socket-io/
            // prefix and carry the stored token as Authorization.
            String path = server.takeRequest().getPath();
            assertTrue(path, path.startsWith("/im-socket-io/") && path.contains("Authorization=tok-5"));
            Intent session = waitForBroadcast(CoreServiceReceiver.SET_SOCKET_SESSION_ID);
            assertEquals("eio-1", session.getStringExtra("data"));
            Intent chat = waitForBroadcast(CoreServiceReceiver.CHATEVENT);
            // The data extra is the event's JSON argument, without the event name.
            assertEquals("{\"id\":5,\"text\":\"hi\"}", chat.getStringExtra("data"));
            // The chat broadcast is limited to the app's own package.
            assertEquals(app.getPackageName(), chat.getPackage());
            assertNotNull("disconnected", waitForBroadcast(CoreServiceReceiver.DIS_CONNECT));
            // A disconnect also ends in the offline broadcast.
            assertNotNull(waitForBroadcast("socket_service_offine"));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void aRefusedHandshakeGoesOffline() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(403));
        // Only create is called here, so creating the service alone must start the connection
        // attempt.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, SocketService.getIntent(app)).create();
        try {
            Intent offline = waitForBroadcast("socket_service_offine");
            assertNotNull("offline", offline);
            // The offline broadcast must carry some data string; its text is not checked.
            assertNotNull(offline.getStringExtra("data"));
            // A refused handshake must never produce CONNECT.
            assertNull(findBroadcast(CoreServiceReceiver.CONNECT));
        } finally {
            service.destroy();
        }
    }
}
