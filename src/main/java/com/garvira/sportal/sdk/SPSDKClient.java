/*
 * Serves as the static entry point of an SDK that logs a user into a portal gateway and then gives
 * apps access to a local proxy. login configures PortalSession, starts SPTunnelService, and runs
 * an SPLoginTask on a LoginThread. The result reaches the listener either on the main thread
 * through mainHandler or directly on the login thread when sync is set. After a successful login,
 * a main-looper heartbeat polls the native bridge every ten seconds and broadcasts
 * ACTION_RUNTIME_ERROR when it sees a specific error. sdkListener and mainHandler are static state
 * shared by all logins, and logout stops the heartbeat.
 */
package com.garvira.sportal.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.garvira.PLog;
import com.garvira.comm.app.SPApplication;
import com.garvira.comm.net.SPInetAddress;
import com.garvira.comm.utils.SPIntentUtil;
import com.garvira.comm.utils.SPWebViewUtil;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.entry.SPServiceInfo;
import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.gateway.GatewayErrorText;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.sdk.app.SPLoginTask;
import com.garvira.sportal.sdk.app.SPLogoutTask;
import com.garvira.sportal.sdk.app.SPTunnelService;
import com.garvira.sportal.service.PortalSession;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class SPSDKClient {

    /**
     * These codes are passed as errcode to OnSPortalListener: success carries an empty message,
     * and failure carries the login task's response text.
     */
    public static final int MSGID_LOGIN_SUCC        = 0;
    public static final int MSGID_LOGIN_FAIL        = 1;
    /**
     * Keys for the extras Bundle of the ACTION_RUNTIME_ERROR local broadcast.
     */
    public static final String KEY_ERR_CODE         = "KEY_error.code";
    public static final String KEY_ERR_MSG          = "KEY_error.message";

    public static final String ACTION_RUNTIME_ERROR = "com.garvira.sdk.runtime_error";

    /**
     * Delay in milliseconds between heartbeat checks.
     */
    private static final long HEARTBEAT_TIMEOUT = 10000;
    private static final int MSGID_RUNTIME_ERROR = 0x201;

    public static interface OnSPortalListener {
        public void onSPortalMessage(int errcode, String message);
    }

    /**
     * Each login call replaces this listener, so a result from an earlier, still-running login
     * thread goes to the newest listener.
     */
    private static OnSPortalListener sdkListener;
    /**
     * Created lazily by the first login and bound to the main looper, so the heartbeat and
     * asynchronous results run on the UI thread.
     */
    private static Handler mainHandler;

    public static void login(Context appcontext, Properties properties, OnSPortalListener listener) {
        // Parses the properties and logs in asynchronously, so the listener is called on the main
        // thread.
        login(appcontext, SPortalConf.parse(properties), listener, false);
    }

    public static void login(Context appcontext, SPortalConf conf, final OnSPortalListener listener, boolean sync) {
        PLog.i("LOGIN");
        // Gathers the pid and process name for logging only; any exception is swallowed so logging
        // cannot stop the login.
        try {
            int pid = android.os.Process.myPid();
            String processName = SPApplication.getPkgName(appcontext);
            PLog.d("pid:%d, name:%s", pid, processName);
        } catch (Exception e) {
        }

        SPApplication.setAppContext(appcontext.getApplicationContext());
        SPTunnelService.spStart(appcontext);

        // A null conf falls back to the configuration loaded from the context.
        if (conf == null) {
            conf = SPortalConf.load(appcontext);
        }

        PortalSession.instance(appcontext);
        PortalSession.setVpnAddress(conf.vpn_host, conf.vpn_port);

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Periodic heartbeat: check for runtime errors and reschedule
                    if (msg.what == MSGID_RUNTIME_ERROR) {
                        // Drops any queued duplicate so only one heartbeat chain keeps
                        // rescheduling itself.
                        mainHandler.removeMessages(msg.what);
                        heartBeat();
                        mainHandler.sendEmptyMessageDelayed(MSGID_RUNTIME_ERROR, HEARTBEAT_TIMEOUT);
                    }
                    return false;
                }
            });
        }
        // Cancels the heartbeat and any undelivered result posts from a previous login before this
        // one starts.
        mainHandler.removeCallbacksAndMessages(null);

        sdkListener = listener;

        if (conf.extras == null) {
            conf.extras = new SPLiteBundle();
        }
        // "secm" is forced to "0" on every login, overwriting any value the caller placed in
        // extras.
        conf.extras.put("secm", "0");

        SPLoginTask task = new SPLoginTask(appcontext, null, conf.auth_server, conf.auth_username, conf.auth_password, conf.extras, null);
        // A thread is started even when sync is true; sync only changes where the listener is
        // invoked, and login itself returns at once.
        new LoginThread(sync, task).start();
    }

    public static void logout() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        SPLogoutTask.logout(null);
    }

    public static boolean isNetHooking() {
        return SPLibBridge.isNetHooking();
    }

    public static Proxy getHttpProxy() {
        InetSocketAddress saddr = new InetSocketAddress("127.0.0.1", SPLibBridge.getProxyPort());
        return new Proxy(Proxy.Type.HTTP, saddr);
    }

    public static int getProxyPort() {
        return SPLibBridge.getProxyPort();
    }

    /**
     * An empty or null name clears every bypassed package instead of adding one.
     */
    public static void addBypassPackageName(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            PortalSession.bypassPkgNames.clear();
        } else {
            PortalSession.bypassPkgNames.add(pkgName);
        }
    }

    /**
     * An empty ip clears all bypass addresses. Otherwise the host is resolved to its numeric form,
     * and a failed lookup is silently dropped.
     */
    public static void addBypassAddress(String ip, int port1, int port2) {
        if (TextUtils.isEmpty(ip)) {
            PortalSession.bypassAddresses.clear();
        } else {
            try {
                SPInetAddress inetAddr = new SPInetAddress();
                inetAddr.ip = InetAddress.getByName(ip).getHostAddress();
                inetAddr.port1 = port1;
                // Keeps the range ordered, so (80, 0) is stored as 80..80 while (80, 90) stays
                // 80..90.
                inetAddr.port2 = port2 < port1 ? port1 : port2;
                PortalSession.bypassAddresses.add(inetAddr);
            } catch (Exception e) {
            }
        }
    }

    public static void setWebViewProxy(WebView webview) {
        // The WebView proxy is set only when the native layer is not already hooking network
        // calls.
        if (!SPLibBridge.isNetHooking()) {
            SPWebViewUtil.setProxy(webview, "127.0.0.1", SPLibBridge.getProxyPort());
        }
    }

    /**
     * Builds a new list each call, with proxy services first and then nc services, so callers can
     * modify it freely.
     */
    public static List<SPServiceInfo> getServiceList() {
        List<SPServiceInfo> infoList = new ArrayList<SPServiceInfo>();
        infoList.addAll(PortalSession.instance(SPApplication.appContext()).userdata().proxySvcList);
        infoList.addAll(PortalSession.instance(SPApplication.appContext()).userdata().ncSvcList);
        return infoList;
    }

    public static Socket getServiceSocket(int sid) throws IOException {
        // Uses the first service whose id matches, connecting to its ip_start and the lower bound
        // of its first port range.
        for (SPServiceInfo info : getServiceList()) {
            if (info.id == sid) {
                return sconnect(info.ip_start, info.ports.get(0).from);
            }
        }

        throw new IOException("Service not fund");
    }

    // Opens an HTTP CONNECT tunnel to host:port through the local proxy
    public static Socket sconnect(String host, int port) throws IOException {
        Socket socket = new Socket();
        try {
            // Connects to the local HTTP proxy with a 5-second timeout.
            socket.connect(getHttpProxy().address(), 5000);

            String repStr = "CONNECT " + host + ":" + port + " HTTP/1.1\r\n\r\n";
            byte[] repData = repStr.getBytes();
            socket.getOutputStream().write(repData);

            byte[] rspData = new byte[128];
            // A single read of up to 128 bytes is checked, and the whole trimmed text must equal
            // the status line exactly.
            int read = socket.getInputStream().read(rspData);
            // A read of -1 at end of stream clamps to length 0, giving an empty string that fails
            // the check.
            String rspStr = new String(rspData, 0, Math.max(0, Math.min(read, rspData.length)), "UTF-8");
            if (!rspStr.trim().equals("HTTP/1.1 200 OK")) {
                throw new IOException("Connect failed");
            }
        } catch (IOException e) {
            // Closes the socket on any failure so it is not leaked, then rethrows the original
            // exception.
            try { socket.close(); } catch (Exception e2) { }
            throw e;
        }

        return socket;
    }

    public static int getServiceLoopbackPort(String host, int port) {
        return SPLibBridge.openProxyMapping(0, host, port);
    }

    // Broadcasts a runtime error when the native layer reports error 1040
    private static void heartBeat() {
        int err = SPLibBridge.getLastError();
        // Takes the low 16 bits, so err 0x00010410 gives lastErrno 0x410, which is 1040.
        int lastErrno = 0xFFFF & err;
        if (1040 == lastErrno) {
            // The broadcast is skipped when no application context has been set.
            if (SPApplication.appContext() != null) {
                // Keeps the low 28 bits for the message lookup, so the same err 0x00010410 stays
                // 0x00010410.
                int errno = 0xFFFFFFF & err;
                Bundle extras = new Bundle();
                extras.putInt(SPSDKClient.KEY_ERR_CODE, lastErrno);
                extras.putString(SPSDKClient.KEY_ERR_MSG, GatewayErrorText.getErrMsg(errno));
                SPIntentUtil.sendLocalBroadcast(SPApplication.appContext(), ACTION_RUNTIME_ERROR, extras);
            }
        }
    }

    private static class LoginThread extends Thread {

        private boolean sync;
        private SPLoginTask task;

        public LoginThread(boolean sync, SPLoginTask task) {
            this.sync = sync;
            this.task = task;
        }

        @Override
        public void run() {
            // An empty or null response from the task means success, and any other text is the
            // failure message.
            String rsp = task.login();
            if (TextUtils.isEmpty(rsp)) {
                fireMsg(SPSDKClient.MSGID_LOGIN_SUCC, "");
                if (mainHandler != null) {
                    // The heartbeat chain starts only after a successful login, first firing one
                    // interval later.
                    mainHandler.sendEmptyMessageDelayed(MSGID_RUNTIME_ERROR, HEARTBEAT_TIMEOUT);
                }
            } else {
                fireMsg(SPSDKClient.MSGID_LOGIN_FAIL, rsp);
            }
        }

        private void fireMsg(int errCode, String errMsg) {
            PLog.i("LOGIN RSP[%d, %s]", errCode, errMsg);
            if (sdkListener != null) {
                // Asynchronous logins post the result to the main thread; sync logins, or a
                // missing handler, call the listener on this login thread.
                if (!sync && mainHandler != null) {
                    mainHandler.post(new MsgTask(errCode, errMsg));
                } else {
                    sdkListener.onSPortalMessage(errCode, errMsg);
                }
            }
        }
    }

    private static class MsgTask implements Runnable {

        private int msgid;
        private String msgtext;

        public MsgTask(int msgid, String msgtext) {
            this.msgid = msgid;
            this.msgtext = msgtext;
        }

        @Override
        public void run() {
            // Reads sdkListener when the task runs, so a listener replaced after posting receives
            // the message.
            if (sdkListener != null) {
                sdkListener.onSPortalMessage(msgid, msgtext);
            }
        }
    }
}
