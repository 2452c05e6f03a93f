package com.garvira.sportal.entry;

/** Host name and dotted IPv4 range of a service, as read by GatewayMsgParser.parseServiceIP. */
public class SPServiceHostInfo {
    public String hostname = "";
    public String ip_start = "";
    public String ip_end = "";
}
