/*
 * Serializable bundle of connection settings that SPNCService reads from the "ncdata" intent
 * extra; parseUserData copies each field into service state and builds route tables from the
 * lists. Defaults are port 443, internet blocking off, auto login off and toasts on.
 */
package com.garvira.sportal.sdk.vpn;

import com.garvira.comm.net.SPIPRange;
import com.garvira.sportal.entry.SPServiceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPNCDataInfo implements Serializable {
    private static final long serialVersionUID = -5443388683841050280L;
    /**
     * Ticket passed with username to the gateway authorization during the handshake.
     */
    public byte[] ticket;
    public String vpn_ip;               // vpn server ip
    public int vpn_port = 443;          // vpn server port
    public List<SPServiceInfo> svcList = new ArrayList<SPServiceInfo>();
    public String username;
    public String smxEncryptAlgorithm;
    public boolean inetBlockingEnable = false;
    /**
     * Only used when inetBlockingEnable is true; these ranges are added to the exclusions, so they
     * stay out of the tunnel routes.
     */
    public List<SPIPRange> inetBlockingBlackList = new ArrayList<>();
    /**
     * Applications listed here are excluded from the VPN through addDisallowedApplication, on API
     * 21 and later only.
     */
    public List<String> bypassPkgNames = new ArrayList<>();
    public List<String> bypassIPs = new ArrayList<>();
    /**
     * When true, a gateway reply code 1028 triggers a login renewal instead of stopping the
     * tunnel.
     */
    public boolean autoLogin = false;
    public boolean toastMsg = true;

    /**
     * Leaves out ticket, bypassIPs, autoLogin and toastMsg.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("SPNCDataInfo[vpn=" + vpn_ip + ":" + vpn_port)
                .append(",username=" + username)
                .append(",smxEncryptAlgorithm=" + smxEncryptAlgorithm)
                .append(",svcList=" + svcList)
                .append(",inetBlockingEnable=" + inetBlockingEnable)
                .append(",inetBlockingBlackList=" + inetBlockingBlackList)
                .append(",bypassPkgNames=" + bypassPkgNames)
                .append("]").toString();
    }
}
