// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushMessage): one pushed message, carried in an
// Intent extra under "key_message".
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private String content;
    private String title;
    private boolean notified;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /** True for a notification message, false for a pass-through one. */
    public boolean isNotified() {
        return notified;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
