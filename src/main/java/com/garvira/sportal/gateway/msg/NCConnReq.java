/*
 * TLV request named auth_nc that carries the caller's ticket, followed by the user name, a version
 * and a compression flag.
 */
package com.garvira.sportal.gateway.msg;

/** @exclude */
public class NCConnReq extends GatewayReq {
    public String username;
    public int version = 0;
    public int compress = 0;

    public NCConnReq(byte[] ticket, String username) {
        super(16777218, false);
        this.ticket = ticket;
        this.username = username;
        this.msgid = "auth_nc";
    }

    @Override
    public String toString() {
        return "NCConnReq[" + "]";
    }

    @Override
    protected void buildTLV(SacMsg msg) {
        // The order of these puts is the order on the wire.
        msg.putStr(username);
        msg.putInt(version);
        msg.putInt(compress);
    }

}
