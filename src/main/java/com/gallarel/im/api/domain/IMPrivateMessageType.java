/*
 * Lists the message kinds, each with a fixed integer code from 0 to 9; Jackson writes the constant
 * name by default, while getValue and fromIntValue convert to and from the code.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
public enum IMPrivateMessageType {

    TEXT(0), //文本消息

    IMAGE(1),    //图片消息

    AUDIO(2), //语音消息

    ATTACHMENT(3),//文件消息

    LOCATION(4),//位置消息

    VIDEO(5),//视频消息

    IMAGE_TEXT(6),//图文消息

    FLOW_CARDS(7),//工单消息

    VIDEO_CONFERENCES(8),//视频会议消息
    
    SOLITAIRE(9)// 接龙
	;

    private int value;

    IMPrivateMessageType(int type){
        this.value=type;
    }

    public int getValue(){
        return value;
    }

    /**
     * Scans every constant and returns null for a code with no match, such as 10.
     */
    public static IMPrivateMessageType fromIntValue(int intValue){
        for(IMPrivateMessageType visibility : IMPrivateMessageType.values()){
            if(visibility.getValue() == intValue){
                return visibility;
            }
        }
        return null;
    }
}
