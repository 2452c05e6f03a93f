/*
 * Builds a header map with one Authorization entry: "bearer " plus the access token read from
 * preferences on each call. JsonObjectRequest.getHeaders and MySingletonQueue.restartRequest use
 * it.
 */
package com.gallarel.base.io;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.PreferencesUtils;

import java.util.HashMap;

public class RequestAuthUtils {

	public static HashMap<String, String> getHeadersToOAuth2(){
		HashMap<String, String> headers = new HashMap<String, String>();
		String accessToken = "bearer " + (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance()
                .getContext(), "mx.accesstoken", "");
		headers.put("Authorization", accessToken);
		return headers;
		
	}
	
}
