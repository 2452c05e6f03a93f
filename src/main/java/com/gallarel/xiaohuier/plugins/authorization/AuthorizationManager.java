/*
 * Exposes the signed-in user's credentials, profile and logout to the web layer as a Cordova
 * plugin, matching three action names case-insensitively and passing any other action to the base
 * plugin. getToken and getUserInfo build a JSONObject from global session values, and getUserInfo
 * adds fields from the locally stored user record. Each of these two succeeds only when its key
 * field (access_token or user_id) is a non-empty string, and reports an error otherwise. logout
 * starts a passive logout with a message and sends no callback result.
 */
package com.gallarel.xiaohuier.plugins.authorization;

import android.content.Context;
import android.text.TextUtils;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.LoginOutHelper;
import com.gallarel.xiaohuier.plugins.BaseCordovaPlugin;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

import org.apache.cordova.libsSource.CallbackContext;
import org.apache.cordova.libsSource.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationManager extends BaseCordovaPlugin {
	/**
	 * These action names are compared with equalsIgnoreCase, so "GETTOKEN" or "getuserinfo" also
	 * match.
	 */
	private String ACTION_FOR_GET_TOKEN="getToken";
	private String ACTION_FOR_LOGOUT="logout";
	private String ACTION_FOR_GET_USER_INFO="getUserInfo";
	@Override
	public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
		if (ACTION_FOR_GET_TOKEN.equalsIgnoreCase(action)) {
			getTokenAction(callbackContext);
			return true;
		}else if(ACTION_FOR_LOGOUT.equalsIgnoreCase(action)){
			logoutAction(args, callbackContext);
			return true;
		}else if(ACTION_FOR_GET_USER_INFO.equalsIgnoreCase(action)){
			getUserInfoAction(args, callbackContext);
			return true;
		}
		// For any action not matched above, the base plugin's return value tells Cordova whether
		// it was handled.
		return super.execute(action, args, callbackContext);
	}

	private void getUserInfoAction(CordovaArgs args, CallbackContext callbackContext) {
		// The JSON is built and the callback is sent inside the Runnable given to
		// mainThreadExecute, so this method can return before the callback fires.
		mainThreadExecute(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject result=getUserInfo(cordova.getActivity());
					// org.json's put with a null value removes the key, so a null user id leaves
					// "user_id" absent; getString then throws and the catch sends the same error
					// as an empty id.
					if(!TextUtils.isEmpty(result.getString("user_id"))){
						callbackContext.success(result);
					}else{
						callbackContext.error("获取用户信息失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					callbackContext.error("获取用户信息失败");
				}
			}
		});
	}

	private JSONObject getUserInfo(Context applicationContext) {
		JSONObject v=new JSONObject();
		try {
			v.put("user_id", GlobalVariableUtils.getUserId());
			v.put("user_name", GlobalVariableUtils.getUserName());
			v.put("company_id", GlobalVariableUtils.getCompanyId());
			v.put("company_name", GlobalVariableUtils.getCompanyName());
			v.put("hr_number", GlobalVariableUtils.getHrNumber());
			//补充用户信息
			MyUser u=DbHandler.findById(MyUser.class, GlobalVariableUtils.getUserId());
			if(u!=null){
				v.put("email", u.getEmail());
				v.put("profile_image_url", u.getProfile_image_url());
				v.put("init_image_url", u.getInit_image_url());
				v.put("description", u.getDescription());
				v.put("employee_number", u.getEmployee_number());
				v.put("work_email", u.getWork_email());
				v.put("mobilephone", u.getMobile());
				v.put("phone", u.getPhone());
				v.put("created_at", u.getCreated_at());
				v.put("name", u.getName());
				v.put("screen_name", u.getScreen_name());
				v.put("fullname", u.getFullname());
				v.put("birthdate", u.getBirthdate());
				v.put("verified", u.getVerified());
				v.put("is_external", u.getIs_external());
				v.put("is_company_admin", u.getIs_company_admin());
				v.put("is_email_bind", u.getIs_email_bind());
				v.put("is_mobile_bind", u.getIs_mobile_bind());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return v;
	}


	/**
	 * 注销登录
	 * @param args 第一个参数为注销提示信息，为空时使用默认提示
	 * @param callbackContext
	 * @throws JSONException
	 */
	private void logoutAction(CordovaArgs args, CallbackContext callbackContext) throws JSONException {
		String reason = "";
		// Argument 0 is optional, and a missing entry, a JSON null or an empty string all fall
		// back to the default message below.
		if(args!=null && !args.isNull(0)){
			reason = args.getString(0);
		}
		if(TextUtils.isEmpty(reason)){
			reason = "您的账户可能在其他地方登录，请重新登录后再试";
		}
		// No success or error is sent to callbackContext for this action.
		LoginOutHelper.loginoutPassive(cordova.getActivity(), reason);
	}
	/**
	 * 获取当前请求的必要参数,包括：oauth token、企业ID
	 * @param callbackContext
	 */
	private void getTokenAction(final CallbackContext callbackContext) {
		// Unlike getUserInfoAction, this builds the result and sends the callback directly on the
		// calling thread.
		JSONObject result=getOauthInfo(cordova.getActivity());
		try {
			// A null session token makes put drop "access_token", so getString throws and the
			// catch reports the same failure as an empty token.
			if(!TextUtils.isEmpty(result.getString("access_token"))){
				callbackContext.success(result);
			}else{
				callbackContext.error("获取Token失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			callbackContext.error("获取Token失败");
		}
	}

	/**
	 * 获取授权
	 */
	private JSONObject getOauthInfo(Context applicationContext) {
		JSONObject oauthInfo=new JSONObject();
		try {
			//access_token和token_secret
			oauthInfo.put("access_token", GlobalVariableUtils.getToken());
			oauthInfo.put("token_secret", GlobalVariableUtils.getTokenSecret());
			//oauth_consumer_key和oauth_consumer_secret
			oauthInfo.put("consumer_key", URLConstants.getOauthKey());
			oauthInfo.put("consumer_secret", URLConstants.secret);
			//company_id
			oauthInfo.put("company_id", GlobalVariableUtils.getCompanyId());
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  oauthInfo;
	}
}
