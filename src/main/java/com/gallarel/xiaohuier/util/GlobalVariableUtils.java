/*
 * Reads the logged-in session from preferences: company id, user id, company name and tokens, with
 * 0 or "" as defaults when nothing is stored. getCompany, getUserName, getLoginUserInfo and
 * getHrNumber use those ids to load MyCompany and MyUser rows through DbHandler. getToken and
 * getAccessToken read the same preference key.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyCompany;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public class GlobalVariableUtils
{
    /**
     * The cast to Long and the unboxing rely on the stored value being a long; the default 0l
     * keeps it one when the key is absent.
     */
    public static long getCompanyId()
    {
        return  (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0l);
    }


    /**
     * Looks up the company by the stored id instead of by the logged-in user's company.
     */
    public static MyCompany getCompany(){
        return DbHandler.findById(MyCompany.class,(Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0l));
    }

    public static long getUserId()
    {
        return  (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0l);
    }

    //当前登录用户名称
    public static String getUserName(){
        // Returns "" when no row exists for the stored user id.
        MyUser user = DbHandler.findById(MyUser.class, getUserId());
        if(user != null) {
            return user.getName();
        }else{
            return "";
        }
    }

    //当前登录用户信息
    public static MyUser getLoginUserInfo(){
        MyUser user = DbHandler.findById(MyUser.class, getUserId());
        return user;
    }

    public static String getCompanyName(){
        return (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_name", "");
    }

    /* 人力编码 */
    public static String getHrNumber()
    {
        // Goes from the logged-in user to its company, then to the company number; a missing user,
        // missing company or thrown exception all give "".
        try {
            MyUser user = getLoginUserInfo();
            if (user != null) {
                MyCompany mc = user.getCompany();
                if (mc != null) {
                    return mc.getCompany_number();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  "";
    }

    /**
     * Reads the same key as getAccessToken and the token used for the image requests in
     * GlideUtils.
     */
    public static String getToken()
    {
        return (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");
    }

    public static String getTokenSecret()
    {
        return (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.tokensecret","");
    }


    /**
     * Same value as getToken.
     */
    public static String getAccessToken()
    {
        return (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");
    }
}
