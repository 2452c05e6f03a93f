/*
 * Base for gateway replies. parse() either reads a JSON string from a SacMsg body or keeps the
 * SacMsg itself. It then calls the parseJSON or parseTLV hook, which subclasses override to fill
 * their fields. setData and getData carry one untyped result object.
 */
package com.garvira.sportal.gateway.msg;

import android.text.TextUtils;

import org.json.JSONObject;
import org.json.JSONTokener;

public class GatewayRsp {
    public long reqid;
    public int len;
    public int tag;
    public int errcode;
    public String errmsg;

    protected Object _data = null;

    public JSONObject json = null;
    public SacMsg tlv = null;

    public GatewayRsp(long reqid) {
        this.reqid = reqid;
    }

    // ------------------------------------------------------------------------
    // Get/Set
    public <T> T getData() {
        // The cast is unchecked, so a wrong target type fails where the caller assigns the result.
        return _data == null ? null : (T) _data;
    }

    public <T> void setData(T object) {
        this._data = object;
    }

    // ------------------------------------------------------------------------
    public static final String removeBOM(String str) {
        // Strips a single leading U+FEFF byte-order mark; null or empty input gives "".
        if (!TextUtils.isEmpty(str)) {
            int pos = str.indexOf("\ufeff");
            if (pos == 0) {
                str = str.substring(1);
            }
            return str;
        }
        return "";
    }

    @Override
    public String toString() {
        return "GatewayRsp[tag=" + Long.toHexString(reqid) + ", " +
            "error=" + errcode + "/" + errmsg + ", json=" + json + "]";
    }

    public void parse(SacMsg tlv, boolean isJSON) {
        if (isJSON) {
            try {
                String jsonstr = tlv.getStr();
                // Any failure, including a body that isn't a JSON object, leaves an empty object
                // so that parseJSON still runs on something.
                json = (JSONObject) (new JSONTokener(jsonstr)).nextValue();
            } catch (Exception e) {
                json = new JSONObject();

                e.printStackTrace();
            }
            parseJSON();
        } else {
            this.tlv = tlv;
            parseTLV(tlv);
        }
    }

    // ------------------------------------------------------------------------
    // Methods
    protected void parseJSON() {
        // Parse json string
    }

    protected void parseTLV(SacMsg msg) {
        // Parse TLV object
    }
}
