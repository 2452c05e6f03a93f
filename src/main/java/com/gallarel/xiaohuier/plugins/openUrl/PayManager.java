/*
 * Cordova plugin that opens payment pages in the app's WebViewActivity: openWXPay loads a URL with
 * a title, and openAliPay loads raw HTML. execute reads the JSON arguments and hands them to
 * openUrl or openAliUrl. Each of those builds an intent through IntentUtils and starts the
 * activity from the application context.
 */
package com.gallarel.xiaohuier.plugins.openUrl;

import android.content.Context;
import android.content.Intent;

import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.plugins.BaseCordovaPlugin;
import com.gallarel.xiaohuier.util.IntentUtils;

import org.apache.cordova.libsSource.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class PayManager extends BaseCordovaPlugin {

    /**
     * Returns true for every action, including unknown ones and too-short argument lists, and
     * never answers through callbackContext.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("openWXPay")) {
            if (args.length() < 2) {
                return true;
            }
            String appName = args.getString(0);
            String linkUrl = args.getString(1);
            if (!linkUrl.contains("http://") && !linkUrl.contains("https://")) {
                linkUrl = "http://" + linkUrl;
            }

            openUrl(appName, linkUrl);

        } else if (action.equals("openAliPay")) {
            // A missing first argument makes getString throw JSONException out of execute.
            String html = args.getString(0);
            openAliUrl(html);
        }
        return true;
    }

    private void openUrl(String title, String clickUrl) {

        try {

            Intent oItnt = IntentUtils.setWebViewIntentWithReferer(MessageApplication.getInstance().getContext(), WebViewActivity.class, title, "", clickUrl, true);
            // The context is the application's rather than an activity's, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
            oItnt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Context context = MessageApplication.getInstance().getContext();
            context.startActivity(oItnt);

        } catch (Exception e) {
            // A failure while building or starting the intent is only printed, and the caller
            // still receives true.
            e.printStackTrace();
        }

    }

    private void openAliUrl(String html) {

        // Unlike openUrl, nothing here catches exceptions, so a failure propagates to execute.
        Intent oItnt = IntentUtils.setWebViewIntentHtml(MessageApplication.getInstance().getContext(), WebViewActivity.class, html, "", true);
        oItnt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Context context = MessageApplication.getInstance().getContext();
        context.startActivity(oItnt);

    }
}
