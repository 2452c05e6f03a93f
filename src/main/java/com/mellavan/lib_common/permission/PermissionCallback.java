/*
 * Success-only callback; MyPermissionUtils calls it only once every requested permission is
 * granted.
 */
package com.mellavan.lib_common.permission;

/**
 * 权限申请结果回调：所需权限全部获得后回调
 */
public interface PermissionCallback {
    void onPermissionGrant();
}
