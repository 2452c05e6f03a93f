package com.gallarel.base.commons;

public interface Constants {
    /**
     * Broadcast sent when the login token has expired or the account signed in elsewhere.
     */
    String RECEIVER_ACTION_TOKEN_EXPIRED = "com.gallarel.base.action.TOKEN_EXPIRED";
    /**
     * Tab titles of the invite-external screen, in the order of its pages: group members, outside contacts.
     */
    String[] MATRIX_INVITR = {"群组成员", "外部联系人"};
}
