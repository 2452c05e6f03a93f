/*
 * Passes a token response to LoginInHelper.loginInUser and returns true; only a null object
 * returns false.
 */
package com.gallarel.base.io;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.commons.LoginInHelper;
import com.gallarel.base.utils.Logger;

public class OauthTokenParse {
	
    public static boolean parse(JSONObject jsonResult) {
    	if(jsonResult == null)
    		return false;
    	
    	Logger.d("OauthTokenParse.parse", "token response received");
    	
    	LoginInHelper.loginInUser(jsonResult);

        return true;
    }

}
