/*
 * Serializable login state: the auth server, a 32-byte ticket buffer and its string form, user id,
 * name and a repeat-login flag.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;

public class SPUserInfo implements Serializable {
    private static final long serialVersionUID = -7432749441911851916L;

    public static final int TICKET_LEN = 32;

    public SPAuthServerInfo authsvr = new SPAuthServerInfo();
    public byte[] ticket = new byte[TICKET_LEN];
    public String ticketstr = "";
    public int uid = 0;
    public String username = "";
    public boolean isLoginRepeat = false;

    /**
     * Assigns references, so the ticket array and authsvr object end up shared with src rather
     * than duplicated.
     */
    public void copyFrom(SPUserInfo src) {
        ticket = src.ticket;
        ticketstr = src.ticketstr;
        uid = src.uid;
        username = src.username;
        authsvr = src.authsvr;
        isLoginRepeat = src.isLoginRepeat;
    }
}
