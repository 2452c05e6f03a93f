/*
 * Builds the login request body. buildJSON writes the auth server IDs from authsvr, the
 * credentials, fixed client fields, the host name, the renew flag and device information.
 * makeLoginJSon produces the same fields as a standalone string with a ticket given by the caller,
 * without going through build() or the session ticket.
 */
package com.garvira.sportal.gateway.msg;

import android.text.TextUtils;

import com.garvira.comm.utils.SPDeviceUtil;
import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.entry.SPAuthServerInfo;
import com.garvira.sportal.entry.SPLiteBundle;

import org.json.JSONObject;

public class LoginReq extends GatewayReq {
    public String username = "";
    public String password = "";
    public String cert = "";
    public String vpn_host;
    /**
     * 1 asks for a renewed login and 0 for a fresh one; the value is sent as "Renew".
     */
    public int renew = 0;

    /**
     * Must be set before building, since buildJSON reads its fields directly.
     */
    public SPAuthServerInfo authsvr;

    public LoginReq() {
        super(33554947);
        this.msgid = "login";
    }

    @Override
    protected void buildJSON(JSONObject json) {
        SPStringUtil.jsonPut(json, "AuthID", authsvr.id);
        SPStringUtil.jsonPut(json, "SubAuthID", authsvr.sub_id);
        SPStringUtil.jsonPut(json, "SubAuthType", authsvr.sub_type);

        SPStringUtil.jsonPut(json, "UserType", 2);
        SPStringUtil.jsonPut(json, "UserName", username);
        SPStringUtil.jsonPut(json, "Password", password);
        SPStringUtil.jsonPut(json, "CertPath", cert);
        SPStringUtil.jsonPut(json, "ClientIP", "");
        SPStringUtil.jsonPut(json, "ClientInf", "");
        SPStringUtil.jsonPut(json, "AccessMethod", 20);
        SPStringUtil.jsonPut(json, "AccessType", 0x2);
        SPStringUtil.jsonPut(json, "ClientDesc", "Android");
        SPStringUtil.jsonPut(json, "HostName", vpn_host);
        SPStringUtil.jsonPut(json, "Renew", renew);
        // Device details from SPDeviceUtil are nested as a JSON object.
        SPStringUtil.jsonPut(json, "DeviceInfo", SPStringUtil.mapToJSON(
            SPDeviceUtil.getDeviceInfo(null)));
    }

    public static String makeLoginJSon(int authid, int subid, int subtype,
                                       String username,
                                       String password,
                                       String vpn_host,
                                       boolean renew, String ticket,
                                       SPLiteBundle data) {
        LoginReq req = new LoginReq();
        req.putExtra(data);

        req.authsvr = new SPAuthServerInfo();
        req.authsvr.id = authid;
        req.authsvr.sub_id = subid;
        req.authsvr.sub_type = subtype;
        req.vpn_host = vpn_host;
        // The boolean becomes the 1 or 0 that the Renew field carries.
        req.renew = (renew ? 0x1 : 0x0);

        JSONObject json = new JSONObject();
        req.buildJSON(json);
        // A null or empty ticket is written as "".
        SPStringUtil.jsonPut(json, "ticket", TextUtils.isEmpty(ticket) ? "" : ticket);
        return json.toString();
    }
}
