/*
 * JSON request named get_userdata that sends a client OS code, the gateway address and port held
 * in PortalSession, an antivirus flag, and a one-item hb_list with PortalSession.hwaddr.
 */
package com.garvira.sportal.gateway.msg;

import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.service.PortalSession;

import org.json.JSONArray;
import org.json.JSONObject;

/** @exclude */
public class GetUserDataReq extends GatewayReq {
    public GetUserDataReq() {
        super(33554949);
        this.msgid = "get_userdata";
    }

    @Override
    protected void buildJSON(JSONObject json) {
        SPStringUtil.jsonPut(json, "clientos", 91);
        SPStringUtil.jsonPut(json, "serverip", PortalSession.vpnHost());
        SPStringUtil.jsonPut(json, "server_port", PortalSession.vpnPort());
        SPStringUtil.jsonPut(json, "antivirus", "1");

        JSONArray array = new JSONArray();
        array.put(PortalSession.hwaddr);
        SPStringUtil.jsonPut(json, "hb_list", array);
    }
}
