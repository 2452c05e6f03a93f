/*
 * Handles the version-upgrade broadcast by storing the time of the prompt in preferences and then
 * showing the update dialog for the Version object carried in the intent.
 */
package com.gallarel.xiaohuier.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.parse.Version;
import com.gallarel.xiaohuier.util.PromptManager;

/**
 * 接收app版本更新的通知
 */
public class VersionUpgradeReceiver extends BroadcastReceiver {
	// 版本更新提示的Action
	public static final String VERSION_UPGRADE_TIPS = "version_upgrade_tips";
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Version version = (Version) intent.getSerializableExtra("version");
		if(action.equals(VERSION_UPGRADE_TIPS)){
			// The stamp is stored in milliseconds since the epoch, before the dialog is shown.
			PreferencesUtils.putPreferenceValue(MessageApplication.getInstance()
                    .getContext(), "new_version_tips_time_stamp", System.currentTimeMillis());
			PromptManager.showUpdateDialog(context, version);

		}
	}

}
