/*
 * Opens TCP connections toward the gateway and wraps one socket with its streams for blocking
 * reads and writes. A connection is either a direct TLS socket or a plain socket to a loopback
 * relay. The static factories return null instead of throwing, and they close anything half-built,
 * so callers test for null. open() drops the current connection before it creates a new one
 * through createSocket. read and write need a successful open() or the Socket constructor first,
 * since the stream fields stay null otherwise.
 */
package com.garvira.sportal.gateway;

import android.net.VpnService;

import com.garvira.PLog;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.service.PortalSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class GatewayLink {
    /**
     * Ninety seconds in milliseconds, used as the connect timeout by both factories.
     */
    public static final int TIMEOUT = (60 + 30) * 1000;

    private Socket       socket = null;
    private OutputStream output = null;
    private InputStream  input  = null;

    /**
     * True only for the suite name "RSA-SM4-SHA1", compared without regard to case; any other
     * name, including null, gives false.
     */
    public static boolean isSSLSMXEnabled(String suite) {
        return "RSA-SM4-SHA1".equalsIgnoreCase(suite);
    }

    public static SSLSocket createSSLSocket(String host, int port) {
        SSLSocket ssl = null;
        Socket sock = null;
        try {
            // Sets the JVM-wide DNS cache lifetime to five seconds, so a changed gateway address
            // is picked up on a later call; it affects every lookup in the process.
            java.security.Security.setProperty("networkaddress.cache.ttl", "5");
            SSLContext sslctx = SSLContext.getInstance("SSL");
            // Use the platform's default trust managers to validate the server certificate
            sslctx.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslctx.getSocketFactory();
            sock = new Socket();
            // Connecting the plain socket first lets TIMEOUT bound the TCP connect; the TLS layer
            // is then built over it.
            sock.connect(new InetSocketAddress(host, port), TIMEOUT);

            // autoClose set to true makes closing the SSL socket also close sock.
            ssl = (SSLSocket) factory.createSocket(sock, host, port, true);
            ssl.startHandshake();
            // The handshake alone does not check the host name, so the default HTTPS verifier
            // matches host against the session certificate; a mismatch lands in the catch like any
            // other failure, and null is returned.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl.getSession())) {
                throw new SSLPeerUnverifiedException("Hostname not verified: " + host);
            }
        } catch (Exception e) {
            PLog.i(e.getLocalizedMessage());
            PLog.v(e);
            // ssl is reset to null so the method reports failure; sock is closed separately
            // because the failure may come before ssl exists.
            if (ssl != null) {
                try {
                    ssl.close();
                } catch (Exception ex) {
                    PLog.v(ex);
                }
                ssl = null;
            }
            if (sock != null) {
                try {
                    sock.close();
                } catch (Exception ex) {
                    PLog.v(ex);
                }
            }
        }
        return ssl;
    }

    public static Socket createSocket(String host, int port) {
        return createSocket(host, port, false, null);
    }

    public static Socket createSocket(String host, int port, boolean supportIPv6) {
        return createSocket(host, port, supportIPv6, null);
    }

    public static Socket createSocket(String host, int port, boolean supportIPv6, VpnService vpn) {
        Socket sock = null;
        try {
            // The host and port are only handed to PortalSession; the socket itself always
            // connects to the loopback relay port.
            PortalSession.setVpnAddress(host, port);

            sock = new Socket();
            // Binding to port 0 picks an ephemeral local port before connecting, so its number is
            // known for setTunnelOptions.
            sock.bind(new InetSocketAddress(0));
            if (supportIPv6) {
                SPLibBridge.setTunnelOptions(0, sock.getLocalPort(), 16, null);
            }

            if (vpn != null) {
                // protect keeps this socket's traffic out of the VPN service's own tunnel, so it
                // does not loop back through that interface.
                vpn.protect(sock);
            }
            sock.connect(new InetSocketAddress("127.0.0.1", SPLibBridge.getRelayPort()), TIMEOUT);
        } catch (Exception e) {
            PLog.i(e.getLocalizedMessage());
            PLog.v(e);
            if (sock != null) {
                try {
                    sock.close();
                } catch (Exception ex) {
                    PLog.v(ex);
                }
                sock = null;
            }
        }
        return sock;
    }

    public GatewayLink() {
    }

    /**
     * Wraps an already connected socket; if the streams can't be obtained, the error is only
     * logged and the streams stay null, so later read or write calls fail.
     */
    public GatewayLink(Socket sock) {
        socket = sock;
        try {
            input = socket.getInputStream();
            output = socket.getOutputStream();
        } catch (Exception e) {
            PLog.v(e);
        }
    }

    public Socket socket() {
        return socket;
    }

    public boolean isClosed() {
        // False when no socket is held, which includes the state after close(), since close()
        // clears the field.
        return socket != null && socket.isClosed();
    }

    public boolean open(String host, int port) {
        return open(host, port, false, null);
    }

    public boolean open(String host, int port, boolean supportIPv6) {
        return open(host, port, supportIPv6, null);
    }

    public boolean open(String host, int port, boolean supportIPv6, VpnService vpn) {
        // Closing first releases any previous socket and streams, so reopening doesn't leak them.
        close();
        socket = createSocket(host, port, supportIPv6, vpn);
        if (socket != null) {
            try {
                input = socket.getInputStream();
                output = socket.getOutputStream();
            } catch (Exception e) {
                PLog.v(e);
                // close() here also releases the socket whose streams could not be obtained.
                close();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each step ignores its error so the later resources are still closed and every field ends
     * null; a second call does nothing.
     */
    public void close() {
        if (input != null) {
            try {
                input.close();
            } catch (Exception e) {
            }
            input = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (Exception e) {
            }
            output = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
            }
            socket = null;
        }
    }

    public void write(byte[] buf, int off, int len) throws IOException {
        // Flushing after each write pushes the bytes out at once rather than waiting for more
        // data.
        output.write(buf, off, len);
        output.flush();
    }

    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        // Blocks until data arrives and returns the count read, or -1 at end of stream as
        // InputStream does.
        return input.read(buf, off, len);
    }
}
