/*
 * Turns service entries from the gateway's JSON into SPServiceInfo records. parseService copies
 * the plain fields and passes the server name and IP text to parseServiceIP, which yields a host
 * name and a first and last IPv4 address. It passes the port text to parseServicePort, which
 * yields a merged list of port ranges. Addresses are handled as unsigned 32-bit values held in
 * longs and turned back into text with SPIPUtil.longToIP. portListToString renders a range list as
 * text.
 */
package com.garvira.sportal.gateway;

import android.text.TextUtils;

import com.garvira.comm.net.SPPortRange;
import com.garvira.comm.utils.SPIPUtil;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.entry.SPServiceHostInfo;
import com.garvira.sportal.entry.SPServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class GatewayMsgParser {

    public static SPServiceInfo parseService(JSONObject jsonsvc, boolean useVPN) {
        SPServiceInfo service = new SPServiceInfo();

        service.id = jsonsvc.optInt("id");
        service.name = jsonsvc.optString("name");
        service.access = jsonsvc.optInt("accesstype");
        // flag becomes 2 only when the VPN is in use and the access type is RDP; every other case
        // gives 0.
        service.flag = (useVPN && SPServiceInfo.ACCESS_RDP == service.access ? 2 : 0);
        service.type = jsonsvc.optInt("servicetype");
        service.hostname = jsonsvc.optString("servername");
        service.path = jsonsvc.optString("path");

        // parseServiceIP may rewrite the host name, so the name read above is replaced by the
        // returned one.
        SPServiceHostInfo hostinfo = parseServiceIP(service.access, service.hostname, jsonsvc.optString("serverip", ""));
        service.hostname = hostinfo.hostname;
        service.ip_start = hostinfo.ip_start;
        service.ip_end = hostinfo.ip_end;

        service.ports = parseServicePort(jsonsvc.optString("typeport", ""));

        return service;
    }

    public static SPServiceHostInfo parseServiceIP(int accessType, String hostname, String serverip) {
        long iplo = 0;
        // 2^32 - 1 is the largest IPv4 address as an unsigned value.
        long iphi = (1L << 32) - 1;

        // The literal "any" covers the whole address space and forces both the name and the
        // address to "any".
        if ("any".equals(hostname)) {
            iplo = 0L;
            iphi = (1L << 32) - 1;
            hostname = serverip = "any";
        } else {
            int xpos = hostname.indexOf('/');
            if (xpos > 0 && accessType == SPServiceInfo.ACCESS_NC) {
                long ip = SPIPUtil.ipToLong(hostname.substring(0, xpos));
                long netmask = SPIPUtil.ipToLong(hostname.substring(xpos + 1).trim());

                iplo = (ip & netmask);
                iphi = (iplo | ~netmask);
            } else {
                // Anything after an '@' in the name is dropped.
                xpos = hostname.indexOf('@');
                if (xpos > 0) {
                    hostname = hostname.substring(0, xpos);
                }

                // serverip may list several addresses split by ';', ',' or '|'; the first
                // non-blank entry, trimmed, is used, and if all entries are blank the text stays
                // as it was.
                String[] ips = serverip.split("[;,|]");
                for (int i = 0; ips != null && i < ips.length; i++) {
                    if (ips[i] != null && !TextUtils.isEmpty(ips[i].trim())) {
                        serverip = ips[i].trim();
                        break;
                    }
                }

                xpos = serverip.indexOf('-');
                if (xpos > 0) {
                    iplo = SPIPUtil.ipToLong(serverip.substring(0, xpos).trim());
                    iphi = SPIPUtil.ipToLong(serverip.substring(xpos + 1).trim());
                } else {
                    xpos = serverip.indexOf('/');
                    if (xpos > 0) {
                        long ip = SPIPUtil.ipToLong(serverip.substring(0, xpos).trim());
                        String netmask = serverip.substring(xpos + 1).trim();
                        // The mask may be a prefix length; e.g. 24 is turned into a dotted mask
                        // through lenToMask before the start and end are computed.
                        if (TextUtils.isDigitsOnly(netmask)) {
                            netmask = SPIPUtil.lenToMask(SPStringUtil.parseInt(netmask));
                        }
                        long mask = SPIPUtil.ipToLong(netmask);
                        iplo = SPIPUtil.getStartAddress(ip, mask);
                        iphi = SPIPUtil.getEndAddress(ip, mask);
                    } else {
                        // Host IP
                        iplo = iphi = SPIPUtil.ipToLong(serverip.trim());
                    }
                }
            }
        }

        // A host list is replaced by the selected server address
        if (hostname.indexOf('|') != -1) {
            hostname = serverip;
        }

        SPServiceHostInfo hostinfo = new SPServiceHostInfo();
        hostinfo.hostname = hostname;
        hostinfo.ip_start = SPIPUtil.longToIP(iplo);
        hostinfo.ip_end = SPIPUtil.longToIP(iphi);

        return hostinfo;
    }

    public static List<SPPortRange> parseServicePort(String portlist) {
        List<SPPortRange> ports = new ArrayList<SPPortRange>();

        // Upper-casing first makes every match below case-insensitive.
        String svcports = portlist.toUpperCase(Locale.ENGLISH);
        int icmp = svcports.indexOf("ICMP");
        int any = svcports.indexOf("ANY");
        int na = svcports.indexOf("NA");
        // Any occurrence of ICMP, ANY or NA anywhere in the text, even inside another word, yields
        // the single range 0-65535 with protocol 0, and the entries are not parsed.
        if (any >= 0 || icmp >= 0 || na >= 0) {
            // Any TCP/UDP port
            ports.add(new SPPortRange(0, 65535, 0));
        } else {
            // T:80|U:80|T:443|T:8080-8081
            String[] arrports = svcports.split(Pattern.quote("|"));
            for (int i = 0; i < arrports.length; i++) {
                // Entries without a ':' after at least one character are skipped.
                int ppos = arrports[i].indexOf(':');
                if (ppos > 0) {
                    int proto;
                    String strproto = arrports[i].substring(0, ppos);
                    String strport = arrports[i].substring(ppos + 1);
                    int ppos_to = strport.indexOf('-');

                    int from, to;
                    if (ppos_to > 0) {
                        from = SPStringUtil.parseInt(strport.substring(0, ppos_to));
                        to = SPStringUtil.parseInt(strport.substring(ppos_to + 1));
                    } else {
                        from = to = SPStringUtil.parseInt(strport);
                    }

                    // Entries with a start of 0 or less, or an end below the start, are dropped;
                    // e.g. "T:0" or "T:90-80".
                    if (from > 0 && to >= from) {
                        // T maps to 1, U to 2 and any other letter to 0; portListToString prints
                        // these codes as tcp, udp and any.
                        if (strproto.equals("T")) {
                            proto = 1;
                        } else if (strproto.equals("U")) {
                            proto = 2;
                        } else {
                            proto = 0;
                        }

                        ports.add(new SPPortRange(from, to, proto));
                    }
                }
            }
        }

        // Sorted with SPPortRange's own ordering before merging, because the merge only looks
        // forward from each range.
        Collections.sort(ports);

        // Reduce lists
        for (int i = 0; i < ports.size(); i++) {
            // Each later range that overlaps or touches the current one, meaning its start is at
            // most the current end + 1, is absorbed: the current end grows and the absorbed range
            // is zeroed. For example, 80-80 followed by 81-90 becomes 80-90. Protocol codes are
            // not compared, and the kept range keeps its own code.
            SPPortRange curp = ports.get(i);
            // An end of 0 only marks an absorbed range, since every range added above ends at 1 or
            // more; such ranges are skipped here.
            if (curp.to > 0) {
                for (int j = i + 1; j < ports.size(); j++) {
                    SPPortRange nextp = ports.get(j);
                    if (nextp.to > 0 && curp.to >= (nextp.from - 1)) {
                        curp.to = Math.max(curp.to, nextp.to);
                        nextp.from = nextp.to = 0;
                    }
                }
            }
        }

        // Zeroed ranges are removed through the iterator so the list can shrink during the walk.
        Iterator<SPPortRange> itr = ports.iterator();
        while (itr.hasNext()) {
            SPPortRange curp = itr.next();
            if (curp.to == 0) {
                itr.remove();
            }
        }

        return ports;
    }

    public static String portListToString(List<SPPortRange> ports) {
        StringBuilder sb = new StringBuilder();
        for (SPPortRange range : ports) {
            // Each range prints as protocol:from-to followed by ';', e.g. tcp:80-90; an empty list
            // gives "".
            sb.append(range.proto == 1 ? "tcp" : (range.proto == 2 ? "udp" : "any"))
                .append(":").append(range.from).append("-").append(range.to)
                .append(";");
        }
        return sb.toString();
    }
}
