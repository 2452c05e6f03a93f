/*
 * Builds each gateway request, sends it through GatewayAgent.request and parses the body into an
 * entry object only when errcode is 0 and a body came back. Portal, login, renew and user-data
 * replies are JSON. The NC authorization reply is a TLV message read field by field in a fixed
 * order. login and loginRenew share parseUserInfo, which stores the session ticket both as text
 * and in a fixed-length byte array. A failed reply is returned with no data set, so callers check
 * errcode before reading getData().
 */
package com.garvira.sportal.gateway;

import com.garvira.PLog;
import com.garvira.sportal.entry.IPHost;
import com.garvira.sportal.entry.SPAuthServerInfo;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.entry.SPNCIFConfigInfo;
import com.garvira.sportal.entry.SPPortalInfo;
import com.garvira.sportal.entry.SPServiceInfo;
import com.garvira.sportal.entry.SPUserDataInfo;
import com.garvira.sportal.entry.SPUserInfo;
import com.garvira.sportal.gateway.msg.GatewayReq;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.gateway.msg.GetUserDataReq;
import com.garvira.sportal.gateway.msg.LoginRenewReq;
import com.garvira.sportal.gateway.msg.LoginReq;
import com.garvira.sportal.gateway.msg.NCConnReq;
import com.garvira.sportal.gateway.msg.PutHostBind;
import com.garvira.sportal.gateway.msg.SacMsg;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Authentication requests to the gateway: portal info, login, user data, host binding, logout and
 * the NC tunnel authorization. Each reply's object is left in rsp.getData().
 */
public class GatewayAgentAuth {

    public static GatewayRsp getPortal(String host, int port) {
        GatewayReq req = new GatewayReq(GatewayAgent.VPN_GET_PORTAL);
        req.msgid = "get_portal";
        GatewayRsp rsp = GatewayAgent.request(req, host, port);
        // Only a successful reply with a JSON body is parsed; any other reply is returned as it
        // came back.
        if (rsp.errcode == 0 && rsp.json != null) {
            SPPortalInfo portal = new SPPortalInfo();
            JSONArray auths = rsp.json.optJSONArray("auth_list");
            // A missing auth_list leaves the list empty, entries that are not objects are skipped,
            // and optInt gives 0 for an absent number.
            for (int i = 0; auths != null && i < auths.length(); i++) {
                JSONObject jauth = auths.optJSONObject(i);
                if (jauth == null) continue;
                SPAuthServerInfo auth = new SPAuthServerInfo();
                auth.id = jauth.optInt("id");
                auth.name = jauth.optString("name", "");
                auth.type = jauth.optInt("type");
                auth.sub_id = jauth.optInt("sub_id");
                auth.sub_name = jauth.optString("sub_name", "");
                auth.sub_type = jauth.optInt("sub_type");
                portal.authList.add(auth);
                PLog.v("auth-server: %s", auth.name);
            }
            portal.terminalTypes = rsp.json.optInt("terminal_type");
            portal.antivirus = rsp.json.optInt("antivirus");
            portal.canUserRegist = rsp.json.optInt("user_regist");
            portal.certFlag = rsp.json.optInt("cert_flag");
            portal.showAuthen = rsp.json.optInt("show_authen");
            // Without password_policy the policy object keeps whatever values it was created with.
            JSONObject jpass = rsp.json.optJSONObject("password_policy");
            if (jpass != null) {
                portal.passwPolicy.firstLoginModify = jpass.optInt("first_login_modify");
                portal.passwPolicy.min = jpass.optInt("min");
                portal.passwPolicy.max = jpass.optInt("max");
                portal.passwPolicy.expireDays = jpass.optInt("expire_days");
                portal.passwPolicy.expireWarn = jpass.optInt("expire_warn");
            }
            rsp.setData(portal);
        }
        return rsp;
    }

    /** A successful reply carries the user id and the ticket of the new session. */
    public static GatewayRsp login(String host, int port, SPAuthServerInfo authsvr, String username, String password, int renew, SPLiteBundle extras) {
        LoginReq req = new LoginReq();
        req.putExtra(extras);
        req.authsvr = authsvr;
        req.username = username;
        req.password = password;
        req.vpn_host = host;
        req.renew = renew;
        // Login runs before any session exists, so the ticket fields carry no ticket text and a
        // fresh TICKET_LEN buffer.
        req.ticketstr = "";
        req.ticket = new byte[SPUserInfo.TICKET_LEN];

        GatewayRsp rsp = GatewayAgent.request(req, host, port);
        PLog.i("LOGIN RSP[%d, %s]", rsp.errcode, rsp.errmsg);
        if (rsp.errcode == 0 && rsp.json != null) {
            rsp.setData(parseUserInfo(rsp.json, authsvr, username));
        }
        return rsp;
    }

    /** Logs in again with an earlier login body (PortalSession.makeLoginJSon). */
    public static GatewayRsp loginRenew(String host, int port, String loginJson) {
        LoginRenewReq req = new LoginRenewReq(loginJson);
        GatewayRsp rsp = GatewayAgent.request(req, host, port);
        if (rsp.errcode == 0 && rsp.json != null) {
            // The renew reply carries no auth-server choice, so a blank SPAuthServerInfo is
            // attached and the username is taken from the reply itself.
            rsp.setData(parseUserInfo(rsp.json, new SPAuthServerInfo(), rsp.json.optString("username", "")));
        }
        return rsp;
    }

    private static SPUserInfo parseUserInfo(JSONObject json, SPAuthServerInfo authsvr, String username) {
        SPUserInfo me = new SPUserInfo();
        me.uid = json.optInt("uid");
        // The reply's username wins, and the name that was sent is used only when the key is
        // absent.
        me.username = json.optString("username", username);
        me.ticketstr = json.optString("ticket", "");
        byte[] ticket = me.ticketstr.getBytes(StandardCharsets.UTF_8);
        // The ticket text is copied as UTF-8 bytes into the fixed buffer. A ticket 8 bytes longer
        // than TICKET_LEN loses its last 8 bytes, and a shorter one fills only the front.
        System.arraycopy(ticket, 0, me.ticket, 0, Math.min(ticket.length, SPUserInfo.TICKET_LEN));
        me.isLoginRepeat = json.optInt("login_repeat") != 0;
        me.authsvr = authsvr;
        return me;
    }

    public static GatewayRsp getUserdata(String host, int port, SPLiteBundle extras) {
        GetUserDataReq req = new GetUserDataReq();
        req.putExtra(extras);
        GatewayRsp rsp = GatewayAgent.request(req, host, port);
        if (rsp.errcode == 0 && rsp.json != null) {
            JSONObject json = rsp.json;
            SPUserDataInfo data = new SPUserDataInfo();
            data.vpn_ip = json.optString("vpn_ip", "");
            data.userpass = json.optString("userpass", "");
            data.needsBind = json.optInt("need_bind");
            data.machineid = json.optString("machineid", "");
            data.compress = json.optInt("compress");
            data.deviceTime = json.optLong("device_time");
            data.username = json.optString("username", "");
            data.userDomain = json.optString("user_domain", "");
            data.userExpires = json.optInt("user_expires");
            data.rdpOptimize = json.optInt("rdp_optimize");
            data.noBlockHeaderEnabled = json.optInt("no_block_header");
            data.smxEncryptAlgorithm = json.optString("smx_encrypt_algorithm", "");
            // The policy reads its own fields from the same top-level object.
            data.policy.parseFromJSON(json);

            // hosts: "ip host" lines
            JSONArray hosts = json.optJSONArray("hosts");
            for (int i = 0; hosts != null && i < hosts.length(); i++) {
                String[] parts = hosts.optString(i, "").trim().split("\\s+");
                if (parts.length >= 2) {
                    IPHost iphost = new IPHost();
                    iphost.ip = parts[0];
                    iphost.host = parts[1];
                    data.iphosts.add(iphost);
                }
            }

            // One use_vpn flag covers the whole list and is passed to the parse of each service.
            boolean useVPN = json.optInt("use_vpn") != 0;
            JSONArray services = json.optJSONArray("services");
            for (int i = 0; services != null && i < services.length(); i++) {
                JSONObject jsvc = services.optJSONObject(i);
                if (jsvc == null) continue;
                SPServiceInfo svc = GatewayMsgParser.parseService(jsvc, useVPN);
                // NC services go to the tunnel list and every other access kind goes to the proxy
                // list.
                if (svc.access == SPServiceInfo.ACCESS_NC) {
                    data.ncSvcList.add(svc);
                } else {
                    data.proxySvcList.add(svc);
                }
            }
            rsp.setData(data);
        }
        return rsp;
    }

    public static boolean putHostbind(String host, int port) {
        GatewayRsp rsp = GatewayAgent.request(new PutHostBind(), host, port);
        // Only the error code is checked; the reply body is not read.
        return rsp.errcode == 0;
    }

    public static GatewayRsp logout(String host, int port, byte[] ticket, String ticketstr) {
        GatewayReq req = new GatewayReq(GatewayAgent.VPN_LOGOUT);
        req.msgid = "logout";
        req.ticket = ticket;
        req.ticketstr = ticketstr;
        // Logout sends the session ticket in both forms and returns the reply unparsed.
        return GatewayAgent.request(req, host, port);
    }

    /**
     * Authorizes the NC tunnel on an open link. The TLV reply holds the interface address, the
     * routes (count, then address and netmask each), the DNS servers (count, then each) and the
     * route-by-services flag.
     */
    public static GatewayRsp ncAuthorize(GatewayLink link, byte[] ticket, String username) {
        NCConnReq req = new NCConnReq(ticket, username);
        // Sent over the given open link instead of a host and port, so the authorization belongs
        // to that connection.
        GatewayRsp rsp = GatewayAgent.request(link, req);
        if (rsp.errcode == 0 && rsp.tlv != null) {
            SacMsg tlv = rsp.tlv;
            SPNCIFConfigInfo cfg = new SPNCIFConfigInfo();
            // The TLV fields are read in the order they appear in the reply; reading them in any
            // other order would misalign every later field.
            cfg.ipaddr = tlv.getStr();
            int nroutes = tlv.getInt();
            for (int i = 0; i < nroutes; i++) {
                // Java evaluates an array initializer left to right, so the first string read is
                // the address and the second is the netmask.
                cfg.routes.add(new String[]{tlv.getStr(), tlv.getStr()});
            }
            int ndns = tlv.getInt();
            // A negative count gives an empty array and the loop below runs zero times, so the
            // next getInt still reads the route flag.
            cfg.dns = new String[Math.max(ndns, 0)];
            for (int i = 0; i < ndns; i++) {
                cfg.dns[i] = tlv.getStr();
            }
            cfg.routeAuto = tlv.getInt() != 0;
            rsp.setData(cfg);
        }
        return rsp;
    }
}
