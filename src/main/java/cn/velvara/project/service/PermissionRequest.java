/*
 * Asks for runtime permissions and reports outcomes to an IPermissionListener as code 200 when
 * granted or 100 when denied. requestPermission reports at once if the permission is already held.
 * Otherwise it only starts the system request and reports nothing, so the activity's result
 * arguments must be passed to requestPermissionsResult for the listener to hear the outcome. Both
 * methods cast the Context to Activity, so they need an Activity.
 */
package cn.velvara.project.service;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {
    public static void requestPermission(Context context, String permission, int requestCode, IPermissionListener listener) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(((Activity) context), new String[]{permission}, requestCode);
        } else {
            // Even when the permission is already granted, the rationale flag is read and passed
            // on as shouldShow.
            boolean isTrue = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), permission);
            listener.permission(200, requestCode, new String[]{permission}, isTrue);
        }
    }

    public static void requestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults, IPermissionListener listener) {
        // Single permission: grantResults[0] alone decides between 200 and 100. An empty result
        // falls through to the loop and reports 100 with no permissions.
        if (permissions.length == 1) {

            boolean isShow = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), permissions[0]);
            listener.permission(grantResults[0] == PackageManager.PERMISSION_GRANTED ? 200 : 100, requestCode, permissions, isShow);
            return;
        }
        // Only the denied permissions are collected, and the listener receives these rather than
        // the full input.
        List<String> permissionsDenied = new ArrayList<>();
        boolean isFirst = true;
        boolean isShow = true;
        for (int i = 0; i < permissions.length; i++) {
            // grantResults must be at least as long as permissions. Example: [A, B] with [GRANTED,
            // DENIED] and no rationale for B reports 100, [B] and false.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionsDenied.add(permissions[i]);
                boolean isTrue = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), permissions[i]);
                if (isTrue && isFirst) {
                    isShow = isTrue;
                    isFirst = false;
                }
            }
        }
        // true only if some denied permission should show a rationale
        if (isFirst) {
            isShow = false;
        }
        listener.permission(permissionsDenied.isEmpty() && permissions.length > 0 ? 200 : 100, requestCode, permissionsDenied.toArray(new String[0]), isShow);
    }
}
