/*
 * Requests Android runtime permissions through a headless fragment added to the activity.
 * Permissions already granted are filtered out first, and if none remain the callback runs at
 * once. Otherwise a PermissionFragment asks for the rest in its onCreate. On the result it removes
 * itself and either runs the callback or shows a toast naming the permission and its purpose; on
 * denial the callback is not invoked.
 */
package com.mellavan.lib_common.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已全部授权时直接回调；否则申请，全部获得后回调，被拒绝时提示用途
 */
public class MyPermissionUtils {
    private static final String FRAGMENT_TAG = "MyPermissionUtils";
    private static final int REQUEST_CODE = 0x4D50;

    /**
     * @param permissionName 权限名称，如"文件读写"
     * @param requestReason  申请用途，如"文件下载"
     */
    public static void requestPermission(FragmentActivity activity, String permissionName, String requestReason,
                                         PermissionCallback callback, String... permissions) {
        // Only permissions not yet granted are requested, so the fragment and the denial toast
        // deal with just those.
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            callback.onPermissionGrant();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(permissionName, requestReason, callback, denied.toArray(new String[0]));
        // commitNow runs the add transaction synchronously instead of queuing it, and the
        // state-loss variant does not throw if the activity has already saved its state.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    public static void requestPermission(Fragment fragment, String permissionName, String requestReason,
                                         PermissionCallback callback, String... permissions) {
        // requireActivity throws if the fragment is not attached, so this overload must be called
        // while it is.
        requestPermission(fragment.requireActivity(), permissionName, requestReason, callback, permissions);
    }

    private static List<String> getDeniedPermissions(FragmentActivity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * 无界面的Fragment，用于接收权限申请结果
     */
    public static class PermissionFragment extends Fragment {
        private String permissionName;
        private String requestReason;
        private PermissionCallback callback;
        private String[] permissions;

        void setRequest(String permissionName, String requestReason, PermissionCallback callback, String[] permissions) {
            this.permissionName = permissionName;
            this.requestReason = requestReason;
            this.callback = callback;
            this.permissions = permissions;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The request fields come from setRequest and are not saved in arguments, so an
            // instance the system recreates has them null and removes itself without asking.
            if (permissions == null) {
                // 重建后的实例没有请求内容
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starting from length > 0 makes an empty result array count as a denial; any single
            // non-granted entry also fails the whole request.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            remove();
            if (allGranted) {
                callback.onPermissionGrant();
            } else {
                // With the sample names from requestPermission's doc, the toast reads
                // 未获得文件读写权限，无法使用文件下载功能.
                UIUtils.showToast("未获得" + permissionName + "权限，无法使用" + requestReason + "功能");
            }
        }

        private void remove() {
            // getFragmentManager returns null once the fragment is detached;
            // commitAllowingStateLoss avoids an exception if state was already saved.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
