/*
 * Checked error for badge failures, optionally wrapping the exception that caused them.
 */
package com.gallarel.xiaohuier.commonModule.badge;

public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(String message, Exception e) {
        super(message, e);
    }

}
