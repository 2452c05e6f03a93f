package com.gallarel.xiaohuier.db.manager;

import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;

/**
 * Lookups of stored users and the texts shown for them.
 */
public class UserManager {

    /** The stored user with this id, or null. */
    public static MyUser findById(long userId) {
        return DbHandler.findById(MyUser.class, userId);
    }

    /** The user's (decrypted) name; empty for no user. */
    public static String getName(MyUser user) {
        if (user == null || user.getName() == null) {
            return "";
        }
        return user.getName();
    }

    /**
     * State -1 gets "(已停用)", states 0 and 2 get "(未激活)", and any other state gets none, as in
     * the address list adapters.
     */
    public static String getUserStateString(MyUser user) {
        String stateText = "(未激活)";
        if (user.getState() == -1) {
            stateText = "(已停用)";
        } else if ((user.getState() != 0) && (user.getState() != 2)) {
            stateText = "";
        }
        return stateText;
    }
}
