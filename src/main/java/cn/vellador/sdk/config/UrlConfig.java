/*
 * Builds the upload endpoint URLs by appending fixed paths to one shared base URL; a setBaseUrl
 * call changes every URL returned afterwards, and since each path starts with a slash the base
 * needs no trailing one.
 */
package cn.vellador.sdk.config;

public final class UrlConfig {
    private static String baseUrl = "https://203.0.113.10:443/collapse_logapi";

    public UrlConfig() {
        super();
    }

    public static String getFirstStartUpUrl() {
        return baseUrl + "/cpapi/firstStartUp";
    }

    public static void setBaseUrl(String baseUrl) {
        UrlConfig.baseUrl = baseUrl;
    }

    public static String getBreakDownUrl() {
        return baseUrl + "/cpapi/breakDown";
    }

    public static String getUninstallUrl() {
        return baseUrl + "/cpapi/uninstall";
    }
}
