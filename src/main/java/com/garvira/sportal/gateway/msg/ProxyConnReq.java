/*
 * TLV request named auth_proxy that asks the gateway to connect one service. After the session
 * ticket it sends the user, version, flag, service ID, server name and address, port and counters,
 * in a fixed order.
 */
package com.garvira.sportal.gateway.msg;

public class ProxyConnReq extends GatewayReq {
    public String username;
    public int version = 0;
    public int svcid;
    public int extflag = 0;
    public String svr_name;
    public String svr_ip;
    public int svr_port;
    public int compress = 0;
    public int count = 0;

    public ProxyConnReq() {
        super(16777217, false);
        msgid = "auth_proxy";
    }

    @Override
    public String toString() {
        return "ProxyConnReq[svcid=" + svcid + "," +
            "svr=" + svr_name + "/" + svr_ip + ":" + svr_port + "]";
    }

    @Override
    protected void buildTLV(SacMsg msg) {
        msg.putStr(this.username);
        msg.putInt(this.version);
        msg.putInt(this.extflag);
        msg.putInt(this.svcid);
        msg.putStr(this.svr_name);
        msg.putStr(this.svr_ip);
        // The port goes out as text in the T:port form, e.g. 443 becomes "T:443", the same form
        // parseServicePort reads.
        msg.putStr("T:" + this.svr_port);
        msg.putInt(this.compress);
        msg.putInt(this.count);
    }
}
