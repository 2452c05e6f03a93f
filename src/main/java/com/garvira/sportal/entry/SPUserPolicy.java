/*
 * Serializable mobile policy for a user, filled from the server's user JSON by parseFromJSON. Each
 * parse first resets the flags and block list, then reads the mpolicy object, where vspace and
 * control arrive as JSON text that is parsed again, and last the split-tunnel keys of the
 * top-level user object.
 */
package com.garvira.sportal.entry;

import android.text.TextUtils;

import com.garvira.PLog;
import com.garvira.comm.net.SPIPRange;
import com.garvira.comm.utils.SPIPUtil;
import com.garvira.comm.utils.SPStringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SPUserPolicy implements Serializable {
    private static final long serialVersionUID = 5470728710999922280L;

    // Vspace
    public boolean vspaceEnable = false;
    public boolean vspaceEraseOnUninstall = false;
    public boolean vspaceEraseOnRooted = false;
    public int vspaceEraseOnTimeout = 0;

    public String vspaceWhiteList = "";
    public String vspaceBlackList = "";

    public int gestureExpires = 0;
    public boolean gestureLogin = false;

    // Inet-blocking
    public boolean inetBlockingEnable = false;
    /**
     * Replaced by a fresh list when blocking is on with rules; otherwise left empty by the reset.
     */
    public List<SPIPRange> inetBlockingBlackList = new ArrayList<SPIPRange>();

    // Device manager
    public boolean dmEnable = false;
    public boolean dmCameraEnable = true;
    public int dmPasswordType = 0;
    public int dmPasswordLen = 0;
    public int dmLockScreen = 0;

    // 移动应用
    public boolean pkgappNotifyEnable = true;
    public boolean pkgappNCEnable = false;
    public int pkgappUpgrade = 0;
    public String pkgappSSOTemplate = "";

    public void parseFromJSON(JSONObject user) {
        initialize();
        JSONObject jpolicy = user.optJSONObject("mpolicy");
        if (jpolicy != null) {
            PLog.v("mpolicy=%s", SPStringUtil.jsonToString(jpolicy));

            if (jpolicy.optInt("gesture_enable") > 0) {
                // Any positive gesture_enable forces an expiry of at least 1, so a missing or 0
                // gesture_expires becomes 1 and gestureLogin depends only on gesture_login.
                gestureExpires = Math.max(1, jpolicy.optInt("gesture_expires"));
                gestureLogin = gestureExpires > 0 && jpolicy.optInt("gesture_login", 0) != 0;
            }

            // vspace is a JSON string inside mpolicy; when parsing yields null the vspace fields
            // keep their reset values.
            final JSONObject vspace = SPStringUtil.parseJsonObject(jpolicy.optString("vspace"));
            if (vspace != null) {
                vspaceEnable = vspace.optInt("enable_encrypt") != 0;
                if (vspaceEnable) {
                    vspaceEraseOnUninstall = vspace.optInt("remove_type1") != 0;
                    vspaceEraseOnRooted = vspace.optInt("remove_type2") != 0;
                    // With remove_type3 at 0 the stored timeout is 0 whatever timeout says.
                    vspaceEraseOnTimeout = vspace.optInt("remove_type3") > 0 ? vspace.optInt("timeout") : 0;
                    vspaceWhiteList = vspace.optString("white_list", "");
                    vspaceBlackList = vspace.optString("blank_list", "");
                }
            }

            // Device management needs both app_device_mdm set and a parsable control object;
            // without control it is switched back off.
            dmEnable = jpolicy.optInt("app_device_mdm", 0) != 0;
            if (dmEnable) {
                final JSONObject jcontrol = SPStringUtil.parseJsonObject(jpolicy.optString("control"));
                if (jcontrol != null) {
                    dmEnable = true;
                    dmCameraEnable = jcontrol.optInt("disable_camera") == 0;
                    // Password and lock values are read only when enable_pass_policy is positive;
                    // dmLockScreen stays 0 unless lock_screen is at least 1, and lock_time 5
                    // becomes 300.
                    if (jcontrol.optInt("enable_pass_policy") > 0) {
                        dmPasswordType = jcontrol.optInt("pass_policy_type");
                        dmPasswordLen = jcontrol.optInt("pass_length");
                        // lock_time is given in minutes, stored in seconds
                        dmLockScreen = (jcontrol.optInt("lock_screen") >= 1 ? jcontrol.optInt("lock_time") : 0) * 60;
                    }
                } else {
                    dmEnable = false;
                }
            }

            // secapp_notify defaults to 1, so notifications stay on unless the policy turns them
            // off.
            pkgappNotifyEnable = jpolicy.optInt("secapp_notify", 1) != 0;
            pkgappNCEnable = jpolicy.optInt("secapp_nc", 0) != 0;
            pkgappUpgrade = jpolicy.optInt("secapp_update", 0);
        }

        // Read from the user object itself, so they apply even when mpolicy is absent.
        inetBlockingEnable = user.optInt("split_tunnel_open", 0) != 0;
        String rules = user.optString("split_tunnel_list");
        if (inetBlockingEnable & !TextUtils.isEmpty(rules)) {
            // The trimmed rules and "|" go to SPIPUtil.ipRulesToPool; the pool is combined and
            // converted to ranges.
            inetBlockingBlackList = SPIPUtil.ipRulesToPool(rules.trim(), "|").combine().getIPRanges();
        }

        PLog.v(toString());
    }

    /**
     * Resets every boolean and numeric field plus the block list, so values from an earlier parse
     * are not carried over; the white and black list strings and pkgappSSOTemplate are not touched
     * here.
     */
    private void initialize() {
        vspaceEnable = false;
        vspaceEraseOnUninstall = false;
        vspaceEraseOnRooted = false;
        vspaceEraseOnTimeout = 0;
        gestureExpires = 0;
        gestureLogin = false;

        inetBlockingEnable = false;
        inetBlockingBlackList.clear();

        dmEnable = false;
        dmCameraEnable = true;
        dmPasswordType = 0;
        dmPasswordLen = 0;
        dmLockScreen = 0;

        pkgappNotifyEnable = true;
        pkgappUpgrade = 0;
        pkgappNCEnable = false;
    }

    public String toString() {
        return "UserPolicy[vspaceEnable=" + vspaceEnable
                + ", vspaceEraseOnUninstall=" + vspaceEraseOnUninstall
                + ", vspaceEraseOnRooted=" + vspaceEraseOnRooted
                + ", vspaceEraseOnTimeout=" + vspaceEraseOnTimeout
                + ", gestureExpires=" + gestureExpires
                + ", gestureLogin=" + gestureLogin
                + ", inetBlocking=" + inetBlockingEnable
                + ", inetBlockingBlackList=" + inetBlockingBlackList.toString()
                + ", dmEnable=" + dmEnable
                + ", dmCameraEnable=" + dmCameraEnable
                + ", dmPasswordType=" + dmPasswordType
                + ", dmPasswordLen=" + dmPasswordLen
                + ", dmLockScreen=" + dmLockScreen
                + ", pkgappNotifyEnable=" + pkgappNotifyEnable
                + ", pkgappNCEnable=" + pkgappNCEnable
                + ", pkgappUpgrade=" + pkgappUpgrade
                + "]";
    }
}
