/*
 * Builds a detached MyMessageInfo for one message category from JSON and decorates it with a
 * display title, a logo and the flag stored through setIs_gone. homeMessageWithDictionary finds
 * the stored row by the string "type" and overwrites the fields present in the JSON, using
 * snake_case keys such as "completed_number" and "company_id". Only then does it call
 * setLogoAndTitle, because that step reads the freshly updated message. The title and logo depend
 * only on the type. The flag also depends on PermissionUtils module checks, on whether the user id
 * saved under "mx.userid" counts as external or free, and on whether the message is blank.
 */
package com.gallarel.xiaohuier.db.Helper;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.util.PermissionUtils;

import io.realm.Realm;

/**
 * Calls DbHelper's static methods by qualified name rather than by extending it.
 */
public class MyMessageInfoHelper {

    public static MyMessageInfo homeMessageWithDictionary(JSONObject jsonObject) {
        String msg_type = jsonObject.getString("type");
        Realm realm = DbHelper.getRealm();
        MyMessageInfo information = DbHelper.findByElement(realm, MyMessageInfo.class, "type", msg_type);
        if (information == null) {
            information = new MyMessageInfo();
            information.setType(msg_type);
        } else {
            information = realm.copyFromRealm(information);
        }
        updateHomeWithDict(information, jsonObject);

        // This must follow updateHomeWithDict. The invite case and the final blank-message rule
        // read getMessage, so calling it earlier would decide the flag from the stored message
        // instead of the new one.
        setLogoAndTitle(information, msg_type);

        DbHelper.closeReadRealm(realm);
        return information;
    }

    private static void updateHomeWithDict(MyMessageInfo information, JSONObject jsonObject) {
        if (jsonObject.containsKey("number")) {
            information.setNumber(jsonObject.getInteger("number"));
        }
        // The nested "data" object supplies completed_number and number; the top-level "number" is
        // stored separately.
        if (jsonObject.containsKey("data")) {
            JSONObject data = jsonObject.getJSONObject("data");
            information.setCompletedNum(data.getInteger("completed_number"));
            information.setPlatformNum(data.getInteger("number"));
        }
        if (jsonObject.containsKey("message")) {
            information.setMessage(jsonObject.getString("message"));
        }
        if (jsonObject.containsKey("date")) {
            information.setDate(jsonObject.getDouble("date"));
        }
        if (jsonObject.containsKey("company_id")) {
            information.setCompany_id(jsonObject.getLongValue("company_id"));
        }
        if (jsonObject.containsKey("user_id")) {
            information.setUser_id(jsonObject.getString("user_id"));
        }
        if (jsonObject.containsKey("ext_url")) {
            information.setExt_url(jsonObject.getString("ext_url"));
        }
    }


    /**
     * Maps a type string to a title resource, a logo resource and the value stored through
     * setIs_gone. Types not listed keep an empty title and the default application logo, and their
     * flag comes only from the message check at the end. For example, type "pending" with message
     * "3 items" gives false, while the same type with a blank message gives true.
     */
    public static void setLogoAndTitle(MyMessageInfo information, String type) {
        String title = "";
        int logo = R.mipmap.home_application_default;
        // This flag ends up in setIs_gone, so a true value here is what the record stores as
        // is_gone.
        boolean isVisibled = false;

        Application mContext = MessageApplication.getInstance().getContext();
        // Both checks read the same "mx.userid" preference, which defaults to 0 when no user is
        // stored.
        boolean isExcernalUser = PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(mContext, "mx.userid", 0L));
        boolean isBasicUser = PermissionUtils.isFreeUser((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l));
        // private  notifications  flow invite task post  workplan  platform  taskflow

        if ("private".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_MyprivateMessage);
            // The flag is true exactly when isModuleVisible returns false for this "...disable"
            // key. Task, post, platform and taskflow use the same negated pattern with their own
            // keys.
            isVisibled = !PermissionUtils.isModuleVisible("private.status.disable");
            logo = R.mipmap.mx_msg_logo;
        }
        // 系统消息
        else if ("notifications".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.sys_notify_string);
            // System notifications are never flagged by type; only a blank message can flag them
            // at the end.
            isVisibled = false;
            logo = R.mipmap.mx_system_notic_logo;
        } else if ("flow".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_flow);
            logo = R.mipmap.application_flow_btn;

            // For flow, free and external users are flagged regardless of the module check. For
            // example, an external user with message "hi" still gets true.
            isVisibled = (isBasicUser || isExcernalUser || !PermissionUtils.isModuleVisible("flow.status.disable"));
        } else if ("invite".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_invite);
            logo = R.mipmap.mx_invite_logo;
            // Invite is flagged only when its message is blank.
            isVisibled = StringUtils.isBlank(information.getMessage());
        } else if ("task".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_task);
            isVisibled = !PermissionUtils.isModuleVisible("schedule.task.disable");
            logo = R.mipmap.mx_task_logo;
        } else if ("post".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_trender);
            logo = R.mipmap.mx_dynamic_logo;
            isVisibled = !PermissionUtils.isModuleVisible("post.message.disable");
        } else if ("workplan".equals(type)) {
            title =  MessageApplication.getInstance().getContext().getResources().getString(R.string.is_workplan);
            logo = R.mipmap.application_workplan_btn;
            // For workplan only external users bypass the module check; free users follow it.
            isVisibled = (isExcernalUser || !PermissionUtils.isModuleVisible("schedule.workplan.disable"));
        } else if ("platform".equals(type)) {
            title =  MessageApplication.getInstance().getContext().getResources().getString(R.string.is_platform_title);
            logo = R.mipmap.mx_home_platform_logo;
            isVisibled = !PermissionUtils.isModuleVisible("platform.status.disable");
        } else if ("taskflow".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_task_flow_title);
            logo = R.mipmap.mx_home_taskflow_logo;
            isVisibled = !PermissionUtils.isModuleVisible("flow.taskflow.disable");
        } else if ("pending".equals(type)) {
            // From pending onward the types set no flag of their own, so only the final
            // blank-message rule can set it.
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.app_name_attendance_manage);
            logo = R.mipmap.mx_home_to_do_logo;
        } else if ("mobile_report".equals(type)) {
            // This title is a literal string rather than a string resource, so it does not change
            // with the resource locale.
            title = "移动分析";
            logo = R.mipmap.application_moble_analysis_btn;
        } else if ("group_notice".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.is_home_group_notice);
            logo = R.mipmap.application_announcement_btn;
        } else if ("warn_notifications".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.app_name_warn_notify);
            logo = R.mipmap.mx_warning_notify;
        } else if ("notice".equals(type)) {
            title = MessageApplication.getInstance().getContext().getResources().getString(R.string.app_name_real_announcement);
            logo = R.mipmap.application_announcement_btn;
        }

        information.setName(title);
        information.setLogo(logo);

        // A message that StringUtils.isBlank reports as blank forces true whatever the type
        // decided. A non-blank message never clears a true value set above.
        isVisibled = isVisibled || StringUtils.isBlank(information.getMessage());
        information.setIs_gone(isVisibled);
    }
}
