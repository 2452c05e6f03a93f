/*
 * Serializable description of one service: id, name, protocol type, access mode, flag, host and
 * path, an IP range and a list of port ranges. getIP and getPort read the start of the range and
 * of the first port range, toString formats the fields for logs, and toJSON builds a JSONObject
 * from a subset of them.
 */
package com.garvira.sportal.entry;

import com.garvira.comm.net.SPPortRange;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.gateway.GatewayMsgParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SPServiceInfo implements Serializable {

    public static final int ACCESS_PROXY = 0;
    public static final int ACCESS_NC = 1;
    public static final int ACCESS_RDP = 4;

    public static final int TYPE_HTTP = 1;
    public static final int TYPE_HTTPS = 2;
    public static final int TYPE_FTP = 3;

    private static final long serialVersionUID = 283393694616026951L;
    public int id = 0;
    public String name = "";
    public int type = TYPE_HTTP;
    public int access = ACCESS_PROXY;
    public int flag = 0;
    public String hostname = "";
    public String path = "";
    public String ip_start = "";
    public String ip_end = "";
    public List<SPPortRange> ports = new ArrayList<SPPortRange>();

    public String getIP() {
        return ip_start;
    }

    public int getPort() {
        // Returns the lower bound of the first port range, or 0 when the list is empty.
        return ports.size() > 0 ? ports.get(0).from : 0;
    }

    public String toString() {
        return "ServiceInfo[id=" + id + ",name=" + name + ",type=" + type + ",access=" + access + ",hostname='" + hostname + "',path='" + path + "',ip=" + ip_start + "-" + ip_end + ",port=" + ports + "]";
    }

    /**
     * Numbers are written as strings, the IP range as "start-end" and the ports through
     * GatewayMsgParser.portListToString; name and path are left out.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        SPStringUtil.jsonPut(json, "id", String.valueOf(id));
        SPStringUtil.jsonPut(json, "type", String.valueOf(type));
        SPStringUtil.jsonPut(json, "access", String.valueOf(access));
        SPStringUtil.jsonPut(json, "flag", String.valueOf(flag));
        SPStringUtil.jsonPut(json, "hostname", hostname);
        SPStringUtil.jsonPut(json, "ip", ip_start + "-" + ip_end);
        SPStringUtil.jsonPut(json, "port", GatewayMsgParser.portListToString(ports));
        return json;
    }
}
