package com.garvira.sportal.entry;

import java.io.Serializable;

/** A user's comment on an app of the secure app store; time in milliseconds. */
public class SPAppCommentInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int appid;
    public String username = "";
    public String msg = "";
    public long time;
    public int stars;
}
