/*
 * Serializable bundle of per-user session data: VPN address, credentials, device and option
 * fields, the user's policy, a host list and the proxy and NC service lists. Every field has a
 * non-null default, so a fresh object can be read without null checks.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPUserDataInfo implements Serializable {
    private static final long serialVersionUID = 5947365848437806608L;

    public String vpn_ip = ""; //vpn ip
    public String userpass = "";//userpass
    public int needsBind = 0;
    public String machineid = "";
    public int compress = 0;      //达到压缩条件，是否需要压缩
    public long deviceTime = 0;
    public String username = "";
    public String userDomain = "";
    public int userExpires = 0;
    public int rdpOptimize = 0;
    public int noBlockHeaderEnabled = 0;
    public String smxEncryptAlgorithm = "";

    // MDM
    public SPUserPolicy policy = new SPUserPolicy();

    public List<IPHost> iphosts = new ArrayList<IPHost>();     //(hosts)用户策略-Host列表

    // Proxy
    public List<SPServiceInfo> proxySvcList = new ArrayList<SPServiceInfo>();

    // NC-app
    public List<SPServiceInfo> ncSvcList = new ArrayList<SPServiceInfo>();
}
