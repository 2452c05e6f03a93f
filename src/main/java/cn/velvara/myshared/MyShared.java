/*
 * Persists device settings and the signed-in user's details in one private SharedPreferences file
 * named "shapp", through static getters and setters. The handle lives in a static field that
 * getInstance, initSharedPreferences and logout can open. Most setters use it directly, so one of
 * those must run before a setter is called. Most getters return a fixed default while no handle
 * exists. Finger, face and voice-assistant flags are keyed by the stored user name, so the user
 * saved through setUser decides which flag is read or written. logout resets the login, biometric
 * and remembered-password entries in one commit.
 */
package cn.velvara.myshared;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velvara.base.MyApplication;
import cn.velvara.entity.User;
import cn.velvara.module.home.bean.Item;

import java.util.Arrays;
import java.util.List;

/**
 * 存储了用户的基本信息、人脸登录指纹登录的标记、常用功能等
 */

public class MyShared {

    /**
     * Context from the most recent getInstance call; getInstance uses it to open the file, and
     * logout falls back to the application context while it is null.
     */
    private static Context mContext;
    /**
     * Null until getInstance, initSharedPreferences or logout opens the "shapp" file, and never
     * reset afterwards.
     */
    private static SharedPreferences sp;
    private static MyShared ms;

    private MyShared() {
    }

    /**
     * Every call replaces mContext, but the instance and the handle are created only on the first
     * call, so later contexts never change which file is used. The returned object is needed only
     * for the instance methods putNokeyString and getNokeyString.
     */
    public static MyShared getInstance(Context context) {
        mContext = context;
        if (ms == null) {
            ms = new MyShared();
            sp = mContext.getSharedPreferences("shapp", Context.MODE_PRIVATE);
        }
        return ms;
    }

    /**
     * Opens the same "shapp" file through the application context when no handle exists yet, so
     * the methods calling it also work before getInstance has run.
     */
    private static void initSharedPreferences() {
        if (sp == null) {
            sp = MyApplication.getContext().getSharedPreferences("shapp", Context.MODE_PRIVATE);
        }
    }

    //user
    public static void setUser(User u) {
        // Like most setters here, this dereferences sp directly, so the handle must already be
        // open; commit writes synchronously before returning.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userName", u.getUserName());
        editor.putString("userPassWord", u.getPassWord());
        editor.putString("CRMToERSCode", u.getCRMToERSCode());
        editor.putString("crmusername", u.getCrmusername());
        editor.putString("portalname", u.getPortalname());
        editor.putString("auth", u.getAuth());
        editor.commit();
    }

    public static User getUser() {
        initSharedPreferences();
        User user = new User();
        // A field that was never stored comes back as an empty string rather than null.
        user.setUserName(sp.getString("userName", ""));
        user.setPortalname(sp.getString("portalname", ""));
        user.setPassWord(sp.getString("userPassWord", ""));
        user.setCRMToERSCode(sp.getString("CRMToERSCode", ""));
        user.setCrmusername(sp.getString("crmusername", ""));
        user.setAuth(sp.getString("auth", ""));
        return user;
    }


    /**
     * 是否已登录，退出登录时清除
     */
    public static void setIsLogin(boolean isLogin) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLogin", isLogin);
        editor.commit();
    }

    public static boolean getIsLogin() {
        // Before the handle exists this reports not logged in instead of reading the file.
        if (sp != null) {
            return sp.getBoolean("isLogin", false);
        }
        return false;

    }

    /**
     * 当前用户是否开启指纹登陆
     */
    public static void setFinger(boolean isFigner) {
        SharedPreferences.Editor editor = sp.edit();
        // The key is the stored user name plus a suffix, so user "u01" gets "u01isFinger"; with no
        // stored user the key is just "isFinger".
        editor.putBoolean(getUser().getUserName() + "isFinger", isFigner);
        editor.commit();
    }

    public static boolean getFinger() {
        if (sp != null) {
            String userName = getUser().getUserName();
            return sp.getBoolean(userName + "isFinger", false);
        }
        return false;

    }
    /**
     * 指纹所需密码
     */
    public static void setFingerPass(String fingerPass) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("fingerPass", fingerPass);
        editor.commit();
    }

    public static String getFingerPass() {
        if (sp != null) {
            return sp.getString("fingerPass", "");
        }
        return "";
    }

    /**
     * 用户登陆方式
     */
    public static void setUserStyle(String str) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userStyle", str);
        editor.commit();
    }

    public static String getUserStyle() {
        if (sp != null) {
            return sp.getString("userStyle", "");
        }
        return "";
    }

    /**
     * 首次引导页是否展示
     *
     */
    public static void setGuideFirstShow(boolean isShow) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isGuidShow", isShow);
        editor.commit();
    }

    public static boolean isGuideFirstShow() {
        // A missing key reads as false while the file is open, but the method answers true when no
        // handle exists, so the two defaults differ.
        if (sp != null) {
            return sp.getBoolean("isGuidShow", false);
        }
        return true;
    }

    /**
     * 是否是正式的api
     *
     */
    public static boolean getContractReal() {
        if (sp != null) {
            return sp.getBoolean("isReal", false);
        }
        return false;
    }

    public static void setContractReal(boolean isReal) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isReal", isReal);
        editor.commit();
    }

    /**
     * 检查版本更新-记录的版本号
     */
    public static int getLastVersionCode() {
        // Reads sp without a null check and returns -1 when no version code has been recorded yet.
        return sp.getInt("versionCode", -1);
    }

    public static void setNewVersionCode(int versionCode) {
        sp.edit().putInt("versionCode", versionCode).commit();
    }

    /**
     * 是否展示动画
     */
    public static boolean isShowAnimation() {
        if (sp != null) {
            return sp.getBoolean("isAnimation", true);
        }
        return true;
    }

    public static void setShowAnimation(boolean isanimation) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isAnimation", isanimation);
        editor.commit();
    }

    /**
     * 按任意键存取字符串
     */
    public synchronized void putNokeyString(String key, String value) {
        // Synchronized on the instance, so concurrent puts through the same MyShared object run
        // one at a time; the static setters have no such lock.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getNokeyString(String key, String value) {
        // The second argument is the default for a missing key, but with no handle the result is
        // an empty string whatever that default is.
        if (sp != null) {
            return sp.getString(key, value);
        }
        return "";
    }

    public static void setMainEditPromptShow(boolean isEidtClick) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IsEidtClick", isEidtClick);
        editor.commit();
    }

    public static boolean getMainEditPromptShow() {
        if (sp != null) {
            return sp.getBoolean("IsEidtClick", true);
        }
        return true;
    }

    /**
     * 人脸登陆必要的数据
     */
    public static void setFace(boolean isFace) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(getUser().getUserName() + "isFace", isFace);
        editor.commit();
    }

    public static boolean getFace() {
        if (sp != null) {
            String userName = getUser().getUserName();
            return sp.getBoolean(userName + "isFace", false);
        }
        return false;
    }

    //人脸登陆所要的密码
    public static void setFacePassword(String password) {
        // The face-password, employee-code and user-password accessors skip the write when no
        // handle exists. Their getters return null, not an empty string, for both a missing handle
        // and a missing key.
        if (sp == null) return;
        sp.edit().putString("password", password).commit();
    }

    public static String getFacePassword() {
        if (sp == null) return null;
        return sp.getString("password", null);
    }

    public static void setEmployeeCode(String employeeCode) {
        if (sp == null) return;
        sp.edit().putString("employeeCode", employeeCode).commit();
    }

    public static String getEmployeeCode() {
        if (sp == null) return null;
        return sp.getString("employeeCode", null);
    }

    public static void setVoiceassistant(boolean isVoiceassistant) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(getUser().getUserName() + "isVoiceassistant",
                isVoiceassistant);
        editor.commit();

    }

    public static boolean getVoiceassistant() {
        if (sp != null) {
            String userName = getUser().getUserName();
            return sp.getBoolean(userName + "isVoiceassistant", false);
        }
        return false;
    }

    // 获取网络切换标识environType
    public static int getRunENV() {
        if (sp != null) {
            return sp.getInt("envType", 0);
        }
        return 0;
    }

    public static void setRunENV(int environType) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("envType", environType);
        editor.commit();
    }

    // 设置工时的首次提示框是否展示的标示
    public static boolean isWorkTimeGuideShow() {
        // Defaults to true; setWorkTimeGuidShow further down writes the same "isWorkTimeGuide"
        // key.
        if (sp != null) {
            return sp.getBoolean("isWorkTimeGuide", true);
        }
        return true;
    }

    // 记住工号密码
    public static void setSavePwd(boolean isSavePwd) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isSavePwd", isSavePwd);
        editor.commit();
    }

    public static boolean getSavePwd() {
        if (sp != null) {
            return sp.getBoolean("isSavePwd", false);
        }
        return false;
    }

    // 是否同意隐私协议
    public static void setSavePrivateAgreement(boolean isSavePrivateAgreement) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isSavePrivateAgreement", isSavePrivateAgreement);
        editor.commit();
    }

    public static boolean getSavePrivateAgreement() {
        if (sp != null) {
            return sp.getBoolean("isSavePrivateAgreement", false);
        }
        return false;
    }

    // 保存用户密码
    public static void setUserPwd(String pwd) {
        if (sp == null) return;
        sp.edit().putString("userPwd", pwd).commit();
    }

    public static String getUserPwd() {
        if (sp == null) return null;
        return sp.getString("userPwd", null);
    }

    public static void setWorkTimeGuidShow(boolean WorkTimeGuidShow) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isWorkTimeGuide", WorkTimeGuidShow);
        editor.commit();
    }

    public static long getCloseTime() {
        if (sp != null)
            return sp.getLong("closeTime", 0L);
        return 0;
    }

    public static void setCloseTime(long mCloseTime) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("closeTime", mCloseTime);
        editor.commit();
    }

    /**
     * Unlike the setters, logout opens the handle itself, first falling back to the application
     * context, so it works even if getInstance never ran.
     */
    public static void logout() {
        if (mContext == null) {
            mContext = MyApplication.getContext();
        }
        if (sp == null) {
            sp = mContext.getSharedPreferences("shapp", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        // The current stored user name selects which per-user finger and face keys are reset;
        // userName and the other user fields stay stored after logout.
        String userName = getUser().getUserName();
        /**
         *  清除指纹信息
         */
        editor.putBoolean(userName + "isFinger", false);
        editor.putString("fingerPass", "");
        /**
         *  清除人脸信息
         */
        editor.putBoolean(userName + "isFace", false);
        editor.putString("password", "");
        /**
         *  记住工号密码false
         */
        editor.putBoolean("isSavePwd", false);
        editor.putString("userPwd", "");
        /**
         *  退出登录
         */
        editor.putBoolean("isLogin", false);
        /**
         *  清除功能项
         */
        editor.putString("oftenUseNew", "");
        // All resets are written in one commit; the voice-assistant flag and the guide and
        // environment settings are not touched.
        editor.commit();
    }

    /**
     * 读取常用功能
     */
    public static List<String> getOftenUseFunction() {
        initSharedPreferences();
        String fun = sp.getString("oftenUseNew", "");
        // split drops trailing empty strings, so a stored "A,B," yields [A, B], but an empty
        // stored value yields a one-element list holding "". Arrays.asList gives a fixed-size
        // list, so callers cannot add or remove entries.
        return Arrays.asList(fun.split(","));
    }

    /**
     * 保存/更新常用功能
     */
    public static void saveOftenUserFunction(List<Item> modules) {
        // A null list leaves the stored value unchanged; an empty list stores an empty string.
        if (modules != null) {
            initSharedPreferences();
            StringBuilder stringBuilder = new StringBuilder();
            // The leading comma gives deleteCharAt(0) a character to remove even for an empty
            // list; for names A and B the builder goes from ",A,B," to "A,B,", and split later
            // drops the trailing comma.
            stringBuilder.append(",");
            for (int i = 0; i < modules.size(); i++) {
                stringBuilder.append(modules.get(i).getName()).append(",");
            }
            stringBuilder.deleteCharAt(0);
            //保存到本地
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("oftenUseNew", stringBuilder.toString());
            // This is the one write that uses apply, so it returns before the value reaches disk,
            // though later reads in the same process already see it.
            editor.apply();
        }
    }

    /**
     * 底部导航栏tab
     */
    public static String getMainItemHome() {
        if (sp == null) return null;
        return sp.getString("mainItemHome", null);
    }
    public static void setMainItemHome(String mainItemHome) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("mainItemHome", mainItemHome);
        editor.commit();
    }


}
