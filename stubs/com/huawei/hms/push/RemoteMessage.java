// Stand-in for Huawei HMS push (com.huawei.hms.push.RemoteMessage): a data message; getData() is its payload.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    public static final String KEY_DATA = "data";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getData() {
        return bundle.getString(KEY_DATA);
    }
}
