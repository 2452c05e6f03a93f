/*
 * Network callback for a crash send. On success, it sets "first_start_up" to true in the
 * "crash_config" preferences when an attached context exists, then triggers reporting of stored
 * breakdowns. On failure it only logs the message.
 */
package cn.vellador.sdk;

import android.content.Context;

import cn.vellador.sdk.net.NetCallback;
import cn.vellador.sdk.utils.LogUtil2;

final class CrashSendCallback implements NetCallback {

  final CrashManager crashManager;

  CrashSendCallback(CrashManager crashManager) {
    this.crashManager = crashManager;
  }

  @Override
  public final void onSuccess() {
      Context mContext = CrashManager.get().getAttachContext();
	if(mContext!=null){
			// commit writes synchronously, so the flag is stored before reportBreakDowns runs.
			mContext.getSharedPreferences("crash_config", Context.MODE_PRIVATE)
			.edit().putBoolean("first_start_up", true).commit();
	}
    crashManager.reportBreakDowns();
  }

  @Override
  public final void onFailure(final String info) {
    LogUtil2.debug(CrashManager.TAG, String.valueOf(info));
  }

}
