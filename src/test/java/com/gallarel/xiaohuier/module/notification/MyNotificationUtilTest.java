/*
 * Checks MyNotificationUtil.isVisbleAdapterArrows on fixed module names: the four linked ones
 * return true, and null, empty, wrong-case or other names return false.
 */
package com.gallarel.xiaohuier.module.notification;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notifications: only notices that link to attendance, work plans, password or a post open a screen. */
public class MyNotificationUtilTest {

    @Test
    public void linkedModulesOpenAScreen() {
        assertTrue(MyNotificationUtil.isVisbleAdapterArrows("new_attend"));
        assertTrue(MyNotificationUtil.isVisbleAdapterArrows("new_workplan_week"));
        assertTrue(MyNotificationUtil.isVisbleAdapterArrows("modify_password"));
        assertTrue(MyNotificationUtil.isVisbleAdapterArrows("post"));
    }

    @Test
    public void otherOrBlankModulesDoNot() {
        assertFalse(MyNotificationUtil.isVisbleAdapterArrows(null));
        assertFalse(MyNotificationUtil.isVisbleAdapterArrows(""));
        // Matching is case-sensitive: "Post" is not "post".
        assertFalse(MyNotificationUtil.isVisbleAdapterArrows("Post"));
        assertFalse(MyNotificationUtil.isVisbleAdapterArrows("task"));
    }
}
