// Stand-in for the cloud scan service's body cipher (keys issued with the vendor's cloud account, not available).
// The service itself can't be reached, so bodies go as plain UTF-8 text and replies are read as plain text.
package com.baidu.security.engine.cloud.algorithm.impl;

import java.nio.charset.StandardCharsets;

public class CloudInfo5KeysMgr {
    private static final CloudInfo5KeysMgr INSTANCE = new CloudInfo5KeysMgr();

    public static CloudInfo5KeysMgr getInstance() {
        return INSTANCE;
    }

    public byte[] cecEncData(byte[] data) {
        return data;
    }

    public String cecDecData(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
