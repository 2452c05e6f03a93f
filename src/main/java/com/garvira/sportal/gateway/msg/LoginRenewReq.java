/*
 * Resends a login JSON string with Renew set to 1, bypassing GatewayReq's body assembly.
 */
package com.garvira.sportal.gateway.msg;

import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.entry.SPAuthServerInfo;

import org.json.JSONObject;

public class LoginRenewReq extends GatewayReq {
    public String jsonstr;
    public SPAuthServerInfo authsvr;

    public LoginRenewReq(String json) {
        super(33554947);
        this.msgid = "login";

        try {
            JSONObject obj = new JSONObject(json);
            SPStringUtil.jsonPut(obj, "Renew", 0x1);
            this.jsonstr = obj.toString();
        } catch (Exception e) {
            this.jsonstr = json;
        }
    }

    @Override
    public String makeJSONString() {
        return jsonstr;
    }
}
