/*
 * Starts and stops the client VPN service: startOrStopNC copies the current PortalSession user,
 * policy and bypass lists into an SPNCDataInfo. startNC keeps that object in mNCData and hands it
 * to SPNCService in a "startnc" intent, and stopNC stops the service. startNC saves the
 * application context so that a later stopNC can be called with a null context.
 */
package com.garvira.sportal.sdk.vpn;

import android.content.Context;
import android.content.Intent;

import com.garvira.comm.SPLog;
import com.garvira.comm.net.SPInetAddress;
import com.garvira.sportal.service.PortalSession;

/**
 * VPN服务管理
 *
 */
public class SPNCServiceManagement {

    public final static String MSG_ACTION = "com.garvira.sportal.sdk.vpn.MSG_ACTION";
    public final static String MSG_EXTRA_STATE = "com.garvira.sportal.sdk.vpn.MSG_EXTRA_STATE";
    public final static int STATE_STOPED = 0;
    public final static int STATE_CONNECTING = 1;
    public final static int STATE_CONNECTED = 2;
    public final static int REQUEST_CODE = 28259;

    private static SPLog log = SPLog.getLog("").prefix("nc");
    /**
     * Holds the data last passed to startNC. It is static, so it outlives the call and is the
     * object the start intent carries.
     */
    public static SPNCDataInfo mNCData =  null;
    private static Context mContext = null;

    /**
     * When disabled, only stopNC runs and toastMsg and autoLogin are ignored. When enabled, values
     * are copied from the session at this moment, so later session changes reach the service only
     * if this is called again.
     */
    public static void startOrStopNC(Context context, boolean enabled, boolean toastMsg, boolean autoLogin) {
        if (enabled) {
            PortalSession session = PortalSession.instance(context);
            SPNCDataInfo ncdata = new SPNCDataInfo();
            ncdata.ticket = session.me().ticket;
            ncdata.username = session.me().username;
            ncdata.vpn_ip = PortalSession.vpnHost();
            ncdata.vpn_port = PortalSession.vpnPort();
            ncdata.smxEncryptAlgorithm = session.userdata().smxEncryptAlgorithm;
            ncdata.svcList.addAll(session.userdata().ncSvcList);
            ncdata.autoLogin = autoLogin;
            ncdata.toastMsg = toastMsg;
            ncdata.inetBlockingEnable = session.userdata().policy.inetBlockingEnable;
            ncdata.inetBlockingBlackList.addAll(session.userdata().policy.inetBlockingBlackList);
            ncdata.bypassPkgNames.addAll(PortalSession.bypassPkgNames);
            // Only the ip field of each bypass address is passed on.
            if(PortalSession.bypassAddresses != null) {
                for (SPInetAddress addr : PortalSession.bypassAddresses) {
                    ncdata.bypassIPs.add(addr.ip);
                }
            }
            SPNCServiceManagement.startNC(context, ncdata);
        } else {
            SPNCServiceManagement.stopNC(context);
        }
    }

    public static void startNC(Context context, SPNCDataInfo ncdata) {
        // Null data or an empty service list makes this do nothing, so enabling with no NC
        // services silently has no effect.
        if(ncdata != null && ncdata.svcList.size() > 0) {
            log.v("NCServiceManagement.startNC: %s", ncdata.toString());
            mContext = context.getApplicationContext();
            if(mNCData != ncdata) mNCData = ncdata;
            Intent intent = new Intent(mContext, SPNCService.class);
            intent.putExtra("ncdata", mNCData);
            intent.setAction("startnc");
            context.startService(intent);
        }
    }

    public static void stopNC(Context context) {
        // With a null context, the one saved by startNC is used; if neither exists, nothing is
        // stopped.
        if(context == null) context = mContext;
        if(context != null) {
            SPNCService.setRunning(false);
            context.stopService(new Intent(context, SPNCService.class));
        }
    }

}
