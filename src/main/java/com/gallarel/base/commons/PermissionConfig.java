package com.gallarel.base.commons;

/**
 * Switches of the deployment the IM module runs in.
 */
public class PermissionConfig {
    /**
     * 1: external members may be invited.
     */
    public static int JFFlag = 1;
    private static boolean jfPrivate = false;

    /**
     * true for a private (on-premises) deployment.
     */
    public static boolean isJFPrivate() {
        return jfPrivate;
    }
}
