package com.garvira.comm.utils;

import com.garvira.sportal.entry.IPHost;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Name-to-address table of the user's host list: a fixed address given with the host is kept, a
 * host without one is resolved.
 */
public class SPHostsCache {

    private final Map<String, String> mHosts = new HashMap<String, String>();

    public void flushCache(List<IPHost> iphosts) {
        if (iphosts == null) return;
        for (IPHost iphost : iphosts) {
            if (iphost == null || iphost.host == null || iphost.host.length() == 0) continue;
            String ip = iphost.ip;
            if (ip == null || ip.length() == 0) {
                try {
                    ip = InetAddress.getByName(iphost.host).getHostAddress();
                } catch (Exception e) {
                    continue;
                }
            }
            synchronized (mHosts) {
                mHosts.put(iphost.host, ip);
            }
        }
    }
}
