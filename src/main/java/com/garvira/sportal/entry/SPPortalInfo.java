/*
 * Serializable portal settings: a list of authentication servers, a password policy and several
 * int flags, with the list and policy pre-created so a new object never holds them as null.
 * terminalMask is a pure helper that turns terminal-type flag bits into a mask.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPPortalInfo implements Serializable {
    private static final long serialVersionUID = 9063181632020214895L;

    public List<SPAuthServerInfo> authList = new ArrayList<SPAuthServerInfo>();
    public int terminalTypes = 0;
    public int antivirus = 0;
    public SPPasswordPolicy passwPolicy = new SPPasswordPolicy();
    public int canUserRegist;
    public int certFlag;
    public int showAuthen;

    // Remaps the terminal type flag bits to a terminal mask; 0 allows all.
    public static int terminalMask(int flagTerminalTypes){
        if(flagTerminalTypes == 0){
            return 0xffff;
        } else{
            // Bits 0 to 3 map to 1, 8, 4 and 2, and any bit in 4 to 7 sets 0x100; e.g. flags 0x12
            // give 8 | 0x100 = 0x108.
            int terminalMask = 0;
            if((flagTerminalTypes & 1) == 1){
                terminalMask = 1;
            }
            if(((flagTerminalTypes >> 1) & 1) == 1){
                terminalMask |= 8;
            }
            if(((flagTerminalTypes >> 2) & 1) == 1){
                terminalMask |= 4;
            }
            if(((flagTerminalTypes >> 3) & 1) == 1){
                terminalMask |= 2;
            }
            if((flagTerminalTypes & 0xf0) > 0){
                terminalMask |= 0x100;
            }
            return terminalMask;
        }
    }
}
