/*
 * Runs an IPv4 VPN that carries packets between a local TUN interface and a gateway socket reached
 * through a local relay port supplied by SPLibBridge. A start intent with the START_SERVICE action
 * and an SPNCDataInfo extra is turned into route tables by parseUserData. startNC then launches a
 * worker thread that executes run. In run, two state bits drive the loop: handshake authorizes and
 * sets STATE_SSL, then openTun builds the interface and sets STATE_TUN. A failed step is retried
 * after a 5 s back-off. Once both bits are set, the loop pumps traffic in both directions using a
 * 12-byte frame header. stopNC clears the static running flag, closes both ends and broadcasts
 * state 0.
 */
package com.garvira.sportal.sdk.vpn;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;
import android.widget.Toast;

import com.garvira.comm.SPLog;
import com.garvira.comm.net.SPIPCIDR;
import com.garvira.comm.net.SPIPPool;
import com.garvira.comm.net.SPIPRange;
import com.garvira.comm.utils.SPIPUtil;
import com.garvira.comm.utils.SPNetUtil;
import com.garvira.sportal.entry.SPNCIFConfigInfo;
import com.garvira.sportal.entry.SPServiceInfo;
import com.garvira.sportal.gateway.GatewayAgentAuth;
import com.garvira.sportal.gateway.GatewayLink;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.jni.SPLibBridge;
import com.garvira.sportal.sdk.app.SPNCConfigActivity;
import com.garvira.sportal.service.PortalSession;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SPNCService extends VpnService implements Runnable {
    public static final String START_SERVICE = "startnc";
    public static final String NC_DATA = "ncdata";
    private static SPLog mLog = SPLog.getLog("").prefix("nc");
    /**
     * Static so setRunning and any instance can end the worker loop, which checks this flag on
     * each pass.
     */
    private static AtomicBoolean mRunning = new AtomicBoolean(false);
    public static void setRunning(boolean run) {
        mRunning.set(run);
    }

    private static final int STATE_SSL             = 0x0001;
    private static final int STATE_TUN             = 0x0002;
    /**
     * Both bits together, 0x0003; the pump loop only runs when handshake and TUN setup have both
     * succeeded.
     */
    private static final int STATE_RUN             = STATE_SSL | STATE_TUN;

    // Account
    private byte[]   mTicket;
    private String   mVpnIP;
    private int      mVpnPort;
    /**
     * Filled only when internet blocking is off, and used by openTun when the gateway config has
     * routeAuto set.
     */
    private List<SPIPCIDR>   mSvcRouteList = new ArrayList<>();
    private List<SPServiceInfo>   mSvcList = new ArrayList<>();
    private String   mUsername;
    private boolean mLoginRenew = false;
    private boolean mToastMsg = true;

    // internet blocking
    private boolean mInetBlocking = false;
    /**
     * Filled only when internet blocking is on: all of IPv4 minus the excluded addresses.
     */
    private List<SPIPCIDR> mInetBlockingRouteList = new ArrayList<>();
    /**
     * Built from the service ranges and later extended with the DNS servers the gateway returns.
     */
    private SPIPPool     mInetBlockingBlackPool = new SPIPPool();

    // bypass
    private List<String> mBypassPkgNames = new ArrayList<>();
    private List<String> mBypassIPs = new ArrayList<>();

    // SSL
    private SocketChannel mSSLConn;    // TCP通道
    /**
     * Receive buffer that can hold partial frames; mSSLLen counts the valid bytes from index 0.
     */
    private byte[]        mSSLData;   // SSL接收请求
    private int           mSSLLen;
    // TUN
    private byte[]                mTunData;    // read tun data
    private ParcelFileDescriptor mTunFD;
    private FileInputStream       mTunIns;
    private FileOutputStream      mTunOuts;
    private SPNCIFConfigInfo      mIFConfig;
    /**
     * Last state published; publishState compares against it so repeated states are not broadcast
     * again.
     */
    private AtomicInteger mTunState = new AtomicInteger(0);
    // work thread state
    private int                   mState;
    // configure intent
    private PendingIntent                mPendingIntent;

    private Handler                      mHandler;
    private Thread                       mWorker;
    /**
     * Passed to stopSelf(int), which only stops the service if no newer start request has arrived
     * since this id.
     */
    private volatile int                 mStartId;

    private static final String MSG_ACTION = "com.garvira.sportal.sdk.vpn.MSG_ACTION";
    private static final String MSG_EXTRA_STATE = "com.garvira.sportal.sdk.vpn.MSG_EXTRA_STATE";

    /**
     * Broadcasts only when the state changes. run uses 0 for idle or stopped, 1 for connecting and
     * 2 for connected.
     */
    private void publishState(int state) {
        if (mTunState.get() == state) {
            return ;
        }
        mTunState.set(state);
        Intent intent = new Intent();
        intent.setAction(MSG_ACTION);
        intent.putExtra(MSG_EXTRA_STATE, state);
        sendBroadcast(intent);
    }

    public void onCreate() {
        mLog.d("SecVpnService.onCreate");
        super.onCreate();
    }

    /**
     * Intents that lack the action or the extra only record the start id. Because mStartId is
     * updated after startNC, the stopSelf inside startNC uses the previous id, so it does not stop
     * the service for the new request.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLog.d("SecVpnService.onStartCommand flags=%d, startId=%d", flags, startId);

        if (null != intent) {
            SPNCDataInfo vpn = (SPNCDataInfo) intent.getSerializableExtra("ncdata");
            if (START_SERVICE.equals(intent.getAction()) && null != vpn) {
                parseUserData(vpn);
                startNC();
            }
        }

        mStartId = startId;
        return super.onStartCommand(intent, flags, startId);
    }

    public void onTaskRemoved (Intent rootIntent) {
       stopNC();
       super.onTaskRemoved(rootIntent);
    }

    public void onRevoke(){
        mLog.d("SecVpnService.onRevoke");
        stopNC();
        super.onRevoke();
    }

    /**
     * With blocking enabled, routes cover 0 to 0xffffffff minus the exclusions (VPN server, bypass
     * IPs, blacklist ranges), so everything else is tunnelled. Without blocking, only the service
     * ranges minus the same exclusions are routed.
     */
    private void parseUserData(SPNCDataInfo vpn) {
        mLoginRenew = vpn.autoLogin;
        mToastMsg = vpn.toastMsg;
        mTicket = vpn.ticket;
        mUsername = vpn.username;
        // Resolved to an address so it can be pushed into the exclusion pool and compared with DNS
        // entries later.
        mVpnIP = SPIPUtil.nameToIP(vpn.vpn_ip);
        mVpnPort = vpn.vpn_port;

        mSvcList.clear();
        mSvcList.addAll(vpn.svcList);

        mBypassPkgNames.clear();
        mBypassPkgNames.addAll(vpn.bypassPkgNames);

        mBypassIPs.clear();
        mBypassIPs.addAll(vpn.bypassIPs);

        SPIPPool exclusionPool = SPIPPool.exclusionPool();
        // Keeps the VPN server address out of the tunnel routes.
        exclusionPool.pushIP(mVpnIP);
        for (String ip : mBypassIPs) {
            exclusionPool.pushIP(ip);
        }

        SPIPPool routePool = new SPIPPool();

        mInetBlocking = vpn.inetBlockingEnable;
        if (mInetBlocking) {
            for (SPIPRange r : vpn.inetBlockingBlackList) {
                exclusionPool.pushIPRange(r.start, r.end);
            }

            routePool.setExclusions(exclusionPool.getIPRanges());
            routePool.pushIPRange(0, 0xffffffffL);
            mInetBlockingRouteList.clear();
            // combine merges overlapping ranges; makeRouteTable yields the address/prefix entries
            // that openTun adds as routes.
            mInetBlockingRouteList.addAll(routePool.combine().makeRouteTable());

            mInetBlockingBlackPool.clear();
            for (SPServiceInfo svc : vpn.svcList) {
                mInetBlockingBlackPool.pushIPRange(svc.ip_start, svc.ip_end);
            }
            mInetBlockingBlackPool.combine();
        }
        else {
            routePool.setExclusions(exclusionPool.getIPRanges());
            for (SPServiceInfo svc : vpn.svcList) {
                routePool.pushIPRange(svc.ip_start, svc.ip_end);
            }
            mSvcRouteList.clear();
            mSvcRouteList.addAll(routePool.combine().makeRouteTable());
        }
    }

    /**
     * The handler is bound to the main looper so toasts can be posted from the worker. The old
     * worker is interrupted to wake it from a sleep, then joined, so that at most one worker runs
     * before mRunning is set again.
     */
    private void startNC() {
        if (null == mHandler) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        stopNC();
        if (null != mWorker) {
            mWorker.interrupt();
            try {
                mWorker.join();
            } catch (InterruptedException e) {
            }
        }
        mRunning.set(true);
        mWorker = new Thread(this);
        mWorker.start();
    }

    /**
     * Closing only happens while running, so a second call does not close twice. stopSelf and the
     * idle broadcast happen on every call.
     */
    private void stopNC() {
        if (mRunning.get()) {
            mRunning.set(false);
            mState = 0;
            closeRemote();
            closeTun();
        }

        stopSelf(mStartId);
        publishState(0);
    }

    /**
     * Dropped silently before startNC has created the handler, or when toasts are disabled in the
     * settings.
     */
    private void toastMsg(final String msg) {
        if (null != mHandler) {
            if (mToastMsg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SPNCService.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * The worker loop: it connects step by step until both bits are set, then pumps traffic until
     * mRunning is cleared.
     */
    public void run() {
        long errorTime = 0;
        int  errorTimes = 0;
        mState = 0;

        // 64 KiB for buffered gateway frames, 16 KiB for one TUN packet plus its header.
        mSSLData = new byte[1024*64];
        mTunData = new byte[1024*16];

        publishState(0);
        while (mRunning.get()) {
            if ((mState & STATE_RUN) == STATE_RUN) {
                final int r = readRemoteGateway();
                // readLocalTun is skipped when the gateway read failed. The 5 ms sleep happens
                // only when both sides were idle, for example r == 0 and the TUN read returns 0;
                // any traffic loops again at once.
                if (r >= 0 && readLocalTun() == 0 && r == 0) {
                    sleepEx(5);
                }
                continue;
            }

            if (!mRunning.get()) {
                break;
            }

            // connecting
            publishState(1);
            // errorTime starts at 0 and is reset to 0 after a success, so the first attempt and a
            // reconnect after a dropped link are immediate. Only a step that failed within the
            // last 5 s causes a wait.
            if ((System.currentTimeMillis()-errorTime) < 5000) {
                sleepEx(5000);
            }

            if (!mRunning.get()) {
                break;
            }

            mLog.v("SecVpnService.state = 0x%04X", mState);
            int stat = 0xff;
            // The handshake must come first because openTun needs mIFConfig from the gateway
            // response.
            if ((mState & STATE_SSL) == 0) {
                toastMsg("正在连接VPN服务器");
                handshake();
                stat = STATE_SSL;
            } else if ((mState & STATE_TUN) == 0) {
                openTun();
                stat = STATE_TUN;
            }

            if ((mState & STATE_RUN) == STATE_RUN) {
                // connected
                publishState(2);
                toastMsg("连接VPN服务器成功");
            }

            // errorTime is set only when the step just tried did not set its bit. errorTimes is
            // reset once both bits are set, and is otherwise only logged.
            errorTime = (mState&stat)==0 ? System.currentTimeMillis() : 0;
            errorTimes = (mState&STATE_RUN)==STATE_RUN ? 0 : errorTimes + 1;
            mLog.d("errorTimes=%d", errorTimes);
        }

        closeRemote();
        closeTun();
        stopNC();
        toastMsg("VPN连接退出");
    }

    private void sleepEx(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }

    /**
     * Returns without changing state when there is no network, so the loop backs off and retries.
     * The socket is blocking during authorization and switched to non-blocking only for the pump
     * loop.
     */
    private void handshake() {
        mLog.d("SecVpnService.handshake");
        if (!SPNetUtil.isNetworkAvailable(this)) {
            return;
        }

        try {
            closeRemote();
            final int port = SPLibBridge.getRelayPort();
            mSSLConn = SocketChannel.open(new InetSocketAddress("127.0.0.1", port));
            mSSLConn.configureBlocking(true);

            GatewayRsp rsp = GatewayAgentAuth.ncAuthorize(new GatewayLink(mSSLConn.socket()), mTicket, mUsername);
            mLog.v("SecVpnService.handshake app_port=%d, server-rsp=%08X", mSSLConn.socket().getLocalPort(), rsp.errcode);
            if (rsp.errcode == 0) {
                mState |= STATE_SSL;
                mSSLLen = 0;
                mSSLConn.configureBlocking(false);

                SPNCIFConfigInfo newCfg = (SPNCIFConfigInfo)rsp.getData();
                // An unchanged tunnel address keeps the existing TUN. A new address clears
                // STATE_TUN, so the loop rebuilds the interface next.
                if ((null == mIFConfig) || !(mIFConfig.ipaddr.equals(newCfg.ipaddr))) {
                    mState &= ~STATE_TUN;
                }
                mIFConfig = newCfg;
                mLog.v("SecVpnService.handshake ip=%s", mIFConfig.ipaddr);

                SPIPPool exclusionPool = SPIPPool.exclusionPool();
                exclusionPool.pushIP(mVpnIP);
                SPIPPool routePool = new SPIPPool();
                routePool.setExclusions(exclusionPool.getIPRanges());
                // Each gateway route is a pair of address and mask strings, converted into a
                // start/end range before merging.
                for (String[] r : mIFConfig.routes) {
                    long ipstart = SPIPUtil.ipToLong(r[0]);
                    long mask = SPIPUtil.ipToLong(r[1]);
                    long ipend = SPIPUtil.getEndAddress(ipstart, mask);
                    routePool.pushIPRange(ipstart, ipend);
                }
                mIFConfig.routeList.clear();
                mIFConfig.routeList.addAll(routePool.combine().makeRouteTable());

                // Gateway DNS servers are added to the black pool, which is already combined once
                // in parseUserData.
                if (mInetBlocking) {
                    for (String dns : mIFConfig.dns) {
                        mInetBlockingBlackPool.pushIP(dns);
                    }
                    mInetBlockingBlackPool.combine();
                    mLog.v("mInetBlockingBlackPool %s", mInetBlockingBlackPool.toString());
                }
                return;
            } else if ((rsp.errcode&0xffff) == 1028) {
                if (mLoginRenew) {
                    // renew
                    GatewayAgentAuth.loginRenew(mVpnIP, mVpnPort, PortalSession.instance(this).makeLoginJSon());
                } else {
                    stopNC();
                }
            }
        } catch (Exception e) {
            mLog.d(e);
        }
        // Reached on every failure path, so a half-open relay connection is never kept.
        closeRemote();
    }

    private void openTun() {
        mLog.d("SecVpnService.openTun");
        try {
            closeTun();

            StringBuilder sb = new StringBuilder();

            // The tunnel address is a single /32 host address with a 1400-byte MTU.
            final int mtu = 1400;
            final int prefix = 32;
            sb.append("NCTunnel: ");
            sb.append("SSLVPN-" + mIFConfig.ipaddr);

            sb.append("\nAddr: ").append(mIFConfig.ipaddr).append("/").append(prefix);
            sb.append("\nMtu: ").append(mtu);

            List<SPIPCIDR> routeList = null;
            Builder builder = new Builder();
            builder.setMtu(mtu);
            builder.addAddress(mIFConfig.ipaddr, 32);

            String ver = Build.VERSION.RELEASE;
            if (Build.VERSION.SDK_INT == 19 && !ver.startsWith("4.4.3") && !ver.startsWith("4.4.4") && !ver.startsWith("4.4.5") && !ver.startsWith("4.4.6")) {
            }

            // Route choice: blocking mode tunnels everything not excluded, routeAuto tunnels only
            // service ranges, otherwise the routes pushed by the gateway are used.
            if (mInetBlocking) {
                sb.append("\nrouteMode: ").append("internet blocking");

                routeList = mInetBlockingRouteList;
            }
            else if (mIFConfig.routeAuto) {
                sb.append("\nrouteMode: ").append("by services");
                routeList = mSvcRouteList;
            } else {
                sb.append("\nrouteMode: ").append("vpn-server");
                routeList = mIFConfig.routeList;
            }

            for (SPIPCIDR r : routeList) {
                final String route = SPIPUtil.longToIP(r.address);
                // Exceptions are caught per route, so one rejected route does not abort the whole
                // setup.
                try {
                    builder.addRoute(route, r.prefix);
                    mLog.v("Add route: %s/%d (%s)", route, r.prefix, SPIPUtil.cidrToRoute(r));
                } catch (Exception e) {
                    mLog.d(e);
                }
            }

            // System DNS servers are added only when the gateway sent its own; duplicates are
            // removed first so each server is added once.
            Set<String> dns_list = SPIPUtil.getSystemDnsList();
            List<String> allow_list = new ArrayList<>();

            // set dns
            if (null != mIFConfig.dns && mIFConfig.dns.length > 0) {
                for (String dns : mIFConfig.dns) {
                    sb.append("\ndns: ").append(dns);
                    // Each gateway DNS server other than the VPN server gets a /32 route and goes
                    // into allow_list, which is passed to SPLibBridge once the TUN is up.
                    if (!dns.equals(mVpnIP)) {
                        builder.addRoute(dns, 32);
                        allow_list.add(dns);
                    }
                    builder.addDnsServer(dns);
                    dns_list.remove(dns);
                }

                for (String dns : dns_list) {
                    sb.append("\ndns: ").append(dns);
                    builder.addDnsServer(dns);
                }
            }

            // setBlocking, allowFamily and addDisallowedApplication only exist from API 21, so
            // older devices skip all three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android 5.0.0 = 21
                // Reads then do not wait for packets; readLocalTun stops as soon as a read yields
                // less than one byte.
                setNonBlocking(builder);
                allowAFFamilies(builder);

                setBypassPackageNames(builder);

                // Samsung Android 5.0+ devices ignore DNS servers outside the VPN range. To enable DNS resolution a route to your DNS Server must be added.
                if ("samsung".equalsIgnoreCase(Build.BRAND)) {
                    for (String dns : dns_list) {
                        mLog.v("Samsung Android 5.0+ devices ignore DNS servers outside the VPN range. To enable DNS resolution a route to your DNS Server (%s) has been added.", dns);
                        builder.addRoute(dns, 32);
                        allow_list.add(dns);
                    }
                }
            }

            builder.setSession("SSLVPN - " + mIFConfig.ipaddr);

            // Created once and reused across rebuilds; FLAG_IMMUTABLE is added on API 23 and
            // later.
            if (null == mPendingIntent) {
                Intent conf_intent = new Intent(getBaseContext(), SPNCConfigActivity.class);
                mPendingIntent = PendingIntent.getActivity(this, 0, conf_intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
            }
            builder.setConfigureIntent(mPendingIntent);

            // Attempt to setup a TUN device
            if ((mTunFD = builder.establish()) != null) {
                mTunIns = new FileInputStream(mTunFD.getFileDescriptor());
                mTunOuts = new FileOutputStream(mTunFD.getFileDescriptor());

                mLog.i(sb.toString());
                mState |= STATE_TUN;

                // Switched off again in closeTun, so the bridge only sees the config while a TUN
                // is open.
                SPLibBridge.setNCConfig(true, mSvcList, allow_list);
            } else {
                toastMsg("启动NC失败");
                mLog.i("Build VpnService failed.");
                mLog.v(sb.toString());
            }
        } catch (Exception e) {
            toastMsg("启动NC失败");
            mLog.d(e);
            closeTun();
        }
    }

    private void setNonBlocking(Builder builder) {
        builder.setBlocking(false);
    }

    private void allowAFFamilies(Builder builder) {
        builder.allowFamily(OsConstants.AF_INET);
    }

    /**
     * Each package is added separately and failures are swallowed, so an uninstalled package does
     * not block the others.
     */
    private void setBypassPackageNames(Builder builder) {
        if (null == mBypassPkgNames || mBypassPkgNames.size() ==0) {
            return ;
        }

        for (String pkgName : mBypassPkgNames) {
            try {
                builder.addDisallowedApplication(pkgName);
            } catch (Exception e){
            }
        }
    }

    /**
     * The two streams are only dropped, not closed; they share the descriptor that mTunFD.close()
     * releases.
     */
    private void closeTun() {
        mLog.i("closeTun");

        SPLibBridge.setNCConfig(false, null, null);
        if (null != mTunFD) {
            try { mTunFD.close(); } catch (Exception e) { }
            mTunFD = null;
        }

        mTunIns = null;
        mTunOuts = null;
    }

    private void closeRemote() {
        mLog.i("closeRemote");
        if (null != mSSLConn) {
            try { mSSLConn.close(); } catch (Exception e) { }
            mSSLConn = null;
        }
    }

    /**
     * Each packet is read at offset 12, its MSS adjusted, and a 12-byte header written in front:
     * tag, length n+4, then zero. A 60-byte packet goes out as 72 bytes with length field 64.
     * Returns the total bytes read; a write failure clears STATE_SSL, and a read failure clears
     * STATE_TUN.
     */
    private int readLocalTun() {
        int count = 0;

        try {
            for (;;) {
                final int n = mTunIns.read(mTunData, 12, mTunData.length-12);
                if (n < 1) {
                    break;
                }

                count += n;

                final ByteBuffer buf = ByteBuffer.wrap(mTunData);
                SPIPUtil.fixIPPacketMSS(mTunData, 12, n);
                ((Buffer) buf).position(0);

                buf.putInt(0x0100000A); // packet tag
                buf.putInt(n+4); // container/length(header/+data)
                buf.putInt(0); // ver + code + category + cmdid, all zero

                ((Buffer) buf).position(0); // position is 0 now, limit is buf size now.
                ((Buffer) buf).limit(n+12);

                try {
                    mSSLConn.write(buf);
                } catch (Exception e) {
                    mLog.v(e);
                    mLog.d("SSL write exception");
                    mState &= ~STATE_SSL;
                    return -1;
                }
            }

            return count;
        } catch (Exception e) {
            mLog.v(e);
        }

        mState &= ~STATE_TUN;
        return -1;
    }

    /**
     * Appends to the receive buffer after mSSLLen, then writes every complete frame to the TUN.
     * The length field counts 4 bytes beyond the payload, so field 64 means a 60-byte payload and
     * a 72-byte frame. Returns the bytes read, 0 when nothing arrived, or -1 on error or end of
     * stream.
     */
    private int readRemoteGateway() {
        try {
            final ByteBuffer buf = ByteBuffer.wrap(mSSLData, mSSLLen, mSSLData.length - mSSLLen);
            final int n = mSSLConn.read(buf);
            if (n > 0) {
                // handle data
                mSSLLen += n;
                while (mRunning.get()) {
                    if (mSSLLen < 12) {
                        break;
                    }

                    ((Buffer) buf).position(0);
                    final int tag = buf.getInt();
                    final int len = buf.getInt()-4; // container/length(header/+data)
                    // A length field below 4 means the stream is out of step, so the SSL side is
                    // dropped and reconnected.
                    if (len < 0) {
                        mLog.d("runReadRemote, mRLen=%d, tag=0x%08x, len=%d", mSSLLen, tag, len);
                        mLog.d("SSL read error");
                        mState &= ~STATE_SSL;
                        return -1;
                    }

                    // The frame is incomplete; its bytes stay buffered until later reads complete
                    // it.
                    if (len > mSSLLen - 12) {
                        break;
                    }

                    try {
                        mTunOuts.write(mSSLData, 12, len);
                    } catch (Exception e) {
                        mLog.v(e);
                        mState &= ~STATE_TUN;
                        return -1;
                    }

                    ((Buffer) buf).position(12+len);
                    ((Buffer) buf).limit(mSSLLen);
                    // Moves the bytes after this frame to index 0, so the next frame header is
                    // always at the start of mSSLData.
                    buf.compact();
                    mSSLLen -= 12 + len;
                }

                return n;
            } else if (n == 0) {
                return 0;
            }

            mLog.d("SSL read error count=%d", n);
            mState &= ~STATE_SSL;
            return -1;
        } catch (Exception e) {
            mLog.v(e);
        }

        mState &= ~STATE_SSL;
        return -1;
    }
}
