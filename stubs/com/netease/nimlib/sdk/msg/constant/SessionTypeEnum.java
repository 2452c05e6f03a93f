// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.constant.SessionTypeEnum): kinds of chat session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, System
}
