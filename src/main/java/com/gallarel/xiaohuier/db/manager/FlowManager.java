package com.gallarel.xiaohuier.db.manager;

/**
 * Text of flow (related) messages.
 */
public class FlowManager {

    /**
     * The message as HTML with its mentions ("@[name]", as AtEditText writes them) shown as a
     * coloured "@name"; null gives "".
     */
    public static String getAtContent(String content) {
        if (content == null) {
            return "";
        }
        return content.replaceAll("@\\[([^\\]]*)\\]", "<font color='#3F8DE0'>@$1</font>");
    }
}
