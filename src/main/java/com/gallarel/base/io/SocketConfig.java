/*
 * Copies session and notification settings from the app's preferences into an AppCacheUtils store
 * under short fixed keys, and reads them back with typed defaults. putAll links the two: it reads
 * each value from PreferencesUtils through the application context and writes it with the matching
 * put method into the store for the given context. The getters then return what preferences held
 * at that moment. Each accessor returns early or returns a fallback when the context is null,
 * instead of touching the store. The step methods use a separate store reached through
 * AppCacheUtils.getOtherPath.
 */
package com.gallarel.base.io;

import android.content.Context;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.AppCacheUtils;
import com.gallarel.base.utils.PreferencesUtils;

public class SocketConfig {
    /**
     * These keys name entries in the AppCacheUtils store, not in preferences. Renaming one leaves
     * values written under the old key unreadable by these getters.
     */
    private static final String USER_ID_KEY = "a";

    private static final String COMPANY_ID_KEY = "b";

    private static final String TOKEN_KEY = "c";

    private static final String TOKEN_SECRET_KEY = "d";

    private static final String OPEN_PUSH_KEY = "e";

    private static final String SCREEN_KEY = "f";

    private static final String OTHER_USER_IS_LOGIN_KEY = "g";

    private static final String USER_IS_LOGIN_KEY = "h";

    private static final String OPEN_PUSH_MSG_SOUND_KEY = "i";

    private static final String PUSH_VIBRATION_KEY = "j";

    private static final String SOCKET_SESSION_ID = "socket_session_id";

    public static final String STEP_SAVE_KEY = "step_save_key_" ;

    /**
     * Reads always go through BaseApplication's context, while the argument only picks the store
     * written to. With a null argument each put returns early and nothing is copied. The casts
     * unbox the returned objects, so a preference of another type throws ClassCastException. A
     * null returned for a Long or Boolean would throw NullPointerException on unboxing.
     */
    public static void putAll(Context context){
        putUserId(context, (Long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.userid", 0L));
        putCompanyId(context, (Long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.company_id", 0L));
        putToken(context, (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.accesstoken", ""));
        putTokenSecret(context, (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.tokensecret", ""));
        putIsOpenPushMsg(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext() ,"key.open_push_msg_flag", true));
        putScreenIsOn(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext() ,"MUXIE_screen_on", true));
        putOtherUserIsLogin(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.mx.login.other", false));
        putUserIsLogin(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.mx.user.login", false));
        putPushMsgSound(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.push.msg.sound.flag", true));
        putPushVibration(context, (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.push.msg.vibration.flag", true));
        // The "-1" fallback is the same sentinel getSocketSessionId returns for a null context.
        putSocketSessionId(context,
                (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "socket.session_id", "-1"));
    }

    public static void putUserId(Context context, long userId) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(USER_ID_KEY, userId);
    }

    /**
     * A null context yields 0, the same value used as the store default, so a caller cannot tell a
     * missing context from an unset id.
     */
    public static long getUserId(Context context) {
        if (context == null) {
            return 0;
        }
        return AppCacheUtils.get(context).getLong(USER_ID_KEY, 0);
    }

    public static void putCompanyId(Context context, long companyId) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(COMPANY_ID_KEY, companyId);
    }

    public static long getCompanyId(Context context) {
        if (context == null) {
            return 0;
        }
        return AppCacheUtils.get(context).getLong(COMPANY_ID_KEY, 0);
    }

    public static void putToken(Context context, String token) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(TOKEN_KEY, token);
    }

    /**
     * Unlike the long and boolean getters, this passes no default to getString, so a missing entry
     * gives whatever AppCacheUtils returns. A null context gives null.
     */
    public static String getToken(Context context) {
        if (context == null) {
            return null;
        }
        return AppCacheUtils.get(context).getString(TOKEN_KEY);
    }

    public static void putTokenSecret(Context context, String tokenSecret) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(TOKEN_SECRET_KEY, tokenSecret);
    }

    public static String getTokenSecret(Context context) {
        if (context == null) {
            return null;
        }
        return AppCacheUtils.get(context).getString(TOKEN_SECRET_KEY);
    }

    public static void putIsOpenPushMsg(Context context, boolean isOpen) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(OPEN_PUSH_KEY, isOpen);
    }

    /**
     * Push counts as on by default: a null context and a missing entry both return true, matching
     * the true fallback putAll uses.
     */
    public static boolean getIsOpenPushMsg(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(OPEN_PUSH_KEY, true);
    }

    public static void putScreenIsOn(Context context, boolean isOn) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(SCREEN_KEY, isOn);
    }

    /**
     * Defaults to true for a null context and for a missing entry, like the preference fallback in
     * putAll.
     */
    public static boolean getScreenIsOn(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(SCREEN_KEY, true);
    }

    public static void putOtherUserIsLogin(Context context, boolean isLogin) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(OTHER_USER_IS_LOGIN_KEY, isLogin);
    }

    public static boolean getOtherUserIsLogin(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(OTHER_USER_IS_LOGIN_KEY, false);
    }

    public static void putUserIsLogin(Context context, boolean isLogin) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(USER_IS_LOGIN_KEY, isLogin);
    }

    public static boolean getUserIsLogin(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(USER_IS_LOGIN_KEY, true);
    }

    public static void putPushMsgSound(Context context, boolean isPushMsgSound) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(OPEN_PUSH_MSG_SOUND_KEY, isPushMsgSound);
    }

    /**
     * Sound defaults on in all three places: null context, missing entry and putAll's fallback.
     * Vibration below follows the same pattern.
     */
    public static boolean getPushMsgSound(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(OPEN_PUSH_MSG_SOUND_KEY, true);
    }

    public static void putPushVibration(Context context, boolean isPushVibration) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(PUSH_VIBRATION_KEY, isPushVibration);
    }

    public static boolean getPushVibration(Context context) {
        if (context == null) {
            return true;
        }
        return AppCacheUtils.get(context).getBoolean(PUSH_VIBRATION_KEY, true);
    }

    public static void putSocketSessionId(Context context, String content) {
        if (context == null) {
            return;
        }
        AppCacheUtils.get(context).put(SOCKET_SESSION_ID, content);
    }

    /**
     * Returns the "-1" sentinel only for a null context; a missing entry yields getString's own
     * result.
     */
    public static String getSocketSessionId(Context context) {
        if (context == null) {
            return "-1";
        }
        return AppCacheUtils.get(context).getString(SOCKET_SESSION_ID);
    }

    /**
     * Writes to the store returned by getOtherPath, not the one the session keys use. The caller
     * supplies the whole key, and the key comes before the context in the parameter list.
     */
    public static void putStepLocal(String key ,Context context, String content) {
        if (context == null) {
            return;
        }
        AppCacheUtils.getOtherPath(context).put(key, content);
    }

    /**
     * A null context returns an empty string rather than null.
     */
    public static String getStepLocal(String key ,Context context) {
        if (context == null) {
            return "";
        }
        return AppCacheUtils.getOtherPath(context).getString(key);
    }
}
