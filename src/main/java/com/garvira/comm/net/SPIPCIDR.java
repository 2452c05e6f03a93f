package com.garvira.comm.net;

/** A route: network address and prefix length. */
public class SPIPCIDR {
    public long address;
    public int prefix;

    public SPIPCIDR(long address, int prefix) {
        this.address = address;
        this.prefix = prefix;
    }
}
