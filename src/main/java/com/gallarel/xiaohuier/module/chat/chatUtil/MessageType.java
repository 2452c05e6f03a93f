/*
 * Integer codes for chat message kinds, plus a mapping from upper-case type names to those codes.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

public class MessageType {
    public static final int TEXT_MESSAGE = 0;

    public static final int IMAGE_MESSAGE = 1;

    public static final int VOICE_MESSAGE = 2;

    public static final int FILE_MESSAGE = 3;

    public static final int ADDRESS_MESSAGE = 4;

    public static final int VIDEO_MESSAGE = 5;

    public static final int COMMON_MESSAGE = 6;

    public static final int MESSAGE_COLLECTION = 10;

    /**
     * Compares with case-sensitive equals in a fixed order. Any unmatched name, including a
     * lower-case one such as "text", falls back to TEXT_MESSAGE (0). FLOW_CARDS and
     * VIDEO_CONFERENCES return the literals 7 and 8, which have no constant here. A null typeStr
     * throws NullPointerException at the first comparison.
     */
    public static int getValue(String typeStr) {
        if (typeStr.equals("TEXT")) return TEXT_MESSAGE;
        if (typeStr.equals("IMAGE")) return IMAGE_MESSAGE;
        if (typeStr.equals("AUDIO")) return VOICE_MESSAGE;
        if (typeStr.equals("ATTACHMENT")) return FILE_MESSAGE;
        if (typeStr.equals("LOCATION")) return ADDRESS_MESSAGE;
        if (typeStr.equals("VIDEO")) return VIDEO_MESSAGE;
        if (typeStr.equals("IMAGE_TEXT")) return COMMON_MESSAGE;
        if (typeStr.equals("FLOW_CARDS")) return 7;
        if (typeStr.equals("VIDEO_CONFERENCES")) return 8;
        if (typeStr.equals("MESSAGE_COLLECTION")) return MESSAGE_COLLECTION;
        return TEXT_MESSAGE;
    }


    /**
     * Non-static inner class holding only compile-time constants, read as MessageType.CustomType.X
     * without any instance.
     */
    public class CustomType {
        public final static int DEFAULT = 0;            //普通消息
        public final static int MEETING = 1;            //会议消息
        public final static int LINK = 2;               //链接消息
        public final static int JIELONG = 3;             //接龙消息
        public final static int REPLY = 4;               //回复消息
        public final static int READMSG = 5;            //已读
    }
}
