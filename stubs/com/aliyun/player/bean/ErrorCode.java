// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorCode): player error codes.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_LOADING_TIMEOUT(0x20010005);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
