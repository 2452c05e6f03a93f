package cn.vellador.sdk.utils;

/**
 * Maps DeviceInfo.getNetworkType() to the report's mobileNet code: 1 wifi, 2 2G, 3 3G, 4 4G,
 * 5 5G, 0 none or unknown.
 */
public final class NetworkTypeCodes {

    private static final NetworkTypeCodes INSTANCE = new NetworkTypeCodes();

    public static NetworkTypeCodes getInstance() {
        return INSTANCE;
    }

    public int getCode(int networkType) {
        return networkType >= 0 && networkType <= 5 ? networkType : 0;
    }
}
