/*
 * Opens the screen named by a menu item's class string, and passes the item's jump link as url and
 * title extras when one is set. A version gate runs first. If the installed version code is below
 * the item's minimum, the user gets an upgrade toast and nothing opens.
 */
package cn.velvara.module.newHome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.Item;
import cn.velvara.util.ToastUtils;

import com.mellavan.xycollege.utils.PackageUtils;

public class JumpModuleHelper {

    public static void jumpModuleActivity(Item item, Context mContext) {
        if (!isCurrentVersionSupportItem(item)) {
            return;
        }

        String id = item.getId();
        String clazz = item.getClazz();
        String name = item.getName();
        // An item without a class string has no target, so it is dropped without a toast.
        if (TextUtils.isEmpty(clazz)) {
            return;
        }
        Intent intent = new Intent();
        boolean xxjg = TextUtils.equals(id, "100200300300");
        boolean gxcz = TextUtils.equals(id, "100200300600");

        MyApplication.setCurrentClickItem(item);
        intent.setClassName(mContext, clazz);
        if (!TextUtils.isEmpty(item.getJumpLink())) {
            intent.putExtra("url", item.getJumpLink());
            intent.putExtra("title", item.getName());
        }
        // A bad class name or other launch failure is only printed, so the caller gets no signal.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isCurrentVersionSupportItem(Item item) {
        int currentVersionCode;
        int versionSupportCode = 0;
        String supportVersionAPK = item.getSupportVersionAPK();
        try {
            // Null, empty or non-numeric values throw NumberFormatException and leave the minimum
            // at 0, so the item passes for any version code of 0 or more.
            versionSupportCode = Integer.parseInt(supportVersionAPK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // App 当前Version
        currentVersionCode = PackageUtils.getVersionCode();
        // Example: minimum "120" with current 118 shows the toast and returns false, while current
        // 120 passes.
        if (currentVersionCode < versionSupportCode) {
            ToastUtils.show("当前APP版本过低，暂不支持该模块最新功能，请升级后重试，谢谢！");
            return false;
        }
        return true;
    }

}
