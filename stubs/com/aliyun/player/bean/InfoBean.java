// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoBean): one piece of player information.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private String extraMsg;

    public InfoCode getCode() {
        return code;
    }

    public String getExtraMsg() {
        return extraMsg;
    }
}
