package com.garvira.sportal.entry;

import com.garvira.comm.net.SPIPCIDR;

import java.util.ArrayList;
import java.util.List;

/** Tunnel interface settings the gateway gives at NC authorization. */
public class SPNCIFConfigInfo {
    public String ipaddr = "";
    /** Each route as {address, netmask}. */
    public List<String[]> routes = new ArrayList<String[]>();
    public String[] dns = new String[0];
    public boolean routeAuto = false;
    public List<SPIPCIDR> routeList = new ArrayList<SPIPCIDR>();
}
