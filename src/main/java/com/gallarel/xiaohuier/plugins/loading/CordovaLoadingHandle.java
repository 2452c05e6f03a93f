/*
 * Shows a loading dialog when the first page in the Cordova web view starts loading, and hides it
 * when a page finishes or the plugin is destroyed, reacting only to messages passed to onMessage.
 */
package com.gallarel.xiaohuier.plugins.loading;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.xiaohuier.util.PromptManager;

import org.apache.cordova.libsSource.CordovaPlugin;

/**
 * 页面加载提示
 */
public class CordovaLoadingHandle extends CordovaPlugin {

    /**
     * Stays non-null after dismissal, so dismissDialog checks isShowing before dismissing.
     */
    private MaterialDialog materialLoadView;
    /**
     * Cleared after the first show, so later page loads in the same plugin instance never show the
     * dialog again.
     */
    private boolean isFirstShowDialog = true;


    @Override
    public Object onMessage(String id, Object data) {
        if ("onPageStarted".equals(id)) {
            if (null == materialLoadView &&  isFirstShowDialog) {
                materialLoadView = PromptManager.showMaterialLoadView(super.cordova.getActivity(), "加载中...", true);
                isFirstShowDialog = false;
            }
        } else if ("onPageFinished".equals(id)) {
            dismissDialog();
        }

        // Every message goes on to the base class, whether or not it was handled here.
        return super.onMessage(id, data);
    }

    private void dismissDialog() {
        if (null != materialLoadView && materialLoadView.isShowing()) {
            materialLoadView.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity when the page is torn down
        // before onPageFinished arrives.
        dismissDialog();
        super.onDestroy();
    }
}
