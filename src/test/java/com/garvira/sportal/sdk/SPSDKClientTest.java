/*
 * Runs SPSDKClient.login against a gateway thread on a loopback ServerSocket. startGateway binds a
 * free port, and answer handles one message per accepted connection. It reads an int tag and a
 * length-prefixed body, records both, and replies with the same tag, an error code and a JSON
 * text. conf points the SDK at that port, and login waits for the SDK's callback. The volatile
 * fields, set by a test before it logs in, make the gateway expect another password, use another
 * refusal code, refuse host binding or cut the user-data reply.
 */
package com.garvira.sportal.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garvira.sportal.gateway.GatewayAgent;
import com.garvira.sportal.gateway.msg.SacMsg;
import com.garvira.sportal.jni.ShadowLibSecurePortal;
import com.garvira.sportal.service.PortalSession;

import cn.velvara.AppTestRunner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Secure-portal SDK example: login against a gateway on 127.0.0.1, then logout. The gateway here
 * answers the SDK's framed JSON messages; the native tunnel is the stand-in relay.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.garvira.sportal.jni", shadows = ShadowLibSecurePortal.class)
public class SPSDKClientTest {

    private ServerSocket gateway;
    /**
     * The gateway thread writes these and the test thread reads them, hence copy-on-write lists;
     * both are appended in the same order, so an index found in tags picks the matching request.
     */
    private final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    private final List<Integer> tags = new CopyOnWriteArrayList<>();
    /**
     * volatile so the gateway thread sees what a test sets before it logs in.
     */
    private volatile String password = "secret";
    private volatile int refusal = 0x10001;
    private volatile boolean refuseHostBind;
    private volatile boolean cutUserdata;

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the system pick a free port, which conf reads back through getLocalPort; 50
        // is the backlog.
        gateway = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!gateway.isClosed()) {
                // Each connection carries one request and is closed once it is answered.
                try (Socket s = gateway.accept()) {
                    answer(s);
                } catch (Exception e) {
                    // Closing the socket in stopGateway makes accept throw, which ends the thread
                    // here; any other failure in answer ends it too.
                    return;
                }
            }
        });
        // As a daemon the thread will not keep the JVM alive while accept is still blocked.
        t.setDaemon(true);
        t.start();
    }

    @After
    public void stopGateway() throws Exception {
        gateway.close();
    }

    private void answer(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        int tag = in.readInt();
        // The body length comes as an int right after the tag, and readFully waits for the whole
        // body.
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        JSONObject req = new JSONObject(SacMsg.wrap(body).getStr());
        tags.add(tag);
        requests.add(req);

        // An error code of 0 goes with a successful answer; the refusing cases replace it.
        int errcode = 0;
        JSONObject rsp = new JSONObject();
        if (tag == GatewayAgent.VPN_GET_PORTAL) {
            rsp.put("auth_list", new org.json.JSONArray().put(new JSONObject().put("id", 1).put("name", "local")));
        } else if (tag == GatewayAgent.VPN_LOGIN) {
            // Only the expected password gets a uid and ticket; any other gets the refusal code,
            // 0x10001 unless a test changes it.
            if (password.equals(req.optString("Password"))) {
                rsp.put("uid", 7).put("ticket", "T-0001");
            } else {
                errcode = refusal;
            }
        } else if (tag == GatewayAgent.VPN_GET_USERDATA) {
            rsp.put("vpn_ip", "127.0.0.1").put("services", new org.json.JSONArray().put(new JSONObject()
                    .put("id", 3).put("name", "oa").put("accesstype", 0).put("servername", "oa.local")
                    .put("serverip", "10.1.2.3").put("typeport", "T:80|T:443")));
            // With refuseHostBind the user data asks for binding, and the host-bind request that
            // follows is refused.
            if (refuseHostBind) rsp.put("need_bind", 1);
        } else if (tag == GatewayAgent.VPN_PUT_HOSTBIND && refuseHostBind) {
            errcode = 0x10002;
        }
        // The 16 KB buffer bounds the reply; its limit marks where the built message ends.
        ByteBuffer out = SacMsg.wrap(new byte[16 * 1024]).setTag(tag).beginBuild().putInt(errcode)
                .putStr(rsp.toString()).finishBuild();
        OutputStream os = s.getOutputStream();
        // a cut user-data reply: the connection closes 8 bytes before the end of the body
        os.write(out.array(), 0, out.limit() - (cutUserdata && tag == GatewayAgent.VPN_GET_USERDATA ? 8 : 0));
        os.flush();
    }

    private Properties conf(String pass) {
        Properties p = new Properties();
        p.setProperty("vpn_host", "127.0.0.1");
        p.setProperty("vpn_port", String.valueOf(gateway.getLocalPort()));
        p.setProperty("auth_username", "alice");
        p.setProperty("auth_password", pass);
        return p;
    }

    private String[] login(Context ctx, String pass) throws Exception {
        final String[] result = new String[2];
        // The callback may come on another thread; the latch waits up to 20 seconds for it and
        // keeps its two values.
        final CountDownLatch done = new CountDownLatch(1);
        com.garvira.sportal.entry.SPortalConf conf = com.garvira.sportal.entry.SPortalConf.parse(conf(pass));
        SPSDKClient.login(ctx, conf, (what, msg) -> {
            result[0] = String.valueOf(what);
            result[1] = msg;
            done.countDown();
        }, true);
        assertTrue("login answered", done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void loginThenLogout() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String[] result = login(ctx, "secret");
        // On failure the SDK's message text becomes the assertion message.
        assertEquals(result[1], String.valueOf(SPSDKClient.MSGID_LOGIN_SUCC), result[0]);

        PortalSession session = PortalSession.instance(ctx);
        assertTrue(session.isLogin());
        assertEquals("T-0001", session.me().ticketstr);
        assertEquals(1, session.userdata().proxySvcList.size());
        assertEquals("10.1.2.3", session.userdata().proxySvcList.get(0).ip_start);
        // The login request is the one recorded under VPN_LOGIN's tag.
        JSONObject loginReq = requests.get(tags.indexOf(GatewayAgent.VPN_LOGIN));
        assertEquals("alice", loginReq.getString("UserName"));

        SPSDKClient.logout();
        assertFalse(session.isLogin());
        long end = System.currentTimeMillis() + 10000;
        while (!tags.contains(GatewayAgent.VPN_LOGOUT) && System.currentTimeMillis() < end) Thread.sleep(50);
        JSONObject logoutReq = requests.get(tags.indexOf(GatewayAgent.VPN_LOGOUT));
        assertEquals("T-0001", logoutReq.getString("ticket"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        password = "other";
        String[] result = login(RuntimeEnvironment.getApplication(), "secret");
        assertEquals(String.valueOf(SPSDKClient.MSGID_LOGIN_FAIL), result[0]);
        assertFalse(PortalSession.instance(null).isLogin());
    }

    @Test
    public void aRefusedHostBindingLeavesNoLogin() throws Exception {
        refuseHostBind = true;
        String[] result = login(RuntimeEnvironment.getApplication(), "secret");
        assertEquals(String.valueOf(SPSDKClient.MSGID_LOGIN_FAIL), result[0]);
        // The refused host binding fails the whole login and comes back with its own message.
        assertEquals("主机绑定失败", result[1]);
        assertFalse(PortalSession.instance(null).isLogin());
    }

    @Test
    public void aCutUserDataReplyFailsTheLogin() throws Exception {
        cutUserdata = true;
        String[] result = login(RuntimeEnvironment.getApplication(), "secret");
        assertEquals(result[1], String.valueOf(SPSDKClient.MSGID_LOGIN_FAIL), result[0]);
        assertFalse(PortalSession.instance(null).isLogin());
    }

    @Test
    public void aRefusalWithCodeMinusOneShowsItsOwnText() throws Exception {
        password = "other";
        refusal = -1;
        String[] result = login(RuntimeEnvironment.getApplication(), "secret");
        assertEquals(String.valueOf(SPSDKClient.MSGID_LOGIN_FAIL), result[0]);
        // Refusal code -1 yields its own text in the failure callback.
        assertEquals("未处理的返回值", result[1]);
    }
}
