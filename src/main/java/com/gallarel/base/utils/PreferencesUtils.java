/*
 * Names the keys and the two SharedPreferences files the app stores its settings in. One file is
 * private and one is public, the latter opened with MODE_MULTI_PROCESS. putPreferenceValue and
 * getPreferenceValue work only on the private file. Each picks the typed SharedPreferences method
 * from the runtime class of the value or default passed in, so the same key must be written and
 * read with the same type. clear(Context) empties both files.
 */
package com.gallarel.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    /**
     * Constant key names, so every caller reads and writes a setting under the same string.
     */
    public interface SharePreferenceKeyParams{
        String SHIMING_RENZHENG_NAME = "shiming_renzheng_name";
        String SHIMING_RENZHENG_PHONE = "shiming_renzheng_phone";
        String SHIMING_RENZHENG_ID_NUMBER = "shiming_renzheng_id_number";
        String FRIEND_DYNAMIC = "friend_dynamic";
        String FRIEND_INVITE_SINCE_TIME = "invite_since_time";
        String IM_SINCE_TIME = "im_since_time";
        String AUTH_CERT_TIME = "auth_cert_time";
        String CERT_STALE_DATED = "cert_stale_dated";
        String NEW_VERSION_JSON = "new_version_json";
        String ORG_CHANGE = "org_change";
        String KEY_APP_SCREEN_LOCK_PSD="key.app.screen.lock.psd";
        String KEY_APP_BIOMETRIC_PSD="key.app.biometric.psd";
        String APP_NEW_START="";
        String NEW_VERSION_TIPS="new_version_tips";
        String NEW_VERSION_TIPS_TIME_STAMP="new_version_tips_time_stamp";
        String NEW_VERSION_TIPS_FREQUENCY="new_version_tips_frequency";
        String NEWS_URL="news_url";
        String SCREEN_ON ="MUXIE_screen_on";
        String PICTURE_UPLOAD_QUALITY_TYPE="picture_type";
        String KEY_WORKPLAN_LEADER_FLAG="key_workplan_leader_flag";
        String KEY_SOCKET_SESSION_ID="socket.session_id";
        String KEY_MUXIE_USER_LOGIN="key.mx.user.login";
        String KEY_MUXIE_LOGIN_OTHER="key.mx.login.other";
        String KEY_MUXIE_CHANNEL_ID="key.mx.channel.id";
        String KEY_OPEN_PUSH_MSG_FLAG="key.open_push_msg_flag";
        String KEY_PUSH_MSG_VIBRATION_FLAG="key.push.msg.vibration.flag";
        String KEY_PUSH_MSG_SOUND_FLAG="key.push.msg.sound.flag";

        String IS_TOOLS_DEBUG_SHOW_ALL_WIDGET="is_tools_debug_show_all_WIDGET";

        String IS_ACTIVE_SCAN_PAY_CODE = "is_active_scan_pay_code";

        String KEY_IS_CAN_CREATE_COMPANY_FLAG="key_is_can_create_company_flag";

        String KEY_URL_BASE_VALUE="key_url_base_value";

        String SOCKET_KET_URL="key.app.socket.url";

        String KEY_FIRST_ENTER_DOCMENTS_ACTIVITY="key.first.enter.docments.activity";

        String OUTSIDE_USER_IDS_MODLE_JSON_KEY = "outside_user_ids_modle_json_key";

        String IS_FIRST_ENTER_RESOUCE_MANAGE = "is_first_enter_resouce_manage";
        String PROXY_SOCKS_PWD="minxing_proxy_password";
        String LIGNT_APP_URL = "light_app_url";

        String THIRD_APPLICATION_JSON_ARRAY = "third_application_json_array";

        String KEY_FILE_SERVER_URL = "key_file_server_url";
        String KEY_GESTURE_PASSWORD_TIME_FLAG = "key_gesture_password_time_flag";
        String MY_CONFIG_SETTING_ID = "my_config_setting_id";
        String COPY_TO_USER_PHONE = "copy_to_user_phone";
        /**
         * UserUtils reads this key and MUXIE_COMPANY_ID with a long default, so both must be
         * written as a Long. SharedPreferences.getLong throws ClassCastException if an Integer was
         * stored under the key.
         */
        String MUXIE_USER_ID="mx.userid";
        String MUXIE_USER_ACCOUNT="mx.user.account";
        String MUXIE_COMPANY_ID="mx.company_id";
        String MUXIE_COMPANY_NAME="mx.company_name";
        String MUXIE_DEPT_NAME="mx.dept_name";
        /**
         * UserUtils.isUserLogin treats the user as signed in only when this token and
         * MUXIE_REFRESH_TOKEN are both non-blank. VersionUtils.commitParamRequest copies both into
         * request parameters.
         */
        String MUXIE_ACCESS_TOKEN="mx.accesstoken";
        String MUXIE_REFRESH_TOKEN="mx.refreshtoken";
        String MUXIE_TOKEN_EXPIRES_IN="mx.expiresIn";
        String MUXIE_TOKEN_SECRET="mx.tokensecret";
        String MUXIE_TOKEN_TIME_OUT = "mx.token_time_out";
        String KEY_SAVE_CERT_PASS="key_save_cert_pass";
        String KEY_IS_FIRST_ENTER="key_is_fist_enter";
        String MUXIE_ROTATE="mx.rotate";


        String OUT_COMPANY_LINKMAN_USER = "out_company_linkman_user";

        //证书
        String KEY_CERT_CERTDATA = "key_cert_certData";
        String KEY_CERT_TOKEN = "key_cert_token";
        String HAS_GET_CERT = "has_get_cert";


        //代理
        String PROXY_PORT = "minxing_proxy_port";
    }

    /**
     * Name of the file used by putPreferenceValue and getPreferenceValue, and by clear(context,
     * PRIVATE).
     */
    private static final String PREFERENCE_NAME_PRIVATE = "muxie";

    /**
     * Name of the file opened for SharedPreferenceType.PUBLIC. The helpers here only ever clear
     * it.
     */
    private static final String PREFERENCE_NAME_PUBLIC = "muxie_public";


    public static enum SharedPreferenceType { PRIVATE, PUBLIC }


    private static final String APPLICATION_SAVE="application_file";

    public static SharedPreferences getSharedPreferences(Context context,
                                                         SharedPreferenceType type) {
        SharedPreferences result = null;
        // Switching on a null type throws NullPointerException. The default branch maps any other
        // value to the private file.
        switch(type) {
            case PRIVATE:
                result = context.getSharedPreferences(PREFERENCE_NAME_PRIVATE,
                        Context.MODE_PRIVATE);
                break;
            case PUBLIC:
                // With MODE_MULTI_PROCESS, opening the file again checks the disk for changes, so
                // writes made by another process can be seen.
                result = context.getSharedPreferences(PREFERENCE_NAME_PUBLIC,
                        Context.MODE_MULTI_PROCESS);
                break;
            default:
                result = context.getSharedPreferences(PREFERENCE_NAME_PRIVATE,
                        Context.MODE_PRIVATE);
        }
        return result;
    }

    /**
     * Dispatch follows the runtime class. For example, 5L goes to putLong and 3.5 (a Double) falls
     * through to toString and is stored as the String "3.5". A null value writes nothing, so it
     * does not remove an existing key.
     */
    public static void putPreferenceValue(Context context, String key,
                                          Object value) {
        SharedPreferences.Editor edit = PreferencesUtils
                .getSharedPreferences(context, SharedPreferenceType.PRIVATE)
                .edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value != null) {
            edit.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // straight after sees the new value.
        edit.apply();
    }


    /**
     * Empties the private file first and then the public one, removing every stored key, tokens
     * included.
     */
    public static void clear(Context context) {
        clear(context, SharedPreferenceType.PRIVATE);
        clear(context, SharedPreferenceType.PUBLIC);
    }

    /**
     * The default decides which getter runs. For example, reading a key stored with putLong using
     * an Integer default throws ClassCastException. A null default, or one of any other class,
     * returns the empty string without reading the file.
     */
    public static Object getPreferenceValue(Context context, String key,
                                            Object defaultValue) {

        SharedPreferences preferences = PreferencesUtils.getSharedPreferences(
                context, SharedPreferenceType.PRIVATE);

        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else {
            return "";
        }
    }

    /**
     * 清空指定SP存储.
     */
    public static void clear(Context context, SharedPreferenceType type) {
        // Removes every key in the chosen file. After clearing the private one,
        // UserUtils.isUserLogin returns false and the id getters return 0.
        PreferencesUtils.getSharedPreferences(context, type).edit().clear()
                .apply();
    }

}
