package com.garvira.comm.net;

import java.io.Serializable;

/** A port range from..to of one protocol (1 tcp, 2 udp, 0 any); sorted by from, then to. */
public class SPPortRange implements Serializable, Comparable<SPPortRange> {
    private static final long serialVersionUID = 1L;

    public int from;
    public int to;
    public int proto;

    public SPPortRange(int from, int to, int proto) {
        this.from = from;
        this.to = to;
        this.proto = proto;
    }

    @Override
    public int compareTo(SPPortRange o) {
        return from != o.from ? Integer.compare(from, o.from) : Integer.compare(to, o.to);
    }

    @Override
    public String toString() {
        return proto + ":" + from + "-" + to;
    }
}
