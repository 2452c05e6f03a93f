// Stand-in for Honor push (com.hihonor.push.sdk.bean.DataMessage): a pushed data message.
package com.hihonor.push.sdk.bean;

public class DataMessage {
    private final String data;

    public DataMessage(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataMessage{data=" + data + "}";
    }
}
