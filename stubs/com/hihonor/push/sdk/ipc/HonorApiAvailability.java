// Stand-in for Honor push (com.hihonor.push.sdk.ipc.HonorApiAvailability): Honor's push service exists
// only on Honor devices; 0 means available.
package com.hihonor.push.sdk.ipc;

import android.content.Context;
import android.os.Build;

public class HonorApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 8002;

    public static int isHonorMobileServicesAvailable(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER) ? SUCCESS : SERVICE_MISSING;
    }
}
