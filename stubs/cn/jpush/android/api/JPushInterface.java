// Stand-in for JPush (cn.jpush.android.api.JPushInterface). init() registers this device locally and
// keeps a registration id; alias and tags are kept and confirmed to the callback on the main thread
// (code 0, or 6002 "timeout" while the device isn't registered). Nothing is ever pushed: messages
// reach the app only when a test delivers them to the app's own receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_STOPPED = "stopped";
    /** JPush's result code for a call that timed out. */
    private static final int CODE_TIMEOUT = 6002;

    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
        sp.edit().putString(KEY_REGISTRATION_ID, id).putBoolean(KEY_STOPPED, false).apply();
        if (debugMode) {
            Log.d(TAG, "registered, id " + id);
        }
    }

    /** The id given by init(), or "" before the device is registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void onResume(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /** A null alias or null tags leave the stored value as it is, as in JPush. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        SharedPreferences sp = prefs(context);
        final int code;
        if (sp.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            code = CODE_TIMEOUT;
        } else {
            SharedPreferences.Editor editor = sp.edit();
            if (alias != null) {
                editor.putString(KEY_ALIAS, alias);
            }
            if (tags != null) {
                editor.putStringSet(KEY_TAGS, new HashSet<>(tags));
            }
            editor.apply();
            code = 0;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, alias, tags == null ? null : Collections.unmodifiableSet(tags));
                }
            });
        }
    }
}
