package com.garvira.comm.net;

import java.io.Serializable;

/** An address with a TCP port range port1..port2. */
public class SPInetAddress implements Serializable {
    private static final long serialVersionUID = 1L;

    public String ip = "";
    public int port1 = 0;
    public int port2 = 0;
}
