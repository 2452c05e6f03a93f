/*
 * Keeps process-wide static login state: a cached User and two cached user beans. Each is loaded
 * lazily from storage on its first read and is written back to storage when replaced. The User
 * getters all follow one pattern. They load USER through MyShared.getUser() if it is still null,
 * then return the requested field, or "" when that field is empty.
 */
package cn.velvara.util;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.entity.User;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.myshared.MyShared;

public class StaticTag {

    public static boolean ISREGIST = false;
    public static int NANXINCANG = 0;
    public static int FENGLIAN   = 1;
    public static User USER;
    public static Context ALL_CONTEXT;

    public static String getAuth() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        // TextUtils.isEmpty is true for both null and "", so the caller never gets null. A null
        // auth becomes "".
        return TextUtils.isEmpty(USER.getAuth()) ? "" : USER.getAuth();
    }

    public static String getUserPassword() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        return TextUtils.isEmpty(USER.getPassWord()) ? "" : USER.getPassWord();
    }

    public static String getUserAccount() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        return TextUtils.isEmpty(USER.getUserName()) ? "" : USER.getUserName();
    }

    public static String getCRMToERSCode() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        return TextUtils.isEmpty(USER.getCRMToERSCode()) ? "" : USER.getCRMToERSCode();
    }

    public static String getCrmuserName() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        return TextUtils.isEmpty(USER.getCrmusername()) ? "" : USER.getCrmusername();
    }

    /**
     * 门户用户昵称
     */
    public static String getUserPortalName() {

        if (USER == null) {

            USER = MyShared.getUser();
        }
        return TextUtils.isEmpty(USER.getPortalname()) ? "" : USER.getPortalname();
    }

    /**
     * 更新门户用户昵称
     */
    public static void setUserPortalName(String portalName) {

        // Reads the stored user rather than the cached USER, changes only the portal name and
        // saves it. It then makes that object the cache, so memory and storage hold the same data.
        User user = MyShared.getUser();
        user.setPortalname(portalName);
        MyShared.setUser(user);
        USER = user;
    }

    // 新首页用户数据
    private static GetUserBean beanHomeUser;

    public static GetUserBean getBeanHomeUser() {

        if (beanHomeUser == null) {

            beanHomeUser = SPUtils.getHomeUserBean();
        }
        return beanHomeUser;
    }

    public static void saveBeanHomeUser(GetUserBean user) {

        beanHomeUser = user;
        SPUtils.putHomeUserBean(beanHomeUser);
    }

    public static String getEmployeeCode() {

        // Returns "" only when no bean is cached or stored. Otherwise it reads the code from the
        // bean's result; both getBeanHomeUser calls return the same cached object.
        return getBeanHomeUser() != null ? getBeanHomeUser().getResult().getEmployeeCode() : "";
    }

    // 我的用户数据
    private static BeanMineUser beanMineUser;

    public static BeanMineUser getBeanMineUser() {

        if (beanMineUser == null) {

            beanMineUser = SPUtils.getMineUserBean();
        }
        return beanMineUser;
    }

    public static void saveBeanMineUser(BeanMineUser user) {

        beanMineUser = user;
        SPUtils.putMineUserBean(beanMineUser);
    }
}
