package com.garvira.sportal.entry;

import java.io.Serializable;

/** One line of the user's hosts list: an address and the host name it stands for. */
public class IPHost implements Serializable {
    private static final long serialVersionUID = 1L;

    public String ip = "";
    public String host = "";
}
