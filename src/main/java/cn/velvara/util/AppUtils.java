/*
 * Stores per-account flags and a default sign-in place in SPUtils under a key prefix plus the
 * account. Reads fall back to false, or to null for the place.
 */
package cn.velvara.util;

import com.google.gson.Gson;

/**
 * 按账号保存在本地（SPUtils）的工作台和打卡设置
 */
public class AppUtils {

    /**
     * Each key ending in "_" gets the account appended: signInPlace_ with account a1 gives
     * signInPlace_a1. A null account becomes the text null in the key.
     */
    private static final String KEY_EDIT_CUSTOM_OFTEN_USE_FUNCTION = "editCustomOftenUseFunction_";
    /**
     * Has no account suffix, so this flag is shared by every account on the device.
     */
    private static final String KEY_RESET_WORK_BENCH_TEMP_STAMP = "resetWorkBenchTempStamp";
    private static final String KEY_SIGN_IN_PLACE = "signInPlace_";
    private static final String KEY_OPEN_SIGN_IN_PLACE = "openSignInPlace_";

    /** 记下该账号自己编辑过常用功能 */
    public static void saveEditCustomOftenUseFunctionUser(String account) {
        SPUtils.put(KEY_EDIT_CUSTOM_OFTEN_USE_FUNCTION + account, true);
    }

    /** 该账号是否自己编辑过常用功能 */
    public static boolean isEditCustomOftenUseFunction(String account) {
        // The default false is what accounts that never saved this flag get back.
        return (Boolean) SPUtils.get(KEY_EDIT_CUSTOM_OFTEN_USE_FUNCTION + account, false);
    }

    /** 记下工作台的时间戳是否要重置 */
    public static void resetWorkBenchTempStamp(boolean reset) {
        SPUtils.put(KEY_RESET_WORK_BENCH_TEMP_STAMP, reset);
    }

    public static boolean getResetWorkBenchTempStamp() {
        return (Boolean) SPUtils.get(KEY_RESET_WORK_BENCH_TEMP_STAMP, false);
    }

    /** 保存默认打卡地（按其中的账号存） */
    public static void saveEditSignInPlace(BeanSignInPlace place) {
        // place must not be null. Its own account picks the key, so a later read has to pass that
        // same account.
        SPUtils.put(KEY_SIGN_IN_PLACE + place.getAccount(), new Gson().toJson(place));
    }

    /** 该账号保存的默认打卡地，没有时为 null */
    public static BeanSignInPlace getSaveSignInPlace(String account) {
        // The empty string is the default when nothing was saved. Gson errors on bad JSON are
        // caught and produce null.
        String json = (String) SPUtils.get(KEY_SIGN_IN_PLACE + account, "");
        try {
            return new Gson().fromJson(json, BeanSignInPlace.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 记下该账号是否开启默认打卡地 */
    public static void saveOpenSignInPlaceUser(String account, boolean open) {
        SPUtils.put(KEY_OPEN_SIGN_IN_PLACE + account, open);
    }

    /** 该账号是否开启了默认打卡地 */
    public static boolean isOpenSignInPlace(String account) {
        return (Boolean) SPUtils.get(KEY_OPEN_SIGN_IN_PLACE + account, false);
    }

    /**
     * 默认打卡地
     */
    public static class BeanSignInPlace {
        /**
         * Gson writes and reads these by field name, so renaming account or placeId stops JSON
         * saved earlier from filling the renamed field.
         */
        private String account;
        private String placeId;

        public BeanSignInPlace(String account, String placeId) {
            this.account = account;
            this.placeId = placeId;
        }

        public String getAccount() {
            return account;
        }

        public String getPlaceId() {
            return placeId;
        }
    }
}
