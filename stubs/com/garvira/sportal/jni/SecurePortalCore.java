// Stands in for the native library "secure_portal" (LibSecurePortal.nativeExeCmd/nativeGetPort),
// the device-level SSL tunnel core, which can't be had. It keeps the commands' state and runs the
// relay port as a plain TCP forwarder to the gateway address set by "set_vpn_address" (the real
// core wraps that hop in SSL). There is no HTTP proxy or port mapping: those ports answer -1.
package com.garvira.sportal.jni;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static fields keep the gateway host, port and tunnel flag set through exeCmd; getPort(0) opens
 * one loopback listener on a free port, and each accepted client is connected to the gateway last
 * set, with bytes copied each way on its own thread.
 */
public class SecurePortalCore {

    private static String vpnHost = "";
    private static int vpnPort = 443;
    private static int tunnelEnable = 0;
    private static ServerSocket relay;

    public static synchronized int exeCmd(String cmd, String argsJson, byte[] dataBuf, int dataLen) {
        JSONObject args;
        try {
            args = new JSONObject(argsJson == null ? "{}" : argsJson);
        } catch (Exception e) {
            return -1;
        }
        switch (cmd) {
            case "set_vpn_address":
                vpnHost = args.optString("vpn_host", "");
                vpnPort = Integer.parseInt(args.optString("vpn_port", "443"));
                return 0;
            case "set_tunnel_state":
                int state = Integer.parseInt(args.optString("state", "0"));
                // State 1 sets the flag, 2 clears it, and any other value only reports it.
                if (state == 1) tunnelEnable = 1;
                else if (state == 2) tunnelEnable = 0;
                return reply(dataBuf, dataLen, "{\"tunnel_enable\":\"" + tunnelEnable + "\"}");
            case "get_hook_state":
                return reply(dataBuf, dataLen, "{\"net\":\"0\"}");
            case "get_debug":
                return 0;
            default:
                return 0;
        }
    }

    private static int reply(byte[] dataBuf, int dataLen, String json) {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        // A reply longer than dataLen bytes gives -1; {"tunnel_enable":"1"} needs 21.
        if (dataBuf == null || data.length > dataLen) return -1;
        System.arraycopy(data, 0, dataBuf, 0, data.length);
        return 0;
    }

    public static synchronized int getPort(int mode, String remoteHost, int remotePort) {
        if (mode != 0) return -1;
        try {
            if (relay == null || relay.isClosed()) {
                relay = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
                final ServerSocket server = relay;
                Thread acceptor = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (!server.isClosed()) {
                            try {
                                forward(server.accept());
                            } catch (Exception e) {
                                return;
                            }
                        }
                    }
                }, "sp-relay");
                acceptor.setDaemon(true);
                acceptor.start();
            }
            return relay.getLocalPort();
        } catch (Exception e) {
            return -1;
        }
    }

    private static void forward(final Socket client) {
        final String host;
        final int port;
        synchronized (SecurePortalCore.class) {
            host = vpnHost;
            port = vpnPort;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket upstream = new Socket()) {
                    upstream.connect(new InetSocketAddress(host, port), 10000);
                    Thread back = pipe(upstream, client);
                    pipe(client, upstream).join();
                    back.join();
                } catch (Exception e) {
                    // the client sees the connection closed
                } finally {
                    try {
                        client.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        }, "sp-relay-conn");
        t.setDaemon(true);
        t.start();
    }

    private static Thread pipe(final Socket from, final Socket to) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    InputStream in = from.getInputStream();
                    OutputStream out = to.getOutputStream();
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        out.flush();
                    }
                    to.shutdownOutput();
                } catch (Exception e) {
                    // one side closed
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }
}
