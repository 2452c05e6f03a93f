package com.garvira.comm.utils;

import com.garvira.comm.net.SPIPCIDR;
import com.garvira.comm.net.SPIPPool;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Set;

/** IPv4 helpers; addresses are unsigned 32-bit values in a long. */
public class SPIPUtil {

    /** Text that is not a dotted IPv4 address gives 0. */
    public static long ipToLong(String ip) {
        if (ip == null) return 0;
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) return 0;
        long value = 0;
        for (String part : parts) {
            int n = SPStringUtil.parseInt(part);
            if (n < 0 || n > 255) return 0;
            value = (value << 8) | n;
        }
        return value;
    }

    public static String longToIP(long ip) {
        return ((ip >> 24) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 8) & 0xff) + "." + (ip & 0xff);
    }

    /** A prefix length as a dotted mask: 24 gives 255.255.255.0. */
    public static String lenToMask(int len) {
        if (len <= 0) return "0.0.0.0";
        if (len > 32) len = 32;
        return longToIP((0xffffffffL << (32 - len)) & 0xffffffffL);
    }

    public static long getStartAddress(long ip, long mask) {
        return ip & mask;
    }

    public static long getEndAddress(long ip, long mask) {
        return (ip & mask) | (~mask & 0xffffffffL);
    }

    /** A host name resolved to its address text; on failure the name itself. */
    public static String nameToIP(String name) {
        try {
            return InetAddress.getByName(name).getHostAddress();
        } catch (Exception e) {
            return name;
        }
    }

    public static String cidrToRoute(SPIPCIDR cidr) {
        return longToIP(cidr.address) + "/" + lenToMask(cidr.prefix);
    }

    /**
     * Rules split by sep, each an address, a range "a-b" or a subnet "a/len" or "a/mask".
     */
    public static SPIPPool ipRulesToPool(String rules, String sep) {
        SPIPPool pool = new SPIPPool();
        for (String rule : rules.split(java.util.regex.Pattern.quote(sep))) {
            rule = rule.trim();
            if (rule.length() == 0) continue;
            int pos = rule.indexOf('-');
            if (pos > 0) {
                pool.pushIPRange(ipToLong(rule.substring(0, pos)), ipToLong(rule.substring(pos + 1)));
                continue;
            }
            pos = rule.indexOf('/');
            if (pos > 0) {
                String mask = rule.substring(pos + 1).trim();
                long m = mask.indexOf('.') < 0 ? ipToLong(lenToMask(SPStringUtil.parseInt(mask))) : ipToLong(mask);
                long ip = ipToLong(rule.substring(0, pos));
                pool.pushIPRange(getStartAddress(ip, m), getEndAddress(ip, m));
                continue;
            }
            pool.pushIP(rule);
        }
        return pool;
    }

    /** The DNS servers of the system properties net.dns1..4 (empty where they can't be read). */
    public static Set<String> getSystemDnsList() {
        Set<String> list = new LinkedHashSet<String>();
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            for (int i = 1; i <= 4; i++) {
                String dns = (String) get.invoke(null, "net.dns" + i);
                if (dns != null && dns.length() > 0) list.add(dns);
            }
        } catch (Exception e) {
        }
        return list;
    }

    private static final int MAX_MSS = 1360;

    /**
     * Lowers the MSS option of a TCP SYN packet at buf[off..off+len) to fit the tunnel's MTU, and
     * fixes the TCP checksum. Other packets are left alone.
     */
    public static void fixIPPacketMSS(byte[] buf, int off, int len) {
        if (len < 40 || (buf[off] & 0xf0) != 0x40 || buf[off + 9] != 6) return;
        int ihl = (buf[off] & 0x0f) * 4;
        int tcp = off + ihl;
        if (tcp + 20 > off + len || (buf[tcp + 13] & 0x02) == 0) return;
        int hlen = ((buf[tcp + 12] >> 4) & 0x0f) * 4;
        int opt = tcp + 20;
        int end = Math.min(tcp + hlen, off + len);
        while (opt < end) {
            int kind = buf[opt] & 0xff;
            if (kind == 0) break;
            if (kind == 1) {
                opt++;
                continue;
            }
            if (opt + 1 >= end) break;
            int olen = buf[opt + 1] & 0xff;
            if (olen < 2) break;
            if (kind == 2 && olen == 4 && opt + 3 < end) {
                int mss = ((buf[opt + 2] & 0xff) << 8) | (buf[opt + 3] & 0xff);
                if (mss > MAX_MSS) {
                    // incremental checksum update (RFC 1624)
                    int sum = (~(((buf[tcp + 16] & 0xff) << 8) | (buf[tcp + 17] & 0xff))) & 0xffff;
                    sum += (~mss) & 0xffff;
                    sum += MAX_MSS;
                    while ((sum >> 16) != 0) sum = (sum & 0xffff) + (sum >> 16);
                    sum = ~sum & 0xffff;
                    buf[tcp + 16] = (byte) (sum >> 8);
                    buf[tcp + 17] = (byte) sum;
                    buf[opt + 2] = (byte) (MAX_MSS >> 8);
                    buf[opt + 3] = (byte) MAX_MSS;
                }
                return;
            }
            opt += olen;
        }
    }
}
