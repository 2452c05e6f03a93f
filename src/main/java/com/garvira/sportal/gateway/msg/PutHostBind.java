/*
 * JSON request named put_hostbind that reports a host-check result of 0 and a one-item hb_list
 * holding PortalSession.hwaddr.
 */
package com.garvira.sportal.gateway.msg;

import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.service.PortalSession;

import org.json.JSONArray;
import org.json.JSONObject;

/** @exclude */
public class PutHostBind extends GatewayReq {
    public PutHostBind() {
        super(33554950);
        this.msgid = "put_hostbind";
    }

    @Override
    protected void buildJSON(JSONObject json) {
        SPStringUtil.jsonPut(json, "hostcheck_result", 0);

        JSONArray array = new JSONArray();
        array.put(PortalSession.hwaddr);
        SPStringUtil.jsonPut(json, "hb_list", array);
    }
}
