/*
 * Two public mutable statics, a user id and a send-user flag, with no accessors.
 */
package com.gallarel.xiaohuier.module.publicModule.statusAction.invoke;

public class ActionConstants {
    public static String userId;

    public static boolean isSendUser;
}
