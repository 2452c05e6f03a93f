/*
 * Base for requests to the gateway. build() frames a request with SacMsg under the request's tag
 * and writes either one JSON string or a ticket followed by TLV fields. Subclasses add their
 * fields by overriding buildJSON or buildTLV. The JSON body merges the extra bundle fields, the
 * subclass fields and the ticket string.
 */
package com.garvira.sportal.gateway.msg;

import android.text.TextUtils;

import com.garvira.comm.utils.SPStringUtil;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.service.PortalSession;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/** @exclude */
public class GatewayReq {
    public long reqid;
    public int tag;
    public String msgid;
    /**
     * Raw ticket for TLV requests; when null, the session's ticket is used.
     */
    public byte[] ticket = null;
    /**
     * Ticket text for JSON requests; when empty, the session's ticket text is used.
     */
    public String ticketstr = "";

    public SPLiteBundle data = new SPLiteBundle();

    protected boolean _isJSON = true;

    public GatewayReq(int tag) {
        this(tag, true);
    }

    public GatewayReq(int tag, boolean isJSON) {
        this.tag = tag;
        this._isJSON = isJSON;
    }

    /**
     * This form leaves tag at 0 and JSON mode on.
     */
    public GatewayReq(String id) {
        this.msgid = id;
    }

    public boolean isJSON() {
        return _isJSON;
    }

    public void putExtra(SPLiteBundle bundle) {
        if (bundle != null) {
            data.put(bundle);
        }
    }

    // ------------------------------------------------------------------------
    // Methods
    public ByteBuffer build(ByteBuffer buf) {
        SacMsg msg = SacMsg.wrap(buf);

        msg.setTag(tag).beginBuild();

        PortalSession session = PortalSession.instance(null);
        // Only the TLV branch writes this ticket; a JSON body carries the ticket text instead.
        byte[] ticket = this.ticket != null ? this.ticket : session.me().ticket;

        if (_isJSON) {
            msg.putStr(this.makeJSONString());
        } else {
            msg.putTicket(ticket);
            buildTLV(msg);
        }

        msg.finishBuild();

        return msg.buffer();
    }

    @Override
    public String toString() {
        return "SPortalReq[tag=" + tag + "]";
    }

    protected void buildJSON(JSONObject json) {
        // Build JSON object
    }

    protected void buildTLV(SacMsg msg) {
        // Build TLV object
    }

    public String makeJSONString() {
        String ticket = TextUtils.isEmpty(this.ticketstr)
            ? PortalSession.instance(null).me().ticketstr : this.ticketstr;

        JSONObject json = new JSONObject();
        // Bundle fields go in first, then the subclass fields, and the ticket last.
        data.toJSON(json);
        buildJSON(json);
        // An empty ticket is still sent as an empty string, so the key is always present.
        SPStringUtil.jsonPut(json, "ticket", TextUtils.isEmpty(ticket) ? "" : ticket);
        return json.toString();
    }
}
