/*
 * Lets the web page close its hosting activity through the "finish" action; any other action is
 * passed to the base CordovaPlugin implementation.
 */
package com.gallarel.xiaohuier.plugins.page;

import org.apache.cordova.libsSource.CallbackContext;
import org.apache.cordova.libsSource.CordovaArgs;
import org.apache.cordova.libsSource.CordovaPlugin;
import org.json.JSONException;

/**
 * 关闭当前页面
 */
public class PagePlugin extends CordovaPlugin {


    @Override
    public boolean execute(String action, CordovaArgs args,
                           final CallbackContext callbackContext) throws JSONException {
        if ("finish".equals(action)) {
            // Nothing is sent back through callbackContext before the activity ends.
            cordova.getActivity().finish();
            return true;
        }

        return super.execute(action, args, callbackContext);
    }
}
